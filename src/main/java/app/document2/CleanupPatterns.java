package app.document2;

import kotlin.text.Regex;

public abstract class CleanupPatterns {

    /** Spaces or tabs right before a newline */
    public static final Regex TRAILING_SPACE = new Regex("[ \\t]+\\n");

    /** Runs of three or more newlines */
    public static final Regex EXCESS_NEWLINES = new Regex("\\n{3,}");

    /** Hex digits and whitespace enclosed in angle brackets */
    public static final Regex HEX_STRING = new Regex("<([0-9A-Fa-f\\s]+)>");

    /** Control characters other than tab, newline and carriage return */
    public static final Regex CONTROL_CHARS = new Regex("[\\u0001-\\u0008\\u000B\\u000C\\u000E-\\u001F]+");

    /** Runs of two or more spaces or tabs */
    public static final Regex MULTI_SPACE = new Regex("[ \\t]{2,}");

}
