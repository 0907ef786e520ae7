/*
 * Immutable value for one countdown entry: an id, a date split into year, month and day, a title
 * and an event flag. Equality, hashing and the text form are all built from these six fields.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;

import text.AppendHelper;

public final class CountDownItem {
    public final int id;
    public final int year;
    public final int month;
    public final int day;
    public final boolean isEvent;
    public final String title;

    public CountDownItem(int id, int year, int month, int day, String title, boolean isEvent) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.isEvent = isEvent;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // Items are equal only when all six fields match. Title is compared null-safely here.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountDownItem)) {
            return false;
        }
        CountDownItem countDownItem = (CountDownItem) obj;
        if (this.id != countDownItem.id || this.year != countDownItem.year || this.month != countDownItem.month || this.day != countDownItem.day || this.isEvent != countDownItem.isEvent || !Intrinsics.areEqual(this.title, countDownItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, year, month, day, isEvent, title.
        // For example, id 1 with every other number 0, false and an empty title gives 31^5 =
        // 28629151. Unlike equals, a null title throws here.
        int eventBit = this.isEvent ? 1 : 0;
        int eventHash = eventBit;
        if (eventBit != 0) {
            eventHash = 1;
        }
        return this.title.hashCode() + ((((Integer.hashCode(this.day) + ((Integer.hashCode(this.month) + ((Integer.hashCode(this.year) + (Integer.hashCode(this.id) * 31)) * 31)) * 31)) * 31) + eventHash) * 31);
    }

    @Override
    public final String toString() {
        // Output starts with itemCountDown(id= and lists each field in constructor-like order. The
        // helper adds the title and the closing ')'.
        StringBuilder sb = new StringBuilder("itemCountDown(id=");
        sb.append(this.id);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", isEvent=");
        sb.append(this.isEvent);
        sb.append(", title=");
        return AppendHelper.appendAndBuild(sb, this.title, ')');
    }
}
