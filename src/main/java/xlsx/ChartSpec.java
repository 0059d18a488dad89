/*
 * Holds one chart's kind, optional title, category reference, category values and series lists,
 * with equality, hashing and text built from all five fields. withData makes a new spec with fresh
 * category and series lists and leaves the given spec untouched.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One chart's extracted data: its [kind], optional [title], the category
 * reference and values, and the series.
 */
public final class ChartSpec {
    public final String kind;

    public final String title;

    public final String categoryRef;

    public final List categories;

    public final List series;

    public ChartSpec(String kind, String title, String categoryRef, List categories, List series) {
        this.kind = kind;
        this.title = title;
        this.categoryRef = categoryRef;
        this.categories = categories;
        this.series = series;
    }

    /**
     * Keeps kind, title and categoryRef from spec and takes both lists as given, so data can be
     * attached after the spec exists without mutating it.
     */
    public static ChartSpec withData(ChartSpec spec, ArrayList categories, ArrayList series) {
        String kind = spec.kind;
        String title = spec.title;
        String categoryRef = spec.categoryRef;
        return new ChartSpec(kind, title, categoryRef, categories, series);
    }

    public final String getCategoryRef() {
        return this.categoryRef;
    }

    public final String getKind() {
        return this.kind;
    }

    public final List getSeries() {
        return this.series;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChartSpec)) return false;
        ChartSpec chartSpec = (ChartSpec) other;
        if (!Intrinsics.areEqual(this.kind, chartSpec.kind)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, chartSpec.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.categoryRef, chartSpec.categoryRef)) {
            return false;
        } else if (!Intrinsics.areEqual(this.categories, chartSpec.categories)) {
            return false;
        } else if (!Intrinsics.areEqual(this.series, chartSpec.series)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only title is null-checked here, so kind, categoryRef, categories and series must be
        // non-null or hashing throws NullPointerException.
        return ((((((this.kind.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31 + this.categoryRef.hashCode()) * 31 + this.categories.hashCode()) * 31) + this.series.hashCode());
    }

    @Override
    public String toString() {
        // The text labels the value "Spec", not ChartSpec.
        return "Spec(kind=" + this.kind + ", title=" + this.title + ", categoryRef=" + this.categoryRef + ", categories=" + this.categories + ", series=" + this.series + ")";
    }
}
