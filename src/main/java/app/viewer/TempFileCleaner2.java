package app.viewer;

import java.io.File;
import runtime.Runnable;

/**
 * Runnable that passes the captured file to SqlTableViewRenderer.releaseFile. Both switch branches
 * do the same thing.
 */
public final class TempFileCleaner2 implements Runnable {
    public final int switching_field;
    public final File file;

    public TempFileCleaner2(File file, int i) {
        this.switching_field = i;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                SqlTableViewRenderer.releaseFile(this.file);
                return;
            default:
                SqlTableViewRenderer.releaseFile(this.file);
                return;
        }
    }
}
