package app.document2;

import text3.Regex;

public abstract class NumberPatterns {
    /**
     * Needs a word boundary after the digits, so "-5," matches but "12abc" does not.
     */
    public static final Regex INTEGER_PATTERN = new Regex("-?\\d+\\b");
}
