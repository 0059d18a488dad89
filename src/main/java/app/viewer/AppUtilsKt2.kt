package app.viewer

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.data.FileIdentity
import app.document2.ViewerIntent
import app.toolbar.ToolbarToggleButton
import app.viewer3.LocalHasHostContent
import app.viewer3.rememberExportState
import java.io.File
import kotlin.math.max

fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

@Composable
fun ToggleItem(
    icon: ImageVector,
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The alternate toolbar style delegates entirely to ToolbarToggleButton and skips the custom
    // layout below.
    if (LocalAlternateToolbarItems.current) {
        ToolbarToggleButton(
            null,
            onClick,
            icon = icon,
            label = label,
            enabled = enabled,
            checked = checked,
        )
        return
    }
    val contentColor = toolbarItemContentColor(enabled, checked)
    Box(
        modifier = Modifier
            .padding(horizontal = 1.dp)
            .height(toolbarItemMinSize())
            // The maximum width grows with the font scale, but never shrinks below the default.
            .widthIn(min = toolbarItemMinSize(), max = (max(1.0f, LocalDensity.current.fontScale) * 86).dp)
            .background(
                if (checked) MaterialTheme.colorScheme.primary.copy(alpha = 0.14f) else Color.Transparent,
                RoundedCornerShape(10.dp),
            )
            .then(toolbarLabelModifier(label))
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = contentColor,
            )
            Text(
                label,
                modifier = toolbarLabelTextModifier(),
                color = contentColor,
                fontSize = 9.sp,
                lineHeight = 11.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun ExportSheet(
    file: File,
    intent: ViewerIntent,
    extension: String,
    ownerKey: String,
    isOwnerCurrent: () -> Boolean,
    onDismiss: () -> Unit,
    onExported: (ExportedFile, String) -> Unit,
    subject: File,
) {
    val context = LocalContext.current
    // Wrapped in updated state so the export effect and callbacks always read the latest view and
    // owner check without restarting the export.
    val view = rememberUpdatedState(LocalView.current)
    val ownerCurrent = rememberUpdatedState(isOwnerCurrent)
    val scope = rememberCoroutineScope()
    // DOCX exports have no size cap; other formats are limited to 24 MiB.
    val sizeLimit = if (extension == "docx") Long.MAX_VALUE else 25165824L
    // All per-export state is keyed on ownerKey, so a new owner starts empty and loading rather
    // than showing the previous result.
    val convertedDocument = remember(ownerKey) { mutableStateOf<File?>(null) }
    val thumbnail = remember(ownerKey) { mutableStateOf<Bitmap?>(null) }
    val errorMessage = remember(ownerKey) { mutableStateOf<String?>(null) }
    val outputFile = remember(ownerKey) { mutableStateOf<File?>(null) }
    val loading = remember(ownerKey) { mutableStateOf(true) }
    // The known size and hash from the intent are reused only when the exported file is the
    // intent's subject. For any other file the identity starts as null.
    val identity =
        remember(ownerKey) {
            mutableStateOf(
                if (file == subject) {
                    FileIdentity(intent.size, intent.hash)
                } else {
                    null
                },
            )
        }
    val exportState = rememberExportState(
        "office-pdf:$ownerKey",
        onExported = { exported, name ->
            onDismiss()
            onExported(exported, name)
        },
        onError = { errorMessage.value = it },
        isOwnerCurrent = { ownerCurrent.value() },
        prepareSource = { prepareExportSource(it, subject, intent, sizeLimit, file, identity) },
    )
    // Restarts only when the owner changes, which also cancels the running conversion for the old
    // owner.
    LaunchedEffect(ownerKey) {
        exportOfficeDocument(
            exportState,
            context,
            file,
            extension,
            ownerCurrent,
            subject,
            intent,
            sizeLimit,
            identity,
            outputFile,
            convertedDocument,
            thumbnail,
            view,
            errorMessage,
            loading,
        )
    }
    // Drops the converted document when the owner changes or the sheet is disposed.
    DisposableEffect(ownerKey) {
        onDispose { convertedDocument.value = null }
    }
    // Keyed on the bitmap, so releaseThumbnail runs each time the thumbnail is replaced and again
    // when the sheet leaves composition.
    DisposableEffect(thumbnail.value) {
        onDispose { releaseThumbnail(thumbnail, scope) }
    }
    Dialog(
        onDismissRequest = {
            exportState.cancel()
            onDismiss()
        },
    ) {
        ExportSheetContent(
            extension,
            exportState,
            convertedDocument,
            ownerCurrent,
            intent,
            view,
            onDismiss,
            loading,
            outputFile,
            thumbnail,
            errorMessage,
        )
    }
}

@Composable
fun FilePreview(
    file: File,
    displayName: String,
    mimeType: String?,
    enabled: Boolean,
) {
    // With host content present, no preview state or rendering is set up at all.
    if (LocalHasHostContent.current) return
    val context = LocalContext.current
    // Keyed on path, modification time and name, so an edited file goes back to the unrequested
    // button with no stale preview.
    val requested = remember(file.absolutePath, file.lastModified(), displayName) { mutableStateOf(false) }
    val preview = remember(file.absolutePath, file.lastModified(), displayName) { mutableStateOf<Bitmap?>(null) }
    // Declared before the enabled check, so a requested render keeps running while the item is
    // disabled.
    LaunchedEffect(file.absolutePath, file.lastModified(), displayName, requested.value) {
        if (requested.value) {
            preview.value = renderFilePreview(context, file, displayName, mimeType)
        }
    }
    if (!enabled) return
    if (!requested.value) {
        TextButton(onClick = { requested.value = true }) {
            PreviewButtonLabel()
        }
    } else {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            // Closing only resets the request flag, which returns the view to the preview button.
            FilePreviewBody(preview.value, onClose = { requested.value = false })
        }
    }
}
