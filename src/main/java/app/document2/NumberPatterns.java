/*
 * Shared regex matching an optionally negative integer ending at a word boundary.
 */
package app.document2;

import kotlin.text.Regex;

public abstract class NumberPatterns {
    public static final Regex INTEGER_PATTERN = new Regex("-?\\d+\\b");
}
