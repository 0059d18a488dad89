/*
 * A single function object whose behaviour is chosen by the constructor's kind code. Each kind
 * casts its argument to the one type it expects, then reads a field, builds a value, or restores
 * state from a saved list. Kinds 9, 21, 27 and 28 return Unit, and any unlisted kind reads a
 * TabEntry id. An argument of the wrong type throws ClassCastException.
 */
package app.viewer

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.ColumnInfo
import app.document2.CsvFormat
import app.document2.DatedItem
import app.document2.OptionEntry
import app.document2.RenamePair
import app.document2.SqlNames
import ooxml.RunFormat
import ooxml.VertAlign
import pptx.TextRun
import java.nio.charset.Charset

class ColumnMapper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return (value as TextRun).bold
            1 -> return (value as TextRun).italic
            2 -> return (value as TextRun).underline
            3 -> return (value as TextRun).strikethrough
            // A null offset counts as 0, so it gives false for both kind 4 and kind 5. Kind 7
            // repeats the kind 4 test.
            4 -> return ((value as TextRun).verticalOffset ?: 0) > 0
            5 -> return ((value as TextRun).verticalOffset ?: 0) < 0
            6 -> {
                val align = if (value as Boolean) VertAlign.Baseline else VertAlign.Superscript
                return RunFormat(vertAlign = align)
            }
            7 -> return ((value as TextRun).verticalOffset ?: 0) > 0
            8 -> return (value as PickerItem).id
            9 -> return Unit
            10 -> return (value as String) == "true"
            11 -> return te.u_2.p0(value as String, "\"", false)
            // Missing dates sort last.
            12 -> return (value as DatedItem).date?.year ?: 9999
            // Month, day, hour and minute use 99 as their missing value, which is above any real
            // value of these fields.
            13 -> return (value as DatedItem).date?.month ?: 99
            14 -> return (value as DatedItem).date?.day ?: 99
            15 -> return (value as DatedItem).date?.hour ?: 99
            16 -> return (value as DatedItem).date?.minute ?: 99
            17 -> {
                val pair = value as RenamePair
                // For example, from "a" and to "b" gives "a → b".
                return "${pair.from} \u2192 ${pair.to}"
            }
            18 -> return (value as OptionEntry).id
            19 -> return (value as ListRow).id
            20 -> {
                val saved = value as List<*>
                val text = saved.getOrNull(0) as? String
                val start = saved.getOrNull(1) as? Int
                val end = saved.getOrNull(2) as? Int
                // Restores a TextFieldValue from [text, start, end]. Another size, a wrong element
                // type, or text over 16384 characters gives null instead of throwing.
                return if (saved.size == 3 && text != null && text.length <= 16384 && start != null && end != null) {
                    TextFieldValue(text, TextRange(start, end))
                } else {
                    null
                }
            }
            21 -> return Unit
            22 -> {
                val saved = value as List<*>
                val size = saved.size
                // Accepts lists of 6 to 9 elements whose first two strings total at most 16384
                // characters. Elements 4 and 5 are then cast without checks. Elements 6 to 8
                // default to false, true and true when they are absent or not Boolean.
                if (size in 6..9 && saved[0] as? String != null && saved[1] as? String != null &&
                    (saved[0] as String).length.toLong() + (saved[1] as String).length <= 16384L
                ) {
                    // An empty delimiter string falls back to a comma, and only its first
                    // character is used.
                    val delimiter = (saved[2] as String).firstOrNull() ?: ','
                    val firstRow = CsvFormat.splitRow(saved[0] as String, delimiter)
                    val secondRow = CsvFormat.splitRow(saved[1] as String, delimiter)
                    // Any failure here, including a name that is not a string or not a known
                    // charset, falls back to UTF-8.
                    val charset = runCatching { Charset.forName(saved[3] as String) }.getOrDefault(Charsets.UTF_8)
                    return CsvSettings(
                        firstRow,
                        secondRow,
                        delimiter,
                        charset,
                        saved[4] as Boolean,
                        saved[5] as Boolean,
                        saved.getOrNull(6) as? Boolean ?: false,
                        saved.getOrNull(7) as? Boolean ?: true,
                        saved.getOrNull(8) as? Boolean ?: true,
                    )
                }
                return null
            }
            // Negative bytes are formatted as unsigned, so -1 gives "ff" and 10 gives "0a".
            23 -> return String.format("%02x", value as Byte)
            // Builds a quoted-column "= ?" fragment for a bound parameter.
            24 -> return SqlNames.quote((value as ColumnInfo).name) + " = ?"
            25 -> {
                // The quoted name is also used as the alias, so the result column keeps its
                // original name. Text longer than 8192 characters is cut to 8192 and ends with an
                // ellipsis.
                val column = SqlNames.quote(value as String)
                // Blobs are summarized and long text is truncated.
                return "CASE typeof($column) WHEN 'blob' THEN '[BLOB '||length($column)||' bytes]' WHEN 'text' THEN (CASE WHEN length($column)>8192 THEN substr($column,1,8192)||'\u2026' ELSE $column END) ELSE $column END AS $column"
            }
            26 -> return "typeof(" + SqlNames.quote(value as String) + ")"
            27 -> return Unit
            28 -> return Unit
            else -> return (value as TabEntry).id
        }
    }
}
