/*
 * Holds one immutable record of an opened file: its content hash, name, size, type, source URI,
 * open times and count, favorite flag, last location, bookmarks and trial flag, with value
 * semantics. The full constructor checks that the four required text fields are present, and the
 * shorter one fills the rest with defaults. copy$default builds a changed copy from a bit mask.
 * equals, hashCode and toString each cover all sixteen fields, so two entries are equal only when
 * every field matches.
 */
package app.ledger;

import textbuild.BuilderSteps;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import formatting.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class FileEntry {
    public final long id;
    public final String contentHash;
    public final String displayName;
    public final long sizeBytes;
    public final String mimeType;
    public final String extension;
    public final String sourceUri;
    public final long firstOpenedAt;
    public final long lastOpenedAt;
    public final int openCount;
    public final boolean favorite;
    public final String lastLocationKind;
    public final String lastLocationValue;
    public final String lastLocationLabel;
    public final String bookmarks;
    public final boolean trialConsumed;

    /**
     * mimeType, extension and the three lastLocation fields may be null. contentHash, displayName,
     * sourceUri and bookmarks are checked first, so a null in any of them fails before a field is
     * set.
     */
    public FileEntry(long id, String contentHash, String displayName, long sizeBytes, String mimeType, String extension, String sourceUri, long firstOpenedAt, long lastOpenedAt, int openCount, boolean favorite, String lastLocationKind, String lastLocationValue, String lastLocationLabel, String bookmarks, boolean trialConsumed) {
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        this.id = id;
        this.contentHash = contentHash;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.sourceUri = sourceUri;
        this.firstOpenedAt = firstOpenedAt;
        this.lastOpenedAt = lastOpenedAt;
        this.openCount = openCount;
        this.favorite = favorite;
        this.lastLocationKind = lastLocationKind;
        this.lastLocationValue = lastLocationValue;
        this.lastLocationLabel = lastLocationLabel;
        this.bookmarks = bookmarks;
        this.trialConsumed = trialConsumed;
    }

    /**
     * Builds a new entry with id 0, not a favorite, no last location, trialConsumed false and an
     * empty bookmarks string. Bookmarks must get a non-null value because the full constructor
     * rejects null.
     */
    public FileEntry(String contentHash, String displayName, long sizeBytes, String mimeType, String extension, String sourceUri, long firstOpenedAt, long lastOpenedAt, int openCount) {
        this(0L, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, false, null, null, null, "", false);
    }

    // Each set bit of mask keeps the matching value of fileEntry instead of the argument.
    public static FileEntry copy$default(FileEntry fileEntry, long id, String contentHash, String displayName, long sizeBytes, String mimeType, String extension, int mask) {
        // Only the bits 1 to 32 are read, covering id through extension. Mask 6 keeps contentHash
        // and displayName from fileEntry and takes id, sizeBytes, mimeType and extension from the
        // arguments.
        long newId = (mask & 1) != 0 ? fileEntry.id : id;
        String newContentHash = (mask & 2) != 0 ? fileEntry.contentHash : contentHash;
        String newDisplayName = (mask & 4) != 0 ? fileEntry.displayName : displayName;
        long newSizeBytes = (mask & 8) != 0 ? fileEntry.sizeBytes : sizeBytes;
        String newMimeType = (mask & 16) != 0 ? fileEntry.mimeType : mimeType;
        String newExtension = (mask & 32) != 0 ? fileEntry.extension : extension;
        // The ten later fields have no argument and always come from fileEntry. A copy made here
        // therefore keeps the source URI, open times, count, favorite flag, location, bookmarks
        // and trial flag of fileEntry.
        String sourceUri = fileEntry.sourceUri;
        long firstOpenedAt = fileEntry.firstOpenedAt;
        long lastOpenedAt = fileEntry.lastOpenedAt;
        int openCount = fileEntry.openCount;
        boolean favorite = fileEntry.favorite;
        String lastLocationKind = fileEntry.lastLocationKind;
        String lastLocationValue = fileEntry.lastLocationValue;
        String lastLocationLabel = fileEntry.lastLocationLabel;
        String bookmarks = fileEntry.bookmarks;
        boolean trialConsumed = fileEntry.trialConsumed;
        // These repeat the constructor's checks. A null contentHash or displayName argument whose
        // mask bit is clear fails here.
        Intrinsics.checkNotNullParameter(newContentHash, "contentHash");
        Intrinsics.checkNotNullParameter(newDisplayName, "displayName");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        return new FileEntry(newId, newContentHash, newDisplayName, newSizeBytes, newMimeType, newExtension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue, lastLocationLabel, bookmarks, trialConsumed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry value = (FileEntry) other;
        // Fields are compared in declaration order, and the first mismatch returns false. Strings
        // go through Intrinsics.areEqual rather than a reference check.
        if (this.id != value.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, value.contentHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, value.displayName)) {
            return false;
        }
        if (this.sizeBytes != value.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, value.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, value.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, value.sourceUri)) {
            return false;
        }
        if (this.firstOpenedAt != value.firstOpenedAt) {
            return false;
        }
        if (this.lastOpenedAt != value.lastOpenedAt) {
            return false;
        }
        if (this.openCount != value.openCount) {
            return false;
        }
        if (this.favorite != value.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLocationKind, value.lastLocationKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLocationValue, value.lastLocationValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLocationLabel, value.lastLocationLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarks, value.bookmarks)) {
            return false;
        }
        return this.trialConsumed == value.trialConsumed;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int with a factor of 31 in declaration order. These are the
        // same fields equals compares, so equal entries get equal hashes, and a null nullable
        // string adds 0.
        int sizeHash = HashCombiner.mixLong(HashUtils.mixString(HashUtils.mixString(Long.hashCode(this.id) * 31, 31, this.contentHash), 31, this.displayName), 31, this.sizeBytes);
        int mimeHash = (sizeHash + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        int openedHash = HashCombiner.mixLong(HashCombiner.mixLong(HashUtils.mixString((mimeHash + (this.extension == null ? 0 : this.extension.hashCode())) * 31, 31, this.sourceUri), 31, this.firstOpenedAt), 31, this.lastOpenedAt);
        int favoriteHash = HashCombiner.mixBoolean(HashUtil.mixInt(this.openCount, openedHash, 31), 31, this.favorite);
        int kindHash = (favoriteHash + (this.lastLocationKind == null ? 0 : this.lastLocationKind.hashCode())) * 31;
        int valueHash = (kindHash + (this.lastLocationValue == null ? 0 : this.lastLocationValue.hashCode())) * 31;
        int bookmarksHash = HashUtils.mixString((valueHash + (this.lastLocationLabel != null ? this.lastLocationLabel.hashCode() : 0)) * 31, 31, this.bookmarks);
        // trialConsumed is added last, with no further multiply.
        return Boolean.hashCode(this.trialConsumed) + bookmarksHash;
    }

    @Override
    public final String toString() {
        // Starts the text with FileEntry(id= and then appends each field's label and value in
        // declaration order, ending with the closing parenthesis.
        StringBuilder builder = HashUtils.startWithLong(this.contentHash, "FileEntry(id=", this.id, ", contentHash=");
        BoxFormatter.appendLabelValueLabel(", displayName=", this.displayName, ", sizeBytes=", builder);
        Helpers.appendLongLabelValue(this.sizeBytes, ", mimeType=", this.mimeType, builder);
        HashUtils.appendPairs(builder, ", extension=", this.extension, ", sourceUri=", this.sourceUri);
        HashUtils.appendLabeledLong(this.firstOpenedAt, ", firstOpenedAt=", ", lastOpenedAt=", builder);
        BuilderSteps.appendLongThenInt(builder, this.lastOpenedAt, ", openCount=", this.openCount);
        builder.append(", favorite=");
        builder.append(this.favorite);
        builder.append(", lastLocationKind=");
        builder.append(this.lastLocationKind);
        HashUtils.appendPairs(builder, ", lastLocationValue=", this.lastLocationValue, ", lastLocationLabel=", this.lastLocationLabel);
        return builder.append(", bookmarks=").append(this.bookmarks).append(", trialConsumed=").append(this.trialConsumed).append(")").toString();
    }
}
