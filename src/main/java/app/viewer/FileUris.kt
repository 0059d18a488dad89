/*
 * Gathers helpers for a document viewer: Compose dialogs, overlays and copy panels, text
 * utilities, grid sizing, file-type checks, a cache budget and a load sequence. The composables
 * hold their own input state with remember and report every choice back through the callbacks they
 * are given, so the caller owns what happens next. File-type checks try cheap name tests before
 * reading the file's contents, and stop at the first test that succeeds. The loading helper fixes
 * the order: prepare, report, load, then apply. The FileUris object has no properties, so its
 * members share no state between calls.
 */
package app.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.sp
import app.document2.BookOpener
import app.document2.ByteReader2
import app.document2.StringUtils
import app.document2.canParseFile
import app.document2.hasMobiHeader
import app.document2.isIdmlPackage
import app.document2.looksLikeWebArchive
import app.strings.KeyRegistry
import app.text.HtmlEscaper
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile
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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

object FileUris {

    /**
     * Unchecked cast: throws ClassCastException when the state holds anything but a Boolean,
     * including null.
     */
    fun readBoolean(state: State<*>): Boolean {
        return state.value as Boolean
    }

    // Keeps the last saved value per owner and passes each new value to save while flag is set.
    @Composable
    fun SaveOnChange(owner: Any, value: Int, flag: Boolean, save: (Int) -> Unit) {
        // The holder is keyed on owner and starts at the first value seen, so that value is never
        // saved; a new owner starts over with its current value.
        val counter = remember(owner) { CounterHolder().apply { count = value } }
        // Reading save through updated state lets the effect call the latest lambda without
        // restarting when only the lambda changes.
        val currentSave = rememberUpdatedState(save)
        LaunchedEffect(owner, value) {
            // Saves only on a real change while flag is true; a change made while flag is false is
            // never saved later, because the effect runs only when owner or value changes.
            if (flag && counter.count != value) {
                counter.count = value
                currentSave.value(value)
            }
        }
    }

    /**
     * Wraps the generated page in a WebPreview, passing true and reusing the title as its last
     * argument.
     */
    fun createAnnotatedText(title: String, subject: String, body: String): WebPreview =
        WebPreview(
            buildHtmlPage(title, subject, body),
            true,
            title,
        )

    /**
     * Counts case-insensitive, non-overlapping matches: for "aaaa" and "aa" the scan finds offsets
     * 0 and 2, giving 2. A blank query counts as no matches instead of matching everywhere.
     */
    fun countMatches(text: String, query: String): Int {
        if (query.isBlank()) return 0
        var n = 0
        var i = 0
        while (true) {
            val j = text.indexOf(query, i, ignoreCase = true)
            if (j < 0) break
            n++
            i = j + query.length.coerceAtLeast(1)
        }
        return n
    }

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
        // A font scale of 1.5 or more gives 3 columns; anything lower, including the default 1.0,
        // gives 5.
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
        // With zoomFit set, no text is measured and the requested count is returned unchanged.
        if (zoomFit) return requestedLines

        // entries must not be empty, since maxOf throws on an empty list.
        val longestPart = entries.maxOf { entry ->
            entry.label
                .split(*charArrayOf())
                .maxOf { part -> textMeasurer.measure(part, style).size.width }
        }
        // The widest measured label, in pixels, becomes dp through the current density, plus 4 dp
        // padding per cell.
        val cellWidth = with(density) { longestPart.toDp() } + safetyPadding.dp

        // Tries counts from the largest down. Example: cells of 60 dp in 300 dp give 308 dp for 5
        // columns (too wide) and 246 dp for 4, so 4 is returned. A requested count below 2 makes
        // the range empty and the result 1.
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
        // Everything is forwarded to SearchOverlayContent inside the shared overlay container.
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
    @JvmStatic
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
        // A null result means the input does not give a usable page for pageCount; it drives both
        // the confirm button and the error state.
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
        // The OK button and an outside dismissal both call onDismiss; the dialog offers no
        // separate confirm action.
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
        // The typed password and the chosen save label live only in this composition; saveLabel
        // stays null until the save option reports a label.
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
                // The store file sits in the app's no-backup directory and is created once per
                // context.
                val store = remember(context) {
                    SavedPasswordStore(File(context.noBackupFilesDir, "saved-passwords.bin"))
                }
                // While rememberPassword is true, the picker and save option are not editable and
                // neither submit path runs.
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
                    // The button's content changes with rememberPassword.
                    UnlockButtonContent(rememberPassword)
                }
            }
        }
    }
}

