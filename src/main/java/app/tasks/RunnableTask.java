/*
 * Wraps many small deferred jobs in one Runnable. The constructor stores an integer kind and a
 * target object, and run() switches on the kind, casts the target to the type that job expects and
 * acts on it. The jobs cover media playback and surface cleanup, Material widget layout, process
 * lifecycle events, emoji font loading, activity recreation, filling detail screens and a counted
 * release. Kind and target are fixed together at construction, so a target of the wrong type for
 * its kind only fails, with a ClassCastException, when run() casts it.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

import app.cyvovik.Dastan;
import app.cyvovik.RecreationCallbacks;
import app.obbefen.persepoliscalendar.service.PlaybackService;
import app.obbefen.persepoliscalendar.ui.tools.daroo.BimariDetailActivity;
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity;

import com.google.firebase.messaging.SharedPreferencesQueue;

import analytics.AnalyticsDispatcher;
import analytics.EventMoment;
import analytics.ReleasedEvent;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.Py;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import drag.DragHelper;

import emoji.FontMetadataReader;

import executors.SerialExecutor;

import fontimpl.TypefaceImpl;

import fontprovider.FontProvider;

import androidx.core.provider.FontResult;

import handlers.PairTask;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import vocabulary.ItemClickListener;

import loader.MetadataLoadListener;

import loading.LoadTracker;

import app.cyvovik.Disease;
import app.cyvovik.Drug;

import player.SurfaceListener;

import playback.ControllerTask;
import playback.MediaBrowserHolder;
import playback.MediaServiceConnection;
import playback.MediaSessionTask;

import renderer.PlaybackMonitor;
import renderer.PlaybackState;

import sheet.SideSheetTask;

import support.EmojiMetadata;
import support.IntentRequest;

import kotlin.text.StringsKt;

import textinput.ActionController;
import textinput.SearchInputController;

import tracing.TraceHelper;

import typefaces.TypefaceFactory;

import video.SurfaceOwner;

import work.DeferredTask;

/**
 * Holds no state beyond the final kind and target pair, so each run of an instance repeats the
 * same job on the same target.
 */
