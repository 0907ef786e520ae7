// Stand-in for com.google.android.material.navigation.NavigationBarView: a bar of menu items (from a menu resource, app:menu or inflateMenu); tapping one tells the listener and checks it.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Concrete in this stub, while the library's NavigationBarView is abstract and used through
 * subclasses such as BottomNavigationView.
 */
public class NavigationBarView extends FrameLayout {
    private final PopupMenu menuHolder;
    private final LinearLayout itemRow;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuHolder = new PopupMenu(context, this);
        itemRow = new LinearLayout(context);
        itemRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    int menuRes = attrs.getAttributeResourceValue(i, 0);
                    if (menuRes != 0) {
                        inflateMenu(menuRes);
                    }
                }
            }
        }
    }

    /**
     * Unlike the library, no cap on the number of items is checked, so a menu of any size is
     * shown.
     */
    public void inflateMenu(int menuRes) {
        menuHolder.getMenuInflater().inflate(menuRes, menuHolder.getMenu());
        Menu menu = getMenu();
        boolean anyChecked = false;
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setCheckable(true);
            anyChecked |= menu.getItem(i).isChecked();
        }
        if (!anyChecked && menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        buildItemViews();
    }

    public Menu getMenu() {
        return menuHolder.getMenu();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Tells the listener; the item is checked unless the listener answers false. */
    private void select(MenuItem item) {
        // A tap on the item already checked also reaches this listener; the stub has no separate
        // reselected listener like the library's setOnItemReselectedListener.
        if (listener == null || listener.onNavigationItemSelected(item)) {
            Menu menu = getMenu();
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setChecked(menu.getItem(i) == item);
            }
        }
        syncItemViews();
    }

    private void buildItemViews() {
        itemRow.removeAllViews();
        Menu menu = getMenu();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int pad = Math.round(8 * density);
            cell.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            int size = Math.round(24 * density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            cell.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            cell.setId(item.getItemId());
            cell.setOnClickListener(v -> select(item));
            cell.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
            itemRow.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        syncItemViews();
    }

    /** Shows each item's checked state (callers may check menu items directly). */
    private void syncItemViews() {
        Menu menu = getMenu();
        for (int i = 0; i < itemRow.getChildCount() && i < menu.size(); i++) {
            View cell = itemRow.getChildAt(i);
            boolean checked = menu.getItem(i).isChecked();
            if (cell.isSelected() != checked) {
                cell.setSelected(checked);
                // Checked state shows only as full or dimmed opacity, not through the library's
                // icon and text tint lists.
                cell.setAlpha(checked ? 1f : 0.6f);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        syncItemViews();
        super.dispatchDraw(canvas);
    }

    /** Told when an item is selected; answering true checks it. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
