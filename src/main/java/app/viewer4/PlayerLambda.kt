/*
 * Packs three unrelated callbacks into one Function1, picked by which public constructor built it;
 * the private constructor records a mode and stores the arguments in shared generic fields that
 * invoke casts back. Mode 0 turns a Context into a PlayerView bound to an ExoPlayer, mode 1 draws
 * a page bitmap over a ContentDrawScope, and mode 2 handles a SpreadsheetClipboardCopyRequest.
 */
package app.viewer4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import database.NightMode
import kotlin.math.roundToInt
import np.NPFog
import com.cynevex.universalfileopener.R
import androidx.compose.runtime.MutableState

class PlayerLambda private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val option: Boolean,
    private val target: Any,
    private val state: MutableState<Any?>,
    private val extra: Any,
) : Function1<Any?, Any> {
    /**
     * Mode 0: isVideo goes to flag, exactLayout to option, the player to target and layoutState to
     * extra.
     */
    constructor(isVideo: Boolean, exactLayout: Boolean, player: ExoPlayer, fullscreenState: MutableState<Any?>, layoutState: MutableState<Any?>) :
        this(0, isVideo, exactLayout, player, fullscreenState, layoutState)

    constructor(drawEnabled: Boolean, filterEnabled: Boolean, nightMode: NightMode, rects: List<Rect>, pageState: MutableState<Any?>) :
        this(1, drawEnabled, filterEnabled, nightMode, pageState, rects)

    constructor(sheet: Sheet, firstFlag: Boolean, secondFlag: Boolean, sheetState: MutableState<Any?>, selectionState: androidx.compose.runtime.State<Any?>) :
        this(2, firstFlag, secondFlag, sheet, sheetState, selectionState)

    override operator fun invoke(p: Any?): Any = when (mode) {
        0 -> {
            val exoPlayer = target as ExoPlayer
            val ctx = p as Context
            // Non-video uses the audio layout, video with exactLayout uses the exact video layout,
            // and other video builds a plain PlayerView.
            val view = (if (!flag) {
                LayoutInflater.from(ctx).inflate(R.layout.audio_player_view, null) as PlayerView
            } else if (option) {
                LayoutInflater.from(ctx).inflate(R.layout.exact_video_player_view, null) as PlayerView
            } else {
                PlayerView(ctx, null)
            }).apply {
                this.player = exoPlayer
                // The lookup is null-safe, so a layout without this view is left as it is.
                findViewById<View>(NPFog.d(2143623792))?.visibility = View.GONE
                if (flag && !option) setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                if (flag) {
                    @Suppress("UNCHECKED_CAST")
                    setFullscreenButtonClickListener(c0.o1_2(state, extra as MutableState<Any?>))
                } else {
                    setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_OFF)
                    // A zero timeout with hide-on-touch off keeps the audio controls on screen.
                    controllerShowTimeoutMs = 0
                    controllerHideOnTouch = false
                    setShowNextButton(false)
                    setShowPreviousButton(false)
                    findViewById<View>(NPFog.d(2143623765))?.setBackgroundColor(Color.TRANSPARENT)
                    setShutterBackgroundColor(Color.TRANSPARENT)
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
            view
        }
        1 -> {
            val night = target as NightMode
            val rects = extra as List<*>
            val scope = p as ContentDrawScope
            scope.drawContent()
            // state holds a Pair of page Rect and Bitmap, or null; nothing is drawn over the
            // content when it is null or flag is false.
            val data = state.value as Pair<*, *>?
            if (flag && data != null) {
                val bmp = data.second as Bitmap
                // A recycled bitmap is skipped because drawing it would throw.
                if (!bmp.isRecycled) {
                    val rect = data.first as Rect
                    // Scale maps page units to pixels: width 1080 over pageWidth 540 gives 2, so a
                    // rect at (10, 20) sized 100 by 50 draws at (20, 40) sized 200 by 100.
                    val scale = scope.size.width / rect.pageWidth
                    val image = bmp.asImageBitmap()
                    val dst = IntOffset(
                        (rect.left * scale).roundToInt(),
                        (rect.top * scale).roundToInt(),
                    )
                    // Sizes are at least 1 pixel: 0.2 at scale 2 gives 0.4, which rounds to 0 and
                    // becomes 1.
                    val size = IntSize(
                        (rect.width * scale).roundToInt().coerceAtLeast(1),
                        (rect.height * scale).roundToInt().coerceAtLeast(1),
                    )
                    scope.drawImage(image, dstOffset = dst, dstSize = size, colorFilter = pageColorFilter(option, night))
                    // Rect overlays are drawn only with option on, Invert night mode and at least
                    // one rect.
                    if (option && night == NightMode.Invert && rects.isNotEmpty()) {
                        drawRectOverlays(scope, image, rects, scope.size, dst, size)
                    }
                }
            }
            Unit
        }
        else -> {
            val sheet = target as Sheet
            val msg = p as SpreadsheetClipboardCopyRequest
            // The copied cells are built from the request's rows using its selection and columns.
            val rects = msg.rows.buildList(msg.selection, msg.columns)
            @Suppress("UNCHECKED_CAST")
            handleCopiedCells(sheet, flag, option, state, extra as androidx.compose.runtime.State<Any?>, rects, null)
            Unit
        }
    }
}
