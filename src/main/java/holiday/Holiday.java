package holiday;

/** One of the day's readings on the readings page: id (which book, 1-8) and title. */
public final class Holiday {
    public final int id;
    public final String title;

    public Holiday(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
