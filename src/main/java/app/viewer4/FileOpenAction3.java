/*
 * Turns a set of stored screen arguments into a two-argument Compose callback. The constructor
 * stores every value. invoke casts its first argument to a Composer and forwards the stored fields
 * to FileOpenScreen.render. The variant field picks a switch branch, but all three branches make
 * the same call with the same fields in the same order. Every field is final, so one instance
 * replays the same render arguments each time it is invoked.
 */
package app.viewer4;

import database.FileLocation;

import java.io.File;

public final class FileOpenAction3 implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the switch branch in invoke. Any value other than 0 or 1 takes the default branch.
     */
    public final int variant;
    public final File outputFile;
    public final long startOffset;
    public final FileLocation primaryStore;
    public final FileLocation secondaryStore;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final boolean isSafe;
    public final kotlin.jvm.functions.Function1 onStatus;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final String label;
    /**
     * Passed on with its lowest bit forced on (slot | 1), so a stored 6 reaches f1.t_2.T as 7 and
     * a stored 7 stays 7.
     */
    public final int slot;

    /**
     * Parameters map to fields by position, not by name: onSeekStart is stored as onCancel,
     * onFrame as onProgress, onPause as onSuccess, onLevelSample as onStatus, onStop as onFinish
     * and contentDescription as label. variant is the last parameter but is assigned first.
     */
    public FileOpenAction3(File file, long startMillis, FileLocation sideChannelLocation, FileLocation appSpecificLocation, kotlin.jvm.functions.Function0 onSeekStart, kotlin.jvm.functions.Function1 onFrame, kotlin.jvm.functions.Function0 onPause, boolean safe, kotlin.jvm.functions.Function1 onLevelSample, kotlin.jvm.functions.Function0 onStop, String contentDescription, int slot, int variant) {
        this.variant = variant;
        this.outputFile = file;
        this.startOffset = startMillis;
        this.primaryStore = sideChannelLocation;
        this.secondaryStore = appSpecificLocation;
        this.onCancel = onSeekStart;
        this.onProgress = onFrame;
        this.onSuccess = onPause;
        this.isSafe = safe;
        this.onStatus = onLevelSample;
        this.onFinish = onStop;
        this.label = contentDescription;
        this.slot = slot;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException before anything
     * is rendered.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The branches differ only in the names of their locals, so the rendered output does not
        // depend on variant.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                File file = this.outputFile;
                long offset = this.startOffset;
                FileLocation fileLocation = this.primaryStore;
                FileLocation fileLocation2 = this.secondaryStore;
                kotlin.jvm.functions.Function0 onButtonClick = this.onCancel;
                kotlin.jvm.functions.Function1 onRenderError = this.onProgress;
                kotlin.jvm.functions.Function0 onBufferEnd = this.onSuccess;
                boolean safe = this.isSafe;
                // Fields go to render in declaration order (variant excluded), followed by the
                // Composer and the adjusted slot.
                FileOpenScreen.render(file, offset, fileLocation, fileLocation2, onButtonClick, onRenderError, onBufferEnd, safe, this.onStatus, this.onFinish, this.label, composer, f1.t_2.T(this.slot | 1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                File file2 = this.outputFile;
                long offset2 = this.startOffset;
                FileLocation fileLocation3 = this.primaryStore;
                FileLocation fileLocation4 = this.secondaryStore;
                kotlin.jvm.functions.Function0 onUnpause = this.onCancel;
                kotlin.jvm.functions.Function1 onFrame = this.onProgress;
                kotlin.jvm.functions.Function0 onStop = this.onSuccess;
                boolean safe2 = this.isSafe;
                FileOpenScreen.render(file2, offset2, fileLocation3, fileLocation4, onUnpause, onFrame, onStop, safe2, this.onStatus, this.onFinish, this.label, composer2, f1.t_2.T(this.slot | 1));
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                File file3 = this.outputFile;
                long offset3 = this.startOffset;
                FileLocation fileLocation5 = this.primaryStore;
                FileLocation fileLocation6 = this.secondaryStore;
                kotlin.jvm.functions.Function0 onStop2 = this.onCancel;
                kotlin.jvm.functions.Function1 onFrame2 = this.onProgress;
                kotlin.jvm.functions.Function0 onResume = this.onSuccess;
                boolean safe3 = this.isSafe;
                FileOpenScreen.render(file3, offset3, fileLocation5, fileLocation6, onStop2, onFrame2, onResume, safe3, this.onStatus, this.onFinish, this.label, composer3, f1.t_2.T(this.slot | 1));
                break;
        }
        return kd.o_2.a;
    }
}
