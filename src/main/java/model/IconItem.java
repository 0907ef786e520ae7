package model;

/** A tile of the tools screen: id (what it opens), icon, category (which list) and title. */
public class IconItem {
    public final int id;
    public final int iconRes;
    public final int category;
    public final String title;

    public IconItem(int id, int iconRes, int category, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.category = category;
        this.title = title;
    }
}
