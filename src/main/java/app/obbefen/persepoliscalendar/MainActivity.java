/*
 * Sets up the main screen: it wires the bottom navigation to the NavController, reads bookmark
 * rows from the calendar database, and starts a background task when none exist. It then may ask
 * for the notification permission and starts an ads consent request before possibly initialising
 * ads. The binding must be stored before it is read back, and the destination listener must be
 * registered before the current back-stack entry is replayed to it.
 */
package app.obbefen.persepoliscalendar;

import kotlin.jvm.internal.Intrinsics;

import app.countdown.AdsHelper;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import bindings.DetailBinding;

import callbacks.CallbackDispatcher;

import kotlin.collections.ArrayDeque;

import com.google.android.gms.internal.consent_sdk.ConsentRequestTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentRequestParameters;

import kotlin.io.CloseableKt;

import app.db.DatabaseHelper;

import errors.ErrorListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.BookmarkItem;

import navhost.NavHosts;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.navigation.DestinationMenuListener;

import androidx.core.content.ContextCompat;

import playback.BackgroundTask;

import app.util2.AppUtils;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentProvider;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;

import results.ResponseListener;

import androidx.viewbinding.ViewBindings;

public final class MainActivity extends AppCompatActivity {
   public static final int $stable = 0;
   public DetailBinding binding;
   /**
    * Registered in the constructor because activity-result launchers must be registered while the
    * activity is being initialised; registering once it is started throws.
    */
   public final ActivityResultLauncher permissionLauncher;

   public MainActivity() {
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResponseListener(5));
      this.permissionLauncher = launcher;
   }

   @Override
   public final boolean onSupportNavigateUp() {
      NavController navController = NavHosts.findNavController(this);
      // navigateUp returns false when there is nothing to go back to, and the default handling is
      // used then.
      return navController.navigateUp() || super.onSupportNavigateUp();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent because the root is handed to setContentView right after.
      View binding = this.getLayoutInflater().inflate(2131558448, null, false);
      ConstraintLayout rootView = (ConstraintLayout)binding;
      View navView = ViewBindings.findChildViewById(binding, 2131362328);
      // A layout without the navigation view fails here with the view's resource name in the
      // message.
      if (navView == null) {
         String resourceName = binding.getResources().getResourceName(2131362328);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         this.binding = new DetailBinding(7, (BottomNavigationView)navView, rootView);
         this.setContentView((View)rootView);
         DetailBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            BottomNavigationView bottomNav = (BottomNavigationView)currentBinding.view;
            Intrinsics.checkNotNullExpressionValue(bottomNav, "navView");
            final NavController navController = NavHosts.findNavController(this);
            bottomNav.setOnItemSelectedListener(new CallbackDispatcher(1, navController));
            // The listener receives the navigation view only through a weak reference, so that
            // reference alone does not keep the view reachable.
            final WeakReference navViewRef = new WeakReference(bottomNav);
            DestinationMenuListener listener = new DestinationMenuListener(navViewRef, navController);
            // Adding to the list calls no listener, so the destination already shown is replayed
            // by hand below.
            navController.destinationListeners.add(listener);
            ArrayDeque backQueue = navController.backQueue;
            // Sync the menu with the destination that is already showing.
            if (!backQueue.isEmpty()) {
               // The last entry of the back queue is the one on top, the destination currently
               // displayed.
               NavBackStackEntry entry = (NavBackStackEntry)backQueue.last();
               NavDestination currentDestination = entry.destination;
               entry.getArguments();
               listener.onDestinationChanged(navController, currentDestination);
            }

            SQLiteOpenHelper helper = new DatabaseHelper(this, "calendar.db", null, 1, 7);
            ArrayList list = new ArrayList();
            SQLiteDatabase db = helper.getReadableDatabase();
            // Rows come back sorted by id, so the list is in ascending id order.
            Cursor cursor = db.rawQuery("SELECT * FROM zzz order by id", null);

            try {
               // moveToFirst is false for an empty result, which leaves the list empty.
               if (cursor.moveToFirst()) {
                  do {
                     BookmarkItem item = new BookmarkItem();
                     // getColumnIndexOrThrow throws when a column is missing; the catch below then
                     // closes the cursor and rethrows.
                     item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                     item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                     list.add(item);
                  } while (cursor.moveToNext());
               }
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(cursor, error);
               }
            }

            // Reached only when reading succeeded; the database is closed right after, so the list
            // is the only result kept.
            CloseableKt.closeFinally(cursor, (Throwable)null);
            db.close();
            if (list.isEmpty()) {
               // With no bookmark rows the task runs on a one-off thread and is given a Handler on
               // the main looper; shutdown lets that task finish but accepts no further work.
               ExecutorService executor = Executors.newSingleThreadExecutor();
               Handler mainHandler = new Handler(Looper.getMainLooper());
               executor.execute(new BackgroundTask(this, 12, mainHandler));
               executor.shutdown();
            }

            if (!AppUtils.getPrefBoolean("language_check")) {
               com.bumptech.glide.d_2.l(this, false);
            }

            // The notification permission is a runtime permission only from API 33; 0 is
            // PERMISSION_GRANTED. The request is launched only when the permission is missing and
            // no rationale is due, so a user who should see a rationale is not asked here.
            if (Build.VERSION.SDK_INT >= 33
               && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0
               && !this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
               this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }

            ConsentInformation previousInformation = AdsHelper.consentInformation;
            System.out.println("AdMOB Consent loading...");
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            // The consent parameters state that the user is not under the age of consent.
            builder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters params = builder.build();
            ConsentComponent component = ConsentComponent.from(this);
            ConsentProvider provider = (ConsentProvider)component.provider;
            ConsentInformation consentInformation = provider.get();
            Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
            // The consent information is kept in AdsHelper so other code can reach it after this
            // method returns.
            AdsHelper.consentInformation = consentInformation;
            Activity activity = this;
            CallbackDispatcher successCallback = new CallbackDispatcher(25, this);
            ErrorListener errorListener = new ErrorListener(24);
            synchronized (consentInformation.lock) {
               // The requested flag is set under the object's lock before the request task is
               // queued.
               consentInformation.requested = true;
            }

            ConsentComponent requestComponent = consentInformation.component;
            requestComponent.getClass();
            // The task runs on the component's executor; success goes to the CallbackDispatcher
            // and errors to the ErrorListener.
            ConsentRequestTask requestTask = new ConsentRequestTask(requestComponent, activity, params, successCallback, errorListener);
            ((Executor)requestComponent.executor).execute(requestTask);
            consentInformation = AdsHelper.consentInformation;
            if (consentInformation == null) {
               Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
               throw null;
            } else {
               // Checked without waiting for the queued request, so ads start now only if the
               // consent state already allows it.
               if (consentInformation.canRequestAds()) {
                  AdsHelper.initMobileAds(this);
               }

            }
         }
      }
   }
}
