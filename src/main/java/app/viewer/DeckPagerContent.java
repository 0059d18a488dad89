/*
 * Renders a deck of slides inside a BoxWithConstraints scope, acting as the three-argument content
 * lambda that Compose calls with the scope, the composer and the changed-bits mask. Each call
 * reads the box's maximum size, remembers a pointer-input handler built from the enabled flag and
 * the drag and swipe states, and wraps every captured field in a PageListItem composable lambda.
 * That lambda then feeds one of two layouts: a pager when a PagerState was supplied, or a Ribbon
 * list driven by a remembered LazyListBuilder2. The constructor only stores its arguments, so a
 * caller changes what is shown by creating a new instance or by writing to the MutableState
 * objects it shares.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public final class DeckPagerContent implements kotlin.jvm.functions.Function3 {
    public final float bottomInset;
    public final boolean isEnabled;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState swipeState;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final ArrayList slides;
    public final int startIndex;
    public final int slideCount;
    public final pb.p0_2 pagerConfig;
    public final MarkdownEditAction slideContent;
    public final kotlin.jvm.functions.Function3 slideRenderer;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final androidx.compose.runtime.MutableState selectedPage;
    public final String deckName;

    public DeckPagerContent(float bottomInset, boolean enabled, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState swipeState, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.foundation.lazy.LazyListState listState, ArrayList slides, int startIndex, int slideCount, pb.p0_2 pagerConfig, MarkdownEditAction slideContent, kotlin.jvm.functions.Function3 slideRenderer, kotlin.jvm.functions.Function1 onPageChange, androidx.compose.runtime.MutableState selectedPage, String deckName) {
        this.bottomInset = bottomInset;
        this.isEnabled = enabled;
        this.dragState = dragState;
        this.swipeState = swipeState;
        this.pagerState = pagerState;
        this.listState = listState;
        this.slides = slides;
        this.startIndex = startIndex;
        this.slideCount = slideCount;
        this.pagerConfig = pagerConfig;
        this.slideContent = slideContent;
        this.slideRenderer = slideRenderer;
        this.onPageChange = onPageChange;
        this.selectedPage = selectedPage;
        this.deckName = deckName;
    }

    @Override
    public final Object invoke(Object boxWith, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) boxWith;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(boxScope, "$this$BoxWithConstraints");
        // Bits 6 clear means the caller did not say whether the scope changed, so the composer is
        // asked; 4 records "changed" and 2 records "same".
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        boolean isWide = true;
        // The body runs unless the mask reports nothing changed; a skipped call must still reach
        // skipToGroupEnd so the slot table stays aligned.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = y.BoxBridge.maxWidth(boxScope);
            float maxHeight = y.BoxBridge.maxHeight(boxScope);
            float bottomInset = this.bottomInset;
            // The bottom inset is subtracted so list items are sized to the visible area; for
            // example, maxHeight 800 with inset 24 gives 776.
            float availableHeight = maxHeight - bottomInset;
            // isWide starts true and is cleared only when this call with the maximum width and 600
            // returns a negative result.
            if (s3.f_2.b(y.BoxBridge.maxWidth(boxScope), 600) < 0) {
                isWide = false;
            }
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            boolean enabled = this.isEnabled;
            Boolean enabledKey = enabled;
            boolean enabledChanged = composer.changed(enabled);
            androidx.compose.runtime.MutableState dragState = this.dragState;
            boolean dragChanged = enabledChanged | composer.changed(dragState);
            androidx.compose.runtime.MutableState swipeState = this.swipeState;
            boolean swipeChanged = dragChanged | composer.changed(swipeState);
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The handler is rebuilt when enabled, dragState or swipeState changes, or on first
            // composition when the slot still holds the value in empty.
            if (swipeChanged || remembered == empty) {
                remembered = new PointerInputHandler3(enabled, dragState, swipeState, 0);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.a(v1.o_2.g, enabledKey, handler);
            ArrayList slides = this.slides;
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-1724909495, new PageListItem(slides, this.startIndex, density, this.slideCount, this.pagerConfig, this.slideContent, this.slideRenderer, enabled, this.onPageChange, this.selectedPage, this.deckName), composer);
            androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
            // A separate replace-group key for each branch keeps the pager and list slot groups
            // from being mixed when pagerState switches between null and non-null.
            if (pagerState != null) {
                composer.startReplaceGroup(-274675040);
                ArchiveExportUtils.showPager(pagerState, enabled, bottomInset, w2.x2.M(pointerModifier, "deck-slide-pager"), content, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-274495209);
                androidx.compose.ui.Modifier listModifier = w2.x2.M(pointerModifier.then(y.q2_2.c), "deck-slide-list");
                float spacing = 12;
                // Only the last padding value adds the bottom inset, so with inset 24 it is 36
                // while the other three stay 12.
                androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(spacing, spacing, spacing, bottomInset + spacing);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.g(spacing);
                // changedInstance compares slides by identity, so changing the same ArrayList in
                // place does not rebuild the list builder; only a new list or a change in width,
                // available height or isWide does.
                boolean builderChanged = composer.changedInstance(slides) | composer.changed(maxWidth) | composer.changed(availableHeight) | composer.changed(isWide);
                Object builder = composer.rememberedValue();
                if (builderChanged || builder == empty) {
                    LazyListBuilder2 listBuilder = new LazyListBuilder2(slides, content, maxWidth, availableHeight, isWide);
                    composer.updateRememberedValue(listBuilder);
                    builder = listBuilder;
                }
                app.ui2.RibbonKt.Ribbon(listModifier, this.listState, contentPadding, arrangement, null, false, (kotlin.jvm.functions.Function1) builder, composer, 24576, 104);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
