/*
 * Declares keys as public static constants, each built from a snake_case string that spells its
 * field name in camelCase, for example calendarRepeatDaily from "calendar_repeat_daily". The class
 * is abstract and has no instance members, so callers reach the keys through the class name. All
 * keys are created once, during class initialization, in source order, and that order follows the
 * alphabetical order of the key text. A static block creates two more keys without storing them.
 * The other string classes in this package follow the same pattern on later key ranges.
 */
package app.strings;

/**
 * Strings for CapabilityStrings.
 */
public abstract class CapabilityStrings {
    /**
     * The first access to any constant here makes the JVM initialize the whole class, so this line
     * and every initializer below, including the static block, run once, top to bottom, before
     * that access returns.
     */
    public static final StringKey calendarRepeatDaily = new StringKey("calendar_repeat_daily");
    public static final StringKey calendarRepeatMonthly = new StringKey("calendar_repeat_monthly");
    /**
     * calendarRepeatRule sits between Monthly and Weekly because the constants are ordered by key
     * text, not by meaning; a new constant placed by the same rule keeps the list sorted.
     */
    public static final StringKey calendarRepeatRule = new StringKey("calendar_repeat_rule");
    public static final StringKey calendarRepeatWeekly = new StringKey("calendar_repeat_weekly");
    public static final StringKey calendarRepeatYearly = new StringKey("calendar_repeat_yearly");
    public static final StringKey calendarSectionTasks = new StringKey("calendar_section_tasks");
    /**
     * The three calendarStatus keys, cancelled, done and tentative, share no text with the
     * certificateStatus keys further down, so each set is independent.
     */
    public static final StringKey calendarStatusCancelled = new StringKey("calendar_status_cancelled");
    public static final StringKey calendarStatusDone = new StringKey("calendar_status_done");
    public static final StringKey calendarStatusTentative = new StringKey("calendar_status_tentative");
    public static final StringKey calendarTaskCount = new StringKey("calendar_task_count");
    /**
     * The capabilities constants split into families by prefix: AllExtensions, CloudShortcut,
     * Fallback and Group, plus single keys that have no sibling.
     */
    public static final StringKey capabilitiesAllExtensionsSummary = new StringKey("capabilities_all_extensions_summary");
    public static final StringKey capabilitiesAllExtensionsTitle = new StringKey("capabilities_all_extensions_title");
    public static final StringKey capabilitiesBack = new StringKey("capabilities_back");
    public static final StringKey capabilitiesClearSearch = new StringKey("capabilities_clear_search");
    /**
     * The cloud shortcut body and title form a pair that shares the capabilities_cloud_shortcut_
     * prefix.
     */
    public static final StringKey capabilitiesCloudShortcutBody = new StringKey("capabilities_cloud_shortcut_body");
    public static final StringKey capabilitiesCloudShortcutTitle = new StringKey("capabilities_cloud_shortcut_title");
    /**
     * Sixteen fallback keys follow, archive to video; each key string is the
     * capabilities_fallback_ prefix plus one lower-case kind.
     */
    public static final StringKey capabilitiesFallbackArchive = new StringKey("capabilities_fallback_archive");
    public static final StringKey capabilitiesFallbackAudio = new StringKey("capabilities_fallback_audio");
    public static final StringKey capabilitiesFallbackCalendar = new StringKey("capabilities_fallback_calendar");
    public static final StringKey capabilitiesFallbackCertificate = new StringKey("capabilities_fallback_certificate");
    public static final StringKey capabilitiesFallbackContact = new StringKey("capabilities_fallback_contact");
    public static final StringKey capabilitiesFallbackDatabase = new StringKey("capabilities_fallback_database");
    public static final StringKey capabilitiesFallbackDocument = new StringKey("capabilities_fallback_document");
    public static final StringKey capabilitiesFallbackEmail = new StringKey("capabilities_fallback_email");
    public static final StringKey capabilitiesFallbackFont = new StringKey("capabilities_fallback_font");
    public static final StringKey capabilitiesFallbackHex = new StringKey("capabilities_fallback_hex");
    public static final StringKey capabilitiesFallbackImage = new StringKey("capabilities_fallback_image");
    public static final StringKey capabilitiesFallbackMarkdown = new StringKey("capabilities_fallback_markdown");
    public static final StringKey capabilitiesFallbackPdf = new StringKey("capabilities_fallback_pdf");
    public static final StringKey capabilitiesFallbackSpreadsheet = new StringKey("capabilities_fallback_spreadsheet");
    public static final StringKey capabilitiesFallbackText = new StringKey("capabilities_fallback_text");
    public static final StringKey capabilitiesFallbackVideo = new StringKey("capabilities_fallback_video");
    /**
     * Group keys come in nine Title and Blurb pairs, archives to video; each pair shares a
     * capabilities_group_<name>_ prefix, and multiword names such as code data and legacy office
     * keep an underscore inside the key.
     */
    public static final StringKey capabilitiesGroupArchivesBlurb = new StringKey("capabilities_group_archives_blurb");
    public static final StringKey capabilitiesGroupArchivesTitle = new StringKey("capabilities_group_archives_title");
    public static final StringKey capabilitiesGroupAudioBlurb = new StringKey("capabilities_group_audio_blurb");
    public static final StringKey capabilitiesGroupAudioTitle = new StringKey("capabilities_group_audio_title");
    public static final StringKey capabilitiesGroupCodeDataBlurb = new StringKey("capabilities_group_code_data_blurb");
    public static final StringKey capabilitiesGroupCodeDataTitle = new StringKey("capabilities_group_code_data_title");
    public static final StringKey capabilitiesGroupDocumentsBlurb = new StringKey("capabilities_group_documents_blurb");
    public static final StringKey capabilitiesGroupDocumentsTitle = new StringKey("capabilities_group_documents_title");
    public static final StringKey capabilitiesGroupImagesBlurb = new StringKey("capabilities_group_images_blurb");
    public static final StringKey capabilitiesGroupImagesTitle = new StringKey("capabilities_group_images_title");
    public static final StringKey capabilitiesGroupLegacyOfficeBlurb = new StringKey("capabilities_group_legacy_office_blurb");
    public static final StringKey capabilitiesGroupLegacyOfficeTitle = new StringKey("capabilities_group_legacy_office_title");
    public static final StringKey capabilitiesGroupOtherBlurb = new StringKey("capabilities_group_other_blurb");
    public static final StringKey capabilitiesGroupOtherTitle = new StringKey("capabilities_group_other_title");
    public static final StringKey capabilitiesGroupSpreadsheetsBlurb = new StringKey("capabilities_group_spreadsheets_blurb");
    public static final StringKey capabilitiesGroupSpreadsheetsTitle = new StringKey("capabilities_group_spreadsheets_title");
    public static final StringKey capabilitiesGroupVideoBlurb = new StringKey("capabilities_group_video_blurb");
    public static final StringKey capabilitiesGroupVideoTitle = new StringKey("capabilities_group_video_title");
    /**
     * From here to capabilitiesWhatYouCanDo the keys are single entries with no pair structure;
     * only alphabetical order places them.
     */
    public static final StringKey capabilitiesIntro = new StringKey("capabilities_intro");
    public static final StringKey capabilitiesNoMatchBody = new StringKey("capabilities_no_match_body");
    public static final StringKey capabilitiesNoMatchTitle = new StringKey("capabilities_no_match_title");
    public static final StringKey capabilitiesOpeningCount = new StringKey("capabilities_opening_count");
    public static final StringKey capabilitiesPopularTitle = new StringKey("capabilities_popular_title");
    public static final StringKey capabilitiesSearchPlaceholder = new StringKey("capabilities_search_placeholder");
    public static final StringKey capabilitiesSupportedTitle = new StringKey("capabilities_supported_title");
    public static final StringKey capabilitiesTapHint = new StringKey("capabilities_tap_hint");
    public static final StringKey capabilitiesTitle = new StringKey("capabilities_title");
    public static final StringKey capabilitiesUnknownBody = new StringKey("capabilities_unknown_body");
    public static final StringKey capabilitiesUnknownTitle = new StringKey("capabilities_unknown_title");
    public static final StringKey capabilitiesWhatYouCanDo = new StringKey("capabilities_what_you_can_do");
    /**
     * The badge key comes before the chain summary and the field keys only because of key order.
     */
    public static final StringKey certificateBadgeSelfSigned = new StringKey("certificate_badge_self_signed");
    public static final StringKey certificateChainSummary = new StringKey("certificate_chain_summary");
    /**
     * Fourteen certificate field keys follow, basic constraints to version; in Sha1Fingerprint and
     * Sha256Fingerprint the digits stay joined to the preceding word in the key text, as in
     * certificate_field_sha1_fingerprint.
     */
    public static final StringKey certificateFieldBasicConstraints = new StringKey("certificate_field_basic_constraints");
    public static final StringKey certificateFieldExtendedKeyUsage = new StringKey("certificate_field_extended_key_usage");
    public static final StringKey certificateFieldIssuer = new StringKey("certificate_field_issuer");
    public static final StringKey certificateFieldKeyUsage = new StringKey("certificate_field_key_usage");
    public static final StringKey certificateFieldNotAfter = new StringKey("certificate_field_not_after");
    public static final StringKey certificateFieldNotBefore = new StringKey("certificate_field_not_before");
    public static final StringKey certificateFieldPublicKey = new StringKey("certificate_field_public_key");
    public static final StringKey certificateFieldSerialNumber = new StringKey("certificate_field_serial_number");
    public static final StringKey certificateFieldSha1Fingerprint = new StringKey("certificate_field_sha1_fingerprint");
    public static final StringKey certificateFieldSha256Fingerprint = new StringKey("certificate_field_sha256_fingerprint");
    public static final StringKey certificateFieldSignatureAlgorithm = new StringKey("certificate_field_signature_algorithm");
    public static final StringKey certificateFieldSubject = new StringKey("certificate_field_subject");
    public static final StringKey certificateFieldSubjectAltNames = new StringKey("certificate_field_subject_alt_names");
    public static final StringKey certificateFieldVersion = new StringKey("certificate_field_version");
    /**
     * The two Pfx keys sit between the field and status keys only because pfx sorts there.
     */
    public static final StringKey certificatePfxEntries = new StringKey("certificate_pfx_entries");
    public static final StringKey certificatePfxHasKey = new StringKey("certificate_pfx_has_key");
    /**
     * Five status keys follow: expired, not yet valid, valid, and two ValidExpires variants whose
     * key text extends certificate_status_valid with a suffix.
     */
    public static final StringKey certificateStatusExpired = new StringKey("certificate_status_expired");
    public static final StringKey certificateStatusNotYetValid = new StringKey("certificate_status_not_yet_valid");
    public static final StringKey certificateStatusValid = new StringKey("certificate_status_valid");
    public static final StringKey certificateStatusValidExpiresDays = new StringKey("certificate_status_valid_expires_days");
    public static final StringKey certificateStatusValidExpiresUnderDay = new StringKey("certificate_status_valid_expires_under_day");
    /**
     * chmCannotRead is the only chm key in this class that is kept in a field.
     */
    public static final StringKey chmCannotRead = new StringKey("chm_cannot_read");
    // Created for registration only; these keys are not kept in fields.
    static {
        // No code outside can reach these two objects through this class. The block runs in its
        // textual place, after chmCannotRead is assigned and before colorAmber.
        new StringKey("chm_files");
        new StringKey("chm_read_book");
    }
    /**
     * Eighteen colour keys, amber to lavender, close the class; each is color_ plus the name, with
     * multiword names such as dark blue or deep orange joined by underscores.
     */
    public static final StringKey colorAmber = new StringKey("color_amber");
    public static final StringKey colorApricot = new StringKey("color_apricot");
    public static final StringKey colorBlack = new StringKey("color_black");
    public static final StringKey colorBlue = new StringKey("color_blue");
    public static final StringKey colorBrown = new StringKey("color_brown");
    public static final StringKey colorCream = new StringKey("color_cream");
    public static final StringKey colorCyan = new StringKey("color_cyan");
    /**
     * colorDark is a key of its own, separate from the darkBlue, darkGray and darkRed keys that
     * follow it.
     */
    public static final StringKey colorDark = new StringKey("color_dark");
    public static final StringKey colorDarkBlue = new StringKey("color_dark_blue");
    public static final StringKey colorDarkGray = new StringKey("color_dark_gray");
    public static final StringKey colorDarkRed = new StringKey("color_dark_red");
    public static final StringKey colorDeepOrange = new StringKey("color_deep_orange");
    public static final StringKey colorDeepPurple = new StringKey("color_deep_purple");
    public static final StringKey colorGold = new StringKey("color_gold");
    public static final StringKey colorGray = new StringKey("color_gray");
    public static final StringKey colorGreen = new StringKey("color_green");
    public static final StringKey colorIndigo = new StringKey("color_indigo");
    /**
     * This is the last constant in the class; a key that sorts after color_lavender would go below
     * it.
     */
    public static final StringKey colorLavender = new StringKey("color_lavender");
}
