/*
 * Bundles one integer and up to three objects with a kind code, and on invoke dispatches on that
 * code to one of fourteen unrelated callbacks. They are placement blocks that position measured
 * children, state updates for web views, list results and PDF text selection, a markup draw call,
 * a lazy-list item builder, and a SQLite table read. The rest are a bounded chunk append and two
 * readers that decode dictionary-indexed or offset-delimited values from column buffers.
 * Constructors fix kind, param and the three slots, so the objects passed in must match the casts
 * the chosen branch performs; a mismatch only fails with ClassCastException when invoke runs.
 */
package app.ui;

import android.content.Context;
import android.os.CancellationSignal;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.Orientation;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.docx.BranchFunction;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Rect;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.layout.ComposeBuilder;
import app.layout.arrangement.Arrangement;
import app.layout.arrangement.VerticalArrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.layout.measure.PlacementScope;
import app.motion.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import app.parquet.ArrowIpc;
import app.parquet.BufferReader;
import app.parquet.DictionaryColumn;
import app.parquet.Field2;
import app.result.ResultUtils;
import app.text.input.TextMetrics;
import kotlin.text.Regex;
import app.text.util.StringUtils;
import app.ui3.SelectionBuilder;
import app.ui3.SelectionMapper;
import app.ui3.SplitScope;
import app.ui3.SplitState;
import app.util.Intrinsics;
import app.util.LongRef;
import app.viewer3.CollectionRemover;
import app.viewer3.DocumentHelpersKt;
import app.viewer3.ItemPickerState;
import app.viewer4.FormFieldMessages;
import app.viewer4.PageListItem;
import app.viewer4.PdfTextSelection;
import app.viewer4.SqliteTables;
import codec.ChunkWriter;
import app.document3.DecodingBudgetException;
import docx.DocumentHelpers;
import kotlin.jvm.functions.Function1;
import pptx.PptxTextBodyProperties;

/**
 * Implements Function1 so one instance can be handed wherever a one-argument callback is expected;
 * what the argument must be depends on kind.
 */
public final class ChipState implements Function1 {

    /**
     * Selects the branch of invoke: values 0 to 12 pick a case, and any other value falls to the
     * default offset-delimited reader.
     */
    public final int kind;

    /**
     * Meaning depends on kind: a size passed to arrange, a spacing, an offset, an index compared
     * with state, a page number, or the byte width of an index or offset entry.
     */
    public final int param;

    /**
     * The three untyped slots are cast back inside invoke, and each kind expects specific types in
     * each slot.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public ChipState(int i, Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.param = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 1 stores the SplitState in first, the Placeable in second and the MeasureScope in
     * third, matching the casts in case 1.
     */
    public ChipState(SplitState splitState, MeasureScope measureScope, Placeable placeable, int i) {
        this.kind = 1;
        this.first = splitState;
        this.third = measureScope;
        this.second = placeable;
        this.param = i;
    }

    public ChipState(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.param = i;
        this.second = obj2;
        this.third = obj3;
    }

    public ChipState(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.param = i;
        this.third = obj3;
    }

    /**
     * Kind 3 holds children placed left to right plus one trailing placeable aligned to the right
     * edge of the constraints.
     */
    public ChipState(ArrayList arrayList, Placeable placeable, Constraints constraints, int i) {
        this.kind = 3;
        this.first = arrayList;
        this.second = placeable;
        this.third = constraints;
        this.param = i;
    }

