/*
 * Implements three unrelated one-argument callbacks, chosen by which constructor built the object.
 * Mode 0 handles a match list with its count, mode 1 applies a copied clipboard region to the
 * table, and mode 2 snaps a tap on a drawing to a nearby endpoint and records it. The Object
 * fields are reused with different types per mode, and invoke casts them back according to mode.
 * Each field must therefore be read only as its mode's constructor set it.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import app.document2.CadBounds;
import app.document2.CadDrawing;
import app.document2.CadPoint;
import app.document2.CadPrimitive;
import app.document2.IndexedLookup;
import app.input.InputUtilsKt;
import app.ledger.WorkerFunction;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeSupport;
import app.sequence.FilteredSequence;
import app.sequence.IndexFilter;
import app.sequence.MappedSequence;
import app.sequence.SequenceOrder;
import app.sequence.SequenceUtils;
import com.cynevex.universalfileopener.R;
import constants.CollectionUtils;
import document.render.EditorPageState;
import docx.model.ChunkSize;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Offset;
import kotlin.Pair;
import geom2.Unit;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SpreadsheetActions implements Function1 {
    /**
     * Fixed by the constructor to 0, 1 or 2; invoke's switch sends any value other than 0 and 1 to
     * the drawing branch.
     */
    public final int mode;
    /**
     * Holds a Context in modes 0 and 1, and the CadDrawing in mode 2.
     */
    public final Object context;
    public final MutableState resourcesState;
    public final Object viewState;
    /**
     * In modes 0 and 1, these two flags are passed to applyTableChange; in mode 2, both must be
     * true for a tap to be handled.
     */
    public final boolean keepHeader;
    public final boolean skipEmpty;
    public final Object target;
    public final Object extra;
    public final Object onResult;
    public final Object tableState;

    public SpreadsheetActions(Context context, MutableState mutableState, SpreadsheetViewState spreadsheetViewState, boolean z, boolean z2, MutableState mutableState2, MutableState mutableState3, Function1 function1, PdfViewState pdfViewState) {
        this.mode = 0;
        this.context = context;
        this.resourcesState = mutableState;
        this.viewState = spreadsheetViewState;
        this.keepHeader = z;
        this.skipEmpty = z2;
        this.target = mutableState2;
        this.extra = mutableState3;
        this.onResult = function1;
        this.tableState = pdfViewState;
    }

    /**
     * Unlike mode 0, this constructor stores the first State in target and the second in extra,
     * and its MutableState in resourcesState.
     */
    public SpreadsheetActions(SpreadsheetViewState spreadsheetViewState, boolean z, boolean z2, MutableState mutableState, State resourcesState, Context context, Function1 function1, PdfViewState pdfViewState, State resourcesState2) {
        this.mode = 1;
        this.viewState = spreadsheetViewState;
        this.keepHeader = z;
        this.skipEmpty = z2;
        this.resourcesState = mutableState;
        this.target = resourcesState;
        this.context = context;
        this.onResult = function1;
        this.tableState = pdfViewState;
        this.extra = resourcesState2;
    }

    public SpreadsheetActions(boolean z, boolean z2, CadDrawing cadDrawing, Set set, CadBounds cadBounds, MutableState mutableState, EditorPageState editorPageState, EditorPageState editorPageState2, EditorPageState editorPageState3) {
        this.mode = 2;
        this.keepHeader = z;
        this.skipEmpty = z2;
        this.context = cadDrawing;
        this.target = set;
        this.extra = cadBounds;
        this.resourcesState = mutableState;
        this.viewState = editorPageState;
        this.onResult = editorPageState2;
        this.tableState = editorPageState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj2 = this.onResult;
        Object obj3 = this.extra;
        Object obj4 = this.tableState;
        switch (i) {
            case 0:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<destruct>");
                List list = (List) pair2.getFirst();
                // The pair's first value is the list handed to applyTableChange, and the second is
                // the match count.
                int intValue = ((Number) pair2.getSecond()).intValue();
                Context context = (Context) this.context;
                // A count of 0 skips the table change and only shows the no-matches message.
                if (intValue == 0) {
                    String message = InputUtilsKt.getStringChecked((Resources) ((State) this.resourcesState).getValue(), R.string.csv_msg_no_matches, "getString(...)", context, "context");
                    // Cancel the toast still on screen before showing the new one
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast previous = (Toast) reference.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The new toast is kept only through a
                    // WeakReference, so ToastHelper does not keep it alive after it is gone.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                } else {
                    PdfViewState pdfViewState = (PdfViewState) obj4;
                    State resourcesState = (State) this.resourcesState;
                    // The success message appears only when applyTableChange returns true. A count
                    // of 3, for example, picks the plural form for 3 and fills in 3 as its format
                    // argument.
                    if (ResourceHelper.applyTableChange((SpreadsheetViewState) this.viewState, this.keepHeader, this.skipEmpty, (MutableState) this.target, (MutableState) obj3, (Context) this.context, (Function1) obj2, pdfViewState, resourcesState, list, null)) {
                        String quantityString = context.getResources().getQuantityString(R.plurals.msg_replaced_matches, intValue, Integer.valueOf(intValue));
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        Reference reference = ToastHelper.lastToast;
                        if (reference != null) {
                            Toast previous = (Toast) reference.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), quantityString, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                }
                return unit;
            case 1:
                SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) this.viewState;
                State resourcesState2 = (State) this.target;
                Context context2 = (Context) this.context;
                PdfViewState pdfViewState2 = (PdfViewState) obj4;
                SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest = (SpreadsheetClipboardCopyRequest) obj;
                Intrinsics.checkNotNullParameter(spreadsheetClipboardCopyRequest, "copied");
                // collectThree combines the request's rows, selection and columns into the change
                // to apply. The boolean result is ignored, and no message is shown.
                ResourceHelper.applyTableChange(spreadsheetViewState, this.keepHeader, this.skipEmpty, this.resourcesState, resourcesState2, context2, (Function1) obj2, pdfViewState2, (State) obj3, SectionRenderer.collectThree(spreadsheetClipboardCopyRequest.rows, spreadsheetClipboardCopyRequest.selection, spreadsheetClipboardCopyRequest.columns), null);
                return unit;
            default:
                Offset offset = (Offset) obj;
                boolean z = this.keepHeader;
                EditorPageState editorPageState3 = (EditorPageState) obj4;
                // Both flags must be true; otherwise the tap is ignored and nothing changes.
                if (z && this.skipEmpty) {
                    CadDrawing cadDrawing = (CadDrawing) this.context;
                    CadBounds cadBounds = (CadBounds) obj3;
                    MutableState mutableState = this.resourcesState;
                    EditorPageState editorPageState = (EditorPageState) this.viewState;
                    EditorPageState editorPageState2 = (EditorPageState) obj2;
                    long j = offset.packed;
                    CadPoint convertToSlideCoords = OfficeSupport.convertToSlideCoords(cadBounds, mutableState, editorPageState, editorPageState2, j);
                    double computeScale = OfficeSupport.computeScale(cadBounds, mutableState);
                    double d = 12;
                    // The search radius in drawing units is 12 divided by the product of the page
                    // scale and computeScale. Example: a page scale of 2 and computeScale of 3
                    // give 12 / 6 = 2, so the box spans 2 units on each side of the point. A
                    // larger scale gives a smaller radius, and a product of 0 gives an infinite
                    // one.
                    double scale = d / (editorPageState.getScale() * computeScale);
                    // Throws if the hidden set is null, before the query runs.
                    Intrinsics.checkNotNullParameter((Set) this.target, "hidden");
                    CadBounds cadBounds2 = new CadBounds(convertToSlideCoords.x - scale, convertToSlideCoords.y - scale, convertToSlideCoords.x + scale, convertToSlideCoords.y + scale);
                    // Snap to the nearest endpoint within the search radius, else keep the tapped point
                    CadPoint cadPoint = convertToSlideCoords;
                    double d2 = scale;
                    // Primitives inside the box pass through the sequence pipeline, which includes
                    // a step given the box and the hidden set. At most 100000 results are
                    // examined.
                    Iterator iterator = SequenceUtils.take(SequenceUtils.filter(SequenceUtils.map(new MappedSequence(SequenceUtils.chunked(new FilteredSequence(SequenceUtils.filterByIndex(CollectionUtils.asSequence(cadDrawing.queryPrimitives(cadBounds2, false)), new IndexFilter(2, -1)), new IndexedLookup(cadDrawing, 0), SequenceOrder.DEFAULT), new ChunkSize(20)), 1), new IndexedLookup(cadDrawing, 1)), new WorkerFunction(5, cadBounds2, (Set) this.target)), 100000).iterator();
                    while (iterator.hasNext()) {
                        CadPrimitive cadPrimitive = (CadPrimitive) iterator.next();
                        // Primitives carrying text are skipped; only the endpoints of the others
                        // are snap candidates.
                        if (cadPrimitive.text == null) {
                            Iterator it = cadPrimitive.endpoints.iterator();
                            while (it.hasNext()) {
                                CadPoint cadPoint2 = (CadPoint) it.next();
                                double distanceTo = convertToSlideCoords.distanceTo(cadPoint2);
                                // The comparison is strict: a point exactly at the radius is not
                                // taken, and on an equal distance the first point found stays.
                                if (distanceTo < d2) {
                                    cadPoint = cadPoint2;
                                    d2 = distanceTo;
                                }
                            }
                        }
                    }
                    // Keeps at most two points: [] becomes [p], [p] becomes [p, q], and [p, q] is
                    // replaced by [r], starting a new pair.
                    List items = editorPageState3.getItems().size() >= 2 ? ComposeUtilsKt.singletonListOf(cadPoint) : CollectionUtils.plus(editorPageState3.getItems(), cadPoint);
                    editorPageState3.items.setValue(items);
                }
                return unit;
        }
    }
}
