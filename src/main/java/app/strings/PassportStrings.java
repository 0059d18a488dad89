/*
 * StringKey constants for the passport report: actions, findings, headlines, hidden-character
 * details, image metadata blocks, labels and media metadata fields. They are created together
 * during class initialization, in source order, the first time any member of the class is touched.
 * Each literal must exist as a name in the ActionSafety string or plural table used to resolve it;
 * otherwise LocalizedStrings2 throws IllegalArgumentException naming the missing key. Field names
 * are their literals in upper case.
 */
package app.strings;

public abstract class PassportStrings {
  /**
   * A key here carries only a name. Whether its resource takes format arguments or plural forms
   * depends on the resource and the caller, not on the StringKey.
   */
  public static final StringKey PASSPORT_ACTION_READ_ALL_TEXT = new StringKey("passport_action_read_all_text");
  
  public static final StringKey PASSPORT_ACTION_REMOVE_ENCRYPTION = new StringKey("passport_action_remove_encryption");
  
  public static final StringKey PASSPORT_ACTION_REMOVE_METADATA = new StringKey("passport_action_remove_metadata");
  
  public static final StringKey PASSPORT_ACTION_REMOVE_PASSWORD = new StringKey("passport_action_remove_password");
  
  public static final StringKey PASSPORT_ACTION_SHARE_CLEAN_COPY = new StringKey("passport_action_share_clean_copy");
  
  /**
   * Detail keys are resources of their own and none is derived from the key it follows, so each
   * needs its own table entry.
   */
  public static final StringKey PASSPORT_CLEAN_COPY_DETAIL = new StringKey("passport_clean_copy_detail");
  
  public static final StringKey PASSPORT_CLEAN_COPY_REMOVABLE_DETAIL = new StringKey("passport_clean_copy_removable_detail");
  
  public static final StringKey PASSPORT_CONTENT_TRAVELS_DETAIL = new StringKey("passport_content_travels_detail");
  
  public static final StringKey PASSPORT_DIGITAL_SIGNATURES = new StringKey("passport_digital_signatures");
  
  public static final StringKey PASSPORT_EDITABLE_IN_APP = new StringKey("passport_editable_in_app");
  
  public static final StringKey PASSPORT_ENCRYPTED = new StringKey("passport_encrypted");
  
  public static final StringKey PASSPORT_ENCRYPTED_OPENS_DETAIL = new StringKey("passport_encrypted_opens_detail");
  
  public static final StringKey PASSPORT_ENCRYPTED_PRINT_RESTRICTED_DETAIL = new StringKey("passport_encrypted_print_restricted_detail");
  
  public static final StringKey PASSPORT_FILLABLE_FIELDS = new StringKey("passport_fillable_fields");
  
  /**
   * Nothing in this class combines keys; each key resolves on its own to one resource string.
   */
  public static final StringKey PASSPORT_FINDING_AGENT_INSTRUCTIONS = new StringKey("passport_finding_agent_instructions");
  
  public static final StringKey PASSPORT_FINDING_AND = new StringKey("passport_finding_and");
  
  /**
   * Archive finding keys share the passport_finding_archive_ prefix, but the prefix has no runtime
   * meaning because only the full literal is matched against the id table.
   */
  public static final StringKey PASSPORT_FINDING_ARCHIVE_ENCRYPTED_ENTRIES = new StringKey("passport_finding_archive_encrypted_entries");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_EXECUTABLES = new StringKey("passport_finding_archive_executables");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_EXECUTABLE_BYTES = new StringKey("passport_finding_archive_executable_bytes");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_NESTED_ARCHIVES = new StringKey("passport_finding_archive_nested_archives");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_RENAMED_EXECUTABLE = new StringKey("passport_finding_archive_renamed_executable");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_SUSPICIOUS_EXPANSION = new StringKey("passport_finding_archive_suspicious_expansion");
  
  public static final StringKey PASSPORT_FINDING_ARCHIVE_UNSAFE_PATHS = new StringKey("passport_finding_archive_unsafe_paths");
  
  public static final StringKey PASSPORT_FINDING_AT_LEAST = new StringKey("passport_finding_at_least");
  
  public static final StringKey PASSPORT_FINDING_BY = new StringKey("passport_finding_by");
  
