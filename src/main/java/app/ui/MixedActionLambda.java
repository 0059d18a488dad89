/*
 * A single Function1 implementation whose behaviour is chosen by kind: invoke switches on it,
 * casts the three captured objects and its argument to the types that branch expects, and returns
 * that branch's result. The branches include Compose layout placement (kinds 0, 10, 11, 12),
 * lazy-list row setup, callback and selection-state updates, markup drawing, table loading and
 * time-range lookup, budgeted phrase expansion, reading dictionary-encoded and offset-delimited
 * values from column buffers, and a DisposableEffect body. Nothing changes after construction, so
 * the constructor that is used decides which field each value lands in.
 */
package app.ui;

import android.os.CancellationSignal;

import app.arrow.ArrowReader;
import app.arrow.ColumnBuffer;
import app.arrow.Field2;
import app.arrow.StringDictionary;
import app.document2.ByteBuilder;
import app.document2.HuffCdicReader;
import app.document2.MobiBudgetException;
import app.strings.LocalizedStrings2;
import app.viewer.ArchiveFilesKt;
import app.viewer.DocumentUtils;
import app.viewer.DocumentUtils2;
import app.viewer.ItemRowContent;
import app.viewer.LambdaDispatcher5;
import app.viewer.PdfTextSelection;
import app.viewer.ResetActionLambda;
import document.render.ActionDispatcher;
import document.render.LambdaDispatch;
import odf.MethodRefAdapter;
import office.util.OfficeUtilsKt;
import pptx.PptxTextBodyProperties;
import app.viewer3.CopyController;
import app.viewer3.MapEntryRemover;
import xlsx.WorkbookEditor;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor that is used must put each value in the field its kind's branch casts it from; a
 * mismatch only shows up as a ClassCastException when invoke runs.
 */
