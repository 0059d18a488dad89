/*
 * Holds every argument of ExportDialog so the dialog can be called as a two-argument function of a
 * Composer and an Int. Calling it passes the stored values and the received Composer to
 * ExportDialog and returns Unit.
 */
package app.viewer;

import androidx.compose.runtime.Composer;

import app.document2.ViewerIntent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExportInvoker implements Function2 {
    public final File $file;
    public final ViewerIntent $fileStore;
    public final List $entries;
    public final int $pageIndex;
    public final String $text;
    public final Function1 $onSuccess;
    public final Function1 $onFailure;
    public final boolean $overwrite;
    public final String $destination;
    public final Function0 $onCancel;
    /**
     * No case is listed in invoke, so every kind value takes the same default branch.
     */
    public final int kind;
    public final int $flags;

    public ExportInvoker(File file, ViewerIntent fileStore, List entries, int pageIndex, String text,
            Function1 onSuccess, Function1 onFailure, boolean overwrite, String destination,
            Function0 onCancel, int flags, int kind) {
        this.kind = kind;
        this.$file = file;
        this.$fileStore = fileStore;
        this.$entries = entries;
        this.$pageIndex = pageIndex;
        this.$text = text;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
        this.$overwrite = overwrite;
        this.$destination = destination;
        this.$onCancel = onCancel;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object passedFlags) {
        switch (this.kind) {
            default:
                Composer $composer = (Composer) object;
                int changed = f1.r_2.T(this.$flags | 1);
                ExportDialogKt.ExportDialog(this.$file, this.$fileStore, this.$entries, this.$pageIndex, this.$text,
                        this.$onSuccess, this.$onFailure, this.$overwrite, this.$destination, this.$onCancel, $composer, changed);
                return Unit.INSTANCE;
        }
    }
}
