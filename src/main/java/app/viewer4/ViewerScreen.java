/*
 * Holds every argument of one CellEditActions.showSqliteDatabase call and repeats that call each
 * time it is invoked with a Composer. Files, callbacks, flags and states are fixed at
 * construction; invoke reads only the Composer from its first argument and returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import database.FileLocation;
import java.io.File;

public final class ViewerScreen implements Function2 {
    public final File $file;
    public final ViewerIntent $viewerRepository;
    public final String $fileName;
    public final boolean $isReadOnly;
    public final int $initialRow;
    public final int $initialSheet;
    public final Function1 $onSlideChange;
    public final Function0 $onDismiss;
    public final Function1 $onSave;
    public final Function0 $onExport;
    public final Function0 $onBack;
    public final FileLocation $dialogState;
    public final FileLocation $menuState;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function2 $content;
    public final Function1 $onOpen;
    public final boolean $showToolbar;
    public final boolean $isLoading;
    public final long $lastModified;
    public final Function0 $onClose;

    public ViewerScreen(File file, ViewerIntent viewerRepository, String fileName, boolean isReadOnly, int initialRow, int initialSheet, Function1 onSlideChange, Function0 onDismiss, Function1 onSave, Function0 onExport, Function0 onBack, FileLocation dialogState, FileLocation menuState, Function0 onRetry, Function1 onSelect, Function2 content, Function1 onOpen, boolean showToolbar, boolean isLoading, long lastModified, Function0 onClose, int changedFlags) {
        this.$file = file;
        this.$viewerRepository = viewerRepository;
        this.$fileName = fileName;
        this.$isReadOnly = isReadOnly;
        this.$initialRow = initialRow;
        this.$initialSheet = initialSheet;
        this.$onSlideChange = onSlideChange;
        this.$onDismiss = onDismiss;
        this.$onSave = onSave;
        this.$onExport = onExport;
        this.$onBack = onBack;
        this.$dialogState = dialogState;
        this.$menuState = menuState;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$content = content;
        this.$onOpen = onOpen;
        this.$showToolbar = showToolbar;
        this.$isLoading = isLoading;
        this.$lastModified = lastModified;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from the constant 1 through updateChangedFlags, not from the
        // second argument, so every call passes the same flags whatever the caller supplies.
        int changed = ComposerKt.updateChangedFlags(1);
        // Each field goes to the parameter position it was captured for; several share a type,
        // such as the Function0 and Function1 callbacks, the two FileLocation values and the
        // booleans, so a swapped pair would still compile and only misbehave at run time.
        CellEditActions.showSqliteDatabase(this.$file, this.$viewerRepository, this.$fileName, this.$isReadOnly, this.$initialRow, this.$initialSheet, this.$onSlideChange, this.$onDismiss, this.$onSave, this.$onExport, this.$onBack, this.$dialogState, this.$menuState, this.$onRetry, this.$onSelect, this.$content, this.$onOpen, this.$showToolbar, this.$isLoading, this.$lastModified, this.$onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
