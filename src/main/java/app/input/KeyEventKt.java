/*
 * Converts Android KeyEvent data into packed long key ids and small event-type codes. It also
 * exposes fixed key ids from KeyCodes and builds key-handling modifiers. Both modifier builders
 * add a KeyInputElement: one registers a pre-key handler and the other a key handler.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public abstract class KeyEventKt {
    public static final boolean areEqualInts(int a, int b) {
        return a == b;
    }

    /**
     * Key ids are compared as packed longs, so ids built here match the packed KeyCodes constants
     * only if those were packed the same way.
     */
    public static final long getKeyId(KeyEvent keyEvent) {
        return packKeyCode(keyEvent.getKeyCode());
    }

    /**
     * Each getter returns one constant from KeyCodes unchanged.
     */
    public static final long getKeyIdC() {
        return KeyCodes.ID_C;
    }

    public static final long getKeyIdD() {
        return KeyCodes.ID_D;
    }

    public static final long getKeyIdE() {
        return KeyCodes.ID_E;
    }

    public static final long getKeyIdF() {
        return KeyCodes.ID_F;
    }

    public static final long getKeyIdG() {
        return KeyCodes.ID_G;
    }

    public static final long getKeyIdH() {
        return KeyCodes.ID_H;
    }

    public static final long getKeyIdI() {
        return KeyCodes.ID_I;
    }

    public static final long getKeyIdJ() {
        return KeyCodes.ID_J;
    }

    public static final long getKeyIdL() {
        return KeyCodes.ID_L;
    }

    public static final long getKeyIdM() {
        return KeyCodes.ID_M;
    }

    public static final long getKeyIdN() {
        return KeyCodes.ID_N;
    }

    public static final long getKeyIdO() {
        return KeyCodes.ID_O;
    }

    public static final long getKeyIdP() {
        return KeyCodes.ID_P;
    }

    public static final long getKeyIdQ() {
        return KeyCodes.ID_Q;
    }

    public static final long getKeyIdR() {
        return KeyCodes.ID_R;
    }

    // ACTION_DOWN maps to 2, ACTION_UP to 1, anything else to 0
    public static final int getKeyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action == 0) {
            return 2;
        }
        return action == 1 ? 1 : 0;
    }

    public static final boolean isCtrlPressed(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isShiftPressed(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }

    // key code in the high 32 bits, zero in the low 32 bits
    public static final long packKeyCode(int i) {
        int companionMarker = KeyCodes.ID_E0;
        // Example: a key code of 29 gives 29 × 2^32 = 124554051584.
        return ((long) i << 32) | (0 & 4294967295L);
    }

    /**
     * The handler is stored as the pre-key handler, with no key handler.
     */
    public static final Modifier preKeyEventModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new KeyInputElement(function1, null));
    }

    /**
     * The handler is stored as the key handler, with no pre-key handler.
     */
    public static final Modifier keyEventModifier(Modifier modifier, Function1 function1) {
        return modifier.then(new KeyInputElement(null, function1));
    }
}
