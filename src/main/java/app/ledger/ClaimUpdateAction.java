/*
 * Runs one UPDATE on trial_open_claim over the SQLiteConnection passed to invoke and returns the
 * changed row count as a boxed Integer, with variant choosing which column changes.
 */
package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import document.render.ArchiveHelpers;
import kotlin.jvm.functions.Function1;

/**
 * Variants 0 and 1 move open claims from one slot to another; any other variant
 * moves an active claim to a new state. Returns the number of changed rows.
 */
public final class ClaimUpdateAction implements Function1 {
   /**
    * 0 and 1 select the same slot move; every other value selects the state change.
    */
   public final int variant;
   public final String newValue;
   public final long updatedAt;
   /**
    * Matched against slotId in variants 0 and 1 and against claimId otherwise.
    */
   public final String key;

   /**
    * Parameters come in a different order from the fields, timestamp first and variant last, so
    * callers must not pass them in field order.
    */
   public ClaimUpdateAction(long updatedAt, String newValue, String key, int variant) {
      this.variant = variant;
      this.newValue = newValue;
      this.updatedAt = updatedAt;
      this.key = key;
   }

   @Override
   public final Object invoke(Object input) {
      int changed;
      switch (this.variant) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare(
               "\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        "
            );
            try {
               statement.bindText(1, this.newValue);
               statement.bindLong(2, this.updatedAt);
               statement.bindText(3, this.key);
               statement.step();
               // Read right after step and before close; a WHERE that matches nothing yields 0,
               // not an error.
               changed = ArchiveHelpers.changedRowCount(connection);
            } finally {
               // Closing in finally releases the statement even when a bind or step throws; the
               // exception then propagates and no count is returned.
               statement.close();
            }
            break;
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare(
               "\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        "
            );
            try {
               statement.bindText(1, this.newValue);
               statement.bindLong(2, this.updatedAt);
               statement.bindText(3, this.key);
               statement.step();
               changed = ArchiveHelpers.changedRowCount(connection);
            } finally {
               statement.close();
            }
            break;
         }
         default: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SQLiteStatement statement = connection.prepare(
               "\n        UPDATE trial_open_claim\n           SET state = ?, updatedAt = ?\n         WHERE claimId = ? AND state = ?\n        "
            );
            try {
               statement.bindText(1, this.newValue);
               statement.bindLong(2, this.updatedAt);
               statement.bindText(3, this.key);
               // Because of the fixed "active" guard, a second call for the same claimId matches
               // no row and returns 0 once the first call has moved its state to a newValue other
               // than "active".
               statement.bindText(4, "active");
               statement.step();
               changed = ArchiveHelpers.changedRowCount(connection);
            } finally {
               statement.close();
            }
            break;
         }
      }
      return changed;
   }
}
