/*
 * Implements a one-argument function whose behaviour depends on kind. With kind 0 it takes a
 * Compose key event and moves a selection through a list on Left or Right, skipping items the
 * predicate rejects. It then passes the new item to onMove, and passes that item's FocusRequester,
 * when the map has one, to a2.x_2.b. Any other kind treats the argument as a semantics receiver
 * and fills it from the string fields and the secondary Function0.
 */
package app.ui4;

import android.view.KeyEvent;

import java.util.List;
import java.util.Map;

public final class KeyNavigationHandler implements kotlin.jvm.functions.Function1 {
    /**
     * The five Object fields change meaning with kind: for kind 0 they are the list, the selected
     * item, the predicate, the move callback and an item-to-FocusRequester map; otherwise they are
     * three strings, an action label and a Function0.
     */
    public final int kind;
    public final Object items;
    public final Object selected;
    public final Object predicate;
    public final Object onMove;
    public final Object secondary;

    public KeyNavigationHandler(Object items, Object selected, Object predicate, Object onMove, Object secondary, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.predicate = predicate;
        this.onMove = onMove;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object argument) {
        int step;
        switch (this.kind) {
            case 0:
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) argument).getNativeKeyEvent();
                kotlin.jvm.functions.Function1 predicateFunction = (kotlin.jvm.functions.Function1) this.predicate;
                List list = (List) this.items;
                ae.l_2.g(event, "event");
                // Only Left and Right, with s(event) equal to 2 (key down), are handled. Anything
                // else returns false.
                if (n2.d_2.s(event) == 2 && (n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.d_2.a(KeyEvent.KEYCODE_DPAD_LEFT)) || n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.d_2.a(KeyEvent.KEYCODE_DPAD_RIGHT)))) {
                    Integer index = list.indexOf(this.selected);
                    if (index < 0) {
                        index = null;
                    }
                    // A selection absent from the list counts as index 0, so with three items
                    // Right starts checking at index 1 and Left at index 2.
                    int current = index != null ? index : 0;
                    // Right moves forward and Left moves back. Adding size before the modulus keeps the
                    // index non-negative: size 5, index 0, step −1 gives (0 − 1 + 5) % 5 = 4.
                    if (n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.d_2.a(KeyEvent.KEYCODE_DPAD_RIGHT))) {
                        step = 1;
                    } else {
                        step = -1;
                    }
                    // Steps through the list, wrapping around, until the predicate accepts an item or every item was tried.
                    Object candidate = list.get(((current + step) + list.size()) % list.size());
                    // size caps the retries at the list length, so a predicate that rejects every
                    // item ends the loop instead of cycling forever.
                    int size = list.size();
                    while (!((Boolean) predicateFunction.invoke(candidate)).booleanValue() && size > 0) {
                        // indexOf finds the first equal element, so with duplicate items stepping
                        // continues from the first copy.
                        candidate = list.get(((list.indexOf(candidate) + step) + list.size()) % list.size());
                        size--;
                    }
                    // When no item passes, the key is still reported as handled (true), but the
                    // selection does not move.
                    if (!((Boolean) predicateFunction.invoke(candidate)).booleanValue()) {
                        return Boolean.TRUE;
                    }
                    kotlin.jvm.functions.Function1 onMoveFunction = (kotlin.jvm.functions.Function1) this.onMove;
                    onMoveFunction.invoke(candidate);
                    // onMove has already received the new item here, and items without a map entry
                    // skip the a2.x_2.b call.
                    androidx.compose.ui.focus.FocusRequester focusTarget = (androidx.compose.ui.focus.FocusRequester) ((Map) this.secondary).get(candidate);
                    if (focusTarget != null) {
                        a2.x_2.b(focusTarget);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) argument;
                ae.l_2.g(semantics, "$this$semantics");
                // The three string fields are passed together with a ", " separator to ld.o_2.h1,
                // and that result goes to d3.b0_2.n.
                d3.b0_2.n(semantics, ld.o_2.h1(ld.m_2.B0(new String[]{(String) this.items, (String) this.selected, (String) this.predicate}), ", ", null, null, null, 62));
                d3.b0_2.x(semantics, 0);
                // The action is labelled with the onMove string and wraps the secondary Function0
                // in b1.r2.
                d3.b0_2.p(semantics, w7.u_2.c0(new androidx.compose.ui.semantics.CustomAccessibilityAction((String) this.onMove, new b1.r2(1, (kotlin.jvm.functions.Function0) this.secondary))));
                // This branch returns kd.o_2.a instead of a Boolean.
                return kd.o_2.a;
        }
    }
}
