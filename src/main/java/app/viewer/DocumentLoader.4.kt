/*
 * Shows a CAD file preview in Compose. showCadPreview loads a drawing, preview metadata and a
 * bitmap for the file inside a LaunchedEffect, writing them into state holders that are reset
 * whenever the file changes. Until loading succeeds it shows a centered loading or error message,
 * and afterwards it hands the results to CadViewer. CadViewer resolves localized labels and any
 * pending export request, then forwards everything to CadDocumentView. rememberPaletteColors and
 * RowsDialog are separate helpers for palette colors and a rows dialog.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import app.alert.InviteDialogs
import app.common.PaletteColorResolver
import app.components.PaletteColors
import app.document2.CadDrawing
import app.document2.Preview
import app.player.ContentLambda
import app.theme.LocalPalette
import app.theme.PaletteRole
import app.viewer3.ArtifactSupport
import app.viewer3.EditorKinds
import app.viewer3.PanelSection
import com.cynevex.universalfileopener.R
import java.io.File

@Composable
fun rememberPaletteColors(variant: Int): PaletteColors {
    // Keyed on both variant and palette, so PaletteColors is rebuilt only when the variant changes
    // or a different palette is provided.
    val palette = LocalPalette.current
    return remember(variant, palette) {
        PaletteColors(
            palette.color(PaletteRole.SelectedContainer),
            palette.color(PaletteRole.OnSelectedContainer),
            palette.color(PaletteRole.Container),
            palette.color(PaletteRole.OnContainer),
            PaletteColorResolver(palette, variant, 6),
        )
    }
}

@Composable
fun showCadPreview(
    file: File,
    onExport: (File) -> Unit,
    onFirstContentRendered: () -> Unit,
    onFailed: () -> Unit,
    proCopy: Boolean,
) {
    // Every holder is remembered with file as its key, so opening another file starts again from
    // null and false instead of briefly showing the previous file's drawing, bitmap or error.
    val drawing = remember(file) { mutableStateOf<CadDrawing?>(null) }
    val preview = remember(file) { mutableStateOf<Preview?>(null) }
    val bitmap = remember(file) { mutableStateOf<Bitmap?>(null) }
    val rendered = remember(file) { mutableStateOf(false) }
    val failed = remember(file) { mutableStateOf(false) }
    val scope = ArtifactSupport.defaultCache.current
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val cadError = stringResource(R.string.cad_error)

    // Keyed on file, so a file change cancels any load still running for the old file and starts a
    // new one.
    LaunchedEffect(file) {
        loadCadPreview(
            cadError,
            scope,
            onFailed,
            file,
            preview,
            bitmap,
            drawing,
            failed,
            rendered,
        )
    }
    val currentBitmap = bitmap.value
    // Keyed on the current bitmap. When a new bitmap replaces it, or the composable leaves the
    // screen, onDispose recycles the bitmap captured when this effect began, and never the one
    // that replaced it.
    DisposableEffect(currentBitmap) {
        val shown = bitmap.value
        onDispose {
            shown?.recycle()
        }
    }
    // Set once the first drawn content has been reported for this file.
    val firstContentReported = remember(file) { mutableStateOf(false) }
    // The state holders keep the same identity for a given file, so this is rebuilt only when the
    // file or the callback changes.
    val rememberedFirstContentRendered =
        remember(rendered, failed, drawing, firstContentReported, onFirstContentRendered) {
            BranchRunner(onFirstContentRendered, rendered, failed, drawing, firstContentReported, 0)
        }
    val cadModifier = Modifier
        .fillMaxSize()
        .drawWithContent(rememberedFirstContentRendered)
    // The message shows whenever loading has not finished or has failed. For example,
    // rendered=true with failed=true shows cad_error, and rendered=false with failed=false shows
    // cad_loading. The early return then skips CadViewer, while cadModifier still carries the
    // drawWithContent hook.
    if (!rendered.value || failed.value) {
        Box(cadModifier, contentAlignment = Alignment.Center) {
            Text(stringResource(if (failed.value) R.string.cad_error else R.string.cad_loading))
        }
        return
    }

    val drawingValue = drawing.value
    // This is null when there is no preview, so CadViewer must accept a missing version.
    val previewVersion = preview.value?.version
    val bitmapValue = bitmap.value
    val rememberedFirstContentReusableLambda = remember(firstContentReported, onFirstContentRendered) {
        ParagraphState(onFirstContentRendered, firstContentReported, 0)
    }
    CadViewer(
        drawingValue = drawingValue,
        previewVersion = previewVersion,
        bitmapImage = bitmapValue,
        proCopy = proCopy,
        modifier = cadModifier,
        onExport = onExport,
        onFirstContentRendered = rememberedFirstContentReusableLambda,
    )
}

@Composable
fun CadViewer(
    drawingValue: CadDrawing?,
    previewVersion: String?,
    bitmapImage: Bitmap?,
    proCopy: Boolean,
    modifier: Modifier,
    onExport: (File) -> Unit,
    onFirstContentRendered: () -> Unit,
) {
    val rawCadTool = EditorKinds.toolRequest.current
    // A request is passed on only when its tool is CadExport. Requests for any other tool become
    // null here.
    val action = rawCadTool?.takeIf { it.tool == PanelSection.CadExport }
    // The bitmap is wrapped again on every recomposition, and null stays null.
    val imageBitmap = bitmapImage?.asImageBitmap()
    val resources = LocalResources.current
    // Each key pairs a label name with its resolved text. The lookup runs on every recomposition,
    // so a change in resources is picked up on the next recomposition.
    val labels = listOf(
        "fit" to R.string.cad_fit,
        "light" to R.string.cad_light,
        "dark" to R.string.cad_dark,
        "layers" to R.string.cad_layers,
        "measure" to R.string.cad_measure,
        "units" to R.string.cad_units,
        "extents" to R.string.cad_extents,
        "version" to R.string.cad_version,
        "entities" to R.string.cad_entities,
        "saveCopy" to R.string.model_saveCopy,
        "close" to R.string.common_close,
        "empty" to R.string.cad_empty,
        "unitNames" to R.string.cad_unit_names,
        "measureHint" to R.string.cad_measure_hint,
        "limit" to R.string.cad_limit,
        "malformed" to R.string.cad_malformed,
        "unsupported" to R.string.cad_unsupported,
        "curves" to R.string.cad_curves,
        "text" to R.string.cad_text,
        "leaders" to R.string.cad_leaders,
        "viewports" to R.string.longtail_layout_viewports,
        "images" to R.string.cad_images,
        "hatches" to R.string.cad_hatches,
        "renderLimit" to R.string.cad_render_limit,
        "zoomOut" to R.string.a11y_zoom_out,
        "zoomIn" to R.string.a11y_zoom_in,
        "model" to R.string.longtail_model,
        "paper" to R.string.longtail_paper,
        "layoutUnavailable" to R.string.longtail_layout_unavailable,
        "proCopyNotice" to R.string.viewer_pro_copy_notice,
        "previewNote" to R.string.cad_dwg_notice,
        "noPreviewTitle" to R.string.cad_no_preview_title,
        "noPreview" to R.string.cad_no_preview,
    ).associate { (key, id) -> key to resources.getString(id) }
    // Recreated only when the pending action changes, including when it changes to or from null.
    val onActionHandled = remember(action) { ToolRequestConsumer(action, 0) }

    CadDocumentView(
        drawingValue,
        previewVersion,
        imageBitmap,
        proCopy,
        labels,
        modifier,
        action,
        onActionHandled,
        EditorKinds.toolHandler.current,
        false,
        onExport,
        onFirstContentRendered,
        null,
    )
}

@Composable
fun RowsDialog(
    title: String?,
    rows: List<*>,
    totalRows: Int,
    truncated: Boolean,
    onDismiss: () -> Unit,
) {
    // Rebuilt only when the rows, total count or truncation flag changes.
    val rememberedRows = remember(rows, totalRows, truncated) { BaseInventoryItem(rows, totalRows, truncated, null, 0) }
    // The state starts as null and restarts its producer when any key changes. While the value is
    // null, the next line returns and no dialog is drawn.
    val rowsValue = produceState(null, rows, totalRows, truncated, rememberedRows).value
    if (rowsValue == null) return
    val closeButton = SwitchableContent(onDismiss, 3, 0.toByte())
    // The same onDismiss handler closes the dialog and is also wired into the close button built
    // above.
    InviteDialogs.AlertDialogContent(
        onDismiss = onDismiss,
        content = closeButton, confirmButton = null,
        dismissButton = dismissButtonContent,
        title = ContentLambda(title, rowsValue),
    )
}
