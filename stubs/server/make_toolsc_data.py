#!/usr/bin/env python3
"""Writes the data of the poetry (Ganjor) tool (network helper): the assets the app reads
(json/poets.json poet catalogue, json/ganjor_bio.json) and the
local server's files (poet databases as zips, avatars, the poem/photo API answers).
Run from the project root: python3 stubs/server/make_toolsc_data.py"""
import io, json, os, sqlite3, subprocess, tempfile, zipfile

SERVER = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(SERVER, "..", "..", "src", "main", "assets")


def write(root, path, data):
    full = os.path.join(root, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, "w" if isinstance(data, str) else "wb") as f:
        f.write(data)


# ---- poets: catalogue entry, database content ----
# catId = id = position (poet id of the photo API and of bookmarks) = bioId (element of ganjor_bio.json)
POETS = [
    {"catId": 24, "author": "hafez", "title": "حافظ", "url": "", "position": 24, "bioId": 24,
     "description": "خواجه شمس‌الدین محمد حافظ شیرازی، شاعر قرن هشتم.",
     "cats": [(25, "غزلیات", [
         (2130, "غزل شماره ۱", ["الا یا ایها الساقی ادر کاسا و ناولها", "که عشق آسان نمود اول ولی افتاد مشکل‌ها",
                                 "به بوی نافه‌ای کاخر صبا زان طره بگشاید", "ز تاب جعد مشکینش چه خون افتاد در دل‌ها"]),
         (2131, "غزل شماره ۲", ["صلاح کار کجا و من خراب کجا", "ببین تفاوت ره کز کجاست تا به کجا",
                                 "دلم ز صومعه بگرفت و خرقه سالوس", "کجاست دیر مغان و شراب ناب کجا"])]),
              (26, "رباعیات", [
         (2140, "رباعی شماره ۱", ["ماهی که قدش به سرو می‌ماند راست", "آیینه به دست و روی خود می‌آراست"])])]},
    # catId 9: the poet the "continue" button looks for when no poet was opened yet (History_Poem default 9)
    {"catId": 9, "author": "ferdowsi", "title": "فردوسی", "url": "", "position": 9, "bioId": 9,
     "description": "حکیم ابوالقاسم فردوسی توسی.",
     "cats": [(10, "شاهنامه", [
         (3001, "آغاز کتاب", ["به نام خداوند جان و خرد", "کزین برتر اندیشه برنگذرد"])])]},
    {"catId": 501, "author": "parvin", "title": "پروین اعتصامی", "url": "women", "position": 501, "bioId": 501,
     "description": "پروین اعتصامی، شاعر قرن چهاردهم.",
     "cats": [(502, "دیوان اشعار", [
         (9001, "مست و هشیار", ["محتسب مستی به ره دید و گریبانش گرفت", "مست گفت ای دوست این پیراهن است افسار نیست"])])]},
    {"catId": 601, "author": "nima", "title": "نیما یوشیج", "url": "nao", "position": 601, "bioId": 601,
     "description": "علی اسفندیاری، نیما یوشیج.", "cats": []},
]
write(ASSETS, "json/poets.json", json.dumps(
    [{k: p[k] for k in ("catId", "author", "title", "url", "position", "bioId")} for p in POETS], ensure_ascii=False, indent=1))
write(ASSETS, "json/ganjor_bio.json", json.dumps([
    {"id": 24, "pinOrder": 1, "name": "خواجه شمس‌الدین محمد حافظ شیرازی", "nickname": "حافظ", "description": "",
     "imageUrl": "", "birthPlace": "شیراز", "deathPlace": "شیراز", "birthYearInLHijri": 727, "deathYearInLHijri": 792,
     "birthPlaceLatitude": "29.6036", "birthPlaceLongitude": "52.5388", "deathPlaceLatitude": "29.6254",
     "deathPlaceLongitude": "52.5580"},
    {"id": 501, "pinOrder": 0, "name": "پروین اعتصامی", "nickname": "پروین", "description": "", "imageUrl": "",
     "birthPlace": "تبریز", "deathPlace": "تهران", "birthYearInLHijri": 1325, "deathYearInLHijri": 1360,
     "birthPlaceLatitude": "38.0800", "birthPlaceLongitude": "46.2919", "deathPlaceLatitude": "0",
     "deathPlaceLongitude": "0"}], ensure_ascii=False, indent=1))


def zipped(name, data):
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as z:
        z.writestr(name, data)
    return out.getvalue()


def sqlite_bytes(fill):
    with tempfile.TemporaryDirectory() as d:
        path = os.path.join(d, "x.db")
        db = sqlite3.connect(path)
        fill(db)
        db.commit()
        db.close()
        with open(path, "rb") as f:
            return f.read()


for p in POETS:
    if not p["cats"]:
        continue

    def fill(db, p=p):
        db.executescript("CREATE TABLE poet(id INTEGER PRIMARY KEY, name TEXT, description TEXT, cat_id INTEGER);"
                         "CREATE TABLE cat(id INTEGER PRIMARY KEY, poet_id INTEGER, text TEXT, parent_id INTEGER, url TEXT);"
                         "CREATE TABLE poem(id INTEGER PRIMARY KEY, cat_id INTEGER, title TEXT, url TEXT);"
                         "CREATE TABLE verse(poem_id INTEGER, vorder INTEGER, position INTEGER, text TEXT);")
        db.execute("INSERT INTO poet VALUES (?,?,?,?)", (p["position"], p["title"], p["description"], p["catId"]))
        db.execute("INSERT INTO cat VALUES (?,?,?,?,?)", (p["catId"], p["position"], p["title"], 0,
                                                          "https://ganjoor.example/%s" % p["author"]))
        for cat_id, cat_title, poems in p["cats"]:
            db.execute("INSERT INTO cat VALUES (?,?,?,?,?)", (cat_id, p["position"], cat_title, p["catId"],
                                                              "https://ganjoor.example/%s/c%d" % (p["author"], cat_id)))
            for poem_id, title, lines in poems:
                db.execute("INSERT INTO poem VALUES (?,?,?,?)", (poem_id, cat_id, title,
                                                                 "https://ganjoor.example/%s/p%d" % (p["author"], poem_id)))
                for i, text in enumerate(lines):
                    db.execute("INSERT INTO verse VALUES (?,?,?,?)", (poem_id, i + 1, i % 2, text))

    write(SERVER, "dl.cdn.example/file/shahname/poem/db/%s.zip" % p["author"],
          zipped(p["author"] + ".gdb", sqlite_bytes(fill)))

