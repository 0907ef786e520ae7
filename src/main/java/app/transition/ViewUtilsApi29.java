package app.transition;

import android.view.View;

/**
 * ViewUtilsImpl for API 29 and later, where View sets the whole frame in one call.
 */
public class ViewUtilsApi29 extends ViewUtilsImpl {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
