/*
 * Passes WebView find-in-page results to a Kotlin three-argument callback. Each result reads the
 * current function from the Compose state and hands it the boxed active match ordinal, match count
 * and done flag.
 */
package app.viewer4;

import android.webkit.WebView;
import kotlin.jvm.functions.Function3;

public final class FindResultListener implements WebView.FindListener {
    public final int variant;
    /**
     * The state is read on every result rather than captured once, so a callback swapped into it
     * takes effect from the next result on.
     */
    public final androidx.compose.runtime.MutableState callbackState;

    public FindResultListener(int variant, androidx.compose.runtime.MutableState callbackState) {
        this.variant = variant;
        this.callbackState = callbackState;
    }

    @Override // android.webkit.WebView.FindListener
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        switch (this.variant) {
            case 0:
                ((Function3) this.callbackState.getValue()).invoke(Integer.valueOf(activeMatchOrdinal), Integer.valueOf(numberOfMatches), Boolean.valueOf(isDoneCounting));
                break;
            default:
                ((Function3) this.callbackState.getValue()).invoke(Integer.valueOf(activeMatchOrdinal), Integer.valueOf(numberOfMatches), Boolean.valueOf(isDoneCounting));
                break;
        }
    }
}
