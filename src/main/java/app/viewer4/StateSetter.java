/*
 * No-argument callback that applies one fixed update to a single MutableState, chosen by variant.
 * Most cases set false, true or null, several pass false to a DocumentPartBuilder setter, one
 * toggles a Boolean, two step a WebView search, one calls a stored function, and the default
 * resets to ViewMode.Default. Every case except 20 returns a shared constant, while case 20
 * returns the function's Boolean.
 */
package app.viewer4;

import android.webkit.WebView;

public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * The value type depends on the variant: Boolean for most cases, Function0 for 20, WebView for
     * 24 and 25, and ViewMode for the default. A mismatched type fails with ClassCastException.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 and 4 are identical, as are cases 1 and 11, and cases 5 and 13; each
                // passes false to the named DocumentPartBuilder setter.
                DocumentPartBuilder.setEditingFlag(this.state, false);
                return kd.o_2.a;
            case 1:
                DocumentPartBuilder.setSavingFlag(this.state, false);
                return kd.o_2.a;
            case 2:
                DocumentPartBuilder.setClean(this.state, false);
                return kd.o_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 4:
                DocumentPartBuilder.setEditingFlag(this.state, false);
                return kd.o_2.a;
            case 5:
                DocumentPartBuilder.setBusy(this.state, false);
                return kd.o_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 7:
                this.state.setValue(null);
                return kd.o_2.a;
            case 8:
                this.state.setValue(null);
                return kd.o_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 11:
                DocumentPartBuilder.setSavingFlag(this.state, false);
                return kd.o_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 13:
                DocumentPartBuilder.setBusy(this.state, false);
                return kd.o_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 17:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Stores the negation of the current value, so TRUE becomes FALSE; a null value
                // throws when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return kd.o_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 20:
                // The stored function must return a non-null Boolean, because getClass throws on
                // null; that Boolean is returned unchanged.
                Boolean result = (Boolean) ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
                result.getClass();
                return result;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 24:
                // findNext(false) moves to the previous match and case 25 moves forward; both do
                // nothing while the state holds no WebView.
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    webView.findNext(false);
                }
                return kd.o_2.a;
            case 25:
                WebView webView2 = (WebView) this.state.getValue();
                if (webView2 != null) {
                    webView2.findNext(true);
                }
                return kd.o_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 28:
                // Cases 7, 8 and 28 each clear the state to null.
                this.state.setValue(null);
                return kd.o_2.a;
            default:
                // Any variant above 28, and any negative one, resets the state to
                // ViewMode.Default.
                this.state.setValue(ViewMode.Default);
                return kd.o_2.a;
        }
    }
}
