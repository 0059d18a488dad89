/*
 * Zero-argument action whose behaviour is picked by kind, with every kind acting on one
 * MutableState. Most kinds write TRUE or FALSE to it. The others read it: they step a WebView
 * find, return a Resolver's store entries, a Pair or a Boolean, or ask TextEditing whether a
 * handle is visible.
 */
package app.viewer;

import android.webkit.WebView;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import geom2.Unit;
import resolution.Resolver;
import androidx.compose.runtime.MutableState;

public final class SearchToggleAction implements Function0 {
    /**
     * Kinds 1, 3, 6, 7, 10, 14, 16, 17, 25 and 27 set TRUE. Kinds 0, 2, 4, 5, 8, 9, 13, 15, 18,
     * 21, 26 and 28, and every value outside 0..28, set FALSE.
     */
    public final int kind;
    /**
     * The stored value's type must match the kind when it is read: a Boolean for 22 and 23, a
     * WebView for 11 and 12, a Resolver for 19 and a Pair for 20. A mismatch throws
     * ClassCastException.
     */
    public final MutableState state;

    public SearchToggleAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                WebView webView = (WebView) this.state.getValue();
                // A null WebView turns the search step into a no-op; true steps forward and false
                // (kind 12) steps backward.
                if (webView != null) {
                    webView.findNext(true);
                }
                return unit;
            case 12:
                WebView webView2 = (WebView) this.state.getValue();
                if (webView2 != null) {
                    webView2.findNext(false);
                    return unit;
                }
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                // Returns the Resolver's store entries rather than Unit; a null state value throws
                // here.
                return ((Resolver) this.state.getValue()).store.entries;
            case 20:
                return (kotlin.Pair) this.state.getValue();
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                Boolean bool = (Boolean) this.state.getValue();
                // Unboxing and then reboxing throws NullPointerException when the state holds
                // null; kinds 22 and 23 behave the same way.
                return Boolean.valueOf(bool.booleanValue());
            case 23:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 24:
                // Passes the state itself, not its value, to TextEditing.
                return TextEditing.isHandleVisible(this.state);
            case 25:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
