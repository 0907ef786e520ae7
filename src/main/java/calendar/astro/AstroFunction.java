/*
 * Provides six shared functions that map a year to a double, told apart by kind and suited to the
 * year-in, double-out call that SolarMath.julianCenturies makes. Each takes the year as a Number,
 * truncates it to int and returns a boxed double. Most results are divided by 86400, turning
 * seconds into days.
 */
package calendar.astro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import calendar.CivilDate;

public final class AstroFunction extends Lambda implements Function1 {

    /**
     * Behaviour depends on kind, not on the name. For example, solarLongitudeTerm (kind 2)
     * evaluates earlyDeltaTCoeffs.
     */
    public static final AstroFunction epochTerm = new AstroFunction(1, 0);
    public static final AstroFunction yearOffsetTerm = new AstroFunction(1, 1);
    public static final AstroFunction solarLongitudeTerm = new AstroFunction(1, 2);
    public static final AstroFunction solarAnomalyTerm = new AstroFunction(1, 3);
    public static final AstroFunction deltaTTerm = new AstroFunction(1, 4);
    public static final AstroFunction nutationTerm = new AstroFunction(1, 5);


    public final int kind;

    public AstroFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // year
                double result;
                int year = ((Number) arg).intValue();
                CivilDate date = new CivilDate(year, 1, 1, 0);
                long cur_midnight = date.julianDay() - 1721426;
                long epoch = cur_midnight - SolarMath.start1810Days;
                double dt = epoch + 0.5;
                // Quadratic in days since 1 Jan 1810. For year 1810, epoch 0 gives 0.25/41048480 -
                // 15 ≈ -15 seconds, which is about -0.000174 days after dividing by 86400.
                dt = Math.pow(dt, 2) / 41048480 - 15;
                result = dt / 86400;
                return result;

            case 1:
                // year
                double yearOffset = (((Number) arg).intValue() - 1933.0) / 86400;
                return yearOffset;

            case 2:
                // year
                year = ((Number) arg).intValue();
                // Kinds 2 and 3 evaluate centuries since 1900 directly and, unlike the others, are
                // not divided by 86400.
                double vComputed = SolarMath.evalPolynomial(SolarMath.earlyDeltaTCoeffs, SolarMath.centuriesSince1900(year));
                return vComputed;

            case 3:
                // year
                year = ((Number) arg).intValue();
                vComputed = SolarMath.evalPolynomial(SolarMath.lateDeltaTCoeffs, SolarMath.centuriesSince1900(year));
                return vComputed;

            case 4:
                // year
                year = ((Number) arg).intValue();
                // Kinds 4 and 5 measure the polynomial's input in years from 1700 and from 1600.
                vComputed = SolarMath.evalPolynomial(SolarMath.sunLongitudeCoeffs, year - 1700.0) / 86400;
                return vComputed;

            default:
                // case 5
                // year
                year = ((Number) arg).intValue();
                vComputed = SolarMath.evalPolynomial(SolarMath.moonNodeCoeffs, year - 1600.0) / 86400;
                return vComputed;
        }
    }

}
