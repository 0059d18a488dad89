/*
 * Composable callback that shows an archive file's contents. ClassIds 0 to 2 call
 * ChartDialogs.ShowArchiveContent, while 3 and any other value call ShowArchiveEntries. Each call
 * receives the same file, path, entry list and Composer, and every call returns ud.o_2.a.
 */
package app.viewer;

import java.io.File;
import java.util.List;

/**
 * Composable callback that shows a file's archive content; the variant is chosen by classId.
 */
public final class FileExportCallback implements kotlin.jvm.functions.Function2 {

    public final int classId;
    public final File file;
    public final String path;
    public final List entries;

    /**
     * The fourth int argument is accepted but not stored, so it has no effect on what is shown.
     */
    public FileExportCallback(File file, String path, List entries, int ignored, int classId) {
        this.classId = classId;
        this.file = file;
        this.path = path;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        switch (classId) {
            case 0: {
                // Every branch computes its flags the same way, from f1.r_2.T(1), so all variants
                // pass the same value for the same input.
                int flags = f1.r_2.T(1);
                ChartDialogs.ShowArchiveContent(file, path, entries, composer, flags);
                break;
            }
            case 1: {
                int flags = f1.r_2.T(1);
                ChartDialogs.ShowArchiveContent(file, path, entries, composer, flags);
                break;
            }
            case 2: {
                int flags = f1.r_2.T(1);
                ChartDialogs.ShowArchiveContent(file, path, entries, composer, flags);
                break;
            }
            case 3: {
                int flags = f1.r_2.T(1);
                ChartDialogs.ShowArchiveEntries(file, path, entries, composer, flags);
                break;
            }
            default: {
                int flags = f1.r_2.T(1);
                ChartDialogs.ShowArchiveEntries(file, path, entries, composer, flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
