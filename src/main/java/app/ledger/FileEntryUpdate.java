/*
 * A deferred database action that, given a SQLiteConnection, rewrites one file_entry row's hash,
 * size and metadata and returns how many rows changed. All nine values are captured at
 * construction and bound in invoke. The row is matched on both sourceUri and expectedContentHash,
 * so the update applies only while the stored hash is still the expected one.
 */
package app.ledger;

import document.render.ArchiveHelpers;
import app.util.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class FileEntryUpdate implements Function1 {
    public final String contentHash;
    public final boolean hasDisplayName;
    public final String displayName;
    public final long sizeBytes;
    public final String mimeType;
    public final String extension;
    public final long lastOpenedAt;
    public final String sourceUri;
    public final String expectedContentHash;

    public FileEntryUpdate(String contentHash, boolean hasDisplayName, String displayName, long sizeBytes, String mimeType, String extension, long lastOpenedAt, String sourceUri, String expectedContentHash) {
        this.contentHash = contentHash;
        this.hasDisplayName = hasDisplayName;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.extension = extension;
        this.lastOpenedAt = lastOpenedAt;
        this.sourceUri = sourceUri;
        this.expectedContentHash = expectedContentHash;
    }

    @Override
    public final Object invoke(Object obj) {
        String newHash = this.contentHash;
        boolean applyName = this.hasDisplayName;
        String name = this.displayName;
        long size = this.sizeBytes;
        String mime = this.mimeType;
        String ext = this.extension;
        long openedAt = this.lastOpenedAt;
        String uri = this.sourceUri;
        String oldHash = this.expectedContentHash;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // openCount saturates at 2147483647 instead of overflowing: a row at 5 becomes 6, and a
        // row at 2147483647 stays there. lastOpenedAt only moves forward through MAX, so an older
        // timestamp never replaces a newer one. If another writer changed contentHash first,
        // nothing matches and the row is left as it is.
        SQLiteStatement _stmt = _connection.prepare("\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = CASE WHEN ? THEN ? ELSE displayName END,\n               sizeBytes = ?,\n               mimeType = CASE\n                   WHEN ? THEN COALESCE(?, mimeType)\n                   ELSE mimeType\n               END,\n               extension = CASE\n                   WHEN ? THEN COALESCE(?, extension)\n                   ELSE extension\n               END,\n               lastOpenedAt = MAX(lastOpenedAt, ?),\n               openCount = CASE\n                   WHEN openCount >= 2147483647 THEN 2147483647\n                   ELSE openCount + 1\n               END\n         WHERE sourceUri = ? AND contentHash = ?\n        ");
        // The finally block closes the statement even when a bind or step throws.
        try {
            _stmt.bindText(1, newHash);
            // One flag is bound to parameters 2, 5 and 7, so hasDisplayName controls name, MIME
            // type and extension together. When it is false all three columns keep their stored
            // values, even if mime or ext is non-null.
            long flag = applyName ? 1L : 0L;
            _stmt.bindLong(2, flag);
            _stmt.bindText(3, name);
            _stmt.bindLong(4, size);
            _stmt.bindLong(5, flag);
            // A null MIME type is bound as SQL NULL, so COALESCE keeps the stored mimeType. The
            // extension below is handled the same way.
            if (mime == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindText(6, mime);
            }
            _stmt.bindLong(7, flag);
            if (ext == null) {
                _stmt.bindNull(8);
            } else {
                _stmt.bindText(8, ext);
            }
            _stmt.bindLong(9, openedAt);
            _stmt.bindText(10, uri);
            _stmt.bindText(11, oldHash);
            // The update runs in a single step. The changed-row count is then returned boxed as an
            // Integer, and 0 means no row had this URI and expected hash.
            _stmt.step();
            return Integer.valueOf(ArchiveHelpers.changedRowCount(_connection));
        } finally {
            _stmt.close();
        }
    }
}
