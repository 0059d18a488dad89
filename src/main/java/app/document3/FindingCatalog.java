/*
 * Builds a fixed catalog of findings when the class loads and indexes it two ways for lookup. The
 * findings list is the single source: the later static block copies it into an insertion-ordered
 * map keyed by code and into a parallel list of codes, so all three share the list's order. Static
 * initializers run in text order, so the findings field must stay above that block or the indexes
 * would be built from null. findByCode reads only the map and never fails, returning a
 * low-severity placeholder for codes it lacks.
 */
package app.document3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract and holding only static members, so it is never instantiated and serves purely
 * as a holder for the catalog.
 */
public abstract class FindingCatalog {
   static {
      // Known flag keys.
      CollectionsKt.listOf(new String[]{"type_mismatch", "encrypted", "has_author", "has_properties", "has_comments",
              "has_tracked_changes", "has_hidden_text", "has_speaker_notes", "has_hidden_slides", "has_hidden_sheets",
              "has_hidden_rows_cols", "has_macros", "has_embedded_files", "has_javascript", "has_form_data",
              "has_signatures", "has_revision_history", "has_hidden_layers", "has_external_links", "no_text_layer",
              "has_exif", "has_xmp", "has_iptc", "has_thumbnail", "has_capture_time", "has_gps", "has_device_ids",
              "has_trailing_data", "has_attachments", "header_mismatch", "has_nested_archive", "has_executable",
              "unsafe_paths", "suspicious_expansion", "has_hidden_chars", "has_bidi_controls", "has_pii",
              "has_secrets", "has_injection_text"});
   }

