/*
 * Turns a two-argument call into a call to PdfViewerSession.openCellEditor. The constructor
 * captures seventeen values. Each invoke unboxes its two numeric arguments, places them after the
 * captured values in constructor order, and ends the argument list with null. The captured fields
 * are final and are passed unchanged on every call, so one instance can be invoked again and again
 * with different pairs.
 */
package app.viewer4;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import java.util.List;
import lang.Unit;
import androidx.compose.runtime.MutableIntState;
import state.StateHolder;
import util.AdaptedFunction;
import util.LocalFunctionOwner;

public final class OdsCellEditorLambda extends AdaptedFunction implements Function2 {

    public final SheetModel sheetModel;
    public final List items;
    public final boolean flag;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final int index;
    public final Context context;
    public final StateHolder fifthState;
    public final StateHolder sixthState;
    public final StateHolder seventhState;
    public final StateHolder eighthState;
    public final StateHolder ninthState;
    public final StateHolder tenthState;
    public final MutableIntState intState;
    public final StateHolder eleventhState;

    public OdsCellEditorLambda(SheetModel sheetModel, List items, boolean flag, StateHolder firstState, StateHolder secondState, StateHolder thirdState, StateHolder fourthState, int index, Context context, StateHolder fifthState, StateHolder sixthState, StateHolder seventhState, StateHolder eighthState, StateHolder ninthState, StateHolder tenthState, MutableIntState intState, StateHolder eleventhState) {
        // The arity 2 given to super matches the two arguments invoke takes. The signature string
        // lists the captured parameter types, then two ints and a String, which is the same shape
        // as the call made in invoke.
        super(2, LocalFunctionOwner.class, "openCellEditor", "OdsViewer$lambda$118$openCellEditor(Lcom/example/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Ljava/util/List;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILandroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;IILjava/lang/String;)V", 0);
        this.sheetModel = sheetModel;
        this.items = items;
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.index = index;
        this.context = context;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.intState = intState;
        this.eleventhState = eleventhState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Each argument must be a Number, or the cast fails with ClassCastException. A
        // non-integral Number is truncated by intValue, so 2.7 becomes 2.
        int firstValue = ((Number) firstArg).intValue();
        int secondValue = ((Number) secondArg).intValue();
        // The two unboxed values go just before the final argument, first then second, and that
        // final argument is always null here.
        PdfViewerSession.openCellEditor(this.sheetModel, this.items, this.flag, this.firstState, this.secondState, this.thirdState, this.fourthState, this.index, this.context, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.intState, this.eleventhState, firstValue, secondValue, null);
        // The caller gets no result value, only Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
