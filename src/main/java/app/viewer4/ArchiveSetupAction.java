package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document2.ViewerIntent;

/**
 * Clears the result state, then hands every captured value, plus the request's path, label and
 * shown name, to ArchiveBrowser.launchPickedFiles.
 */
public final class ArchiveSetupAction implements kotlin.jvm.functions.Function0 {
    public final ArchiveNode request;
    public final f1.h1_2 resultState;
    public final boolean isBounded;
    public final boolean isCompressed;
    public final boolean isEnabled;
    public final String archivePath;
    public final DocumentSource archiveInfo;
    public final ViewerIntent options;
    public final String password;
    public final kotlinx.coroutines.CoroutineScope sessionRef;
    public final f1.h1_2 pathState;
    public final f1.h1_2 sizeState;
    public final f1.h1_2 countState;
    public final f1.h1_2 nameState;
    public final f1.h1_2 flagState;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onFinished;
    public final f1.h1_2 progressState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 cancelState;
    public final f1.h1_2 retryState;

    public ArchiveSetupAction(ArchiveNode request, f1.h1_2 resultState, boolean isBounded,
                              boolean isCompressed, boolean isEnabled, String archivePath,
                              DocumentSource archiveInfo, ViewerIntent options, String password,
                              kotlinx.coroutines.CoroutineScope sessionRef, f1.h1_2 pathState,
                              f1.h1_2 sizeState, f1.h1_2 countState,
                              f1.h1_2 nameState, f1.h1_2 flagState, Context context,
                              kotlin.jvm.functions.Function1 onFinished, f1.h1_2 progressState,
                              f1.h1_2 errorState, f1.h1_2 cancelState,
                              f1.h1_2 retryState) {
        this.request = request;
        this.resultState = resultState;
        this.isBounded = isBounded;
        this.isCompressed = isCompressed;
        this.isEnabled = isEnabled;
        this.archivePath = archivePath;
        this.archiveInfo = archiveInfo;
        this.options = options;
        this.password = password;
        this.sessionRef = sessionRef;
        this.pathState = pathState;
        this.sizeState = sizeState;
        this.countState = countState;
        this.nameState = nameState;
        this.flagState = flagState;
        this.context = context;
        this.onFinished = onFinished;
        this.progressState = progressState;
        this.errorState = errorState;
        this.cancelState = cancelState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke() {
        // Cleared first, so any earlier result is gone before the launch starts.
        this.resultState.setValue(null);
        ArchiveNode archiveNode = this.request;
        String path = archiveNode.path;
        String label = archiveNode.label;
        String displayName = archiveNode.entryName;
        // entryName is preferred as the shown name, and the path is used when it is null.
        String shownName = displayName != null ? displayName : path;

        // The argument order must match launchPickedFiles exactly. Many arguments share the type
        // f1.h1_2, so a swap still compiles but fills the wrong slot.
        ArchiveBrowser.launchPickedFiles(
                this.isBounded, this.isCompressed, this.isEnabled, this.archivePath, this.archiveInfo, this.options,
                this.password, this.sessionRef, this.pathState, this.sizeState, this.countState, this.nameState, this.flagState,
                this.context, this.onFinished, this.progressState, this.errorState, this.cancelState, this.retryState,
                path, label, shownName, null, 8388608);
        return kd.o_2.a;
    }
}
