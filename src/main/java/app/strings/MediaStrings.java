/*
 * Declares fifty-nine LocalizedString constants, each created once in the static initializer from
 * a key literal identical to its field name. Callers read these fields rather than writing key
 * strings. Declarations and assignments share one alphabetical order, so the mailbox_, map_,
 * md_action_, md_label_ and media_ keys each form a continuous run. Fields are final and the class
 * has no methods or instance state.
 */
package app.strings;

/**
 * Abstract with only static members; first access to any field triggers the static block that
 * fills them all.
 */
public abstract class MediaStrings {
    /**
     * Three mailbox_ keys open the list; "mailbox" sorts before "map" because "i" comes before
     * "p".
     */
    public static final LocalizedString mailbox_match_count;
    public static final LocalizedString mailbox_message_count;
    public static final LocalizedString mailbox_more_note;
    public static final LocalizedString map_description;
    public static final LocalizedString map_export;
    public static final LocalizedString map_features;
    public static final LocalizedString map_fit;
    public static final LocalizedString map_layers;
    /**
     * Seventeen md_action_ keys follow. Four of them, for footnote, image, link and table, carry
     * an insert_ prefix, so they sort by that word rather than by the element name.
     */
    public static final LocalizedString md_action_bold;
    public static final LocalizedString md_action_bullet_list;
    public static final LocalizedString md_action_callout;
    public static final LocalizedString md_action_code;
    public static final LocalizedString md_action_code_block;
    public static final LocalizedString md_action_front_matter;
    public static final LocalizedString md_action_heading;
    public static final LocalizedString md_action_horizontal_rule;
    public static final LocalizedString md_action_insert_footnote;
    public static final LocalizedString md_action_insert_image;
    public static final LocalizedString md_action_insert_link;
    public static final LocalizedString md_action_insert_table;
    public static final LocalizedString md_action_italic;
    public static final LocalizedString md_action_numbered_list;
    public static final LocalizedString md_action_quote;
    public static final LocalizedString md_action_strikethrough;
    public static final LocalizedString md_action_task_list;
    /**
     * Ten md_label_ keys. Each one has a matching md_action_ key, with footnote, image, link and
     * table matching their insert_ forms. The seven actions with no label are bullet_list, code,
     * code_block, horizontal_rule, numbered_list, quote and task_list.
     */
    public static final LocalizedString md_label_bold;
    public static final LocalizedString md_label_callout;
    public static final LocalizedString md_label_footnote;
    public static final LocalizedString md_label_front_matter;
    public static final LocalizedString md_label_heading;
    public static final LocalizedString md_label_image;
    public static final LocalizedString md_label_italic;
    public static final LocalizedString md_label_link;
    public static final LocalizedString md_label_strikethrough;
    public static final LocalizedString md_label_table;
    /**
     * The media_ run has twenty-four keys and closes the list, since "md" sorts before "media".
     */
    public static final LocalizedString media_art_skipped;
    public static final LocalizedString media_audio_track_number;
    public static final LocalizedString media_audio_track_number_of;
    public static final LocalizedString media_dialog_rotate_video;
    public static final LocalizedString media_dialog_trim;
    public static final LocalizedString media_dialog_video_to_gif;
    public static final LocalizedString media_frame_rate;
    public static final LocalizedString media_gif_budget_refused;
    public static final LocalizedString media_gif_decode_refused;
    public static final LocalizedString media_gif_help;
    public static final LocalizedString media_gif_summary;
    public static final LocalizedString media_reason_tracks_unreadable;
    /**
     * Three media_rotate_ keys: 180, left_90 and right_90. The number sorts before the words
     * because digits precede letters.
     */
    public static final LocalizedString media_rotate_180;
    public static final LocalizedString media_rotate_left_90;
    public static final LocalizedString media_rotate_right_90;
    public static final LocalizedString media_save_failed;
    public static final LocalizedString media_scale_zoom;
    public static final LocalizedString media_size_longest_side;
    public static final LocalizedString media_speed_help;
    /**
     * Five media_tool_ keys: two ending in _desc, followed by three group_ keys.
     */
    public static final LocalizedString media_tool_export_frame_desc;
    public static final LocalizedString media_tool_extract_audio_desc;
    public static final LocalizedString media_tool_group_audio;
    public static final LocalizedString media_tool_group_edit;
    public static final LocalizedString media_tool_group_export;

