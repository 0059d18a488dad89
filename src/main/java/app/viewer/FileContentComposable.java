/*
 * A composable lambda that calls ArchiveExportUtils.showRepairDialog with the captured file, label
 * and click callback. The variant switch has three branches, and all of them do the same thing.
 * The fixed value from f1.r_2.T(1) is passed as the change argument instead of the caller's.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;

public final class FileContentComposable implements Function2 {
    public final int variant;
    public final String label;
    public final File file;
    public final Function0 onClick;

    public FileContentComposable(File file, String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.file = file;
        this.label = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changed = f1.r_2.T(1);
                ArchiveExportUtils.showRepairDialog(this.file, this.label, this.onClick, composer, changed);
                break;
            case 1:
                int changed2 = f1.r_2.T(1);
                ArchiveExportUtils.showRepairDialog(this.file, this.label, this.onClick, composer, changed2);
                break;
            default:
                int changed3 = f1.r_2.T(1);
                ArchiveExportUtils.showRepairDialog(this.file, this.label, this.onClick, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
