/*
 * Resets the shared holders before loading, with bitmaps and floats set to null and `converted`
 * set from an ODF check. It inspects DOCX files before calling `loadBook` and feeds the result
 * through `applyLoadResult`. That call's boolean result gates the revision hint and the final DOCX
 * check that sets `setFlag`.
 */
package app.viewer

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.office2.OfficeFamily
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads [file] in stages on the IO dispatcher and publishes the outcome
 * through the shared load-state holders.
 *
 * A non-null [DocxInfo.refusal] for a [OfficeFamily.Docx] file is reported
 * through [onError] and stops the load.
 */
suspend fun prepareDocument(
    fileType: OfficeFamily,
    onError: (String) -> Unit,
    showHint: () -> Unit,
    file: File,
    converted: MutableState<Boolean>,
    status: MutableState<List<ImageBitmap?>?>,
    data: MutableState<List<Float>?>,
    resources: MutableState<Resources>,
    jobScope: Animator,
    pages: MutableState<List<ScrollState1>?>,
    page: MutableState<List<EpubImage>>,
    zoom: MutableState<Map<Int, List<app.image.ColorPair>>?>,
    layout: MutableState<List<String>>,
    scrollTarget: MutableState<String?>,
    zips: MutableState<Int?>,
    template: MutableState<Int>,
    segments: MutableState<Float?>,
    state: MutableState<List<twentytwenty.core.Template>>,
    levels: MutableState<Map<File, Int>>,
    savePrompt: MutableState<File?>,
    fraction1: MutableState<String?>,
    showPrompt: MutableState<Boolean>,
    setFlag: MutableState<Boolean>,
) {
    // Only ODF files reach `checkOdfFile` on the IO dispatcher; every other type sets `converted`
    // to false without touching the file.
    converted.value = if (fileType == OfficeFamily.Odf) withContext(Dispatchers.IO) { checkOdfFile(file) } else false
    status.value = null
    data.value = null
    val docx = if (fileType == OfficeFamily.Docx) withContext(Dispatchers.IO) { inspectDocx(file) } else null
    docx?.refusal?.let { r ->
        status.value = emptyList()
        onError(BitmapDecoder.reasonLabel(resources.value, r))
        return
    }
    val result = withContext(Dispatchers.IO) { loadBook(file, fileType, jobScope) }
    val rendered = applyLoadResult(
        status, data, pages, page, zoom, layout, scrollTarget, zips, template, segments, state,
        levels, savePrompt, fraction1, showPrompt, result,
    )
    // The hint fires only when the load rendered and the earlier DOCX inspection reported tracked
    // revisions.
    if (rendered && docx != null && docx.tracksRevisions) showHint()
    // Failed loads and non-DOCX files end with `setFlag` false, so `checkDocxFile` runs only for a
    // rendered DOCX.
    if (!rendered || fileType != OfficeFamily.Docx) {
        setFlag.value = false
        return
    }
    val record = withContext(Dispatchers.IO) { checkDocxFile(file) }
    setFlag.value = record
}
