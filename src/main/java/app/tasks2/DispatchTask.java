/*
 * Wraps a kind number and two captured objects in one Runnable, and run picks an action by that
 * number. The actions close wallpaper dialogs, fill search result lists, pass player track, error
 * and surface changes on, settle futures and result holders, register media controller callbacks,
 * and do several one-step hand-offs from the first object to the second. Each action casts first
 * and second back to the types it expects, so the constructor arguments must match the kind's
 * casts or run fails with a ClassCastException. Any throwable from an action, checked or not,
 * leaves run unchanged through rethrow.
 */
package app.tasks2;

import adapters.ResultsAdapter;

import analytics.AnalyticsDispatcher;
import analytics.EventMoment;
import analytics.StringEvent;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;

import app.player.PlayerFragment;
import app.player.PlayerFragmentStoppable;
import app.player.PlayerListenerAdapter;

import ads.SearchBinding;

import callbacks.IntReceiver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.appcompat.app.AlertDialog;
import compat.ReleasableLock;

import concurrent.PriorityTask;
import concurrent.ResultHolder;

import deferred.ListHolder;
import deferred.SettableHolder;

import engine.EventTarget;
import engine.PlaybackError;
import engine.PlaybackSnapshot;
import engine.PlayerEngine;
import engine.PlayerHolder;
import engine.QueuedMessage;
import engine.SourceEntry;
import engine.TimelineArray;
import engine.TracksMessage;

import androidx.core.content.res.FontCallback;

import futures.CancelledState;
import futures.FutureBase;
import futures.LocalFuture;
import com.google.common.util.concurrent.ListenableFuture;

import lexicon.FourthHelpFragment;

import holders.DetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import lists.ReadOnlyList;

import ui.tools.lookup.SearchFragment;

import media.ClippingBuilder;
import media.ClippingSettings;
import media.DrmSettings;
import androidx.media3.common.MediaMetadata;
import media.ItemTimeline;
import media.LiveSettings;
import media.LiveSettingsBuilder;
import media.LocalSource;
import media.MediaMetadataBuilder;
import media.PeriodInfo;
import media.PlayableItem;
import media.RequestInfo;
import media.ResponseListener;
import androidx.media3.common.Tracks;

import playback.ConnectionCallback;
import playback.ControllerCallback;
import playback.ControllerHolder;
import playback.FlagSupplier;
import playback.MediaBrowserHolder;

import priority.SendPriority;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import providers.Completer;
import providers.ValueSource;

import render.RenderMessage;

import kotlin.jvm.internal.Intrinsics;

import app.tools.ui.SearchResultsFragment;
import app.tools.ui.SearchResultsPagerFragment;

import sending.PrioritySender;

import session.CallbackStub;
import session.CompatController;
import session.ControllerImpl;
import session.FrameworkCallback;
import session.SessionBinder;
import session.SessionHandle;

import source.PeriodId;
import source.Sink;
import source.SourceEvent;

import app.task.TaskCompletionSource;

import transport.DirectTransport;
import transport.RuntimeHolder;
import transport.TransportEvent;

import updates.InfoUpdate;

import util.CountSupplier;
import util.Diagnostics;
import util.EventConsumer;
import util.Platform;

import video.VideoSurfaceHolder;

import work.ResultProducer;

