/*
 * One click handler class serves both a details item's link menu and the menu's buttons, choosing
 * its behaviour by the action number given at construction. Action 0 builds a bottom sheet dialog,
 * hides the buttons whose link is absent, and attaches new listeners with actions 1, 2 and 3 to
 * the link buttons; those listeners then open the matching address with a VIEW intent. The
 * fragment field supplies the context used both for the dialog and for starting activities.
 */
package app.ui.items;
import app.obbefen.persepoliscalendar.R;

import vocabulary.ContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.elvivex.poetphotos.DismissClickListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

public final class LinkClickListener implements View.OnClickListener {

    // 0 shows the link dialog; 1, 2 and 3 open the info, trailer and website link
    public final int action;
    public final ContentAdapter fragment;
    /**
     * The item whose links are shown or opened; its URLs are read at click time, so changes made
     * after the listener is built still take effect.
     */
    public final Details item;

    public LinkClickListener(ContentAdapter contentAdapter, Details details, int i) {
        this.action = i;
        this.fragment = contentAdapter;
        this.item = details;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ContentAdapter contentAdapter = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Details details = this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(details, "$item");
                // A new dialog is built on every click, so nothing is shared between successive
                // menus.
                BottomSheetDialog activityDialog = new BottomSheetDialog(contentAdapter.context);
                activityDialog.setContentView(R.layout.dialog_external);
                // hide the buttons whose link is missing
                if (details.infoUrl == null || details.infoUrl.length() == 0) {
                    View findViewById = activityDialog.findViewById(R.id.infoButton);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById);
                    ((LinearLayout) findViewById).setVisibility(8);
                }
                if (details.trailerUrl == null || details.trailerUrl.length() == 0) {
                    View findViewById2 = activityDialog.findViewById(R.id.trailerButton);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById2);
                    ((LinearLayout) findViewById2).setVisibility(8);
                }
                if (details.websiteUrl == null || details.websiteUrl.length() == 0) {
                    View findViewById3 = activityDialog.findViewById(R.id.websiteButton);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById3);
                    ((LinearLayout) findViewById3).setVisibility(8);
                }
                // Listeners are set on all three buttons, hidden ones included; a hidden button
                // cannot be tapped, so actions 1 to 3 only run for a link that is present.
                View findViewById4 = activityDialog.findViewById(R.id.infoButton);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById4);
                ((LinearLayout) findViewById4).setOnClickListener(new LinkClickListener(contentAdapter, details, 1));
                View findViewById5 = activityDialog.findViewById(R.id.trailerButton);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById5);
                ((LinearLayout) findViewById5).setOnClickListener(new LinkClickListener(contentAdapter, details, 2));
                View findViewById6 = activityDialog.findViewById(R.id.websiteButton);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById6);
                ((LinearLayout) findViewById6).setOnClickListener(new LinkClickListener(contentAdapter, details, 3));
                // The cancel row gets a DismissClickListener built with this dialog and action 2.
                View findViewById7 = activityDialog.findViewById(R.id.cancelButton);
                kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById7);
                ((LinearLayout) findViewById7).setOnClickListener(new DismissClickListener(activityDialog, 2));
                activityDialog.show();
                return;
            case 1:
                ContentAdapter contentAdapter2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentAdapter2, "this$0");
                // Parses the stored text as a URI and asks the system for an activity that can
                // view it; if no installed app handles the address, startActivity throws
                // ActivityNotFoundException.
                contentAdapter2.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.item.infoUrl)));
                return;
            case 2:
                ContentAdapter contentAdapter3 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentAdapter3, "this$0");
                contentAdapter3.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.item.trailerUrl)));
                return;
            // Any action other than 0, 1 and 2 opens the website link, so action 3 lands here.
            default:
                ContentAdapter contentAdapter4 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentAdapter4, "this$0");
                contentAdapter4.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.item.websiteUrl)));
                return;
        }
    }
}
