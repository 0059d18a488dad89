/*
 * Zero-argument callback that opens one picked archive entry. It clears resultState, then calls
 * ArchiveBrowser.launchPickedFiles with the captured flags, options, states and callbacks, plus
 * the entry's path, label and shown name. The constructor sets every field once and invoke reads
 * them each time, so repeated calls repeat the launch for the same request.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document2.ViewerIntent;

public final class ArchiveSetupAction implements kotlin.jvm.functions.Function0 {
    /**
     * Supplies the path, label and optional entry name that are appended after the captured
     * arguments in the launch call.
     */
    public final ArchiveNode request;
    /**
     * Set to null at the start of every invoke, before launchPickedFiles runs.
     */
    public final androidx.compose.runtime.MutableState resultState;
    public final boolean isBounded;
    public final boolean isCompressed;
    public final boolean isEnabled;
    public final String archivePath;
    public final DocumentSource archiveInfo;
    public final ViewerIntent options;
    public final String password;
    public final kotlinx.coroutines.CoroutineScope sessionRef;
    public final androidx.compose.runtime.MutableState pathState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState flagState;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onFinished;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState cancelState;
    public final androidx.compose.runtime.MutableState retryState;

    public ArchiveSetupAction(ArchiveNode request, androidx.compose.runtime.MutableState resultState, boolean isBounded,
                              boolean isCompressed, boolean isEnabled, String archivePath,
                              DocumentSource archiveInfo, ViewerIntent options, String password,
                              kotlinx.coroutines.CoroutineScope sessionRef, androidx.compose.runtime.MutableState pathState,
                              androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState countState,
                              androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState flagState, Context context,
                              kotlin.jvm.functions.Function1 onFinished, androidx.compose.runtime.MutableState progressState,
                              androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState cancelState,
                              androidx.compose.runtime.MutableState retryState) {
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
        // Because it is cleared first, an earlier result does not remain while the new launch
        // runs, even if that launch throws.
        this.resultState.setValue(null);
        ArchiveNode archiveNode = this.request;
        String path = archiveNode.path;
        String label = archiveNode.label;
        String displayName = archiveNode.entryName;
        // Example: entryName null and path "a/b.zip" gives shownName "a/b.zip". A non-null
        // entryName is used as is, even when empty.
        String shownName = displayName != null ? displayName : path;

        // The argument order must match launchPickedFiles exactly. Many arguments share the type
        // androidx.compose.runtime.MutableState, so a swap still compiles but fills the wrong slot.
        ArchiveBrowser.launchPickedFiles(
                this.isBounded, this.isCompressed, this.isEnabled, this.archivePath, this.archiveInfo, this.options,
                this.password, this.sessionRef, this.pathState, this.sizeState, this.countState, this.nameState, this.flagState,
                this.context, this.onFinished, this.progressState, this.errorState, this.cancelState, this.retryState,
                path, label, shownName, null, 8388608);
        return kd.o_2.a;
    }
}
