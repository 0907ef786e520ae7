/*
 * Callback that receives two strings together as one result.
 */
package app.core.callback;

public interface PairCallback {
    void onPairResult(String text, String otherText);
}
