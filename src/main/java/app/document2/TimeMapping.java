/*
 * Pairs two source times with two target times and checks them on construction: all four must lie
 * from 0 inclusive to 360000000 exclusive, and each second time must come strictly after its
 * first. An object that has been built therefore always holds two non-empty intervals in range.
 * Fields are final, and equality compares all four.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import shared.reader.HashCombiner;
import java.util.Iterator;
import java.util.List;
import text2.HashUtils;

public final class TimeMapping {
    public final long sourceFirst;

    public final long targetFirst;

    public final long sourceSecond;

    public final long targetSecond;

    public TimeMapping(long sourceFirst, long targetFirst, long sourceSecond, long targetSecond) {
        this.sourceFirst = sourceFirst;
        this.targetFirst = targetFirst;
        this.sourceSecond = sourceSecond;
        this.targetSecond = targetSecond;
        // Puts the four values in one list so that a single loop checks each one.
        List list = ComposeUtilsKt.listOfElements(new Long[]{sourceFirst, targetFirst, sourceSecond, targetSecond});
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                long time = ((Number) iterator.next()).longValue();
                // Example: -1 or 360000000 throws, while 0 and 359999999 pass; the message does
                // not say which value failed.
                if (0 > time || time >= 360000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // Equal times fail as well, e.g. sourceFirst 100 with sourceSecond 100 throws, so neither
        // interval can have zero length.
        if (sourceSecond <= sourceFirst || targetSecond <= targetFirst) {
            throw new IllegalArgumentException("The second time must follow the first time.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeMapping)) {
            return false;
        }
        TimeMapping timeMapping = (TimeMapping) obj;
        if (this.sourceFirst != timeMapping.sourceFirst || this.targetFirst != timeMapping.targetFirst || this.sourceSecond != timeMapping.sourceSecond || this.targetSecond != timeMapping.targetSecond) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains sourceFirst, targetFirst and sourceSecond with multiplier 31, then adds
        // targetSecond's hash, so it covers the same four fields as equals.
        return Long.hashCode(this.targetSecond) + HashCombiner.combineLongHash(HashCombiner.combineLongHash(Long.hashCode(this.sourceFirst) * 31, 31, this.targetFirst), 31, this.sourceSecond);
    }

    public final String toString() {
        // The output begins with Mapping( rather than the class name, e.g. Mapping(sourceFirst=0,
        // targetFirst=10, sourceSecond=5, targetSecond=20).
        StringBuilder builder = HashUtils.startWithLong(this.sourceFirst, "Mapping(sourceFirst=", ", targetFirst=");
        builder.append(this.targetFirst);
        HashUtils.appendLabeledLong(this.sourceSecond, ", sourceSecond=", ", targetSecond=", builder);
        return ConcurrentHelpers.appendLongAndString(this.targetSecond, ")", builder);
    }
}
