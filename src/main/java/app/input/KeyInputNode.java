/*
 * A modifier node that passes key events to its handler functions. Each call wraps the event in a
 * new KeyEventWrapper and returns the handler's Boolean result. A missing handler gives false. The
 * handler fields are set by KeyInputElement through create and update.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import modifier.Node;

public final class KeyInputNode extends Node implements KeyInputHandler {
    public Function1 keyEventHandler;
    public Function1 preKeyEventHandler;

    @Override // app.input.KeyInputHandler
    public boolean onKeyEvent(KeyEvent keyEvent) {
        // The handler must return a Boolean; any other result makes the cast fail.
        Function1 function1 = this.keyEventHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // app.input.KeyInputHandler
    public boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.preKeyEventHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
