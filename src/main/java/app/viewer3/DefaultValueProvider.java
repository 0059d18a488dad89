/*
 * Zero-argument factory whose classId, fixed at construction, picks one default value to return.
 * Cases 0 through 5 each create a new mutableStateOf(null), so every call yields an independent
 * state holder. Cases 9, 13, 22 and the default also build a new object on each call. The
 * remaining cases hand back booleans, null or objects held in ViewerUiKt and EmptyValue.
 */
package app.viewer3;

import app.billing.PaywallCallbacks;
import collections.EmptyValue;
import kotlin.jvm.functions.Function0;
import runtime.States;
import units.ColumnWidth;

public final class DefaultValueProvider implements Function0 {
    public final int classId;

    public DefaultValueProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return States.mutableStateOf(null);
            case 1:
                return States.mutableStateOf(null);
            case 2:
                return States.mutableStateOf(null);
            case 3:
                return States.mutableStateOf(null);
            case 4:
                return States.mutableStateOf(null);
            case 5:
                return States.mutableStateOf(null);
            case 6:
                return ViewerUiKt.rememberViewerContent;
            case 7:
                return Boolean.FALSE;
            case 8:
                return EmptyValue.INSTANCE;
            case 9:
                return new PaywallCallbacks(8);
            case 10:
                return null;
            case 11:
                return Boolean.TRUE;
            case 12:
                return null;
            case 13:
                return new ColumnWidth(0);
            case 14:
                return Boolean.FALSE;
            case 15:
                return Boolean.FALSE;
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return ViewerUiKt.rememberViewerActions;
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                // Float.NaN is unequal to every float, itself included, so an == comparison
                // against this width is always false and only an isNaN test detects it.
                return new ColumnWidth(Float.NaN);
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                return ViewerUiKt.interpolate;
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return null;
            // Every classId outside 0 to 28, negatives included, lands here and gets a fresh
            // ViewerOverlayState.
            default:
                return new ViewerOverlayState();
        }
    }
}
