/*
 * Builds the closures a viewer screen hands to Compose and Android: a player-view factory, a draw
 * body that overlays a cropped bitmap, a text replacer and a tap handler. Each function only
 * captures its arguments and returns a lambda, so all state lives in what callers pass in, such as
 * the MutableState holders, the IntRef counter and the editor. The factory and the draw body read
 * their flags once at capture time, so a changed flag needs a new lambda.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.cynevex.universalfileopener.R
import app.data.Inversion
import document.render.DocumentEditor
import document.render.HyperlinkOverlayController
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import np.NPFog
import shared.replaceOccurrences

/**
 * AndroidView factory for the audio / video player view.
 */
fun playerUiinvoke(
    isVideo: Boolean,
    exactLayout: Boolean,
    player: ExoPlayer,
    fullscreenState: MutableState<*>,
    restoreState: MutableState<*>,
): (Context) -> PlayerView = { ctx ->
    var videoView: PlayerView
    if (!isVideo) {
        // Audio always uses the inflated audio layout and ignores exactLayout.
        videoView = LayoutInflater.from(ctx).inflate(R.layout.audio_player_view, null) as PlayerView
    } else if (exactLayout) {
        videoView = LayoutInflater.from(ctx).inflate(R.layout.exact_video_player_view, null) as PlayerView
    } else {
        videoView = PlayerView(ctx, null)
    }
    videoView.setPlayer(player)
    videoView.findViewById<View>(NPFog.d(2132582672))?.visibility = 8
    if (isVideo && !exactLayout) {
        // Only the programmatically built video view gets this buffering mode; the inflated
        // layouts keep their own setting.
        videoView.setShowBuffering(1)
    }
    if (isVideo) {
        // Only video gets a fullscreen listener, which receives both state holders.
        videoView.setFullscreenButtonClickListener(
            FullscreenClickListener(fullscreenState, restoreState)
        )
    } else {
        // A zero show timeout together with hide-on-touch off keeps the audio controls visible,
        // and the transparent colours let the screen behind show through.
        videoView.setArtworkDisplayMode(0)
        videoView.setControllerShowTimeoutMs(0)
        videoView.setControllerHideOnTouch(false)
        videoView.setShowNextButton(false)
        videoView.setShowPreviousButton(false)
        videoView.findViewById<View>(NPFog.d(2132582709))?.setBackgroundColor(0)
        videoView.setShutterBackgroundColor(0)
        videoView.setBackgroundColor(0)
    }
    videoView
}

/**
 * Draws the content, then the cropped region bitmap scaled to the current width.
 */
fun regionOverlayDraw(
    showRegion: Boolean,
    invertColors: Boolean,
    mode: Inversion,
    regions: List<Any?>,
    regionState: MutableState<Pair<RegionCrop, Bitmap>?>,
): ContentDrawScope.() -> Unit = {
    drawContent()
    val value = regionState.value
    if (showRegion && value != null) {
        val bitmap = value.second
        // Drawing a recycled bitmap throws, so the overlay is skipped until a fresh pair is
        // stored.
        if (!bitmap.isRecycled) {
            val region = value.first
            // For a 1080-wide canvas and baseWidth 2160 the scale is 0.5, so a region at left 300
            // lands at x 150.
            val scale = size.width / region.baseWidth
            val image = bitmap.asImageBitmap()
            val dstOffset = IntOffset((region.left * scale).roundToInt(), (region.top * scale).roundToInt())
            // Keep the destination at least one pixel in each direction
            val dstSize = IntSize(
                (region.width * scale).roundToInt().coerceAtLeast(1),
                (region.height * scale).roundToInt().coerceAtLeast(1)
            )
            // The region bitmap is stretched into the scaled rectangle, on top of the already
            // drawn content.
            drawImage(
                image = image,
                dstOffset = dstOffset,
                dstSize = dstSize,
                colorFilter = regionColorFilter(invertColors, mode)
            )
            // The extra pass runs last, so inverted regions lie above the region image.
            if (invertColors && mode == Inversion.Invert && regions.isNotEmpty()) {
                drawInvertedRegions(this, image, regions, size, dstOffset, dstSize)
            }
        }
    }
}

/**
 * Replaces every match of [query] in a text; returns null when nothing was replaced.
 */
fun replaceInText(
    query: String,
    ignoreCase: Boolean,
    replacement: String,
    wholeWord: Boolean,
    replacedCount: Ref.IntRef,
): (String) -> String? = { text ->
    var result: String? = null
    if (text.contains(query, ignoreCase)) {
        // With Int.MAX_VALUE as the limit every occurrence is eligible.
        val replaced = replaceOccurrences(Int.MAX_VALUE, text, query, replacement, ignoreCase, wholeWord)
        val updated = replaced.first
        val count = replaced.second
        // The shared counter sums counts across every text this lambda handles.
        replacedCount.element += count
        // contains ignores wholeWord, so a hit need not be replaced; a zero count yields null
        // instead of an unchanged copy.
        if (count != 0) {
            result = updated
        }
    }
    result
}

/**
 * Tap handler that selects the item under the tapped position.
 */
fun onDocumentTap(
    editor: DocumentEditor,
    controller: HyperlinkOverlayController,
    enabled: Boolean,
    keepKeyboard: Boolean,
    keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
): (Offset) -> Unit = { position ->
    if (enabled) {
        val coordinates = controller.coordinates
        // Before the controller has coordinates, taps are ignored.
        if (coordinates != null) {
            val hit = controller.hitAt(coordinates.O(position))
            if (hit != null) {
                a2.x_2.b(controller.focusRequester)
                // The keyboard call runs only while the controller is active, keepKeyboard is off
                // and a controller exists.
                if (controller.isActive() && !keepKeyboard && keyboardController != null) {
                    (keyboardController as w2.s1_2).b()
                }
                editor.selectItem(hit.index)
            }
        }
    }
}
