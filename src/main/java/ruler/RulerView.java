package ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Locale;

/**
 * On-screen ruler: millimetres along the left edge (numbered every centimetre) and inches along
 * the right edge (ticks every 1/32 inch, numbered every inch). The host sets the scale and looks.
 */
public final class RulerView extends View {
    public double pixelsPerMm;
    public double pixelsPer32ndInch;
    public int markColor;
    public int textSize;
    public float lineWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context) {
        super(context);
    }

    /** Length in pixels of the tick for millimetre i: 1 cm long, 5 mm middle, else short. */
    public double mmTickLength(int i) {
        if (i % 10 == 0) {
            return pixelsPerMm * 8;
        }
        return i % 5 == 0 ? pixelsPerMm * 6 : pixelsPerMm * 4;
    }

    /** Length in pixels of the tick for 32nd-inch i: longer for halves, quarters, eighths... */
    public double inchTickLength(int i) {
        double unit = pixelsPer32ndInch;
        if (i % 32 == 0) {
            return unit * 12;
        } else if (i % 16 == 0) {
            return unit * 9;
        } else if (i % 8 == 0) {
            return unit * 7;
        } else if (i % 4 == 0) {
            return unit * 5;
        } else if (i % 2 == 0) {
            return unit * 4;
        }
        return unit * 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pixelsPerMm <= 0 || pixelsPer32ndInch <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(markColor);
        paint.setStrokeWidth(lineWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i * pixelsPerMm <= height; i++) {
            float y = (float) (i * pixelsPerMm);
            float length = (float) mmTickLength(i);
            canvas.drawLine(0, y, length, y, paint);
            if (i % 10 == 0 && i > 0) {
                canvas.drawText(String.format(Locale.US, "%d", i / 10), length + lineWidth * 4, y + textSize / 3f, paint);
            }
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i * pixelsPer32ndInch <= height; i++) {
            float y = (float) (i * pixelsPer32ndInch);
            float length = (float) inchTickLength(i);
            canvas.drawLine(width - length, y, width, y, paint);
            if (i % 32 == 0 && i > 0) {
                canvas.drawText(String.format(Locale.US, "%d", i / 32), width - length - lineWidth * 4, y + textSize / 3f, paint);
            }
        }
    }
}
