package app.document2

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** The URIs of archive entries: archive-entry://<archive hash>/<percent-encoded entry name>. */
internal object ArchiveEntryUris {
    private const val ARCHIVE_ENTRY_SCHEME = "archive-entry"

    fun parseEntryUri(sourceUri: String): ArchiveEntryRef? {
        val uri = runCatching { URI(sourceUri) }.getOrNull() ?: return null
        if (!ARCHIVE_ENTRY_SCHEME.equals(uri.scheme, ignoreCase = true) ||
            uri.rawUserInfo != null ||
            uri.port != -1 ||
            uri.rawQuery != null ||
            uri.rawFragment != null
        ) return null
        // The authority must be exactly the host, so a host the parser leaves null, or an
        // authority carrying anything beyond the host, yields null.
        val archiveHash = uri.host?.takeUnless { it.isBlank() || uri.rawAuthority != it } ?: return null
        val rawEntryName = uri.rawPath?.removePrefix("/")?.takeUnless(String::isBlank) ?: return null
        // A literal '+' in the path must not be decoded to a space
        val decodedEntryName = runCatching {
            URLDecoder.decode(rawEntryName.replace("+", "%2B"), StandardCharsets.UTF_8.name())
        }.getOrNull() ?: return null
        val entryName = (normalizeArchivePath(decodedEntryName) ?: "").takeUnless(String::isBlank) ?: return null
        return ArchiveEntryRef(archiveHash, entryName)
    }

    /**
     * Percent-encodes every UTF-8 byte outside the unreserved set with uppercase hex, '/' and '+'
     * included, so the name stays one path segment that parseEntryUri decodes back. For example "a
     * b/é" becomes "a%20b%2F%C3%A9". The hash is inserted as given.
     */
    fun buildEntryUri(archiveHash: String, entryName: String): String {
        val builder = StringBuilder(entryName.length)
        // Masking with 0xff maps the negative bytes of multi-byte characters to 128..255, so the
        // hex lookups below stay in range.
        entryName.toByteArray(StandardCharsets.UTF_8).forEach { byte ->
            val value = byte.toInt() and 0xff
            val unreserved = value in 'a'.code..'z'.code ||
                value in 'A'.code..'Z'.code ||
                value in '0'.code..'9'.code ||
                value.toChar() in "_-!.~'()*"
            if (unreserved) {
                builder.append(value.toChar())
            } else {
                builder.append('%')
                // For 0xC3 the high nibble gives 'C' and the low nibble gives '3'.
                builder.append("0123456789ABCDEF"[value ushr 4])
                builder.append("0123456789ABCDEF"[value and 0x0f])
            }
        }
        return "$ARCHIVE_ENTRY_SCHEME://$archiveHash/$builder"
    }
}

/**
 * The entry name [name] of an archive in normal form: '\\' read as '/', empty and "." segments
 * dropped. Null when nothing is left, or for a name with a control character or a ".." segment.
 */
fun normalizeArchivePath(name: String): String? {
    if (name.any { it < ' ' || it == '\u007f' }) return null
    val segments = name.replace('\\', '/').split('/').filter { it.isNotEmpty() && it != "." }
    if (segments.isEmpty() || segments.any { it == ".." }) return null
    return segments.joinToString("/")
}
