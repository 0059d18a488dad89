/*
 * Turns one picked value into a cell-formatting request. invoke wraps the value in a ScaleFunction
 * or a HexValueCallback, as kind selects, and hands that wrapper to CellActions.formatCells along
 * with fifteen captured values. Those values are fixed at construction and passed on unchanged
 * each time, so one handler can fire again and again for new picks.
 */
package app.viewer;

import android.content.Context;

import state.PageList;

import java.util.List;

/** Passes a picked scale or hex color value on to {@link CellActions#formatCells}; {@code kind} selects the value type. */
public final class ColorSelectionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 expects a Double and builds a ScaleFunction. 1 expects a String and builds a
     * HexValueCallback with 1. Any other value also expects a String and builds a HexValueCallback
     * with 2.
     */
    public final int kind;
    public final PageList firstState;
    public final OdsSheetModel viewModel;
    public final Context context;
    public final List items;
    public final int limit;
    public final PageList secondState;
    public final androidx.compose.runtime.MutableState selected;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState hintState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableState iconState;
    public final androidx.compose.runtime.MutableIntState listState;

    /**
     * kind is the last parameter here but the first field. The arguments are positional, so two
     * swapped arguments of the same type, such as firstState and secondState, still compile and
     * are silently exchanged.
     */
    public ColorSelectionHandler(OdsSheetModel viewModel, Context context, List items, int limit, PageList firstState, PageList secondState, androidx.compose.runtime.MutableState selected, boolean enabled, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState hintState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState iconState, androidx.compose.runtime.MutableIntState listState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.items = items;
        this.limit = limit;
        this.firstState = firstState;
        this.secondState = secondState;
        this.selected = selected;
        this.enabled = enabled;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.labelState = labelState;
        this.iconState = iconState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // This cast throws ClassCastException when kind is 0 but the caller delivers a
                // String, so kind must match the value type the picker emits.
                ScaleFunction scaleFunction = new ScaleFunction((Double) obj, 1);
                CellActions.formatCells(this.viewModel, this.context, this.items, this.limit, this.firstState, this.secondState, this.selected, this.enabled, this.titleState, this.subtitleState, this.hintState, this.errorState, this.labelState, this.iconState, this.listState, scaleFunction);
                break;
            }
            case 1: {
                String hex = (String) obj;
                le.k_2.g(hex, "hex");
                // Kind 1 and the default branch differ only in this second constructor argument: 1
                // here, 2 below.
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 1);
                CellActions.formatCells(this.viewModel, this.context, this.items, this.limit, this.firstState, this.secondState, this.selected, this.enabled, this.titleState, this.subtitleState, this.hintState, this.errorState, this.labelState, this.iconState, this.listState, hexValueCallback);
                break;
            }
            default: {
                String hex = (String) obj;
                le.k_2.g(hex, "hex");
                // Every kind other than 0 and 1 lands here, so kind 2 and kind 7, for example,
                // both build a HexValueCallback with 2.
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 2);
                CellActions.formatCells(this.viewModel, this.context, this.items, this.limit, this.firstState, this.secondState, this.selected, this.enabled, this.titleState, this.subtitleState, this.hintState, this.errorState, this.labelState, this.iconState, this.listState, hexValueCallback);
                break;
            }
        }
        // The same object is returned whichever branch ran, so a caller cannot tell from the
        // result which wrapper was built.
        return ud.o_2.a;
    }
}
