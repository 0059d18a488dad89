package app.viewer4;

import android.content.res.Resources;

import app.docx.DocumentEditor;

import java.util.List;

/**
 * Holds the arguments for one of two composables and replays them on every call. Variant 0 calls
 * RibbonUi.ribbonContent and variant 1 calls FilePreviewKt.renderTable.
 */
public final class XlsxToolbarContent implements zd.e_2 {
    public final int variant;
    public final Object owner;
    public final zd.a_2 onAction;
    public final zd.a_2 primaryContent;
    public final zd.a_2 secondaryContent;
    public final zd.a_2 tertiaryContent;
    public final zd.a_2 quaternaryContent;
    public final zd.a_2 quinaryContent;
    public final int index;
    public final zd.a_2 senaryContent;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final zd.c_2 onSelect;
    public final zd.a_2 onClick;
    public final boolean selectable;
    public final zd.c_2 onChange;
    public final kd.c_2 onDismiss;
    /**
     * owner, items, resources and onDismiss change type by variant. For variant 0 they are
     * DocumentEditor, zd.a_2, zd.a_2 and zd.f_2. For variant 1 they are SheetSelection, List,
     * Resources and zd.c_2. The casts in n() depend on this.
     */
    public final Object items;
    public final Object resources;

    public XlsxToolbarContent(DocumentEditor owner, zd.a_2 onAction, zd.a_2 primaryContent, zd.a_2 secondaryContent, zd.a_2 tertiaryContent, zd.a_2 quaternaryContent, zd.a_2 quinaryContent, int index, zd.a_2 senaryContent, boolean enabled, boolean visible, boolean expanded, zd.c_2 onSelect, zd.a_2 onClick, boolean selectable, zd.c_2 onChange, zd.f_2 onDismiss, zd.a_2 items, zd.a_2 resources, int variant) {
        // This constructor always yields variant 0. Its parameters are in the same order as the
        // ribbonContent call in n().
        this.variant = 0;
        this.owner = owner;
        this.onAction = onAction;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryContent = tertiaryContent;
        this.quaternaryContent = quaternaryContent;
        this.quinaryContent = quinaryContent;
        this.index = index;
        this.senaryContent = senaryContent;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.selectable = selectable;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.items = items;
        this.resources = resources;
    }

    public XlsxToolbarContent(SheetSelection owner, List items, int index, boolean enabled, boolean visible, boolean expanded, boolean selectable, Resources resources, zd.c_2 onSelect, zd.a_2 onAction, zd.a_2 primaryContent, zd.a_2 secondaryContent, zd.a_2 tertiaryContent, zd.a_2 quaternaryContent, zd.a_2 quinaryContent, zd.a_2 senaryContent, zd.c_2 onChange, zd.c_2 onDismiss, zd.a_2 onClick, int variant) {
        // This constructor always yields variant 1. Its parameters are in the same order as the
        // renderTable call in n().
        this.variant = 1;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.selectable = selectable;
        this.resources = resources;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryContent = tertiaryContent;
        this.quaternaryContent = quaternaryContent;
        this.quinaryContent = quinaryContent;
        this.senaryContent = senaryContent;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object first, Object second) {
        switch (variant) {
            case 0:
                DocumentEditor owner = (DocumentEditor) this.owner;
                zd.f_2 onDismiss = (zd.f_2) this.onDismiss;
                zd.a_2 items = (zd.a_2) this.items;
                zd.a_2 resources = (zd.a_2) this.resources;
                f1.l0_2 composer = (f1.l0_2) first;
                ((Integer) second).getClass();
                // Each callee gets its own fixed value from f1.t_2.T, not the incoming argument.
                int changed = f1.t_2.T(9);
                RibbonUi.ribbonContent(owner, onAction, primaryContent, secondaryContent, tertiaryContent, quaternaryContent, quinaryContent, index, senaryContent, enabled, visible, expanded, onSelect, onClick, selectable, onChange, onDismiss, items, resources, composer, changed);
                break;
            default:
                SheetSelection owner2 = (SheetSelection) this.owner;
                List items2 = (List) this.items;
                Resources resources2 = (Resources) this.resources;
                zd.c_2 onDismiss2 = (zd.c_2) this.onDismiss;
                f1.l0_2 composer2 = (f1.l0_2) first;
                ((Integer) second).getClass();
                int changed2 = f1.t_2.T(100663297);
                FilePreviewKt.renderTable(owner2, items2, index, enabled, visible, expanded, selectable, resources2, onSelect, onAction, primaryContent, secondaryContent, tertiaryContent, quaternaryContent, quinaryContent, senaryContent, onChange, onDismiss2, onClick, composer2, changed2);
                break;
        }
        return kd.o_2.a;
    }
}
