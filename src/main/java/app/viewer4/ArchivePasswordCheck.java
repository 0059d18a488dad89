/*
 * Checks a password candidate against an archive file and returns the candidate when it opens the
 * archive, or null when it does not. Each call locates the file through ArchiveBrowser.resolveFile
 * from the captured source and state, and takes the display name from the captured intent. Both
 * modes run the same check through ArchiveChecks.verifyPassword and differ only in the order and
 * names of their null checks. The size and modification time are read before the check and
 * compared again after it.
 */
package app.viewer4;

import codec.ArchiveChecks;
import app.document3.DocumentSource;
import codec.PathTools;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class ArchivePasswordCheck implements Function1 {
    /**
     * Selects the branch in invoke: 0 checks the candidate before resolving the file, and any
     * other value checks it afterwards.
     */
    public final int mode;
    public final ViewerIntent displayNameHolder;
    /**
     * The source and state together locate the archive on every invoke, so a changed state can
     * yield a different file between calls.
     */
    public final DocumentSource fileRef;
    public final androidx.compose.runtime.MutableState stateRef;

    public ArchivePasswordCheck(ViewerIntent viewerIntent, DocumentSource documentSource, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.displayNameHolder = viewerIntent;
        this.fileRef = documentSource;
        this.stateRef = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String result = null;
        androidx.compose.runtime.MutableState mutableState = this.stateRef;
        DocumentSource documentSource = this.fileRef;
        ViewerIntent viewerIntent = this.displayNameHolder;
        // The cast is unchecked, so a non-String argument throws ClassCastException before either
        // branch runs; a null one passes the cast and fails the null check below.
        String candidate = (String) obj;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(candidate, "candidate");
                File file = ArchiveBrowser.resolveFile(documentSource, mutableState);
                String displayName = viewerIntent.displayName;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                // These are read before verifying so that a file rewritten during the check gives
                // null; e.g. a size of 4096 before and 4100 after rejects even a correct password.
                long length = file.length();
                long lastModified = file.lastModified();
                try {
                    PathTools pathTools = ArchiveChecks.pathTools;
                    // The password only counts if the archive did not change during the check.
                    if (ArchiveChecks.verifyPassword(file, displayName, candidate) && length == file.length() && lastModified == file.lastModified()) {
                        result = candidate;
                    }
                } catch (CancellationException e) {
                    // Cancellation is rethrown so a cancelled coroutine stops instead of being
                    // read as a wrong password.
                    throw e;
                } catch (Exception e) {
                    // A failed check rejects the password.
                }
                // Null means rejected; on success the caller gets back the same string it passed
                // in.
                return result;
            }
            default: {
                File file = ArchiveBrowser.resolveFile(documentSource, mutableState);
                String displayName = viewerIntent.displayName;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                // Unlike mode 0, the candidate is checked only after the file is resolved, and
                // under the name password.
                Intrinsics.checkNotNullParameter(candidate, "password");
                long length = file.length();
                long lastModified = file.lastModified();
                try {
                    PathTools pathTools = ArchiveChecks.pathTools;
                    if (ArchiveChecks.verifyPassword(file, displayName, candidate) && length == file.length() && lastModified == file.lastModified()) {
                        result = candidate;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A failed check rejects the password.
                }
                return result;
            }
        }
    }
}
