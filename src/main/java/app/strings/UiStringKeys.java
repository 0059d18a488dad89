/*
 * Declares the string-resource keys used by the home screen, viewer, video transcode and edit
 * screens, and text-formatting controls as shared constants. Each field wraps one lowercase key
 * string in a StringKey. All of them are created in declaration order when the class is first
 * initialized.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static constants and declares no subclass-specific members. Being abstract, it cannot
 * be instantiated directly.
 */
public abstract class UiStringKeys {
    @NotNull
    public static final StringKey UIHOME_NEW_DOCUMENT = new StringKey("uihome_new_document");

    @NotNull
    public static final StringKey UIHOME_NEW_SPREADSHEET = new StringKey("uihome_new_spreadsheet");

    @NotNull
    public static final StringKey UIHOME_SCAN_DOCUMENT = new StringKey("uihome_scan_document");

    @NotNull
    public static final StringKey UIHOME_SEE_ALL = new StringKey("uihome_see_all");

    @NotNull
    public static final StringKey UIVIEWER_DONE = new StringKey("uiviewer_done");

    /**
     * The page, slide and chapter position texts use three separate keys, so each can be changed
     * without affecting the others.
     */
    @NotNull
    public static final StringKey UIVIEWER_PAGE_POSITION = new StringKey("uiviewer_page_position");

    @NotNull
    public static final StringKey UIVIEWER_SLIDE_POSITION = new StringKey("uiviewer_slide_position");

    @NotNull
    public static final StringKey UIVIEWER_CHAPTER_POSITION = new StringKey("uiviewer_chapter_position");

    @NotNull
    public static final StringKey UI_WORD_COUNT = new StringKey("ui_word_count");

    /**
     * The video transcode keys share the video_transcode_ prefix. Changing a key string changes
     * which resource is requested, while renaming the Java field does not.
     */
    @NotNull
    public static final StringKey VIDEO_TRANSCODE_CONVERT = new StringKey("video_transcode_convert");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_CONVERT_DESCRIPTION = new StringKey("video_transcode_convert_description");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_COMPRESS = new StringKey("video_transcode_compress");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_COMPRESS_DESCRIPTION = new StringKey("video_transcode_compress_description");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_TARGET = new StringKey("video_transcode_target");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_TARGET_HELP = new StringKey("video_transcode_target_help");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_COPY_HELP = new StringKey("video_transcode_copy_help");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_QUALITY = new StringKey("video_transcode_quality");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_QUALITY_SMALLER = new StringKey("video_transcode_quality_smaller");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_QUALITY_BALANCED = new StringKey("video_transcode_quality_balanced");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_QUALITY_CLEARER = new StringKey("video_transcode_quality_clearer");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_MAX_EDGE = new StringKey("video_transcode_max_edge");

    /**
     * The key string differs from the field name and is longer, so searching resources by the
     * field name will not find it; search by the string instead.
     */
    @NotNull
    public static final StringKey UI_REDACT_PERMANENT_NOTE = new StringKey("ui_this_permanently_removes_the_covered_content_from_th");

    @NotNull
    public static final StringKey VIDEO_TRANSCODE_PIXELS = new StringKey("video_transcode_pixels");

    @NotNull
    public static final StringKey VIDEO_REMOVE_RECENT = new StringKey("video_remove_recent");

    @NotNull
    public static final StringKey VIDEO_RESUME_AT = new StringKey("video_resume_at");

    @NotNull
    public static final StringKey VIDEO_RECENT_TITLE = new StringKey("video_recent_title");

    /**
     * The video edit keys share the video_edit_ prefix. Each constant is a distinct object, so two
     * keys can be told apart even where their text reads alike.
     */
    @NotNull
    public static final StringKey VIDEO_EDIT_TRIM_DESCRIPTION = new StringKey("video_edit_trim_description");

    @NotNull
    public static final StringKey VIDEO_EDIT_REMOVE_SUMMARY = new StringKey("video_edit_remove_summary");

    @NotNull
    public static final StringKey VIDEO_EDIT_MERGE_DESCRIPTION = new StringKey("video_edit_merge_description");

    @NotNull
    public static final StringKey VIDEO_EDIT_PREVIEW_UNAVAILABLE = new StringKey("video_edit_preview_unavailable");

    @NotNull
    public static final StringKey VIDEO_EDIT_FRAME_PREVIEW = new StringKey("video_edit_frame_preview");

    @NotNull
    public static final StringKey VIDEO_EDIT_STEP_BACK = new StringKey("video_edit_step_back");

