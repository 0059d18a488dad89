package app.document3;

public abstract class NumberPatterns {
    /**
     * Matches an optional minus sign and digits that end at a word boundary. For example, it finds
     * "-42" in "-42 items" but nothing in "42px".
     */
    public static final ie.k_2 INTEGER_PATTERN = new ie.k_2("-?\\d+\\b");
}
