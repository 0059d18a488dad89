/*
 * Bundles many unrelated small jobs into one no-argument function object: the constructor fixes an
 * integer selector and an untyped payload, and each invoke casts the payload to the type its
 * branch expects and returns that branch's result, or Unit when the branch only has side effects.
 * Most branches forward to a single call. The longer ones check a measured line-height ratio,
 * decode a raster image with sampling, scaling and EXIF orientation, decode a GIF into an animated
 * drawable, render an SVG into a bitmap, and build a blank image file request. A payload of the
 * wrong type fails only when invoke runs, as a cast exception.
 */
package app.strings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.core2.TaggedHolder
import app.dispatch.TaskRunner as DispatchTaskRunner
import app.home.HomeBackground
import app.home.HomeCreationRequest
import app.home.getString
import app.home.ImageRequest as HomeImageRequest
import app.photo.PhotoPdfStore
import app.rtf.CompoundFileReader
import app.rtf.IssueType
import app.scan.ScanCorrection
import app.viewer.BitmapUtils
import app.viewer.StreamFilterTask
import app.viewer3.ConfirmPayload
import app.viewer3.DocumentRunning
import app.viewer3.StateContainer
import docx.model.DocxTextEditor
import docx.model.RevisionSummary
import document.render.HyperlinkOverlayController
import document.render.TextMeasurer
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ocr.OcrLanguages
import ooxml.OpcPackageReader
import support.SupportDrafter
import transform.Transformer
import androidx.compose.runtime.MutableFloatState

