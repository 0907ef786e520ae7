/*
 * Connects to PlaybackService through a MediaController in onStart, and in onCreate builds tabs
 * over a ViewPager2 from the groups returned by EventStore.loadGroups. The player field is read
 * through getPlayer, which throws while it is unset, so playAt, savePosition and updateMetadata
 * need a player to be assigned before they are called. onStart skips the connection once a player
 * exists, and onDestroy pauses, stops and releases it. savePosition writes the position and item
 * index to preferences and, while playback continues, posts a DelayedRefreshTask on the toolbar
 * one second later.
 */
package app.obbefen.persepoliscalendar.ui.tools.jalvolin;

import app.obbefen.persepoliscalendar.databinding.ActivityShaeranehBinding;

import app.tasks2.ClickDispatcher;

import app.wallpapers.HomePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import E2.PlaybackListener;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import views.ViewFinder;

import com.bumptech.glide.RequestBuilder;

import com.google.android.material.tabs.TabLayoutMediator;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.media3.ui.PlayerControlView;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.persepoliscalendar.service.PlaybackService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.media3.common.util.BitmapLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.util2.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;

import l6.EventStore;

import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import androidx.media3.common.util.Util;

import app.player.PlayerFragment;

import androidx.media3.session.DefaultControllerListener;

import androidx.media3.datasource.DataSourceBitmapLoader;

import t0.TabConfigurator;

import androidx.media3.session.SessionToken;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerHolder;
import playback.PlaybackTask;
import androidx.media3.datasource.CacheBitmapLoader;

import app.jalvolin.ui.DelayedRefreshTask;

/**
 * Shows the categories from JalvolinRepository as tabs over a ViewPager2. Playback runs through a
 * media controller connected to PlaybackService.
 */
public final class JalvolinActivity extends AppCompatActivity implements PlaybackListener {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Assigned in onCreate only after every required view lookup succeeds; later reads check it
    * again and throw an uninitialized-property exception while it is still null.
    */
   public ActivityShaeranehBinding binding;
   /**
    * Filled at the end of onCreate from the binding's player control view.
    */
   public PlayerControlView playerView;
   public Player player;

   /**
    * Saves only past 5000 ms: at 4200 ms nothing is written, while at 12000 ms both the position
    * 12000 and the current item index are stored. The check below runs whether or not anything was
    * saved.
    */
   public final void savePosition() {
      if (this.getPlayer().getCurrentPosition() > 5000L) {
         long position = this.getPlayer().getCurrentPosition();
         SharedPreferences prefs = AppUtils.prefs;
         // Preferences must be initialized by the application before this runs, or the method
         // fails here.
         if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
         }

         // apply() commits the edit asynchronously; the index is written separately through
         // AppUtils.putIntPref.
         SharedPreferences.Editor editor = prefs.edit();
         editor.putLong("current_position_shaeraneh", position);
         editor.apply();
         AppUtils.putIntPref("current_number_shaeraneh", this.getPlayer().getCurrentMediaItemIndex());
      }

