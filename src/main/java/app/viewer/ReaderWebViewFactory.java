/*
 * Creates the view for a document reader from an Android Context: a ReaderWebView wired to many
 * shared Compose state holders, or a centred TextView with fallbackText if setup throws. The web
 * view is stored in webViewHolder. It is then given a selection callback, a JavaScript bridge,
 * find and scroll listeners, and a PresentationWebViewClient that receives most of the same state
 * holders, the base URL and the render plan. The settings then fix scripting by document family,
 * cut off file, content and network access, and set zoom and viewport behaviour. Any Exception
 * during setup destroys the partly built web view before the fallback is returned.
 */
package app.viewer;

import android.content.Context;
import android.webkit.WebSettings;
import android.widget.TextView;

import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;
import java.util.List;

public final class ReaderWebViewFactory implements kotlin.jvm.functions.Function1 {
   public final androidx.compose.runtime.MutableState admissionGranted;
   public final OfficeRenderPlan document;
   public final List resources;
   public final OfficeChunkedHtml selectionListener;
   public final boolean scriptsRequested;
   public final androidx.compose.runtime.MutableState webViewHolder;
   public final androidx.compose.runtime.MutableState linkClickListener;
   public final androidx.compose.runtime.MutableState pageNavigator;
   public final androidx.compose.runtime.MutableState progressState;
   public final androidx.compose.runtime.MutableState findListenerState;
   public final androidx.compose.runtime.MutableState scrollState;
   public final androidx.compose.runtime.MutableState pageRequestState;
   public final androidx.compose.runtime.MutableState loadingState;
   public final androidx.compose.runtime.MutableState errorState;
   public final String baseUrl;
   public final androidx.compose.runtime.MutableState readingState;
   public final androidx.compose.runtime.MutableState fontScaleState;
   public final androidx.compose.runtime.MutableState themeState;
   public final androidx.compose.runtime.MutableState highlightState;
   public final androidx.compose.runtime.MutableState noteState;
   public final String fallbackText;

   public ReaderWebViewFactory(androidx.compose.runtime.MutableState admissionGranted, OfficeRenderPlan document, List resources, OfficeChunkedHtml selectionListener, boolean scriptsRequested, androidx.compose.runtime.MutableState webViewHolder, androidx.compose.runtime.MutableState linkClickListener, androidx.compose.runtime.MutableState pageNavigator, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState findListenerState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState pageRequestState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, String baseUrl, androidx.compose.runtime.MutableState readingState, androidx.compose.runtime.MutableState fontScaleState, androidx.compose.runtime.MutableState themeState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState noteState, String fallbackText) {
      this.admissionGranted = admissionGranted;
      this.document = document;
      this.resources = resources;
      this.selectionListener = selectionListener;
      this.scriptsRequested = scriptsRequested;
      this.webViewHolder = webViewHolder;
      this.linkClickListener = linkClickListener;
      this.pageNavigator = pageNavigator;
      this.progressState = progressState;
      this.findListenerState = findListenerState;
      this.scrollState = scrollState;
      this.pageRequestState = pageRequestState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.baseUrl = baseUrl;
      this.readingState = readingState;
      this.fontScaleState = fontScaleState;
      this.themeState = themeState;
      this.highlightState = highlightState;
      this.noteState = noteState;
      this.fallbackText = fallbackText;
   }

   @Override
   public final Object invoke(Object value) {
      Context ctx = (Context)value;
      le.k_2.g(ctx, "ctx");
      ReaderWebView webView = null;

      try {
         webView = new ReaderWebView(ctx);
         // Only the current flag is copied into the view; the callbacks below receive the
         // admissionGranted state itself.
         webView.setContentAdmissionGranted((Boolean)this.admissionGranted.getValue());
         this.webViewHolder.setValue(webView);
         webView.setOnSelectionActiveChanged(new StateSetter(15, this.linkClickListener));
         // Page scripts reach this bridge under the name UfoPages, which works only when
         // JavaScript is enabled further down; two of its three callbacks share progressState.
         webView.addJavascriptInterface(new JsPageBridge(new ViewCallback(25, this.admissionGranted, this.pageNavigator), new ViewCallback(26, this.admissionGranted, this.progressState), new ViewCallback(27, this.admissionGranted, this.progressState)), "UfoPages");
         webView.setFindListener(new FindResultListener(0, this.findListenerState));
         webView.setOnScrollChangeListener(new UserScrollListener(this.admissionGranted, this.scrollState));
         webView.setWebViewClient(new PresentationWebViewClient(this.admissionGranted, this.pageRequestState, this.loadingState, this.webViewHolder, this.errorState, this.baseUrl, this.document, this.readingState, this.fontScaleState, this.themeState, this.highlightState, this.noteState));
         WebSettings settings = webView.getSettings();
         OfficeFamily family = this.document.family;
         boolean scriptsEnabled;
         // Slides and documents always need scripts; other content only when there is something to script.
         if (family == OfficeFamily.Pptx || family == OfficeFamily.Docx) {
            // For example, a family other than Pptx or Docx with no resources, no selection
            // listener and no script request runs with scripts off; any one of those three being
            // present turns them on.
            scriptsEnabled = true;
         } else if (this.resources.isEmpty() && this.selectionListener == null && !this.scriptsRequested) {
            scriptsEnabled = false;
         } else {
            scriptsEnabled = true;
         }

         settings.setJavaScriptEnabled(scriptsEnabled);
         // The view gets no file, content-provider or network access and is told the network is
         // unavailable.
         webView.getSettings().setAllowFileAccess(false);
         webView.getSettings().setAllowContentAccess(false);
         webView.getSettings().setBlockNetworkLoads(true);
         webView.getSettings().setBlockNetworkImage(true);
         webView.setNetworkAvailable(false);
         // Pinch zoom works while the on-screen zoom buttons stay hidden.
         webView.getSettings().setSupportZoom(true);
         webView.getSettings().setBuiltInZoomControls(true);
         webView.getSettings().setDisplayZoomControls(false);
         // A wide viewport with overview mode opens pages zoomed out to fit their width.
         webView.getSettings().setLoadWithOverviewMode(true);
         webView.getSettings().setUseWideViewPort(true);
         // Font floors of 1 and a text zoom of 100 leave the page's own font sizes as they are.
         webView.getSettings().setMinimumFontSize(1);
         webView.getSettings().setMinimumLogicalFontSize(1);
         webView.getSettings().setTextZoom(100);
         webView.addOnLayoutChangeListener(new WebViewResizeListener());
         // Colour 0 is fully transparent, so whatever is behind the view shows through.
         webView.setBackgroundColor(0);
         return webView;
      } catch (Exception e) {
         if (webView != null) {
            try {
               webView.destroy();
            } catch (Throwable destroyError) {
               // A failure in destroy is swallowed, so the fallback view is still returned.
               o7.s_2.h(destroyError);
            }
         }
      }

      // The web view could not be set up: show the fallback text instead.
      TextView view = new TextView(ctx);
      String caption = this.fallbackText;
      view.setText(caption);
      // Gravity 17 is Gravity.CENTER; the padding is 32 pixels on each side.
      view.setGravity(17);
      view.setPadding(32, 32, 32, 32);
      // The same text serves as the accessibility description.
      view.setContentDescription(caption);
      return view;
   }
}
