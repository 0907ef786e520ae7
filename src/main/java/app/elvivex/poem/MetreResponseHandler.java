/*
 * Handles the reply to the section request made by PoemSectionFragment, putting the rhythm from
 * the first JSON array element into metreText below a fixed heading. A network error shows a fixed
 * toast, hides the progress bar and dismisses the bottom sheet. A malformed body only logs the
 * exception and still reveals metreText.
 */
package app.elvivex.poem;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

public final class MetreResponseHandler
 implements Listener, ErrorListener {
    /**
     * The bottom sheet whose progress bar and metre text both callbacks update.
     */
    public final PoemSectionFragment fragment;

    public MetreResponseHandler(PoemSectionFragment poemSectionFragment) {
        this.fragment = poemSectionFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PoemSectionFragment poemSectionFragment = this.fragment;
        if (((Activity) poemSectionFragment.requireContext()).isFinishing()) {
            // While the activity is finishing, neither the toast nor the dismiss happens.
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(poemSectionFragment.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", 0).show();
        View view = poemSectionFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        poemSectionFragment.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        String string = (String) response;
        PoemSectionFragment poemSectionFragment = this.fragment;
        try {
            // Only the first array element is read, and it must hold an object "elvivexMetre" with
            // a string "rhythm". Any missing part lands in the catch below.
            String text = "\u0642\u0627\u0644\u0628 \u0648\u0632\u0646\u06cc \u0634\u0639\u0631\n\n"
                    + new JSONArray(string).getJSONObject(0).getJSONObject("elvivexMetre").getString("rhythm");
            TextView textView = poemSectionFragment.metreText;
            Intrinsics.checkNotNull(textView);
            // The heading is followed by two newlines, so the rhythm appears after a blank line.
            textView.setText(text);
        }
        catch (JSONException jSONException) {
            // A parse failure does not go to onErrorResponse: the sheet stays open and metreText
            // keeps the placeholder set in onCreateView.
            jSONException.printStackTrace();
        }
        // Runs after both success and parse failure, so progress is hidden and metreText shown in
        // either case.
        View view = poemSectionFragment.progressBar;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.GONE);
        view = poemSectionFragment.metreText;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
    }
}
