/*
 * Carries out one of twenty-one jobs chosen by kind, each recovering its three untyped arguments
 * by casts. Five of them (kinds 2, 3, 5, 11 and the default) run a lookup through a SQLite-backed
 * helper, store the resulting list on a fragment field, then post a follow-up to the main looper
 * so the fragment can display it. A failed lookup is only printed, and the follow-up still runs.
 * The other branches open an ATTACH_DATA chooser for an image, forward events to listener,
 * playback and fragment-transition objects, start emoji metadata loading, or complete a pending
 * result.
 */
package app.tasks2;

import K1.x_2;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.a0_2;

import app.obbefen.persepoliscalendar.service.PlaybackService;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.ads.tn;

import ui.tools.lookup.SearchFragment;
import app.dictionary.ArToFaHelper;
import app.dictionary.EnToEnHelper;
import app.dictionary.EnToFaHelper;
import app.dictionary.FaToArHelper;
import app.dictionary.FaToEnHelper;

import f6.E_2;
import f6.H_2;

import app.tools.ui.SearchResultsFragment;
import app.tools.ui.SearchResultsPagerFragment;
import app.cyvovik.DiseaseDatabaseHelper;
import app.cyvovik.DrugDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import lexicon.FourthHelpFragment;
import app.dictionary2.AmidDictionaryDb;
import app.dictionary2.DehkhodaDictionaryDb;
import app.dictionary2.MoeenDictionaryDb;

import m0.U_2;
import m0.b0_2;

import t0.Q_2;
import t0.Y_2;
import t0.z_2;

import playback.E0_2;
import playback.M0_2;
import playback.f0_2;
import playback.g0_2;
import playback.m0_2;
import playback.n0_2;
import playback.o0_2;
import vocabulary.ShowResultsTask;
import playback.s0_2;
import playback.s1_2;
import playback.w0_2;
import playback.w_2;
import playback.x0_2;
import playback.y_2;

import vocabulary.VocabularyFragment;
import vocabulary.DataHelper;

import z6.v0_2;

