package menu;

/** A row of the menu screen: id (what it does), icon and title. */
public class MenuItem {
    public final int id;
    public final int iconRes;
    public final String title;

    public MenuItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
