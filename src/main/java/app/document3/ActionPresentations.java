/*
 * Builds, once when the class is loaded, a fixed table that pairs each ActionId with the resource
 * IDs used to present it: a title string, a description string and an alias string array. The
 * class then checks that the table's key set matches ActionId.values(), and fails class loading if
 * it does not. The table is stored in actionPresentations as a plain Object that holds a Map.
 * rememberActionPresentations runs during Compose composition and returns an ActionDescriber that
 * wraps a ResourceFormatter over the current Resources. It rebuilds that describer only when the
 * Resources or the locale tags change, and reuses the remembered instance on every other pass.
 */
package app.document3;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.core.ResourceFormatter;

import java.util.Map;

/**
 * Declared abstract and holding only static members, so it acts as a holder and cannot be
 * instantiated with new; its state is all set in the static initializer before any member can be
 * used.
 */
public abstract class ActionPresentations {
    /**
     * Typed as Object but always assigned the Map built below, so a reader must cast it to Map
     * before looking up an ActionId. It is written exactly once, at the end of the static block
     * and after the completeness check passes.
     */
    public static final Object actionPresentations;

    static {
        // Sized for exactly 65 pairs, one for each ActionId listed below. The size and the number
        // of filled slots must agree: a slot left unfilled stays null in the array handed on, and
        // an index past 64 throws ArrayIndexOutOfBoundsException during class initialization.
        // Adding an action means raising this size and filling the new slot.
        kotlin.Pair[] entries = new kotlin.Pair[65];
        // Each ActionId local and its ResourceSpec exist only to build one kotlin.Pair. The pair's
        // first element becomes the map key and its second becomes the value stored for that key.
        ActionId share = ActionId.Share;
        // ResourceSpec takes three resource IDs in a fixed order: title string, description
        // string, alias array. The two string IDs are both ints, so swapping them still compiles
        // but shows the description where the title belongs.
        ResourceSpec shareSpec = new ResourceSpec(R.string.action_share_title, R.string.action_share_description, R.array.action_share_aliases);
        entries[0] = new kotlin.Pair(share, shareSpec);
        ActionId copySelection = ActionId.CopySelection;
        ResourceSpec copySelectionSpec = new ResourceSpec(R.string.action_copy_selection_title, R.string.action_copy_selection_description, R.array.action_copy_selection_aliases);
        entries[1] = new kotlin.Pair(copySelection, copySelectionSpec);
        ActionId shareSelection = ActionId.ShareSelection;
        ResourceSpec shareSelectionSpec = new ResourceSpec(R.string.action_share_selection_title, R.string.action_share_selection_description, R.array.action_share_selection_aliases);
        entries[2] = new kotlin.Pair(shareSelection, shareSelectionSpec);
        ActionId cleanCopy = ActionId.CleanCopy;
        ResourceSpec cleanCopySpec = new ResourceSpec(R.string.action_clean_copy_title, R.string.action_clean_copy_description, R.array.action_clean_copy_aliases);
        entries[3] = new kotlin.Pair(cleanCopy, cleanCopySpec);
        ActionId recover = ActionId.Recover;
        ResourceSpec recoverSpec = new ResourceSpec(R.string.action_recover_title, R.string.action_recover_description, R.array.action_recover_aliases);
        entries[4] = new kotlin.Pair(recover, recoverSpec);
        ActionId info = ActionId.Info;
        ResourceSpec infoSpec = new ResourceSpec(R.string.action_info_title, R.string.action_info_description, R.array.action_info_aliases);
        entries[5] = new kotlin.Pair(info, infoSpec);
        ActionId versionHistory = ActionId.VersionHistory;
        ResourceSpec versionHistorySpec = new ResourceSpec(R.string.action_version_history_title, R.string.action_version_history_description, R.array.action_version_history_aliases);
        entries[6] = new kotlin.Pair(versionHistory, versionHistorySpec);
        ActionId compare = ActionId.Compare;
        ResourceSpec compareSpec = new ResourceSpec(R.string.action_compare_title, R.string.action_compare_description, R.array.action_compare_aliases);
        entries[7] = new kotlin.Pair(compare, compareSpec);
        ActionId print = ActionId.Print;
        ResourceSpec printSpec = new ResourceSpec(R.string.action_print_title, R.string.action_print_description, R.array.action_print_aliases);
        entries[8] = new kotlin.Pair(print, printSpec);
        ActionId exportPdf = ActionId.ExportPdf;
        ResourceSpec exportPdfSpec = new ResourceSpec(R.string.action_export_pdf_title, R.string.action_export_pdf_description, R.array.action_export_pdf_aliases);
        entries[9] = new kotlin.Pair(exportPdf, exportPdfSpec);
        ActionId exportHtml = ActionId.ExportHtml;
        // ExportHtml draws its title, description and aliases from onenote_* resources instead of
        // the action_* set. Lookup is by resource ID, so any existing string or array resource can
        // back an action; only the R field has to exist for this to compile.
        ResourceSpec exportHtmlSpec = new ResourceSpec(R.string.onenote_export_html, R.string.onenote_export_html_description, R.array.onenote_export_html_aliases);
        entries[10] = new kotlin.Pair(exportHtml, exportHtmlSpec);
        ActionId exportEpub = ActionId.ExportEpub;
        ResourceSpec exportEpubSpec = new ResourceSpec(R.string.action_export_epub_title, R.string.action_export_epub_description, R.array.action_export_epub_aliases);
        // From here on, each pair is first held in a local and stored one step later, after the
        // next action's ResourceSpec is built. For example, this ExportEpub pair lands in
        // entries[11] two lines down, and the PdfSplit pair lands in entries[12]. When inserting
        // an action in this stretch, keep every local matched to the next free index so no slot is
        // skipped or overwritten.
        kotlin.Pair exportEpubEntry = new kotlin.Pair(exportEpub, exportEpubSpec);
        ActionId pdfSplit = ActionId.PdfSplit;
        ResourceSpec pdfSplitSpec = new ResourceSpec(R.string.action_pdf_split_title, R.string.action_pdf_split_description, R.array.action_pdf_split_aliases);
        entries[11] = exportEpubEntry;
        kotlin.Pair pdfSplitEntry = new kotlin.Pair(pdfSplit, pdfSplitSpec);
        ActionId pdfExtract = ActionId.PdfExtract;
        ResourceSpec pdfExtractSpec = new ResourceSpec(R.string.action_pdf_extract_title, R.string.action_pdf_extract_description, R.array.action_pdf_extract_aliases);
        entries[12] = pdfSplitEntry;
        kotlin.Pair pdfExtractEntry = new kotlin.Pair(pdfExtract, pdfExtractSpec);
        ActionId pdfRotate = ActionId.PdfRotate;
        ResourceSpec pdfRotateSpec = new ResourceSpec(R.string.action_pdf_rotate_title, R.string.action_pdf_rotate_description, R.array.action_pdf_rotate_aliases);
        entries[13] = pdfExtractEntry;
        kotlin.Pair pdfRotateEntry = new kotlin.Pair(pdfRotate, pdfRotateSpec);
        ActionId pdfCombine = ActionId.PdfCombine;
        ResourceSpec pdfCombineSpec = new ResourceSpec(R.string.action_pdf_combine_title, R.string.action_pdf_combine_description, R.array.action_pdf_combine_aliases);
        entries[14] = pdfRotateEntry;
        kotlin.Pair pdfCombineEntry = new kotlin.Pair(pdfCombine, pdfCombineSpec);
        ActionId pdfCompress = ActionId.PdfCompress;
        ResourceSpec pdfCompressSpec = new ResourceSpec(R.string.action_pdf_compress_title, R.string.action_pdf_compress_description, R.array.action_pdf_compress_aliases);
        entries[15] = pdfCombineEntry;
        kotlin.Pair pdfCompressEntry = new kotlin.Pair(pdfCompress, pdfCompressSpec);
        ActionId pdfProtect = ActionId.PdfProtect;
        ResourceSpec pdfProtectSpec = new ResourceSpec(R.string.action_pdf_protect_title, R.string.action_pdf_protect_description, R.array.action_pdf_protect_aliases);
        entries[16] = pdfCompressEntry;
        kotlin.Pair pdfProtectEntry = new kotlin.Pair(pdfProtect, pdfProtectSpec);
        ActionId pdfWatermark = ActionId.PdfWatermark;
        ResourceSpec pdfWatermarkSpec = new ResourceSpec(R.string.action_pdf_watermark_title, R.string.action_pdf_watermark_description, R.array.action_pdf_watermark_aliases);
        entries[17] = pdfProtectEntry;
        kotlin.Pair pdfWatermarkEntry = new kotlin.Pair(pdfWatermark, pdfWatermarkSpec);
        ActionId pdfPageNumbers = ActionId.PdfPageNumbers;
        ResourceSpec pdfPageNumbersSpec = new ResourceSpec(R.string.action_pdf_page_numbers_title, R.string.action_pdf_page_numbers_description, R.array.action_pdf_page_numbers_aliases);
        entries[18] = pdfWatermarkEntry;
        kotlin.Pair pdfPageNumbersEntry = new kotlin.Pair(pdfPageNumbers, pdfPageNumbersSpec);
        ActionId pdfExportImages = ActionId.PdfExportImages;
        ResourceSpec pdfExportImagesSpec = new ResourceSpec(R.string.action_pdf_export_images_title, R.string.action_pdf_export_images_description, R.array.action_pdf_export_images_aliases);
        entries[19] = pdfPageNumbersEntry;
        kotlin.Pair pdfExportImagesEntry = new kotlin.Pair(pdfExportImages, pdfExportImagesSpec);
        ActionId pdfToWord = ActionId.PdfToWord;
        // The three PdfTo* conversions take their titles from task_* strings and their
        // descriptions from pdf_office_*_detail strings, while their alias arrays keep the
        // action_pdf_to_* names. Editing those shared strings changes what these actions show.
        ResourceSpec pdfToWordSpec = new ResourceSpec(R.string.task_pdf_to_word, R.string.pdf_office_word_detail, R.array.action_pdf_to_word_aliases);
        entries[20] = pdfExportImagesEntry;
        kotlin.Pair pdfToWordEntry = new kotlin.Pair(pdfToWord, pdfToWordSpec);
        ActionId pdfToExcel = ActionId.PdfToExcel;
        ResourceSpec pdfToExcelSpec = new ResourceSpec(R.string.task_pdf_to_excel, R.string.pdf_office_excel_detail, R.array.action_pdf_to_excel_aliases);
        entries[21] = pdfToWordEntry;
        kotlin.Pair pdfToExcelEntry = new kotlin.Pair(pdfToExcel, pdfToExcelSpec);
        ActionId pdfToPptx = ActionId.PdfToPptx;
        ResourceSpec pdfToPptxSpec = new ResourceSpec(R.string.task_pdf_to_pptx, R.string.pdf_office_pptx_detail, R.array.action_pdf_to_pptx_aliases);
        entries[22] = pdfToExcelEntry;
        kotlin.Pair pdfToPptxEntry = new kotlin.Pair(pdfToPptx, pdfToPptxSpec);
        ActionId pdfFillSign = ActionId.PdfFillSign;
        ResourceSpec pdfFillSignSpec = new ResourceSpec(R.string.action_pdf_fill_sign_title, R.string.action_pdf_fill_sign_description, R.array.action_pdf_fill_sign_aliases);
        entries[23] = pdfToPptxEntry;
        kotlin.Pair pdfFillSignEntry = new kotlin.Pair(pdfFillSign, pdfFillSignSpec);
        ActionId pdfRedact = ActionId.PdfRedact;
        ResourceSpec pdfRedactSpec = new ResourceSpec(R.string.action_pdf_redact_title, R.string.action_pdf_redact_description, R.array.action_pdf_redact_aliases);
        entries[24] = pdfFillSignEntry;
        kotlin.Pair pdfRedactEntry = new kotlin.Pair(pdfRedact, pdfRedactSpec);
        ActionId pdfOcr = ActionId.PdfOcr;
        ResourceSpec pdfOcrSpec = new ResourceSpec(R.string.action_pdf_ocr_title, R.string.action_pdf_ocr_description, R.array.action_pdf_ocr_aliases);
        entries[25] = pdfRedactEntry;
        kotlin.Pair pdfOcrEntry = new kotlin.Pair(pdfOcr, pdfOcrSpec);
        ActionId pdfMakeSearchable = ActionId.PdfMakeSearchable;
        // The title and description come from pdf_tool_make_searchable resources, and the alias
        // array is action_pdf_searchable_aliases, without "make". Searching for the usual
        // action_pdf_make_searchable_* names finds nothing.
        ResourceSpec pdfMakeSearchableSpec = new ResourceSpec(R.string.pdf_tool_make_searchable, R.string.pdf_tool_make_searchable_desc, R.array.action_pdf_searchable_aliases);
        entries[26] = pdfOcrEntry;
        kotlin.Pair pdfMakeSearchableEntry = new kotlin.Pair(pdfMakeSearchable, pdfMakeSearchableSpec);
        ActionId pdfEditText = ActionId.PdfEditText;
        ResourceSpec pdfEditTextSpec = new ResourceSpec(R.string.action_pdf_edit_text_title, R.string.action_pdf_edit_text_description, R.array.action_pdf_edit_text_aliases);
        entries[27] = pdfMakeSearchableEntry;
        kotlin.Pair pdfEditTextEntry = new kotlin.Pair(pdfEditText, pdfEditTextSpec);
        ActionId pdfComments = ActionId.PdfComments;
        ResourceSpec pdfCommentsSpec = new ResourceSpec(R.string.action_pdf_comments_title, R.string.action_pdf_comments_description, R.array.action_pdf_comments_aliases);
        entries[28] = pdfEditTextEntry;
        kotlin.Pair pdfCommentsEntry = new kotlin.Pair(pdfComments, pdfCommentsSpec);
        ActionId pdfAttachments = ActionId.PdfAttachments;
        ResourceSpec pdfAttachmentsSpec = new ResourceSpec(R.string.action_pdf_attachments_title, R.string.action_pdf_attachments_description, R.array.action_pdf_attachments_aliases);
        entries[29] = pdfCommentsEntry;
        kotlin.Pair pdfAttachmentsEntry = new kotlin.Pair(pdfAttachments, pdfAttachmentsSpec);
        ActionId pdfLayers = ActionId.PdfLayers;
        ResourceSpec pdfLayersSpec = new ResourceSpec(R.string.action_pdf_layers_title, R.string.action_pdf_layers_description, R.array.action_pdf_layers_aliases);
        entries[30] = pdfAttachmentsEntry;
        kotlin.Pair pdfLayersEntry = new kotlin.Pair(pdfLayers, pdfLayersSpec);
        // ImageCompress begins the image group, which runs through ImageOcr. ImageOcr is a
        // separate key from PdfOcr with its own three resources, so each OCR action is described
        // on its own.
        ActionId imageCompress = ActionId.ImageCompress;
        ResourceSpec imageCompressSpec = new ResourceSpec(R.string.action_image_compress_title, R.string.action_image_compress_description, R.array.action_image_compress_aliases);
        entries[31] = pdfLayersEntry;
        kotlin.Pair imageCompressEntry = new kotlin.Pair(imageCompress, imageCompressSpec);
        ActionId imageResize = ActionId.ImageResize;
        ResourceSpec imageResizeSpec = new ResourceSpec(R.string.action_image_resize_title, R.string.action_image_resize_description, R.array.action_image_resize_aliases);
        entries[32] = imageCompressEntry;
        kotlin.Pair imageResizeEntry = new kotlin.Pair(imageResize, imageResizeSpec);
        ActionId imageConvert = ActionId.ImageConvert;
        ResourceSpec imageConvertSpec = new ResourceSpec(R.string.action_image_convert_title, R.string.action_image_convert_description, R.array.action_image_convert_aliases);
        entries[33] = imageResizeEntry;
        kotlin.Pair imageConvertEntry = new kotlin.Pair(imageConvert, imageConvertSpec);
        ActionId imageCrop = ActionId.ImageCrop;
        ResourceSpec imageCropSpec = new ResourceSpec(R.string.action_image_crop_title, R.string.action_image_crop_description, R.array.action_image_crop_aliases);
        entries[34] = imageConvertEntry;
        kotlin.Pair imageCropEntry = new kotlin.Pair(imageCrop, imageCropSpec);
        ActionId imageRotate = ActionId.ImageRotate;
        ResourceSpec imageRotateSpec = new ResourceSpec(R.string.action_image_rotate_title, R.string.action_image_rotate_description, R.array.action_image_rotate_aliases);
        entries[35] = imageCropEntry;
        kotlin.Pair imageRotateEntry = new kotlin.Pair(imageRotate, imageRotateSpec);
        ActionId imageMarkup = ActionId.ImageMarkup;
        ResourceSpec imageMarkupSpec = new ResourceSpec(R.string.action_image_markup_title, R.string.action_image_markup_description, R.array.action_image_markup_aliases);
        entries[36] = imageRotateEntry;
        kotlin.Pair imageMarkupEntry = new kotlin.Pair(imageMarkup, imageMarkupSpec);
        ActionId imageAdjust = ActionId.ImageAdjust;
        ResourceSpec imageAdjustSpec = new ResourceSpec(R.string.action_image_adjust_title, R.string.action_image_adjust_description, R.array.action_image_adjust_aliases);
        entries[37] = imageMarkupEntry;
        kotlin.Pair imageAdjustEntry = new kotlin.Pair(imageAdjust, imageAdjustSpec);
        ActionId imageFilter = ActionId.ImageFilter;
        ResourceSpec imageFilterSpec = new ResourceSpec(R.string.action_image_filter_title, R.string.action_image_filter_description, R.array.action_image_filter_aliases);
        entries[38] = imageAdjustEntry;
        kotlin.Pair imageFilterEntry = new kotlin.Pair(imageFilter, imageFilterSpec);
        ActionId imageRemoveMetadata = ActionId.ImageRemoveMetadata;
        ResourceSpec imageRemoveMetadataSpec = new ResourceSpec(R.string.action_image_remove_metadata_title, R.string.action_image_remove_metadata_description, R.array.action_image_remove_metadata_aliases);
        entries[39] = imageFilterEntry;
        kotlin.Pair imageRemoveMetadataEntry = new kotlin.Pair(imageRemoveMetadata, imageRemoveMetadataSpec);
        ActionId imageOcr = ActionId.ImageOcr;
        ResourceSpec imageOcrSpec = new ResourceSpec(R.string.action_image_ocr_title, R.string.action_image_ocr_description, R.array.action_image_ocr_aliases);
        entries[40] = imageRemoveMetadataEntry;
        kotlin.Pair imageOcrEntry = new kotlin.Pair(imageOcr, imageOcrSpec);
        ActionId mediaTrim = ActionId.MediaTrim;
        ResourceSpec mediaTrimSpec = new ResourceSpec(R.string.action_media_trim_title, R.string.action_media_trim_description, R.array.action_media_trim_aliases);
        entries[41] = imageOcrEntry;
        kotlin.Pair mediaTrimEntry = new kotlin.Pair(mediaTrim, mediaTrimSpec);
        ActionId mediaConvert = ActionId.MediaConvert;
        // MediaConvert and MediaCompress take their titles and descriptions from video_transcode_*
        // strings, and their aliases from action_media_*_aliases arrays.
        ResourceSpec mediaConvertSpec = new ResourceSpec(R.string.video_transcode_convert, R.string.video_transcode_convert_description, R.array.action_media_convert_aliases);
        entries[42] = mediaTrimEntry;
        kotlin.Pair mediaConvertEntry = new kotlin.Pair(mediaConvert, mediaConvertSpec);
        ActionId mediaCompress = ActionId.MediaCompress;
        ResourceSpec mediaCompressSpec = new ResourceSpec(R.string.video_transcode_compress, R.string.video_transcode_compress_description, R.array.action_media_compress_aliases);
        entries[43] = mediaConvertEntry;
        kotlin.Pair mediaCompressEntry = new kotlin.Pair(mediaCompress, mediaCompressSpec);
        ActionId mediaExtractAudio = ActionId.MediaExtractAudio;
        ResourceSpec mediaExtractAudioSpec = new ResourceSpec(R.string.action_media_extract_audio_title, R.string.action_media_extract_audio_description, R.array.action_media_extract_audio_aliases);
        entries[44] = mediaCompressEntry;
        kotlin.Pair mediaExtractAudioEntry = new kotlin.Pair(mediaExtractAudio, mediaExtractAudioSpec);
        ActionId mediaToGif = ActionId.MediaToGif;
        ResourceSpec mediaToGifSpec = new ResourceSpec(R.string.action_media_to_gif_title, R.string.action_media_to_gif_description, R.array.action_media_to_gif_aliases);
        entries[45] = mediaExtractAudioEntry;
        kotlin.Pair mediaToGifEntry = new kotlin.Pair(mediaToGif, mediaToGifSpec);
        ActionId mediaRotate = ActionId.MediaRotate;
        ResourceSpec mediaRotateSpec = new ResourceSpec(R.string.action_media_rotate_title, R.string.action_media_rotate_description, R.array.action_media_rotate_aliases);
        entries[46] = mediaToGifEntry;
        kotlin.Pair mediaRotateEntry = new kotlin.Pair(mediaRotate, mediaRotateSpec);
        ActionId archiveExtract = ActionId.ArchiveExtract;
        ResourceSpec archiveExtractSpec = new ResourceSpec(R.string.action_archive_extract_title, R.string.action_archive_extract_description, R.array.action_archive_extract_aliases);
        entries[47] = mediaRotateEntry;
        kotlin.Pair archiveExtractEntry = new kotlin.Pair(archiveExtract, archiveExtractSpec);
        // OfficeReplace, TextReplace and the earlier OfficeEdit are separate keys, each with its
        // own resources. Merging two of them into one entry would leave an ActionId without an
        // entry and trip the check below.
        ActionId officeEdit = ActionId.OfficeEdit;
        ResourceSpec officeEditSpec = new ResourceSpec(R.string.action_office_edit_title, R.string.action_office_edit_description, R.array.action_office_edit_aliases);
        entries[48] = archiveExtractEntry;
        kotlin.Pair officeEditEntry = new kotlin.Pair(officeEdit, officeEditSpec);
        ActionId officeReplace = ActionId.OfficeReplace;
        ResourceSpec officeReplaceSpec = new ResourceSpec(R.string.action_office_replace_title, R.string.action_office_replace_description, R.array.action_office_replace_aliases);
        entries[49] = officeEditEntry;
        kotlin.Pair officeReplaceEntry = new kotlin.Pair(officeReplace, officeReplaceSpec);
        ActionId textReplace = ActionId.TextReplace;
        ResourceSpec textReplaceSpec = new ResourceSpec(R.string.action_text_replace_title, R.string.action_text_replace_description, R.array.action_text_replace_aliases);
        entries[50] = officeReplaceEntry;
        kotlin.Pair textReplaceEntry = new kotlin.Pair(textReplace, textReplaceSpec);
        ActionId textWordCount = ActionId.TextWordCount;
        ResourceSpec textWordCountSpec = new ResourceSpec(R.string.action_text_word_count_title, R.string.action_text_word_count_description, R.array.action_text_word_count_aliases);
        entries[51] = textReplaceEntry;
        kotlin.Pair textWordCountEntry = new kotlin.Pair(textWordCount, textWordCountSpec);
        ActionId openWith = ActionId.OpenWith;
        ResourceSpec openWithSpec = new ResourceSpec(R.string.action_open_with_title, R.string.action_open_with_description, R.array.action_open_with_aliases);
        entries[52] = textWordCountEntry;
        kotlin.Pair openWithEntry = new kotlin.Pair(openWith, openWithSpec);
        ActionId compressZip = ActionId.CompressZip;
        ResourceSpec compressZipSpec = new ResourceSpec(R.string.action_compress_zip_title, R.string.action_compress_zip_description, R.array.action_compress_zip_aliases);
        entries[53] = openWithEntry;
        kotlin.Pair compressZipEntry = new kotlin.Pair(compressZip, compressZipSpec);
        ActionId saveTextAs = ActionId.SaveTextAs;
        ResourceSpec saveTextAsSpec = new ResourceSpec(R.string.action_save_text_as_title, R.string.action_save_text_as_description, R.array.action_save_text_as_aliases);
        entries[54] = compressZipEntry;
        kotlin.Pair saveTextAsEntry = new kotlin.Pair(saveTextAs, saveTextAsSpec);
        ActionId setWallpaper = ActionId.SetWallpaper;
        ResourceSpec setWallpaperSpec = new ResourceSpec(R.string.action_set_wallpaper_title, R.string.action_set_wallpaper_description, R.array.action_set_wallpaper_aliases);
        entries[55] = saveTextAsEntry;
        kotlin.Pair setWallpaperEntry = new kotlin.Pair(setWallpaper, setWallpaperSpec);
        ActionId fontConvert = ActionId.FontConvert;
        ResourceSpec fontConvertSpec = new ResourceSpec(R.string.action_font_convert_title, R.string.action_font_convert_description, R.array.action_font_convert_aliases);
        entries[56] = setWallpaperEntry;
        kotlin.Pair fontConvertEntry = new kotlin.Pair(fontConvert, fontConvertSpec);
        ActionId certExportKey = ActionId.CertExportKey;
        ResourceSpec certExportKeySpec = new ResourceSpec(R.string.action_cert_export_key_title, R.string.action_cert_export_key_description, R.array.action_cert_export_key_aliases);
        entries[57] = fontConvertEntry;
        kotlin.Pair certExportKeyEntry = new kotlin.Pair(certExportKey, certExportKeySpec);
        ActionId readAloud = ActionId.ReadAloud;
        ResourceSpec readAloudSpec = new ResourceSpec(R.string.action_read_aloud_title, R.string.action_read_aloud_description, R.array.action_read_aloud_aliases);
        entries[58] = certExportKeyEntry;
        kotlin.Pair readAloudEntry = new kotlin.Pair(readAloud, readAloudSpec);
        // SaveAs and the earlier SaveTextAs are distinct ActionId constants with distinct
        // resources. Removing one entry without also removing its enum constant makes the key-set
        // comparison fail at class load.
        ActionId saveAs = ActionId.SaveAs;
        ResourceSpec saveAsSpec = new ResourceSpec(R.string.action_save_as_title, R.string.action_save_as_description, R.array.action_save_as_aliases);
        entries[59] = readAloudEntry;
        kotlin.Pair saveAsEntry = new kotlin.Pair(saveAs, saveAsSpec);
        ActionId present = ActionId.Present;
        ResourceSpec presentSpec = new ResourceSpec(R.string.action_present_title, R.string.action_present_description, R.array.action_present_aliases);
        entries[60] = saveAsEntry;
        kotlin.Pair presentEntry = new kotlin.Pair(present, presentSpec);
        ActionId archiveEdit = ActionId.ArchiveEdit;
        ResourceSpec archiveEditSpec = new ResourceSpec(R.string.action_archive_edit_title, R.string.action_archive_edit_description, R.array.action_archive_edit_aliases);
        entries[61] = presentEntry;
        kotlin.Pair archiveEditEntry = new kotlin.Pair(archiveEdit, archiveEditSpec);
        ActionId fullScreen = ActionId.FullScreen;
        ResourceSpec fullScreenSpec = new ResourceSpec(R.string.action_full_screen_title, R.string.action_full_screen_description, R.array.action_full_screen_aliases);
        entries[62] = archiveEditEntry;
        kotlin.Pair fullScreenEntry = new kotlin.Pair(fullScreen, fullScreenSpec);
        ActionId readingView = ActionId.ReadingView;
        ResourceSpec readingViewSpec = new ResourceSpec(R.string.action_reading_view_title, R.string.action_reading_view_description, R.array.action_reading_view_aliases);
        entries[63] = fullScreenEntry;
        // The last pair is stored directly, which ends the one-step lag, and entries[64] is the
        // final valid index of the 65-slot array. The list names 65 distinct ActionId constants,
        // so the array carries no repeated key.
        entries[64] = new kotlin.Pair(readingView, readingViewSpec);
        // The filled array is passed to ld.b0_2.A0, and the result is used as a raw Map keyed by
        // ActionId with ResourceSpec values. Raw typing means the compiler does not check key or
        // value types on later lookups.
        Map map = ld.b0_2.A0(entries);
        // Every action must have exactly one presentation entry.
        if (!ae.l_2.c(map.keySet(), ld.o_2.a2(ActionId.values()))) {
            // The comparison takes the map's key set and the result of ld.o_2.a2 over
            // ActionId.values(). Because this throws from a static initializer, the JVM wraps it
            // in ExceptionInInitializerError and the class fails to load, and later uses get
            // NoClassDefFoundError. An ActionId added without an entry above therefore compiles,
            // but fails at the first use of this class.
            throw new IllegalArgumentException("Every app action needs localized presentation resources");
        }
        // Assigned only after the check succeeds, so the field never holds a map that failed it.
        actionPresentations = map;
    }

