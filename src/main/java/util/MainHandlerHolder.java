/*
 * When the class loads, it first reads the linear interpolator constant and then creates a Handler
 * on the main looper with a MainThreadCallback. DEFAULT_VALUE is the constant 0.
 */
package util;

import pipeline.MainThreadCallback;

import com.google.android.material.animation.AnimationUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
    
    static {
        // Reading the field makes sure Interpolators is initialised first.
        LinearInterpolator interpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        new Handler(Looper.getMainLooper(), new MainThreadCallback(1));
    }

    public static final int DEFAULT_VALUE = 0;
}
