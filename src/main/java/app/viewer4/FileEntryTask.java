/*
 * Replays a DimenUtils.FileEntry call for Compose with a stored file, two strings, a flag and
 * mode.
 */
package app.viewer4;

import kotlin.jvm.functions.Function2;
import java.io.File;

public final class FileEntryTask implements Function2 {

    public final int kind;

    public final File file;
    public final String name;
    public final String value;
    public final boolean flag;
    /**
     * mode is not passed to FileEntry as data; it only feeds the changed-flags value.
     */
    public final int mode;

    public FileEntryTask(File file, String name, String value, boolean flag, int mode, int kind) {
        this.kind = kind;
        this.file = file;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0, kind 1 and any other kind all lead to the same call, so the output depends only
        // on the stored file, name, value, flag and mode.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // mode is passed with bit 0 set before going through f1.t_2.T: mode 4 becomes 5,
                // while mode 5 stays 5.
                int changedFlags = f1.t_2.T(mode | 1);
                DimenUtils.FileEntry(file, name, value, flag, comp, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = f1.t_2.T(mode | 1);
                DimenUtils.FileEntry(file, name, value, flag, comp, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = f1.t_2.T(mode | 1);
                DimenUtils.FileEntry(file, name, value, flag, comp, changedFlags);
                break;
            }
        }
        return kd.o_2.a;
    }
}
