/*
 * Holds more StringKey constants for media tools, messages, notes and OCR dialogs, plus a static
 * block that builds sixteen template keys without storing them. Unlike DocumentStrings and
 * OcrAndOfficeStrings, these fields are not in key-text order, so a new key can go anywhere.
 */
package app.strings;

public abstract class MediaAndNoteStrings {
    /**
     * Field names mirror the key text, so mediaToolSheetDescription holds
     * media_tool_sheet_description, and lookups match on that exact text.
     */
    public static final StringKey mediaToolSheetDescription = new StringKey("media_tool_sheet_description");
    public static final StringKey mediaToolRemoveAudioDesc = new StringKey("media_tool_remove_audio_desc");
    public static final StringKey mediaToolToGifDesc = new StringKey("media_tool_to_gif_desc");
    public static final StringKey mediaToolRotateDesc = new StringKey("media_tool_rotate_desc");
    public static final StringKey mediaToolSpeedDesc = new StringKey("media_tool_speed_desc");
    public static final StringKey msgKeepLinesHere = new StringKey("msg_keep_lines_here");
    public static final StringKey modelModel = new StringKey("model_model");
    public static final StringKey msgPreviewTruncatedNoSave = new StringKey("msg_preview_truncated_no_save");
    public static final StringKey noteTooLargeReadOnly = new StringKey("note_too_large_read_only");
    public static final StringKey noteCompareFirstMegabytes = new StringKey("note_compare_first_megabytes");
    public static final StringKey noteFilesIdentical = new StringKey("note_files_identical");
    public static final StringKey noteHtmlAsPlainText = new StringKey("note_html_as_plain_text");
    public static final StringKey noteLargeCalendar = new StringKey("note_large_calendar");
    public static final StringKey noteLargeContactFile = new StringKey("note_large_contact_file");
    public static final StringKey msgReplacedMatches = new StringKey("msg_replaced_matches");
    /**
     * ocr_estimate_few_minutes is declared here, although the other ocr_estimate_ keys are in
     * OcrAndOfficeStrings.
     */
    public static final StringKey ocrEstimateFewMinutes = new StringKey("ocr_estimate_few_minutes");
    /**
     * These keys use the media_tools_ prefix while the keys above use media_tool_. Keys match on
     * their exact text, so the two prefixes are distinct.
     */
    public static final StringKey mediaToolsFpsValue = new StringKey("media_tools_fps_value");
    public static final StringKey mediaToolsPxValue = new StringKey("media_tools_px_value");
    public static final StringKey mediaToolsReadingVideoSize = new StringKey("media_tools_reading_video_size");
    public static final StringKey mediaToolsSaveClip = new StringKey("media_tools_save_clip");
    public static final StringKey mediaToolsSaveGif = new StringKey("media_tools_save_gif");
    public static final StringKey mediaToolsSaving = new StringKey("media_tools_saving");
    public static final StringKey ocrDialogReadAllText = new StringKey("ocr_dialog_read_all_text");
    public static final StringKey mediaToolsSaveACopy = new StringKey("media_tools_save_a_copy");
    public static final StringKey ocrDialogRecognizedText = new StringKey("ocr_dialog_recognized_text");
    public static final StringKey ocrDialogReadingText = new StringKey("ocr_dialog_reading_text");

    // Template keys are created but not kept.
    static {
        // The block runs once at class initialization, after the field initializers above, since
        // static initializers run in textual order. It makes eight pairs, each a template name key
        // and its _content key. Each instance becomes unreachable when its statement ends, so the
        // only lasting effect is whatever the StringKey constructor does.
        new StringKey("new_template_checklist");
        new StringKey("new_template_checklist_content");
        new StringKey("new_template_daily");
        new StringKey("new_template_daily_content");
        new StringKey("new_template_expenses");
        new StringKey("new_template_expenses_content");
        new StringKey("new_template_lesson");
        new StringKey("new_template_lesson_content");
        new StringKey("new_template_meeting");
        new StringKey("new_template_meeting_content");
        new StringKey("new_template_project");
        new StringKey("new_template_project_content");
        new StringKey("new_template_tasks");
        new StringKey("new_template_tasks_content");
        new StringKey("new_template_update");
        new StringKey("new_template_update_content");
    }
}
