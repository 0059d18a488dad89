/*
 * Runs one of two cell actions, chosen by which constructor built the object and recorded in mode.
 * In mode 0 it appends the selected text, removes the range first..second from the text held in
 * state, and hands the handler a new Resolver with the cursor built from first. In mode 1 it
 * handles a click on cell (first, second). If a different pair is active, it calls the optional
 * action. If no pair is active, it selects this cell. Fields are typed loosely so both modes can
 * share them, and invoke casts them back per mode.
 */
package app.viewer;

import app.resolve.Resolver;
import app.shortcut.ActionBar;
import app.text3.StringUtils;
import classpath.CellClickCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Function;
import kotlin.Pair;
import geom2.Unit;
import locale.PlatformHost;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

public final class CellStateUpdater implements Function0 {
    /**
     * Set to 1 by the FocusRequester constructor and to 0 by the PlatformHost one. invoke treats
     * any value other than 0 as the click mode.
     */
    public final int mode;
    public final int first;
    public final int second;
    public final Function action;
    public final Object handler;
    public final Object host;
    public final Object state;

    public CellStateUpdater(int first, int second, Function0 action, FocusRequester handler, State host, MutableState state) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.action = action;
        this.handler = handler;
        this.host = host;
        this.state = state;
    }

    public CellStateUpdater(Function1 action, PlatformHost host, Resolver state, int first, int second, Function1 handler) {
        this.mode = 0;
        this.action = action;
        this.host = host;
        this.state = state;
        this.first = first;
        this.second = second;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function1 action = (Function1) this.action;
                PlatformHost host = (PlatformHost) this.host;
                Resolver state = (Resolver) this.state;
                Function1 handler = (Function1) this.handler;
                int first = this.first;
                int second = this.second;
                // This runs before the deletion, so it still sees the original text including the
                // range first..second.
                BitmapDecoder.appendSelectedText(action, host, state, first, second, true);
                // Drop the range and put the cursor at its start
                String text = StringUtils.h1(state.a.h, first, second, "").toString();
                long cursor = ActionBar.l(first, first);
                handler.invoke(new Resolver(4, cursor, text));
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = (Function0) this.action;
                FocusRequester handler = (FocusRequester) this.handler;
                State host = (State) this.host;
                MutableState state = (MutableState) this.state;
                kotlin.Pair current = (kotlin.Pair) host.getValue();
                int first = this.first;
                int second = this.second;
                // The action fires only when the active pair differs from this cell. For example,
                // active (2,3) and this cell (2,4) calls action, while a null action is skipped.
                if (current != null) {
                    kotlin.Pair active = (kotlin.Pair) host.getValue();
                    if (!Intrinsics.areEqual(active, new kotlin.Pair(Integer.valueOf(first), Integer.valueOf(second))) && action != null) {
                        action.invoke();
                    }
                }
                // Select this cell when no cell is active
                if ((kotlin.Pair) host.getValue() == null) {
                    CellClickCallback.b(handler);
                    SheetSelection selection = (SheetSelection) state.getValue();
                    SelectionUnit unit = selection != null ? selection.unit : null;
                    SelectionUnit cell = SelectionUnit.Cell;
                    // An existing Cell selection is copied with first and second. Any other case
                    // builds a fresh one, so clicking (1,5) with no selection gives
                    // SheetSelection(Cell, 1, 5, 1, 5).
                    state.setValue(unit == cell ? SheetSelection.copy$default(selection, first, second, 7) : new SheetSelection(cell, first, second, first, second));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
