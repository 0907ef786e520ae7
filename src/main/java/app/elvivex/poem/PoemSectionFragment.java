/*
 * Bottom sheet that fetches one section by id and shows its metre. onCreateView inflates the
 * layout, reads EXTRA_ID from the arguments and puts placeholder text in metreText. When d_2.n
 * passes for the context, it shows the progress bar and queues a CachingRequest for the section
 * URL on a new Volley queue, with MetreResponseHandler taking both outcomes. Otherwise it calls
 * d_2.U with a fixed message and dismisses. onDestroyView cancels the request and stops the queue,
 * so Volley does not deliver a late reply to views that are gone.
 */
package app.elvivex.poem;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.tasks2.CachingRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PoemSectionFragment
extends BottomSheetDialogFragment {
    public ProgressBar progressBar;
    /**
     * The last request queued, kept so onDestroyView can cancel it; null before the first fetch.
     */
    public CachingRequest request;
    public TextView metreText;
    /**
     * Created in onCreateView on the fetch path; stopped and cleared in onDestroyView.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Request baseRequest = this.request;
        if (baseRequest != null) {
            baseRequest.cancel();
        }
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558469, viewGroup, false);
        BaseBundle bundle = this.arguments;
        // With no arguments this is null and the fetch branch throws at checkNotNull; a bundle
        // without EXTRA_ID gives 0, so the URL ends in /0.
        Integer sectionId = bundle != null ? bundle.getInt("EXTRA_ID") : null;
        BaseBundle bundle1 = this.arguments;
        if (bundle1 != null) {
            bundle1.getString("titlename");
        }
        BaseBundle bundle2 = this.arguments;
        if (bundle2 != null) {
            bundle2.getString("dbname");
        }
        this.progressBar = (ProgressBar) view.findViewById(2131362403);
        TextView textView = (TextView) view.findViewById(2131362590);
        this.metreText = textView;
        Intrinsics.checkNotNull(textView);
        // Placeholder until a reply replaces it; it stays if the reply cannot be parsed.
        textView.setText("\u0646\u0627\u0645\u0634\u062e\u0635");
        View progressView = this.progressBar;
        Intrinsics.checkNotNull(progressView);
        // Progress starts hidden and is shown only when a request is actually sent.
        progressView.setVisibility(View.GONE);
        if (com.bumptech.glide.d_2.n(this.requireContext())) {
            Intrinsics.checkNotNull(sectionId);
            int n2 = sectionId;
            View loadingView = this.progressBar;
            Intrinsics.checkNotNull(loadingView);
            loadingView.setVisibility(View.VISIBLE);
            View metreView = this.metreText;
            Intrinsics.checkNotNull(metreView);
            metreView.setVisibility(View.GONE);
            String string2 = "https://api.elvivex.net/api/elvivex/sections/" + n2;
            MetreResponseHandler listener = new MetreResponseHandler(this);
            // Listener and error listener are separate instances that hold the same fragment.
            MetreResponseHandler errorListener = new MetreResponseHandler(this);
            this.request = new CachingRequest(0, string2, listener, errorListener, 6);
            // A queue left from an earlier onCreateView is stopped before being replaced, so this
            // fragment runs at most one queue.
            if (this.requestQueue != null) {
                this.requestQueue.stop();
            }
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.requireContext());
            this.requestQueue.add(this.request);
        } else {
            com.bumptech.glide.d_2.U(this.requireContext(), "\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f");
            // When the check fails the sheet closes at once and no request is made.
            this.dismiss();
        }
        return view;
    }
}
