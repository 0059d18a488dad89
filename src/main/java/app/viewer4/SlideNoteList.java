/*
 * Renders one cell of a lazy grid of slide cards as a composable lambda that takes the item scope,
 * index, composer and change flags. It takes the card at the given index from slides and derives
 * its selected, highlighted and contained flags by checking its slide part against query,
 * highlight and focusState. It builds a position label and, when showNotes is false, accessibility
 * actions for neighbours found in owners. Each callback object is remembered and rebuilt only when
 * its inputs change, then everything is handed to BookReaderKt.SlideItem. The remember calls must
 * keep their order, because the composer hands out remembered slots in sequence.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class SlideNoteList implements kotlin.jvm.functions.Function4 {
    /**
     * slides is indexed by grid position, while owners drives the position label, the neighbour
     * lookups and the selection handler.
     */
    public final List slides;
    public final List owners;
    public final int selectedIndex;
    public final boolean showNotes;
    public final androidx.compose.runtime.MutableState selectedSlide;
    public final int count;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState highlight;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final androidx.compose.foundation.lazy.grid.LazyGridState theme;
    public final float itemHeight;
    public final androidx.compose.runtime.MutableState focusState;
    public final String titleText;
    public final String noteText;

    public SlideNoteList(List slides, List owners, int selectedIndex, boolean showNotes, androidx.compose.runtime.MutableState selectedSlide, int count, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState highlight, kotlin.jvm.functions.Function2 onSelect, androidx.compose.foundation.lazy.grid.LazyGridState theme, float itemHeight, androidx.compose.runtime.MutableState focusState, String titleText, String noteText) {
        this.slides = slides;
        this.owners = owners;
        this.selectedIndex = selectedIndex;
        this.showNotes = showNotes;
        this.selectedSlide = selectedSlide;
        this.count = count;
        this.query = query;
        this.highlight = highlight;
        this.onSelect = onSelect;
        this.theme = theme;
        this.itemHeight = itemHeight;
        this.focusState = focusState;
        this.titleText = titleText;
        this.noteText = noteText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        b0.o_2 itemScope = (b0.o_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 of changed describe the scope argument; when they are unset, the composer is
        // asked, and dirty gains 4 if the scope changed or 2 if it is the same. Bits 48 do the
        // same for the index with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body may be skipped only when dirty masked with 147 equals 146; for example, changed
        // = 0 with both arguments unchanged gives dirty 18, which is not 146, so the body runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        PptxSlideCard pptxSlideCard = (PptxSlideCard) this.slides.get(index);
        composer.startReplaceGroup(965175816);
        String currentQuery = (String) this.query.getValue();
        String slidePart = pptxSlideCard.slidePart;
        boolean isSelected = ae.l_2.c(currentQuery, slidePart);
        // isHighlighted requires the query check to fail, so a card that counts as selected is
        // never highlighted at the same time.
        boolean isHighlighted = ae.l_2.c((String) this.highlight.getValue(), slidePart) && !ae.l_2.c((String) this.query.getValue(), slidePart);
        // indexOf uses equals and returns the first match. A card missing from owners gives -1, so
        // the label's first argument becomes 0. A card at owners position 4 with selectedIndex 12
        // yields arguments 5 and 12.
        int indexOf = this.owners.indexOf(pptxSlideCard);
        int selectedIndex = this.selectedIndex;
        String formattedString = b4.d_2.l0(R.string.pptx_slides_position, new Object[]{indexOf + 1, selectedIndex}, composer);
        boolean contains = ((List) this.focusState.getValue()).contains(slidePart);
        Object emptyMarker = f1.m_2.a;
        kotlin.jvm.functions.Function2 onSelect = this.onSelect;
        boolean showNotes = this.showNotes;

        List list;
        // Each branch and each optional action opens its own replace group with a distinct key, so
        // the slot layout stays consistent when showNotes or a neighbour lookup flips between
        // compositions.
        if (showNotes) {
            composer.startReplaceGroup(-661589639);
            composer.endReplaceGroup();
            list = ld.v_2.h;
        } else {
            composer.startReplaceGroup(965589076);
            java.util.List entries = w7.u_2.N();
            // The -1 lookup feeds the action labelled titleText and the +1 lookup feeds the one
            // labelled noteText. An action is added only when its lookup returns an entry, so a
            // card ends up with zero, one or two actions.
            PptxSlideMove findUniqueEntry = BookReaderKt.findUniqueEntry(-1, slidePart, this.owners);
            if (findUniqueEntry == null) {
                composer.startReplaceGroup(1884750292);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1884750293);
                boolean changedFirst = composer.changed(showNotes) | composer.changed(onSelect) | composer.changed(findUniqueEntry);
                Object rememberedValue = composer.rememberedValue();
                if (changedFirst || rememberedValue == emptyMarker) {
                    // The last argument, 0 here and 1 below, tells the two providers apart; each
                    // provider is rebuilt when showNotes, onSelect or the found entry changes.
                    rememberedValue = new LazyValueProvider(findUniqueEntry, showNotes, onSelect, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                entries.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.titleText, (kotlin.jvm.functions.Function0) rememberedValue));
                composer.endReplaceGroup();
            }
            PptxSlideMove findUniqueEntry2 = BookReaderKt.findUniqueEntry(1, slidePart, this.owners);
            if (findUniqueEntry2 == null) {
                composer.startReplaceGroup(1884968470);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1884968471);
                boolean changedSecond = composer.changed(showNotes) | composer.changed(onSelect) | composer.changed(findUniqueEntry2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedSecond || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new LazyValueProvider(findUniqueEntry2, showNotes, onSelect, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                entries.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.noteText, (kotlin.jvm.functions.Function0) rememberedValue2));
                composer.endReplaceGroup();
            }
            list = w7.u_2.p(entries);
            composer.endReplaceGroup();
        }
        // The constructor receives 1.0f for a selected card and 0.0f otherwise. The remembered
        // PageScaleEffect is recreated when the selection result or selectedSlide changes.
        v1.u_2 baseModifier = new v1.u_2(isSelected ? 1.0f : 0.0f);
        boolean changedScale = composer.changed(isSelected) | composer.changed(this.selectedSlide);
        Object rememberedScale = composer.rememberedValue();
        if (changedScale || rememberedScale == emptyMarker) {
            rememberedScale = new PageScaleEffect(1, this.selectedSlide, isSelected);
            composer.updateRememberedValue(rememberedScale);
        }
        androidx.compose.ui.Modifier withAlpha = c2.e0_2.r(baseModifier, (kotlin.jvm.functions.Function1) rememberedScale);
        // These keys go with the handler into the pointer-input call. The handler itself is
        // rebuilt on a separate, wider set of inputs, with owners compared by instance rather than
        // by equals.
        Object[] keys = {slidePart, selectedIndex, this.count, showNotes};
        boolean changedNotes = composer.changed(showNotes);
        boolean changedHandler = composer.changed(this.query) | changedNotes | composer.changed(pptxSlideCard) | composer.changed(this.selectedSlide) | composer.changed(this.highlight) | composer.changedInstance(this.owners) | composer.changed(onSelect) | composer.changed(this.theme);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedHandler || rememberedValue3 == emptyMarker) {
            CellSelectionHandler cellSelectionHandler = new CellSelectionHandler(showNotes, pptxSlideCard, this.query, this.selectedSlide, this.highlight, this.owners, onSelect, this.theme);
            composer.updateRememberedValue(cellSelectionHandler);
            rememberedValue3 = cellSelectionHandler;
        }
        androidx.compose.ui.Modifier pointerInput = p2.k0_2.c(withAlpha, keys, (PointerInputEventHandler) rememberedValue3);
        boolean changedFocus = composer.changed(this.focusState) | composer.changed(pptxSlideCard);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedFocus || rememberedValue4 == emptyMarker) {
            rememberedValue4 = new app.viewer2.ViewModelAction(17, pptxSlideCard, this.focusState);
            composer.updateRememberedValue(rememberedValue4);
        }
        // The remembered ViewModelAction holds the card and focusState and is passed to SlideItem
        // as its callback.
        BookReaderKt.SlideItem(pptxSlideCard, this.itemHeight, contains, isHighlighted, formattedString, list, (kotlin.jvm.functions.Function0) rememberedValue4, pointerInput, composer, 0);
        // Closes the group opened after the skip check; every path past that check must reach it.
        composer.endReplaceGroup();
        return kd.o_2.a;
    }
}
