/*
 * Holds a regex matching summaries of the form "X and 3 others".
 */
package app.document3;

public abstract class OthersSummary {
    /**
     * Group 1 captures the leading text and group 2 the decimal count; the whole string must
     * match.
     */
    public static final kotlin.text.Regex OTHERS_PATTERN = new kotlin.text.Regex("^(.+) and (\\d+) others$");
}
