package entity;

/** One row of the sokhan table (sokhan.db): title is the speaker, content the subject line, more the saying. */
public final class Poem {
    public int id;
    public int fav;
    public String title;
    public String subject;
    public String imgAdrs;
    public String content;
    public String more;
}
