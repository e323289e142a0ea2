/*
 * Turns a latitude and longitude into a 12-character geohash. It halves the coordinate ranges over
 * and over and packs the chosen halves as bits, five to a character. Each call uses only local
 * variables, so one instance can be shared.
 */
package com.lorvonix.map.mapsdk.util;

/**
 * Standard base-32 geohash encoder. Hashes are 12 characters long; callers cut them to the length
 * they need.
 */
public class GeoHash {
    private static final char[] BASE_32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int PRECISION = 12;

    /**
     * Interleaves longitude and latitude bits, longitude first, five bits per character.
     */
    public String encode(double latitude, double longitude) {
        // Each bit halves one of these ranges, starting from the whole globe. Values beyond these
        // bounds are not rejected; they simply fall in the outer half at every step.
        double minLat = -90, maxLat = 90;
        double minLon = -180, maxLon = 180;
        StringBuilder hash = new StringBuilder(PRECISION);
        boolean evenBit = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < PRECISION) {
            if (evenBit) {
                double mid = (minLon + maxLon) / 2;
                // A value exactly on the midpoint goes to the upper half. For example, longitude 0
                // against the first midpoint 0 gives bit 1.
                if (longitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLon = mid;
                } else {
                    ch = ch << 1;
                    maxLon = mid;
                }
            } else {
                double mid = (minLat + maxLat) / 2;
                if (latitude >= mid) {
                    ch = (ch << 1) | 1;
                    minLat = mid;
                } else {
                    ch = ch << 1;
                    maxLat = mid;
                }
            }
            evenBit = !evenBit;
            // After five bits, ch is in 0..31 and indexes BASE_32. For example, bits 0,1,1,0,1
            // give 13, which is 'e'. ch is then reset for the next character.
            if (++bit == 5) {
                hash.append(BASE_32[ch]);
                bit = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }
}
