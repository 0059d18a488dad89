/*
 * Declares the string resource keys for action labels as shared StringKey constants, each built
 * once when the class initializes. Every key string is the prefix action_ followed by the field
 * name in lower case, with underscores between words, so imageOcrTitle carries
 * action_image_ocr_title. Most constants end in Title or Description, and each Description key has
 * a Title key for the same stem. categoryPages, dockCopy and dockAllA11y carry neither suffix. The
 * class has no methods and no state beyond these constants.
 */
package app.strings;

/**
 * String resource keys for the action titles and descriptions.
 */
public abstract class ActionLabelKeys {

    /**
     * The field name and the key string are tied only by the naming convention. Renaming the field
     * leaves action_full_screen_title as it is, and editing the string changes the key that every
     * reader of this constant receives.
     */
    public static final StringKey fullScreenTitle =
            new StringKey("action_full_screen_title");
    public static final StringKey presentTitle =
            new StringKey("action_present_title");
    public static final StringKey recoverTitle =
            new StringKey("action_recover_title");
    /**
     * This is one of three keys without a Title or Description suffix. Its string still follows
     * the action_ plus snake case rule, giving action_category_pages.
     */
    public static final StringKey categoryPages =
            new StringKey("action_category_pages");
    public static final StringKey readingViewTitle =
            new StringKey("action_reading_view_title");
    public static final StringKey printTitle =
            new StringKey("action_print_title");
    /**
     * dockCopy and dockAllA11y share the dock stem. As with the other keys, the string keeps the
     * field's spelling in lower case, so the a11y part is written as a11y.
     */
    public static final StringKey dockCopy =
            new StringKey("action_dock_copy");
    public static final StringKey dockAllA11y =
            new StringKey("action_dock_all_a11y");
    public static final StringKey certExportKeyTitle =
            new StringKey("action_cert_export_key_title");
    public static final StringKey copySelectionTitle =
            new StringKey("action_copy_selection_title");
    public static final StringKey officeEditTitle =
            new StringKey("action_office_edit_title");
    public static final StringKey mediaTrimTitle =
            new StringKey("action_media_trim_title");
    public static final StringKey mediaRotateTitle =
            new StringKey("action_media_rotate_title");
    /**
     * This is the first description key, and its pair is officeEditTitle above. Title and
     * description pairs are not always kept next to each other, so find an action's description by
     * its shared stem, here office_edit.
     */
    public static final StringKey officeEditDescription =
            new StringKey("action_office_edit_description");
    public static final StringKey mediaExtractAudioTitle =
            new StringKey("action_media_extract_audio_title");
    public static final StringKey mediaExtractAudioDescription =
            new StringKey("action_media_extract_audio_description");

