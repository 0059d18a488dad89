/*
 * Maps one argument to one result, and the id fixed at construction chooses which mapping runs, so
 * each instance acts as a single-purpose function value. The mappings read header bytes, wrap
 * streams in decompressors and build XML fragments for package manifests, content types and
 * relationships. Others format database schema items, or build small value objects from ints or
 * two-element lists.
 */
package app.document2

import access.AccessDatabase
import access.JetDatabase
import access.Query
import access.TableInfo
import app.async.ConcurrentHelpers
import app.coroutine.jobs.HashUtil
import billing2.Helpers
import compress.Bzip2InputStream
import d3.d0_2
import d3.y_2
import document.render.DocxXmlUtils
import format.BoxFormatter
import g3.f0_2
import g3.k_2
import g3.q_2
import g3.w_2
import java.io.InputStream
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.InflaterInputStream
import java.util.zip.ZipEntry
import office.repair.OfficeRepair
import office.repair.XmlRecovery
import pptx.PptxTabStop
import pptx.model.PptxModel
import r3.e_2
import r3.s_2
import r3.t_2
import shared.reader.HashCombiner
import text2.HashUtils

// Several small mapping functions, selected by id.
class ResultMapper(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each case casts the argument to the type it expects, so a wrong or null argument makes the
     * cast throw; ids outside 0..28 fall to the last branch, which also needs an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            // Masking with 0xff yields the unsigned value, so a stored byte of -1 becomes 255.
            0 -> (arg as ByteHeader).bytes[2].toInt() and 0xff
            1 -> (arg as ByteHeader).bytes[3].toInt() and 0xff
            2 -> InflaterInputStream(arg as InputStream)
            3 -> Bzip2InputStream(arg as InputStream, true)
            4 -> {
                val str = arg as String
                HashCombiner.mapChecked(str, "it", str)
            }
            5 -> {
                val str = arg as String
                str.length > 0 && !str.startsWith("!") && !str.startsWith("/*") && !str.startsWith("*")
            }
            6 -> {
                val receiver = arg as d0_2
                receiver.a(y_2.e, Unit)
                Unit
            }
            7 -> Pattern.quote(arg as String)
            8 -> (arg as PptxModel.TextFormatting).renderPlainText()
            9 -> (arg as Int) + 1
            10 -> HashUtil.numbered(arg as Int, "ufoMain")
            11 -> {
                val entry = arg as String
                val strEscapeXml = XmlRecovery.escapeXml(entry)
                // Names ending in .xml get text/xml directly; other names ask
                // OfficeRepair.mediaTypeFor and fall back to application/octet-stream when it
                // returns null.
                val key = if (entry.endsWith(".xml")) {
                    "text/xml"
                } else {
                    OfficeRepair.mediaTypeFor(entry) ?: "application/octet-stream"
                }
                HashUtil.concat("<manifest:file-entry manifest:full-path=\"", strEscapeXml, "\" manifest:media-type=\"", key, "\"/>")
            }
            12 -> HashUtil.numbered(arg as Int, "repairedSheet")
            13 -> {
                val e = arg as ZipEntry
                var matches = false
                // Directories never match; for files, backslashes become slashes, so a name such
                // as word\document.xml is tested as word/document.xml.
                if (!e.isDirectory) {
                    val strM0 = e.name.replace('\\', '/')
                    val locale = Locale.ROOT
                    val lower = Helpers.toLowerLocalized(locale, "ROOT", strM0, locale, "toLowerCase(...)")
                    // A match needs an .xml or .rels ending plus either one of the fixed top-level
                    // names or a word/, xl/ or ppt/ prefix; for example xl/worksheets/sheet1.xml
                    // matches, while media/image.xml does not.
                    if ((lower.endsWith(".xml") || lower.endsWith(".rels")) &&
                        (lower == "[content_types].xml" || lower == "_rels/.rels" ||
                            lower == "content.xml" || lower == "styles.xml" || lower.startsWith("word/") ||
                            lower.startsWith("xl/") || lower.startsWith("ppt/"))
                    ) {
                        matches = true
                    }
                }
                matches
            }
            14 -> {
                val tab = arg as PptxTabStop
                // The position is clamped to 0..51206400 before formatting, so a negative
                // positionEmu is written as 0.
                ConcurrentHelpers.buildLongString(tab.positionEmu.coerceIn(0L, 51206400L), "<a:tab pos=\"", "\" algn=\"", tab.alignment).append("\"/>").toString()
            }
            15 -> {
                val partName = arg as String
                val str3: String
                // The content-type suffix comes from the part name: word/header1.xml gives header,
                // word/footer2.xml gives footer, and word/styles.xml falls through to its last
                // segment without .xml, giving styles; a name with no slash is used whole.
                if (partName == "word/document.xml") {
                    str3 = "document.main"
                } else if (partName.contains("header")) {
                    str3 = "header"
                } else if (partName.contains("footer")) {
                    str3 = "footer"
                } else {
                    str3 = partName.substringAfterLast('/', partName).removeSuffix(".xml")
                }
                HashUtil.concat("<Override PartName=\"/", partName, "\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.", str3, "+xml\"/>")
            }
            // The zero-based sheet index is incremented, so index 0 reaches wrapNumber as 1.
            16 -> HashUtil.wrapNumber((arg as Int) + 1, "<Override PartName=\"/xl/worksheets/sheet", ".xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>")
            17 -> {
                // The same one-based number is passed twice, once for the relationship Id and once
                // for the target file name.
                val iIntValue = (arg as Int) + 1
                HashUtil.wrapNumbers(iIntValue, iIntValue, "<Relationship Id=\"sheet", "\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet", ".xml\"/>")
            }
            18 -> (arg as AccessDatabase).readSchema()
            19 -> {
                val map2 = arg as Map<*, *>
                // A missing Expression becomes an empty string; the " AS " alias is appended only
                // when Name1 is present and HashUtils.prefixed returns non-null.
                val str5 = map2["Expression"] as String? ?: ""
                var alias = ""
                val str6 = map2["Name1"] as String?
                if (str6 != null) {
                    val aliased = HashUtils.prefixed(" AS ", JetDatabase.bracketName(str6))
                    if (aliased != null) {
                        alias = aliased
                    }
                }
                str5 + alias
            }
            20 -> {
                val map3 = arg as Map<*, *>
                // A missing Name1 is bracketed as an empty name; Name2, when present, supplies the
                // alias in the same way as Name1 does in case 19.
                val str7 = map3["Name1"] as String?
                val bracketed = JetDatabase.bracketName(str7 ?: "")
                var alias = ""
                val str8 = map3["Name2"] as String?
                if (str8 != null) {
                    val aliased = HashUtils.prefixed(" AS ", JetDatabase.bracketName(str8))
                    if (aliased != null) {
                        alias = aliased
                    }
                }
                DocxXmlUtils.concat(bracketed, alias)
            }
            21 -> {
                val byteValue = arg as Byte
                // Masking first keeps the hex form unsigned, so byte -1 is passed to toPaddedHex
                // as 255 with width 2.
                JetDatabase.toPaddedHex(2, byteValue.toInt() and 0xff)
            }
            22 -> {
                val table = arg as TableInfo
                table.name + ": " + table.rowCount
            }
            23 -> {
                val query = arg as Query
                val name = query.name
                // The SQL text is preferred, then limitation, and an empty string is used when
                // both are null.
                val str9 = query.sql ?: query.limitation ?: ""
                BoxFormatter.join(name, "\n", str9)
            }
            24 -> {
                val range = arg as q_2
                // Writes "[", then b, ", " and c, and ends the text with ')'.
                HashCombiner.appendAndClose(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            25 -> {
                val list = arg as List<Any?>
                // The first element must be a non-null Boolean; the second goes through the
                // saver's h function only when it is neither false nor null, and the !! on
                // restored requires that this conversion happened.
                val zBooleanValue = (list[0] as Boolean?)!!
                val obj = list[1]
                val saver = f0_2.b
                var restored: k_2? = null
                if (obj != false && obj != null) {
                    restored = (saver.h as (Any) -> Any?).invoke(obj) as k_2
                }
                w_2(restored!!.a, zBooleanValue)
            }
            26 -> k_2(arg as Int)
            27 -> e_2(arg as Int)
            28 -> {
                val entryData = arg as List<Any?>
                val obj3 = entryData[0]
                val saver = f0_2.e
                // Same pattern as case 25 with the roles swapped: element 0 is converted through
                // h, and element 1 is the non-null flag.
                val restored: s_2? = if (obj3 == false || obj3 == null) {
                    null
                } else {
                    (saver.h as (Any) -> Any?).invoke(obj3) as s_2
                }
                val value = restored!!.a
                val flag = (entryData[1] as Boolean?)!!
                t_2(value, flag)
            }
            else -> s_2(arg as Int)
        }
    }
}
