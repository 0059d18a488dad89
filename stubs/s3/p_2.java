package s3;

/** TextUnitType statics under a shrunk name (a TextUnitType is its packed long): a equals. */
public final class p_2 {
    private p_2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
