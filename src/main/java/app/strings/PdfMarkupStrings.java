/*
 * Continues the PDF text keys from PdfDocumentStrings in the same alphabetical order of key, from
 * "pdf_link_jumps_to_page" to "pdf_pages_read_text_with_ocr". Each field is a LocalizedString
 * built once, at class initialization, from a single key string, and the class declares only
 * static fields that callers read directly.
 */
package app.strings;

public abstract class PdfMarkupStrings {
   /**
    * Link keys; the three pdfLinkType constants are ordered other, page, web by key text.
    */
   public static final LocalizedString pdfLinkJumpsToPage = new LocalizedString("pdf_link_jumps_to_page");
   public static final LocalizedString pdfLinkTypeOther = new LocalizedString("pdf_link_type_other");
   public static final LocalizedString pdfLinkTypePage = new LocalizedString("pdf_link_type_page");
   public static final LocalizedString pdfLinkTypeWeb = new LocalizedString("pdf_link_type_web");
   /**
    * Markup tool keys with the prefix "pdf_markup_"; pdfMaybeScannedImages follows them because
    * "markup" sorts before "maybe".
    */
   public static final LocalizedString pdfMarkupAddCustom = new LocalizedString("pdf_markup_add_custom");
   public static final LocalizedString pdfMarkupApplyRedaction = new LocalizedString("pdf_markup_apply_redaction");
   public static final LocalizedString pdfMarkupBigger = new LocalizedString("pdf_markup_bigger");
   public static final LocalizedString pdfMarkupCustomStamp = new LocalizedString("pdf_markup_custom_stamp");
   public static final LocalizedString pdfMarkupSelectedHint = new LocalizedString("pdf_markup_selected_hint");
   public static final LocalizedString pdfMarkupSmaller = new LocalizedString("pdf_markup_smaller");
   public static final LocalizedString pdfMarkupToolsButton = new LocalizedString("pdf_markup_tools_button");
   public static final LocalizedString pdfMaybeScannedImages = new LocalizedString("pdf_maybe_scanned_images");
   public static final LocalizedString pdfMoreInFillForm = new LocalizedString("pdf_more_in_fill_form");
   /**
    * The four move directions run down, left, right, up in key order rather than by direction.
    */
   public static final LocalizedString pdfMoveDown = new LocalizedString("pdf_move_down");
   public static final LocalizedString pdfMoveLeft = new LocalizedString("pdf_move_left");
   public static final LocalizedString pdfMoveRight = new LocalizedString("pdf_move_right");
   public static final LocalizedString pdfMoveUp = new LocalizedString("pdf_move_up");
   public static final LocalizedString pdfMsgPasswordSaveUnlocked = new LocalizedString("pdf_msg_password_save_unlocked");
   /**
    * Unlike the other fields, this key does not mirror the field name: it is
    * "pdf_msg_that_action_isn_t_available_for_this_pdf". A search by snake-cased field name will
    * not find it, and "msg_that" sets its place, after "msg_password".
    */
   public static final LocalizedString pdfMsgActionUnavailableForThisPdf = new LocalizedString("pdf_msg_that_action_isn_t_available_for_this_pdf");
   /**
    * Night reading keys; pdfNightStyleNote follows pdfNightStyle because the shorter key is its
    * prefix.
    */
   public static final LocalizedString pdfNightDim = new LocalizedString("pdf_night_dim");
   public static final LocalizedString pdfNightInvert = new LocalizedString("pdf_night_invert");
   public static final LocalizedString pdfNightStyle = new LocalizedString("pdf_night_style");
   public static final LocalizedString pdfNightStyleNote = new LocalizedString("pdf_night_style_note");
   public static final LocalizedString pdfNoSelectableText = new LocalizedString("pdf_no_selectable_text");
   public static final LocalizedString pdfNoteDialogTitle = new LocalizedString("pdf_note_dialog_title");
   public static final LocalizedString pdfNoteHint = new LocalizedString("pdf_note_hint");
   public static final LocalizedString pdfNoticeDismiss = new LocalizedString("pdf_notice_dismiss");
   public static final LocalizedString pdfNumberingPages = new LocalizedString("pdf_numbering_pages");
   public static final LocalizedString pdfNumberingPagesHint = new LocalizedString("pdf_numbering_pages_hint");
   public static final LocalizedString pdfNumberingPreview = new LocalizedString("pdf_numbering_preview");
   public static final LocalizedString pdfOcrAllPagesHelp = new LocalizedString("pdf_ocr_all_pages_help");
   public static final LocalizedString pdfOcrRecognizedNote = new LocalizedString("pdf_ocr_recognized_note");
   public static final LocalizedString pdfOfficePrepareFailed = new LocalizedString("pdf_office_prepare_failed");
   /**
    * pdfOpacityPercent and the page and OCR keys after it close the alphabetical run; a key that
    * sorts after "pdf_pages_read_text_with_ocr" goes at the end.
    */
   public static final LocalizedString pdfOpacityPercent = new LocalizedString("pdf_opacity_percent");
   public static final LocalizedString pdfPagePosition = new LocalizedString("pdf_page_position");
   public static final LocalizedString pdfPagesDeleteCount = new LocalizedString("pdf_pages_delete_count");
   public static final LocalizedString pdfPagesReadTextWithOcr = new LocalizedString("pdf_pages_read_text_with_ocr");
}
