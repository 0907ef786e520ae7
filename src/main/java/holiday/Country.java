/*
 * Four categories, each fixed at declaration with a display string that the constructor stores
 * unchanged in displayName.
 */
package holiday;

public enum Country {
    Afghanistan("\u0631\u0633\u0645\u06cc \u0627\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646"),
    Iran("\u0631\u0633\u0645\u06cc \u0627\u06cc\u0631\u0627\u0646"),
    AncientIran("\u0628\u0627\u0633\u062a\u0627\u0646\u06cc"),
    International("\u062c\u0647\u0627\u0646\u06cc");

    public final String displayName;

    Country(String displayName) {
        this.displayName = displayName;
    }
}