    /**
     * Declaration order has no meaning: keys for different actions are interleaved, and each
     * static final is independent of the others. A new key can go at any position without
     * affecting the existing ones.
     */
    public static final StringKey readAloudTitle =
            new StringKey("action_read_aloud_title");
    public static final StringKey officeReplaceTitle =
            new StringKey("action_office_replace_title");
    public static final StringKey imageMarkupTitle =
            new StringKey("action_image_markup_title");
    public static final StringKey compressZipTitle =
            new StringKey("action_compress_zip_title");
    public static final StringKey cleanCopyTitle =
            new StringKey("action_clean_copy_title");
    public static final StringKey exportEpubTitle =
            new StringKey("action_export_epub_title");
    public static final StringKey pdfEditTextTitle =
            new StringKey("action_pdf_edit_text_title");
    public static final StringKey pdfCommentsTitle =
            new StringKey("action_pdf_comments_title");
    public static final StringKey pdfFillSignTitle =
            new StringKey("action_pdf_fill_sign_title");
    public static final StringKey pdfCompressTitle =
            new StringKey("action_pdf_compress_title");
    public static final StringKey pdfPageNumbersTitle =
            new StringKey("action_pdf_page_numbers_title");
    public static final StringKey pdfRedactTitle =
            new StringKey("action_pdf_redact_title");
    public static final StringKey imageCompressTitle =
            new StringKey("action_image_compress_title");
    public static final StringKey imageCropTitle =
            new StringKey("action_image_crop_title");
    public static final StringKey imageRotateTitle =
            new StringKey("action_image_rotate_title");
    public static final StringKey imageResizeTitle =
            new StringKey("action_image_resize_title");
    public static final StringKey imageFilterTitle =
            new StringKey("action_image_filter_title");
    public static final StringKey imageAdjustTitle =
            new StringKey("action_image_adjust_title");
    public static final StringKey imageConvertTitle =
            new StringKey("action_image_convert_title");
    /**
     * Image and PDF variants of an action are separate keys. For example, action_image_ocr_title
     * here and action_pdf_ocr_title below are distinct strings.
     */
    public static final StringKey imageOcrTitle =
            new StringKey("action_image_ocr_title");
    public static final StringKey imageRemoveMetadataTitle =
            new StringKey("action_image_remove_metadata_title");
    public static final StringKey mediaToGifTitle =
            new StringKey("action_media_to_gif_title");
    public static final StringKey infoTitle =
            new StringKey("action_info_title");
    public static final StringKey pdfAttachmentsTitle =
            new StringKey("action_pdf_attachments_title");
    public static final StringKey pdfProtectTitle =
            new StringKey("action_pdf_protect_title");
    public static final StringKey pdfWatermarkTitle =
            new StringKey("action_pdf_watermark_title");
    public static final StringKey compareTitle =
            new StringKey("action_compare_title");
    public static final StringKey pdfOcrTitle =
            new StringKey("action_pdf_ocr_title");
    public static final StringKey pdfExportImagesTitle =
            new StringKey("action_pdf_export_images_title");
    /**
     * Word order in the stem matters. export_pdf here and pdf_export_images above are different
     * keys, even though both contain export and pdf.
     */
    public static final StringKey exportPdfTitle =
            new StringKey("action_export_pdf_title");
    public static final StringKey pdfExtractTitle =
            new StringKey("action_pdf_extract_title");
    public static final StringKey fontConvertTitle =
            new StringKey("action_font_convert_title");
    public static final StringKey pdfCombineTitle =
            new StringKey("action_pdf_combine_title");
    public static final StringKey pdfRotateTitle =
            new StringKey("action_pdf_rotate_title");
    public static final StringKey pdfRotateDescription =
            new StringKey("action_pdf_rotate_description");
    public static final StringKey pdfSplitTitle =
            new StringKey("action_pdf_split_title");
    public static final StringKey pdfSplitDescription =
            new StringKey("action_pdf_split_description");
    public static final StringKey pdfLayersTitle =
            new StringKey("action_pdf_layers_title");
    /**
     * The descriptions from here down to mediaTrimDescription belong to titles declared well
     * above. Each one shares its stem with exactly one Title key.
     */
    public static final StringKey mediaToGifDescription =
            new StringKey("action_media_to_gif_description");
    public static final StringKey imageRotateDescription =
            new StringKey("action_image_rotate_description");
    public static final StringKey imageResizeDescription =
            new StringKey("action_image_resize_description");
    public static final StringKey imageCompressDescription =
            new StringKey("action_image_compress_description");
    public static final StringKey imageCropDescription =
            new StringKey("action_image_crop_description");
    public static final StringKey imageOcrDescription =
            new StringKey("action_image_ocr_description");
    public static final StringKey mediaTrimDescription =
            new StringKey("action_media_trim_description");
    public static final StringKey openWithTitle =
            new StringKey("action_open_with_title");
    public static final StringKey pdfFillSignDescription =
            new StringKey("action_pdf_fill_sign_description");
    /**
     * This is the last of the thirteen description keys, and infoTitle above is its pair.
     */
    public static final StringKey infoDescription =
            new StringKey("action_info_description");
}
