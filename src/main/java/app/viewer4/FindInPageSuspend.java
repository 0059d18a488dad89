/*
 * Runs find-in-page on a WebView held in Compose state, as the body of a coroutine. When search is
 * active and the query is non-empty it starts WebView.findAllAsync. Otherwise it clears
 * highlighted matches and resets the shared match count and active index to 0. invoke builds a
 * fresh instance through create and runs invokeSuspend on it at once, so the work finishes within
 * that call. Both which values follow the same path, except that 0 first reads
 * DocumentUtils.officeExtensions.
 */
package app.viewer4;

import android.webkit.WebView;
import java.util.Set;

public final class FindInPageSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 0 is special; create turns any other value into 1, and both branches of invokeSuspend
     * then act alike apart from the DocumentUtils read.
     */
    public final int which;
    public final androidx.compose.runtime.MutableIntState $activeMatchIndex;
    public final boolean $searchActive;
    public final androidx.compose.runtime.MutableState $webViewState;
    public final androidx.compose.runtime.MutableIntState $matchCount;
    public final String $query;

	public FindInPageSuspend(boolean searchActive, String query, androidx.compose.runtime.MutableState webViewState, androidx.compose.runtime.MutableIntState matchCount, androidx.compose.runtime.MutableIntState activeMatchIndex, kotlin.coroutines.Continuation continuation, int which) {
    	super(2, continuation);
    	this.which = which;
    	this.$searchActive = searchActive;
    	this.$query = query;
    	this.$webViewState = webViewState;
    	this.$matchCount = matchCount;
    	this.$activeMatchIndex = activeMatchIndex;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.which) {
            case 0: {
            w7.u_2.u0(result);
            // Reads DocumentUtils.officeExtensions so that class is initialised.
            Set extensions = DocumentUtils.officeExtensions;
            // A null value means no WebView is held yet; the call then changes nothing, and both
            // counters keep their old values.
            WebView webView = (WebView)this.$webViewState.getValue();
            if (webView != null) {
                if (!this.$searchActive) {
                    webView.clearMatches();
                    this.$matchCount.setIntValue(0);
                    this.$activeMatchIndex.setIntValue(0);
                } else if (this.$query.length() > 0) {
                    // Only the search is started here; neither count state is written on this
                    // path.
                    webView.findAllAsync(this.$query);
                } else {
                    webView.clearMatches();
                    this.$matchCount.setIntValue(0);
                    this.$activeMatchIndex.setIntValue(0);
                }
            }

            return kd.o_2.a;
        }

        default: {
            w7.u_2.u0(result);
            WebView webView = (WebView)this.$webViewState.getValue();
            if (webView != null) {
                if (!this.$searchActive) {
                    webView.clearMatches();
                    this.$matchCount.setIntValue(0);
                    this.$activeMatchIndex.setIntValue(0);
                } else if (this.$query.length() > 0) {
                    webView.findAllAsync(this.$query);
                } else {
                    webView.clearMatches();
                    this.$matchCount.setIntValue(0);
                    this.$activeMatchIndex.setIntValue(0);
                }
            }

            return kd.o_2.a;
        }

        }
    }

    @Override
    public final Object invoke(Object $this$launch, Object completion) {
        Object result;
        switch (this.which) {
            case 0: {
                // Runs on a new instance rather than this one: the captured values are reused with
                // the caller's continuation.
                FindInPageSuspend lambda = (FindInPageSuspend)create($this$launch, (kotlin.coroutines.Continuation)completion);
                result = kd.o_2.a;
                lambda.invokeSuspend(result);

		        break;
            }
		    default: {
		        FindInPageSuspend lambda = (FindInPageSuspend)create($this$launch, (kotlin.coroutines.Continuation)completion);
		        result = kd.o_2.a;
		        lambda.invokeSuspend(result);

		        break;
		    }
        }

        // Always kd.o_2.a; whatever invokeSuspend returns is not passed on.
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        kotlin.coroutines.Continuation result;

        // Copies every captured value across; which stays 0 or becomes 1.
        switch (this.which) {
            case 0:
                result = new FindInPageSuspend(this.$searchActive, this.$query, this.$webViewState, this.$matchCount, this.$activeMatchIndex, $completion, 0);

            break;

            default:
            result = new FindInPageSuspend(this.$searchActive, this.$query, this.$webViewState, this.$matchCount, this.$activeMatchIndex, $completion, 1);

            break;

        }

        return result;
    }
}
