/*
 * Shared regex matching an optionally negative digit run that ends at a word boundary.
 */
package app.document3;

public abstract class NumberPatterns {
    public static final kotlin.text.Regex INTEGER_PATTERN = new kotlin.text.Regex("-?\\d+\\b");
}
