package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;

import database.ValueHelpers;
import app.strings.ComposableStrings;
import app.viewer3.FileReopenAction;
import app.document3.MutexBlockRunner;

/**
 * Composable body for the slide navigator bar. All captured values are fixed at construction. Each
 * pass of n rebuilds its stored click actions only when a value they capture compares as changed.
 */
public final class SlideNavigatorContent implements zd.e_2 {
    public final f1.n1_2 $listState;
    public final f1.h1_2 $navigationLocked;
    public final f1.h1_2 $canNavigateBack;
    public final int $slideIndex;
    public final f1.h1_2 $selectionState;
    public final ViewerSnapshot $slideDeck;
    public final int $itemCount;
    public final f1.n1_2 $scrollState;
    public final int $pageCount;
    public final f1.h1_2 $focusState;
    public final f1.h1_2 $selectedSlide;
    public final ke.x_2 $textStyle;
    public final t1.u_2 $cursorStyle;
    public final MutexBlockRunner $colorScheme;
    public final f1.h1_2 $zoomLevel;
    public final f1.h1_2 $selectedImage;
    public final File $cacheDir;
    public final t1.r_2 $paddingEnd;
    public final f1.o1_2 $density;
    public final Context $context;
    public final f1.h1_2 $pointerState;
    public final f1.h1_2 $dragOffset;
    public final f1.h1_2 $focusRequester;
    public final t1.r_2 $paddingStart;
    public final f1.h1_2 $colorState;