  /**
   * If a key's resource carries placeholders, getString4 fills them through Android's
   * String.format-based formatting. For example, a resource such as "%1$s in %2$s" with args
   * ("GPS", "photo.jpg") gives "GPS in photo.jpg". Too few args throw
   * MissingFormatArgumentException, and extra ones are ignored.
   */
  public static final StringKey PASSPORT_FINDING_DETAIL = new StringKey("passport_finding_detail");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_ARCHIVE_ATTACHMENT = new StringKey("passport_finding_email_archive_attachment");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_ATTACHMENTS = new StringKey("passport_finding_email_attachments");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_EXECUTABLE_ATTACHMENT = new StringKey("passport_finding_email_executable_attachment");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_ORIGINATING_IP = new StringKey("passport_finding_email_originating_ip");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_REPLY_TO_MISMATCH = new StringKey("passport_finding_email_reply_to_mismatch");
  
  public static final StringKey PASSPORT_FINDING_EMAIL_RETURN_PATH_MISMATCH = new StringKey("passport_finding_email_return_path_mismatch");
  
  public static final StringKey PASSPORT_FINDING_EXECUTABLE_PROGRAM = new StringKey("passport_finding_executable_program");
  
  /**
   * PASSPORT_FINDING_FORMAT_UNKNOWN and PASSPORT_FINDING_UNKNOWN have different literals, so they
   * resolve to different resources even though both names end in unknown.
   */
  public static final StringKey PASSPORT_FINDING_FORMAT_UNKNOWN = new StringKey("passport_finding_format_unknown");
  
  public static final StringKey PASSPORT_FINDING_IMAGE_DEVICE_IDS = new StringKey("passport_finding_image_device_ids");
  
  public static final StringKey PASSPORT_FINDING_IMAGE_GPS = new StringKey("passport_finding_image_gps");
  
  public static final StringKey PASSPORT_FINDING_IMAGE_THUMBNAIL = new StringKey("passport_finding_image_thumbnail");
  
  public static final StringKey PASSPORT_FINDING_IMAGE_TRAILING_DATA = new StringKey("passport_finding_image_trailing_data");
  
  /**
   * This text, like all of these, comes back in the language of the wrapped Resources; only
   * toUpper uses the locale stored in LocalizedStrings2.
   */
  public static final StringKey PASSPORT_FINDING_MIXED_SCRIPT = new StringKey("passport_finding_mixed_script");
  
  public static final StringKey PASSPORT_FINDING_OFFICE_EXTERNAL_LINKS = new StringKey("passport_finding_office_external_links");
  
  public static final StringKey PASSPORT_FINDING_OFFICE_MACRO_AUTORUN = new StringKey("passport_finding_office_macro_autorun");
  
  public static final StringKey PASSPORT_FINDING_OFFICE_NEAR_WHITE_TEXT = new StringKey("passport_finding_office_near_white_text");
  
  public static final StringKey PASSPORT_FINDING_OFFICE_TINY_TEXT = new StringKey("passport_finding_office_tiny_text");
  
  public static final StringKey PASSPORT_FINDING_PDF_INVISIBLE_TEXT = new StringKey("passport_finding_pdf_invisible_text");
  
  public static final StringKey PASSPORT_FINDING_PDF_METADATA_DISAGREEMENT = new StringKey("passport_finding_pdf_metadata_disagreement");
  
  public static final StringKey PASSPORT_FINDING_PDF_OFFPAGE_TEXT = new StringKey("passport_finding_pdf_offpage_text");
  
  public static final StringKey PASSPORT_FINDING_PDF_TRAILING_DATA = new StringKey("passport_finding_pdf_trailing_data");
  
  public static final StringKey PASSPORT_FINDING_PDF_WHITE_TEXT = new StringKey("passport_finding_pdf_white_text");
  
  /**
   * These keys hold names only. No detected value is stored in this class, so matched data appears
   * in the text only through args the caller passes at lookup.
   */
  public static final StringKey PASSPORT_FINDING_PII_ADDRESS = new StringKey("passport_finding_pii_address");
  
  public static final StringKey PASSPORT_FINDING_PII_CARD = new StringKey("passport_finding_pii_card");
  
  public static final StringKey PASSPORT_FINDING_PII_EMAIL = new StringKey("passport_finding_pii_email");
  
  public static final StringKey PASSPORT_FINDING_PII_IBAN = new StringKey("passport_finding_pii_iban");
  
  public static final StringKey PASSPORT_FINDING_PII_IPV4 = new StringKey("passport_finding_pii_ipv4");
  
  public static final StringKey PASSPORT_FINDING_PII_PHONE = new StringKey("passport_finding_pii_phone");
  
  public static final StringKey PASSPORT_FINDING_PII_SSN = new StringKey("passport_finding_pii_ssn");
  
  public static final StringKey PASSPORT_FINDING_SECRETS = new StringKey("passport_finding_secrets");
  
  public static final StringKey PASSPORT_FINDING_TYPE_MISMATCH = new StringKey("passport_finding_type_mismatch");
  
  public static final StringKey PASSPORT_FINDING_UNKNOWN = new StringKey("passport_finding_unknown");
  
