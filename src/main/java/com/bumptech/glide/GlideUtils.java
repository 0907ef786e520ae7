/*
 * Collects static helpers used across the program: ASCII case folding and comparison, Task
 * creation and blocking waits, length-prefixed Parcel field writers, numeric clamping and overflow
 * checks, HTTP header and date parsing, and Persian calendar date formatting backed by
 * string-array resources. The Parcel writers share one pattern: writeHeaderStart reserves a length
 * slot and writeHeaderEnd back-fills it, so each pair must bracket exactly one payload. The
 * blocking waits register one callback for success, failure and cancellation on the shared pool
 * executor, then flush the task before waiting. The class is also abstract, leaving view drag
 * callbacks to subclasses.
 */
package com.bumptech.glide;

import network.WallpaperRequest;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.BufferedReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.json.JSONException;

import app.util2.AppUtils;

import blocking.BlockingCallback;

import app.countdown.CalendarUtils;
import app.countdown.EntryDateComparator;

import kotlin.collections.CollectionsKt;

import calendar.CivilDate;
import calendar.PersianDate;

import errors.UnmatchedCaseException;

import calendar.CalendarEvent;

import app.task.DirectExecutor;

import kotlin.jvm.functions.Function0;

import lazyinit.Defaults;
import lazyinit.DefaultLazyValue;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import lazyinit.OutlineRenderer;
import lazyinit.SharedLazyValue;

import androidx.core.content.ContextCompat;

import runnables.TaskRunnable;

import tasks.CountdownListener;
import app.task.Task;
import app.task.TaskCallbackDispatcher;
import app.task.TaskUtils;

import text.TextBuffer;

public abstract class GlideUtils {
    /**
     * Compares two sequences treating ASCII letters case-insensitively and every other character
     * exactly; the same reference returns true before any characters are read.
     */
    static public boolean equalsIgnoreCaseAscii(CharSequence charSequence, CharSequence charSequence2) {
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char first = charSequence.charAt(i);
            char second = charSequence2.charAt(i);
            if (first != second) {
                // Characters may only differ in the case of an ASCII letter.
                char c = (char) ((first | ' ') - 97);
                // OR-ing with a space (0x20) folds 'A'..'Z' onto 'a'..'z'; subtracting 97 and
                // casting to char turns non-letters into values of 26 or more, since negatives
                // wrap. For example 'Q' and 'q' both give 16 and match, while '@' gives 96 - 97,
                // which wraps to 65535 and fails.
                if (c >= 26 || c != (char) ((second | ' ') - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the same String when it has no 'A'..'Z'; otherwise it copies the characters once at
     * the first uppercase letter and converts only ASCII letters from there on, so "Ab1" becomes
     * "ab1".
     */
    static public String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) ('a' + (c - 'A'));
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirrors toLowerCaseAscii: the input comes back unchanged unless an 'a'..'z' appears, and
     * every other character, including non-ASCII letters, is left as it is.
     */
    static public String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch >= 'a' && ch <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) ('A' + (c - 'a'));
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * A null or empty list yields an already completed task with a null result. Otherwise every
     * element is checked for null before any listener is attached, so a null entry throws without
     * touching the other tasks.
     */
    static public Task whenAllTasks(List tasks) {
        if (tasks != null && !tasks.isEmpty()) {
            Iterator it = tasks.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }
            Task task = new Task();
            // One listener, given the task count and the returned task, is registered for success,
            // failure and cancellation on every input, so the returned task's completion is driven
            // by that listener.
            CountdownListener countdownListener = new CountdownListener(tasks.size(), task);
            for (Task pending : (List<Task>) tasks) {
                DirectExecutor taskExecutor = TaskUtils.poolExecutor;
                pending.addOnSuccessListener(taskExecutor, countdownListener);
                pending.addOnFailureListener(taskExecutor, countdownListener);
                pending.callbacks.enqueue(new TaskCallbackDispatcher(taskExecutor, (app.task.CancelListener) countdownListener));
                pending.flush();
            }
            return task;
        }
        return completedTask(null);
    }

    /**
     * Returns a new task that already holds the given exception; no executor is involved, and the
     * same holds for completedTask with a result.
     */
    static public Task failedTask(Exception exc) {
        Task task = new Task();
        task.setException(exc);
        return task;
    }

    static public Task completedTask(Object obj) {
        Task task = new Task();
        task.setResult(obj);
        return task;
    }

    /**
     * Returns i + 1 when i is 0, 1 or 2, and falls back to 1 for anything else. For i = 2 the loop
     * matches 3 - 1 and returns 3, while i = 7 or i = -1 matches nothing and returns 1.
     */
    static public int mapToOneBasedValue(int i) {
        int[] values = {1, 2, 3};
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = values[i2];
            if (i3 == 0) {
                throw null;
            }
            if (i3 - 1 == i) {
                return i3;
            }
        }
        return 1;
    }

