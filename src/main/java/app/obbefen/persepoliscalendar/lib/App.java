/*
 * Prepares process-wide services when the application starts: Crashlytics collection is switched
 * on, the shared preferences used by AppUtils are opened, and a downloader is built over its own
 * database. The Play services security provider is then installed, and the saved theme and
 * language are applied. onConfigurationChanged applies the theme and language again. The
 * preferences must be assigned before the theme and locale are read; otherwise the null check
 * throws a RuntimeException.
 */
package app.obbefen.persepoliscalendar.lib;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;

import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import com.google.android.gms.internal.ads.tn;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.db.DatabaseHelper;

import download.DownloadConfig;

import com.google.firebase.FirebaseApp;

import androidx.core.os.LocaleListCompat;

import app.util2.AppUtils;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import com.google.android.gms.security.ProviderInstaller;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import storage.DownloadStore;

public final class App extends Application {
   /**
    * Set once in onCreate; reading it through getDownloader before then throws.
    */
   public tn downloader;

   public final tn getDownloader() {
      tn result = this.downloader;
      if (result != null) {
         return result;
      } else {
         // The error names the property kDownloader, not downloader.
         Intrinsics.throwUninitializedPropertyAccessException("kDownloader");
         throw null;
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      // Theme settings 1 and 2 are passed on as they are, anything else becomes -1.
      int nightMode = -1;
      switch (AppUtils.getPrefInt("calendar_theme", 0)) {
         case 1:
            nightMode = 1;
            break;
         case 2:
            nightMode = 2;
      }

      // In AppCompatDelegate terms -1 is follow-system, 1 is always light and 2 is always dark.
      // For example, a stored 0 or 5 gives -1.
      AppCompatDelegate.setDefaultNightMode(nightMode);
      SharedPreferences preferences = AppUtils.prefs;
      if (preferences == null) {
         throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
      }
      // An unset language preference falls back to the tag "en".
      LocaleListCompat locales = LocaleListCompat.forLanguageTags(preferences.getString("calendar_language_code", "en"));
      Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
      AppCompatDelegate.setApplicationLocales(locales);
      b_2.D(this);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      Context appContext = this.getApplicationContext();
      FirebaseApp.initializeApp(appContext);
      // Throws a NullPointerException when the Crashlytics component is absent, so startup stops
      // before preferences or the downloader exist.
      FirebaseCrashlytics reporter = (FirebaseCrashlytics)FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
      if (reporter != null) {
         CrashlyticsCore crashCore = reporter.core;
         Boolean enabled = Boolean.TRUE;
         DataCollectionArbiter collectionSwitch = crashCore.collectionSwitch;
         synchronized (collectionSwitch) {
            // The manifest default is turned off and the override is set to true, then persisted
            // so the setting outlasts the process.
            collectionSwitch.manifestDefault = false;
            collectionSwitch.enabledOverride = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences)collectionSwitch.preferences).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            synchronized (collectionSwitch.taskLock) {
               // The signaled flag makes sure the waiting task is completed only once. If
               // collection turns out disabled after an earlier signal, a fresh uncompleted task
               // replaces it so later waiters block again.
               if (collectionSwitch.isEnabled()) {
                  if (!collectionSwitch.signaled) {
                     ((app.task.TaskCompletionSource)collectionSwitch.dataCollectionTask).trySetResult(null);
                     collectionSwitch.signaled = true;
                  }
               } else if (collectionSwitch.signaled) {
                  collectionSwitch.dataCollectionTask = new app.task.TaskCompletionSource();
                  collectionSwitch.signaled = false;
               }
            }
         }
      } else {
         throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }

      String packageName = this.getPackageName();
      // The file is named after the package plus "_preferences", opened with mode 0, which is
      // MODE_PRIVATE.
      AppUtils.prefs = this.getSharedPreferences(
            (TextUtils.isEmpty(packageName) ? this.getPackageName() : packageName) + "_preferences", 0);
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      DownloadConfig config = new DownloadConfig();
      config.databaseEnabled = true;
      // Read and connect timeouts share the value 20000.
      config.readTimeout = 20000;
      config.connectTimeout = 20000;
      DownloadStore store = new DownloadStore();
      // The writable database is opened right away and handed to the store that the downloader is
      // built on.
      SQLiteDatabase writableDatabase = new DatabaseHelper(applicationContext, "kdownloader.db", null, 1, 4)
            .getWritableDatabase();
      Intrinsics.checkNotNullExpressionValue(writableDatabase, "getWritableDatabase(...)");
      store.database = writableDatabase;
      this.downloader = new tn(store, config);

      try {
         // Asks Google Play services to update the security provider. Either failure is only
         // logged, and startup carries on with the existing provider.
         ProviderInstaller.installIfNeeded(this.getApplicationContext());
      } catch (GooglePlayServicesRepairableException e) {
         e.printStackTrace();
      } catch (GooglePlayServicesNotAvailableException e) {
         e.printStackTrace();
      }

      // The same theme mapping and locale steps as in onConfigurationChanged, applied here so they
      // hold from launch.
      int nightMode = -1;
      switch (AppUtils.getPrefInt("calendar_theme", 0)) {
         case 1:
            nightMode = 1;
            break;
         case 2:
            nightMode = 2;
      }

      AppCompatDelegate.setDefaultNightMode(nightMode);
      SharedPreferences preferences = AppUtils.prefs;
      if (preferences == null) {
         throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
      }
      LocaleListCompat locales = LocaleListCompat.forLanguageTags(preferences.getString("calendar_language_code", "en"));
      Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
      AppCompatDelegate.setApplicationLocales(locales);
      b_2.D(this);
   }
}
