/*
 * A node that gets each key event twice: first as a pre-key event, then as a key event.
 */
package app.input;

import android.view.KeyEvent;

import node.ModifierNode;

public interface KeyInputHandler extends ModifierNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
