/*
 * Holds the values for one file_entry row update. When invoked with a connection, it runs a single
 * UPDATE that matches on both source URI and the previously stored content hash, then returns how
 * many rows changed. If the stored hash no longer equals previousContentHash, no row matches and
 * the result is 0.
 */
package app.ledger;

import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;

import document.render.RowProperties2;

import kotlin.jvm.functions.Function1;

import le.k_2;

public final class FileEntryUpdater implements kotlin.jvm.functions.Function1 {
    public final String contentHash;
    public final String displayName;
    public final String extension;
    public final boolean hasDisplayName;
    public final long lastOpenedAt;
    public final String mimeType;
    public final String previousContentHash;
    public final long sizeBytes;
    public final String sourceUri;

    public FileEntryUpdater(String contentHash, boolean hasDisplayName, String displayName, long sizeBytes, String mimeType, String extension, long lastOpenedAt, String sourceUri, String previousContentHash) {
        this.contentHash = contentHash;
        this.hasDisplayName = hasDisplayName;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.lastOpenedAt = lastOpenedAt;
        this.sourceUri = sourceUri;
        this.previousContentHash = previousContentHash;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement sqlStatement = (SqlStatement) obj;
        k_2.g(sqlStatement, "_connection");
        // Display name, MIME type and extension change only when hasDisplayName is true, and
        // COALESCE keeps the stored MIME type or extension when the new value is null. MAX stops
        // lastOpenedAt from moving backwards, and openCount stops at Integer.MAX_VALUE instead of
        // overflowing.
        SqlCursor prepare = sqlStatement.prepare("\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = CASE WHEN ? THEN ? ELSE displayName END,\n               sizeBytes = ?,\n               mimeType = CASE\n                   WHEN ? THEN COALESCE(?, mimeType)\n                   ELSE mimeType\n               END,\n               extension = CASE\n                   WHEN ? THEN COALESCE(?, extension)\n                   ELSE extension\n               END,\n               lastOpenedAt = MAX(lastOpenedAt, ?),\n               openCount = CASE\n                   WHEN openCount >= 2147483647 THEN 2147483647\n                   ELSE openCount + 1\n               END\n         WHERE sourceUri = ? AND contentHash = ?\n        ");
        // The finally block closes the statement even if a bind or the step throws.
        try {
            prepare.bindText(1, this.contentHash);
            // The same hasDisplayName flag is bound three times, at parameters 2, 5 and 7, because
            // each CASE has its own placeholder; true goes in as 1 and false as 0.
            prepare.bindLong(2, this.hasDisplayName ? 1L : 0L);
            prepare.bindText(3, this.displayName);
            prepare.bindLong(4, this.sizeBytes);
            prepare.bindLong(5, this.hasDisplayName ? 1L : 0L);
            String str = this.mimeType;
            // A null MIME type is bound as SQL NULL, so COALESCE falls back to the existing column
            // value; the extension at parameter 8 is handled the same way.
            if (str == null) {
                prepare.bindNull(6);
            } else {
                prepare.bindText(6, str);
            }
            prepare.bindLong(7, this.hasDisplayName ? 1L : 0L);
            String str2 = this.extension;
            if (str2 == null) {
                prepare.bindNull(8);
            } else {
                prepare.bindText(8, str2);
            }
            prepare.bindLong(9, this.lastOpenedAt);
            prepare.bindText(10, this.sourceUri);
            prepare.bindText(11, this.previousContentHash);
            // One step runs the UPDATE; it yields no rows to read.
            prepare.moveToNext();
            // The changed-row count is read from the connection after the step, so it reflects
            // this UPDATE.
            return Integer.valueOf(RowProperties2.changedRowCount(sqlStatement));
        } finally {
            prepare.close();
        }
    }
}
