/*
 * Wraps a numbered action and two captured values in one no-argument function, so a single class
 * can stand in for many small UI callbacks. Each call to invoke switches on kind and casts first
 * and second to the types that branch expects, so a kind paired with the wrong values fails with
 * ClassCastException only when invoked. Most branches cause a side effect, such as writing a
 * Compose state, calling a captured callback or opening a picker, and return Unit. The other
 * branches compute and return a value such as bytes, a file, a ratio, a label or a pair. The
 * object keeps no mutable state of its own; everything it changes lives in the captured objects.
 */
package app.viewer4;

import android.content.res.Resources;

import app.ledger.RowFilterFunction;
import app.viewer3.ItemPickerState;
import app.document3.Attachment;
import codec.DocumentSource;
import app.document3.ImageHeader;
import app.document3.NumberParser;
import app.document3.PageEntry;
import app.document3.Paragraph;
import app.document3.QualityLevel;
import app.document3.RebuiltFile;
import app.document3.SearchMatch;
import app.document3.SignatureInfo;
import app.document3.Token2;
import database.WebAppearance;
import np.NPFog;
import office.SlideParts;
import pptx.EnumOptionType;
import pptx.ShapeRef;
import pptx.ShapeRefEvent;
import xlsx.ConditionalRule;
import xlsx.XlsxChartPreview;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunner4 implements kotlin.jvm.functions.Function0 {
    /**
     * First captured value; in most branches it is the callback or receiver, and its type depends
     * on kind.
     */
    public final Object first;
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28, negatives included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Second captured value, usually the argument or state the branch reads or writes; its type
     * also depends on kind.
     */
    public final Object second;

    public ActionRunner4(int callCount, Object functionModel, Object functionWrapper) {
        this.kind = callCount;
        this.first = functionModel;
        this.second = functionWrapper;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Returned by every branch that only causes a side effect, so invoke always yields a
        // non-null result there.
        kotlin.Unit unit = kd.o_2.a;
        // The locals swap names: obj is second and obj2 is first, which matters when reading the
        // casts below.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                DocumentSource documentSource = (DocumentSource) obj2;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj;
                byte[] stored = (byte[]) mutableState.getValue();
                // The return type varies: stored bytes win once the state holds any, otherwise the
                // original document source is returned.
                return stored == null ? documentSource : stored;
            case 1:
                ((androidx.compose.runtime.MutableState) obj).setValue((PdfRangeEvent) obj2);
                return unit;
            case 2:
                int size = ((androidx.compose.runtime.MutableIntState) obj2).getIntValue();
                int size2 = ((androidx.compose.runtime.MutableIntState) obj).getIntValue();
                // The float cast makes this real division, so 3 and 4 give 0.75 rather than 0; a
                // zero divisor gives Infinity or NaN instead of throwing.
                return Float.valueOf((float) size / size2);
            case 3:
                ((kotlin.jvm.functions.Function1) obj2).invoke((Attachment) obj);
                return unit;
            case 4:
                ((kotlin.jvm.functions.Function1) obj2).invoke((ImageHeader) obj);
                return unit;
            case 5:
                ((kotlin.jvm.functions.Function1) obj2).invoke(NumberParser.parse((SignatureInfo) obj));
                return unit;
            case 6:
                ((androidx.compose.runtime.MutableState) obj).setValue((Paragraph) obj2);
                return unit;
            case 7:
                ((kotlin.jvm.functions.Function1) obj2).invoke(((PageEntry) obj).value);
                return unit;
            case 8:
                File file = (File) obj2;
                kotlin.Pair pair2 = (kotlin.Pair) ((androidx.compose.runtime.State) obj).getValue();
                File file2 = pair2 != null ? (File) pair2.getFirst() : null;
                // Falls back to the captured file when the state holds no pair or the pair's first
                // component is null.
                return file2 == null ? file : file2;
            case 9:
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) obj2;
                String str = (String) obj;
                // Collects the pairs whose first component passes the check against str, scanning
                // the map's backing collection.
                t1.o_2 snapshotMap = pendingEdits.j;
                ArrayList arrayList = new ArrayList();
                Iterator it = snapshotMap.iterator();
                while (((java.util.Iterator) it).hasNext()) {
                    Object objNext = ((java.util.Iterator) it).next();
                    if (ae.l_2.c(((kotlin.Pair) objNext).getFirst(), str)) {
                        arrayList.add(objNext);
                    }
                }
                // Removal runs in a separate loop after the scan finishes, so the map is not
                // changed while its own iterator is active.
                Iterator it2 = ld.o_2.W1(arrayList).iterator();
                while (it2.hasNext()) {
                    pendingEdits.remove((kotlin.Pair) it2.next());
                }
                return unit;
            case 10:
                PptxEditTarget pptxEditTarget = (PptxEditTarget) obj2;
                File file3 = (File) obj;
                Number index = pptxEditTarget.index;
                String slidePart = pptxEditTarget.slidePart;
                byte[] objM0;
                // With an index, the filtered read is tried first; a null result falls through to
                // the plain read that applies the edits.
                if (index != null) {
                    int intValue = index.intValue();
                    ae.l_2.g(file3, "source");
                    ae.l_2.g(slidePart, "slidePart");
                    // The row filter is built from the index together with the fixed value 18.
                    objM0 = SlideParts.readFilteredPart(file3, slidePart, new RowFilterFunction(intValue, 18));
                    if (objM0 != null) {
                        return objM0;
                    }
                }
                objM0 = SlideParts.readPart(pptxEditTarget.edits, file3, slidePart);
                return objM0;
            case 11:
                ((kotlin.jvm.functions.Function1) obj2).invoke(new ShapeRefEvent(((ShapeRef) obj).id));
                return unit;
            case 12:
                ((EnumOptionHolder) obj2).onSelect.invoke((EnumOptionType) obj);
                return unit;
            case 13:
                // The callback runs only when the value taken from the list is non-null, so an
                // empty result is ignored silently.
                String str2 = (String) ld.o_2.b1((ArrayList) obj2);
                if (str2 != null) {
                    ((kotlin.jvm.functions.Function1) obj).invoke(str2);
                }
                return unit;
            case 14:
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) obj2;
                // The cast assumes this Token2 is a RebuiltFile; its three components become the
                // three arguments of the callback.
                RebuiltFile rebuiltFile = (RebuiltFile) ((Token2) obj);
                function3.invoke(rebuiltFile.first, rebuiltFile.second, rebuiltFile.third);
                return unit;
            case 15:
                ExportRequest exportRequest = (ExportRequest) obj2;
                // Disabled requests are dropped without any feedback.
                if (exportRequest.enabled) {
                    ((PlayerLambda) obj).invoke(exportRequest);
                }
                return unit;
            case 16:
                ((androidx.compose.runtime.MutableState) obj).setValue(((Charset) obj2).name());
                return unit;
            case 17:
                CsvEditorState csvEditorState = (CsvEditorState) obj2;
                // The message text is looked up through whatever Resources the state holds at call
                // time, so it follows configuration changes.
                csvEditorState.message.setValue(((Resources) ((androidx.compose.runtime.State) obj).getValue()).getString(NPFog.d(2143492327)));
                return unit;
            case 18:
                ItemPickerState itemPickerState = (ItemPickerState) obj2;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj;
                // An available picker is opened directly; without one, the boolean state is set to
                // true instead.
                if (itemPickerState != null) {
                    itemPickerState.setOpen(true);
                    return unit;
                }
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 19:
                ((androidx.compose.runtime.MutableState) obj).setValue((QualityLevel) obj2);
                return unit;
            case 20:
                // Reads the float state at call time and formats it through the callback; a
                // non-String result fails at the cast.
                return (String) ((kotlin.jvm.functions.Function1) obj2).invoke(((androidx.compose.runtime.MutableFloatState) obj).getFloatValue());
            case 21:
                SeekableSource seekableSource = (SeekableSource) obj2;
                ViewerFlags viewerFlags = (ViewerFlags) obj;
                Long position = seekableSource.position();
                Boolean value2 = viewerFlags.getVisible();
                // Both values are read when invoke runs, so the pair is a snapshot, not a live
                // view.
                return new kotlin.Pair(position, value2);
            case 22:
                ViewerRailEntry viewerRailEntry = (ViewerRailEntry) obj;
                ItemPickerState itemPickerState2 = (ItemPickerState) obj2;
                // Any picker is closed before the entry's action runs, so the action starts with
                // the picker shut.
                if (itemPickerState2 != null) {
                    itemPickerState2.setOpen(false);
                }
                viewerRailEntry.action.a();
                return unit;
            case 23:
                ((androidx.compose.runtime.MutableState) obj).setValue(((ViewerToolGroup) obj2).value);
                return unit;
            case 24:
                ((kotlin.jvm.functions.Function1) obj2).invoke(WebAppearance.copy((WebAppearance) obj, null, null, null, 5));
                return unit;
            case 25:
                ((kotlin.jvm.functions.Function1) obj2).invoke((SearchMatch) obj);
                return unit;
            case 26:
                ((kotlin.jvm.functions.Function1) obj2).invoke((XlsxChartPreview) obj);
                return unit;
            case 27:
                UiEvent uiEventProjectInfo = (UiEvent) obj2;
                ReadyState8 readyState;
                // Events of any other type are ignored; only a ReadyState8 forwards its spec to
                // the callback.
                if (uiEventProjectInfo instanceof ReadyState8) {
                    readyState = (ReadyState8) uiEventProjectInfo;
                } else {
                    readyState = null;
                }
                if (readyState != null) {
                    ((kotlin.jvm.functions.Function1) obj).invoke(readyState.spec);
                }
                return unit;
            case 28:
                ViewerTheme viewerTheme = (ViewerTheme) obj2;
                String str3 = (String) obj;
                // The string is handed to the theme's fades4 callback unchanged.
                viewerTheme.fades4.invoke(str3);
                return unit;
            default:
                ConditionalRule conditionalRule = (ConditionalRule) obj2;
                // A null rule skips the callback; otherwise the callback gets the value derived
                // from the rule, not the rule itself.
                if (conditionalRule != null) {
                    ((kotlin.jvm.functions.Function1) obj).invoke(w7.u_2.c0(conditionalRule));
                }
                return unit;
        }
    }
}
