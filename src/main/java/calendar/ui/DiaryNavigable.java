package calendar.ui;

/** A screen whose month grid shows the notes of a tapped day (the diary). */
public interface DiaryNavigable {
    void showDate(int year, int month, int day);
}
