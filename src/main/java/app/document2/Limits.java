/*
 * Holds four positive caps for parsing work: input bytes, object count, nesting depth and output
 * bytes. Each value is range-checked when constructed, and the class compares, hashes and prints
 * by value.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Limits {
    public final int depth;
    public final int inputBytes;
    public final int objects;
    public final int outputBytes;

    /**
     * The defaults equal the largest value each check accepts: 4194304 input bytes, 100000
     * objects, depth 64 and 8388608 output bytes. The argument order (input, objects, depth,
     * output) differs from the field order.
     */
    public Limits() {
        this(4194304, 100000, 64, 8388608);
    }

    public Limits(int inputBytes, int objects, int depth, int outputBytes) {
        this.inputBytes = inputBytes;
        this.objects = objects;
        this.depth = depth;
        this.outputBytes = outputBytes;
        // Input bytes must lie in 40..4194304. Objects, depth and output bytes must each be at
        // least 1 and at most 100000, 64 and 8388608. For example, new Limits(39, 1, 1, 1) throws.
        if (40 > inputBytes || inputBytes >= 4194305) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > objects || objects >= 100001 || 1 > depth || depth >= 65 || 1 > outputBytes || outputBytes >= 8388609) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Limits) && this.inputBytes == ((Limits) obj).inputBytes && this.objects == ((Limits) obj).objects && this.depth == ((Limits) obj).depth && this.outputBytes == ((Limits) obj).outputBytes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds inputBytes, objects and depth with multiplier 31, then adds outputBytes
        // unmultiplied.
        return Integer.hashCode(this.outputBytes) + HashUtil.combine(this.depth, HashUtil.combine(this.objects, Integer.hashCode(this.inputBytes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.finish2(HashCombiner.startBuilder(this.inputBytes, this.objects, "Limits(inputBytes=", ", objects=", ", depth="), this.depth, ", outputBytes=", this.outputBytes, ")");
    }
}
