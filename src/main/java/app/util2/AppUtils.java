/*
 * Gathers static helpers for an Android app: shared-preference access, theme attribute lookup,
 * calendar-provider event queries, relative-time text, bitmap decoding, stream reading,
 * precondition checks, RecyclerView scrollbar math and coroutine glue. Every preference helper
 * reads the static prefs field, so it must be assigned before the first call or the helper throws.
 * isInstantApp2 keeps a one-entry cache in appContext and isInstantApp, keyed on the application
 * context. readAllBytes fills a deque of growing buffers and hands it to combineChunks, which
 * joins them into one array of the exact length read. The three scrollbar methods share one guard
 * and return item counts or pixels together, depending on the smooth flag.
 */
package app.util2;
import app.obbefen.persepoliscalendar.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.io.InputStream;

import androidx.recyclerview.widget.RecyclerView;
import app.snap.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import O1.IndexedClickListener;

import kotlinx.coroutines.internal.ScopeCoroutine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.provider.CalendarContract;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import calendar.CalendarEvent;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import androidx.media3.common.ParserException;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.media3.common.util.Util;

import w.j;
import w.k_2;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Assorted static helper methods.
 */

public abstract class AppUtils {

    /**
     * Cache key for isInstantApp2: the application context whose result is held in isInstantApp.
     */
    public static Context appContext;

    /**
     * Cached instant-app result for appContext; null means nothing is cached yet.
     */
    public static Boolean isInstantApp;

    /**
     * Must be assigned before any putXxxPref/getPrefXxx call; each of them throws a
     * RuntimeException while it is null.
     */
    public static SharedPreferences prefs;

    /**
     * Largest total that readAllBytes will gather into one array, 2147483639 bytes.
     */
    private static final int MAX_BUFFER_SIZE = Integer.MAX_VALUE - 8;

    /**
     * Synchronized, so the two cache fields are read and written together; a different application
     * context forces a fresh PackageManager query.
     */
    public static synchronized boolean isInstantApp2(final Context context) {
        final Context application = context.getApplicationContext();
        if (appContext != null && isInstantApp != null && appContext == application) return isInstantApp;
        // Clearing first means that if the query throws, the cache stays empty and the next call
        // queries again instead of returning the old value.
        isInstantApp = null;
        isInstantApp = application.getPackageManager().isInstantApp();
        appContext = application;
        return isInstantApp;
    }

