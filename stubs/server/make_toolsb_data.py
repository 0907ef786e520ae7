#!/usr/bin/env python3
# Makes the toolsb data files the local server (standin.LocalServer) serves:
#   dl.calendar-files.example/file/persepolis/database/{dictionary,qamoos,evbetra,sokhan,mirolia}.zip
#     each a zip holding <name>.db at its root: an SQLite file with the tables the tool opens, a few plain rows,
#     and the user_version its SQLiteOpenHelper expects (sokhan 2, the others 1), so no onUpgrade drops the data.
#   rates.example/api/khabar/evnevan/getnerkh.php_id=0..4: the rates JSON arrays (timestamps are fixed, GMT, in the past).
# Run: cd stubs/server && python3 make_toolsb_data.py   (Python 3 standard library only)
import io, json, os, sqlite3, tempfile, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
DB_DIR = os.path.join(HERE, "dl.calendar-files.example", "file", "persepolis", "database")
RATES_DIR = os.path.join(HERE, "rates.example", "api", "khabar", "evnevan")


def make_zip(name, version, script, rows):
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, name + ".db")
        con = sqlite3.connect(path)
        con.executescript(script)
        for table, values in rows:
            for v in values:
                con.execute("INSERT INTO %s VALUES (%s)" % (table, ",".join("?" * len(v))), v)
        con.execute("PRAGMA user_version = %d" % version)
        con.commit()
        con.close()
        os.makedirs(DB_DIR, exist_ok=True)
        with zipfile.ZipFile(os.path.join(DB_DIR, name + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
            z.write(path, name + ".db")


words = "(id INTEGER PRIMARY KEY NOT NULL, word TEXT, meaning TEXT)"
make_zip("dictionary", 1,
         "".join("CREATE TABLE %s%s;" % (t, words) for t in ("en2fa", "fa2en", "ar2fa", "fa2ar", "en2en")),
         [("en2fa", [(42, "apple", "سیب"), (43, "apply", "به کار بردن"), (44, "book", "کتاب")]),
          ("fa2en", [(1, "سیب", "apple"), (2, "کتاب", "book")]),
          ("ar2fa", [(1, "كتاب", "کتاب"), (2, "علي", "علی")]),
          ("fa2ar", [(1, "علي", "علي"), (2, "کتاب", "كتاب")]),
          ("en2en", [(1, "apple", "a round fruit"), (2, "book", "a written work")])])

lex = "(id INTEGER PRIMARY KEY NOT NULL, fav INTEGER, title TEXT, content TEXT)"
make_zip("qamoos", 1,
         "".join("CREATE TABLE %s%s;" % (t, lex) for t in ("dehkhoda", "amid", "moeen")),
         [("dehkhoda", [(7, 0, "آب", "آب: مایعی روشن و بی‌رنگ."), (8, 0, "آباد", "آباد: جای پر از مردم و کشت.")]),
          ("amid", [(1, 0, "آب", "آب: مایع بی‌رنگ و بی‌بو."), (2, 0, "کتاب", "کتاب: نوشته‌ای که صحافی شده.")]),
          ("moeen", [(1, 0, "آب", "آب: مایعی شفاف."), (2, 0, "باران", "باران: آبی که از ابر می‌بارد.")])])

make_zip("evbetra", 1,
         "CREATE TABLE data(id INTEGER PRIMARY KEY NOT NULL, title TEXT, content TEXT, model INTEGER);",
         [("data", [(1, "آب", "آب: مایع بی‌رنگ و بی‌بو.", 1), (2, "آب", "آب: مایعی شفاف.", 2),
                    (3, "آب", "آب: مایعی روشن.", 3), (5, "ایران", "<p>ایران کشوری در غرب آسیا است.</p>", 4),
                    (6, "ایران", "ایران در وب فارسی.", 5)])])

make_zip("sokhan", 2,
         'CREATE TABLE "sokhan" ("title" TEXT, "fav" INTEGER NOT NULL DEFAULT 0, "subject" TEXT, "content"TEXT, '
         '"img_adrs" TEXT, "more" TEXT, "id" INTEGER PRIMARY KEY NOT NULL);',
         [("sokhan", [("سعدی", 0, "", "ادب", "", "بنی آدم اعضای یکدیگرند.", 1),
                      ("سعدی", 0, "", "دانش", "", "توانا بود هر که دانا بود.", 2),
                      ("حافظ", 0, "", "عشق", "", "هر کسی پنج روزه نوبت اوست.", 3)])])

make_zip("mirolia", 1,
         'CREATE TABLE "main" ("title" TEXT, "fav" INTEGER NOT NULL DEFAULT 0, "subject" TEXT, "content"TEXT, '
         '"img_adrs" TEXT, "more1" TEXT, "more2" TEXT, "more3" TEXT, "more4" TEXT, "id" INTEGER PRIMARY KEY NOT NULL);',
         [("main", [("غزل شماره ۱", 0, "", "بیت یکم غزل یک", "", "شرح یک", "تفسیر یک", "تعبیر یک", "وزن یک", 1),
                    ("غزل شماره ۲", 0, "", "بیت یکم غزل دو", "", "شرح دو", "تفسیر دو", "تعبیر دو", "وزن دو", 2),
                    ("غزل شماره ۳", 0, "", "بیت یکم غزل سه", "", "شرح سه", "تفسیر سه", "تعبیر سه", "وزن سه", 3)])])

rates = {
    0: [{"id": 1, "valueha": 58000, "changeha": -200, "title": "usd_sell", "timestamp": "2024-01-01 08:00:00"},
        {"id": 2, "valueha": 45000, "changeha": 500, "title": "sekkeh", "timestamp": "2024-01-01 08:00:00"}],
    1: [{"id": 1, "valueha": 58000, "changeha": -200, "title": "usd_sell", "timestamp": "2024-01-01 08:00:00"},
        {"id": 3, "valueha": 63000, "changeha": 0, "title": "eur", "timestamp": "2024-01-01 08:00:00"}],
    2: [{"id": 2, "valueha": 45000, "changeha": 500, "title": "sekkeh", "timestamp": "2024-01-01 08:00:00"}],
    3: [{"id": 4, "valueha": 5800000, "changeha": 1000, "title": "btc", "timestamp": "2024-01-01 08:00:00"}],
    4: [{"id": 5, "valueha": 400, "changeha": 0, "title": "jpy", "timestamp": "2024-01-01 08:00:00"}],
}
os.makedirs(RATES_DIR, exist_ok=True)
for k, v in rates.items():
    with open(os.path.join(RATES_DIR, "getnerkh.php_id=%d" % k), "w", encoding="utf-8") as f:
        json.dump(v, f, ensure_ascii=False)
