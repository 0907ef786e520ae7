package calendar;

/** An event of the device calendar (CalendarContract.Events): row id, title and start time (epoch ms as text). */
public final class CalendarEvent {
    public int id;
    public String title;
    public String startTime;
}
