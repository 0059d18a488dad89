package app.viewer4;

import database.FileLocation;

import java.io.File;

/**
 * Composable call wrapper. All three variant branches pass the same fields in the same order to
 * FileOpenScreen.render, so variant does not change the call.
 */
public final class FileOpenAction3 implements zd.e_2 {

    public final int variant;
    public final File outputFile;
    public final long startOffset;
    public final FileLocation primaryStore;
    public final FileLocation secondaryStore;
    public final zd.a_2 onCancel;
    public final zd.c_2 onProgress;
    public final zd.a_2 onSuccess;
    public final boolean isSafe;
    public final zd.c_2 onStatus;
    public final zd.a_2 onFinish;
    public final String label;
    public final int slot;

    /**
     * Parameters map to fields by position, despite differing names: onSeekStart to onCancel,
     * onFrame to onProgress, onPause to onSuccess, onLevelSample to onStatus, onStop to onFinish.
     */
    public FileOpenAction3(File file, long startMillis, FileLocation sideChannelLocation, FileLocation appSpecificLocation, zd.a_2 onSeekStart, zd.c_2 onFrame, zd.a_2 onPause, boolean safe, zd.c_2 onLevelSample, zd.a_2 onStop, String contentDescription, int slot, int variant) {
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

    @Override // zd.e_2
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) composerArg;
                File file = this.outputFile;
                long offset = this.startOffset;
                FileLocation fileLocation = this.primaryStore;
                FileLocation fileLocation2 = this.secondaryStore;
                zd.a_2 onButtonClick = this.onCancel;
                zd.c_2 onRenderError = this.onProgress;
                zd.a_2 onBufferEnd = this.onSuccess;
                boolean safe = this.isSafe;
                FileOpenScreen.render(file, offset, fileLocation, fileLocation2, onButtonClick, onRenderError, onBufferEnd, safe, this.onStatus, this.onFinish, this.label, composer, f1.t_2.T(this.slot | 1));
                break;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                File file2 = this.outputFile;
                long offset2 = this.startOffset;
                FileLocation fileLocation3 = this.primaryStore;
                FileLocation fileLocation4 = this.secondaryStore;
                zd.a_2 onUnpause = this.onCancel;
                zd.c_2 onFrame = this.onProgress;
                zd.a_2 onStop = this.onSuccess;
                boolean safe2 = this.isSafe;
                FileOpenScreen.render(file2, offset2, fileLocation3, fileLocation4, onUnpause, onFrame, onStop, safe2, this.onStatus, this.onFinish, this.label, composer2, f1.t_2.T(this.slot | 1));
                break;
            default:
                f1.l0_2 composer3 = (f1.l0_2) composerArg;
                File file3 = this.outputFile;
                long offset3 = this.startOffset;
                FileLocation fileLocation5 = this.primaryStore;
                FileLocation fileLocation6 = this.secondaryStore;
                zd.a_2 onStop2 = this.onCancel;
                zd.c_2 onFrame2 = this.onProgress;
                zd.a_2 onResume = this.onSuccess;
                boolean safe3 = this.isSafe;
                FileOpenScreen.render(file3, offset3, fileLocation5, fileLocation6, onStop2, onFrame2, onResume, safe3, this.onStatus, this.onFinish, this.label, composer3, f1.t_2.T(this.slot | 1));
                break;
        }
        return kd.o_2.a;
    }
}
