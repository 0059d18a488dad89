/*
 * Immutable value holder for the display settings of one chart: a 3D view, three wall colours, bar
 * shape and gap depth, axis titles, a style number, a colour palette, pie slice angle, four label
 * flags, legend position and an office-style flag. copy$default builds a changed copy in which
 * five settings can be replaced. equals, hashCode and toString cover all sixteen fields in
 * declaration order, so a new field must be added to all three and to copy$default.
 */
package ooxml;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class ChartAppearance {
    public final ChartView3D view;
    public final ChartColor floor;
    public final ChartColor sideWall;
    public final ChartColor backWall;
    public final String shape;
    public final int gapDepth;
    public final List axisTitles;
    public final int style;
    public final List palette;
    public final int firstSliceAngle;
    public final boolean showValue;
    public final boolean limited;
    public final boolean showCategory;
    public final boolean showPercent;
    public final String legendPosition;
    public final boolean officeStyle;

    /**
     * shape, axisTitles and legendPosition are checked for null here; view, the three colours and
     * palette may be null.
     */
    public ChartAppearance(ChartView3D view, ChartColor floor, ChartColor sideWall, ChartColor backWall, String shape, int gapDepth, List axisTitles, int style, List palette, int firstSliceAngle, boolean showValue, boolean limited, boolean showCategory, boolean showPercent, String legendPosition, boolean officeStyle) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(axisTitles, "axisTitles");
        Intrinsics.checkNotNullParameter(legendPosition, "legendPosition");
        this.view = view;
        this.floor = floor;
        this.sideWall = sideWall;
        this.backWall = backWall;
        this.shape = shape;
        this.gapDepth = gapDepth;
        this.axisTitles = axisTitles;
        this.style = style;
        this.palette = palette;
        this.firstSliceAngle = firstSliceAngle;
        this.showValue = showValue;
        this.limited = limited;
        this.showCategory = showCategory;
        this.showPercent = showPercent;
        this.legendPosition = legendPosition;
        this.officeStyle = officeStyle;
    }

    /**
     * Bitmask i picks which arguments are ignored: a set bit keeps the source value, and a clear
     * bit takes the argument. The bits are 2 floor, 4 sideWall, 8 backWall, 256 palette and 2048
     * limited. For example, i = 2 | 4 | 8 | 2048 = 2062 with a new palette changes only the
     * palette. The other eleven fields are always copied from the source.
     */
    public static ChartAppearance copy$default(ChartAppearance chartAppearance, ChartColor floor, ChartColor sideWall, ChartColor backWall, ArrayList palette, boolean limited, int i) {
        ChartView3D view = chartAppearance.view;
        if ((i & 2) != 0) {
            floor = chartAppearance.floor;
        }
        if ((i & 4) != 0) {
            sideWall = chartAppearance.sideWall;
        }
        if ((i & 8) != 0) {
            backWall = chartAppearance.backWall;
        }
        String shape = chartAppearance.shape;
        int gapDepth = chartAppearance.gapDepth;
        List axisTitles = chartAppearance.axisTitles;
        int style = chartAppearance.style;
        // The palette argument is kept unless bit 256 is set. Unlike the constructor, a null
        // palette that reaches the check below throws.
        List newPalette = palette;
        if ((i & 256) != 0) {
            newPalette = chartAppearance.palette;
        }
        int firstSliceAngle = chartAppearance.firstSliceAngle;
        boolean showValue = chartAppearance.showValue;
        if ((i & 2048) != 0) {
            limited = chartAppearance.limited;
        }
        boolean showCategory = chartAppearance.showCategory;
        boolean showPercent = chartAppearance.showPercent;
        String legendPosition = chartAppearance.legendPosition;
        boolean officeStyle = chartAppearance.officeStyle;
        // These checks repeat the constructor's checks and add palette, so a copy can only be made
        // with a non-null palette.
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(axisTitles, "axisTitles");
        Intrinsics.checkNotNullParameter(newPalette, "palette");
        Intrinsics.checkNotNullParameter(legendPosition, "legendPosition");
        return new ChartAppearance(view, floor, sideWall, backWall, shape, gapDepth, axisTitles, style, newPalette, firstSliceAngle, showValue, limited, showCategory, showPercent, legendPosition, officeStyle);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ChartAppearance) {
            ChartAppearance chartAppearance = (ChartAppearance) object;
            if (!Intrinsics.areEqual(this.view, chartAppearance.view)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.floor, chartAppearance.floor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sideWall, chartAppearance.sideWall)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.backWall, chartAppearance.backWall)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shape, chartAppearance.shape)) {
                return false;
            }
            if (this.gapDepth != chartAppearance.gapDepth) {
                return false;
            }
            if (!Intrinsics.areEqual(this.axisTitles, chartAppearance.axisTitles)) {
                return false;
            }
            if (this.style != chartAppearance.style) {
                return false;
            }
            if (!Intrinsics.areEqual(this.palette, chartAppearance.palette)) {
                return false;
            }
            if (this.firstSliceAngle != chartAppearance.firstSliceAngle) {
                return false;
            }
            if (this.showValue != chartAppearance.showValue) {
                return false;
            }
            if (this.limited != chartAppearance.limited) {
                return false;
            }
            if (this.showCategory != chartAppearance.showCategory) {
                return false;
            }
            if (this.showPercent != chartAppearance.showPercent) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legendPosition, chartAppearance.legendPosition)) {
                return false;
            }
            if (this.officeStyle != chartAppearance.officeStyle) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in declaration order, and each nullable object
        // adds 0 when it is null. The helper calls each add one field of a given type, a string,
        // int, list or boolean, before the next multiply.
        ChartView3D view = this.view;
        int hash = (view == null ? 0 : view.hashCode()) * 31;
        ChartColor floor = this.floor;
        hash = (hash + (floor == null ? 0 : floor.hashCode())) * 31;
        ChartColor sideWall = this.sideWall;
        hash = (hash + (sideWall == null ? 0 : sideWall.hashCode())) * 31;
        ChartColor backWall = this.backWall;
        hash = HashUtils.hashWithString((hash + (backWall != null ? backWall.hashCode() : 0)) * 31, 31, this.shape);
        hash = BuilderAppender.combineList(HashUtil.mixInt(this.gapDepth, hash, 31), 31, this.axisTitles);
        hash = BuilderAppender.combineList(HashUtil.mixInt(this.style, hash, 31), 31, this.palette);
        hash = HashUtils.hashWithString(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtil.mixInt(this.firstSliceAngle, hash, 31), 31, this.showValue), 31, this.limited), 31, this.showCategory), 31, this.showPercent), 31, this.legendPosition);
        // The last field is added without a further multiply, which matches the usual 31-based
        // pattern.
        return Boolean.hashCode(this.officeStyle) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OoxmlChartAppearance(view=");
        stringBuilder.append(this.view);
        stringBuilder.append(", floor=");
        stringBuilder.append(this.floor);
        stringBuilder.append(", sideWall=");
        stringBuilder.append(this.sideWall);
        stringBuilder.append(", backWall=");
        stringBuilder.append(this.backWall);
        stringBuilder.append(", shape=");
        // The helper writes shape, then the gapDepth label and value, then the axisTitles label,
        // so the append below supplies only the axisTitles value.
        ConcurrentHelpers.appendAll(this.gapDepth, this.shape, ", gapDepth=", ", axisTitles=", stringBuilder);
        stringBuilder.append(this.axisTitles);
        stringBuilder.append(", style=");
        stringBuilder.append(this.style);
        stringBuilder.append(", palette=");
        stringBuilder.append(this.palette);
        stringBuilder.append(", firstSliceAngle=");
        stringBuilder.append(this.firstSliceAngle);
        stringBuilder.append(", showValue=");
        // Each call writes a boolean, a label, a second boolean and the label of the next field,
        // so these two calls cover showValue through showPercent.
        Helpers.appendBoolPair(stringBuilder, this.showValue, ", limited=", this.limited, ", showCategory=");
        Helpers.appendBoolPair(stringBuilder, this.showCategory, ", showPercent=", this.showPercent, ", legendPosition=");
        stringBuilder.append(this.legendPosition);
        stringBuilder.append(", officeStyle=");
        stringBuilder.append(this.officeStyle);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
