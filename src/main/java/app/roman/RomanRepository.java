package app.roman;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Image helper of the wallpaper screen. */
public final class RomanRepository {
    private RomanRepository() {}

    /** The view as drawn on screen, at its current size. */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
