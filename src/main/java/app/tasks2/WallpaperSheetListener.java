/*
 * Click handler for the options of a wallpaper bottom sheet. Every option does the same three
 * steps. It takes the activity's binding, throwing if it is still unset. It turns the full image
 * view into a Bitmap. It calls applyWallpaper with a code picked by kind, then dismisses the
 * sheet. The mapping is kind 0 to 2, kind 1 to 3, kind 2 to 0, and any other kind to 1. The sheet
 * closes only if applyWallpaper returns without throwing.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.WallBinding;
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity;
import app.roman.RomanRepository;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSheetListener implements View.OnClickListener {
   /**
    * Selects the code for applyWallpaper; the mapping is not the identity, so changing a case
    * changes which code is sent.
    */
   public final int kind;
   public final WallActivity activity;
   /**
    * Dismissed after the wallpaper call in every branch.
    */
   public final BottomSheetDialog sheet;

   public WallpaperSheetListener(WallActivity activity, BottomSheetDialog sheet, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
       BottomSheetDialog bottomSheetDlg = this.sheet;
       WallActivity activity = this.activity;
       switch (kind) {
         case 0:
            int defaultPos1 = WallActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(bottomSheetDlg, "$bottomSheetDialog");
            // Read on each click, so the bitmap reflects whatever the full image view shows at
            // that moment.
            WallBinding binding1 = activity.binding;
            if (binding1 == null) {
               // Raised when the binding was never assigned, which happens if the sheet is clicked
               // before the activity set it up.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               // Not reached: the call above always throws.
               throw null;
            }
            // The cast assumes the binding's fullImage is a SubsamplingScaleImageView.
            SubsamplingScaleImageView pic1 = (SubsamplingScaleImageView)binding1.fullImage;
            Intrinsics.checkNotNullExpressionValue(pic1, "pic");
            // The bitmap comes from the image view through RomanRepository.toBitmap, not from a
            // stored file.
            Bitmap bitmap2 = RomanRepository.toBitmap(pic1);
            // The activity is passed as both receiver and argument.
            activity.applyWallpaper(2, activity, bitmap2);
            // Closes the sheet after the wallpaper call returns.
            bottomSheetDlg.dismiss();
            break;
         case 1:
             int defaultPos2 = WallActivity.DEFAULT_POSITION;
             Intrinsics.checkNotNullParameter(activity, "this$0");
             Intrinsics.checkNotNullParameter(bottomSheetDlg, "$bottomSheetDialog");
             WallBinding binding2 = activity.binding;
             if (binding2 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                 throw null;
             }
             SubsamplingScaleImageView pic2 = (SubsamplingScaleImageView)binding2.fullImage;
             Intrinsics.checkNotNullExpressionValue(pic2, "pic");
             Bitmap bitmap3 = RomanRepository.toBitmap(pic2);
             // Same steps as kind 0, but sends code 3.
             activity.applyWallpaper(3, activity, bitmap3);
             bottomSheetDlg.dismiss();
            break;
         case 2:
             int defaultPos3 = WallActivity.DEFAULT_POSITION;
             Intrinsics.checkNotNullParameter(activity, "this$0");
             Intrinsics.checkNotNullParameter(bottomSheetDlg, "$bottomSheetDialog");
             WallBinding binding3 = activity.binding;
             if (binding3 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                 throw null;
             }
             SubsamplingScaleImageView pic3 = (SubsamplingScaleImageView)binding3.fullImage;
             Intrinsics.checkNotNullExpressionValue(pic3, "pic");
             Bitmap bitmap4 = RomanRepository.toBitmap(pic3);
             // Same steps, but sends code 0.
             activity.applyWallpaper(0, activity, bitmap4);
             bottomSheetDlg.dismiss();
             break;
         // Any kind other than 0, 1 or 2 lands here, including negatives.
         default:
             int defaultPos4 = WallActivity.DEFAULT_POSITION;
             Intrinsics.checkNotNullParameter(activity, "this$0");
             Intrinsics.checkNotNullParameter(bottomSheetDlg, "$bottomSheetDialog");
             WallBinding binding4 = activity.binding;
             if (binding4 == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                 throw null;
             }
             SubsamplingScaleImageView pic4 = (SubsamplingScaleImageView)binding4.fullImage;
             Intrinsics.checkNotNullExpressionValue(pic4, "pic");
             Bitmap bitmap = RomanRepository.toBitmap(pic4);
             // Default branch sends code 1, then the sheet is dismissed below.
             activity.applyWallpaper(1, activity, bitmap);
             bottomSheetDlg.dismiss();
      }
   }
}