      // Posting through the toolbar view runs the task on the main thread after 1000 ms; this
      // happens only while the player reports that it is playing.
      if (this.getPlayer().isPlaying()) {
         ActivityShaeranehBinding binding = this.binding;
         if (binding != null) {
            DelayedRefreshTask task = new DelayedRefreshTask(this, 0);
            ((MaterialToolbar)binding.toolbar).postDelayed(task, 1000L);
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Kotlin-style lateinit accessor: returns the player or throws an uninitialized-property
    * exception naming "player".
    */
   public final Player getPlayer() {
      Player player = this.player;
      if (player != null) {
         return player;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("player");
         throw null;
      }
   }

   /**
    * Sets the LastPlay flag before touching the player, then seeks to the item and position before
    * prepare(), so preparation starts at the requested spot. With autoPlay false the player is
    * paused instead of started.
    */
   public final void playAt(int index, long position, boolean autoPlay) {
      AppUtils.putBooleanPref("LastPlay", true);
      this.getPlayer().seekTo(index, position);
      this.getPlayer().prepare();
      if (autoPlay) {
         Player player = this.getPlayer();
         player.play();
         player = this.getPlayer();
         // The uri stays null when there is no current item or the item has no local
         // configuration, and it is printed either way.
         Uri uri = null;
         MediaItem item = player.getCurrentMediaItem();
         if (item != null) {
            LocalConfiguration configuration = item.localConfiguration;
            if (configuration != null) {
               uri = configuration.uri;
            }
         }

         System.out.println(uri);
         (new PlayerFragment()).show(this.getSupportFragmentManager(), "player");
      } else {
         this.getPlayer().pause();
      }
   }

   /**
    * A null or zero-length title shows a fixed placeholder text instead of the title.
    */
   public final void updateMetadata(MediaMetadata metadata) {
      CharSequence title = metadata.title;
      if (title != null && title.length() != 0) {
         ((TextView)this.findViewById(2131362595)).setText(title.toString());
      } else {
         ((TextView)this.findViewById(2131362595)).setText("اندکی صبر ...");
      }

      // String.valueOf turns a null artworkUri into the text "null" rather than failing. Only
      // exceptions thrown while the request is built and started are caught here.
      try {
         RequestBuilder request = Glide.with(this).load(String.valueOf(metadata.artworkUri));
         // Center crop is applied first and circle crop second, so the image fills the square and
         // is then cut round.
         MultiTransformation transformation = new MultiTransformation(new Transformation[]{new CenterCrop(), new CircleCrop()});
         ((RequestBuilder)request.transform(transformation, true)).into((ImageView)this.findViewById(2131362038));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The inflated root must hold each required child view; the lookups are nested, so each runs
    * only after the previous one succeeded.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131558456, null, false);
      // missingId is set to the id about to be checked, so the exception at the end names the
      // lookup that returned null.
      int missingId = 2131361884;
      AppBarLayout appBar = (AppBarLayout)ViewFinder.findChildViewById(view, 2131361884);
      if (appBar != null) {
         MaterialButton button = (MaterialButton)ViewFinder.findChildViewById(view, 2131361925);
         missingId = 2131361925;
         if (button != null) {
            RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(view, 2131362244);
            missingId = 2131362244;
            if (relativeLayout != null) {
               CoordinatorLayout root = (CoordinatorLayout)view;
               CardView cardView = (CardView)ViewFinder.findChildViewById(view, 2131362291);
               missingId = 2131362291;
               if (cardView != null) {
                  PlayerControlView controlView = (PlayerControlView)ViewFinder.findChildViewById(view, 2131362396);
                  missingId = 2131362396;
                  if (controlView != null) {
                     TabLayout tabLayout = (TabLayout)ViewFinder.findChildViewById(view, 2131362514);
                     missingId = 2131362514;
                     if (tabLayout != null) {
                        MaterialToolbar toolbar = (MaterialToolbar)ViewFinder.findChildViewById(view, 2131362598);
                        missingId = 2131362598;
                        if (toolbar != null) {
                           TextView titleText = (TextView)ViewFinder.findChildViewById(view, 2131362676);
                           missingId = 2131362676;
                           if (titleText != null) {
                              ViewPager2 viewPager = (ViewPager2)ViewFinder.findChildViewById(view, 2131362693);
                              missingId = 2131362693;
                              if (viewPager != null) {
                                 // Only the root, button, card, control view, tab layout, toolbar
                                 // and pager are kept in the binding.
                                 this.binding = new ActivityShaeranehBinding(root, button, cardView, controlView, tabLayout, toolbar, viewPager);
                                 this.setContentView(root);
                                 ActivityShaeranehBinding binding = this.binding;
                                 if (binding != null) {
                                    ((MaterialButton)binding.button).setOnClickListener(new ClickDispatcher(25, this));
                                    // The list size sets the adapter's page count, and the same
                                    // list labels the tabs through TabConfigurator, so tabs and
                                    // pages match in number.
                                    ArrayList items = EventStore.loadGroups(this);
                                    binding = this.binding;
                                    if (binding != null) {
                                       FragmentManager fragmentManager = this.getSupportFragmentManager();
                                       Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                       Lifecycle lifecycle = getLifecycle();
                                       HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, lifecycle, items.size(), 11);
                                       ((ViewPager2)binding.viewPager).setAdapter(adapter);
                                       binding = this.binding;
                                       if (binding != null) {
                                          TabLayoutMediator mediator = new TabLayoutMediator((TabLayout)binding.tabLayout, (ViewPager2)binding.viewPager, new TabConfigurator(11, items));
                                          // attach() needs the pager adapter already set, which is
                                          // why the adapter is assigned first.
                                          mediator.attach();
                                          binding = this.binding;
                                          if (binding != null) {
                                             PlayerControlView playerControlView = (PlayerControlView)binding.playerView;
                                             Intrinsics.checkNotNullExpressionValue(playerControlView, "playerView");
                                             this.playerView = playerControlView;
                                             return;
                                          }
                                       }
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message uses the resource name of missingId.
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Skips pause, stop and release if no player was ever assigned. Once released, the player
      // cannot be used again.
      if (this.player == null) {
         return;
      }
      this.getPlayer().pause();
      this.getPlayer().stop();
      this.getPlayer().release();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Connecting only while no player is assigned keeps a restart from building a second
      // controller.
      if (this.player != null) {
         return;
      }
      SessionToken builder = new SessionToken(this, new ComponentName(this, PlaybackService.class));
      Bundle hints = Bundle.EMPTY;
      MediaController.Listener callback = new DefaultControllerListener();
      Looper looper = Util.getCurrentOrMainLooper();
      MediaControllerHolder host = new MediaControllerHolder(looper);
      BitmapLoader bitmapLoader;
      // A caching bitmap loader is built only for legacy sessions; otherwise null is passed.
      if (builder.impl.isLegacySession()) {
         bitmapLoader = new CacheBitmapLoader(new DataSourceBitmapLoader(this));
      } else {
         bitmapLoader = null;
      }

      // The controller is created for the current or main looper, and the same looper backs the
      // handler below.
      MediaController setup = new MediaController(this, builder, hints, callback, looper, host, bitmapLoader);
      Handler handler = new Handler(looper);
      MediaControllerHolder.SetController postRunnable = new MediaControllerHolder.SetController(host, setup, 0);
      // postOrRun runs the hand-off at once when already on the handler's thread, or posts it
      // otherwise.
      Util.postOrRun(handler, postRunnable);
      PlaybackTask task = new PlaybackTask(this, 9, host);
      // The direct executor runs the listener on whichever thread completes the holder.
      host.addListener(task, MoreExecutors.directExecutor());
   }
}
