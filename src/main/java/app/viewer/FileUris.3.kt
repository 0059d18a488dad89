package app.viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.passwords.SavedPasswordStore
import app.passwords.ui.SavePasswordOption
import app.passwords.ui.SavedPasswordPicker
import app.ui.LocalEnabled
import app.ui.input.passwordInput
import app.ui.overlay.OverlayContainer
import com.cynevex.universalfileopener.R
import java.io.File

object FileUris {
    /**
     * Lays out the tiles in a full-width grid, with fewer columns at large font scales.
     */
    @Composable
    fun showTiles(
        tiles: List<FileEntry>,
        items: List<FileEntry>?,
        modifier: Modifier = Modifier,
    ) {
        val density = LocalDensity.current
        val columns = if (density.fontScale >= 1.5f) 3 else 5
        val enabled = LocalEnabled.current
        BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
            Grid(columns = columns, items = items, tiles = tiles, enabled = enabled)
        }
    }

    /**
     * Measures the widest word of any tile label and returns the largest column count, from
     * [requestedLines] down to 2, whose cells fit the available width; 1 if none fits.
     */
    fun fitColumnCount(
        zoomFit: Boolean,
        requestedLines: Int,
        density: Density,
        textMeasurer: TextMeasurer,
        style: TextStyle,
        boxScope: BoxWithConstraintsScope,
        entries: List<FileEntry>,
    ): Int {
        val gap = 2
        val safetyPadding = 4
        if (zoomFit) return requestedLines

        val longestPart = entries.maxOf { entry ->
            entry.label
                .split(*charArrayOf())
                .maxOf { part -> textMeasurer.measure(part, style).size.width }
        }
        val cellWidth = with(density) { longestPart.toDp() } + safetyPadding.dp

        return (requestedLines downTo 2)
            .firstOrNull { lines ->
                (gap * (lines - 1)).dp + cellWidth * lines <= boxScope.maxWidth
            } ?: 1
    }

    /**
     * Shows the search overlay with its matches, query field and copy action.
     */
    @Composable
    fun showSearchOverlay(
        matches: List<*>?,
        activeMatchIndex: Int,
        selection: SearchSelection?,
        onCopyAll: () -> Unit,
        onDismiss: () -> Unit,
        query: String,
        onQueryChange: (String) -> Unit,
        canSearch: Boolean,
        matchCount: Int,
    ) {
        OverlayContainer {
            SearchOverlayContent(
                matches,
                activeMatchIndex,
                selection,
                onCopyAll,
                onDismiss,
                query,
                onQueryChange,
                canSearch,
                matchCount,
            )
        }
    }

    /**
     * Shows the "go to page" dialog; confirming jumps to the page parsed from the input.
     */
    @Composable
    fun showGoToPageDialog(
        pageInput: String,
        pageCount: Int,
        onPageInputChange: (String) -> Unit,
        onDismiss: () -> Unit,
        onJump: (Int) -> Unit,
        titleRes: Int = R.string.pdf_dialog_go_to_page,
        labelRes: Int = R.string.pdf_tools_page,
        pageCountKnown: Boolean = true,
    ) {
        val enteredPage = parsePageNumber(pageCount, pageInput)

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    enabled = pageCountKnown && enteredPage != null,
                    onClick = {
                        enteredPage?.let { target -> onJump(target) }
                    },
                ) {
                    Text(stringResource(R.string.pdf_dialog_go_to_page))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.pdf_common_cancel))
                }
            },
            title = { Text(stringResource(titleRes)) },
            text = {
                TextField(
                    value = pageInput,
                    onValueChange = onPageInputChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(labelRes)) },
                    isError = pageInput.isNotEmpty() && enteredPage == null,
                    singleLine = true,
                )
            },
        )
    }

    /**
     * Shows a dialog with the current progress and its status lines.
     */
    @Composable
    fun showDialogFrame(
        visible: Boolean,
        progress: Float,
        label: StatusText?,
        detail: StatusText?,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { DialogFrameTitle() },
            text = { DialogFrameBody(progress, detail, visible, label) },
        )
    }

    /**
     * Asks for a password when the PDF requires one to open.
     */
    @Composable
    fun showPasswordPrompt(
        errorMessage: String?,
        rememberPassword: Boolean,
        defaultLabel: String,
        onSubmit: (String, String?) -> Unit,
        verifySaved: () -> Boolean,
        onSavedMatch: (String) -> Unit,
    ) {
        var password by remember { mutableStateOf("") }
        var saveLabel by remember { mutableStateOf<String?>(null) }
        Box(
            modifier = Modifier.fillMaxSize().imePadding().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 400.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.pdf_tools_password_protected_pdf),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(R.string.password_local_help),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    modifier = Modifier.fillMaxWidth().passwordInput(),
                    label = { PasswordLabel() },
                    isError = errorMessage != null,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        if (!rememberPassword && password.isNotEmpty()) onSubmit(password, saveLabel)
                    }),
                    singleLine = true,
                )
                val context = LocalContext.current
                val store = remember(context) {
                    SavedPasswordStore(File(context.noBackupFilesDir, "saved-passwords.bin"))
                }
                val canEdit = !rememberPassword
                SavedPasswordPicker(store, defaultLabel, canEdit, verifySaved, onSavedMatch)
                SavePasswordOption(defaultLabel, canEdit, { label -> saveLabel = label })
                errorMessage?.let { message ->
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = { onSubmit(password, saveLabel) },
                    enabled = password.isNotEmpty() && !rememberPassword,
                ) {
                    UnlockButtonContent(rememberPassword)
                }
            }
        }
    }
}
