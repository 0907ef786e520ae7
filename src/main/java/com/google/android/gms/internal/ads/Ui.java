package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Not ads code: the holder of a screen's sixteen views that the screen looks up itself and passes
 * in layout order (the diary screen, layout activity_diary: a app bar, b backdrop, c today button,
 * d date button, e add-note button, f next, g previous, h today-date button, i empty view,
 * j header divider, k coordinator, l notes list, m month title, n selected date, o month pager; the
 * novel detail screen passes its own views the same way). Callers cast each field to its view type.
 */
public final class Ui {
    public final View root;
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;

    public Ui(View root, View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
            View l, View m, View n, View o) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    public View getRoot() {
        return root;
    }
}
