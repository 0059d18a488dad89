/*
 * Calls BitmapCacheKt.renderFile again with the arguments captured at construction, using the
 * Composer it is called with. Every selector branch makes the same call. Only the flags are
 * adjusted first: the lowest bit is set and the result is passed through f1.r_2.T. After the call,
 * invoke returns ud.o_2.a.
 */
package app.viewer;

import app.data.FileLocation;
import java.io.File;

/**
 * Recomposition callback that renders the file again with the same arguments.
 */
public final class FileRenderAction2 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks a branch in invoke; 0, 1 and any other value all make the same call.
     */
    public final int selector;
    public final File file;
    public final long size;
    public final FileLocation firstLocation;
    public final FileLocation secondLocation;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final String label;
    /**
     * Flags given when this callback was built. invoke ORs in 1 before passing them to f1.r_2.T,
     * so bit 0 is always set on that input; for example, 6 becomes 7.
     */
    public final int changedFlags;

    public FileRenderAction2(File file, long size, FileLocation firstLocation, FileLocation secondLocation,
            kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 secondAction, boolean enabled, kotlin.jvm.functions.Function1 secondCallback,
            kotlin.jvm.functions.Function0 thirdAction, String label, int changedFlags, int selector) {
        this.selector = selector;
        this.file = file;
        this.size = size;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
        this.enabled = enabled;
        this.secondCallback = secondCallback;
        this.thirdAction = thirdAction;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (selector) {
            case 0:
                {
                    ((Integer) changedArg).getClass();
                    // Before this line, the second argument must be an Integer: the cast throws if
                    // it is not, and getClass throws on null. Its value is otherwise ignored, and
                    // the stored flags are used instead.
                    int changed = f1.r_2.T(changedFlags | 1);
                    // The arguments follow the constructor's order, with the composer and the
                    // adjusted flags last. Swapping two Function0 or Function1 fields would still
                    // compile but would hand the wrong callback to renderFile.
                    BitmapCacheKt.renderFile(file, size, firstLocation, secondLocation, firstAction, firstCallback,
                            secondAction, enabled, secondCallback, thirdAction, label, composer, changed);
                    break;
                }
            case 1:
                {
                    ((Integer) changedArg).getClass();
                    int changed = f1.r_2.T(changedFlags | 1);
                    BitmapCacheKt.renderFile(file, size, firstLocation, secondLocation, firstAction, firstCallback,
                            secondAction, enabled, secondCallback, thirdAction, label, composer, changed);
                    break;
                }
            default:
                {
                    ((Integer) changedArg).getClass();
                    int changed = f1.r_2.T(changedFlags | 1);
                    BitmapCacheKt.renderFile(file, size, firstLocation, secondLocation, firstAction, firstCallback,
                            secondAction, enabled, secondCallback, thirdAction, label, composer, changed);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
