/*
 * Turns a Persian year, month and day into a day number by searching near the estimated start of
 * that year for the day whose computed solar longitude lies between 0 and 2 degrees. toJulianDay
 * makes the estimate, and findFirstDay refines it: it steps back by degrees times days per degree,
 * then scans a few days. Each test runs equationOfTime and solarLongitude, which both go through
 * julianCenturies and evalPolynomial, and julianCenturies adds a per-year correction chosen from
 * EpochRange.ranges. All state is static coefficient tables filled at class load and read by these
 * methods and by AstroFunction.
 */
package calendar.astro;

import java.util.Iterator;
import java.util.List;

import tuples.PeriodicTerm;

import kotlin.collections.ArraysKt;

import calendar.CivilDate;
import calendar.PersianDate;

/**
 * Shared helpers for solar and delta-T approximations.
 */
public final class SolarMath {

    /**
     * Day counts of 1 Jan 1810 and 1 Jan 1900, shifted by the same 1721426 used throughout this
     * class. AstroFunction kind 0 measures from the first and centuriesSince1900 from the second.
     */
    public static final long start1810Days =
            new CivilDate(1810, 1, 1, 0).julianDay() - 1721426;
    public static final long start1900Days =
            new CivilDate(1900, 1, 1, 0).julianDay() - 1721426;
    /**
     * Every coefficient table lists the constant term first, as evalPolynomial expects, so
     * reordering entries silently changes results.
     */
    public static final double[] earlyDeltaTCoeffs = new double[]{
            -0.000020000,    //0
            0.000297000,    //1
            0.025184000,    //2
            -0.181133000,    //3
            0.553040000,    //4
            -0.861938000,    //5
            0.677066000,    //6
            -0.212591000
    };
    public static final double[] lateDeltaTCoeffs = new double[]{
            -0.000009000,    //0
            0.003844000,    //1
            0.083563000,    //2
            0.865736000,    //3
            4.867575000,    //4
            15.845535000,    //5
            31.332267000,    //6
            38.291999000,    //7
            28.316289000,    //8
            11.636204000,    //9
            2.043794000
    };
    public static final double[] sunLongitudeCoeffs = new double[]{
            8.118780842,    //0
            -0.005092142,    //1
            0.003336121,    //2
            -0.00002664840    //3
    };
    public static final double[] moonNodeCoeffs = new double[]{
            196.58333,    //0
            -4.0675,    //1
            0.0219167
    };
    public static final double[] sunMeanLongitudeCoeffs = new double[]{
            280.46645,    //0
            36000.76983,    //1
            0.0003032000
    };
    public static final double[] sunAnomalyCoeffs = new double[]{
            357.5291,    //0
            35999.0503,    //1
            -0.0001559,    //2
            -0.00000048
    };
    public static final double[] earthEccentricityCoeffs = new double[]{
            0.016708617,    //0
            -0.00004203700,    //1
            -0.00000012360
    };
    /**
     * Built through dmsToDegrees: the first entry is 23 + (21.448/60 + 26)/60 ≈ 23.439291 degrees,
     * and the others are seconds-only terms of a polynomial in centuries.
     */
    public static final double[] nutationConstants = new double[]{
            dmsToDegrees(23, 26, 21.448),    //0
            dmsToDegrees(0, 0, -46.815),    //1
            dmsToDegrees(0, 0, -0.00059),    //2
            dmsToDegrees(0, 0, 0.001813)
    };
    public static final double[] moonLongitudeCoeffs = new double[]{
            124.9,    //0
            -1934.134,    //1
            0.002063
    };
    public static final double[] moonAnomalyCoeffs = new double[]{
            201.11,    //0
            72001.5377,    //1
            0.00057
    };

