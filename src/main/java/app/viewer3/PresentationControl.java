/*
 * A no-argument action whose kind picks exactly one change to the shared MutableState, then
 * returns Unit. Depending on kind it clears the state to null, stores TRUE or FALSE, calls a
 * CacheUtils setter on it, or treats its value as a WebView and steps a slide presentation through
 * JavaScript. Because one state object serves several kinds, the value type it holds must suit the
 * kinds used with it: kinds 13 and 14 cast the value to WebView.
 */
package app.viewer3;

import android.webkit.WebView;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class PresentationControl implements Function0 {
    public final int kind;
    public final MutableState webView;

    public PresentationControl(int kind, MutableState webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object invoke() {
        switch(kind){
            case 0:
            {
                // Kinds 0, 2 to 10, 18, 19, 21 and 25 to 27 all clear the state to null.
                webView.setValue(null);
                break;
            }
            case 1:
            {
                // Kinds 1 and 28 store FALSE; kinds 11, 12 and 23 store TRUE.
                webView.setValue(Boolean.FALSE);
                break;
            }
            case 2:
            {
                webView.setValue(null);
                break;
            }
            case 3:
            {
                webView.setValue(null);
                break;
            }
            case 4:
            {
                webView.setValue(null);
                break;
            }
            case 5:
            {
                webView.setValue(null);
                break;
            }
            case 6:
            {
                webView.setValue(null);
                break;
            }
            case 7:
            {
                webView.setValue(null);
                break;
            }
            case 8:
            {
                webView.setValue(null);
                break;
            }
            case 9:
            {
                webView.setValue(null);
                break;
            }
            case 10:
            {
                webView.setValue(null);
                break;
            }
            case 11:
            {
                webView.setValue(Boolean.TRUE);
                break;
            }
            case 12:
            {
                webView.setValue(Boolean.TRUE);
                break;
            }
            case 13:
            {
                WebView wv = (WebView) webView.getValue();
                // A null WebView makes this a no-op. The && guard in the script skips the call
                // when the page has not defined the presenter object, and the null callback
                // discards the script's result.
                if (wv != null) wv.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.prev();", null);
                // Returning here gives the same Unit result as the break path below.
                return Unit.INSTANCE;
            }
            case 14:
            {
                WebView wv = (WebView) webView.getValue();
                if (wv != null) wv.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.next();", null);
                return Unit.INSTANCE;
            }
            case 15:
            {
                // Kind 15 sets the flag to true; the default branch sets it to false.
                CacheUtils.setFlag(webView, true);
                break;
            }
            case 16:
            {
                // Kind 16 turns loading on; kinds 17, 20 and 22 turn it off.
                CacheUtils.setLoading(webView, true);
                break;
            }
            case 17:
            {
                CacheUtils.setLoading(webView, false);
                break;
            }
            case 18:
            {
                webView.setValue(null);
                break;
            }
            case 19:
            {
                webView.setValue(null);
                break;
            }
            case 20:
            {
                CacheUtils.setLoading(webView, false);
                break;
            }
            case 21:
            {
                webView.setValue(null);
                break;
            }
            case 22:
            {
                CacheUtils.setLoading(webView, false);
                break;
            }
            case 23:
            {
                webView.setValue(Boolean.TRUE);
                break;
            }
            case 24:
            {
                // Kind 24 is the only one that calls setPending.
                CacheUtils.setPending(webView, false);
                break;
            }
            case 25:
            {
                webView.setValue(null);
                break;
            }
            case 26:
            {
                webView.setValue(null);
                break;
            }
            case 27:
            {
                webView.setValue(null);
                break;
            }
            case 28:
            {
                webView.setValue(Boolean.FALSE);
                break;
            }
            default:
            {
                // Any kind not listed, including negative values and values above 28, clears the
                // flag.
                CacheUtils.setFlag(webView, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
