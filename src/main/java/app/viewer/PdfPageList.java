/*
 * Draws one row of a lazily built list inside a Compose composition, choosing between two layouts
 * by variant. Variant 0 reads a SignatureItem and builds a fixed-size tile that draws the
 * signature, plus a delete button. Any other variant reads a FileBookmark and builds a clickable
 * row that holds a two-line text column and a delete button. Both layouts read the item at the
 * given index, skip all work when the composer reports no change, and wrap the select and delete
 * callbacks in remembered actions bound to that item.
 */
package app.viewer;

import app.async.AnimPair;
import app.data.FileBookmark;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.strings.LocalizedStrings;
import app.strings.PdfStrings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextStyles;
import app.ui.Typography;
import app.ui.core.DrawCanvas;
import app.ui.core.LayoutFactory;
import app.viewer3.InvokeAction;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import color.Color2;
import draw.ClipModifiers;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import java.util.List;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.BoxPatternMatch;
import layout.ColumnLayout;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import measure.LayoutPolicy;
import modifier.Alignment2;
import modifier.Alignment3;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import shape.CornerShapes;
import strings.BuilderAppender;
import text.TextStyle2;

// Renders one list row for the item at the given index; the variant selects the row layout.
public final class PdfPageList implements Function4 {

    /**
     * 0 selects the signature tile layout; every other value falls through to the bookmark row
     * layout.
     */
    public final int variant;

    /**
     * Indexed by the row index passed to invoke; the element type must match the variant's cast,
     * or the cast fails.
     */
    public final List items;

    /**
     * Invoked with the row's item when the tile or row is clicked, through a remembered wrapper
     * action.
     */
    public final Function1 onSelect;

    public final Function1 onDelete;

