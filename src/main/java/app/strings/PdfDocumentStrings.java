/*
 * Holds PDF-related text keys as shared constants, one LocalizedString per key, each created once
 * when the class is first initialized. Each key is its field name turned from camelCase into
 * snake_case; for example, pdfCompressReasonNoGain becomes "pdf_compress_reason_no_gain". The
 * fields run in alphabetical order of key, and PdfMarkupStrings carries that sequence on from
 * "pdf_link_jumps_to_page". The class is abstract and declares only static fields, so code reads
 * the constants directly rather than through an instance. Turning a key into text is left to
 * LocalizedString; this class supplies only the key.
 */
package app.strings;

public abstract class PdfDocumentStrings {
   /**
    * Annotation type keys. The key string, not the field name, is the only value given to
    * LocalizedString, so renaming a field leaves lookups unchanged, while editing the string
    * changes which entry is looked up.
    */
   public static final LocalizedString pdfAnnotationTypeStamp = new LocalizedString("pdf_annotation_type_stamp");
   public static final LocalizedString pdfAnnotationTypeStrikeout = new LocalizedString("pdf_annotation_type_strikeout");
   public static final LocalizedString pdfAnnotationTypeTypedText = new LocalizedString("pdf_annotation_type_typed_text");
   public static final LocalizedString pdfAnnotationTypeUnderline = new LocalizedString("pdf_annotation_type_underline");
   /**
    * pdfAppearance sorts before pdfAppearanceReadingNote because the shorter key is a prefix of
    * the longer one; inserted keys keep this rule.
    */
   public static final LocalizedString pdfAppearance = new LocalizedString("pdf_appearance");
   public static final LocalizedString pdfAppearanceReadingNote = new LocalizedString("pdf_appearance_reading_note");
   /**
    * pdfCannotCompress sits here rather than inside the compress group because "cannot" sorts
    * before "compress", which shows that placement follows the key text, not the topic.
    */
   public static final LocalizedString pdfCannotCompress = new LocalizedString("pdf_cannot_compress");
   public static final LocalizedString pdfCompressCopyHelp = new LocalizedString("pdf_compress_copy_help");
   public static final LocalizedString pdfCompressExactBytes = new LocalizedString("pdf_compress_exact_bytes");
   public static final LocalizedString pdfCompressNoSupportedImages = new LocalizedString("pdf_compress_no_supported_images");
   public static final LocalizedString pdfCompressProgress = new LocalizedString("pdf_compress_progress");
   /**
    * The ten keys with the prefix "pdf_compress_reason_" appear in alphabetical order of their
    * remaining words, from bit_depth to workspace.
    */
   public static final LocalizedString pdfCompressReasonBitDepth = new LocalizedString("pdf_compress_reason_bit_depth");
   public static final LocalizedString pdfCompressReasonColorSpace = new LocalizedString("pdf_compress_reason_color_space");
   public static final LocalizedString pdfCompressReasonDecode = new LocalizedString("pdf_compress_reason_decode");
   public static final LocalizedString pdfCompressReasonEncoding = new LocalizedString("pdf_compress_reason_encoding");
   public static final LocalizedString pdfCompressReasonInline = new LocalizedString("pdf_compress_reason_inline");
   public static final LocalizedString pdfCompressReasonMapping = new LocalizedString("pdf_compress_reason_mapping");
   public static final LocalizedString pdfCompressReasonMasks = new LocalizedString("pdf_compress_reason_masks");
   public static final LocalizedString pdfCompressReasonNoGain = new LocalizedString("pdf_compress_reason_no_gain");
   public static final LocalizedString pdfCompressReasonSmall = new LocalizedString("pdf_compress_reason_small");
   public static final LocalizedString pdfCompressReasonWorkspace = new LocalizedString("pdf_compress_reason_workspace");
   public static final LocalizedString pdfCompressRetainedImages = new LocalizedString("pdf_compress_retained_images");
   public static final LocalizedString pdfCompressTargetUnchanged = new LocalizedString("pdf_compress_target_unchanged");
   /**
    * Table-of-contents keys: four constants with the prefix "pdf_contents_", running from count to
    * titles_shortened.
    */
   public static final LocalizedString pdfContentsCount = new LocalizedString("pdf_contents_count");
   public static final LocalizedString pdfContentsNoPage = new LocalizedString("pdf_contents_no_page");
   public static final LocalizedString pdfContentsPartial = new LocalizedString("pdf_contents_partial");
   public static final LocalizedString pdfContentsTitlesShortened = new LocalizedString("pdf_contents_titles_shortened");
   /**
    * Dialog keys share the prefix "pdf_dialog_"; pdfDialogExportPageImage and
    * pdfDialogExportPagesImages differ only by plural in their keys and are separate entries.
    */
   public static final LocalizedString pdfDialogAddPageNumbers = new LocalizedString("pdf_dialog_add_page_numbers");
   public static final LocalizedString pdfDialogAddStamp = new LocalizedString("pdf_dialog_add_stamp");
   public static final LocalizedString pdfDialogAddWatermark = new LocalizedString("pdf_dialog_add_watermark");
   public static final LocalizedString pdfDialogCompress = new LocalizedString("pdf_dialog_compress");
   public static final LocalizedString pdfDialogDrawSignature = new LocalizedString("pdf_dialog_draw_signature");
   public static final LocalizedString pdfDialogExportPageImage = new LocalizedString("pdf_dialog_export_page_image");
   public static final LocalizedString pdfDialogExportPagesImages = new LocalizedString("pdf_dialog_export_pages_images");
   public static final LocalizedString pdfDialogFillForm = new LocalizedString("pdf_dialog_fill_form");
   public static final LocalizedString pdfDialogGoToPage = new LocalizedString("pdf_dialog_go_to_page");
   public static final LocalizedString pdfDialogHeaderFooter = new LocalizedString("pdf_dialog_header_footer");
   public static final LocalizedString pdfDialogPageLabels = new LocalizedString("pdf_dialog_page_labels");
   public static final LocalizedString pdfDialogProtect = new LocalizedString("pdf_dialog_protect");
   public static final LocalizedString pdfDialogSignature = new LocalizedString("pdf_dialog_signature");
   /**
    * pdfDigitalSignatures follows the dialog group because "digital" sorts after "dialog", not
    * because it belongs to that group.
    */
   public static final LocalizedString pdfDigitalSignatures = new LocalizedString("pdf_digital_signatures");
   public static final LocalizedString pdfExportImagesAllDetail = new LocalizedString("pdf_export_images_all_detail");
   public static final LocalizedString pdfExportImagesCurrentDetail = new LocalizedString("pdf_export_images_current_detail");
   public static final LocalizedString pdfExtractingText = new LocalizedString("pdf_extracting_text");
   /**
    * Font keys: the three pdfFontPreview constants and the three pdfFontSaved…Substitute constants
    * each form a run with a shared prefix, kept in key order inside the font group.
    */
   public static final LocalizedString pdfFontDefault = new LocalizedString("pdf_font_default");
   public static final LocalizedString pdfFontFallbackShort = new LocalizedString("pdf_font_fallback_short");
   public static final LocalizedString pdfFontMatchingShort = new LocalizedString("pdf_font_matching_short");
   public static final LocalizedString pdfFontMatchingTitle = new LocalizedString("pdf_font_matching_title");
   public static final LocalizedString pdfFontMono = new LocalizedString("pdf_font_mono");
   public static final LocalizedString pdfFontPreviewEmbedded = new LocalizedString("pdf_font_preview_embedded");
   public static final LocalizedString pdfFontPreviewFallback = new LocalizedString("pdf_font_preview_fallback");
   public static final LocalizedString pdfFontPreviewLoading = new LocalizedString("pdf_font_preview_loading");
   public static final LocalizedString pdfFontSans = new LocalizedString("pdf_font_sans");
   public static final LocalizedString pdfFontSavedDocumentSubstitute = new LocalizedString("pdf_font_saved_document_substitute");
   public static final LocalizedString pdfFontSavedStandardSubstitute = new LocalizedString("pdf_font_saved_standard_substitute");
   public static final LocalizedString pdfFontSavedUnicodeSubstitute = new LocalizedString("pdf_font_saved_unicode_substitute");
   public static final LocalizedString pdfFontSerif = new LocalizedString("pdf_font_serif");
   /**
    * Form keys with the prefix "pdf_form_"; pdfFormOptionFallback comes before pdfFormOptionsRange
    * because "option_" sorts before "options", since the underscore ranks below the letter s.
    */
   public static final LocalizedString pdfFormApply = new LocalizedString("pdf_form_apply");
   public static final LocalizedString pdfFormDone = new LocalizedString("pdf_form_done");
   public static final LocalizedString pdfFormEmptyOption = new LocalizedString("pdf_form_empty_option");
   public static final LocalizedString pdfFormFieldFallback = new LocalizedString("pdf_form_field_fallback");
   public static final LocalizedString pdfFormFieldGeneric = new LocalizedString("pdf_form_field_generic");
   public static final LocalizedString pdfFormFilterCount = new LocalizedString("pdf_form_filter_count");
   public static final LocalizedString pdfFormFilterEmpty = new LocalizedString("pdf_form_filter_empty");
   public static final LocalizedString pdfFormFilterInvalid = new LocalizedString("pdf_form_filter_invalid");
   public static final LocalizedString pdfFormFilterNames = new LocalizedString("pdf_form_filter_names");
   public static final LocalizedString pdfFormOptionFallback = new LocalizedString("pdf_form_option_fallback");
   public static final LocalizedString pdfFormOptionsRange = new LocalizedString("pdf_form_options_range");
   public static final LocalizedString pdfFormTextLimitCounter = new LocalizedString("pdf_form_text_limit_counter");
   public static final LocalizedString pdfFormTypeAValue = new LocalizedString("pdf_form_type_a_value");
   /**
    * Header-footer keys follow the form group because "header" sorts after "form".
    */
   public static final LocalizedString pdfHeaderFooterHelp = new LocalizedString("pdf_header_footer_help");
   public static final LocalizedString pdfHeaderFooterPages = new LocalizedString("pdf_header_footer_pages");
   /**
    * Hint keys, all with the prefix "pdf_hint_"; a new hint takes a key with that prefix and goes
    * in by alphabetical position.
    */
   public static final LocalizedString pdfHintAddNote = new LocalizedString("pdf_hint_add_note");
   public static final LocalizedString pdfHintAddText = new LocalizedString("pdf_hint_add_text");
   public static final LocalizedString pdfHintDrawShape = new LocalizedString("pdf_hint_draw_shape");
   public static final LocalizedString pdfHintFillField = new LocalizedString("pdf_hint_fill_field");
   public static final LocalizedString pdfHintNoEditableText = new LocalizedString("pdf_hint_no_editable_text");
   public static final LocalizedString pdfHintNoFormFields = new LocalizedString("pdf_hint_no_form_fields");
   public static final LocalizedString pdfHintPlaceSignature = new LocalizedString("pdf_hint_place_signature");
   public static final LocalizedString pdfHintReadingPageText = new LocalizedString("pdf_hint_reading_page_text");
   public static final LocalizedString pdfHintRedact = new LocalizedString("pdf_hint_redact");
   /**
    * Image keys. The order high, index, lossless, low, medium, original follows the key text, not
    * any ranking of quality.
    */
   public static final LocalizedString pdfImageHigh = new LocalizedString("pdf_image_high");
   public static final LocalizedString pdfImageIndex = new LocalizedString("pdf_image_index");
   public static final LocalizedString pdfImageLossless = new LocalizedString("pdf_image_lossless");
   public static final LocalizedString pdfImageLow = new LocalizedString("pdf_image_low");
   public static final LocalizedString pdfImageMedium = new LocalizedString("pdf_image_medium");
   public static final LocalizedString pdfImageOriginal = new LocalizedString("pdf_image_original");
   public static final LocalizedString pdfImageResolutionNote = new LocalizedString("pdf_image_resolution_note");
   /**
    * Page label style keys, with lower and upper variants for both letters and roman numerals.
    */
   public static final LocalizedString pdfLabelDecimal = new LocalizedString("pdf_label_decimal");
   public static final LocalizedString pdfLabelLettersLower = new LocalizedString("pdf_label_letters_lower");
   public static final LocalizedString pdfLabelLettersUpper = new LocalizedString("pdf_label_letters_upper");
   public static final LocalizedString pdfLabelRomanLower = new LocalizedString("pdf_label_roman_lower");
   public static final LocalizedString pdfLabelRomanUpper = new LocalizedString("pdf_label_roman_upper");
   /**
    * Layer keys; the three pdfLayerState constants cover off, on and unspecified, and key order
    * places them between pdfLayerLocked and pdfLayerUsage.
    */
   public static final LocalizedString pdfLayerIntent = new LocalizedString("pdf_layer_intent");
   public static final LocalizedString pdfLayerLocked = new LocalizedString("pdf_layer_locked");
   public static final LocalizedString pdfLayerStateOff = new LocalizedString("pdf_layer_state_off");
   public static final LocalizedString pdfLayerStateOn = new LocalizedString("pdf_layer_state_on");
   public static final LocalizedString pdfLayerStateUnspecified = new LocalizedString("pdf_layer_state_unspecified");
   public static final LocalizedString pdfLayerUsage = new LocalizedString("pdf_layer_usage");
   /**
    * Last entry of this class. The next key in order, "pdf_link_jumps_to_page", is in
    * PdfMarkupStrings, so new keys that sort after this one go there.
    */
   public static final LocalizedString pdfLinkAnnotationFallback = new LocalizedString("pdf_link_annotation_fallback");
}
