/*
 * Holds every argument of a MediaUtils.PlayerLayout call so the call can be repeated whenever the
 * lambda is invoked with a Composer. invoke switches on kind, but all six branches make the same
 * call with the same values. The width, height, padding and radius fields go into the integer
 * parameters that follow the composer, three of them through t_2.T, and not into layout sizes. The
 * second argument is only unboxed, and its value is ignored.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.document2.ViewerIntent;
import database.FileLocation;
import app.compose.runtime.t_2;
import java.io.File;

public final class SlideScreenLambda implements Function2 {

    /**
     * kind selects a switch branch, but every branch runs identical code, so its value does not
     * change what is called.
     */
    public final int kind;
    public final File file;
    public final ViewerIntent source;
    public final boolean enabled;
    /**
     * durationMs, muted, loop, fullscreen, title, position and accent are passed through
     * unchanged, in the same order as the fields.
     */
    public final long durationMs;
    public final boolean muted;
    public final Function1 onStart;
    public final boolean loop;
    public final Function0 onEnd;
    /**
     * leftPadding and rightPadding are FileLocation values passed through as they are.
     */
    public final FileLocation leftPadding;
    public final FileLocation rightPadding;
    /**
     * onStart, onSeek, onPlay and onPause are one-argument callbacks, while onEnd, onError,
     * onClose and onReady take no argument; all of them are passed on without being called here.
     */
    public final Function0 onError;
    public final Function1 onSeek;
    public final Function2 overlay;
    public final String title;
    public final int position;
    public final Function1 onPlay;
    public final Function1 onPause;
    public final Function0 onClose;
    public final boolean fullscreen;
    public final int accent;
    public final Function0 onReady;
    /**
     * width, height, padding and radius fill the integer parameters after the composer; they are
     * not used as sizes in this class.
     */
    public final int width;
    public final int height;
    public final int padding;
    public final int radius;

    /**
     * kind is the last constructor parameter but is stored first; the rest are stored in
     * declaration order.
     */
    public SlideScreenLambda(File file, ViewerIntent source, boolean enabled, long durationMs, boolean muted, Function1 onStart, boolean loop, Function0 onEnd, FileLocation leftPadding, FileLocation rightPadding, Function0 onError, Function1 onSeek, Function2 overlay, String title, int position, Function1 onPlay, Function1 onPause, Function0 onClose, boolean fullscreen, int accent, Function0 onReady, int width, int height, int padding, int radius, int kind) {
        this.kind = kind;
        this.file = file;
        this.source = source;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.muted = muted;
        this.onStart = onStart;
        this.loop = loop;
        this.onEnd = onEnd;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.onError = onError;
        this.onSeek = onSeek;
        this.overlay = overlay;
        this.title = title;
        this.position = position;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onClose = onClose;
        this.fullscreen = fullscreen;
        this.accent = accent;
        this.onReady = onReady;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.radius = radius;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case breaks out to the shared return below, so every kind, including values outside
        // 0 to 4, reaches the same result.
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The lowest bit of width is set before t_2.T; for example 4 becomes 5 and 5 stays
                // 5. height gets no such change.
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                // The composer follows onReady, then come the three converted values, and radius
                // goes last without conversion.
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
            case 2: {
                ((Integer) changedArg).intValue();
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
            case 3: {
                ((Integer) changedArg).intValue();
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
            default: {
                ((Integer) changedArg).intValue();
                int changed = t_2.T(this.width | 1);
                int changed1 = t_2.T(this.height);
                MediaUtils.PlayerLayout(this.file, this.source, this.enabled, this.durationMs, this.muted, this.onStart, this.loop, this.onEnd, this.leftPadding, this.rightPadding, this.onError, this.onSeek, this.overlay, this.title, this.position, this.onPlay, this.onPause, this.onClose, this.fullscreen, this.accent, this.onReady, (Composer) composerArg, changed, changed1, t_2.T(this.padding), this.radius);
                break;
            }
        }
        // The same Unit.a is returned whichever branch ran.
        return Unit.a;
    }

}
