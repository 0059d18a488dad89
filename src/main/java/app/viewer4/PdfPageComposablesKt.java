/*
 * Builds the Compose screens of a PDF viewer: page thumbnails and grid cells, a page editing
 * screen with marking, dragging and a delete confirmation, a search status bar, a text-selection
 * overlay with a floating action toolbar, and a scrolling list of extracted page text with
 * placeholder messages. Every composable follows one pattern: it computes per-parameter changed
 * flags, skips its body when all of them report unchanged, remembers helper objects keyed on the
 * parameters they capture, and registers a restart lambda carrying its arguments. Callers supply
 * bitmap cache maps that the thumbnail functions read from and hand to their loading tasks.
 * movePageInList is a plain helper that rebuilds a page order after a move.
 */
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

/**
 * Holds only static members. Being abstract, it cannot be instantiated as is, and its static
 * initializer sets PlaceholderHeight before any function reads it.
 */
public abstract class PdfPageComposablesKt {
    // Bottom inset of the centered placeholder messages.
    public static final float PlaceholderHeight;

    static {
        // The value 128 is read by both centered messages of ExtractedTextList and by
        // NoSelectableTextMessage, so changing it moves all three placeholders together.
        PlaceholderHeight = 128;
    }

    /**
     * Draws a badge: b1.ea_2.a gets the modifier, a rounded shape of radius 999, a colour computed
     * by c2.v_2.c from 0.86 and the theme's a value, and a content lambda built from label. Label
     * and modifier share one flags int, and the body runs only when one of them changed or a run
     * is forced.
     */
    public static final void PageBadgeOverlay(int label, int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(1530331140);
        // Each parameter gets a three-bit field holding 4 when the composer reports a change and 2
        // when it does not. Label sits in bits 1–3 and modifier in bits 4–6, and changed
        // contributes the caller's own flags, including the force bit 0.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the unchanged bit of both fields. The result equals 18
        // only when both fields say unchanged and nothing forces a run, so that is the one pattern
        // that skips the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            b1.ea_2.a(modifier, g0.e_2.a(999), c2.v_2.c(0.86F, ((b1.z1_2) composer.consume(b1.b2_2.a)).a), 0L, 0.0F, 0.0F,
                    null, p1.l_2.d(-1980345825, new PageActionContent(label, 19, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000, 120);
        } else {
            // Skipping leaves the nodes emitted by the previous run in place instead of rebuilding
            // them.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a lambda holding the same label, modifier and flags, so the
        // runtime can re-invoke this function alone when something it read changes.
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(label, modifier, changed));
        }
    }

    /**
     * Renders one grid cell: a clickable bordered surface with selection semantics showing the
     * page image, with the one-based page number below, stacked in a centered column. The bitmap
     * for pageIndex is read from cache through a remembered state, and a remembered task built
     * from active, cache, pageIndex, that state and handle is started by f1.t_2.h.
     */
    public static final void PageGridItem(PdfHandle handle, int pageIndex, boolean active, boolean selected,
            androidx.compose.runtime.snapshots.SnapshotStateMap cache, kotlin.jvm.functions.Function0 onClick, boolean highlighted, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-356658036);
        // Eight parameters take three bits each, from handle in bits 1–3 up to modifier in bits
        // 22–24. handle and onClick are compared with changedInstance, the others with changed.
        int dirty = changed | (composer.changedInstance(handle) ? 4 : 2) | (composer.changed(pageIndex) ? 32 : 16)
                | (composer.changed(active) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(cache) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changed(highlighted) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps the unchanged bit of each of the eight fields plus the force bit. 4793490
        // is the same mask without the force bit, so only "every field unchanged and not forced"
        // skips the body.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Both labels are resolved on each run because the semantics object remembered below
            // is keyed on them and must be rebuilt when either string changes.
            String selectedLabel = b4.d_2.k0(R.string.common_state_selected, composer);
            String notSelectedLabel = b4.d_2.k0(R.string.common_state_not_selected, composer);
            int handleBits = dirty & 0xe;
            // handleChanged is 1 when handle's field already reports a change (4); otherwise the
            // composer compares handle right now. The same test recurs for each remember keyed on
            // handle.
            int handleChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            int pageBits = dirty & 0x70;
            // The bitmap lookup is rebuilt when handle or pageIndex changed. pageBits == 32 means
            // pageIndex's field reports a change.
            int bitmapKeysChanged = handleChanged | (pageBits == 32 ? 1 : 0);
            Object bitmapCached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // A slot still holding the value stored in empty means this is the first composition,
            // so the object is created even when no key changed. Every remember in this class uses
            // this test.
            if (bitmapKeysChanged != 0 || bitmapCached == empty) {
                bitmapCached = f1.t_2.t(new BitmapLookup(cache, pageIndex, 4));
                composer.updateRememberedValue(bitmapCached);
            }
            androidx.compose.runtime.State pageBitmap = (androidx.compose.runtime.State) bitmapCached;
            Integer pageKey = pageIndex;
            // Whether the bitmap is null, not the bitmap itself, is an effect key, so the task
            // restarts when a bitmap appears in or leaves the cache, not on every new bitmap.
            Boolean bitmapMissing = (Bitmap) pageBitmap.getValue() == null;
            Boolean activeKey = active;
            // The task is rebuilt when the bitmap state object, active (bits 7–9 equal 256),
            // handle, pageIndex or cache (bits 13–15 equal 16384) changes, so it always captures
            // the current values.
            boolean loadChanged = composer.changed(pageBitmap) | (dirty & 0x380) == 256
                    | (handleBits == 4 || composer.changedInstance(handle)) | pageBits == 32 | (dirty & 0xe000) == 16384;
            Object loadCached = composer.rememberedValue();
            if (loadChanged || loadCached == empty) {
                loadCached = new ThumbnailPageCoroutine(active, cache, pageIndex, pageBitmap, handle, null);
                composer.updateRememberedValue(loadCached);
            }
            // f1.t_2.h receives the page number, the missing flag and active as boxed keys,
            // together with the remembered task.
            f1.t_2.h(pageKey, bitmapMissing, activeKey, (kotlin.jvm.functions.Function2) loadCached, composer);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node setup: createNode on first insertion, useNode on later runs, then the measure
            // policy, composition locals, key hash and materialized modifier are written into the
            // node. endNode closes it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
            // The thumbnail fills the column width and takes handle.aspectRatio through y.c_2.i,
            // so cells of the same handle share one proportion.
            androidx.compose.ui.Modifier thumbnailModifier = y.c_2.i(y.n2_2.e(base, 1.0F), handle.aspectRatio);
            // Semantics are rebuilt when selected (bits 10–12 equal 2048) or either label string
            // changes. The object receives both labels and the selected flag.
            boolean semanticsChanged = (dirty & 0x1c00) == 2048 | composer.changed(selectedLabel)
                    | composer.changed(notSelectedLabel);
            Object semanticsCached = composer.rememberedValue();
            if (semanticsChanged || semanticsCached == empty) {
                semanticsCached = new SelectionSemantics(5, selectedLabel, notSelectedLabel, selected);
                composer.updateRememberedValue(semanticsCached);
            }
            androidx.compose.ui.Modifier semanticModifier = d3.s_2.b(thumbnailModifier, false, (kotlin.jvm.functions.Function1) semanticsCached);
            // The click wrapper depends only on onClick, whose field is bits 16–18, so a new page
            // index alone keeps the same wrapper.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object clickCached = composer.rememberedValue();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new ActionWrapper2(15, onClick);
                composer.updateRememberedValue(clickCached);
            }
            androidx.compose.ui.Modifier clickableModifier = q.o_2.l(semanticModifier, false, null, null, (kotlin.jvm.functions.Function0) clickCached, 15);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(4);
            long transparent = c2.v_2.d;
            // Width is 3 when the cell is selected or highlighted and 1 otherwise; for example
            // selected but not highlighted gives 3.
            float borderWidth = !selected && !highlighted ? (float) 1 : 3;
            long borderColor;
            // Highlight outranks selection: a cell both highlighted and selected takes theme value
            // j, selected alone takes a, and any other cell takes A through c2.v_2.c with 0.3.
            // Each branch has its own replace group so switching branches does not mix their
            // slots.
            if (highlighted) {
                composer.startReplaceGroup(352721438);
                borderColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).j;
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(352723581);
                borderColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(352725832);
                borderColor = c2.v_2.c(0.3F, ((b1.z1_2) composer.consume(b1.b2_2.a)).A);
                composer.endReplaceGroup();
            }
            // The surface content is a composable lambda built from pageIndex, selected and the
            // bitmap state, so reading the bitmap happens inside that lambda rather than in this
            // body.
            b1.ea_2.a(clickableModifier, shape, transparent, 0L, 0.0F, 0.0F, q.o_2.a(borderWidth, borderColor),
                    p1.l_2.d(-1590497573, new PageContent(pageIndex, selected, pageBitmap), composer), composer,
                    12583296, 56);
            // Page numbers are one-based: pageIndex 0 shows "1" and pageIndex 9 shows "10".
            String pageLabel = String.valueOf(pageIndex + 1);
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(pageLabel, y.x1_2.A(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532);
            // Closes the column node opened above; the surface and the number text are its two
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all eight arguments and the caller's flags so a re-run
            // reproduces this exact call.
            scope.updateScope(new RibbonPane(handle, pageIndex, active, selected, cache, onClick, highlighted, modifier,
                    changed));
        }
    }

    /**
     * Hosts page editing for one handle. It owns the marked-pages map, a bitmap cache, drag state
     * and a delete-confirmation flag, passes them with the callbacks to PagesContent inside
     * pb.o7_2.a, and shows a confirmation dialog while the flag is true. Every piece of state is
     * keyed on handle, so another document starts with nothing marked, no drag and an empty cache.
     */
    public static final void PageEditActions(PdfHandle handle, boolean enabled, kotlin.jvm.functions.Function1 onKeepPages,
            kotlin.jvm.functions.Function1 onReorder, kotlin.jvm.functions.Function1 onPagesAction, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(handle, "handle");
        ae.l_2.g(onKeepPages, "onKeepPages");
        ae.l_2.g(onReorder, "onReorder");
        ae.l_2.g(onClose, "onClose");
        composer.startRestartGroup(-79482098);
        // Five fields are compared here: handle, enabled and three callbacks. The skip mask
        // 0x12493 covers exactly these five plus the force bit, and 74898 is the all-unchanged
        // pattern.
        int dirty = changed | (composer.changedInstance(handle) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onKeepPages) ? 256 : 128) | (composer.changedInstance(onReorder) ? 2048 : 1024)
                | (composer.changedInstance(onPagesAction) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            int handleBits = dirty & 0xe;
            int markedKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object markedCached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (markedKeyChanged != 0 || markedCached == empty) {
                // A new map per handle. Its entries carry Boolean values that mark pages; the
                // count below reads them.
                markedCached = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(markedCached);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap markedPages = (androidx.compose.runtime.snapshots.SnapshotStateMap) markedCached;
            int cacheKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object cacheCached = composer.rememberedValue();
            if (cacheKeyChanged != 0 || cacheCached == empty) {
                // A second map per handle serves as the bitmap cache handed to PagesContent, so
                // thumbnails from a previous document are not reused.
                cacheCached = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(cacheCached);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap bitmapCache = (androidx.compose.runtime.snapshots.SnapshotStateMap) cacheCached;
            // The object built from bitmapCache is given to f1.t_2.e with handle as key. It is
            // rebuilt whenever the map instance changes, which happens only together with a new
            // handle.
            boolean cacheChanged = composer.changed(bitmapCache);
            Object disposeCached = composer.rememberedValue();
            if (cacheChanged || disposeCached == empty) {
                disposeCached = new BitmapCacheDisposer(bitmapCache, 3);
                composer.updateRememberedValue(disposeCached);
            }
            f1.t_2.e(handle, (kotlin.jvm.functions.Function1) disposeCached, composer);
            int pageCount = handle.pageCount;
            int markedCount;
            // Counts entries whose value is true, so entries left at false do not count: values
            // {true, false, true} give 2. An empty map skips the loop and gives 0.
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
            androidx.compose.foundation.lazy.grid.LazyGridState gridState = b0.e0_2.a(composer);
            int draggedKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object draggedCached = composer.rememberedValue();
            if (draggedKeyChanged != 0 || draggedCached == empty) {
                // draggedPage starts from null and is reset to that whenever handle changes, like
                // the other drag states below.
                draggedCached = f1.t_2.F(null);
                composer.updateRememberedValue(draggedCached);
            }
            androidx.compose.runtime.MutableState draggedPage = (androidx.compose.runtime.MutableState) draggedCached;
            int offsetKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object offsetCached = composer.rememberedValue();
            if (offsetKeyChanged != 0 || offsetCached == empty) {
                // dragOffset starts from a b2.b_2 built from 0L and is shared with dropTarget and
                // draggedPage through PagesContent.
                offsetCached = f1.t_2.F(new b2.b_2(0L));
                composer.updateRememberedValue(offsetCached);
            }
            androidx.compose.runtime.MutableState dragOffset = (androidx.compose.runtime.MutableState) offsetCached;
            int targetKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object targetCached = composer.rememberedValue();
            if (targetKeyChanged != 0 || targetCached == empty) {
                targetCached = f1.t_2.F(null);
                composer.updateRememberedValue(targetCached);
            }
            androidx.compose.runtime.MutableState dropTarget = (androidx.compose.runtime.MutableState) targetCached;
            int confirmKeyChanged = handleBits != 4 && !composer.changed(handle) ? 0 : 1;
            Object confirmStateCached = composer.rememberedValue();
            if (confirmKeyChanged != 0 || confirmStateCached == empty) {
                // The confirmation flag starts false. PagesContent receives the state object and
                // the dialog below reads it on every run.
                confirmStateCached = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(confirmStateCached);
            }
            androidx.compose.runtime.MutableState showDeleteConfirm = (androidx.compose.runtime.MutableState) confirmStateCached;
            // PagesContent receives markedCount computed in this run, so the count it shows tracks
            // the marked map without counting again.
            pb.o7_2.a(onClose, w3.u_2.create(3, false, false),
                    p1.l_2.d(-1862094249,
                            new PagesContent(gridState, pageCount, draggedPage, onReorder, markedPages, dropTarget,
                                    dragOffset, handle, enabled, bitmapCache, markedCount, onClose, onKeepPages,
                                    showDeleteConfirm, onPagesAction, 1),
                            composer),
                    composer, 438, 0);
            // The dialog is emitted only while the flag is true. The empty replace group in the
            // else branch keeps the group structure stable when the flag flips.
            if ((Boolean) showDeleteConfirm.getValue()) {
                composer.startReplaceGroup(-1314314311);
                Object[] detailArgs = new Object[1];
                // remainingCount is what stays after deletion: with 10 pages and 3 marked, the
                // title plural uses 3 and the detail plural uses 7.
                int remainingCount = pageCount - markedCount;
                String title = b4.d_2.T(R.plurals.pdf_delete_pages_title, markedCount, new Object[]{markedCount},
                        composer);
                detailArgs[0] = remainingCount;
                String detail = b4.d_2.T(R.plurals.pdf_delete_pages_detail, remainingCount, detailArgs, composer);
                String confirmLabel = b4.d_2.k0(R.string.ui_delete, composer);
                // The confirm action is rebuilt when the flag state, onKeepPages (bits 7–9 equal
                // 256), pageCount or the marked map changes. It is built from onKeepPages, not
                // onPagesAction, together with the count, the flag and the marked map.
                boolean confirmChanged = composer.changed(showDeleteConfirm) | (dirty & 0x380) == 256
                        | composer.changed(pageCount) | composer.changed(markedPages);
                Object confirmCached = composer.rememberedValue();
                if (confirmChanged || confirmCached == empty) {
                    ActionTask confirmAction = new ActionTask(onKeepPages, pageCount, showDeleteConfirm, markedPages, 3);
                    composer.updateRememberedValue(confirmAction);
                    confirmCached = confirmAction;
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmCached;
                boolean dismissChanged = composer.changed(showDeleteConfirm);
                Object dismissCached = composer.rememberedValue();
                if (dismissChanged || dismissCached == empty) {
                    // The dismiss action depends only on the flag state and is built from it
                    // alone.
                    dismissCached = new FlagSetter2(26, showDeleteConfirm);
                    composer.updateRememberedValue(dismissCached);
                }
                UpsellComponents.ConfirmationDialog(title, detail, confirmLabel, onConfirm, (kotlin.jvm.functions.Function0) dismissCached,
                        true, false, false, composer, 196608, 448);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1313734828);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the six arguments, the flags and the constant 11 so a
            // re-run repeats this call.
            scope.updateScope(new PageEditRestartLambda(handle, enabled, onKeepPages, onReorder, onPagesAction, onClose,
                    changed, 11));
        }
    }

    /**
     * Shows a button built by w7.u_2.b that calls onClick, labelled with "pdf-return-reading"
     * through w2.x2.L, with content built from tint. Bit 2 of defaults means the caller omitted
     * tint, in which case it comes from the theme's q value.
     */
    public static final void ReturnToReadingButton(kotlin.jvm.functions.Function0 onClick, long tint, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ae.l_2.g(onClick, "onClick");
        composer.startRestartGroup(-931106647);
        // tint is compared only when it was passed; a defaulted tint gets 16, the unchanged value,
        // without a compare.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | ((defaults & 2) == 0 && composer.changed(tint) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults asks to skip default evaluation: the defaults
            // group is skipped and, if tint was omitted, its field is cleared instead of computing
            // a new value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // When tint was omitted it is read from theme value q and its field in dirty is
                // cleared, so the flags passed on carry nothing about the placeholder value.
                tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            // Only onClick's field (0xe) from dirty is forwarded; the remaining bits are fixed
            // values for this call.
            w7.u_2.b(onClick, w2.x2.L(y.n2_2.o(v1.o_2.h, 48), "pdf-return-reading"), false, null, null,
                    p1.l_2.d(429939019, new ToolbarActionLambda(tint, 4, (byte) 0), composer), composer,
                    dirty & 0xe | 0x180030, 60);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(onClick, tint, changed, defaults));
        }
    }

    /**
     * Turns the search state into status text with previous and next controls. SearchIdle shows
     * nothing, SearchInProgress shows a searching message, and SearchComplete or BasicTextComplete
     * show either emptyLabel or the current position out of resultCount.
     */
    public static final void SearchNavigationBar(PdfSearchState state, int currentIndex, int resultCount,
            kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, androidx.compose.ui.Modifier modifier, String emptyLabel, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(state, "state");
        ae.l_2.g(onPrevious, "onPrevious");
        ae.l_2.g(onNext, "onNext");
        composer.startRestartGroup(-720724301);
        // modifier gets 0x30000 without a compare; its bit 16 matches the skip pattern, so
        // modifier never prevents skipping. Mask 0x92493 against 599186 then decides from the
        // other six fields and the force bit.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(currentIndex) ? 32 : 16)
                | (composer.changed(resultCount) ? 256 : 128) | (composer.changedInstance(onPrevious) ? 2048 : 1024)
                | (composer.changedInstance(onNext) ? 16384 : 8192) | 0x30000 | (composer.changed(emptyLabel) ? 1048576 : 524288);
        androidx.compose.ui.Modifier actualModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = v1.o_2.h;
            }
            composer.endDefaults();
            // Idle exits early, but it still ends the restart group and registers the restart
            // lambda, variant 0, because every exit path must close the group opened at the top.
            if (state.equals(SearchIdle.INSTANCE)) {
                composer.startReplaceGroup(-555578711);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier,
                            emptyLabel, changed, 0));
                }
                return;
            }
            String status;
            if (state.equals(SearchInProgress.INSTANCE)) {
                status = a1.j_2.j(composer, -1126299138, R.string.pdf_find_searching, composer, false);
            } else {
                // Any state other than the four handled types throws, so a new search state type
                // needs its own branch here.
                if (!(state instanceof SearchComplete) && !(state instanceof BasicTextComplete)) {
                    throw a0.t_2.i(-1126301666, composer, false);
                }
                composer.startReplaceGroup(-555405886);
                composer.endReplaceGroup();
                // No results show emptyLabel. Otherwise the index is passed to w7.u_2.A with the
                // bounds 0 and resultCount - 1, made one-based, and joined with " / " and the
                // count; with five results the bounds are 0 and 4 and the total shown is 5.
                status = resultCount == 0 ? emptyLabel
                        : ValueHelpers.concatIntStringInt(w7.u_2.A(currentIndex, 0, resultCount - 1) + 1, " / ",
                                resultCount);
            }
            int shifted = dirty >> 3;
            // Shifting by 3 drops currentIndex's field into the first slot. Mask 0x1f80 keeps the
            // onPrevious and onNext fields, which land in slots 2 and 3 behind the status and the
            // has-results flag.
            if (DimenUtils.isNavigationVisible(status, resultCount > 0, onPrevious, onNext, composer,
                    shifted & 0x1f80)) {
                // When this call returns true the function ends here, registering restart variant
                // 1 and not emitting SearchBarContent.
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier,
                            emptyLabel, changed, 1));
                }
                return;
            }
            // Mask 0xff80 forwards the onPrevious, onNext and modifier fields in their shifted
            // positions.
            DimenUtils.SearchBarContent(status, resultCount > 0, onPrevious, onNext, actualModifier, composer,
                    0xff80 & shifted, 0);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 2 marks the normal end of the function, after the bar content was emitted or
            // the body was skipped.
            scope.updateScope(new ExportJob(state, currentIndex, resultCount, onPrevious, onNext, actualModifier, emptyLabel,
                    changed, 2));
        }
    }

    /**
     * Emits a full-size area drawn by q.n0_2.a with a callback built from search and currentIndex.
     * The callback is rebuilt when either changes, so the area redraws for a new result position.
     */
    public static final void SearchResultsEffect(PdfSearchPage search, int currentIndex, androidx.compose.runtime.Composer composer,
            int changed) {
        ae.l_2.g(search, "search");
        composer.startRestartGroup(1964529275);
        int dirty = (composer.changedInstance(search) ? 4 : 2) | changed | (composer.changed(currentIndex) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
            // search's field is 4 when it changed, otherwise changedInstance compares it now;
            // currentIndex counts as changed when its field is 32.
            int keysChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(search) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object contentCached = composer.rememberedValue();
            if (keysChanged != 0 || contentCached == f1.m_2.a) {
                contentCached = new LambdaDispatcher(search, currentIndex, 11);
                composer.updateRememberedValue(contentCached);
            }
            q.n0_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) contentCached, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(search, currentIndex, changed));
        }
    }

    /**
     * Emits a full-size area drawn by q.n0_2.a with a callback built from selection and the
     * constant 1. It has one parameter, so mask 3 against 2 decides skipping.
     */
    public static final void SelectionEffect(PdfTextSelection selection, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(selection, "selection");
        composer.startRestartGroup(-263911140);
        int dirty = (composer.changedInstance(selection) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
            // The callback is rebuilt only when a different selection instance arrives.
            int selectionChanged = (dirty & 0xe) == 4 || composer.changedInstance(selection) ? 1 : 0;
            Object contentCached = composer.rememberedValue();
            if (selectionChanged != 0 || contentCached == f1.m_2.a) {
                contentCached = new RectGridDrawer(selection, 1);
                composer.updateRememberedValue(contentCached);
            }
            q.n0_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) contentCached, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaAdapter(selection, changed));
        }
    }

    /**
     * Lays out extracted page text as a scrolling list with optional page separators, search
     * highlighting and scrolling to a focused match. Until a layout exists for the current pages
     * it shows an extracting message. When each page fails the ie.m_2.q1 test it shows either an
     * OCR prompt, if onRunOcr is given, or a scanned-images message.
     */
    public static final void ExtractedTextList(List textPages, androidx.compose.foundation.lazy.LazyListState listState, float itemSpacing,
            PdfAppearance settings, float bottomPadding, float topPadding, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onRunOcr,
            boolean showPageSeparators, String noTextMessage, String searchQuery, PdfMatchRef focusedMatch,
            int scrollRequest, kotlin.jvm.functions.Function2 onScrollToMatch, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(listState, "listState");
        composer.startRestartGroup(1535239501);
        // dirty holds textPages, listState and itemSpacing; dirty1 adds settings, topPadding,
        // modifier, onRunOcr, showPageSeparators and noTextMessage. dirty2 restarts at bit 1 for
        // the last four parameters.
        int dirty = changed | (composer.changedInstance(textPages) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changed(itemSpacing) ? 256 : 128);
        int dirty1 = dirty | (composer.changed(settings) ? 2048 : 1024) | (composer.changed(topPadding) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288) | (composer.changedInstance(onRunOcr) ? 8388608 : 4194304)
                | (composer.changed(showPageSeparators) ? 67108864 : 33554432)
                | (composer.changed(noTextMessage) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(searchQuery) ? 4 : 2) | (composer.changed(focusedMatch) ? 32 : 16)
                | (composer.changed(scrollRequest) ? 256 : 128) | (composer.changedInstance(onScrollToMatch) ? 2048 : 1024);
        // The body is skipped only when dirty1 matches its all-unchanged pattern, dirty2 matches
        // 1170, and bit 0 does not force a run.
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty1 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // textPages is remembered keyed on itself, and changed compares by equality, so an
            // equal list arriving as a new instance leaves pages holding the earlier instance. The
            // producer below is therefore not restarted for the same content.
            boolean pagesChanged = composer.changed(textPages);
            Object pagesCached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (pagesChanged || pagesCached == empty) {
                composer.updateRememberedValue(textPages);
                pagesCached = textPages;
            }
            List pages = (List) pagesCached;
            boolean producerKeyChanged = composer.changedInstance(pages);
            Object producerCached = composer.rememberedValue();
            if (producerKeyChanged || producerCached == empty) {
                // The producer task is keyed on the pages instance; changedInstance means any
                // other instance rebuilds it.
                producerCached = new LoadFilesJob(pages, null, 1);
                composer.updateRememberedValue(producerCached);
            }
            // The layout produced for pages may be null, and a null layout selects the extracting
            // message below.
            PdfReadingTextLayout layout = (PdfReadingTextLayout) f1.t_2
                    .K(null, pages, (kotlin.jvm.functions.Function2) producerCached, composer, 6).getValue();
            // A layout built for an older page list is not used.
            if (layout == null || layout.pages != pages) {
                // The comparison is by reference, so only the exact list instance the layout was
                // built from is accepted.
                layout = null;
            }
            // Any of these five keys restarts the effect. A new scrollRequest number restarts it
            // even when focusedMatch stays the same, which lets a caller ask for the same match
            // again.
            Object[] effectKeys = {layout, focusedMatch, showPageSeparators, searchQuery, scrollRequest};
            boolean focusChanged = (dirty2 & 0x70) == 32 | composer.changedInstance(layout);
            int separatorBits = 0xe000000 & dirty1;
            // The effect task is rebuilt when focusedMatch (dirty2 bits 4–6), the layout instance,
            // showPageSeparators (bits 25–27) or onScrollToMatch changes, so it captures their
            // current values.
            boolean effectChanged = separatorBits == 67108864 | focusChanged | composer.changedInstance(onScrollToMatch);
            Object effectCached = composer.rememberedValue();
            if (effectChanged || effectCached == empty) {
                effectCached = new SuspendWorker(10, focusedMatch, onScrollToMatch, layout, null, showPageSeparators);
                composer.updateRememberedValue(effectCached);
            }
            f1.t_2.j(effectKeys, (kotlin.jvm.functions.Function2) effectCached, composer);
            // A top-start box hosts either the list or one of the placeholder messages.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
            content: {
                // A null page list or a missing layout both mean the text is still being
                // extracted.
                if (textPages != null && layout != null) {
                    blankPages: {
                        // The do/while stops at the first page for which ie.m_2.q1 returns false
                        // and falls through to the list. Reaching the end of the pages instead
                        // breaks out to the no-text messages, and so does an empty list.
                        if (!textPages.isEmpty()) {
                            Iterator iterator = textPages.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break blankPages;
                                }
                            } while (ie.m_2.q1((String) iterator.next()));
                            composer.startReplaceGroup(1174874241);
                            androidx.compose.ui.Modifier listModifier = w2.x2.L(y.n2_2.c, "pdf-reading-text-list");
                            // Horizontal padding is fixed at 16 while the vertical padding comes
                            // from the caller, so the list can clear bars above and below it.
                            float horizontalPadding = 16;
                            androidx.compose.foundation.layout.PaddingValues contentPadding = new y.d2_2(horizontalPadding, topPadding, horizontalPadding,
                                    bottomPadding);
                            // The item builder is rebuilt when separators, the layout,
                            // searchQuery, settings or itemSpacing changes. For settings, an
                            // uncertain field is compared now and a reported field is used as
                            // given.
                            boolean itemsChanged = separatorBits == 67108864 | composer.changedInstance(layout)
                                    | (dirty2 & 0xe) == 4
                                    | ((dirty1 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(settings)
                                            || (dirty1 & 0xc00) == 2048)
                                    | (dirty1 & 0x380) == 256;
                            Object itemsCached = composer.rememberedValue();
                            if (itemsChanged || itemsCached == empty) {
                                PageListBuilder builder = new PageListBuilder(showPageSeparators, layout, searchQuery,
                                        settings, itemSpacing);
                                composer.updateRememberedValue(builder);
                                itemsCached = builder;
                            }
                            // listState's field is passed on unchanged through dirty1 & 0x70, and
                            // the remembered builder supplies the list items.
                            a.a_2.d(listModifier, listState, contentPadding, null, null, null, false, null,
                                    (kotlin.jvm.functions.Function1) itemsCached, composer, dirty1 & 0x70 | 6, 504);
                            composer.endReplaceGroup();
                            break content;
                        }
                    }
                    composer.startReplaceGroup(37877980);
                    // The OCR prompt gets onRunOcr's field shifted from bits 22–24 to bits 1–3 and
                    // noTextMessage's field from bits 28–30 to bits 4–6, which matches that
                    // function's own slot order.
                    if (onRunOcr != null) {
                        composer.startReplaceGroup(1174231332);
                        NoSelectableTextMessage(dirty1 >> 21 & 0xe | dirty1 >> 24 & 0x70, composer, noTextMessage,
                                onRunOcr);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1174316365);
                        // Without an OCR callback a fixed message is shown, lifted from the bottom
                        // by PlaceholderHeight.
                        DimenUtils.CenteredMessage(b4.d_2.k0(R.string.pdf_maybe_scanned_images, composer),
                                y.x1_2.A(base, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11), composer, 48, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(37870788);
                    // Same centering and bottom inset as the scanned-images message, so switching
                    // between the two does not shift the text.
                    DimenUtils.CenteredMessage(b4.d_2.k0(R.string.pdf_extracting_text, composer),
                            y.x1_2.A(base, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11), composer, 48, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all fourteen arguments and the caller's flags.
            scope.updateScope(new TileRenderAction(textPages, listState, itemSpacing, settings, bottomPadding, topPadding,
                    modifier, onRunOcr, showPageSeparators, noTextMessage, searchQuery, focusedMatch, scrollRequest,
                    onScrollToMatch, changed));
        }
    }

    /**
     * Draws the selection overlay and, above the first selected rectangle, a row of action
     * buttons: read if onRead is given, copy, one button per item, search, translate, and define
     * if onDefine is given. The row position is computed from the rectangle's page coordinates
     * scaled to the measured container size.
     */
    public static final void SelectionToolbar(PdfTextSelection selection, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onSearch,
            kotlin.jvm.functions.Function0 onTranslate, kotlin.jvm.functions.Function0 onDefine, kotlin.jvm.functions.Function0 onRead, List items, kotlin.jvm.functions.Function1 onSelectItem, androidx.compose.runtime.Composer composer,
            int changed) {
        // Page size is read before any group starts. A zero value for either dimension suppresses
        // the toolbar below, which avoids dividing by zero.
        int pageHeight = selection.pageHeight;
        int pageWidth = selection.pageWidth;
        ae.l_2.g(onCopy, "onCopy");
        composer.startRestartGroup(533950190);
        int dirty = changed | (composer.changedInstance(selection) ? 4 : 2) | (composer.changedInstance(onCopy) ? 32 : 16)
                | (composer.changedInstance(onSearch) ? 256 : 128) | (composer.changedInstance(onTranslate) ? 2048 : 1024)
                | (composer.changedInstance(onDefine) ? 16384 : 8192) | (composer.changedInstance(onRead) ? 131072 : 65536)
                | (composer.changedInstance(items) ? 1048576 : 524288) | (composer.changedInstance(onSelectItem) ? 8388608 : 4194304);
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            Object sizeCached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The size state is remembered without keys and starts from 0L, whose upper 32 bits,
            // read as width, are zero, so no toolbar is placed until a positive width is stored.
            if (sizeCached == empty) {
                sizeCached = f1.t_2.F(new s3.l_2(0L));
                composer.updateRememberedValue(sizeCached);
            }
            androidx.compose.runtime.MutableState containerSize = (androidx.compose.runtime.MutableState) sizeCached;
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
            Object sizeListener = composer.rememberedValue();
            // The listener built around containerSize is remembered once and attached to the box
            // modifier through t2.d0_2.j.
            if (sizeListener == empty) {
                sizeListener = new StateUpdater3(23, containerSize);
                composer.updateRememberedValue(sizeListener);
            }
            androidx.compose.ui.Modifier boxModifier = t2.d0_2.j(fillMaxSize, (kotlin.jvm.functions.Function1) sizeListener);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.State sizeState = containerSize;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            // The overlay callback is built from selection and the constant 0, unlike
            // SelectionEffect's 1, and is rebuilt for each new selection instance.
            int selectionChanged = (dirty & 0xe) != 4 && !composer.changedInstance(selection) ? 0 : 1;
            Object overlayCached = composer.rememberedValue();
            if (selectionChanged != 0 || overlayCached == empty) {
                overlayCached = new RectGridDrawer(selection, 0);
                composer.updateRememberedValue(overlayCached);
            }
            q.n0_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) overlayCached, composer, 6);
            // The toolbar needs a first rectangle, a measured width and a non-zero page size;
            // otherwise an empty replace group is emitted.
            RectF firstRect = (RectF) ld.o_2.b1(selection.rects);
            if (firstRect != null && ((int) (((s3.l_2) sizeState.getValue()).a >> 32) > 0 && pageWidth > 0
                    && pageHeight > 0)) {
                composer.startReplaceGroup(-55920151);
                // Page coordinates are scaled to container pixels, height from the lower 32 bits
                // of the size: top 200 on an 800-high page in a 1600-high container gives 400.
                // rectLeft uses the upper 32 bits with pageWidth the same way.
                float rectTop = firstRect.top / pageHeight * (int) (((s3.l_2) sizeState.getValue()).a & 0xffffffffL);
                float rectLeft = firstRect.left / pageWidth * (int) (((s3.l_2) sizeState.getValue()).a >> 32);
                // Container width is converted by dividing by density.a() so it can be compared
                // with the fixed widths below.
                float containerWidth = (int) (((s3.l_2) sizeState.getValue()).a >> 32) / density.a();
                // Width estimate: 224 base, plus 74 with define, plus 96 with read, plus 92 per
                // item. With both optional buttons and two items: 224 + 74 + 96 + 184 = 578.
                float baseWidth = 224 + (onDefine != null ? (float) 74 : 0) + (onRead != null ? (float) 96 : 0);
                float toolbarWidth = (float) 92 * items.size() + baseWidth;
                s3.f_2 availableWidth = new s3.f_2(containerWidth - 8);
                s3.f_2 zero = new s3.f_2(0);
                // Available width is container width minus 8, floored at 0, so a container
                // narrower than 8 gives 0 rather than a negative width.
                s3.f_2 clampedWidth = availableWidth.compareTo(zero) < 0 ? zero : availableWidth;
                float anchorX = density.V(rectLeft);
                s3.f_2 anchorXDp = new s3.f_2(anchorX);
                float margin = 4;
                s3.f_2 minX = new s3.f_2(margin);
                s3.f_2 toolbarWidthDp = new s3.f_2(toolbarWidth);
                float maxWidth = clampedWidth.h;
                // rightLimit subtracts from the container width the value sh.h_2.Q returns for the
                // available and estimated widths, giving the right edge the toolbar can start at.
                float rightLimit = containerWidth - ((s3.f_2) sh.h_2.Q(new s3.f_2(maxWidth), toolbarWidthDp)).h;
                s3.f_2 rightLimitDp = new s3.f_2(rightLimit);
                s3.f_2 minRight = new s3.f_2(margin);
                // The horizontal offset comes from w7.u_2.E with the anchor, a minimum of 4 and
                // rightLimit floored at 4, so a very narrow container still gets a limit of at
                // least 4.
                float offsetX = ((s3.f_2) w7.u_2.E(anchorXDp, minX,
                        rightLimitDp.compareTo(minRight) < 0 ? minRight : rightLimitDp)).h;
                // The toolbar sits 42 above the rectangle's top; if that is below 4 it is set to
                // 4, so a selection near the top puts the toolbar at 4.
                float anchorY = density.V(rectTop) - 42;
                s3.f_2 anchorYDp = new s3.f_2(anchorY);
                s3.f_2 minY = new s3.f_2(margin);
                s3.f_2 offsetY = anchorYDp.compareTo(minY) < 0 ? minY : anchorYDp;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(6);
                // The row gets the computed offsets and maxWidth through y.n2_2.u and y.c_2.p,
                // then q.o_2.o with the value from q.o_2.r(composer).
                androidx.compose.ui.Modifier toolbarModifier = q.o_2.o(y.n2_2.u(y.c_2.p(offsetX, offsetY.h), 0.0F, maxWidth, 1),
                        q.o_2.r(composer), false, 14);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(spacing, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, toolbarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocalMap);
                pb.g8_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowMaterialized, setModifier);
                androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
                if (onRead != null) {
                    composer.startReplaceGroup(-2103774093);
                    long readColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                    androidx.compose.foundation.shape.RoundedCornerShape readShape = g0.e_2.a(16);
                    float readElevation = 3;
                    d3.m_2 readRole = new d3.m_2(0);
                    // Each button's click wrapper is rebuilt only when its own callback field
                    // reports a change; onRead's field is bits 16–18.
                    int readChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object readCached = composer.rememberedValue();
                    if (readChanged != 0 || readCached == empty) {
                        readCached = new ActionWrapper2(18, onRead);
                        composer.updateRememberedValue(readCached);
                    }
                    b1.ea_2.a(q.o_2.l(base, false, null, readRole, (kotlin.jvm.functions.Function0) readCached, 11), readShape, readColor,
                            0L, 0.0F, readElevation, null, PdfComposableLambdas.readActionContent, composer,
                            12779520, 88);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2103052785);
                    composer.endReplaceGroup();
                }
                long copyColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                float cornerRadius = 16;
                androidx.compose.foundation.shape.RoundedCornerShape copyShape = g0.e_2.a(cornerRadius);
                float shadowElevation = 3;
                d3.m_2 copyRole = new d3.m_2(0);
                int copyChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object copyCached = composer.rememberedValue();
                if (copyChanged != 0 || copyCached == empty) {
                    copyCached = new ActionWrapper2(19, onCopy);
                    composer.updateRememberedValue(copyCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, copyRole, (kotlin.jvm.functions.Function0) copyCached, 11), copyShape, copyColor, 0L,
                        0.0F, shadowElevation, null, PdfComposableLambdas.copyActionContent, composer, 12779520, 88);
                composer.startReplaceGroup(-622005511);
                // Slots inside the loop are positional, so each item's wrapper is keyed on the
                // item instance and on onSelectItem (bits 22–24), and a shifted list rebuilds the
                // affected wrappers instead of reusing stale ones.
                for (ComponentLabel item : (List<ComponentLabel>) items) {
                    long itemColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                    androidx.compose.foundation.shape.RoundedCornerShape itemShape = g0.e_2.a(cornerRadius);
                    androidx.compose.ui.Modifier itemModifier = w2.x2.L(base, "pdf-selection-process-text");
                    d3.m_2 itemRole = new d3.m_2(0);
                    boolean itemChanged = (0x1c00000 & dirty) == 8388608 | composer.changedInstance(item);
                    Object itemCached = composer.rememberedValue();
                    if (itemChanged || itemCached == empty) {
                        itemCached = new ItemSelectAction(29, onSelectItem, item);
                        composer.updateRememberedValue(itemCached);
                    }
                    // Every item button carries the same "pdf-selection-process-text" label and
                    // shows content built from its item.
                    b1.ea_2.a(q.o_2.l(itemModifier, false, null, itemRole, (kotlin.jvm.functions.Function0) itemCached, 11), itemShape,
                            itemColor, 0L, 0.0F, shadowElevation, null,
                            p1.l_2.d(-45775652, new LambdaAdapter(7, item), composer), composer, 12779520, 88);
                }
                composer.endReplaceGroup();
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.b2_2.a;
                long searchColor = ((b1.z1_2) composer.consume(colorSchemeLocal)).a;
                androidx.compose.foundation.shape.RoundedCornerShape searchShape = g0.e_2.a(cornerRadius);
                d3.m_2 searchRole = new d3.m_2(0);
                int searchChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object searchCached = composer.rememberedValue();
                if (searchChanged != 0 || searchCached == empty) {
                    searchCached = new ActionWrapper2(20, onSearch);
                    composer.updateRememberedValue(searchCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, searchRole, (kotlin.jvm.functions.Function0) searchCached, 11), searchShape,
                        searchColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.searchActionContent,
                        composer, 12779520, 88);
                long translateColor = ((b1.z1_2) composer.consume(colorSchemeLocal)).a;
                androidx.compose.foundation.shape.RoundedCornerShape translateShape = g0.e_2.a(cornerRadius);
                d3.m_2 translateRole = new d3.m_2(0);
                int translateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object translateCached = composer.rememberedValue();
                if (translateChanged != 0 || translateCached == empty) {
                    translateCached = new ActionWrapper2(16, onTranslate);
                    composer.updateRememberedValue(translateCached);
                }
                b1.ea_2.a(q.o_2.l(base, false, null, translateRole, (kotlin.jvm.functions.Function0) translateCached, 11), translateShape,
                        translateColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.translateActionContent,
                        composer, 12779520, 88);
                if (onDefine != null) {
                    composer.startReplaceGroup(-2099620713);
                    long defineColor = ((b1.z1_2) composer.consume(colorSchemeLocal)).a;
                    androidx.compose.foundation.shape.RoundedCornerShape defineShape = g0.e_2.a(cornerRadius);
                    d3.m_2 defineRole = new d3.m_2(0);
                    int defineChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object defineCached = composer.rememberedValue();
                    if (defineChanged != 0 || defineCached == empty) {
                        defineCached = new ActionWrapper2(17, onDefine);
                        composer.updateRememberedValue(defineCached);
                    }
                    b1.ea_2.a(q.o_2.l(base, false, null, defineRole, (kotlin.jvm.functions.Function0) defineCached, 11), defineShape,
                            defineColor, 0L, 0.0F, shadowElevation, null, PdfComposableLambdas.defineActionContent,
                            composer, 12779520, 88);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2098903249);
                    composer.endReplaceGroup();
                }
                // The first endNode closes the row and the replace group ends the toolbar branch;
                // the outer box is closed after the if.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-49549682);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionToolbarScope(selection, onCopy, onSearch, onTranslate, onDefine, onRead, items,
                    onSelectItem, changed, 8));
        }
    }

    /**
     * Shows one thumbnail 56 wide whose height follows the page proportion, with a border marking
     * selection and content built from pageIndex, label and the bitmap state. A remembered task,
     * restarted by handle, page, bitmap presence and loadEnabled, receives onLoadRequest, cache
     * and mainListScrolling.
     */
    public static final void PageThumbnail(PdfHandle handle, int pageIndex, boolean selected, androidx.compose.runtime.snapshots.SnapshotStateMap cache,
            kotlin.jvm.functions.Function0 mainListScrolling, kotlin.jvm.functions.Function1 onSelectPage, String label, boolean loadEnabled, kotlin.jvm.functions.Function0 onLoadRequest,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1748001533);
        int dirty;
        // Each field is computed only when the caller left it at 0. For handle, bit value 8 in
        // changed selects changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(handle) : composer.changedInstance(handle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pageIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cache) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(mainListScrolling) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectPage) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(label) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(loadEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLoadRequest) ? 67108864 : 33554432;
        }
        // Mask 0x2492493 covers nine fields and the force bit; 38347922 is the all-unchanged
        // pattern that skips.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            int handleBits = dirty & 0xe;
            // handle counts as changed when its field is 4, or when bit 8 is set and changed
            // reports a difference now.
            int handleChanged = handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1;
            int pageBits = dirty & 0x70;
            int bitmapKeysChanged = handleChanged | (pageBits == 32 ? 1 : 0);
            Object bitmapCached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (bitmapKeysChanged != 0 || bitmapCached == empty) {
                bitmapCached = f1.t_2.t(new BitmapLookup(cache, pageIndex, 3));
                composer.updateRememberedValue(bitmapCached);
            }
            androidx.compose.runtime.State pageBitmap = (androidx.compose.runtime.State) bitmapCached;
            // The keys include whether the bitmap is null, so the task restarts when a bitmap
            // arrives or is removed, and when loadEnabled flips.
            Object[] effectKeys = {handle, pageIndex, (Bitmap) pageBitmap.getValue() == null, loadEnabled};
            // The task is rebuilt when the bitmap state, loadEnabled, mainListScrolling,
            // onLoadRequest, handle, pageIndex or cache changes, so it never runs with stale
            // captures.
            boolean loadChanged = composer.changed(pageBitmap) | (0x1c00000 & dirty) == 8388608
                    | (0xe000 & dirty) == 16384 | (0xe000000 & dirty) == 67108864
                    | (handleBits == 4 || (dirty & 8) != 0 && composer.changedInstance(handle)) | pageBits == 32
                    | (dirty & 0x1c00) == 2048;
            Object loadCached = composer.rememberedValue();
            if (loadChanged || loadCached == empty) {
                loadCached = new ThumbnailJob(loadEnabled, onLoadRequest, cache, pageIndex, pageBitmap,
                        mainListScrolling, handle, null);
                composer.updateRememberedValue(loadCached);
            }
            f1.t_2.j(effectKeys, (kotlin.jvm.functions.Function2) loadCached, composer);
            long borderColor;
            // Both branches open a replace group with its own key and share the single
            // endReplaceGroup after the if.
            if (selected) {
                composer.startReplaceGroup(497330468);
                borderColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
            } else {
                composer.startReplaceGroup(497331984);
                borderColor = c2.v_2.c(0.24F, ((b1.z1_2) composer.consume(b1.b2_2.a)).A);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sized = y.n2_2.s(v1.o_2.h, 56);
            float aspectRatio = handle.aspectRatio;
            LayoutConfig layoutConfig = PdfPageDefaults.layoutConfig;
            Float validRatio = aspectRatio;
            // Only a finite, positive ratio scales the thumbnail height.
            if (!(Math.abs(aspectRatio) <= Float.MAX_VALUE) || !(aspectRatio > 0.0F)) {
                validRatio = null;
            }
            // Height is 56 divided by the ratio, passed to w7.u_2.z with 48 and 1120 (Math.max(48,
            // 1120) is 1120). A ratio of 0.7 gives 80, while a NaN, infinite, zero or negative
            // ratio falls back to 1 and gives 56.
            androidx.compose.ui.Modifier thumbnailModifier = y.n2_2.g(sized,
                    w7.u_2.z(56.0F / (validRatio != null ? validRatio.floatValue() : 1.0F), 48.0F,
                            Math.max(48.0F, 1120.0F)));
            // The click wrapper is keyed on onSelectPage (bits 16–18) and pageIndex, since it is
            // built from both.
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (pageBits == 32 ? 1 : 0);
            Object clickCached = composer.rememberedValue();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new InternalXhtmlReplacePath(pageIndex, 13, onSelectPage);
                composer.updateRememberedValue(clickCached);
            }
            // Border width is 2 when selected and 1 otherwise, paired with the colour chosen
            // above.
            b1.ea_2.a(q.o_2.l(thumbnailModifier, false, null, null, (kotlin.jvm.functions.Function0) clickCached, 15), g0.e_2.a(4),
                    c2.v_2.d, 0L, 0.0F, 0.0F, q.o_2.a(selected ? 2 : 1, borderColor),
                    p1.l_2.d(-467134782, new PageContentLambda(pageIndex, label, pageBitmap), composer), composer,
                    12583296, 56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RatingScreenLambda(handle, pageIndex, selected, cache, mainListScrolling, onSelectPage,
                    label, loadEnabled, onLoadRequest, changed));
        }
    }

    /**
     * Shows the page list for a handle on a theme-coloured surface. A remembered task keyed on
     * currentPage receives the list state, the page and handle, and the list content is a lambda
     * carrying cache, callbacks, labels, loadEnabled and pageBitmaps. fillHeight picks between two
     * size modifiers.
     */
    public static final void PageListContent(PdfHandle handle, int currentPage, androidx.compose.runtime.snapshots.SnapshotStateMap cache,
            kotlin.jvm.functions.Function0 mainListScrolling, kotlin.jvm.functions.Function1 onSelectPage, androidx.compose.ui.Modifier modifier, List pageLabels, boolean loadEnabled,
            Map pageBitmaps, boolean fillHeight, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(handle, "handle");
        ae.l_2.g(cache, "cache");
        ae.l_2.g(mainListScrolling, "mainListScrolling");
        ae.l_2.g(onSelectPage, "onSelectPage");
        composer.startRestartGroup(1469093937);
        int dirty = changed | (composer.changedInstance(handle) ? 4 : 2) | (composer.changed(currentPage) ? 32 : 16)
                | (composer.changed(cache) ? 256 : 128) | (composer.changedInstance(mainListScrolling) ? 2048 : 1024)
                | (composer.changedInstance(onSelectPage) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changedInstance(pageLabels) ? 1048576 : 524288) | (composer.changed(loadEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(pageBitmaps) ? 67108864 : 33554432);
        // Bit 9 of defaults marks fillHeight as omitted; its field is then set to 0x30000000
        // without a compare, and the value becomes false inside the body.
        int fillHeightDefault = defaults & 0x200;
        if (fillHeightDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(fillHeight) ? 536870912 : 268435456;
        }
        boolean actualFillHeight;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (fillHeightDefault != 0) {
                fillHeight = false;
            }
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Integer pageKey = currentPage;
            // The task is rebuilt when currentPage (field equals 32), the list state or handle
            // changes, and f1.t_2.g is keyed on currentPage.
            boolean scrollChanged = (dirty & 0x70) == 32 | composer.changed(listState)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(handle));
            Object scrollCached = composer.rememberedValue();
            if (scrollChanged || scrollCached == f1.m_2.a) {
                ScrollToPageJob scrollJob = new ScrollToPageJob(listState, currentPage, handle, null, 6);
                composer.updateRememberedValue(scrollJob);
                scrollCached = scrollJob;
            }
            f1.t_2.g(composer, pageKey, (kotlin.jvm.functions.Function2) scrollCached);
            androidx.compose.runtime.internal.ComposableLambda listContent = p1.l_2.d(-2108720906, new PdfPageListContentLambda(handle, currentPage, cache,
                    mainListScrolling, onSelectPage, pageLabels, loadEnabled, pageBitmaps), composer);
            actualFillHeight = fillHeight;
            b1.ea_2.a(fillHeight ? modifier.then(y.n2_2.b) : y.n2_2.e(modifier, 1.0F), null,
                    ((b1.z1_2) composer.consume(b1.b2_2.a)).I, 0L, 0.0F, 0.0F, null,
                    p1.l_2.d(1860281398, new ComposeSlotLambda(actualFillHeight, listState, handle, listContent, 0),
                            composer),
                    composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
            // The resolved fillHeight is kept for the restart lambda, which also receives the
            // original defaults.
            actualFillHeight = fillHeight;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageRenderTask(handle, currentPage, cache, mainListScrolling, onSelectPage, modifier,
                    pageLabels, loadEnabled, pageBitmaps, actualFillHeight, changed, defaults));
        }
    }

    /**
     * Flags come first in the parameter list: onRunOcr owns bits 1–3 and message owns bits 4–6,
     * matching how ExtractedTextList shifts its own flags into them.
     */
    public static final void NoSelectableTextMessage(int changed, androidx.compose.runtime.Composer composer, String message,
            kotlin.jvm.functions.Function0 onRunOcr) {
        composer.startRestartGroup(853625362);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onRunOcr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A box filling its area, lifted from the bottom by PlaceholderHeight, centers a
            // column padded by 24 whose children are also centered.
            androidx.compose.ui.Modifier boxModifier = y.x1_2.A(y.n2_2.c, 0.0F, 0.0F, PlaceholderHeight, 0.0F, 11);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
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
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.x1_2.w(base, 24);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, columnLocalMap, setLocalMap);
            pb.g8_2.l(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, columnMaterialized, setModifier);
            String title;
            // A null message uses the pdf_no_selectable_text resource; a given message is shown as
            // is, with an empty replace group keeping both branches' structure alike.
            if (message == null) {
                title = a1.j_2.j(composer, -1994309283, R.string.pdf_no_selectable_text, composer, false);
            } else {
                composer.startReplaceGroup(-1994309810);
                composer.endReplaceGroup();
                title = message;
            }
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(typographyLocal)).k;
            // Title and help text share the same fixed colour value, passed through c2.e0_2.d, and
            // the same r3.k_2(3) argument.
            sc.x_2.a(title, null, c2.e0_2.d(4282664004L), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
            // The button invokes onRunOcr directly, and its field is forwarded in dirty & 0xe. It
            // sits 16 below the title.
            ce.b_2.b(onRunOcr, y.x1_2.A(base, 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null, null, null,
                    PdfComposableLambdas.ocrButtonContent, composer, dirty & 0xe | 0x30000030, 508);
            String help = b4.d_2.k0(R.string.pdf_ocr_all_pages_help, composer);
            androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(typographyLocal)).o;
            long helpColor = c2.e0_2.d(4282664004L);
            sc.x_2.a(help, y.x1_2.A(base, 0.0F, 10, 0.0F, 0.0F, 13), helpColor, 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, helpStyle, composer, 432, 0, 65016);
            // Two endNode calls close the inner column first and then the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenMessageLambda(onRunOcr, message, changed, 17));
        }
    }

    // Moves the page at the given position by the offset and reports the new page order.
    public static final boolean movePageInList(int from, int pageCount, kotlin.jvm.functions.Function1 onReorder, int offset) {
        // target is where the page ends up: moving from 2 by -1 gives 1, and by +1 gives 3.
        int target = offset + from;
        // A target outside 0 to pageCount - 1 returns false without calling onReorder; from itself
        // is not checked here.
        if (target >= 0 && target < pageCount) {
            // The order list built from 0 and pageCount is cast to ArrayList so it can be changed
            // in place.
            List order = ld.o_2.Y1(w7.u_2.v0(0, pageCount));
            ArrayList mutableOrder = (ArrayList) order;
            // remove shifts later elements down before add reinserts. With from 2 and target 1,
            // the element at index 2 is removed and placed at index 1, swapping places with its
            // predecessor.
            mutableOrder.add(target, mutableOrder.remove(from));
            // onReorder receives the changed list itself, the same object as mutableOrder.
            onReorder.invoke(order);
            return true;
        }
        return false;
    }
}
