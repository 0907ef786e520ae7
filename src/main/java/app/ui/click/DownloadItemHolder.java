/*
 * Caches the text, icon and download-button views of one list row so a RecyclerView adapter can
 * bind data without repeated lookups.
 */
package app.ui.click;

import app.obbefen.persepoliscalendar.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class DownloadItemHolder extends ViewHolder {

    public final View itemView;
    public final TextView titleView;
    public final ImageView iconView;
    public final MaterialButton actionButton;

    public DownloadItemHolder(View v) {
        super(v);
        this.itemView = v;

        // Each lookup throws if the row layout lacks the id, and each cast throws
        // ClassCastException if the view has another type, so a mismatched layout fails when the
        // holder is built rather than at bind time.
        View findViewById = v.findViewById(R.id.text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;

        View findViewById2 = v.findViewById(R.id.icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;

        View findViewById3 = v.findViewById(R.id.download);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.actionButton = (MaterialButton) findViewById3;
    }
}
