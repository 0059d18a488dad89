package app.viewer4;

import android.content.Context;

import viewer.DraftReplayBase;
import app.document2.ViewerIntent;

/**
 * Click action for one archive node. A directory opens in place by updating currentDir. A file is
 * handed to ArchiveOpener.launchPickedFiles along with the archive's context and states.
 */
public final class OpenNodeAction implements kotlin.jvm.functions.Function0 {
    public final ArchiveNode node;
    public final f1.h1_2 pendingError;
    public final f1.h1_2 currentDir;
    public final f1.h1_2 openError;
    public final boolean isEncrypted;
    public final boolean isRar;
    public final boolean hasBanner;
    public final String archivePath;
    public final DraftReplayBase draftReplay;
    public final ViewerIntent intent;
    public final String archiveName;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 menuState;
    public final f1.h1_2 colorState;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 loaderState;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final f1.h1_2 syncState;
    public final f1.h1_2 sourceUri;
    public final f1.h1_2 targetUri;
    public final f1.h1_2 alertState;

    public OpenNodeAction(ArchiveNode node, f1.h1_2 pendingError, f1.h1_2 currentDir, f1.h1_2 openError,
            boolean isEncrypted, boolean isRar, boolean hasBanner, String archivePath, DraftReplayBase draftReplay,
            ViewerIntent intent, String archiveName, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 menuState, f1.h1_2 colorState,
            f1.h1_2 scrollState, f1.h1_2 loaderState, Context context, kotlin.jvm.functions.Function1 onOpen, f1.h1_2 syncState,
            f1.h1_2 sourceUri, f1.h1_2 targetUri, f1.h1_2 alertState) {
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
        // The pending error is cleared on every click, before the node type is checked.
        pendingError.setValue(null);
        ArchiveNode node = this.node;
        boolean isDir = node.isDir;
        f1.h1_2 openError = this.openError;
        if (isDir) {
            String path = node.path;
            currentDir.setValue(path);
            // Entering a directory also clears any earlier open error.
            openError.setValue(null);
        } else {
            String path = node.path;
            String label = node.label;
            String entryName = node.entryName;
            // When entryName is null, the node's path is used as the entry name. Nodes built with
            // defaults bit 16 always take this path.
            String entry = entryName == null ? path : entryName;
            ArchiveOpener.launchPickedFiles(isEncrypted, isRar, hasBanner, archivePath, draftReplay, intent,
                    archiveName, this.scope, menuState, colorState, scrollState, openError, loaderState, context,
                    onOpen, syncState, sourceUri, targetUri, alertState, path, label, entry, null, 12582912);
        }
        return kd.o_2.a;
    }
}
