/*
 * Restart callback for a composable call. When the runtime invokes it with a Composer, it calls
 * CacheCleanupScreen.show again with the nine values captured at construction, so a rerun repeats
 * the first call with the same inputs. The maxBytes and maxAgeMs values are passed through in the
 * same order the constructor takes them.
 */
package app.viewer;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class CacheCleanupRunner implements Function2 {
    public final File $dir;
    public final boolean $enableTrace;
    public final long $maxAgeMs;
    public final long $maxBytes;
    public final boolean $strict;
    public final Function0 $action;
    public final boolean $animated;
    public final Function0 $logSize;
    public final Function4 $log;
    public final int $changed;

    public CacheCleanupRunner(File file, long maxBytes, long maxAgeMs, boolean enableTrace, boolean animated, boolean strict, Function0 action, Function0 logSize, Function4 log, int changed) {
        this.$dir = file;
        this.$maxBytes = maxBytes;
        this.$maxAgeMs = maxAgeMs;
        this.$enableTrace = enableTrace;
        this.$animated = animated;
        this.$strict = strict;
        this.$action = action;
        this.$logSize = logSize;
        this.$log = log;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them; for example,
        // $changed = 6 becomes 7. The second invoke argument is not read.
        int changedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
        CacheCleanupScreen.show(this.$dir, this.$maxBytes, this.$maxAgeMs, this.$enableTrace, this.$animated, this.$strict, this.$action, this.$logSize, this.$log, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
