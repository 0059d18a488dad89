/*
 * Holds an immutable chart axis title as a value object whose equality and hash cover the text,
 * position, rotation and vertical flag together.
 */
package ooxml;

import billing2.Helpers;
import geom.Intrinsics;
import text2.HashUtils;

/**
 * A chart axis title: its text, position, rotation and whether it is vertical.
 */
public final class ChartAxisTitle {
    public final String text;
    public final String position;
    public final double rotation;
    public final boolean vertical;

    /**
     * The title argument is stored as text, and no argument is checked; equals compares text and
     * position through areEqual.
     */
    public ChartAxisTitle(String title, String position, double rotation, boolean vertical) {
        this.text = title;
        this.position = position;
        this.rotation = rotation;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChartAxisTitle)) {
            return false;
        }

        ChartAxisTitle that = (ChartAxisTitle) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which the ==
        // operator would not.
        if (Double.compare(this.rotation, that.rotation) != 0) {
            return false;
        }

        return this.vertical == that.vertical;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them: text and position first, then
        // rotation, with the vertical flag added last.
        int hash = HashUtils.combineHash(this.text.hashCode() * 31, 31, this.position);
        hash = Helpers.hashDoubleMix(this.rotation, hash, 31);
        return Boolean.hashCode(this.vertical) + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.concatToBuilder2("OoxmlChartAxisTitle(text=", this.text, ", position=", this.position, ", rotation=").append(this.rotation).append(", vertical=").append(this.vertical).append(")").toString();
    }
}
