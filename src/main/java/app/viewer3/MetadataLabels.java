/*
 * Maps metadata field names to Android string resource ids so a details screen can show localized
 * labels. localizeLabel and findLabelResId take an English display token such as "Page count" and
 * look it up exactly in labels, checking certificateLabels first when the kind is Certificate.
 * findSharedLabelResId takes a snake_case field id such as "camera_make" and tries
 * sharedFieldLabels, then an alias table matched loosely against labels through normalizeKey, then
 * fixed ids and prefixes. The first path may give null and leave the token untranslated; the
 * second always yields a resource id. The three maps are built at class initialization and only
 * read afterwards.
 */
package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.FileKind2;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.MapUtils;
import geom.Intrinsics;
import kotlin.Pair;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and serves as a
 * holder for the tables and lookup functions.
 */
public abstract class MetadataLabels {
    /**
     * Exact-match table from English display tokens to string resource ids, keyed case-sensitively
     * as written. Several tokens share one resource: "Codec" and "Encoding" both give
     * info_label_encoding, "Creator" and "Created by" give info_label_creator, and "Page count"
     * and "Pages" give info_label_pages. findLabelResId reads it with get, while
     * findSharedLabelResId scans its entries comparing normalized keys, so a new key should not
     * normalize to the same letters and digits as an existing one, or the entry that wins depends
     * on iteration order.
     */
    public static final Map<String, Integer> labels = MapUtils.toMap(
        new kotlin.Pair("Codec", R.string.info_label_encoding),
        new kotlin.Pair("Packed size", R.string.details_packed_size),
        new kotlin.Pair("Explicit folders", R.string.details_explicit_folders),
        new kotlin.Pair("Implicit folders", R.string.details_implicit_folders),
        new kotlin.Pair("Newest entry", R.string.details_newest),
        new kotlin.Pair("Password", R.string.details_password),
        new kotlin.Pair("Chapters", R.string.details_chapters),
        new kotlin.Pair("Lyrics", R.string.details_lyrics),
        new kotlin.Pair("Header", R.string.partial_media_header),
        new kotlin.Pair("Recipient", R.string.partial_recipient),
        new kotlin.Pair("Organization", R.string.partial_organization),
        new kotlin.Pair("Algorithm", R.string.partial_algorithm),
        new kotlin.Pair("Digest algorithm", R.string.partial_digest_algorithm),
        new kotlin.Pair("Signing time", R.string.partial_signing_time),
        new kotlin.Pair("Key size", R.string.partial_key_size),
        new kotlin.Pair("SHA-256 parameters fingerprint", R.string.partial_parameters_fingerprint),
        new kotlin.Pair("Account", R.string.everyday_label_account),
        new kotlin.Pair("Payee", R.string.everyday_label_payee),
        new kotlin.Pair("Amount", R.string.everyday_label_amount),
        new kotlin.Pair("Memo", R.string.everyday_label_memo),
        new kotlin.Pair("Balance", R.string.everyday_label_balance),
        new kotlin.Pair("Currency", R.string.everyday_label_currency),
        new kotlin.Pair("Topic", R.string.everyday_label_topic),
        new kotlin.Pair("Notes", R.string.everyday_label_notes),
        new kotlin.Pair("Link", R.string.everyday_label_link),
        new kotlin.Pair("Record", R.string.everyday_label_record),
        new kotlin.Pair("Birth or marriage", R.string.everyday_label_birth_or_marriage),
        new kotlin.Pair("Place", R.string.everyday_label_place),
        new kotlin.Pair("Death", R.string.everyday_label_death),
        new kotlin.Pair("Death place", R.string.everyday_label_death_place),
        new kotlin.Pair("Parents", R.string.everyday_label_parents),
        new kotlin.Pair("Spouses", R.string.everyday_label_spouses),
        new kotlin.Pair("Children", R.string.everyday_label_children),
        new kotlin.Pair("Method", R.string.everyday_label_method),
        new kotlin.Pair("Time (ms)", R.string.everyday_label_time_ms),
        new kotlin.Pair("Total size", R.string.everyday_label_total_size),
        new kotlin.Pair("Trackers", R.string.everyday_label_trackers),
        new kotlin.Pair("Creation date", R.string.everyday_label_creation_date),
        new kotlin.Pair("Comment", R.string.everyday_label_comment),
        new kotlin.Pair("Piece size", R.string.everyday_label_piece_size),
        new kotlin.Pair("Info hash (SHA-1)", R.string.everyday_label_info_hash_sha_1),
        new kotlin.Pair("Additional actions", R.string.info_label_additional_actions),
        new kotlin.Pair("Album artist", R.string.info_label_album_artist),
        new kotlin.Pair("Album", R.string.info_label_album),
        new kotlin.Pair("Annotation flags", R.string.info_label_annotation_flags),
        new kotlin.Pair("Annotations", R.string.info_label_annotations),
        new kotlin.Pair("Aperture", R.string.info_label_aperture),
        new kotlin.Pair("Application", R.string.info_label_application),
        new kotlin.Pair("Article threads", R.string.info_label_article_threads),
        new kotlin.Pair("Artist", R.string.info_label_artist),
        new kotlin.Pair("Aspect ratio", R.string.info_label_aspect_ratio),
        new kotlin.Pair("Author", R.string.info_label_author),
        new kotlin.Pair("Base URI", R.string.info_label_base_uri),
        new kotlin.Pair("Base URL", R.string.info_label_base_url),
        new kotlin.Pair("Bitrate", R.string.info_label_bitrate),
        new kotlin.Pair("Bits per sample", R.string.info_label_bits_per_sample),
        new kotlin.Pair("Bytes", R.string.info_label_bytes),
        new kotlin.Pair("Camera", R.string.info_label_camera),
        new kotlin.Pair("Captured", R.string.info_label_captured),
        new kotlin.Pair("Certificates in file", R.string.info_label_certificates_in_file),
        new kotlin.Pair("Characters", R.string.info_label_characters),
        new kotlin.Pair("Channels", R.string.info_label_channels),
        new kotlin.Pair("Company", R.string.info_label_company),
        new kotlin.Pair("Compilation", R.string.info_label_compilation),
        new kotlin.Pair("Compressed size", R.string.info_label_compressed_size),
        new kotlin.Pair("Compression ratio", R.string.info_label_compression_ratio),
        new kotlin.Pair("Composer", R.string.info_label_composer),
        new kotlin.Pair("Contributor", R.string.info_label_contributor),
        new kotlin.Pair("Container", R.string.info_label_container),
        new kotlin.Pair("Copyright", R.string.info_label_copyright),
        new kotlin.Pair("Copyrighted", R.string.info_label_copyrighted),
        new kotlin.Pair("Created", R.string.info_label_created),
        new kotlin.Pair("Creator", R.string.info_label_creator),
        new kotlin.Pair("Created by", R.string.info_label_creator),
        new kotlin.Pair("Track names", R.string.media_books_track_names),
        new kotlin.Pair("Instruments", R.string.media_books_instruments),
        new kotlin.Pair("Tempo", R.string.media_books_tempo_label),
        new kotlin.Pair("Date taken", R.string.info_label_date_taken),
        new kotlin.Pair("Date", R.string.info_label_date),
        new kotlin.Pair("Description", R.string.info_label_description),
        new kotlin.Pair("Designer", R.string.info_label_designer),
        new kotlin.Pair("Dimensions", R.string.info_label_dimensions),
        new kotlin.Pair("Disc", R.string.info_label_disc),
        new kotlin.Pair("Display aspect ratio", R.string.info_label_display_aspect_ratio),
        new kotlin.Pair("Display dimensions", R.string.info_label_display_dimensions),
        new kotlin.Pair("Saved preview", R.string.odf_preview_saved),
        new kotlin.Pair("Document details", R.string.info_label_document_details),
        new kotlin.Pair("Document ID", R.string.info_label_document_id),
        new kotlin.Pair("Document permissions", R.string.info_label_document_permissions),
        new kotlin.Pair("Duration", R.string.info_label_duration),
        new kotlin.Pair("Embedded files", R.string.info_label_embedded_files),
        new kotlin.Pair("Encoding", R.string.info_label_encoding),
        new kotlin.Pair("Encryption", R.string.info_label_encryption),
        new kotlin.Pair("Entries", R.string.info_label_entries),
        new kotlin.Pair("Family", R.string.info_label_family),
        new kotlin.Pair("File ID", R.string.info_label_file_id),
        new kotlin.Pair("File update ID", R.string.info_label_file_update_id),
        new kotlin.Pair("Files", R.string.info_label_files),
        new kotlin.Pair("Flash", R.string.info_label_flash),
        new kotlin.Pair("Focal length", R.string.info_label_focal_length),
        new kotlin.Pair("Folders", R.string.info_label_folders),
        new kotlin.Pair("Fonts in collection", R.string.info_label_fonts_in_collection),
        new kotlin.Pair("Format", R.string.info_label_format),
        new kotlin.Pair("Forms", R.string.info_label_forms),
        new kotlin.Pair("Frame rate", R.string.info_label_frame_rate),
        new kotlin.Pair("Frames", R.string.info_label_frames),
        new kotlin.Pair("Full name", R.string.info_label_full_name),
        new kotlin.Pair("Genre", R.string.info_label_genre),
        new kotlin.Pair("Glyphs (first font)", R.string.info_label_glyphs_first_font),
        new kotlin.Pair("Glyphs", R.string.info_label_glyphs),
        new kotlin.Pair("Has audio", R.string.info_label_has_audio),
        new kotlin.Pair("Has video", R.string.info_label_has_video),
        new kotlin.Pair("Identifier", R.string.info_label_identifier),
        new kotlin.Pair("Image MIME", R.string.info_label_image_mime),
        new kotlin.Pair("Instance ID", R.string.info_label_instance_id),
        new kotlin.Pair("ISO", R.string.info_label_iso),
        new kotlin.Pair("Issuer", R.string.info_label_issuer),
        new kotlin.Pair("JavaScript actions", R.string.info_label_javascript_actions),
        new kotlin.Pair("Keywords", R.string.info_label_keywords),
        new kotlin.Pair("Known expanded size", R.string.info_label_known_expanded_size),
        new kotlin.Pair("Unpacked size", R.string.details_unpacked_size),
        new kotlin.Pair("Label", R.string.info_label_label),
        new kotlin.Pair("Language", R.string.info_label_language),
        new kotlin.Pair("Last modified by", R.string.info_label_last_modified_by),
        new kotlin.Pair("Canvas", R.string.info_label_creative_canvas),
        new kotlin.Pair("Artboards", R.string.info_label_creative_artboards),
        new kotlin.Pair("Page count", R.string.info_label_pages),
        new kotlin.Pair("Layers", R.string.info_label_layers),
        new kotlin.Pair("Lens", R.string.info_label_lens),
        new kotlin.Pair("Lines", R.string.info_label_lines),
        new kotlin.Pair("Location metadata", R.string.info_label_location_metadata),
        new kotlin.Pair("Location", R.string.info_label_location),
        new kotlin.Pair("MD5", R.string.info_label_md5),
        new kotlin.Pair("Media MIME", R.string.info_label_media_mime),
        new kotlin.Pair("Megapixels", R.string.info_label_megapixels),
        new kotlin.Pair("MIME", R.string.info_label_mime),
        new kotlin.Pair("Modified", R.string.info_label_modified),
        new kotlin.Pair("Name", R.string.info_label_name),
        new kotlin.Pair("Named destinations", R.string.info_label_named_destinations),
        new kotlin.Pair("Nested archives", R.string.info_label_nested_archives),
        new kotlin.Pair("Nickname", R.string.info_label_nickname),
        new kotlin.Pair("Open action", R.string.info_label_open_action),
        new kotlin.Pair("Orientation", R.string.info_label_orientation),
        new kotlin.Pair("Original document ID", R.string.info_label_original_document_id),
        new kotlin.Pair("Outlines", R.string.info_label_outlines),
        new kotlin.Pair("Output intents", R.string.info_label_output_intents),
        new kotlin.Pair("Page actions", R.string.info_label_page_actions),
        new kotlin.Pair("Page boxes", R.string.info_label_page_boxes),
        new kotlin.Pair("Page extras", R.string.info_label_page_extras),
        new kotlin.Pair("Page labels", R.string.info_label_page_labels),
        new kotlin.Pair("Page layout", R.string.info_label_page_layout),
        new kotlin.Pair("Page mode", R.string.info_label_page_mode),
        new kotlin.Pair("Page presentation", R.string.info_label_page_presentation),
        new kotlin.Pair("Page resources", R.string.info_label_page_resources),
        new kotlin.Pair("Page rotation", R.string.info_label_page_rotation),
        new kotlin.Pair("Page size", R.string.info_label_page_size),
        new kotlin.Pair("Page structure", R.string.info_label_page_structure),
        new kotlin.Pair("Page user units", R.string.info_label_page_user_units),
        new kotlin.Pair("Pages", R.string.info_label_pages),
        new kotlin.Pair("PDF version", R.string.info_label_pdf_version),
        new kotlin.Pair("PDF/A", R.string.info_label_pdf_a),
        new kotlin.Pair("PDF/UA", R.string.info_label_pdf_ua),
        new kotlin.Pair("PDF/X", R.string.info_label_pdf_x),
        new kotlin.Pair("Portfolio", R.string.info_label_portfolio),
        new kotlin.Pair("Producer", R.string.info_label_producer),
        new kotlin.Pair("Protection", R.string.info_label_protection),
        new kotlin.Pair("Public key", R.string.info_label_public_key),
        new kotlin.Pair("Publisher", R.string.info_label_publisher),
        new kotlin.Pair("Rating", R.string.info_label_rating),
        new kotlin.Pair("Relation", R.string.info_label_relation),
        new kotlin.Pair("Rendition class", R.string.info_label_rendition_class),
        new kotlin.Pair("Rendition params", R.string.info_label_rendition_params),
        new kotlin.Pair("Requirements", R.string.info_label_requirements),
        new kotlin.Pair("Revision", R.string.info_label_revision),
        new kotlin.Pair("Rights URL", R.string.info_label_rights_url),
        new kotlin.Pair("Rights", R.string.info_label_rights),
        new kotlin.Pair("Rotation", R.string.info_label_rotation),
        new kotlin.Pair("Sample rate", R.string.info_label_sample_rate),
        new kotlin.Pair("Serial", R.string.info_label_serial),
        new kotlin.Pair("SHA-1", R.string.info_label_sha_1),
        new kotlin.Pair("SHA-256 fingerprint", R.string.info_label_sha_256_fingerprint),
        new kotlin.Pair("SHA-256", R.string.info_label_sha_256),
        new kotlin.Pair("Shutter", R.string.info_label_shutter),
        new kotlin.Pair("Signature algorithm", R.string.info_label_signature_algorithm),
        new kotlin.Pair("Size", R.string.info_label_size),
        new kotlin.Pair("Slides", R.string.info_label_slides),
        new kotlin.Pair("Software", R.string.info_label_software),
        new kotlin.Pair("Source", R.string.info_label_source),
        new kotlin.Pair("Status", R.string.info_label_status),
        new kotlin.Pair("Structure tree", R.string.info_label_structure_tree),
        new kotlin.Pair("Style", R.string.info_label_style),
        new kotlin.Pair("Subject", R.string.info_label_subject),
        new kotlin.Pair("Tables", R.string.info_label_tables),
        new kotlin.Pair("Tagged PDF", R.string.info_label_tagged_pdf),
        new kotlin.Pair("Text encoding", R.string.info_label_text_encoding),
        new kotlin.Pair("Title", R.string.info_label_title),
        new kotlin.Pair("Track", R.string.info_label_track),
        new kotlin.Pair("Tracks", R.string.info_label_tracks),
        new kotlin.Pair("Trapped", R.string.info_label_trapped),
        new kotlin.Pair("Type", R.string.info_label_type),
        new kotlin.Pair("Unknown-size files", R.string.info_label_unknown_size_files),
        new kotlin.Pair("Unsafe entries", R.string.info_label_unsafe_entries),
        new kotlin.Pair("Usage terms", R.string.info_label_usage_terms),
        MathUtils.pair("User version", R.string.info_label_user_version),
        MathUtils.pair("Valid from", R.string.info_label_valid_from),
        MathUtils.pair("Valid until", R.string.info_label_valid_until),
        MathUtils.pair("Variation axes", R.string.info_label_variation_axes),
        MathUtils.pair("Version ID", R.string.info_label_version_id),
        MathUtils.pair("Version", R.string.info_label_version),
        MathUtils.pair("Template", R.string.info_label_template),
        MathUtils.pair("Viewer preferences", R.string.info_label_viewer_preferences),
        MathUtils.pair("Words", R.string.info_label_words),
        MathUtils.pair("Worksheets", R.string.info_label_worksheets),
        MathUtils.pair("Writer", R.string.info_label_writer),
        MathUtils.pair("Year", R.string.info_label_year)
    );

