#!/usr/bin/env python3
"""Writes the local server's files for the wallpaper tool (network helper): the wallpaper lists read by
WallpaperActivity / WallpaperFragment (getwall.php?id=N -> getwall.php_id=N), and small JPEG thumbnails, previews and
full images (drawn by java's ImageIO). Run from the project root: python3 stubs/server/make_network_data.py"""
import json, os, subprocess, tempfile

ROOT = os.path.dirname(os.path.abspath(__file__))

# id, copyright (photo page), slug, two colours (top, bottom)
WALLPAPERS = [
    (101, "https://unsplash.example/photos/dome", "dome-101", (0x1d, 0x4e, 0x89), (0xf2, 0xc1, 0x4e)),
    (102, "https://unsplash.example/photos/forest", "forest-102", (0x0b, 0x3d, 0x2e), (0x9c, 0xd0, 0x8f)),
    (103, "https://unsplash.example/photos/market", "market-103", (0x5a, 0x1e, 0x3c), (0xf7, 0x9d, 0x84)),
    (104, "https://unsplash.example/photos/cat", "cat-104", (0x33, 0x33, 0x33), (0xd9, 0xd9, 0xd9)),
    (105, "https://unsplash.example/photos/glass", "glass-105", (0x2b, 0x1b, 0x5e), (0x7f, 0xe0, 0xd8)),
]
# tab position -> wallpapers listed (0 for you, 1 architecture, 2 nature, 3 people, 4 animals, 5 art, 6 more)
TABS = {0: [101, 102, 103, 104, 105], 1: [101], 2: [102], 3: [103], 4: [104], 5: [105], 6: [101, 105]}
FEATURED = [105, 103, 101, 102]


def write(path, data):
    full = os.path.join(ROOT, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, "w" if isinstance(data, str) else "wb") as f:
        f.write(data)


def entries(ids):
    by_id = {w[0]: w for w in WALLPAPERS}
    return json.dumps([{"id": i, "copyright": by_id[i][1], "slugid": by_id[i][2]} for i in ids])


for pos, ids in TABS.items():
    write("wallpapers.example/api/persianwallpapers/getwall.php_id=%d" % pos, entries(ids))
write("calendar-app.example/api/persianwallpapers/getwall.php_id=99", entries(FEATURED))

java = """
import java.awt.*; import java.awt.image.BufferedImage; import java.io.File; import javax.imageio.ImageIO;
public class Gen { public static void main(String[] a) throws Exception {
  for (int i = 0; i < a.length; i += 6) {
    int w = Integer.parseInt(a[i+1]), h = Integer.parseInt(a[i+2]);
    Color top = Color.decode(a[i+3]), bottom = Color.decode(a[i+4]);
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom)); g.fillRect(0, 0, w, h);
    g.setColor(new Color(255, 255, 255, 90)); g.fillOval(w / 4, h / 3, w / 2, w / 2);
    g.dispose(); new File(a[i]).getParentFile().mkdirs(); ImageIO.write(img, "jpg", new File(a[i])); } } }
"""
args = []
for (_id, _c, slug, top, bottom) in WALLPAPERS:
    hexc = lambda c: "#%02x%02x%02x" % c
    for path, w, h in [("dl.cdn.example/file/persianwallpapers/low/%s.jpg" % slug, 90, 160),
                       ("downloads.example/file/persianwallpapers/low/%s.jpg" % slug, 90, 160),
                       ("downloads.example/file/persianwallpapers/raw/%s.jpg" % slug, 270, 480)]:
        args += [os.path.join(ROOT, path), str(w), str(h), hexc(top), hexc(bottom), "-"]
with tempfile.TemporaryDirectory() as d:
    src = os.path.join(d, "Gen.java")
    with open(src, "w") as f:
        f.write(java)
    subprocess.check_call(["java", "-Djava.awt.headless=true", src] + args)
