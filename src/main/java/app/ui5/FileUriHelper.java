/*
 * Turns a FileEntry's source URI and last-location fields into a RecentRowFacts holding a display
 * file name and a location label. Either part may be null when it is unusable. fromEntry relies on
 * fileNameFromUri for the name, which accepts only file URIs and content URIs whose document id
 * begins with a volume that matches volumeIdPattern. Neither method touches shared mutable state,
 * so both can be called from any thread.
 */
package app.ui5;

import app.util.l_2;
import kotlin.text.Regex;
import ie.m_2;
import java.net.URI;
import kotlin.Result.Failure;
import app.ledger.FileEntry;
import w7.u_2;

public abstract class FileUriHelper {

    // Storage volume of a document URI: "primary" or a volume serial such as 1A2B-3C4D.
    public static final Regex volumeIdPattern = new Regex("primary|[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}");

    // The location label is kept only when kind and value are set and it has no control characters.
    public static final RecentRowFacts fromEntry(FileEntry entry) {
        String fileNameFromUri = fileNameFromUri(entry.sourceUri);
        String label = entry.lastLocationLabel;
        String safeLabel = null;
        if (label != null) {
            String truncated = m_2.h2(128, label);
            String kind = entry.lastLocationKind;
            if (kind != null && !m_2.q1(kind)) {
                String value = entry.lastLocationValue;
                if (value != null && !m_2.q1(value) && !m_2.q1(truncated)) {
                    // Scans each character and breaks on the first ISO control character, which
                    // leaves safeLabel null; only a full scan assigns it, so "Docs\n" gives null
                    // and "Docs" is kept.
                    int i = 0;
                    while (true) {
                        if (i >= truncated.length()) {
                            safeLabel = truncated;
                            break;
                        }
                        if (Character.isISOControl(truncated.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return new RecentRowFacts(fileNameFromUri, safeLabel);
    }

    // Last path segment of a file URI or a document content URI, or null when it is not a usable file name.
    public static final String fileNameFromUri(String source) {
        String path;
        String candidate;
        // Input longer than 4096 characters is rejected before any parsing.
        if (source.length() > 4096) {
            return null;
        }
        try {
            // A malformed string makes the URI constructor throw, and the catch below turns that
            // into null rather than passing the exception to the caller.
            URI uri = new URI(source);
            String path2 = uri.getPath();
            // getPath is null for opaque URIs such as "mailto:x"; using an empty path keeps the
            // later string calls off null.
            if (path2 == null) {
                path2 = "";
            }
            if (l_2.c(uri.getScheme(), "file")) {
                path = path2;
            } else {
                // Any scheme other than file or content returns null here, as does a content URI
                // that fails the m_2.Y0 test for "/document/".
                if (!l_2.c(uri.getScheme(), "content") || !m_2.Y0(path2, "/document/", false)) {
                    return null;
                }
                String substringAfter = m_2.Y1(path2, "/document/", path2);
                // Kotlin's Regex.matches needs the whole text to match, so "primary" or
                // "1A2B-3C4D" pass, while "primaryX" or "1A2B3C4D" return null.
                if (!volumeIdPattern.matches(m_2.a2(substringAfter, ':', substringAfter))) {
                    return null;
                }
                path = m_2.T1(substringAfter, ':', "");
            }
            String decoded = m_2.d2(path, '/', "");
            String raw = m_2.X1(decoded, '/', decoded);
            String trimmed = m_2.h2(128, raw);
            // ".", ".." and text caught by m_2.q1 name no file and are rejected.
            if (m_2.q1(trimmed) || trimmed.equals(".") || trimmed.equals("..")) {
                return null;
            }
            // A single control character rejects the whole name rather than being stripped out.
            for (int i = 0; i < trimmed.length(); i++) {
                if (Character.isISOControl(trimmed.charAt(i))) {
                    return null;
                }
            }
            candidate = trimmed;
            return candidate;
        } catch (Throwable th) {
            // The throwable goes through u_2.H, and null is returned when that gives a kotlin
            // Result.Failure.
            Object failure = u_2.H(th);
            return (String) (failure instanceof kotlin.Result.Failure ? null : failure);
        }
    }
}
