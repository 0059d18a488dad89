/*
 * Builds the content of one list row for the document viewer, with kind choosing the row type:
 * kind 0 shows a header or footer row with a localized page label and a text button, and any other
 * kind shows a comment row through DocxComponents.commentRow. Each call gets a scope, an index
 * into items, the Composer and a change mask. It uses the mask to decide whether the row must
 * recompose, and skips its group otherwise. Click handlers are kept in the composer's remembered
 * slots and rebuilt only when the values they capture change. The controller's lock state is read
 * on every pass and handed to the button or the comment row.
 */
package app.viewer;

import app.async.AnimPair;
import app.components.AppText;
import document.render.DocumentEditor;
import app.navigation.ComposeUtilsKt;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.alert.ButtonKt;
import checks.Preconditions;
import docx.CommentItem;
import docx.DocumentShape;
import docx.SectionHeader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

/**
 * Created with a fixed kind, list, editor and selection state, then invoked once per visible index
 * with the composer's scope, index, composer and change mask.
 */
public final class ItemListContent implements Function4 {
    /**
     * Chooses the branch in invoke: 0 for header/footer rows, any other value for comment rows.
     */
    public final int kind;
    /**
     * Read only by index. Elements must be SectionHeader when kind is 0 and CommentItem otherwise,
     * or the casts in invoke throw ClassCastException.
     */
    public final ArrayList items;
    public final DocumentEditor controller;
    /**
     * Captured by the click handlers so that pressing a row can update the shared selection; it is
     * not read directly here.
     */
    public final MutableState selectionState;

