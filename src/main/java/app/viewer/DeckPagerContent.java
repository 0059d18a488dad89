package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

/**
 * Body of a BoxWithConstraints. It shows slides in a pager when pagerState is non-null, and
 * otherwise in a lazy list.
 */
public final class DeckPagerContent implements ke.f_2 {
    public final float bottomInset;
    public final boolean isEnabled;
    public final f1.d1_2 dragState;
    public final f1.d1_2 swipeState;
    public final d0.u_2 pagerState;
    public final a0.n0_2 listState;
    public final ArrayList slides;
    public final int startIndex;
    public final int slideCount;
    public final pb.p0_2 pagerConfig;
    public final MarkdownEditAction slideContent;
    public final ke.f_2 slideRenderer;
    public final ke.c_2 onPageChange;
    public final f1.d1_2 selectedPage;
    public final String deckName;

    public DeckPagerContent(float bottomInset, boolean enabled, f1.d1_2 dragState, f1.d1_2 swipeState, d0.u_2 pagerState, a0.n0_2 listState, ArrayList slides, int startIndex, int slideCount, pb.p0_2 pagerConfig, MarkdownEditAction slideContent, ke.f_2 slideRenderer, ke.c_2 onPageChange, f1.d1_2 selectedPage, String deckName) {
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
    public final Object b(Object boxWith, Object composerArg, Object changedArg) {
        y.y_2 boxScope = (y.y_2) boxWith;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(boxScope, "$this$BoxWithConstraints");
        // boxScope owns slot 0x6. If the caller left it at zero, it is filled with 4 for changed
        // or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.h(boxScope) ? 4 : 2;
        }
        boolean isWide = true;
        // 0x13 keeps bits 0, 1 and 4. A result of 18 means the scope is unchanged and bit 0 is
        // clear, so the body may be skipped.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = boxScope.c();
            float maxHeight = boxScope.b();
            float bottomInset = this.bottomInset;
            // For an 800-high box with a 48 inset, the list items are sized to 752.
            float availableHeight = maxHeight - bottomInset;
            // isWide stays true unless the width compares below 600.
            if (s3.f_2.b(boxScope.c(), 600) < 0) {
                isWide = false;
            }
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            boolean enabled = this.isEnabled;
            Boolean enabledKey = enabled;
            boolean enabledChanged = composer.i(enabled);
            f1.d1_2 dragState = this.dragState;
            boolean dragChanged = enabledChanged | composer.h(dragState);
            f1.d1_2 swipeState = this.swipeState;
            boolean swipeChanged = dragChanged | composer.h(swipeState);
            Object remembered = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // The pointer handler is rebuilt when enabled, dragState or swipeState changes. The
            // modifier itself is keyed only on enabled.
            if (swipeChanged || remembered == empty) {
                remembered = new PointerInputHandler3(enabled, dragState, swipeState, 0);
                composer.q0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            v1.r_2 pointerModifier = p2.k0_2.a(v1.o_2.g, enabledKey, handler);
            ArrayList slides = this.slides;
            p1.f_2 content = p1.k_2.d(-1724909495, new PageListItem(slides, this.startIndex, density, this.slideCount, this.pagerConfig, this.slideContent, this.slideRenderer, enabled, this.onPageChange, this.selectedPage, this.deckName), composer);
            d0.u_2 pagerState = this.pagerState;
            if (pagerState != null) {
                // Different group keys keep the pager and list branches from sharing remembered
                // slots.
                composer.f0(-274675040);
                ArchiveExportUtils.showPager(pagerState, enabled, bottomInset, w2.x2.M(pointerModifier, "deck-slide-pager"), content, composer, 24576);
                composer.r(false);
            } else {
                composer.f0(-274495209);
                v1.r_2 listModifier = w2.x2.M(pointerModifier.B(y.q2_2.c), "deck-slide-list");
                float spacing = 12;
                // Only the bottom padding includes the inset: with a 48 inset it is 60, while the
                // other sides stay 12.
                y.g2_2 contentPadding = new y.g2_2(spacing, spacing, spacing, bottomInset + spacing);
                y.h_2 arrangement = y.k_2.g(spacing);
                // The builder is rebuilt when slides, maxWidth, availableHeight or isWide changes.
                boolean builderChanged = composer.j(slides) | composer.e(maxWidth) | composer.e(availableHeight) | composer.i(isWide);
                Object builder = composer.T();
                if (builderChanged || builder == empty) {
                    LazyListBuilder2 listBuilder = new LazyListBuilder2(slides, content, maxWidth, availableHeight, isWide);
                    composer.q0(listBuilder);
                    builder = listBuilder;
                }
                hb.a_2.a(listModifier, this.listState, contentPadding, arrangement, null, false, (ke.c_2) builder, composer, 24576, 104);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
