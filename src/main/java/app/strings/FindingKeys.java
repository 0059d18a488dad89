/*
 * Defines shared StringKey constants for passport texts, password texts, PDF action triggers and
 * types, and PDF annotation types. Each is built once when the class initializes and is read by
 * other code through the static fields. The class is abstract and declares no instance members, so
 * it serves only as a namespace. Every key string is the snake_case spelling of its field name.
 * Entries run in ascending order of key string, with an underscore sorting before any letter.
 */
package app.strings;

/**
 * Abstract, so no instance is created directly; each constant is reached as FindingKeys.name.
 * Renaming a field leaves the StringKey's text unchanged, whereas editing the quoted string
 * changes the key that every reader of that field gets.
 */
public abstract class FindingKeys {

    /**
     * The passport_ block runs from here to passportTooLargeDetail, and a new key keeps the order
     * by going where its string sorts; for example, passport_not_fully_checked precedes
     * passport_nothing_hidden because the underscore after 'not' sorts before 'h'.
     */
    public static final StringKey passportMediaYear = new StringKey("passport_media_year");
    public static final StringKey passportMoreNotListed = new StringKey("passport_more_not_listed");
    public static final StringKey passportNoHiddenCharacters = new StringKey("passport_no_hidden_characters");
    public static final StringKey passportNoSelectableText = new StringKey("passport_no_selectable_text");
    public static final StringKey passportNotFullyChecked = new StringKey("passport_not_fully_checked");
    public static final StringKey passportNothingHidden = new StringKey("passport_nothing_hidden");
    /**
     * The 24 passport_office_ keys span through passportOfficeVba; some come in pairs such as
     * comments with comments_or_more, or tracked_changes with tracked_changes_or_more, and each
     * member of a pair is a separate StringKey with its own string.
     */
    public static final StringKey passportOfficeBasicMacros = new StringKey("passport_office_basic_macros");
    public static final StringKey passportOfficeCellComments = new StringKey("passport_office_cell_comments");
    public static final StringKey passportOfficeCommentDataPresent = new StringKey("passport_office_comment_data_present");
    public static final StringKey passportOfficeComments = new StringKey("passport_office_comments");
    public static final StringKey passportOfficeCommentsOrMore = new StringKey("passport_office_comments_or_more");
    /**
     * There are two very-hidden keys, count_very_hidden here and some_very_hidden further down;
     * sort order, not their relation, decides where each sits.
     */
    public static final StringKey passportOfficeCountVeryHidden = new StringKey("passport_office_count_very_hidden");
    public static final StringKey passportOfficeEmbeddedFiles = new StringKey("passport_office_embedded_files");
    public static final StringKey passportOfficeHiddenColumns = new StringKey("passport_office_hidden_columns");
    public static final StringKey passportOfficeHiddenRows = new StringKey("passport_office_hidden_rows");
    public static final StringKey passportOfficeHiddenSheets = new StringKey("passport_office_hidden_sheets");
    public static final StringKey passportOfficeHiddenSlideNumbers = new StringKey("passport_office_hidden_slide_numbers");
    public static final StringKey passportOfficeHiddenSlides = new StringKey("passport_office_hidden_slides");
    public static final StringKey passportOfficeHiddenTextRuns = new StringKey("passport_office_hidden_text_runs");
    public static final StringKey passportOfficeIncludingAuthor = new StringKey("passport_office_including_author");
    public static final StringKey passportOfficeIncludingCreator = new StringKey("passport_office_including_creator");
    public static final StringKey passportOfficeNotInspected = new StringKey("passport_office_not_inspected");
    public static final StringKey passportOfficePlusParagraphMarks = new StringKey("passport_office_plus_paragraph_marks");
    public static final StringKey passportOfficePresenterNotes = new StringKey("passport_office_presenter_notes");
    public static final StringKey passportOfficeProperties = new StringKey("passport_office_properties");
    public static final StringKey passportOfficeSomeVeryHidden = new StringKey("passport_office_some_very_hidden");
    public static final StringKey passportOfficeSpeakerNotes = new StringKey("passport_office_speaker_notes");
    public static final StringKey passportOfficeTrackedChanges = new StringKey("passport_office_tracked_changes");
    public static final StringKey passportOfficeTrackedChangesOrMore = new StringKey("passport_office_tracked_changes_or_more");
    public static final StringKey passportOfficeVba = new StringKey("passport_office_vba");
    /**
     * passportOutOfMemoryDetail, passportPasswordDetail and passportTooLargeDetail are separate
     * detail keys, spread through the block by sort order rather than grouped.
     */
    public static final StringKey passportOutOfMemoryDetail = new StringKey("passport_out_of_memory_detail");
    public static final StringKey passportPasswordDetail = new StringKey("passport_password_detail");
    public static final StringKey passportPasswordProtected = new StringKey("passport_password_protected");
    /**
     * The eleven passport_pdf_ keys run from actions to signed_by; passportPdfSignedBy is distinct
     * from passportSignedBy further down, so they carry two different strings.
     */
    public static final StringKey passportPdfActions = new StringKey("passport_pdf_actions");
    public static final StringKey passportPdfAnnotations = new StringKey("passport_pdf_annotations");
    public static final StringKey passportPdfAttachments = new StringKey("passport_pdf_attachments");
    public static final StringKey passportPdfFormFields = new StringKey("passport_pdf_form_fields");
    public static final StringKey passportPdfHiddenLayers = new StringKey("passport_pdf_hidden_layers");
    public static final StringKey passportPdfMetadataAuthor = new StringKey("passport_pdf_metadata_author");
    public static final StringKey passportPdfMetadataEntries = new StringKey("passport_pdf_metadata_entries");
    public static final StringKey passportPdfNotInspected = new StringKey("passport_pdf_not_inspected");
    public static final StringKey passportPdfPriorVersions = new StringKey("passport_pdf_prior_versions");
    public static final StringKey passportPdfSignatures = new StringKey("passport_pdf_signatures");
    public static final StringKey passportPdfSignedBy = new StringKey("passport_pdf_signed_by");
    public static final StringKey passportReadOnlyInApp = new StringKey("passport_read_only_in_app");
    public static final StringKey passportScanCategoryValue = new StringKey("passport_scan_category_value");
    public static final StringKey passportScanDetail = new StringKey("passport_scan_detail");
    public static final StringKey passportScanFindings = new StringKey("passport_scan_findings");
    public static final StringKey passportScanHighestSeverity = new StringKey("passport_scan_highest_severity");
    /**
     * The three severity keys appear as high, low, medium because the list sorts by key string, so
     * declaration order here carries no rank.
     */
    public static final StringKey passportSeverityHigh = new StringKey("passport_severity_high");
    public static final StringKey passportSeverityLow = new StringKey("passport_severity_low");
    public static final StringKey passportSeverityMedium = new StringKey("passport_severity_medium");
    /**
     * passportSignedBy sorts after the severity keys because 'si' follows 'se'.
     */
    public static final StringKey passportSignedBy = new StringKey("passport_signed_by");
    public static final StringKey passportTooLargeDetail = new StringKey("passport_too_large_detail");
    /**
     * The two password_ keys sort after every passport_ key because 'passw' follows 'passp', which
     * is why they sit between the passport and pdf blocks.
     */
    public static final StringKey passwordLocalHelp = new StringKey("password_local_help");
    public static final StringKey passwordSaved = new StringKey("password_saved");
    /**
     * Seventeen pdf_action_trigger_ keys, blur through will_save, follow in key order, so paired
     * triggers such as did_print and will_print are not adjacent.
     */
    public static final StringKey pdfActionTriggerBlur = new StringKey("pdf_action_trigger_blur");
    public static final StringKey pdfActionTriggerClose = new StringKey("pdf_action_trigger_close");
    public static final StringKey pdfActionTriggerDidPrint = new StringKey("pdf_action_trigger_did_print");
    public static final StringKey pdfActionTriggerDidSave = new StringKey("pdf_action_trigger_did_save");
    public static final StringKey pdfActionTriggerEnter = new StringKey("pdf_action_trigger_enter");
    public static final StringKey pdfActionTriggerExit = new StringKey("pdf_action_trigger_exit");
    public static final StringKey pdfActionTriggerFocus = new StringKey("pdf_action_trigger_focus");
    public static final StringKey pdfActionTriggerMouseDown = new StringKey("pdf_action_trigger_mouse_down");
    public static final StringKey pdfActionTriggerMouseUp = new StringKey("pdf_action_trigger_mouse_up");
    public static final StringKey pdfActionTriggerOpen = new StringKey("pdf_action_trigger_open");
    public static final StringKey pdfActionTriggerPageClose = new StringKey("pdf_action_trigger_page_close");
    public static final StringKey pdfActionTriggerPageInvisible = new StringKey("pdf_action_trigger_page_invisible");
    public static final StringKey pdfActionTriggerPageOpen = new StringKey("pdf_action_trigger_page_open");
    public static final StringKey pdfActionTriggerPageVisible = new StringKey("pdf_action_trigger_page_visible");
    public static final StringKey pdfActionTriggerWillClose = new StringKey("pdf_action_trigger_will_close");
    public static final StringKey pdfActionTriggerWillPrint = new StringKey("pdf_action_trigger_will_print");
    public static final StringKey pdfActionTriggerWillSave = new StringKey("pdf_action_trigger_will_save");
    /**
     * There are six pdf_action_type_ keys; they come after the trigger keys because 'type' sorts
     * after 'trigger' at the second letter.
     */
    public static final StringKey pdfActionTypeEmbeddedGoto = new StringKey("pdf_action_type_embedded_goto");
    public static final StringKey pdfActionTypeImportData = new StringKey("pdf_action_type_import_data");
    public static final StringKey pdfActionTypeLaunch = new StringKey("pdf_action_type_launch");
    public static final StringKey pdfActionTypeNamed = new StringKey("pdf_action_type_named");
    public static final StringKey pdfActionTypeRemoteGoto = new StringKey("pdf_action_type_remote_goto");
    public static final StringKey pdfActionTypeSubmitForm = new StringKey("pdf_action_type_submit_form");
    /**
     * pdf_already_optimized falls between the action and annotation keys only by sort order: 'al'
     * follows 'ac' and precedes 'an'.
     */
    public static final StringKey pdfAlreadyOptimized = new StringKey("pdf_already_optimized");
    /**
     * pdfAnnotationOfType is separate from the thirteen pdf_annotation_type_ keys below and sorts
     * before them because 'of' precedes 'ty'.
     */
    public static final StringKey pdfAnnotationOfType = new StringKey("pdf_annotation_of_type");
    /**
     * The thirteen annotation type keys, attachment to squiggly, are alphabetical; polygon
     * precedes polyline because 'g' sorts before 'l'.
     */
    public static final StringKey pdfAnnotationTypeAttachment = new StringKey("pdf_annotation_type_attachment");
    public static final StringKey pdfAnnotationTypeBox = new StringKey("pdf_annotation_type_box");
    public static final StringKey pdfAnnotationTypeCaret = new StringKey("pdf_annotation_type_caret");
    public static final StringKey pdfAnnotationTypeCircle = new StringKey("pdf_annotation_type_circle");
    public static final StringKey pdfAnnotationTypeHighlight = new StringKey("pdf_annotation_type_highlight");
    public static final StringKey pdfAnnotationTypeInk = new StringKey("pdf_annotation_type_ink");
    public static final StringKey pdfAnnotationTypeLine = new StringKey("pdf_annotation_type_line");
    public static final StringKey pdfAnnotationTypeNote = new StringKey("pdf_annotation_type_note");
    public static final StringKey pdfAnnotationTypePolygon = new StringKey("pdf_annotation_type_polygon");
    public static final StringKey pdfAnnotationTypePolyline = new StringKey("pdf_annotation_type_polyline");
    public static final StringKey pdfAnnotationTypeRedaction = new StringKey("pdf_annotation_type_redaction");
    public static final StringKey pdfAnnotationTypeSound = new StringKey("pdf_annotation_type_sound");
    public static final StringKey pdfAnnotationTypeSquiggly = new StringKey("pdf_annotation_type_squiggly");
}
