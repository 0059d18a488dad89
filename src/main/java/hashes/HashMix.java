package hashes;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class HashMix {

    private HashMix() {
    }

    public static int combineBoolean(Object value, int multiplier, Object other) {
        return lf.HashMix.combineBoolean(value, multiplier, other);
    }
}
