/*
 * Immutable pair of non-null label strings, one for all-day entries and one placed between two
 * values, with value equality over both fields.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class DateLabels {
    public final String allDayLabel;
    public final String toLabel;

    /**
     * Kotlin's checkNotNullParameter throws a NullPointerException for a null argument, which is
     * what lets hashCode dereference both fields without null guards.
     */
    public DateLabels(String allDay, String to) {
        Intrinsics.checkNotNullParameter(allDay, "allDay");
        Intrinsics.checkNotNullParameter(to, "to");
        this.allDayLabel = allDay;
        this.toLabel = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateLabels)) return false;
        DateLabels labels = (DateLabels) other;
        return Intrinsics.areEqual(allDayLabel, labels.allDayLabel) &&
                Intrinsics.areEqual(toLabel, labels.toLabel);
    }

    @Override
    public final int hashCode() {
        return allDayLabel.hashCode() * 31 + toLabel.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Labels(allDay=", allDayLabel, ", to=", toLabel, ")");
    }
}
