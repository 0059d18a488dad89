/*
 * Holds viewer state helpers built on Compose MutableState. CachedFileContent hosts
 * PdfViewerLambda inside VisibilityBox, and the top-level ComposableLambda variables hold
 * composable content that is assigned elsewhere. Each small getter reads a state's value. On a
 * load failure, handleLoadError tears down the FrameSeeker cache and passes an ErrorInfo to
 * applyResult, which stores it and notifies the callback. scrollToPage moves from the bound
 * IndexedTextMatch to a neighbouring position.
 */
package app.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.input.incrementBy
import app.strings.LocalizedStrings2
import java.io.File

@Composable
fun CachedFileContent(
    file: File,
    active: Boolean,
    renderKey: Long,
    cachedFrames: Boolean,
    onFirstContent: () -> Unit,
    onFailed: () -> Unit,
    accessibilityLabel: String?
) {
    // The first argument is true only when active is true and cachedFrames is false, so an
    // inactive file or cached frames both give false.
    VisibilityBox(active && !cachedFrames, null) {
        PdfViewerLambda(file, onFailed, active, renderKey, onFirstContent, accessibilityLabel)
    }
}
/**
 * Reading any of these lateinit holders before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var entryState: ComposableLambda
lateinit var loadingState: ComposableLambda
lateinit var loadStateHolder: ComposableLambda
lateinit var dismissButtonContent: ComposableLambda
lateinit var keyState: ComposableLambda
lateinit var loadedState: ComposableLambda
lateinit var failedState: ComposableLambda
lateinit var offsetState: ComposableLambda
lateinit var searchHighlightColor: ComposableLambda
lateinit var activeState: ComposableLambda
lateinit var accentStyle: ComposableLambda
lateinit var trailingContent: ComposableLambda

fun getBinding(state: MutableState<FrameSeeker?>): FrameSeeker? {
	return state.value
}


// Releases the current backend, resets the progress and publishes the error.
fun handleLoadError(
	source: FileTarget,
	backendStateHolder: MutableState<FrameSeeker?>,
	indexedState: MutableState<IndexedTextProgress?>,
	strings: MutableState<LocalizedStrings2>,
	errorMessage: MutableState<ErrorInfo?>,
	loadedKey: MutableState<String?>,
	onError: MutableState<(String, Throwable?) -> Unit>,
	e: Throwable
) {
	// The cache is closed while the reference is still held, because clearing the state first
	// would lose the handle to it.
	backendStateHolder.value?.cache?.close()
	backendStateHolder.value = null
	indexedState.value = IndexedTextProgress()
	val info = source.buildMessage(e, strings.value)
	applyResult(errorMessage, loadedKey, onError, info)
}

fun isLoaded(loadedKey: MutableState<Boolean>): Boolean {
	return loadedKey.value
}

fun isActive(active: MutableState<Boolean>): Boolean {
	return active.value
}

fun getExtras(recoveredEntry: MutableState<Map<*, *>?>): Map<*, *>? {
	return recoveredEntry.value
}

fun applyResult(
	errorMessage: MutableState<ErrorInfo?>,
	loadedKey: MutableState<String?>,
	onError: MutableState<(String, Throwable?) -> Unit>,
	result: ErrorInfo
) {
	// The state is updated before the callback runs, so the callback sees the stored error and
	// key.
	errorMessage.value = result
	loadedKey.value = result.message
	onError.value.invoke(result.message, result.cause)
}

fun getOffset(fileUrl: MutableIntState): Int {
	return fileUrl.intValue
}

fun getKey(loadedKey: MutableState<String?>): String? {
	return loadedKey.value
}


fun getResult(loadedKey: MutableState<ErrorInfo?>): ErrorInfo? {
	return loadedKey.value
}


fun getLoadState(loadedKey: MutableState<IndexedTextProgress?>): IndexedTextProgress? {
	return loadedKey.value
}

fun isVisible(isVisible: MutableState<Boolean>): Boolean {
	return isVisible.value
}


fun isFailed(failed: MutableState<Boolean>): Boolean {
	return failed.value
}


fun scrollToPage(
	itemsAvailable: MutableState<Boolean>,
	itemsAvailable2: MutableState<Boolean>,
	watchBinding: MutableState<IndexedTextMatch?>,
	pendingWatchScrollAttempts: MutableState<Boolean>,
	watchedRegionId: MutableLongState,
	backendStateHolder: MutableState<FrameSeeker?>,
	cursorPos: MutableIntState,
	index: Boolean
) {
	// Proceeds only when both availability flags are false and a match is bound. In any other case
	// it returns with no state changed.
	val filtered = if (!itemsAvailable.value) {
		if (!itemsAvailable2.value) {
			watchBinding.value
		} else {
			return
		}
	} else {
		return
	}
	if (filtered == null) {
		return
	}
	pendingWatchScrollAttempts.value = index
	// With start 5, index true gives a target of 4 and index false gives 6. Index is also stored
	// in pendingWatchScrollAttempts.
	watchedRegionId.longValue = if (index) filtered.start - 1L else filtered.start + 1L
	// Stepping back past the start wraps to the end of the backend's range.
	if (watchedRegionId.longValue < 0L) {
		// With no backend or cache, the target falls back to 0.
		watchedRegionId.longValue = backendStateHolder.value?.cache?.bounds?.end ?: 0L
	}
	incrementBy(cursorPos, 1)
}
