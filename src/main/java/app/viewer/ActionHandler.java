/*
 * Turns a SidePanel value into a state change: invoke switches on the panel's ordinal and, for
 * ordinals 0 to 13, writes one of the captured Compose states, runs the captured callback, or
 * derives a page label from the slider. The handler holds no state of its own. Every field is
 * fixed at construction, and each call only writes through the shared MutableState objects, so
 * whatever reads those states sees the change. Ordinal 4 is the only case that reads state,
 * combining the slider value with the settings' pageCount. Any ordinal above 13 makes invoke throw
 * ContextException.
 */
package app.viewer;

import app.vector.ContextException;
import app.navigation.MathUtils;

/** Reacts to a side panel action by updating the matching state. */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Value copied into enabledState when ordinal 0 arrives; ordinal 1 writes false instead.
     */
    public final boolean defaultFlag;
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * Only its pageCount is read, as the upper bound for the page label in ordinal 4.
     */
    public final CacheSource settings;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState checkedState;
    /**
     * Read-only here; its value must be a Number, since ordinal 4 casts it before taking intValue.
     */
    public final androidx.compose.runtime.State sliderState;
    /**
     * Receives the page number as a String, not as an int.
     */
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final androidx.compose.runtime.MutableState draggingState;
    public final androidx.compose.runtime.MutableState dismissedState;
    public final androidx.compose.runtime.MutableState retryState;

    public ActionHandler(final boolean defaultFlag, final kotlin.jvm.functions.Function0 callback, final CacheSource settings, final androidx.compose.runtime.MutableState enabledState, final androidx.compose.runtime.MutableState checkedState, final androidx.compose.runtime.State sliderState, final androidx.compose.runtime.MutableState labelState, final androidx.compose.runtime.MutableState busyState, final androidx.compose.runtime.MutableState visibleState, final androidx.compose.runtime.MutableState selectedState, final androidx.compose.runtime.MutableState expandedState, final androidx.compose.runtime.MutableState focusState, final androidx.compose.runtime.MutableState hoverState, final androidx.compose.runtime.MutableState pressedState, final androidx.compose.runtime.MutableState draggingState, final androidx.compose.runtime.MutableState dismissedState, final androidx.compose.runtime.MutableState retryState) {
        this.defaultFlag = defaultFlag;
        this.callback = callback;
        this.settings = settings;
        this.enabledState = enabledState;
        this.checkedState = checkedState;
        this.sliderState = sliderState;
        this.labelState = labelState;
        this.busyState = busyState;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.draggingState = draggingState;
        this.dismissedState = dismissedState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(final Object p0) {
        // The argument must be a SidePanel; anything else fails this cast with ClassCastException.
        final SidePanel sidePanel = (SidePanel) p0;
        switch (sidePanel.ordinal()) {
            case 0: {
                this.enabledState.setValue(this.defaultFlag);
                break;
            }
            case 1: {
                this.enabledState.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                // The callback's return value is discarded.
                this.callback.invoke();
                break;
            }
            case 3: {
                this.checkedState.setValue(true);
                break;
            }
            case 4: {
                // The slider value arrives as a Number and is truncated to int by intValue.
                final int intValue = ((Number) this.sliderState.getValue()).intValue();
                // Example: with slider 12 and pageCount 0 the bounds passed to MathUtils.clamp are
                // 1 and 1; with pageCount 10 they are 1 and 10, and the result is written as text.
                final int pageCount = this.settings.pageCount;
                // Upper bound is at least 1 so the range is never empty.
                this.labelState.setValue(String.valueOf(MathUtils.clamp(intValue, 1, pageCount < 1 ? 1 : pageCount)));
                // Busy is raised in the same call that writes the label, so both change together.
                this.busyState.setValue(true);
                break;
            }
            case 5: {
                this.visibleState.setValue(true);
                break;
            }
            case 6: {
                this.selectedState.setValue(true);
                break;
            }
            case 7: {
                this.expandedState.setValue(true);
                break;
            }
            case 8: {
                this.focusState.setValue(true);
                break;
            }
            case 9: {
                this.hoverState.setValue(true);
                break;
            }
            case 10: {
                this.pressedState.setValue(true);
                break;
            }
            case 11: {
                this.draggingState.setValue(true);
                break;
            }
            case 12: {
                this.dismissedState.setValue(true);
                break;
            }
            case 13: {
                this.retryState.setValue(true);
                break;
            }
            default: {
                // Reached only for ordinals above 13, since the cases cover 0 through 13.
                throw new ContextException(0);
            }
        }
        return ud.o_2.a;
    }
}
