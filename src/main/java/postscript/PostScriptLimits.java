/*
 * Describes twelve fixed interpreter limits that appear only as literals in toString and hashCode;
 * the class has no fields. equals returns true for any other PostScriptLimits, so all instances
 * are interchangeable. PsContext repeats several of these numbers as its own literals, such as
 * 671088640 bytes, 1048576 elements, 64000000 operations and 15000 ms, so a change here has to be
 * made there as well.
 */
package postscript;

import app.coroutine.jobs.HashUtil;

// All limits are fixed, so every instance is equal to every other.
public final class PostScriptLimits {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostScriptLimits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the eleven int limits through HashUtil.combineInt with 31 in toString order,
        // inputBytes innermost, then adds the hash of the 15000 ms time limit.
        int hash = HashUtil.combineInt(67108864,
                HashUtil.combineInt(512,
                HashUtil.combineInt(16000000,
                HashUtil.combineInt(100000,
                HashUtil.combineInt(64,
                HashUtil.combineInt(1048576,
                HashUtil.combineInt(4096,
                HashUtil.combineInt(8192, HashUtil.combineInt(671088640, HashUtil.combineInt(64000000, Integer.hashCode(33554432) * 31, 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31);
        return Long.hashCode(15000L) + hash;
    }

    public final String toString() {
        return "PostScriptLimits(inputBytes=33554432, operations=64000000, allocatedBytes=671088640, stack=8192, dictionaryEntries=4096, compositeLength=1048576, depth=64, pathPoints=100000, imagePixels=16000000, pages=512, outputBytes=67108864, maxMillis=15000)";
    }
}
