// Makes the placeholder images of the image-only controls (res/drawable-xxhdpi, 120 x 120 px = 40dp): one solid
// shape each, with a short Persian word that says what the control's tap does or which state it shows.
// Run once from the project's root: java build/MakeControlImages.java src/main/res/drawable-xxhdpi
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Each row of IMAGES becomes one PNG named after its first field; main walks the rows in order and
 * hands each to draw, so adding an image only needs a new row of five strings.
 */
public class MakeControlImages {
    /**
     * Edge length in pixels of every image; the 1 px inset of the shape and the text room
     * fractions in draw are taken from it, so changing it rescales both.
     */
    static final int SIZE = 120;
    /**
     * DARK and LIGHT are hex colours without the '#', which draw prepends before Color.decode; CUT
     * is a marker compared with equals and is never decoded as a colour.
     */
    static final String DARK = "212121", LIGHT = "FFFFFF", CUT = "cut";

    // name, shape (o oval, r rounded square), fill, word colour (CUT: the word is cut out, for images the code tints), word
    static final String[][] IMAGES = {
        {"btn_today", "o", "00897B", LIGHT, "امروز"},
        {"btn_month_previous", "r", "1565C0", LIGHT, "ماه\nقبل"},
        {"btn_month_next", "r", "6A1B9A", LIGHT, "ماه\nبعد"},
        {"btn_settings", "r", "455A64", LIGHT, "تنظیمات"},
        {"btn_go_to_date", "r", "EF6C00", LIGHT, "برو به\nتاریخ"},
        {"btn_search", "o", "AD1457", LIGHT, "جستجو"},
        {"btn_close", "o", "C62828", LIGHT, "بستن"},
        {"btn_copy_persian", "r", "1565C0", LIGHT, "کپی\nشمسی"},
        {"btn_copy_hijri", "r", "558B2F", LIGHT, "کپی\nقمری"},
        {"btn_copy_gregorian", "r", "6A1B9A", LIGHT, "کپی\nمیلادی"},
        {"btn_share", "o", "F9A825", DARK, "اشتراک"},
        {"btn_new_event", "r", "00897B", LIGHT, "رویداد\nنو"},
        {"btn_show_in_calendar", "r", "1565C0", LIGHT, "تقویم"},
        {"btn_new_note", "r", "00838F", LIGHT, "یادداشت\nنو"},
        {"btn_edit", "r", "5D4037", LIGHT, "ویرایش"},
        {"btn_water_tips", "r", "F9A825", DARK, "نکته‌ها"},
        {"btn_body_type", "r", "AD1457", LIGHT, "نوع\nبدن"},
        {"btn_new_birthday", "r", "00838F", LIGHT, "تولد\nنو"},
        {"btn_photo_credit", "r", "5D4037", LIGHT, "عکاس"},
        {"btn_set_wallpaper", "r", "1565C0", LIGHT, "تنظیم\nزمینه"},
        {"btn_reader_close", "o", "FFFFFF", CUT, "بستن"},
        {"btn_reader_settings", "r", "FFFFFF", CUT, "تنظیمات"},
        {"btn_app_saum", "r", "00897B", LIGHT, "اوقات\nصوم"},
        {"btn_app_namaz", "r", "1565C0", LIGHT, "اوقات\nنماز"},
        {"btn_app_calculator", "r", "455A64", LIGHT, "ماشین\nحساب"},
        {"btn_app_mosq", "r", "2E7D32", LIGHT, "مساجد"},
        {"btn_app_wallpaper", "r", "6A1B9A", LIGHT, "والپیپر"},
        {"btn_app_vpn", "r", "C62828", LIGHT, "VPN"},
        {"ic_mirolia_next", "o", "FFB300", DARK, "بعدی"},
        {"ic_mirolia_previous", "o", "26A69A", DARK, "قبلی"},
        // the images the code sets: saved, unsaved, downloaded and not, as each name says
        {"ic_bookmark", "o", "2E7D32", LIGHT, "نشان‌شده"},
        {"ic_bookmark_added", "o", "2E7D32", LIGHT, "نشان‌شده"},
        {"ic_bookmark_true", "o", "2E7D32", LIGHT, "نشان‌شده"},
        {"ic_bookmark_filled_white", "o", "2E7D32", LIGHT, "نشان‌شده"},
        {"baseline_bookmark_24", "o", "2E7D32", LIGHT, "نشان‌شده"},
        {"ic_bookmark_border", "o", "CFD8DC", DARK, "نشان کن"},
        {"ic_bookmark_border_white", "o", "CFD8DC", DARK, "نشان کن"},
        {"baseline_bookmark_outline_24", "o", "CFD8DC", DARK, "نشان کن"},
        {"lfa_favorite", "o", "C2185B", LIGHT, "پسندیده"},
        {"ic_outline_favorite", "o", "C2185B", LIGHT, "پسندیده"},
        {"lfa_favorite_border", "o", "F8BBD0", DARK, "بپسند"},
        {"ic_outline_favorite_border", "o", "F8BBD0", DARK, "بپسند"},
        {"ic_cloud_download", "r", "1565C0", LIGHT, "دانلود"},
        {"baseline_download_24", "r", "1565C0", LIGHT, "دانلود"},
        {"cd", "r", "F9A825", DARK, "در حال\nدانلود"},
        {"download", "r", "2E7D32", LIGHT, "دانلود\nشد"},
        {"ic_download_done", "r", "2E7D32", LIGHT, "دانلود\nشد"},
    };

