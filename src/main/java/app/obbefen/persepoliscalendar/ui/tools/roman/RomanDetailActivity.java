/*
 * Shows the detail screen for one book, chosen by an int id from the launching intent. onCreate
 * inflates the layout, checks that each required child view exists, and wraps those views in the
 * binding. It then scans RomanRepository.getBooks for the first book with that id and fills the
 * text, rating, cover and icon views from it. It records the id in preferences, sends an
 * ApiPostRequest through a Volley queue held in a static field, sets the bookmark icon from
 * DatabaseHelper, and attaches the click listeners. A missing view ends in a NullPointerException
 * that names the resource; an id with no matching book ends in NoSuchElementException.
 */
package app.obbefen.persepoliscalendar.ui.tools.roman;


import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import app.ui.bookmarks.BookmarkClickListener;

import repository.RomanRepository;

import app.db.DatabaseHelper;

import app.calendar.picker.MultiClickListener;

import views.ViewFinder;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.util2.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import results.ResponseListener;

import novels.ApiPostRequest;
import novels.RomanDetailClickListener;

import library.Book;

public final class RomanDetailActivity extends AppCompatActivity {
    /** Kotlin's compose-stability marker ($stable) of the original class; read by the merged click listeners. */
    public static final int DEFAULT_INDEX = 0;
   /**
    * Stays null until every view lookup in onCreate succeeds. Each later read in onCreate checks
    * it again and throws an uninitialized-property exception naming "binding" if it is null.
    */
   public Ui binding;
   /**
    * Static, so one queue is created on the first onCreate that needs it and reused by later
    * instances; it is built from the application context, not the activity.
    */
   private static com.android.volley.RequestQueue requestQueue;

