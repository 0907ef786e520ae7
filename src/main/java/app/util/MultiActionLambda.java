/*
 * A one-argument Kotlin function object whose kind field picks one of five unrelated bodies, with
 * first and second holding the objects that body casts and uses. Kind 0 completes a tracked
 * request future from an error or a supplied result, and kind 1 passes a picked date to a
 * HomeFragment before dismissing its dialog. Kind 2 loads one of eight JSON asset files for a
 * tapped Holiday item, picks an entry id once per day key and hands the formatted text to d_2.K.
 * Kind 3 configures NavOptionsBuilder animations and pop-up-to, and any other kind navigates a
 * back stack entry and may build a replacement. Kinds 0 to 3 return Unit, while the last returns
 * an entry or null.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import random.RandomSource;

import kotlin.ranges.IntProgression;

import kotlin.text.Charsets;

import holiday.Holiday;
import holiday.HolidayFragment;

import results.ResultSupplier;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.ui.home.HomeFragment;

import db.CursorUtil;

import com.bumptech.glide.d_2;

import common.Util;

import androidx.appcompat.app.AlertDialog;

import text.AppendHelper;


import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import calendar.PersianDate;
import calendar.PersianDate;

import futures.RequestJob;
import futures.RequestTracker;

import sequences.SequenceUtil;

import androidx.navigation.AnimBuilder;
import navigation.DestinationFilters;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

import navutil.NavGraphs;

import drm.DummyMediaDrm;

/**
 * The types first, second and arg must have depend on kind, and invoke casts them without checks,
 * so a mismatch only shows up as a ClassCastException when the function runs.
 */
public final class MultiActionLambda extends Lambda implements Function1 {
    // Selects which of the bodies below this instance runs
    public final int kind;
    /**
     * Per kind: 0 a RequestTracker, 1 a HomeFragment, 2 a HolidayFragment, 3 the NavDestination
     * being navigated to, otherwise the Navigator.
     */
    public final Object first;
    /**
     * Per kind: 0 a ResultSupplier, 1 the AlertDialog, 2 the day's key string, 3 the
     * NavController, otherwise the NavOptions.
     */
    public final Object second;

