/*
 * A Compose content lambda that holds nineteen screen arguments and, when the runtime invokes it
 * with a Composer and an int, passes all of them to MediaUtils.MediaEntryScreen. Every field is
 * final and is set once in the constructor, so an instance always renders with the values it was
 * built with. The mode field picks a branch of the switch in invoke, but both branches make the
 * same call with the same arguments. The screen's result is not used, and invoke always returns
 * the Unit value.
 */
package app.viewer4;

import app.document2.ViewerIntent;

import java.io.File;

public final class ActionWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Taken from the last constructor argument. It selects the switch branch in invoke, and every
     * value, including ones other than 0, reaches the same MediaEntryScreen call.
     */
    public final int mode;
    public final File file;
    public final ViewerIntent document;
    public final boolean enabled;
    public final long length;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Passed through unchanged as MediaEntryScreen's seventh argument; the eighth argument,
     * secondState, has the same type.
     */
    public final db.n_2 firstState;
    public final db.n_2 secondState;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function2 content;
    public final String title;
    public final int index;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean visible;
    public final int count;
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Each argument is stored in the field of the same name. The mode parameter comes last here,
     * even though its field is assigned first.
     */
    public ActionWrapper(File file, ViewerIntent document, boolean enabled, long length, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, db.n_2 firstState, db.n_2 secondState, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, String title, int index, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function0 onClose, boolean visible, int count, kotlin.jvm.functions.Function0 onBack, int flags, int mode) {
        this.mode = mode;
        this.file = file;
        this.document = document;
        this.enabled = enabled;
        this.length = length;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.content = content;
        this.title = title;
        this.index = index;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onClose = onClose;
        this.visible = visible;
        this.count = count;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The first argument is cast without a check, so a caller that passes anything other than
        // a Composer gets a ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                MediaUtils.MediaEntryScreen(this.file, this.document, this.enabled, this.length, this.onDismiss, this.onSelect, this.firstState, this.secondState, this.onConfirm, this.onChange, this.content, this.title, this.index, this.onOpen, this.onShare, this.onClose, this.visible, this.count, this.onBack, composer, f1.t_2.T(1));
                break;
            default:
                ((Integer) obj2).intValue();
                MediaUtils.MediaEntryScreen(this.file, this.document, this.enabled, this.length, this.onDismiss, this.onSelect, this.firstState, this.secondState, this.onConfirm, this.onChange, this.content, this.title, this.index, this.onOpen, this.onShare, this.onClose, this.visible, this.count, this.onBack, composer, f1.t_2.T(1));
                break;
        }
        // This is the same value that other classes here store as kotlin.Unit.
        return kd.o_2.a;
    }
}