    /**
     * Parameter order differs from field order, and many parameters share the type f1.h1_2, so a
     * swapped argument still compiles. Callers must match this order exactly.
     */
    public SlideNavigatorContent(f1.h1_2 navigationLocked, f1.h1_2 canNavigateBack, int slideIndex, f1.h1_2 selectionState, ViewerSnapshot slideDeck, f1.n1_2 scrollState, int pageCount, f1.n1_2 listState, int itemCount, f1.h1_2 focusState, f1.h1_2 selectedSlide, ke.x_2 textStyle, MutexBlockRunner colorScheme, t1.u_2 cursorStyle, f1.h1_2 zoomLevel, f1.h1_2 selectedImage, File cacheDir, Context context, f1.h1_2 pointerState, f1.h1_2 dragOffset, t1.r_2 paddingStart, t1.r_2 paddingEnd, f1.h1_2 colorState, f1.o1_2 density, f1.h1_2 focusRequester) {
        this.$navigationLocked = navigationLocked;
        this.$canNavigateBack = canNavigateBack;
        this.$slideIndex = slideIndex;
        this.$selectionState = selectionState;
        this.$slideDeck = slideDeck;
        this.$scrollState = scrollState;
        this.$pageCount = pageCount;
        this.$listState = listState;
        this.$itemCount = itemCount;
        this.$focusState = focusState;
        this.$selectedSlide = selectedSlide;
        this.$textStyle = textStyle;
        this.$colorScheme = colorScheme;
        this.$cursorStyle = cursorStyle;
        this.$zoomLevel = zoomLevel;
        this.$selectedImage = selectedImage;
        this.$cacheDir = cacheDir;
        this.$context = context;
        this.$pointerState = pointerState;
        this.$dragOffset = dragOffset;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$colorState = colorState;
        this.$density = density;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changedFlags = (Integer) changedArg;
        // This is false only when the low two bits are exactly 2: flags 6 (binary 110) give false,
        // flags 7 give true. When W returns false, the body is skipped and Z runs instead.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceBit, shouldCompose)) {
            v1.o_2 modifierCompanion = v1.o_2.h;
            v1.r_2 modifierWeight = y.n2_2.e(modifierCompanion, 1.0F);
            y.d_2 arrangement = y.k_2.c;
            v1.g_2 horizontalAlignment = v1.b_2.t;
            y.a0_2 rowMeasurePolicy = y.y_2.a(arrangement, horizontalAlignment, composer, 0);
            int nodeIndex = Long.hashCode(composer.T);
            f1.u1_2 compositionLocalMap = composer.n();
            v1.r_2 modifierRowPadding = me.j_2.u0(composer, modifierWeight);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the outer row node. Every node opened by j0 here needs a matching r(true). The
            // three nodes opened in this method are closed innermost first.
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            // All three nodes run their setters in the same order: measure policy, local map, key
            // hash, N, then modifier. Keep that order when adding a node.
            v2.f_2 composeSetter = v2.h_2.f;
            f1.t_2.R(composer, rowMeasurePolicy, composeSetter);
            v2.f_2 composeSetter2 = v2.h_2.e;
            f1.t_2.R(composer, compositionLocalMap, composeSetter2);
            Integer num = nodeIndex;
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, num, composeSetter3);
            v2.e_2 composeSetterNoArg = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, modifierRowPadding, composeSetter4);
            // Toolbar buttons come first in the outer row, before the padded box.
            ToolbarButtons.render(0, composer);
            v1.r_2 paddingModifier = y.x1_2.x(y.n2_2.e(modifierCompanion, 1.0F), 12, 2);
            v1.h_2 boxAlignment = v1.b_2.r;
            y.j2_2 boxMeasurePolicy = y.i2_2.a(y.k_2.a, boxAlignment, composer, 48);
            int nodeIndex2 = Long.hashCode(composer.T);
            f1.u1_2 compositionLocalMap2 = composer.n();
            v1.r_2 modifierBoxPadding = me.j_2.u0(composer, paddingModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, boxMeasurePolicy, composeSetter);
            f1.t_2.R(composer, compositionLocalMap2, composeSetter2);
            ValueHelpers.setCompositeKeyHash(nodeIndex2, composer, composeSetter3, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierBoxPadding, composeSetter4);
            // The edit target and the image are read once per pass, so the status text and the
            // action buttons below agree on which selection is active.
            f1.h1_2 selectedSlide = this.$selectedSlide;
            PptxEditTarget pending = (PptxEditTarget) selectedSlide.getValue();
            f1.h1_2 selectedImage = this.$selectedImage;
            kd.g_2 selectedImageValue = (kd.g_2) selectedImage.getValue();
            if (1.0f <= 0.0d) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r_2 weightModifier = y.n2_2.i(new y.p1_2(1.0F, true), 48, 0.0F, 2);
            f1.h1_2 navigationLocked = this.$navigationLocked;
            boolean navigationEnabled = !(Boolean) navigationLocked.getValue();
            String goToSlideLabel = b4.d_2.k0(R.string.pptx_go_to_slide, composer);
            d3.m_2 selectableOptions = new d3.m_2(0);
            f1.h1_2 canNavigateBack = this.$canNavigateBack;
            // The non-short-circuit | makes every comparison run on each pass, whichever input
            // changed first. The list must cover every value CellRangeUpdater captures, or the
            // stored action keeps a stale value.
            boolean changed1 = composer.h(navigationLocked) | composer.h(canNavigateBack);
            int slideIndexValue = this.$slideIndex;
            boolean changed2 = changed1 | composer.f(slideIndexValue);
            f1.h1_2 selectionState = this.$selectionState;
            boolean changed3 = changed2 | composer.h(selectionState);
            ViewerSnapshot slideDeck = this.$slideDeck;
            boolean changed4 = changed3 | composer.j(slideDeck);
            f1.n1_2 scrollState = this.$scrollState;
            boolean changed5 = changed4 | composer.h(scrollState);
            int pageCountValue = this.$pageCount;
            boolean changed6 = changed5 | composer.f(pageCountValue);
            f1.n1_2 listState = this.$listState;
            boolean changed7 = changed6 | composer.h(listState);
            int itemCountValue = this.$itemCount;
            boolean changed8 = changed7 | composer.f(itemCountValue);
            // The stored action is reused unless a dependency changed or the slot still holds the
            // empty marker, as on the first pass.
            Object fragment = composer.T();
            f1.z0_2 emptyMarker = f1.m_2.a;
            if (changed8 || fragment == emptyMarker) {
                fragment = new CellRangeUpdater(slideIndexValue, slideDeck, pageCountValue, itemCountValue, navigationLocked, canNavigateBack, selectionState, scrollState, listState, 0);
                composer.q0(fragment);
            }
            v1.r_2 modifierButton = q.o_2.l(weightModifier, navigationEnabled, goToSlideLabel, selectableOptions, (zd.a_2) fragment, 8);
            y.a0_2 rowMeasurePolicy2 = y.y_2.a(y.k_2.e, horizontalAlignment, composer, 6);
            int nodeIndex3 = Long.hashCode(composer.T);
            f1.u1_2 compositionLocalMap3 = composer.n();
            v1.r_2 modifierRowPadding2 = me.j_2.u0(composer, modifierButton);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, rowMeasurePolicy2, composeSetter);
            f1.t_2.R(composer, compositionLocalMap3, composeSetter2);
            ValueHelpers.setCompositeKeyHash(nodeIndex3, composer, composeSetter3, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierRowPadding2, composeSetter4);
            // The index is zero-based and the label one-based: slideIndex 0 in a deck of 12 items
            // shows 1 and 12.
            String positionLabelText = b4.d_2.l0(R.string.pptx_slides_position, new Object[]{slideIndexValue + 1, slideDeck.items.size()}, composer);
            f1.b3_2 stateProducer = b1.jc_2.a;
            g3.s0_2 themeTypography = ((b1.ic_2) composer.l(stateProducer)).n;
            f1.b3_2 stateProducerColors = b1.b2_2.a;
            sc.x_2.a(positionLabelText, null, ((b1.z1_2) composer.l(stateProducerColors)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTypography, composer, 0, 0, 65530);
            // When both an edit target and an image are set, the edit text wins. The image text
            // shows only when no edit is pending.
            if (pending != null || selectedImageValue != null) {
                // Each branch opens a group under its own key and closes it, even the empty else
                // branch, so the group structure matches whichever branch runs.
                composer.f0(516191069);
                String selectionText;
                if (pending != null) {
                    composer.f0(293748401);
                    selectionText = b4.d_2.l0(R.string.a11y_editing_slide, new Object[]{pending.slideIndex + 1}, composer);
                    composer.r(false);
                } else {
                    // Here pending is null, so the outer test guarantees selectedImageValue is
                    // non-null and the first key is passed.
                    selectionText = ComposableStrings.groupedStringResource(composer, selectedImageValue != null ? 293752251 : 293754971, R.string.pptx_image_selected, composer, false);
                }
                g3.s0_2 themeLabel = ((b1.ic_2) composer.l(stateProducer)).l;
                sc.x_2.a(selectionText, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.l(stateProducerColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeLabel, composer, 0, 0, 65530);
                composer.r(false);
            } else {
                composer.f0(516734995);
                composer.r(false);
            }
            // Closes the inner row that holds the position and selection labels.
            composer.r(true);
            f1.h1_2 focusState = this.$focusState;
            ke.x_2 textStyle = this.$textStyle;
            MutexBlockRunner colorScheme = this.$colorScheme;
            t1.u_2 cursorStyle = this.$cursorStyle;
            f1.h1_2 zoomLevel = this.$zoomLevel;
            File cacheDir = this.$cacheDir;
            Context context = this.$context;
            f1.h1_2 pointerState = this.$pointerState;
            f1.h1_2 dragOffset = this.$dragOffset;
            t1.r_2 paddingStart = this.$paddingStart;
            t1.r_2 paddingEnd = this.$paddingEnd;
            f1.h1_2 colorState = this.$colorState;
            f1.o1_2 density = this.$density;
            f1.h1_2 focusRequester = this.$focusRequester;
            // Same precedence as the label. An edit target shows the edit actions, an image alone
            // shows reopen and reset, and with neither nothing is shown.
            if (pending != null) {
                composer.f0(-176118718);
                boolean changed9 = composer.h(focusState) | composer.j(pending) | composer.h(selectedSlide);
                Object fragment2 = composer.T();
                if (changed9 || fragment2 == emptyMarker) {
                    fragment2 = new DispatchAction(pending, focusState, selectedSlide, 2);
                    composer.q0(fragment2);
                }
                ce.b_2.j((zd.a_2) fragment2, null, false, null, null, null, BookReaderKt.dispatchActionIcon, composer, 805306368, 510);
                // Must list all seventeen values SlideEditCommitAction captures.
                boolean changed10 = composer.h(selectedSlide) | composer.h(focusState) | composer.h(navigationLocked) | composer.j(textStyle) | composer.j(colorScheme) | composer.h(cursorStyle) | composer.h(zoomLevel) | composer.h(selectedImage) | composer.j(cacheDir) | composer.j(context) | composer.h(pointerState) | composer.h(dragOffset) | composer.h(paddingStart) | composer.h(paddingEnd) | composer.h(colorState) | composer.h(density) | composer.h(focusRequester);
                Object fragment3 = composer.T();
                if (changed10 || fragment3 == emptyMarker) {
                    fragment3 = new SlideEditCommitAction(selectedSlide, cursorStyle, context, focusState, navigationLocked, cacheDir, textStyle, colorScheme, zoomLevel, selectedImage, pointerState, dragOffset, paddingStart, paddingEnd, colorState, density, focusRequester);
                    composer.q0(fragment3);
                }
                ce.b_2.j((zd.a_2) fragment3, null, false, null, null, null, BookReaderKt.commitEditIcon, composer, 805306368, 510);
                composer.r(false);
            } else if (selectedImageValue != null) {
                composer.f0(-175386498);
                // Must list all nineteen values FileReopenAction captures, including both the
                // image state and its current value.
                boolean changed11 = composer.j(slideDeck) | composer.h(selectedImageValue) | composer.j(context) | composer.h(pointerState) | composer.h(navigationLocked) | composer.j(textStyle) | composer.j(colorScheme) | composer.h(cursorStyle) | composer.h(selectedSlide) | composer.h(focusState) | composer.h(zoomLevel) | composer.h(selectedImage) | composer.j(cacheDir) | composer.h(dragOffset) | composer.h(paddingStart) | composer.h(paddingEnd) | composer.h(colorState) | composer.h(density) | composer.h(focusRequester);
                Object fragment4 = composer.T();
                if (changed11 || fragment4 == emptyMarker) {
                    fragment4 = new FileReopenAction(slideDeck, selectedImageValue, context, pointerState, selectedImage, cacheDir, textStyle, navigationLocked, colorScheme, cursorStyle, selectedSlide, focusState, zoomLevel, dragOffset, paddingStart, paddingEnd, colorState, density, focusRequester);
                    composer.q0(fragment4);
                }
                ce.b_2.j((zd.a_2) fragment4, null, false, null, null, null, BookReaderKt.reopenFileIcon, composer, 805306368, 510);
                boolean changed12 = composer.h(selectedImage);
                Object fragment5 = composer.T();
                if (changed12 || fragment5 == emptyMarker) {
                    fragment5 = new ResetAction(11, selectedImage);
                    composer.q0(fragment5);
                }
                ce.b_2.j((zd.a_2) fragment5, null, false, null, null, null, BookReaderKt.resetIcon, composer, 805306368, 510);
                composer.r(false);
            } else {
                composer.f0(-173838327);
                composer.r(false);
            }
            // Closes the box, then the outer row. Together with the close above, this matches the
            // three j0 openings.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
