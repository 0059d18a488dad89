/*
 * Shows an OpenDocument presentation full-screen, one slide at a time. The file is parsed on the
 * IO dispatcher into `archive`, which stays null while loading, and a spinner shows until it is
 * set; if loading fails the viewer calls `onExit` instead. The saveable `page` index is shared by
 * the key handler, the swipe and tap detectors and the overlay buttons, and each of them clamps it
 * to the slide range. While a wider-than-tall deck is shown, the screen is locked to landscape and
 * the earlier orientation is restored on dispose.
 */
package app.viewer

import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import document.render.ArchiveEntry
import odp.SlideFit
import odp.SlidePage
import odp.loadOdpPresentation

/**
 * The setters are private, so only code in this file can assign these properties, and reading one
 * before it is assigned throws `UninitializedPropertyAccessException`.
 */
lateinit var LocalAppColors: ComposableLambda
    private set

lateinit var cacheKey: ComposableLambda
    private set

lateinit var LocalIconSet: ComposableLambda
    private set

lateinit var cachedLambdaN: ComposableLambda
    private set

lateinit var sizeKey: ComposableLambda
    private set

lateinit var titleKey: ComposableLambda
    private set

lateinit var LocalFileCache: ComposableLambda
    private set

lateinit var tagKey: ComposableLambda
    private set

lateinit var LocalClock: ComposableLambda
    private set

lateinit var captionStyle: ComposableLambda
    private set

lateinit var LocalDensityScale: ComposableLambda
    private set

lateinit var LocalHaptics: ComposableLambda
    private set



@Composable
fun showOdpViewer(
    file: File,
    onExit: () -> Unit,
) {
    val ctx = LocalContext.current
    // `rememberUpdatedState` lets the long-running load effect read the latest configuration
    // rather than the one from its first composition.
    val configuration by rememberUpdatedState(LocalConfiguration.current)
    // Keyed on the path, so opening another file resets `archive` to null and the spinner shows
    // again.
    var archive by remember(file.absolutePath) { mutableStateOf<ArchiveEntry?>(null) }
    // The saveable index can outlast activity recreation, such as one caused by the landscape
    // request below.
    var page by rememberSaveable(file.absolutePath) { mutableIntStateOf(0) }
    LaunchedEffect(file.absolutePath) {
        // `runCatching` turns any exception thrown while loading into null, so a bad file ends up
        // at `onExit`.
        val loaded = runCatching {
            withContext(Dispatchers.IO) {
                loadOdpPresentation(ctx, file, configuration)
            }
        }.getOrNull()
        if (loaded == null) {
            onExit()
        } else {
            archive = loaded
        }
    }

    val activity = LocalActivity.current
    val entry = archive
    // Slides wider than tall are shown in landscape while the viewer is open
    if (entry != null && entry.width > entry.height) {
        DisposableEffect(Unit) {
            // The current orientation is saved before it is overridden. If `LocalActivity` gives
            // null, nothing is changed or restored.
            val previous = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // Runs when the viewer leaves composition or when `entry` no longer qualifies, putting
            // the saved orientation back.
            onDispose {
                if (previous != null) activity?.requestedOrientation = previous
            }
        }
    }

    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                val slides = archive?.slides ?: return@onKeyEvent false
                // Only key-down events act, so one press turns one page instead of also acting on
                // key-up.
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (event.key) {
                    Key.DirectionRight, Key.PageDown -> {
                        // Clamping stops the index at the ends: on a 5-slide deck, pressing right
                        // at index 4 leaves it at 4.
                        page = (page + 1).coerceIn(0, slides.lastIndex)
                        true
                    }
                    Key.DirectionLeft, Key.PageUp -> {
                        page = (page - 1).coerceIn(0, slides.lastIndex)
                        true
                    }
                    else -> false
                }
            }
            .pointerInput(entry) {
                if (entry == null) return@pointerInput
                // `drag` is the horizontal change of a single movement event, not the drag total.
                // A leftward step of more than 40 px advances the page and a rightward one goes
                // back.
                detectHorizontalDragGestures { _, drag ->
                    if (drag < -40f) page = (page + 1).coerceIn(0, entry.slides.lastIndex)
                    if (drag > 40f) page = (page - 1).coerceIn(0, entry.slides.lastIndex)
                }
            }
            .pointerInput(entry) {
                if (entry == null) return@pointerInput
                // Taps act by thirds of the width. At 900 px, x < 300 goes back, x > 600 goes
                // forward, and the middle third does nothing.
                detectTapGestures { point ->
                    if (point.x < size.width / 3f) page = (page - 1).coerceIn(0, entry.slides.lastIndex)
                    if (point.x > size.width * 2f / 3f) page = (page + 1).coerceIn(0, entry.slides.lastIndex)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        if (entry == null) {
            CircularProgressIndicator(color = Color.White)
        } else {
            val slides = entry.slides
            // The index is clamped again so that a restored value past the end of the list still
            // picks a valid slide.
            val index = page.coerceIn(0, slides.lastIndex)
            val p = slides[index]
            val pageNumber = index + 1
            // The 1-based page number keys the page state, so each slide gets its own state.
            val pageState = rememberPageState(pageNumber)
            SlidePage(
                p.view,
                entry.width,
                entry.height,
                Color.White,
                SlideFit.Fit,
                p.pictureBytes,
                Color(0xFF202124),
                state = pageState,
            )
            // When both flags are set, the incomplete-content notice wins.
            if (entry.incomplete || entry.missingPictures) {
                Text(
                    stringResource(
                        if (entry.incomplete) R.string.odp_incomplete_content_notice
                        else R.string.odp_missing_pictures_notice
                    ),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(Color.Black.copy(alpha = 0.7f))
                        .padding(8.dp),
                    color = Color.White,
                )
            }
            // Shows for example "3 / 12" for the third of twelve slides.
            Text(
                "$pageNumber / ${slides.size}",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 18.dp)
                    .background(
                        Color.Black.copy(alpha = 0.55f),
                        RoundedCornerShape(999)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium,
            )
            // Each callback moves in only one direction, so each clamps only the bound it can
            // cross.
            PageNavigationOverlay(
                onExit,
                { page = (page - 1).coerceAtLeast(0) },
                { page = (page + 1).coerceAtMost(entry.slides.lastIndex) },
            )
        }
    }

    // The Box can receive key events only once it has focus. Focus is requested after the slides
    // arrive, and again whenever `entry` changes.
    LaunchedEffect(entry) {
        if (entry != null) focusRequester.requestFocus()
    }
}
