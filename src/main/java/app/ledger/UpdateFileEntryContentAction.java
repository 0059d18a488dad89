/*
 * Rewrites the content fields of one file_entry row as a conditional update: the row changes only
 * if its sourceUri matches and its stored contentHash still equals currentHash. invoke runs the
 * statement on the passed SqlConnection and returns the changed-row count, so the caller can tell
 * a stale hash from a success.
 */
package app.ledger;

import db.sqlite.SqlConnection;
import db.sqlite.SqlStatement;
import document.render.ArchiveHelpers;
import function.SingleArgFunction;

public final class UpdateFileEntryContentAction implements SingleArgFunction {
    public final long sizeBytes;
    public final String contentHash;
    public final String displayName;
    public final String mimeType;
    public final String extension;
    public final long lastOpenedAt;
    public final String sourceUri;
    public final String currentHash;

    /**
     * Constructor parameters put both longs first, unlike the fields; contentHash is the new hash
     * and currentHash the expected old one.
     */
    public UpdateFileEntryContentAction(long sizeBytes, long lastOpenedAt, String contentHash, String displayName, String mimeType, String extension, String sourceUri, String currentHash) {
        this.contentHash = contentHash;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.lastOpenedAt = lastOpenedAt;
        this.sourceUri = sourceUri;
        this.currentHash = currentHash;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        SqlStatement statement = connection.openCursor("\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?\n         WHERE sourceUri = ? AND contentHash = ?\n        ");
        try {
            statement.bindText(1, this.contentHash);
            statement.bindText(2, this.displayName);
            statement.bindLong(3, this.sizeBytes);
            // A null mime type or extension binds NULL, and COALESCE keeps the stored value; name,
            // size, hash and lastOpenedAt are always overwritten.
            if (this.mimeType == null) {
                statement.bindNull(4);
            }
            else {
                statement.bindText(4, this.mimeType);
            }
            if (this.extension == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindText(5, this.extension);
            }
            statement.bindLong(6, this.lastOpenedAt);
            statement.bindText(7, this.sourceUri);
            statement.bindText(8, this.currentHash);
            statement.moveToNext();
            // Counted after moveToNext runs the update; 0 means either no row has this sourceUri
            // or its hash no longer equals currentHash.
            return Integer.valueOf(ArchiveHelpers.changedRowCount(connection));
        }
        finally {
            statement.close();
        }
    }
}
