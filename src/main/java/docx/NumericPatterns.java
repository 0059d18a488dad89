/*
 * Holds one regex: ASCII digits, optionally led by one plus sign.
 */
package docx;

import kotlin.text.Regex;

public abstract class NumericPatterns {
    public static final Regex SIGNED_INTEGER = new Regex("\\+?[0-9]+");
}
