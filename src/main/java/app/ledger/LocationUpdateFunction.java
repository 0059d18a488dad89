/*
 * Runs one of two UPDATE statements on file_entry through a SQLite connection, chosen by mode.
 * Mode 0 moves an entry to a new sourceUri and display name. Any other mode stores the last
 * location kind, value and label for an entry. The four string fields are read in different roles
 * by each branch, so the field names match neither branch's use. Each statement is closed in
 * finally, whether or not it succeeds.
 */
package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateFunction implements Function1 {
    public final String locationValue;

    public final String locationLabel;

    public final String sourceUri;

    public final String locationKind;

    public final int mode;

    /**
     * The caller must place the strings in the order the chosen mode reads them, not by field
     * name.
     */
    public LocationUpdateFunction(int mode, String locationValue, String locationLabel, String sourceUri, String locationKind) {
        this.mode = mode;
        this.locationValue = locationValue;
        this.locationLabel = locationLabel;
        this.sourceUri = sourceUri;
        this.locationKind = locationKind;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String newUri = locationValue;
                String newName = locationLabel;
                // In this branch locationKind carries the URI the row currently has, locationValue
                // the new URI, and locationLabel the new display name.
                String oldUri = locationKind;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // A null extension keeps the stored one through COALESCE. If no row has the old
                // URI, nothing changes.
                SQLiteStatement statement = connection.prepare("\n        UPDATE file_entry\n           SET sourceUri = ?,\n               displayName = ?,\n               extension = COALESCE(?, extension)\n         WHERE sourceUri = ?\n        ");
                try {
                    statement.bindText(1, newUri);
                    statement.bindText(2, newName);
                    // The sourceUri field supplies the new extension here, not a URI.
                    String newExtension = sourceUri;
                    if (newExtension == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, newExtension);
                    }
                    statement.bindText(4, oldUri);
                    statement.step();
                    return a.a_2.I(connection);
                } finally {
                    statement.close();
                }
            }
            default: {
                // Here locationKind holds the URI of the row to update, and the other three fields
                // fill the kind, value and label columns in order.
                String entryUri = locationKind;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("\n        UPDATE file_entry\n           SET lastLocationKind = ?,\n               lastLocationValue = ?,\n               lastLocationLabel = ?\n         WHERE sourceUri = ?\n        ");
                try {
                    String kind = locationValue;
                    // Each nullable location part is bound as SQL NULL when absent, so the stored
                    // column is cleared rather than kept.
                    if (kind == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, kind);
                    }
                    String valueText = locationLabel;
                    if (valueText == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, valueText);
                    }
                    String labelText = sourceUri;
                    if (labelText == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, labelText);
                    }
                    statement.bindText(4, entryUri);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
