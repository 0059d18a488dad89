/*
 * A composable content callback with two parameters that captures the arguments for one of two
 * screens and draws that screen when invoked. The constructor used decides mode. The first stores
 * an archive node, seven Function0 callbacks and two booleans for ArchiveBrowser.ScaffoldContent.
 * The second stores an email message, two strings, a file, a viewer intent and three callbacks for
 * PreviewUtils.renderEmailMessage. Most fields are typed Object or kotlin.Function so that both
 * shapes can share them, and invoke casts each one back to the type its constructor put there.
 */
package app.viewer4;

import app.document3.Message2;
import app.document2.ViewerIntent;

import java.io.File;

public final class FileOperation implements kotlin.jvm.functions.Function2 {
    /**
     * The archive constructor sets mode to 0 and the message constructor sets it to 1. invoke
     * treats any value other than 0 as the message case.
     */
    public final int mode;
    /**
     * source, onStart, onEnd, input and options hold different types per mode. For example,
     * onStart is a Function0 in mode 0 but the first String in mode 1, so any new use of these
     * fields must match the mode or the cast in invoke throws ClassCastException.
     */
    public final Object source;
    public final Object onStart;
    public final Object onEnd;
    public final Object input;
    public final Object options;
    public final kotlin.Function onSuccess;
    public final boolean flag;
    public final boolean keepFile;
    public final kotlin.Function onFailure;
    public final kotlin.Function onDone;

    public FileOperation(ArchiveNode archiveNode, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, kotlin.jvm.functions.Function0 input, kotlin.jvm.functions.Function0 options, kotlin.jvm.functions.Function0 onSuccess, boolean flag, boolean keepFile, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onDone, int flags) {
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
     * Here the callbacks have mixed arities: success and done take one argument and failure takes
     * two. They fill the same three kotlin.Function fields that hold Function0 values in mode 0.
     */
    public FileOperation(Message2 message, boolean flag, String first, String second, File file, ViewerIntent viewerIntent, boolean keepFile, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function2 onFailure, kotlin.jvm.functions.Function1 onDone, int flags) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ArchiveNode archiveNode = (ArchiveNode) this.source;
                kotlin.jvm.functions.Function0 startAction = (kotlin.jvm.functions.Function0) this.onStart;
                kotlin.jvm.functions.Function0 endAction = (kotlin.jvm.functions.Function0) this.onEnd;
                kotlin.jvm.functions.Function0 inputAction = (kotlin.jvm.functions.Function0) this.input;
                kotlin.jvm.functions.Function0 optionsAction = (kotlin.jvm.functions.Function0) this.options;
                kotlin.jvm.functions.Function0 successAction = (kotlin.jvm.functions.Function0) this.onSuccess;
                kotlin.jvm.functions.Function0 failureAction = (kotlin.jvm.functions.Function0) this.onFailure;
                kotlin.jvm.functions.Function0 doneAction = (kotlin.jvm.functions.Function0) this.onDone;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The seven callbacks and both booleans are passed in the order the archive
                // constructor received them.
                ArchiveBrowser.ScaffoldContent(archiveNode, startAction, endAction, inputAction, optionsAction, successAction, this.flag, this.keepFile, failureAction, doneAction, composer, f1.t_2.T(1));
                break;
            default:
                Message2 message = (Message2) this.source;
                String first = (String) this.onStart;
                String second = (String) this.onEnd;
                File file = (File) this.input;
                ViewerIntent viewerIntent = (ViewerIntent) this.options;
                kotlin.jvm.functions.Function1 successCallback = (kotlin.jvm.functions.Function1) this.onSuccess;
                kotlin.jvm.functions.Function2 failureCallback = (kotlin.jvm.functions.Function2) this.onFailure;
                kotlin.jvm.functions.Function1 doneCallback = (kotlin.jvm.functions.Function1) this.onDone;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                // The message branch forwards the captured values unchanged, in the order the
                // second constructor received them.
                PreviewUtils.renderEmailMessage(message, this.flag, first, second, file, viewerIntent, this.keepFile, successCallback, failureCallback, doneCallback, composer2, f1.t_2.T(1));
                break;
        }
        return kd.o_2.a;
    }
}
