/*
 * A no-argument callback that acts on one archive node when invoked. It first clears the pending
 * error. A directory node then becomes the current directory. A file node is passed to
 * ArchiveOpener.launchPickedFiles along with the archive flags, the UI state holders and the
 * callbacks captured in the constructor. The constructor only stores references, so the node's
 * fields and the states are read when invoke runs, not when the action is built.
 */
package app.viewer4;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

public final class OpenNodeAction implements kotlin.jvm.functions.Function0 {
    /**
     * The node whose isDir flag picks the branch and whose path, label and entryName are read on
     * each invoke.
     */
    public final ArchiveNode node;
    public final androidx.compose.runtime.MutableState pendingError;
    public final androidx.compose.runtime.MutableState currentDir;
    public final androidx.compose.runtime.MutableState openError;
    public final boolean isEncrypted;
    public final boolean isRar;
    public final boolean hasBanner;
    public final String archivePath;
    public final EditorReplayBase draftReplay;
    public final ViewerIntent intent;
    public final String archiveName;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState loaderState;
    public final Context context;
    /**
     * Not called here; it is forwarded unchanged to ArchiveOpener.launchPickedFiles.
     */
    public final kotlin.jvm.functions.Function1 onOpen;
    public final androidx.compose.runtime.MutableState syncState;
    public final androidx.compose.runtime.MutableState sourceUri;
    public final androidx.compose.runtime.MutableState targetUri;
    public final androidx.compose.runtime.MutableState alertState;

    public OpenNodeAction(ArchiveNode node, androidx.compose.runtime.MutableState pendingError, androidx.compose.runtime.MutableState currentDir, androidx.compose.runtime.MutableState openError,
            boolean isEncrypted, boolean isRar, boolean hasBanner, String archivePath, EditorReplayBase draftReplay,
            ViewerIntent intent, String archiveName, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState colorState,
            androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState loaderState, Context context, kotlin.jvm.functions.Function1 onOpen, androidx.compose.runtime.MutableState syncState,
            androidx.compose.runtime.MutableState sourceUri, androidx.compose.runtime.MutableState targetUri, androidx.compose.runtime.MutableState alertState) {
        this.node = node;
        this.pendingError = pendingError;
        this.currentDir = currentDir;
        this.openError = openError;
        this.isEncrypted = isEncrypted;
        this.isRar = isRar;
        this.hasBanner = hasBanner;
        this.archivePath = archivePath;
        this.draftReplay = draftReplay;
        this.intent = intent;
        this.archiveName = archiveName;
        this.scope = scope;
        this.menuState = menuState;
        this.colorState = colorState;
        this.scrollState = scrollState;
        this.loaderState = loaderState;
        this.context = context;
        this.onOpen = onOpen;
        this.syncState = syncState;
        this.sourceUri = sourceUri;
        this.targetUri = targetUri;
        this.alertState = alertState;
    }

    @Override
    public final Object invoke() {
        // Cleared on both branches, so a stale error from an earlier tap never survives a new one.
        pendingError.setValue(null);
        ArchiveNode node = this.node;
        boolean isDir = node.isDir;
        androidx.compose.runtime.MutableState openError = this.openError;
        // Directories are handled in place: navigation is only a state change, with no call to the
        // opener.
        if (isDir) {
            String path = node.path;
            currentDir.setValue(path);
            // Only the directory branch clears openError itself; the file branch hands openError
            // to the opener instead.
            openError.setValue(null);
        } else {
            String path = node.path;
            String label = node.label;
            String entryName = node.entryName;
            // The entry falls back to the path when entryName is null. For example, a node with
            // path "docs/a.txt" and no entryName passes "docs/a.txt" both as path and as entry.
            String entry = entryName == null ? path : entryName;
            ArchiveOpener.launchPickedFiles(isEncrypted, isRar, hasBanner, archivePath, draftReplay, intent,
                    archiveName, this.scope, menuState, colorState, scrollState, openError, loaderState, context,
                    onOpen, syncState, sourceUri, targetUri, alertState, path, label, entry, null, 12582912);
        }
        // Both branches return the same value, so callers get nothing that tells them which branch
        // ran.
        return kd.o_2.a;
    }
}
