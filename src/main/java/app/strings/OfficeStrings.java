/*
 * Shared StringKey constants for the office editor, file-open choices and one encoding hint, built
 * once when the class initializes. Each constant's string is the name that
 * LocalizedStrings2.getString4 or getPlural looks up in the ActionSafety id tables. If the name is
 * missing from the table being searched, that call throws IllegalArgumentException. Every field
 * name here is its literal in upper case.
 */
package app.strings;

public abstract class OfficeStrings {
  /**
   * Changing a literal changes which resource is fetched; renaming only the Java field does not.
   */
  public static final StringKey OFFICE_FMT_TOP = new StringKey("office_fmt_top");
  public static final StringKey OFFICE_FMT_UP = new StringKey("office_fmt_up");
  public static final StringKey OFFICE_FMT_UPPERCASE = new StringKey("office_fmt_uppercase");
  /**
   * With no args, getString4 returns the resource text without running any format substitution.
   */
  public static final StringKey OFFICE_GROUP_FORMAT = new StringKey("office_group_format");
  public static final StringKey OFFICE_GROUP_LESS = new StringKey("office_group_less");
  public static final StringKey OFFICE_GROUP_PARAGRAPH = new StringKey("office_group_paragraph");
  public static final StringKey OFFICE_KEEP_ASPECT_RATIO = new StringKey("office_keep_aspect_ratio");
  /**
   * Static fields initialize in source order the first time any of them is accessed, so touching
   * OFFICE_MARGINS_NARROW also creates every other key in this class.
   */
  public static final StringKey OFFICE_MARGINS_MODERATE = new StringKey("office_margins_moderate");
  public static final StringKey OFFICE_MARGINS_NARROW = new StringKey("office_margins_narrow");
  public static final StringKey OFFICE_MARGINS_WIDE = new StringKey("office_margins_wide");
  /**
   * If a message resource holds format placeholders, callers must pass matching args to
   * getString4; a call with no args leaves the placeholders in the text as written.
   */
  public static final StringKey OFFICE_MSG_APPLY_EDIT_FAILED = new StringKey("office_msg_apply_edit_failed");
  public static final StringKey OFFICE_MSG_KEEP_PARAGRAPH_COUNT = new StringKey("office_msg_keep_paragraph_count");
  public static final StringKey OFFICE_MSG_OPEN_FAILED_NOT_SAVED = new StringKey("office_msg_open_failed_not_saved");
  public static final StringKey OFFICE_NEW_TEXT_BOX = new StringKey("office_new_text_box");
  public static final StringKey OFFICE_PAGENUM_FOOTER_CENTER = new StringKey("office_pagenum_footer_center");
  public static final StringKey OFFICE_PAGENUM_FOOTER_LEFT = new StringKey("office_pagenum_footer_left");
  public static final StringKey OFFICE_PAGENUM_FOOTER_RIGHT = new StringKey("office_pagenum_footer_right");
  public static final StringKey OFFICE_PAGENUM_HEADER_CENTER = new StringKey("office_pagenum_header_center");
  public static final StringKey OFFICE_PAGENUM_HEADER_RIGHT = new StringKey("office_pagenum_header_right");
  public static final StringKey OFFICE_PAGENUM_PAGE_X_OF_Y = new StringKey("office_pagenum_page_x_of_y");
  public static final StringKey OFFICE_PAGENUM_REMOVE = new StringKey("office_pagenum_remove");
  /**
   * Paper-size keys give display names only; no dimensions are stored in this class.
   */
  public static final StringKey OFFICE_PAPER_A3 = new StringKey("office_paper_a3");
  public static final StringKey OFFICE_PAPER_A4 = new StringKey("office_paper_a4");
  public static final StringKey OFFICE_PAPER_A5 = new StringKey("office_paper_a5");
  public static final StringKey OFFICE_PAPER_B5 = new StringKey("office_paper_b5");
  public static final StringKey OFFICE_PAPER_EXECUTIVE = new StringKey("office_paper_executive");
  public static final StringKey OFFICE_PAPER_LEGAL = new StringKey("office_paper_legal");
  public static final StringKey OFFICE_PAPER_LETTER = new StringKey("office_paper_letter");
  public static final StringKey OFFICE_PAPER_TABLOID = new StringKey("office_paper_tabloid");
  public static final StringKey OFFICE_RIBBON_DELETE_PICTURE = new StringKey("office_ribbon_delete_picture");
  public static final StringKey OFFICE_RIBBON_FLIP_H = new StringKey("office_ribbon_flip_h");
  public static final StringKey OFFICE_RIBBON_FLIP_V = new StringKey("office_ribbon_flip_v");
  public static final StringKey OFFICE_RIBBON_HEADERS_FOOTERS = new StringKey("office_ribbon_headers_footers");
  public static final StringKey OFFICE_RIBBON_NO_LIST = new StringKey("office_ribbon_no_list");
  public static final StringKey OFFICE_RIBBON_REPLACE_ALL_SHORT = new StringKey("office_ribbon_replace_all_short");
  public static final StringKey OFFICE_RIBBON_ROTATE_PICTURE_LEFT = new StringKey("office_ribbon_rotate_picture_left");
  public static final StringKey OFFICE_RIBBON_ROTATE_PICTURE_RIGHT = new StringKey("office_ribbon_rotate_picture_right");
  public static final StringKey OFFICE_RIBBON_SIZE = new StringKey("office_ribbon_size");
  public static final StringKey OFFICE_RIBBON_SPELLING = new StringKey("office_ribbon_spelling");
  /**
   * If read with getPlural, this key needs its name in PLURAL_IDS. A key found only in STRING_IDS
   * throws there, because each method checks just its own table.
   */
  public static final StringKey OFFICE_RIBBON_SPELLING_COUNT = new StringKey("office_ribbon_spelling_count");
  /**
   * Tab keys differ only by suffix. A typo in a literal still compiles and fails only at lookup
   * time, with IllegalArgumentException.
   */
  public static final StringKey OFFICE_RIBBON_TAB_DATA = new StringKey("office_ribbon_tab_data");
  public static final StringKey OFFICE_RIBBON_TAB_FORMULAS = new StringKey("office_ribbon_tab_formulas");
  public static final StringKey OFFICE_RIBBON_TAB_HOME = new StringKey("office_ribbon_tab_home");
  public static final StringKey OFFICE_RIBBON_TAB_INSERT = new StringKey("office_ribbon_tab_insert");
  public static final StringKey OFFICE_RIBBON_TAB_LAYOUT = new StringKey("office_ribbon_tab_layout");
  public static final StringKey OFFICE_RIBBON_TAB_PICTURE = new StringKey("office_ribbon_tab_picture");
  public static final StringKey OFFICE_RIBBON_TAB_REVIEW = new StringKey("office_ribbon_tab_review");
  public static final StringKey OFFICE_RIBBON_TAB_SLIDE = new StringKey("office_ribbon_tab_slide");
  public static final StringKey OFFICE_RIBBON_TAB_TABLE = new StringKey("office_ribbon_tab_table");
  public static final StringKey OFFICE_RIBBON_TAB_VIEW = new StringKey("office_ribbon_tab_view");
  /**
   * Keys are resolved on every call: LocalizedStrings2 keeps no cache, so each lookup goes to the
   * id table and then to Resources.
   */
  public static final StringKey OFFICE_SHAPE_ARROW = new StringKey("office_shape_arrow");
  public static final StringKey OFFICE_SHAPE_CALLOUT = new StringKey("office_shape_callout");
  public static final StringKey OFFICE_SHAPE_ELLIPSE = new StringKey("office_shape_ellipse");
  public static final StringKey OFFICE_SHAPE_LINE = new StringKey("office_shape_line");
  public static final StringKey OFFICE_SHAPE_RECTANGLE = new StringKey("office_shape_rectangle");
  public static final StringKey OFFICE_SHAPE_ROUNDED_RECTANGLE = new StringKey("office_shape_rounded_rectangle");
  public static final StringKey OFFICE_SHAPE_STAR = new StringKey("office_shape_star");
  public static final StringKey OFFICE_SHAPE_TRIANGLE = new StringKey("office_shape_triangle");
  public static final StringKey OFFICE_SLIDE_CAPS = new StringKey("office_slide_caps");
  public static final StringKey OFFICE_SLIDE_NUMBER = new StringKey("office_slide_number");
  public static final StringKey OFFICE_SPACING_DOUBLE = new StringKey("office_spacing_double");
  public static final StringKey OFFICE_SPACING_SINGLE = new StringKey("office_spacing_single");
  /**
   * Like any key, OFFICE_STYLE_HEADING_N is formatted only when getString4 receives at least one
   * arg; an empty args array takes the unformatted path.
   */
  public static final StringKey OFFICE_STYLE_HEADING_N = new StringKey("office_style_heading_n");
  public static final StringKey OFFICE_STYLE_INTENSE_QUOTE = new StringKey("office_style_intense_quote");
  public static final StringKey OFFICE_STYLE_NO_SPACING = new StringKey("office_style_no_spacing");
  public static final StringKey OFFICE_STYLE_QUOTE = new StringKey("office_style_quote");
  public static final StringKey OFFICE_STYLE_STYLE = new StringKey("office_style_style");
  public static final StringKey OFFICE_STYLE_SUBTITLE = new StringKey("office_style_subtitle");
  public static final StringKey OFFICE_STYLE_TITLE = new StringKey("office_style_title");
  /**
   * The officetexteditor_ and onenote_ keys break the office_ prefix pattern. Lookup depends only
   * on the exact literal, so the prefix has no effect on behavior.
   */
  public static final StringKey OFFICETEXTEDITOR_IMAGES = new StringKey("officetexteditor_images");
  public static final StringKey OFFICETEXTEDITOR_MATCH_CASE = new StringKey("officetexteditor_match_case");
  public static final StringKey OFFICETEXTEDITOR_TRACKED_CHANGES = new StringKey("officetexteditor_tracked_changes");
  public static final StringKey ONENOTE_EXPORT_HTML = new StringKey("onenote_export_html");
  /**
   * Each open-as key's text comes back in the language of the wrapped Resources;
   * LocalizedStrings2.toUpper can then capitalize it with the stored locale.
   */
  public static final StringKey OPEN_AS_ARCHIVE = new StringKey("open_as_archive");
  public static final StringKey OPEN_AS_CALENDAR = new StringKey("open_as_calendar");
  public static final StringKey OPEN_AS_CERTIFICATE = new StringKey("open_as_certificate");
  public static final StringKey OPEN_AS_CONTACTS = new StringKey("open_as_contacts");
  public static final StringKey OPEN_AS_CSV = new StringKey("open_as_csv");
  public static final StringKey OPEN_AS_EMAIL = new StringKey("open_as_email");
  public static final StringKey OPEN_AS_FONT = new StringKey("open_as_font");
  public static final StringKey OPEN_AS_HEX = new StringKey("open_as_hex");
  public static final StringKey OPEN_AS_IMAGE = new StringKey("open_as_image");
  public static final StringKey OPEN_AS_MARKDOWN = new StringKey("open_as_markdown");
  public static final StringKey OPEN_AS_PDF = new StringKey("open_as_pdf");
  public static final StringKey OPEN_AS_SQLITE = new StringKey("open_as_sqlite");
  public static final StringKey OPEN_AS_TEXT = new StringKey("open_as_text");
  /**
   * This literal starts with p413_, unlike the rest, but it is still looked up by its exact string
   * like all the others.
   */
  public static final StringKey P413_TEXT_ENCODING_HINT = new StringKey("p413_text_encoding_hint");
}
