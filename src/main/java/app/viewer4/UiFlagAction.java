/*
 * Zero-argument action that applies one fixed change, picked by kind, to a single shared state
 * holder. The change may clear it, set or toggle a Boolean, set a flag through EditorDialogs, or
 * step a WebView's find results to the next or previous match.
 */
package app.viewer4;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiFlagAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public UiFlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 both store null. Kinds 2 to 20, 22, 25 and 28 store a fixed Boolean,
            // and any unlisted kind, negative or above 28, stores TRUE.
            case 0 -> state.setValue(null);
            case 1 -> state.setValue(null);
            case 2 -> state.setValue(Boolean.FALSE);
            case 3 -> state.setValue(Boolean.TRUE);
            case 4 -> state.setValue(Boolean.FALSE);
            case 5 -> state.setValue(Boolean.TRUE);
            case 6 -> state.setValue(Boolean.FALSE);
            case 7 -> state.setValue(Boolean.TRUE);
            case 8 -> state.setValue(Boolean.FALSE);
            case 9 -> state.setValue(Boolean.FALSE);
            case 10 -> state.setValue(Boolean.FALSE);
            case 11 -> state.setValue(Boolean.FALSE);
            case 12 -> state.setValue(Boolean.FALSE);
            case 13 -> state.setValue(Boolean.TRUE);
            case 14 -> state.setValue(Boolean.FALSE);
            case 15 -> state.setValue(Boolean.TRUE);
            case 16 -> state.setValue(Boolean.FALSE);
            case 17 -> state.setValue(Boolean.FALSE);
            case 18 -> state.setValue(Boolean.FALSE);
            case 19 -> state.setValue(Boolean.FALSE);
            case 20 -> state.setValue(Boolean.TRUE);
            // The toggle unboxes the current value, so the state must already hold a Boolean; a
            // null there throws NullPointerException.
            case 21 -> state.setValue(!(Boolean) state.getValue());
            case 22 -> state.setValue(Boolean.TRUE);
            case 23 -> EditorDialogs.setFlag(state, true);
            case 24 -> EditorDialogs.setFlag(state, false);
            case 25 -> state.setValue(Boolean.TRUE);
            case 26 -> {
                // Kinds 26 and 27 expect a WebView in the state and do nothing while it is null.
                // findNext(true) moves forward and findNext(false) moves backward.
                WebView webView = (WebView) state.getValue();
                if (webView != null) {
                    webView.findNext(true);
                }
            }
            case 27 -> {
                WebView webView = (WebView) state.getValue();
                if (webView != null) {
                    webView.findNext(false);
                }
            }
            case 28 -> state.setValue(Boolean.FALSE);
            default -> state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
