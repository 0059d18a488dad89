/*
 * Holds an immutable record of a recent file and the share action authorized for it: the file, its
 * MIME type, display name, kind, action and an optional archive handoff. Equality, hashing and the
 * text form all cover these six fields, so two instances with equal values act as one key in
 * hash-based collections.
 */
package app.opener;

import java.io.File;

import app.document2.FileKind2;
import app.document3.ManagedFile;

public final class AuthorizedRecentAction {
    public final File file;
    public final String mimeType;
    public final String displayName;
    public final FileKind2 kind;
    public final ShareAction action;
    public final ManagedFile archiveHandoff;

    public AuthorizedRecentAction(File file, String mimeType, String displayName, FileKind2 kind, ShareAction action, ManagedFile archiveHandoff) {
        // displayName, kind and action go through ae.l_2.g before being stored, while file,
        // mimeType and archiveHandoff are stored as given.
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(kind, "kind");
        ae.l_2.g(action, "action");
        this.file = file;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.kind = kind;
        this.action = action;
        this.archiveHandoff = archiveHandoff;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthorizedRecentAction)) {
            return false;
        }
        AuthorizedRecentAction other = (AuthorizedRecentAction) o;
        if (!ae.l_2.c(file, other.file)) {
            return false;
        }
        if (!ae.l_2.c(mimeType, other.mimeType)) {
            return false;
        }
        if (!ae.l_2.c(displayName, other.displayName)) {
            return false;
        }
        // kind and action are compared by identity, while the other four fields go through
        // ae.l_2.c.
        if (kind != other.kind) {
            return false;
        }
        if (action != other.action) {
            return false;
        }
        if (!ae.l_2.c(archiveHandoff, other.archiveHandoff)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each step; a null
        // mimeType or archiveHandoff adds 0.
        int fileHash = file.hashCode() * 31;
        String mime = mimeType;
        int hash = q.w_2.c((fileHash + (mime == null ? 0 : mime.hashCode())) * 31, displayName, 31);
        int kindHash = (kind.hashCode() + hash) * 31;
        int actionHash = (action.hashCode() + kindHash) * 31;
        ManagedFile handoff = archiveHandoff;
        return actionHash + (handoff != null ? handoff.hashCode() : 0);
    }

    /**
     * The text starts with "AuthorizedRecentExternalAction(", not the class name, which matters
     * when searching logs.
     */
    public final String toString() {
        return "AuthorizedRecentExternalAction(file=" + file + ", mimeType=" + mimeType + ", displayName=" + displayName + ", kind=" + kind + ", action=" + action + ", archiveHandoff=" + archiveHandoff + ")";
    }
}
