/*
 * Replays a ViewerComposablesKt.FilePreview call for Compose, holding a file, ImageMeta settings,
 * two long limits, a scale and three switches as final fields; every kind reaches the same call.
 */
package app.viewer4;

import kotlin.jvm.functions.Function2;
import java.io.File;

public final class FileStreamTask implements Function2 {

    public final int kind;

    public final File file;
    public final ImageMeta settings;
    public final long durationMs;
    public final float scale;
    public final long limitBytes;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean strict;
    /**
     * flags is never given to FilePreview as data; it becomes the changed-flags argument after bit
     * 0 is set.
     */
    public final int flags;

    public FileStreamTask(File file, ImageMeta settings, long durationMs, float scale, long limitBytes,
                          boolean enabled, boolean verbose, boolean strict, int flags, int kind) {
        this.kind = kind;
        this.file = file;
        this.settings = settings;
        this.durationMs = durationMs;
        this.scale = scale;
        this.limitBytes = limitBytes;
        this.enabled = enabled;
        this.verbose = verbose;
        this.strict = strict;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Whatever kind holds, the branch taken forwards the same eight stored values in the same
        // order, followed by the composer and the computed flags.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // Setting bit 0 makes the value odd before f1.t_2.T sees it: flags 6 becomes 7,
                // and flags 7 stays 7.
                int changedFlags = f1.t_2.T(flags | 1);
                // durationMs and limitBytes sit on either side of scale. Both are longs, so the
                // compiler would not catch them being swapped during an edit.
                ViewerComposablesKt.FilePreview(
                        file, settings, durationMs, scale, limitBytes, enabled,
                        verbose, strict, comp, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = f1.t_2.T(flags | 1);
                ViewerComposablesKt.FilePreview(
                        file, settings, durationMs, scale, limitBytes, enabled,
                        verbose, strict, comp, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = f1.t_2.T(flags | 1);
                ViewerComposablesKt.FilePreview(
                        file, settings, durationMs, scale, limitBytes, enabled,
                        verbose, strict, comp, changedFlags);
                break;
            }
        }
        return kd.o_2.a;
    }
}
