/*
 * Declares one callback that receives a LevelReading and three float values.
 */
package app.compat.insets;

public interface InsetsAnimationProgressListener {

     void onProgress(LevelReading reading, float f, float f2, float f3);
}
