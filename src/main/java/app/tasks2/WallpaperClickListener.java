package app.tasks2;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
   /**
    * Only 0 is special-cased; any other value shows the credit dialog.
    */
   public final int kind;
    public final WallActivity activity;

    public WallpaperClickListener(WallActivity activity, int kind) {
       this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WallActivity owner = this.activity;
      switch (kind)
      {
         case 0:
            int closePosition = WallActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.finish();
            break;
         default:
            // Shows the photo credit dialog.
            int infoPosition = WallActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            LayoutInflater inflater = LayoutInflater.from(owner);
            // With a null root, LayoutInflater ignores the attach flag and returns the inflated
            // layout's own root view.
            View dialogView = inflater.inflate(2131558465, null, true);
            Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(owner);
            builder.setView(dialogView);
            View creditView = dialogView.findViewById(2131362617);
            // The cast assumes the view with this id in the inflated layout is a TextView,
            // otherwise ClassCastException.
            TextView creditText = (TextView)creditView;
            // Without this movement method the anchor renders but taps on it do nothing.
            creditText.setMovementMethod(LinkMovementMethod.getInstance());
            StringBuilder linkBuilder = new StringBuilder("Photo by <a href=");
            String credit = AppUtils.appendAndBuild(linkBuilder, owner.copyright, ">Unsplash</a>");
            // Wraps the credit so the parsed spans carry a black foreground color.
            StringBuilder htmlBuilder = new StringBuilder("<font color='black'>");
            htmlBuilder.append(credit);
            htmlBuilder.append("</font>");
            String html = htmlBuilder.toString();
            // The compact mode parses the markup into styled spans, including a URL span for the
            // anchor.
            Spanned styled = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
            // SPANNABLE keeps the spans editable for the link movement method.
            creditText.setText(styled, TextView.BufferType.SPANNABLE);
            // show() both creates the dialog and displays it; no reference to it is kept.
            builder.show();
      }
   }
}
