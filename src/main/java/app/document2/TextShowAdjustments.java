/*
 * Immutable value of two float measurements and a replacement prefix string, with equality and
 * hashing over all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class TextShowAdjustments {
    public final float leadingPt;
    public final float totalPt;
    public final String replacementPrefix;

    public TextShowAdjustments(float f, float f2) {
        // The two-argument form uses an empty replacement prefix.
        this(f, f2, "");
    }

    public TextShowAdjustments(float f, float f2, String str) {
        // The prefix must be non-null; hashCode depends on it.
        Intrinsics.checkNotNullParameter(str, "replacementPrefix");
        this.leadingPt = f;
        this.totalPt = f2;
        this.replacementPrefix = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextShowAdjustments)) {
            return false;
        }
        TextShowAdjustments textShowAdjustments = (TextShowAdjustments) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equality consistent with Float.hashCode.
        if (Float.compare(this.leadingPt, textShowAdjustments.leadingPt) != 0) {
            return false;
        }
        if (Float.compare(this.totalPt, textShowAdjustments.totalPt) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.replacementPrefix, textShowAdjustments.replacementPrefix);
    }

    @Override
    public final int hashCode() {
        // Multiplies leadingPt's hash by 31, combines it with totalPt through
        // HashCombiner.combineFloat, and then adds the prefix's hash.
        return this.replacementPrefix.hashCode() + HashCombiner.combineFloat(this.totalPt, Float.hashCode(this.leadingPt) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder startFloatFields = HashUtil.startFloatFields("TextShowAdjustments(leadingPt=", this.leadingPt, ", totalPt=", this.totalPt, ", replacementPrefix=");
        startFloatFields.append(this.replacementPrefix);
        startFloatFields.append(")");
        return startFloatFields.toString();
    }
}
