package app.docx;

import java.nio.charset.StandardCharsets;

/**
 * Shared static helpers. Only the members that compiled callers use are here; add others as their
 * callers come in.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** True when value takes at most limit bytes in UTF-8, e.g. "é" counts as 2. */
    public static boolean fitsUtf8Length(int limit, String value) {
        return value.getBytes(StandardCharsets.UTF_8).length <= limit;
    }

    /** Runs block once on a new background thread. */
    public static void runAsync(kotlin.jvm.functions.Function0 block) {
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, block);
    }
}
