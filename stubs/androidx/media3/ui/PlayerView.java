// Stand-in for androidx.media3.ui.PlayerView: an area for a player's picture (none here) with a PlayerControlView.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private final PlayerControlView controller;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controller = new PlayerControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    public Player getPlayer() {
        return controller.getPlayer();
    }

    public void setPlayer(Player player) {
        controller.setPlayer(player);
    }

    public void setUseController(boolean use) {
        // Only toggles visibility. The library's PlayerView also detaches the player from the
        // controller when use is false.
        controller.setVisibility(use ? VISIBLE : GONE);
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }
}
