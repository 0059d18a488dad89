/*
 * Immutable description of one chart preview: its kind, title, category and series lists, path,
 * orientation, grouping, overlap, value format, label font size, data table, legend flag and
 * appearance. The constructor rejects only a null path; every other reference field may be null as
 * far as construction goes. equals compares all thirteen fields. hashCode and toString walk the
 * same fields in declaration order, so the three methods stay in step when a field is added or
 * removed.
 */
package xlsx;

import java.util.ArrayList;

import concat.StringConcat;
import format.Strings;
import app.layout.LayoutMath;
import mixing.HashMix;
import ooxml.ChartAppearance;
import ooxml.OoxmlChartDataTable;
import app.util.Intrinsics;

public final class XlsxChartPreview {

    public final String kind;

    public final String title;

    /**
     * Holds the caller's list as given, without a copy. Later changes to that list change both
     * equality and the hash of this preview.
     */
    public final ArrayList categories;

    public final ArrayList series;

    public final String path;

    public final boolean horizontal;

    public final String grouping;

    public final Integer overlap;

    public final String valueFormat;

    public final Double labelFontSizePoints;

    public final OoxmlChartDataTable dataTable;

    public final boolean showLegend;

    public final ChartAppearance appearance;

    public XlsxChartPreview(String kind, String title, ArrayList categories, ArrayList series, String path,
            boolean horizontal, String grouping, Integer overlap, String valueFormat, Double labelFontSizePoints,
            OoxmlChartDataTable dataTable, boolean showLegend, ChartAppearance appearance) {
        // This is the only null check, so a null title, grouping or appearance passes construction
        // unnoticed.
        Intrinsics.checkNotNullParameter(path, "path");
        this.kind = kind;
        this.title = title;
        this.categories = categories;
        this.series = series;
        this.path = path;
        this.horizontal = horizontal;
        this.grouping = grouping;
        this.overlap = overlap;
        this.valueFormat = valueFormat;
        this.labelFontSizePoints = labelFontSizePoints;
        this.dataTable = dataTable;
        this.showLegend = showLegend;
        this.appearance = appearance;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise only another XlsxChartPreview with every field
        // equal gives true, and null fails the instanceof test.
        if (this != o) {
            if (o instanceof XlsxChartPreview) {
                XlsxChartPreview other = (XlsxChartPreview) o;
                // Intrinsics.areEqual treats two nulls as equal. The lists compare element by
                // element in order. labelFontSizePoints uses Double.equals, so NaN equals NaN but
                // 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(kind, other.kind) && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(categories, other.categories)
                        && Intrinsics.areEqual(series, other.series) && Intrinsics.areEqual(path, other.path)
                        && horizontal == other.horizontal && Intrinsics.areEqual(grouping, other.grouping)
                        && Intrinsics.areEqual(overlap, other.overlap)
                        && Intrinsics.areEqual(valueFormat, other.valueFormat)
                        && Intrinsics.areEqual(labelFontSizePoints, other.labelFontSizePoints)
                        && Intrinsics.areEqual(dataTable, other.dataTable) && showLegend == other.showLegend
                        && Intrinsics.areEqual(appearance, other.appearance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced directly, so hashing needs a non-null kind. Each later step adds a
        // field's hash, using 0 for null, and then multiplies by 31.
        int result = kind.hashCode() * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        int withCategories = database.ValueHelpers.combineHash(withTitle, 31, this.categories);
        // Folds series, path, horizontal and grouping through the helpers in declaration order,
        // continuing the chain started from categories.
        int withGrouping = StringConcat.hashString(HashMix.mixBoolean(StringConcat.hashString(
                database.ValueHelpers.combineHash(withCategories, 31, series), this.path, 31), 31, horizontal), grouping, 31);
        Integer overlap = this.overlap;
        int withOverlap = (withGrouping + (overlap == null ? 0 : overlap.hashCode())) * 31;
        String valueFormat = this.valueFormat;
        int withFormat = (withOverlap + (valueFormat == null ? 0 : valueFormat.hashCode())) * 31;
        Double fontSize = this.labelFontSizePoints;
        int withFontSize = (withFormat + (fontSize == null ? 0 : fontSize.hashCode())) * 31;
        OoxmlChartDataTable dataTable = this.dataTable;
        // A null dataTable contributes 0 before the multiply by 31, and showLegend is then mixed
        // into the running value.
        int withLegend = HashMix.mixBoolean((withFontSize + (dataTable != null ? dataTable.hashCode() : 0)) * 31, 31,
                showLegend);
        // appearance is dereferenced without a null check and added last without scaling, so
        // hashing also needs a non-null appearance.
        return appearance.hashCode() + withLegend;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("XlsxChartPreview(kind=", kind, ", title=", title,
                ", categories=");
        builder.append(categories);
        builder.append(", series=");
        builder.append(series);
        builder.append(", path=");
        // The helpers append path, horizontal, grouping and overlap with their labels, keeping
        // declaration order.
        LayoutMath.appendStringAndBoolean(builder, path, ", horizontal=", horizontal, ", grouping=");
        Strings.appendFields(builder, grouping, ", overlap=", overlap, ", valueFormat=");
        return builder.append(valueFormat).append(", labelFontSizePoints=").append(labelFontSizePoints)
                .append(", dataTable=").append(dataTable).append(", showLegend=").append(showLegend)
                .append(", appearance=").append(appearance).append(")").toString();
    }
}
