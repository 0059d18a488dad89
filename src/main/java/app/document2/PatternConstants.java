package app.document2;

import kotlin.text.Regex;

/**
 * The trailing \b stops NP matching digits that run into letters, so "12px" does not match.
 */
public abstract class PatternConstants {
    // Unsigned number.
    public static final Regex NP = new Regex("\\d+\\b");
    // Number with an optional sign.
    public static final Regex SNP = new Regex("[-+]?\\d+\\b");
    // ISO-like date with optional month, day and time.
    public static final Regex IDP = new Regex("^(\\d{4})(?:-(\\d{2}))?(?:-(\\d{2}))?(?:[T ](\\d{2}):(\\d{2}))?");
    // Boundary before an upper-case letter in camel case.
    public static final Regex CCP = new Regex("(?<=[a-z0-9])(?=[A-Z])");
}
