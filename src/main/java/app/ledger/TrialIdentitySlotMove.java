package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import document.render.ArchiveHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves every trial identity from oldSlotId to newSlotId and returns the number of moved rows; 0
 * when no row has oldSlotId.
 */
public final class TrialIdentitySlotMove implements Function1 {
    public final String value;

    public final String label;

    public TrialIdentitySlotMove(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
                String newSlotId = value;
                String oldSlotId = label;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE trial_identity SET slotId = ? WHERE slotId = ?");
                try {
                    statement.bindText(1, newSlotId);
                    statement.bindText(2, oldSlotId);
                    statement.step();
                    return ArchiveHelpers.changedRowCount(connection);
                } finally {
                    statement.close();
                }
    }
}
