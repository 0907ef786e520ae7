package app.compat.insets;

/**
 * How the device is held, as LevelSensor reports it to the level. LevelView reads the ordinal:
 * LANDING (lying flat) uses the X and Y angles, TOP and BOTTOM (upright, portrait) the Z angle,
 * LEFT and RIGHT (upright, landscape) the X angle.
 */
public enum LevelReading {
    LANDING,
    TOP,
    LEFT,
    BOTTOM,
    RIGHT
}
