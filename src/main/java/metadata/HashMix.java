package metadata;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    public static void addPair(String first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }
}
