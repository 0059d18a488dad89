package database;

/**
 * The static helpers of db.b3_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to db.b3_2, and e, which db.b3_2 lacks.
 */
public final class b3_2 {
    private b3_2() {
    }

    public static int b(int hash, int multiplier, Object value) {
        return db.b3_2.b(hash, multiplier, value);
    }

    public static void r(int keyHash, androidx.compose.runtime.Composer composer, Object setKeyHash, androidx.compose.runtime.Composer applyComposer, Object applyKeyHash) {
        db.b3_2.r(keyHash, composer, setKeyHash, applyComposer, applyKeyHash);
    }

    /** One step of a generated hashCode for an array property: (contentHash(array) + hash) * multiplier. */
    public static int e(byte[] array, int hash, int multiplier) {
        return (java.util.Arrays.hashCode(array) + hash) * multiplier;
    }
}