    // Periodic terms of the solar longitude: coefficient, phase, rate
    public static final List periodicTerms = ArraysKt.asList(new PeriodicTerm[]{
            new PeriodicTerm(403406, 270.54861, 0.9287892),
            new PeriodicTerm(195207, 340.19128, 35999.1376958),
            new PeriodicTerm(119433, 63.91854, 35999.4089666),
            new PeriodicTerm(112392, 331.26220, 35998.7287385),
            new PeriodicTerm(3891, 317.843, 71998.20261),
            new PeriodicTerm(2819, 86.631, 71998.4403),
            new PeriodicTerm(1721, 240.052, 36000.35726),
            new PeriodicTerm(660, 310.26, 71997.4812),
            new PeriodicTerm(350, 247.23, 32964.4678),
            new PeriodicTerm(334, 260.87, -19.441),
            new PeriodicTerm(314, 297.82, 445267.1117),
            new PeriodicTerm(268, 343.14, 45036.884),
            new PeriodicTerm(242, 166.79, 3.1008),
            new PeriodicTerm(234, 81.53, 22518.4434),
            new PeriodicTerm(158, 3.50, -19.9739),
            new PeriodicTerm(132, 132.75, 65928.9345),
            new PeriodicTerm(129, 182.95, 9038.0293),
            new PeriodicTerm(114, 162.03, 3034.7684),
            new PeriodicTerm(99, 29.8, 33718.148),
            new PeriodicTerm(93, 266.4, 3034.448),
            new PeriodicTerm(86, 249.2, -2280.773),
            new PeriodicTerm(78, 157.6, 29929.992),
            new PeriodicTerm(72, 257.8, 31556.493),
            new PeriodicTerm(68, 185.1, 149.588),
            new PeriodicTerm(64, 69.9, 9037.750),
            new PeriodicTerm(46, 8.0, 107997.405),
            new PeriodicTerm(38, 197.1, -4444.176),
            new PeriodicTerm(37, 250.4, 151.771),
            new PeriodicTerm(32, 65.3, 67555.316),
            new PeriodicTerm(29, 162.7, 31556.080),
            new PeriodicTerm(28, 341.5, -4561.540),
            new PeriodicTerm(27, 291.6, 107996.706),
            new PeriodicTerm(27, 98.5, 1221.655),
            new PeriodicTerm(25, 146.7, 62894.167),
            new PeriodicTerm(24, 110.0, 31437.369),
            new PeriodicTerm(21, 5.2, 14578.298),
            new PeriodicTerm(21, 342.6, -31931.757),
            new PeriodicTerm(20, 230.9, 34777.243),
            new PeriodicTerm(18, 256.1, 1221.999),
            new PeriodicTerm(17, 45.3, 62894.511),
            new PeriodicTerm(14, 242.9, -4442.039),
            new PeriodicTerm(13, 115.2, 107997.909),
            new PeriodicTerm(13, 151.8, 119.066),
            new PeriodicTerm(13, 285.3, 16859.071),
            new PeriodicTerm(12, 53.3, -4.578),
            new PeriodicTerm(10, 126.6, 26895.292),
            new PeriodicTerm(10, 205.7, -39.127),
            new PeriodicTerm(10, 85.9, 12297.536),
            new PeriodicTerm(10, 146.1, 90073.778)
    });

    public static final double centuriesSince1900(int year) {
        // Measures from 1 July, so a year maps to its midpoint in centuries from 1 Jan 1900; a gap
        // of 36525 days gives exactly 1.0.
        CivilDate date = new CivilDate(year, 7, 1, 0);
        long cur_midnight = date.julianDay() - 1721426;
        long epoch = cur_midnight - start1900Days;
        return (double) epoch / 36525;
    }

    public static double julianCenturies(double julianDay) {
        double dm = Math.floor(julianDay);
        // Adding 1721426 undoes the shift used elsewhere, recovering the civil year that selects
        // the correction.
        CivilDate day = new CivilDate((long) dm + 1721426);
        int year = day.year;

        // Obtain a value from the year to offset the Julian day
        Iterator iterator = EpochRange.ranges.iterator();
        EpochRange era = null;
        while (iterator.hasNext()) {
            EpochRange range = (EpochRange) iterator.next();
            // The first match in list order wins, so the order of EpochRange.ranges decides which
            // correction applies. If no range starts at or before the year, EpochRange.Default is
            // used.
            if (range.start <= year) {
                era = range;
                break;
            }
        }
        if (era == null) {
            era = EpochRange.Default;
        }
        double yearOffset = (((Number) era.function.invoke(year)).doubleValue());

        // The correction is added in days before measuring centuries of 36525 days from day
        // 730120.5 of this count.
        return (yearOffset + julianDay - 730120.5) / 36525;
    }

    public static long findFirstDay(long midday) {
        // sunMeanLongitude holds a day number: the input day corrected by equationOfTime.
        double sunMeanLongitude = equationOfTime(midday);
        double sunLongitude;
        double diff = wrapDegrees(solarLongitude(sunMeanLongitude) - 0);
        // 1.0145616361111112 = mean tropical year (365.242189 days) / 360 degrees
        double estDay = sunMeanLongitude - ((diff < 0) ? diff + 360 : diff) * 1.0145616361111112;
        // A second pass corrects by the signed longitude at the estimate, so it can move either
        // way.
        double correctedId = estDay - wrapDegrees(solarLongitude(estDay) - 0) * 1.0145616361111112;
        // The scan covers three consecutive days, starting one before the earlier candidate, and
        // stops at the first whose longitude is in [0, 2]. If none qualifies, the loop exits with
        // firstDay equal to lastDay.
        long firstDay = (long) Math.floor(Math.min(sunMeanLongitude, correctedId)) - 1;
        long lastDay = 3 + firstDay;
        for (; firstDay != lastDay; firstDay++) {
            sunLongitude = solarLongitude(equationOfTime(firstDay));
            if (0 <= sunLongitude && sunLongitude <= 2)
                break;
        }
        // Returns the day before the matching one, or lastDay - 1 when no day matched.
        return firstDay - 1;
    }

