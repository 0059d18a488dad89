/*
 * Runs one of two UPDATE statements against file_entry rows matched by sourceUri, on the
 * SqlConnection passed to invoke. The operation field picks the statement, and the three general
 * string fields take a different meaning in each: new URI, display name and extension, or
 * last-location kind, value and label. Each statement is opened, bound, stepped once with
 * moveToNext and closed in a finally block.
 */
package app.ledger;

import db.sqlite.SqlConnection;
import db.sqlite.SqlStatement;
import document.render.ArchiveHelpers;
import function.SingleArgFunction;
import geom2.NoResult;

public final class FileEntryUpdateAction2 implements SingleArgFunction {
    public final int operation;
    public final String uriOrKind;
    public final String nameOrValue;
    public final String extensionOrLabel;
    public final String sourceUri;

    public FileEntryUpdateAction2(int operation, String uriOrKind, String nameOrValue, String extensionOrLabel, String sourceUri) {
        this.operation = operation;
        this.uriOrKind = uriOrKind;
        this.nameOrValue = nameOrValue;
        this.extensionOrLabel = extensionOrLabel;
        this.sourceUri = sourceUri;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        // Operation 0 moves the entry to a new source; any other value records its last location.
        if (this.operation != 0) {
            SqlStatement statement = connection.openCursor("\n        UPDATE file_entry\n           SET lastLocationKind = ?,\n               lastLocationValue = ?,\n               lastLocationLabel = ?\n         WHERE sourceUri = ?\n        ");
            try {
                // Null location values bind SQL NULL, so those columns are cleared rather than
                // left as they were.
                if (this.uriOrKind == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindText(1, this.uriOrKind);
                }
                if (this.nameOrValue == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindText(2, this.nameOrValue);
                }
                if (this.extensionOrLabel == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, this.extensionOrLabel);
                }
                statement.bindText(4, this.sourceUri);
                statement.moveToNext();
            }
            finally {
                statement.close();
            }
            // This branch reports no row count, only the NoResult marker.
            return NoResult.INSTANCE;
        }
        else {
            SqlStatement statement = connection.openCursor("\n        UPDATE file_entry\n           SET sourceUri = ?,\n               displayName = ?,\n               extension = COALESCE(?, extension)\n         WHERE sourceUri = ?\n        ");
            try {
                statement.bindText(1, this.uriOrKind);
                statement.bindText(2, this.nameOrValue);
                // A null extension binds NULL and COALESCE then keeps the stored extension, while
                // the URI and display name are always overwritten.
                if (this.extensionOrLabel == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, this.extensionOrLabel);
                }
                statement.bindText(4, this.sourceUri);
                statement.moveToNext();
                // The changed-row count is read after moveToNext has run the update and before
                // finally closes the statement; 0 means no entry had the old sourceUri.
                return Integer.valueOf(ArchiveHelpers.changedRowCount(connection));
            }
            finally {
                statement.close();
            }
        }
    }
}
