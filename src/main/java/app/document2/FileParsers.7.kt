package app.document2

import app.office.format.CivilDates
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import odf.StyleCatalog

object FileParsers {
    /** Interlaced row passes as (first row, row step). */
    @JvmField
    val secondary = arrayOf(
        Pair(0, 8), Pair(4, 8), Pair(2, 4), Pair(1, 2)
    )

    @JvmStatic
    fun findBox(type: String, boxes: ArrayList<Box3>): Box3? {
        val matches = boxes.filter {
            it.type == type
        }
        // A repeated box type is malformed. An absent box gives null.
        if (matches.size > 1) failWith(FailureReason2.Malformed)
        return matches.firstOrNull()
    }

    @JvmStatic
    fun parseLongGroup(match: MatchResult, index: Int): Long {
        val str = match.groupValues[index]
        // An absent regex group counts as zero.
        return if (str.isEmpty()) "0".toLong() else str.toLong()
    }

    @JvmStatic
    fun parseIsoDateTime(stamp: Stamp?, duration: String?): Stamp? {
        val zoneResolver = resolveCalendarTimeZone
        if (stamp == null || duration == null) return null
        val tzid = stamp.tzid
        val utc = stamp.utc
        val dateOnly = stamp.dateOnly
        return runCatching {
            val match = Regex("\\+?P(?:([0-9]+)W|(?:([0-9]+)D)?(?:T(?:([0-9]+)H)?(?:([0-9]+)M)?(?:([0-9]+)S)?)?)").matchEntire(duration) ?: return null
            val groups = match.groupValues.drop(1)
            // A bare "P" or "PT" matches the pattern but carries no component, so it is rejected.
            if (groups.isEmpty() || groups.all { it.isEmpty() }) {
                return null
            }
            // Weeks count as seven days. "P2W" gives 14 and "P3D" gives 3. Any exception from
            // these calls makes the result null through runCatching.
            val dayCount = addExact(
                multiplyExact(parseLongGroup(match, 1), 7),
                parseLongGroup(match, 2)
            )
            val timeSeconds = addExact(
                addExact(
                    multiplyExact(parseLongGroup(match, 3), 3600),
                    multiplyExact(parseLongGroup(match, 4), 60)
                ),
                parseLongGroup(match, 5)
            )
            // A date-only stamp takes whole days only, so "PT1H" yields null.
            if (dateOnly && timeSeconds != 0L) return null
            val epochDay = CivilDates.toEpochDay2(stamp.year, stamp.month, stamp.day)
            val hours = stamp.hour.toLong()
            val minutes = stamp.minute.toLong()
            val seconds = stamp.second.toLong()
            val epochSecond = (epochDay * 86400) + (hours * 3600) + (minutes * 60) + seconds
            val zone = if (!utc && !dateOnly && tzid != null) {
                // If neither the direct parse nor the resolver yields a zone, the whole result is
                // null.
                parseZoneId(tzid) ?: zoneResolver(tzid.trim().removeSurrounding("\"")) ?: return null
            } else null
            // With a zone, the day shift is applied in local time and converted back through the zone's rules.
            val shifted = zone != null && !dateOnly
            val daySeconds = multiplyExact(dayCount, 86400)
            val total = if (zone == null || !shifted) {
                addExact(addExact(epochSecond, daySeconds), timeSeconds)
            } else {
                val start = FontParsing.localToEpochSecond(zone, epochSecond, null)
                addExact(
                    FontParsing.localToEpochSecond(zone, addExact(epochSecond, daySeconds), FontParsing.offsetAt(zone, start)),
                    timeSeconds
                )
            }
            // Floor division, so negative totals land on the earlier day. For total = -1,
            // truncation gives 0, the sign test steps back to -1, and secOfDay becomes 86399.
            val epochDays = (total / 86400).let {
                if ((total xor 86400L) < 0 && it * 86400 != total) it - 1 else it
            }
            // An out-of-range day throws here, and runCatching turns that into a null result.
            require(epochDays in -365243219162L until 365241780472L)
            val civil = CivilDates.civilFromEpochDay(epochDays)
            val secOfDay = (total - (epochDays * 86400)).toInt()
            // A zone-shifted result is stated in UTC, so the zone id is dropped.
            stamp.copy(
                year = civil.year, month = civil.month, day = civil.day,
                hour = secOfDay / 3600, minute = secOfDay / 60 % 60,
                utc = if (shifted) true else utc, tzid = if (shifted) null else tzid,
                second = secOfDay % 60
            )
        }.getOrNull()
    }

    @JvmStatic
    fun failWith(reason: FailureReason2): Nothing = throw MediaParseException(reason)

    @JvmStatic
    fun failMalformedArchive(): Nothing = throw ArchiveException(ArchiveError.Malformed)

