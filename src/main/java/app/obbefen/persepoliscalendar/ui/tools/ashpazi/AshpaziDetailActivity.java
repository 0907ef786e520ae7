/*
 * Builds the recipe detail screen by inflating its layout, checking for each required child view
 * in turn, then loading one recipe from RecipeDatabase and filling the views from it. onCreate
 * must finish building the binding before showRecipe runs, since every view access goes through
 * the binding field. showRecipe takes the recipe id from the launching Intent and collapses any
 * text view whose field is null or empty instead of showing a bare label. It also starts an
 * asynchronous Glide image load, reads the bookmark state from DatabaseHelper to pick the bookmark
 * icon, and attaches click listeners to the floating button, the bookmark icon and the back icon.
 */
package app.obbefen.persepoliscalendar.ui.tools.ashpazi;

import vocabulary.ItemClickListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks2.ClickDispatcher;
import app.tasks2.MultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.recipes.Recipe;
import app.recipes.RecipeDatabase;

import app.db.DatabaseHelper;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import views.ViewFinder;

import viewbinding.ActivityBinding;

/**
 * The activity's single field, binding, is set once in onCreate and read by showRecipe.
 */
public final class AshpaziDetailActivity extends AppCompatActivity {
    /**
     * Assigned only after every required child view has been found, so any non-null value holds a
     * complete set of views.
     */
    public ActivityBinding binding;

