package app.viewer4;

import android.webkit.WebView;
import app.functions.ThreeArgFunction;

/**
 * Forwards WebView find results, the active match ordinal, match count and done flag, to the
 * callback in callbackState.
 */
public final class FindResultListener implements WebView.FindListener {
    public final int variant;
    public final f1.h1_2 callbackState;

    public FindResultListener(int variant, f1.h1_2 callbackState) {
        this.variant = variant;
        this.callbackState = callbackState;
    }

    @Override // android.webkit.WebView.FindListener
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // Both variants forward the same three values. The state is read on every result, so the
        // current callback receives it. It must hold a ThreeArgFunction, or the cast throws.
        switch (this.variant) {
            case 0:
                ((ThreeArgFunction) this.callbackState.getValue()).apply(Integer.valueOf(activeMatchOrdinal), Integer.valueOf(numberOfMatches), Boolean.valueOf(isDoneCounting));
                break;
            default:
                ((ThreeArgFunction) this.callbackState.getValue()).apply(Integer.valueOf(activeMatchOrdinal), Integer.valueOf(numberOfMatches), Boolean.valueOf(isDoneCounting));
                break;
        }
    }
}
