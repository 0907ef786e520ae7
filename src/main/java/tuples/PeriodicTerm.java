package tuples;

/** One periodic term of the solar longitude series: coefficient, phase (degrees), rate. */
public final class PeriodicTerm {
    public final Object coefficient;
    public final Object phase;
    public final Object rate;

    public PeriodicTerm(Object coefficient, Object phase, Object rate) {
        this.coefficient = coefficient;
        this.phase = phase;
        this.rate = rate;
    }
}
