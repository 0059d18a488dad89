/*
 * Turns an Office document into a PDF by loading it into an off-screen WebView, checking in page
 * script that its layout is complete, then drawing each page into a bitmap placed on a PdfDocument
 * page. render() attaches the WebView to the host window's decor view and waits for the document
 * to load and draw. A validation script then stores the page elements on window, and the Kotlin
 * side checks the page count and source text against them. Each page is then isolated in the body,
 * the viewport is grown until the page fits at the WebView's scale, and the page is rasterized
 * within a shared pixel budget before the document is written on the IO dispatcher. The finally
 * block closes the document and detaches and destroys the WebView on every exit path.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.conversion.ConversionException
import app.conversion.ConversionFailure
import app.render.RenderSession
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * checkCancelled returns nothing, so it can only stop a render by throwing; it is called before
 * and between each expensive step.
 */
internal class OfficePdfRenderer(
    private val checkCancelled: () -> Unit,
    private val context: Context,
    private val request: DocumentConversionRequest,
    private val onProgress: (Float?) -> Unit,
    private val outputFile: File
) {
    /**
     * Rejected layouts end in IllegalArgumentException from require, and more than 100 pages ends
     * in ConversionException with PageLimit.
     */
    suspend fun render() {
        checkCancelled()
        val host = DocumentRenderer.contextToActivity(context)
        // The WebView must be attached to a real window to lay out and draw, so a context that
        // yields no activity window fails here.
        val decor = host?.window?.decorView as? ViewGroup
            ?: throw IllegalArgumentException("A live viewer window is required")
        // Off-screen, software-rendered WebView attached to the window so that it lays out and draws
        val viewport = 2048
        val webView = WebView(context)
        // The layout scripts below need JavaScript, while network, file and content loads stay
        // off, so page content comes only from what loadDocument supplies.
        webView.settings.javaScriptEnabled = true
        webView.settings.blockNetworkLoads = true
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.setInitialScale(100)
        webView.settings.offscreenPreRaster = true
        webView.importantForAccessibility = WebView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        webView.isClickable = false
        // Moving the view far to the right keeps it attached and laid out while leaving it outside
        // the visible window area.
        webView.translationX = 16_384f
        // A software layer lets webView.draw paint the content into the plain bitmap Canvas used
        // for each page.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.measure(
            View.MeasureSpec.makeMeasureSpec(viewport, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(viewport, View.MeasureSpec.EXACTLY)
        )
        webView.layout(0, 0, viewport, viewport)
        decor.addView(webView, ViewGroup.MarginLayoutParams(viewport, viewport))
        val document = PdfDocument()
        // The session guards preparePage and is handed to writeDocument at the end.
        val session = RenderSession(checkCancelled) { context }
        try {
            // withTimeout throws when a stage runs too long, and the finally block below still
            // releases the WebView and document.
            withTimeout(30_000L) { loadDocument(webView, request) }
            checkCancelled()
            // Sequence 0 marks the initial render; per-page waits use 4 * index + attempt + 1, so
            // page 2 on attempt 1 uses 10 and no two waits share a number.
            withTimeout(20_000L) { awaitRender(webView, 0L) }
            // The script returns ok false with a reason at the first failed check, and ok true
            // with each page's size and text otherwise. Slide canvases are used when present, else
            // .doc-page elements, up to 100, and hidden ancestors are forced visible. Every image
            // must be a loaded data:image URL inside its page and unclipped by overflow ancestors,
            // with 1px tolerance. Every non-whitespace text node must have boxes inside the page
            // and its clipping ancestors. The node and character counters run across all pages,
            // while the element limit is per page. Text inside .doc-image-fallback is skipped.
            val layout = DocumentRenderer.evaluateScript(webView,
                """(() => { try {
  if(document.fonts && document.fonts.status!=='loaded') return JSON.stringify({ok:false,reason:'font'});
  // An equation is drawn only where this WebView lays out MathML; never as loose tokens.
  if(document.querySelector('math') && typeof MathMLElement==='undefined') return JSON.stringify({ok:false,reason:'math'});
  const deck=document.querySelectorAll('.slide-canvas,.pptx-hidden-slide-canvas');
  const pages=Array.from(deck.length ? deck : document.querySelectorAll('.doc-page'));
  if(!pages.length || pages.length>100) return JSON.stringify({ok:false,reason:'pages'});
  for(const page of pages) { for(let parent=page;parent && parent!==document.body;parent=parent.parentElement) {
    parent.hidden=false;parent.style.setProperty('display','block','important');
    parent.style.setProperty('content-visibility','visible','important');
  }}
  let units=0,nodes=0;
  const result=[];
  for(const page of pages) {
    const r=page.getBoundingClientRect();
    if(!Number.isFinite(r.width)||!Number.isFinite(r.height)||r.width<=0||r.height<=0||r.width>4096||r.height>4096||r.width*r.height>12000000)
      return JSON.stringify({ok:false,reason:'bounds'});
    const elements=Array.from(page.querySelectorAll('*'));
    if(elements.length>100000) return JSON.stringify({ok:false,reason:'elements'});
    for(const element of [page,...elements]) {
      const css=getComputedStyle(element);
      // A CSS image has no public loaded-image/geometry receipt. Refuse it instead of
      // silently accepting a missing or cropped background as a complete page.
      if(css.backgroundImage && css.backgroundImage.includes('url('))
        return JSON.stringify({ok:false,reason:'background-image'});
    }
    for(const image of page.querySelectorAll('img')) {
      if(!image.src.startsWith('data:image/') || !image.complete || image.naturalWidth<=0 || image.naturalHeight<=0)
        return JSON.stringify({ok:false,reason:'image'});
      const rect=image.getBoundingClientRect();
      if(!Number.isFinite(rect.width)||!Number.isFinite(rect.height)||rect.width<=0||rect.height<=0||
         rect.left<r.left-1||rect.right>r.right+1||rect.top<r.top-1||rect.bottom>r.bottom+1)
        return JSON.stringify({ok:false,reason:'image-page-clip'});
      for(let parent=image.parentElement;parent && parent!==page;parent=parent.parentElement) {
        const css=getComputedStyle(parent),box=parent.getBoundingClientRect();
        if((css.overflowX==='hidden'||css.overflowX==='clip')&&(rect.left<box.left-1||rect.right>box.right+1)||
           (css.overflowY==='hidden'||css.overflowY==='clip')&&(rect.top<box.top-1||rect.bottom>box.bottom+1))
          return JSON.stringify({ok:false,reason:'image-block-clip'});
      }
    }
    const walker=document.createTreeWalker(page,NodeFilter.SHOW_TEXT);
    let node,text='';
    while(node=walker.nextNode()) {
      if(++nodes>100000) return JSON.stringify({ok:false,reason:'nodes'});
      if(node.parentElement.closest('.doc-image-fallback')) continue;
      const value=node.textContent;
      if(!value.trim()) {text+=value;continue;}
      units+=value.length;
      if(units>2097152) return JSON.stringify({ok:false,reason:'text'});
      const range=document.createRange();range.selectNodeContents(node);
      const rects=Array.from(range.getClientRects());
      if(!rects.length) return JSON.stringify({ok:false,reason:'hidden-text'});
      for(const rect of rects) {
        if(rect.left<r.left-1 || rect.right>r.right+1 || rect.top<r.top-1 || rect.bottom>r.bottom+1)
          return JSON.stringify({ok:false,reason:'page-clip'});
        for(let p=node.parentElement;p && p!==page;p=p.parentElement) {
          const css=getComputedStyle(p),box=p.getBoundingClientRect();
          if((css.overflowX==='hidden'||css.overflowX==='clip')&&(rect.left<box.left-1||rect.right>box.right+1)||
             (css.overflowY==='hidden'||css.overflowY==='clip')&&(rect.top<box.top-1||rect.bottom>box.bottom+1))
            return JSON.stringify({ok:false,reason:'block-clip'});
        }
      }
      text+=value;
    }
    result.push({width:r.width,height:r.height,text:text});
  }
  window.__ufoConversionPages=pages;
  return JSON.stringify({ok:true,pages:result});
} catch(e) {return JSON.stringify({ok:false,reason:'layout'});} })()""")
            // The script's reason string is carried into the exception message.
            require(layout.optBoolean("ok")) { "Incomplete Office layout: " + layout.optString("reason") }
            val pages = layout.getJSONArray("pages")
            // The script already caps pages at 100; this check maps the case to the specific
            // PageLimit failure.
            if (pages.length() > 100) throw ConversionException(ConversionFailure.PageLimit)
            require(pages.length() > 0)
            // When the request knows its page count, the layout must match it exactly.
            if (request.expectedPageCount != null) {
                require(pages.length() == request.expectedPageCount)
            }
            // Every non-empty source text must appear in the laid-out page text
            val renderedText = normalizeText(
                (0 until pages.length()).joinToString("\n") { pages.getJSONObject(it).getString("text") }
            )
            // Each source text, once normalized, must occur within the normalized text of all
            // pages joined by newlines; texts that normalize to empty are skipped.
            for (source in request.sourceTexts()) {
                val expected = normalizeText(source)
                require(expected.isEmpty() || renderedText.contains(expected)) { "Office layout omitted source text" }
            }
            // Pixel budget shared by all page bitmaps, bounded by the free heap
            val runtime = Runtime.getRuntime()
            // Free heap is the maximum heap minus what is in use; with 512 MB max and 200 MB used,
            // 312 MB remain, one eighth is 39 million, and the cap keeps the budget at 24 million
            // pixels.
            val availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
            // coerceAtLeast keeps the budget non-negative if usage already exceeds the maximum.
            val rasterBudget = minOf(24_000_000L, (availableMemory / 8).coerceAtLeast(0L))
            var usedPixels = 0L
            for (index in 0 until pages.length()) {
                checkCancelled()
                val page = pages.getJSONObject(index)
                // Sizes are rounded up and rechecked against the same limits the script applied.
                val width = ceil(page.getDouble("width")).toInt()
                val height = ceil(page.getDouble("height")).toInt()
                require(width in 1..4096 && height in 1..4096 && height.toLong() * width <= 12_000_000L)
                // The page is moved alone into the body, with its padding, font size and line
                // height pinned to their computed values, and the root and body are set to the
                // page width. ok is reported only if the page then sits at 0,0 with a size within
                // 1px of the size measured earlier. replaceChildren takes earlier pages out of the
                // body, but the stored array still holds them.
                val admitted = DocumentRenderer.evaluateScript(
                    webView,
                    """
                    (() => { const page=window.__ufoConversionPages[$index];
                    document.body.replaceChildren(page); page.hidden=false;
                    page.style.setProperty('display','block','important');
                    page.style.setProperty('margin','0','important');
                    page.style.setProperty('position','relative','important');
                    const css=getComputedStyle(page);
                    page.style.setProperty('padding',css.padding,'important');
                    page.style.setProperty('font-size',css.fontSize,'important');
                    page.style.setProperty('line-height',css.lineHeight,'important');
                    document.documentElement.style.width='${width}px';
                    document.body.style.width='${width}px';
                    const r=page.getBoundingClientRect();
                    return JSON.stringify({ok:r.left===0 && r.top===0 && Math.abs(r.width-${page.getDouble("width")})<1 && Math.abs(r.height-${page.getDouble("height")})<1}); })()
                """.trimIndent()
                )
                require(admitted.optBoolean("ok")) { "Office viewport changed the admitted page" }
                val scale = webView.scale.toDouble()
                // webView.scale is the zoom the WebView draws with; values outside 0.1 to 8 are
                // rejected.
                require(scale.isFinite() && 0.1 <= scale && scale <= 8.0)
                // For example, an 800px page at scale 1.5 starts with a 1200px viewport.
                var viewportWidth = ceil(width * scale).toInt()
                var viewportHeight = ceil(height * scale).toInt()
                var drawScale = scale
                var stable = false
                var attempt = 0
                // Grow the viewport until the page fits at the scale the WebView draws with
                while (attempt < 4) {
                    checkCancelled()
                    require(viewportWidth in 1..8192 && viewportHeight in 1..8192)
                    val viewportPixels = viewportWidth.toLong() * viewportHeight
                    // Each viewport is capped at 12 million pixels, so 4096 by 2930 passes and
                    // 4096 by 4096 fails.
                    require(viewportPixels <= 12_000_000L) { "Native PDF aggregate raster budget exceeded" }
                    val params = requireNotNull(webView.layoutParams)
                    params.width = viewportWidth
                    params.height = viewportHeight
                    // The layout params are written back so the parent's params match the size
                    // forced by measure and layout.
                    webView.layoutParams = params
                    webView.measure(
                        View.MeasureSpec.makeMeasureSpec(viewportWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(viewportHeight, View.MeasureSpec.EXACTLY)
                    )
                    webView.layout(0, 0, viewportWidth, viewportHeight)
                    val sequence = 4L * index + attempt + 1L
                    withTimeout(20_000L) { awaitRender(webView, sequence) }
                    val drawn = DocumentRenderer.evaluateScript(
                        webView,
                        """
                        (() => { const r=document.body.firstElementChild.getBoundingClientRect();
                        return JSON.stringify({ok:r.left===0 && r.top===0 && Math.abs(r.width-${page.getDouble("width")})<1 && Math.abs(r.height-${page.getDouble("height")})<1}); })()
                    """.trimIndent()
                    )
                    require(drawn.optBoolean("ok")) { "Office layout changed at the draw viewport" }
                    drawScale = webView.scale.toDouble()
                    require(drawScale.isFinite() && 0.1 <= drawScale && drawScale <= 8.0) { "Invalid Office draw scale" }
                    val neededWidth = ceil(width * drawScale).toInt()
                    val neededHeight = ceil(height * drawScale).toInt()
                    // With an 800 by 600 page and a 1200 by 900 viewport, a scale of 2.0 needs
                    // 1600 by 1200, so the viewport grows to that and the loop retries.
                    if (neededWidth <= viewportWidth && neededHeight <= viewportHeight) {
                        stable = true
                        break
                    }
                    viewportWidth = max(viewportWidth, neededWidth)
                    viewportHeight = max(viewportHeight, neededHeight)
                    attempt++
                }
                // After four attempts without a fit, the page is rejected.
                require(stable) { "Office page exceeds its stable native draw viewport" }
                // Unrounded draw sizes are kept so the bitmap scale below is exact.
                val drawWidth = width * drawScale
                val drawHeight = height * drawScale
                require(
                    drawWidth > 0.0 && drawHeight > 0.0 &&
                        ceil(drawWidth) <= viewportWidth && ceil(drawHeight) <= viewportHeight
                ) { "Office page exceeds its native draw viewport" }
                // Split the remaining pixel budget evenly over the pages still to draw
                val (rasterWidth, rasterHeight) = fitRasterSize(
                    ceil(drawWidth).toInt(),
                    ceil(drawHeight).toInt(),
                    (rasterBudget - usedPixels) / (pages.length() - index)
                )
                // The raster size actually returned is charged against the budget.
                usedPixels += rasterHeight.toLong() * rasterWidth
                checkCancelled()
                // Without a requested size, CSS pixels become points at 0.75 per pixel, so 800px
                // gives 600pt.
                val pageWidthPoints = request.pageSizePoints?.first ?: (width * 0.75)
                val pageHeightPoints = request.pageSizePoints?.second ?: (0.75 * height)
                // Page sizes are held between 1 and 14400 points.
                require(pageWidthPoints in 1.0..14400.0 && pageHeightPoints in 1.0..14400.0)
                session.runGuarded { preparePage(webView, page, index, width, height) }
                val pageNumber = index + 1
                // PDF page numbers start at 1, and the page size is rounded up to whole points.
                val pdfPage = document.startPage(
                    PdfDocument.PageInfo.Builder(
                        ceil(pageWidthPoints).toInt(),
                        ceil(pageHeightPoints).toInt(),
                        pageNumber
                    ).create()
                )
                try {
                    pdfPage.canvas.drawColor(Color.WHITE)
                    pdfPage.canvas.save()
                    // The canvas is scaled so raster pixels map onto points; a 1200px raster on a
                    // 600pt page gives 0.5.
                    pdfPage.canvas.scale(
                        (pageWidthPoints / rasterWidth).toFloat(),
                        (pageHeightPoints / rasterHeight).toFloat()
                    )
                    // One bitmap per page, recycled in finally even when drawing throws.
                    val bitmap = Bitmap.createBitmap(rasterWidth, rasterHeight, Bitmap.Config.ARGB_8888)
                    try {
                        // The view is scrolled to the origin so the draw starts at the page's
                        // top-left corner.
                        webView.scrollTo(0, 0)
                        val canvas = Canvas(bitmap)
                        // Draw pixels are scaled to raster pixels; a 1600px draw width into a
                        // 1200px raster gives 0.75.
                        canvas.scale((rasterWidth / drawWidth).toFloat(), (rasterHeight / drawHeight).toFloat())
                        webView.draw(canvas)
                        pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    } finally {
                        bitmap.recycle()
                    }
                    pdfPage.canvas.restore()
                } finally {
                    // A started page is always finished, even on failure, before the document is
                    // closed.
                    document.finishPage(pdfPage)
                }
                // Progress is the fraction of pages drawn; null is sent afterwards while the file
                // is written.
                onProgress(pageNumber.toFloat() / pages.length())
                checkCancelled()
            }
            onProgress(null)
            // Writing moves to the IO dispatcher and receives the same runtime and session.
            withContext(Dispatchers.IO) {
                writeDocument(checkCancelled, outputFile, runtime, session, document)
            }
        } finally {
            // Runs on success, failure, timeout and cancellation alike, freeing the document and
            // removing and destroying the WebView.
            document.close()
            decor.removeView(webView)
            webView.destroy()
        }
    }
}
