/*
 * Immutable value holding a column's name, label, format, value-label map, list of missing values
 * and a missing-range flag. The flag-taking constructor and copyWith both funnel into the
 * six-argument constructor. equals, hashCode and toString each cover all six fields, so two
 * instances with equal contents act as the same key in hash-based collections.
 */
package dataset;

import java.util.List;
import java.util.Map;

import app.async.ConcurrentHelpers;
import formatting.BoxFormatter;
import kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Column {
    public final String name;
    public final String label;
    public final String format;
    public final Map<String, String> valueLabels;
    public final List<String> missing;
    public final boolean missingRange;

    /**
     * Bits in flags pick defaults: bit 2 blanks the label, bit 4 blanks the format, and bit 8
     * swaps the map for EmptyMap. For example, flags 6 gives an empty label and format but keeps
     * the map. The name is never defaulted, missing is always EmptyList, and missingRange is
     * always false.
     */
    public Column(String name, String label, String format, Map map, int flags) {
        this(name, (flags & 2) != 0 ? "" : label, (flags & 4) != 0 ? "" : format, (flags & 8) != 0 ? (Map) EmptyMap.INSTANCE : map, EmptyList.INSTANCE, false);
    }

    /**
     * The four null checks run before any field is assigned, so a null name, label, format or
     * valueLabels fails before an instance exists.
     */
    public Column(String name, String label, String format, Map<String, String> valueLabels, List<String> missing, boolean missingRange) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(valueLabels, "valueLabels");
        this.name = name;
        this.label = label;
        this.format = format;
        this.valueLabels = valueLabels;
        this.missing = missing;
        this.missingRange = missingRange;
    }

    /**
     * Only the name comes straight from the arguments. Bit 2 keeps the original label, bit 4 keeps
     * the original format, and the value labels, missing list and range flag are always carried
     * over.
     */
    public static Column copyWith(Column original, String name, String label, String format, int flags) {
        if ((flags & 2) != 0) label = original.label;
        if ((flags & 4) != 0) format = original.format;
        Map<String, String> valueLabels = original.valueLabels;
        List<String> missing = original.missing;
        boolean missingRange = original.missingRange;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(valueLabels, "valueLabels");
        Intrinsics.checkNotNullParameter(missing, "missing");
        return new Column(name, label, format, valueLabels, missing, missingRange);
    }

    public final String fullLabel() {
        // A blank label, whether empty or only whitespace, yields the bare name. Otherwise the
        // name, a newline and the label go to BoxFormatter.concat.
        String name = StringsKt.isBlank(this.label) ? this.name : BoxFormatter.concat(this.name, "\n", this.label);
        return name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Column)) return false;
        Column o = (Column) other;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.label, o.label)) return false;
        if (!Intrinsics.areEqual(this.format, o.format)) return false;
        if (!Intrinsics.areEqual(this.valueLabels, o.valueLabels)) return false;
        if (!Intrinsics.areEqual(this.missing, o.missing)) return false;
        if (this.missingRange != o.missingRange) return false;
        return true;
    }

    /**
     * The fields are mixed with multiplier 31 in the same order that equals compares them. Any
     * field added to equals must also be mixed here.
     */
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = HashUtils.mixString(result, 31, this.label);
        result = HashUtils.mixString(result, 31, this.format);
        result = ConcurrentHelpers.hashMix(result, 31, valueLabels);
        result = BuilderAppender.mixHash(result, 31, missing);
        result = result + Boolean.hashCode(this.missingRange);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Column(name=");
        sb.append(this.name);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", valueLabels=");
        sb.append(this.valueLabels);
        sb.append(", missing=");
        sb.append(this.missing);
        sb.append(", missingRange=");
        sb.append(this.missingRange);
        sb.append(")");
        return sb.toString();
    }
}
