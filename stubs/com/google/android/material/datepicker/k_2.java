// Stand-in for com.google.android.material.datepicker.MaterialCalendar (obfuscated k_2, the name ClickDispatcher kind 15 uses; inferred): the calendar of a date picker, which shows either the day grid or the year list.
package com.google.android.material.datepicker;

public class k_2 {
    /** True while the year list is shown instead of the day grid. */
    public boolean yearSelectorShown;

    /** toggleVisibleSelector (only called as Z; inferred): switches between the day grid and the year list. */
    public void Z() {
        yearSelectorShown = !yearSelectorShown;
    }
}
