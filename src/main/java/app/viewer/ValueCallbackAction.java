/*
 * Zero-argument action that, depending on kind, reads or updates one MutableState and passes a
 * value to a one-argument callback. Most kinds forward the current state value cast to the
 * expected type. Some toggle or clear the state first, some send fixed ResizeSpec values, and one
 * builds a string from Resources. The casts happen only at invoke time, so a state holding another
 * type throws ClassCastException there.
 */
package app.viewer;

import android.content.res.Resources;

import app.async.ConcurrentHelpers;
import app.document2.ResizeSpec;
import app.home.HomeEntry;
import app.ui2.ModelToolDraft;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import logging.LogTag;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

import java.util.List;
import java.util.Set;

public final class ValueCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public ValueCallbackAction(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // Kinds 0, 1, 4, 7, 14 and 17 forward the state as a String without changes.
                function1.invoke((String) mutableState.getValue());
                break;
            case 1:
                function1.invoke((String) mutableState.getValue());
                break;
            case 2:
                function1.invoke((Set) mutableState.getValue());
                break;
            case 3:
                function1.invoke((Set) mutableState.getValue());
                break;
            case 4:
                function1.invoke((String) mutableState.getValue());
                break;
            case 5:
                // StringUtils.L1 is applied to the string, and its toString result is sent instead
                // of the raw state.
                function1.invoke(StringUtils.L1((String) mutableState.getValue()).toString());
                break;
            case 6:
                // The state is flipped before the callback, so the callback sees the new value,
                // e.g. true becomes false; kind 13 does the same.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                function1.invoke((Boolean) mutableState.getValue());
                break;
            case 7:
                function1.invoke((String) mutableState.getValue());
                break;
            case 8:
                function1.invoke((ViewerOption) mutableState.getValue());
                break;
            case 9:
                // The state is set false before the callback; kinds 9 and 10 send 0.8 and 1.25,
                // which multiply to 1.0.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(new ResizeSpec(0.8d, null, null));
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(new ResizeSpec(1.25d, null, null));
                break;
            case 11:
                // Kinds 11 and 12 call the callback with null first and clear the flag afterwards,
                // the reverse of the order in kinds 9 and 10.
                function1.invoke(null);
                mutableState.setValue(Boolean.FALSE);
                break;
            case 12:
                function1.invoke(null);
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                function1.invoke((Boolean) mutableState.getValue());
                break;
            case 14:
                function1.invoke((String) mutableState.getValue());
                break;
            case 15:
                LogTag logTag = SheetEditUtils.defaultSpec;
                // The state here must hold a Resources object; the string for
                // R.string.xlsx_edit_refused_preservation reaches the callback through
                // ConcurrentHelpers.invokeResourceString.
                Resources resources = (Resources) mutableState.getValue();
                ConcurrentHelpers.invokeResourceString(resources, R.string.xlsx_edit_refused_preservation, "getString(...)", function1);
                break;
            case 16:
                function1.invoke((ModelToolDraft) mutableState.getValue());
                break;
            case 17:
                function1.invoke((String) mutableState.getValue());
                break;
            case 18:
                function1.invoke((HomeEntry) mutableState.getValue());
                break;
            case 19:
                function1.invoke((HomeEntry) mutableState.getValue());
                break;
            case 20:
                function1.invoke((List) mutableState.getValue());
                break;
            default:
                // Any kind not listed clears the state to null before calling the callback with
                // null.
                mutableState.setValue(null);
                function1.invoke(null);
                break;
        }
        return unit;
    }
}
