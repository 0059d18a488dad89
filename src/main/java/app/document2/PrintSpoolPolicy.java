/*
 * Policy with fixed spool limits and no per-instance state. Every instance is equal to every other
 * one. The hash is built from the same constants the printed form lists, so it is the same value
 * for all instances.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PrintSpoolPolicy {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintSpoolPolicy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the byte limits, the file count 12 and the sweep limit 64 in the order the printed
        // form lists them.
        int b = HashUtil.mixHash(12, HashCombiner.mixLongHash(Long.hashCode(209715200L) * 31, 31, 419430400L), 31);
        return Integer.hashCode(64) + b;
    }

    public final String toString() {
        return "PrintSpoolPolicy(maxFileBytes=209715200, maxTotalBytes=419430400, maxFiles=12, maxSweepEntries=64)";
    }
}
