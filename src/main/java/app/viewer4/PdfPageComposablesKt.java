package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.billing.upsell.ToolbarActionLambda;
import app.billing.upsell.UpsellComponents;
import app.dispatch.SuspendWorker;
import app.docx.ActionLambda;
import app.layout.ContentLambda;
import app.layout.LambdaDispatcher;
import app.layout.ScreenMessageLambda;
import app.support.PageContent;
import app.support.SelectionSemantics;
import app.toolbar.SelectionToolbarScope;
import app.ui.ComposeLambdaWrapper;
import app.ui4.InternalXhtmlReplacePath;
import app.ui4.PageActionContent;
import app.ui4.RibbonPane;
import app.ui5.RatingScreenLambda;
import app.viewer3.ComponentLabel;
import app.viewer3.ThumbnailJob;
import database.LayoutConfig;
import database.PdfAppearance;
import database.ValueHelpers;
import material.PageEditRestartLambda;
import postscript.ActionTask;

public abstract class PdfPageComposablesKt {
    // Bottom inset of the centered placeholder messages.
    public static final float PlaceholderHeight;

    static {
        // The three placeholder boxes pass this value in the same padding position, so they line
        // up at the same height.
        PlaceholderHeight = 128;
    }

    public static final void PageBadgeOverlay(int label, int changed, f1.l0_2 composer, v1.r_2 modifier) {
        composer.h0(1530331140);
        // Each argument owns a three-bit field starting at bit 1: code 2 or 4 for the first, 16 or
        // 32 for the second, and so on in steps of 3 bits.
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.h(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the code-2 bits of the two fields (2 and 16). It equals 18 only
        // when both fields hold code 2 and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves modifier's field from bits 4–6 into field 0 for this call.
            b1.ea_2.a(modifier, g0.e_2.a(999), c2.v_2.c(0.86F, ((b1.z1_2) composer.l(b1.b2_2.a)).a), 0L, 0.0F, 0.0F,
                    null, p1.l_2.d(-1980345825, new PageActionContent(label, 19, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000, 120);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper(label, modifier, changed);
        }
    }

    public static final void PageGridItem(PdfHandle handle, int pageIndex, boolean active, boolean selected,
            t1.u_2 cache, zd.a_2 onClick, boolean highlighted, v1.r_2 modifier, f1.l0_2 composer, int changed) {
        composer.h0(-356658036);
        int dirty = changed | (composer.j(handle) ? 4 : 2) | (composer.f(pageIndex) ? 32 : 16)
                | (composer.i(active) ? 256 : 128) | (composer.i(selected) ? 2048 : 1024)
                | (composer.h(cache) ? 16384 : 8192) | (composer.j(onClick) ? 131072 : 65536)
                | (composer.i(highlighted) ? 1048576 : 524288) | (composer.h(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the code-2 bit of all eight fields, and 4793490 is 0x492492.
        // The test is false only when every field holds code 2 and bit 0 is clear.
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String selectedLabel = b4.d_2.k0(R.string.common_state_selected, composer);
            String notSelectedLabel = b4.d_2.k0(R.string.common_state_not_selected, composer);
            int handleBits = dirty & 0xe;
            // The bitmap lookup is rebuilt when handle's field holds code 4 or the check on handle
            // passes, or when pageIndex's field holds code 4.
            int handleChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            int pageBits = dirty & 0x70;
            int bitmapKeysChanged = handleChanged | (pageBits == 32 ? 1 : 0);
            Object bitmapCached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (bitmapKeysChanged != 0 || bitmapCached == empty) {
                bitmapCached = f1.t_2.t(new BitmapLookup(cache, pageIndex, 4));
                composer.q0(bitmapCached);
            }
            f1.a3_2 pageBitmap = (f1.a3_2) bitmapCached;
            Integer pageKey = pageIndex;
            // Whether the bitmap is missing is passed as a key next to pageIndex and active.
            Boolean bitmapMissing = (Bitmap) pageBitmap.getValue() == null;
            Boolean activeKey = active;
            boolean loadChanged = composer.h(pageBitmap) | (dirty & 0x380) == 256
                    | (handleBits == 4 || composer.j(handle)) | pageBits == 32 | (dirty & 0xe000) == 16384;
            Object loadCached = composer.T();
            if (loadChanged || loadCached == empty) {
                loadCached = new ThumbnailPageCoroutine(active, cache, pageIndex, pageBitmap, handle, null);
                composer.q0(loadCached);
            }
            f1.t_2.h(pageKey, bitmapMissing, activeKey, (zd.e_2) loadCached, composer);
            v1.g_2 centerHorizontally = v1.b_2.u;
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            v1.o_2 base = v1.o_2.h;
            v1.r_2 thumbnailModifier = y.c_2.i(y.n2_2.e(base, 1.0F), handle.aspectRatio);
            boolean semanticsChanged = (dirty & 0x1c00) == 2048 | composer.h(selectedLabel)
                    | composer.h(notSelectedLabel);
            Object semanticsCached = composer.T();
            if (semanticsChanged || semanticsCached == empty) {
                semanticsCached = new SelectionSemantics(5, selectedLabel, notSelectedLabel, selected);
                composer.q0(semanticsCached);
            }
            v1.r_2 semanticModifier = d3.s_2.b(thumbnailModifier, false, (zd.c_2) semanticsCached);
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object clickCached = composer.T();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new ActionWrapper2(15, onClick);
                composer.q0(clickCached);
            }
            v1.r_2 clickableModifier = q.o_2.l(semanticModifier, false, null, null, (zd.a_2) clickCached, 15);
            g0.d_2 shape = g0.e_2.a(4);
            long transparent = c2.v_2.d;
            // Either selected or highlighted gives a width of 3. Highlighted wins over selected
            // when picking the colour.
            float borderWidth = !selected && !highlighted ? (float) 1 : 3;
            long borderColor;
            if (highlighted) {
                composer.f0(352721438);
                borderColor = ((b1.z1_2) composer.l(b1.b2_2.a)).j;
                composer.r(false);
            } else if (selected) {
                composer.f0(352723581);
                borderColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                composer.r(false);
            } else {
                composer.f0(352725832);
                borderColor = c2.v_2.c(0.3F, ((b1.z1_2) composer.l(b1.b2_2.a)).A);
                composer.r(false);
            }
            b1.ea_2.a(clickableModifier, shape, transparent, 0L, 0.0F, 0.0F, q.o_2.a(borderWidth, borderColor),
                    p1.l_2.d(-1590497573, new PageContent(pageIndex, selected, pageBitmap), composer), composer,
                    12583296, 56);
            // The label is 1-based, so page index 0 shows "1".
            String pageLabel = String.valueOf(pageIndex + 1);
            g3.s0_2 labelStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
            sc.x_2.a(pageLabel, y.x1_2.A(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RibbonPane(handle, pageIndex, active, selected, cache, onClick, highlighted, modifier,
                    changed);
        }
    }

    public static final void PageEditActions(PdfHandle handle, boolean enabled, zd.c_2 onKeepPages,
            zd.c_2 onReorder, zd.c_2 onPagesAction, zd.a_2 onClose, f1.l0_2 composer, int changed) {
        ae.l_2.g(handle, "handle");
        ae.l_2.g(onKeepPages, "onKeepPages");
        ae.l_2.g(onReorder, "onReorder");
        ae.l_2.g(onClose, "onClose");
        composer.h0(-79482098);
        int dirty = changed | (composer.j(handle) ? 4 : 2) | (composer.i(enabled) ? 32 : 16)
                | (composer.j(onKeepPages) ? 256 : 128) | (composer.j(onReorder) ? 2048 : 1024)
                | (composer.j(onPagesAction) ? 16384 : 8192);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            int handleBits = dirty & 0xe;
            // The marks, bitmap cache, drag page, offset, drop target and confirm flag all use
            // this same handle condition, so they are replaced together.
            int markedKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object markedCached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (markedKeyChanged != 0 || markedCached == empty) {
                markedCached = new t1.u_2();
                composer.q0(markedCached);
            }
            t1.u_2 markedPages = (t1.u_2) markedCached;
            int cacheKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object cacheCached = composer.T();
            if (cacheKeyChanged != 0 || cacheCached == empty) {
                cacheCached = new t1.u_2();
                composer.q0(cacheCached);
            }
            t1.u_2 bitmapCache = (t1.u_2) cacheCached;
            boolean cacheChanged = composer.h(bitmapCache);
            Object disposeCached = composer.T();
            if (cacheChanged || disposeCached == empty) {
                disposeCached = new BitmapCacheDisposer(bitmapCache, 3);
                composer.q0(disposeCached);
            }
            f1.t_2.e(handle, (zd.c_2) disposeCached, composer);
            int pageCount = handle.pageCount;
            int markedCount;
            // Only entries whose value is true are counted. Example: {0: true, 2: false, 5: true}
            // gives 2.
            if (markedPages.isEmpty()) {
                markedCount = 0;
            } else {
                markedCount = 0;
                for (Map.Entry entry : (Iterable<Map.Entry>) markedPages.i) {
                    if ((Boolean) entry.getValue()) {
                        markedCount++;
                    }
                }
            }
            b0.c0_2 gridState = b0.e0_2.a(composer);
            int draggedKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object draggedCached = composer.T();
            if (draggedKeyChanged != 0 || draggedCached == empty) {
                draggedCached = f1.t_2.F(null);
                composer.q0(draggedCached);
            }
            f1.h1_2 draggedPage = (f1.h1_2) draggedCached;
            int offsetKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object offsetCached = composer.T();
            if (offsetKeyChanged != 0 || offsetCached == empty) {
                offsetCached = f1.t_2.F(new b2.b_2(0L));
                composer.q0(offsetCached);
            }
            f1.h1_2 dragOffset = (f1.h1_2) offsetCached;
            int targetKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object targetCached = composer.T();
            if (targetKeyChanged != 0 || targetCached == empty) {
                targetCached = f1.t_2.F(null);
                composer.q0(targetCached);
            }
            f1.h1_2 dropTarget = (f1.h1_2) targetCached;
            int confirmKeyChanged = handleBits != 4 && !composer.h(handle) ? 0 : 1;
            Object confirmStateCached = composer.T();
            if (confirmKeyChanged != 0 || confirmStateCached == empty) {
                confirmStateCached = f1.t_2.F(Boolean.FALSE);
                composer.q0(confirmStateCached);
            }
            f1.h1_2 showDeleteConfirm = (f1.h1_2) confirmStateCached;
            pb.o7_2.a(onClose, new w3.u_2(3, false, false),
                    p1.l_2.d(-1862094249,
                            new PagesContent(gridState, pageCount, draggedPage, onReorder, markedPages, dropTarget,
                                    dragOffset, handle, enabled, bitmapCache, markedCount, onClose, onKeepPages,
                                    showDeleteConfirm, onPagesAction, 1),
                            composer),
                    composer, 438, 0);
            // The confirmation dialog is only added while showDeleteConfirm is true. The dismiss
            // action holds that same state.
            if ((Boolean) showDeleteConfirm.getValue()) {
                composer.f0(-1314314311);
                Object[] detailArgs = new Object[1];
                // Example: 10 pages with 3 marked gives 7 for the detail plural and 3 for the
                // title plural.
                int remainingCount = pageCount - markedCount;
                String title = b4.d_2.T(R.plurals.pdf_delete_pages_title, markedCount, new Object[]{markedCount},
                        composer);
                detailArgs[0] = remainingCount;
                String detail = b4.d_2.T(R.plurals.pdf_delete_pages_detail, remainingCount, detailArgs, composer);
                String confirmLabel = b4.d_2.k0(R.string.ui_delete, composer);
                // (dirty & 0x380) == 256 is onKeepPages' field holding code 4. The confirm action
                // is also rebuilt when pageCount, markedPages or the flag changes.
                boolean confirmChanged = composer.h(showDeleteConfirm) | (dirty & 0x380) == 256
                        | composer.f(pageCount) | composer.h(markedPages);
                Object confirmCached = composer.T();
                if (confirmChanged || confirmCached == empty) {
                    ActionTask confirmAction = new ActionTask(onKeepPages, pageCount, showDeleteConfirm, markedPages, 3);
                    composer.q0(confirmAction);
                    confirmCached = confirmAction;
                }
                zd.a_2 onConfirm = (zd.a_2) confirmCached;
                boolean dismissChanged = composer.h(showDeleteConfirm);
                Object dismissCached = composer.T();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new FlagSetter2(26, showDeleteConfirm);
                    composer.q0(dismissCached);
                }
                UpsellComponents.ConfirmationDialog(title, detail, confirmLabel, onConfirm, (zd.a_2) dismissCached,
                        true, false, false, composer, 196608, 448);
                composer.r(false);
            } else {
                composer.f0(-1313734828);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PageEditRestartLambda(handle, enabled, onKeepPages, onReorder, onPagesAction, onClose,
                    changed, 11);
        }
    }

    public static final void ReturnToReadingButton(zd.a_2 onClick, long tint, f1.l0_2 composer, int changed,
            int defaults) {
        ae.l_2.g(onClick, "onClick");
        composer.h0(-931106647);
        // When bit 1 of defaults is set, tint's field is always 16 and tint is never compared.
        int dirty = (composer.j(onClick) ? 4 : 2) | changed | ((defaults & 2) == 0 && composer.g(tint) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                tint = ((b1.z1_2) composer.l(b1.b2_2.a)).q;
                dirty &= ~0x70;
            }
            composer.s();
            w7.u_2.b(onClick, w2.x2.L(y.n2_2.o(v1.o_2.h, 48), "pdf-return-reading"), false, null, null,
                    p1.l_2.d(429939019, new ToolbarActionLambda(tint, 4, (byte) 0), composer), composer,
                    dirty & 0xe | 0x180030, 60);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ActionLambda(onClick, tint, changed, defaults);
        }
    }

    public static final void SearchNavigationBar(PdfSearchState state, int currentIndex, int resultCount,
            zd.a_2 onPrevious, zd.a_2 onNext, v1.r_2 modifier, String emptyLabel, f1.l0_2 composer, int changed) {
        ae.l_2.g(state, "state");
        ae.l_2.g(onPrevious, "onPrevious");
        ae.l_2.g(onNext, "onNext");
        composer.h0(-720724301);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(currentIndex) ? 32 : 16)
                | (composer.f(resultCount) ? 256 : 128) | (composer.j(onPrevious) ? 2048 : 1024)
                | (composer.j(onNext) ? 16384 : 8192) | 0x30000 | (composer.h(emptyLabel) ? 1048576 : 524288);
        v1.r_2 actualModifier;
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                actualModifier = modifier;
            } else {
                actualModifier = v1.o_2.h;
            }
            composer.s();
            // Idle emits nothing and returns early. The same ExportJob is still stored before
            // returning, with tag 0 marking this exit.
            if (state.equals(SearchIdle.INSTANCE)) {
                composer.f0(-555578711);
                composer.r(false);
                f1.b2_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier,
                            emptyLabel, changed, 0);
                }
                return;
            }
            String status;
            if (state.equals(SearchInProgress.INSTANCE)) {
                status = a1.j_2.j(composer, -1126299138, R.string.pdf_find_searching, composer, false);
            } else {
                // Only SearchComplete and BasicTextComplete go on to show a count; any other state
                // throws.
                if (!(state instanceof SearchComplete) && !(state instanceof BasicTextComplete)) {
                    throw a0.t_2.i(-1126301666, composer, false);
                }
                composer.f0(-555405886);
                composer.r(false);
                // A resultCount of 0 shows emptyLabel and never builds the count text, so
                // resultCount − 1 is never −1 there. Otherwise one is added to the derived index
                // for display.
                status = resultCount == 0 ? emptyLabel
                        : ValueHelpers.concatIntStringInt(w7.u_2.A(currentIndex, 0, resultCount - 1) + 1, " / ",
                                resultCount);
            }
            // dirty >> 3 drops state's field, so currentIndex becomes field 0 and onPrevious and
            // onNext fall on fields 2 and 3. The 0x1f80 mask keeps just those two fields, matching
            // their third and fourth positions in isNavigationVisible.
            int shifted = dirty >> 3;
            // When this returns true, SearchBarContent is not emitted, and the method stores tag 1
            // and returns.
            if (DimenUtils.isNavigationVisible(status, resultCount > 0, onPrevious, onNext, composer,
                    shifted & 0x1f80)) {
                f1.b2_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier,
                            emptyLabel, changed, 1);
                }
                return;
            }
            // 0xff80 keeps fields 2 to 4 after the shift, which hold onPrevious, onNext and
            // modifier. These match the third to fifth parameters of SearchBarContent.
            DimenUtils.SearchBarContent(status, resultCount > 0, onPrevious, onNext, actualModifier, composer,
                    0xff80 & shifted, 0);
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier, emptyLabel,
                    changed, 2);
        }
    }

    public static final void SearchResultsEffect(PdfSearchPage search, int currentIndex, f1.l0_2 composer,
            int changed) {
        ae.l_2.g(search, "search");
        composer.h0(1964529275);
        int dirty = (composer.j(search) ? 4 : 2) | changed | (composer.f(currentIndex) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            y.j0_2 fillMaxSize = y.n2_2.c;
            // The drawing content is rebuilt when search's field holds code 4 or its check passes,
            // or when currentIndex's field holds code 4.
            int keysChanged = ((dirty & 0xe) != 4 && !composer.j(search) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object contentCached = composer.T();
            if (keysChanged != 0 || contentCached == f1.m_2.a) {
                contentCached = new LambdaDispatcher(search, currentIndex, 11);
                composer.q0(contentCached);
            }
            q.n0_2.a(fillMaxSize, (zd.c_2) contentCached, composer, 6);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ContentLambda(search, currentIndex, changed);
        }
    }

    public static final void SelectionEffect(PdfTextSelection selection, f1.l0_2 composer, int changed) {
        ae.l_2.g(selection, "selection");
        composer.h0(-263911140);
        int dirty = (composer.j(selection) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            y.j0_2 fillMaxSize = y.n2_2.c;
            // The overlay content is rebuilt only for a new selection. The cached one is reused
            // otherwise.
            int selectionChanged = (dirty & 0xe) == 4 || composer.j(selection) ? 1 : 0;
            Object contentCached = composer.T();
            if (selectionChanged != 0 || contentCached == f1.m_2.a) {
                contentCached = new RectGridDrawer(selection, 1);
                composer.q0(contentCached);
            }
            q.n0_2.a(fillMaxSize, (zd.c_2) contentCached, composer, 6);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LambdaAdapter(selection, changed);
        }
    }

    public static final void ExtractedTextList(List textPages, a0.n0_2 listState, float itemSpacing,
            PdfAppearance settings, float bottomPadding, float topPadding, v1.r_2 modifier, zd.a_2 onRunOcr,
            boolean showPageSeparators, String noTextMessage, String searchQuery, PdfMatchRef focusedMatch,
            int scrollRequest, zd.e_2 onScrollToMatch, f1.l0_2 composer, int changed) {
        ae.l_2.g(listState, "listState");
        composer.h0(1535239501);
        int dirty = changed | (composer.j(textPages) ? 4 : 2) | (composer.h(listState) ? 32 : 16)
                | (composer.e(itemSpacing) ? 256 : 128);
        int dirty1 = dirty | (composer.h(settings) ? 2048 : 1024) | (composer.e(topPadding) ? 131072 : 65536)
                | (composer.h(modifier) ? 1048576 : 524288) | (composer.j(onRunOcr) ? 8388608 : 4194304)
                | (composer.i(showPageSeparators) ? 67108864 : 33554432)
                | (composer.h(noTextMessage) ? 536870912 : 268435456);
        int dirty2 = (composer.h(searchQuery) ? 4 : 2) | (composer.h(focusedMatch) ? 32 : 16)
                | (composer.f(scrollRequest) ? 256 : 128) | (composer.j(onScrollToMatch) ? 2048 : 1024);
        // Both words are checked: the first holds fields for parameters up to noTextMessage, the
        // second holds the last four. The test is false only when every listed field holds code 2
        // and bit 0 of the first word is clear.
        if (composer.W(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.s();
            boolean pagesChanged = composer.h(textPages);
            Object pagesCached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (pagesChanged || pagesCached == empty) {
                composer.q0(textPages);
                pagesCached = textPages;
            }
            List pages = (List) pagesCached;
            boolean producerKeyChanged = composer.j(pages);
            Object producerCached = composer.T();
            if (producerKeyChanged || producerCached == empty) {
                producerCached = new LoadFilesJob(pages, null, 1);
                composer.q0(producerCached);
            }
            PdfReadingTextLayout layout = (PdfReadingTextLayout) f1.t_2
                    .K(null, pages, (zd.e_2) producerCached, composer, 6).getValue();
            // A layout built for an older page list is not used.
            if (layout == null || layout.pages != pages) {
                layout = null;
            }
            // scrollRequest is one of the keys, so a new value alone changes the key set even when
            // the match and query stay the same.
            Object[] effectKeys = {layout, focusedMatch, showPageSeparators, searchQuery, scrollRequest};
            boolean focusChanged = (dirty2 & 0x70) == 32 | composer.j(layout);
            int separatorBits = 0xe000000 & dirty1;
            boolean effectChanged = separatorBits == 67108864 | focusChanged | composer.j(onScrollToMatch);
            Object effectCached = composer.T();
            if (effectChanged || effectCached == empty) {
                effectCached = new SuspendWorker(10, focusedMatch, onScrollToMatch, layout, null, showPageSeparators);
                composer.q0(effectCached);
            }
            f1.t_2.j(effectKeys, (zd.e_2) effectCached, composer);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            v1.o_2 base = v1.o_2.h;
            content: {
                // Null pages or a layout not built for them go straight to the extracting-text
                // message.
                if (textPages != null && layout != null) {
                    blankPages: {
                        if (!textPages.isEmpty()) {
                            Iterator iterator = textPages.iterator();
                            // The loop breaks out to the no-text message when every page passes
                            // the ie.m_2.q1 check. An empty page list also ends up there.
                            do {
                                if (!iterator.hasNext()) {
                                    break blankPages;
                                }
                            } while (ie.m_2.q1((String) iterator.next()));
                            composer.f0(1174874241);
                            v1.r_2 listModifier = w2.x2.L(y.n2_2.c, "pdf-reading-text-list");
                            float horizontalPadding = 16;
                            y.d2_2 contentPadding = new y.d2_2(horizontalPadding, topPadding, horizontalPadding,
                                    bottomPadding);
                            // The builder is rebuilt when the separator flag, layout, search
                            // query, settings or item spacing changes.
                            boolean itemsChanged = separatorBits == 67108864 | composer.j(layout)
                                    | (dirty2 & 0xe) == 4
                                    | ((dirty1 & 0x1c00 ^ 0xc00) > 2048 && composer.h(settings)
                                            || (dirty1 & 0xc00) == 2048)
                                    | (dirty1 & 0x380) == 256;
                            Object itemsCached = composer.T();
                            if (itemsChanged || itemsCached == empty) {
                                PageListBuilder builder = new PageListBuilder(showPageSeparators, layout, searchQuery,
                                        settings, itemSpacing);
                                composer.q0(builder);
                                itemsCached = builder;
                            }
                            a.a_2.d(listModifier, listState, contentPadding, null, null, null, false, null,
                                    (zd.c_2) itemsCached, composer, dirty1 & 0x70 | 6, 504);
                            composer.r(false);
                            break content;
                        }
                    }
                    composer.f0(37877980);
                    // Without onRunOcr only the fixed scanned-images message is shown, with no OCR
                    // button.
                    if (onRunOcr != null) {
                        composer.f0(1174231332);
                        // These shifts move onRunOcr's field from bits 22–24 down to field 0 and
                        // noTextMessage's field from bits 28–30 down to field 1. Code 8388608 >>
                        // 21 is 4 and 536870912 >> 24 is 32, which matches the slots
                        // NoSelectableTextMessage reads.
                        NoSelectableTextMessage(dirty1 >> 21 & 0xe | dirty1 >> 24 & 0x70, composer, noTextMessage,
                                onRunOcr);
                        composer.r(false);
                    } else {
                        composer.f0(1174316365);
                        DimenUtils.CenteredMessage(b4.d_2.k0(R.string.pdf_maybe_scanned_images, composer),
                                y.x1_2.A(base, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11), composer, 48, 0);
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.f0(37870788);
                    DimenUtils.CenteredMessage(b4.d_2.k0(R.string.pdf_extracting_text, composer),
                            y.x1_2.A(base, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11), composer, 48, 0);
                    composer.r(false);
                }
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TileRenderAction(textPages, listState, itemSpacing, settings, bottomPadding, topPadding,
                    modifier, onRunOcr, showPageSeparators, noTextMessage, searchQuery, focusedMatch, scrollRequest,
                    onScrollToMatch, changed);
        }
    }

    public static final void SelectionToolbar(PdfTextSelection selection, zd.a_2 onCopy, zd.a_2 onSearch,
            zd.a_2 onTranslate, zd.a_2 onDefine, zd.a_2 onRead, List items, zd.c_2 onSelectItem, f1.l0_2 composer,
            int changed) {
        int pageHeight = selection.pageHeight;
        int pageWidth = selection.pageWidth;
        ae.l_2.g(onCopy, "onCopy");
        composer.h0(533950190);
        int dirty = changed | (composer.j(selection) ? 4 : 2) | (composer.j(onCopy) ? 32 : 16)
                | (composer.j(onSearch) ? 256 : 128) | (composer.j(onTranslate) ? 2048 : 1024)
                | (composer.j(onDefine) ? 16384 : 8192) | (composer.j(onRead) ? 131072 : 65536)
                | (composer.j(items) ? 1048576 : 524288) | (composer.j(onSelectItem) ? 8388608 : 4194304);
        if (composer.W(dirty & 1, (dirty & 0x492493) != 4793490)) {
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            Object sizeCached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The size state and its listener are checked only against the empty marker, so no
            // argument ever causes them to be rebuilt.
            if (sizeCached == empty) {
                sizeCached = f1.t_2.F(new s3.l_2(0L));
                composer.q0(sizeCached);
            }
            f1.h1_2 containerSize = (f1.h1_2) sizeCached;
            y.j0_2 fillMaxSize = y.n2_2.c;
            Object sizeListener = composer.T();
            if (sizeListener == empty) {
                sizeListener = new StateUpdater3(23, containerSize);
                composer.q0(sizeListener);
            }
            v1.r_2 boxModifier = t2.d0_2.j(fillMaxSize, (zd.c_2) sizeListener);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            f1.a3_2 sizeState = containerSize;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            int selectionChanged = (dirty & 0xe) != 4 && !composer.j(selection) ? 0 : 1;
            Object overlayCached = composer.T();
            if (selectionChanged != 0 || overlayCached == empty) {
                overlayCached = new RectGridDrawer(selection, 0);
                composer.q0(overlayCached);
            }
            q.n0_2.a(fillMaxSize, (zd.c_2) overlayCached, composer, 6);
            RectF firstRect = (RectF) ld.o_2.b1(selection.rects);
            // The toolbar appears only with a rectangle from selection.rects, a positive width in
            // the high half of the stored size, and a positive page size. This also keeps the
            // divisions by pageWidth and pageHeight below away from zero.
            if (firstRect != null && ((int) (((s3.l_2) sizeState.getValue()).a >> 32) > 0 && pageWidth > 0
                    && pageHeight > 0)) {
                composer.f0(-55920151);
                // The high 32 bits of the stored size scale x and the low 32 bits scale y.
                // Example: left 150 on a 600-wide page in a 1200-wide container gives 300.
                float rectTop = firstRect.top / pageHeight * (int) (((s3.l_2) sizeState.getValue()).a & 0xffffffffL);
                float rectLeft = firstRect.left / pageWidth * (int) (((s3.l_2) sizeState.getValue()).a >> 32);
                float containerWidth = (int) (((s3.l_2) sizeState.getValue()).a >> 32) / density.a();
                // Example: with onDefine, onRead and two items the width is 224 + 74 + 96 + 2 × 92
                // = 578. With neither callback and no items it stays 224.
                float baseWidth = 224 + (onDefine != null ? (float) 74 : 0) + (onRead != null ? (float) 96 : 0);
                float toolbarWidth = (float) 92 * items.size() + baseWidth;
                // The space left for the toolbar is the container width minus 8, never below 0.
                s3.f_2 availableWidth = new s3.f_2(containerWidth - 8);
                s3.f_2 zero = new s3.f_2(0);
                s3.f_2 clampedWidth = availableWidth.compareTo(zero) < 0 ? zero : availableWidth;
                float anchorX = density.V(rectLeft);
                s3.f_2 anchorXDp = new s3.f_2(anchorX);
                float margin = 4;
                s3.f_2 minX = new s3.f_2(margin);
                s3.f_2 toolbarWidthDp = new s3.f_2(toolbarWidth);
                float maxWidth = clampedWidth.h;
                float rightLimit = containerWidth - ((s3.f_2) sh.h_2.Q(new s3.f_2(maxWidth), toolbarWidthDp)).h;
                s3.f_2 rightLimitDp = new s3.f_2(rightLimit);
                s3.f_2 minRight = new s3.f_2(margin);
                // The right bound is kept at least 4 so that it never falls below the left margin
                // of 4.
                float offsetX = ((s3.f_2) w7.u_2.E(anchorXDp, minX,
                        rightLimitDp.compareTo(minRight) < 0 ? minRight : rightLimitDp)).h;
                // The toolbar sits 42 above the converted top of the rectangle, but its offset is
                // never less than 4.
                float anchorY = density.V(rectTop) - 42;
                s3.f_2 anchorYDp = new s3.f_2(anchorY);
                s3.f_2 minY = new s3.f_2(margin);
                s3.f_2 offsetY = anchorYDp.compareTo(minY) < 0 ? minY : anchorYDp;
                y.h_2 spacing = y.k_2.h(6);
                v1.r_2 toolbarModifier = q.o_2.o(y.n2_2.u(y.c_2.p(offsetX, offsetY.h), 0.0F, maxWidth, 1),
                        q.o_2.r(composer), false, 14);
                y.j2_2 rowPolicy = y.i2_2.a(spacing, v1.b_2.q, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                f1.u1_2 rowLocalMap = composer.n();
                v1.r_2 rowMaterialized = me.j_2.u0(composer, toolbarModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocalMap);
                pb.g8_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowMaterialized, setModifier);
                v1.o_2 base = v1.o_2.h;
                // Buttons are emitted in this order: read, copy, each item, search, translate,
                // define. Read and define only appear when their callbacks are non-null.
                if (onRead != null) {
                    composer.f0(-2103774093);
                    long readColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                    g0.d_2 readShape = g0.e_2.a(16);
                    float readElevation = 3;
                    d3.m_2 readRole = new d3.m_2(0);
                    int readChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object readCached = composer.T();
                    if (readChanged != 0 || readCached == empty) {
                        readCached = new ActionWrapper2(18, onRead);
                        composer.q0(readCached);
                    }
                    b1.ea_2.a(q.o_2.l(base, false, null, readRole, (zd.a_2) readCached, 11), readShape, readColor,
                            0L, 0.0F, readElevation, null, PdfComposableLambdas.readActionContent, composer,
                            12779520, 88);
                    composer.r(false);
                } else {
                    composer.f0(-2103052785);
                    composer.r(false);
                }
                long copyColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                float cornerRadius = 16;
                g0.d_2 copyShape = g0.e_2.a(cornerRadius);
                float shadowElevation = 3;
                d3.m_2 copyRole = new d3.m_2(0);
                int copyChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object copyCached = composer.T();
                if (copyChanged != 0 || copyCached == empty) {
                    copyCached = new ActionWrapper2(19, onCopy);
                    composer.q0(copyCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, copyRole, (zd.a_2) copyCached, 11), copyShape, copyColor, 0L,
                        0.0F, shadowElevation, null, PdfComposableLambdas.copyActionContent, composer, 12779520, 88);
                composer.f0(-622005511);
                for (ComponentLabel item : (List<ComponentLabel>) items) {
                    long itemColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                    g0.d_2 itemShape = g0.e_2.a(cornerRadius);
                    v1.r_2 itemModifier = w2.x2.L(base, "pdf-selection-process-text");
                    d3.m_2 itemRole = new d3.m_2(0);
                    // Each item's action is rebuilt when onSelectItem's field holds code 4 or the
                    // check on that item passes.
                    boolean itemChanged = (0x1c00000 & dirty) == 8388608 | composer.j(item);
                    Object itemCached = composer.T();
                    if (itemChanged || itemCached == empty) {
                        itemCached = new ItemSelectAction(29, onSelectItem, item);
                        composer.q0(itemCached);
                    }
                    b1.ea_2.a(q.o_2.l(itemModifier, false, null, itemRole, (zd.a_2) itemCached, 11), itemShape,
                            itemColor, 0L, 0.0F, shadowElevation, null,
                            p1.l_2.d(-45775652, new LambdaAdapter(7, item), composer), composer, 12779520, 88);
                }
                composer.r(false);
                f1.b3_2 colorSchemeLocal = b1.b2_2.a;
                long searchColor = ((b1.z1_2) composer.l(colorSchemeLocal)).a;
                g0.d_2 searchShape = g0.e_2.a(cornerRadius);
                d3.m_2 searchRole = new d3.m_2(0);
                int searchChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object searchCached = composer.T();
                if (searchChanged != 0 || searchCached == empty) {
                    searchCached = new ActionWrapper2(20, onSearch);
                    composer.q0(searchCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, searchRole, (zd.a_2) searchCached, 11), searchShape,
                        searchColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.searchActionContent,
                        composer, 12779520, 88);
                long translateColor = ((b1.z1_2) composer.l(colorSchemeLocal)).a;
                g0.d_2 translateShape = g0.e_2.a(cornerRadius);
                d3.m_2 translateRole = new d3.m_2(0);
                int translateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object translateCached = composer.T();
                if (translateChanged != 0 || translateCached == empty) {
                    translateCached = new ActionWrapper2(16, onTranslate);
                    composer.q0(translateCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, translateRole, (zd.a_2) translateCached, 11), translateShape,
                        translateColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.translateActionContent,
                        composer, 12779520, 88);
                if (onDefine != null) {
                    composer.f0(-2099620713);
                    long defineColor = ((b1.z1_2) composer.l(colorSchemeLocal)).a;
                    g0.d_2 defineShape = g0.e_2.a(cornerRadius);
                    d3.m_2 defineRole = new d3.m_2(0);
                    int defineChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object defineCached = composer.T();
                    if (defineChanged != 0 || defineCached == empty) {
                        defineCached = new ActionWrapper2(17, onDefine);
                        composer.q0(defineCached);
                    }
                    b1.ea_2.a(q.o_2.l(base, false, null, defineRole, (zd.a_2) defineCached, 11), defineShape,
                            defineColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.defineActionContent,
                            composer, 12779520, 88);
                    composer.r(false);
                } else {
                    composer.f0(-2098903249);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-49549682);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SelectionToolbarScope(selection, onCopy, onSearch, onTranslate, onDefine, onRead, items,
                    onSelectItem, changed, 8);
        }
    }

    public static final void PageThumbnail(PdfHandle handle, int pageIndex, boolean selected, t1.u_2 cache,
            zd.a_2 mainListScrolling, zd.c_2 onSelectPage, String label, boolean loadEnabled, zd.a_2 onLoadRequest,
            f1.l0_2 composer, int changed) {
        composer.h0(1748001533);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed decides which of the two checks runs on handle. Every later field
            // is only filled in when the caller left its bits at 0.
            dirty = (((changed & 8) == 0 ? composer.h(handle) : composer.j(handle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(pageIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(cache) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(mainListScrolling) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.j(onSelectPage) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(label) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(loadEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.j(onLoadRequest) ? 67108864 : 33554432;
        }
        if (composer.W(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            int handleBits = dirty & 0xe;
            int handleChanged = handleBits != 4 && ((dirty & 8) == 0 || !composer.h(handle)) ? 0 : 1;
            int pageBits = dirty & 0x70;
            int bitmapKeysChanged = handleChanged | (pageBits == 32 ? 1 : 0);
            Object bitmapCached = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (bitmapKeysChanged != 0 || bitmapCached == empty) {
                bitmapCached = f1.t_2.t(new BitmapLookup(cache, pageIndex, 3));
                composer.q0(bitmapCached);
            }
            f1.a3_2 pageBitmap = (f1.a3_2) bitmapCached;
            // Whether the bitmap is missing is one of the keys, so the key set changes when a
            // bitmap appears or goes away for the same page.
            Object[] effectKeys = {handle, pageIndex, (Bitmap) pageBitmap.getValue() == null, loadEnabled};
            boolean loadChanged = composer.h(pageBitmap) | (0x1c00000 & dirty) == 8388608
                    | (0xe000 & dirty) == 16384 | (0xe000000 & dirty) == 67108864
                    | (handleBits == 4 || (dirty & 8) != 0 && composer.j(handle)) | pageBits == 32
                    | (dirty & 0x1c00) == 2048;
            Object loadCached = composer.T();
            if (loadChanged || loadCached == empty) {
                loadCached = new ThumbnailJob(loadEnabled, onLoadRequest, cache, pageIndex, pageBitmap,
                        mainListScrolling, handle, null);
                composer.q0(loadCached);
            }
            f1.t_2.j(effectKeys, (zd.e_2) loadCached, composer);
            long borderColor;
            if (selected) {
                composer.f0(497330468);
                borderColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
            } else {
                composer.f0(497331984);
                borderColor = c2.v_2.c(0.24F, ((b1.z1_2) composer.l(b1.b2_2.a)).A);
            }
            composer.r(false);
            v1.r_2 sized = y.n2_2.s(v1.o_2.h, 56);
            float aspectRatio = handle.aspectRatio;
            LayoutConfig layoutConfig = PdfPageDefaults.layoutConfig;
            Float validRatio = aspectRatio;
            // Only a finite, positive ratio scales the thumbnail height.
            if (!(Math.abs(aspectRatio) <= Float.MAX_VALUE) || !(aspectRatio > 0.0F)) {
                validRatio = null;
            }
            // The value passed here is 56 divided by the ratio, with 48 and 1120 as the other two
            // arguments. A ratio of 0.7 gives 80, and an invalid ratio falls back to 1, giving 56.
            v1.r_2 thumbnailModifier = y.n2_2.g(sized,
                    w7.u_2.z(56.0F / (validRatio != null ? validRatio.floatValue() : 1.0F), 48.0F,
                            Math.max(48.0F, 1120.0F)));
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (pageBits == 32 ? 1 : 0);
            Object clickCached = composer.T();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new InternalXhtmlReplacePath(pageIndex, 13, onSelectPage);
                composer.q0(clickCached);
            }
            b1.ea_2.a(q.o_2.l(thumbnailModifier, false, null, null, (zd.a_2) clickCached, 15), g0.e_2.a(4),
                    c2.v_2.d, 0L, 0.0F, 0.0F, q.o_2.a(selected ? 2 : 1, borderColor),
                    p1.l_2.d(-467134782, new PageContentLambda(pageIndex, label, pageBitmap), composer), composer,
                    12583296, 56);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RatingScreenLambda(handle, pageIndex, selected, cache, mainListScrolling, onSelectPage,
                    label, loadEnabled, onLoadRequest, changed);
        }
    }

    public static final void PageListContent(PdfHandle handle, int currentPage, t1.u_2 cache,
            zd.a_2 mainListScrolling, zd.c_2 onSelectPage, v1.r_2 modifier, List pageLabels, boolean loadEnabled,
            Map pageBitmaps, boolean fillHeight, f1.l0_2 composer, int changed, int defaults) {
        ae.l_2.g(handle, "handle");
        ae.l_2.g(cache, "cache");
        ae.l_2.g(mainListScrolling, "mainListScrolling");
        ae.l_2.g(onSelectPage, "onSelectPage");
        composer.h0(1469093937);
        int dirty = changed | (composer.j(handle) ? 4 : 2) | (composer.f(currentPage) ? 32 : 16)
                | (composer.h(cache) ? 256 : 128) | (composer.j(mainListScrolling) ? 2048 : 1024)
                | (composer.j(onSelectPage) ? 16384 : 8192) | (composer.h(modifier) ? 131072 : 65536)
                | (composer.j(pageLabels) ? 1048576 : 524288) | (composer.i(loadEnabled) ? 8388608 : 4194304)
                | (composer.j(pageBitmaps) ? 67108864 : 33554432);
        // Bit 9 of defaults (0x200) marks fillHeight as omitted. Its field is then forced to
        // 0x30000000, and the value becomes false below.
        int fillHeightDefault = defaults & 0x200;
        if (fillHeightDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(fillHeight) ? 536870912 : 268435456;
        }
        boolean actualFillHeight;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (fillHeightDefault != 0) {
                fillHeight = false;
            }
            a0.n0_2 listState = a0.q0_2.a(0, composer, 3);
            Integer pageKey = currentPage;
            // The scroll job is rebuilt when currentPage, the list state or the handle changes.
            boolean scrollChanged = (dirty & 0x70) == 32 | composer.h(listState)
                    | ((dirty & 0xe) == 4 || composer.j(handle));
            Object scrollCached = composer.T();
            if (scrollChanged || scrollCached == f1.m_2.a) {
                ScrollToPageJob scrollJob = new ScrollToPageJob(listState, currentPage, handle, null, 6);
                composer.q0(scrollJob);
                scrollCached = scrollJob;
            }
            f1.t_2.g(composer, pageKey, (zd.e_2) scrollCached);
            p1.g_2 listContent = p1.l_2.d(-2108720906, new PdfPageListContentLambda(handle, currentPage, cache,
                    mainListScrolling, onSelectPage, pageLabels, loadEnabled, pageBitmaps), composer);
            actualFillHeight = fillHeight;
            b1.ea_2.a(fillHeight ? modifier.B(y.n2_2.b) : y.n2_2.e(modifier, 1.0F), null,
                    ((b1.z1_2) composer.l(b1.b2_2.a)).I, 0L, 0.0F, 0.0F, null,
                    p1.l_2.d(1860281398, new ComposeSlotLambda(actualFillHeight, listState, handle, listContent, 0),
                            composer),
                    composer, 12582912, 122);
        } else {
            composer.Z();
            actualFillHeight = fillHeight;
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PageRenderTask(handle, currentPage, cache, mainListScrolling, onSelectPage, modifier,
                    pageLabels, loadEnabled, pageBitmaps, actualFillHeight, changed, defaults);
        }
    }

    public static final void NoSelectableTextMessage(int changed, f1.l0_2 composer, String message,
            zd.a_2 onRunOcr) {
        composer.h0(853625362);
        int dirty;
        // Field 0 of changed belongs to onRunOcr and field 1 to message, not to the parameters in
        // their written order. A field is only filled in here when the caller left its bits at 0.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.j(onRunOcr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(message) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            v1.r_2 boxModifier = y.x1_2.A(y.n2_2.c, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.l, false);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            v1.g_2 centerHorizontally = v1.b_2.u;
            v1.o_2 base = v1.o_2.h;
            v1.r_2 columnModifier = y.x1_2.w(base, 24);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            f1.u1_2 columnLocalMap = composer.n();
            v1.r_2 columnMaterialized = me.j_2.u0(composer, columnModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, columnLocalMap, setLocalMap);
            pb.g8_2.l(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, columnMaterialized, setModifier);
            String title;
            // A null message falls back to the default no-selectable-text string.
            if (message == null) {
                title = a1.j_2.j(composer, -1994309283, R.string.pdf_no_selectable_text, composer, false);
            } else {
                composer.f0(-1994309810);
                composer.r(false);
                title = message;
            }
            f1.b3_2 typographyLocal = b1.jc_2.a;
            g3.s0_2 titleStyle = ((b1.ic_2) composer.l(typographyLocal)).k;
            sc.x_2.a(title, null, c2.e0_2.d(4282664004L), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
            ce.b_2.b(onRunOcr, y.x1_2.A(base, 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null, null, null,
                    PdfComposableLambdas.ocrButtonContent, composer, dirty & 0xe | 0x30000030, 508);
            String help = b4.d_2.k0(R.string.pdf_ocr_all_pages_help, composer);
            g3.s0_2 helpStyle = ((b1.ic_2) composer.l(typographyLocal)).o;
            long helpColor = c2.e0_2.d(4282664004L);
            sc.x_2.a(help, y.x1_2.A(base, 0.0F, 10, 0.0F, 0.0F, 13), helpColor, 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, helpStyle, composer, 432, 0, 65016);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenMessageLambda(onRunOcr, message, changed, 17);
        }
    }

    // Moves the page at the given position by the offset and reports the new page order.
    public static final boolean movePageInList(int from, int pageCount, zd.c_2 onReorder, int offset) {
        // Example: from 1, offset 2 and pageCount 5 give target 3 and the order [0, 2, 3, 1, 4].
        // Offset −2 from 1 gives target −1, so nothing is reported and false is returned. The
        // order always starts from the identity list 0..pageCount−1, so only the moved index
        // changes place. from itself is not range-checked, so callers must keep it within
        // 0..pageCount−1.
        int target = offset + from;
        if (target >= 0 && target < pageCount) {
            List order = ld.o_2.Y1(w7.u_2.v0(0, pageCount));
            ArrayList mutableOrder = (ArrayList) order;
            // The page is removed before it is inserted, so a forward move lands after the pages
            // it passed. In the example above, index 1 ends up at 3 behind pages 2 and 3.
            mutableOrder.add(target, mutableOrder.remove(from));
            onReorder.invoke(order);
            return true;
        }
        return false;
    }
}
