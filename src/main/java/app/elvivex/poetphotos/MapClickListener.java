/*
 * Opens a map at a poet's birth or death place and then closes the sheet it came from. Mode 0 uses
 * the birth place with its latitude and longitude, and any other mode uses the death place. Each
 * value goes through String.valueOf, so a null field reaches openMapLocation as the text "null"
 * rather than as null.
 */
package app.elvivex.poetphotos;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import model.BioItem;

import android.view.View;

import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity;

public final class MapClickListener implements View.OnClickListener {
    public final PoetActivity activity;
    public final BioItem item;
    public final BottomSheetDialog dialog;
    /**
     * 0 picks the birth place; every other value picks the death place.
     */
    public final int mode;

    public MapClickListener(PoetActivity poetActivity, BioItem bioItem, BottomSheetDialog activityDialog, int i) {
        this.mode = i;
        this.activity = poetActivity;
        this.item = bioItem;
        this.dialog = activityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BioItem bioItem = this.item;
        PoetActivity poetActivity = this.activity;
        BottomSheetDialog activityDialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(bioItem, "$itembio");
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                String strValueOf = String.valueOf(bioItem.birthPlaceLatitude);
                // Arguments go in the order activity, place name, latitude, longitude.
                PoetActivity.openMapLocation(poetActivity, String.valueOf(bioItem.birthPlace), strValueOf, String.valueOf(bioItem.birthPlaceLongitude));
                // Dismissal comes after the map call, so if openMapLocation throws, the sheet
                // stays open.
                activityDialog.dismiss();
                break;
            default:
                int i2 = PoetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(poetActivity, "this$0");
                Intrinsics.checkNotNullParameter(bioItem, "$itembio");
                Intrinsics.checkNotNullParameter(activityDialog, "$bottomSheetDialog");
                PoetActivity.openMapLocation(poetActivity, String.valueOf(bioItem.deathPlace), String.valueOf(bioItem.deathPlaceLatitude), String.valueOf(bioItem.deathPlaceLongitude));
                activityDialog.dismiss();
                break;
        }
    }
}
