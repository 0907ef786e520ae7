package drm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The twelve animals of the year cycle, in cycle order (Rat first). */
public enum ZodiacAnimal {
    RAT,
    OX,
    TIGER,
    RABBIT,
    DRAGON,
    SNAKE,
    HORSE,
    GOAT,
    MONKEY,
    ROOSTER,
    DOG,
    PIG;

    /** All animals in cycle order. */
    public static final List<ZodiacAnimal> NAMES = Collections.unmodifiableList(Arrays.asList(values()));
}
