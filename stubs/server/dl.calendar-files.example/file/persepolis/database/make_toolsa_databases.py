#!/usr/bin/env python3
# Builds the three content databases the app downloads on first use (recipes, drugs/diseases, short stories),
# each zipped as <name>.zip holding <name>.db, in this folder. A few plain rows each, written for this project.
# Also the local server's recipe pictures, a plain square per recipe, coloured by its group.
# Run: python3 make_toolsa_databases.py
import os, sqlite3, subprocess, tempfile, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
Y = "\u064a"  # Arabic yeh: drug/disease texts are stored with it (their search turns a typed Persian yeh into it)


def arabic_yeh(rows):
    return [tuple(v.replace("\u06cc", Y) if isinstance(v, str) else v for v in row) for row in rows]


def build(name, version, statements, rows):
    db = os.path.join(HERE, name + ".db")
    if os.path.exists(db):
        os.remove(db)
    con = sqlite3.connect(db)
    for s in statements:
        con.execute(s)
    for table, values in rows:
        marks = ",".join("?" * len(values[0]))
        con.executemany("INSERT INTO %s VALUES (%s)" % (table, marks), values)
    con.execute("PRAGMA user_version = %d" % version)
    con.commit()
    con.close()
    with zipfile.ZipFile(os.path.join(HERE, name + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
        z.write(db, name + ".db")
    os.remove(db)


build("ashpazi", 1, [
    "CREATE TABLE main(id INTEGER PRIMARY KEY NOT NULL, fav INTEGER DEFAULT 0, title TEXT, content TEXT, more TEXT,"
    " subject TEXT, img_adrs TEXT, prepare_time TEXT, cook_time TEXT, nafar TEXT)",
], [("main", RECIPES := [
    (1, 0, "سالاد شیرازی", "خیار، گوجه، پیاز، آبلیمو", "همه را ریز خرد کنید و آبلیمو بزنید.", "pishghaza", "سالاد", "15 دقیقه", "", "4 نفر"),
    (2, 0, "کشک بادمجان", "بادمجان، کشک، پیاز، نعنا", "بادمجان را سرخ و با کشک له کنید.", "pishghaza", "پیش غذا", "20 دقیقه", "40 دقیقه", "4 نفر"),
    (7, 0, "قرمه سبزی", "سبزی قرمه، لوبیا قرمز، گوشت، لیمو عمانی", "سبزی را سرخ کنید و با گوشت و لوبیا بپزید.", "ghaza", "خورش", "30 دقیقه", "", "4 نفر"),
    (8, 0, "کباب کوبیده", "گوشت چرخ کرده، پیاز، نمک", "گوشت و پیاز را ورز دهید و به سیخ بکشید.", "ghaza", "کباب و کوفته", "30 دقیقه", "20 دقیقه", "3 نفر"),
    (9, 0, "کوفته تبریزی", "گوشت، لپه، برنج، سبزی", "مواد را ورز دهید، گلوله کنید و در آب خورش بپزید.", "ghaza", "کباب و کوفته", "45 دقیقه", "1 ساعت", "6 نفر"),
    (12, 0, "کیک ساده", "آرد، تخم مرغ، شکر، شیر", "مواد را هم بزنید و در فر بپزید.", "cake-shirini", "کیک", "15 دقیقه", "40 دقیقه", "8 نفر"),
])])

build("daroha", 1, [
    "CREATE TABLE bimariha(id INTEGER PRIMARY KEY NOT NULL, name_fa TEXT, name_en TEXT, content TEXT)",
    "CREATE TABLE daroha(id INTEGER PRIMARY KEY NOT NULL, name_tejary TEXT, goroh_daroei TEXT, goroh_darmani TEXT,"
    " name_farsi TEXT, shekl_daroei TEXT, masraf_hamelegi TEXT, mavared_masraf TEXT, mizan_masraf TEXT,"
    " mavared_mane TEXT, avarez_janebi TEXT, tavajohat TEXT, amozesh TEXT, description TEXT, sharayet_negah TEXT, nokte TEXT)",
], [("bimariha", arabic_yeh([
    (3, "سرماخوردگ" + Y, "Common cold", "عفونت ویروسی بینی و گلو؛ استراحت و مایعات."),
    (5, "سردرد", "Headache", "درد سر با علت‌های گوناگون."),
    (12, Y.join(["م", "گرن"]), "Migraine", "سردرد تکرارشونده، اغلب یک‌طرفه."),
    (20, "آنفولانزا", "Influenza", "عفونت ویروسی با تب و بدن‌درد."),
])), ("daroha", arabic_yeh([
    (1, "Tylenol", "ضد درد", "مسکن", "استامینوفن", "قرص", "B", "تب و درد", "هر 6 ساعت", "بیماری کبد", "نادر", "بیش از اندازه مصرف نشود", "با آب بخورید", "مسکن و تب‌بر", "دور از نور", ""),
    (2, "Advil", "ضد التهاب", "مسکن", "ایبوپروفن", "قرص", "C", "درد و التهاب", "هر 8 ساعت", "زخم معده", "سوزش معده", "با غذا", "با غذا بخورید", "ضد التهاب غیر استروئیدی", "دمای اتاق", ""),
    (3, "Amoxil", "آنتی بیوتیک", "ضد عفونت", "آموکسی سیلین", "کپسول", "B", "عفونت باکتریایی", "هر 8 ساعت", "حساسیت به پنی سیلین", "اسهال", "دوره را کامل کنید", "سر وقت بخورید", "آنتی بیوتیک پنی سیلینی", "دمای اتاق", ""),
]))])

build("dastan", 2, [
    'CREATE TABLE "dastan" ("title" TEXT, "fav" INTEGER NOT NULL  DEFAULT 0, "subject" TEXT, "content"TEXT,'
    ' "img_adrs" TEXT, "more" TEXT, "id" INTEGER PRIMARY KEY  NOT NULL )',
], [("dastan", [
    ("کلاه و باران", 0, "طنز", "مردی زیر باران کلاهش را به دست گرفت تا خیس نشود.", "", "", 1),
    ("چراغ همسایه", 0, "عامیانه", "همسایه هر شب چراغش را روشن می‌گذاشت تا کوچه تاریک نماند.", "", "", 2),
    ("سایه", 0, "فلسفی", "شاگرد پرسید سایه از کجا می‌آید؛ استاد چراغ را خاموش کرد.", "", "", 3),
    ("دو مدیر", 0, "مدیریتی", "یکی دستور داد و دیگری پرسید؛ کار دومی زودتر تمام شد.", "", "", 4),
    ("صبر", 0, "پندآمیز", "دانه‌ای که امروز کاشته شد فردا سایه می‌دهد.", "", "", 5),
])])

# The pictures the recipe list and category sheet (dl.cdn.example) and the recipe screen (dl.cookbook.example) load by id.
SERVER = os.path.join(HERE, "../../../..")
COLOURS = {"pishghaza": "#558b2f", "ghaza": "#8d4b1f", "cake-shirini": "#ad1457"}
java = """
import java.awt.*; import java.awt.image.BufferedImage; import java.io.File; import javax.imageio.ImageIO;
public class Gen { public static void main(String[] a) throws Exception {
  for (int i = 0; i < a.length; i += 2) {
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics(); g.setColor(Color.decode(a[i+1])); g.fillRect(0, 0, 96, 96); g.dispose();
    new File(a[i]).getParentFile().mkdirs(); ImageIO.write(img, "jpg", new File(a[i])); } } }
"""
args = []
for recipe in RECIPES:
    for host in ("dl.cdn.example", "dl.cookbook.example"):
        args += [os.path.join(SERVER, host, "file/ashpazi/pic/%d.jpg" % recipe[0]), COLOURS[recipe[5]]]
with tempfile.TemporaryDirectory() as d:
    with open(os.path.join(d, "Gen.java"), "w") as f:
        f.write(java)
    subprocess.check_call(["java", "-Djava.awt.headless=true", os.path.join(d, "Gen.java")] + args)