/**
 * Prepares a load, hands both parts of the prepared pair to [onLoaded], then loads the second part
 * and applies the result if there is one. Returns false when nothing could be prepared.
 */
suspend fun loadAndApply(
    session: ViewerSession,
    first: () -> Unit,
    second: () -> Unit,
    settings: ViewerSettings,
    onLoaded: suspend (Any?, Any?) -> Unit,
    load: suspend (Any?) -> LoadResult?,
    apply: (Any?, LoadResult) -> Unit,
): Boolean {
    // Nothing runs after a failed prepare: onLoaded, load and apply are all skipped and false is
    // returned.
    val pair = prepareLoad(session, first, second, settings) ?: return false
    // onLoaded is called before loading begins, with both parts of the prepared pair.
    onLoaded(pair.first, pair.second)
    val result = load(pair.second)
    // A null load result skips apply, yet the call still returns true because preparing succeeded.
    if (result != null) {
        apply(pair.second, result)
    }
    return true
}

/**
 * This and the other copy and save panels below only run their content inside
 * KeyRegistry.provideLocalizedContent.
 */
@Composable
fun EntriesCopyPanel(
    entries: List<String>?,
    selectedIndex: Int,
    state: CopyPanelState,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) = KeyRegistry.provideLocalizedContent {
    entriesCopyPanelContent(entries, selectedIndex, state, onCopyAll, onDismiss)
}

/**
 * Replaces every tab stop found in [source] with a space that is stretched horizontally to the
 * stop's width, so the visible text keeps its columns while offsets stay one-to-one.
 */
fun highlightRanges(source: AnnotatedString, tabWidth: Int): TransformedText {
    val tabs = StringUtils.tabStops(source.text, tabWidth, 0)
    // Text without tab stops is returned as it is, with no styling added.
    if (tabs.isEmpty()) return TransformedText(source, OffsetMapping.Identity)

    val chars = source.text.toCharArray()
    // Each tab is replaced by a single space, so the text keeps its length and the existing span
    // and paragraph offsets stay valid.
    for (tab in tabs) chars[tab.offset] = ' '
    val builder = AnnotatedString.Builder()
    builder.append(AnnotatedString(String(chars), source.spanStyles, source.paragraphStyles))
    var i = 0
    while (i < tabs.size) {
        val offset = tabs[i].offset
        val size = tabs[i].spaces
        var end = offset + 1
        var next = i + 1
        // Neighbouring stops of the same width share one span.
        while (next < tabs.size && tabs[next].offset == end && tabs[next].spaces == size) {
            end++
            next++
        }
        // Letter spacing is zeroed and the space is scaled horizontally by the stop's width, so
        // one character takes the width of that many spaces.
        builder.addStyle(
            SpanStyle(
                letterSpacing = 0.sp,
                textGeometricTransform = TextGeometricTransform(size.toFloat()),
            ),
            offset,
            end,
        )
        i = next
    }
    // The identity mapping holds because no characters were added or removed.
    return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
}

@Composable
fun SaveAllPanel(
    list: List<AppImage>?,
    onSave: (app.core.GSTrace) -> Unit,
    onSaveAll: () -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) = KeyRegistry.provideLocalizedContent { saveAllPanelContent(list, onSave, onSaveAll, onCopyAll, onDismiss) }

fun plainTextHtml(text: String, backgroundColor: String, textColor: String): String {
    // Only the text is escaped; the two colour strings are joined into the style attribute exactly
    // as given.
    val escaped = HtmlEscaper.escape(text)
    return "<html><body style=\"font-family:sans-serif;padding:16px;background:" + backgroundColor +
        ";color:" + textColor + ";\"><p>" + escaped + "</p></body></html>"
}

@Composable
fun CropDialog(onCrop: (Float) -> Unit, onDismiss: () -> Unit) {
    // The crop amount starts at 0.06, kept as a fraction.
    val crop = remember { mutableFloatStateOf(0.06f) }
    // The percentage is cut toward zero, so 0.069 shows as 6.
    val pct = (crop.value * 100).toInt()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CropConfirmButton(onCrop, onDismiss, crop) },
        dismissButton = { DialogCancelButton(onDismiss) },
        title = { CropDialogTitle() },
        text = { CropAmountSlider(pct, crop) },
    )
}