  public static final StringKey PASSPORT_FINDING_ZIP_TRAILING_DATA = new StringKey("passport_finding_zip_trailing_data");
  
  public static final StringKey PASSPORT_FOUND_PREFIX = new StringKey("passport_found_prefix");
  
  /**
   * These keys are ordinary string lookups. A name present only in PLURAL_IDS would still fail
   * under getString4, since each method checks just its own table.
   */
  public static final StringKey PASSPORT_HAS_SELECTABLE_TEXT = new StringKey("passport_has_selectable_text");
  
  public static final StringKey PASSPORT_HAS_TEXT_DETAIL = new StringKey("passport_has_text_detail");
  
  /**
   * Headline keys are fetched the same way as labels; choosing which headline applies is not done
   * here.
   */
  public static final StringKey PASSPORT_HEADLINE_GENERIC = new StringKey("passport_headline_generic");
  
  public static final StringKey PASSPORT_HEADLINE_HIDDEN_DATA = new StringKey("passport_headline_hidden_data");
  
  public static final StringKey PASSPORT_HEADLINE_OFFICE = new StringKey("passport_headline_office");
  
  public static final StringKey PASSPORT_HEADLINE_PASSWORD = new StringKey("passport_headline_password");
  
  public static final StringKey PASSPORT_HEADLINE_PDF = new StringKey("passport_headline_pdf");
  
  public static final StringKey PASSPORT_HEADLINE_SCAN = new StringKey("passport_headline_scan");
  
  public static final StringKey PASSPORT_HIDDEN_CHARACTERS_DETAIL = new StringKey("passport_hidden_characters_detail");
  
  public static final StringKey PASSPORT_HIDDEN_FINDING_LINE = new StringKey("passport_hidden_finding_line");
  
  public static final StringKey PASSPORT_HIDDEN_KIND_BIDI = new StringKey("passport_hidden_kind_bidi");
  
  public static final StringKey PASSPORT_HIDDEN_KIND_CONTROL = new StringKey("passport_hidden_kind_control");
  
  public static final StringKey PASSPORT_HIDDEN_KIND_INVISIBLE = new StringKey("passport_hidden_kind_invisible");
  
  public static final StringKey PASSPORT_HIDDEN_KIND_UNUSUAL_SPACE = new StringKey("passport_hidden_kind_unusual_space");
  
  public static final StringKey PASSPORT_HIDDEN_LAYERS_CLEAN_REFUSAL = new StringKey("passport_hidden_layers_clean_refusal");
  
  /**
   * If a key such as this one is read with getPlural, its name must be in PLURAL_IDS.
   * getPlural(PASSPORT_HIDDEN_OCCURRENCE, 3) looks up "passport_hidden_occurrence"; if the name is
   * absent, the call throws IllegalArgumentException with a message built from "No plural " and
   * that name. If it is present, English rules pick the "other" form for 3 and the "one" form for
   * 1.
   */
  public static final StringKey PASSPORT_HIDDEN_OCCURRENCE = new StringKey("passport_hidden_occurrence");
  
  // Created but never kept in a field.
  static {
    new StringKey("passport_hidden_rows_columns");
  }
  
  /**
   * Image block keys are independent constants. Reordering their declarations changes only the
   * order in which they are created, which has no effect as long as no initializer reads another
   * field.
   */
  public static final StringKey PASSPORT_IMAGE_BLOCK_APPLICATION = new StringKey("passport_image_block_application");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_CAPTURE_TIME = new StringKey("passport_image_block_capture_time");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_COMMENT = new StringKey("passport_image_block_comment");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_EXIF = new StringKey("passport_image_block_exif");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_IPTC = new StringKey("passport_image_block_iptc");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_TEXT = new StringKey("passport_image_block_text");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_THUMBNAIL = new StringKey("passport_image_block_thumbnail");
  
  public static final StringKey PASSPORT_IMAGE_BLOCK_XMP = new StringKey("passport_image_block_xmp");
  
  public static final StringKey PASSPORT_IMAGE_EMBEDDED_BLOCK = new StringKey("passport_image_embedded_block");
  
  public static final StringKey PASSPORT_IMAGE_METADATA_REMOVABLE_DETAIL = new StringKey("passport_image_metadata_removable_detail");
  
  public static final StringKey PASSPORT_IMAGE_NOT_FULLY_CHECKED = new StringKey("passport_image_not_fully_checked");
  
  /**
   * Labels are not cached: each lookup goes through the id table to Resources, so the text follows
   * whatever configuration the wrapped Resources has at call time.
   */
  public static final StringKey PASSPORT_LABEL_EDITING = new StringKey("passport_label_editing");
  
