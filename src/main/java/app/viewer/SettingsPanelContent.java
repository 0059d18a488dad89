/*
 * Composable callback that renders a file editor panel for a file and its ViewerIntent, forwarding
 * twenty-two captured values to BitmapCacheKt. These include flags, index, count, limit, title,
 * label, a value model and a set of callbacks. The two constructors take the same types in
 * different orders, and each fixes the variant: the one with label right after onClose sets 1, and
 * the one with label after onVisibilityChange sets 0. On invoke, variant 0 calls showFileEditor
 * and any other variant calls showFileEditorFallback with identical arguments, after adjusting the
 * two flag words.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

public final class SettingsPanelContent implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors, 1 from the first and 0 from the second; invoke treats any
     * non-zero value as the fallback path.
     */
    public final int variant;

    public final File file;

    public final ViewerIntent viewerIntent;

    public final boolean enabled;

    /**
     * index, count and limit are passed through unchanged as the first three arguments of either
     * BitmapCacheKt call.
     */
    public final int index;

    public final int count;

    /**
     * None of the Function callbacks is called by this class; each is only forwarded to the panel.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function1 onTextChange;

    public final boolean editable;

    public final String title;

    public final int limit;

    public final kotlin.jvm.functions.Function1 onLimitChange;

    public final kotlin.jvm.functions.Function0 onOpen;

    public final kotlin.jvm.functions.Function0 onShare;

    public final kotlin.jvm.functions.Function0 onExport;

    public final ValueModel valueModel;

    public final kotlin.jvm.functions.Function0 onClose;

    public final String label;

    public final boolean visible;

    public final kotlin.jvm.functions.Function1 onVisibilityChange;

    /**
     * Passed on with bit 0 forced on and then through f1.r_2.T.
     */
    public final int changedFlags;

    /**
     * Passed through f1.r_2.T without the bit 0 change that changedFlags receives.
     */
    public final int defaultFlags;

    /**
     * Java picks this overload when the String label argument comes directly after onClose; it
     * selects variant 1.
     */
    public SettingsPanelContent(File file, ViewerIntent viewerIntent, boolean enabled, int index, int count, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onTextChange, boolean editable, String title, int limit,
            kotlin.jvm.functions.Function1 onLimitChange, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onExport, ValueModel valueModel, kotlin.jvm.functions.Function0 onClose, String label, boolean visible, kotlin.jvm.functions.Function1 onVisibilityChange, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onTextChange = onTextChange;
        this.editable = editable;
        this.title = title;
        this.limit = limit;
        this.onLimitChange = onLimitChange;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onExport = onExport;
        this.valueModel = valueModel;
        this.onClose = onClose;
        this.label = label;
        this.visible = visible;
        this.onVisibilityChange = onVisibilityChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Java picks this overload when visible and onVisibilityChange come before label; it selects
     * variant 0. The choice rests only on parameter order, so reordering arguments at a call site
     * changes which panel is drawn.
     */
    public SettingsPanelContent(File file, ViewerIntent viewerIntent, boolean enabled, int index, int count, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onTextChange, boolean editable, String title, int limit,
            kotlin.jvm.functions.Function1 onLimitChange, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onExport, ValueModel valueModel, kotlin.jvm.functions.Function0 onClose, boolean visible, kotlin.jvm.functions.Function1 onVisibilityChange, String label, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onTextChange = onTextChange;
        this.editable = editable;
        this.title = title;
        this.limit = limit;
        this.onLimitChange = onLimitChange;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onExport = onExport;
        this.valueModel = valueModel;
        this.onClose = onClose;
        this.visible = visible;
        this.onVisibilityChange = onVisibilityChange;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Both branches build the same argument list and differ only in the target method, so an
        // argument added to one call does not reach the other variant.
        switch (this.variant) {
            case 0: {
                // Example: changedFlags 4 becomes 5 before f1.r_2.T, while defaultFlags goes in as
                // it is.
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                int updatedDefaults = f1.r_2.T(this.defaultFlags);
                BitmapCacheKt.showFileEditor(this.index, this.count, this.limit, updatedFlags, updatedDefaults, this.valueModel, this.viewerIntent, composer, this.file, this.title, this.label, this.onDismiss, this.onOpen, this.onShare, this.onExport, this.onClose, this.onValueChange, this.onTextChange, this.onLimitChange, this.onVisibilityChange, this.enabled, this.editable, this.visible);
                break;
            }
            default: {
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                int updatedDefaults = f1.r_2.T(this.defaultFlags);
                BitmapCacheKt.showFileEditorFallback(this.index, this.count, this.limit, updatedFlags, updatedDefaults, this.valueModel, this.viewerIntent, composer, this.file, this.title, this.label, this.onDismiss, this.onOpen, this.onShare, this.onExport, this.onClose, this.onValueChange, this.onTextChange, this.onLimitChange, this.onVisibilityChange, this.enabled, this.editable, this.visible);
                break;
            }
        }
        return ud.o_2.a;
    }
}
