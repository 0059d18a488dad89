/*
 * Captures the full argument list of CellEditor.SqliteViewer, including two masks, and replays
 * that call when invoked with a composer and an int, returning ud.o_2.a. The argument order is
 * kept exactly: the file, ViewerIntent and DocumentEntry lead, and the callbacks, the two
 * FileLocation values, showDialog and onSubmit follow as the constructor receives them. The
 * composer comes after onSubmit, then the two masks.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.DocumentEntry;
import app.document2.ViewerIntent;
import java.io.File;

public final class ReaderScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent item;
    public final DocumentEntry entry;
    public final String lastOpened;
    public final boolean cancelled;
    public final int position;
    public final int total;
    public final kotlin.jvm.functions.Function1 negativeLabel;
    public final kotlin.jvm.functions.Function0 negativeAction;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final FileLocation id;
    public final FileLocation name;
    public final kotlin.jvm.functions.Function0 onFinished;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final kotlin.jvm.functions.Function2 metadata;
    public final kotlin.jvm.functions.Function1 info;
    public final boolean showDialog;
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * Change mask for the replayed call. invoke sets its lowest bit before passing it on, so 4
     * becomes 5, while a mask that is already odd, such as 7, stays 7.
     */
    public final int changed;
    /**
     * Second mask, handed to f1.r_2.T exactly as stored, without the lowest bit forced.
     */
    public final int defaults;

    public ReaderScreenRenderer(File file, ViewerIntent item, DocumentEntry entry, String lastOpened, boolean cancelled, int position,
            int total, kotlin.jvm.functions.Function1 negativeLabel, kotlin.jvm.functions.Function0 negativeAction, kotlin.jvm.functions.Function1 onValueChange, FileLocation id, FileLocation name,
            kotlin.jvm.functions.Function0 onFinished, kotlin.jvm.functions.Function1 onFocus, kotlin.jvm.functions.Function2 metadata, kotlin.jvm.functions.Function1 info, boolean showDialog, kotlin.jvm.functions.Function0 onSubmit, int changed,
            int defaults) {
        this.file = file;
        this.item = item;
        this.entry = entry;
        this.lastOpened = lastOpened;
        this.cancelled = cancelled;
        this.position = position;
        this.total = total;
        this.negativeLabel = negativeLabel;
        this.negativeAction = negativeAction;
        this.onValueChange = onValueChange;
        this.id = id;
        this.name = name;
        this.onFinished = onFinished;
        this.onFocus = onFocus;
        this.metadata = metadata;
        this.info = info;
        this.showDialog = showDialog;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Both masks go through f1.r_2.T, but only changed is OR-ed with 1 first, so the two
        // values can differ in that bit even when they were stored equal.
        int flags = f1.r_2.T(changed | 1);
        int defaultFlags = f1.r_2.T(defaults);
        CellEditor.SqliteViewer(file, item, entry, lastOpened, cancelled, position, total, negativeLabel, negativeAction,
                onValueChange, id, name, onFinished, onFocus, metadata, info, showDialog, onSubmit, composer, flags, defaultFlags);
        return ud.o_2.a;
    }
}