    @NotNull
    public static final StringKey VIDEO_EDIT_STEP_FORWARD = new StringKey("video_edit_step_forward");

    @NotNull
    public static final StringKey VIDEO_EDIT_START_HANDLE = new StringKey("video_edit_start_handle");

    @NotNull
    public static final StringKey VIDEO_EDIT_END_HANDLE = new StringKey("video_edit_end_handle");

    @NotNull
    public static final StringKey VIDEO_EDIT_PREVIEW_START = new StringKey("video_edit_preview_start");

    @NotNull
    public static final StringKey VIDEO_EDIT_PREVIEW_END = new StringKey("video_edit_preview_end");

    @NotNull
    public static final StringKey VIDEO_EDIT_REMOVE_MIDDLE_DESCRIPTION = new StringKey("video_edit_remove_middle_description");

    @NotNull
    public static final StringKey VIDEO_EDIT_KEEP_SUMMARY = new StringKey("video_edit_keep_summary");

    @NotNull
    public static final StringKey VIDEO_EDIT_PRECISION_NOTE = new StringKey("video_edit_precision_note");

    @NotNull
    public static final StringKey VIDEO_EDIT_REMOVE_MIDDLE = new StringKey("video_edit_remove_middle");

    @NotNull
    public static final StringKey VIDEO_EDIT_AUDIO_NOTE = new StringKey("video_edit_audio_note");

    /**
     * The viewer_ keys have no ui prefix, unlike the uiviewer_ keys above. Both spellings are kept
     * as written, so any lookup must use the exact string.
     */
    @NotNull
    public static final StringKey VIEWER_CLOSE_FIND = new StringKey("viewer_close_find");

    @NotNull
    public static final StringKey VIEWER_COPIED = new StringKey("viewer_copied");

    @NotNull
    public static final StringKey VIEWER_ACTION_PREPARING = new StringKey("viewer_action_preparing");

    @NotNull
    public static final StringKey VIEWER_COPY_ALL_TEXT = new StringKey("viewer_copy_all_text");

    @NotNull
    public static final StringKey UI_REDACT_FLATTEN = new StringKey("ui_redact_flatten");

    @NotNull
    public static final StringKey UI_TRANSPOSE = new StringKey("ui_transpose");

    @NotNull
    public static final StringKey UI_TRANSVERSE = new StringKey("ui_transverse");

    @NotNull
    public static final StringKey UI_ROTATED_90 = new StringKey("ui_rotated_90");

    @NotNull
    public static final StringKey UI_ROTATED_180 = new StringKey("ui_rotated_180");

    @NotNull
    public static final StringKey UI_ROTATED_270 = new StringKey("ui_rotated_270");

    @NotNull
    public static final StringKey UI_UNDERLINE = new StringKey("ui_underline");

    @NotNull
    public static final StringKey UI_STRIKETHROUGH = new StringKey("ui_strikethrough");

    @NotNull
    public static final StringKey UI_SUBSCRIPT = new StringKey("ui_subscript");

    @NotNull
    public static final StringKey UI_SUPERSCRIPT = new StringKey("ui_superscript");

    @NotNull
    public static final StringKey UI_TEXT_COLOR = new StringKey("ui_text_color");

    @NotNull
    public static final StringKey UI_ROTATE = new StringKey("ui_rotate");

    @NotNull
    public static final StringKey UI_TRIM = new StringKey("ui_trim");

    @NotNull
    public static final StringKey UI_RENAME = new StringKey("ui_rename");

    @NotNull
    public static final StringKey UI_SPEED = new StringKey("ui_speed");

    @NotNull
    public static final StringKey UI_SPACE_BEFORE = new StringKey("ui_space_before");

    @NotNull
    public static final StringKey UI_SPACE_AFTER = new StringKey("ui_space_after");

    @NotNull
    public static final StringKey UI_SYMBOL = new StringKey("ui_symbol");

    @NotNull
    public static final StringKey UI_TABLE = new StringKey("ui_table");

    @NotNull
    public static final StringKey UI_PAPER = new StringKey("ui_paper");

    @NotNull
    public static final StringKey UI_PAGE_NUMBERS = new StringKey("ui_page_numbers");

    @NotNull
    public static final StringKey UI_REMOVE_AUDIO = new StringKey("ui_remove_audio");

    @NotNull
    public static final StringKey UI_VIDEO_TO_GIF = new StringKey("ui_video_to_gif");
}
