#!/usr/bin/env python3
"""Fills the daily readings' assets (home, day tab "خواندنی"): each book's json/<book>.json gets a row for every id
that app/util/MultiActionLambda draws for it, beside the sample rows it ships with. Plain placeholder text that names
the book and the id, with the fields that book's reading shows. The build runs it on its copy of the assets:
python3 build/make_readings.py <assets>/json"""
import json, os, sys

# book: (Persian name, first id, last id, fields besides id; the ranges are the ones the code draws from)
BOOKS = {
    "dastan": ("داستان", 1, 702, ("title", "subject", "more")),
    "sokhan": ("سخن", 1, 33721, ("title", "content", "more")),
    "shahname": ("شاهنامه", 1001, 1326, ("title", "content", "more")),
    "masnavi": ("مثنوی", 1327, 2298, ("title", "content", "more")),
    "golestan": ("گلستان", 2299, 2586, ("title", "content", "more")),
    "boostan": ("بوستان", 3082, 3258, ("title", "content", "more")),
    "khayam": ("خیام", 3259, 3436, ("title", "content", "more")),
    "mirolia": ("تعبیر خواب", 2587, 3081, ("title", "content", "more", "more3")),
}
TEXT = {
    "title": "{book}، بخش شماره {id}",  # khayam's reading keeps the first 18 characters of the title
    "subject": "{book}",
    "content": "{book}",
    "more": "متن نمونه {book}، بخش شماره {id}.",
    "more3": "تعبیر نمونه {book}، بخش شماره {id}",
}

folder = sys.argv[1]
for name, (book, first, last, fields) in BOOKS.items():
    path = os.path.join(folder, name + ".json")
    with open(path, encoding="utf-8") as f:
        rows = json.load(f)
    have = {row["id"] for row in rows}
    rows += [dict(id=i, **{k: TEXT[k].format(book=book, id=i) for k in fields})
             for i in range(first, last + 1) if i not in have]
    with open(path, "w", encoding="utf-8") as f:
        json.dump(rows, f, ensure_ascii=False, separators=(",", ":"))
