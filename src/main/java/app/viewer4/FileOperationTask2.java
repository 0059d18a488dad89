/*
 * Stores a file, a label and an item list, and renders one of two PreviewUtils previews with them
 * when invoked with a Composer and a changed value. Variants 0 to 2 call renderApkPreview, while 3
 * and any other value, negatives included, call renderArchiveNote. The variant alone picks the
 * preview. Each branch casts the Composer and takes $changed from f1.t_2.T(1) rather than from
 * changedArg.
 */
package app.viewer4;

import java.io.File;
import java.util.List;

public final class FileOperationTask2 implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final File file;
    public final List items;
    public final String label;

    /**
     * label comes before items here and in both render calls, the reverse of the field order
     * above; keep that order when editing either.
     */
    public FileOperationTask2(File file, String label, List items, int flags, int variant) {
        this.variant = variant;
        this.file = file;
        this.label = label;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed and discarded, so a null or non-Integer second argument
                // throws before anything is rendered.
                int $changed = f1.t_2.T(1);
                PreviewUtils.renderApkPreview(this.file, this.label, this.items, composer, $changed);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                PreviewUtils.renderApkPreview(this.file, this.label, this.items, composer, $changed);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                PreviewUtils.renderApkPreview(this.file, this.label, this.items, composer, $changed);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                // From variant 3 onward, and for every value reaching default, the archive note is
                // rendered instead of the APK preview.
                PreviewUtils.renderArchiveNote(this.file, this.label, this.items, composer, $changed);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                PreviewUtils.renderArchiveNote(this.file, this.label, this.items, composer, $changed);
                break;
            }
        }
        return kd.o_2.a;
    }
}
