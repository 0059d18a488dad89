/*
 * Rewrites one file_entry row in a compare-and-set step. The update applies only while the row's
 * stored contentHash still equals previousContentHash. When another writer has changed the hash
 * first, no row matches and nothing is written. After the step it returns the result of a further
 * call on the same connection.
 */
package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptUpdateFunction implements Function1 {
    public final long sizeBytes;

    public final long lastOpenedAt;

    public final String extension;

    public final String mimeType;

    public final String contentHash;

    public final String displayName;

    public final String sourceUri;

    public final String previousContentHash;

    /**
     * Seven values fill the SET clause and two fill the WHERE clause: sourceUri and
     * previousContentHash.
     */
    public ReceiptUpdateFunction(long sizeBytes, long lastOpenedAt, String contentHash, String displayName, String mimeType, String extension, String sourceUri, String previousContentHash) {
        this.contentHash = contentHash;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.lastOpenedAt = lastOpenedAt;
        this.sourceUri = sourceUri;
        this.previousContentHash = previousContentHash;
    }

    public final Object invoke(Object obj) {
        String hash = contentHash;
        String name = displayName;
        long size = sizeBytes;
        long openedAt = lastOpenedAt;
        String uri = sourceUri;
        String previousHash = previousContentHash;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Unlike the open-count update, this statement leaves openCount unchanged. The stored
        // mimeType and extension survive when null is bound.
        SQLiteStatement statement = connection.prepare("\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?\n         WHERE sourceUri = ? AND contentHash = ?\n        ");
        try {
            statement.bindText(1, hash);
            statement.bindText(2, name);
            statement.bindLong(3, size);
            String mime = mimeType;
            if (mime == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, mime);
            }
            String ext = extension;
            if (ext == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, ext);
            }
            statement.bindLong(6, openedAt);
            statement.bindText(7, uri);
            // Binding the expected old hash is what makes the write conditional. For example, a
            // stored hash of "abc" with a previousHash of "abd" updates nothing.
            statement.bindText(8, previousHash);
            statement.step();
            return a.a_2.I(connection);
        } finally {
            statement.close();
        }
    }
}