    public MultiActionLambda(Object first, int kind, Object second) {
        // Arity 1 tells Lambda that invoke takes one argument; kind sits between the two objects
        // in the parameter order.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // The try spans every branch so that the checked JSONException and asset I/O errors can
        // leave invoke; the catch hands them to rethrow unchanged.
        try {
            Unit unit = Unit.INSTANCE;
            Object first = this.first;
            Object second = this.second;
            // Each kind expects its own arg type; a wrong one fails at the cast with a
            // ClassCastException, which is rethrown as is.
            switch (this.kind) {
                case 0:
                    {
                        // A null arg means the request succeeded; otherwise it is the failure to
                        // forward to the future.
                        Throwable error = (Throwable) arg;
                        RequestTracker tracker = (RequestTracker) first;
                        if (error != null) {
                            // CancellationException is tested first so that a cancellation cancels
                            // the future instead of being stored as its failure.
                            if (error instanceof CancellationException) {
                                tracker.attempted = true;
                                RequestJob job = tracker.job;
                                // attempted is set even when no job exists. The tag, job and
                                // cancellation fields are cleared only when the future accepts
                                // this completion, so a future that had already finished leaves
                                // the tracker's references in place.
                                if (job != null && job.future.cancel(true)) {
                                    tracker.tag = null;
                                    tracker.job = null;
                                    tracker.cancellation = null;
                                }
                            } else {
                                // Any other error goes to setException under the same clearing
                                // rule as the cancel path.
                                tracker.attempted = true;
                                RequestJob job = tracker.job;
                                if (job != null && job.future.setException(error)) {
                                    tracker.tag = null;
                                    tracker.job = null;
                                    tracker.cancellation = null;
                                }
                            }
                        } else {
                            // The supplier is read only on the success path, so a failed or
                            // cancelled request never calls get.
                            Object result = ((ResultSupplier) second).get();
                            tracker.attempted = true;
                            RequestJob job = tracker.job;
                            if (job != null && job.future.set(result)) {
                                tracker.tag = null;
                                tracker.job = null;
                                tracker.cancellation = null;
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        PersianDate date = (PersianDate) arg;
                        Intrinsics.checkNotNullParameter(date, "it");
                        // Only year, month and day reach the fragment, and the calendar is updated
                        // before the dialog held in second is dismissed.
                        int month = date.month;
                        int day = date.day;
                        ((HomeFragment) first).setupCalendar(date.year, month, day);
                        ((AlertDialog) second).dismiss();
                        return unit;
                    }
                case 2:
                    {
                        Holiday item = (Holiday) arg;
                        Intrinsics.checkNotNullParameter(item, "i");
                        // The Holiday's id, not its title or position, picks which asset and id
                        // range the inner switch uses.
                        int itemId = item.id;
                        // Each asset's pick is stored under this string plus a per-asset suffix,
                        // so a different string starts fresh picks for every asset.
                        String todayString = (String) second;
                        Fragment fragment = (HolidayFragment) first;
                        String itemTitle = item.title;
                        // Each item shows one entry of its asset file, picked at random once per day
                        switch (itemId) {
                            case 1:
                                {
                                    // requireContext throws IllegalStateException when the
                                    // fragment is detached, so a late tap fails here before any
                                    // preference or asset is touched.
                                    Context context = fragment.requireContext();
                                    // The dialog title is the item title followed by a fixed
                                    // suffix string; all eight cases use the same suffix.
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    // For example, a todayString of "X" gives the key "X_dastan",
                                    // so the same entry is reused for as long as todayString stays
                                    // the same.
                                    String key = todayString.concat("_dastan");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    // 0 is the fallback for a key with nothing stored, and this
                                    // progression starts at 1. A draw happens only when no pick is
                                    // stored for the key; the new pick is saved right away so
                                    // later taps reuse it.
                                    if (entryId == 0) {
                                        // Ids 1 to 702 inclusive, 702 candidates, drawn through
                                        // Util.randomIn with the default random source.
                                        IntProgression range = new IntProgression(1, 702, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    // The asset is opened and read whole on every tap; nothing
                                    // read here is kept between calls.
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/dastan.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        // On a read failure the reader is passed to closeFinally
                                        // with that throwable before it is rethrown; on success it
                                        // is passed with null, so the reader reaches closeFinally
                                        // on both exits.
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    // A file that isn't a JSON array throws JSONException here,
                                    // which leaves through the outer catch.
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    // Every entry is visited with no break, so with duplicate ids
                                    // the last match sets the text. With no match the text stays
                                    // empty and is still passed to d_2.K.
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            // The text is the title, the subject in parentheses, a
                                            // colon and newline, then the more field; a missing
                                            // key makes getString throw JSONException.
                                            text = jsonObject.getString("title") + " (" + jsonObject.getString("subject")
                                                    + "):\n" + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 2:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    // The _sokhan suffix keeps this asset's pick separate from the
                                    // other assets' picks under the same day string.
                                    String key = todayString.concat("_sokhan");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 1 to 33721, the widest range here, yet the whole
                                        // file is still parsed and scanned in full on each tap.
                                        IntProgression range = new IntProgression(1, 33721, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/sokhan.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            // Unlike case 1, the part in parentheses is the
                                            // content field, not subject.
                                            text = jsonObject.getString("title") + " (" + jsonObject.getString("content")
                                                    + "):\n" + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 3:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_shahname");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 1001 to 1326, 326 candidates; this asset's ids don't
                                        // start at 1, so a range starting at 1 would mostly miss
                                        // and leave the text empty.
                                        IntProgression range = new IntProgression(1001, 1326, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/shahname.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            // From this case on the content comes first, then a
                                            // dash and the title, then a blank line before the
                                            // more field.
                                            text = jsonObject.getString("content") + " - " + entryTitle + ":\n\n"
                                                    + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 4:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_masnavi");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 1327 to 2298, 972 candidates, starting right after
                                        // the previous range's 1326.
                                        IntProgression range = new IntProgression(1327, 2298, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/masnavi.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            text = jsonObject.getString("content") + " - " + entryTitle + ":\n\n"
                                                    + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 5:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_golestan");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 2299 to 2586, 288 candidates.
                                        IntProgression range = new IntProgression(2299, 2586, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/golestan.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            text = jsonObject.getString("content") + " - " + entryTitle + ":\n\n"
                                                    + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 6:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_boostan");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 3082 to 3258, 177 candidates, starting right after
                                        // the 2587 to 3081 block used by case 8.
                                        IntProgression range = new IntProgression(3082, 3258, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/boostan.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            text = jsonObject.getString("content") + " - " + entryTitle + ":\n\n"
                                                    + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 7:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_khayam");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // Ids 3259 to 3436, 178 candidates.
                                        IntProgression range = new IntProgression(3259, 3436, 1);
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/khayam.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            Intrinsics.checkNotNullExpressionValue(entryTitle, "getString(...)");
                                            // Keeps the first 18 chars of the title, so the title
                                            // needs at least 18 chars or substring throws
                                            // StringIndexOutOfBoundsException. For example, a
                                            // 30-char title becomes 18 chars plus three dots, 21
                                            // in all.
                                            String shortTitle = entryTitle.substring(0, 18);
                                            Intrinsics.checkNotNullExpressionValue(shortTitle, "substring(...)");
                                            String ellipsized = shortTitle.concat("...");
                                            text = jsonObject.getString("content") + " - " + ellipsized + " :\n\n"
                                                    + jsonObject.getString("more");
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            case 8:
                                {
                                    Context context = fragment.requireContext();
                                    String title = AppendHelper.concat(itemTitle, " (\u0631\u0648\u0632\u0627\u0646\u0647)");
                                    Context assetContext = fragment.requireContext();
                                    Intrinsics.checkNotNullParameter(todayString, "todayString");
                                    String key = todayString.concat("_mirolia");
                                    int entryId = app.util2.AppUtils.getPrefInt(key, 0);
                                    if (entryId == 0) {
                                        // The mirolia ids 2587–3081 sit between golestan and boostan
                                        // in the numbering, not in case order.
                                        IntProgression range = new IntProgression(2587, 3081, 1);
                                        // That range holds 495 candidates.
                                        entryId = Util.randomIn(RandomSource.DEFAULT, range);
                                        app.util2.AppUtils.putIntPref(key, entryId);
                                    }
                                    InputStream stream = AppUtils.openAsset(assetContext, "json/mirolia.json", "open(...)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                                    String json;
                                    try {
                                        json = com.bumptech.glide.GlideUtils.readAllText(reader);
                                    } catch (Throwable e) {
                                        CursorUtil.closeFinally(reader, e);
                                        throw e;
                                    }
                                    CursorUtil.closeFinally(reader, null);
                                    JSONArray array = new JSONArray(json);
                                    int length = array.length();
                                    String text = "";
                                    for (int index = 0; index < length; index++) {
                                        JSONObject jsonObject = array.getJSONObject(index);
                                        if (jsonObject.getInt("id") == entryId) {
                                            String entryTitle = jsonObject.getString("title");
                                            String content = jsonObject.getString("content");
                                            String more = jsonObject.getString("more");
                                            // A fixed label followed by the more3 field, which
                                            // only this case reads.
                                            String interpretation = "\u062a\u0639\u0628\u06cc\u0631: "
                                                    + jsonObject.getString("more3");
                                            // Result: content, a dash, the title, a blank line,
                                            // the more field, then a rule line of underscores with
                                            // the interpretation after it.
                                            text = AppUtils.appendAndBuild(new StringBuilder().append(content).append(" - ").append(entryTitle)
                                                    .append(" :\n\n").append(more), "\n\n______________\n", interpretation);
                                        }
                                    }
                                    d_2.K(context, title, text);
                                    break;
                                }
                            // Item ids outside 1 to 8 show nothing and still return Unit.
                            default:
                                break;
                        }
                        return unit;
                    }
                case 3:
                    {
                        NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        AnimBuilder anim = builder.anim;
                        // These four animation values are written on every call, before the graph
                        // test, so they apply whether or not a pop-up-to target is set.
                        anim.enterAnim = 0;
                        anim.exitAnim = 0;
                        anim.popEnterAnim = -1;
                        anim.popExitAnim = -1;
                        NavDestination destination = (NavDestination) first;
                        // A destination that isn't a NavGraph keeps only the animation settings
                        // and gets no pop-up-to target.
                        if (destination instanceof NavGraph) {
                            int companionId = NavDestination.COMPANION_ID;
                            Intrinsics.checkNotNullParameter(destination, "<this>");
                            // Pop up to the start destination unless the current destination's parent is in this hierarchy
                            Iterator iterator = SequenceUtil.filterHierarchy(destination, DestinationFilters.PARENT).iterator();
                            NavDestination next;
                            NavDestination currentDestination;
                            // The first hierarchy element equal to the current destination's
                            // parent returns Unit with popUpToId untouched. Reaching the end sets
                            // popUpToId to the graph's start destination, with inclusive so that
                            // the start destination is popped too.
                            do {
                                boolean hasNext = iterator.hasNext();
                                NavController controller = (NavController) second;
                                if (!hasNext) {
                                    int graphCompanionId = NavGraph.COMPANION_ID;
                                    // The graph is read from the controller when the end is
                                    // reached, not when this function was built.
                                    builder.popUpToId = NavGraphs.findStartDestination(controller.graph()).id;
                                    builder.inclusive = true;
                                    return unit;
                                }
                                next = (NavDestination) iterator.next();
                                // With no current destination, each element is compared against
                                // null.
                                currentDestination = controller.currentDestination();
                            } while (!Intrinsics.areEqual(next, currentDestination != null ? currentDestination.parent : null));
                        }
                        return unit;
                    }
                default:
                    {
                        // Reached for every kind other than 0 to 3, negative values included.
                        NavBackStackEntry backStackEntry = (NavBackStackEntry) arg;
                        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                        NavDestination destination = backStackEntry.destination;
                        // The instanceof test also turns a null destination into null, so an entry
                        // without a destination returns null.
                        if (!(destination instanceof NavDestination)) {
                            destination = null;
                        }
                        if (destination != null) {
                            Bundle arguments = backStackEntry.arguments();
                            NavOptions navOptions = (NavOptions) second;
                            Navigator navigator = (Navigator) first;
                            // navigate can return null, the same destination or a different one,
                            // and each outcome gets its own result below.
                            NavDestination childDest = navigator.navigate(destination, arguments, navOptions);
                            if (childDest != null) {
                                // When navigate keeps the same destination, the original entry is
                                // returned and no new one is built.
                                if (childDest.equals(destination)) {
                                    return backStackEntry;
                                }
                                NavigatorState state = navigator.getState();
                                // The new entry's arguments come from the returned destination's
                                // addInArgs applied to the original entry's arguments. Its
                                // context, lifecycle owner and view-model store owner come from
                                // the navigator state's controller state.
                                Bundle childArgs = childDest.addInArgs(backStackEntry.arguments());
                                NavController controllerState = state.navControllerState;
                                return DummyMediaDrm.createBackStackEntry(controllerState.context, childDest, childArgs, controllerState.lifecycleOwner(), controllerState.viewModelStoreOwner);
                            }
                        }
                        // null when the entry had no destination or navigate returned null.
                        return null;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original throwable, checked or
        // not, is thrown unchanged; the return type exists only so callers can write throw
        // rethrow(th).
        throw (T) th;
    }
}