    @JvmStatic
    @Throws(KeyStoreException::class, CertificateEncodingException::class)
    fun readCertificateChain(file: File, password: CharArray?): DuplicatePolicy {
        var result: DuplicatePolicy = UnreadableKeystore
        val bytes = readFileBytes(file)
        try {
            // The structure is checked before the KeyStore parses it, and a bad encoding is
            // reported as an invalid argument.
            Asn1Reader.validate(bytes)
        } catch (e: Asn1Exception) {
            throw InvalidArgumentError()
        }
        val keyStore = KeyStore.getInstance("PKCS12")
        try {
            ByteArrayInputStream(bytes).use {
                keyStore.load(it, password)
            }
        } catch (e: IOException) {
            // A wrong password shows up as a wrapped UnrecoverableKeyException or a message naming it.
            if (e.cause !is UnrecoverableKeyException) {
                val message = e.message
                // Other load failures report the keystore as unreadable, not as a wrong password.
                if (message == null || !message.contains("password", ignoreCase = true)) return result
            }
            result = WrongPassword
            return result
        } catch (e: Exception) {
            return result
        }
        val aliases = keyStore.aliases()
        val certificates = ArrayList<X509Certificate>()
        val entryPreviews = ArrayList<Pkcs12Entry>()
        var scanned = 0
        var hasPrivateKey = false
        while (aliases.hasMoreElements()) {
            val alias = aliases.nextElement()
            // No more than 64 aliases are read.
            if (++scanned > 64) throw InvalidArgumentError()
            if (keyStore.isKeyEntry(alias)) hasPrivateKey = true
            val chain = keyStore.getCertificateChain(alias)?.toList()
                ?: listOfNotNull(keyStore.getCertificate(alias))
            val entry = Pkcs12Entry(
                alias = alias.take(4096),
                hasPrivateKey = keyStore.isKeyEntry(alias),
                chainLength = chain.size
            )
            entryPreviews += entry
            chain.filterIsInstance<X509Certificate>().forEach { x509 ->
                if (certificates.size >= 64 || x509.encoded.size > 64 * 1024) throw InvalidArgumentError()
                certificates += x509
            }
        }
        // Chains can share certificates, so duplicates are removed by SHA-256 fingerprint.
        return ListView(scanned, certificates.distinctBy { certificateFingerprint("SHA-256", it) }, entryPreviews, hasPrivateKey)
    }

