package docx;

import ie.k_2;

public abstract class NumericPatterns {
    /**
     * Matches an optional leading plus and one or more ASCII digits; a minus sign never matches.
     */
    public static final k_2 SIGNED_INTEGER = new k_2("\\+?[0-9]+");
}
