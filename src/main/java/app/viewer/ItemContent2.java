/*
 * Renders a selection sheet in Compose as a two-level composable lambda. Variant 0 places a copy
 * of this same object, switched to variant 1, inside a container call. Variant 1 lays out the
 * sheet itself: a full-width column with a header row (a title, a subtitle that depends on
 * maxCount, and a button built from onDismiss), then a call chosen by checked, then a lazy grid
 * filled by a remembered ItemContent2Body, then a footer message, then a bottom row filled by
 * ItemContent2Slot. Every field is fixed at construction, and the MutableState fields are only
 * passed on to those helpers and to change checks here.
 */
package app.viewer;

import helpers.ComposeNodeHelpers;
import java.util.ArrayList;
import java.util.List;
import app.strings.ToolStrings;

/**
 * Both variants carry the same twenty-two value fields; only variant decides which layout invoke
 * emits.
 */
public final class ItemContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the wrapping branch in invoke; every other value selects the sheet layout.
     */
    public final int variant;
    public final boolean checked;
    /**
     * Grid state handed both to RibbonCard and to ItemContent2Body, so the grid and its item
     * content share one state object.
     */
    public final androidx.compose.foundation.lazy.grid.LazyGridState shape;
    public final List items;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Compared with maxCount to choose the footer message, and forwarded to both helper classes.
     */
    public final int count;
    public final androidx.compose.runtime.MutableState errorState;
    public final String title;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final String label;
    public final androidx.compose.runtime.MutableState hintState;
    public final int maxLines;
    public final float elevation;
    /**
     * When positive, the subtitle shows it as the quantity; zero or a negative value shows the
     * tap-to-select text instead.
     */
    public final int maxCount;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final SlideManagerModel contentStyle;
    public final ArrayList choices;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState focusState;
    public final ImageEditorContext leadingSpec;
    public final ImageEditorContext trailingSpec;

    /**
     * variant is the last parameter, so the variant 0 branch can rebuild this object by passing
     * every field unchanged and appending 1.
     */
    public ItemContent2(boolean checked, androidx.compose.foundation.lazy.grid.LazyGridState shape, List items, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState valueState, int count, androidx.compose.runtime.MutableState errorState, String title, kotlin.jvm.functions.Function2 trailingContent, String label, androidx.compose.runtime.MutableState hintState, int maxLines, float elevation, int maxCount, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, SlideManagerModel contentStyle, ArrayList choices, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState focusState, ImageEditorContext leadingSpec, ImageEditorContext trailingSpec, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.shape = shape;
        this.items = items;
        this.nameState = nameState;
        this.valueState = valueState;
        this.count = count;
        this.errorState = errorState;
        this.title = title;
        this.trailingContent = trailingContent;
        this.label = label;
        this.hintState = hintState;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.maxCount = maxCount;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.contentStyle = contentStyle;
        this.choices = choices;
        this.onSelect = onSelect;
        this.focusState = focusState;
        this.leadingSpec = leadingSpec;
        this.trailingSpec = trailingSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches read the same arguments: the Composer, then the Compose change flags as an
        // Integer.
        switch (this.variant) {
            case 0:
                // Surface hosting a copy of this content in variant 1
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits equal 2, no input changed and shouldExecute may let the
                // composer skip; the low bit is passed on as the second argument.
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A new variant-1 object is created each time this branch runs, carrying every
                    // field unchanged; the container is given the p field of the consumed colour
                    // scheme value.
                    b1.fa_2.a(y.q2_2.c, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 0.0F, 0.0F, null, p1.k_2.d(-1259708197, new ItemContent2(this.checked, this.shape, this.items, this.nameState, this.valueState, this.count, this.errorState, this.title, this.trailingContent, this.label, this.hintState, this.maxLines, this.elevation, this.maxCount, this.onDismiss, this.onConfirm, this.contentStyle, this.choices, this.onSelect, this.focusState, this.leadingSpec, this.trailingSpec, 1), composer), composer, 12582918, 122);
                } else {
                    // Skipping leaves the previously emitted content in place when nothing
                    // changed.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Outer column
                    androidx.compose.ui.Modifier rootModifier = y.c_2.s(y.q2_2.c);
                    androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = y.k_2.c;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.s;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(columnArrangement, horizontalAlignment, composer2, 0);
                    // The composite key hash and the current locals are read before the node
                    // starts, so the new node can be tagged with the position and locals it was
                    // created under.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer2, rootModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Each layout node follows the same steps: start a reusable node, create it
                    // only while inserting and otherwise reuse the existing one, then set the
                    // measure policy, locals, key hash and modifier. The endNode calls for the
                    // title column, the header row and the outer column close the nodes in reverse
                    // order.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer2, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R(composer2, localMap, setLocalMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer2, keyHashValue, setKeyHash);
                    v2.e_2 updateKeyHash = v2.h_2.h;
                    f1.r_2.N(composer2, updateKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer2, materializedModifier, setModifier);
                    // Header row
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    androidx.compose.ui.Modifier rowBase = y.q2_2.e(modifierCompanion, 1.0F);
                    // spacing (12) and smallSpacing (8) are reused below for row padding, grid
                    // padding, grid gaps and the bottom row.
                    float spacing = 12;
                    float smallSpacing = 8;
                    androidx.compose.ui.Modifier rowModifier = y.a2_2.x(rowBase, spacing, smallSpacing);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterializedModifier = o7.s_2.B(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    f1.r_2.R(composer2, rowPolicy, setMeasurePolicy);
                    f1.r_2.R(composer2, rowLocalMap, setLocalMap);
                    // applyKeyHash replaces the two key-hash calls that are written out in full
                    // for the outer column.
                    ComposeNodeHelpers.applyKeyHash(rowKeyHash, composer2, setKeyHash, composer2, updateKeyHash);
                    f1.r_2.R(composer2, rowMaterializedModifier, setModifier);
                    // This weight is a constant 1.0, so the guard never fires; the same check is
                    // repeated before the grid.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Title column inside the header row
                    androidx.compose.ui.Modifier titleModifier = y.a2_2.A(new y.s1_2(1.0F, true), 0.0F, 0.0F, smallSpacing, 0.0F, 11);
                    androidx.compose.ui.layout.MeasurePolicy titleColumnPolicy = y.z_2.a(columnArrangement, horizontalAlignment, composer2, 0);
                    int titleKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap titleLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier titleMaterializedModifier = o7.s_2.B(composer2, titleModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    f1.r_2.R(composer2, titleColumnPolicy, setMeasurePolicy);
                    f1.r_2.R(composer2, titleLocalMap, setLocalMap);
                    ComposeNodeHelpers.applyKeyHash(titleKeyHash, composer2, setKeyHash, composer2, updateKeyHash);
                    f1.r_2.R(composer2, titleMaterializedModifier, setModifier);
                    String header = oc.c3_2.c(ToolStrings.pptxHeaderTitle, new Object[0], composer2);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    // The header uses typography field h, the subtitle field n and the footer
                    // field o.
                    zc.x_2.b(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer2.consume(typographyKey)).h, composer2, 0, 0, 65534);
                    int maxCount = this.maxCount;
                    String string;
                    // For example, maxCount 3 formats the pptxSelectedCount plural for quantity 3,
                    // with 3 as its argument; maxCount 0 shows pptxTapToSelect.
                    if (maxCount > 0) {
                        // The two branches use distinct group keys, so switching between them
                        // replaces the subtree instead of reusing it.
                        composer2.startReplaceGroup(-1626728238);
                        string = oc.c3_2.b(ToolStrings.pptxSelectedCount, maxCount, new Object[]{Integer.valueOf(maxCount)}, composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(501718574);
                        string = oc.c3_2.c(ToolStrings.pptxTapToSelect, new Object[0], composer2);
                        composer2.endReplaceGroup();
                    }
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((b1.oc_2) composer2.consume(typographyKey)).n;
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = b1.c2_2.a;
                    // The subtitle and the footer use the same colour, derived with 0.62F from
                    // field q of the colour scheme value.
                    zc.x_2.b(string, null, c2.v_2.c(0.62F, ((b1.a2_2) composer2.consume(colorSchemeKey)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // Closes the title column, so the button below becomes its sibling in the
                    // header row.
                    composer2.endNode();
                    androidx.compose.runtime.internal.ComposableLambda dismissContent = BitmapDecoder2.dismissButtonContent;
                    // onDismiss is passed as the click action, with dismissContent as the button's
                    // content.
                    ib.n_2.f(this.onDismiss, null, false, null, null, null, dismissContent, composer2, 805306368, 510);
                    // Closes the header row; what follows is stacked in the outer column.
                    composer2.endNode();
                    boolean checked = this.checked;
                    // checked chooses one of two calls, each in its own replace group; the single
                    // endReplaceGroup below closes whichever group was opened.
                    if (checked) {
                        composer2.startReplaceGroup(-798366219);
                        b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(-798364520);
                        b1.a0_2.c(null, 0.0F, 0L, composer2, 0, 7);
                    }
                    composer2.endReplaceGroup();
                    // Grid of items
                    b0.a_2 gridCells = new b0.a_2(150);
                    if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The grid takes the same 1.0F, true pair as the title column, plus full
                    // width.
                    androidx.compose.ui.Modifier gridModifier = y.q2_2.e(new y.s1_2(1.0F, true), 1.0F);
                    float padding = spacing;
                    // The grid gets 12 on all four sides and a gap of 12 in both directions.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(padding, padding, padding, padding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical leftProvider = y.k_2.g(padding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rightProvider = y.k_2.g(padding);
                    // The change check covers every value handed to ItemContent2Body, so the body
                    // lambda is rebuilt only when one of them changes; items is compared by
                    // instance, the others with changed.
                    boolean dirty = composer2.changedInstance(this.items) | composer2.changed(this.nameState) | composer2.changed(this.valueState) | composer2.changed(this.count) | composer2.changed(this.errorState) | composer2.changed(checked) | composer2.changed(this.title) | composer2.changed(this.trailingContent) | composer2.changed(this.label) | composer2.changed(this.hintState) | composer2.changed(this.maxLines) | composer2.changed(this.shape) | composer2.changed(this.elevation);
                    Object next = composer2.rememberedValue();
                    // The body is also built on the first composition, when the slot still holds
                    // the f1.l_2.a marker.
                    if (dirty || next == f1.l_2.a) {
                        next = new ItemContent2Body(this.items, this.count, checked, this.hintState, this.maxLines, this.nameState, this.valueState, this.trailingContent, this.shape, this.elevation, this.errorState, this.title, this.label);
                        composer2.updateRememberedValue(next);
                    }
                    // The remembered body is passed as the grid's content lambda.
                    app.ui2.RibbonKt.RibbonCard(gridCells, gridModifier, this.shape, contentPadding, rightProvider, leftProvider, false, (kotlin.jvm.functions.Function1) next, composer2, 1772544);
                    b1.a0_2.c(null, 0.0F, 0L, composer2, 0, 7);
                    // For example, count 3 with maxCount 3 shows pptxDeckNeedsOneSlide, while
                    // count 1 with maxCount 1, or count 3 with maxCount 2, shows pptxSaveToKeep.
                    String string2 = oc.c3_2.c(this.count > 1 && maxCount == this.count ? ToolStrings.pptxDeckNeedsOneSlide : ToolStrings.pptxSaveToKeep, new Object[0], composer2);
                    androidx.compose.ui.text.TextStyle footerStyle = ((b1.oc_2) composer2.consume(typographyKey)).o;
                    long footerColor = c2.v_2.c(0.62F, ((b1.a2_2) composer2.consume(colorSchemeKey)).q);
                    zc.x_2.b(string2, y.a2_2.x(y.q2_2.e(modifierCompanion, 1.0F), 16, 4), footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer2, 48, 0, 65528);
                    // The bottom row has horizontal padding of 12, a bottom padding and item gap
                    // of 8, and is filled by ItemContent2Slot, which receives onConfirm, onSelect,
                    // choices and the two spec objects.
                    y.a2_2.d(y.a2_2.A(y.a2_2.y(y.q2_2.e(modifierCompanion, 1.0F), padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, smallSpacing, 7), y.k_2.g(smallSpacing), null, null, 0, 0, p1.k_2.d(-587149792, new ItemContent2Slot(this.onConfirm, checked, this.contentStyle, maxCount, this.choices, this.onSelect, this.count, this.focusState, this.leadingSpec, this.trailingContent, this.trailingSpec, this.title, this.label), composer2), composer2, 1572918, 60);
                    // Closes the outer column opened at the start of this branch.
                    composer2.endNode();
                } else {
                    // Skipping leaves the whole sheet as last emitted.
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
