package androidx.lifecycle;

/** Made-up name of the regex flag helper of the compiled app (see u0_2), as its code calls it. */
public final class PatternFlags {
    private PatternFlags() {
    }

    /** The flags, with UNICODE_CASE added when CASE_INSENSITIVE is set. */
    public static int of(int flags) {
        return u0_2.d(flags);
    }
}