    /**
     * Ends in one of two ways: it shows the recipe, or it throws NullPointerException naming the
     * first required view that is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Id of the view being looked up, reported if that view is missing
        int missingId = 2131361894;
        // Each lookup in this chain sets missingId first. When a check fails, the message after
        // the chain names the view that failed. For example, if the back icon is absent, missingId
        // is still 2131361937 when the chain exits.
        ImageView imageView = (ImageView) ViewFinder.findChildView(view, 2131361894);
        if (imageView != null) {
            missingId = 2131361930;
            ImageView bookmarkButton = (ImageView) ViewFinder.findChildView(view, 2131361930);
            if (bookmarkButton != null) {
                missingId = 2131361937;
                ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131361937);
                if (backButton != null) {
                    missingId = 2131362158;
                    ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.findChildView(view, 2131362158);
                    if (fab != null) {
                        missingId = 2131362532;
                        TextView ingredientsText = (TextView) ViewFinder.findChildView(view, 2131362532);
                        if (ingredientsText != null) {
                            missingId = 2131362534;
                            TextView instructionsText = (TextView) ViewFinder.findChildView(view, 2131362534);
                            if (instructionsText != null) {
                                missingId = 2131362535;
                                TextView servingsText = (TextView) ViewFinder.findChildView(view, 2131362535);
                                if (servingsText != null) {
                                    missingId = 2131362536;
                                    TextView prepTimeText = (TextView) ViewFinder.findChildView(view, 2131362536);
                                    if (prepTimeText != null) {
                                        missingId = 2131362540;
                                        TextView cookTimeText = (TextView) ViewFinder.findChildView(view, 2131362540);
                                        if (cookTimeText != null) {
                                            missingId = 2131362541;
                                            TextView titleText = (TextView) ViewFinder.findChildView(view, 2131362541);
                                            if (titleText != null) {
                                                missingId = 2131362542;
                                                TextView nameText = (TextView) ViewFinder.findChildView(view, 2131362542);
                                                if (nameText != null) {
                                                    missingId = 2131362544;
                                                    TextView categoryText = (TextView) ViewFinder.findChildView(view, 2131362544);
                                                    if (categoryText != null) {
                                                        missingId = 2131362598;
                                                        // The toolbar must exist for the screen to be
                                                        // accepted, but it is only checked for null and is
                                                        // not kept in the binding.
                                                        if ((MaterialToolbar) ViewFinder.findChildView(view, 2131362598) != null) {
                                                            // The inflated root is cast to CoordinatorLayout
                                                            // because it becomes both the binding's root and the
                                                            // content view.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            this.binding = new ActivityBinding(root, imageView, bookmarkButton, backButton, fab,
                                                                    ingredientsText, instructionsText, servingsText, prepTimeText, cookTimeText,
                                                                    titleText, nameText, categoryText);
                                                            setContentView(root);
                                                            // Runs after setContentView and after binding is
                                                            // assigned. For this reason, the null checks on
                                                            // binding inside showRecipe always pass when it is
                                                            // called from here.
                                                            showRecipe();
                                                            return;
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
        // Reached by falling out of any failed null check above. getResourceName turns the
        // recorded id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Loads one recipe and fills the views. Every uninitialized-binding branch throws, so the
     * method either fully populates the screen or stops with an exception.
     */
    private void showRecipe() {
        // If the Intent has no "EXTRA_id" extra, the default 1 is used, so the recipe with id 1 is
        // loaded.
        int intExtra = getIntent().getIntExtra("EXTRA_id", 1);
        // A new RecipeDatabase is created on each call, and the recipe is fetched by id on the
        // calling thread.
        Recipe recipe = new RecipeDatabase(this).getRecipeById(intExtra);
        ActivityBinding binding2 = this.binding;
        // The title is written to both titleText and nameText, so the same string appears in two
        // places.
        if (binding2 != null) {
            ((TextView) binding2.titleText).setText(recipe.title);
            ActivityBinding binding3 = this.binding;
            if (binding3 != null) {
                ((TextView) binding3.nameText).setText(recipe.title);
                String str = recipe.imgAdrs;
                // Null and empty strings are handled the same way. setVisibility(8) is View.GONE,
                // which removes the view from layout so no label is shown with nothing after it.
                if (str == null || str.length() == 0) {
                    ActivityBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((TextView) binding4.categoryText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding5 = this.binding;
                    if (binding5 != null) {
                        ((TextView) binding5.categoryText).setText("دسته بندی: " + recipe.imgAdrs);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Same show-or-collapse pattern as the category: an empty prepareTime collapses
                // prepTimeText, otherwise a preparation-time label is prepended.
                String str2 = recipe.prepareTime;
                if (str2 == null || str2.length() == 0) {
                    ActivityBinding binding6 = this.binding;
                    if (binding6 != null) {
                        ((TextView) binding6.prepTimeText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding7 = this.binding;
                    if (binding7 != null) {
                        ((TextView) binding7.prepTimeText).setText("زمان آماده سازی: " + recipe.prepareTime);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The cooking time gets one extra cleanup step: each non-overlapping pair of
                // spaces is replaced by one space in a single pass. For example, "30  min" becomes
                // "30 min", but four spaces become two, not one.
                String str3 = recipe.cookTime;
                if (str3 == null || str3.length() == 0) {
                    ActivityBinding binding8 = this.binding;
                    if (binding8 != null) {
                        ((TextView) binding8.cookTimeText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding9 = this.binding;
                    if (binding9 != null) {
                        ((TextView) binding9.cookTimeText).setText("زمان پخت: ".concat(StringsKt.replace(String.valueOf(recipe.cookTime), "  ", " ", false)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // recipe.nafar fills servingsText after a "suitable for" prefix. When it is null
                // or empty, that view is collapsed.
                String str4 = recipe.nafar;
                if (str4 == null || str4.length() == 0) {
                    ActivityBinding binding10 = this.binding;
                    if (binding10 != null) {
                        ((TextView) binding10.servingsText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding11 = this.binding;
                    if (binding11 != null) {
                        ((TextView) binding11.servingsText).setText("مناسب برای " + recipe.nafar);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Ingredients are shown as a heading line, a newline, and then the raw content
                // text. When content is empty, the whole block is collapsed.
                String str5 = recipe.content;
                if (str5 == null || str5.length() == 0) {
                    ActivityBinding binding12 = this.binding;
                    if (binding12 != null) {
                        ((TextView) binding12.ingredientsText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding13 = this.binding;
                    if (binding13 != null) {
                        ((TextView) binding13.ingredientsText).setText("مواد لازم\n" + recipe.content);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Unlike the other fields, instructions are shown without any label prefix.
                String str6 = recipe.more;
                if (str6 == null || str6.length() == 0) {
                    ActivityBinding binding14 = this.binding;
                    if (binding14 != null) {
                        ((TextView) binding14.instructionsText).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding binding15 = this.binding;
                    if (binding15 != null) {
                        ((TextView) binding15.instructionsText).setText(String.valueOf(recipe.more));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The image load sits in its own try block, so a failure here is only printed. The
                // listener setup below still runs, keeping the bookmark and back icons working.
                try {
                    // The image address is built by placing recipe.id between a fixed path and
                    // ".jpg". Glide loads it asynchronously into imageView.
                    RequestBuilder<Drawable> request = Glide.getRetriever(this).get(this).load("https://dl.cookbook.example/file/ashpazi/pic/" + recipe.id + ".jpg");
                    ActivityBinding binding16 = this.binding;
                    if (binding16 != null) {
                        request.into((ImageView) binding16.imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityBinding binding17 = this.binding;
                if (binding17 != null) {
                    ((ExtendedFloatingActionButton) binding17.fab).setOnClickListener(new ItemClickListener(recipe, 19, this));
                    // The flag lives in a mutable holder rather than a local boolean, so the
                    // bookmark listener and this method share the same cell.
                    final BooleanRef bookmarked = new BooleanRef();
                    // The initial state comes from a lookup by recipe.id, with category code 3001
                    // passed along. It decides which of the two icon resources is drawn.
                    bookmarked.element = new DatabaseHelper(this, 8).hasBookmark(3001, recipe.id);
                    // The icon is set before the listener is attached, so the first drawn state
                    // matches the stored bookmark.
                    if (bookmarked.element) {
                        ActivityBinding binding18 = this.binding;
                        if (binding18 != null) {
                            ((ImageView) binding18.bookmarkButton).setImageResource(2131231240);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityBinding binding19 = this.binding;
                        if (binding19 != null) {
                            ((ImageView) binding19.bookmarkButton).setImageResource(2131231242);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The bookmark listener receives the shared flag, this activity and the
                    // recipe.
                    ActivityBinding binding20 = this.binding;
                    if (binding20 != null) {
                        ((ImageView) binding20.bookmarkButton).setOnClickListener(new MultiClickListener(bookmarked, this, recipe, 3));
                        // The back icon's listener is attached last, after the bookmark listener.
                        ActivityBinding binding21 = this.binding;
                        if (binding21 != null) {
                            ((ImageView) binding21.backButton).setOnClickListener(new ClickDispatcher(3, this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