/** Memory cache budget picked from the device's memory size. */
fun thumbnailCacheLimitBytes(memoryBytes: Long): Long {
    // Whole megabytes by floor division; 200 MiB of memory gives 200 and falls in the second tier.
    val megabytes = memoryBytes / 1048576L
    // Tiers: below 160 MiB gives 8 MiB, below 256 gives 16 MiB, below 384 gives 32 MiB, and
    // anything larger gives 48 MiB.
    if (megabytes < 160L) {
        return 8388608L
    }
    if (megabytes < 256L) {
        return 16777216L
    }
    if (megabytes < 384L) {
        return 33554432L
    }
    return 50331648L
}

@Composable
fun SignaturesCopyPanel(
    signatures: List<PdfSignatureSummary>,
    onCopy: (PdfSignatureSummary) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) = KeyRegistry.provideLocalizedContent {
    signaturesCopyPanelContent(signatures, onCopy, onCopyAll, onDismiss)
}

/**
 * The checks run left to right and stop at the first true one.
 */
fun isSupportedDocument(file: File, displayName: String): Boolean =
    canParseFile(file) ||
        displayName.endsWith(".fb2", true) ||
        displayName.endsWith(".fb2.zip", true) ||
        ByteReader2.isFictionBook(file, displayName) ||
        displayName.substringAfterLast('.', displayName).equals(
            "idml",
            ignoreCase = true,
        ) ||
        isIdmlArchive(file) ||
        BookOpener.isEpubFile(file, displayName)

// Only non-empty files of up to 64 MiB are opened as a zip to look for an IDML package.
private fun isIdmlArchive(file: File): Boolean {
    val length = file.length()
    // Empty files and files of 64 MiB plus one byte or more are rejected before any zip is opened.
    if (length < 1L || length >= 67108865L) return false
    return try {
        ZipFile(file).use { isIdmlPackage(it) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being treated as "not
        // IDML".
        throw e
    } catch (e: IOException) {
        // Any I/O failure while opening or reading the zip means the file is treated as not IDML;
        // other exceptions still propagate.
        false
    }
}

@Composable
fun ImagesPanel(
    images: List<AppImage>,
    onSave: (AppImage) -> Unit,
    onSaveAll: () -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) = KeyRegistry.provideLocalizedContent { imagesPanelContent(images, onSave, onSaveAll, onCopyAll, onDismiss) }

fun isWebArchive(file: File, displayName: String): Boolean {
    // A matching extension decides at once; otherwise the file's contents are checked.
    if (ByteReader2.fileExtension(displayName) in setOf("mht", "mhtml", "webarchive")) {
        return true
    }
    return looksLikeWebArchive(file)
}

@Composable
fun ExportDialog(
    initialSelection: Int,
    onExport: (Int) -> Unit,
    onDismiss: () -> Unit,
    expanded: Boolean = false,
) {
    // The initial selection and expanded flag are passed on to the options dialog, with expanded
    // defaulting to false.
    ExportOptionsDialog(initialSelection, onExport, onDismiss, expanded)
}

fun isMobiBook(file: File, displayName: String): Boolean {
    val extensions = setOf("mobi", "prc", "azw", "azw3")
    // A name without a dot yields an empty extension, which matches none of the listed extensions.
    // Lower-casing with the root locale lets "BOOK.AZW3" match in any device locale.
    if (displayName.substringAfterLast('.', "").lowercase(Locale.ROOT) in extensions) {
        return true
    }
    // When the name does not match, the file's header decides.
    return hasMobiHeader(file)
}

@Composable
fun FieldsCopyPanel(fields: List<PdfFormField>, onCopyAll: () -> Unit, onDismiss: () -> Unit) =
    KeyRegistry.provideLocalizedContent { fieldsCopyPanelContent(fields, onCopyAll, onDismiss) }

@Composable
fun ItemsCopyPanel(items: List<String>?, onCopyAll: () -> Unit, onDismiss: () -> Unit) =
    KeyRegistry.provideLocalizedContent { itemsCopyPanelContent(items, onCopyAll, onDismiss) }

@Composable
fun LinksPanel(
    links: List<String>,
    selectedIndex: Int,
    state: CopyPanelState,
    onOpen: (String) -> Unit,
    onCopy: (String) -> Unit,
    onCopyAll: () -> Unit,
    onDismiss: () -> Unit,
) = KeyRegistry.provideLocalizedContent {
    // links, the selected index and the panel state are forwarded together with the open, copy,
    // copy-all and dismiss callbacks.
    linksPanelContent(links, selectedIndex, state, onOpen, onCopy, onCopyAll, onDismiss)
}
