/*
 * Composable body run inside a BoxWithConstraints scope, building the list tagged
 * "deck-slide-list". It reads the box's maximum width and height, takes the margin off the height,
 * and marks widths of at least 600 as wide. It then builds a pointer-input handler and an
 * item-content builder, stores each in the composer's remembered slots, and rebuilds each only
 * when one of its inputs changes. Both go to DocumentUtils.RenderImageBlock together with the list
 * state, padding and 12-unit spacing. When nothing relevant changed, the whole group is skipped.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.docx.MapFlagPair;
import app.docx.PointerHandler;
import app.docx.ProofingSession;
import app.document.DocumentUtils;
import app.foundation.layout.Arrangement;
import app.foundation.layout.ArrangementSpacing;
import app.foundation.layout.BoxWithConstraintsScope;
import app.foundation.layout.PaddingInsets;
import app.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.lang.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;
import app.ui.input.PointerInputKt;
import androidx.compose.ui.Modifier;
import app.ui.platform.Locals;
import app.ui.platform.TestTags;
import app.util.Intrinsics;

/**
 * Each field is a value captured from the enclosing composition and handed on to the pointer
 * handler or the content builder on every pass.
 */
public final class DeckSlideListContent implements Function3 {
    /**
     * Used twice: it is taken off the usable height and added to the bottom padding.
     */
    public final float margin;
    public final boolean expanded;
    public final MutableState selectedIndex;
    public final MutableState offsetState;
    public final LazyListState listState;
    public final ProofingSession deck;
    public final int itemCount;
    public final MapFlagPair slideStyle;
    public final int initialPage;
    public final Function1 onSelect;
    public final MutableState dragOffset;
    public final MutableState animatedOffset;
    public final String tag;

    public DeckSlideListContent(float margin, boolean expanded, MutableState selectedIndex, MutableState offsetState, LazyListState listState, ProofingSession deck, int itemCount, MapFlagPair slideStyle, int initialPage, Function1 onSelect, MutableState dragOffset, MutableState animatedOffset, String tag) {
        this.margin = margin;
        this.expanded = expanded;
        this.selectedIndex = selectedIndex;
        this.offsetState = offsetState;
        this.listState = listState;
        this.deck = deck;
        this.itemCount = itemCount;
        this.slideStyle = slideStyle;
        this.initialPage = initialPage;
        this.onSelect = onSelect;
        this.dragOffset = dragOffset;
        this.animatedOffset = animatedOffset;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the caller did not report whether the scope changed (both bits of mask 6 clear), the
        // flags are filled in here: 4 means changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18: scope unchanged (2) with bit 16
        // set and bit 1 clear.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            float width = scope.maxWidth();
            float height = scope.maxHeight();
            float margin = this.margin;
            // For example, a height of 800 with a margin of 56 leaves 744.
            float availableHeight = height - margin;
            // The comparison is >= 0, so a width of exactly 600 counts as wide.
            boolean wide = FloatValue.compare(scope.maxWidth(), 600) >= 0;
            Density floatSource = (Density) composer.consume(Locals.FLOAT_SOURCE);
            Modifier taggedModifier = TestTags.testTag(SizeKt.FILL, "deck-slide-list");
            boolean z = this.expanded;
            boolean expandedChanged = composer.changed(z);
            MutableState mutableState = this.selectedIndex;
            boolean indexChanged = expandedChanged | composer.changed(mutableState);
            MutableState mutableState2 = this.offsetState;
            boolean pointerInvalid = indexChanged | composer.changed(mutableState2);
            // The two rememberedValue reads use consecutive slots in call order. Swapping them
            // would hand each object to the wrong consumer.
            Object pointerHandler = composer.rememberedValue();
            // The handler is rebuilt on the first composition, while the slot is still empty, or
            // when expanded, selectedIndex or offsetState changed.
            if (pointerInvalid || pointerHandler == ComposerEmpty.INSTANCE) {
                pointerHandler = new PointerHandler(z, mutableState, mutableState2, 1);
                composer.updateRememberedValue(pointerHandler);
            }
            // Passing expanded as the key restarts the gesture handling whenever it flips.
            Modifier pointerModifier = PointerInputKt.pointerInput(taggedModifier, Boolean.valueOf(z), (PointerInputEventHandler) pointerHandler);
            float gap = 12;
            // Only the bottom inset grows with the margin. A margin of 56 gives 12, 12, 12, 68.
            PaddingInsets padding = new PaddingInsets(gap, gap, gap, margin + gap);
            ArrangementSpacing spacing = Arrangement.spacedBy(gap);
            ProofingSession deck = this.deck;
            // Every value given to ListContentBuilder2 needs a check here, or the builder keeps
            // stale data. Deck and style are checked by identity; the rest are checked by value.
            boolean deckChanged = composer.changedInstance(deck) | composer.changed(width) | composer.changed(availableHeight) | composer.changed(wide);
            int i = this.itemCount;
            boolean countChanged = deckChanged | composer.changed(i) | composer.changed(floatSource);
            MapFlagPair mapFlagPair = this.slideStyle;
            boolean styleChanged = countChanged | composer.changedInstance(mapFlagPair);
            int i2 = this.initialPage;
            boolean pageChanged = styleChanged | composer.changed(i2) | composer.changed(z);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = pageChanged | composer.changed(onSelect);
            MutableState mutableState3 = this.dragOffset;
            boolean dragChanged = selectChanged | composer.changed(mutableState3);
            MutableState mutableState4 = this.animatedOffset;
            boolean animationChanged = dragChanged | composer.changed(mutableState4);
            String str = this.tag;
            boolean contentInvalid = animationChanged | composer.changed(str);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == ComposerEmpty.INSTANCE) {
                content = new ListContentBuilder2(deck, width, availableHeight, wide, i, floatSource, mapFlagPair, i2, z, onSelect, mutableState3, mutableState4, str);
                composer.updateRememberedValue(content);
            }
            // Padding and spacing are built anew on each pass rather than remembered. The cached
            // builder is passed as the item-content function.
            DocumentUtils.RenderImageBlock(pointerModifier, this.listState, padding, spacing, null, null, false, null, (Function1) content, composer, 24576, 488);
        } else {
            // Skipping keeps the output from the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
