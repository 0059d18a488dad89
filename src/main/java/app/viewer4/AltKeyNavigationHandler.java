/*
 * Handles a Compose key event for page navigation: when Alt is held with the left or right arrow,
 * it asks movePageInList to shift the page at the stored row and column by one place, passing
 * onNavigate along, and returns that call's Boolean result, or false.
 */
package app.viewer4;

import android.view.KeyEvent;

public final class AltKeyNavigationHandler implements kotlin.jvm.functions.Function1 {
    public final int selectedRow;
    public final int selectedColumn;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public AltKeyNavigationHandler(int selectedRow, int selectedColumn, kotlin.jvm.functions.Function1 onNavigate) {
        this.selectedRow = selectedRow;
        this.selectedColumn = selectedColumn;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        ae.l_2.g(keyEvent, "it");
        boolean moved = false;
        // Bails out with false unless the event type from n2.d_2.s equals 2 and Alt is down, so a
        // plain arrow key never moves a page here.
        if (n2.d_2.s(keyEvent) != 2 || !keyEvent.isAltPressed()) {
            return Boolean.FALSE;
        }
        // The native key code is converted once so both arrow comparisons below test the same
        // value.
        long key = n2.d_2.a(keyEvent.getKeyCode());
        // Left moves the page one place back and Right one place forward. Any other key leaves
        // moved false.
        if (n2.a_2.a(key, n2.d_2.a(KeyEvent.KEYCODE_DPAD_LEFT))) {
            moved = PdfPageComposablesKt.movePageInList(this.selectedRow, this.selectedColumn, this.onNavigate, -1);
        } else if (n2.a_2.a(key, n2.d_2.a(KeyEvent.KEYCODE_DPAD_RIGHT))) {
            moved = PdfPageComposablesKt.movePageInList(this.selectedRow, this.selectedColumn, this.onNavigate, 1);
        }
        // False here means neither arrow matched or movePageInList reported no move.
        return Boolean.valueOf(moved);
    }
}