public final class MixedActionLambda implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind: the second argument to the arrangement in kind 0, a page number
     * in kind 3, an entry byte width in kinds 8 and 9, a pixel gap in kind 12, and a threshold in
     * the default branch.
     */
    public final int index;
    public final int kind;

    public MixedActionLambda(int idx, Object f, Object s, Object t, int k) {
        kind = k; index = idx; first = f; second = s; third = t;
    }

    /**
     * Fixes kind 10 and stores the Placeable in second and the MeasureScope in third, which is
     * where case 10 reads them.
     */
    public MixedActionLambda(h0.y0 f, androidx.compose.ui.layout.MeasureScope s, androidx.compose.ui.layout.Placeable t, int idx) {
        this(idx, f, t, s, 10);
    }

    /**
     * This overload and the next differ from the first only in where the int argument appears; all
     * of them fill the same five fields.
     */
    public MixedActionLambda(Object f, int idx, Object s, Object t, int k) {
        kind = k; first = f; index = idx; second = s; third = t;
    }

    public MixedActionLambda(Object f, Object s, int idx, Object t, int k) {
        kind = k; first = f; second = s; index = idx; third = t;
    }

    /**
     * Fixes kind 12 and keeps the arguments in order, matching the casts in case 12.
     */
    public MixedActionLambda(ArrayList f, androidx.compose.ui.layout.Placeable s, androidx.compose.ui.unit.Constraints t, int idx) {
        this(idx, f, s, t, 12);
    }

    /**
     * Fixes kind 0: rows go to first, the y offsets to second and the scope to third.
     */
    public MixedActionLambda(ArrayList f, androidx.compose.ui.layout.MeasureScope s, int idx, ArrayList t) {
        kind = 0;
        float spacing = ContentNode.a;
        first = f; third = s; index = idx; second = t;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        // Each case returns a value: most return the same shared object, while 5, 6, 8 and 9
        // return computed results, 7 returns TRUE and the default branch returns a new remover.
        switch (kind) {
            case 0: {
                ArrayList rows = (ArrayList) first;
                androidx.compose.ui.layout.MeasureScope density = (androidx.compose.ui.layout.MeasureScope) third;
                float spacing = ContentNode.c;
                ArrayList yOffsets = (ArrayList) second;
                androidx.compose.ui.layout.Placeable.PlacementScope canvas = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                int rowCount = rows.size();
                for (int i = 0; i < rowCount; i++) {
                    List<androidx.compose.ui.layout.Placeable> rowItems = (List<androidx.compose.ui.layout.Placeable>) rows.get(i);
                    int n = rowItems.size();
                    int[] sizes = new int[n];
                    // Each slot is the item's width plus the rounded spacing, except at positions
                    // at or past the bound from o7.s_2.u, where no gap is added; for example,
                    // widths 40 and 60, an 8 px gap and a bound of 1 give slots of 48 and 60.
                    for (int j = 0; j < n; j++) {
                        androidx.compose.ui.layout.Placeable item = rowItems.get(j);
                        int gap = (j < o7.s_2.u(rowItems)) ? e2.DensityBridge.roundToPx(density, spacing) : 0;
                        sizes[j] = item.getWidth() + gap;
                    }
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.b;
                    // This array is empty here and is filled by the arrangement call below, which
                    // writes one x position per slot.
                    int[] positions = new int[sizes.length];
                    androidx.compose.ui.unit.LayoutDirection layoutDir = density.getLayoutDirection();
                    arrangement.r(density, index, sizes, layoutDir, positions);
                    int itemCount = rowItems.size();
                    for (int j = 0; j < itemCount; j++) {
                        androidx.compose.ui.layout.Placeable child = rowItems.get(j);
                        // The row's y comes from yOffsets at the same row index, so yOffsets needs
                        // at least as many entries as rows.
                        int rowY = ((Number) yOffsets.get(i)).intValue();
                        t2.m1_2.h(canvas, child, positions[j], rowY);
                    }
                }
                return ud.o_2.a;
            }
            // Declares one lazy item per entry and gives the row content the entries, index,
            // confirm action and strings.
            case 1: {
                List entries = (List) first;
                ResetActionLambda onConfirm = (ResetActionLambda) second;
                LocalizedStrings2 strings = (LocalizedStrings2) third;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
                le.k_2.g($this$LazyColumn, "$this$LazyColumn");
                int size = entries.size();
                ItemRowContent rowContent = new ItemRowContent(entries, index, onConfirm, strings);
                a0.l_2.t($this$LazyColumn, size, null, p1.ComposableLambdas.of(rowContent, true, -117131205), 6);
                return ud.o_2.a;
            }
            // The indices always go to the callback first, and the sheet state is then set to
            // false once colorList has no more than index elements; for example, 3 colours with
            // index 3 sets it to false.
            case 2: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) first;
                List colorList = (List) second;
                androidx.compose.runtime.MutableState sheetState = (androidx.compose.runtime.MutableState) third;
                List indices = (List) arg;
                le.k_2.g(indices, "indices");
                callback.invoke(indices);
                if (colorList.size() <= index) {
                    sheetState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            }
            // A non-null selection is stored, and the active selection and callback are cleared
            // unless the active page equals index; a null argument clears the cached selection
            // only when it belongs to page index.
            case 3: {
                androidx.compose.runtime.MutableState pageCache = (androidx.compose.runtime.MutableState) first;
                androidx.compose.runtime.MutableState activeSelection = (androidx.compose.runtime.MutableState) second;
                androidx.compose.runtime.MutableState callbackRef = (androidx.compose.runtime.MutableState) third;
                PdfTextSelection selection = (PdfTextSelection) arg;
                if (selection != null) {
                    pageCache.setValue(selection);
                    Integer activePageIndex = (Integer) activeSelection.getValue();
                    if (activePageIndex == null || activePageIndex != index) {
                        callbackRef.setValue(null);
                        activeSelection.setValue(null);
                    }
                    return ud.o_2.a;
                }
                PdfTextSelection current = (PdfTextSelection) pageCache.getValue();
                if (current == null) return ud.o_2.a;
                // Selections cached for other pages are left alone, so a null from this page
                // cannot wipe another page's selection.
                if (current.pageIndex == index) {
                    pageCache.setValue(null);
                }
                return ud.o_2.a;
            }
            case 4: {
                List docModel = (List) first;
                kotlin.Pair pageSize = (kotlin.Pair) second;
                kotlin.jvm.functions.Function1 lambdaDispatcher = (kotlin.jvm.functions.Function1) third;
                e2.d_2 drawScope = (e2.d_2) arg;
                le.k_2.g(drawScope, "$this$Canvas");
                // The page size pair holds Numbers; they are read as ints and then widened to
                // floats for drawing.
                float w = ((Number) pageSize.getFirst()).intValue();
                float h = ((Number) pageSize.getSecond()).intValue();
                // The callback is wrapped only when present, so drawMarkups receives null instead
                // of a wrapper around nothing.
                SwitchingCallbackAdapter dispatcher = lambdaDispatcher != null ? new SwitchingCallbackAdapter(17, lambdaDispatcher) : null;
                DocumentUtils.drawMarkups(drawScope, docModel, index, w, h, dispatcher, null);
                return ud.o_2.a;
            }
            case 5: {
                File file = (File) first;
                String tag = (String) second;
                kotlin.jvm.functions.Function1 pendingRequest = (kotlin.jvm.functions.Function1) third;
                CancellationSignal signal = (CancellationSignal) arg;
                le.k_2.g(signal, "signal");
                // The cancellation signal is passed through with the captured arguments, and the
                // loader's result is returned unchanged.
                return ArchiveFilesKt.loadTableOrError(file, tag, index, pendingRequest, signal);
            }
            case 6: {
                XlsxSheet sheet = (XlsxSheet) first;
                List tables = (List) second;
                androidx.compose.runtime.State loadedWorkbook = (androidx.compose.runtime.MutableState) third;
                String tId = (String) arg;
                le.k_2.g(tId, "it");
                // When the te.u_2.p0 test on the worksheet path and "biff:" fails and no
                // WorkbookEditor is loaded, the search covers tables.size() positions mapped
                // through sheet.worksheetRow; otherwise it covers sheet.totalRows with
                // LambdaDispatcher5(28).
                return !te.u_2.p0(sheet.worksheetPath, "biff:", false) && ((WorkbookEditor) loadedWorkbook.getValue()) == null
                        ? DocumentUtils2.findTimeRange(tables.size(), index, tId,
                        new MethodRefAdapter(1, sheet, XlsxSheet.class, "worksheetRow", "worksheetRow(I)I", 0, 0, 24))
                        : DocumentUtils2.findTimeRange(sheet.totalRows, index, tId, new LambdaDispatcher5(28));
            }
            case 7: {
                HuffCdicReader hcrReader = (HuffCdicReader) first;
                kotlin.Pair unusedPair = null;
                le.v_2 expandedBytes = (le.v_2) second;
                ByteBuilder output = (ByteBuilder) third;
                int phraseStart = (Integer) arg;
                byte[] bytes = hcrReader.expandPhrase(phraseStart, index + 1);
                // The check counts bytes already recorded plus the new phrase; for example,
                // 20,000,000 total, 5,000,000 active and a 200,000-byte phrase give 25,200,000,
                // which exceeds the cap and throws.
                long totalReserved = hcrReader.totalBytes + hcrReader.activeBytes;
                // Caps the total amount of expanded data.
                if (totalReserved + bytes.length > 25165824) {
                    throw new MobiBudgetException();
                }
                // The counters and the output change only after the check passes, so a rejected
                // phrase leaves all three untouched.
                hcrReader.activeBytes += bytes.length;
                expandedBytes.g += bytes.length;
                output.writeBytes(bytes);
                return Boolean.TRUE;
            }
            case 8: {
                ColumnBuffer offset = (ColumnBuffer) first;
                Field2 indexBuffer = (Field2) second;
                StringDictionary dictionary = (StringDictionary) third;
                long i = (Long) arg;
                // Reads an index-byte entry at byte offset i * index; for example, width 2 and i =
                // 5 read from offset 10.
                long lVal = offset.readLong(index, i * index);
                if (indexBuffer.indexSigned && index != 8) {
                    // Sign-extends indices narrower than 64 bits.
                    int width = 64 - index * 8;
                    // For width 2, the shift is 48: moving left and then arithmetically right
                    // copies bit 15 upward, so 0xFFFF becomes -1 and is then rejected by the range
                    // check.
                    lVal = (lVal << width) >> width;
                }
                // Both negative values and values at or past the dictionary size are reported as
                // damaged data before valueAt is reached.
                if (lVal < 0 || lVal >= dictionary.size) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                return dictionary.valueAt(lVal);
            }
            case 9: {
                ColumnBuffer index2 = (ColumnBuffer) first;
                ColumnBuffer stringBuffer = (ColumnBuffer) second;
                Field2 field = (Field2) third;
                long i = (Long) arg;
                // Entry i starts at offset i and ends at offset i + 1, so the offset buffer holds
                // one more entry than there are values.
                long startIndex = index2.readLong(index, i * index);
                long endIndex = index2.readLong(index, (i + 1) * index);
                // This requires a non-negative start, an end not before the start, and at most
                // 32768 bytes per value; for example, offsets 10 and 25 read 15 bytes starting at
                // byte 10.
                OfficeUtilsKt.require(startIndex >= 0 && endIndex >= startIndex && endIndex - startIndex <= 32768);

                byte[] rawValue = stringBuffer.readBytes((int) (endIndex - startIndex), startIndex);
                boolean utf8 = vd.l_2.a2(new Integer[]{5, 20}).contains(field.typeId);
                // Only fields whose typeId is 5 or 20 are decoded as UTF-8; every other type is
                // returned as hex text of the raw bytes.
                if (utf8) {
                    return OfficeUtilsKt.decodeUtf8(rawValue);
                }
                kotlin.text.Regex numberPattern = ArrowReader.numberPattern;
                return OfficeUtilsKt.toHex(rawValue);
            }
            case 10: {
                h0.y0 blockQuote = (h0.y0) first;
                t2.v_2 density = (androidx.compose.ui.layout.MeasureScope) third;
                androidx.compose.ui.layout.Placeable contentChild = (androidx.compose.ui.layout.Placeable) second;
                androidx.compose.ui.layout.Placeable.PlacementScope canvas2 = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                int depth = blockQuote.h;
                h0.v1_2 node = blockQuote.g;
                l3.g0_2 runtime = blockQuote.i;
                h0.z1_2 bqConfig = (h0.z1_2) blockQuote.j.a();
                // A right-to-left layout direction is passed as a boolean together with the child
                // width, and the resulting rectangle is then handed to node together with index.
                androidx.compose.ui.geometry.Rect floatRect = h0.h0_2.k(canvas2, depth, runtime, bqConfig != null ? bqConfig.a : null, density.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl, contentChild.getWidth());
                node.a(androidx.compose.foundation.gestures.Orientation.Horizontal, floatRect, index, contentChild.getWidth());
                // The child goes at x equal to minus the rounded value read back from node, with y
                // fixed at 0, so a positive value shifts it left.
                int left = Math.round(-node.a.h());
                t2.m1_2.k(canvas2, contentChild, left, 0);
                return ud.o_2.a;
            }
            case 11: {
                PptxTextBodyProperties txBody = (PptxTextBodyProperties) first;
                androidx.compose.ui.layout.Placeable child = (androidx.compose.ui.layout.Placeable) second;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) third;
                androidx.compose.ui.layout.Placeable.PlacementScope $this$layout = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                le.k_2.g($this$layout, "$this$layout");
                // For "vert270", the child's x is index and its y comes from the constraints; for
                // "vert", its x is the constraint value minus index and its y is 0; any other
                // value places it at x 0 and y index.
                if (le.k_2.c(txBody.verticalText, "vert270")) {
                    t2.m1_2.n($this$layout, child, index, s3.a_2.h(s3.a_2.unbox(constraints)), new LambdaDispatch(29), 4);
                } else if (le.k_2.c(txBody.verticalText, "vert")) {
                    t2.m1_2.n($this$layout, child, s3.a_2.i(s3.a_2.unbox(constraints)) - index, 0, new ActionDispatcher(0), 4);
                } else {
                    $this$layout.f(child, 0, index, 0.0f);
                }
                return ud.o_2.a;
            }
            case 12: {
                ArrayList regions = (ArrayList) first;
                androidx.compose.ui.layout.Placeable measuredRegion = (androidx.compose.ui.layout.Placeable) second;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) third;
                androidx.compose.ui.layout.Placeable.PlacementScope $this$layout = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                le.k_2.g($this$layout, "$this$layout");
                int x = 0;
                int size = regions.size();
                // Regions are placed left to right from x 0, and each advances x by its width plus
                // index; for example, widths 30 and 50 with index 4 put them at 0 and 34.
                for (int i = 0; i < size; i++) {
                    androidx.compose.ui.layout.Placeable region = (androidx.compose.ui.layout.Placeable) regions.get(i);
                    $this$layout.j(region, x, 0, 0.0f);
                    x += region.getWidth() + index;
                }
                int curveLeft = s3.a_2.i(s3.a_2.unbox(constraints)) - measuredRegion.getWidth();
                // The measured region sits flush against the constraint edge, but its x is clamped
                // at 0 when it is wider than the constraints, so it is never placed at a negative
                // x.
                if (curveLeft < 0) curveLeft = 0;
                $this$layout.j(measuredRegion, curveLeft, 0, 0.0f);
                return ud.o_2.a;
            }
            default: {
                CopyController reactionHandlers = (CopyController) first;
                String fqn = (String) third;
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                // A failure entry keyed by second is recorded only when index exceeds 1, but the
                // MapEntryRemover for that key is returned in every case as the effect's result.
                if (index > 1) {
                    reactionHandlers.failures.put(second, te.n_2.H1(256, fqn));
                }
                return new MapEntryRemover(reactionHandlers, second, 5);
            }
        }
    }
}
