/*
 * Runs one of fifteen numbered jobs, or a default job, chosen by taskId, on a payload object
 * supplied at construction, so one Runnable type serves many unrelated pieces of work. run() casts
 * payload to whatever type its case expects without checking, so whoever builds the task must pair
 * taskId and payload correctly; a mismatch fails with ClassCastException only when the task runs.
 * The jobs include dismissing a dialog, expiring a stored app set ID, timing out a form load,
 * starting ad consent, ticking a wave view, nudging toolbar and search widgets, gating a delegated
 * background worker on its constraints, handling the app moving to the background, initialising an
 * upload service, registering a trigger, force-releasing a wake lock, dropping a messenger binding
 * and notifying a cancel listener. Case 4 is the only one that reposts this same instance, so its
 * payload must stay the same view across ticks.
 */
package app.ui.click;

import A0.y_2;

import D0.b0_2;

import D4.z_2;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.yl;
import com.orbitalsonic.waterwave.WaterWaveView;

import j6.t_2;

import java.util.Collections;

import l5.K_2;
import l5.N_2;
import com.google.android.ump.ConsentInformation;
import l5.q;
import l5.x_2;

import n.t0_2;

import q5.B1_2;
import q5.C0;
import q5.C1_2;
import q5.F_2;
import q5.Q_2;
import q5.S0;
import q5.U_2;
import q5.W0_2;
import q5.Y_2;
import q5.Z_2;
import q5.c1_2;
import q5.d0_2;
import q5.e1_2;
import q5.h1;
import q5.i1_2;
import q5.j0_2;
import q5.l0_2;
import q5.l1;
import q5.q1_2;
import q5.u1_2;

import app.countdown.ConsentAdsInitializer;

public final class DispatchTask implements Runnable {
    // Selects which of the merged tasks run() performs on the payload.
    public final int taskId;
    /**
     * Public and mutable, and cast unchecked by run(), so it must hold the type the chosen case
     * needs, for example WaterWaveView for 4 or ConstraintTrackingWorker for 8.
     */
    public Object payload;

    public DispatchTask(int taskId) {
        this.taskId = taskId;
    }

    public DispatchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Fixes taskId to 9, whose case calls F() on the target's field a; the boolean is neither
     * stored nor read.
     */
    public DispatchTask(U_2 target, boolean flag) {
        this.taskId = 9;
        this.payload = target;
    }

