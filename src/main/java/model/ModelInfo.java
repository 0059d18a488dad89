/*
 * Summarizes a loaded model: triangle, vertex, line and point counts, minimum and maximum Vec3
 * values, surface area, an optional volume and watertight flag, and a unit name. Volume and
 * watertight may be null, while minimum, maximum and unit are checked non-null on construction.
 * copy$default can replace only the vertex count and the unit, and carries every other field over
 * from the source. equals, hashCode and toString cover all ten fields in declaration order.
 */
package model;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ModelInfo {
    public final int triangles;
    public final int vertices;
    public final Vec3 minimum;
    public final Vec3 maximum;
    public final double surfaceArea;
    /**
     * Nullable, like watertight below. equals compares both through Intrinsics.areEqual, so two
     * nulls match.
     */
    public final Double volume;
    public final Boolean watertight;
    public final String unit;
    public final int lines;
    public final int points;

    public ModelInfo(int triangles, int vertices, Vec3 minimum, Vec3 maximum, double surfaceArea, Double volume, Boolean watertight, String unit, int lines, int points) {
        Intrinsics.checkNotNullParameter(minimum, "minimum");
        Intrinsics.checkNotNullParameter(maximum, "maximum");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.triangles = triangles;
        this.vertices = vertices;
        this.minimum = minimum;
        this.maximum = maximum;
        this.surfaceArea = surfaceArea;
        this.volume = volume;
        this.watertight = watertight;
        this.unit = unit;
        this.lines = lines;
        this.points = points;
    }

    /**
     * Mask bit 2 keeps the source vertex count and bit 128 keeps its unit, while clear bits take
     * the arguments. For example, mask 2 keeps vertices and sets unit to str, and mask 128
     * replaces vertices and keeps the unit. Other bits have no effect.
     */
    public static ModelInfo copy$default(ModelInfo modelInfo, int vertices, String str, int mask) {
        int triangles = modelInfo.triangles;
        if ((mask & 2) != 0) {
            vertices = modelInfo.vertices;
        }
        Vec3 minimum = modelInfo.minimum;
        Vec3 maximum = modelInfo.maximum;
        double surfaceArea = modelInfo.surfaceArea;
        Double volume = modelInfo.volume;
        Boolean watertight = modelInfo.watertight;
        if ((mask & 128) != 0) {
            str = modelInfo.unit;
        }
        String unit = str;
        int lines = modelInfo.lines;
        int points = modelInfo.points;
        if (modelInfo == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(minimum, "minimum");
        Intrinsics.checkNotNullParameter(maximum, "maximum");
        // When bit 128 is clear the unit comes from str, so a null str fails this check.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new ModelInfo(triangles, vertices, minimum, maximum, surfaceArea, volume, watertight, unit, lines, points);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelInfo)) {
            return false;
        }
        ModelInfo that = (ModelInfo) obj;
        if (this.triangles != that.triangles) {
            return false;
        }
        if (this.vertices != that.vertices) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimum, that.minimum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximum, that.maximum)) {
            return false;
        }
        // Double.compare makes NaN areas equal to each other and separates 0.0 from -0.0, in line
        // with hashing the double's bits.
        if (Double.compare(this.surfaceArea, that.surfaceArea) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, that.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watertight, that.watertight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, that.unit)) {
            return false;
        }
        if (this.lines != that.lines) {
            return false;
        }
        return this.points == that.points;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.triangles) * 31;
        int result2 = HashUtil.hashIntMix(this.vertices, result, 31);
        int result3 = (this.minimum.hashCode() + result2) * 31;
        int result4 = (this.maximum.hashCode() + result3) * 31;
        int result5 = Helpers.hashDoubleMix(this.surfaceArea, result4, 31);
        Double dVal = this.volume;
        // A null volume or watertight flag adds 0 to the hash, so the nullable fields still hash
        // consistently with equals.
        int resultD = (result5 + (dVal == null ? 0 : dVal.hashCode())) * 31;
        Boolean bool = this.watertight;
        int resultS = HashUtils.hashStringMix((resultD + (bool != null ? bool.hashCode() : 0)) * 31, 31, this.unit);
        int resultL = HashUtil.hashIntMix(this.lines, resultS, 31);
        return Integer.hashCode(this.points) + resultL;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.newBuilderWithTwoInts(this.triangles, this.vertices, "ModelInfo(triangles=", ", vertices=", ", minimum=");
        sb.append(this.minimum);
        sb.append(", maximum=");
        sb.append(this.maximum);
        sb.append(", surfaceArea=");
        sb.append(this.surfaceArea);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", watertight=");
        sb.append(this.watertight);
        sb.append(", unit=");
        sb.append(this.unit);
        BuilderAppender.appendTwoInts3(sb, ", lines=", this.lines, ", points=", this.points);
        return sb.append(")").toString();
    }
}
