/*
 * Holds the arguments of two composable calls in one two-argument function and passes them on when
 * invoked with a Composer. The first constructor fixes variant 0 and captures the arguments for
 * RibbonUi.ribbonContent. The second fixes variant 1 and captures those for
 * FilePreviewKt.renderTable. Several fields are typed as Object or kotlin.Function because they
 * hold different types per variant. invoke casts them back before forwarding everything, with a
 * changed mask from f1.t_2.T.
 */
package app.viewer4;

import android.content.res.Resources;

import app.docx.DocumentEditor;

import java.util.List;

public final class XlsxToolbarContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds a DocumentEditor for variant 0 or a SheetSelection for variant 1.
     */
    public final Object owner;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 primaryContent;
    public final kotlin.jvm.functions.Function0 secondaryContent;
    public final kotlin.jvm.functions.Function0 tertiaryContent;
    public final kotlin.jvm.functions.Function0 quaternaryContent;
    public final kotlin.jvm.functions.Function0 quinaryContent;
    public final int index;
    public final kotlin.jvm.functions.Function0 senaryContent;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Holds a Function3 from the first constructor or a Function1 from the second.
     */
    public final kotlin.Function onDismiss;
    /**
     * items and resources hold Function0 values in variant 0, and a List and a Resources in
     * variant 1.
     */
    public final Object items;
    public final Object resources;

    public XlsxToolbarContent(DocumentEditor owner, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 primaryContent, kotlin.jvm.functions.Function0 secondaryContent, kotlin.jvm.functions.Function0 tertiaryContent, kotlin.jvm.functions.Function0 quaternaryContent, kotlin.jvm.functions.Function0 quinaryContent, int index, kotlin.jvm.functions.Function0 senaryContent, boolean enabled, boolean visible, boolean expanded, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, boolean selectable, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function3 onDismiss, kotlin.jvm.functions.Function0 items, kotlin.jvm.functions.Function0 resources, int variant) {
        // The trailing variant parameter is not read; each constructor sets its own value, 0 here.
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

    public XlsxToolbarContent(SheetSelection owner, List items, int index, boolean enabled, boolean visible, boolean expanded, boolean selectable, Resources resources, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 primaryContent, kotlin.jvm.functions.Function0 secondaryContent, kotlin.jvm.functions.Function0 tertiaryContent, kotlin.jvm.functions.Function0 quaternaryContent, kotlin.jvm.functions.Function0 quinaryContent, kotlin.jvm.functions.Function0 senaryContent, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onClick, int variant) {
        // Set to 1 regardless of the variant argument, matching the renderTable branch of invoke.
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
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                DocumentEditor owner = (DocumentEditor) this.owner;
                // These casts hold only because the first constructor stored these types; any
                // other type in these fields would make them throw ClassCastException.
                kotlin.jvm.functions.Function3 onDismiss = (kotlin.jvm.functions.Function3) this.onDismiss;
                kotlin.jvm.functions.Function0 items = (kotlin.jvm.functions.Function0) this.items;
                kotlin.jvm.functions.Function0 resources = (kotlin.jvm.functions.Function0) this.resources;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // The mask comes from f1.t_2.T with a constant, not from the second argument.
                int changed = f1.t_2.T(9);
                // Arguments follow the first constructor's parameter order, so a new parameter
                // must be added to the constructor, a field and this call in the same position.
                RibbonUi.ribbonContent(owner, onAction, primaryContent, secondaryContent, tertiaryContent, quaternaryContent, quinaryContent, index, senaryContent, enabled, visible, expanded, onSelect, onClick, selectable, onChange, onDismiss, items, resources, composer, changed);
                break;
            default:
                SheetSelection owner2 = (SheetSelection) this.owner;
                List items2 = (List) this.items;
                Resources resources2 = (Resources) this.resources;
                kotlin.jvm.functions.Function1 onDismiss2 = (kotlin.jvm.functions.Function1) this.onDismiss;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed2 = f1.t_2.T(100663297);
                // Arguments follow the second constructor's parameter order, which differs from
                // the field declaration order.
                FilePreviewKt.renderTable(owner2, items2, index, enabled, visible, expanded, selectable, resources2, onSelect, onAction, primaryContent, secondaryContent, tertiaryContent, quaternaryContent, quinaryContent, senaryContent, onChange, onDismiss2, onClick, composer2, changed2);
                break;
        }
        // Both branches return kd.o_2.a after the composable call.
        return kd.o_2.a;
    }
}
