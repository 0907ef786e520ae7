/*
 * Immutable pair of an int and a string; the constructor takes the string first.
 */
package app.recipes;

public final class IntStringPair {
    public final int number;
    public final String label;

    public IntStringPair(String str, int i) {
        this.number = i;
        this.label = str;
    }
}