    /**
     * Fixes taskId to 11, the upload service start-up sequence; the second argument is never
     * stored or read.
     */
    public DispatchTask(q1_2 uploadService, A0.j ignored) {
        this.taskId = 11;
        this.payload = uploadService;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.payload;
                // The null and isShowing() checks make this a no-op when the dialog is absent or
                // was already dismissed.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                    break;
                }
                break;
            case 1:
                h5.e_2 appSetIdManager = (h5.e_2) this.payload;
                SharedPreferences preferences = h5.e_2.W((Context) appSetIdManager.E);
                // A stored value of -1 means no last-used time was recorded, and then the ID never
                // expires.
                long lastUsedTime = preferences.getLong("app_set_id_last_used_time", -1L);
                // The ID expires 33,696,000,000 ms (390 days) after its last use; for example, a
                // last use at 1,000 gives an expiry of 33,696,001,000, and the ID is cleared once
                // the clock passes that.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdManager.E;
                    SharedPreferences preferences2 = h5.e_2.W(context);
                    // commit() writes synchronously and returns success, which is what lets each
                    // failure be logged; the ID and its timestamp are removed in two separate
                    // writes, so one can succeed while the other fails.
                    if (!preferences2.edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        break;
                    }
                }
                break;
            case 2:
                // The error carries code 4, but it is only reported if a callback is still
                // pending.
                N_2 formError = new N_2("Web view timed out.", 4);
                l5.j loaderHolder = (l5.j) this.payload;
                // Takes the pending callback and clears the field in one step; if it was already
                // taken, null comes back and the timeout reports nothing.
                l5.i loadCallback = (l5.i) loaderHolder.i.getAndSet(null);
                if (loadCallback != null) {
                    loadCallback.k(formError.a());
                    break;
                }
                break;
            case 3:
                Activity activity = (Activity) ((y_2) this.payload).E;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                ConsentAdsInitializer consentAdsInitializer = new ConsentAdsInitializer(activity);
                // When consent already allows ad requests, ads start at once and no form is
                // loaded.
                if (((ConsentInformation) ((K_2) l5.c_2.b(activity).J).a_4()).canRequestAds()) {
                    consentAdsInitializer.initAdsIfConsented();
                    break;
                } else {
                    // Otherwise a consent form is loaded: on success ConsentFormLoadListener gets
                    // the activity and initializer, and on failure b2.j, built with 22 and the
                    // same initializer, gets the error.
                    l5.k_2 formManager = (l5.k_2) ((K_2) l5.c_2.b(activity).H).a_4();
                    x_2.a();
                    app.countdown.ConsentFormLoadListener successCallback = new app.countdown.ConsentFormLoadListener(activity, consentAdsInitializer);
                    b2.j failureCallback = new b2.j(22, consentAdsInitializer);
                    formManager.getClass();
                    x_2.a();
                    l5.l_2 consentForm = (l5.l_2) formManager.b.get();
                    // With no form available in formManager.b, the failure callback gets error
                    // code 3 immediately and nothing is built.
                    if (consentForm != null) {
                        l5.d_2 consentFactory = (l5.d_2) formManager.a.a_4();
                        consentFactory.getClass();
                        l5.c_2 consentDependencies = consentFactory.a;
                        z_2 contextHolder = (z_2) consentDependencies.E;
                        K_2 provider = K_2.b(new l5.g_2(contextHolder, 2));
                        z_2 formHolder = new z_2(consentForm);
                        l5.g_2 delegate = new l5.g_2();
                        z_2 contextHolder2 = (z_2) consentDependencies.E;
                        K_2 internetProvider = (K_2) consentDependencies.I;
                        l5.e_2 consentStore = (l5.e_2) consentDependencies.K;
                        K_2 secondProvider = (K_2) consentDependencies.F;
                        // formBuilder takes delegate while it is still empty, and delegate is
                        // filled afterwards with formProvider, which itself depends on formBuilder
                        // through formLoader; the empty delegate breaks that cycle.
                        q formBuilder = new q(contextHolder2, provider, internetProvider, consentStore, delegate, secondProvider);
                        l5.o_2 formLoader = new l5.o_2(provider, formBuilder);
                        K_2 thirdProvider = (K_2) consentDependencies.G;
                        K_2 formProvider = K_2.b(new A0.n_2(contextHolder2, thirdProvider, provider, secondProvider, formHolder, formLoader));
                        // The delegate may be filled only once, and a second assignment throws;
                        // a_4() then resolves the loader through it and starts loading with both
                        // callbacks.
                        if ((delegate.E != null ? 1 : 0) != 0) {
                            throw new IllegalStateException();
                        }
                        delegate.E = formProvider;
                        ((l5.j) delegate.a_4()).a(successCallback, failureCallback);
                        break;
                    } else {
                        failureCallback.k(new N_2("No available form can be built.", 3).a());
                        break;
                    }
                }
            case 4:
                WaterWaveView waterWaveView = (WaterWaveView) this.payload;
                waterWaveView.D = waterWaveView.E + waterWaveView.D;
                waterWaveView.a();
                Message.obtain(waterWaveView.J).sendToTarget();
                if (waterWaveView.b0) {
                    waterWaveView.I.postDelayed(this, waterWaveView.G);
                }
                break;
            case 5:
                t0_2 suggestionPopup = (t0_2) this.payload;
                // O is cleared before drawableStateChanged(), so the refreshed state is computed
                // with it already gone.
                suggestionPopup.O = null;
                suggestionPopup.drawableStateChanged();
                break;
            case 6:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.payload;
                if (searchAutoComplete.I) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.I = false;
                    break;
                }
                break;
            case 7:
                ActionMenuView actionMenuView = ((Toolbar) this.payload).D;
                // Does nothing when the toolbar has no menu view or the menu view has no
                // presenter.
                if (actionMenuView != null) {
                    n.l_2 menuPresenter = actionMenuView.W;
                    if (menuPresenter != null) {
                        menuPresenter.o();
                        break;
                    }
                }
                break;
            case 8:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.payload;
                // Outcomes: failure if the class name is empty, if the factory returns no worker,
                // or if no spec is found; retry if constraints are unmet; otherwise the delegate
                // starts.
                String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateClassName)) {
                    androidx.work.Logger.get().error(ConstraintTrackingWorker.N, "No worker to delegate to.");
                    c2.j failure = new c2.j();
                    constraintTrackingWorker.L.j(failure);
                } else if ((constraintTrackingWorker.M = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.I)) == null) {
                    androidx.work.Logger.get().debug(ConstraintTrackingWorker.N, "No worker to delegate to.");
                    c2.j failure2 = new c2.j();
                    constraintTrackingWorker.L.j(failure2);
                } else {
                    l2.i workSpec = d2.k_2.q(constraintTrackingWorker.getApplicationContext()).d.n().j(constraintTrackingWorker.getId().toString());
                    if (workSpec == null) {
                        c2.j failure3 = new c2.j();
                        constraintTrackingWorker.L.j(failure3);
                    } else {
                        h2.c_2 constraintsTracker = new h2.c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                        // The tracker is given only this one spec, so a(id) reports on this
                        // worker's constraints alone.
                        constraintsTracker.b(Collections.singletonList(workSpec));
                        if (constraintsTracker.a(constraintTrackingWorker.getId().toString())) {
                            androidx.work.Logger.get().debug(ConstraintTrackingWorker.N, app.util.AppUtils.concat("Constraints met for delegate ", delegateClassName));
                            try {
                                t_2 startFuture = constraintTrackingWorker.M.startWork();
                                // The delegate's future gets a vm(20, ...) listener holding the
                                // worker and the future, run on the background executor.
                                startFuture.a(new vm(20, constraintTrackingWorker, startFuture, false), constraintTrackingWorker.getBackgroundExecutor());
                            } catch (Throwable th) {
                                String tag = ConstraintTrackingWorker.N;
                                androidx.work.Logger.get().debug(tag, app.util.AppUtils.concatThree("Delegated worker ", delegateClassName, " threw exception in startWork."), th);
                                // If startWork throws, K is read while holding J: when K is set
                                // the work is retried, otherwise it fails.
                                synchronized (constraintTrackingWorker.J) {
                                    if (constraintTrackingWorker.K) {
                                        androidx.work.Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        c2.k_2 retry = new c2.k_2();
                                        constraintTrackingWorker.L.j(retry);
                                    } else {
                                        c2.j failure4 = new c2.j();
                                        constraintTrackingWorker.L.j(failure4);
                                    }
                                }
                            }
                        } else {
                            androidx.work.Logger.get().debug(ConstraintTrackingWorker.N, app.util.AppUtils.concatThree("Constraints not met for delegate ", delegateClassName, ". Requesting retry."));
                            c2.k_2 retry2 = new c2.k_2();
                            constraintTrackingWorker.L.j(retry2);
                        }
                    }
                }
                break;
            case 9:
                ((U_2) this.payload).a.F();
                break;
            case 10:
                h1 backgroundTask = (h1) this.payload;
                ck callbackHolder = backgroundTask.F;
                ((e1_2) callbackHolder.F).m();
                e1_2 tracker = (e1_2) callbackHolder.F;
                tracker.i().P.g("Application going to the background");
                tracker.h().W.a(true);
                tracker.m();
                tracker.G = true;
                j0_2 measurement = (j0_2) tracker.D;
                // Session handling is skipped when J.A() is true; otherwise flag O0 decides the
                // order, calling a(elapsed, false, false) before i1_2.a() when set and after it
                // when not.
                if (!measurement.J.A()) {
                    boolean featureEnabled = measurement.J.y(null, q5.x_2.O0);
                    long elapsedTime = backgroundTask.E;
                    b0_2 sessionHandler = tracker.I;
                    if (featureEnabled) {
                        sessionHandler.a(elapsedTime, false, false);
                        ((i1_2) sessionHandler.F).a();
                    } else {
                        ((i1_2) sessionHandler.F).a();
                        sessionHandler.a(elapsedTime, false, false);
                    }
                }
                tracker.i().O.f(backgroundTask.D, "Application backgrounded at: timestamp_millis");
                // The final service call needs flag c1, and then either service.D() false or s0()
                // of at least 242600; for example, D() true with s0() at 242599 sends nothing.
                if (measurement.J.y(null, q5.x_2.c1)) {
                    C0 client = tracker.n();
                    client.m();
                    client.r();
                    j0_2 measurement2 = (j0_2) client.D;
                    if (measurement2.J.y(null, q5.x_2.c1)) {
                        S0 service = measurement2.r();
                        service.m();
                        service.r();
                        if (!service.D() || service.k().s0() >= 242600) {
                            S0 service2 = measurement2.r();
                            service2.m();
                            service2.r();
                            u1_2 serviceData = service2.G(true);
                            service2.u(new W0_2(service2, serviceData, 1));
                        }
                    }
                    break;
                }
                break;
            case 11:
                q1_2 uploadService = (q1_2) this.payload;
                // Each component is constructed, has s() called, and only then is stored on the
                // service, so no field holds a component before its s() has run.
                uploadService.l().m();
                uploadService.N = new Z_2(uploadService);
                q5.i store = new q5.i(uploadService);
                store.s();
                uploadService.F = store;
                q5.e_2 config = uploadService.Q();
                d0_2 source = uploadService.D;
                // The config needs D as its source, and checkNotNull throws if D is null.
                Preconditions.checkNotNull(source);
                config.G = source;
                c1_2 stateComponent = new c1_2(uploadService);
                stateComponent.s();
                uploadService.L = stateComponent;
                C1_2 syncComponent = new C1_2(uploadService);
                syncComponent.s();
                uploadService.I = syncComponent;
                Q_2 queueComponent = new Q_2(uploadService, 1);
                queueComponent.s();
                uploadService.K = queueComponent;
                l1 listComponent = new l1(uploadService);
                listComponent.s();
                uploadService.H = listComponent;
                uploadService.G = new U_2(uploadService);
                // U and V are compared only after every component is stored; a mismatch is just
                // logged, and P is set to true regardless.
                if (uploadService.U != uploadService.V) {
                    uploadService.i().I.e(uploadService.U, uploadService.V, "Not all upload components initialized");
                }
                uploadService.P = true;
                uploadService.l().m();
                q5.i store2 = uploadService.F;
                q1_2.x(store2);
                store2.A0();
                q5.i store3 = uploadService.F;
                q1_2.x(store3);
                store3.m();
                store3.r();
                if (store3.a0()) {
                    F_2 retentionFlag = q5.x_2.h0;
                    // Deletes trigger_uris rows stamped more than the h0 value away from now, and
                    // only when a0() holds and h0 is non-zero; for example, h0 = 1000 and now =
                    // 5000 deletes rows before 4000 or after 6000.
                    if (((Long) retentionFlag.a(null)).longValue() != 0) {
                        SQLiteDatabase database = store3.v();
                        ((j0_2) store3.D).Q.getClass();
                        int deletedRows = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(retentionFlag.a(null))});
                        if (deletedRows > 0) {
                            q5.O_2 logger = store3.i();
                            Integer rowCount = Integer.valueOf(deletedRows);
                            logger.Q.f(rowCount, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A zero in L.K counts as unset and is replaced with the current time, so an
                // existing value is never overwritten.
                if (uploadService.L.K.e() == 0) {
                    Y_2 lastTime = uploadService.L.K;
                    uploadService.e().getClass();
                    lastTime.f(System.currentTimeMillis());
                }
                // F() runs last, after every component exists and P is true.
                uploadService.F();
                break;
            case 12:
                j0_2 measurement3 = (j0_2) this.payload;
                B1_2 eligibility = measurement3.O;
                j0_2.c(eligibility);
                eligibility.m();
                // A trigger is registered on a new thread only when x0() returns 1; any other
                // value logs that the app is not eligible.
                if (eligibility.x0() == 1) {
                    C0 client2 = measurement3.S;
                    j0_2.d(client2);
                    l0_2 registerTask = new l0_2(3);
                    registerTask.E = client2;
                    new Thread(registerTask).start();
                } else {
                    q5.O_2 logger2 = measurement3.L;
                    j0_2.f(logger2);
                    logger2.L.g("registerTrigger called but app not eligible");
                }
                break;
            case 13:
                u5.a_2 wakeLock = (u5.a_2) this.payload;
                // Every step runs under lock a; if b() still holds after d(), c is forced to 1
                // before e() is called.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                break;
            case 14:
                v1.l_2 connectionManager = (v1.l_2) this.payload;
                u.i bindings = connectionManager.g.H;
                p5.a_2 messengerHolder = connectionManager.e;
                // getClass() throws if e is null, so a missing holder fails here before anything
                // is removed from H.
                messengerHolder.getClass();
                bindings.remove(((Messenger) messengerHolder.E).getBinder());
                return;
            default:
                // Any taskId outside 0 to 14 lands here; the listener is read and called while
                // holding lock, and a null listener is skipped.
                app.task.TaskCallbackDispatcher taskCallbackDispatcher = (app.task.TaskCallbackDispatcher) this.payload;
                synchronized (taskCallbackDispatcher.lock) {
                    app.task.CancelListener taskListener = (app.task.CancelListener) taskCallbackDispatcher.listener;
                    if (taskListener != null) {
                        taskListener.onCanceled();
                    }
                }
                break;
        }
    }
}
