package model;

/** A row of calendar.db's diary table. */
public class DiaryEntry {
    public int id;
    public int model;
    public String title;
    public String content;
    public String subject;
}
