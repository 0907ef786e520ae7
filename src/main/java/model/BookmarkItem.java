package model;

/** A row of calendar.db's task table (also used for the zzz rows: id and title). */
public class BookmarkItem {
    public int id;
    public int model;
    public int type;
    public String title;
    public String content;
    public String subject;
    public String more;
    public String timeStart;
    public String timeEnd;
}