    @JvmStatic
    fun parseZoneId(id: String): ZoneId? {
        val message = id.trim().removeSurrounding("\"")
        return runCatching {
            ZoneId.of(message)
        }.getOrNull() ?: run {
            // Fall back to the trailing two or three path segments, e.g. a zone id at the end of a longer path.
            val last = message.lastIndexOf('/')
            val previous = if (last > 0) message.lastIndexOf('/', last - 1) else -1
            // With fewer than two slashes there is no segment pair to try.
            if (previous < 0) return null
            // Tries the last three segments, then the last two.
            // "/usr/share/zoneinfo/Europe/Berlin" tries "zoneinfo/Europe/Berlin", then
            // "Europe/Berlin".
            for (slash in listOf(if (previous > 0) message.lastIndexOf('/', previous - 1) else -1, previous)) {
                if (slash < 0) continue
                val substring = message.substring(slash + 1)
                if (substring in ZoneId.getAvailableZoneIds()) return runCatching {
                    ZoneId.of(substring)
                }.getOrNull()
            }
            null
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readZeroTerminatedString(file: RandomAccessFile, isUtf8: Boolean): String =
        ByteArrayOutputStream().run {
            while (true) {
                // Running off the end of the file before a zero byte throws EOFException.
                val next = file.readUnsignedByte()
                if (next == 0) break
                // The string is capped at 4096 bytes, not counting the terminator.
                if (this.size() >= 4096) throw DecodingLimitException()
                write(next)
            }
            // The result always uses forward slashes as path separators.
            return@run (if (isUtf8) String(toByteArray(), Charsets.UTF_8)
            else toByteArray().let {
                // Only bytes with the high bit set switch to windows-31j. Pure ASCII decodes as
                // US-ASCII.
                if (it.any { byte -> byte.toInt() and 0x80 != 0 }) {
                    val charset = try {
                        Charset.forName("windows-31j")
                    } catch (e: UnsupportedCharsetException) {
                        throw ArchiveEncodingException("This archive needs a character encoding that is unavailable here.", e)
                    }
                    String(it, charset)
                } else {
                    String(it, Charsets.US_ASCII)
                }
            }).replace('\\', '/')
        }

    @JvmStatic
    fun buildSampleTable(catalog: StyleCatalog): ByteArray? {
        val bytes = catalog.styleElements
        val budget = catalog.resolvedCache
        val tracks = catalog.tableTemplates
        val mediaDurationMismatch = tracks.any { track ->
            if (track.ended) return@any true
            val cursor = track.cursor!!
            val expected = track.expectedCursor
            val matches = if (expected != null) {
                expected == cursor
            } else if (cursor.wait == 0L && cursor.mediaStart == 0L) {
                cursor.shown == scaleTimestamp(track.position, catalog.elapsedTime, track.timescale)
            } else {
                false
            }
            !matches || readBoxDuration(bytes, track.headerBox) != cursor.wait + cursor.shown
        }
        val currentDuration = tracks.maxOf { it.cursor!!.wait + it.cursor!!.shown }
        // Nothing is rewritten when every track and the overall duration already agree.
        if (!mediaDurationMismatch && readBoxDuration(
                bytes, catalog.declarations
            ) == currentDuration
        ) return null
        // Only ended tracks get their timing recounted. Each run of equal sample deltas is one
        // entry, so deltas 1024, 1024, 1023 give 2 entries.
        val targetCounts = tracks.filter { it.ended }.associateWith { track ->
            val sampleCount = track.sampleCount
            var count = 0
            var previous = -1L
            var index = 0L
            var previousTime = 0L
            while (index < sampleCount) {
                ProgressGuard.checkpoint(budget)
                index += 1
                val time = scaleTimestamp(
                    index * 1024L, track.timescale, track.heightPixels.toLong()
                )
                val delta = time - previousTime
                // Deltas must be positive and fit in 32 unsigned bits.
                if (delta <= 0 || delta > UInt.MAX_VALUE.toLong()) failWith(FailureReason2.TimingMismatch)
                if (delta != previous) {
                    previous = delta
                    count++
                }
                previousTime = time
                // Each entry costs 8 bytes plus a 16-byte header, capped at 16 MiB.
                if (count * 8L + 16L > 16777216) failWith(FailureReason2.MetadataLimit)
            }
            count
        }
        var projectedMetadataBytes = tracks.size * 64L + bytes.size
        for ((track, count) in targetCounts) {
            // Only growth beyond the existing timing box adds to the projection.
            projectedMetadataBytes += maxOf(0L, count * 8L + 16L - track.sampleTable.timingBox.size)
        }
        if (projectedMetadataBytes > 16777216) failWith(FailureReason2.MetadataLimit)
        // The larger of the current size and the projected size is reserved.
        budget.reserve(maxOf(bytes.size.toLong(), projectedMetadataBytes))
        return rewriteBox(
            catalog, bytes, currentDuration, targetCounts, catalog.containerBox, 1
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun RandomAccessFile.readUShortLE(): Int = readUnsignedByte() or (
            readUnsignedByte() shl 8)

    @JvmStatic
    @Throws(IOException::class)
    fun RandomAccessFile.readUIntLE(): Long = readUShortLE().toLong() or (
            readUShortLE().toLong() shl 16)

    @JvmStatic
    fun readBoxDuration(data: ByteArray, box: Box3): Long {
        val version = readVersionField(data, box, box.type == "tkhd", true)
        // In version 1 the two timestamps widen from 4 to 8 bytes. That moves the duration from 16
        // to 24 (or 20 to 28 for tkhd, which also carries a track ID and a reserved word).
        val offset = box.contentStart() + if (box.type == "tkhd") {
            if (version == 1) 28 else 20
        } else {
            if (version == 1) 24 else 16
        }
        // The whole duration field must lie inside the box.
        if (offset + (if (version == 1) 8 else 4) > box.end()) {
            failWith(FailureReason2.Malformed)
        }
        return if (version == 1) readNonNegativeLong(offset, data) else readUnsignedInt(offset, data)
    }

    @JvmStatic
    fun fillSamples(
        target: IntArray, width: Int, height: Int,
        x0: Int, y0: Int, blockW: Int, blockH: Int, interlaced: Boolean,
        indices: IntArray, palette: IntArray, skip: Int?
    ) {
        val cursor = Ref.IntRef()
        if (!interlaced) for (row in 0 until blockH) {
            fillBlock(blockW, cursor, indices, x0, y0, skip, width, height, target, palette, row)
        } else for (pass in 0 until 4) {
            val (vStart, vStep) = secondary[pass]
            for (row in vStart until blockH step vStep) {
                fillBlock(blockW, cursor, indices, x0, y0, skip, width, height, target, palette, row)
            }
        }
    }

    @JvmStatic
    fun fillBlock(
        blockW: Int, cursor: Ref.IntRef, indices: IntArray, x0: Int, y0: Int, skip: Int?,
        width: Int, height: Int, target: IntArray, palette: IntArray, row: Int
    ) {
        for (column in 0 until blockW) {
            // Once the indices run out, the remaining pixels are left untouched.
            if (cursor.element >= indices.size) break
            val value = indices[cursor.element++]
            val x = x0 + column
            val y = y0 + row
            // Skipped and out-of-bounds pixels still use up an index.
            if ((skip != null && value == skip) || x !in 0 until width || y !in 0 until height) continue
            // An index outside the palette writes 0.
            target[y * width + x] = palette.getOrNull(value) ?: 0
        }
    }
}