    static {
        // The static block runs top to bottom once, on first use of the class. If any constructor
        // throws, the class fails to initialize and later accesses raise NoClassDefFoundError.
        mailbox_match_count = new LocalizedString("mailbox_match_count");
        mailbox_message_count = new LocalizedString("mailbox_message_count");
        mailbox_more_note = new LocalizedString("mailbox_more_note");
        map_description = new LocalizedString("map_description");
        map_export = new LocalizedString("map_export");
        map_features = new LocalizedString("map_features");
        map_fit = new LocalizedString("map_fit");
        map_layers = new LocalizedString("map_layers");
        md_action_bold = new LocalizedString("md_action_bold");
        md_action_bullet_list = new LocalizedString("md_action_bullet_list");
        md_action_callout = new LocalizedString("md_action_callout");
        md_action_code = new LocalizedString("md_action_code");
        md_action_code_block = new LocalizedString("md_action_code_block");
        md_action_front_matter = new LocalizedString("md_action_front_matter");
        md_action_heading = new LocalizedString("md_action_heading");
        md_action_horizontal_rule = new LocalizedString("md_action_horizontal_rule");
        md_action_insert_footnote = new LocalizedString("md_action_insert_footnote");
        md_action_insert_image = new LocalizedString("md_action_insert_image");
        md_action_insert_link = new LocalizedString("md_action_insert_link");
        md_action_insert_table = new LocalizedString("md_action_insert_table");
        md_action_italic = new LocalizedString("md_action_italic");
        md_action_numbered_list = new LocalizedString("md_action_numbered_list");
        md_action_quote = new LocalizedString("md_action_quote");
        md_action_strikethrough = new LocalizedString("md_action_strikethrough");
        md_action_task_list = new LocalizedString("md_action_task_list");
        // Each literal must stay equal to its field name; a literal that differs still compiles,
        // so the mismatch would only show up at run time.
        md_label_bold = new LocalizedString("md_label_bold");
        md_label_callout = new LocalizedString("md_label_callout");
        md_label_footnote = new LocalizedString("md_label_footnote");
        md_label_front_matter = new LocalizedString("md_label_front_matter");
        md_label_heading = new LocalizedString("md_label_heading");
        md_label_image = new LocalizedString("md_label_image");
        md_label_italic = new LocalizedString("md_label_italic");
        md_label_link = new LocalizedString("md_label_link");
        md_label_strikethrough = new LocalizedString("md_label_strikethrough");
        md_label_table = new LocalizedString("md_label_table");
        media_art_skipped = new LocalizedString("media_art_skipped");
        media_audio_track_number = new LocalizedString("media_audio_track_number");
        media_audio_track_number_of = new LocalizedString("media_audio_track_number_of");
        media_dialog_rotate_video = new LocalizedString("media_dialog_rotate_video");
        media_dialog_trim = new LocalizedString("media_dialog_trim");
        media_dialog_video_to_gif = new LocalizedString("media_dialog_video_to_gif");
        media_frame_rate = new LocalizedString("media_frame_rate");
        media_gif_budget_refused = new LocalizedString("media_gif_budget_refused");
        media_gif_decode_refused = new LocalizedString("media_gif_decode_refused");
        media_gif_help = new LocalizedString("media_gif_help");
        media_gif_summary = new LocalizedString("media_gif_summary");
        media_reason_tracks_unreadable = new LocalizedString("media_reason_tracks_unreadable");
        media_rotate_180 = new LocalizedString("media_rotate_180");
        media_rotate_left_90 = new LocalizedString("media_rotate_left_90");
        media_rotate_right_90 = new LocalizedString("media_rotate_right_90");
        media_save_failed = new LocalizedString("media_save_failed");
        media_scale_zoom = new LocalizedString("media_scale_zoom");
        media_size_longest_side = new LocalizedString("media_size_longest_side");
        media_speed_help = new LocalizedString("media_speed_help");
        media_tool_export_frame_desc = new LocalizedString("media_tool_export_frame_desc");
        media_tool_extract_audio_desc = new LocalizedString("media_tool_extract_audio_desc");
        media_tool_group_audio = new LocalizedString("media_tool_group_audio");
        media_tool_group_edit = new LocalizedString("media_tool_group_edit");
        // Last of the fifty-nine assignments; every field declared above is now set and cannot be
        // reassigned.
        media_tool_group_export = new LocalizedString("media_tool_group_export");
    }
}
