package app.viewer;

import app.strings.UfoText;
import java.util.List;
import java.util.Map;

/**
 * Dispatches a markup selection from index. Mode 0 steps by -1 and every other mode by +1.
 */
public final class DocumentLayoutAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final List items;
    public final List extraItems;
    public final f1.d1_2 stateA;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final androidx.compose.ui.graphics.ImageBitmap layout;
    public final f1.d1_2 stateB;
    public final f1.d1_2 stateC;
    public final PdfMarkupHost host;
    public final UfoText callbackA;
    public final kotlin.jvm.functions.Function0 callbackB;
    public final f1.d1_2 stateD;
    public final f1.d1_2 stateE;
    public final kotlin.jvm.functions.Function2 onChange;
    public final f1.d1_2 stateF;
    public final Map map;

    /**
     * The parameter names do not match the fields they fill. Values are stored strictly by
     * position and forwarded in that same order, so reordering either list breaks
     * dispatchMarkupSelection.
     */
    public DocumentLayoutAction(int i, List items, List extraItems, f1.d1_2 mutableState, kotlin.jvm.functions.Function2 stateValue, androidx.compose.ui.graphics.ImageBitmap floatValue, f1.d1_2 mutableState2, f1.d1_2 mutableState3, PdfMarkupHost host, UfoText tools, kotlin.jvm.functions.Function0 localizedStrings, f1.d1_2 callbackA, f1.d1_2 mutableState4, kotlin.jvm.functions.Function2 strokeColor, f1.d1_2 applyValue, Map currentTitle, int i2) {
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
                f1.d1_2 selection = stateF;
                int nextUpcomingIndex = index;
                // The final -1 steps backward from index.
                DefaultStyles.dispatchMarkupSelection(nextUpcomingIndex, items, extraItems, stateA, onSelect, layout, stateB, stateC, host, callbackA, callbackB, stateD, stateE, onChange, selection, map, -1);
                return ud.o_2.a;
            }
            default: {
                f1.d1_2 selection2 = stateF;
                int nextUpcomingIndex2 = index;
                // The final 1 steps forward from index. Any mode other than 0 lands here.
                DefaultStyles.dispatchMarkupSelection(nextUpcomingIndex2, items, extraItems, stateA, onSelect, layout, stateB, stateC, host, callbackA, callbackB, stateD, stateE, onChange, selection2, map, 1);
                return ud.o_2.a;
            }
        }
    }
}