    public static double equationOfTime(double julianDay) {
        // wrapDegrees(52.5) is 52.5, so dayFraction is 52.5/360 ≈ 0.145833 day, subtracted both
        // when sampling and from the returned day.
        double deltaTLong = wrapDegrees(52.5);
        double midday = julianDay + 0.5;
        double dayFraction = deltaTLong / 360.0;

        double time = julianCenturies(midday - dayFraction);
        double sunMeanLong = evalPolynomial(sunMeanLongitudeCoeffs, time);
        double sunMeanAnomaly = evalPolynomial(sunAnomalyCoeffs, time);
        double sunEccentricity = evalPolynomial(earthEccentricityCoeffs, time);
        double negSunNucCenti2 = evalPolynomial(nutationConstants, time);
        double var_y = Math.tan(com.bumptech.glide.c_2.M(negSunNucCenti2 / 2));
        var_y = var_y * var_y;

        double result = com.bumptech.glide.c_2.K(2 * sunMeanLong) * var_y
                - com.bumptech.glide.c_2.K(sunMeanAnomaly) * (2 * sunEccentricity);
        result = Math.cos(com.bumptech.glide.c_2.M(2 * sunMeanLong))
                * (com.bumptech.glide.c_2.K(sunMeanAnomaly) * (4 * sunEccentricity * var_y)) + result;
        result = result - com.bumptech.glide.c_2.K(4 * sunMeanLong) * (Math.pow(var_y, 2) * 0.5);
        result = (result - com.bumptech.glide.c_2.K(2 * sunMeanAnomaly) * (Math.pow(sunEccentricity, 2) * 1.25))
                / (2.0 * Math.PI);

        // The minimum of |result| and result is result itself for any non-NaN value, so the
        // returned day is midday - result - dayFraction.
        return midday - Math.min(Math.copySign(Math.abs(result), 0.5d), result) - dayFraction;
    }

    public static double solarLongitude(double julianDay) {
        double time = julianCenturies(julianDay);

        // The base longitude grows linearly, 36000.76953744 degrees per century, before the
        // periodic terms are added.
        double sunLongitude = 36000.76953744 * time + 282.7771834;

        double equationOfTimeCorrection = 0.0;
        // Sums all 49 periodicTerms. Each term stores its coefficient, phase and rate as Numbers,
        // and the coefficient is truncated to int.
        for (PeriodicTerm periodicTerm : (List<PeriodicTerm>) periodicTerms) {
            int coefficient = ((Number) periodicTerm.coefficient).intValue();
            double phase = ((Number) periodicTerm.phase).doubleValue();
            double rate = ((Number) periodicTerm.rate).doubleValue();

            equationOfTimeCorrection += com.bumptech.glide.c_2.K(rate * time + phase) * coefficient;
        }

        // The periodic sum is scaled by 5.729577951308232e-06, which equals 180/π divided by 10^7,
        // before joining the base longitude.
        double standardRefraction = Math.cos(com.bumptech.glide.c_2.M(35999.01848 * time + 177.63)) * 9.74e-05 - 0.005575
                + (equationOfTimeCorrection * 5.729577951308232e-06 + sunLongitude);

        double negSunNucCenti2 = evalPolynomial(moonLongitudeCoeffs, time);
        double standardNoon = evalPolynomial(moonAnomalyCoeffs, time);

        // Wrapped to [-180, 180), so a value just past 0 stays small and positive, which
        // findFirstDay's 0-to-2 test relies on.
        return wrapDegrees(com.bumptech.glide.c_2.K(negSunNucCenti2) * -0.004778
                - com.bumptech.glide.c_2.K(standardNoon) * 0.0003667 + standardRefraction);
    }

    public static double wrapDegrees(double value) {
        // wrap a value in degrees to [-180, 180)
        double wrapped = (value + 180) % 360.0;
        return (wrapped < 0.0 ? wrapped + 360.0 : wrapped) - 180;
    }

    public static double evalPolynomial(double[] coeffs, double x) {
        // evaluate a simple polynomial
        // coeffs holds from lowest degree to highest
        // (eg, coeffs[1] is the 1st degree coefficient)
        int deg;

        // coeffs must be non-empty. Each power is rebuilt by repeated multiplication; for example,
        // {1, 2, 3} at x = 2 gives 1 + 2*2 + 3*4 = 17.
        double result = coeffs[0];
        for (int index = 1; index < coeffs.length; index++) {
            deg = index;
            double degree_temp = x;
            while (deg > 1) {
                degree_temp = degree_temp * x;
                deg--;
            }
            degree_temp = degree_temp * coeffs[index];
            result = result + degree_temp;
        }

        return result;
    }

    public static double dmsToDegrees(int deg, int minute, double second) {
        // Each part carries its own sign, so a negative angle needs every nonzero part negative;
        // 0, 0, -46.815 gives about -0.013004.
        return (second / 60 + minute) / 60 + deg;
    }

    public static long toJulianDay(int persian_year, int persian_month, int persian_day) {
        // persian_month is 1-based. cumulativeDays[month - 1] plus day - 1 is the zero-based day
        // within the year.
        int day_fa_year = PersianDate.cumulativeDays[persian_month - 1] + persian_day - 1;
        // first day of the year plus the days elapsed in it
        long jd = findFirstDay((int) ((persian_year - 1) * 365.242189) + 226895L + 180) + day_fa_year;
        // Adds 1721426, the same offset the other methods use between CivilDate.julianDay() and
        // this class's day count.
        return jd + 1721426;
    }
}