public final class RunnableTask implements Runnable
{
    /**
     * Selects the job in run(): values 0 to 28 each have their own case, and any other value
     * reaches the default case.
     */
    public final int kind;
    /**
     * The object the selected job casts and works on; its required type depends on kind, for
     * example kind 3 needs a LoadTracker and kind 5 a View.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a target that does not match its kind is only noticed when
     * run() casts it.
     */
    public RunnableTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Builds the emoji metadata from the downloaded font and reports the result to the loader's callback.
    private final void loadEmojiMetadata() {
        // The loader's G object serves as the lock for every read of its callback K in this
        // method.
        final androidx.emoji2.text.p_2 loader = (androidx.emoji2.text.p_2) this.target;
        synchronized (loader.G) {
            // With no callback registered, the method returns before fetching anything, since no
            // one would receive the result.
            if (loader.K == null) {
                return;
            }
        }
        try {
            // d() supplies the fetched font. Its resultCode must be 0 to continue, and any other
            // code becomes an exception that the catch below passes to onFailed.
            final FontResult font = loader.d();
            final int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.G) {}
            }
            if (resultCode != 0) {
                // For example, a result code of 1 produces the message "fetchFonts result is not
                // OK. (1)", which reaches the callback's onFailed.
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            final EmojiMetadata metadata;
            try {
                final int traceState = TraceHelper.state;
                // Each Trace.endSection below sits in a finally, so trace sections are closed even
                // when building the typeface or reading the metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final FontProvider provider = loader.F;
                final Context context = loader.D;
                provider.getClass();
                // createFromFontInfo takes an array, so the single fetched font is wrapped in a
                // one-element array.
                final FontResult[] fonts = new FontResult[] { font };
                final TypefaceImpl typefaceImpl = TypefaceFactory.impl;
                com.bumptech.glide.d_2.b("TypefaceCompat.createFromFontInfo");
                final Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                }
                finally {
                    Trace.endSection();
                }
                // The font file is memory-mapped separately from the typeface because the metadata
                // table is read from this buffer; if either the buffer or the typeface is null,
                // loading aborts with "Unable to open file."
                final MappedByteBuffer buffer = MetadataLoadListener.mapFontFile(loader.D, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // Pairs the typeface with the metadata parsed from the mapped buffer; both
                    // must succeed before the callback hears of a result.
                    metadata = new EmojiMetadata(typeface, FontMetadataReader.read(buffer));
                }
                finally {
                    Trace.endSection();
                }
            }
            finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check,
            // so a callback cleared while the font was loading gets nothing.
            synchronized (loader.G) {
                final MetadataLoadListener callback = loader.K;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            // a() runs on both the success and the failure path, each time after the callback has
            // been notified.
            loader.a();
        }
        catch (final Throwable error) {
            synchronized (loader.G) {
                final MetadataLoadListener callback = loader.K;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        // Each case casts target to the type its own job needs; the cases are listed in descending
        // order, but that order does not affect which one runs.
        switch (this.kind) {
            default: {
                // Kinds outside 0 to 28 land here and call j() on a PlayerControlView target.
                final float[] controlTimes = PlayerControlView.c1;
                ((PlayerControlView)this.target).j();
                break;
            }
            case 28: {
                final int timeBarState = DefaultTimeBar.v0;
                ((DefaultTimeBar)this.target).d(false);
                break;
            }
            case 27: {
                // Compares the monitor's elapsedMs with 300000. At or above it, the owning
                // PlaybackState is marked stalled and the counter restarts at 0: 300000 marks it,
                // while 299999 leaves everything unchanged.
                final PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                final long elapsedMs = monitor.elapsedMs;
                if (elapsedMs >= 300000L) {
                    ((PlaybackState) monitor.callback.owner).stalled = true;
                    monitor.elapsedMs = 0L;
                    break;
                }
                break;
            }
            case 26: {
                ((MediaSessionTask)this.target).execute();
                break;
            }
            case 25: {
                final PlaybackService playbackService = (PlaybackService) this.target;
                synchronized (playbackService.lock) {}
                break;
            }
            case 24: {
                // The service is unbound only if a connection is held, and the connection is then
                // nulled so a second run does not unbind again; the queued command items are
                // cleared either way.
                final MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder) this.target;
                final MediaServiceConnection connection = mediaBrowserHolder.connection;
                if (connection != null) {
                    mediaBrowserHolder.context.unbindService(connection);
                    mediaBrowserHolder.connection = null;
                }
                mediaBrowserHolder.commands.items.clear();
                break;
            }
            case 23: {
                ((ControllerTask)this.target).perform();
                break;
            }
            case 22: {
                final AnalyticsDispatcher collector = (AnalyticsDispatcher) this.target;
                // Event id 1028 with a ReleasedEvent for the current period is sent before
                // listeners.release(), so it goes out while the listeners are still held.
                final EventMoment eventTime = collector.currentPeriodEvent();
                collector.sendEvent(eventTime, 1028, new ReleasedEvent(eventTime));
                collector.listeners.release();
                break;
            }
            case 21: {
                // Does not do the work here: it queues a DispatchTask of kind 22 wrapping the same
                // DeferredTask on the task's SerialExecutor, so the work runs in that executor's
                // order.
                final DeferredTask deferredTask = (DeferredTask) this.target;
                deferredTask.getClass();
                ((SerialExecutor)deferredTask.executor).enqueue(new DispatchTask(22, deferredTask));
                break;
            }
            case 20: {
                ((com.google.android.material.timepicker.RadialViewGroup)this.target).updateLayoutParams();
                break;
            }
            case 19: {
                ((TextInputLayout)this.target).G.requestLayout();
                break;
            }
            case 18: {
                final ActionController actionController = (ActionController)this.target;
                // Reads whether the dropdown popup is showing right now, passes that to
                // setDropdownShowing and also stores it in dropdownShowing, so both match the
                // popup's actual state.
                final boolean popupShowing = actionController.dropdownView.isPopupShowing();
                actionController.setDropdownShowing(popupShowing);
                actionController.dropdownShowing = popupShowing;
                break;
            }
            case 17: {
                ((SearchInputController)this.target).setActive(true);
                break;
            }
            case 16: {
                // Performs the process-wide pause and stop check from the resumed and started
                // counters.
                final androidx.lifecycle.ProcessLifecycleOwner processOwner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                final int count = processOwner.resumedCounter;
                final androidx.lifecycle.LifecycleRegistry registry = processOwner.registry;
                // ON_PAUSE is dispatched before ON_STOP when both apply; ON_STOP also requires pauseSent,
                // which the pause step sets.
                if (count == 0) {
                    processOwner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // With both counters at 0, one run sends ON_PAUSE and then ON_STOP. With resumed
                // at 0 and started at 1, only ON_PAUSE goes out, and a later run with started at 0
                // can still send ON_STOP because pauseSent stays true.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    break;
                }
                break;
            }
            case 15: {
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                final FragmentViewLifecycleOwner viewLifecycleOwner = fragment.s0;
                // Restores the view lifecycle owner's saved state from the Bundle held in G, then
                // nulls G so the same bundle is not restored a second time.
                final Bundle bundle = fragment.G;
                viewLifecycleOwner.mSavedStateRegistryController.performRestore(bundle);
                fragment.G = null;
                break;
            }
            case 14: {
                loadEmojiMetadata();
                break;
            }
            case 13: {
                androidx.activity.FullyDrawnReporter.a((androidx.activity.FullyDrawnReporter)this.target);
                break;
            }
            case 12: {
                final androidx.activity.j reporter = (androidx.activity.j) this.target;
                // Runs the pending Runnable in E once and clears it, so later runs do nothing
                // until E is set again.
                final Runnable pending = reporter.E;
                if (pending != null) {
                    pending.run();
                    reporter.E = null;
                }
                break;
            }
            case 11: {
                ((androidx.activity.ComponentActivity)this.target).invalidateOptionsMenu();
                break;
            }
            case 10: {
                final SideSheetTask sideSheetTask = (SideSheetTask) this.target;
                // Clears scheduled before anything else so that schedule() below can post again.
                // While the drag helper is still settling, the task reschedules itself toward the
                // same targetState; once settling has ended and h equals 2, x(targetState) is
                // called.
                sideSheetTask.scheduled = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetTask.behavior;
                final DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetTask.schedule(sideSheetTask.targetState);
                    break;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sideSheetTask.targetState);
                    break;
                }
                break;
            }
            case 9: {
                final IntentRequest request = (IntentRequest) this.target;
                // Logs the timeout with the intent's action, then completes the result with null
                // so anything waiting on it is released.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.result.complete(null);
                break;
            }
            case 8: {
                final SharedPreferencesQueue searchBinding = (SharedPreferencesQueue) this.target;
                final ArrayDeque queue = (ArrayDeque) searchBinding.queue;
                // The whole queue is written to preferences as one string while its lock is held,
                // so entries cannot change during the loop. Each entry is followed by the
                // separator: entries a and b with separator "," give "a,b,", and an empty queue
                // stores an empty string.
                synchronized (queue) {
                    final SharedPreferences.Editor edit = ((SharedPreferences) searchBinding.preferences).edit();
                    final String key = (String) searchBinding.key;
                    final StringBuilder builder = new StringBuilder();
                    for (final String entry : (ArrayDeque<String>) searchBinding.queue) {
                        builder.append(entry);
                        builder.append((String) searchBinding.separator);
                    }
                    // commit() writes synchronously on the calling thread, and the queue lock is
                    // still held while it does.
                    edit.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 7: {
                final int default_STATE = DarooDetailActivity.DEFAULT_STATE;
                final DarooDetailActivity darooDetailActivity = (DarooDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(darooDetailActivity, "this$0");
                try {
                    // The Drug detail screen is filled only while the activity's executor is not
                    // shut down; after shutdown, the run leaves the screen untouched.
                    final ExecutorService executor = darooDetailActivity.executor;
                    Intrinsics.checkNotNull(executor);
                    if (!executor.isShutdown()) {
                        final DastanDetailBinding binding = darooDetailActivity.binding;
                        // A null binding throws Kotlin's uninitialized-property exception, which
                        // the catch below only prints.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final TextView textView = (TextView)binding.titleView;
                        Drug drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        // String.valueOf turns a null persianName into the text "null" instead of
                        // throwing.
                        textView.setText(String.valueOf(drug.persianName));
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String brandName = drug.nameTejary;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String brandDetail = drug.description;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String drugGroup = drug.genericGroup;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String dosageForm = drug.dosageForm;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String pregnancyUse = drug.commonUse;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String indications = drug.usageUses;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String dosage = drug.dosage;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String contraindications = drug.contraindications;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String sideEffects = drug.sideEffects;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String precautions = drug.precautions;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String education = drug.education;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        final String storage = drug.specialConditions;
                        drug = darooDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(drug);
                        // Builds one multi-line text of twelve lines, each starting with a bullet
                        // and its own label. The brand value is followed by the description in
                        // parentheses, and null fields are appended as the text null by string
                        // concatenation.
                        final String details = "\u25cf \u0646\u0627\u0645 \u062a\u062c\u0627\u0631\u06cc: " + brandName + " (" + brandDetail
                                + ")\n\u25cf \u06af\u0631\u0648\u0647 \u062f\u0627\u0631\u0648\u06cc\u06cc: " + drugGroup
                                + "\n\u25cf \u0634\u06a9\u0644 \u062f\u0627\u0631\u0648\u064a\u06cc: " + dosageForm
                                + "\n\u25cf \u0645\u0635\u0631\u0641 \u062d\u0627\u0645\u0644\u06af\u06cc: " + pregnancyUse
                                + "\n\u25cf \u0645\u0648\u0627\u0631\u062f \u0645\u0635\u0631\u0641: " + indications
                                + "\n\u25cf \u0645\u06cc\u0632\u0627\u0646 \u0645\u0635\u0631\u0641: " + dosage
                                + "\n\u25cf \u0645\u0648\u0627\u0631\u062f \u0645\u0627\u0646\u0639: " + contraindications
                                + "\n\u25cf \u0639\u0648\u0627\u0631\u0636 \u062c\u0627\u0646\u0628\u06cc: " + sideEffects
                                + "\n\u25cf \u062a\u0648\u062c\u0647\u0627\u062a: " + precautions
                                + "\n\u25cf \u0622\u0645\u0648\u0632\u0634: " + education
                                + "\n\u25cf \u0634\u0631\u0627\u06cc\u0637 \u0646\u06af\u0647\u200c\u062f\u0627\u0631\u06cc: "
                                + storage + "\n\u25cf \u0646\u06a9\u062a\u0647 \u0647\u0627: " + drug.notes;
                        final DastanDetailBinding binding2 = darooDetailActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView)binding2.contentView).setText(details);
                        final DastanDetailBinding binding3 = darooDetailActivity.binding;
                        if (binding3 != null) {
                            ((ExtendedFloatingActionButton)binding3.actionButton).setOnClickListener(new ItemClickListener(darooDetailActivity, 24, details));
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 6: {
                final int default_STATE2 = BimariDetailActivity.DEFAULT_STATE;
                final BimariDetailActivity bimariDetailActivity = (BimariDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(bimariDetailActivity, "this$0");
                try {
                    final ExecutorService executor = bimariDetailActivity.executor;
                    Intrinsics.checkNotNull(executor);
                    if (!executor.isShutdown()) {
                        // Fills the Disease detail screen under the same rule as the previous
                        // case: nothing happens once the executor is shut down.
                        Disease disease = bimariDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(disease);
                        final String otherName = disease.nameEn;
                        String subtitle;
                        // subtitle is nameEn when that is non-null and non-empty, otherwise an
                        // empty string; for example, a null nameEn gives a title of nameFa
                        // followed by a newline and nothing more.
                        if (otherName != null && otherName.length() != 0) {
                            disease = bimariDetailActivity.detailRepository;
                            Intrinsics.checkNotNull(disease);
                            subtitle = String.valueOf(disease.nameEn);
                        }
                        else {
                            subtitle = "";
                        }
                        final DastanDetailBinding binding4 = bimariDetailActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final TextView titleView = (TextView)binding4.titleView;
                        disease = bimariDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(disease);
                        titleView.setText(disease.nameFa + "\n" + subtitle);
                        final DastanDetailBinding binding5 = bimariDetailActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final TextView contentView = (TextView)binding5.contentView;
                        disease = bimariDetailActivity.detailRepository;
                        Intrinsics.checkNotNull(disease);
                        // Every run of three spaces in content becomes a U+25CF bullet and a
                        // space, so "a   b" becomes "a" then the bullet and " b"; the false
                        // argument keeps the match case-sensitive.
                        contentView.setText(StringsKt.replace(String.valueOf(disease.content), "   ", "\u25cf ", false));
                        final DastanDetailBinding binding6 = bimariDetailActivity.binding;
                        if (binding6 != null) {
                            ((ExtendedFloatingActionButton)binding6.actionButton).setOnClickListener(new ItemClickListener(bimariDetailActivity, 23, subtitle));
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
            }
            case 5: {
                final View view = (View) this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            }
            case 4: {
                // Detaches and frees the video surface. Listeners' owners are set to a null video
                // output only when a Surface exists, and this happens before the SurfaceTexture
                // and Surface are released, so the surface is dropped before it is freed.
                final SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                final Surface surface = surfaceOwner.surface;
                if (surface != null) {
                    for (final SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) surfaceOwner.listeners) {
                        listener.owner.setVideoOutput(null);
                    }
                }
                final SurfaceTexture surfaceTexture = surfaceOwner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a second run finds nothing to notify or release.
                surfaceOwner.surfaceTexture = null;
                surfaceOwner.surface = null;
                break;
            }
            case 3: {
                // Marks one pending load as finished by decrementing pendingLoads.
                --((LoadTracker)this.target).pendingLoads;
                break;
            }
            case 2: {
                ((CarouselLayoutManager)this.target).j0();
                break;
            }
            case 1: {
                // A finishing activity is left alone. Otherwise, API 28 and up call recreate()
                // directly, while older versions wrap the recreation in lifecycle callbacks set up
                // through reflective fields on Dastan.
                final Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        final Class activityThreadClass = Dastan.activityThreadClass;
                        activity.recreate();
                        break;
                    }
                    final Class activityThreadClass = Dastan.activityThreadClass;
                    // Only API 26 and 27 relaunch through the reflective requestRelaunchActivity
                    // method; below 26, recreate() is called inside the same callback setup.
                    final boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                    final Method relaunchMethod = Dastan.requestRelaunchActivity;
                    // Falls back to a plain recreate() when reflection is unavailable or fails.
                    if ((!legacyRelaunch || relaunchMethod != null) && (Dastan.performStopActivityLegacy != null || Dastan.performStopActivity != null)) {
                        try {
                            // The token and the main thread object are read reflectively; if
                            // either is null, control falls through to the plain recreate() at the
                            // end.
                            final Object token = Dastan.tokenField.get(activity);
                            if (token != null) {
                                final Object activityThread = Dastan.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    final Application application = activity.getApplication();
                                    final RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                    // The callbacks are registered, and a PairTask holding them
                                    // and the token is posted to the main handler, before the
                                    // relaunch itself runs.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    final Handler mainHandler = Dastan.mainHandler;
                                    mainHandler.post(new PairTask(callbacks, 5, token));
                                    try {
                                        if (legacyRelaunch) {
                                            // Passes nine arguments: the token and the thread
                                            // receiver, then nulls, 0 and three false flags in the
                                            // positions shown.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        }
                                        else {
                                            activity.recreate();
                                        }
                                    }
                                    finally {
                                        // Posted in a finally so the Py task with the application
                                        // and callbacks is queued even if the relaunch throws.
                                        mainHandler.post(new Py(application, 6, callbacks));
                                    }
                                    // Returns instead of breaking so that the fallback recreate()
                                    // below does not run again after a relaunch that completed.
                                    return;
                                }
                            }
                        }
                        catch (final Throwable ignored) {}
                    }
                    activity.recreate();
                }
                break;
            }
            case 0: {
                final ReleaseCounter releaseCounter = (ReleaseCounter) this.target;
                // Decrements pendingCount under the lock, and a closed counter ignores the call.
                // Reaching exactly 0 calls complete(); dropping below 0, for example from 0 to -1,
                // records an IllegalStateException in failure instead.
                synchronized (releaseCounter.lock) {
                    if (!releaseCounter.closed) {
                        final long remaining = releaseCounter.pendingCount - 1L;
                        releaseCounter.pendingCount = remaining;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                final IllegalStateException failure = new IllegalStateException();
                                // This re-enters the lock the thread already holds, which Java
                                // monitors allow, so it cannot block.
                                synchronized (releaseCounter.lock) {
                                    releaseCounter.failure = failure;
                                }
                            }
                            else {
                                releaseCounter.complete();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
