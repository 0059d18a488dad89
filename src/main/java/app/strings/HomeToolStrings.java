/*
 * Declares more keys as public static constants built from snake_case strings: home tool and trial
 * entries first, then image editing entries up to the filter keys. Most constants are the
 * camelCase form of their key text, but imageEditorAccentColor and imageEditorTapHintText are not,
 * so finding one of them from its key takes a search on the string. Five detail keys are created
 * in one-line static blocks and never stored. When the class is first initialized, the JVM runs
 * those blocks and the field initializers together in source order.
 */
package app.strings;

/**
 * Strings for HomeToolStrings.
 */
public abstract class HomeToolStrings {
    /**
     * The Description constant is stored, while the matching detail key in the static block below
     * it is not; the same split repeats for merge PDFs, new image, new PDF and scan PDF.
     */
    public static final StringKey homeToolImagesToPdfDescription = new StringKey("home_tool_images_to_pdf_description");
    // Created for registration only; the key is not kept in a field.
    static { new StringKey("home_tool_images_to_pdf_detail"); }
    /**
     * Unlike the tools around it, join videos has only a title key here.
     */
    public static final StringKey homeToolJoinVideos = new StringKey("home_tool_join_videos");
    public static final StringKey homeToolMergePdfs = new StringKey("home_tool_merge_pdfs");
    public static final StringKey homeToolMergePdfsDescription = new StringKey("home_tool_merge_pdfs_description");
    static { new StringKey("home_tool_merge_pdfs_detail"); }
    /**
     * The static block just above runs after homeToolMergePdfsDescription and before this field,
     * so the created objects stay in key order.
     */
    public static final StringKey homeToolNewFile = new StringKey("home_tool_new_file");
    public static final StringKey homeToolNewImage = new StringKey("home_tool_new_image");
    public static final StringKey homeToolNewImageDescription = new StringKey("home_tool_new_image_description");
    static { new StringKey("home_tool_new_image_detail"); }
    public static final StringKey homeToolNewPdf = new StringKey("home_tool_new_pdf");
    public static final StringKey homeToolNewPdfDescription = new StringKey("home_tool_new_pdf_description");
    static { new StringKey("home_tool_new_pdf_detail"); }
    /**
     * homeToolPdfTools, like homeToolNewFile, is a title key with no Description beside it.
     */
    public static final StringKey homeToolPdfTools = new StringKey("home_tool_pdf_tools");
    public static final StringKey homeToolScanPdf = new StringKey("home_tool_scan_pdf");
    public static final StringKey homeToolScanPdfDescription = new StringKey("home_tool_scan_pdf_description");
    static { new StringKey("home_tool_scan_pdf_detail"); }
    /**
     * The trial keys, sorted by key text: the exhausted description, the pro label and its
     * unlocked variant.
     */
    public static final StringKey homeTrialExhaustedDescription = new StringKey("home_trial_exhausted_description");
    public static final StringKey homeTrialPro = new StringKey("home_trial_pro");
    public static final StringKey homeTrialProUnlocked = new StringKey("home_trial_pro_unlocked");
    public static final StringKey homeUnsavedChanges = new StringKey("home_unsaved_changes");
    public static final StringKey homeWeeksAgo = new StringKey("home_weeks_ago");
    public static final StringKey homeYearsAgo = new StringKey("home_years_ago");
    /**
     * idmlCannotRead is the only idml key here; its key text places it between the home and image
     * keys.
     */
    public static final StringKey idmlCannotRead = new StringKey("idml_cannot_read");
    /**
     * The image constants run to the end of the class and continue in ImageEditorStrings, which
     * starts at image_hint, after image_filter_warm.
     */
    public static final StringKey imageAddTextHelp = new StringKey("image_add_text_help");
    /**
     * Ten adjust keys, brightness to warmth, each image_adjust_ plus one word.
     */
    public static final StringKey imageAdjustBrightness = new StringKey("image_adjust_brightness");
    public static final StringKey imageAdjustContrast = new StringKey("image_adjust_contrast");
    public static final StringKey imageAdjustExposure = new StringKey("image_adjust_exposure");
    public static final StringKey imageAdjustHighlights = new StringKey("image_adjust_highlights");
    public static final StringKey imageAdjustSaturation = new StringKey("image_adjust_saturation");
    public static final StringKey imageAdjustShadows = new StringKey("image_adjust_shadows");
    public static final StringKey imageAdjustSharpen = new StringKey("image_adjust_sharpen");
    public static final StringKey imageAdjustTint = new StringKey("image_adjust_tint");
    public static final StringKey imageAdjustVignette = new StringKey("image_adjust_vignette");
    public static final StringKey imageAdjustWarmth = new StringKey("image_adjust_warmth");
    /**
     * imageAnchor is the bare key; the Center and TopLeft keys extend its text with a suffix.
     */
    public static final StringKey imageAnchor = new StringKey("image_anchor");
    public static final StringKey imageAnchorCenter = new StringKey("image_anchor_center");
    public static final StringKey imageAnchorTopLeft = new StringKey("image_anchor_top_left");
    public static final StringKey imageBorderOutputSize = new StringKey("image_border_output_size");
    public static final StringKey imageCanvasGrowNote = new StringKey("image_canvas_grow_note");
    public static final StringKey imageCanvasStretchNote = new StringKey("image_canvas_stretch_note");
    /**
     * Nine convert keys, cancel to title; Quality and QualityControl are separate keys even though
     * one key text begins with the other.
     */
    public static final StringKey imageConvertCancel = new StringKey("image_convert_cancel");
    public static final StringKey imageConvertConfirm = new StringKey("image_convert_confirm");
    public static final StringKey imageConvertMore = new StringKey("image_convert_more");
    public static final StringKey imageConvertNoQuality = new StringKey("image_convert_no_quality");
    public static final StringKey imageConvertNotSelected = new StringKey("image_convert_not_selected");
    public static final StringKey imageConvertQuality = new StringKey("image_convert_quality");
    public static final StringKey imageConvertQualityControl = new StringKey("image_convert_quality_control");
    public static final StringKey imageConvertSelected = new StringKey("image_convert_selected");
    public static final StringKey imageConvertTitle = new StringKey("image_convert_title");
    /**
     * The crop keys interleave by alphabetical order: four edge pixel keys for bottom, left, right
     * and top, plus apply edges, free, original and size range.
     */
    public static final StringKey imageCropApplyEdges = new StringKey("image_crop_apply_edges");
    public static final StringKey imageCropBottomPx = new StringKey("image_crop_bottom_px");
    public static final StringKey imageCropFree = new StringKey("image_crop_free");
    public static final StringKey imageCropLeftPx = new StringKey("image_crop_left_px");
    public static final StringKey imageCropOriginal = new StringKey("image_crop_original");
    public static final StringKey imageCropRightPx = new StringKey("image_crop_right_px");
    public static final StringKey imageCropSizeRange = new StringKey("image_crop_size_range");
    public static final StringKey imageCropTopPx = new StringKey("image_crop_top_px");
    /**
     * Five dialog keys. imageDialogCanvasSize and imageDialogResize are distinct from
     * imageEditorCanvasSize and imageEditorResize further down, so each of these pairs has two
     * independent key strings.
     */
    public static final StringKey imageDialogAddBorder = new StringKey("image_dialog_add_border");
    public static final StringKey imageDialogAddWatermark = new StringKey("image_dialog_add_watermark");
    public static final StringKey imageDialogCanvasSize = new StringKey("image_dialog_canvas_size");
    public static final StringKey imageDialogColors = new StringKey("image_dialog_colors");
    public static final StringKey imageDialogResize = new StringKey("image_dialog_resize");
    /**
     * The field name and key text are chosen independently here, so renaming one does not change
     * the other.
     */
    public static final StringKey imageEditorAccentColor = new StringKey("image_editor_1e88e5");
    public static final StringKey imageEditorArrowhead = new StringKey("image_editor_arrowhead");
    public static final StringKey imageEditorAuto = new StringKey("image_editor_auto");
    public static final StringKey imageEditorBlur = new StringKey("image_editor_blur");
    public static final StringKey imageEditorBlurSelection = new StringKey("image_editor_blur_selection");
    public static final StringKey imageEditorBold = new StringKey("image_editor_bold");
    public static final StringKey imageEditorBorder = new StringKey("image_editor_border");
    public static final StringKey imageEditorCanvasSize = new StringKey("image_editor_canvas_size");
    public static final StringKey imageEditorCompress = new StringKey("image_editor_compress");
    public static final StringKey imageEditorCompressSet = new StringKey("image_editor_compress_set");
    public static final StringKey imageEditorCurrentPixels = new StringKey("image_editor_current_pixels");
    public static final StringKey imageEditorDuplicate = new StringKey("image_editor_duplicate");
    public static final StringKey imageEditorFilled = new StringKey("image_editor_filled");
    public static final StringKey imageEditorHeightPx = new StringKey("image_editor_height_px");
    public static final StringKey imageEditorHexColor = new StringKey("image_editor_hex_color");
    public static final StringKey imageEditorPixelate = new StringKey("image_editor_pixelate");
    public static final StringKey imageEditorPixelateSelection = new StringKey("image_editor_pixelate_selection");
    public static final StringKey imageEditorResize = new StringKey("image_editor_resize");
    /**
     * Three resize constants sit together, imageEditorResize, imageEditorResize2 and
     * imageEditorResizeCanvas, and each passes a different string; the digit in imageEditorResize2
     * becomes _2 in its key.
     */
    public static final StringKey imageEditorResize2 = new StringKey("image_editor_resize_2");
    public static final StringKey imageEditorResizeCanvas = new StringKey("image_editor_resize_canvas");
    public static final StringKey imageEditorSmooth = new StringKey("image_editor_smooth");
    public static final StringKey imageEditorStretchImage = new StringKey("image_editor_stretch_image");
    public static final StringKey imageEditorStrokeWidth = new StringKey("image_editor_stroke_width");
    /**
     * The field name and key text differ here as well; the key is the long string, so search by
     * that string rather than by the field name.
     */
    public static final StringKey imageEditorTapHintText = new StringKey("image_editor_tap_the_image_to_place_text_it_appears_as_you_ty");
    public static final StringKey imageEditorTextSize = new StringKey("image_editor_text_size");
    public static final StringKey imageEditorToolsScope = new StringKey("image_editor_tools_scope");
    public static final StringKey imageEditorUseColor = new StringKey("image_editor_use_color");
    public static final StringKey imageEditorWatermark = new StringKey("image_editor_watermark");
    public static final StringKey imageEditorWidthPx = new StringKey("image_editor_width_px");
    /**
     * imageFillTransparent sits between the editor and filter keys because of key order.
     */
    public static final StringKey imageFillTransparent = new StringKey("image_fill_transparent");
    /**
     * Ten filter keys close the class, cool to warm; imageFilterOriginal sits among them because
     * it sorts there.
     */
    public static final StringKey imageFilterCool = new StringKey("image_filter_cool");
    public static final StringKey imageFilterFade = new StringKey("image_filter_fade");
    public static final StringKey imageFilterFilm = new StringKey("image_filter_film");
    public static final StringKey imageFilterMono = new StringKey("image_filter_mono");
    public static final StringKey imageFilterNegative = new StringKey("image_filter_negative");
    public static final StringKey imageFilterNoir = new StringKey("image_filter_noir");
    public static final StringKey imageFilterOriginal = new StringKey("image_filter_original");
    public static final StringKey imageFilterSepia = new StringKey("image_filter_sepia");
    public static final StringKey imageFilterVivid = new StringKey("image_filter_vivid");
    public static final StringKey imageFilterWarm = new StringKey("image_filter_warm");
}
