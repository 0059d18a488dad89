package app.viewer;

import android.view.KeyEvent;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.input.ShortcutKeys;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Handles key-down shortcuts; returns whether the event was consumed.
 */
public final class ShortcutKeyHandler implements Function1 {
    /**
     * Used here only as a switch: when it is null, every key returns false.
     */
    public final DrawOp navigator;
    public final CoroutineScope scope;
    /**
     * Shared by all the launched coroutines, which each receive this list state.
     */
    public final LazyListState commands;
    public final MutableState panelState;
    public final MutableState selectionState;
    public final MutableState fontState;
    public final MutableState colorState;
    public final MutableState alignState;
    public final MutableState sizeState;
    public final MutableLongState lockState;
    public final MutableState viewState;
    public final MutableIntState shiftState;

    public ShortcutKeyHandler(DrawOp navigator, CoroutineScope scope, LazyListState commands,
                              MutableState panelState, MutableState selectionState,
                              MutableState fontState, MutableState colorState,
                              MutableState alignState, MutableState sizeState,
                              MutableLongState lockState, MutableState viewState,
                              MutableIntState shiftState) {
        this.navigator = navigator;
        this.scope = scope;
        this.commands = commands;
        this.panelState = panelState;
        this.selectionState = selectionState;
        this.fontState = fontState;
        this.colorState = colorState;
        this.alignState = alignState;
        this.sizeState = sizeState;
        this.lockState = lockState;
        this.viewState = viewState;
        this.shiftState = shiftState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a KeyEventWrapper; any other type throws ClassCastException.
        KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
        Intrinsics.g(keyEvent, "event");
        boolean result = false;
        if (KeyEventKt.getKeyEventType(keyEvent) == 2 && this.navigator != null) {
            long key = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
            if (ShortcutKeys.matches(key, ShortcutKeys.KEY_H)) {
                // The coroutine is launched and not awaited, so the handler returns true right
                // away while the step runs on the scope.
                Coroutines.launch(this.scope, null, null, new StepRunner(1, commands, null), 3);
                result = true;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.KEY_I)) {
                MutableState panelState = this.panelState;
                if (((IndexedTextProgress) panelState.getValue()).complete) {
                    Coroutines.launch(this.scope, null, null,
                            new PageIndexCoroutine(panelState, this.commands, this.selectionState, null, 0), 3);
                }
                result = true;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.KEY_P)) {
                Coroutines.launch(this.scope, null, null, new StepRunner(2, this.commands, null), 3);
                result = true;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.KEY_Q)) {
                Coroutines.launch(this.scope, null, null, new StepRunner(3, this.commands, null), 3);
                result = true;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.KEY_S)) {
                // Runs synchronously, unlike the other shortcuts. The Shift flag is forwarded so
                // the same key can behave differently with Shift held.
                DocumentLoader.scrollToPage(this.fontState, this.colorState, this.alignState, this.sizeState,
                        this.lockState, this.viewState, this.shiftState, keyEvent.isShiftPressed());
                result = true;
            }
        }
        // Stays false for events of other types, for unmatched keys and when navigator is null,
        // which lets the caller pass the event on.
        return result;
    }
}
