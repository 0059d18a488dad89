package docx.model;

/**
 * Abstract holder for a shared pattern constant.
 */
public abstract class NumberPatterns {
    /** Matches one or more digits with an optional leading `+`. */
    public static final kotlin.text.Regex signedIntegerPattern = new kotlin.text.Regex("\\+?[0-9]+");
}