   /**
    * The work runs in a fixed order: view checks, then binding and content view, then the id
    * lookup, then view filling, the network request and the bookmark setup. A failure at any step
    * stops the steps after it, and views filled earlier keep their values.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflated with a null parent and without attaching, so the root can be handed straight to
      // setContentView below.
      View view = this.getLayoutInflater().inflate(2131558455, null, false);
      // missingId is updated to each id just before that id is checked. If the rating bar lookup
      // returns null, for example, the final message names the rating bar's resource.
      int missingId = 2131361884;
      AppBarLayout appBar = (AppBarLayout)ViewFinder.findChildViewById(view, 2131361884);
      if (appBar != null) {
         ImageButton bookmarkButton = (ImageButton)ViewFinder.findChildViewById(view, 2131361930);
         missingId = 2131361930;
         if (bookmarkButton != null) {
            ImageButton actionButton = (ImageButton)ViewFinder.findChildViewById(view, 2131361937);
            missingId = 2131361937;
            if (actionButton != null) {
               ImageView coverImage = (ImageView)ViewFinder.findChildViewById(view, 2131362036);
               missingId = 2131362036;
               if (coverImage != null) {
                  CircleImageView iconImage = (CircleImageView)ViewFinder.findChildViewById(view, 2131362037);
                  missingId = 2131362037;
                  if (iconImage != null) {
                     MaterialButton primaryButton = (MaterialButton)ViewFinder.findChildViewById(view, 2131362070);
                     missingId = 2131362070;
                     if (primaryButton != null) {
                        MaterialButton secondaryButton = (MaterialButton)ViewFinder.findChildViewById(view, 2131362071);
                        missingId = 2131362071;
                        if (secondaryButton != null) {
                           TextView pagesText = (TextView)ViewFinder.findChildViewById(view, 2131362072);
                           missingId = 2131362072;
                           if (pagesText != null) {
                              // The inflated root itself must be a CoordinatorLayout; anything
                              // else throws ClassCastException rather than the missing-view
                              // message.
                              CoordinatorLayout root = (CoordinatorLayout)view;
                              NestedScrollView scrollView = (NestedScrollView)ViewFinder.findChildViewById(view, 2131362340);
                              missingId = 2131362340;
                              if (scrollView != null) {
                                 RatingBar ratingBar = (RatingBar)ViewFinder.findChildViewById(view, 2131362408);
                                 missingId = 2131362408;
                                 if (ratingBar != null) {
                                    TextView scoreText = (TextView)ViewFinder.findChildViewById(view, 2131362409);
                                    missingId = 2131362409;
                                    if (scoreText != null) {
                                       TextView ratingText = (TextView)ViewFinder.findChildViewById(view, 2131362410);
                                       missingId = 2131362410;
                                       if (ratingText != null) {
                                          RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, 2131362422);
                                          missingId = 2131362422;
                                          if (recyclerView != null) {
                                             MaterialToolbar toolbar = (MaterialToolbar)ViewFinder.findChildViewById(view, 2131362598);
                                             missingId = 2131362598;
                                             if (toolbar != null) {
                                                TextView titleText = (TextView)ViewFinder.findChildViewById(view, 2131362676);
                                                missingId = 2131362676;
                                                if (titleText != null) {
                                                   TextView authorText = (TextView)ViewFinder.findChildViewById(view, 2131362678);
                                                   missingId = 2131362678;
                                                   if (authorText != null) {
                                                      TextView descriptionText = (TextView)ViewFinder.findChildViewById(view, 2131362679);
                                                      missingId = 2131362679;
                                                      if (descriptionText != null) {
                                                         TextView genreText = (TextView)ViewFinder.findChildViewById(view, 2131362680);
                                                         missingId = 2131362680;
                                                         if (genreText != null) {
                                                            TextView yearText = (TextView)ViewFinder.findChildViewById(view, 2131362695);
                                                            missingId = 2131362695;
                                                            if (yearText != null) {
                                                               this.binding = new Ui(root, bookmarkButton, actionButton, coverImage, iconImage, primaryButton, secondaryButton, pagesText, ratingBar, scoreText, ratingText, titleText, authorText, descriptionText, genreText, yearText);
                                                               this.setContentView(root);
                                                               // Without an "EXTRA_id" extra the id defaults to 1,
                                                               // so the screen shows the book with id 1 if the list
                                                               // has one.
                                                               int bookId = this.getIntent().getIntExtra("EXTRA_id", 1);
                                                               // Stored before the lookup, so even an id with no
                                                               // matching book is recorded before the
                                                               // NoSuchElementException is thrown.
                                                               AppUtils.putIntPref("history_roman", bookId);

                                                               // Linear scan with an unchecked cast; the first book
                                                               // whose id matches is used, and any later duplicates
                                                               // are never reached.
                                                               for (Book book : (ArrayList<Book>)RomanRepository.getBooks(this)) {
                                                                  if (book.id == bookId) {
                                                                     Ui binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     String text = book.getTitle();
                                                                     ((TextView)binding.k).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     text = book.getAuthor();
                                                                     ((TextView)binding.l).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     // Genre and description are required: a null value
                                                                     // throws an uninitialized-property exception naming
                                                                     // the field, after the title and author are already
                                                                     // shown.
                                                                     text = book.genre;
                                                                     if (text == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("genre");
                                                                        throw null;
                                                                     }

                                                                     ((TextView)binding.n).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     text = book.description;
                                                                     if (text == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("description");
                                                                        throw null;
                                                                     }

                                                                     ((TextView)binding.m).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     // Page count and volume are shown as plain decimal
                                                                     // numbers.
                                                                     text = String.valueOf(book.pageCount);
                                                                     ((TextView)binding.g).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     text = String.valueOf(book.volume);
                                                                     ((TextView)binding.o).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     // The rate string is shown as text here and parsed
                                                                     // as a float further down for the rating bar.
                                                                     text = book.getRate();
                                                                     ((TextView)binding.j).setText(text);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     StringBuilder builder = new StringBuilder();
                                                                     // Chooses the display form from the number of
                                                                     // decimal digits. For 12345, log10 gives 4.09, so
                                                                     // digits is 4 and group is 1, and 12345 / 1000 is
                                                                     // formatted as "12.3 k". For 1500000, digits is 6
                                                                     // and group is 2, giving "1.5 m".
                                                                     long points = book.index;
                                                                     char[] suffixes = new char[]{' ', 'k', 'm', 'g', 't', 'p', 'e'};
                                                                     double value = (double)points;
                                                                     // For 0, log10 is negative infinity and the int cast
                                                                     // gives the minimum int, so the plain branch shows
                                                                     // "0". A negative count gives NaN, which casts to 0
                                                                     // and also takes the plain branch.
                                                                     int digits = (int)Math.floor(Math.log10(value));
                                                                     int group = digits / 3;
                                                                     String formatted;
                                                                     // Short form with a unit suffix from one thousand upwards
                                                                     if (digits >= 3 && group < 7) {
                                                                        // One decimal place, then a space and the suffix for
                                                                        // the thousands group; group is at least 1 here, so
                                                                        // the blank first suffix is not used.
                                                                        formatted = (new DecimalFormat("#0.0")).format(value / Math.pow(10.0D, (double)(3 * group))) + " " + suffixes[group];
                                                                     } else {
                                                                        // Below one thousand the count is shown whole with
                                                                        // grouping separators; for example, 999 stays "999".
                                                                        formatted = (new DecimalFormat("#,##0")).format(points);
                                                                     }

                                                                     ((TextView)binding.i).setText(app.util.AppUtils.appendAndBuild(builder, formatted, " امتیاز"));
                                                                     // The cover address is a fixed remote path followed
                                                                     // by book.getLink() and a ".jpg" suffix.
                                                                     RequestBuilder cover = Glide.with(this).load(Uri.parse("https://dl.calendar.example/roman/pic/" + book.getLink() + ".jpg"));
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     // into() starts the Glide load into the cover image
                                                                     // view.
                                                                     cover.into((ImageView)binding.c);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     ((MaterialButton)binding.f).setOnClickListener(new MultiClickListener(this, 27, book));
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     // Float.parseFloat throws NumberFormatException for
                                                                     // non-numeric text and NullPointerException for
                                                                     // null, after the text fields have already been
                                                                     // filled.
                                                                     float rating = Float.parseFloat(book.getRate());
                                                                     ((RatingBar)binding.h).setRating(rating);
                                                                     // The icon is loaded from a file Uri built from an
                                                                     // asset-style path.
                                                                     RequestBuilder icon = Glide.with(this).load(Uri.fromFile(new File("//android_asset/pic/roman.png")));
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     icon.into((CircleImageView)binding.d);
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     ((MaterialButton)binding.e).setOnClickListener(new RomanDetailClickListener(this, 0));
                                                                     // Lazy creation on first use; later screens reuse
                                                                     // the same queue.
                                                                     if (requestQueue == null) {
                                                                        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.getApplicationContext());
                                                                     }
                                                                     // One request goes out each time the screen opens
                                                                     // with a matching book. It carries the book and two
                                                                     // ResponseListener instances built with different
                                                                     // codes.
                                                                     requestQueue.add(new ApiPostRequest(book, new ResponseListener(23), new ResponseListener(24), 1));
                                                                     // A mutable holder shared with BookmarkClickListener
                                                                     // below, so the listener and this method see one
                                                                     // flag object rather than a copy of the boolean.
                                                                     BooleanRef bookmarked = new BooleanRef();
                                                                     // Looks up an existing bookmark using the number
                                                                     // 3008, the book id and the "roman" key; the result
                                                                     // selects the starting icon.
                                                                     bookmarked.element = (new DatabaseHelper(this, 8)).hasBookmarkForSubject(3008, bookId, "roman");
                                                                     if (bookmarked.element) {
                                                                        binding = this.binding;
                                                                        if (binding == null) {
                                                                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                           throw null;
                                                                        }

                                                                        ((ImageButton)binding.a).setImageResource(2131231240);
                                                                     } else {
                                                                        binding = this.binding;
                                                                        if (binding == null) {
                                                                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                           throw null;
                                                                        }

                                                                        ((ImageButton)binding.a).setImageResource(2131231242);
                                                                     }

                                                                     // The bookmark listener receives the shared flag,
                                                                     // the activity, the id and the book.
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     ((ImageButton)binding.a).setOnClickListener(new BookmarkClickListener(bookmarked, this, bookId, book, 4));
                                                                     binding = this.binding;
                                                                     if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }

                                                                     ((ImageButton)binding.b).setOnClickListener(new RomanDetailClickListener(this, 1));
                                                                     // Returning after the first match means the throw
                                                                     // below is reached only when no book has the
                                                                     // requested id.
                                                                     return;
                                                                  }
                                                               }

                                                               // Also reached when the repository returns an empty
                                                               // list.
                                                               throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a view lookup returned null; the message uses the resource name of the
      // last id checked.
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }
}
