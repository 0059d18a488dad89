/*
 * Immutable chart color value holding an sRGB string and a scheme name, either of which may be
 * null, plus two luminance integers. It has value equality and a copy helper driven by a bit mask.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ChartColor {
    public final int lumMod;
    public final int lumOff;
    public final String scheme;
    public final String srgb;

    public ChartColor(int i, int i2, String str, String str2) {
        this.srgb = str;
        this.scheme = str2;
        this.lumMod = i;
        this.lumOff = i2;
    }

    /**
     * Defaults constructor: bit 1 of mask replaces str with null, bit 2 replaces str2 with null,
     * and bit 4 forces lumMod to 100000.
     */
    public ChartColor(int i, int mask, int lumOff, String str, String str2) {
        this((mask & 4) != 0 ? 100000 : i, (mask & 8) != 0 ? 0 : 20000, (mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2);
    }

    /**
     * Each set mask bit keeps the original field instead of the argument: bit 1 keeps srgb, bit 4
     * keeps lumMod and bit 8 keeps lumOff, while scheme is always kept. For example, mask 12 takes
     * the new srgb from str but keeps both luminance values.
     */
    public static ChartColor copy(ChartColor chartColor, String str, int i, int i2, int mask) {
        String srgb = (mask & 1) != 0 ? chartColor.srgb : str;
        String scheme = chartColor.scheme;
        int lumMod = (mask & 4) != 0 ? chartColor.lumMod : i;
        int lumOff = (mask & 8) != 0 ? chartColor.lumOff : i2;
        return new ChartColor(lumMod, lumOff, srgb, scheme);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChartColor) && Intrinsics.areEqual(this.srgb, ((ChartColor) obj).srgb) && Intrinsics.areEqual(this.scheme, ((ChartColor) obj).scheme) && this.lumMod == ((ChartColor) obj).lumMod && this.lumOff == ((ChartColor) obj).lumOff;
    }

    /**
     * Null strings hash as 0, and the four fields are combined in the same order equals compares
     * them, so equal colors give equal hashes.
     */
    public final int hashCode() {
        String str = this.srgb;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.scheme;
        return Integer.hashCode(this.lumOff) + HashUtil.mixInt(this.lumMod, (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        return BuilderAppender.finishInts(HashUtils.startFields("OoxmlChartColor(srgb=", this.srgb, ", scheme=", this.scheme, ", lumMod="), this.lumMod, ", lumOff=", this.lumOff, ")");
    }
}
