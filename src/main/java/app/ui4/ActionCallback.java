/*
 * A no-argument function that, when invoked, reads the held MutableState and hands a value based
 * on it to the stored one-argument callback, with kind choosing the conversion or side effect.
 * Most kinds pass the state value through with a cast. Kind 3 turns a list of strings into Uri
 * objects. Kinds 9 and 10 pass the string through ie.m_2.l2 and toString. Other kinds flip or
 * reset a Boolean state, send fixed resize factors, or hand the state as Resources to
 * AtomicCasUtils. The state's stored type must match the cast its kind uses, or invoke throws
 * ClassCastException.
 */
package app.ui4;

import android.content.res.Resources;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import docx.AtomicCasUtils;

import app.viewer4.PdfRangeEvent;
import app.viewer4.EditSessionKt;

import app.document3.Resize;
import app.document3.NamingSpec;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke: values 0 to 19 have their own cases, and any other value,
     * negatives included, falls to the default branch, which treats the state as Resources.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public ActionCallback(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.MutableState state = this.state;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke((ModelToolDraft) state.getValue());
                break;
            case 1:
                callback.invoke((String) state.getValue());
                break;
            case 2:
                callback.invoke((NamingSpec) state.getValue());
                break;
            case 3:
                // Each string is parsed with Uri.parse in list order, so the callback gets a list
                // of the same length and order; an empty state list yields an empty list.
                List<String> list = (List) state.getValue();
                ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
                for (String uriString : list) {
                    arrayList.add(Uri.parse(uriString));
                }
                callback.invoke(arrayList);
                break;
            case 4:
                callback.invoke((String) state.getValue());
                break;
            case 5:
                callback.invoke((String) state.getValue());
                break;
            case 6:
                callback.invoke((Set) state.getValue());
                break;
            case 7:
                callback.invoke((Set) state.getValue());
                break;
            case 8:
                callback.invoke((String) state.getValue());
                break;
            case 9:
                String value = (String) state.getValue();
                callback.invoke(ie.m_2.l2(value).toString());
                break;
            case 10:
                String value2 = (String) state.getValue();
                callback.invoke(ie.m_2.l2(value2).toString());
                break;
            case 11:
                // Kinds 11 and 16 flip the Boolean first and then read it again, so the callback
                // receives the new value: a state holding false makes the callback see true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                Boolean bool = (Boolean) state.getValue();
                callback.invoke(bool);
                break;
            case 12:
                // Kinds 12 and 13 set the state to false before sending a factor of 0.8 or 1.25;
                // since 0.8 × 1.25 = 1.0, one of each returns to the starting scale.
                state.setValue(Boolean.FALSE);
                callback.invoke(new Resize(0.8d, null, null));
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                callback.invoke(new Resize(1.25d, null, null));
                break;
            case 14:
                // Here the callback runs with null before the state is set to false, the reverse
                // of kinds 12 and 13, so any read of the state inside the callback still sees its
                // old value.
                callback.invoke(null);
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                callback.invoke(null);
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                Boolean bool2 = (Boolean) state.getValue();
                callback.invoke(bool2);
                break;
            case 17:
                callback.invoke((PdfRangeEvent) state.getValue());
                break;
            case 18:
                callback.invoke((String) state.getValue());
                break;
            case 19:
                callback.invoke((String) state.getValue());
                break;
            default:
                kotlinx.coroutines.sync.Mutex lock = EditSessionKt.exportKey;
                // The default branch needs the state to hold Resources; the resource id, the
                // "getString(...)" text and the callback all go to
                // AtomicCasUtils.invokeWithString.
                AtomicCasUtils.invokeWithString((Resources) state.getValue(), R.string.xlsx_edit_refused_preservation, "getString(...)", callback);
                break;
        }
        // Every branch breaks to this single return, so each kind yields the same kd.o_2.a object.
        return unit;
    }
}
