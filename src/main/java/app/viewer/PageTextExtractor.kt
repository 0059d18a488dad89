package app.viewer

import android.webkit.WebView
import concurrency.runWithTimeout
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PageTextExtractor {
    // Number of evaluations running on each WebView; JavaScript stays enabled
    // until the last one finishes.
    val jsUsageCounts = WeakHashMap<WebView, Int>()

    /**
     * Finds the first text character or image visible at the top of the
     * viewport. The script returns the character offset (-1 for an image),
     * the negated top edge in thousandths of a pixel and the child-index path
     * from document.body to the node.
     */
    suspend fun readPageText(view: WebView): List<Int>? {
        // Filter 5 shows elements and text nodes. Each text run is binary-searched for its first
        // character whose bottom is below the viewport top. 22 tries cover the 4194304-character
        // cap, and the step, sibling and depth caps bound the work on large pages.
        val script = "(" + "function(){\n" +
            "  var root=document.body;if(!root)return null;\n" +
            "  var walker=document.createTreeWalker(root,5),node,steps=0;\n" +
            "  while((node=walker.nextNode()) && ++steps<=100000){\n" +
            "    var text=node.nodeType===3;\n" +
            "    if(!text && !/^(IMG|SVG|IMAGE)$/.test(node.nodeName.toUpperCase()))continue;\n" +
            "    var length=text?node.length:0;if(text && (!length || length>4194304))continue;\n" +
            "    var range=document.createRange();\n" +
            "    if(text)range.selectNodeContents(node);\n" +
            "    var rect=text?range.getBoundingClientRect():node.getBoundingClientRect();\n" +
            "    if(rect.bottom<=0 || rect.top>=innerHeight || rect.width<=0 || rect.height<=0)continue;\n" +
            "    var character=-1;\n" +
            "    if(text){\n" +
            "      var low=0,high=length-1;\n" +
            "      for(var tries=0;low<high && tries<22;tries++){\n" +
            "        var mid=Math.floor((low+high)/2);range.setStart(node,mid);range.setEnd(node,mid+1);\n" +
            "        if(range.getBoundingClientRect().bottom>0)high=mid;else low=mid+1;\n" +
            "      }\n" +
            "      character=low;range.setStart(node,low);range.setEnd(node,low+1);rect=range.getBoundingClientRect();\n" +
            "    }\n" +
            "    var path=[],current=node,work=0;\n" +
            "    while(current!==root){\n" +
            "      if(!current || path.length>=64)return null;\n" +
            "      var index=0,sibling=current;\n" +
            "      while((sibling=sibling.previousSibling)){if(++index>100000 || ++work>100000)return null;}\n" +
            "      path.unshift(index);current=current.parentNode;\n" +
            "    }\n" +
            "    var inset=Math.round(-rect.top*1000);\n" +
            "    if(!Number.isFinite(inset) || Math.abs(inset)>1000000000)return null;\n" +
            "    return [character,inset].concat(path);\n" +
            "  }\n" +
            "  return null;\n" +
            "})()"
        // Null when evaluation is not allowed, fails or times out.
        val raw = evaluateScript(view, script) ?: return null
        // Reject oversized or malformed results before parsing.
        if (raw.length > 770 || !raw.startsWith('[') ||
            !raw.endsWith(']')
        ) {
            return null
        }
        // Only the list body is parsed, so the brackets are dropped.
        return raw.substring(1, raw.length - 1).parseIndexList()
    }

    suspend fun evaluateScript(
        webView: WebView,
        script: String,
    ): String? {
        // A ReaderWebView is evaluated only once its content admission is granted.
        val canEvaluate = webView.isAttachedToWindow &&
            (webView !is ReaderWebView ||
                webView.contentAdmissionGranted)
        if (!canEvaluate) return null
        // Enable JavaScript only for the evaluation and disable it again when
        // the last concurrent evaluation on this view ends.
        jsUsageCounts[webView] = (jsUsageCounts[webView] ?: 0) + 1
        try {
            webView.settings.javaScriptEnabled = true
            // Caps the wait for the callback at one second.
            return runWithTimeout(READ_PAGE_TEXT_TIMEOUT_MS) {
                suspendCancellableCoroutine<String?> { continuation ->
                    webView.evaluateJavascript(script) { result -> continuation.resume(result) }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown after the cleanup below.
            throw e
        } catch (e: RuntimeException) {
            // Any other runtime failure gives null, the same as no result.
            return null
        } finally {
            // A missing entry counts as one, so the view still gets JavaScript disabled.
            val remaining = (jsUsageCounts[webView] ?: 1) - 1
            if (remaining > 0) {
                jsUsageCounts[webView] = remaining
            } else {
                jsUsageCounts.remove(webView)
                // A failure here must not replace the evaluation's result.
                runCatching {
                    webView.settings.javaScriptEnabled = false
                }
            }
        }
    }
}

private const val READ_PAGE_TEXT_TIMEOUT_MS = 1_000L
