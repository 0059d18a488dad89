package app.scroll;

/** Outlined string and hash helpers under the name the code uses; each member hands on to the same helper elsewhere. */
public final class StringConcat {

    private StringConcat() {
    }

    public static int combine(Object value, Object other, int multiplier) {
        return hashing.StringConcat.combine(value, other, multiplier);
    }
}
