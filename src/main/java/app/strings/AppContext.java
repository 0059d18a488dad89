/*
 * Declares string lookup keys as public constants, one StringKey per snake_case identifier,
 * grouped by prefix: colors, comic pages, common actions, the compare view, contacts and new file
 * types. Each field's identifier is its own name in snake_case, so colorLightBlue holds
 * "color_light_blue". Every member is static, so keys are read through the class and never through
 * an instance. The field initializers and the two static blocks run once, top to bottom, during
 * class initialization, so the keys are constructed in exactly the order they appear here.
 */
package app.strings;

/**
 * Being abstract blocks direct instantiation, and nothing here needs an instance.
 */
public abstract class AppContext {
    /**
     * Color keys, in alphabetical order of identifier from color_light_blue down to color_yellow.
     */
    public static final StringKey colorLightBlue = new StringKey("color_light_blue");

    public static final StringKey colorLightGray = new StringKey("color_light_gray");

    public static final StringKey colorLightGreen = new StringKey("color_light_green");

    public static final StringKey colorLightRed = new StringKey("color_light_red");

    public static final StringKey colorLime = new StringKey("color_lime");

    public static final StringKey colorMagenta = new StringKey("color_magenta");

    public static final StringKey colorMint = new StringKey("color_mint");

    public static final StringKey colorNavy = new StringKey("color_navy");

    public static final StringKey colorNavyGray = new StringKey("color_navy_gray");

    public static final StringKey colorOrange = new StringKey("color_orange");

    public static final StringKey colorPeach = new StringKey("color_peach");

    public static final StringKey colorPink = new StringKey("color_pink");

    public static final StringKey colorPurple = new StringKey("color_purple");

    public static final StringKey colorRed = new StringKey("color_red");

    public static final StringKey colorRose = new StringKey("color_rose");

    public static final StringKey colorSky = new StringKey("color_sky");

    public static final StringKey colorSoftBlue = new StringKey("color_soft_blue");

    public static final StringKey colorSoftRed = new StringKey("color_soft_red");

    public static final StringKey colorTeal = new StringKey("color_teal");

    public static final StringKey colorWhite = new StringKey("color_white");

    public static final StringKey colorYellow = new StringKey("color_yellow");

    /**
     * The three comic_ keys start here, all of them about pages.
     */
    public static final StringKey comicOpenPage = new StringKey("comic_open_page");

    public static final StringKey comicPagePosition = new StringKey("comic_page_position");

    public static final StringKey comicPageUnavailable = new StringKey("comic_page_unavailable");

    /**
     * Keys with the common_ prefix, sorted by identifier; the static block that creates
     * common_rename sits between common_remove and common_replace, which keeps that order intact.
     */
    public static final StringKey commonAdd = new StringKey("common_add");

    public static final StringKey commonApply = new StringKey("common_apply");

    public static final StringKey commonBack = new StringKey("common_back");

    public static final StringKey commonCancel = new StringKey("common_cancel");

    public static final StringKey commonClear = new StringKey("common_clear");

    public static final StringKey commonClose = new StringKey("common_close");

    public static final StringKey commonColor = new StringKey("common_color");

    public static final StringKey commonCopy = new StringKey("common_copy");

    public static final StringKey commonCopyList = new StringKey("common_copy_list");

    public static final StringKey commonDelete = new StringKey("common_delete");

    public static final StringKey commonDeselect = new StringKey("common_deselect");

    public static final StringKey commonDone = new StringKey("common_done");

    public static final StringKey commonEdit = new StringKey("common_edit");

    public static final StringKey commonFind = new StringKey("common_find");

    public static final StringKey commonGo = new StringKey("common_go");

    public static final StringKey commonInsert = new StringKey("common_insert");

    public static final StringKey commonNext = new StringKey("common_next");

    public static final StringKey commonOpen = new StringKey("common_open");

    public static final StringKey commonPassword = new StringKey("common_password");

    public static final StringKey commonPaste = new StringKey("common_paste");

    public static final StringKey commonPrevious = new StringKey("common_previous");

    public static final StringKey commonReadOnly = new StringKey("common_read_only");

    public static final StringKey commonRedo = new StringKey("common_redo");

    public static final StringKey commonRemove = new StringKey("common_remove");

    // Key created without a field.
    static {
        // The key is built and its reference dropped, so no code can reach it through this class,
        // but its constructor still runs, after commonRemove and before commonReplace.
        new StringKey("common_rename");
    }

    public static final StringKey commonReplace = new StringKey("common_replace");