   /**
    * Each entry gives a code, a category, a severity, a flag key and a Boolean that is TRUE, FALSE
    * or null. Codes carry prefixes such as text_, pdf_, office_, image_, email_ and archive_, and
    * no code repeats. Many codes share one flag key: all seven text_pii_ entries map to has_pii
    * and five entries map to has_executable, while pdf_metadata_disagreement and
    * email_originating_ip have a null key. Every non-null key appears in the known flag key list
    * above. This order is the order of codes and of iteration over findingsByCode.
    */
   public static final List<Finding> findings = CollectionsKt.listOf(new Finding[]{new Finding("type_mismatch", Category.Integrity, Severity.Medium, "type_mismatch", (Boolean)null), new Finding("text_pii_ssn", Category.Privacy, Severity.High, "has_pii", (Boolean)null), new Finding("text_pii_card", Category.Privacy, Severity.High, "has_pii", (Boolean)null), new Finding("text_pii_iban", Category.Privacy, Severity.High, "has_pii", (Boolean)null), new Finding("text_pii_email", Category.Privacy, Severity.Medium, "has_pii", (Boolean)null), new Finding("text_pii_phone", Category.Privacy, Severity.Medium, "has_pii", (Boolean)null), new Finding("text_pii_address", Category.Privacy, Severity.Medium, "has_pii", (Boolean)null), new Finding("text_pii_ipv4", Category.Privacy, Severity.Medium, "has_pii", (Boolean)null), new Finding("text_secrets", Category.Security, Severity.High, "has_secrets", (Boolean)null), new Finding("text_agent_instructions", Category.Security, Severity.Medium, "has_injection_text", (Boolean)null), new Finding("text_mixed_script", Category.Hidden, Severity.Medium, "has_hidden_chars", (Boolean)null), new Finding("text_bidi_controls", Category.Hidden, Severity.High, "has_bidi_controls", (Boolean)null), new Finding("text_invisible_chars", Category.Hidden, Severity.Medium, "has_hidden_chars", (Boolean)null), new Finding("text_control_chars", Category.Hidden, Severity.Low, "has_hidden_chars", (Boolean)null), new Finding("text_unusual_spaces", Category.Hidden, Severity.Low, "has_hidden_chars", (Boolean)null), new Finding("pdf_permissions_only", Category.Integrity, Severity.Low, "encrypted", (Boolean)null), new Finding("pdf_encrypted", Category.Integrity, Severity.Medium, "encrypted", (Boolean)null), new Finding("pdf_no_text_layer", Category.Info, Severity.Low, "no_text_layer", (Boolean)null), new Finding("pdf_metadata", Category.Privacy, Severity.Medium, "has_properties", Boolean.TRUE), new Finding("pdf_annotations", Category.Hidden, Severity.Medium, "has_comments", Boolean.TRUE), new Finding("pdf_form_data", Category.Info, Severity.Low, "has_form_data", Boolean.TRUE), new Finding("pdf_embedded_files", Category.Security, Severity.Medium, "has_embedded_files", Boolean.TRUE), new Finding("pdf_javascript", Category.Security, Severity.Medium, "has_javascript", Boolean.TRUE), new Finding("pdf_signatures", Category.Info, Severity.Low, "has_signatures", (Boolean)null), new Finding("pdf_prior_versions", Category.Hidden, Severity.Low, "has_revision_history", Boolean.TRUE), new Finding("pdf_hidden_layers", Category.Hidden, Severity.Medium, "has_hidden_layers", Boolean.TRUE), new Finding("pdf_metadata_disagreement", Category.Integrity, Severity.Medium, (String)null, Boolean.FALSE), new Finding("pdf_invisible_text", Category.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE), new Finding("pdf_white_text", Category.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE), new Finding("pdf_offpage_text", Category.Hidden, Severity.Medium, "has_hidden_text", Boolean.FALSE), new Finding("office_encrypted", Category.Integrity, Severity.Medium, "encrypted", (Boolean)null), new Finding("office_properties", Category.Privacy, Severity.Medium, "has_properties", Boolean.TRUE), new Finding("office_comments", Category.Hidden, Severity.Medium, "has_comments", Boolean.TRUE), new Finding("office_tracked_changes", Category.Hidden, Severity.Medium, "has_tracked_changes", Boolean.TRUE), new Finding("office_hidden_text", Category.Hidden, Severity.High, "has_hidden_text", Boolean.TRUE), new Finding("office_speaker_notes", Category.Hidden, Severity.Medium, "has_speaker_notes", Boolean.TRUE), new Finding("office_hidden_slides", Category.Hidden, Severity.Medium, "has_hidden_slides", Boolean.TRUE), new Finding("office_hidden_sheets", Category.Hidden, Severity.Medium, "has_hidden_sheets", Boolean.TRUE), new Finding("office_hidden_rows_cols", Category.Hidden, Severity.Low, "has_hidden_rows_cols", Boolean.TRUE), new Finding("office_macros", Category.Security, Severity.High, "has_macros", Boolean.TRUE), new Finding("office_embedded_files", Category.Security, Severity.Medium, "has_embedded_files", Boolean.TRUE), new Finding("office_near_white_text", Category.Hidden, Severity.High, "has_hidden_text", Boolean.FALSE), new Finding("office_tiny_text", Category.Hidden, Severity.Medium, "has_hidden_text", Boolean.FALSE), new Finding("office_external_links", Category.Info, Severity.Low, "has_external_links", (Boolean)null), new Finding("office_macro_autorun", Category.Security, Severity.High, "has_macros", Boolean.TRUE), new Finding("image_exif", Category.Privacy, Severity.Medium, "has_exif", Boolean.TRUE), new Finding("image_xmp", Category.Privacy, Severity.Medium, "has_xmp", Boolean.TRUE), new Finding("image_iptc", Category.Privacy, Severity.Medium, "has_iptc", Boolean.TRUE), new Finding("image_text_chunks", Category.Privacy, Severity.Low, "has_properties", Boolean.TRUE), new Finding("image_comment", Category.Privacy, Severity.Low, "has_properties", Boolean.TRUE), new Finding("image_capture_time", Category.Privacy, Severity.Medium, "has_capture_time", Boolean.TRUE), new Finding("image_thumbnail", Category.Privacy, Severity.Medium, "has_thumbnail", Boolean.TRUE), new Finding("image_application_data", Category.Privacy, Severity.Low, "has_properties", Boolean.TRUE), new Finding("image_gps", Category.Privacy, Severity.High, "has_gps", Boolean.TRUE), new Finding("image_device_ids", Category.Privacy, Severity.Medium, "has_device_ids", Boolean.TRUE), new Finding("image_trailing_data", Category.Integrity, Severity.High, "has_trailing_data", Boolean.TRUE), new Finding("email_attachments", Category.Info, Severity.Low, "has_attachments", (Boolean)null), new Finding("email_executable_attachment", Category.Security, Severity.High, "has_executable", (Boolean)null), new Finding("email_archive_attachment", Category.Info, Severity.Medium, "has_nested_archive", (Boolean)null), new Finding("email_reply_to_mismatch", Category.Security, Severity.High, "header_mismatch", (Boolean)null), new Finding("email_return_path_mismatch", Category.Security, Severity.Medium, "header_mismatch", (Boolean)null), new Finding("email_originating_ip", Category.Info, Severity.Low, (String)null, (Boolean)null), new Finding("archive_encrypted", Category.Integrity, Severity.Medium, "encrypted", (Boolean)null), new Finding("archive_encrypted_entries", Category.Integrity, Severity.Medium, "encrypted", (Boolean)null), new Finding("archive_unsafe_paths", Category.Security, Severity.High, "unsafe_paths", (Boolean)null), new Finding("archive_suspicious_expansion", Category.Security, Severity.High, "suspicious_expansion", (Boolean)null), new Finding("archive_nested_archives", Category.Info, Severity.Medium, "has_nested_archive", (Boolean)null), new Finding("archive_executables", Category.Security, Severity.High, "has_executable", (Boolean)null), new Finding("archive_executable_bytes", Category.Security, Severity.High, "has_executable", (Boolean)null), new Finding("archive_renamed_executable", Category.Integrity, Severity.High, "has_executable", (Boolean)null), new Finding("video_encrypted_tracks", Category.Integrity, Severity.Medium, "encrypted", (Boolean)null), new Finding("pdf_trailing_data", Category.Integrity, Severity.Medium, "has_trailing_data", (Boolean)null), new Finding("zip_trailing_data", Category.Integrity, Severity.Medium, "has_trailing_data", (Boolean)null), new Finding("executable_program", Category.Security, Severity.High, "has_executable", (Boolean)null)});
   /**
    * Filled by the second static block. If a code appeared twice, put would keep only the later
    * entry here while codes would list it twice.
    */
   public static final LinkedHashMap<String, Finding> findingsByCode;
   /**
    * Holds one code per finding, in the same order as findings.
    */
   public static final ArrayList<String> codes;

