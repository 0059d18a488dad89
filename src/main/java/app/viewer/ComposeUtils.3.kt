/*
 * Assembles, during composition, the grouped PDF tool entries the viewer offers for the open
 * document. The one composable reads every label and description through stringResource and builds
 * four lists of ViewerToolAction: this page, all pages, document and form. Each list is passed
 * through formatLabels with the read-only flag, the selection callback and two edit hints, then
 * wrapped in a PdfToolGroup. Whether an entry needs the Pro tier is looked up per action key in
 * ActionCatalog2 for the Android app platform. Four vector icons are drawn here on first use and
 * kept in shared fields so later recompositions reuse them.
 */
package app.viewer

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.docs.CommonUtils
import app.docs.DocUtils
import app.docs.FootnoteReader
import app.docs2.DocumentSupport
import app.docs2.NameListUtils
import app.docs2.OfficeUtils
import app.document2.ActionCatalog2
import app.document2.LicenseTier
import app.document2.TargetPlatform
import app.document4.DocumentUtils
import app.document5.DocumentSignatureUtils
import app.navigation.getAutoMirroredKeyboardArrowRight
import app.navigation.getInfoIcon
import app.util.MiscUtils
import com.cynevex.universalfileopener.R
import files.FileUtilsKt
import icons.DateFormatter
import icons.LocaleUtils
import styles.StyleResolver

