/*
 * Holds six fixed integer ids in one shared public array.
 */
package app.resources;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {
            2130968908, 2130968909,
            2130968910, 2130968911,
            2130969022, 2130969719
    };
}
