/*
 * Holds the viewer's file-format checks, a tab-stop text transformation, a cache-size picker, an
 * HTML wrapper for plain text and a load-then-apply helper, alongside thin composable entry points
 * for dialogs and copy panels. Most panels are built by wrapping their content function in
 * KeyRegistry.provideLocalizedContent, so the panels' strings come from that registry. The format
 * checks share one pattern: a cheap test on the display name is tried first, and only when it
 * fails is the file's content inspected.
 */
package app.viewer

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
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
    val pair = prepareLoad(session, first, second, settings) ?: return false
    // onLoaded runs before the load starts, so the caller can react to the prepared pair before
    // any result exists.
    onLoaded(pair.first, pair.second)
    val result = load(pair.second)
    // A null load result skips apply, but the function still returns true because preparation
    // succeeded.
    if (result != null) {
        apply(pair.second, result)
    }
    return true
}

/**
 * Like the other panels here, the content is built inside the registry's localized scope.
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
    if (tabs.isEmpty()) return TransformedText(source, OffsetMapping.Identity)

    val chars = source.text.toCharArray()
    // Each tab becomes a single space, so the text length is unchanged and the identity offset
    // mapping stays correct.
    for (tab in tabs) chars[tab.offset] = ' '
    val builder = AnnotatedString.Builder()
    // Existing span and paragraph styles are carried over onto the rewritten text.
    builder.append(AnnotatedString(String(chars), source.spanStyles, source.paragraphStyles))
    var i = 0
    while (i < tabs.size) {
        val offset = tabs[i].offset
        val size = tabs[i].spaces
        // For example, tab stops at offsets 4 and 5 that are both 4 spaces wide merge into one
        // span covering 4 to 6.
        var end = offset + 1
        var next = i + 1
        // Neighbouring stops of the same width share one span.
        while (next < tabs.size && tabs[next].offset == end && tabs[next].spaces == size) {
            end++
            next++
        }
        // The horizontal scale equals the stop's width in spaces, and zero letter spacing keeps
        // extra gaps from being added to the stretched space.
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
    // Only the text is escaped; the two colour strings are inserted into the style attribute as
    // given.
    val escaped = HtmlEscaper.escape(text)
    return "<html><body style=\"font-family:sans-serif;padding:16px;background:" + backgroundColor +
        ";color:" + textColor + ";\"><p>" + escaped + "</p></body></html>"
}

@Composable
fun CropDialog(onCrop: (Float) -> Unit, onDismiss: () -> Unit) {
    // The crop fraction starts at 0.06, which the slider shows as 6 percent after truncation to an
    // int.
    val crop = remember { mutableFloatStateOf(0.06f) }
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
    // Memory is reduced to whole MiB and mapped to a budget of 8, 16, 32 or 48 MiB; for example,
    // 200 MiB of memory falls under 256 and gets 16 MiB.
    val megabytes = memoryBytes / 1048576L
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
 * The checks short-circuit in order, so the content-reading tests run only when the cheaper ones
 * have failed.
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
    if (length < 1L || length >= 67108865L) return false
    return try {
        ZipFile(file).use { isIdmlPackage(it) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine is not reported as a plain non-IDML
        // result.
        throw e
    } catch (e: IOException) {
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
    // A matching extension decides at once; otherwise the file content is sniffed.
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
    ExportOptionsDialog(initialSelection, onExport, onDismiss, expanded)
}

fun isMobiBook(file: File, displayName: String): Boolean {
    val extensions = setOf("mobi", "prc", "azw", "azw3")
    // A name without a dot yields an empty extension, so it falls through to the header check.
    if (displayName.substringAfterLast('.', "").lowercase(Locale.ROOT) in extensions) {
        return true
    }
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
    linksPanelContent(links, selectedIndex, state, onOpen, onCopy, onCopyAll, onDismiss)
}
