#!/usr/bin/env python3
"""Writes the local server's images for the rates and jalvolin tools (toolsB2): the rate icons the cards
(dl.cdn.example) and the detail screen (dl.example) load by currency code, and the jalvolin row/artwork pictures
(s1.png, s2.png for day 1 and 2, podcast.jpg otherwise). Small solid discs drawn by java's ImageIO.
Run from the project root: python3 stubs/server/make_toolsb2_data.py"""
import os, subprocess, tempfile

ROOT = os.path.dirname(os.path.abspath(__file__))
ICONS = {"usd": "#2e7d32", "gold": "#f9a825", "eur": "#1565c0", "btc": "#ef6c00", "jpy": "#c62828"}
PICS = {"s1.png": "#6d4c41", "s2.png": "#00838f", "podcast.jpg": "#4527a0"}

java = """
import java.awt.*; import java.awt.image.BufferedImage; import java.io.File; import javax.imageio.ImageIO;
public class Gen { public static void main(String[] a) throws Exception {
  for (int i = 0; i < a.length; i += 3) {
    int s = Integer.parseInt(a[i+2]);
    boolean jpg = a[i].endsWith(".jpg");
    BufferedImage img = new BufferedImage(s, s, jpg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    if (jpg) { g.setColor(Color.WHITE); g.fillRect(0, 0, s, s); }
    g.setColor(Color.decode(a[i+1])); g.fillOval(0, 0, s, s); g.dispose();
    new File(a[i]).getParentFile().mkdirs(); ImageIO.write(img, jpg ? "jpg" : "png", new File(a[i])); } } }
"""
args = []
for host in ("dl.cdn.example", "dl.example"):
    for code, colour in ICONS.items():
        args += [os.path.join(ROOT, host, "file/khabar/evnevan/icon", code + ".png"), colour, "48"]
for name, colour in PICS.items():
    args += [os.path.join(ROOT, "dl.cdn.example/file/shahname/pic", name), colour, "96"]
with tempfile.TemporaryDirectory() as d:
    src = os.path.join(d, "Gen.java")
    with open(src, "w") as f:
        f.write(java)
    subprocess.check_call(["java", "-Djava.awt.headless=true", src] + args)
