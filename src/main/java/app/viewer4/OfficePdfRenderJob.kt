/*
 * Turns an Office document that has already been converted to HTML into a PDF file by laying it
 * out in a hidden WebView attached to the current window. It runs in stages: load the content, run
 * a script that admits every page or rejects the layout, then bind each page in turn, size the
 * view until the page fits, and draw it into a PdfDocument page. Text and position data are
 * collected alongside the pages, and the finished document is handed to an export task. The
 * WebView and the PdfDocument are released on every exit path.
 */
package app.viewer4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.billing2.ExportTask
import app.json.JsonWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.browse.ActionFunction
import org.json.JSONObject
import app.document3.ConversionIssue
import app.document3.ErrorCodeException
import java.io.File
import kotlin.math.ceil

/**
 * Lays out an Office document in an off-screen WebView, checks that every page was
 * laid out completely, and draws each page into a PDF that is then written to a file.
 */
internal class OfficePdfRenderJob(
    private val gate: () -> Unit,
    private val context: Context,
    private val request: ContentHit,
    private val progress: (Float?) -> Unit,
    private val outputFile: File,
) {
    /**
     * Each stage runs only after the one before it succeeds. Any failure raises an exception, and
     * the finally block below still detaches and destroys the view and closes the PDF.
     */
    suspend fun run() {
        // The gate is called before the view is created and again at each stage boundary, so an
        // exception it throws stops the job before any further work is done.
        gate()
        val activity = DocumentLoader.asActivity(context)
        val window = activity?.window
        // The WebView has to be attached to a real window's decor view to lay out and draw, so a
        // context that resolves to no activity fails at this point.
        val root = window?.decorView as? ViewGroup
            ?: throw IllegalArgumentException("A live viewer window is required")
        val web = WebView(context)
        // JavaScript is required because every layout check and page binding below runs as a
        // script. Network loads and file or content access are switched off, so the page can use
        // only what loadContent puts into it.
        web.settings.javaScriptEnabled = true
        web.settings.blockNetworkLoads = true
        web.settings.allowFileAccess = false
        web.settings.allowContentAccess = false
        web.setInitialScale(100)
        // Pre-rastering lets the view paint while it sits outside the visible area.
        web.settings.offscreenPreRaster = true
        web.setImportantForAccessibility(WebView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        web.isClickable = false
        // Keeps the render view attached but far outside the visible area.
        web.translationX = 16_384f
        // A software layer lets web.draw render into the plain Bitmap canvas used for each page.
        web.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The view is first measured and laid out at a fixed 2048 by 2048 size. Each page loop
        // later replaces these layout params with its own size.
        web.measure(
            View.MeasureSpec.makeMeasureSpec(2_048, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2_048, View.MeasureSpec.EXACTLY)
        )
        web.layout(0, 0, 2_048, 2_048)
        root.addView(web, ViewGroup.MarginLayoutParams(2_048, 2_048))
        val pdf = PdfDocument()
        // The writer gathers per-page position data through invokeSafely and is later passed to
        // ExportTask together with the PDF.
        val writer = JsonWriter(gate, ActionFunction(context, 4))
        try {
            // withTimeout throws on expiry, so a load taking longer than 30 s or a first draw
            // taking longer than 20 s ends the job through the finally block.
            withTimeout(30_000L) { DocumentLoader.loadContent(web, request) }
            gate()
            withTimeout(20_000L) { DocumentLoader.awaitDraw(web, 0L) }
            // The admission script takes slide canvases if any exist, and otherwise takes
            // .doc-page elements. It unhides every ancestor of each page and checks page bounds,
            // background images and image completeness and clipping. It also checks that each
            // non-blank text node has visible boxes inside both the page and any overflow-clipping
            // ancestor, allowing 1 px of slack. The node and text-length counters run across all
            // pages, not per page. The admitted elements are stored on window so the per-page bind
            // script can reach them by index.
            val pages = DocumentLoader.renderWithTimeout(
                web,
                """
                (() => { try {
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
                } catch(e) {return JSON.stringify({ok:false,reason:'layout'});} })()
                """.trimIndent()
            ) as JSONObject
            // The script reports its failure as a reason string such as 'font' or 'page-clip', and
            // that string goes into the exception message.
            if (!pages.optBoolean("ok")) throw IllegalArgumentException("Incomplete Office layout: ${pages.optString("reason")}")
            val array = pages.getJSONArray("pages")
            // More than 100 pages raises the dedicated page-limit error code rather than a generic
            // argument failure.
            if (array.length() > 100) throw ErrorCodeException(ConversionIssue.PageLimit)
            require(array.length() > 0)
            // When the request fixes a page count, the admitted count must match it exactly.
            // Otherwise require throws IllegalArgumentException.
            request.exactPages?.let {
                require(array.length() == it)
            }
            val pageTextSeparator = "\n"
            // Page texts are joined with a newline so that text from adjacent pages does not run
            // together before normalization.
            val sourceText = (0 until array.length()).joinToString(pageTextSeparator) { index ->
                array.getJSONObject(index).getString("text")
            }
            val pageText = TextNormalizer.normalize(sourceText)
            // Every non-empty normalized source fragment must occur somewhere in the normalized
            // page text. If one is missing, layout dropped it. Fragments that normalize to empty
            // are skipped.
            request.getText().forEach {
                val nt = TextNormalizer.normalize(it)
                if (nt.isNotEmpty() && !pageText.contains(nt)) {
                    throw IllegalArgumentException("Office layout omitted source text")
                }
            }
            val activeRuntime = Runtime.getRuntime()
            // Heap headroom is the maximum heap minus the heap currently in use.
            val maxMemory = activeRuntime.maxMemory() - (activeRuntime.totalMemory() - activeRuntime.freeMemory())
            // The budget is counted in pixels. For example, 256,000,000 bytes of headroom divided
            // by 8 gives 32,000,000, which is capped to 24,000,000. Negative headroom gives a
            // budget of 0, so the first page fails.
            val rasterBudget = minOf(24_000_000L, maxOf(0L, maxMemory / 8))
            val pageCount = array.length()
            var rasterTotal = 0L
            for (pageIndex in 0 until pageCount) {
                gate()
                val page = array.getJSONObject(pageIndex)
                // Reported CSS sizes are rounded up, so a width of 816.4 becomes 817.
                val pageWidth = ceil(page.getDouble("width")).toInt()
                val pageHeight = ceil(page.getDouble("height")).toInt()
                // These bounds repeat the script's limits on the rounded integers.
                require(pageWidth in 1..4096 && pageHeight in 1..4096 && pageWidth.toLong() * pageHeight <= 12_000_000L)
                // The bind script leaves only this page in the body. It pins display, margin,
                // position, padding, font size and line height with !important, so that changing
                // the viewport width cannot reflow the page. It then confirms that the page sits
                // at the origin and that its size is within 1 px of the admitted size.
                val bindPage = DocumentLoader.renderWithTimeout(
                    web,
                    """
                    (() => { const page=window.__ufoConversionPages[$pageIndex];
                    document.body.replaceChildren(page); page.hidden=false;
                    page.style.setProperty('display','block','important');
                    page.style.setProperty('margin','0','important');
                    page.style.setProperty('position','relative','important');
                    const css=getComputedStyle(page);
                    page.style.setProperty('padding',css.padding,'important');
                    page.style.setProperty('font-size',css.fontSize,'important');
                    page.style.setProperty('line-height',css.lineHeight,'important');
                    document.documentElement.style.width='${pageWidth}px';
                    document.body.style.width='${pageWidth}px';
                    const r=page.getBoundingClientRect();
                    return JSON.stringify({ok:r.left===0 && r.top===0 && Math.abs(r.width-${page.getDouble("width")})<1 && Math.abs(r.height-${page.getDouble("height")})<1}); })()
                    """.trimIndent()
                ) as JSONObject
                if (!bindPage.optBoolean("ok")) {
                    throw IllegalArgumentException("Office viewport changed the admitted page")
                }
                // The scale is read after binding because the WebView sets it, and the allowed
                // range is 0.1 to 8.
                val viewScale = web.scale.toDouble()
                require(viewScale.isFinite() && viewScale in 0.1..8.0)
                // The first viewport size is the page size times the scale. For example, 816 × 1.5
                // gives 1224.
                var layoutWidth = ceil(pageWidth * viewScale).toInt()
                var layoutHeight = ceil(pageHeight * viewScale).toInt()
                var drawScale = 0.0
                var stable = false
                // Grows the viewport until the drawn page fits inside it, with at most four tries.
                for (attempt in 0 until 4) {
                    gate()
                    require(layoutWidth in 1..8192 && layoutHeight in 1..8192)
                    val rasterArea = layoutWidth.toLong() * layoutHeight
                    // The area must fit both the per-page cap and what remains of the shared
                    // budget after earlier pages. Two pages of 2000 × 3000 use 12,000,000 of the
                    // 24,000,000 budget.
                    require(rasterArea <= 12_000_000L && rasterArea <= rasterBudget - rasterTotal) {
                        "Native PDF aggregate raster budget exceeded"
                    }
                    // The layout params exist because addView set them above.
                    val resizeRequired = requireNotNull(web.layoutParams)
                    resizeRequired.width = layoutWidth
                    resizeRequired.height = layoutHeight
                    web.layoutParams = resizeRequired
                    web.measure(
                        View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY)
                    )
                    web.layout(0, 0, layoutWidth, layoutHeight)
                    // The second argument is distinct for each page and attempt, since attempt is
                    // below 4, and it never reuses the initial 0. For example, page 2 on attempt 1
                    // gives 10.
                    withTimeout(20_000L) { DocumentLoader.awaitDraw(web, pageIndex * 4L + attempt + 1L) }
                    // After the resize and redraw, the page is checked again for position and
                    // size, because the new viewport could have reflowed it.
                    val verifyBound =
                        DocumentLoader.renderWithTimeout(
                            web,
                            """
                        (() => { const r=document.body.firstElementChild.getBoundingClientRect();
                        return JSON.stringify({ok:r.left===0 && r.top===0 && Math.abs(r.width-${page.getDouble("width")})<1 && Math.abs(r.height-${page.getDouble("height")})<1}); })()
                            """.trimIndent()
                        ) as JSONObject
                    if (!verifyBound.optBoolean("ok")) {
                        throw IllegalArgumentException("Office layout changed at the draw viewport")
                    }
                    // The scale is read again because resizing can change it.
                    val finalScale = web.scale.toDouble()
                    if (!finalScale.isFinite() || finalScale !in 0.1..8.0) {
                        throw IllegalArgumentException("Invalid Office draw scale")
                    }
                    drawScale = finalScale
                    val measuredWidth = ceil(pageWidth * finalScale).toInt()
                    val measuredHeight = ceil(pageHeight * finalScale).toInt()
                    // If the page drawn at the new scale fits, this viewport is final.
                    if (measuredWidth <= layoutWidth && measuredHeight <= layoutHeight) {
                        stable = true
                        break
                    }
                    // Otherwise the viewport grows to the measured size. For example, a scale
                    // change to 1.6 needs 1306 px against 1224, so the next attempt uses 1306.
                    layoutWidth = maxOf(layoutWidth, measuredWidth)
                    layoutHeight = maxOf(layoutHeight, measuredHeight)
                }
                if (!stable) throw IllegalArgumentException("Office page exceeds its stable native draw viewport")
                // Only the accepted final viewport area is charged to the shared raster budget.
                rasterTotal += layoutWidth.toLong() * layoutHeight
                val widthPx = pageWidth * drawScale
                val heightPx = pageHeight * drawScale
                // Writing the test as !(x > 0.0) also rejects NaN.
                if (!(widthPx > 0.0) || !(heightPx > 0.0) || ceil(widthPx) > layoutWidth || ceil(heightPx) > layoutHeight) {
                    throw IllegalArgumentException("Office page exceeds its native draw viewport")
                }
                gate()
                // Without explicit media sizes, CSS pixels are converted to points at 72/96, so
                // 816 px becomes 612 pt.
                val widthPt = request.media?.first?.toDouble() ?: (pageWidth * 0.75)
                val heightPt = request.media?.second?.toDouble() ?: (pageHeight * 0.75)
                require(widthPt in 1.0..14_400.0 && heightPt in 1.0..14_400.0)
                // Positions are captured while this page is bound and sized in the view.
                writer.invokeSafely("Positions") {
                    DocumentLoader.capturePositions(web, page, pageIndex, pageWidth, pageHeight)
                }
                // PDF page numbers start at 1, and the page size is the point size rounded up.
                val pdfPage = pdf.startPage(
                    PdfDocument.PageInfo.Builder(ceil(widthPt).toInt(), ceil(heightPt).toInt(), pageIndex + 1).create()
                )
                try {
                    // The white fill covers the whole page before the scale is applied, including
                    // any area the bitmap does not reach.
                    pdfPage.canvas.drawColor(Color.WHITE)
                    pdfPage.canvas.save()
                    // This maps drawn pixels onto points. For example, 816 × 2.0 gives 1632 px,
                    // and 612 pt divided by 1632 gives a canvas scale of 0.375.
                    pdfPage.canvas.scale((widthPt / widthPx).toFloat(), (heightPt / heightPx).toFloat())
                    // The bitmap matches the viewport, so it is capped at 12,000,000 pixels, or
                    // 48,000,000 bytes at 4 bytes per pixel.
                    val bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)
                    try {
                        // Scrolling to the origin ensures the drawing starts at the page's
                        // top-left corner, which the bind checks placed at 0,0.
                        web.scrollTo(0, 0)
                        web.draw(Canvas(bitmap))
                        pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    } catch (e: Throwable) {
                        // On failure the bitmap is recycled before the exception is rethrown. The
                        // success path recycles it just below.
                        bitmap.recycle()
                        throw e
                    }
                    bitmap.recycle()
                    pdfPage.canvas.restore()
                } catch (e: Throwable) {
                    // The started page is finished before the outer finally closes the document.
                    pdf.finishPage(pdfPage)
                    throw e
                }
                pdf.finishPage(pdfPage)
                // Progress is the fraction of pages done, so page 3 of 4 reports 0.75.
                progress.invoke((pageIndex + 1).toFloat() / array.length())
                gate()
            }
            // Null is sent once all pages are drawn and before export begins.
            progress.invoke(null)
            val persist = ExportTask(gate, outputFile, activeRuntime, writer, pdf)
            // Export runs off the main thread and must complete here, because the finally block
            // closes the PDF right after.
            withContext(Dispatchers.Default) { persist() }
        } finally {
            // The cleanup order is to close the PDF, detach the view from the window, and then
            // destroy it. This runs after success, failure or timeout alike.
            pdf.close()
            root.removeView(
                web
            )
            web.destroy()
        }
    }
}
