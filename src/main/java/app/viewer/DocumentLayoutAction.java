/*
 * Captures sixteen values and a mode, and when run hands them all to
 * DefaultStyles.dispatchMarkupSelection. The mode only decides the call's final argument: -1 for
 * mode 0 and 1 for every other mode. All fields are final, and nothing on the object changes when
 * it runs.
 */
package app.viewer;

import app.strings.UfoText;
import java.util.List;
import java.util.Map;

public final class DocumentLayoutAction implements kotlin.jvm.functions.Function0 {
    /**
     * Taken from the constructor's last argument, i2, not its first. Every value other than 0
     * behaves the same.
     */
    public final int mode;
    /**
     * Taken from the constructor's first argument, and passed first to dispatchMarkupSelection.
     */
    public final int index;
    public final List items;
    public final List extraItems;
    public final androidx.compose.runtime.MutableState stateA;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final androidx.compose.ui.graphics.ImageBitmap layout;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final PdfMarkupHost host;
    public final UfoText callbackA;
    public final kotlin.jvm.functions.Function0 callbackB;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final kotlin.jvm.functions.Function2 onChange;
    public final androidx.compose.runtime.MutableState stateF;
    public final Map map;

    /**
     * Arguments are stored by position, and several names do not match their fields: stateValue
     * becomes onSelect, floatValue becomes layout, localizedStrings becomes callbackB, callbackA
     * becomes stateD, strokeColor becomes onChange, applyValue becomes stateF and currentTitle
     * becomes map.
     */
    public DocumentLayoutAction(int i, List items, List extraItems, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function2 stateValue, androidx.compose.ui.graphics.ImageBitmap floatValue, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, PdfMarkupHost host, UfoText tools, kotlin.jvm.functions.Function0 localizedStrings, androidx.compose.runtime.MutableState callbackA, androidx.compose.runtime.MutableState mutableState4, kotlin.jvm.functions.Function2 strokeColor, androidx.compose.runtime.MutableState applyValue, Map currentTitle, int i2) {
        this.mode = i2;
        this.index = i;
        this.items = items;
        this.extraItems = extraItems;
        this.stateA = mutableState;
        this.onSelect = stateValue;
        this.layout = floatValue;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.host = host;
        this.callbackA = tools;
        this.callbackB = localizedStrings;
        this.stateD = callbackA;
        this.stateE = mutableState4;
        this.onChange = strokeColor;
        this.stateF = applyValue;
        this.map = currentTitle;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.MutableState selection = stateF;
                int nextUpcomingIndex = index;
                // Arguments follow the constructor's order, with stateF between onChange and map,
                // so the callee sees the same sequence the creator supplied.
                DefaultStyles.dispatchMarkupSelection(nextUpcomingIndex, items, extraItems, stateA, onSelect, layout, stateB, stateC, host, callbackA, callbackB, stateD, stateE, onChange, selection, map, -1);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState selection2 = stateF;
                int nextUpcomingIndex2 = index;
                DefaultStyles.dispatchMarkupSelection(nextUpcomingIndex2, items, extraItems, stateA, onSelect, layout, stateB, stateC, host, callbackA, callbackB, stateD, stateE, onChange, selection2, map, 1);
                return ud.o_2.a;
            }
        }
    }
}
