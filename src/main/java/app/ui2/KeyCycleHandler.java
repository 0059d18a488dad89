/*
 * Handles a key event by moving the selection through a list to the next or previous enabled item,
 * wrapping at both ends. The isEnabled predicate decides which items can be chosen. The chosen
 * item goes to node. Then, depending on the event flag, either a CoroutineWorker is launched on
 * scope or the item's FocusRequester from the map is passed to a2.x_2.b.
 */
package app.ui2;

import android.view.KeyEvent;

import app.coroutines.CoroutineWorker;

import java.util.List;
import java.util.Map;

public final class KeyCycleHandler implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final Object current;
    /**
     * The predicate applied to each candidate, and applied once more after the walk ends.
     */
    public final kotlin.jvm.functions.Function1 isEnabled;
    public final kotlin.jvm.functions.Function1 node;
    public final boolean event;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Keyed by item, its values are read as FocusRequester when event is false. Otherwise the map
     * is passed to the worker.
     */
    public final Map element;

    public KeyCycleHandler(List list, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, Map map) {
        this.items = list;
        this.current = obj;
        this.isEnabled = function1;
        this.node = function12;
        this.event = z;
        this.scope = coroutineScope;
        this.element = map;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        le.k_2.g(keyEvent, "event");
        // Returns false unless n2.e_2.s gives 2 and the key code maps to n2.b_2.g or n2.b_2.h.
        if (n2.e_2.s(keyEvent) != 2 || (!n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.g) && !n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.h))) {
            return Boolean.FALSE;
        }
        int indexOf = this.items.indexOf(this.current);
        // A current value that is not in the list starts the walk from index 0.
        if (indexOf < 0) {
            indexOf = 0;
        }
        int step;
        // n2.b_2.h moves forward and n2.b_2.g moves backward.
        if (n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.h)) {
            step = 1;
        } else {
            step = -1;
        }
        le.w_2 objectRef = new le.w_2(0);
        // Adding the size keeps the index non-negative when stepping back from 0. With 4 items,
        // index 0 and step -1 give (4 - 1) % 4 = 3. An empty list makes the modulo throw
        // ArithmeticException.
        objectRef.g = this.items.get((this.items.size() + (indexOf + step)) % this.items.size());
        int size = this.items.size();
        // Skip disabled items, visiting each item at most once.
        while (true) {
            if (!((Boolean) this.isEnabled.invoke(objectRef.g))) {
                int i = size - 1;
                if (size <= 0) {
                    break;
                }
                // The position is found again with indexOf, so among duplicate entries the walk
                // continues from the first copy.
                int indexOf2 = this.items.indexOf(objectRef.g) + step;
                objectRef.g = this.items.get((this.items.size() + indexOf2) % this.items.size());
                size = i;
            } else {
                break;
            }
        }
        // If no enabled item was found, true is still returned, but nothing is selected or
        // focused.
        if (!((Boolean) this.isEnabled.invoke(objectRef.g))) {
            return Boolean.TRUE;
        }
        this.node.invoke(objectRef.g);
        if (this.event) {
            // The worker receives the focus map and the holder of the chosen item.
            we.z_2.w(this.scope, null, null, new CoroutineWorker(this.element, objectRef, null, 16), 3);
        } else {
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.element.get(objectRef.g);
            // Items without a map entry get no focus call.
            if (requester != null) {
                a2.x_2.b(requester);
            }
        }
        return Boolean.TRUE;
    }
}
