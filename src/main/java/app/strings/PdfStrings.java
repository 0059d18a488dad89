/*
 * Holds LocalizedString constants whose keys all begin with pdf_, each created once when the class
 * initializes. The class is abstract and declares only these static fields, so it serves purely as
 * a namespace. Entries are kept in alphabetical order of key, and the field names are shortened or
 * reworded forms that need not repeat their key.
 */
package app.strings;

public abstract class PdfStrings {
    /**
     * Renaming a field leaves its key untouched, and editing a key leaves the field name
     * untouched, so when changing an entry, search by the key string as well as by the field name.
     */
    public static final LocalizedString paragraphLines = new LocalizedString("pdf_paragraph_lines");
    public static final LocalizedString penWidth = new LocalizedString("pdf_pen_width");
    public static final LocalizedString placeCenter = new LocalizedString("pdf_place_center");
    public static final LocalizedString placeSignature = new LocalizedString("pdf_place_signature");
    public static final LocalizedString plainCharactersOnly = new LocalizedString("pdf_plain_characters_only");
    /**
     * The position keys run bottom then top, each with center, left and right, which is also their
     * alphabetical order.
     */
    public static final LocalizedString positionBottomCenter = new LocalizedString("pdf_position_bottom_center");
    public static final LocalizedString positionBottomLeft = new LocalizedString("pdf_position_bottom_left");
    public static final LocalizedString positionBottomRight = new LocalizedString("pdf_position_bottom_right");
    public static final LocalizedString positionTopCenter = new LocalizedString("pdf_position_top_center");
    public static final LocalizedString positionTopLeft = new LocalizedString("pdf_position_top_left");
    public static final LocalizedString positionTopRight = new LocalizedString("pdf_position_top_right");
    /**
     * protectHelp and stampHelp both end in _help but sit apart, because the order goes by the
     * whole key.
     */
    public static final LocalizedString protectHelp = new LocalizedString("pdf_protect_help");
    public static final LocalizedString readingFont = new LocalizedString("pdf_reading_font");
    public static final LocalizedString readingPreview = new LocalizedString("pdf_reading_preview");
    public static final LocalizedString reducedSizes = new LocalizedString("pdf_reduced_sizes");
    /**
     * A new ribbon tab key would sort among these three by the part after pdf_ribbon_tab_.
     */
    public static final LocalizedString ribbonTabAnnotate = new LocalizedString("pdf_ribbon_tab_annotate");
    public static final LocalizedString ribbonTabOrganize = new LocalizedString("pdf_ribbon_tab_organize");
    public static final LocalizedString ribbonTabRedact = new LocalizedString("pdf_ribbon_tab_redact");
    public static final LocalizedString showPages = new LocalizedString("pdf_show_pages");
    /**
     * This field name rewords its key instead of shortening it letter for letter, so searching for
     * the field name will not find the key text.
     */
    public static final LocalizedString signDrawOnceReuse = new LocalizedString("pdf_sign_draw_a_signature_once_and_reuse_it_on_any_pdf");
    public static final LocalizedString signDrawNew = new LocalizedString("pdf_sign_draw_new");
    public static final LocalizedString signSaveUse = new LocalizedString("pdf_sign_save_use");
    public static final LocalizedString signFingerOrStylus = new LocalizedString("pdf_sign_sign_with_your_finger_or_a_stylus");
    public static final LocalizedString signTapToPlace = new LocalizedString("pdf_sign_tap_a_signature_to_place_it_on_the_page");
    public static final LocalizedString signTypeName = new LocalizedString("pdf_sign_type_name");
    public static final LocalizedString sourcePageSuffix = new LocalizedString("pdf_source_page_suffix");
    public static final LocalizedString spacingComfortable = new LocalizedString("pdf_spacing_comfortable");
    public static final LocalizedString spacingCompact = new LocalizedString("pdf_spacing_compact");
    public static final LocalizedString spacingWide = new LocalizedString("pdf_spacing_wide");
    public static final LocalizedString stampHelp = new LocalizedString("pdf_stamp_help");
    public static final LocalizedString stampThisPage = new LocalizedString("pdf_stamp_this_page");
    public static final LocalizedString stampWithoutCover = new LocalizedString("pdf_stamp_without_cover");
    /**
     * standardCharactersOnly comes after the stamp keys because stamp and standard first differ at
     * m versus n.
     */
    public static final LocalizedString standardCharactersOnly = new LocalizedString("pdf_standard_characters_only");
    public static final LocalizedString targetKib = new LocalizedString("pdf_target_kib");
    public static final LocalizedString targetMet = new LocalizedString("pdf_target_met");
    public static final LocalizedString targetUnreachable = new LocalizedString("pdf_target_unreachable");
    public static final LocalizedString textClips = new LocalizedString("pdf_text_clips");
    /**
     * textEditA and textEditA2 differ only by the _2 ending of their keys, and each is a separate
     * entry.
     */
    public static final LocalizedString textEditA = new LocalizedString("pdf_text_edit_a");
    public static final LocalizedString textEditA2 = new LocalizedString("pdf_text_edit_a_2");
    public static final LocalizedString textEditMayNotFit = new LocalizedString("pdf_text_edit_may_not_fit");
    public static final LocalizedString textEditOriginalColors = new LocalizedString("pdf_text_edit_original_colors");
    public static final LocalizedString textEditPageUnmodeled = new LocalizedString("pdf_text_edit_page_unmodeled");
    public static final LocalizedString textEditScopedStyling = new LocalizedString("pdf_text_edit_scoped_styling");
    public static final LocalizedString textFaceMissing = new LocalizedString("pdf_text_face_missing");
    public static final LocalizedString textGlyphMissing = new LocalizedString("pdf_text_glyph_missing");
    public static final LocalizedString textOutlines = new LocalizedString("pdf_text_outlines");
    public static final LocalizedString textSavedColorSubstitute = new LocalizedString("pdf_text_saved_color_substitute");
    /**
     * The tile keys run draw, note, sign, squiggle, stamp, strike; sign sorts before squiggle
     * because i precedes q.
     */
    public static final LocalizedString tileDraw = new LocalizedString("pdf_tile_draw");
    public static final LocalizedString tileNote = new LocalizedString("pdf_tile_note");
    public static final LocalizedString tileSign = new LocalizedString("pdf_tile_sign");
    public static final LocalizedString tileSquiggle = new LocalizedString("pdf_tile_squiggle");
    public static final LocalizedString tileStamp = new LocalizedString("pdf_tile_stamp");
    public static final LocalizedString tileStrike = new LocalizedString("pdf_tile_strike");
    public static final LocalizedString toolExportImagesDesc = new LocalizedString("pdf_tool_export_images_desc");
    public static final LocalizedString toolFillForm = new LocalizedString("pdf_tool_fill_form");
    /**
     * The pdf_tool_group_ keys sort as all_pages, document, form, and fall between
     * pdf_tool_fill_form and pdf_tool_make_searchable.
     */
    public static final LocalizedString toolGroupAllPages = new LocalizedString("pdf_tool_group_all_pages");
    public static final LocalizedString toolGroupDocument = new LocalizedString("pdf_tool_group_document");
    public static final LocalizedString toolGroupForm = new LocalizedString("pdf_tool_group_form");
    public static final LocalizedString toolMakeSearchable = new LocalizedString("pdf_tool_make_searchable");
    /**
     * The last key, pdf_tool_manage, is followed in sort order by the first key in ToolStrings,
     * pdf_tools_choose_folder, because the underscore after tool sorts before s.
     */
    public static final LocalizedString toolManage = new LocalizedString("pdf_tool_manage");
}
