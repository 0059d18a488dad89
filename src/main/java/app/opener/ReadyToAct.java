/*
 * Holds an intake result for a file that is ready to act on: the file, its MIME type, display
 * name, kind, resolved extension and share action, with value equality and hashing over all six
 * fields.
 */
package app.opener;

import app.strings.IntakeResult;
import app.strings.StringConcat;
import app.util.Intrinsics;

import app.document2.FileKind2;
import java.io.File;

public final class ReadyToAct implements IntakeResult {
    public final ShareAction action;
    public final File file;
    public final String mimeType;
    public final String displayName;
    public final FileKind2 kind;
    public final String resolvedExtension;

    /**
     * Display name, kind and action are null-checked here; the MIME type and extension may be
     * null, which counts as 0 in the hash and is handled by null-aware equality.
     */
    public ReadyToAct(File file, String mimeType, String displayName, FileKind2 kind, String resolvedExtension, ShareAction action) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(action, "action");
        this.file = file;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.kind = kind;
        this.resolvedExtension = resolvedExtension;
        this.action = action;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyToAct)) {
            return false;
        }
        ReadyToAct readyToAct = (ReadyToAct) obj;
        // Kind and action are compared by reference, and the other four fields use null-aware
        // equals.
        if (!Intrinsics.areEqual(this.file, readyToAct.file) || !Intrinsics.areEqual(this.mimeType, readyToAct.mimeType) || !Intrinsics.areEqual(this.displayName, readyToAct.displayName) || this.kind != readyToAct.kind || !Intrinsics.areEqual(this.resolvedExtension, readyToAct.resolvedExtension) || this.action != readyToAct.action) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields fold into the hash in declaration order (file, mimeType, displayName, kind,
        // resolvedExtension, action), multiplying the running value by 31 before each addition, so
        // equal objects hash equally.
        int fileHash = this.file.hashCode() * 31;
        String type = this.mimeType;
        int partialHash = (this.kind.hashCode() + StringConcat.hashWith((fileHash + (type == null ? 0 : type.hashCode())) * 31, this.displayName, 31)) * 31;
        String extension = this.resolvedExtension;
        int i = 0;
        if (extension != null) {
            i = extension.hashCode();
        }
        return this.action.hashCode() + ((partialHash + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReadyToAct(file=" + this.file + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", kind=" + this.kind + ", resolvedExtension=" + this.resolvedExtension + ", action=" + this.action + ")";
    }
}
