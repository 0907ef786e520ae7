/*
 * Immutable holder of one story row: the constructor sets all four public final fields once, and
 * readers access them directly.
 */
package app.db;

/** One short story of dastan.db (table dastan). */
public final class DastanEntry {
    public final int id;
    public final String title;
    public final String subject;
    public final String content;

    public DastanEntry(int id, String title, String subject, String content) {
        this.id = id;
        this.title = title;
        this.subject = subject;
        this.content = content;
    }
}
