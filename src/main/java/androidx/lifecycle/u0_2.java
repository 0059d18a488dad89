package androidx.lifecycle;

import java.util.regex.Pattern;

/**
 * Obfuscated name of a class of shared helpers of the compiled app, as its code calls them. Only
 * the regex flag helpers are here: Kotlin's Regex adds UNICODE_CASE whenever CASE_INSENSITIVE is
 * asked for.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** The flags, with UNICODE_CASE added when CASE_INSENSITIVE is set. */
    public static int d(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    /** The flags, with UNICODE_CASE added when CASE_INSENSITIVE is set. */
    public static int e(int flags) {
        return d(flags);
    }
}
