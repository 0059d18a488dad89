/*
 * Draws one item of a slide thumbnail list for the index passed in. The item is a fixed-size
 * tappable row holding a test tag, the page drawing and a numbered label. Tapping runs a
 * remembered DataSource built from the index, scope, list state and session. The render shown
 * comes from currentRender for indices within one of currentIndex, and from TableRow2.rememberRow
 * for all others. A LaunchedEffect keyed on that render's flag runs a BackgroundJob with
 * readyState.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.kotlin.collections.EmptyMap;
import app.viewer3.BackgroundJob;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import foundation.Brushes;
import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.RowKt;
import layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.AlertDialog2;
import app.util3.BatchActions;
import node.ComposeNode;
import node.NodeFactory;
import app.docx.AppUtils;
import app.docx.DocumentViewState;
import app.docx.MapFlagPair;
import app.docx.ProofingSession;
import platform.TestTags;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * invoke receives an unused first argument, the item index, the Composer and the changed flags,
 * and returns Unit.INSTANCE.
 */
public final class SlideThumbnailItem implements Function4 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final ProofingSession session;
    /**
     * The index whose render is already held in currentRender. Items at this index or one either
     * side reuse that render.
     */
    public final int currentIndex;
    public final MapFlagPair currentRender;
    /**
     * Passed to each BackgroundJob. It is part of the check that decides whether the job is
     * rebuilt.
     */
    public final MutableState readyState;
    /**
     * Selects the page number label format instead of the slide number format.
     */
    public final boolean usePageNumber;

    public SlideThumbnailItem(int currentIndex, LazyListState listState, MutableState readyState,
            CoroutineScope scope, ProofingSession session, MapFlagPair currentRender, boolean usePageNumber) {
        this.scope = scope;
        this.listState = listState;
        this.session = session;
        this.currentIndex = currentIndex;
        this.currentRender = currentRender;
        this.readyState = readyState;
        this.usePageNumber = usePageNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int flags = (Integer) obj4;
        // When the caller's flags do not yet say whether the index changed, they are filled in
        // here: 32 when it changed, 16 when it did not. The checks below read those bits.
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the index is unchanged with the other relevant bits clear and the
        // composer permits skipping.
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            Modifier padded = Padding.paddingAll(SizeKt.size(ModifierCompanion.INSTANCE, 160), 4);
            // Labels and test tags are 1-based, so index 0 becomes "deck-thumbnail-1".
            int pageNumber = index + 1;
            Modifier testTag = TestTags.testTag(padded, "deck-thumbnail-" + pageNumber);
            CoroutineScope scope = this.scope;
            boolean changed = composer.changedInstance(scope);
            LazyListState listState = this.listState;
            changed = changed | composer.changed(listState);
            ProofingSession session = this.session;
            changed = changed | composer.changedInstance(session);
            int indexFlags = flags & 0x70;
            // A changed index also rebuilds the tap handler, so each item's handler always carries
            // its own index.
            changed = changed | indexFlags == 32;
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new DataSource(index, scope, listState, session, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier selectable = Brushes.selectable(testTag, false, null, null, (Function0) rememberedValue, 15);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.Start, Alignment.Center, composer, 0);
            int compositeHash = Long.hashCode(composer.compositeHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = BatchActions.materialize(composer, selectable);
            NodeFactory nodeFactory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalMap, ComposeNode.SetResolvedCompositionLocals);
            ComposerKt.set(composer, compositeHash, ComposeNode.SetCompositeKeyHash);
            ComposerKt.update(composer, ComposeNode.UpdateBlock);
            ComposerKt.set(composer, materialize, ComposeNode.SetModifier);
            int currentIndex = this.currentIndex;
            MapFlagPair mapFlagPair;
            // Pages next to the current one reuse its render; others are rendered on their own
            if (index <= currentIndex + 1 && currentIndex - 1 <= index) {
                composer.startReplaceGroup(468452424);
                composer.endReplaceGroup();
                mapFlagPair = this.currentRender;
            } else {
                composer.startReplaceGroup(468452847);
                mapFlagPair = TableRow2.rememberRow(session, index, composer, 0x188 | indexFlags, 0);
                composer.endReplaceGroup();
            }
            // The effect key is the render's flag, or null when there is no render yet.
            Boolean valueOf = mapFlagPair != null ? Boolean.valueOf(mapFlagPair.flag) : null;
            boolean changed2 = composer.changedInstance(mapFlagPair);
            MutableState readyState = this.readyState;
            changed2 = changed2 | composer.changed(readyState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new BackgroundJob(mapFlagPair, readyState, null, 15);
                composer.updateRememberedValue(rememberedValue2);
            }
            // LaunchedEffect restarts only when its key changes. A rebuilt BackgroundJob with the
            // same flag value does not run again.
            ComposerKt.LaunchedEffect(composer, valueOf, (Function2) rememberedValue2);
            // The index must be within session.pages. A null render is drawn as an empty map with
            // the flag set to false.
            AppUtils.drawPage((DocumentViewState) session.pages.get(index), mapFlagPair == null ? new MapFlagPair(EmptyMap.INSTANCE, false) : mapFlagPair, ToolbarButtons.pageIcon(pageNumber, composer, 0), null, null, composer, 72, 24);
            String formattedString;
            // The page number format takes the number as an Integer, while the slide number format
            // takes it as a String. Both are 1-based.
            if (usePageNumber) {
                composer.startReplaceGroup(468464338);
                formattedString = ViewerUtils.getFormattedString(R.string.a11y_page_number, new Object[]{pageNumber}, composer);
            } else {
                composer.startReplaceGroup(468466082);
                formattedString = ViewerUtils.getFormattedString(R.string.office_slide_number, new Object[]{String.valueOf(pageNumber)}, composer);
            }
            composer.endReplaceGroup();
            AlertDialog2.Text(formattedString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
