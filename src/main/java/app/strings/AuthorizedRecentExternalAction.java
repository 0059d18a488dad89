/*
 * Holds the values for an external action on a recent file: the file, its mime type and display
 * name, its kind, the chosen share action and an optional scoped file for archive handoff. All
 * fields are final and set once in the constructor. equals, hashCode and toString each cover all
 * six fields.
 */
package app.strings;

import app.document2.FileKind2;
import app.document2.ScopedFile;
import geom.Intrinsics;
import java.io.File;
import text2.HashUtils;

public final class AuthorizedRecentExternalAction {
    public final File file;
    public final String mimeType;
    public final String displayName;
    public final FileKind2 kind;
    public final ShareAction action;
    public final ScopedFile archiveHandoff;

    /**
     * displayName, kind and action are checked for null and fail at once. file, mimeType and
     * scopedFile are stored without a check.
     */
    public AuthorizedRecentExternalAction(File file, String mimeType, String displayName, FileKind2 kind, ShareAction action, ScopedFile scopedFile) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(action, "action");
        this.file = file;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.kind = kind;
        this.action = action;
        this.archiveHandoff = scopedFile;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizedRecentExternalAction)) {
            return false;
        }
        AuthorizedRecentExternalAction other = (AuthorizedRecentExternalAction) obj;
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        // kind and action are compared with != rather than equals, so two records match only when
        // they hold the very same instances. The other four fields are compared through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType) || !Intrinsics.areEqual(this.displayName, other.displayName) || this.kind != other.kind || this.action != other.action || !Intrinsics.areEqual(this.archiveHandoff, other.archiveHandoff)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int x = this.file.hashCode() * 31;
        String str = this.mimeType;
        // A null mimeType contributes 0 before the running total is multiplied by 31 and passed
        // with displayName to HashUtils.combineHash.
        int hashCode = HashUtils.combineHash((x + (str == null ? 0 : str.hashCode())) * 31, 31, this.displayName);
        int hashCode2 = (this.action.hashCode() + ((this.kind.hashCode() + hashCode) * 31)) * 31;
        ScopedFile scopedFile = this.archiveHandoff;
        // A null archiveHandoff likewise adds 0. A record with a handoff and an otherwise
        // identical one without it therefore differ in hash by exactly that file's hashCode.
        return hashCode2 + (scopedFile == null ? 0 : scopedFile.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        File file2 = this.file;
        String str = this.mimeType;
        String str2 = this.displayName;
        FileKind2 fileKind2 = this.kind;
        ShareAction shareAction = this.action;
        ScopedFile scopedFile = this.archiveHandoff;
        StringBuilder sb = new StringBuilder("AuthorizedRecentExternalAction(file=");
        sb.append(file2);
        sb.append(", mimeType=");
        // StringBuilder.append writes a null mimeType as the text null, and a null file or
        // archiveHandoff prints the same way.
        sb.append(str);
        sb.append(", displayName=");
        sb.append(str2);
        sb.append(", kind=");
        sb.append(fileKind2);
        sb.append(", action=");
        sb.append(shareAction);
        sb.append(", archiveHandoff=");
        sb.append(scopedFile);
        sb.append(")");
        return sb.toString();
    }
}
