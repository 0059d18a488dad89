package matching

import app.ledger.FileEntry
import java.text.Normalizer
import java.util.Locale

/**
 * The form in which two file entries are compared as duplicates: the display name, trimmed,
 * NFC-normalized and lower-cased.
 */
object EntryMatcher {
    fun normalize(entry: FileEntry): String =
        Normalizer.normalize(entry.displayName.trim(), Normalizer.Form.NFC).lowercase(Locale.ROOT)
}