    /**
     * Kind 0 holds rows of placeables, the scope, the size passed to arrange, and one y position
     * per row in second.
     */
    public ChipState(ArrayList arrayList, MeasureScope measureScope, int i, ArrayList arrayList2) {
        this.kind = 0;
        float f = ArrowHead.DEFAULT_SPACING;
        this.first = arrayList;
        this.third = measureScope;
        this.param = i;
        this.second = arrayList2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is read per kind: a PlacementScope for 0 to 3, a WebView for 5, a List for
        // 6, a PdfTextSelection or null for 7, a DrawScope for 8, a ComposeBuilder for 9, a
        // CancellationSignal for 10, an Integer for 11 and a Long row index for 12 and default;
        // case 4 ignores it.
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) this.first;
                MeasureScope measureScope = (MeasureScope) this.third;
                float f = ArrowHead.DEFAULT_GAP;
                ArrayList list2 = (ArrayList) this.second;
                PlacementScope placementScope = (PlacementScope) obj;
                int size = list.size();
                // Each inner list is one row; its widths are arranged within param pixels, and
                // every item is placed at its arranged x and at the row's y taken from second.
                for (int i = 0; i < size; i++) {
                    List list3 = (List) list.get(i);
                    int size2 = list3.size();
                    int[] iArr = new int[size2];
                    for (int i2 = 0; i2 < size2; i2++) {
                        // The gap is added after every item but the last, so widths 40, 50 and 30
                        // with an 8 px gap give sizes 48, 58 and 30.
                        iArr[i2] = ((Placeable) list3.get(i2)).getWidth() + (i2 < ResultUtils.lastIndex(list3) ? measureScope.toPixels(f) : 0);
                    }
                    VerticalArrangement verticalArrangement = Arrangement.VERTICAL;
                    int i3 = this.param;
                    int[] iArr2 = new int[list3.size()];
                    // arrange fills iArr2 with one start position per item, taking the layout
                    // direction into account.
                    verticalArrangement.arrange(measureScope, i3, iArr, measureScope.getLayoutDirection(), iArr2);
                    int size3 = list3.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        PlacementScope.place(placementScope, (Placeable) list3.get(i4), iArr2[i4], ((Number) list2.get(i)).intValue());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SplitState splitState = (SplitState) this.first;
                MeasureScope measureScope2 = (MeasureScope) this.third;
                Placeable placeable = (Placeable) this.second;
                PlacementScope placementScope2 = (PlacementScope) obj;
                int i5 = splitState.index;
                SplitScope splitScope = splitState.splitScope;
                TextMetrics textMetrics = splitState.metrics;
                SelectionMapper selectionMapper = (SelectionMapper) splitState.mapper.getValue();
                // Builds the rect from the text layout only when the mapper state holds a mapper,
                // passing whether the direction is right-to-left and the placeable width.
                androidx.compose.ui.geometry.Rect rect = SelectionBuilder.build(placementScope2, i5, textMetrics, selectionMapper != null ? selectionMapper.textLayout : null, measureScope2.getLayoutDirection() == LayoutDirection.Rtl, placeable.getWidth());
                // The scroll state is updated with the rect, param and width before placing, so
                // the position read on the next line already reflects this pass.
                splitScope.update(Orientation.Horizontal, rect, this.param, placeable.getWidth());
                // The content's x is the negated, rounded height component of splitScope.position,
                // and y stays 0.
                PlacementScope.placeAtOffset(placementScope2, placeable, Math.round(-splitScope.position.getHeight()), 0);
                return Unit.INSTANCE;
            case 2:
                PptxTextBodyProperties pptxTextBodyProperties = (PptxTextBodyProperties) this.first;
                Placeable placeable2 = (Placeable) this.second;
                Constraints constraints = (Constraints) this.third;
                PlacementScope placementScope3 = (PlacementScope) obj;
                String str = pptxTextBodyProperties.verticalType;
                // vert270 places the body at x = param and y = the maximum constraint height; vert
                // places it at x = max width minus param, e.g. 300 and 20 give 280; anything else
                // places it at y = param without a layer.
                boolean zEqual = Intrinsics.equal(str, "vert270");
                int i6 = this.param;
                if (zEqual) {
                    long j = constraints.packed;
                    PlacementScope.placeWithLayer(placementScope3, placeable2, i6, Constraints.maxHeight(j), new BranchFunction(9), 4);
                } else if (Intrinsics.equal(str, "vert")) {
                    long j2 = constraints.packed;
                    PlacementScope.placeWithLayer(placementScope3, placeable2, Constraints.maxWidth(j2) - i6, 0, new BranchFunction(10), 4);
                } else {
                    placementScope3.placeAt(placeable2, 0, i6, 0.0f);
                }
                return Unit.INSTANCE;
            case 3:
                ArrayList list4 = (ArrayList) this.first;
                Placeable placeable3 = (Placeable) this.second;
                Constraints constraints2 = (Constraints) this.third;
                PlacementScope placementScope4 = (PlacementScope) obj;
                Iterator it2 = list4.iterator();
                // i7 is the running x; each child advances it by its width plus param, so widths
                // 30 and 40 with param 5 put the children at 0 and 35.
                int i7 = 0;
                while (it2.hasNext()) {
                    Placeable placeable4 = (Placeable) it2.next();
                    placementScope4.placeRelative(placeable4, i7, 0, 0.0f);
                    i7 = placeable4.getWidth() + this.param + i7;
                }
                long j3 = constraints2.packed;
                // The trailing placeable is pinned to the right edge and clamped at 0 when wider
                // than the maximum width; max 200 and width 60 give x 140.
                int iMaxWidth = Constraints.maxWidth(j3) - placeable3.getWidth();
                placementScope4.placeRelative(placeable3, iMaxWidth >= 0 ? iMaxWidth : 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 4:
                ItemPickerState itemPickerState = (ItemPickerState) this.first;
                String str2 = (String) this.third;
                // Only when param exceeds 1 is the text from third, passed through
                // StringUtils.truncate with 256, stored under the key in second; the
                // CollectionRemover is returned either way.
                if (this.param > 1) {
                    itemPickerState.onClose.put(this.second, StringUtils.truncate(256, str2));
                }
                return new CollectionRemover(itemPickerState, this.second, 5);
            case 5:
                Function1 oneArgFunction = (Function1) this.first;
                MutableIntState mutableIntState = (MutableIntState) this.second;
                MutableState mutableState = (MutableState) this.third;
                WebView webView = (WebView) obj;
                // A non-null WebView is recorded in the shared requestCache map before the index
                // check, so it is registered even when this callback's index no longer matches.
                if (webView != null) {
                    DocumentHelpersKt.requestCache.put(webView, Boolean.TRUE);
                }
                // Only when the current index state equals param is the view, null included,
                // published to the state and forwarded to the callback.
                if (mutableIntState.getIntValue() == this.param) {
                    mutableState.setValue(webView);
                    oneArgFunction.invoke(webView);
                }
                return Unit.INSTANCE;
            case 6:
                Function1 oneArgFunction2 = (Function1) this.first;
                List list5 = (List) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                List list6 = (List) obj;
                // The list is always forwarded; the flag in third is then cleared when second
                // holds no more than param items, e.g. 10 items with param 10.
                oneArgFunction2.invoke(list6);
                if (list5.size() <= this.param) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState3 = (MutableState) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                MutableState mutableState5 = (MutableState) this.third;
                PdfTextSelection pdfTextSelection = (PdfTextSelection) obj;
                // A non-null selection becomes current, and both the index state and the third
                // state are cleared unless the index state already equals param.
                if (pdfTextSelection != null) {
                    mutableState3.setValue(pdfTextSelection);
                    Integer num = (Integer) mutableState4.getValue();
                    if (num == null || num != this.param) {
                        mutableState5.setValue(null);
                        mutableState4.setValue(null);
                    }
                } else {
                    // A null argument clears the current selection only if it belongs to page
                    // param, so one page reporting no selection does not wipe another page's
                    // selection.
                    PdfTextSelection pdfTextSelection2 = (PdfTextSelection) mutableState3.getValue();
                    if (pdfTextSelection2 != null && pdfTextSelection2.pageIndex == this.param) {
                        mutableState3.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                List list7 = (List) this.first;
                kotlin.Pair pair = (kotlin.Pair) this.second;
                Function1 oneArgFunction3 = (Function1) this.third;
                DrawScope drawScope = (DrawScope) obj;
                // The pair is unpacked into two ints and forwarded with the list, param and
                // callback to drawMarkups.
                FormFieldMessages.drawMarkups(drawScope, list7, this.param, ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), oneArgFunction3, null);
                return Unit.INSTANCE;
            case 9:
                List list8 = (List) this.first;
                Function1 oneArgFunction4 = (Function1) this.second;
                Context context = (Context) this.third;
                ComposeBuilder composeBuilder = (ComposeBuilder) obj;
                int size4 = list8.size();
                // Registers one lazy item per list entry, each rendered by a PageListItem holding
                // the list, param, callback and context.
                PageListItem pageListItem = new PageListItem(list8, this.param, oneArgFunction4, context);
                ComposeBuilder.items(composeBuilder, size4, null, p1.ComposableLambdas.of(pageListItem, true, 795149342), 6);
                return Unit.INSTANCE;
            case 10:
                File file = (File) this.first;
                String str3 = (String) this.second;
                Function1 oneArgFunction5 = (Function1) this.third;
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                // Reads the table named by second from the file, passing param, the callback and
                // the cancellation signal supplied at call time.
                return SqliteTables.readTableOrError(file, str3, this.param, oneArgFunction5, cancellationSignal);
            case 11:
                ChunkWriter chunkWriter = (ChunkWriter) this.first;
                LongRef longRef = (LongRef) this.second;
                ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.third;
                // Reads the chunk for the given Integer, passing param + 1 as the second argument.
                byte[] bArrReadChunk = chunkWriter.readChunk((Integer) obj, this.param + 1);
                long j4 = chunkWriter.baseOffset;
                long i8 = chunkWriter.totalBytes;
                // The budget check runs before any counter or the stream changes, so an oversized
                // chunk leaves all totals untouched; it compares baseOffset plus bytes already
                // counted plus this chunk with the fixed limit.
                if (j4 + i8 + bArrReadChunk.length > 25165824) {
                    throw new DecodingBudgetException();
                }
                // Both the writer's own total and the shared LongRef grow by the chunk length,
                // keeping the next check cumulative.
                chunkWriter.totalBytes = i8 + bArrReadChunk.length;
                longRef.value += (long) bArrReadChunk.length;
                try {
                    byteArrayOutputStream.write(bArrReadChunk);
                } catch (IOException e) {
                    // ByteArrayOutputStream.write is declared to throw IOException, so it is
                    // rethrown unchecked to fit invoke's signature.
                    throw sneakyThrow(e);
                }
                return Boolean.TRUE;
            case 12:
                BufferReader bufferReader = (BufferReader) this.first;
                Field2 field2 = (Field2) this.second;
                DictionaryColumn dictionaryColumn = (DictionaryColumn) this.third;
                long jLongValue = (Long) obj;
                // param is the byte width of each index entry, so row r is read at offset r *
                // param; width 2 and row 5 read two bytes at offset 10.
                long jLongValue2 = bufferReader.readLong(this.param, jLongValue * this.param);
                // A signed index narrower than 8 bytes is sign-extended by shifting its top byte
                // up to bit 63 and back arithmetically; with width 1, raw 0xFF becomes -1.
                long j5 = (!field2.indexSigned || this.param == 8) ? jLongValue2 : (jLongValue2 << (64 - (this.param * 8))) >> (64 - (this.param * 8));
                long j6 = dictionaryColumn.size;
                // Only indexes in [0, size) are looked up; anything else, including negatives
                // produced by sign extension, is reported as a damaged table.
                if (j5 >= 0 && j5 < j6) {
                    return dictionaryColumn.valueAt(j5);
                }
                DocumentHelpers.throwDamagedTable();
                // Ends the branch with a throw so no value falls through if the preceding call
                // returns.
                throw null;
            default:
                BufferReader bufferReader2 = (BufferReader) this.first;
                BufferReader bufferReader3 = (BufferReader) this.second;
                Field2 field22 = (Field2) this.third;
                long jLongValue3 = (Long) obj;
                // Entries row and row + 1 of the offset buffer, each param bytes wide, bound the
                // value in the data buffer: offsets 100 and 112 give 12 bytes starting at 100.
                long jLongValue4 = bufferReader2.readLong(this.param, jLongValue3 * this.param);
                long jLongValue5 = bufferReader2.readLong(this.param, (jLongValue3 + 1) * this.param);
                // The range must start at or after 0, not run backwards and span at most 32768
                // bytes, which also keeps the narrowing cast to int below exact.
                DocumentHelpers.checkReaderLimit(jLongValue4 >= 0 && jLongValue5 >= jLongValue4 && jLongValue5 - jLongValue4 <= 32768);
                byte[] bArrReadBytes = bufferReader3.readBytes((int) (jLongValue5 - jLongValue4), jLongValue4);
                // Type ids 5 and 20 use the checked string conversion; every other type id uses
                // the plain conversion.
                if (ArrayUtils.asList(new Integer[]{5, 20}).contains(field22.typeId)) {
                    return DocumentHelpers.bytesToCheckedString(bArrReadBytes);
                }
                Regex regex = ArrowIpc.NUMBER_REGEX;
                return DocumentHelpers.bytesToString(bArrReadBytes);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
