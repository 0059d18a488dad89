package sa;

/** Kotlin standard-library helper under a shrunk name: e is Throwable.addSuppressed (kotlin.ExceptionsKt). */
public final class p_2 {
    private p_2() {
    }

    public static void e(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