    public static final StringKey commonReplaceAll = new StringKey("common_replace_all");

    public static final StringKey commonReplaceWith = new StringKey("common_replace_with");

    public static final StringKey commonReset = new StringKey("common_reset");

    public static final StringKey commonRetry = new StringKey("common_retry");

    public static final StringKey commonSave = new StringKey("common_save");

    public static final StringKey commonSaveAll = new StringKey("common_save_all");

    public static final StringKey commonShare = new StringKey("common_share");

    /**
     * The only two state keys, one for the not-selected state and one for the selected state.
     */
    public static final StringKey commonStateNotSelected = new StringKey("common_state_not_selected");

    public static final StringKey commonStateSelected = new StringKey("common_state_selected");

    public static final StringKey commonText = new StringKey("common_text");

    public static final StringKey commonUndo = new StringKey("common_undo");

    public static final StringKey commonWorking = new StringKey("common_working");

    /**
     * The four compare_ keys, sorted by identifier.
     */
    public static final StringKey compareChangesOnly = new StringKey("compare_changes_only");

    public static final StringKey compareScrollLinesTogether = new StringKey("compare_scroll_lines_together");

    public static final StringKey compareTitle = new StringKey("compare_title");

    public static final StringKey compareUnchangedLines = new StringKey("compare_unchanged_lines");

    /**
     * This key uses the singular contact_ prefix, unlike the contacts_ keys that follow, so a
     * search by one prefix does not find the other.
     */
    public static final StringKey contactNoAppForContact = new StringKey("contact_no_app_for_contact");

    public static final StringKey contactsActionCall = new StringKey("contacts_action_call");

    public static final StringKey contactsActionEmail = new StringKey("contacts_action_email");

    public static final StringKey contactsActionMap = new StringKey("contacts_action_map");

    public static final StringKey contactsAddToContacts = new StringKey("contacts_add_to_contacts");

    public static final StringKey contactsCount = new StringKey("contacts_count");

    public static final StringKey contactsEmpty = new StringKey("contacts_empty");

    /**
     * The six contacts_label_ keys: address, birthday, email, note, phone and website.
     */
    public static final StringKey contactsLabelAddress = new StringKey("contacts_label_address");

    public static final StringKey contactsLabelBirthday = new StringKey("contacts_label_birthday");

    public static final StringKey contactsLabelEmail = new StringKey("contacts_label_email");

    public static final StringKey contactsLabelNote = new StringKey("contacts_label_note");

    public static final StringKey contactsLabelPhone = new StringKey("contacts_label_phone");

    public static final StringKey contactsLabelWebsite = new StringKey("contacts_label_website");

    public static final StringKey contactsMatchCount = new StringKey("contacts_match_count");

    public static final StringKey contactsNoMatches = new StringKey("contacts_no_matches");

    /**
     * The seven contacts_type_ keys, from fax to work in alphabetical order.
     */
    public static final StringKey contactsTypeFax = new StringKey("contacts_type_fax");

    public static final StringKey contactsTypeHome = new StringKey("contacts_type_home");

    public static final StringKey contactsTypeMain = new StringKey("contacts_type_main");

    public static final StringKey contactsTypeMobile = new StringKey("contacts_type_mobile");

    public static final StringKey contactsTypeOther = new StringKey("contacts_type_other");

    public static final StringKey contactsTypePager = new StringKey("contacts_type_pager");

    public static final StringKey contactsTypeWork = new StringKey("contacts_type_work");

    public static final StringKey contactsUnnamed = new StringKey("contacts_unnamed");

    // Keys created without a field.
    static {
        // Fourteen keys, a default_name and a label for each of seven types: css, csv, excel,
        // html, ini, java and java_script, each pair built name first. As in the earlier block,
        // none is kept in a field, so only the constructor calls take effect.
        new StringKey("create_file_type_css_default_name");
        new StringKey("create_file_type_css_label");
        new StringKey("create_file_type_csv_default_name");
        new StringKey("create_file_type_csv_label");
        new StringKey("create_file_type_excel_default_name");
        new StringKey("create_file_type_excel_label");
        new StringKey("create_file_type_html_default_name");
        new StringKey("create_file_type_html_label");
        new StringKey("create_file_type_ini_default_name");
        new StringKey("create_file_type_ini_label");
        new StringKey("create_file_type_java_default_name");
        new StringKey("create_file_type_java_label");
        new StringKey("create_file_type_java_script_default_name");
        new StringKey("create_file_type_java_script_label");
    }
}