    /**
     * Each write helper skips a null value entirely, writing no header, so a reader sees the field
     * as absent; a non-null value is bracketed by writeHeaderStart and writeHeaderEnd with field
     * id i.
     */
    static public void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeBundle(bundle);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    static public void writeByteArray(Parcel parcel, int i, byte[] bytes) {
        if (bytes != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeByteArray(bytes);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    static public void writeBinder(Parcel parcel, int i, IBinder binder) {
        if (binder != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeStrongBinder(binder);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    /**
     * i2 is the flags value passed on to writeToParcel.
     */
    static public void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcelable.writeToParcel(parcel, i2);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    static public void writeString(Parcel parcel, int i, String str) {
        if (str != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeString(str);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    static public void writeStringArray(Parcel parcel, int i, String[] strings) {
        if (strings != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeStringArray(strings);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    static public void writeStringList(Parcel parcel, int i, List<String> list) {
        if (list != null) {
            int headerStart = writeHeaderStart(parcel, i);
            parcel.writeStringList(list);
            writeHeaderEnd(parcel, headerStart);
        }
    }

    /**
     * Writes the element count, then for each element either 0 for null or a length-prefixed body,
     * with i2 as the flags for every element.
     */
    static public void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelables, int i2) {
        if (parcelables != null) {
            int headerStart = writeHeaderStart(parcel, i);
            int length = parcelables.length;
            parcel.writeInt(length);
            for (int i3 = 0; i3 < length; i3++) {
                Parcelable parcelable = parcelables[i3];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // The int written as 1 is only a placeholder: once the body is written, the
                    // position is rewound and the placeholder is overwritten with the body size. A
                    // 12-byte body leaves 12 there, and the position then returns to the end.
                    int sizePosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int startPosition = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, i2);
                    int endPosition = parcel.dataPosition();
                    parcel.setDataPosition(sizePosition);
                    parcel.writeInt(endPosition - startPosition);
                    parcel.setDataPosition(endPosition);
                }
            }
            writeHeaderEnd(parcel, headerStart);
        }
    }

    /**
     * Same layout as writeParcelableArray, except each element is written with flags 0 instead of
     * a caller-supplied value.
     */
    static public void writeParcelableList(Parcel parcel, int i, List list) {
        if (list != null) {
            int headerStart = writeHeaderStart(parcel, i);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                Parcelable parcelable = (Parcelable) list.get(i2);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    int sizePosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int startPosition = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, 0);
                    int endPosition = parcel.dataPosition();
                    parcel.setDataPosition(sizePosition);
                    parcel.writeInt(endPosition - startPosition);
                    parcel.setDataPosition(endPosition);
                }
            }
            writeHeaderEnd(parcel, headerStart);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time. The RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Blocks the calling thread until the task finishes and returns its result. Any failure is
     * rethrown unchanged even though the method declares none, including the ExecutionException or
     * CancellationException from getTaskResult and an InterruptedException from the wait.
     */
    static public Object awaitTask(Task task) {
        try {
            Preconditions.checkNotMainThread("Must not be called on the main application thread");
            Preconditions.checkNotMainThread();
            Preconditions.checkNotNull(task, "Task must not be null");
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            // The same callback is registered for success, failure and cancellation so its latch
            // is released on whichever outcome happens; waiting starts only after flush.
            BlockingCallback blockingCallback = new BlockingCallback();
            DirectExecutor taskExecutor = TaskUtils.poolExecutor;
            task.addOnSuccessListener(taskExecutor, blockingCallback);
            task.addOnFailureListener(taskExecutor, blockingCallback);
            task.callbacks.enqueue(new TaskCallbackDispatcher(taskExecutor, (app.task.CancelListener) blockingCallback));
            task.flush();
            blockingCallback.latch.await();
            return getTaskResult(task);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Order matters: success is tested first, then cancellation, and only then is the stored
     * exception wrapped. A canceled task therefore raises CancellationException and not
     * ExecutionException.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Same steps as awaitTask, but the wait is bounded and the exceptions are declared: if the
     * latch is not released within j units of timeUnit, TimeoutException is thrown.
     */
    static public Object awaitTaskWithTimeout(Task task, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Preconditions.checkNotMainThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        BlockingCallback blockingCallback = new BlockingCallback();
        DirectExecutor taskExecutor = TaskUtils.poolExecutor;
        task.addOnSuccessListener(taskExecutor, blockingCallback);
        task.addOnFailureListener(taskExecutor, blockingCallback);
        task.callbacks.enqueue(new TaskCallbackDispatcher(taskExecutor, (app.task.CancelListener) blockingCallback));
        task.flush();
        if (blockingCallback.latch.await(j, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * The task is returned at once and handed, together with the callable, to a TaskRunnable that
     * runs on the given executor.
     */
    static public Task submitCallable(Executor executor, Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Task task = new Task();
        executor.execute(new TaskRunnable(7, task, callable, false));
        return task;
    }

    /**
     * Adds in long arithmetic and checks that narrowing back to int keeps the value.
     * Integer.MAX_VALUE + 1 gives 2147483648L, which casts to -2147483648; the two differ, so
     * ArithmeticException is thrown.
     */
    static public int checkedAdd2(int i, int i2) {
        long j = (long) i + i2;
        int i3 = (int) j;
        if (j == i3) {
            return i3;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + i + ", " + i2 + ")");
    }

    /**
     * The min check comes first, so when min exceeds max, values below min return min and values
     * above max return max. A NaN value fails both comparisons and is returned unchanged.
     */
    static public float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Integer version with the same order of checks: clampInt(12, 0, 10) returns 10 and
     * clampInt(-3, 0, 10) returns 0.
     */
    static public int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * sinDegrees(90) converts through toRadians to pi / 2 and returns 1.0.
     */
    static public final double sinDegrees(double d) {
        return Math.sin(toRadians(d));
    }

    static public final double toRadians(double d) {
        return (d * 3.141592653589793d) / 180.0d;
    }

    /**
     * Packs i2 into the upper 16 bits and i into the lower 16, so (5, 8) gives 0x00080005. The
     * halves stay separate only when i is non-negative and below 65536, since the OR would
     * otherwise set upper bits.
     */
    static public void writeIntPair(Parcel parcel, int i, int i2) {
        parcel.writeInt((i2 << 16) | i);
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    static public int writeHeaderStart(Parcel parcel, int i) {
        // The upper 16 bits are all set and the lower half carries the field id, so the id must
        // fit in 16 bits. The following 0 is the length slot that writeHeaderEnd overwrites.
        parcel.writeInt(0xffff0000 | i);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Back-fills the payload length into the header written by writeHeaderStart.
    static public void writeHeaderEnd(Parcel parcel, int i) {
        // The length slot is the int just before the payload start, hence i - 4. For a payload
        // starting at 8 and ending at 20, 12 is written at position 4 and the position returns to
        // 20.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Converts digits with toEnglishDigits whenever the default locale's language is anything but
     * "en". For English, or when reading the locale throws, the input comes back unchanged.
     */
    public static String localizeDigits(String values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        try {
            String language = Locale.getDefault().getLanguage();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            if (!language.equals("en")) {
                return toEnglishDigits(values);
            }
        } catch (Exception unused) {
        }
        return values;
    }

    /**
     * Replaces each Latin digit 0 to 9 with the character at the same index of localDigits (U+06F0
     * to U+06F9); any exception returns the input unchanged.
     */
    public static String toEnglishDigits(String values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        try {
            String[] localDigits = {"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8",
                    "\u06f9"};
            String[] latinDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            String result = values;
            for (int i = 0; i < 10; i++) {
                String digit = latinDigits[i];
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(digit, "pattern");
                // Each digit is compiled as a regular expression, which matches literally since a
                // single digit has no special meaning. Ten passes are made, one per digit, each
                // over the running result.
                Pattern pattern = Pattern.compile(digit);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String replacement = localDigits[i];
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replacement, "replacement");
                String replaced = pattern.matcher(result).replaceAll(replacement);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
                result = replaced;
            }
            return result;
        } catch (Exception e) {
            return values;
        }
    }

    /**
     * Falls back to ISO-8859-1 when there is no header map or no "Content-Type" entry.
     */
    public static String getContentTypeCharset(Map map) {
        String contentType;
        String[] parts;
        String charset = "ISO-8859-1";
        if (map == null || (contentType = (String) map.get("Content-Type")) == null) {
            return "ISO-8859-1";
        }
        // Part 0 is the media type and is skipped; each later parameter is trimmed and split on
        // '='. The name must be exactly "charset" and the value is returned as written, so
        // "text/html; charset=UTF-8" gives "UTF-8", while a quoted value keeps its quotes.
        for (int i = 1; i < (parts = contentType.split(";", 0)).length; i++) {
            String[] keyValue = parts[i].trim().split("=", 0);
            if (keyValue.length == 2 && keyValue[0].equals("charset")) {
                return keyValue[1];
            }
        }
        return charset;
    }

    /**
     * Parses the RFC 1123 form used in HTTP headers, in GMT with US day and month names. An
     * unparsable string returns 0: "0" and "-1" are only debug-logged, while other strings are
     * logged as errors together with the exception.
     */
    public static long parseHttpDate(String str) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            if ("0".equals(str) || "-1".equals(str)) {
                WallpaperRequest.logDebug("Unable to parse dateStr: %s, falling back to 0", str);
            } else {
                Log.e("Volley", WallpaperRequest.format("Unable to parse dateStr: %s, falling back to 0", str), e);
            }
            return 0L;
        }
    }

    /**
     * Reads in 8192-character chunks until read returns -1 and returns the whole text; any error
     * is rethrown unchanged through sneakyThrow.
     */
    public static final String readAllText(BufferedReader bufferedReader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int read = bufferedReader.read(buffer);
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = bufferedReader.read(buffer);
            }
            String string = stringWriter.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            sneakyThrow(th);
            // Never reached, since sneakyThrow always throws; it only ends the catch branch
            // without a return value.
            throw null;
        }
    }

    /**
     * Both drag ranges are 0 unless a subclass overrides them.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View view, int i) {
    }

    public static void tintDrawable(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void walkViewParents(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null) {
            return;
        }
        if (editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    /**
     * Builds "weekday day month year" from the Persian date, taking the weekday from its CivilDate
     * conversion with argument 0 and the month name from getPersianMonthNameAlt. Digits are then
     * localized across the whole string.
     */
    public static String formatPersianDateShort(Context context, PersianDate persianDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return localizeDigits(getWeekdayName(context, CalendarUtils.getWeekdayOfDate(new CivilDate(persianDate, 0))) + " "
                + persianDate.day + " " + getPersianMonthNameAlt(context, persianDate.month) + " " + persianDate.year);
    }

    /**
     * The weekday index is used directly as a 0-based array index, unlike the month helpers, which
     * subtract 1.
     */
    public static String getWeekdayName(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getResources().getStringArray(2130903046)[i];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    public static String getWeekdayNameShort(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getResources().getStringArray(2130903047)[i];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    public static String getWeekdayNameLong(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getResources().getStringArray(2130903048)[i];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    /**
     * A leading int of 0 means null; any other value is consumed as a marker, and the object is
     * created from the bytes that follow.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Produces two lines. The first is the Persian date as "weekday, day month year". The second
     * holds the two CivilDate conversions (arguments 0 and 1) separated by a comma, the first
     * named with getPersianMonthNameShort and the second with getGregorianMonthName. Digits are
     * localized once over the whole text.
     */
    public static String formatPersianDateLong(Context context, PersianDate persianDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(persianDate, "persianDate");
        CivilDate civilDate = new CivilDate(persianDate, 0);
        CivilDate civilDate2 = new CivilDate(persianDate, 1);
        StringBuilder builder = TextBuffer.startWith(getWeekdayName(context, CalendarUtils.getWeekdayOfDate(civilDate)), ", ");
        builder.append(persianDate.day);
        builder.append(' ');
        builder.append(getPersianMonthNameAlt(context, persianDate.month));
        builder.append(' ');
        builder.append(persianDate.year);
        String persianText = builder.toString();
        String firstText = civilDate.day + " " + getPersianMonthNameShort(context, civilDate.month) + " " + civilDate.year;
        String secondText = civilDate2.day + " " + getGregorianMonthName(context, civilDate2.month) + " " + civilDate2.year;
        return localizeDigits(persianText + "\n" + firstText + ", " + secondText);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The implementation depends on the requested mode.
        int ordinal = mode.ordinal();
        Lazy lazyValue;
        // Following Kotlin's LazyThreadSafetyMode order, ordinal 0 is SYNCHRONIZED, 1 is
        // PUBLICATION and 2 is NONE. The latter two get the initializer and start their value
        // field at Defaults.INSTANCE, and any other ordinal throws UnmatchedCaseException.
        if (ordinal != 0) {
            Defaults uninitialized = Defaults.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedCaseException(0);
                }
                OutlineRenderer outlineRenderer = new OutlineRenderer();
                lazyValue = outlineRenderer;
                outlineRenderer.initializer = initializer;
                outlineRenderer.value = uninitialized;
            } else {
                SharedLazyValue sharedLazyValue = new SharedLazyValue();
                lazyValue = sharedLazyValue;
                sharedLazyValue.initializer = initializer;
                sharedLazyValue.value = uninitialized;
            }
        } else {
            lazyValue = new DefaultLazyValue(initializer);
        }
        return lazyValue;
    }

    /**
     * Returns an empty list unless READ_CALENDAR is granted (0 is PERMISSION_GRANTED). The query
     * gets the CivilDate month minus 1, so month 1 is passed as 0, and the results are sorted with
     * EntryDateComparator and copied into a new list. A JSONException is printed and the list
     * collected so far is returned.
     */
    public static ArrayList getCalendarEvents(Context context, PersianDate persianDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ArrayList calendarEvents = new ArrayList<>();
        CivilDate gregorianDate = new CivilDate(persianDate, 0);
        try {
            // Keeps the JSONException handler reachable for the compiler.
            if (false) {
                throw (JSONException) null;
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
                List sortedEvents = CollectionsKt.sortedWith(AppUtils.getEventsOnDate(context, gregorianDate.day, gregorianDate.month - 1, gregorianDate.year), new EntryDateComparator());
                for (CalendarEvent calendarEvent : (List<CalendarEvent>) sortedEvents) {
                    calendarEvents.add(calendarEvent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return calendarEvents;
    }

    /**
     * Months are 1-based: month i reads element i - 1, so 1 gives the first entry and 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getPersianMonthNameShort(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getResources().getStringArray(2130903057)[i - 1];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    public static String getGregorianMonthName(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str = context.getResources().getStringArray(2130903054)[i - 1];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    /**
     * The "is_afghanistan" preference chooses between two string arrays; both are indexed by month
     * - 1.
     */
    public static String getPersianMonthNameAlt(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        if (AppUtils.getPrefBoolean("is_afghanistan")) {
            String str = resources.getStringArray(2130903052)[i - 1];
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
            return str;
        }
        String str2 = resources.getStringArray(2130903062)[i - 1];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "get(...)");
        return str2;
    }

    /**
     * Makes the same preference-based choice as getPersianMonthNameAlt, over a different pair of
     * string arrays.
     */
    public static String getPersianMonthName(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        if (AppUtils.getPrefBoolean("is_afghanistan")) {
            String str = resources.getStringArray(2130903053)[i - 1];
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "get(...)");
            return str;
        }
        String str2 = resources.getStringArray(2130903063)[i - 1];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "get(...)");
        return str2;
    }

    /**
     * Subclasses must supply these drag callbacks; here only the drag ranges and onViewCaptured
     * have defaults.
     */
    public abstract void onEdgeStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(View view, int i);

    public abstract int clampViewHorizontal(View view, int i);

    public abstract int clampViewVertical(View view, int i);

}
