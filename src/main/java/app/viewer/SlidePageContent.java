/*
 * Composes one item of a lazy list. For the given index it takes that entry of slides and opens a
 * node whose modifier is built with a remembered StateUpdater4. It then calls
 * CellActions.renderRowHeader with a row height derived from the deck's row style. Three callbacks
 * remembered here, built from the shared page, notes, font and other MutableState fields, are
 * passed to renderRowHeader. When deck.artwork has drawings, Assertions.drawChart is emitted
 * inside the same node with a width summed from tags. Constructor arguments are stored unchanged
 * and read on each call.
 */
package app.viewer;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import document.render.AdvanceTable;
import document.render.ColorPalette2;
import document.render.PptxCanvasLabels;
import odf.OdfTableRowStyle;
import testing.Assertions;
import xlsx.XlsxSheet;

/**
 * Function4 called with the LazyItemScope, the item index, the Composer and the change flags.
 */
public final class SlidePageContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by the item index; each element is itself a List handed to renderRowHeader.
     */
    public final List slides;
    public final OdsSheetModel deck;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final s3.c_2 textMeasurer;
    public final kotlin.ranges.IntRange dimens;
    public final List tags;
    public final androidx.compose.foundation.ScrollState theme;
    public final long durationMs;
    public final long delayMs;
    public final boolean autoPlay;
    public final String title;
    public final SearchMatch transformer;
    public final long startPos;
    public final long endPos;
    public final float scale;
    public final int zoomPercent;
    /**
     * Used directly as the row height, without the zoom factor, when neither a style height nor a
     * min-height parses.
     */
    public final float defaultFontSize;
    public final kotlin.jvm.functions.Function2 overlay;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState notesState;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState hasNotesState;
    public final boolean hasNotes;
    public final List links;
    public final int count;
    public final Context context;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState dismissState;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final AdvanceTable colorScheme;
    public final int pageCount;
    public final Map metadata;
    public final PptxCanvasLabels labels;

    public SlidePageContent(List slides, OdsSheetModel deck, androidx.compose.runtime.snapshots.SnapshotStateMap listState, s3.c_2 textMeasurer, kotlin.ranges.IntRange dimens, List tags, androidx.compose.foundation.ScrollState theme, long durationMs, long delayMs, boolean autoPlay, String title, SearchMatch transformer, long startPos, long endPos, float scale, int zoomPercent, float defaultFontSize, kotlin.jvm.functions.Function2 overlay, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState notesState, androidx.compose.runtime.MutableState fontState, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState hasNotesState, boolean hasNotes, List links, int count, Context context, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableIntState pagerState, AdvanceTable colorScheme, int pageCount, Map metadata, PptxCanvasLabels labels) {
        this.slides = slides;
        this.deck = deck;
        this.listState = listState;
        this.textMeasurer = textMeasurer;
        this.dimens = dimens;
        this.tags = tags;
        this.theme = theme;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.autoPlay = autoPlay;
        this.title = title;
        this.transformer = transformer;
        this.startPos = startPos;
        this.endPos = endPos;
        this.scale = scale;
        this.zoomPercent = zoomPercent;
        this.defaultFontSize = defaultFontSize;
        this.overlay = overlay;
        this.pageState = pageState;
        this.notesState = notesState;
        this.fontState = fontState;
        this.lockState = lockState;
        this.hasNotesState = hasNotesState;
        this.hasNotes = hasNotes;
        this.links = links;
        this.count = count;
        this.context = context;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.dismissState = dismissState;
        this.pagerState = pagerState;
        this.colorScheme = colorScheme;
        this.pageCount = pageCount;
        this.metadata = metadata;
        this.labels = labels;
    }

    /**
     * The flag mask 6 covers the scope argument and 112 the index; within them, 4 or 32 mean
     * changed and 2 or 16 mean unchanged.
     */
    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object flagsValue) {
        androidx.compose.foundation.lazy.LazyItemScope animPair = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int intValue = ((Number) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int dirty = ((Number) flagsValue).intValue();
        // Only when the caller left a parameter's bits at zero does the composer compare the value
        // itself and fill them in.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(animPair) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipped only when the bits under mask 147 equal exactly 146 and shouldExecute agrees;
        // otherwise the row is rebuilt.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws for an out-of-range position, so every index passed in must be below
            // slides.size().
            List list = (List) this.slides.get(intValue);
            composer.startReplaceGroup(-64399672);
            long rowColor = SheetUtilsKt.colorWhite;
            // The index counts as changed from its bits: with dirty & 112 equal to 32 it is
            // changed outright; with 16, 16 ^ 48 = 32 is not above 32 and 16 is not 32, so it is
            // unchanged; with 0, 0 ^ 48 = 48 exceeds 32 and composer.changed decides.
            boolean changedInstance = composer.changedInstance(this.deck) | composer.changed(this.listState) | ((((dirty & 112) ^ 48) > 32 && composer.changed(intValue)) || (dirty & 48) == 32);
            s3.c_2 density = this.textMeasurer;
            boolean changed = changedInstance | composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (changed || rememberedValue == empty) {
                // StateUpdater4 captures deck, listState, index and textMeasurer, and is rebuilt
                // whenever one of those four changes.
                rememberedValue = new StateUpdater4(this.deck, this.listState, intValue, density);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier layoutWith = t2.d0_2.j(v1.o_2.g, (kotlin.jvm.functions.Function1) rememberedValue);
            t2.x0 align = y.r_2.d(v1.b_2.g, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = o7.s_2.B(composer, layoutWith);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, align, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialize, v2.h_2.d);
            androidx.compose.runtime.MutableState fontState = this.fontState;
            // Read as an OdsSelection and passed to renderRowHeader; reading the state here also
            // makes this item recompose when it changes.
            OdsSelection odsSelection = (OdsSelection) fontState.getValue();
            // Looked up by the name vd.o_2.v0 yields for this index from deck.rowStyleNames; a
            // null style skips both height branches.
            OdfTableRowStyle odfTableRowStyle = this.deck.styles.find((String) vd.o_2.v0(intValue, this.deck.rowStyleNames));
            // Row height comes from the style's height, else its min-height, scaled by the zoom
            String height;
            s3.f_2 parsedHeight;
            float rowHeight;
            // A height string that fails to parse does not end the search: control falls into the
            // else branch, which then tries minHeight.
            if (odfTableRowStyle != null && (height = odfTableRowStyle.height) != null && (parsedHeight = SheetUtilsKt.parseCssLength(height)) != null) {
                // For zoomPercent 150, if o7.t_2.t returns it unchanged, a parsed g of 20 gives
                // 150 / 100 × 20 = 30 before ne.b_2.a0 and the final o7.t_2.t call with 1 and
                // 4096.
                rowHeight = o7.t_2.t(ne.b_2.a0(o7.t_2.t(this.zoomPercent, 60, 400) / 100.0F * parsedHeight.g), 1, 4096);
            } else {
                String minHeight;
                s3.f_2 parsedMinHeight;
                if (odfTableRowStyle != null && (minHeight = odfTableRowStyle.minHeight) != null) {
                    parsedMinHeight = SheetUtilsKt.parseCssLength(minHeight);
                } else {
                    parsedMinHeight = null;
                }
                // No style, no min-height or an unparsable one all end here, and defaultFontSize
                // is used as is.
                if (parsedMinHeight == null) {
                    rowHeight = this.defaultFontSize;
                } else {
                    rowHeight = o7.t_2.t(ne.b_2.a0(o7.t_2.t(this.zoomPercent, 60, 400) / 100.0F * parsedMinHeight.g), 1, 4096);
                }
            }
            androidx.compose.runtime.MutableState pageState = this.pageState;
            boolean changed2 = composer.changed(pageState);
            androidx.compose.runtime.MutableState notesState = this.notesState;
            boolean changed3 = changed2 | composer.changed(notesState) | composer.changed(fontState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ComposeCallback(pageState, notesState, fontState, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.runtime.MutableState lockState = this.lockState;
            boolean changed4 = composer.changed(lockState);
            androidx.compose.runtime.MutableState hasNotesState = this.hasNotesState;
            boolean changed5 = changed4 | composer.changed(hasNotesState);
            // OpenCellEditorLambda captures seventeen inputs, and each of them appears in this key
            // chain, so a change in any one rebuilds it; joining with | makes every changed call
            // record its key.
            boolean changed6 = composer.changed(this.hasNotes) | changed5 | composer.changed(notesState) | composer.changed(pageState) | composer.changedInstance(this.deck) | composer.changedInstance(this.links) | composer.changed(this.count) | composer.changedInstance(this.context);
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            boolean changed7 = changed6 | composer.changed(selectionState) | composer.changed(fontState);
            boolean changed8 = composer.changed(this.searchState) | changed7;
            androidx.compose.runtime.MutableState highlightState = this.highlightState;
            boolean changed9 = changed8 | composer.changed(highlightState);
            androidx.compose.runtime.MutableState scrollState = this.scrollState;
            boolean changed10 = changed9 | composer.changed(scrollState);
            androidx.compose.runtime.MutableState focusState = this.focusState;
            androidx.compose.runtime.MutableState dismissState = this.dismissState;
            androidx.compose.runtime.MutableIntState pagerState = this.pagerState;
            boolean changed11 = changed10 | composer.changed(focusState) | composer.changed(dismissState) | composer.changed(pagerState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed11 || rememberedValue3 == empty) {
                rememberedValue3 = new OpenCellEditorLambda(this.deck, this.links, this.hasNotes, lockState, hasNotesState, notesState, pageState, this.count, this.context, selectionState, fontState, highlightState, scrollState, focusState, this.searchState, pagerState, dismissState);
                composer.updateRememberedValue(rememberedValue3);
            }
            // ViewerCallback2 has the same three keys as ComposeCallback but needs its own slot,
            // since each rememberedValue call reads the next slot in order.
            boolean changed12 = composer.changed(pageState) | composer.changed(notesState) | composer.changed(fontState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed12 || rememberedValue4 == empty) {
                rememberedValue4 = new ViewerCallback2(pageState, notesState, fontState);
                composer.updateRememberedValue(rememberedValue4);
            }
            // dirty & 112 passes the index's change bits in the same position because intValue is
            // also renderRowHeader's second argument; rowColor here is always
            // SheetUtilsKt.colorWhite.
            CellActions.renderRowHeader(this.deck, intValue, list, this.dimens, this.tags, this.theme, this.durationMs, rowColor, odsSelection, this.delayMs, this.autoPlay, this.title, this.transformer, this.startPos, this.endPos, this.scale, rowHeight, this.overlay, (kotlin.jvm.functions.Function3) rememberedValue2, (kotlin.jvm.functions.Function2) rememberedValue3, (kotlin.jvm.functions.Function1) rememberedValue4, composer, (dirty & 112) | 0x30d80000);
            XlsxSheet xlsxSheet = this.deck.artwork;
            // Artwork counts only with at least one drawing; a sheet with an empty list is treated
            // like none, so drawChart never runs with nothing to draw.
            if (xlsxSheet == null || xlsxSheet.drawings.isEmpty()) {
                xlsxSheet = null;
            }
            if (xlsxSheet == null) {
                // Distinct replace-group keys for the two branches keep their remembered slots
                // apart when drawings appear or disappear.
                composer.startReplaceGroup(950918221);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(950918222);
                List drawings = xlsxSheet.drawings;
                // Width is the sum of g over what vd.o_2.h1 yields from tags and pageCount, so
                // widths 80, 120 and 100 total 300; summing in a double and narrowing once to
                // float keeps rounding error lower over many columns.
                Iterator it = vd.o_2.h1(this.tags, this.pageCount).iterator();
                double totalWidth = 0.0d;
                while (it.hasNext()) {
                    totalWidth += (double) ((s3.f_2) it.next()).g;
                }
                float width = (float) totalWidth;
                androidx.compose.foundation.ScrollState theme = this.theme;
                boolean changed13 = composer.changed(theme);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed13 || rememberedValue5 == empty) {
                    // Rebuilt only when the ScrollState instance changes, so drawChart keeps the
                    // same Function0 across recompositions.
                    rememberedValue5 = new b1.s2_2(1, theme);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ColorPalette2 colorPalette2 = new ColorPalette2(vd.w_2.g);
                androidx.compose.ui.Modifier create = y.w_2.a.b();
                // ((dirty << 3) & 896) moves the index bits from mask 112 to mask 896, since
                // intValue is drawChart's third argument rather than its second.
                Assertions.drawChart(drawings, this.colorScheme, intValue, 0.0f, width, (kotlin.jvm.functions.Function0) rememberedValue5, this.metadata, colorPalette2, this.labels, create, composer, ((dirty << 3) & 896) | 0x8006c40);
                composer.endReplaceGroup();
            }
            // Closes the node, then the -64399672 replace group, in reverse order of opening.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return ud.o_2.a;
    }
}