// Builds the grouped PDF tool list shown for a document in the viewer.
@Composable
fun buildPdfToolGroup(
    readOnly: Boolean,
    showPreviewNotice: Boolean,
    onSelect: () -> Unit,
    hasMultiplePages: Boolean,
    showFormFill: Boolean,
    passwordEnabled: Boolean,
    canMoveLeft: Boolean,
    canMoveRight: Boolean,
    onInsertPage: () -> Unit,
    onMovePageLeft: () -> Unit,
    onMovePageRight: () -> Unit,
    onCrop: () -> Unit,
    onDeletePage: () -> Unit,
    onEditText: () -> Unit,
    onExportCurrentPageImage: () -> Unit,
    onRecognizeText: () -> Unit,
    onRecognizeDocumentText: () -> Unit,
    onMakeSearchable: () -> Unit,
    onManagePages: () -> Unit,
    onRotateAll: () -> Unit,
    onExtract: () -> Unit,
    onSplit: () -> Unit,
    onExportImages: () -> Unit,
    onCombine: () -> Unit,
    onPageNumbers: () -> Unit,
    onPageLabels: () -> Unit,
    onHeaderFooter: () -> Unit,
    onWatermark: () -> Unit,
    onCompress: () -> Unit,
    onFlatten: () -> Unit,
    onRemoveAnnotations: () -> Unit,
    onProtect: () -> Unit,
    onRemovePassword: () -> Unit,
    onProperties: () -> Unit,
    onFillForm: () -> Unit,
    onCleanCopy: () -> Unit,
    onPageSize: () -> Unit,
): PdfToolGroup {
    // Read once per composition and handed, with readOnly and onSelect, to every formatLabels call
    // below, so all four groups get the same hint strings.
    val editHint = stringResource(R.string.pdf_tool_edit_reason)
    val openEditHint = stringResource(R.string.pdf_tool_opens_edit)
    // The this-page list depends on two flags. With readOnly false and hasMultiplePages false it
    // holds 5 entries: insert, crop, edit text, export image and read text. With readOnly true and
    // hasMultiplePages true it holds 7: insert, move left, move right, crop, export image, read
    // text and delete.
    val thisPage = buildList {
        // The icon is built once and cached for later calls.
        var insertPageBreakIcon = DocUtils.insertPageBreakIcon
        // A null field means no earlier call has built the icon. After the first build the stored
        // ImageVector is returned as is, so nothing below runs again while the field stays set.
        if (insertPageBreakIcon == null) {
            // materialIcon builds an ImageVector on Material's default 24-unit size and viewport,
            // and each materialPath block adds one separate filled path with the library's default
            // fill.
            insertPageBreakIcon = materialIcon(name = "Outlined.InsertPageBreak") {
                materialPath {
                    moveTo(18f, 20f)
                    horizontalLineTo(6f)
                    verticalLineToRelative(-3f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(3f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineToRelative(-3f)
                    horizontalLineToRelative(-2f)
                    verticalLineTo(20f)
                    close()
                }
                materialPath {
                    moveTo(6f, 4f)
                    horizontalLineToRelative(7f)
                    lineToRelative(5f, 5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(8f)
                    lineToRelative(-6f, -6f)
                    horizontalLineTo(6f)
                    curveTo(4.9f, 2f, 4f, 2.9f, 4f, 4f)
                    verticalLineToRelative(7f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(4f)
                    close()
                }
                // Traced from (9,13): 6 right, 2 down, 6 back, then close, giving a 6 by 2
                // rectangle to (15,15). The next two blocks repeat this shape starting at x 17 and
                // x 1.
                materialPath {
                    moveTo(9f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                materialPath {
                    moveTo(17f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                materialPath {
                    moveTo(1f, 13f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
            }
            // Writing back to the shared field is what lets the null check skip the build on later
            // calls. Without this write the icon would be rebuilt on every recomposition.
            DocUtils.insertPageBreakIcon = insertPageBreakIcon
        }
        // Insert is listed whatever readOnly and the page count are. requiresPro is true only when
        // tierOf("pdf.insert", AndroidApp) returns LicenseTier.Pro, and any other tier gives
        // false.
        add(ViewerToolAction(stringResource(R.string.ui_insert), stringResource(R.string.pdf_tool_insert_desc), insertPageBreakIcon, requiresPro = ActionCatalog2.tierOf("pdf.insert", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onInsertPage))
        if (hasMultiplePages) {
            // Both move entries use the "pdf.reorder" key, so they are always gated together.
            // canMoveLeft or canMoveRight is passed positionally after the icon, where entries
            // that leave it out get the constructor's default.
            add(ViewerToolAction(stringResource(R.string.ui_move_left), stringResource(R.string.pdf_tool_move_left_desc), StyleResolver.getMoveLeftIcon(), canMoveLeft, requiresPro = ActionCatalog2.tierOf("pdf.reorder", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMovePageLeft))
            add(ViewerToolAction(stringResource(R.string.ui_move_right), stringResource(R.string.pdf_tool_move_right_desc), getAutoMirroredKeyboardArrowRight(), canMoveRight, requiresPro = ActionCatalog2.tierOf("pdf.reorder", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMovePageRight))
        }
        add(ViewerToolAction(stringResource(R.string.ui_crop), stringResource(R.string.pdf_tool_crop_desc), OfficeUtils.cropIcon(), requiresPro = ActionCatalog2.tierOf("pdf.crop", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCrop))
        // Edit text is dropped from the list entirely when readOnly is true, rather than being
        // added and left to formatLabels.
        if (!readOnly) add(ViewerToolAction(stringResource(R.string.ui_edit_text), stringResource(R.string.pdf_tool_edit_text_desc), DocumentSignatureUtils.getOutlinedEditNote(), requiresPro = ActionCatalog2.tierOf("pdf.edittext", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onEditText))
        // Exports only the current page through onExportCurrentPageImage, gated by
        // "pdf.exportimages". The document group's export-images entry reuses this icon but sets
        // no requiresPro.
        add(ViewerToolAction(stringResource(R.string.ui_export_image), stringResource(R.string.pdf_tool_export_image_desc), FootnoteReader.getExportImageIcon(), requiresPro = ActionCatalog2.tierOf("pdf.exportimages", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onExportCurrentPageImage))
        // No requiresPro argument is given, so this entry takes ViewerToolAction's default for the
        // flag instead of a catalog lookup.
        add(ViewerToolAction(stringResource(R.string.ui_read_text), stringResource(R.string.pdf_tool_read_text_desc), CommonUtils.documentScannerIcon(), onClick = onRecognizeText))
        // Added only when hasMultiplePages is true, so a single-page document never lists delete.
        // It is the only this-page entry marked destructive.
        if (hasMultiplePages) add(ViewerToolAction(stringResource(R.string.ui_delete), stringResource(R.string.pdf_tool_delete_desc), DocumentSupport.getDeleteIcon(), destructive = true, requiresPro = ActionCatalog2.tierOf("pdf.delete", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onDeletePage))
    }.formatLabels(readOnly, onSelect, openEditHint, editHint)
    // When hasMultiplePages is false the empty list still goes through formatLabels, and the All
    // pages group still appears in the result with no entries.
    val allPages = (if (hasMultiplePages) buildList {
        // Each all-pages entry has its own catalog key: "pdf.organize", "pdf.rotate",
        // "pdf.extract" and "pdf.split".
        add(ViewerToolAction(stringResource(R.string.pdf_tool_manage), stringResource(R.string.pdf_tool_manage_desc), DocumentSupport.getGridViewIcon(), requiresPro = ActionCatalog2.tierOf("pdf.organize", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onManagePages))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_rotate_all), stringResource(R.string.pdf_tool_rotate_all_desc), DocumentSupport.getRotate90DegreesCwIcon(), requiresPro = ActionCatalog2.tierOf("pdf.rotate", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRotateAll))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_extract), stringResource(R.string.pdf_tool_extract_desc), StyleResolver.getExtractIcon(), requiresPro = ActionCatalog2.tierOf("pdf.extract", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onExtract))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_split), stringResource(R.string.pdf_tool_split_desc), OfficeUtils.callSplitIcon(), requiresPro = ActionCatalog2.tierOf("pdf.split", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onSplit))
    } else emptyList<ViewerToolAction>()).formatLabels(readOnly, onSelect, openEditHint, editHint)
    // The document list has no conditions. Every call adds the same 16 entries in the same order,
    // from compress through properties.
    val document = buildList {
        add(ViewerToolAction(stringResource(R.string.pdf_tool_compress), stringResource(R.string.pdf_tool_compress_desc), CommonUtils.compressIcon(), requiresPro = ActionCatalog2.tierOf("pdf.compress", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCompress))
        // Same icon as the this-page read text entry but wired to onRecognizeDocumentText, with no
        // requiresPro argument.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_read_all_text), stringResource(R.string.pdf_tool_read_all_text_desc), CommonUtils.documentScannerIcon(), onClick = onRecognizeDocumentText))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_make_searchable), stringResource(R.string.pdf_tool_make_searchable_desc), FileUtilsKt.getSearchableIcon(), requiresPro = ActionCatalog2.tierOf("pdf.searchable", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onMakeSearchable))
        add(ViewerToolAction(stringResource(R.string.ui_combine), stringResource(R.string.pdf_tool_combine_desc), NameListUtils.getCombineIcon(), requiresPro = ActionCatalog2.tierOf("pdf.combine", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onCombine))
        add(ViewerToolAction(stringResource(R.string.ui_page_numbers), stringResource(R.string.pdf_tool_page_numbers_desc), DocumentSignatureUtils.getOutlinedNumbers(), requiresPro = ActionCatalog2.tierOf("pdf.pagenumbers", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onPageNumbers))
        // The icon is built once and cached for later calls.
        var tagIcon = LocaleUtils.tagIcon
        if (tagIcon == null) {
            // A single materialPath holding two closed subpaths. The first is traced from (20,10),
            // and the second starts at (14,14) and outlines a 4 by 4 square back to (10,10).
            tagIcon = materialIcon(name = "Outlined.Tag") {
                materialPath {
                    moveTo(20f, 10f)
                    verticalLineTo(8f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(4f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(4f)
                    horizontalLineTo(8f)
                    verticalLineToRelative(4f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(-4f)
                    horizontalLineTo(20f)
                    close()
                    moveTo(14f, 14f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineTo(14f)
                    close()
                }
            }
            // Stores the drawn tag icon in the shared field on LocaleUtils so the null check above
            // finds it on the next composition.
            LocaleUtils.tagIcon = tagIcon
        }
        // Page labels looks up the "pdf.pagenumbers" key, the same one page numbers uses, so
        // changing that key's tier changes both entries.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_page_labels), stringResource(R.string.pdf_tool_page_labels_desc), tagIcon, requiresPro = ActionCatalog2.tierOf("pdf.pagenumbers", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onPageLabels))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_header_footer), stringResource(R.string.pdf_tool_header_footer_desc), DateFormatter.getTextFields(), requiresPro = ActionCatalog2.tierOf("pdf.headerfooter", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onHeaderFooter))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_watermark), stringResource(R.string.pdf_tool_watermark_desc), DocumentSignatureUtils.getBrandingWatermark(), requiresPro = ActionCatalog2.tierOf("pdf.watermark", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onWatermark))
        // Page size reuses the extract icon from StyleResolver and passes no requiresPro, so it
        // takes the constructor default.
        add(ViewerToolAction(stringResource(R.string.pdf_page_size), stringResource(R.string.pdf_page_size_help), StyleResolver.getExtractIcon(), onClick = onPageSize))
        // Gated by "pdf.flatten", which no other entry in this function uses.
        add(ViewerToolAction(stringResource(R.string.ui_flatten), stringResource(R.string.pdf_tool_flatten_desc), OfficeUtils.layersIcon(), requiresPro = ActionCatalog2.tierOf("pdf.flatten", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onFlatten))
        // The icon is built once and cached for later calls.
        var deleteSweepIcon = MiscUtils.deleteSweepIcon
        if (deleteSweepIcon == null) {
            // One materialPath made of six closed subpaths. Each moveTo starts a new subpath,
            // beginning with three 2-unit-high bars at y 16, 8 and 12 with widths 4, 7 and 6.
            deleteSweepIcon = materialIcon(name = "Outlined.DeleteSweep") {
                materialPath {
                    moveTo(15f, 16f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-4f)
                    close()
                    moveTo(15f, 8f)
                    horizontalLineToRelative(7f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-7f)
                    close()
                    moveTo(15f, 12f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                    moveTo(3f, 18f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(6f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(13f, 8f)
                    lineTo(3f, 8f)
                    verticalLineToRelative(10f)
                    close()
                    moveTo(5f, 10f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(8f)
                    lineTo(5f, 18f)
                    verticalLineToRelative(-8f)
                    close()
                    moveTo(10f, 4f)
                    lineTo(6f, 4f)
                    lineTo(5f, 5f)
                    lineTo(2f, 5f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(12f)
                    lineTo(14f, 5f)
                    horizontalLineToRelative(-3f)
                    close()
                }
            }
            // Stores the drawn icon on MiscUtils, so later calls skip the materialIcon block
            // above.
            MiscUtils.deleteSweepIcon = deleteSweepIcon
        }
        // The document group's only destructive entry, gated by "pdf.removeannotations".
        add(ViewerToolAction(stringResource(R.string.ui_clear), stringResource(R.string.pdf_tool_clear_annotations_desc), deleteSweepIcon, destructive = true, requiresPro = ActionCatalog2.tierOf("pdf.removeannotations", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRemoveAnnotations))
        // Fully qualified because the DocumentUtils name imported at the top refers to
        // app.document4, while this lock icon comes from app.docs2.DocumentUtils.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_protect), stringResource(R.string.pdf_tool_protect_desc), app.docs2.DocumentUtils.getLockIcon(), requiresPro = ActionCatalog2.tierOf("pdf.protect", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onProtect))
        // The icon is built once and cached for later calls.
        var lockOpenIcon = NameListUtils.lockOpenIcon
        if (lockOpenIcon == null) {
            // One materialPath with three subpaths. The outline starting at (18,8) is followed by
            // a moveTo to (18,20) for the inner rectangle and another to (12,17) for the small
            // round shape, which is closed with reflective curves.
            lockOpenIcon = materialIcon(name = "Outlined.LockOpen") {
                materialPath {
                    moveTo(18f, 8f)
                    horizontalLineToRelative(-1f)
                    lineTo(17f, 6f)
                    curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                    reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                    horizontalLineToRelative(2f)
                    curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
                    reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
                    verticalLineToRelative(2f)
                    lineTo(6f, 8f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(10f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(20f, 10f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    moveTo(18f, 20f)
                    lineTo(6f, 20f)
                    lineTo(6f, 10f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(10f)
                    close()
                    moveTo(12f, 17f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                    reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                    reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                    close()
                }
            }
            // Stores the drawn icon on NameListUtils for reuse by later compositions.
            NameListUtils.lockOpenIcon = lockOpenIcon
        }
        // The only entry that takes a fifth positional argument: passwordEnabled goes after the
        // icon and is followed by the pdf_remove_password_unavailable string. Gated by
        // "pdf.unlock".
        add(ViewerToolAction(stringResource(R.string.pdf_tool_remove_password), stringResource(R.string.pdf_tool_remove_password_desc), lockOpenIcon, passwordEnabled, stringResource(R.string.pdf_remove_password_unavailable), requiresPro = ActionCatalog2.tierOf("pdf.unlock", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onRemovePassword))
        add(ViewerToolAction(stringResource(R.string.pdf_tool_export_images), stringResource(R.string.pdf_tool_export_images_desc), FootnoteReader.getExportImageIcon(), onClick = onExportImages))
        // Clean copy passes no requiresPro, so it takes the constructor default like export images
        // above.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_clean_copy), stringResource(R.string.pdf_tool_clean_copy_desc), DocumentSupport.getCleaningServicesIcon(), onClick = onCleanCopy))
        // Properties looks up "pdf.edittext", the same key as the this-page edit text entry, so
        // both share one tier. Unlike edit text, it stays listed when readOnly is true.
        add(ViewerToolAction(stringResource(R.string.pdf_tool_properties), stringResource(R.string.pdf_tool_properties_desc), getInfoIcon(), requiresPro = ActionCatalog2.tierOf("pdf.edittext", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onProperties))
    }.formatLabels(readOnly, onSelect, openEditHint, editHint)
    // When showFormFill is false, emptyList() is returned directly and formatLabels is never
    // called for this group. Otherwise the group has one fill-form entry gated by "pdf.fillsign".
    val form = if (showFormFill) listOf(
        ViewerToolAction(stringResource(R.string.pdf_tool_fill_form), stringResource(R.string.pdf_tool_fill_form_desc), DocumentUtils.getEditIcon(), requiresPro = ActionCatalog2.tierOf("pdf.fillsign", TargetPlatform.AndroidApp) == LicenseTier.Pro, onClick = onFillForm)
    ).formatLabels(readOnly, onSelect, openEditHint, editHint) else emptyList()
    // The groups are returned in a different order from the one they are built in: Document, This
    // page, All pages, Form. All four are always present, even when empty. showPreviewNotice only
    // chooses the description string and does not change any group.
    return PdfToolGroup(
        description = stringResource(if (showPreviewNotice) R.string.viewer_pdf_edit_preview_notice else R.string.pdf_tools_description),
        groups = listOf(
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_document), document),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_this_page), thisPage),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_all_pages), allPages),
            ViewerToolGroup(stringResource(R.string.pdf_tool_group_form), form),
        ),
    )
}
