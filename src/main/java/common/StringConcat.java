package common;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static int combineHash(Object value, Object other, int multiplier) {
        return q.StringConcat.combineHash(value, other, multiplier);
    }
}
