#!/usr/bin/env python3
"""Writes the data of the novel (Roman) tool (romanWall): the asset json/romans.json (novel catalogue read by
repository.RomanRepository), pic/roman.png, and the local server's files: each novel as a zip holding <link>.db
(table main: text, fav, id) and its cover on dl.cdn.example (list) and dl.calendar.example (detail page).
Run from the project root: python3 stubs/server/make_romanwall_data.py"""
import io, json, os, sqlite3, subprocess, tempfile, zipfile

SERVER = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(SERVER, "..", "..", "src", "main", "assets")

# page: 1 = listed in the catalogue tabs, 0 = listed under the first-novels tab; points: visits (Book.index)
ROMANS = [
    {"id": 1, "title": "باغ انار", "author": "نویسنده یک", "link": "bagh-anar", "description": "داستان یک خانواده در شیراز.",
     "genre": "عاشقانه، اجتماعی", "rate": "4.5", "pageCount": 40, "year": 1398, "points": 1234, "page": 1},
    {"id": 2, "title": "شب ترس", "author": "نویسنده دو", "link": "shab-tars", "description": "داستانی در یک شب طوفانی.",
     "genre": "ترسناک", "rate": "3.8", "pageCount": 20, "year": 1400, "points": 75, "page": 1},
    {"id": 3, "title": "بوف سیاه", "author": "نویسنده سه", "link": "boof-siah", "description": "رازی در کوچه‌های تهران.",
     "genre": "جنایی، هیجانی", "rate": "4.2", "pageCount": 12, "year": 1399, "points": 999, "page": 1},
    {"id": 4, "title": "نخستین گام", "author": "نویسنده چهار", "link": "nakhostin-gam", "description": "نخستین رمان یک نویسنده جوان.",
     "genre": "ادبی", "rate": "4.0", "pageCount": 8, "year": 1401, "points": 30, "page": 0},
    {"id": 5, "title": "سفر به ستاره‌ها", "author": "نویسنده پنج", "link": "safar-setareh", "description": "سفری به آن سوی کهکشان.",
     "genre": "تخیلی، فانتزی", "rate": "4.7", "pageCount": 10, "year": 1402, "points": 2500, "page": 1},
]


def write(root, path, data):
    full = os.path.join(root, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, "w" if isinstance(data, str) else "wb") as f:
        f.write(data)


def book_zip(r):
    with tempfile.TemporaryDirectory() as d:
        path = os.path.join(d, "x.db")
        db = sqlite3.connect(path)
        db.execute('CREATE TABLE "main" ("text" TEXT, "fav" INTEGER NOT NULL DEFAULT 0, "id" INTEGER PRIMARY KEY NOT NULL)')
        for i in range(1, r["pageCount"] + 1):
            db.execute('INSERT INTO main VALUES (?,?,?)', ("بند %d از «%s»: %s" % (i, r["title"], r["description"]), 0, i))
        db.commit()
        db.close()
        with open(path, "rb") as f:
            data = f.read()
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as z:
        z.writestr(zipfile.ZipInfo(r["link"] + ".db", (2020, 1, 1, 0, 0, 0)), data, zipfile.ZIP_DEFLATED)
    return out.getvalue()


write(ASSETS, "json/romans.json", json.dumps(ROMANS, ensure_ascii=False, indent=1))
for r in ROMANS:
    write(SERVER, "downloads.example/roman/book/%s.zip" % r["link"], book_zip(r))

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
COLOURS = ["#7a1020", "#101010", "#3a2a10", "#1d4e89", "#2b1b5e"]
LIGHT = ["#f28c8c", "#5a5a7a", "#d9b38c", "#9fd3e6", "#7fe0d8"]
images = []
for r, c1, c2 in zip(ROMANS, COLOURS, LIGHT):
    for host in ("dl.cdn.example", "dl.calendar.example"):
        images.append((os.path.join(SERVER, host, "roman/pic/%s.jpg" % r["link"]), 80, 120, c1, c2))
images.append((os.path.join(ASSETS, "pic/roman.png"), 48, 48, "#2e7d32", "#c8e6c9"))
args = [str(x) for img in images for x in img]
with tempfile.TemporaryDirectory() as d:
    src = os.path.join(d, "Gen.java")
    with open(src, "w") as f:
        f.write(java)
    subprocess.check_call(["java", "-Djava.awt.headless=true", src] + args)
