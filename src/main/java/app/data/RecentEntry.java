/*
 * Immutable value for one recently opened file. It holds the file's id, content hash and display
 * name, its size, type and source URI, first and last open times, open count, favorite flag, last
 * reading location as kind, value and label, a bookmarks string, and a trial flag. equals and
 * hashCode cover the same sixteen fields, so two entries that differ in any one of them are
 * unequal. toString lists them in constructor order.
 */
package app.data;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import builders.StringBuilderHelpers;
import display.BoxFormatter;
import records.RecordFormatter;
import text2.HashUtils;

public final class RecentEntry {
    public final long id;
    public final String contentHash;
    public final String displayName;
    public final long sizeBytes;
    /**
     * mimeType and extension may be null; equals handles null on either side and hashCode counts
     * null as 0.
     */
    public final String mimeType;
    public final String extension;
    public final String sourceUri;
    public final long firstOpenedAt;
    public final long lastOpenedAt;
    public final int openCount;
    public final boolean favorite;
    /**
     * The three last-location strings are nullable, and each adds 0 to the hash when absent.
     */
    public final String lastLocationKind;
    public final String lastLocationValue;
    public final String lastLocationLabel;
    /**
     * Bookmarks are held as a single non-nullable string, and equals compares it with
     * String.equals.
     */
    public final String bookmarks;
    public final boolean trialConsumed;

    public RecentEntry(long id, String contentHash, String displayName, long sizeBytes, String mimeType, String extension, String sourceUri, long firstOpenedAt, long lastOpenedAt, int openCount, boolean favorite, String lastLocationKind, String lastLocationValue, String lastLocationLabel, String bookmarks, boolean trialConsumed) {
        le.k_2.g(contentHash, "contentHash");
        le.k_2.g(displayName, "displayName");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(bookmarks, "bookmarks");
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

    public final String getContentHash() {
        return this.contentHash;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLastOpenedAt() {
        return this.lastOpenedAt;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final int hashCode() {
        // Seeded with Long.hashCode(id) * 31, then id, contentHash, displayName and sizeBytes are
        // combined in declaration order.
        int hash = Helpers.hashLong(HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.contentHash), 31, this.displayName), 31, this.sizeBytes);
        String mimeType = this.mimeType;
        // Visible steps follow (running + fieldHash) * 31, with a null field adding 0. For
        // example, a running value of 10 and a null mimeType give 310.
        int withMimeType = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        String extension = this.extension;
        int withTimes = Helpers.hashLong(Helpers.hashLong(HashUtils.hashString((withMimeType + (extension == null ? 0 : extension.hashCode())) * 31, 31, this.sourceUri), 31, this.firstOpenedAt), 31, this.lastOpenedAt);
        int withFavorite = Helpers.hashBoolean(HashUtil.hashInt(this.openCount, withTimes, 31), 31, this.favorite);
        String lastLocationKind = this.lastLocationKind;
        int withKind = (withFavorite + (lastLocationKind == null ? 0 : lastLocationKind.hashCode())) * 31;
        String lastLocationValue = this.lastLocationValue;
        int withValue = (withKind + (lastLocationValue == null ? 0 : lastLocationValue.hashCode())) * 31;
        String lastLocationLabel = this.lastLocationLabel;
        // lastLocationLabel, bookmarks and trialConsumed are the last fields mixed in. The result
        // already covers all sixteen fields.
        int withTrial = Helpers.hashBoolean(HashUtils.hashString((withValue + (lastLocationLabel != null ? lastLocationLabel.hashCode() : 0)) * 31, 31, this.bookmarks), 31, this.trialConsumed);
        // modifiedAtMillis is always 0
        return Long.hashCode(0L) + withTrial;
    }

    public final String toString() {
        // The trailing modifiedAtMillis=0 text has no backing field and takes no part in equals or
        // hashCode.
        StringBuilder sb = ConcurrentHelpers.startWithLong(this.id, "RecentEntry(id=", ", contentHash=", this.contentHash);
        BoxFormatter.appendStringField(", displayName=", this.displayName, ", sizeBytes=", sb);
        RecordFormatter.appendLongField(this.sizeBytes, ", mimeType=", this.mimeType, sb);
        HashUtils.appendTwoFields(sb, ", extension=", this.extension, ", sourceUri=", this.sourceUri);
        HashUtils.appendLongBetween(this.firstOpenedAt, ", firstOpenedAt=", ", lastOpenedAt=", sb);
        StringBuilderHelpers.appendLongThenInt(sb, this.lastOpenedAt, ", openCount=", this.openCount);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", lastLocationKind=");
        sb.append(this.lastLocationKind);
        HashUtils.appendTwoFields(sb, ", lastLocationValue=", this.lastLocationValue, ", lastLocationLabel=", this.lastLocationLabel);
        return sb.append(", bookmarks=").append(this.bookmarks).append(", trialConsumed=").append(this.trialConsumed)
                .append(", modifiedAtMillis=0)").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentEntry)) {
            return false;
        }
        RecentEntry recentEntry = (RecentEntry) obj;
        // Primitive fields use ==, nullable strings go through le.k_2.c and bookmarks uses
        // String.equals.
        return this.id == recentEntry.id && le.k_2.c(this.contentHash, recentEntry.contentHash) && le.k_2.c(this.displayName, recentEntry.displayName) && this.sizeBytes == recentEntry.sizeBytes && le.k_2.c(this.mimeType, recentEntry.mimeType) && le.k_2.c(this.extension, recentEntry.extension) && le.k_2.c(this.sourceUri, recentEntry.sourceUri) && this.firstOpenedAt == recentEntry.firstOpenedAt && this.lastOpenedAt == recentEntry.lastOpenedAt && this.openCount == recentEntry.openCount && this.favorite == recentEntry.favorite && le.k_2.c(this.lastLocationKind, recentEntry.lastLocationKind) && le.k_2.c(this.lastLocationValue, recentEntry.lastLocationValue) && le.k_2.c(this.lastLocationLabel, recentEntry.lastLocationLabel) && this.bookmarks.equals(recentEntry.bookmarks) && this.trialConsumed == recentEntry.trialConsumed;
    }
}