    // Remembered until the resources or the locale change.
    public static final ActionDescriber rememberActionPresentations(androidx.compose.runtime.Composer composer) {
        // The value consumed from w2.m0_2.c is passed, with the composer, to f1.t_2.P, and the
        // returned State is read twice below. Its value must be a Resources instance, or the casts
        // below throw ClassCastException. Reading it through the State keeps each pass on that
        // pass's value.
        androidx.compose.runtime.State resourcesState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
        // The locale list is reduced to a comma-separated BCP 47 tag string; a device set to
        // English (US), then French, yields "en-US,fr-FR". Comparing this string means that
        // adding, removing or reordering a locale triggers a rebuild even when the Resources
        // object stays the same.
        String languageTags = ((Configuration) composer.consume(w2.m0_2.a)).getLocales().toLanguageTags();
        // composer.changed records its argument in the composition's slot table and reports
        // whether it differs from the value recorded at the same position on the previous pass. It
        // must therefore run on every pass and in the same order. Calling it conditionally would
        // shift the positions used by the calls that follow.
        boolean resourcesChanged = composer.changed((Resources) resourcesState.getValue());
        // Both checks are evaluated before the flag is formed, the Resources one first and the
        // locale one second, so neither record is skipped. With the same Resources and tags moving
        // from "en-US" to "de-DE", resourcesChanged is false, the tag check is true, and
        // invalidate becomes true.
        boolean invalidate = composer.changed(languageTags) | resourcesChanged;
        // Read only after both changed calls, this returns whatever updateRememberedValue stored
        // at this position on an earlier pass.
        Object cached = composer.rememberedValue();
        // A new ActionDescriber is built when either check reports a change, or when composer.rememberedValue()
        // returns f1.m_2.a. In every other pass the object returned by composer.rememberedValue() is handed back
        // unchanged and composer.q0 is not called.
        if (invalidate || cached == f1.m_2.a) {
            // The describer is built from the Resources value current on this pass, with 1 passed
            // as the formatter's second argument. languageTags only decides whether to rebuild and
            // is not passed to the describer.
            cached = new ActionDescriber(new ResourceFormatter((Resources) resourcesState.getValue(), 1));
            // Storing the new instance means the next pass gets this same object back from
            // rememberedValue. Construction is then skipped until the Resources or the locale tags
            // change again.
            composer.updateRememberedValue(cached);
        }
        // The cast assumes the value from composer.rememberedValue() is the ActionDescriber stored by
        // composer.q0 above. Any other object in that position throws ClassCastException here.
        return (ActionDescriber) cached;
    }
}
