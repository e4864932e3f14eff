/*
 * Part of the stand-in for the app's server (stubs/server), used by tests and the start only; it is
 * no part of the app. Sun and moon for a place and a date, from the standard low-precision
 * formulas: the sunrise equation for the sun, and the moon's mean elements with their largest
 * periodic terms, to about a minute.
 */
package standin.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

final class Astro {

    private static final double J2000 = 2451545.0;
    private static final double OBLIQUITY = Math.toRadians(23.4397);

    private Astro() {
    }

    static double julian(long epochMillis) {
        return epochMillis / 86400000.0 + 2440587.5;
    }

    static long epochMillis(double julian) {
        return Math.round((julian - 2440587.5) * 86400000.0);
    }

    /**
     * Julian dates of the moment the sun's centre reaches the altitude h0 (degrees) rising and
     * setting on the given date at the place; null when it does not (polar day or night).
     */
    static double[] sunCrossings(LocalDate date, double lon, double lat, double h0) {
        double n = date.toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay();
        double jStar = n - lon / 360.0;
        double m = Math.toRadians(norm360(357.5291 + 0.98560028 * jStar));
        double c = 1.9148 * Math.sin(m) + 0.0200 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double lambda = Math.toRadians(norm360(Math.toDegrees(m) + c + 180 + 102.9372));
        double transit = J2000 + jStar + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * lambda);
        double sinDec = Math.sin(lambda) * Math.sin(OBLIQUITY);
        double cosDec = Math.cos(Math.asin(sinDec));
        double phi = Math.toRadians(lat);
        double cosW = (Math.sin(Math.toRadians(h0)) - Math.sin(phi) * sinDec) / (Math.cos(phi) * cosDec);
        if (cosW < -1 || cosW > 1) {
            return null;
        }
        double w = Math.toDegrees(Math.acos(cosW));
        return new double[]{transit - w / 360.0, transit + w / 360.0};
    }

    /** The sun's apparent ecliptic longitude (radians) at a Julian date. */
    static double sunLongitude(double jd) {
        double d = jd - J2000;
        double m = Math.toRadians(357.5291 + 0.98560028 * d);
        double c = Math.toRadians(1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m));
        return m + c + Math.toRadians(180 + 102.9372);
    }

    /** The moon's ecliptic longitude, latitude (radians) and distance (km) at a Julian date. */
    static double[] moonEcliptic(double jd) {
        double d = jd - J2000;
        double l = Math.toRadians(218.316 + 13.176396 * d);
        double m = Math.toRadians(134.963 + 13.064993 * d);
        double f = Math.toRadians(93.272 + 13.229350 * d);
        return new double[]{
                l + Math.toRadians(6.289) * Math.sin(m),
                Math.toRadians(5.128) * Math.sin(f),
                385001 - 20905 * Math.cos(m)};
    }

    /** The moon's geocentric altitude (degrees) at the place and Julian date. */
    static double moonAltitude(double jd, double lon, double lat) {
        double[] e = moonEcliptic(jd);
        double l = e[0];
        double b = e[1];
        double ra = Math.atan2(Math.sin(l) * Math.cos(OBLIQUITY) - Math.tan(b) * Math.sin(OBLIQUITY), Math.cos(l));
        double dec = Math.asin(Math.sin(b) * Math.cos(OBLIQUITY) + Math.cos(b) * Math.sin(OBLIQUITY) * Math.sin(l));
        double sidereal = Math.toRadians(280.16 + 360.9856235 * (jd - J2000) + lon);
        double h = sidereal - ra;
        double phi = Math.toRadians(lat);
        return Math.toDegrees(Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(h)));
    }

    /**
     * The first moment after {@code fromJd}, within {@code days}, at which the moon rises (rising
     * true) or sets; NaN when there is none. The moon's upper limb at the horizon, with refraction
     * and parallax, puts its centre at about +0.125 degrees geocentric.
     */
    static double moonCrossing(double fromJd, double days, double lon, double lat, boolean rising) {
        final double h0 = 0.125;
        final double step = 10.0 / 1440;
        double prevJd = fromJd;
        double prev = moonAltitude(prevJd, lon, lat) - h0;
        for (double jd = fromJd + step; jd <= fromJd + days; jd += step) {
            double cur = moonAltitude(jd, lon, lat) - h0;
            if (rising ? (prev < 0 && cur >= 0) : (prev >= 0 && cur < 0)) {
                return prevJd + step * prev / (prev - cur);
            }
            prev = cur;
            prevJd = jd;
        }
        return Double.NaN;
    }

    /**
     * The moon's illuminated fraction (0-1) and its age as a fraction of the synodic month (0 new,
     * 0.25 first quarter, 0.5 full, 0.75 last quarter) at a Julian date.
     */
    static double[] moonPhase(double jd) {
        double[] e = moonEcliptic(jd);
        double sun = sunLongitude(jd);
        double cosElong = Math.cos(e[1]) * Math.cos(e[0] - sun);
        double elong = Math.acos(cosElong);
        double sunDistance = 149598000;
        double phaseAngle = Math.atan2(sunDistance * Math.sin(elong), e[2] - sunDistance * cosElong);
        double fraction = (1 + Math.cos(phaseAngle)) / 2;
        double age = norm360(Math.toDegrees(e[0] - sun)) / 360.0;
        return new double[]{fraction, age};
    }

    static LocalDate localDate(double jd, ZoneId zone) {
        return Instant.ofEpochMilli(epochMillis(jd)).atZone(zone).toLocalDate();
    }

    static double norm360(double deg) {
        double r = deg % 360;
        return r < 0 ? r + 360 : r;
    }
}
