/*
 * Holds facts about a PSD image: width, height, channel count, depth, color mode, layer count, a
 * large-document flag and an optional FlattenFailure problem. Every field is final and set only by
 * the constructor, so instances act as values. equals checks all eight fields, comparing colorMode
 * and problem by reference, while hashCode and toString cover the same fields in declaration
 * order.
 */
package app.document3;

import hashing.HashMix;
import app.opener.StringHelper;
import ripple.SharedOps;

public final class PsdImageInfo {
    public final int width;
    public final int height;
    public final int channels;
    public final int depth;
    public final PsdColorMode colorMode;
    public final int layerCount;
    public final boolean largeDocument;
    public final FlattenFailure problem;

    public PsdImageInfo(int width, int height, int channels, int depth, PsdColorMode colorMode, int layerCount, boolean largeDocument, FlattenFailure problem) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.depth = depth;
        this.colorMode = colorMode;
        this.layerCount = layerCount;
        this.largeDocument = largeDocument;
        this.problem = problem;
    }

    @Override
    public final int hashCode() {
        // Starts from width's hash times 31 and chains SharedOps.mixInt and HashMix.mixBoolean
        // over the later fields with a factor of 31, adding colorMode's hash in between.
        int hash = HashMix.mixBoolean(SharedOps.mixInt(this.layerCount, (this.colorMode.hashCode() + SharedOps.mixInt(this.depth, SharedOps.mixInt(this.channels, SharedOps.mixInt(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31)) * 31, 31), 31, this.largeDocument);
        // A null problem adds 0, so an info without a problem still hashes.
        return hash + (this.problem == null ? 0 : this.problem.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PsdImageInfo)) {
            return false;
        } else {
            PsdImageInfo that = (PsdImageInfo) other;
            return this.width == that.width 
            && this.height == that.height 
            && this.channels == that.channels 
            && this.depth == that.depth 
            && this.colorMode == that.colorMode 
            && this.layerCount == that.layerCount 
            && this.largeDocument == that.largeDocument 
            && this.problem == that.problem;
        }
    }

    @Override
    public final String toString() {
        // StringHelper writes the width, height, channels and depth labels and values; the rest
        // are appended in field order.
        StringBuilder builder = StringHelper.buildIntPair(this.width, this.height, "PsdImageInfo(width=", ", height=", ", channels=");
        StringHelper.appendIntStringIntVoid(builder, this.channels, ", depth=", this.depth, ", colorMode=");
        builder.append(this.colorMode);
        builder.append(", layerCount=");
        builder.append(this.layerCount);
        builder.append(", largeDocument=");
        builder.append(this.largeDocument);
        builder.append(", problem=");
        builder.append(this.problem);
        builder.append(")");
        return builder.toString();
    }
}
