/*
 * Item content for a lazy list of page or slide thumbnails, invoked once per index with a
 * LazyItemScope and a Composer. For each index it emits one layout node: a fixed-size clickable
 * box tagged with the 1-based number, a page thumbnail and a text label. The click lambda is given
 * the index, items, scope, pager state and list state. Pages within one of currentPage reuse the
 * shared pageState; others get their own source from ArchiveExportUtils.rememberSourceImage, and a
 * remembered ProcessingCoroutine is passed to f1.r_2.g together with that source's loaded flag.
 */
package app.viewer;

import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import document.render.ArchiveHelpers;
import document.render.PageSpec;
import document.render.PptxCanvasLabels;
import document.render.TaggedMapHolder;
import java.util.ArrayList;

public final class DeckThumbnailItem implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState stateA;
    public final androidx.compose.foundation.lazy.LazyListState counter;
    /**
     * Index of the page whose neighbours share pageState instead of loading their own source.
     */
    public final int currentPage;
    public final TaggedMapHolder pageState;
    public final Bitmap2 config;
    public final androidx.compose.runtime.MutableState visibility;
    public final ColorProvider colors;

    public DeckThumbnailItem(ArrayList items, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState stateA, androidx.compose.foundation.lazy.LazyListState counter, int currentPage, TaggedMapHolder pageState, Bitmap2 config, androidx.compose.runtime.MutableState visibility, ColorProvider colors) {
        this.items = items;
        this.scope = scope;
        this.stateA = stateA;
        this.counter = counter;
        this.currentPage = currentPage;
        this.pageState = pageState;
        this.config = config;
        this.visibility = visibility;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object indexValue, Object composerValue, Object changedValue) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        int index = ((Integer) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        le.k_2.g(itemScope, "$this$items");
        // If the caller gave no change info for index (bits 48 clear), it is compared now: 32
        // marks it changed, 16 unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 145 covers bit 1 and the index bits; the body may be skipped only when they read
        // 144, that is bit 16 set and bit 1 clear.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            androidx.compose.ui.Modifier sizedModifier = y.a2_2.w(y.q2_2.s(v1.o_2.g, 160), 4);
            StringBuilder sb = new StringBuilder("deck-thumbnail-");
            // Tag and label are 1-based: index 0 gives "deck-thumbnail-1" and number 1.
            int number = index + 1;
            sb.append(number);
            androidx.compose.ui.Modifier taggedModifier = w2.x2.M(sizedModifier, sb.toString());
            boolean itemsChanged = composer.changedInstance(this.items) | composer.changedInstance(this.scope);
            androidx.compose.foundation.pager.PagerState pagerState = this.stateA;
            boolean pagerChanged = itemsChanged | composer.changed(pagerState);
            androidx.compose.foundation.lazy.LazyListState counterState = this.counter;
            boolean counterChanged = pagerChanged | composer.changed(counterState);
            int indexFlags = changed & 112;
            // indexFlags is 32 only when the index was found changed, which also forces the click
            // lambda to be rebuilt.
            boolean indexChanged = indexFlags == 32;
            Object onClick = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (counterChanged || indexChanged || onClick == empty) {
                onClick = new DeckThumbnailRowNavigatorPlaceholder(index, this.items, this.scope, pagerState, counterState, 0);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier clickableModifier = q.o_2.l(taggedModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, clickableModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node setup order: start, create on first insert or reuse the existing node, then set
            // measure policy, locals, key hash and modifier; endNode at the bottom closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            int currentPage = this.currentPage;
            Bitmap2 config = this.config;
            TaggedMapHolder source;
            // Pages next to the current one share its source; the rest load their own.
            if (index <= currentPage + 1 && currentPage - 1 <= index) {
                // With currentPage 5, indices 4, 5 and 6 take pageState while 3 or 7 call
                // rememberSourceImage; distinct replace-group keys keep each branch's remembered
                // slots apart when an item moves between cases.
                composer.startReplaceGroup(1928257694);
                composer.endReplaceGroup();
                source = this.pageState;
            } else {
                composer.startReplaceGroup(1928258125);
                source = ArchiveExportUtils.rememberSourceImage(config, index, composer, indexFlags | 384, 0);
                composer.endReplaceGroup();
            }
            // loadedKey is null when there is no source, else the source's loaded flag, so a
            // change in that flag changes the value passed to f1.r_2.g.
            Boolean loadedKey = source != null ? Boolean.valueOf(source.loaded) : null;
            boolean sourceChanged = composer.changedInstance(source);
            androidx.compose.runtime.MutableState visibility = this.visibility;
            boolean effectChanged = sourceChanged | composer.changed(visibility);
            Object effect = composer.rememberedValue();
            // The ProcessingCoroutine (code 11) is rebuilt when the source instance or the
            // visibility state changes.
            if (effectChanged || effect == empty) {
                effect = new ProcessingCoroutine(source, visibility, null, 11);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.g(composer, loadedKey, (kotlin.jvm.functions.Function2) effect);
            // index must lie within items, because the list is read directly with get.
            PageSpec pageSpec = (PageSpec) this.items.get(index);
            // A null source still renders: a new holder built from vd.w_2.g with loaded false is
            // passed instead.
            TaggedMapHolder shownSource = source == null ? new TaggedMapHolder(vd.w_2.g, false) : source;
            Object labels = this.colors.b(Integer.valueOf(number), composer, Integer.valueOf(0));
            ArchiveHelpers.pageThumbnail(pageSpec, shownSource, (PptxCanvasLabels) labels, null, null, composer, 72, 24);
            String label;
            // Presentations use the slide-number string with an Integer argument; other documents
            // use the page-number string with the number as a String. Both branches close through
            // the shared endReplaceGroup below.
            if (config.isPresentation) {
                composer.startReplaceGroup(1928269561);
                label = LocalizedStrings.resolve(AccessibilityStrings.slideNumber, new Object[]{Integer.valueOf(number)}, composer);
            } else {
                composer.startReplaceGroup(1928270825);
                label = LocalizedStrings.resolve(OfficeStrings.pageNumber, new Object[]{String.valueOf(number)}, composer);
            }
            composer.endReplaceGroup();
            b1.ub_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
