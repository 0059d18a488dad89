/*
 * Holds one parsed chart as an immutable value: its position, source part, optional title, chart
 * type, categories, series, optional embedded workbook, grouping and optional overlap. equals,
 * hashCode and toString all cover the same nine fields in declaration order. Only categories and
 * type have getters; the other fields are public and read directly.
 */
package ooxml;

import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import app.async.ConcurrentHelpers;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Chart {
    public final int index;
    public final String part;
    /**
     * May be null; equals compares it through le.k_2.c and hashCode counts null as 0.
     */
    public final String title;
    public final String type;
    public final List<ChartCategory> categories;
    /**
     * Declared as ArrayList rather than List, so callers must pass an ArrayList.
     */
    public final ArrayList<ChartSeries> series;
    /**
     * May be null, handled in equals and hashCode the same way as title.
     */
    public final String embeddedWorkbook;
    public final String grouping;
    /**
     * Boxed so it can be null; a null overlap adds 0 to the hash.
     */
    public final Integer overlap;

    public Chart(int index, String part, String title, String type, List<ChartCategory> categories, ArrayList<ChartSeries> series, String embeddedWorkbook, String grouping, Integer overlap) {
        this.index = index;
        this.part = part;
        this.title = title;
        this.type = type;
        this.categories = categories;
        this.series = series;
        this.embeddedWorkbook = embeddedWorkbook;
        this.grouping = grouping;
        this.overlap = overlap;
    }

    public final List<ChartCategory> getCategories() {
        return this.categories;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chart)) {
            return false;
        }
        // part, type, categories, series and grouping are compared by calling equals on this
        // chart's own value, so those fields must be non-null here. title, embeddedWorkbook and
        // overlap go through le.k_2.c instead.
        Chart chart = (Chart)obj;
        if (this.index != chart.index) {
            return false;
        }
        if (!this.part.equals(chart.part)) {
            return false;
        }
        if (!le.k_2.c(this.title, chart.title)) {
            return false;
        }
        if (!this.type.equals(chart.type)) {
            return false;
        }
        if (!this.categories.equals(chart.categories)) {
            return false;
        }
        if (!this.series.equals(chart.series)) {
            return false;
        }
        if (!le.k_2.c(this.embeddedWorkbook, chart.embeddedWorkbook)) {
            return false;
        }
        if (!this.grouping.equals(chart.grouping)) {
            return false;
        }
        return le.k_2.c(this.overlap, chart.overlap);
    }

    /**
     * Folds the fields in the order equals checks them, passing 31 as the multiplier at each step.
     * A null title, embeddedWorkbook or overlap contributes 0.
     */
    public final int hashCode() {
        int iHashStringMix = HashUtils.hashStringMix(Integer.hashCode(this.index) * 31, 31, this.part);
        String str = this.title;
        int iHashStringMix2 = BuilderAppender.hashListMix(HashUtils.hashStringMix((iHashStringMix + (str == null ? 0 : str.hashCode())) * 31, 31, this.type), 31, this.categories);
        int iListHashMix = ConcurrentHelpers.listHashMix(this.series, iHashStringMix2, 31);
        String str2 = this.embeddedWorkbook;
        int iHashStringMix3 = HashUtils.hashStringMix((iListHashMix + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.grouping);
        Integer num = this.overlap;
        return iHashStringMix3 + (num != null ? num.hashCode() : 0);
    }

    /**
     * Prints Chart(index=..., part=..., ...) with all nine fields in declaration order.
     */
    public final String toString() {
        StringBuilder sbBuildStringBuilder = DocxXmlUtils.buildStringBuilder(this.index, "Chart(index=", ", part=", this.part, ", title=");
        HashUtils.appendFourStrings(sbBuildStringBuilder, this.title, ", type=", this.type, ", categories=");
        sbBuildStringBuilder.append(this.categories);
        sbBuildStringBuilder.append(", series=");
        sbBuildStringBuilder.append(this.series);
        sbBuildStringBuilder.append(", embeddedWorkbook=");
        HashUtils.appendFourStrings(sbBuildStringBuilder, this.embeddedWorkbook, ", grouping=", this.grouping, ", overlap=");
        return HashCombiner.finishWithObject(sbBuildStringBuilder, this.overlap, ")");
    }
}