/** Runs one of several small tasks, chosen by [kind], on [payload]. */
class TaskRunner(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    /**
     * Kinds 0 through 28 each have a branch; every other value, negatives included, falls to the
     * last branch. The result type is Any?, so callers must cast it to what the chosen branch
     * returns.
     */
    override fun invoke(): Any? = when (kind) {
        // The navigate result is discarded; this branch always yields Unit.
        0 -> (payload as androidx.navigation.NavHostController).navigate("browse", ArgTaskRunner(10)).let { Unit }
        1 -> {
            // The branch yields true whatever this call does.
            a2.x_2.b((payload as HyperlinkOverlayController).pointerState)
            true
        }
        // Yields true only when applying r3.q_2(1.25f) through g3.p0_2.a changes the measured
        // height of the same text by a factor within 0.02 of 1.25. For example, heights of 40 and
        // 50 give 1.25, which is true; 40 and 49 give 1.225, off by 0.025, which is false.
        2 -> with(payload as TextMeasurer) {
            var looksRoundTripped = false
            try {
                val fontFamily = k3.r_2.h
                val fontSize = o7.r_2.k0(100)
                val style = androidx.compose.ui.text.TextStyle(
                    0L, fontSize, null, null, fontFamily, null, 0L, null, 0, 0, 0L, null, null,
                    null, 0, 16777181
                )
                // This is the baseline height; the second measurement differs from it only in the
                // copied style.
                val unit = measureTextHeight("mmmm", style)
                val lineSpaced = measureTextHeight(
                    "mmmm",
                    g3.p0_2.a(
                        style, 0L, 0L, null, null, null, null, 0L, null, r3.q_2(1.25f), 0L,
                        null, 0, 0L, null, null, 0, 16776703
                    )
                )
                // Requiring a positive baseline keeps the division from producing an infinite or
                // NaN ratio, and isFinite rejects a second height that is itself not finite.
                looksRoundTripped = unit > 0f &&
                    lineSpaced.isFinite() &&
                    abs(lineSpaced / unit - 1.25f) < 0.02f
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so an enclosing coroutine still stops; any other
                // exception just makes the check report false.
                throw ce
            } catch (e: Exception) {
                looksRoundTripped = false
            }
            looksRoundTripped
        }
        // run() must return an Iterable or the cast throws; the list from vd.o_2.n0 is handed out
        // wrapped read-only.
        3 -> Collections.unmodifiableList(
            vd.o_2.n0((payload as StreamFilterTask).run() as Iterable<*>)
        )
        4 -> (payload as Transformer).transform(0, null)
        // The callback is optional; when T is null nothing runs, and the branch still returns
        // true.
        5 -> {
            (payload as q.e0_2).T?.invoke()
            true
        }
        6 -> {
            // Yields null when the stored size is the unspecified value or b2.e_2.e reports it;
            // otherwise returns the size mapped through dragger.g.b.
            val dragger = payload as q3.b_2
            val sizeState = dragger.i
            // 9205357640488583168 is the packed "unspecified" value.
            if ((sizeState.value as b2.e_2).a == 9205357640488583168L ||
                b2.e_2.e((sizeState.value as b2.e_2).a)
            ) {
                null
            } else {
                dragger.g.b((sizeState.value as b2.e_2).a)
            }
        }
        7 -> {
            (payload as DispatchTaskRunner).run()
            Unit
        }
        8 -> (payload as r0.m_2).a()
        // The non-null cast throws if getSystemService returns null.
        9 -> (payload as r0.z_2).b.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Builds a fresh connection on each call, not in full-editor mode.
        10 -> (payload as r0.g0_2).g.let { BaseInputConnection(it, false) }
        11 -> {
            // Unless selection.z is set or the state held in selection.x.r is Touch, the result is
            // the unspecified packed value; otherwise the position comes from rb.d_2.b.
            val selection = payload as s0.h_2
            if (!selection.z && selection.x.r.value as s0.k_2 != s0.k_2.Touch) {
                b2.b_2(9205357640488583168L)
            } else {
                b2.b_2(
                    rb.d_2.b(selection.w, selection.x, selection.y, (selection.A.value as s3.l_2).a)
                )
            }
        }
        12 -> (payload as s8.k_2).y.value as c9.i_2
        13 -> DocxTextEditor.readStyles(payload as OpcPackageReader)
        14 -> {
            val summary = payload as RevisionSummary
            // Sums the counts per author; a count below 1 counts as 1.
            buildMap<String, Int> {
                // Records with a null author are skipped. For example, (A, 3), (A, 0) and (B, -2)
                // give A = 4 and B = 1.
                for (record in summary.records) {
                    val author = record.author ?: continue
                    val count = record.count
                    put(author, (get(author) ?: 0) + (if (count < 1) 1 else count))
                }
            }
        }
        15 -> {
            // Decodes in two passes. A bounds-only pass and an optional EXIF read both go through
            // bufferedSource.peek(), while the final decode reads bufferedSource itself, so the
            // early reads are expected to leave the data in place for the last one.
            val decoder = payload as t8.e_2
            val decodeOptions = BitmapFactory.Options()
            val originalRequest = decoder.b
            val imageSource = decoder.a
            val originalSource = t8.b_2(imageSource.v())
            val bufferedSource = fa.a_2.n(originalSource)

            // Pass 1: read decode bounds only
            decodeOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(ed.se_2(bufferedSource.peek(), 6), null, decodeOptions)

            // A throwable stored in originalSource.h is rethrown after each of the three reads, so
            // a read failure surfaces as an exception rather than as a bitmap built from partial
            // data.
            originalSource.h?.let { throw it }

            // If the bounds flag stayed set, the final decode would return no bitmap and the null
            // check below would throw.
            decodeOptions.inJustDecodeBounds = false

            val mimeType = decodeOptions.outMimeType
            // Ordinal 0 never applies orientation. Ordinal 1 reads EXIF only when the MIME type is
            // known and in t8.n_2.a. Ordinal 2 always reads it.
            val orientationInfo = when (decoder.d.ordinal) {
                0 -> t8.k_2.c
                1, 2 -> {
                    if (decoder.d.ordinal == 1 && (mimeType == null || mimeType !in t8.n_2.a)) {
                        t8.k_2.c
                    } else {
                        val exif = y4.h_2(ed.f2_2(ed.se_2(bufferedSource.peek(), 6)))
                        // Standard EXIF orientation codes: 2, 4, 5 and 7 include a mirror, and
                        // rotation is 180 for 3 and 4, 270 for 5 and 8, 90 for 6 and 7. For
                        // example, 7 gives a flip plus 90 degrees, and any value outside 2 to 8
                        // gives neither.
                        val orientation = exif.e(1, "Orientation")
                        val flipped = orientation == 2 || orientation == 7 ||
                            orientation == 4 || orientation == 5
                        val rotation = when (exif.e(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        t8.k_2(rotation, flipped)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

            val rotationDegrees = orientationInfo.b
            val isFlipped = orientationInfo.a

            originalSource.h?.let { throw it }

            decodeOptions.inMutable = false

            val requestedColorSpace = originalRequest.c
            val context = originalRequest.a
            val sizeResolver = originalRequest.d
            if (requestedColorSpace != null) {
                decodeOptions.inPreferredColorSpace = requestedColorSpace
            }
            decodeOptions.inPremultiplied = originalRequest.h

            var targetConfig = originalRequest.b

            // A flipped or rotated image is redrawn onto a software Canvas below, which cannot use
            // HARDWARE bitmaps, so a null or HARDWARE target becomes ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) &&
                (targetConfig == null || targetConfig == Bitmap.Config.HARDWARE)
            ) {
                targetConfig = Bitmap.Config.ARGB_8888
            }

            // When the request's g flag is set, an ARGB_8888 JPEG decodes as RGB_565; JPEG carries
            // no alpha, so no transparency is lost.
            if (originalRequest.g &&
                targetConfig == Bitmap.Config.ARGB_8888 &&
                decodeOptions.outMimeType == "image/jpeg"
            ) {
                targetConfig = Bitmap.Config.RGB_565
            }

            val outputConfig = decodeOptions.outConfig
            // outConfig comes from the bounds pass; a source that reports RGBA_F16 keeps that
            // precision unless the target is HARDWARE.
            val didlaConfig =
                outputConfig == Bitmap.Config.RGBA_F16 && targetConfig != Bitmap.Config.HARDWARE
            decodeOptions.inPreferredConfig =
                if (didlaConfig) Bitmap.Config.RGBA_F16 else targetConfig

            val metadata = imageSource.s()

            // Step 1: Estimate target size before loading the full bitmap
            if (metadata is t8.y_2 && sizeResolver == d9.g_2.c) {
                decodeOptions.inSampleSize = 1
                decodeOptions.inScaled = true
                decodeOptions.inDensity = metadata.u
                decodeOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val rawWidth = decodeOptions.outWidth
                val rawHeight = decodeOptions.outHeight
                // Non-positive bounds mean the bounds pass learned nothing, so the image decodes
                // at full size with no scaling.
                if (rawWidth > 0 && rawHeight > 0) {
                    // Under a 90 or 270 degree rotation, width and height are swapped so the
                    // request is compared with the image as it will be displayed.
                    val isPortrait = rotationDegrees == 90 || rotationDegrees == 270
                    val sourceWidth = if (isPortrait) rawHeight else rawWidth
                    val sourceHeight = if (isPortrait) rawWidth else rawHeight
                    val scale = originalRequest.e
                    val requestedWidth =
                        if (sizeResolver == d9.g_2.c) sourceWidth
                        else h9.g_2.d(sizeResolver.a, scale)
                    val requestedHeight =
                        if (sizeResolver == d9.g_2.c) sourceHeight
                        else h9.g_2.d(sizeResolver.b, scale)
                    // Integer division and highestOneBit give the largest power of two not above
                    // each ratio. For a 4000x3000 source and a 1000x1000 request, the ratios are 4
                    // and 3, giving 4 and 2; ordinal 0 takes the minimum, 2, and ordinal 1 the
                    // maximum, 4. A ratio below 1 yields 0, which is raised to 1 just below.
                    val widthSample = Integer.highestOneBit(sourceWidth / requestedWidth)
                    val heightSample = Integer.highestOneBit(sourceHeight / requestedHeight)

                    var inSampleSize = when (scale.ordinal) {
                        0 -> min(widthSample, heightSample)
                        1 -> max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    decodeOptions.inSampleSize = inSampleSize

                    val sampledWidth = sourceWidth / inSampleSize.toDouble()
                    val sampledHeight = sourceHeight / inSampleSize.toDouble()
                    // The sampling leaves a fractional remainder. Continuing the example, ordinal
                    // 0 has sampled 2000x1500, and the ratios 0.5 and 0.667 give 0.667, so the
                    // result is 1333x1000, covering the box. Ordinal 1 has sampled 1000x750, and
                    // the ratios 1.0 and 1.333 give 1.0, so no scaling is applied and the image
                    // fits inside.
                    val fractionalScale = when (scale.ordinal) {
                        0 -> max(
                            requestedWidth / sampledWidth,
                            requestedHeight / sampledHeight
                        )

                        1 ->
                            min(
                                requestedWidth / sampledWidth,
                                requestedHeight / sampledHeight
                            )

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // When the request's f flag is set, the image is never enlarged beyond its
                    // sampled size.
                    val clampedScale =
                        if (originalRequest.f && fractionalScale > 1.0) 1.0 else fractionalScale
                    val shouldScale = clampedScale != 1.0
                    decodeOptions.inScaled = shouldScale
                    if (shouldScale) {
                        // The fractional scale becomes a density ratio with Int.MAX_VALUE on one
                        // side to keep precision. For example, a scale of 0.667 gives an inDensity
                        // of Int.MAX_VALUE and a target of about 1.43 billion.
                        if (clampedScale > 1.0) {
                            decodeOptions.inDensity =
                                (Int.MAX_VALUE / clampedScale).roundToInt()
                            decodeOptions.inTargetDensity =
                                Int.MAX_VALUE
                        } else {
                            decodeOptions.inDensity = Int.MAX_VALUE
                            decodeOptions.inTargetDensity =
                                (Int.MAX_VALUE * clampedScale).roundToInt()
                        }
                    }
                } else {
                    decodeOptions.inSampleSize = 1
                    decodeOptions.inScaled = false
                }
            }

            // Step 2: Decode the full bitmap with sampling/scaling applied
            val decodedBitmap = bufferedSource.use {
                // use closes bufferedSource once the final decode is done, even if the decode
                // throws.
                BitmapFactory.decodeStream(ed.se_2(it, 6), null, decodeOptions)
            }

            originalSource.h?.let { throw it }

            checkNotNull(decodedBitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not" +
                    " decode the image data read from the input source (e.g. network, disk, or" +
                    " memory) as it's not encoded as a valid image format."
            }
            // The bitmap's density is set to the display dpi whatever densities the decode itself
            // used.
            decodedBitmap.density = context.resources.displayMetrics.densityDpi

            val finalBitmap =
                if (!isFlipped && rotationDegrees <= 0) {
                    decodedBitmap
                } else {
                    val matrix = Matrix()
                    // Flip and rotation both pivot on the centre, which can push the bounds off
                    // the origin.
                    val pivotX = decodedBitmap.width / 2f
                    val pivotY = decodedBitmap.height / 2f

                    // Apply horizontal flip first if needed.
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, pivotX, pivotY)
                    }

                    // Then apply rotation if needed.
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }

                    // Shift the result back so that its bounds start at the origin.
                    val transformedBounds = RectF(
                        0f, 0f, decodedBitmap.width.toFloat(),
                        decodedBitmap.height.toFloat()
                    )
                    // For example, a 400x200 bitmap rotated 90 degrees about (200, 100) maps to
                    // left 100, top -100, so it is translated by (-100, 100) to land inside the
                    // 200x400 target.
                    matrix.mapRect(transformedBounds)
                    if (transformedBounds.left != 0f || transformedBounds.top != 0f) {
                        matrix.postTranslate(
                            -transformedBounds.left,
                            -transformedBounds.top
                        )
                    }

                    // A rotation of 90 or 270 swaps the output dimensions; a null source config
                    // falls back to ARGB_8888.
                    val transformedBitmap =
                        Bitmap.createBitmap(
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                decodedBitmap.height
                            } else {
                                decodedBitmap.width
                            },
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                decodedBitmap.width
                            } else {
                                decodedBitmap.height
                            },
                            decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                        )

                    // Apply the transformation matrix to the new bitmap.
                    Canvas(transformedBitmap).drawBitmap(
                        decodedBitmap,
                        matrix,
                        t8.m_2.a
                    )
                    // The decoded bitmap is recycled here, so only the transformed copy can be
                    // used afterwards.
                    decodedBitmap.recycle()
                    transformedBitmap
                }

            val drawable = BitmapDrawable(context.resources, finalBitmap)
            // The second argument is true whenever sampling or density scaling was applied.
            t8.h_2(
                drawable,
                decodeOptions.inSampleSize > 1 || decodeOptions.inScaled
            )
        }
        16 -> {
            // Decodes an animated GIF with Movie and wraps it in a drawable configured from the
            // request's parameters.
            val decodeInput = payload as t8.s_2
            val imageSource = decodeInput.b as rf.v_2
            val request = decodeInput.c as c9.m_2
            val bufferedSource = fa.a_2.n(t8.p_2(imageSource.v()))

            // The whole stream goes to Movie.decodeStream and the source is closed afterwards.
            val movie = bufferedSource.use { source ->
                Movie.decodeStream(source.u0())
            }

            // A null movie or one with a zero dimension fails with IllegalStateException.
            check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }

            // RGB_565 is chosen only for an opaque movie when the request's g flag is set.
            // Otherwise HARDWARE becomes ARGB_8888, and any other requested config, null included,
            // passes through unchanged.
            val config =
                if (movie.isOpaque && request.g) {
                    Bitmap.Config.RGB_565
                } else {
                    val requestTargetConfig = request.b
                    if (requestTargetConfig == Bitmap.Config.HARDWARE) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        requestTargetConfig
                    }
                }

            val parameters = request.l
            val drawable = v8.a_2(movie, config, request.e)
            // With no parameter the repeat count defaults to -1; any value below -1 fails with
            // IllegalArgumentException.
            val repeatCount = parameters.a("coil#repeat_count") as Int? ?: -1
            require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
            drawable.w = repeatCount

            @Suppress("UNCHECKED_CAST")
            val onStart = parameters.a("coil#animation_start_callback") as (() -> Any?)?
            @Suppress("UNCHECKED_CAST")
            val onEnd = parameters.a("coil#animation_end_callback") as (() -> Any?)?
            if (onStart != null || onEnd != null) {
                drawable.k.add(h9.b_2(onStart, onEnd))
            }
            if (parameters.a("coil#animated_transformation") != null) {
                throw ClassCastException()
            }
            drawable.x = null
            drawable.y = f9.a_2.UNCHANGED
            drawable.z = false
            // invalidateSelf asks for a redraw using the fields just set.
            drawable.invalidateSelf()

            t8.h_2(drawable, false)
        }
        17 -> {
            // Parses an SVG, works out the bitmap size from the view box and the request, then
            // renders the document into a new bitmap.
            val decodeInput = payload as t8.s_2
            val imageSource = decodeInput.b as rf.v_2
            val originalRequest = decodeInput.c as c9.m_2
            val loadedSource = imageSource.v()

            val document = loadedSource.use {
                m7.h_2.D(it.u0())
            }

            // A document with no root element fails with IllegalArgumentException.
            val rootElement = document.h as i9.t0_2?
                ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = rootElement.o?.let {
                RectF(
                    it.a,
                    it.b,
                    it.a(),
                    it.b()
                )
            }

            val viewBoxWidth: Float
            val viewBoxHeight: Float
            // Without a view box, the document's own size from A() is used in its place.
            if (viewBox != null) {
                viewBoxWidth = viewBox.width()
                viewBoxHeight = viewBox.height()
            } else {
                if (document.h as i9.t0_2? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                viewBoxWidth = document.A().c
                if (document.h as i9.t0_2? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                viewBoxHeight = document.A().d
            }

            // Use the requested size, or the view box size when the original size is requested.
            val scale = originalRequest.e
            val requestedSize = originalRequest.d
            // For the original size, each non-positive view-box dimension falls back to 512, so an
            // SVG with no usable size renders at 512 on that axis.
            val targetSize: Pair<Float, Float> =
                if (requestedSize == d9.g_2.c) {
                    val defaultHeight: Float =
                        if (viewBoxHeight > 0f) viewBoxHeight else 512f
                    val defaultWidth: Float =
                        if (viewBoxWidth > 0f) viewBoxWidth else 512f

                    defaultWidth to defaultHeight
                } else {
                    val width =
                        androidx.datastore.preferences.protobuf.k1_2.A0(requestedSize.a, scale)
                    val height =
                        androidx.datastore.preferences.protobuf.k1_2.A0(requestedSize.b, scale)

                    width to height
                }

            val targetWidth = targetSize.first
            val targetHeight = targetSize.second

            // Compute the Bitmap's size.
            val totalWidth: Int
            val totalHeight: Int
            // For example, a 100x50 view box with a 300x300 target gives ratios of 3 and 6.
            // Ordinal 0 takes 6, giving 600x300; ordinal 1 takes 3, giving 300x150. Results are
            // truncated by toInt.
            if ((viewBoxWidth > 0f) && (viewBoxHeight > 0f)) {
                val widthRatio = targetWidth / viewBoxWidth
                val heightRatio = targetHeight / viewBoxHeight
                val sizeMultiplier = when (originalRequest.e.ordinal) {
                    0 -> max(widthRatio, heightRatio)
                    1 -> min(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                totalWidth = (sizeMultiplier * viewBoxWidth).toInt()
                totalHeight = (sizeMultiplier * viewBoxHeight).toInt()
            } else {
                totalWidth = targetWidth.roundToInt()
                totalHeight = targetHeight.roundToInt()
            }

            // Without a view box, one is set from the measured size so that the 100% width and
            // height set below stretch the content instead of cropping it.
            if (viewBox == null && (viewBoxWidth > 0f) && (viewBoxHeight > 0f)) {
                val root = document.h as i9.t0_2?
                    ?: throw IllegalArgumentException("SVG document is empty")
                root.o = i9.s_2(0f, 0f, viewBoxWidth, viewBoxHeight)
            }

            // Let the document fill the whole bitmap.
            val widthRoot = document.h as i9.t0_2?
                ?: throw IllegalArgumentException("SVG document is empty")
            widthRoot.r = i9.i2_2.s("100%")
            val heightRoot = document.h as i9.t0_2?
                ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.s = i9.i2_2.s("100%")

            // Create a bitmap to render the svg.
            val requestTargetConfig = originalRequest.b
            // A null or HARDWARE config becomes ARGB_8888 because the bitmap is drawn into by a
            // software Canvas.
            val bitmap = Bitmap.createBitmap(
                totalWidth,
                totalHeight,
                if (requestTargetConfig == null || requestTargetConfig == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    requestTargetConfig
                }
            )

            var renderOptions: ed.c70? = null
            // Optional CSS in the request's parameters is parsed into the render options before
            // drawing.
            val css = originalRequest.l.a("coil#css") as String?
            if (css != null) {
                renderOptions = ed.c70(12)
                val cssParser = ed.zu(2)
                val cssInput = i9.c_2(css)
                cssInput.X()
                renderOptions.h = cssParser.j(cssInput)
            }

            val canvas = Canvas(bitmap)
            if (renderOptions == null) {
                renderOptions = ed.c70(12)
            }
            // When no viewport was set, it covers the whole canvas.
            if (renderOptions.i == null) {
                renderOptions.i = i9.s_2(
                    0f,
                    0f,
                    canvas.width.toFloat(),
                    canvas.height.toFloat()
                )
            }
            // The document is drawn onto the canvas, filling the bitmap created above.
            i9.z1_2(canvas).W(document, renderOptions)

            val drawable = BitmapDrawable(originalRequest.a.resources, bitmap)

            t8.h_2(drawable, true)
        }
        18 -> with(payload as HomeImageRequest) {
            // Builds a request for a new blank image of the requested size, filled with a solid
            // background and encoded in the chosen format.
            val formatInfo = format.convert

            // File name: <base name, or "Untitled image">.<extension>
            val fallbackName = getString("Untitled image").ifEmpty { "Untitled image" }
            // For example, an empty base name and the extension png give Untitled image.png, or
            // the looked-up text for Untitled image when that lookup is non-empty.
            val fileName = "${getString(baseName).ifEmpty { fallbackName }}.${formatInfo.extension}"
            val mimeType = formatInfo.mime

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The bitmap is recycled in finally, whether encoding succeeds or throws.
            val content = try {
                // Background fill
                bitmap.apply {
                    bitmap.eraseColor(
                        when (background) {
                            HomeBackground.White ->
                                Color.WHITE

                            HomeBackground.Black ->
                                Color.BLACK

                            // A transparent background is kept only for formats that support
                            // transparency; other formats get white.
                            HomeBackground.Transparent ->
                                if (format.transparent) Color.TRANSPARENT else Color.WHITE
                        }
                    )
                }
                BitmapUtils.encodeBitmapWithDefaults(
                    bitmap,
                    formatInfo.extension
                )
            } finally {
                bitmap.recycle()
            }

            HomeCreationRequest(fileName, mimeType, true, true, content)
        }
        19 -> (payload as IntArray).iterator()
        20 -> (payload as Iterable<*>).iterator()
        21 -> with(payload as TaggedHolder) {
            // The File constructor only names the support-feedback path under filesDir; nothing
            // here creates the directory.
            File(
                (first as Context).filesDir,
                "support-feedback"
            ).let(::SupportDrafter)
        }
        22 -> f1.r_2.F(OcrLanguages.fromLocale(payload as Locale))
        23 -> f1.r_2.F((payload as ScanCorrection).describe())
        24 -> (payload as PhotoPdfStore).prepare(":memory:")
        25 -> with(payload as CompoundFileReader) {
            // The chain starts at the root's first sector and is limited to rootSize, with
            // BrokenStreamChain as the issue type.
            CompoundFileReader.collectChain(
                this,
                firstSector = rootStartSector,
                maxLength = rootSize,
                type = IssueType.BrokenStreamChain
            )
        }
        // Clears the held value; the branch yields Unit.
        26 -> (payload as StateContainer).apply { stateHolder.value = null }.let { }
        27 -> with(payload as ConfirmPayload as DocumentRunning) {
            // A non-positive total gives 0 rather than a division by zero. For example, 3 of 4
            // gives 0.75. The result is not clamped, so done above total yields more than 1.
            if (total > 0) done.toFloat() / total else 0f
        }
        // Nothing happens unless the parent is a w3.v_2 with a non-null window; either way the
        // branch yields Unit.
        28 -> ((payload as View).parent as? w3.v_2)
            ?.window
            ?.setDimAmount(0f)
            .let { }
        else -> (payload as MutableFloatState<Any?>)
            .apply { value = false }
            .let { }
    }
}
