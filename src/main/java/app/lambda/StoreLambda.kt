/*
 * Acts as one of many small one-argument functions, chosen by the constructor's case index, so a
 * single class can serve for bookmark text encoding, byte-to-hex formatting, ledger table cleanup
 * and row loading, spreadsheet cell and formula checks, and text extraction. Each call casts its
 * untyped argument to the type its case expects, so a wrong argument type throws
 * ClassCastException. Cases 1 and 2 form a round trip between a FileBookmark and one tab-separated
 * line of four fields. Any index without its own branch, whether negative or above 28, falls
 * through to the TextWrapper read at the end.
 */
package app.lambda

import app.ledger.FileEntry
import database.FileBookmark
import database.decodeString
import docx.OfficeUtils
import ooxml.XmlDom
import xlsx.CharValue
import xlsx.FormulaUtil
import xlsx.NoneKind
import xlsx.TextValue
import xlsx.TextWrapper
import xlsx.Value
import java.io.InputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.w3c.dom.Element

/**
 * caseIndex is fixed for the instance's lifetime, so each instance always behaves as exactly one
 * of the functions below.
 */
class StoreLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when(caseIndex){
            0 -> {
                val args = p0 as List<Any?>
                // The first two list elements must be an Int and a Float; the whole list, with
                // start offset 0, also goes to ListValueSupplier.
                return SourceState(args[0] as Int, args[1] as Float, ListValueSupplier(args, 0))
            }
            1 -> {
                val entry = p0 as FileBookmark
                // Kind, value and label are URL-encoded as UTF-8, so a tab inside them becomes %09
                // and a space becomes +, and the joined line keeps exactly the four columns that
                // case 2 splits on; createdAt is a plain number and is left as is.
                return listOf(entry.createdAt.toString(), URLEncoder.encode(entry.kind, StandardCharsets.UTF_8.name()), URLEncoder.encode(entry.value, StandardCharsets.UTF_8.name()), URLEncoder.encode(entry.label, StandardCharsets.UTF_8.name())).joinToString("\t")
            }
            2 -> {
                // Any malformed line yields null instead of throwing, so bad lines can be skipped.
                val parts = (p0 as String).split('\t')
                // A line with an extra or a missing tab is rejected here.
                if (parts.size != 4) {
                    return null
                }
                val createdAt = parts[0].toLongOrNull()
                if (createdAt == null) {
                    return null
                }
                // A field that is blank after decoding rejects the whole line, so a parsed
                // bookmark always has non-blank kind, value and label.
                val kind = parts[1].decodeString().ifBlank { null }
                if (kind == null) {
                    return null
                }
                val value = parts[2].decodeString().ifBlank { null }
                if (value == null) {
                    return null
                }
                val label = parts[3].decodeString().ifBlank { null }
                if (label == null) {
                    return null
                }
                return FileBookmark(createdAt, kind, value, label)
            }
            3 -> {
                // Gives two lowercase hex digits per byte, and a negative byte prints as unsigned:
                // 10 gives "0a" and -1 gives "ff". Cases 4, 5 and 14 do the same.
                return "%02x".format(p0 as Byte)
            }
            4 -> {
                return "%02x".format(p0 as Byte)
            }
            5 -> {
                return "%02x".format(p0 as Byte)
            }
            14 -> {
                return "%02x".format(p0 as Byte)
            }
            6 -> {
                val text = p0 as String
                // Cases 6 and 9 accept any non-empty string, including whitespace only; case 10
                // instead rejects strings that are only whitespace.
                return text.length > 0
            }
            7 -> {
                // Each element is joined through its toString, so a null element appears as
                // "null".
                val joinToString = (p0 as List<*>).joinToString("/")
                // Strips control characters from the joined path
                return Regex("[\\x00-\\x1f]").replace(joinToString, "")
            }
            8 -> {
                val intent = (p0 as String)
                // Keeps only the text before the first '#', trimmed; with no '#' the whole string
                // is trimmed, so " a#b " gives "a".
                return intent.substringBefore('#').trim()
            }
            9 -> {
                val text = p0 as String
                return text.length > 0
            }
            10 -> {
                return !(p0 as String).isBlank()
            }
            11 -> {
                val conn = p0 as f8.a_2
                // Only rows with favorite = 0 are deleted, so favorite entries survive.
                val statement = conn.p0("DELETE FROM file_entry WHERE favorite = 0")
                try {
                    statement.m0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            12 -> {
                val conn = p0 as f8.a_2
                // Removes source_document rows that no file_entry row still refers to by
                // sourceUri, such as those left behind after case 11 deletes non-favorite entries.
                val statement = conn.p0("DELETE FROM source_document WHERE sourceUri NOT IN (SELECT sourceUri FROM file_entry)")
                try {
                    statement.m0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            13 -> {
                val conn = p0 as f8.a_2
                val statement = conn.p0("SELECT * FROM file_entry")
                try {
                    val indexColumn1 = w7.u_2.R(statement, "id")
                    val indexColumn2 = w7.u_2.R(statement, "contentHash")
                    val indexColumn3 = w7.u_2.R(statement, "displayName")
                    val indexColumn4 = w7.u_2.R(statement, "sizeBytes")
                    val indexColumn5 = w7.u_2.R(statement, "mimeType")
                    val indexColumn6 = w7.u_2.R(statement, "extension")
                    val indexColumn7 = w7.u_2.R(statement, "sourceUri")
                    val indexColumn8 = w7.u_2.R(statement, "firstOpenedAt")
                    val indexColumn9 = w7.u_2.R(statement, "lastOpenedAt")
                    val indexColumn10 = w7.u_2.R(statement, "openCount")
                    val indexColumn11 = w7.u_2.R(statement, "favorite")
                    val indexColumn12 = w7.u_2.R(statement, "lastLocationKind")
                    val indexColumn13 = w7.u_2.R(statement, "lastLocationValue")
                    val indexColumn14 = w7.u_2.R(statement, "lastLocationLabel")
                    val indexColumn15 = w7.u_2.R(statement, "bookmarks")
                    val indexColumn16 = w7.u_2.R(statement, "trialConsumed")
                    val list = ArrayList<FileEntry>()
                    while (statement.m0()) {
                        // The mimeType, extension and three lastLocation columns are checked for
                        // null before reading; openCount is narrowed to Int, and favorite and
                        // trialConsumed treat any non-zero integer as true, so a stored 2 reads as
                        // true.
                        val item = FileEntry( statement.getLong(indexColumn1), statement.W(indexColumn2), statement.W(indexColumn3), statement.getLong(indexColumn4), if (statement.isNull(indexColumn5)) { null } else { statement.W(indexColumn5) }, if (statement.isNull(indexColumn6)) { null } else { statement.W(indexColumn6) }, statement.W(indexColumn7), statement.getLong(indexColumn8), statement.getLong(indexColumn9), statement.getLong(indexColumn10).toInt(), (statement.getLong(indexColumn11).toInt() != 0), if (statement.isNull(indexColumn12)) { null } else { statement.W(indexColumn12) }, if (statement.isNull(indexColumn13)) { null } else { statement.W(indexColumn13) }, if (statement.isNull(indexColumn14)) { null } else { statement.W(indexColumn14) }, statement.W(indexColumn15), (statement.getLong(indexColumn16).toInt() != 0), )
                        list.add(item)
                    }
                    // An empty table gives an empty list, never null.
                    return list
                } finally {
                    statement.close()
                }
            }
            15 -> {
                // A new TrialSlotCountQuery is created on every call and gets the argument
                // unchanged.
                return app.ledger.TrialSlotCountQuery().invoke(p0)
            }
            16 -> {
                // Cases 16 and 17 are identical stream reads.
                return OfficeUtils.readStream(p0 as InputStream)
            }
            17 -> {
                return OfficeUtils.readStream(p0 as InputStream)
            }
            18 -> {
                val match = p0 as ie.h_2
                return match.b()
            }
            19 -> {
                val element = p0 as Element
                return XmlDom.getTextContent(element)
            }
            20 -> {
                val match = p0 as ie.h_2
                return ie.t_2.U0(match.a()[1] as String)
            }
            21 -> {
                // True only for the NoneKind singleton; an empty TextValue gives false here,
                // unlike case 23.
                return (p0 as Value) == NoneKind
            }
            22 -> {
                val cell = p0 as Value
                // Cases 22 and 23 are exact complements: a cell is empty when it is NoneKind or a
                // zero-length TextValue, so a TextValue of " " counts as filled.
                return cell != NoneKind && (cell !is TextValue || cell.value.length != 0)
            }
            23 -> {
                val cell = p0 as Value
                return cell == NoneKind || (cell is TextValue && cell.value.length == 0)
            }
            24 -> {
                val token = p0 as String
                // The prefix check ignores case, so "_XLFN.CONCAT" also passes, and the substring
                // drops the six prefix characters.
                if (token.startsWith("_xlfn.", true)) {
                    val i = token.substring(6)
                    val set = FormulaUtil.functionNames
                    val y3 = i.uppercase(Locale.ROOT)
                    // The name is looked up upper-cased but returned in its original case, so
                    // "_xlfn.concat" gives "concat" when functionNames holds "CONCAT", and null
                    // otherwise.
                    if (set.contains(y3))
                        return i
                }
                return null
            }
            25 -> {
                val uV = p0 as CharValue
                // Turns the single character into a one-character String.
                return uV.character.toString()
            }
            26 -> {
                val uV = p0 as TextWrapper
                // Cases 26 to 28 and the default branch all return the wrapper's text unchanged.
                return uV.text
            }
            27 -> {
                val uV = p0 as TextWrapper
                return uV.text
            }
            28 -> {
                val uV = p0 as TextWrapper
                return uV.text
            }

        }
        // Every index without a branch above ends here and requires a TextWrapper argument.
        val uV = p0 as TextWrapper
        return uV.text
    }
}
