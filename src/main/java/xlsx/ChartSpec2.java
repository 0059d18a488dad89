/*
 * Holds a chart's kind, title, category reference, category list and series list, with value
 * equality over all five fields. Code that needs a chart with new data calls withData, which keeps
 * the first three fields of an existing spec and swaps in the two data lists.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChartSpec2 {
    public final String kind;
    public final String title;
    public final String categoryRef;
    public final List categories;
    public final List series;

    public ChartSpec2(String kind, String title, String categoryRef, List categories, List series) {
        this.kind = kind;
        this.title = title;
        this.categoryRef = categoryRef;
        this.categories = categories;
        this.series = series;
    }

    /**
     * Builds a new spec that keeps kind, title and categoryRef from spec and stores the given
     * lists directly, so the result shares those list objects with the caller; spec itself is left
     * unchanged.
     */
    public static ChartSpec2 withData(ChartSpec2 spec, ArrayList categories, ArrayList series) {
        String kind = spec.kind;
        String title = spec.title;
        String categoryRef = spec.categoryRef;
        return new ChartSpec2(kind, title, categoryRef, categories, series);
    }

    public final String getCategoryRef() {
        return categoryRef;
    }

    public final String getKind() {
        return kind;
    }

    public final List getSeries() {
        return series;
    }

    /**
     * Uses Objects.equals for every field, so two specs whose matching fields are both null still
     * compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartSpec2)) {
            return false;
        }
        ChartSpec2 other = (ChartSpec2) o;
        if (!Objects.equals(kind, other.kind)) {
            return false;
        }
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(categoryRef, other.categoryRef)) {
            return false;
        }
        if (!Objects.equals(categories, other.categories)) {
            return false;
        }
        if (!Objects.equals(series, other.series)) {
            return false;
        }
        return true;
    }

    /**
     * Only title is null-guarded, so a null kind, categoryRef, categories or series throws
     * NullPointerException here even though equals accepts such specs.
     */
    @Override
    public final int hashCode() {
        int result = kind.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + categoryRef.hashCode()) * 31;
        result = (result + categories.hashCode()) * 31;
        return series.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as "Spec(kind=bar, title=null, categoryRef=..., categories=[...],
        // series=[...])", where a null field prints as "null".
        return new StringBuilder("Spec(kind=").append(kind).append(", title=").append(title).append(", categoryRef=")
                .append(categoryRef).append(", categories=").append(categories).append(", series=").append(series)
                .append(")").toString();
    }
}
