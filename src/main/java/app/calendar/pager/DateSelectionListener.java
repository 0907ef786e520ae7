package app.calendar.pager;

/** A screen whose month grid selects a day (the water screen). */
public interface DateSelectionListener {
    void onDateSelected(int year, int month, int day);
}