    /**
     * Overrides consulted before labels only when the file kind is Certificate. "Subject" appears
     * in both maps: for a certificate it resolves to info_label_subject_certificate, for any other
     * kind to info_label_subject. Keys here that are absent from labels, such as "Serial number"
     * or "Not after", resolve only for certificates.
     */
    public static final Map<String, Integer> certificateLabels = MapUtils.toMap(
        MathUtils.pair("Basic constraints", R.string.info_label_basic_constraints),
        MathUtils.pair("Extended key usage", R.string.info_label_extended_key_usage),
        MathUtils.pair("Key usage", R.string.info_label_key_usage),
        MathUtils.pair("Not after", R.string.info_label_not_after),
        MathUtils.pair("Not before", R.string.info_label_not_before),
        MathUtils.pair("Serial number", R.string.info_label_serial_number),
        MathUtils.pair("SHA-1 fingerprint", R.string.info_label_sha1_fingerprint),
        MathUtils.pair("Subject alternative names", R.string.info_label_subject_alternative_names),
        MathUtils.pair("Subject", R.string.info_label_subject_certificate)
    );

    /**
     * Returns the localized text for a display token, or the token itself when no resource
     * matches. Example: ("Bitrate", any kind) finds info_label_bitrate and returns the translated
     * string, while ("fooBar", any kind) finds nothing and returns "fooBar" unchanged.
     */
    public static final String localizeLabel(Context context, String token, FileKind2 kind) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "token");
        // kind is passed through without a null check; a null kind simply fails the Certificate
        // comparison, so only labels is searched.
        Integer resourceId = findLabelResId(kind, token);
        if (resourceId != null) {
            // getString resolves the id against the current locale's resources; the null check
            // below keeps the raw token as the result if it ever yields null.
            String localizedLabel = context.getString(resourceId.intValue());
            if (localizedLabel != null) {
                return localizedLabel;
            }
        }
        // Reached when findLabelResId returned null or the resource text was null, so unmapped,
        // blank, camelCase or lowercase-free tokens are shown exactly as given.
        return token;
    }

    /**
     * Resolves a display token to a resource id or null through three gates followed by lookups.
     * The token must not be blank and must contain at least one lowercase letter, so "ABC" gives
     * null. If it contains no whitespace, no character after the first may be uppercase, which
     * rejects single camelCase identifiers: "lastModifiedBy" gives null while "Title" passes.
     * Tokens with whitespace skip that test, so "PDF version" passes. Passing tokens are looked up
     * exactly, first in certificateLabels when kind is Certificate, then in labels.
     */
    public static final Integer findLabelResId(FileKind2 kind, String token) {
        boolean lower;
        boolean whitespace;
        boolean upper;
        Intrinsics.checkNotNullParameter(token, "token");
        // Blank tokens fall straight through to the final return null without any scanning.
        if (!StringUtils.isBlank(token)) {
            int i = 0;
            int length = token.length();
            // Linear scan that stops at the first lowercase character; lower stays false only when
            // the whole token has none.
            while (true) {
                if (i < length) {
                    if (Character.isLowerCase(token.charAt(i))) {
                        lower = true;
                        break;
                    }
                    i++;
                } else {
                    lower = false;
                    break;
                }
            }
            // A token with no lowercase letter is treated as a code rather than a label and yields
            // null without touching either map.
            if (lower) {
                int i2 = 0;
                int length2 = token.length();
                // Looks for any character that ViewerHelpers.isWhitespaceOrSpace accepts; one such
                // character marks the token as multi-word and exempts it from the uppercase test.
                while (true) {
                    if (i2 < length2) {
                        if (ViewerHelpers.isWhitespaceOrSpace(token.charAt(i2))) {
                            whitespace = true;
                            break;
                        }
                        i2++;
                    } else {
                        whitespace = false;
                        break;
                    }
                }
                // A single word with an upper-case letter after the first one is an identifier, not a label
                if (!whitespace) {
                    // rest is what the uppercase test scans, so the leading capital of an ordinary
                    // word like "Duration" must stay out of it for that word to reach the lookup.
                    String rest = StringUtils.substringFrom(1, token);
                    int i3 = 0;
                    int length3 = rest.length();
                    while (true) {
                        if (i3 >= length3) {
                            upper = false;
                            break;
                        } else if (Character.isUpperCase(rest.charAt(i3))) {
                            upper = true;
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // An uppercase letter inside a single word, as in "fileId", returns null at
                    // once, before either map is consulted.
                    if (upper) {
                        return null;
                    }
                }
                // The certificate map is checked first so its entries win over same-named keys in
                // labels; a miss there still falls through to the general table.
                if (kind == FileKind2.Certificate) {
                    Integer certificateResId = certificateLabels.get(token);
                    if (certificateResId != null) {
                        // Rewraps the looked-up value with valueOf; the caller receives the same
                        // numeric id.
                        return Integer.valueOf(certificateResId.intValue());
                    }
                }
                // Exact, case-sensitive get: a token that differs only in case or spacing, such as
                // "page count", returns null here. findSharedLabelResId is the path that tolerates
                // such differences.
                return labels.get(token);
            }
        }
        // Blank tokens and tokens without lowercase letters end here.
        return null;
    }

    /**
     * Maps a snake_case field id to a resource id through ordered stages, returning at the first
     * hit and never returning null: exact sharedFieldLabels, then an alias lookup matched loosely
     * against labels, then exact ids, then prefix rules, and finally info_label_document_details.
     * Because earlier stages win, an id present in sharedFieldLabels never reaches the alias table
     * or prefixes, and an id whose normalized form equals a labels key never reaches the prefix
     * rules.
     */
    public static final int findSharedLabelResId(String id) {
        Object match;
        Intrinsics.checkNotNullParameter(id, "id");
        // Stage one: exact match on the id, so "permission_print" returns
        // shared_field_permission_print before the "permission" prefix rule could give the general
        // permissions label.
        Integer sharedResId = sharedFieldLabels.get(id);
        if (sharedResId != null) {
            return sharedResId.intValue();
        }
        // Stage two: aliases from field ids to English keys of labels. Several ids share a target,
        // e.g. "from" and "sender" both become "Author", and "to" and "cc" both become
        // "Recipient". The table is built anew on every call that gets this far.
        String fallbackLabel = (String) MapUtils.toMap(
            new kotlin.Pair("authors", "Author"),
            new kotlin.Pair("date", "Captured"),
            new kotlin.Pair("camera_model", "Camera"),
            new kotlin.Pair("camera_make", "Camera"),
            new kotlin.Pair("source_dimensions", "Dimensions"),
            new kotlin.Pair("preview_dimensions", "Display dimensions"),
            new kotlin.Pair("exposure_seconds", "Shutter"),
            new kotlin.Pair("known_unpacked_bytes", "Unpacked size"),
            new kotlin.Pair("unpacked_total", "Unpacked size"),
            new kotlin.Pair("packed_entry_data", "Packed size"),
            new kotlin.Pair("packed_ratio", "Compression ratio"),
            new kotlin.Pair("inferred_folders", "Implicit folders"),
            new kotlin.Pair("unknown_unpacked_files", "Unknown-size files"),
            new kotlin.Pair("newest_date", "Newest entry"),
            new kotlin.Pair("archive_size", "Size"),
            new kotlin.Pair("encoding", "Encoding"),
            new kotlin.Pair("licence_url", "Rights URL"),
            new kotlin.Pair("vendor_url", "Rights URL"),
            new kotlin.Pair("vendor", "Publisher"),
            new kotlin.Pair("licence", "Rights"),
            new kotlin.Pair("named_instances", "Variation axes"),
            new kotlin.Pair("subject", "Subject"),
            new kotlin.Pair("from", "Author"),
            new kotlin.Pair("to", "Recipient"),
            new kotlin.Pair("sender", "Author"),
            new kotlin.Pair("cc", "Recipient"),
            new kotlin.Pair("created", "Created"),
            new kotlin.Pair("reading_documents", "Reading documents"),
            new kotlin.Pair("sample_count", "Frames"),
            new kotlin.Pair("lastModifiedBy", "Last modified by"),
            new kotlin.Pair("creator", "Creator"),
            new kotlin.Pair("track_total", "Tracks"),
            new kotlin.Pair("disc_total", "Disc"),
            new kotlin.Pair("creation_date", "Created"),
            new kotlin.Pair("fps", "Frame rate"),
            new kotlin.Pair("midi_format", "Format")
        ).get(id);
        // Ids without an alias are matched by their own text, so "bits_per_sample" normalizes to
        // "bitspersample" and finds "Bits per sample".
        if (fallbackLabel == null) {
            fallbackLabel = id;
        }
        // Stage three: linear scan of labels comparing normalized forms, so case, spaces,
        // underscores and punctuation are ignored. Example: "camera_make" has alias "Camera",
        // which normalizes to "camera" and matches the key "Camera", giving info_label_camera; an
        // unaliased "sha_256" becomes "sha256" and finds "SHA-256". The first matching entry in
        // iteration order wins, and normalizeKey(fallbackLabel) is recomputed on every step.
        Iterator<Map.Entry<String, Integer>> it = labels.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            String key = (String) ((Map.Entry) match).getKey();
            if (normalizeKey(key).equals(normalizeKey(fallbackLabel))) {
                break;
            }
        }
        // match is null only when the iterator ran out without a hit; otherwise it holds the
        // matching entry, whose value is the resource id.
        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            return ((Number) entry.getValue()).intValue();
        }
        // Stage four: exact ids checked only after the table scan fails; their normalized forms,
        // such as "distance" or "movingtime", match no key in labels.
        if (id.equals("distance")) {
            return R.string.details_distance;
        }
        if (id.equals("moving_time")) {
            return R.string.details_moving_time;
        }
        if (id.equals("elevation_gain")) {
            return R.string.details_elevation_gain;
        }
        if (id.equals("elevation_loss")) {
            return R.string.details_elevation_loss;
        }
        if (id.equals("average_speed")) {
            return R.string.details_average_speed;
        }
        if (id.equals("start_time")) {
            return R.string.details_start_time;
        }
        // Stage five: prefix rules in a fixed order, where the first test that matches decides.
        // Example: "custom_field" returns shared_metadata_custom; "pages_total" normalizes to
        // "pagestotal", misses every key, and later hits the "page" prefix for info_label_pages.
        if (StringUtils2.startsWith(id, "custom", false)) {
            return R.string.shared_metadata_custom;
        }
        // Ids starting with either "gain" or "peak" share one label.
        if (StringUtils.startsWith(id, "gain", false) || StringUtils.startsWith(id, "peak", false)) {
            return R.string.shared_metadata_gain;
        }
        if (StringUtils.startsWith(id, "freelist", false)) {
            return R.string.shared_metadata_free_pages;
        }
        if (StringUtils.startsWith(id, "schema", false)) {
            return R.string.shared_metadata_schema;
        }
        if (StringUtils.startsWith(id, "page", false)) {
            return R.string.info_label_pages;
        }
        // Catches version ids not handled earlier, e.g. "version_code", whose normalized
        // "versioncode" matches no key; "read_version" and "write_version" were already resolved
        // in stage one.
        if (StringUtils.startsWith(id, "version", false)) {
            return R.string.info_label_version;
        }
        if (StringUtils.startsWith(id, "permission", false) || StringUtils.startsWith(id, "embedding", false)) {
            return R.string.info_label_document_permissions;
        }
        if (StringUtils.startsWith(id, "serial", false)) {
            return R.string.info_label_serial;
        }
        // Colour ids, in either spelling or starting with "icc", share one label.
        if (StringUtils.startsWith(id, "icc", false) || StringUtils.startsWith(id, "colour", false) || StringUtils.startsWith(id, "color", false)) {
            return R.string.shared_metadata_colour;
        }
        // Mail header ids: any id beginning with "header", or one of the listed exact ids such as
        // "message_id" or "reply_to", gets the header label.
        if (StringUtils.startsWith(id, "header", false) || ArrayUtils.asList(new String[]{"received", "message_id", "in_reply_to", "references", "authentication_results", "return_path", "reply_to"}).contains(id)) {
            return R.string.partial_media_header;
        }
        // Line-ending and decoding ids are matched exactly, so "crlf", "lf" and "cr" each get
        // their own resource; only the general "endings" prefix below catches other variants.
        if (id.equals("bom")) {
            return R.string.info_label_byte_order_mark;
        }
        if (id.equals("decoding_loss")) {
            return R.string.info_label_unreadable_characters;
        }
        if (id.equals("crlf")) {
            return R.string.info_label_line_endings_crlf;
        }
        if (id.equals("lf")) {
            return R.string.info_label_line_endings_lf;
        }
        if (id.equals("cr")) {
            return R.string.info_label_line_endings_cr;
        }
        if (StringUtils.startsWith(id, "endings", false)) {
            return R.string.info_label_line_endings;
        }
        // Reached only by ids starting with "track" that missed earlier stages, e.g.
        // "track_number", whose normalized "tracknumber" matches no key; "tracks" already matched
        // "Tracks" in stage three.
        if (StringUtils.startsWith(id, "track", false)) {
            return R.string.info_label_track;
        }
        if (StringUtils.startsWith(id, "encrypted", false)) {
            return R.string.info_label_encryption;
        }
        // Default for anything unmatched, including the empty id: its normalized form is empty and
        // equals no key, and no prefix test succeeds, so it lands here.
        return R.string.info_label_document_details;
    }

    // Keeps only letters and digits, lower-cased
    public static final String normalizeKey(String key) {
        // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII, so
        // accented letters survive while spaces, underscores, hyphens, slashes and parentheses are
        // dropped: "Time (ms)" becomes "timems" and "PDF/A" becomes "pdfa". An empty or
        // all-punctuation key yields the empty string.
        StringBuilder builder = new StringBuilder();
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char c = key.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }
        // Locale.ROOT keeps lowering independent of the device locale; under a Turkish default
        // locale, for example, "ID" would not lower to "id", and table matches would then differ
        // by region.
        String normalized = builder.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return normalized;
    }

    /**
     * Stage-one table for findSharedLabelResId, keyed by exact field id, e.g. "series_index"
     * returns shared_field_series_index directly. It is declared after the methods, but Java runs
     * static initializers in textual order during class initialization, which completes before any
     * outside caller's method runs, so the methods always see it populated. Ids here take
     * precedence over any same-named entry in the stage-two alias table.
     */
    public static final Map<String, Integer> sharedFieldLabels = MapUtils.toMap(
        MathUtils.pair("stored_filename", R.string.details_stored_filename),
        MathUtils.pair("reading_documents", R.string.details_reading_documents),
        MathUtils.pair("write_version", R.string.shared_field_write_version),
        MathUtils.pair("read_version", R.string.shared_field_read_version),
        MathUtils.pair("sqlite_version", R.string.shared_field_sqlite_version),
        MathUtils.pair("permission_print", R.string.shared_field_permission_print),
        MathUtils.pair("permission_edit", R.string.shared_field_permission_edit),
        MathUtils.pair("permission_copy", R.string.shared_field_permission_copy),
        MathUtils.pair("permission_annotate", R.string.shared_field_permission_annotate),
        MathUtils.pair("permission_fill_forms", R.string.shared_field_permission_fill_forms),
        MathUtils.pair("permission_accessibility_extraction", R.string.shared_field_permission_accessibility_extraction),
        MathUtils.pair("permission_assemble", R.string.shared_field_permission_assemble),
        MathUtils.pair("permission_high_quality_print", R.string.shared_field_permission_high_quality_print),
        MathUtils.pair("codec_profile", R.string.shared_field_codec_profile),
        MathUtils.pair("codec_level", R.string.shared_field_codec_level),
        MathUtils.pair("frame_rate_mode", R.string.shared_field_frame_rate_mode),
        MathUtils.pair("hdr_transfer", R.string.shared_field_hdr_transfer),
        MathUtils.pair("pages_with_size", R.string.shared_field_pages_with_size),
        MathUtils.pair("language_guess", R.string.shared_field_language_guess),
        MathUtils.pair("vendor", R.string.shared_field_vendor),
        MathUtils.pair("vendor_url", R.string.shared_field_vendor_url),
        MathUtils.pair("licence", R.string.shared_field_licence),
        MathUtils.pair("licence_url", R.string.shared_field_licence_url),
        MathUtils.pair("source_dimensions", R.string.shared_field_source_dimensions),
        MathUtils.pair("preview_dimensions", R.string.shared_field_preview_dimensions),
        MathUtils.pair("white_balance", R.string.shared_field_white_balance),
        MathUtils.pair("metering_mode", R.string.shared_field_metering_mode),
        MathUtils.pair("exposure_compensation", R.string.shared_field_exposure_compensation),
        MathUtils.pair("focal_length_35mm", R.string.shared_field_focal_length_35mm),
        MathUtils.pair("body_serial", R.string.shared_field_body_serial),
        MathUtils.pair("lens_serial", R.string.shared_field_lens_serial),
        MathUtils.pair("embedding_flags", R.string.shared_field_embedding_flags),
        MathUtils.pair("named_instances", R.string.shared_field_named_instances),
        MathUtils.pair("reserved_bytes", R.string.shared_field_reserved_bytes),
        MathUtils.pair("file_change_counter", R.string.shared_field_file_change_counter),
        MathUtils.pair("saved_page_count", R.string.shared_field_saved_page_count),
        MathUtils.pair("first_freelist_page", R.string.shared_field_first_freelist_page),
        MathUtils.pair("freelist_pages", R.string.shared_field_freelist_pages),
        MathUtils.pair("schema_cookie", R.string.shared_field_schema_cookie),
        MathUtils.pair("schema_format", R.string.shared_field_schema_format),
        MathUtils.pair("application_id", R.string.shared_field_application_id),
        MathUtils.pair("physical_pages", R.string.shared_field_physical_pages),
        MathUtils.pair("identifier_scheme", R.string.shared_field_identifier_scheme),
        MathUtils.pair("author_role", R.string.shared_field_author_role),
        MathUtils.pair("series", R.string.shared_field_series),
        MathUtils.pair("series_index", R.string.shared_field_series_index),
        MathUtils.pair("cover_path", R.string.shared_field_cover_path),
        MathUtils.pair("bitrate_mode", R.string.shared_field_bitrate_mode)
    );
}