    public static boolean hasInputType(EditText editText){
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    /**
     * Writes with apply(), so the value is visible to later reads at once while the disk write
     * happens in the background.
     */
    public static final void putIntPref(@NotNull final String key, final int value) {
        SharedPreferences prefs2 = AppUtils.prefs;
        if (prefs2 == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else {
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    /**
     * defValue is returned when the key is absent.
     */
    public static final int getPrefInt(@NotNull final String key,final int defValue) {
        SharedPreferences prefs2 = AppUtils.prefs;
        if (prefs2 == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else {
            return prefs2.getInt(key, defValue);
        }
    }

    public static final void putBooleanPref(@NotNull final String key, final boolean value) {
        SharedPreferences prefs2 = AppUtils.prefs;
        if (prefs2 == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else {
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    /**
     * An absent key reads as false.
     */
    public static final boolean getPrefBoolean(@NotNull final String key) {
        SharedPreferences prefs2 = AppUtils.prefs;
        if (prefs2 == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else {
            return prefs2.getBoolean(key, false);
        }
    }

    public static Drawable getDrawableById(Context context,final int drawableId){
        return androidx.core.content.ContextCompat.getDrawable(context, drawableId);
    }


    /**
     * A resource id is preferred and loaded through ContextCompat with the caller's context; if
     * there is no id, or it yields null, the TypedArray's own getDrawable result is returned,
     * which may be null.
     */
    public static Drawable getDrawableFromAttr(Context context, TypedArray activityAttributeDrawables, int index) {
        if (activityAttributeDrawables.hasValue(index)) {
            final int drawableResId = activityAttributeDrawables.getResourceId(index, 0);
            if (drawableResId != 0) {
                final Drawable drawable = getDrawableById(context, drawableResId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return activityAttributeDrawables.getDrawable(index);
    }

    /**
     * A value that is a theme attribute reference cannot be read as a dimension directly, so it is
     * resolved against the context's theme first.
     */
    public static int getDimensionPixelSizeFromAttr(Context context ,TypedArray activityAttributeDimens,int index, int defaultValue) {
        final TypedValue retVal = new TypedValue();
        // retVal.data holds the referenced attribute id, which becomes the single entry of a new
        // styled-attributes lookup.
        if (activityAttributeDimens.getValue(index, retVal) && retVal.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray resolvedAttributeArray = context.getTheme().obtainStyledAttributes(new int[]{retVal.data});// return the dimension set by the attribute
            int dimension = resolvedAttributeArray.getDimensionPixelSize(0, defaultValue);
            // The TypedArray from obtainStyledAttributes must be recycled once read; it is
            // recycled before returning.
            resolvedAttributeArray.recycle();
            return dimension;
        }
        return activityAttributeDimens.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Follows the same order as getColorStateListFromAttr: the resource id is read from the
     * TypedArray taken from wrapper.F and loaded through ContextCompat.
     */
    public static ColorStateList getColorStateListFromWrapper(Context context ,androidx.appcompat.widget.TintTypedArray wrapper, int index) {
        final TypedArray typedArray = (TypedArray) wrapper.F;
        if(typedArray.hasValue(index)) {
            final int colorId = typedArray.getResourceId(index, 0);
            if (colorId != 0) {
                final ColorStateList colors = androidx.core.content.ContextCompat.getColorStateList(context, colorId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        // Fallback when the index has no value, the id is 0, or ContextCompat returned null.
        return wrapper.u(index);
    }

    /**
     * A colour resource id is loaded through ContextCompat first; the TypedArray's own
     * getColorStateList is the fallback and may return null.
     */
    public static ColorStateList getColorStateListFromAttr(Context context ,TypedArray activityAttributeColors, int index) {
        if (activityAttributeColors.hasValue(index)) {
            final int colorId = activityAttributeColors.getResourceId(index, 0);
            if (colorId != 0) {
                final ColorStateList colors = androidx.core.content.ContextCompat.getColorStateList(context, colorId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return activityAttributeColors.getColorStateList(index);
    }

    /**
     * A font scale of 1.3 or more counts as large; 1.0 is the default scale.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Queries every event in the calendar provider and keeps those whose dtstart is later than the
     * given date; month is zero-based as in Calendar, and the time of day stays at the current
     * time because only day, month and year are overwritten.
     */
    public static ArrayList getEventsBeforeDate(@NotNull Context context, int day, int month, int year) {
        Calendar cDate = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR.
        cDate.set(5, day);
        cDate.set(2, month);
        cDate.set(1, year);
        Calendar cEvent = Calendar.getInstance();
        // Only columns 0, 1 and 3 end up in the CalendarEvent; dtstart is epoch milliseconds
        // stored as text.
        String[] Cols = new String[]{"_id", "title", "organizer", "dtstart", "dtend", "description"};
        Cursor curEvents = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, (String[])Cols, (String)null, (String[])null, (String)null);
        ArrayList list = new ArrayList();
        // Any exception, such as a null dtstart or one that is not a number, ends the loop, and
        // the events gathered so far are still returned; the finally block closes the cursor in
        // every case.
        try {
            if (curEvents != null) {
                if (curEvents.getCount() > 0) {
                    while(curEvents.moveToNext()) {
                        CalendarEvent event = new CalendarEvent();

                        event.id = curEvents.getInt(0);
                        event.title = curEvents.getString(1);
                        curEvents.getString(2);
                        event.startTime = curEvents.getString(3);
                        curEvents.getString(4);
                        curEvents.getString(5);

                        String startTime = event.startTime;
                        Intrinsics.checkNotNull(startTime);
                        cEvent.setTimeInMillis(Long.parseLong(startTime));
                        // True when the event starts after cDate, to the millisecond, including
                        // the current time of day held in cDate.
                        if (cDate.before(cEvent)){
                            list.add(event);
                        }
                    }
                }
            }
        } catch (AssertionError error) {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (curEvents != null) {
                curEvents.close();
            }

        }
        return list;
    }

    /**
     * Keeps events whose start falls on the given calendar day, by comparing both dates as
     * dd/MM/yyyy text in the default time zone, so the time of day plays no part.
     */
    public static ArrayList getEventsOnDate(@NotNull Context context, int day, int month, int year) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both dates go through this one formatter, so the texts compare on equal terms.
        Format sdfA = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cDate = Calendar.getInstance();
        cDate.set(5, day);
        cDate.set(2, month);
        cDate.set(1, year);
        Calendar cDate2 = Calendar.getInstance();
        cDate2.set(5, day);
        cDate2.set(2, month);
        cDate2.set(1, year);
        cDate2.add(5,1);
        Calendar cEvent = Calendar.getInstance();
        String[] Cols = new String[]{"_id", "title", "organizer", "dtstart", "dtend", "description"};
        Cursor curEvents = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, (String[])Cols, (String)null, (String[])null, (String)null);
        ArrayList list = new ArrayList();
        try {
            if (curEvents != null) {
                if (curEvents.getCount() > 0) {
                    while(curEvents.moveToNext()) {
                        CalendarEvent event = new CalendarEvent();

                        event.id = curEvents.getInt(0);
                        event.title = curEvents.getString(1);
                        curEvents.getString(2);
                        event.startTime = curEvents.getString(3);
                        curEvents.getString(4);
                        curEvents.getString(5);

                        String startTime = event.startTime;
                        Intrinsics.checkNotNull(startTime);
                        cEvent.setTimeInMillis(Long.parseLong(startTime));
                        String dateEvent  = sdfA.format(cEvent.getTime());
                        String dateSent  = sdfA.format(cDate.getTime());
                        Intrinsics.checkNotNull(dateEvent);
                        Intrinsics.checkNotNull(dateSent);
                        // Both strings have the fixed dd/MM/yyyy length, so contains only succeeds
                        // when they are equal; for example 05/03/2024 matches only an event on
                        // that day.
                        if (StringsKt.contains(dateEvent, dateSent, false)) {
                            list.add(event);
                        }
                    }
                }
            }
        } catch (AssertionError error) {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (curEvents != null) {
                curEvents.close();
            }

        }
        return list;
    }

    /**
     * Returns one of several fixed phrases chosen by how long ago the time was, or a day count
     * with a suffix for older times; it returns null for a time in the future, zero or a negative
     * time.
     */
    public static String getTimeAgoText(long time) {
        // values below 10^12 are taken as seconds
        if (time < 1000000000000L) {
            time *= (long) 1000;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Future times and non-positive times skip all the buckets and fall through to null.
        if (time <= currentTimeMillis && time > 0L) {
            long elapsed = currentTimeMillis - time;
            // Bucket limits in milliseconds: 20 minutes, 90 minutes, 5 hours, 48 hours, 96 hours
            // and 7 days; anything older uses whole days, so an elapsed time of 864000000 ms gives
            // 10.
            return elapsed < 1200000L ? "\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646"
                    : elapsed < 5400000L ? "\u062f\u0642\u0627\u06cc\u0642\u06cc \u067e\u06cc\u0634"
                    : elapsed < 18000000L ? "\u0633\u0627\u0639\u062a\u06cc \u067e\u06cc\u0634"
                    : elapsed < 172800000L ? "\u0627\u0645\u0631\u0648\u0632"
                    : elapsed < 345600000L ? "\u062f\u06cc\u0631\u0648\u0632"
                    : elapsed < 604800000L ? "\u0686\u0646\u062f \u0631\u0648\u0632 \u067e\u06cc\u0634"
                    : app.util.AppUtils.appendLongAndBuild(new StringBuilder(), elapsed / 86400000, " \u0631\u0648\u0632 \u067e\u06cc\u0634");
        }
        return null;
    }

    /**
     * Turns an ARGB int into a CSS-style rgba() string with alpha scaled to 0..1; for example
     * 0x80FF0000 gives rgba(255,0,0,0.502).
     */
    @NotNull
    public static String colorToRgbaString(int color) {
        final Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        int unused = Util.SDK_INT;
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }

    /**
     * Decodes the first length bytes of data, halving the resolution until the largest side fits
     * maxSize (-1 turns this off), then rotates the bitmap by its EXIF orientation; throws
     * ParserException if the bytes do not decode.
     */
    public static Bitmap decodeSampledBitmap(@NotNull byte[] data, int length, @Nullable BitmapFactory.Options options, int maxSize) throws IOException {
        if (maxSize != -1) {
            if (options == null) {
                options = new BitmapFactory.Options();
            }

            // A bounds-only pass fills outWidth/outHeight without allocating pixels, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int largestSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;

            // Doubles the sample size while the side is too big; a 4000-pixel side with maxSize
            // 1000 goes 4000, 2000, 1000 and ends with inSampleSize 4.
            for(; largestSide > maxSize; largestSide /= 2) {
                options.inSampleSize *= 2;
            }
        }

        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        // Resets the sample size so that an Options object the caller reuses does not carry it
        // into its next decode.
        if (options != null) {
            options.inSampleSize = 1;
        }

        if (decodedBitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        } else {
            int rotation = 0;
            ExifInterface exif;
            try (InputStream stream = new ByteArrayInputStream(data)) {
                exif = new ExifInterface(stream);
            }

            // Orientation values 3 and 4 map to 180 degrees, 5 and 8 to 270, 6 and 7 to 90; 1 and
            // any other value leave the bitmap as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case 3:
                case 4:
                    rotation = 180;
                    break;
                case 5:
                case 8:
                    rotation = 270;
                    break;
                case 6:
                case 7:
                    rotation = 90;
            }

            if (rotation != 0) {
                Matrix rotationMatrix = new Matrix();
                rotationMatrix.postRotate((float)rotation);
                // createBitmap with a matrix returns a new rotated bitmap; width and height swap
                // for 90 and 270 degrees.
                decodedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), rotationMatrix, false);
            }

            return decodedBitmap;
        }
    }

    /**
     * Joins the chunks into one array of exactly totalLen bytes, taken in deque order; the chunks
     * must hold at least totalLen bytes in all, or remove() throws, and any chunks left over stay
     * in the deque.
     */
    public static byte[] combineChunks(ArrayDeque<byte[]> chunks, int totalLen) {
        byte[] lastChunk;
        int remaining;
        if (chunks.isEmpty()) {
            return new byte[0];
        } else {
            byte[] first = chunks.remove();
            // When one chunk already has the exact length it is returned as is, without copying.
            if (first.length == totalLen) {
                return first;
            } else {
                remaining = totalLen - first.length;
                // copyOf pads or truncates to totalLen; a 128-byte first chunk holding 50 read
                // bytes with totalLen 50 gives remaining -78, the loop is skipped and the
                // truncated copy is returned.
                lastChunk = Arrays.copyOf(first, totalLen);

                int copyLength;
                // Each later chunk fills the next gap at offset totalLen - remaining; with a
                // 128-byte first chunk and totalLen 428, the next chunk supplies min(300, its
                // length) bytes at offset 128.
                for(; remaining > 0; remaining -= copyLength) {
                    first = chunks.remove();
                    copyLength = Math.min(remaining, first.length);
                    System.arraycopy(first, 0, lastChunk, totalLen - remaining, copyLength);
                }

                return lastChunk;
            }
        }
    }


    /**
     * Stores the listener as a view tag under a resource-id key, so other code can fetch it with
     * the same key; a null view fails the Kotlin parameter check.
     */
    public static final void setViewTag(View view, IndexedClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.key_scrollview_click_listener, listener);
    }

    /**
     * Runs block at once with scope as its first argument and owner as its second, then finishes
     * owner with the outcome: a thrown exception is rethrown, a normal value is unboxed and
     * returned.
     */
    @Nullable
    public static Object runCoroutineBlock(@NotNull ScopeCoroutine owner, @NotNull ScopeCoroutine scope, @NotNull Function2 block) throws Throwable{
        Object state;
        try {
            // Checks that block can be cast as a two-argument function before it is invoked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            state = block.invoke(scope, owner);
        } catch (Throwable e) {
            // Wrapping rather than rethrowing lets a failure go through the same completion path
            // as a normal result.
            state = new CompletedExceptionally(e, false);
        }

        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If block suspended, the marker is returned without calling owner.makeCompletingOnce. The marker is
        // also returned when that call yields COMPLETING_WAITING_CHILDREN.
        if (state != result) {
            Object it = owner.makeCompletingOnce$kotlinx_coroutines_core(state);
            if (it != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (it instanceof CompletedExceptionally) {
                    // Rethrows the stored cause, which may be the block's own exception caught
                    // above.
                    throw ((CompletedExceptionally)it).cause;
                }

                result = JobSupportKt.unboxState(it);
            }
        }

        return result;
    }


    /**
     * Wraps a Deferred in a future of type j built around a completer from w.h_2; the two objects
     * are linked both ways before a completion handler is attached to the deferred.
     */
    @NotNull
    public static j toListenableFuture(Deferred deferred) {
        w.h_2 completer = new w.h_2();
        completer.c = new k_2();
        j future = new j(completer);
        completer.b = future;
        completer.a = D1.b_2.class;
        try {
            // Registers a D1.b_2 handler that holds the completer and the deferred; the two flags
            // are onCancelling false and invokeImmediately true, so a deferred that is already
            // complete runs the handler during this call.
            deferred.invokeOnCompletion(false, true, new D1.b_2(completer, 0, deferred));
            completer.a = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // If registration fails, the exception is passed to future.E.j and the future is still
            // returned.
            future.E.j(e);
        }

        return future;
    }

    /**
     * Builds the message for a position out of range and is only meant for an index that already
     * failed its check: negative gives "must not be negative", otherwise "must not be greater than
     * size", for example "index (5) must not be greater than size (3)"; a negative size throws
     * instead.
     */
    public static  String badPositionMessage(int index, int size, String desc) {
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: ".concat(String.valueOf(size)));
            } else {
                String message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
                return message;
            }
        } else {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
    }




    /**
     * The value is formatted into the template only when the check fails, so passing costs no
     * string work.
     */
    public static void checkArgumentLong(long value, @NotNull String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat(errorMessageTemplate, value));
        }
    }

    public static  void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Valid indexes are 0 to size-1; index 3 with size 3 fails with "index (3) must be less than
     * size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    StringBuilder builder = new StringBuilder("negative size: ");
                    builder.append(size);
                    throw new IllegalArgumentException(builder.toString());
                }

                message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static final void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }


    /**
     * Unlike checkElementIndex, index == size passes, since a position may sit just after the last
     * element.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }




    /**
     * Accepts 0 <= start <= end <= size; the message names the start first, then the end, then the
     * order, so start 2, end 1 and size 5 reports "end index (1) must not be less than start index
     * (2)".
     */
    public static final void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
                } else {
                    message = badPositionMessage(end, size, "end index");
                }
            } else {
                message = badPositionMessage(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same pattern as checkArgument but throws IllegalStateException, for checks on object state
     * rather than arguments.
     */
    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }



    /**
     * Reads the stream to its end into one array; a buffer is always filled completely before the
     * next one is allocated, so only the last buffer can be partly filled, which is what
     * combineChunks relies on.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        final int DEFAULT_BUFFER_SIZE = 8192;
        // Integer.highestOneBit(0) is 0, so the first buffer has 128 bytes.
        int capacity = Math.min(DEFAULT_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < MAX_BUFFER_SIZE) {
            int bytesToRead = Math.min(capacity, MAX_BUFFER_SIZE - totalRead);
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);
            int nRead = 0;
            // A read that returns 0 bytes loops again; only -1 means end of stream.
            while (nRead < bytesToRead) {
                int n = input.read(buf, nRead, bytesToRead - nRead);
                // At end of stream, totalRead is the exact length; a fresh buffer that got no
                // bytes is left over in the deque by combineChunks.
                if (n == -1) {
                    return AppUtils.combineChunks(bufs, totalRead);
                }
                nRead += n;
                totalRead += n;
            }
            // Growth is 4x under 4096 bytes and 2x after, so the sizes run 128, 512, 2048, 8192,
            // 16384 and so on; the long arithmetic prevents int overflow.
            long newCapacity = (long)capacity
                    * (capacity < 4096 ? 4 : 2);
            if (newCapacity > Integer.MAX_VALUE) {
                newCapacity = Integer.MAX_VALUE;
            } else if (newCapacity < Integer.MIN_VALUE) {
                newCapacity = Integer.MIN_VALUE;
            }
            capacity = (int) newCapacity;
        }
        // Once MAX_BUFFER_SIZE bytes are read, one extra read tells whether the stream ended
        // exactly at the limit or is too large for one array.
        if (input.read() == -1) {
            return AppUtils.combineChunks(bufs, MAX_BUFFER_SIZE);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }






    /**
     * Returns the scrollbar offset: the count of items before the visible ones, or with smooth
     * scrolling an estimate in pixels; returns 0 when there are no children, no items or either
     * view is null.
     */
    public static int computeScrollOffset(
            RecyclerView.State state,
            OrientationHelper orientation,
            View firstVisibleView,
            View lastVisibleView,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled,
            boolean reverseLayout
    ) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleView == null || lastVisibleView == null) {
            return 0;
        }
        // Taking min and max of the two adapter positions makes the result independent of which
        // view is passed as first or last.
        int firstVisiblePosition = Math.min(layoutManager.getPosition(firstVisibleView), layoutManager.getPosition(lastVisibleView));
        int lastVisiblePosition = Math.max(layoutManager.getPosition(firstVisibleView), layoutManager.getPosition(lastVisibleView));

        // In reverse layout the items before are those after the last visible one; 50 items with
        // last visible position 14 gives 35.
        int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - lastVisiblePosition - 1) : Math.max(0, firstVisiblePosition);

        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        } else {
            // Pixels are the items before times the average visible item size, plus how far the
            // first view sits before the padded start; positions 10 to 14 spanning 500 px give 10
            // * 100 + 30 = 1030 when the first view starts at -30 with no padding.
            final int scrollOffset = Math.round(itemsBefore * ((float) Math.abs(
                            orientation.getDecoratedEnd(lastVisibleView)
                                    - orientation.getDecoratedStart(firstVisibleView)) / (Math
                            .abs(layoutManager.getPosition(firstVisibleView)
                                    - layoutManager.getPosition(lastVisibleView)) + 1))
                    + (orientation.getStartAfterPadding()
                    - orientation.getDecoratedStart(firstVisibleView)));
            return scrollOffset;
        }
    }


    /**
     * Returns the scrollbar range in the same units as computeScrollOffset: the item count, or the
     * item count times the average visible item size in pixels.
     */
    public static int computeScrollRange(
            RecyclerView.State state,
            OrientationHelper orientation,
            View firstVisibleView,
            View lastVisibleView,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled
    ) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleView == null || lastVisibleView == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The non-smooth range is the plain value of state.getItemCount(), matching the item-based offset
            // above.
            return state.getItemCount();
        }
        // Average size is the pixel span from the first view's start to the last view's end,
        // divided by the number of positions in between, both ends included.
        float averageItemSize = (float) (orientation.getDecoratedEnd(lastVisibleView)
                - orientation.getDecoratedStart(firstVisibleView)) /
                (Math.abs(layoutManager.getPosition(firstVisibleView) - layoutManager.getPosition(lastVisibleView)) + 1);
        // The int cast truncates; an average of 100 px over 50 items gives 5000.
        return (int) (averageItemSize * state.getItemCount());
    }



    /**
     * Returns the scrollbar extent: how many items are visible, or with smooth scrolling the
     * visible span in pixels.
     */
    public static int computeItemCountBetween(
            RecyclerView.State state,
            OrientationHelper orientation,
            View firstVisibleView,
            View lastVisibleView,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled
    ) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleView == null || lastVisibleView == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Both ends are counted, so positions 10 and 14 give 5.
            return Math.abs(layoutManager.getPosition(firstVisibleView) - layoutManager.getPosition(lastVisibleView)) + 1;
        } else {
            final int measuredSize = orientation.getDecoratedEnd(lastVisibleView) - orientation.getDecoratedStart(firstVisibleView);
            // The measured span is capped by orientation.getTotalSpace().
            return Math.min(orientation.getTotalSpace(), measuredSize);
        }
    }


    /**
     * Builds a scope on the IO dispatcher with its own SupervisorJob and passes it to a0.b_2
     * together with name, handler and a0.a_2.E.
     */
    public static a0.b_2 createNamedScope(@NotNull String name, N3.e_2 handler) {
        a0.a_2 provider = a0.a_2.E;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A supervisor job keeps one failing child from cancelling the other coroutines started in
        // this scope.
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        Intrinsics.checkNotNullParameter(name, "name");
        return new a0.b_2(name, handler, provider, scope);
    }

}
