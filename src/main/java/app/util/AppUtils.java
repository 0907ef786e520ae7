/*
 * Static helpers with no shared state. They build strings by chaining StringBuilder appends, turn
 * small int codes into fixed stage and data-source names, and wrap layout inflation, asset
 * opening, Parcel binder reading and activity launching. They also include a null-parameter check
 * that builds a NullPointerException. Only two methods link to others: openAsset rethrows through
 * the unchecked rethrow helper, and checkNotNullParameter walks the current thread's stack and
 * then trims the new exception's frames with sanitizeStackTrace.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.k_2;

import clock.Clock;

import remote.RemoteService;
import remote.RemoteServiceStub;

import text.AppendHelper;

import java.io.InputStream;

import listeners.IndexedClickListener;

public abstract class AppUtils {
    public static int sumWithSize(int value, int first, int second, int third) {
        // The result is whatever k_2.M returns for value plus the three ints, in plain int
        // arithmetic, so a sum past Integer.MAX_VALUE wraps around instead of failing.
        return k_2.M(value) + first + second + third;
    }

    public static View inflateView(ViewGroup viewGroup, String parameterName, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // A null viewGroup throws a NullPointerException naming parameterName. The inflater comes
        // from viewGroup's own context, and root and attachToRoot are passed through unchanged, so
        // with attachToRoot true the returned view is root rather than the new layout.
        Intrinsics.checkNotNullParameter(viewGroup, parameterName);
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static RemoteService readService(Parcel parcel) {
        // The binder has to be read before recycle, because a recycled parcel goes back to the
        // pool and must not be touched again; calling this hands the parcel over.
        RemoteService service = RemoteServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return service;
    }

    // Values 4 and 5 are the resource disk cache and the memory cache, see dataSourceName
    public static boolean isResourceOrMemoryCache(int i) {
        // Codes 1 to 3 give false, and any code other than 1 to 5 reaches throw null, which raises
        // a NullPointerException instead of returning.
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i != 4) {
            if (i != 5) {
                throw null;
            }
        }
        return true;
    }

    /**
     * Codes 1 to 6 map to stage names in ascending order; anything else yields the four-letter
     * string "null", not a null reference.
     */
    public static String stageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Same scheme as stageName for codes 1 to 5: 3 gives "DATA_DISK_CACHE", while 0 or 6 give the
     * string "null".
     */
    public static String dataSourceName(int i) {
        if (i == 1) {
            return "LOCAL";
        }
        if (i == 2) {
            return "REMOTE";
        }
        if (i == 3) {
            return "DATA_DISK_CACHE";
        }
        if (i == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        if (i != 5) {
            return "null";
        }
        return "MEMORY_CACHE";
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; joinInt is the
     * same chain finished with toString.
     */
    public static StringBuilder builderWithInt(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static InputStream openAsset(Context context, String filename, String param) {
        try {
            InputStream open = context.getAssets().open(filename);
            // If open returned null, this throws a NullPointerException that names param as the
            // offending expression.
            Intrinsics.checkNotNullExpressionValue(open, param);
            return open;
        } catch (Throwable th) {
            // AssetManager.open throws the checked IOException; rethrow lets it leave a method
            // that declares no exceptions, without wrapping it.
            throw rethrow(th);
        }
    }

    public static String joinTwoInts(int first, int second, String prefix, String separator) {
        // For example, (3, 4, "size ", "x") gives "size 3x4".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String joinInt(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes into the caller's builder in place. For example, a builder holding "took " with 42
     * and "ms" returns "took 42ms" and still holds that text afterwards.
     */
    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void putTwo(int firstValue, IndexedClickListener map, String firstKey, int secondValue, String secondKey) {
        // The two puts run in argument order, firstKey first.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T{
        // Erasure makes the cast to T unchecked, so a checked exception passes through as is. The
        // RuntimeException return type only lets callers write throw rethrow(th), so the compiler
        // treats that branch as ending.
        throw (T) th;
    }

    public static void startActivity(Context context, Class activityClass) {
        // Builds an explicit intent for activityClass with no extras or flags.
        context.startActivity(new Intent(context, activityClass));
    }

    public static void putCurrentTime(Clock clock, Bundle bundle, String name) {
        // getClass on a null clock throws a NullPointerException; otherwise the clock plays no
        // part, and the stored value is System.currentTimeMillis under name.
        clock.getClass();
        bundle.putLong(name, System.currentTimeMillis());
    }

    public static void checkNotNullParameter(String parameterName, int flag) {
        // Any non-zero flag skips the check; only 0 builds and throws the exception.
        if (flag != 0) {
            return;
        }
        // Skip to the first frame after the Intrinsics frames to name the caller
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = Intrinsics.class.getName();
        int index = 0;
        // Without an Intrinsics frame on the stack, the frames of this class are skipped instead.
        while (index < stackTrace.length && !stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        if (index == stackTrace.length) {
            name = AppUtils.class.getName();
            index = 0;
            while (!stackTrace[index].getClassName().equals(name)) {
                index++;
            }
        }
        // Starting at the first frame of the chosen class, this steps past all its consecutive
        // frames. The frame reached is the caller named in the message: frames
        // [AppUtils.checkNotNullParameter, Foo.bar] name Foo.bar.
        while (stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        StackTraceElement stackTraceElement = stackTrace[index];
        // The message carries the caller's class name, its method name and parameterName.
        String message = AppendHelper.buildMessage("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(parameterName).toString();
        NullPointerException nullPointerException = new NullPointerException(message);
        // When no Intrinsics frame is on the new exception's trace, nothing is dropped, so the
        // AppUtils frames stay visible.
        sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
        throw nullPointerException;
    }

    // Drops the frames up to the last one of classNameToDrop (Kotlin's Intrinsics.sanitizeStackTrace is not public)
    private static void sanitizeStackTrace(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        // Scans the whole trace with no break, so the last matching frame wins, not the first.
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
    }
}
