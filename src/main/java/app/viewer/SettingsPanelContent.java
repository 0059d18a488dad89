package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

/**
 * Holds every argument of a file editor call so it can be invoked again with the same values.
 * variant 0 calls showFileEditor and variant 1 calls showFileEditorFallback.
 */
public final class SettingsPanelContent implements ke.e_2 {

    public final int variant;

    public final File file;

    public final ViewerIntent viewerIntent;

    public final boolean enabled;

    public final int index;

    public final int count;

    public final ke.c_2 onValueChange;

    public final ke.a_2 onDismiss;

    public final ke.c_2 onTextChange;

    public final boolean editable;

    public final String title;

    public final int limit;

    public final ke.c_2 onLimitChange;

    public final ke.a_2 onOpen;

    public final ke.a_2 onShare;

    public final ke.a_2 onExport;

    public final ValueModel valueModel;

    public final ke.a_2 onClose;

    public final String label;

    public final boolean visible;

    public final ke.c_2 onVisibilityChange;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Sets variant 1. This overload differs from the next one only in where label sits: here it
     * comes before visible and onVisibilityChange. Reordering the arguments at a call site
     * therefore changes which editor is shown.
     */
    public SettingsPanelContent(File file, ViewerIntent viewerIntent, boolean enabled, int index, int count, ke.c_2 onValueChange, ke.a_2 onDismiss, ke.c_2 onTextChange, boolean editable, String title, int limit,
            ke.c_2 onLimitChange, ke.a_2 onOpen, ke.a_2 onShare, ke.a_2 onExport, ValueModel valueModel, ke.a_2 onClose, String label, boolean visible, ke.c_2 onVisibilityChange, int changedFlags, int defaultFlags) {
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
     * Sets variant 0. Here label comes after visible and onVisibilityChange.
     */
    public SettingsPanelContent(File file, ViewerIntent viewerIntent, boolean enabled, int index, int count, ke.c_2 onValueChange, ke.a_2 onDismiss, ke.c_2 onTextChange, boolean editable, String title, int limit,
            ke.c_2 onLimitChange, ke.a_2 onOpen, ke.a_2 onShare, ke.a_2 onExport, ValueModel valueModel, ke.a_2 onClose, boolean visible, ke.c_2 onVisibilityChange, String label, int changedFlags, int defaultFlags) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        switch (this.variant) {
            case 0: {
                // changedFlags gets its lowest bit set before f1.r_2.T. defaultFlags goes through
                // the same call unchanged. Both branches do the same.
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                int updatedDefaults = f1.r_2.T(this.defaultFlags);
                // Both editor calls take identical argument lists, so a change to one list must be
                // repeated in the other.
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
