/*
 * Applies reader state to a web view each time it is called with a View, and does nothing unless
 * that view is a ContentAdmissionWebView. Every such call stores the view in viewHolder and
 * reapplies the read frame, page-turn callback, admission flag, background color, viewport, image
 * blocking and text zoom. The page itself is reloaded only when html differs from the view's tag.
 */
package app.viewer;

import android.view.View;
import app.viewer3.ViewerOverlayState;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ReaderViewUpdater implements Function1 {
    public final ViewerOverlayState readFrame;
    public final Function1 onPageTurn;
    public final boolean admissionGranted;
    public final int backgroundColor;
    public final boolean wideViewport;
    public final Function1 imageHandler;
    public final int textZoom;
    public final String html;
    public final MutableState loadingState;
    public final String baseUrl;
    public final String dataBaseUrl;
    public final MutableState viewHolder;
    public final MutableState loadedFlag;

    public ReaderViewUpdater(ViewerOverlayState viewerOverlayState, Function1 function1, boolean z, int i, boolean z2, Function1 function12, int i2, String str, MutableState mutableState, String str2, String str3, MutableState mutableState2, MutableState mutableState3) {
        this.readFrame = viewerOverlayState;
        this.onPageTurn = function1;
        this.admissionGranted = z;
        this.backgroundColor = i;
        this.wideViewport = z2;
        this.imageHandler = function12;
        this.textZoom = i2;
        this.html = str;
        this.loadingState = mutableState;
        this.baseUrl = str2;
        this.dataBaseUrl = str3;
        this.viewHolder = mutableState2;
        this.loadedFlag = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "rawView");
        // Any other View type yields null, and the call returns without effect.
        ContentAdmissionWebView contentAdmissionWebView = view instanceof ContentAdmissionWebView ? (ContentAdmissionWebView) view : null;
        if (contentAdmissionWebView != null) {
            this.viewHolder.setValue(contentAdmissionWebView);
            contentAdmissionWebView.setReadFrame(this.readFrame);
            contentAdmissionWebView.setOnBookPageTurn(this.onPageTurn);
            contentAdmissionWebView.setContentAdmissionGranted(this.admissionGranted);
            contentAdmissionWebView.setBackgroundColor(this.backgroundColor);
            // One flag drives both wide viewport and overview mode, so the two always switch
            // together.
            contentAdmissionWebView.getSettings().setUseWideViewPort(this.wideViewport);
            contentAdmissionWebView.getSettings().setLoadWithOverviewMode(this.wideViewport);
            // Network images are blocked exactly when no imageHandler is given.
            contentAdmissionWebView.getSettings().setBlockNetworkImage(this.imageHandler == null);
            contentAdmissionWebView.getSettings().setTextZoom(this.textZoom);
            // The tag holds the content last loaded, so unchanged content is not reloaded.
            if (!Intrinsics.areEqual(contentAdmissionWebView.getTag(), this.html)) {
                // The reload steps run in this order: mark the page not loaded, invoke the
                // loading-state callback with null, clear the selection, and record the new html
                // as the tag. The tag is set before loading, so a repeat call with the same html
                // skips the reload. The view is then reset, JavaScript is turned off, and the page
                // is loaded.
                this.loadedFlag.setValue(Boolean.FALSE);
                ((Function1) this.loadingState.getValue()).invoke(null);
                contentAdmissionWebView.clearSelection();
                contentAdmissionWebView.setTag(this.html);
                contentAdmissionWebView.resetState();
                contentAdmissionWebView.setDocumentJavaScriptEnabled(false);
                // A non-null baseUrl is loaded directly, and html is then used only as the tag;
                // otherwise html is loaded as text/html in UTF-8 with dataBaseUrl as the base.
                String str = this.baseUrl;
                if (str != null) {
                    contentAdmissionWebView.loadUrl(str);
                } else {
                    contentAdmissionWebView.loadDataWithBaseURL(this.dataBaseUrl, this.html, "text/html", "UTF-8", null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
