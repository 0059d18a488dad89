/*
 * Applies one fixed conversion chosen by kind to an untyped argument, casting it to the type that
 * branch expects. The branches read an InputStream's bytes, build RowBox values from a negated
 * Boolean, read formatting flags from a PptxTextRun, and restore saved CSV import options or a
 * TextFieldValue from a List. Others build SQLite fragments around quoteIdentifier, and any
 * unlisted kind formats a Byte as two lowercase hex digits. An argument of the wrong type for its
 * kind throws ClassCastException.
 */
package app.viewer4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import codec.quoteIdentifier
import codec.splitCsvLine
import pptx.PptxTextRun
import styles.RowBox
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale

/**
 * kind is fixed at construction, so each instance always takes the same branch.
 */
class MappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> (p1 as InputStream).readBytes()
            // The flag is negated, so passing true yields RowBox(italic = false); branches 3, 5
            // and 13 follow the same pattern for underline and bold.
            1 -> RowBox(italic = !(p1 as Boolean))
            2 -> (p1 as PptxTextRun).italic
            3 -> RowBox(underline = !(p1 as Boolean))
            4 -> (p1 as PptxTextRun).underline
            5 -> RowBox(bold = !(p1 as Boolean))
            6 -> (p1 as PptxTextRun).bold
            7 -> (p1 as PptxTextRun).bold
            8 -> (p1 as PptxTextRun).italic
            9 -> (p1 as PptxTextRun).underline
            10 -> (p1 as PptxTextRun).strike
            // A null baseline counts as 0, so such a run is false here and in branch 12; 30000
            // gives true here and false there.
            11 -> ((p1 as PptxTextRun).baselinePercentThousandths ?: 0) > 0
            12 -> ((p1 as PptxTextRun).baselinePercentThousandths ?: 0) < 0
            13 -> RowBox(bold = !(p1 as Boolean))
            14 -> (p1 as PptxTextRun).bold
            15 -> false
            16 -> (p1 as OoxmlTextField).value
            17 -> Unit
            18 -> {
                // Restores the saved CSV import state; anything malformed or too large yields null
                val saved = p1 as List<*>
                val size = saved.size
                // Only lists of 6 to 9 entries whose first two are strings are accepted, and the
                // strings' combined length must not exceed 16384: 10000 plus 7000 yields null. The
                // sum is taken as Long.
                if (size in 6..9 && saved[0] as? String != null && saved[1] as? String != null &&
                    (saved[0] as String).length.toLong() + (saved[1] as String).length <= 16384L
                ) {
                    // An empty delimiter string falls back to a comma.
                    val delimiter = (saved[2] as String).firstOrNull() ?: ','
                    val firstLine = splitCsvLine(saved[0] as String, delimiter)
                    val secondLine = splitCsvLine(saved[1] as String, delimiter)
                    // An unknown or invalid charset name falls back to UTF-8 instead of failing
                    // the restore.
                    val charset = runCatching { Charset.forName(saved[3] as String) }
                        .getOrDefault(Charsets.UTF_8)
                    CsvImportOptions(
                        firstLine,
                        secondLine,
                        delimiter,
                        charset,
                        saved[4] as Boolean,
                        saved[5] as Boolean,
                        saved.getOrNull(6) as? Boolean ?: false,
                        saved.getOrNull(7) as? Boolean ?: true,
                        saved.getOrNull(8) as? Boolean ?: true,
                    )
                } else {
                    null
                }
            }

            // Builds a parameterised equality test such as "col" = ? for the own column; branch 20
            // produces the same text.
            19 -> "${quoteIdentifier((p1 as OpCrypt).own)} = ?"
            20 -> {
                val jw = p1 as OpCrypt
                "${quoteIdentifier(jw.own)} = ?"
            }

            // A 20-byte blob reads [BLOB 20 bytes], and a 10000-character text keeps its first
            // 8192 characters plus an ellipsis. Other types pass through unchanged, and the alias
            // keeps the column's own name.
            21 -> {
                // Shows blobs as their size and truncates long text values
                val quoted = quoteIdentifier(p1 as String)
                "CASE typeof($quoted) WHEN 'blob' THEN '[BLOB '||length($quoted)||' bytes]' WHEN 'text' THEN " +
                    "(CASE WHEN length($quoted)>8192 THEN substr($quoted,1,8192)||'\u2026' ELSE $quoted END) " +
                    "ELSE $quoted END AS $quoted"
            }

            22 -> "typeof(${quoteIdentifier(p1 as String)})"
            23 -> Unit
            24 -> Unit
            25 -> {
                // Restores a saved text field: text, selection start, selection end
                val saved = p1 as List<*>
                val text = saved.getOrNull(0) as? String
                val start = saved.getOrNull(1) as? Int
                val end = saved.getOrNull(2) as? Int
                // The list must have exactly three entries with text of at most 16384 characters;
                // otherwise the restore yields null.
                if (saved.size == 3 && text != null && text.length <= 16384 && start != null && end != null) {
                    TextFieldValue(text, TextRange(start, end))
                } else {
                    null
                }
            }

            26 -> Unit
            27 -> Unit
            28 -> {
                d3.b0_2.u(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }

            else -> String.format(Locale.ROOT, "%02x", (p1 as Byte).toInt() and 0xff)
        }
}
