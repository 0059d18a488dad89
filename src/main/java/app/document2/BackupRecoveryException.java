/*
 * An IOException with a fixed message about destination rollback recovery left in app storage.
 */
package app.document2;

import geom.Checks;
import java.io.File;
import java.io.IOException;

public final class BackupRecoveryException extends IOException {
    public BackupRecoveryException(File backupFile) {
        super("Destination rollback recovery remains in app storage");
        Checks.notNull(backupFile, "backupFile");
    }

}
