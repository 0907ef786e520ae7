package calendar.astro;

import java.util.Arrays;
import java.util.List;

/**
 * A band of years from {@code start} on, with the formula giving delta T (in days) for its
 * years. {@link #ranges} is ordered from the latest band down; years before all bands use
 * {@link #Default}.
 */
public final class EpochRange {
    public final int start;
    public final AstroFunction function;

    public EpochRange(int start, AstroFunction function) {
        this.start = start;
        this.function = function;
    }

    public static final EpochRange Default = new EpochRange(Integer.MIN_VALUE, AstroFunction.epochTerm);

    public static final List<EpochRange> ranges = Arrays.asList(
            new EpochRange(1988, AstroFunction.yearOffsetTerm),
            new EpochRange(1900, AstroFunction.solarLongitudeTerm),
            new EpochRange(1800, AstroFunction.solarAnomalyTerm),
            new EpochRange(1700, AstroFunction.deltaTTerm),
            new EpochRange(1620, AstroFunction.nutationTerm));
}