  public static final StringKey PASSPORT_LABEL_FINDINGS = new StringKey("passport_label_findings");
  
  public static final StringKey PASSPORT_LABEL_FORMS = new StringKey("passport_label_forms");
  
  public static final StringKey PASSPORT_LABEL_HIDDEN_CHARACTERS = new StringKey("passport_label_hidden_characters");
  
  public static final StringKey PASSPORT_LABEL_HIDDEN_CONTENT = new StringKey("passport_label_hidden_content");
  
  public static final StringKey PASSPORT_LABEL_INTEGRITY = new StringKey("passport_label_integrity");
  
  public static final StringKey PASSPORT_LABEL_NOTES = new StringKey("passport_label_notes");
  
  public static final StringKey PASSPORT_LABEL_PAGES = new StringKey("passport_label_pages");
  
  public static final StringKey PASSPORT_LABEL_PERSONAL_DATA = new StringKey("passport_label_personal_data");
  
  public static final StringKey PASSPORT_LABEL_PRIVACY = new StringKey("passport_label_privacy");
  
  public static final StringKey PASSPORT_LABEL_PROTECTION = new StringKey("passport_label_protection");
  
  public static final StringKey PASSPORT_LABEL_SECURITY = new StringKey("passport_label_security");
  
  public static final StringKey PASSPORT_LABEL_SIGNATURE = new StringKey("passport_label_signature");
  
  /**
   * A lookup traced end to end: getString4(PASSPORT_LABEL_SIZE) reads the name
   * "passport_label_size", gets its id as a Number from STRING_IDS and converts it with intValue.
   * With no args, it returns resources.getString(id) unformatted.
   */
  public static final StringKey PASSPORT_LABEL_SIZE = new StringKey("passport_label_size");
  
  public static final StringKey PASSPORT_LABEL_TEXT = new StringKey("passport_label_text");
  
  public static final StringKey PASSPORT_LABEL_TYPE = new StringKey("passport_label_type");
  
  /**
   * Media keys yield label text only; this class holds no formatting for the values shown with
   * them.
   */
  public static final StringKey PASSPORT_MEDIA_ALBUM = new StringKey("passport_media_album");
  
  public static final StringKey PASSPORT_MEDIA_ALBUM_ARTIST = new StringKey("passport_media_album_artist");
  
  public static final StringKey PASSPORT_MEDIA_ARTIST = new StringKey("passport_media_artist");
  
  public static final StringKey PASSPORT_MEDIA_AUTHOR = new StringKey("passport_media_author");
  
  public static final StringKey PASSPORT_MEDIA_CAMERA = new StringKey("passport_media_camera");
  
  public static final StringKey PASSPORT_MEDIA_CAPTURED = new StringKey("passport_media_captured");
  
  public static final StringKey PASSPORT_MEDIA_COMPILATION = new StringKey("passport_media_compilation");
  
  public static final StringKey PASSPORT_MEDIA_COMPOSER = new StringKey("passport_media_composer");
  
  public static final StringKey PASSPORT_MEDIA_COPYRIGHT = new StringKey("passport_media_copyright");
  
  public static final StringKey PASSPORT_MEDIA_DATE = new StringKey("passport_media_date");
  
  public static final StringKey PASSPORT_MEDIA_DESCRIPTION = new StringKey("passport_media_description");
  
  public static final StringKey PASSPORT_MEDIA_GENRE = new StringKey("passport_media_genre");
  
  public static final StringKey PASSPORT_MEDIA_LENS = new StringKey("passport_media_lens");
  
  public static final StringKey PASSPORT_MEDIA_LOCATION = new StringKey("passport_media_location");
  
  public static final StringKey PASSPORT_MEDIA_METADATA_FINDINGS = new StringKey("passport_media_metadata_findings");
  
  public static final StringKey PASSPORT_MEDIA_METADATA_INSPECT_DETAIL = new StringKey("passport_media_metadata_inspect_detail");
  
  /**
   * Like every key, this one gets format substitution only when getString4 is passed at least one
   * argument; with none, any placeholders come back as literal text.
   */
  public static final StringKey PASSPORT_MEDIA_METADATA_VALUE = new StringKey("passport_media_metadata_value");
  
  public static final StringKey PASSPORT_MEDIA_SOFTWARE = new StringKey("passport_media_software");
  
  public static final StringKey PASSPORT_MEDIA_TITLE = new StringKey("passport_media_title");
  
  /**
   * Adding a key means adding a field here whose literal matches an entry in the id table it will
   * be read from; the compiler cannot check that match.
   */
  public static final StringKey PASSPORT_MEDIA_WRITER = new StringKey("passport_media_writer");
}
