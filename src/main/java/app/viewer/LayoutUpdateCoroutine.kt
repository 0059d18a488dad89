/*
 * Two suspend helpers. The first finds the hosting activity's decor view and passes it, with the
 * other arguments, to StyleResolver.runWithTimeout under a 30-second limit. The second waits 50 ms
 * and then moves an untouched caret to the start of the line at a given vertical offset.
 */
package app.viewer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import overlay.OverlayState
import timing.StyleResolver

/**
 * Throws IllegalArgumentException when no Activity with a ViewGroup decor view can be reached, so
 * the timed work never gets a null root view.
 */
private suspend fun LayoutUpdateCoroutine(
    context: Context,
    textSize: Int,
    target: Function0<*>,
    state: Function1<*, *>,
    startTime: Long,
    result: Function2<*, *, *>,
    result2: OverlayState,
) {
    // Find the hosting activity, unwrapping at most 16 context wrappers.
    val rootView = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .take(16)
        .firstNotNullOfOrNull { it as? Activity }
        ?.let { activity -> activity.window?.decorView as? ViewGroup }
        ?: throw IllegalArgumentException("Required value was null.")
    StyleResolver.runWithTimeout(30_000L, PackagePaths(textSize, target, state, startTime, result, context, rootView, result2, null))
}

private suspend fun LayoutUpdateCoroutine(
    horizontalScroll: ScrollState,
    state: MutableState<Boolean>,
    style: MutableState<TextFieldValue>,
    textSize: Int,
    result: MutableState<TextLayoutResult?>,
) {
    // Skips the work when isRegexOn reports true or the horizontal scroll has no range, since a
    // maxValue of 0 means there is nothing to scroll.
    if (isRegexOn(state) || horizontalScroll.maxValue <= 0) return
    // The selection is captured before the pause so that any change made during the 50 ms can be
    // detected afterwards.
    val originalStyle = style.value.selection
    delay(50L)
    // Only a caret the user has left alone is moved; a selected range or a moved selection aborts.
    if (
        isRegexOn(state) ||
        style.value.selection != originalStyle ||
        !originalStyle.collapsed
    ) {
        return
    }

    val layout = result.value ?: return
    // Ignore a layout that belongs to a different text.
    if (layout.layoutInput.text.text.length != style.value.text.length) return
    val line = runCatching { layout.multiParagraph.getLineForVerticalPosition(textSize.toFloat()) }.getOrNull() ?: return
    val anchor = runCatching { layout.getLineStart(line) }.getOrNull() ?: return
    if (
        originalStyle.start != anchor
    ) {
        // Writes only when the caret is not already at the line start.
        style.value = style.value.copy(selection = TextRange(anchor, anchor))
    }
}
