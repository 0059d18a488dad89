/*
 * Function0 that performs one of eleven actions on three MutableStates, chosen by mode 0 through 9
 * or by any other value. Most modes reset the states through setValue or through helper setters on
 * ArchiveEditor, TagParser, DocumentViewKt and CacheUtils, then return Unit. Mode 4 instead reads
 * the states and returns a LoadState2. The field names fit only some modes, since different modes
 * store different types in the same fields.
 */
package app.viewer;

import app.home.ResultFilter;
import app.scan.ScanPoint;
import app.scan.ScanQuad;
import app.navigation.ComposeUtilsKt;
import app.viewer3.CacheUtils;
import logging.LogTag;
import constants.CollectionUtils;
import constants.ListUtils;
import kotlin.jvm.functions.Function0;
import android.webkit.WebView;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import model2.ErrorState;
import androidx.compose.runtime.MutableState;

/**
 * Resets or derives values of three states; the variant is chosen by mode.
 */
public final class ResetAction2 implements Function0 {
    public final int mode;
    public final MutableState textState;
    public final MutableState flagState;
    public final MutableState valueState;

    public ResetAction2(int mode, MutableState textState, MutableState flagState, MutableState valueState) {
        this.mode = mode;
        this.textState = textState;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                this.textState.setValue("");
                ArchiveEditor.setLoading(this.flagState, false);
                ArchiveEditor.setExpanded(this.valueState, false);
                return unit;
            case 1:
                this.textState.setValue(null);
                this.flagState.setValue(null);
                ArchiveEditor.setAltStateFlag(this.valueState, false);
                return unit;
            case 2:
                TagParser.setSpeedMenuOpen(this.textState, false);
                this.flagState.setValue(null);
                this.valueState.setValue(null);
                return unit;
            case 3:
                // Mode 3 turns the first state off through DocumentViewKt, empties the second
                // state and sets the third to true.
                DocumentViewKt.setBoolean(this.textState, false);
                this.flagState.setValue("");
                this.valueState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                LogTag logTag = SheetEditUtils.defaultSpec;

                // Returns Unavailable unless the text is null and the flag is false. Once that
                // holds, a false valueState gives Loading and a true one gives Ready. For example,
                // text null, flag false and value true give Ready. The flag is read only when the
                // text is null, and valueState only when that first test passes, so each must then
                // hold a non-null Boolean.
                return (!(((String) this.textState.getValue()) == null && !((Boolean) this.flagState.getValue()).booleanValue()) ? LoadState2.Unavailable
                        : (!((Boolean) this.valueState.getValue()).booleanValue() ? LoadState2.Loading
                        : LoadState2.Ready));
            case 5:
                this.textState.setValue(Boolean.FALSE);
                this.flagState.setValue("");
                this.valueState.setValue(ResultFilter.All);
                return unit;
            case 6:
                // Builds a pipe-separated text: the word Document, then the x and y of each point
                // of ScanQuad.UNIT_SQUARE in point order, as Document|x|y|x|y and so on. Both
                // other states are then set to false.
                ScanQuad quad = ScanQuad.UNIT_SQUARE;
                Intrinsics.g(quad, "quad");
                List header = ComposeUtilsKt.singletonListOf("Document");
                Iterable points = quad.points;
                ArrayList fields = new ArrayList<>();
                // Flatten each corner into its x and y values.
                for (Object item : points) {
                    ScanPoint it = (ScanPoint) item;
                    String[] pair = new String[2];
                    pair[0] = String.valueOf(it.x);
                    pair[1] = String.valueOf(it.y);
                    ListUtils.addAll(fields, ComposeUtilsKt.listOfElements(pair));
                }
                List csv = CollectionUtils.plus(header, fields);
                this.textState.setValue(CollectionUtils.joinToString(csv, "|", null, null, null, 62));
                this.flagState.setValue(false);
                this.valueState.setValue(false);
                return unit;
            case 7:
                // Modes 7 and 9 do the same thing: all three states become null.
                this.textState.setValue(null);
                this.flagState.setValue(null);
                this.valueState.setValue(null);
                return unit;
            case 8:
                // textState must hold an ErrorState.Error or null. A present error gets
                // clear(null) before the state is emptied.
                ErrorState.Error error2 = (ErrorState.Error) this.textState.getValue();
                if (error2 != null) {
                    error2.clear(null);
                }
                this.textState.setValue(null);
                CacheUtils.setFlag(this.flagState, false);
                this.valueState.setValue(null);
                return unit;
            case 9:
                this.textState.setValue(null);
                this.flagState.setValue(null);
                this.valueState.setValue(null);
                return unit;
            default:
                // textState must hold a WebView or null. When one is present, the script calls
                // exit only if the global presenter object exists, with no result callback. Both
                // other states become false in either case.
                WebView wv = (WebView) this.textState.getValue();
                if (wv != null) {
                    wv.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.exit();", null);
                }
                this.flagState.setValue(false);
                this.valueState.setValue(false);
                return unit;
        }
    }
}