    @Override
    public final Object invoke(Object animPair, Object idx, Object composer, Object dirty) {
        // Both branches follow the same protocol. They fold the change mask, either emit the row
        // inside a replaceable group or skip to the group end, and always return Unit.
        switch (kind) {
            case 0: {
                final AnimPair scope = (AnimPair) animPair;
                final int index = ((Number) idx).intValue();
                final Composer composer2 = (Composer) composer;
                final int dirty2 = ((Number) dirty).intValue();
                final Integer one = 1;

                // Bits 0b110 of the mask describe the scope and bits 0b110000 describe the index.
                // When the caller left them at zero, the composer is asked, and 4 or 32 marks a
                // change while 2 or 16 marks no change.
                int flags;
                if ((dirty2 & 6) == 0) {
                    flags = (composer2.changed(scope) ? 4 : 2) | dirty2;
                } else {
                    flags = dirty2;
                }
                if ((dirty2 & 48) == 0) {
                    flags |= composer2.changed(index) ? 32 : 16;
                }

                // Skipping needs the masked bits to equal 146: scope unchanged (2), index
                // unchanged (16) and bit 128 set by the caller. For example, dirty 128 with
                // nothing changed gives 146, so the first argument is false. Dirty 0 gives 18, so
                // the row always recomposes.
                if (composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
                    final SectionHeader item = (SectionHeader) items.get(index);
                    // Each branch of the page-count text below gets its own group key, so the
                    // composer can tell which branch was emitted last time and replace it when
                    // count crosses 1.
                    composer2.startReplaceableGroup(1307026970);
                    final int count = item.index;
                    final String string;
                    // A section on one page uses the single-page string with argument 1. Otherwise
                    // the page-of-count string gets (1, count), e.g. count 3 passes {1, 3}.
                    if (1 == count) {
                        composer2.startReplaceableGroup(1307029387);
                        string = LocalizedStrings.getString(DocxStrings.singlePage, new Object[]{one}, composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(1307138104);
                        string = LocalizedStrings.getString(DocxStrings.pageOfCount, new Object[]{one, count}, composer2);
                        composer2.endReplaceGroup();
                    }

                    // The page text is wrapped in the header label when the section part is
                    // DocumentShape.Header, and in the footer label for every other part.
                    final String string2 = LocalizedStrings.getString((item.part == DocumentShape.Header) ? DocxStrings.headerLabel : DocxStrings.footerLabel, new Object[]{string}, composer2);
                    final Modifier fillMaxWidth$default = SizeModifiers.fillMaxWidth(Alignment2.Companion, 1.0f);
                    final androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                    // Row layout that fills the width, packs children from the start and centres
                    // them vertically. The text below takes the free space and the button sits at
                    // the end.
                    final androidx.compose.ui.layout.MeasurePolicy rowLayout = BoxLayoutFactory.measurePolicy(Arrangement.START, centerVertically, composer2, 48);
                    final int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposeUtilsKt.materializeModifier(composer2, fillMaxWidth$default);
                    final NodeApplier CONSTRUCTOR = ComposeUiNode.CONSTRUCTOR;
                    // The layout node is created on first insertion and reused on later passes.
                    // The setters below must run between startReusableNode and endNode, before any
                    // child is emitted into it.
                    composer2.startReusableNode();

                    if (composer2.getInserting()) {
                        composer2.createNode(CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }

                    // The measure policy, composition locals, key hash, init hook and materialized
                    // modifier are applied to the current node in this order.
                    ComposerKt.set(composer2, rowLayout, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.set(composer2, localMap, ComposeUiNode.SET_DENSITY);
                    ComposerKt.set(composer2, hash, ComposeUiNode.SET_LAYOUT_DIRECTION);
                    ComposerKt.initNode(composer2, ComposeUiNode.SET_VIEW_CONFIGURATION);
                    ComposerKt.set(composer2, modifier, ComposeUiNode.SET_MODIFIER);

                    // The row text style comes from the Typography composition local, so a theme
                    // change recomposes this row.
                    final TextStyle k = ((Typography) composer2.consume(LocalTypography.LOCAL)).rowStyle;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    // The label text gets weight 1 with fill, so it takes the width left over
                    // after the button is measured.
                    AppText.text(
                            string2,
                            new WeightModifier(1.0F, true),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            k,
                            composer2,
                            0,
                            0,
                            65532
                    );

                    // The button is enabled only while the document editor is not locked.
                    final boolean not = !this.controller.isLocked();
                    final boolean b4 = composer2.changedInstance(item) |
                            composer2.changed(string2);

                    // The handler is rebuilt when the item instance or the label string changes,
                    // and also on the first pass when the slot still holds the empty marker.
                    // Otherwise the stored instance is reused, keeping the button's onClick
                    // stable.
                    Object rememberedValue = composer2.rememberedValue();
                    if (b4 || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new SelectionUpdater(2, this.selectionState, item, string2);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    // The button's content comes from the shared ButtonContent.CONTENT lambda, and
                    // its click runs the remembered SelectionUpdater.
                    ButtonKt.textButton((Function0) rememberedValue,
                            null,
                            not,
                            null,
                            null,
                            null,
                            ButtonContent.CONTENT,
                            composer2,
                            805306368,
                            506
                    );

                    // Closes the row node, then the replaceable group opened at the start of this
                    // branch. Both must match the earlier starts exactly.
                    composer2.endNode();
                    composer2.endReplaceGroup();

                } else {
                    // Nothing changed, so the previously emitted row is kept as is.
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Comment row branch: the same mask handling, but it delegates drawing to commentRow
            // and supplies two remembered actions.
            default: {
                final AnimPair scope = (AnimPair) animPair;
                final int i = ((Number) idx).intValue();
                final Composer composer2 = (Composer) composer;
                final int dirty2 = ((Number) dirty).intValue();

                int flags;
                if ((dirty2 & 6) == 0) {
                    flags = (composer2.changed(scope) ? 4 : 2) | dirty2;
                } else {
                    flags = dirty2;
                }
                if ((dirty2 & 48) == 0) {
                    flags |= composer2.changed(i) ? 32 : 16;
                }

                if (composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
                    final CommentItem commentItem = (CommentItem) items.get(i);
                    composer2.startReplaceableGroup(-1251247956);
                    final DocumentEditor u4 = this.controller;
                    // Unlike the header branch, the raw locked flag is passed on rather than its
                    // negation.
                    final boolean b = u4.isLocked();
                    final MutableState d1 = this.selectionState;
                    // The first action is keyed on both the selection state and the comment item.
                    final boolean changed = composer2.changed(d1) | composer2.changedInstance(commentItem);

                    // The two remembered values are read from consecutive slots, so their order
                    // must stay the same on every pass. Swapping or conditionally dropping one
                    // would hand each call the other's stored value.
                    Object rememberedValue = composer2.rememberedValue();
                    final Object a = EmptyMarker.EMPTY;
                    if (changed || rememberedValue == a) {
                        rememberedValue = new MultiTaskAction(2, commentItem, d1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    final Function0 function0 = (Function0) rememberedValue;

                    // The second action captures the editor, so it is keyed on the comment item
                    // and the editor instance.
                    final boolean b2 = composer2.changedInstance(commentItem) | composer2.changedInstance(u4);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (b2 || rememberedValue2 == a) {
                        rememberedValue2 = new MultiTaskAction(3, commentItem, u4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The first action goes to commentRow as the selection callback and the second
                    // as the editor callback, in this order.
                    DocxComponents.commentRow(commentItem, b, function0, (Function0) rememberedValue2, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public ItemListContent(final ArrayList items, final DocumentEditor controller, MutableState selectionState, final int kind) {
        this.kind = kind;
        this.items = items;
        this.controller = controller;
        this.selectionState = selectionState;
    }
}
