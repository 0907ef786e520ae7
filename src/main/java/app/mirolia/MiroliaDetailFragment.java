/*
 * Shows one text of a poem in a scrolling TextView. The fragment reads a tab position and a poem
 * id from its arguments and loads the poem through CursorMapper. The position then chooses which
 * of the poem's six text fields is shown.
 */
package app.mirolia;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.obbefen.persepoliscalendar.R;

import storage.CursorMapper;

import mirolia.MiroliaPoem;

import details.DetailBinding;

public final class MiroliaDetailFragment extends Fragment {
    public DetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        String text;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558536, viewGroup, false);
        // The layout must contain a TextView with id screen. If it does not, the
        // NullPointerException names that id's resource.
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.screen);
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.screen);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the layout is the NestedScrollView itself.
        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
        this.binding = new DetailBinding(nestedScrollView, textView);
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
        Bundle bundle = this.I;
        // position is null only when the fragment has no arguments. A missing key reads as 0,
        // which shows the verses.
        Integer position = bundle != null ? Integer.valueOf(bundle.getInt("position", 0)) : null;
        Bundle bundle2 = this.I;
        // A missing EXTRA_id key gives poem id 1.
        Integer poemId = bundle2 != null ? Integer.valueOf(bundle2.getInt("EXTRA_id", 1)) : null;
        Context context = M();
        CursorMapper dBMirolia = new CursorMapper(context);
        dBMirolia.open();
        // Throws when the fragment has no arguments, so the fragment must be created with a
        // Bundle.
        Intrinsics.checkNotNull(poemId);
        MiroliaPoem miroliaPoem = dBMirolia.findById(poemId.intValue());
        dBMirolia.close();
        // Each tab position shows a different text of the poem; anything else falls back to the title.
        if (position == null || position.intValue() != 0) {
            if (position == null || position.intValue() != 1) {
                if (position == null || position.intValue() != 2) {
                    if (position == null || position.intValue() != 3) {
                        if (position == null || position.intValue() != 4) {
                            // Example: position 4 gives the meter, while position 5 or -1 falls
                            // through every check and gives the title.
                            text = miroliaPoem.title;
                        } else {
                            text = miroliaPoem.meter;
                        }
                    } else {
                        text = miroliaPoem.interpretation;
                    }
                } else {
                    text = miroliaPoem.commentary;
                }
            } else {
                text = miroliaPoem.explanation;
            }
        } else {
            text = miroliaPoem.verses;
        }
        DetailBinding detailBinding = this.binding;
        Intrinsics.checkNotNull(detailBinding);
        TextView textView2 = (TextView) detailBinding.contentText;
        textView2.setText(text);
        return nestedScrollView;
    }

    @Override
    public final void onDestroyView() {
        this.g0 = true;
        // Dropping binding releases the view. It is rebuilt on the next onCreateView.
        this.binding = null;
    }
}
