package model;

/** A row of calendar.db's bookmark table. */
public class Bookmark {
    public int id;
    public int model;
    public int type;
    public String title;
    public String content;
    public String subject;
    public String more;
}
