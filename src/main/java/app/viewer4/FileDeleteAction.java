/*
 * Parameterless action that passes its stored file to FileCleaner.release when run.
 */
package app.viewer4;

import java.io.File;

public final class FileDeleteAction implements f1.c0_2 {

    public final int mode;
    public final File target;

    public FileDeleteAction(File target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Every mode value reaches the same release call, so the branch taken makes no difference;
     * each call of a() calls release once more.
     */
    @Override
    public final void a() {
        switch (this.mode) {
            case 0: {
                FileCleaner instance = FileCleaner.INSTANCE;
                FileCleaner.release(this.target);
                break;
            }
            default: {
                FileCleaner instance = FileCleaner.INSTANCE;
                FileCleaner.release(this.target);
                break;
            }
        }
    }
}
