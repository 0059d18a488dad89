/*
 * Bundles nine resource caps: pixel, sample, memory, time and work budgets, plus tile, code block,
 * precinct and packet counts. The main constructor stores them and rejects any value outside its
 * fixed range. The three-argument constructor fills defaults picked by mask bits, and copyWith
 * rebuilds an instance with new time and work budgets. Both go through the main constructor, so
 * every instance holds in-range values.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import app.document3.DefaultTimeout;

import lf.HashMix;

import q.StringConcat;

import w7.ResultUtils;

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

        // Each check accepts values from 1 up to one below its exclusive bound: maxPixels up to
        // 48,000,000, maxSamples 128,000,000, maxMemoryBytes 536,870,912, maxMillis 120,000,
        // maxWork 2,000,000,000, maxTiles 4096, maxCodeBlocks and maxPrecincts 262,144, and
        // maxPackets 1,000,000.
        boolean z2 = 1 <= maxPixels && maxPixels < 48000001L;
        if (!z2) {
            // Every failed check throws the same message, so the exception does not say which
            // limit was out of range; the fields are already assigned, but the object never
            // reaches the caller.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z3 = 1 <= maxSamples && maxSamples < 128000001L;
        if (!z3) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z4 = 1 <= maxMemoryBytes && maxMemoryBytes < 536870913L;
        if (!z4) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z5 = 1 <= maxMillis && maxMillis < 120001L;
        if (!z5) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z6 = 1 <= maxWork && maxWork < 2000000001L;
        if (!z6) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z7 = 1 <= maxTiles && maxTiles < 4097;
        if (!z7) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z8 = 1 <= maxCodeBlocks && maxCodeBlocks < 262145;
        if (!z8) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean z9 = 1 <= maxPrecincts && maxPrecincts < 262145;
        if (!z9) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        boolean packetRange = 1 <= maxPackets && maxPackets < 1000001;
        if (!packetRange) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    // Bits of mask pick defaults: 1 for maxPixels, 4 for maxMemoryBytes, 8 for the longer maxMillis.
    public Limits(long maxPixels2, long maxMemoryBytes2, int mask) {
        // Fixed defaults are maxSamples 64,000,000, maxWork 800,000,000, 4096 tiles, 262,144 code
        // blocks and precincts, and 1,000,000 packets; maxMillis is 8000 without bit 8 and 30000
        // with it. Bit 1 takes the smaller of DefaultTimeout.timeoutMillis() and 24,000,000. Bit 4
        // passes a third of Runtime.maxMemory() with 25,165,824 and 402,653,184 to
        // ResultUtils.clamp. Values passed for unmasked fields still face the range checks.
        this((mask & 1) != 0 ? Math.min(DefaultTimeout.timeoutMillis(), 24000000L) : maxPixels2, 64000000L, (mask & 4) != 0 ? ResultUtils.clamp(Runtime.getRuntime().maxMemory() / 3, 25165824L, 402653184L) : maxMemoryBytes2, (mask & 8) != 0 ? 30000L : 8000L, 800000000L, 4096, 262144, 262144, 1000000);
    }

    /**
     * Bit 8 of mask keeps the current maxMillis and bit 16 the current maxWork, ignoring the
     * passed value. For example, copyWith(l, 5000, 0, 16) sets maxMillis to 5000 and keeps
     * maxWork. New values pass the same range checks, so a work of 0 without bit 16 throws.
     */
    public static Limits copyWith(Limits limits, long millis, long work, int mask) {
        long j = (mask & 8) != 0 ? limits.maxMillis : millis;
        long j2 = (mask & 16) != 0 ? limits.maxWork : work;
        return new Limits(limits.maxPixels, limits.maxSamples, limits.maxMemoryBytes, j, j2, limits.maxTiles, limits.maxCodeBlocks, limits.maxPrecincts, limits.maxPackets);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Limits)) {
            return false;
        }
        Limits other = (Limits) o;
        return this.maxPixels == other.maxPixels && this.maxSamples == other.maxSamples && this.maxMemoryBytes == other.maxMemoryBytes
                && this.maxMillis == other.maxMillis && this.maxWork == other.maxWork && this.maxTiles == other.maxTiles
                && this.maxCodeBlocks == other.maxCodeBlocks && this.maxPrecincts == other.maxPrecincts && this.maxPackets == other.maxPackets;
    }

    @Override
    public final int hashCode() {
        int result = HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(Long.hashCode(this.maxPixels) * 31, 31, this.maxSamples), 31, this.maxMemoryBytes), 31, this.maxMillis), 31, this.maxWork);
        result = StringUtils.hashStep(this.maxTiles, result, 31);
        result = StringUtils.hashStep(this.maxCodeBlocks, result, 31);
        result = StringUtils.hashStep(this.maxPrecincts, result, 31);
        return Integer.hashCode(this.maxPackets) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.newBuilder(this.maxPixels, "Limits(maxPixels=", ", maxSamples=");
        builder.append(this.maxSamples);
        StringConcat.appendLong(this.maxMemoryBytes, ", maxMemoryBytes=", ", maxMillis=", builder);
        builder.append(this.maxMillis);
        StringConcat.appendLong(this.maxWork, ", maxWork=", ", maxTiles=", builder);
        StringHelper.appendPair(builder, this.maxTiles, ", maxCodeBlocks=", this.maxCodeBlocks, ", maxPrecincts=");
        return StringHelper.appendAndFinish(builder, this.maxPrecincts, ", maxPackets=", this.maxPackets, ")");
    }
}
