package docx.model;

/**
 * Abstract holder for a shared pattern constant.
 */
public abstract class NumberPatterns {
    /** Matches one or more digits with an optional leading `+`. */
    public static final te.l_2 signedIntegerPattern = new te.l_2("\\+?[0-9]+");
}
