package app.viewer4;

import app.document3.Message2;
import app.document3.ViewerIntent;

import java.io.File;

/**
 * Holds the arguments for two composables: mode 0 draws ArchiveBrowser.ScaffoldContent and mode 1
 * draws PreviewUtils.renderEmailMessage. Fields are typed Object because each mode stores
 * different types in them.
 */
public final class FileOperation implements zd.e_2 {
    public final int mode;
    public final Object source;
    public final Object onStart;
    public final Object onEnd;
    public final Object input;
    public final Object options;
    public final kd.c_2 onSuccess;
    public final boolean flag;
    public final boolean keepFile;
    public final kd.c_2 onFailure;
    public final kd.c_2 onDone;

    public FileOperation(ArchiveNode archiveNode, zd.a_2 onStart, zd.a_2 onEnd, zd.a_2 input, zd.a_2 options, zd.a_2 onSuccess, boolean flag, boolean keepFile, zd.a_2 onFailure, zd.a_2 onDone, int flags) {
        this.mode = 0;
        this.source = archiveNode;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.input = input;
        this.options = options;
        this.onSuccess = onSuccess;
        this.flag = flag;
        this.keepFile = keepFile;
        this.onFailure = onFailure;
        this.onDone = onDone;
    }

    /**
     * In this mode, onStart and onEnd hold the two strings, input holds the File, options holds
     * the ViewerIntent, and onFailure holds a zd.e_2.
     */
    public FileOperation(Message2 message, boolean flag, String first, String second, File file, ViewerIntent viewerIntent, boolean keepFile, zd.c_2 onSuccess, zd.e_2 onFailure, zd.c_2 onDone, int flags) {
        this.mode = 1;
        this.source = message;
        this.flag = flag;
        this.onStart = first;
        this.onEnd = second;
        this.input = file;
        this.options = viewerIntent;
        this.keepFile = keepFile;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDone = onDone;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // The casts below must match what the constructor that set mode stored. A mismatch fails
        // with ClassCastException.
        switch (this.mode) {
            case 0:
                ArchiveNode archiveNode = (ArchiveNode) this.source;
                zd.a_2 startAction = (zd.a_2) this.onStart;
                zd.a_2 endAction = (zd.a_2) this.onEnd;
                zd.a_2 inputAction = (zd.a_2) this.input;
                zd.a_2 optionsAction = (zd.a_2) this.options;
                zd.a_2 successAction = (zd.a_2) this.onSuccess;
                zd.a_2 failureAction = (zd.a_2) this.onFailure;
                zd.a_2 doneAction = (zd.a_2) this.onDone;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                ArchiveBrowser.ScaffoldContent(archiveNode, startAction, endAction, inputAction, optionsAction, successAction, this.flag, this.keepFile, failureAction, doneAction, composer, f1.t_2.T(1));
                break;
            default:
                Message2 message = (Message2) this.source;
                String first = (String) this.onStart;
                String second = (String) this.onEnd;
                File file = (File) this.input;
                ViewerIntent viewerIntent = (ViewerIntent) this.options;
                zd.c_2 successCallback = (zd.c_2) this.onSuccess;
                zd.e_2 failureCallback = (zd.e_2) this.onFailure;
                zd.c_2 doneCallback = (zd.c_2) this.onDone;
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                PreviewUtils.renderEmailMessage(message, this.flag, first, second, file, viewerIntent, this.keepFile, successCallback, failureCallback, doneCallback, composer2, f1.t_2.T(1));
                break;
        }
        return kd.o_2.a;
    }
}
