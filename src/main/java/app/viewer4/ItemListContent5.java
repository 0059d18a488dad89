/*
 * Supplies the body of each lazy list item, with act choosing the variant. With act 0 each item is
 * an IworkParagraph shown as one highlighted Button text, styled as heading or body and reporting
 * its position through a remembered callback. With any other act each item is itself a list of
 * strings, drawn as a horizontally scrollable row of fixed-width highlighted cells whose row
 * reports its position. Both paths use stateOne and stateThree for highlighting and stateTwo for
 * the position callbacks, and both skip work when Compose reports no change.
 */
package app.viewer4;

import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Padding;
import app.compose.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.ui.ModifierMaterializer;
import app.foundation.ScrollModifiers;
import app.foundation.ScrollPosition;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.layout.ItemScope;
import androidx.compose.ui.text.AnnotatedString;
import app.text.TextStyle2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.ui.layout.LayoutModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.Modifier2;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.NodeFactory;
import app.viewer3.Button;
import docx.AtomicCasUtils;
import iwork.IworkParagraph;

import java.util.List;

public final class ItemListContent5 implements Function4 {
    /**
     * Selects the variant: 0 for paragraphs, any other value for rows of strings.
     */
    public final int act;
    /**
     * The element type depends on act, IworkParagraph for 0 and a list of strings otherwise; a
     * mismatched element fails at the cast with ClassCastException.
     */
    public final List items;
    public final long stateOne;
    public final String stateThree;
    public final MutableState stateTwo;

    public ItemListContent5(List list, MutableState mutableState, String str, long j, int i) {
        this.act = i;
        this.items = list;
        this.stateTwo = mutableState;
        this.stateThree = str;
        this.stateOne = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.act) {
            case 0:
                // The four arguments arrive as item scope, item index, composer and changed flags,
                // so each is cast before use.
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // When the caller has not yet settled whether scope changed (both bits of 6
                // clear), composer.changed fills in 4 for changed or 2 for unchanged; the 48 check
                // does the same for index with 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless the flags masked with 147 equal exactly 146; with scope
                // marked 2 and index marked 16 as unchanged and the low bit clear, the call ends
                // in skipToGroupEnd instead.
                if (composer.shouldExecute((flags & 147) != 146, 1 & flags)) {
                    // index must lie within items; an out-of-range index throws from List.get.
                    IworkParagraph iworkParagraph = (IworkParagraph) this.items.get(index);
                    composer.startReplaceGroup(2108258298);
                    long j = this.stateOne;
                    String str = iworkParagraph.text;
                    // highlight receives stateOne, stateThree and the paragraph text, and the
                    // AnnotatedString it returns is the text shown.
                    AnnotatedString text = ChmContents.highlight(j, this.stateThree, str);
                    androidx.compose.ui.text.TextStyle style;
                    // headings and body text use different theme styles
                    if (iworkParagraph.headingLevel > 0) {
                        // Any headingLevel above 0 counts as a heading, while 0 or below falls to
                        // bodyStyle; each branch opens its own replace group so a paragraph
                        // switching between the two does not reuse the other branch's slots.
                        composer.startReplaceGroup(1037843344);
                        style = ((ThemeColors) composer.consume(LocalTheme.KEY)).headingStyle;
                    } else {
                        composer.startReplaceGroup(1037845519);
                        style = ((ThemeColors) composer.consume(LocalTheme.KEY)).bodyStyle;
                    }
                    // Closes whichever of the two branch groups was opened, keeping start and end
                    // calls balanced.
                    composer.endReplaceGroup();
                    Modifier padded = Padding.paddingWithDefaults(Modifier2.EMPTY, 0.0f, 0.0f, 0.0f, 8, 7);
                    MutableState state = this.stateTwo;
                    // The position callback is rebuilt only when the state object or the paragraph
                    // instance changes; otherwise the remembered instance is reused, so
                    // onPositioned receives the same function across recompositions.
                    boolean changed = composer.changed(state) | composer.changedInstance(iworkParagraph);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // The new callback captures this paragraph together with stateTwo.
                        remembered = new KeyNavigationHandler(4, iworkParagraph, state);
                        composer.updateRememberedValue(remembered);
                    }
                    // Only the text, the padded and positioned modifier and the chosen style get
                    // explicit values; the other arguments are passed as zeros, nulls and false
                    // together with the trailing mask.
                    Button.render(text, LayoutModifiers.onPositioned(padded, (Function1) remembered), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131068);
                    // Closes the item group opened before the paragraph was read.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope scope2 = (ItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(scope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((flags2 & 147) != 146, 1 & flags2)) {
                    // Each element here is the list of cell strings for one row.
                    List list = (List) this.items.get(index2);
                    composer2.startReplaceGroup(257559187);
                    // Takes the composer, so the scroll position is tied to this item's place in
                    // the composition.
                    ScrollPosition scrollPosition = ScrollModifiers.rememberScrollPosition(composer2);
                    Modifier scrolled = ScrollModifiers.horizontalScroll(Modifier2.EMPTY, scrollPosition, false, 14);
                    MutableState state2 = this.stateTwo;
                    // Unlike the paragraph case, this callback depends only on stateTwo, so it is
                    // rebuilt only when that state object changes.
                    boolean changed2 = composer2.changed(state2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new PositionStateCallback(1, state2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Modifier positioned = LayoutModifiers.onPositioned(scrolled, (Function1) remembered2);
                    // Cells are placed left to right from the start edge and aligned to the top.
                    MeasurePolicy2 measurePolicy = Box.rowMeasurePolicy(Arrangement.START, Alignment.Companion.getTop(), composer2, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node is emitted and then written into it
                    // below.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer2, positioned);
                    NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    // emit the row node, creating it on first composition and reusing it afterwards
                    composer2.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on later
                    // passes the existing node is reused and only its properties are written
                    // again.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // Each set call writes one value through the node's setter; the key-hash
                    // updater runs between the key hash and the modifier.
                    ComposerKt.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    ComposerKt.set(composer2, localMap, ComposeNodeCompanion.SET_LOCALS);
                    ComposerKt.set(composer2, Integer.valueOf(keyHash), ComposeNodeCompanion.SET_KEY_HASH);
                    ComposerKt.updateKeyHash(composer2, ComposeNodeCompanion.KEY_HASH_UPDATER);
                    ComposerKt.set(composer2, materialized, ComposeNodeCompanion.SET_MODIFIER);
                    composer2.startReplaceGroup(53961302);
                    // One cell per string, each 160 wide with padding 4 and highlighted the same
                    // way as paragraphs; an empty list yields an empty row.
                    for (String str2 : (Iterable<String>) list) {
                        Button.render(ChmContents.highlight(this.stateOne, this.stateThree, str2), Padding.padding(SizeKt.width(Modifier2.EMPTY, 160), 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 48, 0, 262140);
                    }
                    // Ends the emitted row node; it must come after the property writes and the
                    // loop of cells.
                    AtomicCasUtils.finishNode(composer2, false, true, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
