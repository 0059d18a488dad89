/*
 * Turns coordinate pairs into space-separated text in buffer. appendPoint reads two numbers from a
 * list, multiplies them by the per-axis scales and hands them to appendCoordinates.
 * appendCoordinates checks their range, then appends both formatted values, each followed by a
 * space.
 */
package ooxml;

import java.util.ArrayList;

import app.files.FileNames;

public final class GeometryPathBuilder {
    public double lastX;
    public double lastY;
    public final ChipState sink;
    public double startX;
    public double startY;
    public final double scaleX;
    public final double scaleY;
    public final StringBuilder buffer;
    public boolean open;

    public GeometryPathBuilder(ChipState chipState, double scaleX, double scaleY) {
        this.sink = chipState;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.buffer = new StringBuilder();
    }

    /**
     * Reads entries i and i+1 as Number, so both must exist and be numbers; for example, entry 1.5
     * with scaleX 2 gives x = 3.0.
     */
    public static final boolean appendPoint(GeometryPathBuilder geometryPathBuilder, ArrayList arrayList, int i) {
        return geometryPathBuilder.appendCoordinates(((Number) arrayList.get(i)).doubleValue() * geometryPathBuilder.scaleX, ((Number) arrayList.get(i + 1)).doubleValue() * geometryPathBuilder.scaleY);
    }

    // Formats with up to six decimal places, dropping trailing zeros.
    public static String formatNumber(double d) {
        long roundToLong = ce.b_2.M(d * 1000000);
        // Division truncates toward zero and % keeps the dividend's sign, hence Math.abs: when
        // roundToLong is -1250000, j is -1 and abs is 250000.
        long j = roundToLong / 1000000;
        long abs = Math.abs(roundToLong % 1000000);
        if (abs == 0) {
            return String.valueOf(j);
        }
        // A j of 0 prints no sign, so a negative value such as -500000 needs the explicit "-0"
        // prefix.
        return FileNames.join3(roundToLong < 0 && j == 0 ? "-0" : String.valueOf(j), ".", ie.m_2.o2(ie.m_2.A1(String.valueOf(abs), 6, '0'), '0'));
    }

    public final boolean appendCoordinates(double d, double d2) {
        // NaN fails every comparison and infinity exceeds MAX_VALUE, so both are rejected, as is
        // any magnitude over 100000000; a rejected pair leaves buffer unchanged and returns false.
        if (Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE && !(Math.abs(d) > 100000000.0d) && !(Math.abs(d2) > 100000000.0d)) {
            String formatNumber = formatNumber(d);
            String formatNumber2 = formatNumber(d2);
            StringBuilder sb = this.buffer;
            sb.append(formatNumber);
            sb.append(' ');
            sb.append(formatNumber2);
            sb.append(' ');
            return true;
        }
        return false;
    }
}
