/*
 * IntakeResult case describing a File together with its MIME type, display name, FileKind2,
 * resolved extension and ShareAction, with value equality over all six fields. A null mimeType or
 * resolvedExtension counts as 0 in the hash.
 */
package app.strings;

import app.document2.FileKind2;
import le.k_2;
import text2.HashUtils;

import java.io.File;

public final class ReadyToAct implements IntakeResult {
    public final File file;
    public final String mimeType;
    public final String displayName;
    public final FileKind2 kind;
    public final String resolvedExtension;
    public final ShareAction action;

    public ReadyToAct(File file, String mimeType, String displayName, FileKind2 kind, String resolvedExtension, ShareAction shareAction) {
        // displayName, kind and the share action go through k_2.g; file, mimeType and
        // resolvedExtension do not.
        k_2.g(displayName, "displayName");
        k_2.g(kind, "kind");
        k_2.g(shareAction, "action");
        this.file = file;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.kind = kind;
        this.resolvedExtension = resolvedExtension;
        this.action = shareAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyToAct)) {
            return false;
        }
        ReadyToAct readyToAct = (ReadyToAct) obj;
        if (!k_2.c(this.file, readyToAct.file)) {
            return false;
        }
        if (!k_2.c(this.mimeType, readyToAct.mimeType)) {
            return false;
        }
        if (!k_2.c(this.displayName, readyToAct.displayName)) {
            return false;
        }
        // kind, and action below, are compared by reference with != and == rather than through
        // k_2.c, so equal values must be the same instance.
        if (this.kind != readyToAct.kind) {
            return false;
        }
        if (!k_2.c(this.resolvedExtension, readyToAct.resolvedExtension)) {
            return false;
        }
        return this.action == readyToAct.action;
    }

    public final int hashCode() {
        // file is dereferenced, so hashing needs a non-null file even though the constructor does
        // not pass it to k_2.g.
        int fileHash = this.file.hashCode() * 31;
        String str = this.mimeType;
        // The hash takes its terms in the order file, mimeType, displayName via
        // HashUtils.mixString, kind, resolvedExtension, then action, with each running total
        // multiplied by 31 before the next term.
        int partialHash = (this.kind.hashCode() + HashUtils.mixString((fileHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.displayName)) * 31;
        String extension = this.resolvedExtension;
        return this.action.hashCode() + ((partialHash + (extension != null ? extension.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "ReadyToAct(file=" + this.file + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", kind=" + this.kind + ", resolvedExtension=" + this.resolvedExtension + ", action=" + this.action + ')';
    }
}
