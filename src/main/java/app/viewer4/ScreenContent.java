/*
 * A Compose content lambda that stores fifteen arguments and, on invoke, passes them to
 * VideoMerger.showContent together with the Composer. The progress value is ORed with 1 and
 * converted through f1.t_2.T before it is passed, and size is passed unchanged as the last
 * argument. The int that invoke receives is unboxed, and its value is ignored.
 */
package app.viewer4;

import java.io.File;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final File file;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean dismissible;
    public final boolean expanded;
    public final boolean focusable;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final long panelHeight;
    public final float panelSize;
    public final long popupWidth;
    public final int progress;
    public final boolean selectable;
    public final int size;
    public final boolean visible;

    /**
     * The parameter order matches showContent's argument order exactly. Adding or reordering a
     * parameter means changing both together, or values will go to the wrong argument.
     */
    public ScreenContent(long popupWidth, long panelHeight, boolean enabled, File file, boolean visible, boolean selectable, boolean expanded, boolean focusable, boolean dismissible, float panelSize, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function2 content, int progress, int size) {
        this.popupWidth = popupWidth;
        this.panelHeight = panelHeight;
        this.enabled = enabled;
        this.file = file;
        this.visible = visible;
        this.selectable = selectable;
        this.expanded = expanded;
        this.focusable = focusable;
        this.dismissible = dismissible;
        this.panelSize = panelSize;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.progress = progress;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // progress | 1 always sets the lowest bit; for example, 0 becomes 1 and 4 becomes 5.
        VideoMerger.showContent(this.popupWidth, this.panelHeight, this.enabled, this.file, this.visible, this.selectable, this.expanded, this.focusable, this.dismissible, this.panelSize, this.onConfirm, this.onCancel, this.content, composer, f1.t_2.T(this.progress | 1), this.size);
        return kd.o_2.a;
    }
}
