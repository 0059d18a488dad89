/*
 * Static catalog of inspection rules, one per code. Each rule gives a FindingCategory, a Severity,
 * an optional group string shared by related codes, and an optional Boolean. Class initialization
 * builds the rule list first, then a map from code to rule and a plain list of codes, both in list
 * order. findRule looks a code up in the map and builds a low-severity Info finding for any code
 * not listed, so callers always get a rule back.
 */
package app.document2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and works as a
 * static holder.
 */
public abstract class RuleCatalog {
    /**
     * The master list, in declaration order; the map and the code list below are derived from it
     * once during static initialization. Every rule's category is one of Security, Privacy,
     * Hidden, Integrity or Info, and every severity is High, Medium or Low.
     */
    public static final List<InspectionFinding> rules;
    /**
     * Insertion-ordered, so iteration follows the rules list; for example, "image_gps" maps to the
     * Privacy, High rule in group has_gps. findRule reads only this map.
     */
    public static final LinkedHashMap<String, InspectionFinding> rulesByCode;
    /**
     * Rule codes in the same order as rules, one per entry.
     */
    public static final ArrayList<String> codes;

    static {
        o7.s_2.x(new String[]{
                "type_mismatch",
                "encrypted",
                "has_author",
                "has_properties",
                "has_comments",
                "has_tracked_changes",
                "has_hidden_text",
                "has_speaker_notes",
                "has_hidden_slides",
                "has_hidden_sheets",
                "has_hidden_rows_cols",
                "has_macros",
                "has_embedded_files",
                "has_javascript",
                "has_form_data",
                "has_signatures",
                "has_revision_history",
                "has_hidden_layers",
                "has_external_links",
                "no_text_layer",
                "has_exif",
                "has_xmp",
                "has_iptc",
                "has_thumbnail",
                "has_capture_time",
                "has_gps",
                "has_device_ids",
                "has_trailing_data",
                "has_attachments",
                "header_mismatch",
                "has_nested_archive",
                "has_executable",
                "unsafe_paths",
                "suspicious_expansion",
                "has_hidden_chars",
                "has_bidi_controls",
                "has_pii",
                "has_secrets",
                "has_injection_text"});
        // 74 entries, grouped by code prefix (text_, pdf_, office_, image_, email_, archive_) plus
        // single ones such as type_mismatch and executable_program. The fourth argument is a group
        // several codes can share: has_hidden_text covers six pdf_ and office_ rules, and
        // has_executable covers five codes. Only pdf_metadata_disagreement and
        // email_originating_ip have no group. The fifth argument is TRUE, FALSE or null; every
        // text_, email_ and archive_ rule uses null.
        rules =
                o7.s_2.x(new InspectionFinding[]{
                        new InspectionFinding("type_mismatch", FindingCategory.Integrity, Severity.Medium, "type_mismatch", null),
                        new InspectionFinding("text_pii_ssn", FindingCategory.Privacy, Severity.High, "has_pii", null),
                        new InspectionFinding("text_pii_card", FindingCategory.Privacy, Severity.High, "has_pii", null),
                        new InspectionFinding("text_pii_iban", FindingCategory.Privacy, Severity.High, "has_pii", null),
                        new InspectionFinding("text_pii_email", FindingCategory.Privacy, Severity.Medium, "has_pii", null),
                        new InspectionFinding("text_pii_phone", FindingCategory.Privacy, Severity.Medium, "has_pii", null),
                        new InspectionFinding("text_pii_address", FindingCategory.Privacy, Severity.Medium, "has_pii", null),
                        new InspectionFinding("text_pii_ipv4", FindingCategory.Privacy, Severity.Medium, "has_pii", null),
                        new InspectionFinding("text_secrets", FindingCategory.Security, Severity.High, "has_secrets", null),
                        new InspectionFinding("text_agent_instructions", FindingCategory.Security, Severity.Medium, "has_injection_text", null),
                        new InspectionFinding("text_mixed_script", FindingCategory.Hidden, Severity.Medium, "has_hidden_chars", null),
                        new InspectionFinding("text_bidi_controls", FindingCategory.Hidden, Severity.High, "has_bidi_controls", null),
                        new InspectionFinding("text_invisible_chars", FindingCategory.Hidden, Severity.Medium, "has_hidden_chars", null),
                        new InspectionFinding("text_control_chars", FindingCategory.Hidden, Severity.Low, "has_hidden_chars", null),
                        new InspectionFinding("text_unusual_spaces", FindingCategory.Hidden, Severity.Low, "has_hidden_chars", null),
                        new InspectionFinding("pdf_permissions_only", FindingCategory.Integrity, Severity.Low, "encrypted", null),
                        new InspectionFinding("pdf_encrypted", FindingCategory.Integrity, Severity.Medium, "encrypted", null),
                        new InspectionFinding("pdf_no_text_layer", FindingCategory.Info, Severity.Low, "no_text_layer", null),
                        new InspectionFinding("pdf_metadata", FindingCategory.Privacy, Severity.Medium, "has_properties", Boolean.TRUE),
                        new InspectionFinding("pdf_annotations", FindingCategory.Hidden, Severity.Medium, "has_comments", Boolean.TRUE),
                        new InspectionFinding("pdf_form_data", FindingCategory.Info, Severity.Low, "has_form_data", Boolean.TRUE),
                        new InspectionFinding("pdf_embedded_files", FindingCategory.Security, Severity.Medium, "has_embedded_files", Boolean.TRUE),
                        new InspectionFinding("pdf_javascript", FindingCategory.Security, Severity.Medium, "has_javascript", Boolean.TRUE),
                        new InspectionFinding("pdf_signatures", FindingCategory.Info, Severity.Low, "has_signatures", null),
                        new InspectionFinding("pdf_prior_versions", FindingCategory.Hidden, Severity.Low, "has_revision_history", Boolean.TRUE),
                        new InspectionFinding("pdf_hidden_layers", FindingCategory.Hidden, Severity.Medium, "has_hidden_layers", Boolean.TRUE),
                        new InspectionFinding("pdf_metadata_disagreement", FindingCategory.Integrity, Severity.Medium, null, Boolean.FALSE),
                        new InspectionFinding("pdf_invisible_text", FindingCategory.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE),
                        new InspectionFinding("pdf_white_text", FindingCategory.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE),
                        new InspectionFinding("pdf_offpage_text", FindingCategory.Hidden, Severity.Medium, "has_hidden_text", Boolean.FALSE),
                        new InspectionFinding("office_encrypted", FindingCategory.Integrity, Severity.Medium, "encrypted", null),
                        new InspectionFinding("office_properties", FindingCategory.Privacy, Severity.Medium, "has_properties", Boolean.TRUE),
                        new InspectionFinding("office_comments", FindingCategory.Hidden, Severity.Medium, "has_comments", Boolean.TRUE),
                        new InspectionFinding("office_tracked_changes", FindingCategory.Hidden, Severity.Medium, "has_tracked_changes", Boolean.TRUE),
                        new InspectionFinding("office_hidden_text", FindingCategory.Hidden, Severity.High, "has_hidden_text", Boolean.TRUE),
                        new InspectionFinding("office_speaker_notes", FindingCategory.Hidden, Severity.Medium, "has_speaker_notes", Boolean.TRUE),
                        new InspectionFinding("office_hidden_slides", FindingCategory.Hidden, Severity.Medium, "has_hidden_slides", Boolean.TRUE),
                        new InspectionFinding("office_hidden_sheets", FindingCategory.Hidden, Severity.Medium, "has_hidden_sheets", Boolean.TRUE),
                        new InspectionFinding("office_hidden_rows_cols", FindingCategory.Hidden, Severity.Low, "has_hidden_rows_cols", Boolean.TRUE),
                        new InspectionFinding("office_macros", FindingCategory.Security, Severity.High, "has_macros", Boolean.TRUE),
                        new InspectionFinding("office_embedded_files", FindingCategory.Security, Severity.Medium, "has_embedded_files", Boolean.TRUE),
                        new InspectionFinding("office_near_white_text", FindingCategory.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE),
                        new InspectionFinding("office_tiny_text", FindingCategory.Hidden, Severity.Medium, "has_hidden_text", Boolean.FALSE),
                        new InspectionFinding("office_external_links", FindingCategory.Info, Severity.Low, "has_external_links", null),
                        new InspectionFinding("office_macro_autorun", FindingCategory.Security, Severity.High, "has_macros", Boolean.TRUE),
                        new InspectionFinding("image_exif", FindingCategory.Privacy, Severity.Medium, "has_exif", Boolean.TRUE),
                        new InspectionFinding("image_xmp", FindingCategory.Privacy, Severity.Medium, "has_xmp", Boolean.TRUE),
                        new InspectionFinding("image_iptc", FindingCategory.Privacy, Severity.Medium, "has_iptc", Boolean.TRUE),
                        new InspectionFinding("image_text_chunks", FindingCategory.Privacy, Severity.Low, "has_properties", Boolean.TRUE),
                        new InspectionFinding("image_comment", FindingCategory.Privacy, Severity.Low, "has_properties", Boolean.TRUE),
                        new InspectionFinding("image_capture_time", FindingCategory.Privacy, Severity.Medium, "has_capture_time", Boolean.TRUE),
                        new InspectionFinding("image_thumbnail", FindingCategory.Privacy, Severity.Medium, "has_thumbnail", Boolean.TRUE),
                        new InspectionFinding("image_application_data", FindingCategory.Privacy, Severity.Low, "has_properties", Boolean.TRUE),
                        new InspectionFinding("image_gps", FindingCategory.Privacy, Severity.High, "has_gps", Boolean.TRUE),
                        new InspectionFinding("image_device_ids", FindingCategory.Privacy, Severity.Medium, "has_device_ids", Boolean.TRUE),
                        new InspectionFinding("image_trailing_data", FindingCategory.Integrity, Severity.High, "has_trailing_data", Boolean.TRUE),
                        new InspectionFinding("email_attachments", FindingCategory.Info, Severity.Low, "has_attachments", null),
                        new InspectionFinding("email_executable_attachment", FindingCategory.Security, Severity.High, "has_executable", null),
                        new InspectionFinding("email_archive_attachment", FindingCategory.Info, Severity.Medium, "has_nested_archive", null),
                        new InspectionFinding("email_reply_to_mismatch", FindingCategory.Security, Severity.High, "header_mismatch", null),
                        new InspectionFinding("email_return_path_mismatch", FindingCategory.Security, Severity.Medium, "header_mismatch", null),
                        new InspectionFinding("email_originating_ip", FindingCategory.Info, Severity.Low, null, null),
                        new InspectionFinding("archive_encrypted", FindingCategory.Integrity, Severity.Medium, "encrypted", null),
                        new InspectionFinding("archive_encrypted_entries", FindingCategory.Integrity, Severity.Medium, "encrypted", null),
                        new InspectionFinding("archive_unsafe_paths", FindingCategory.Security, Severity.High, "unsafe_paths", null),
                        new InspectionFinding("archive_suspicious_expansion", FindingCategory.Security, Severity.High, "suspicious_expansion", null),
                        new InspectionFinding("archive_nested_archives", FindingCategory.Info, Severity.Medium, "has_nested_archive", null),
                        new InspectionFinding("archive_executables", FindingCategory.Security, Severity.High, "has_executable", null),
                        new InspectionFinding("archive_executable_bytes", FindingCategory.Security, Severity.High, "has_executable", null),
                        new InspectionFinding("archive_renamed_executable", FindingCategory.Integrity, Severity.High, "has_executable", null),
                        new InspectionFinding("video_encrypted_tracks", FindingCategory.Integrity, Severity.Medium, "encrypted", null),
                        new InspectionFinding("pdf_trailing_data", FindingCategory.Integrity, Severity.Medium, "has_trailing_data", null),
                        new InspectionFinding("zip_trailing_data", FindingCategory.Integrity, Severity.Medium, "has_trailing_data", null),
                        new InspectionFinding("executable_program", FindingCategory.Security, Severity.High, "has_executable", null)});
        // The capacity comes from vd.c0_2.S applied to vd.p_2.R(rules, 10) and is raised to at
        // least 16 before the map is created.
        int capacity = vd.c0_2.S(vd.p_2.R(rules, 10));
        LinkedHashMap<String, InspectionFinding> byCode = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // If two rules shared a code, the later one would replace the earlier in the map while
        // codes would list both; the list above repeats no code.
        for (InspectionFinding rule : rules) {
            byCode.put(rule.code, rule);
        }
        rulesByCode = byCode;
        // Filled by a second pass after the map is built, so its order matches the map's keys
        // while codes stay unique.
        codes = new ArrayList<>(vd.p_2.R(rules, 10));
        for (InspectionFinding rule : rules) {
            codes.add(rule.code);
        }
        o7.s_2.x(new FindingCategory[]{
                FindingCategory.Security,
                FindingCategory.Privacy,
                FindingCategory.Hidden,
                FindingCategory.Integrity,
                FindingCategory.Info});
    }

    /**
     * Returns the catalog entry for a known code. An unknown code gets a new finding on each call,
     * never stored in the map, with category Info, severity Low and no group or Boolean. For
     * example, findRule("pdf_unknown") yields a low Info finding whose code is pdf_unknown, so
     * this method never returns null.
     */
    public static InspectionFinding findRule(String code) {
        InspectionFinding finding = (InspectionFinding) rulesByCode.get(code);
        // A null result covers both an absent code and a null argument, since no rule is stored
        // under a null key.
        if (finding == null) {
            return new InspectionFinding(code, FindingCategory.Info, Severity.Low, null, null);
        }
        return finding;
    }

}