    public PdfPageList(List items, Function1 onSelect, Function1 onDelete, int variant) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    /**
     * The four arguments are the item scope, the row index, the Composer and the caller's change
     * bitfield, passed in that order. The method always returns the Unit instance.
     */
    @Override
    public Object invoke(Object cell, Object key, Object buffer, Object version) {
        switch (variant) {
            case 0: {
                AnimPair itemScope = (AnimPair) cell;
                int index = ((Number) key).intValue();
                Composer composer = (Composer) buffer;
                int changedBitfield = ((Number) version).intValue();
                int dirty = changedBitfield;
                // Bits 0x6 describe the item scope argument. If the caller left them clear, the
                // composer is asked directly: 4 marks it as changed, 2 as unchanged.
                if ((changedBitfield & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }
                // Bits 0x30 play the same role for the index: 32 marks it as changed, 16 as
                // unchanged.
                if ((changedBitfield & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The 0x93 mask keeps bits 1, 4, 7 and the force bit 0. The result equals 146 only
                // when both arguments are unchanged (2 and 16), bit 0x80 is set and bit 0 is
                // clear. Example: dirty = 2 | 16 | 128 = 146 gives mustRender false, whereas a
                // changed index (32 instead of 16) gives 0x92 & 0x93 = 0x82 and renders.
                boolean mustRender = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(mustRender, forceFlag)) {
                    // List.get throws when the index falls outside the list; the cast requires the
                    // list to hold SignatureItem values for this variant.
                    SignatureItem entry = (SignatureItem) items.get(index);
                    // Opens a group that the matching endReplaceGroup below closes. Every node
                    // opened inside it must be closed before that call.
                    composer.startReplaceGroup(1565904008);

                    // Uses a 1-based position in the accessibility label, so the item at index 0
                    // is announced with 1.
                    String clickLabel = LocalizedStrings.getString(PdfStrings.placeSignature, new Object[]{index + 1}, composer);

                    // Outer box aligned top-start. It holds the framed tile and then the delete
                    // button, both as children.
                    LayoutPolicy outerPolicy = BoxPatternMatch.boxPolicy(AlignmentCompanion.topStart, false);
                    int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier base = Alignment2.root;
                    Modifier outerModifier = ComposeUtilsKt.materializeModifierScoped(composer, base);
                    ChangeFlags.instance.getClass();
                    NodeApplier factory = ComposeUiNode.factory;
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node is reused. The setters that follow then push the measure
                    // policy, locals, key hash and modifier into that node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    ComposerKt.update(composer, outerPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                    ComposerKt.update(composer, outerLocals, setLocalMap);
                    Integer outerKeyHashBoxed = outerKeyHash;
                    NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                    ComposerKt.update(composer, outerKeyHashBoxed, setKeyHash);
                    NodeSetterNoValue reuseKeyHash = ComposeUiNode.reuseKeyHash;
                    ComposerKt.apply(composer, reuseKeyHash);
                    NodeSetter setModifier = ComposeUiNode.setModifier;
                    ComposerKt.update(composer, outerModifier, setModifier);
                    // The tile measures 140 by 70 with a white rounded background. Its 1-unit
                    // border uses the same corner radius of 8, so border and fill share one
                    // outline, and the border colour comes from the theme read from the
                    // composition.
                    Modifier sized = SizeModifiers.size(base, 140, 70);
                    long background = Color2.white;
                    float cornerRadius = 8;
                    Modifier framed = LayoutFactory.border(LayoutFactory.background(sized, background, CornerShapes.rounded(cornerRadius)), 1, ((Typography) composer.consume(LocalTypography.colorsLocal)).borderColor, CornerShapes.rounded(cornerRadius));
                    Function1 selectCallback = onSelect;
                    // The select wrapper is rebuilt only when onSelect or the entry changes, or
                    // when the slot is still empty. Otherwise the stored instance is reused, so
                    // the clickable modifier receives the same action object across
                    // recompositions.
                    boolean selectChanged = composer.changed(selectCallback) | composer.changedInstance(entry);
                    Object selectAction = composer.rememberedValue();
                    Object emptyMarker = ComposerCompanion.empty;
                    if (selectChanged || selectAction == emptyMarker) {
                        selectAction = new DeferredAction2(selectCallback, entry, 0);
                        composer.updateRememberedValue(selectAction);
                    }
                    Modifier clickable = LayoutFactory.clickable(framed, false, clickLabel, null, (Function0) selectAction, 13);
                    LayoutPolicy innerPolicy = BoxPatternMatch.boxPolicy(AlignmentCompanion.center, false);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposeUtilsKt.materializeModifierScoped(composer, clickable);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, innerPolicy, setMeasurePolicy);
                    ComposerKt.update(composer, innerLocals, setLocalMap);
                    BuilderAppender.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, reuseKeyHash);
                    ComposerKt.update(composer, innerModifier, setModifier);
                    // Filling the width at a 2:1 aspect ratio matches the 140 by 70 tile, so the
                    // drawing fills the framed area.
                    Modifier canvasModifier = ColumnLayout.aspectRatio(2.0f, SizeModifiers.fillMaxWidth(base, 1.0f), false);
                    boolean entryChanged = composer.changedInstance(entry);
                    Object drawCallback = composer.rememberedValue();
                    // The draw callback depends only on the entry, so it is recreated only when a
                    // different entry instance arrives.
                    if (entryChanged || drawCallback == emptyMarker) {
                        drawCallback = new ViewerCallback3(2, entry);
                        composer.updateRememberedValue(drawCallback);
                    }
                    DrawCanvas.draw(canvasModifier, (Function1) drawCallback, composer, 6);
                    // Closes the inner clickable box, which places the delete button below as a
                    // sibling in the outer box rather than inside the clickable area.
                    composer.endNode();

                    Function1 deleteCallback = this.onDelete;
                    // Uses the same remember pattern as the select action, but with wrapper kind
                    // 1, so the wrapper calls onDelete with the same entry.
                    boolean deleteChanged = composer.changed(deleteCallback) | composer.changedInstance(entry);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == emptyMarker) {
                        deleteAction = new DeferredAction2(deleteCallback, entry, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    ActionBar.iconButton(
                            (Function0) deleteAction,
                            SizeModifiers.squareSize(base, 48),
                            false,
                            null,
                            null,
                            AppUtilsKt2.slotVb,
                            composer,
                            1572912,
                            60
                    );
                    // Closes the outer box and then the replace group. This order mirrors how they
                    // were opened, and the composer requires that nesting.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // When nothing changed, the composer keeps the previous output for this group
                    // and no item is read from the list.
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            default: {
                AnimPair itemScope = (AnimPair) cell;
                int index = ((Number) key).intValue();
                Composer composer = (Composer) buffer;
                int changedBitfield = ((Number) version).intValue();
                int dirty = changedBitfield;
                if ((changedBitfield & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }
                if ((changedBitfield & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean mustRender = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(mustRender, forceFlag)) {
                    // For this variant the list must hold FileBookmark values.
                    FileBookmark item = (FileBookmark) items.get(index);
                    composer.startReplaceGroup(-932269671);
                    // The row fills the width and is clipped to a 10-radius rounded shape before
                    // the click handler is attached, so the click ripple stays within the rounded
                    // corners.
                    Modifier clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(Alignment2.root, 1.0f), CornerShapes.rounded(10));
                    Function1 onClick = onSelect;
                    // Unlike variant 0, the bookmark is compared with changed rather than
                    // changedInstance before the select wrapper is rebuilt.
                    boolean selectChanged = composer.changed(onClick) | composer.changed(item);
                    Object selectAction = composer.rememberedValue();
                    Object emptyMarker = ComposerCompanion.empty;
                    if (selectChanged || selectAction == emptyMarker) {
                        selectAction = new InvokeAction(onClick, item, 0);
                        composer.updateRememberedValue(selectAction);
                    }
                    Modifier rowModifier = BoxHelper.padding(LayoutFactory.clickable(clipped, false, null, null, (Function0) selectAction, 15), 0.0f, 8, 1);
                    Alignment3 rowAlignment = AlignmentCompanion.centerVertically;
                    // A horizontal row that starts at the leading edge and centres its children
                    // vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(Arrangements.horizontalStart, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
                    ChangeFlags.instance.getClass();
                    NodeApplier factory = ComposeUiNode.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    ComposerKt.update(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                    ComposerKt.update(composer, rowLocals, setLocalMap);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                    ComposerKt.update(composer, rowKeyHashBoxed, setKeyHash);
                    NodeSetterNoValue reuseKeyHash = ComposeUiNode.reuseKeyHash;
                    ComposerKt.apply(composer, reuseKeyHash);
                    NodeSetter setModifier = ComposeUiNode.setModifier;
                    ComposerKt.update(composer, rowMaterialized, setModifier);
                    // A weight of 1 passes the positive check. The column then takes the width
                    // left over after the delete button is measured, and a weight of zero or below
                    // would throw here.
                    float weight = 1.0f;
                    if (!(weight > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(weight, true);
                    Density columnPolicy = LayoutCompute.columnPolicy(Arrangements.verticalTop, AlignmentCompanion.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, weightModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.update(composer, columnPolicy, setMeasurePolicy);
                    ComposerKt.update(composer, columnLocals, setLocalMap);
                    BuilderAppender.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseKeyHash);
                    ComposerKt.update(composer, columnModifier, setModifier);
                    // The title reuses the primary text style with only the font weight changed to
                    // bold.
                    String label = item.label;
                    ProvidableCompositionLocal stylesKey = ContentColorKey.stylesLocal;
                    ViewerUiKt.text(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            TextStyle2.copy(((TextStyles) composer.consume(stylesKey)).primaryStyle, 0L, 0L, FontWeight.bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                            composer,
                            0,
                            3120,
                            55294
                    );
                    String value = item.value;
                    androidx.compose.ui.text.TextStyle secondaryStyle = ((TextStyles) composer.consume(stylesKey)).secondaryStyle;
                    // The bookmark value is shown in the secondary style, with the theme text
                    // colour at 62% alpha, below the title in the same column.
                    ViewerUiKt.text(value, null, Color2.withAlpha(0.62f, ((Typography) composer.consume(LocalTypography.colorsLocal)).textColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, secondaryStyle, composer, 0, 3120, 55290);
                    // Closes the column, so the delete button becomes the row's second child next
                    // to it.
                    composer.endNode();
                    Function1 deleteCallback = this.onDelete;
                    boolean deleteChanged = composer.changed(deleteCallback) | composer.changed(item);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == emptyMarker) {
                        deleteAction = new InvokeAction(deleteCallback, item, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    ActionBar.iconButton((Function0) deleteAction, null, false, null, null, ViewerUiKt.deleteIcon, composer, 1572864, 62);
                    // Closes the row node; endReplaceGroup then closes the group opened for this
                    // item.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}
