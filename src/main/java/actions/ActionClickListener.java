package actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click actions by kind. 16 (poem options sheet: image maker, not made yet). 24 (push message screen's OK button; owner = the activity, extra = the
 * message's link): opens the link.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ActionClickListener(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            // The poem options sheet's image-maker row (owner = VerseActivity, extra = the sheet): not made yet, says so.
            android.widget.Toast.makeText((Activity) owner, "عکس نوشته ساز هنوز کامل نشده است و به زودی به اپ اضافه خواهد شد", 0).show();
            ((android.app.Dialog) extra).dismiss();
            return;
        }
        if (kind == 24) {
            Activity activity = (Activity) owner;
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) extra)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