# poet photos (by poet position) and the poem API of the first ghazal
write(SERVER, "api.elvivex.net/api/poetphotos/poet/24", json.dumps([
    {"title": "آرامگاه حافظ", "imageUrl": "images/poets/hafez-1.jpg", "description": "https://ganjoor.example/hafez"},
    {"title": "حافظیه در شب", "imageUrl": "images/poets/hafez-2.jpg", "description": "https://ganjoor.example/hafez"}],
    ensure_ascii=False))
write(SERVER, "api.elvivex.net/api/poetphotos/poet/501", "[]")
write(SERVER, "api.elvivex.net/api/elvivex/poem/2130/comments", json.dumps([
    {"id": 1, "authorName": "مریم", "commentDate": "2021-03-05T10:20:00", "htmlComment": "<p>بسیار <b>زیبا</b></p>"}],
    ensure_ascii=False))
write(SERVER, "api.elvivex.net/api/elvivex/poem/2130/images", json.dumps([
    {"thumbnailImageUrl": "https://api.elvivex.net/images/poems/2130-thumb.jpg",
     "targetPageUrl": "https://ganjoor.example/hafez/p2130", "altText": "خوشنویسی غزل نخست"}], ensure_ascii=False))
write(SERVER, "api.elvivex.net/api/elvivex/poem/2130/recitations", json.dumps([
    {"id": 7, "poemId": 2130, "audioTitle": "خوانش غزل نخست", "audioArtist": "راوی", "audioArtistUrl": "",
     "publishDate": "2020-01-01", "mp3Url": "https://dl.media-host.example/audio/2130-1.mp3"}], ensure_ascii=False))
# the recitation's audio: three silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, 417 bytes each)
write(SERVER, "dl.media-host.example/audio/2130-1.mp3", (b"\xff\xfb\x90\x64" + bytes(413)) * 3)
write(SERVER, "api.elvivex.net/api/elvivex/poem/2130/songs_approved=true", json.dumps([
    {"id": 3, "poemId": 2130, "artistName": "خواننده", "albumName": "آلبوم", "trackName": "ساقی",
     "description": "آهنگ بر پایه غزل نخست", "artistUrl": "https://music.example/artist",
     "albumUrl": "", "trackUrl": "https://music.example/track"}], ensure_ascii=False))
write(SERVER, "api.elvivex.net/api/elvivex/sections/2130", json.dumps([
    {"elvivexMetre": {"rhythm": "مفاعیلن مفاعیلن مفاعیلن مفاعیلن"}}], ensure_ascii=False))

# ---- novels: see make_romanwall_data.py ----

# ---- images (java ImageIO) ----
java = """
import java.awt.*; import java.awt.image.BufferedImage; import java.io.File; import javax.imageio.ImageIO;
public class Gen { public static void main(String[] a) throws Exception {
  for (int i = 0; i < a.length; i += 5) {
    int w = Integer.parseInt(a[i+1]), h = Integer.parseInt(a[i+2]);
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setPaint(new GradientPaint(0, 0, Color.decode(a[i+3]), w, h, Color.decode(a[i+4]))); g.fillRect(0, 0, w, h);
    g.dispose(); new File(a[i]).getParentFile().mkdirs();
    ImageIO.write(img, a[i].endsWith(".png") ? "png" : "jpg", new File(a[i])); } } }
"""
images = []
for p, c1, c2 in [("hafez", "#8a5a2b", "#f2d49b"), ("ferdowsi", "#2b5a3a", "#c9e2b3"), ("parvin", "#5b2a6e", "#e8b7d4"), ("nima", "#21506b", "#9fd3e6")]:
    for host in ("dl.cdn.example", "dl.example"):
        images.append((os.path.join(SERVER, host, "file/shahname/poem/avatar/%s.png" % p), 64, 64, c1, c2))
for name, c1, c2 in [("hafez-1", "#3b5d3a", "#d7e6b0"), ("hafez-2", "#10163a", "#5a6bd1")]:
    images.append((os.path.join(SERVER, "api.elvivex.net/images/poets/%s.jpg" % name), 120, 90, c1, c2))
images.append((os.path.join(SERVER, "api.elvivex.net/images/poems/2130-thumb.jpg"), 120, 90, "#6b3a10", "#f5deb3"))
images.append((os.path.join(SERVER, "api.elvivex.net/images/poems/2130-orig.jpg"), 480, 360, "#6b3a10", "#f5deb3"))
images.append((os.path.join(SERVER, "dl.media-host.example/file/shahname/pic/podcast.jpg"), 64, 64, "#402060", "#d0b0f0"))
args = [str(x) for img in images for x in img]
with tempfile.TemporaryDirectory() as d:
    src = os.path.join(d, "Gen.java")
    with open(src, "w") as f:
        f.write(java)
    subprocess.check_call(["java", "-Djava.awt.headless=true", src] + args)
