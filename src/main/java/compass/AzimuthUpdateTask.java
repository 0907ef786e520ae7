package compass;

import app.obbefen.persepoliscalendar.ui.tools.navigate.CompassActivity;

/**
 * Posted on the UI thread for each new heading: turns the compass dial so that its north mark
 * points north (the dial turns by minus the azimuth) and keeps the heading on the screen.
 */
public final class AzimuthUpdateTask implements Runnable {
    private final CompassActivity activity;
    private final float azimuth;

    public AzimuthUpdateTask(CompassActivity activity, float azimuth) {
        this.activity = activity;
        this.azimuth = azimuth;
    }

    @Override
    public void run() {
        activity.azimuth = azimuth;
        if (activity.compassImage != null) {
            activity.compassImage.setRotation(-azimuth);
        }
    }
}
