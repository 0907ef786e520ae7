// Stand-in for androidx.appcompat.app.AlertDialog: a Dialog showing a title, a message, a custom view or a
// (single-choice) list, and up to three buttons whose listeners it calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Extends the platform Dialog and builds its own plain layout in code, where the library extends
 * AppCompatDialog and uses its themed alert layout; the views are made on the first create, show,
 * getButton or getListView.
 */
public class AlertDialog extends Dialog implements DialogInterface {
    private CharSequence title;
    private CharSequence message;
    private View view;
    private Drawable icon;
    private CharSequence[] items;
    private int checkedItem = -1;
    private boolean singleChoice;
    private DialogInterface.OnClickListener itemsListener;
    private final CharSequence[] buttonText = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[3];
    private final Button[] buttons = new Button[3];
    private TextView titleView;
    private TextView messageView;
    private ListView listView;
    private boolean built;

    protected AlertDialog(Context context) {
        this(context, 0);
    }

    protected AlertDialog(Context context, int themeResId) {
        // Theme 0 goes straight to Dialog, which takes the platform's default dialog theme; the
        // library first resolves 0 to the theme's alertDialogTheme.
        super(context, themeResId);
    }

    private static int slot(int whichButton) {
        switch (whichButton) {
            case BUTTON_POSITIVE: return 0;
            case BUTTON_NEGATIVE: return 1;
            case BUTTON_NEUTRAL: return 2;
            default: throw new IllegalArgumentException("Button does not exist");
        }
    }

    public Button getButton(int whichButton) {
        ensureBuilt();
        // Builds the views first, so a button comes back even before create; the library gives
        // null then, and gives null rather than throwing for an unknown button id.
        return buttons[slot(whichButton)];
    }

    public ListView getListView() {
        ensureBuilt();
        return listView;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
        super.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setIcon(Drawable icon) {
        // Only stored, so an icon set after the views exist is never shown; the library updates
        // its icon view.
        this.icon = icon;
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        buttonText[slot(whichButton)] = text;
        buttonListener[slot(whichButton)] = listener;
    }

    @Override
    public void create() {
        ensureBuilt();
        super.create();
    }

    @Override
    public void show() {
        ensureBuilt();
        super.show();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private void ensureBuilt() {
        if (built) return;
        built = true;
        Context context = getContext();
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(8));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setText(title);
        if (icon != null) titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(0, dp(12), 0, dp(12));
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        ScrollView messageScroll = new ScrollView(context);
        messageScroll.addView(messageView);
        root.addView(messageScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (items != null) {
            listView = new ListView(context);
            int layout = singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            listView.setAdapter(new ArrayAdapter<>(context, layout, items));
            if (singleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (checkedItem >= 0) listView.setItemChecked(checkedItem, true);
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (itemsListener != null) itemsListener.onClick(AlertDialog.this, position);
                    if (!singleChoice) dismiss();
                }
            });
            root.addView(listView, fill);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.END);
        int[] order = {2, 1, 0};
        int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        for (int i : order) {
            Button button = new Button(context);
            button.setText(buttonText[i]);
            button.setVisibility(buttonText[i] == null ? View.GONE : View.VISIBLE);
            final int slot = i;
            final int whichButton = which[i];
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listener and dismiss run right inside the click; the library sends both
                    // through a Handler, so they run after the click returns.
                    if (buttonListener[slot] != null) buttonListener[slot].onClick(AlertDialog.this, whichButton);
                    dismiss();
                }
            });
            buttons[i] = button;
            bar.addView(button);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Stand-in for androidx.appcompat.app.AlertDialog.Builder: collects the dialog's parts. */
    public static class Builder {
        private final Context context;
        private final int themeResId;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private Drawable icon;
        private CharSequence[] items;
        private int checkedItem = -1;
        private boolean singleChoice;
        private DialogInterface.OnClickListener itemsListener;
        private final CharSequence[] buttonText = new CharSequence[3];
        private final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[3];
        /**
         * The builder's parameters (appcompat's P, an AlertController.AlertParams), kept under the shrunk name
         * `a`: vocabulary/ItemClickListener.kt sets the negative button through a.k / a.l (hubB).
         */
        public final AlertParams a;

        /** AlertController.AlertParams under its shrunk field names (only those the app reads or sets). */
        public static class AlertParams {
            /** mContext */
            public final Context a;
            /** mNegativeButtonText */
            public CharSequence k;
            /** mNegativeButtonListener */
            public DialogInterface.OnClickListener l;

            AlertParams(Context context) {
                this.a = context;
            }
        }
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
            this.a = new AlertParams(context);
        }

        /**
         * Returns the context as given; the library returns it wrapped in the resolved dialog
         * theme.
         */
        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setIcon(int iconId) {
            return setIcon(context.getDrawable(iconId));
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutResId) {
            // Inflates at once with no parent, so the layout root's own size attributes are
            // dropped; the library inflates it into its custom panel when the dialog is created.
            return setView(android.view.LayoutInflater.from(context).inflate(layoutResId, null));
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            buttonText[0] = text;
            buttonListener[0] = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.k = text;
            a.l = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            buttonText[2] = text;
            buttonListener[2] = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            this.singleChoice = false;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(context.getResources().getTextArray(itemsId), listener);
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.checkedItem = checkedItem;
            this.itemsListener = listener;
            this.singleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            return setSingleChoiceItems(context.getResources().getTextArray(itemsId), checkedItem, listener);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, themeResId);
            dialog.title = title;
            dialog.message = message;
            dialog.view = view;
            dialog.icon = icon;
            dialog.items = items;
            dialog.checkedItem = checkedItem;
            dialog.singleChoice = singleChoice;
            dialog.itemsListener = itemsListener;
            buttonText[1] = a.k;
            buttonListener[1] = a.l;
            System.arraycopy(buttonText, 0, dialog.buttonText, 0, 3);
            System.arraycopy(buttonListener, 0, dialog.buttonListener, 0, 3);
            dialog.setCancelable(cancelable);
            if (cancelable) dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(onCancelListener);
            if (onDismissListener != null) dialog.setOnDismissListener(onDismissListener);
            if (title != null) dialog.setTitle(title);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
