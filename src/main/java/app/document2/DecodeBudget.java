/*
 * Holds the limits for one decode: byte sizes, pixel counts, counts of boxes, items, tiles, NALs
 * and similar, plus a work total. The constructor derives three fields from its arguments and bit
 * flags and fixes the other thirteen. The class compares, hashes and prints by value over all
 * sixteen fields, so two budgets built from equal inputs are interchangeable as keys.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.input.InputUtilsKt;
import strings.BuilderAppender;
import text2.HashUtils;

public final class DecodeBudget {
    public final long maxAnnexBBytes;
    public final int maxAssociations;
    public final int maxBoxes;
    public final long maxCodedTilePixels;
    public final int maxExtents;
    public final int maxItems;
    public final int maxNals;
    public final long maxOutputPixels;
    public final int maxOutputDimension;
    public final long maxParameterBytes;
    public final int maxProperties;
    public final int maxReferenceTargets;
    public final long maxSourceBytes;
    public final long maxTotalCodedPixels;
    public final int maxTiles;
    public final long maxWork;

    /**
     * Bit 2 of duration makes maxOutputPixels come from CachedTimestamp.getTimestamp() instead of
     * fileSize, and bit 4 sets maxOutputDimension to 16384 instead of cap. For example, duration 0
     * keeps both arguments, and duration 6 ignores both.
     */
    public DecodeBudget(int cap, int duration, long fileSize) {
        long j = (duration & 2) != 0 ? CachedTimestamp.getTimestamp() : fileSize;
        // maxCodedTilePixels always comes from this call, whatever the flags are.
        long timestamp = CachedTimestamp.getTimestamp();
        int i = (duration & 4) != 0 ? 16384 : cap;
        // The values from here on do not depend on the arguments, so budgets can only differ in
        // maxOutputPixels, maxOutputDimension and maxCodedTilePixels.
        this.maxSourceBytes = 67108864L;
        this.maxOutputPixels = j;
        this.maxOutputDimension = i;
        this.maxCodedTilePixels = timestamp;
        this.maxTotalCodedPixels = 80000000L;
        this.maxTiles = 256;
        this.maxBoxes = 20000;
        this.maxItems = 4096;
        this.maxProperties = 4096;
        this.maxExtents = 16384;
        this.maxNals = 65536;
        this.maxAssociations = 16384;
        this.maxReferenceTargets = 16384;
        this.maxParameterBytes = 1048576L;
        this.maxAnnexBBytes = 67108864L;
        this.maxWork = 256000000L;
    }

    /**
     * Checks every one of the sixteen fields. A new field must also be added here, in hashCode and
     * in toString, or equal budgets could print or hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeBudget)) {
            return false;
        }
        DecodeBudget other = (DecodeBudget) obj;
        return this.maxSourceBytes == other.maxSourceBytes && this.maxOutputPixels == other.maxOutputPixels &&
                this.maxOutputDimension == other.maxOutputDimension &&
                this.maxCodedTilePixels == other.maxCodedTilePixels &&
                this.maxTotalCodedPixels == other.maxTotalCodedPixels && this.maxTiles == other.maxTiles &&
                this.maxBoxes == other.maxBoxes && this.maxItems == other.maxItems &&
                this.maxProperties == other.maxProperties && this.maxExtents == other.maxExtents &&
                this.maxNals == other.maxNals && this.maxAssociations == other.maxAssociations &&
                this.maxReferenceTargets == other.maxReferenceTargets &&
                this.maxParameterBytes == other.maxParameterBytes &&
                this.maxAnnexBBytes == other.maxAnnexBBytes && this.maxWork == other.maxWork;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, so budgets
        // that are equal always hash the same. Long fields go through Long.hashCode, so their high
        // bits also count.
        int result = Long.hashCode(this.maxSourceBytes);
        result = (result * 31) + Long.hashCode(this.maxOutputPixels);
        result = (result * 31) + Integer.hashCode(this.maxOutputDimension);
        result = (result * 31) + Long.hashCode(this.maxCodedTilePixels);
        result = (result * 31) + Long.hashCode(this.maxTotalCodedPixels);
        result = (result * 31) + Integer.hashCode(this.maxTiles);
        result = (result * 31) + Integer.hashCode(this.maxBoxes);
        result = (result * 31) + Integer.hashCode(this.maxItems);
        result = (result * 31) + Integer.hashCode(this.maxProperties);
        result = (result * 31) + Integer.hashCode(this.maxExtents);
        result = (result * 31) + Integer.hashCode(this.maxNals);
        result = (result * 31) + Integer.hashCode(this.maxAssociations);
        result = (result * 31) + Integer.hashCode(this.maxReferenceTargets);
        result = (result * 31) + Long.hashCode(this.maxParameterBytes);
        result = (result * 31) + Long.hashCode(this.maxAnnexBBytes);
        return (result * 31) + Long.hashCode(this.maxWork);
    }

    @Override
    public final String toString() {
        // Builds the text in field order, starting with "Budget(". Each helper call is given the
        // label for the value that follows it, so the label strings and the values must stay
        // paired when fields are reordered.
        StringBuilder stringBuilder = HashUtils.startBuilder(this.maxSourceBytes, "Budget(maxSourceBytes=",
                ", maxOutputPixels=");
        InputUtilsKt.appendValues(stringBuilder, this.maxOutputPixels, ", maxOutputDimension=",
                this.maxOutputDimension);
        HashUtils.appendLongPair(this.maxCodedTilePixels, ", maxCodedTilePixels=", ", maxTotalCodedPixels=",
                stringBuilder);
        InputUtilsKt.appendValues(stringBuilder, this.maxTotalCodedPixels, ", maxTiles=", this.maxTiles);
        BuilderAppender.appendIntPairs(stringBuilder, ", maxBoxes=", this.maxBoxes, ", maxItems=", this.maxItems);
        BuilderAppender.appendIntPairs(stringBuilder, ", maxProperties=", this.maxProperties, ", maxExtents=",
                this.maxExtents);
        BuilderAppender.appendIntPairs(stringBuilder, ", maxNals=", this.maxNals, ", maxAssociations=",
                this.maxAssociations);
        stringBuilder.append(", maxReferenceTargets=");
        stringBuilder.append(this.maxReferenceTargets);
        stringBuilder.append(", maxParameterBytes=");
        stringBuilder.append(this.maxParameterBytes);
        HashUtils.appendLongPair(this.maxAnnexBBytes, ", maxAnnexBBytes=", ", maxWork=", stringBuilder);
        // Appends the last value and the closing parenthesis, then returns the finished string.
        return ConcurrentHelpers.appendLongAndString(this.maxWork, ")", stringBuilder);
    }
}
