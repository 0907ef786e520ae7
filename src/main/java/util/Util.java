/*
 * Maps an animal index to one of twelve zodiac drawables. Both lookups read the same ICONS array,
 * so they return the same icon for the same index.
 */
package util;

import app.obbefen.persepoliscalendar.R;

/** Icons of the date converter's zodiac cards, by animal (ZodiacAnimal ordinal, Rat = 0). */
public final class Util {
    private static final int[] ICONS = {
            R.drawable.zodiac_0, R.drawable.zodiac_1, R.drawable.zodiac_2, R.drawable.zodiac_3,
            R.drawable.zodiac_4, R.drawable.zodiac_5, R.drawable.zodiac_6, R.drawable.zodiac_7,
            R.drawable.zodiac_8, R.drawable.zodiac_9, R.drawable.zodiac_10, R.drawable.zodiac_11};

    private Util() {
    }

    /**
     * animal must be 0 to 11; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static int getChineseZodiacIcon(int animal) {
        return ICONS[animal];
    }

    public static int getPersianZodiacIcon(int animal) {
        return ICONS[animal];
    }
}
