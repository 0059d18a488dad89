/*
 * Declares the remaining image editor keys and the first info label keys as public static
 * constants, each built from a snake_case string that matches its field name in camelCase. They
 * continue the sorted key order from HomeToolStrings, starting at image_hint, and are created
 * once, in source order, when the class is first initialized.
 */
package app.strings;

/**
 * Strings for ImageEditorStrings.
 */
public abstract class ImageEditorStrings {
    /**
     * Eleven hint keys, box select to picker; erasing has three of them,
     * imageHintEraseTransparent, imageHintEraseWhite and imageHintEraser, and the line tool has
     * two.
     */
    public static final StringKey imageHintBoxSelect = new StringKey("image_hint_box_select");
    public static final StringKey imageHintEraseTransparent = new StringKey("image_hint_erase_transparent");
    public static final StringKey imageHintEraseWhite = new StringKey("image_hint_erase_white");
    public static final StringKey imageHintEraser = new StringKey("image_hint_eraser");
    public static final StringKey imageHintFill = new StringKey("image_hint_fill");
    public static final StringKey imageHintLabelEdit = new StringKey("image_hint_label_edit");
    public static final StringKey imageHintLasso = new StringKey("image_hint_lasso");
    public static final StringKey imageHintLineDraw = new StringKey("image_hint_line_draw");
    public static final StringKey imageHintLineHandles = new StringKey("image_hint_line_handles");
    public static final StringKey imageHintMoveSelection = new StringKey("image_hint_move_selection");
    public static final StringKey imageHintPicker = new StringKey("image_hint_picker");
    public static final StringKey imageOpacity = new StringKey("image_opacity");

    /**
     * The three resize keys, help, lock aspect and lossless hint, share the image_resize_ prefix.
     */
    public static final StringKey imageResizeHelp = new StringKey("image_resize_help");

    public static final StringKey imageResizeLockAspect = new StringKey("image_resize_lock_aspect");

    public static final StringKey imageResizeLosslessHint = new StringKey("image_resize_lossless_hint");

    public static final StringKey imageStraighten = new StringKey("image_straighten");

    public static final StringKey imageStrength = new StringKey("image_strength");

    /**
     * Five tab keys: adjust, crop, filters, markup and tools.
     */
    public static final StringKey imageTabAdjust = new StringKey("image_tab_adjust");

    public static final StringKey imageTabCrop = new StringKey("image_tab_crop");

    public static final StringKey imageTabFilters = new StringKey("image_tab_filters");

    public static final StringKey imageTabMarkup = new StringKey("image_tab_markup");

    public static final StringKey imageTabTools = new StringKey("image_tab_tools");

// ── Image editor tool strings ────────────────────────────────────────────────
    public static final StringKey imageToolArrow = new StringKey("image_tool_arrow");

    public static final StringKey imageToolBox = new StringKey("image_tool_box");

    /**
     * imageToolBox and imageToolBoxSelect are separate keys; the second has a matching hint key,
     * imageHintBoxSelect, near the top of the class.
     */
    public static final StringKey imageToolBoxSelect = new StringKey("image_tool_box_select");

    public static final StringKey imageToolErase = new StringKey("image_tool_erase");

    public static final StringKey imageToolFill = new StringKey("image_tool_fill");

    public static final StringKey imageToolHighlight = new StringKey("image_tool_highlight");

    public static final StringKey imageToolLine = new StringKey("image_tool_line");

    public static final StringKey imageToolOval = new StringKey("image_tool_oval");

    public static final StringKey imageToolPen = new StringKey("image_tool_pen");

    public static final StringKey imageToolPickColor = new StringKey("image_tool_pick_color");

    public static final StringKey imageToolRemoveMark = new StringKey("image_tool_remove_mark");

    public static final StringKey imageToolSelect = new StringKey("image_tool_select");

    public static final StringKey imageToolText = new StringKey("image_tool_text");

    /**
     * Three watermark position keys; their image_watermark_ prefix is distinct from the
     * image_editor_watermark key held in HomeToolStrings.
     */
    public static final StringKey imageWatermarkBottomLeft = new StringKey("image_watermark_bottom_left");

    public static final StringKey imageWatermarkBottomRight = new StringKey("image_watermark_bottom_right");

    public static final StringKey imageWatermarkCenter = new StringKey("image_watermark_center");

// ── Info labels ──────────────────────────────────────────────────
    public static final StringKey infoLabelBytes = new StringKey("info_label_bytes");

    public static final StringKey infoLabelCharacters = new StringKey("info_label_characters");

    /**
     * infoLabelCharactersNoSpaces extends the key text of infoLabelCharacters with _no_spaces and
     * is the last constant in this class.
     */
    public static final StringKey infoLabelCharactersNoSpaces = new StringKey("info_label_characters_no_spaces");
}
