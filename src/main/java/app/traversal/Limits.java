/*
 * Validated resource ceilings for a decode: pixels, samples, memory bytes, milliseconds, work
 * units and counts of tiles, code blocks, precincts and packets. Every construction path ends in
 * the nine-argument constructor, which rejects any value outside its range, so an instance always
 * holds in-range values. A three-argument constructor fills defaults, and a copy helper replaces
 * selected fields.
 */
package app.traversal;

import app.coroutine.jobs.HashUtil;
import app.document2.CachedTimestamp;
import app.document2.TextUtils2;
import app.navigation.MathUtils;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Limits {
    public final long maxPixels;
    public final long maxSamples;
    public final long maxMemoryBytes;
    public final long maxMillis;
    public final long maxWork;
    public final int maxTiles;
    public final int maxCodeBlocks;
    public final int maxPrecincts;
    public final int maxPackets;

    public Limits(long maxPixels, long maxSamples, long maxMemoryBytes, long maxMillis, long maxWork, int maxTiles, int maxCodeBlocks, int maxPrecincts, int maxPackets) {
        this.maxPixels = maxPixels;
        this.maxSamples = maxSamples;
        this.maxMemoryBytes = maxMemoryBytes;
        this.maxMillis = maxMillis;
        this.maxWork = maxWork;
        this.maxTiles = maxTiles;
        this.maxCodeBlocks = maxCodeBlocks;
        this.maxPrecincts = maxPrecincts;
        this.maxPackets = maxPackets;
        // Inclusive ranges: maxPixels 1 to 48,000,000 and maxSamples 1 to 128,000,000; zero or a
        // negative value fails just as an oversized one does.
        if (1 > maxPixels || maxPixels >= 48000001 || 1 > maxSamples || maxSamples >= 128000001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // maxMemoryBytes may reach 536,870,912, maxMillis 120,000 and maxWork 2,000,000,000, each
        // with 1 as the minimum.
        if (1 > maxMemoryBytes || maxMemoryBytes >= 536870913 || 1 > maxMillis || maxMillis >= 120001 || 1 > maxWork || maxWork >= 2000000001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Counts go up to 4,096 tiles, 262,144 code blocks, 262,144 precincts and 1,000,000
        // packets. Fields are assigned before these checks, but a throw means no instance reaches
        // the caller.
        if (1 > maxTiles || maxTiles >= 4097 || 1 > maxCodeBlocks || maxCodeBlocks >= 262145 || 1 > maxPrecincts || maxPrecincts >= 262145 || 1 > maxPackets || maxPackets >= 1000001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Bits of i select computed defaults in place of the given arguments.
    public Limits(long maxPixels, long maxMemoryBytes, int i) {
        // Bit 1 takes maxPixels from the lower of CachedTimestamp.getTimestamp() and 24,000,000.
        // Bit 4 takes maxMemoryBytes from TextUtils2.totalMemory() / 3 passed to MathUtils.clamp
        // with 25,165,824 and 402,653,184. Bit 8 picks 30,000 ms over 8,000. Bit 2 is never
        // tested. Samples, work and the four counts are fixed values inside the primary ranges,
        // while a caller-supplied maxPixels or maxMemoryBytes still has to pass them.
        this((i & 1) != 0 ? Math.min(CachedTimestamp.getTimestamp(), 24000000L) : maxPixels, 64000000L, (4 & i) != 0 ? MathUtils.clamp(TextUtils2.totalMemory() / 3, 25165824L, 402653184L) : maxMemoryBytes, (i & 8) != 0 ? 30000L : 8000L, 800000000L, 4096, 262144, 262144, 1000000);
    }

    /**
     * Bits 1, 8 and 16 keep the existing maxPixels, maxMillis and maxWork in place of the
     * arguments, and every other field is copied. Example: copy$default(l, 0, 5000, 0, 17) keeps
     * maxPixels and maxWork and sets maxMillis to 5000, which the constructor then rechecks
     * against 1 to 120,000.
     */
    public static Limits copy$default(Limits limits, long maxPixels, long maxMillis, long maxWork, int i) {
        long maxPixels2;
        long maxMillis2;
        long maxWork2;
        maxPixels2 = ((i & 1) != 0) ? limits.maxPixels : maxPixels;
        long maxSamples = limits.maxSamples;
        long maxMemoryBytes = limits.maxMemoryBytes;
        maxMillis2 = ((i & 8) != 0) ? limits.maxMillis : maxMillis;
        maxWork2 = ((i & 16) != 0) ? limits.maxWork : maxWork;
        int maxTiles = limits.maxTiles;
        int maxCodeBlocks = limits.maxCodeBlocks;
        int maxPrecincts = limits.maxPrecincts;
        int maxPackets = limits.maxPackets;
        return new Limits(maxPixels2, maxSamples, maxMemoryBytes, maxMillis2, maxWork2, maxTiles, maxCodeBlocks, maxPrecincts, maxPackets);
    }

    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Limits)) return false;
        Limits limits = (Limits) object;
        if (this.maxPixels != limits.maxPixels) return false;
        if (this.maxSamples != limits.maxSamples) return false;
        if (this.maxMemoryBytes != limits.maxMemoryBytes) return false;
        if (this.maxMillis != limits.maxMillis) return false;
        if (this.maxWork != limits.maxWork) return false;
        if (this.maxTiles != limits.maxTiles) return false;
        if (this.maxCodeBlocks != limits.maxCodeBlocks) return false;
        if (this.maxPrecincts != limits.maxPrecincts) return false;
        return this.maxPackets == limits.maxPackets;
    }

    @Override public int hashCode() {
        int long0 = Long.hashCode(this.maxPixels) * 31;
        long0 = HashUtil.mixLong(long0, 31, this.maxSamples);
        long0 = HashUtil.mixLong(long0, 31, this.maxMemoryBytes);
        long0 = HashUtil.mixLong(long0, 31, this.maxMillis);
        long0 = HashUtil.mixLong(long0, 31, this.maxWork);
        int j = HashCombiner.mixInt(this.maxTiles, long0, 31);
        int j2 = HashCombiner.mixInt(this.maxCodeBlocks, j, 31);
        int j3 = HashCombiner.mixInt(this.maxPrecincts, j2, 31);
        return Integer.hashCode(this.maxPackets) + j3;
    }

    @Override public String toString() {
        StringBuilder stringBuilder = HashUtils.startBuilder(this.maxPixels, "Limits(maxPixels=", ", maxSamples=");
        stringBuilder.append(this.maxSamples);
        stringBuilder.append(", maxMemoryBytes=");
        stringBuilder.append(this.maxMemoryBytes);
        stringBuilder.append(", maxMillis=");
        stringBuilder.append(this.maxMillis);
        stringBuilder.append(", maxWork=");
        stringBuilder.append(this.maxWork);
        stringBuilder.append(", maxTiles=");
        BuilderAppender.appendTwoInts(stringBuilder, this.maxTiles, ", maxCodeBlocks=", this.maxCodeBlocks, ", maxPrecincts=");
        return BuilderAppender.appendTwoIntsAndFinish(stringBuilder, this.maxPrecincts, ", maxPackets=", this.maxPackets, ")");
    }
}
