/*
 * IOException that always carries the same message about a rollback recovery remaining in app
 * storage. Its constructor requires a non-null backup file.
 */
package app.document3;

import java.io.File;
import java.io.IOException;
import app.util.Intrinsics;

public final class RollbackRecoveryException extends IOException {

    /**
     * @param backupFile 백업 파일이다.
     */
    public RollbackRecoveryException(File backupFile) {
        super("Destination rollback recovery remains in app storage");
        Intrinsics.checkNotNullParameter(backupFile, "backupFile");
    }
}
