/*
 * Compose pieces for a document viewer: a slider wrapper, a screen that loads a recovered document
 * in the background and shows it once ready, and thin wrappers that put list content into an
 * action sheet or alert dialog. The slider uses either the stock Material slider or an app thumb
 * and track, depending on a composition local. The recovered document screen keys its page list
 * and loading on the source file and version, so changing either starts over. It reports the print
 * source to the caller only while content is shown and the decode owner check passes, and clears
 * it on disposal.
 */
package app.viewer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import java.io.File
import outline.PositionedEntry
import app.data.PdfAppearance
import pdf.PdfLocation
import services.LocalViewerServices
import sheet.ActionSheet
import store.rememberPersistentStore
import ui.AppAlertDialog
import ui.LocalUseCustomSliderTrack

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    // When the composition local is false, the stock slider with default colours is used and the
    // function returns early, so the custom colours below are computed only for the custom track.
    if (!LocalUseCustomSliderTrack.current) {
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
        )
        return
    }
    // The active part of the track fades to the surface colour while disabled.
    val activeTrackColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
    }
    // The inactive part keeps the same faint onSurface colour whether or not the slider is
    // enabled; only the active part depends on enabled.
    val inactiveTrackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.16f)
    // The thumb and track slots are replaced with app composables, and the track is given the two
    // colours computed above directly.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(),
        steps = steps,
        thumb = { AppSliderThumb() },
        track = { sliderState -> AppSliderTrack(sliderState, inactiveTrackColor, activeTrackColor) },
        valueRange = valueRange,
    )
}

