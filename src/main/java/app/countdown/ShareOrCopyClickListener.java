/*
 * Dialog click handler whose behavior is fixed by the action passed to the constructor, not by the
 * clicked position. Actions 0 and 2 open a share chooser with the title as subject and the message
 * as text. Action 1 and any other value copy the message to the clipboard, labeled with the title.
 * The copy toast appears only below API 33, where the system shows no copy confirmation of its
 * own.
 */
package app.countdown;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

public final class ShareOrCopyClickListener implements android.content.DialogInterface.OnClickListener {

    public final int action ;
    public final Context context;
    public final String title;
    public final String message;

    public ShareOrCopyClickListener(Context context, String title, String message, int action) {
        this.action = action;
        this.context = context;
        this.title = title;
        this.message = message;
    }


    @Override
    public final void onClick(DialogInterface dialog, int pos) {
        String title = this.title ;
        String message = this.message;
        Context context = this.context;

        switch (this.action) {
            case 0 :
                Intent i = new Intent("android.intent.action.SEND");
                i.setType("text/plain");
                i.putExtra("android.intent.extra.SUBJECT", title);
                i.putExtra("android.intent.extra.TEXT", message);
                context.startActivity(Intent.createChooser(i, "share"));
                break;
                case 1 :
                // setPrimaryClip replaces whatever the clipboard held before, with the title as
                // the clip's label.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText(title, message);
                clipboard.setPrimaryClip(clip);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                Intent i2 = new Intent("android.intent.action.SEND");
                i2.setType("text/plain");
                i2.putExtra("android.intent.extra.SUBJECT", title);
                i2.putExtra("android.intent.extra.TEXT", message);
                context.startActivity(Intent.createChooser(i2, "share"));
                break;
                // The default branch repeats case 1, so unknown action values copy rather than
                // share; 33 is the same level as TIRAMISU above.
                default :
                ClipboardManager clipboard2 = (ClipboardManager) context.getSystemService("clipboard");
                ClipData clip2 = ClipData.newPlainText(title, message);
                clipboard2.setPrimaryClip(clip2);
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show();
                }

        }
    }
}
