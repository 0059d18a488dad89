/*
 * Serves as a composable content lambda. Each invoke takes the composer from its first argument
 * and hands every captured archive field, flag and callback to ArchiveBrowser.entryRow, in
 * constructor order.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kd.Unit;

// Composable content lambda that renders the archive browser.
public final class ArchiveViewerContent implements Function2 {

    public final ArchiveNode archive;
    public final String fileName;
    public final boolean readOnly;
    public final boolean showToolbar;
    public final boolean showStatus;
    public final Function0 onSave;
    public final Function0 onClose;
    public final Function0 onOpen;

    public ArchiveViewerContent(ArchiveNode archive, String fileName, boolean readOnly, boolean showToolbar, boolean showStatus, Function0 onSave, Function0 onClose, Function0 onOpen, int i) {
        this.archive = archive;
        this.fileName = fileName;
        this.readOnly = readOnly;
        this.showToolbar = showToolbar;
        this.showStatus = showStatus;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int iT = f1.t_2.T(1);
        ArchiveBrowser.entryRow(this.archive, this.fileName, this.readOnly, this.showToolbar, this.showStatus, this.onSave, this.onClose, this.onOpen, composer, iT);
        return Unit.INSTANCE;
    }
}
