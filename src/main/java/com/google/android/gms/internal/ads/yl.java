package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of one month grid page (layout fragment_month_grid: a RecyclerView as root), generated form; not ads code. E = root, F = the grid (obfuscated names, only these are used). */
public final class yl {
    public final RecyclerView root;
    /** The root (obfuscated name kept: only E and F are read). */
    public final RecyclerView E;
    public final RecyclerView F;

    public yl(RecyclerView root, RecyclerView F) {
        this.root = root;
        this.E = root;
        this.F = F;
    }

    public RecyclerView getRoot() {
        return root;
    }

    public static yl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(app.obbefen.persepoliscalendar.R.layout.fragment_month_grid, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static yl bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new yl((RecyclerView) rootView, (RecyclerView) rootView);
    }

    /** Inflates the grid page without attaching it. */
    public static yl o(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }
}