   /**
    * Never returns null. A code missing from the map, null included, gets a new Finding built on
    * each call with Info, Low and null flag key and Boolean. For example, findByCode("pdf_gps")
    * yields Finding("pdf_gps", Info, Low, null, null), and two such calls give two separate
    * objects. A known code returns the shared catalog instance.
    */
   public static Finding findByCode(String code) {
      Finding finding = (Finding) findingsByCode.get(code);
      if (finding == null) {
         return new Finding(code, Category.Info, Severity.Low, (String)null, (Boolean)null);
      }

      return finding;
   }

   static {
      // collectionSizeOrDefault yields the list size, and mapCapacity turns it into an initial
      // capacity large enough for that many entries under the default load factor, so filling the
      // map needs no rehash.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(findings, 10));
      // Capacities below 16 are raised to 16, the default HashMap capacity.
      LinkedHashMap<String, Finding> byCode = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      // One pass in list order, so the map iterates in the same order as findings.
      for (Finding finding : findings) {
         byCode.put(finding.code, finding);
      }

      // The map is public and mutable, so adding or removing an entry changes findByCode results
      // for every caller.
      findingsByCode = byCode;
      // Presized to the list length so the adds never grow the backing array.
      ArrayList<String> codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(findings, 10));
      for (Finding finding : findings) {
         codeList.add(finding.code);
      }

      codes = codeList;
      CollectionsKt.listOf(new Category[]{Category.Security, Category.Privacy, Category.Hidden, Category.Integrity, Category.Info});
   }
}