// Runs one of several small actions, selected by kind, on the two captured objects.
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 28 have their own cases. Every other value, negative
     * ones included, falls to the default branch, which copies a flag into a future.
     */
    public final int kind;
    /**
     * Usually the object acted on or handed a value, such as a latch, a result holder, a runnable
     * or an Integer mode. Its type depends entirely on kind.
     */
    public final Object second;
    /**
     * Usually the object that owns the action or produces the value, such as an activity, a
     * fragment, a producer or a lock. Its type depends entirely on kind.
     */
    public final Object first;

    /**
     * Always builds kind 1, the "wallpaper set" action. The context goes into first and the
     * activity into second, which is the order case 1 casts them back in.
     */
    public DispatchTask(WallActivity activity, Context context) {
        this.kind = 1;
        this.second = activity;
        this.first = context;
    }

    /**
     * The integer sits between the two objects. The first argument becomes first, the third
     * becomes second, and index alone decides which branch of run will cast them.
     */
    public DispatchTask(Object capability, int index, Object task) {
        this.kind = index;
        this.first = capability;
        this.second = task;
    }

    /**
     * Links the ControllerHolder in first with the SessionHandle in second. It builds a
     * CompatController and registers the holder's callback with the framework MediaController, and
     * also with the session binder when one is present. A duplicate callback is only logged and
     * changes nothing further. A null callback throws IllegalArgumentException.
     */
    private void registerControllerCallback() {
        ControllerHolder controllerHolder = (ControllerHolder) this.first;
        SessionHandle sessionHandle = (SessionHandle) this.second;
        // The new controller is stored on the holder before the null check. A null callback
        // therefore still replaces callbackRegistry before the exception is thrown.
        CompatController compatController = new CompatController(controllerHolder.context, sessionHandle);
        controllerHolder.callbackRegistry = compatController;
        ControllerCallback controllerCallback = controllerHolder.callback;
        Handler handler = controllerHolder.controller.handler;
        if (controllerCallback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        // Set.add returns false when the callback is already present. In that case a warning is
        // logged and no handler, framework or binder registration happens.
        if (!((Set) compatController.callbacks).add(controllerCallback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered");
        } else {
            // The no-argument Handler binds to the calling thread's Looper. This fallback
            // therefore needs a thread with a Looper, or the constructor throws.
            if (handler == null) {
                handler = new Handler();
            }
            controllerCallback.setHandler(handler);
            ControllerImpl controllerImpl = (ControllerImpl) compatController.impl;
            MediaController mediaController = controllerImpl.mediaController;
            FrameworkCallback callbackFwk = controllerCallback.callbackFwk;
            // Calling getClass on the framework callback throws NullPointerException if it is
            // null. This happens before anything is registered with the MediaController.
            callbackFwk.getClass();
            mediaController.registerCallback(callbackFwk, handler);
            // The binder lookup and the callbackMap and pendingCallbacks updates all happen under
            // the controller's lock. A callback is therefore recorded in exactly one of the two.
            synchronized (controllerImpl.lock) {
                SessionBinder session = controllerImpl.token.getBinder();
                if (session != null) {
                    CallbackStub stub = new CallbackStub(controllerCallback);
                    // The stub is stored both in callbackMap, keyed by the callback, and on the
                    // callback itself. Both records stay set even if the remote registration below
                    // fails.
                    controllerImpl.callbackMap.put(controllerCallback, stub);
                    controllerCallback.stub = stub;
                    try {
                        session.registerCallbackListener(stub);
                        // This is posted only after registerCallbackListener returns. A
                        // RemoteException skips it, and the stub stays recorded.
                        controllerCallback.postToHandler(13, null, null);
                    } catch (RemoteException e10) {
                        Log.e("MediaControllerCompat", "Dead object in registerCallback.", e10);
                    }
                } else {
                    // With no binder yet, the callback keeps no stub and waits in
                    // pendingCallbacks.
                    controllerCallback.stub = null;
                    controllerImpl.pendingCallbacks.add(controllerCallback);
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case runs inside this try. Any throwable, including checked ones such as those
        // from Future.get in cases 18 and 19, reaches rethrow unchanged.
        try {
            switch (this.kind) {
                case 0:
                    int i = 0; // R8 read WallActivity.$r8$clinit here only to run its static initializer
                    // The dialog comes from first and the activity from second. This is the
                    // reverse of case 1's layout.
                    Dialog dialog = (AlertDialog) this.first;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    WallActivity this$0 = (WallActivity) this.second;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Any exception from cancelling the dialog or showing the toast is printed and
                    // swallowed, so the task ends normally. The toast duration 0 is
                    // Toast.LENGTH_SHORT.
                    try {
                        dialog.cancel();
                        Toast.makeText(this$0, "Saved to Photos", 0).show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 1:
                    int i2 = 0; // as in case 0
                    WallActivity this$02 = (WallActivity) this.second;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Context context = (Context) this.first;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    try {
                        // The loading dialog is cancelled only when it exists and is showing. A
                        // null or hidden dialog skips straight to the toast.
                        Dialog dialog2 = this$02.loadingDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            Dialog dialog3 = this$02.loadingDialog;
                            Intrinsics.checkNotNull(dialog3);
                            dialog3.cancel();
                        }
                        Toast.makeText(context, "Wallpaper set!", 0).show();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 2:
                    ((EventConsumer) this.first).accept((SourceEvent) this.second);
                    return;
                case 3:
                    ((Sink) this.first).deliver((RenderMessage) this.second);
                    return;
                case 4:
                    // The getClass call throws NullPointerException when first is null. That
                    // exception escapes the inner try, so the latch is not counted down.
                    PrioritySender this$03 = (PrioritySender) this.first;
                    this$03.getClass();
                    try {
                        DirectTransport transportImpl = this$03.transport;
                        SendPriority priority2 = SendPriority.HIGHEST;
                        // The field's declared type is DirectTransport, so this test fails only
                        // when transport is null. In that case a warning is logged at level 5
                        // (Log.WARN), if loggable, instead of scheduling.
                        if (transportImpl instanceof DirectTransport) {
                            TransportEvent transportEvent = transportImpl.factory.create(priority2);
                            RuntimeHolder.get().scheduler.schedule(transportEvent, 1);
                        } else {
                            String str = "TRuntime." + "ForcedSender";
                            if (Log.isLoggable(str, 5)) {
                                Log.w(str, "Expected instance of `TransportImpl`, got `" + transportImpl + "`.");
                            }
                        }
                    } catch (Exception e3) {
                        // sending is best effort; the latch is released either way
                    }
                    ((CountDownLatch) this.second).countDown();
                    // The catch above swallows failures from creating or scheduling the event. The
                    // countDown after it therefore runs whenever the sender is non-null, and a
                    // thread waiting on the latch is released whether or not the send worked.
                    return;
                case 5:
                    ((FontCallback) this.first).onFontLoaded((Typeface) this.second);
                    return;
                case 6:
                    Lj this$04 = (Lj) this.first;
                    this$04.getClass();
                    int i3 = Platform.VERSION;
                    // Reaches the player engine through the first object's field cast to
                    // PlayerHolder. The same path is used in cases 7 and 8.
                    PlayerEngine exoPlayerImpl = ((PlayerHolder) this$04.F).exoPlayer;
                    // The new Tracks are stored on the engine before listeners hear event 25. Any
                    // listener that reads tracks back during the event therefore sees the new
                    // value.
                    Tracks tracks = exoPlayerImpl.tracks = (Tracks) this.second;
                    TracksMessage tracksMessage = new TracksMessage(tracks);
                    exoPlayerImpl.listeners.sendEvent(25, tracksMessage);
                    return;
                case 7:
                    Lj this$05 = (Lj) this.first;
                    this$05.getClass();
                    int i4 = Platform.VERSION;
                    AnalyticsDispatcher analyticsCollector = ((PlayerHolder) this$05.F).exoPlayer.analytics;
                    // The event time is taken from the current period when the task runs. The
                    // exception in second is then bound to it in a ResponseListener and dispatched
                    // as event 1030.
                    EventMoment eventTime = analyticsCollector.currentPeriodEvent();
                    Exception exc = (Exception) this.second;
                    analyticsCollector.sendEvent(eventTime, 1030, new ResponseListener(eventTime, exc));
                    return;
                case 8:
                    Lj this$06 = (Lj) this.first;
                    this$06.getClass();
                    int i5 = Platform.VERSION;
                    AnalyticsDispatcher analyticsCollector2 = ((PlayerHolder) this$06.F).exoPlayer.analytics;
                    EventMoment eventTime2 = analyticsCollector2.currentPeriodEvent();
                    // As in case 7, the string in second is wrapped with the current period's
                    // event time, here with the extra argument 5, and sent as event 1019.
                    analyticsCollector2.sendEvent(eventTime2, 1019, new StringEvent(eventTime2, (String) this.second, 5));
                    return;
                case 9:
                    VideoSurfaceHolder this$07 = (VideoSurfaceHolder) this.first;
                    // The old texture and surface are captured first. They are released only after
                    // every player has been moved to the new surface.
                    SurfaceTexture surfaceTexture = this$07.surfaceTexture;
                    Surface surface = this$07.surface;
                    SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.second;
                    Surface surface2 = new Surface(surfaceTexture2);
                    this$07.surfaceTexture = surfaceTexture2;
                    this$07.surface = surface2;
                    // The listener list is a CopyOnWriteArrayList. This loop iterates a snapshot
                    // and does not fail if a holder is added or removed concurrently.
                    for (PlayerHolder playerHolder : (CopyOnWriteArrayList<PlayerHolder>) this$07.listeners) {
                        playerHolder.exoPlayer.setVideoSurface(surface2);
                    }
                    // The old texture and surface are released only after all players have
                    // switched. Releasing them earlier could leave a player drawing to a released
                    // surface. Either one may be null on the first swap.
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                        return;
                    }
                    return;
                case 10:
                    // The Integer in second becomes the adapter's first argument. The constant 1,
                    // 2 or 3 in the sibling search cases marks which fragment built the adapter,
                    // and here it is 0.
                    Integer num = (Integer) this.second;
                    SearchResultsFragment this$08 = (SearchResultsFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    try {
                        ExecutorService executorService = this$08.executor;
                        Intrinsics.checkNotNull(executorService);
                        // A shut-down executor means the fragment has stopped its search work. The
                        // task then returns without touching the views.
                        if (executorService.isShutdown()) {
                            return;
                        }
                        SearchBinding searchBinding = this$08.binding;
                        Intrinsics.checkNotNull(searchBinding);
                        ((CircularProgressIndicator) searchBinding.progressIndicator).setVisibility(8);
                        ArrayList arrayList = this$08.results;
                        // A null or empty result list shows the empty layout and hides the list.
                        // For example, zero results leave emptyLayout VISIBLE and recyclerView
                        // GONE.
                        if (arrayList == null || arrayList.isEmpty()) {
                            SearchBinding searchBinding2 = this$08.binding;
                            Intrinsics.checkNotNull(searchBinding2);
                            ((LinearLayout) searchBinding2.emptyLayout).setVisibility(0);
                            SearchBinding searchBinding3 = this$08.binding;
                            Intrinsics.checkNotNull(searchBinding3);
                            ((RecyclerView) searchBinding3.recyclerView).setVisibility(8);
                            return;
                        }
                        SearchBinding searchBinding4 = this$08.binding;
                        Intrinsics.checkNotNull(searchBinding4);
                        ((LinearLayout) searchBinding4.emptyLayout).setVisibility(8);
                        SearchBinding searchBinding5 = this$08.binding;
                        Intrinsics.checkNotNull(searchBinding5);
                        ((RecyclerView) searchBinding5.recyclerView).setVisibility(0);
                        SearchBinding searchBinding6 = this$08.binding;
                        Intrinsics.checkNotNull(searchBinding6);
                        RecyclerView recyclerView = (RecyclerView) searchBinding6.recyclerView;
                        Context requireContext = this$08.requireContext();
                        ArrayList arrayList2 = this$08.results;
                        Intrinsics.checkNotNull(arrayList2);
                        Intrinsics.checkNotNull(num);
                        // A fresh adapter is set on every run, built from the fragment's current
                        // results list and context. A null Integer mode throws here, and the catch
                        // below prints and swallows it.
                        recyclerView.setAdapter(new ResultsAdapter(num.intValue(), 0, requireContext, arrayList2));
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                case 11:
                    Integer num2 = (Integer) this.second;
                    SearchResultsPagerFragment this$09 = (SearchResultsPagerFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    try {
                        ExecutorService executorService2 = this$09.executor;
                        Intrinsics.checkNotNull(executorService2);
                        // Same flow as case 10, reading this fragment's results, with adapter mode
                        // 1.
                        if (executorService2.isShutdown()) {
                            return;
                        }
                        SearchBinding searchBinding7 = this$09.binding;
                        Intrinsics.checkNotNull(searchBinding7);
                        ((CircularProgressIndicator) searchBinding7.progressIndicator).setVisibility(8);
                        ArrayList arrayList3 = this$09.results;
                        if (arrayList3 == null || arrayList3.isEmpty()) {
                            SearchBinding searchBinding8 = this$09.binding;
                            Intrinsics.checkNotNull(searchBinding8);
                            ((LinearLayout) searchBinding8.emptyLayout).setVisibility(0);
                            SearchBinding searchBinding9 = this$09.binding;
                            Intrinsics.checkNotNull(searchBinding9);
                            ((RecyclerView) searchBinding9.recyclerView).setVisibility(8);
                            return;
                        }
                        SearchBinding searchBinding10 = this$09.binding;
                        Intrinsics.checkNotNull(searchBinding10);
                        ((LinearLayout) searchBinding10.emptyLayout).setVisibility(8);
                        SearchBinding searchBinding11 = this$09.binding;
                        Intrinsics.checkNotNull(searchBinding11);
                        ((RecyclerView) searchBinding11.recyclerView).setVisibility(0);
                        SearchBinding searchBinding12 = this$09.binding;
                        Intrinsics.checkNotNull(searchBinding12);
                        RecyclerView recyclerView2 = (RecyclerView) searchBinding12.recyclerView;
                        Context requireContext2 = this$09.requireContext();
                        ArrayList arrayList4 = this$09.results;
                        Intrinsics.checkNotNull(arrayList4);
                        Intrinsics.checkNotNull(num2);
                        // The second adapter argument is 1 here. It is 0 in case 10, 2 in case 13
                        // and 3 in case 22.
                        recyclerView2.setAdapter(new ResultsAdapter(num2.intValue(), 1, requireContext2, arrayList4));
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                case 12:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                    ResultProducer resultProducer = (ResultProducer) this.first;
                    resultProducer.getClass();
                    try {
                        // The produced value completes the task. Any exception from produce goes
                        // to the source's result as an exception instead, so the task is settled
                        // either way.
                        taskCompletionSource.setResult(resultProducer.produce());
                        return;
                    } catch (Exception e6) {
                        // The exception is set on the result field directly, not through a setter
                        // on the source itself.
                        taskCompletionSource.result.setException(e6);
                        return;
                    }
                case 13:
                    Integer num3 = (Integer) this.second;
                    SearchFragment this$010 = (SearchFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$010, "this$0");
                    try {
                        ExecutorService executorService3 = this$010.executor;
                        Intrinsics.checkNotNull(executorService3);
                        // Same flow as case 10, except the list is read from the fragment's items
                        // field and the adapter mode is 2.
                        if (executorService3.isShutdown()) {
                            return;
                        }
                        SearchBinding searchBinding13 = this$010.binding;
                        Intrinsics.checkNotNull(searchBinding13);
                        ((CircularProgressIndicator) searchBinding13.progressIndicator).setVisibility(8);
                        ArrayList arrayList5 = this$010.items;
                        if (arrayList5 == null || arrayList5.isEmpty()) {
                            SearchBinding searchBinding14 = this$010.binding;
                            Intrinsics.checkNotNull(searchBinding14);
                            ((LinearLayout) searchBinding14.emptyLayout).setVisibility(0);
                            SearchBinding searchBinding15 = this$010.binding;
                            Intrinsics.checkNotNull(searchBinding15);
                            ((RecyclerView) searchBinding15.recyclerView).setVisibility(8);
                            return;
                        }
                        SearchBinding searchBinding16 = this$010.binding;
                        Intrinsics.checkNotNull(searchBinding16);
                        ((LinearLayout) searchBinding16.emptyLayout).setVisibility(8);
                        SearchBinding searchBinding17 = this$010.binding;
                        Intrinsics.checkNotNull(searchBinding17);
                        ((RecyclerView) searchBinding17.recyclerView).setVisibility(0);
                        SearchBinding searchBinding18 = this$010.binding;
                        Intrinsics.checkNotNull(searchBinding18);
                        RecyclerView recyclerView3 = (RecyclerView) searchBinding18.recyclerView;
                        Context requireContext3 = this$010.requireContext();
                        ArrayList arrayList6 = this$010.items;
                        Intrinsics.checkNotNull(arrayList6);
                        Intrinsics.checkNotNull(num3);
                        recyclerView3.setAdapter(new ResultsAdapter(num3.intValue(), 2, requireContext3, arrayList6));
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                case 14:
                    Runnable runnable = (Runnable) this.second;
                    ReleasableLock this$011 = (ReleasableLock) this.first;
                    // The lock is released in finally. It is freed even when the runnable throws,
                    // and that exception then reaches rethrow.
                    this$011.getClass();
                    try {
                        runnable.run();
                        return;
                    } finally {
                        this$011.release();
                    }
                case 15:
                    // The count is read once from the supplier in first and passed straight to the
                    // receiver in second.
                    int count = ((CountSupplier) this.first).count();
                    ((IntReceiver) this.second).accept(count);
                    return;
                case 16:
                    FutureBase this$012 = (LocalFuture) this.first;
                    Future listenableFuture = (ListenableFuture) this.second;
                    // The cancel moves one way only: if the local future holds a CancelledState,
                    // the listenable future in second is cancelled. cancel(false) does not
                    // interrupt a running computation. Any other state leaves the second future
                    // untouched.
                    if (this$012.value instanceof CancelledState) {
                        listenableFuture.cancel(false);
                        return;
                    }
                    return;
                case 17:
                    JobInfoSchedulerService this$013 = (JobInfoSchedulerService) this.first;
                    int i6 = JobInfoSchedulerService.D;
                    // The false argument to JobService.jobFinished asks the system not to
                    // reschedule this job.
                    this$013.jobFinished((JobParameters) this.second, false);
                    return;
                case 18:
                    PlayerFragment this$014 = (PlayerFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$014, "this$0");
                    Future controllerFuture = (ListenableFuture) this.second;
                    Intrinsics.checkNotNullParameter(controllerFuture, "$controllerFuture");
                    // Future.get blocks until the controller future completes. Its checked
                    // exceptions leave through rethrow.
                    Object obj = controllerFuture.get();
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    this$014.player = (androidx.media3.session.MediaController) obj;
                    // The indicator is shown while playing and hidden otherwise. A loading player
                    // then hides it again. For example, isPlaying true and isLoading true ends
                    // with the indicator hidden.
                    if (this$014.getPlayer().isPlaying()) {
                        BaseProgressIndicator progressIndicator = this$014.circularProgressIndicator;
                        if (progressIndicator == null) {
                            // A lateinit view that was never assigned throws the
                            // uninitialized-property exception here. The null that follows is
                            // never actually thrown.
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator.show();
                    } else {
                        BaseProgressIndicator progressIndicator2 = this$014.circularProgressIndicator;
                        if (progressIndicator2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator2.hide();
                    }
                    if (this$014.getPlayer().isLoading()) {
                        BaseProgressIndicator progressIndicator3 = this$014.circularProgressIndicator;
                        if (progressIndicator3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator3.hide();
                    }
                    androidx.media3.common.MediaMetadata mediaMetadata = this$014.getPlayer().getMediaMetadata();
                    Intrinsics.checkNotNullExpressionValue(mediaMetadata, "getMediaMetadata(...)");
                    // The fragment's display is refreshed from the controller's current metadata
                    // before the control view is attached.
                    this$014.updateMetadata(mediaMetadata);
                    PlayerControlView playerControlView = this$014.playerView;
                    if (playerControlView != null) {
                        playerControlView.setPlayer(this$014.getPlayer());
                        // The listener is added only after the control view has the player. A
                        // fragment whose playerView was never set throws before any listener is
                        // added.
                        this$014.getPlayer().addListener(new PlayerListenerAdapter(this$014, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                case 19:
                    PlayerFragmentStoppable this$015 = (PlayerFragmentStoppable) this.first;
                    Intrinsics.checkNotNullParameter(this$015, "this$0");
                    Future controllerFuture2 = (ListenableFuture) this.second;
                    Intrinsics.checkNotNullParameter(controllerFuture2, "$controllerFuture");
                    Object obj2 = controllerFuture2.get();
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    // Same start as case 18: the controller is stored, the indicator is set from
                    // the play and loading state, and the metadata and control view are updated.
                    // After that, the current queue is replaced.
                    this$015.player = (androidx.media3.session.MediaController) obj2;
                    if (this$015.getPlayer().isPlaying()) {
                        BaseProgressIndicator progressIndicator4 = this$015.circularProgressIndicator;
                        if (progressIndicator4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator4.show();
                    } else {
                        BaseProgressIndicator progressIndicator5 = this$015.circularProgressIndicator;
                        if (progressIndicator5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator5.hide();
                    }
                    if (this$015.getPlayer().isLoading()) {
                        BaseProgressIndicator progressIndicator6 = this$015.circularProgressIndicator;
                        if (progressIndicator6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("circularProgressIndicator");
                            throw null;
                        }
                        progressIndicator6.hide();
                    }
                    androidx.media3.common.MediaMetadata mediaMetadata2 = this$015.getPlayer().getMediaMetadata();
                    Intrinsics.checkNotNullExpressionValue(mediaMetadata2, "getMediaMetadata(...)");
                    this$015.updateMetadata(mediaMetadata2);
                    PlayerControlView playerControlView2 = this$015.playerView;
                    if (playerControlView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    playerControlView2.setPlayer(this$015.getPlayer());
                    // The queue is cleared and playback stopped before the new item is built. The
                    // item set below then replaces whatever was playing.
                    this$015.getPlayer().clearMediaItems();
                    this$015.getPlayer().stop();
                    BaseBundle bundle = this$015.arguments;
                    // String.valueOf turns a missing argument or bundle into the four-letter text
                    // "null". Title, content and link are never null strings, and a missing link
                    // still produces a Uri.
                    String valueOf = String.valueOf(bundle != null ? bundle.getString("title") : null);
                    BaseBundle bundle2 = this$015.arguments;
                    String valueOf2 = String.valueOf(bundle2 != null ? bundle2.getString("content") : null);
                    BaseBundle bundle3 = this$015.arguments;
                    String str2 = String.valueOf(bundle3 != null ? bundle3.getString("link") : null);
                    MediaMetadataBuilder mediaMetadataBuilder = new MediaMetadataBuilder();
                    mediaMetadataBuilder.artist = "Jalvolin";
                    mediaMetadataBuilder.title = valueOf;
                    // The same argument text fills title, display title and album title. The
                    // content argument becomes the subtitle.
                    mediaMetadataBuilder.displayTitle = valueOf;
                    mediaMetadataBuilder.albumTitle = valueOf;
                    mediaMetadataBuilder.subtitle = valueOf2;
                    mediaMetadataBuilder.artworkUri = Uri.parse("https://dl.media-host.example/file/shahname/pic/podcast.jpg");
                    mediaMetadataBuilder.mediaType = 16;
                    mediaMetadataBuilder.genre = "shaeraneh";
                    MediaMetadata itemMetadata = mediaMetadataBuilder.build();
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    Y1_2 drmBuilder = new Y1_2();
                    List emptyList = Collections.emptyList();
                    ReadOnlyList immutableList = ReadOnlyList.EMPTY;
                    LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
                    RequestInfo requestInfo = RequestInfo.DEFAULT;
                    Uri uri = Uri.parse(str2);
                    // Fails unless the builder's a field is null or its e field holds a UUID. The
                    // same e field later decides whether DrmSettings is attached.
                    Diagnostics.checkState(drmBuilder.a == null || (UUID) drmBuilder.e != null);
                    LocalSource localSource;
                    if (uri != null) {
                        // The source is built with the fixed MIME type "audio/mpeg", empty lists
                        // and the value -9223372036854775807, which is Long.MIN_VALUE + 1.
                        localSource = new LocalSource(uri, "audio/mpeg", (UUID) drmBuilder.e != null ? new DrmSettings(drmBuilder) : null, null, emptyList, null, immutableList, null, -9223372036854775807L);
                    } else {
                        localSource = null;
                    }
                    // The item is built with an empty id, default clipping and live settings, the
                    // metadata built above and the default request info.
                    PlayableItem mediaItem = new PlayableItem("", new ClippingSettings(clippingBuilder), localSource, new LiveSettings(liveSettingsBuilder), itemMetadata, requestInfo);
                    this$015.getPlayer().setMediaItem(mediaItem.toMediaItem());
                    // setPlayWhenReady(true) and play() are both called after setMediaItem. The
                    // listener with mode 1 is attached only after playback has been requested.
                    this$015.getPlayer().setPlayWhenReady(true);
                    this$015.getPlayer().play();
                    this$015.getPlayer().addListener(new PlayerListenerAdapter(this$015, 1));
                    return;
                case 20:
                    SettableHolder this$016 = (SettableHolder) this.first;
                    ValueSource result = (ValueSource) this.second;
                    // A holder whose value is no longer UNSET rejects a second provide with
                    // IllegalStateException. The check happens before the lock is taken.
                    if (this$016.value != SettableHolder.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Completer completer;
                    // The pending completer is taken and cleared, and the value stored, all in one
                    // locked step. The completer is then called outside the lock, so its work
                    // cannot run while holding the holder's monitor.
                    synchronized (this$016) {
                        completer = this$016.pending;
                        this$016.pending = null;
                        this$016.value = result;
                    }
                    completer.complete(result);
                    return;
                case 21:
                    ListHolder this$017 = (ListHolder) this.first;
                    ValueSource result2 = (ValueSource) this.second;
                    synchronized (this$017) {
                        // A null values list means results are not yet being collected. The source
                        // itself is queued in pending. Once values exists, the source's resolved
                        // value is added instead.
                        if (this$017.values == null) {
                            this$017.pending.add(result2);
                        } else {
                            this$017.values.add(result2.get());
                        }
                    }
                    return;
                case 22:
                    Integer num4 = (Integer) this.second;
                    // Same flow as case 13, reading this fragment's items list, with adapter mode
                    // 3.
                    FourthHelpFragment this$018 = (FourthHelpFragment) this.first;
                    Intrinsics.checkNotNullParameter(this$018, "this$0");
                    try {
                        ExecutorService executorService4 = this$018.executor;
                        Intrinsics.checkNotNull(executorService4);
                        if (executorService4.isShutdown()) {
                            return;
                        }
                        SearchBinding searchBinding19 = this$018.binding;
                        Intrinsics.checkNotNull(searchBinding19);
                        ((CircularProgressIndicator) searchBinding19.progressIndicator).setVisibility(8);
                        ArrayList arrayList7 = this$018.items;
                        if (arrayList7 == null || arrayList7.isEmpty()) {
                            SearchBinding searchBinding20 = this$018.binding;
                            Intrinsics.checkNotNull(searchBinding20);
                            ((LinearLayout) searchBinding20.emptyLayout).setVisibility(0);
                            SearchBinding searchBinding21 = this$018.binding;
                            Intrinsics.checkNotNull(searchBinding21);
                            ((RecyclerView) searchBinding21.recyclerView).setVisibility(8);
                            return;
                        }
                        SearchBinding searchBinding22 = this$018.binding;
                        Intrinsics.checkNotNull(searchBinding22);
                        ((LinearLayout) searchBinding22.emptyLayout).setVisibility(8);
                        SearchBinding searchBinding23 = this$018.binding;
                        Intrinsics.checkNotNull(searchBinding23);
                        ((RecyclerView) searchBinding23.recyclerView).setVisibility(0);
                        SearchBinding searchBinding24 = this$018.binding;
                        Intrinsics.checkNotNull(searchBinding24);
                        RecyclerView recyclerView4 = (RecyclerView) searchBinding24.recyclerView;
                        Context requireContext4 = this$018.requireContext();
                        ArrayList arrayList8 = this$018.items;
                        Intrinsics.checkNotNull(arrayList8);
                        Intrinsics.checkNotNull(num4);
                        recyclerView4.setAdapter(new ResultsAdapter(num4.intValue(), 3, requireContext4, arrayList8));
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                case 23:
                    PriorityTask priorityTask = (PriorityTask) this.first;
                    // Thread priority and StrictMode policy apply to the thread running this task,
                    // and they remain set after the runnable returns. A null policy leaves the
                    // current policy in place.
                    android.os.Process.setThreadPriority(priorityTask.priority);
                    StrictMode.ThreadPolicy threadPolicy = priorityTask.policy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) this.second).run();
                    return;
                case 24:
                    Callable callable = (Callable) this.first;
                    DetailBinding detailBinding = (DetailBinding) this.second;
                    try {
                        ((ResultHolder) detailBinding.resultHolder).setResult(callable.call());
                        return;
                    } catch (Exception e9) {
                        ((ResultHolder) detailBinding.resultHolder).setError(e9);
                        return;
                    }
                case 25:
                    PlayerEngine exoPlayerImpl4 = (PlayerEngine) this.first;
                    InfoUpdate playbackInfoUpdate = (InfoUpdate) this.second;
                    // The engine's pending operation count drops by the operations this update
                    // covers. For example, 3 pending minus an update covering 2 leaves 1, and
                    // nothing more happens. A later update covering 1 reaches 0 and applies the
                    // snapshot.
                    int i7 = exoPlayerImpl4.pendingOperationCount - playbackInfoUpdate.operationCount;
                    exoPlayerImpl4.pendingOperationCount = i7;
                    // A discontinuity is recorded even when operations are still pending. The last
                    // recorded position survives until the count reaches zero.
                    if (playbackInfoUpdate.discontinuity) {
                        exoPlayerImpl4.pendingPosition = playbackInfoUpdate.discontinuityPosition;
                        exoPlayerImpl4.hasPendingPosition = true;
                    }
                    if (i7 == 0) {
                        ItemTimeline timeline = ((PlaybackSnapshot) playbackInfoUpdate.info).timeline;
                        // When the timeline goes from non-empty to empty, the masking index is
                        // reset to -1 and the masking position to 0.
                        if (!exoPlayerImpl4.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            exoPlayerImpl4.maskingWindowIndex = -1;
                            exoPlayerImpl4.maskingWindowPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List asList = Arrays.asList(((TimelineArray) timeline).windows);
                            // The snapshot's windows must pair one-to-one with the engine's source
                            // holders. Each holder then takes the window at its own index.
                            Diagnostics.checkState(asList.size() == exoPlayerImpl4.mediaSourceHolders.size());
                            for (int i8 = 0; i8 < asList.size(); i8++) {
                                ((SourceEntry) exoPlayerImpl4.mediaSourceHolders.get(i8)).timeline = (ItemTimeline) asList.get(i8);
                            }
                        }
                        boolean positionChanged = true;
                        long j = -9223372036854775807L;
                        if (exoPlayerImpl4.hasPendingPosition) {
                            // A pending position counts as unchanged only when both the period id
                            // matches and the snapshot position equals the current content
                            // position. In that case j stays at Long.MIN_VALUE + 1.
                            if (((PlaybackSnapshot) playbackInfoUpdate.info).periodId.equals(exoPlayerImpl4.playbackInfo.periodId) && ((PlaybackSnapshot) playbackInfoUpdate.info).positionMs == exoPlayerImpl4.playbackInfo.contentPositionUs) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                // With an empty timeline or an ad period, the reported position is
                                // used as it is; otherwise the period's offset in its window is
                                // added to it.
                                if (timeline.isEmpty() || ((PlaybackSnapshot) playbackInfoUpdate.info).periodId.isAd()) {
                                    j = ((PlaybackSnapshot) playbackInfoUpdate.info).positionMs;
                                } else {
                                    PlaybackSnapshot playbackInfo = (PlaybackSnapshot) playbackInfoUpdate.info;
                                    PeriodId periodId = playbackInfo.periodId;
                                    long positionMs = playbackInfo.positionMs;
                                    Object obj5 = periodId.periodUid;
                                    PeriodInfo period = exoPlayerImpl4.period;
                                    timeline.getPeriodByUid(obj5, period);
                                    // For example, a snapshot position of 5000 in a period whose
                                    // positionInWindowUs is 2000 gives j = 7000.
                                    j = positionMs + period.positionInWindowUs;
                                }
                            }
                        } else {
                            positionChanged = false;
                        }
                        // The pending-position flag is cleared before updatePlaybackInfo, whether
                        // or not a position was pending.
                        exoPlayerImpl4.hasPendingPosition = false;
                        exoPlayerImpl4.updatePlaybackInfo((PlaybackSnapshot) playbackInfoUpdate.info, 1, positionChanged, exoPlayerImpl4.pendingPosition, j, -1, false);
                        return;
                    }
                    return;
                case 26:
                    QueuedMessage playerMessage = (QueuedMessage) this.second;
                    ((EventTarget) this.first).getClass();
                    try {
                        // the message's monitor is taken once before delivery
                        synchronized (playerMessage) {
                        }
                        try {
                            playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        } finally {
                            // markProcessed(true) runs in finally, so the message is marked
                            // processed even when handleMessage throws.
                            playerMessage.markProcessed(true);
                        }
                        return;
                    } catch (PlaybackError playbackError) {
                        // A PlaybackError is logged, then rethrown wrapped in a RuntimeException.
                        // Other throwables skip this catch and reach rethrow directly.
                        Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playbackError);
                        throw new RuntimeException(playbackError);
                    }
                case 27:
                    registerControllerCallback();
                    return;
                case 28:
                    MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder) this.first;
                    // A disconnected browser holder ends the task without calling the connection
                    // callback.
                    if (mediaBrowserHolder.disconnected) {
                        return;
                    }
                    ((ConnectionCallback) this.second).onReady(mediaBrowserHolder);
                    return;
                default:
                    // The default branch also handles any kind value outside 0 to 28. The flag is
                    // read once and set on the future in second.
                    Boolean bool = ((FlagSupplier) this.first).get();
                    ((LocalFuture) this.second).set(bool);
                    return;
            }
        } catch (Throwable th2) {
            // The throw keyword only satisfies the compiler's return analysis. rethrow itself
            // always throws before any value could be returned.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable at runtime. It performs no check, so checked
        // exceptions leave callers that do not declare them.
        throw (T) thrown;
    }
}