    /**
     * args[0] is the output folder and must be given, or the array access throws; mkdirs creates
     * any missing parents and an existing file of the same name is written over.
     */
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        dir.mkdirs();
        for (String[] image : IMAGES) {
            // The word is split on newlines into lines stacked top to bottom, so "ماه\nقبل" of
            // btn_month_previous becomes two lines and a word without a newline stays one line.
            ImageIO.write(draw(image[1], Color.decode("#" + image[2]), image[3], image[4].split("\n")), "png",
                    new File(dir, image[0] + ".png"));
        }
    }

    /**
     * Returns a new image; TYPE_INT_ARGB starts with every pixel fully transparent, so the area
     * outside the shape stays see-through.
     */
    static BufferedImage draw(String shape, Color fill, String wordColour, String[] lines) {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // Smooths the edge of the oval or rounded square; text needs its own hint below because it
        // is governed separately.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(fill);
        // The 1 px inset keeps the smoothed edge from being clipped at the image border; the
        // rounded square's corner arcs are 28 px across, so their radius is 14 px.
        g.fill(shape.equals("o") ? new Ellipse2D.Float(1, 1, SIZE - 2, SIZE - 2)
                : new RoundRectangle2D.Float(1, 1, SIZE - 2, SIZE - 2, 28, 28));
        // the largest bold size at which the lines fit inside the shape (an oval holds one line across its middle)
        float roomWidth = SIZE * (shape.equals("o") ? 0.8f : 0.84f), roomHeight = SIZE * (shape.equals("o") ? 0.5f : 0.8f);
        // Sizes are tried from 44 down by 1; the loop stops at 12 at the latest, so there are at
        // most 33 passes.
        float size = 44;
        // Each pass rebuilds every entry, so when the loop returns the array holds the layouts at
        // the accepted size.
        TextLayout[] layouts = new TextLayout[lines.length];
        while (true) {
            float width = 0, height = 0;
            for (int i = 0; i < lines.length; i++) {
                // Math.round only turns the whole-number float into the int size Font needs; a
                // font name the system lacks is replaced by Java's default logical font.
                layouts[i] = new TextLayout(lines[i], new Font("DejaVu Sans", Font.BOLD, Math.round(size)), g.getFontRenderContext());
                // width is the widest line's ink bounds, while height adds ascent plus descent of
                // each line with no extra leading between lines.
                width = Math.max(width, (float) layouts[i].getBounds().getWidth());
                height += layouts[i].getAscent() + layouts[i].getDescent();
            }
            // && binds tighter than ||, so the word is drawn once both fit or at size 12 whatever
            // its size; for an oval the room is 96 x 60 px, for a rounded square 100.8 x 96 px.
            if (width <= roomWidth && height <= roomHeight || size <= 12) {
                // Top of the text block, centring it vertically: two lines of 40 px each give
                // height 80 and y = (120 - 80) / 2 = 20.
                float y = (SIZE - height) / 2;
                if (wordColour.equals(CUT)) {
                    // Clear makes every pixel it touches fully transparent, so the word becomes a
                    // hole through the shape; nothing but the word is drawn after it.
                    g.setComposite(AlphaComposite.Clear);
                } else {
                    g.setColor(Color.decode("#" + wordColour));
                }
                for (TextLayout layout : layouts) {
                    Rectangle2D bounds = layout.getBounds();
                    // Centres the ink rather than the advance: getX is the gap between the pen
                    // origin and the ink's left edge, so ink 60 px wide starting at 2 gives x =
                    // (120 - 60) / 2 - 2 = 28.
                    float x = (float) ((SIZE - bounds.getWidth()) / 2 - bounds.getX());
                    if (wordColour.equals(CUT)) {
                        // drawn text does not clear under AlphaComposite.Clear; its filled outline does
                        g.fill(layout.getOutline(AffineTransform.getTranslateInstance(x, y + layout.getAscent())));
                    } else {
                        // The baseline sits one ascent below the line's top.
                        layout.draw(g, x, y + layout.getAscent());
                    }
                    // Moves to the next line's top, using the same ascent plus descent that height
                    // summed, so the block ends exactly height below where it began.
                    y += layout.getAscent() + layout.getDescent();
                }
                // Releases the graphics context before the finished image is handed back.
                g.dispose();
                return image;
            }
            // Neither condition held, so the next pass tries one point smaller.
            size -= 1;
        }
    }
}
