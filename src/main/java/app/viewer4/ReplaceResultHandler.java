/*
 * Acts as a one-argument callback with two behaviours picked by mode, which each constructor
 * fixes. Mode 0 handles a tap: it maps the tap's x position to a zone of the view width and then
 * either flips a ToggleState or passes a new d0.s_2 and the coroutine scope to ke.a0_2.w, guarded
 * by a counter check. Mode 1 takes the outcome of a replace as a pair of rows and a count. It
 * commits the rows to the CsvEditorState only when the count is nonzero, and it always reports the
 * result in a short toast that cancels any earlier one.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.viewer3.ToggleState;
import app.viewer3.ViewerSupport;
import com.cynevex.universalfileopener.R;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class ReplaceResultHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 selects the tap branch; any other value takes the replace-result branch. The first
     * constructor sets 1 and the second sets 0.
     */
    public final int mode;
    /**
     * These Object fields hold different types per mode: a Context or a PointerInputScope here, a
     * CsvEditorState or d0.d_2 in replaceState, and MutableStates or a CoroutineScope and List in
     * the last two; invoke casts them back according to mode.
     */
    public final Object context;
    public final androidx.compose.runtime.MutableState stringsRes;
    public final Object replaceState;
    public final boolean ignoreCase;
    public final boolean wholeWord;
    public final Object replaceCallback;
    public final Object matches;

    public ReplaceResultHandler(Context context, androidx.compose.runtime.MutableState mutableState, CsvEditorState csvEditorState, boolean ignoreCase, boolean wholeWord, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.mode = 1;
        this.context = context;
        this.stringsRes = mutableState;
        this.replaceState = csvEditorState;
        this.ignoreCase = ignoreCase;
        this.wholeWord = wholeWord;
        this.replaceCallback = mutableState2;
        this.matches = mutableState3;
    }

    /**
     * In this mode stringsRes holds a MutableState whose value is a ToggleState rather than
     * Resources.
     */
    public ReplaceResultHandler(boolean ignoreCase, boolean wholeWord, androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates, d0.d_2 sourceState, kotlinx.coroutines.CoroutineScope coroutineScope, List list, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 0;
        this.ignoreCase = ignoreCase;
        this.wholeWord = wholeWord;
        this.context = nodeCoordinates;
        this.replaceState = sourceState;
        this.replaceCallback = coroutineScope;
        this.matches = list;
        this.stringsRes = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.context;
                d0.d_2 sourceState = (d0.d_2) this.replaceState;
                d0.a0_2 counterState = sourceState.d;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.replaceCallback;
                List list = (List) this.matches;
                b2.b_2 offset = (b2.b_2) obj;
                // Tap zones are handled only when both flags are false; otherwise nothing happens
                // and kd.o_2.a is returned.
                if (!this.ignoreCase && !this.wholeWord) {
                    // The upper 32 bits of the packed offset hold x as raw float bits, so they are
                    // shifted down and turned back into a float with intBitsToFloat.
                    float tapX = Float.intBitsToFloat((int) (offset.a >> 32));
                    // The width is likewise taken from the upper 32 bits of the packed size value.
                    int width = (int) (p2.p0_2.size(nodeCoordinates) >> 32);
                    // Zone of the tap's x position across the width
                    int zone = ViewerSupport.resolveTapZone(tapX, width).ordinal();
                    // Zone 0 passes a d0.s_2 built with 3 when the counter is above 0. Zone 1
                    // toggles. Zone 2 passes one built with 4 when the counter is below
                    // w7.u_2.U(list). Any other ordinal throws b3.e_2.
                    if (zone != 0) {
                        if (zone != 1) {
                            if (zone != 2) {
                                throw new b3.e_2(0);
                            }
                            if (((androidx.compose.runtime.MutableIntState) counterState.d).getIntValue() < w7.u_2.U(list)) {
                                ke.a0_2.w(coroutineScope, null, null, new d0.s_2(sourceState, null, 4), 3);
                            }
                        } else {
                            ((ToggleState) this.stringsRes.getValue()).toggle();
                        }
                    } else if (((androidx.compose.runtime.MutableIntState) counterState.d).getIntValue() > 0) {
                        ke.a0_2.w(coroutineScope, null, null, new d0.s_2(sourceState, null, 3), 3);
                    }
                }
                return kd.o_2.a;
            default:
                // The first element is a list of rows and the second a count. A count of 0 only
                // shows the no-matches message and leaves the editor untouched.
                kotlin.Pair pair = (kotlin.Pair) obj;
                ae.l_2.g(pair, "<destruct>");
                List list2 = (List) pair.getFirst();
                int count = ((Number) pair.getSecond()).intValue();
                Context context = (Context) this.context;
                if (count == 0) {
                    String resourceString = StringHelper.getResourceString((Resources) this.stringsRes.getValue(), R.string.csv_msg_no_matches, "getString(...)", context, "context");
                    // Any toast still referenced from an earlier call is cancelled first, so
                    // messages replace each other instead of queuing. Holding it weakly lets a
                    // finished toast be collected.
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), resourceString, 0);
                    ToastHelper.lastToast = new WeakReference(toast);
                    toast.show();
                } else {
                    // Rows are committed before the message is built, passing both flags and the
                    // two MutableStates along with the rows.
                    FilePreviewKt.commitPageRows((CsvEditorState) this.replaceState, this.ignoreCase, this.wholeWord, (androidx.compose.runtime.MutableState) this.replaceCallback, (androidx.compose.runtime.MutableState) this.matches, list2, null);
                    Context context2 = context;
                    // Count both picks the plural form and fills the format argument, so a count
                    // of 3 yields the plural text with 3 inserted.
                    String quantityString = context2.getResources().getQuantityString(R.plurals.msg_replaced_matches, count, Integer.valueOf(count));
                    ae.l_2.f(quantityString, "getQuantityString(...)");
                    Reference reference2 = ToastHelper.lastToast;
                    if (reference2 != null) {
                        Toast toast2 = (Toast) reference2.get();
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                    }
                    Toast toast2 = Toast.makeText(context2.getApplicationContext(), quantityString, 0);
                    ToastHelper.lastToast = new WeakReference(toast2);
                    toast2.show();
                }
                return kd.o_2.a;
        }
    }
}
