/*
 * Static pass-through wrappers around platform window-inset types and the SDK extension query. One
 * reads an extension version, two construct WindowInsetsAnimation.Bounds and WindowInsetsAnimation
 * objects from their arguments, and one sets insets on a WindowInsets.Builder. They hold no state
 * and need no call order.
 */
package app.compat.insets;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsCompatHelper  {


    public static int getSdkExtensionVersion() {
        // The fixed id is passed straight to SdkExtensions and its result is returned unchanged.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator,
                                                               long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void applyInsets(WindowInsets.Builder builder, int type, Insets insetsObj) {
        // Replaces whatever insets the builder held for the types in this mask.
        builder.setInsets(type, insetsObj);
    }


    // Intentionally empty.
    public static void placeholder() {
    }

}