@Composable
fun RecoveredDocumentView(
    source: File,
    notice: String,
    searchQuery: String,
    location: PdfLocation?,
    requestedLocation: PdfLocation?,
    onLocationRequestConsumed: () -> Unit,
    onLocationChange: (PdfLocation) -> Unit,
    appearance: PdfAppearance,
    nightMode: Boolean,
    onToggleNightMode: () -> Unit,
    onAppearanceChange: (PdfAppearance) -> Unit,
    onSelectionTextChanged: (String) -> Unit,
    onPrintSourceChanged: (File?) -> Unit,
    onFirstContentRendered: () -> Unit,
    onFailure: (Throwable) -> Unit,
    showContent: Boolean,
    sourceVersion: Long?,
    onBodyFirstContentMounted: (Int) -> Unit,
    isDecodeSourceOwnerCurrent: () -> Boolean,
) {
    val context = LocalContext.current
    // The wrapped callbacks let the long-running loader and effects call the caller's latest
    // lambdas without restarting when new lambdas arrive on recomposition.
    val currentOnFailure = rememberUpdatedState(onFailure)
    val currentOnFirstContentRendered = rememberUpdatedState(onFirstContentRendered)
    val currentOnPrintSourceChanged = rememberUpdatedState(onPrintSourceChanged)
    val currentIsDecodeSourceOwnerCurrent = rememberUpdatedState(isDecodeSourceOwnerCurrent)
    // Pages recovered so far; reset whenever the source or its version changes.
    val recoveredPages = remember(source, sourceVersion) { SnapshotStateList<Any>() }
    // Loading restarts only when source or sourceVersion changes; notice is read when the loader
    // starts, so a new notice alone does not reload.
    val loaded by produceState<Pair<File, ViewerDocument>?>(null, source, sourceVersion) {
        value = loadRecoveredDocument(
            notice,
            recoveredPages,
            source,
            context,
            currentIsDecodeSourceOwnerCurrent,
            currentOnFailure,
            currentOnFirstContentRendered,
            currentOnPrintSourceChanged,
        )
    }
    // Keyed on the page list, which is recreated for each source and version, so the old list is
    // cleared and the print source reset to null both on a source change and on leaving
    // composition.
    DisposableEffect(recoveredPages) {
        onDispose {
            recoveredPages.clear()
            currentOnPrintSourceChanged.value(null)
        }
    }
    // Runs again when the load result or visibility changes; the owner check runs at that moment,
    // so the file is published as print source only if it still passes then.
    LaunchedEffect(loaded, showContent) {
        val document = loaded
        if (showContent && document != null && currentIsDecodeSourceOwnerCurrent.value()) {
            currentOnPrintSourceChanged.value(document.first)
        }
    }
    // The key includes the absolute path, so each source file gets its own persisted store; the
    // update keeps only the latest value and drops the previous one.
    val pageStore = rememberPersistentStore(
        key = "recovered-pages:${source.absolutePath}",
        update = { _, latest -> latest },
        onFailure = onFailure,
    )
    Column(modifier = Modifier.fillMaxSize()) {
        val document = loaded
        // Both a loaded document and showContent are required; otherwise the progress indicator is
        // shown, even when loading has finished but content is hidden.
        if (document != null && showContent) {
            NoticeBanner(notice)
            DocumentViewer(
                document = document.second,
                file = document.first,
                recoveredPages = recoveredPages,
                searchQuery = searchQuery,
                location = location,
                requestedLocation = requestedLocation,
                onLocationRequestConsumed = onLocationRequestConsumed,
                onLocationChange = onLocationChange,
                nightMode = nightMode,
                onToggleNightMode = onToggleNightMode,
                appearance = appearance,
                onAppearanceChange = onAppearanceChange,
                pageStore = pageStore,
                onSelectionTextChanged = onSelectionTextChanged,
                initialPageIndex = 0,
                sourceVersion = sourceVersion,
                onBodyFirstContentMounted = onBodyFirstContentMounted,
            )
        } else {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun <T> ActionsSheet(
    actions: List<T>,
    selectedIndex: Int,
    listContext: ListContext?,
    onCopy: (T) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Services are read here, outside the sheet's content lambda, and passed to the content
    // explicitly.
    val services = LocalViewerServices.current
    ActionSheet(onDismissRequest = onDismiss) {
        ActionsSheetContent(actions, selectedIndex, listContext, services, onCopy, onCopyAll, onDismiss)
    }
}

@Composable
fun EntriesSheet(
    entries: List<PositionedEntry>,
    position: Int,
    listContext: ListContext?,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) {
    val services = LocalViewerServices.current
    // Last entry starting at or before the given position, or -1 if there is none.
    val currentIndex = entries.indexOfLast { it.position <= position }
    // For entries at positions 0, 10 and 20, position 15 gives index 1, position 25 gives 2, and
    // position -5 gives -1.
    ActionSheet(onDismissRequest = onDismiss) {
        EntriesSheetContent(entries, currentIndex, listContext, services, onCopyAll, onDismiss)
    }
}

@Composable
fun PdfAppearanceDialog(
    appearance: PdfAppearance,
    onChange: (PdfAppearance) -> Unit,
    onDismiss: () -> Unit,
    scale: Float,
) {
    // The reset button gets only onChange and the confirm button only onDismiss, so resetting does
    // not close the dialog.
    AppAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { AppearanceDoneButton(onDismiss) },
        modifier = Modifier.testTag("pdf-appearance-dialog"),
        dismissButton = { AppearanceResetButton(onChange) },
        title = { AppearanceDialogTitle() },
        text = { AppearanceOptions(appearance, scale, onChange) },
    )
}

@Composable
fun <T> SaveItemsSheet(
    items: List<T>,
    onSave: (T) -> Unit,
    onSaveAll: () -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
    onCopy: ((String) -> Unit)?,
) {
    val services = LocalViewerServices.current
    // Without a handler from the caller, copying goes through the viewer services.
    val copy = onCopy ?: remember(services) { { text: String -> services.copyText(text) } }
    ActionSheet(onDismissRequest = onDismiss) {
        SaveItemsSheetContent(items, copy, onSave, onSaveAll, onCopyAll, onDismiss)
    }
}

@Composable
fun <T> SignaturesSheet(
    signatures: List<T>,
    onCopy: (T) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Unlike the other sheets, this one reads no viewer services and passes only the list and
    // callbacks.
    ActionSheet(onDismissRequest = onDismiss) {
        SignaturesSheetContent(signatures, onCopy, onCopyAll, onDismiss)
    }
}