// Runs one of several small tasks, chosen by kind.
public final class DispatchTask2 implements Runnable {
    /**
     * Branch selector: 0 to 19 pick a case, and every other value, negative ones included, runs
     * the vocabulary search in the default branch.
     */
    public final int kind;
    /**
     * The three arguments are untyped; each branch casts them to what it needs, so a wrong type
     * for the chosen kind fails with ClassCastException inside run. Their order is not uniform:
     * for kinds 5 and 11 and the default, arg1 is the query and arg2 the fragment.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * kind comes last in the parameter list although it is stored first; callers must fill each
     * slot in the order their branch reads it.
     */
    public DispatchTask2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int i = WallActivity.DEFAULT_POSITION;
                Dialog dialog = (androidx.appcompat.app.AlertDialog) arg1;
                kotlin.jvm.internal.Ref.ObjectRef uri = (kotlin.jvm.internal.Ref.ObjectRef) arg2;
                WallActivity activity = (WallActivity) arg3;
                // The dialog is cancelled before the chooser starts; any exception from either
                // step is printed and swallowed, so the caller sees no failure.
                try {
                    dialog.cancel();
                    Intent attachIntent = new Intent("android.intent.action.ATTACH_DATA");
                    attachIntent.addCategory("android.intent.category.DEFAULT");
                    // The URI is read from the Kotlin Ref holder when this task runs, so it is
                    // whatever was assigned to the holder by then; both the data type and the
                    // mimeType extra declare JPEG.
                    attachIntent.setDataAndType((Uri) uri.element, "image/jpg");
                    attachIntent.putExtra("mimeType", "image/jpg");
                    activity.startActivity(Intent.createChooser(attachIntent, "Set as:"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                Lj target = (Lj) arg1;
                // getClass() is used only to fail fast with NullPointerException when target is
                // null; the same idiom recurs in later branches.
                target.getClass();
                m0.o_2 format = (m0.o_2) arg2;
                t0.e_2 eval = (t0.e_2) arg3;
                int utilValue = p0.u_2.a;
                u0.e_2 listeners = ((z_2) target.F).D.r;
                // An event object is taken from the listener set via q() and passed to r together
                // with code 1017 and a u0.b_2 built from the event, format, eval and the tag 16;
                // kind 18 repeats this with 1009 and 18.
                u0.a_2 event = listeners.q();
                listeners.r(event, 1017, new u0.b_2(event, format, eval, 16));
                break;
            }
            case 2: {
                SearchResultsFragment fragment = (SearchResultsFragment) arg1;
                String query = (String) arg2;
                Integer max = (Integer) arg3;
                try {
                    ArrayList results;
                    // A null or empty query skips the search method and instead lists up to 500
                    // distinct rows of the bimariha table ordered by name_fa.
                    if (query != null && query.length() != 0) {
                        results = new DiseaseDatabaseHelper(fragment.M()).searchDiseases(query);
                    } else {
                        SQLiteDatabase db = new DiseaseDatabaseHelper(fragment.M()).getReadableDatabase();
                        Cursor cursor = db.query(true, "bimariha", DiseaseDatabaseHelper.COLUMNS, null, null, null, null, "name_fa", "500");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        results = DiseaseDatabaseHelper.cursorToDiseases(cursor);
                        cursor.close();
                        db.close();
                    }
                    // results is replaced only when the lookup succeeded; on failure the fragment
                    // keeps its previous list.
                    fragment.results = results;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The follow-up is posted even after a failure, with kind 10 and the max value, so
                // the fragment's display step always runs on the main looper.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(fragment, 10, max));
                break;
            }
            case 3: {
                SearchResultsPagerFragment fragment = (SearchResultsPagerFragment) arg1;
                String query2 = (String) arg2;
                Integer max2 = (Integer) arg3;
                try {
                    ArrayList results2;
                    // Same flow as kind 2 for the drug helper: searchDrugs for a non-empty query,
                    // otherwise the first 500 distinct daroha rows ordered by name_farsi; the
                    // follow-up uses kind 11.
                    if (query2 != null && query2.length() != 0) {
                        results2 = new DrugDatabaseHelper(fragment.M()).searchDrugs(query2);
                    } else {
                        SQLiteDatabase db2 = new DrugDatabaseHelper(fragment.M()).getReadableDatabase();
                        Cursor cursor2 = db2.query(true, "daroha", DrugDatabaseHelper.COLUMNS, null, null, null, null, "name_farsi", "500");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor2, "query(...)");
                        results2 = DrugDatabaseHelper.cursorToDrugs(cursor2);
                        cursor2.close();
                        db2.close();
                    }
                    fragment.results = results2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(new DispatchTask(fragment, 11, max2));
                break;
            }
            case 4: {
                Intent ih = (Intent) arg2;
                app.task.TaskCompletionSource source = (app.task.TaskCompletionSource) arg3;
                X6.f processor = (X6.f) arg1;
                processor.getClass();
                try {
                    // setResult(null) sits in finally so the completion source is resolved even
                    // when processing throws; that exception still propagates out of run
                    // afterwards.
                    processor.b(ih);
                } finally {
                    source.setResult(null);
                }
                break;
            }
            case 5: {
                SearchFragment fragment = (SearchFragment) arg2;
                // Here arg1 is the query and arg2 the fragment, the reverse of kinds 2 and 3.
                String query3 = (String) arg1;
                Integer selection = (Integer) arg3;
                try {
                    ArrayList results3;
                    if (query3 != null && query3.length() != 0) {
                        // selection picks the helper class: 0 EnToFaHelper, 1 FaToEnHelper, 2
                        // ArToFaHelper, 3 FaToArHelper, 4 EnToEnHelper; null or any other value
                        // falls back to EnToFaHelper, so selection 7 with a non-empty query
                        // searches exactly as selection 0 does.
                        if (selection != null && selection == 0) {
                            results3 = new EnToFaHelper(fragment.M()).search(query3);
                        } else if (selection != null && selection == 1) {
                            results3 = new FaToEnHelper(fragment.M()).search(query3);
                        } else if (selection != null && selection == 2) {
                            results3 = new ArToFaHelper(fragment.M()).search(query3);
                        } else if (selection != null && selection == 3) {
                            results3 = new FaToArHelper(fragment.M()).search(query3);
                        } else if (selection != null && selection == 4) {
                            results3 = new EnToEnHelper(fragment.M()).search(query3);
                        } else {
                            results3 = new EnToFaHelper(fragment.M()).search(query3);
                        }
                    } else {
                        // For an empty query, selection 0 and the fallback use getAll, while 1 to
                        // 4 read up to 500 distinct rows of their own table ordered by word.
                        if (selection != null && selection == 0) {
                            results3 = new EnToFaHelper(fragment.M()).getAll();
                        } else if (selection != null && selection == 1) {
                            SQLiteDatabase db3 = new FaToEnHelper(fragment.M()).getReadableDatabase();
                            Cursor cursor3 = db3.query(true, "fa2en", FaToEnHelper.COLUMNS, null, null, null, null, "word", "500");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor3, "query(...)");
                            ArrayList entries = FaToEnHelper.readEntries(cursor3);
                            cursor3.close();
                            db3.close();
                            results3 = entries;
                        } else if (selection != null && selection == 2) {
                            SQLiteDatabase db4 = new ArToFaHelper(fragment.M()).getReadableDatabase();
                            Cursor cursor4 = db4.query(true, "ar2fa", ArToFaHelper.COLUMNS, null, null, null, null, "word", "500");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor4, "query(...)");
                            ArrayList entries = ArToFaHelper.readEntries(cursor4);
                            cursor4.close();
                            db4.close();
                            results3 = entries;
                        } else if (selection != null && selection == 3) {
                            SQLiteDatabase db5 = new FaToArHelper(fragment.M()).getReadableDatabase();
                            Cursor cursor5 = db5.query(true, "fa2ar", FaToArHelper.COLUMNS, null, null, null, null, "word", "500");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor5, "query(...)");
                            ArrayList entries = FaToArHelper.readEntries(cursor5);
                            cursor5.close();
                            db5.close();
                            results3 = entries;
                        } else if (selection != null && selection == 4) {
                            SQLiteDatabase db6 = new EnToEnHelper(fragment.M()).getReadableDatabase();
                            Cursor cursor6 = db6.query(true, "en2en", EnToEnHelper.COLUMNS, null, null, null, null, "word", "500");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor6, "query(...)");
                            ArrayList entries = EnToEnHelper.readEntries(cursor6);
                            cursor6.close();
                            db6.close();
                            results3 = entries;
                        } else {
                            results3 = new EnToFaHelper(fragment.M()).getAll();
                        }
                    }
                    fragment.items = results3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The follow-up uses kind 13 and passes selection through unchanged, null
                // included.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(fragment, 13, selection));
                break;
            }
            case 6: {
                A0.j loader = (A0.j) arg1;
                v0_2 startups = (v0_2) arg2;
                ThreadPoolExecutor background = (ThreadPoolExecutor) arg3;
                loader.getClass();
                try {
                    // m2.f.d derives a config from loader.E; a null result is turned into a
                    // RuntimeException so it takes the same failure path as any other error below.
                    x_2 config = m2.f.d(loader.E);
                    if (config != null) {
                        androidx.emoji2.text.p_2 metadataLoader = (androidx.emoji2.text.p_2) (androidx.emoji2.text.i) config.b;
                        // The executor is assigned while holding the metadata loader's G lock, so
                        // code synchronizing on the same object sees it before loading is started
                        // with a k_2 holding both startups and the executor.
                        synchronized (metadataLoader.G) {
                            metadataLoader.I = background;
                        }
                        ((androidx.emoji2.text.i) config.b).b(new androidx.emoji2.text.k_2(startups, background));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable t) {
                    // On any failure, including a null config, the error is reported through
                    // startups.v and the background executor is shut down.
                    startups.v(t);
                    background.shutdown();
                }
                break;
            }
            case 7: {
                List nc = (List) arg1;
                a0_2 op = (a0_2) arg2;
                androidx.fragment.app.i controller = (androidx.fragment.app.i) arg3;
                // The contains check makes the step act once per op: the op is removed before its
                // state is applied, so a second run with the same list and op does nothing.
                if (nc.contains(op)) {
                    nc.remove(op);
                    View vg = op.c.i0;
                    // The view comes from op.c.i0 and must be non-null, otherwise
                    // checkNotNullExpressionValue throws before p_2.a applies the state op.a.
                    int state = op.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vg, "view");
                    androidx.fragment.app.p_2.a(vg, state);
                }
                break;
            }
            case 8: {
                androidx.fragment.app.i controller = (androidx.fragment.app.i) arg1;
                androidx.fragment.app.e_2 animInfo = (androidx.fragment.app.e_2) arg3;
                // arg2 is the animating view; the ViewGroup's transition for it is ended first,
                // before animInfo.e() runs.
                controller.a.endViewTransition((View) arg2);
                animInfo.e();
                break;
            }
            case 9: {
                j6.t_2 input = (j6.t_2) arg1;
                j6.z_2 output = (j6.z_2) arg2;
                j6.m_2 function = (j6.m_2) arg3;
                Object obj;
                try {
                    // The catches sort how reading the input failed: cancellation cancels output
                    // without interrupting (cancel(false)), an ExecutionException forwards its
                    // cause, or the exception itself when the cause is null, and other runtime
                    // errors are forwarded as they are; each exits the branch without calling
                    // function.
                    obj = V1.a_2.i(input);
                } catch (CancellationException unused) {
                    output.cancel(false);
                    break;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    output.m(cause);
                    break;
                } catch (Error | RuntimeException e) {
                    output.m(e);
                    break;
                }
                try {
                    // Only a successfully read value reaches function; its result goes to
                    // output.n, and anything it throws goes to output.m instead.
                    output.n(function.apply(obj));
                } catch (Throwable t) {
                    output.m(t);
                }
                break;
            }
            case 10: {
                j6.z_2 dst = (j6.z_2) arg1;
                Runnable runnable = (Runnable) arg2;
                Object token = arg3;
                try {
                    // The work and the l(token) call are skipped when dst.D already holds a
                    // j6.a_2; if the runnable throws, l is never reached and the throwable goes to
                    // m.
                    if (!(dst.D instanceof j6.a_2)) {
                        runnable.run();
                        dst.l(token);
                    }
                } catch (Throwable t) {
                    dst.m(t);
                }
                break;
            }
            case 11: {
                FourthHelpFragment fragment = (FourthHelpFragment) arg2;
                // Same shape as kind 5 with three helpers: selection 0 DehkhodaDictionaryDb, 1
                // AmidDictionaryDb, and 2, null or anything else MoeenDictionaryDb.
                String query4 = (String) arg1;
                Integer selection = (Integer) arg3;
                try {
                    ArrayList results4;
                    if (query4 != null && query4.length() != 0) {
                        if (selection != null && selection == 0) {
                            results4 = new DehkhodaDictionaryDb(fragment.M()).search(query4);
                        } else if (selection != null && selection == 1) {
                            results4 = new AmidDictionaryDb(fragment.M()).search(query4);
                        } else if (selection != null && selection == 2) {
                            results4 = new MoeenDictionaryDb(fragment.M()).search(query4);
                        } else {
                            results4 = new MoeenDictionaryDb(fragment.M()).search(query4);
                        }
                    } else {
                        // With an empty query, selections 0 and 1 read at most 220 distinct rows
                        // with no ORDER BY, so row order is whatever SQLite returns, while the
                        // rest call getAll.
                        if (selection != null && selection == 0) {
                            SQLiteDatabase db7 = new DehkhodaDictionaryDb(fragment.M()).getReadableDatabase();
                            Cursor cursor7 = db7.query(true, "dehkhoda", DehkhodaDictionaryDb.columns, null, null, null, null, null, "220");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor7, "query(...)");
                            ArrayList entries = DehkhodaDictionaryDb.cursorToEntries(cursor7);
                            cursor7.close();
                            db7.close();
                            results4 = entries;
                        } else if (selection != null && selection == 1) {
                            SQLiteDatabase db8 = new AmidDictionaryDb(fragment.M()).getReadableDatabase();
                            Cursor cursor8 = db8.query(true, "amid", AmidDictionaryDb.columns, null, null, null, null, null, "220");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor8, "query(...)");
                            ArrayList entries = AmidDictionaryDb.cursorToEntries(cursor8);
                            cursor8.close();
                            db8.close();
                            results4 = entries;
                        } else if (selection != null && selection == 2) {
                            results4 = new MoeenDictionaryDb(fragment.M()).getAll();
                        } else {
                            results4 = new MoeenDictionaryDb(fragment.M()).getAll();
                        }
                    }
                    fragment.items = results4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The follow-up uses kind 22 and the unchanged selection.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(fragment, 22, selection));
                break;
            }
            case 12: {
                Q_2 owner = (Q_2) arg1;
                E_2 trackGroups = (E_2) arg2;
                Object trackSelectionArray = arg3;
                owner.getClass();
                f6.a0_2 currentTrackGroups = trackGroups.o();
                U_2 player = owner.c.J;
                player.getClass();
                A0.n_2 dastanDetailBinding = owner.c.G;
                dastanDetailBinding.getClass();
                dastanDetailBinding.E = H_2.v(currentTrackGroups);
                if (!currentTrackGroups.isEmpty()) {
                    dastanDetailBinding.H_3 = (D0.E_2) currentTrackGroups.get(0);
                    D0.E_2 selected = (D0.E_2) trackSelectionArray;
                    selected.getClass();
                    dastanDetailBinding.I = selected;
                }
                // G is built only once, from player, E, H_3 and D; later runs reuse it and only
                // call F with player.X0().
                if (((D0.E_2) dastanDetailBinding.G) == null) {
                    dastanDetailBinding.G = A0.n_2.t(player, (H_2) dastanDetailBinding.E, (D0.E_2) dastanDetailBinding.H_3, (b0_2) dastanDetailBinding.D);
                }
                dastanDetailBinding.F(player.X0());
                break;
            }
            case 13: {
                Y_2 owner = (Y_2) arg1;
                Pair pair = (Pair) arg2;
                Exception exc = (Exception) arg3;
                ((u0.e_2) owner.E.i).c((Integer) pair.first, (D0.E_2) pair.second, exc);
                break;
            }
            case 14: {
                w0_2 impl = (w0_2) arg1;
                Runnable task = (Runnable) arg2;
                m0_2 device = (m0_2) arg3;
                impl.getClass();
                // task runs first, so its effects are in place before device is handed to
                // impl.g.F.i; an exception from task skips that call.
                task.run();
                impl.g.F.i(device);
                break;
            }
            case 15: {
                final s0_2 callback = (s0_2) arg1;
                final w0_2 impl = (w0_2) callback.c;
                final m0_2 device2 = (m0_2) arg2;
                final KeyEvent event2 = (KeyEvent) arg3;
                // impl.h(device2) decides the route: true sends the key event to impl.a with
                // false, otherwise mediaController.H is called with code 1, the device's a field
                // and true. callback.b is cleared on both routes.
                if (impl.h(device2)) {
                    impl.a(event2, false);
                } else {
                    v1.Y_2 mi = device2.a;
                    mi.getClass();
                    E0_2 mediaController = impl.h;
                    mediaController.getClass();
                    mediaController.H(1, new x0_2(mediaController, 7), mi, true);
                }
                callback.b = null;
                break;
            }
            case 16: {
                PlaybackService service = (PlaybackService) arg1;
                g0_2 manager = (g0_2) arg2;
                o0_2 nts = (o0_2) arg3;
                service.getClass();
                HashMap<o0_2, y_2> actionFactories = manager.g;
                // One notification controller is built per nts; the map check means a repeated
                // call for the same nts skips straight to the w assignment below.
                if (!actionFactories.containsKey(nts)) {
                    final f0_2 mediaNotification = new f0_2(manager.a, nts);
                    final Bundle extras = new Bundle();
                    // The extras carry one true flag under the media3 notification manager key,
                    // and parent is a copy made with Bundle's copy constructor, so later changes
                    // to extras do not reach the controller.
                    extras.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    final s1_2 mediaSession = nts.a.j;
                    PlaybackService context = manager.a;
                    context.getClass();
                    mediaSession.getClass();
                    Bundle emptyExtras = Bundle.EMPTY;
                    p0.u_2.o();
                    final Bundle parent = new Bundle(extras);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    final y_2 handler = new y_2(mainLooper);
                    // An image provider is created only when mediaSession.a.y0() is true;
                    // otherwise the controller receives null.
                    final tn provider = mediaSession.a.y0() ? new tn(28, new r0.i(context)) : null;
                    final PlaybackService mContext = context;
                    final s1_2 mediaSession2 = mediaSession;
                    final Bundle mExtras = parent;
                    final f0_2 mMediaDescriptionAdapter = mediaNotification;
                    final Looper mMainLooper = mainLooper;
                    final tn mImageProvider = provider;
                    final w_2 controller = new w_2(mContext, mediaSession2, mExtras, mMediaDescriptionAdapter, mMainLooper, handler, mImageProvider);
                    // The u1.s_2 task built with handler and controller is passed to p0.u_2.L with
                    // a main-looper Handler, and the handler is stored in the map before the
                    // CallbackTask of kind 3 is registered on it with manager.e.
                    p0.u_2.L(new Handler(mainLooper), new u1.s_2(handler, controller, 0));
                    actionFactories.put(nts, handler);
                    handler.a(new CallbackTask(manager, handler, mediaNotification, nts, 3), manager.e);
                }
                // w is set on every run, whether or not a controller was just built, to a new
                // p5.a_2 wrapping service.
                nts.a.w = new p5.a_2(11, service);
                break;
            }
            case 17: {
                w0_2 impl = (w0_2) arg1;
                // Nothing happens when impl.i() is true; otherwise the metadata's c receives
                // impl.t and the arg3 value.
                if (!impl.i()) {
                    M0_2 streamMetadata = (M0_2) arg2;
                    streamMetadata.c(impl.t, (n0_2) arg3);
                }
                break;
            }
            case 18: {
                v0.i target = (v0.i) arg1;
                target.getClass();
                m0.o_2 format2 = (m0.o_2) arg2;
                t0.e_2 eval2 = (t0.e_2) arg3;
                int utilValue = p0.u_2.a;
                u0.e_2 listeners2 = ((z_2) target.F).D.r;
                u0.a_2 event3 = listeners2.q();
                listeners2.r(event3, 1009, new u0.b_2(event3, format2, eval2, 18));
                break;
            }
            case 19: {
                y0.l_2 sessionManager = (y0.l_2) arg1;
                // Only arg2 and arg3 are cast; sessionManager supplies the id and item from its a
                // and b fields, read when this task runs.
                int oldSessionId = sessionManager.a;
                D0.E_2 playedMediaItem = sessionManager.b;
                Exception exc2 = (Exception) arg3;
                ((y0.m_2) arg2).c(oldSessionId, playedMediaItem, exc2);
                break;
            }
            default: {
                VocabularyFragment fragment = (VocabularyFragment) arg2;
                String query5 = (String) arg1;
                Integer selection2 = (Integer) arg3;
                try {
                    ArrayList arrayList;
                    // A non-empty query searches by title for selection 0 and by title and model
                    // otherwise; an empty query reads up to 220 distinct rows of the data table
                    // for 0, or queries by model otherwise.
                    if (query5 != null && query5.length() != 0) {
                        if (selection2 != null && selection2 == 0) {
                            arrayList = new DataHelper(fragment.M()).searchByTitle(query5);
                        } else {
                            DataHelper helper = new DataHelper(fragment.M());
                            // A null selection2 fails this check with a NullPointerException that
                            // the catch below prints, so items stays as it was and ShowResultsTask
                            // still runs; for example query "x" with a null selection leaves the
                            // previous items shown.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(selection2);
                            arrayList = helper.searchByTitleAndModel(query5, selection2);
                        }
                    } else if (selection2 != null && selection2 == 0) {
                        SQLiteDatabase db9 = new DataHelper(fragment.M()).getReadableDatabase();
                        Cursor cursor9 = db9.query(true, "data", DataHelper.columns, null, null, null, null, null, "220");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor9, "query(...)");
                        ArrayList entries = DataHelper.readEntries(cursor9);
                        cursor9.close();
                        db9.close();
                        arrayList = entries;
                    } else {
                        DataHelper helper2 = new DataHelper(fragment.M());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(selection2);
                        arrayList = helper2.queryByModel(selection2);
                    }
                    fragment.items = arrayList;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The display step here is ShowResultsTask rather than a DispatchTask kind, posted
                // to the main looper with selection2.
                new Handler(Looper.getMainLooper()).post(new ShowResultsTask(fragment, selection2));
                break;
            }
        }
    }
}
