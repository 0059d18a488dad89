/*
 * Adapts a call to AppUtilsKt2.FileContentView into a two-argument function. The constructor
 * captures thirteen values, and invoke forwards all of them, plus the Composer taken from its
 * first argument, on every call. All fields are final, so repeated invocations pass the same
 * references and numbers.
 */
package app.viewer;

import java.io.File;

public final class FileEditorScreen implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final String name;
    public final boolean enabled;
    public final long size;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String mimeType;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Goes to FileContentView as f1.r_2.T(changed | 1), so the lowest bit is set on each call
     * while the stored field stays unchanged; for example, a stored 4 is passed as 4 | 1 = 5.
     */
    public final int changed;
    public final int defaults;

    public FileEditorScreen(File file, String name, boolean enabled, long size, boolean selected, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, String mimeType, int index, kotlin.jvm.functions.Function1 onSelect, int changed, int defaults) {
        this.file = file;
        this.name = name;
        this.enabled = enabled;
        this.size = size;
        this.selected = selected;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.mimeType = mimeType;
        this.index = index;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before
        // FileContentView runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        AppUtilsKt2.FileContentView(this.file, this.name, this.enabled, this.size, this.selected, this.onBack, this.onAction, this.onDismiss, this.mimeType, this.index, this.onSelect, composer, f1.r_2.T(this.changed | 1), f1.r_2.T(this.defaults));
        return ud.o_2.a;
    }
}
