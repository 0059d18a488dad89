/*
 * Gathers file-format helpers in one object: XMP metadata extraction into an EntryCollector, X.509
 * certificate loading and description, binary plist header sniffing, timestamp conversion, bounds
 * checks on boxes and byte windows, and reading of a header with folder and file records into an
 * ArchiveEntryStream2. The methods keep no state between calls; each call builds its own buffers
 * and refs. readZipArchive is the only one whose result keeps a resource open: its returned
 * stream's closer holds the RandomAccessFile, and every entry's extractor reads through that same
 * file and a set of shared refs. Most failures surface as exceptions, while toEpochMillis returns
 * null instead.
 */
package app.document2

import app.document.DocumentUtils
import app.navigation.wrapFailure
import app.office.format.CivilDates
import app.viewer.ActionDispatcher4
import constants.ArrayUtils
import constants.CollectionUtils
import constants.CollectionUtils2
import constants.MapUtils
import app.coroutine.jobs.HashUtil
import geom.IntRef
import geom.LongRef
import geom.ObjectRef
import geom2.Failure
import geom2.Pair2
import geom2.Unit
import odf.ChainedComparator
import office.util.parseXml
import ooxml.XmlParseLimits
import text3.StringUtils
import text3.StringUtils2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.RandomAccessFile
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Locale

object FileParsers {
	/**
	 * primary, secondary and DEFAULT2 all point back at this same object, so they are aliases
	 * rather than separate instances.
	 */
	val primary = FileParsers
	val secondary = FileParsers
	/**
	 * Pairs each ArchiveFormat2 with the FileKind2 set it counts as; OleCompound is the one format
	 * mapped to two kinds, Document and MAIL.
	 */
	val entries: Array<Pair2<ArchiveFormat2, Set<FileKind2>>>
	val DEFAULT2: FileParsers
	init {
		entries = arrayOf(
			Pair2(ArchiveFormat2.Zip, setOf(FileKind2.Archive)),
			Pair2(ArchiveFormat2.OleCompound, setOf(FileKind2.Document, FileKind2.MAIL)),
			Pair2(ArchiveFormat2.Rar4, setOf(FileKind2.StoreArchive)),
			Pair2(ArchiveFormat2.Rar5, setOf(FileKind2.StoreArchive)),
			Pair2(ArchiveFormat2.SevenZ, setOf(FileKind2.StoreArchive)),
			Pair2(ArchiveFormat2.Elf, setOf(FileKind2.Executable)),
			Pair2(ArchiveFormat2.Pe, setOf(FileKind2.Executable)),
			Pair2(ArchiveFormat2.CabinetSet, setOf(FileKind2.Archive)),
			Pair2(ArchiveFormat2.Lha, setOf(FileKind2.Archive)),
			Pair2(ArchiveFormat2.MachO, setOf(FileKind2.Executable)),
		)
		DEFAULT2 = FileParsers
	}
	fun readXmpMetadata(collector: EntryCollector, source: MetadataSource, bytes: ByteArray) {
		val limits = collector.limits
		// Inputs above 4 MiB (4194304 bytes) are refused with IllegalArgumentException before any
		// parsing starts.
		require(bytes.size <= 4194304)
		// Each slot pairs a namespace URI with a table from its XMP property names to the keys the
		// handler reports, e.g. dc:creator becomes "artist" and tiff:Make becomes "camera_make".
		val namespaces = arrayOfNulls<Pair2<String, Map<String, String>>>(4)
		val dublinCore = MapUtils.pairsToMap(Pair2("title", "title"), Pair2("creator", "artist"), Pair2("rights", "copyright"), Pair2("description", "description"), Pair2("subject", "keywords"))
		namespaces[0] = Pair2("http://purl.org/dc/elements/1.1/", dublinCore)
		val xmpBasic = MapUtils.pairsToMap(Pair2("Rating", "rating"), Pair2("CreateDate", "created"), Pair2("ModifyDate", "modified"))
		namespaces[1] = Pair2("http://ns.adobe.com/xap/1.0/", xmpBasic)
		val tiff = MapUtils.pairsToMap(Pair2("Orientation", "orientation"), Pair2("Make", "camera_make"), Pair2("Model", "camera_model"), Pair2("Software", "software"))
		namespaces[2] = Pair2("http://ns.adobe.com/tiff/1.0/", tiff)
		// Both xmp:CreateDate and exif:DateTimeDigitized map to "created", so either property
		// feeds the same output key.
		val exif = MapUtils.pairsToMap(Pair2("ISOSpeedRatings", "iso"), Pair2("ExposureTime", "exposure_seconds"), Pair2("FNumber", "aperture"), Pair2("FocalLength", "focal_length"), Pair2("DateTimeOriginal", "date"), Pair2("DateTimeDigitized", "created"))
		namespaces[3] = Pair2("http://ns.adobe.com/exif/1.0/", exif)
		val namespaceMap = MapUtils.pairsToMap(*namespaces)
		// counterRef, items and valueRef are mutable holders given to RelationshipsHandler for use
		// during parse callbacks; they live only for this call.
		val counterRef = IntRef()
		val items = ArrayList<ListItemSpec>()
		val valueRef = ObjectRef<String?>()
		val stream = ByteArrayInputStream(bytes)
		val handler = RelationshipsHandler(collector, counterRef, namespaceMap, items, valueRef, source)
		// Math.min(20000, 20000) is simply 20000.
		val parseLimits = XmlParseLimits(12, Math.min(20000, 20000), 12, false)
		parseXml(stream, handler, parseLimits)
	}
	/**
	 * Builds a display summary of one certificate, passing index through unchanged; optional
	 * extensions that throw on access are treated as absent rather than failing the call.
	 */
	fun describeCertificate(certificate: X509Certificate, index: Int): CertInfo {
		// The clock is read once so that validity and daysLeft are judged against the same
		// instant.
		val currentTimeMillis = System.currentTimeMillis()
		var keySize = "unknown"
		val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
		val sha256 = certificateFingerprint("SHA-256", certificate)
		val sha1 = certificateFingerprint("SHA-1", certificate)
		try {
			val publicKey = certificate.publicKey
			// RSA keys report the modulus bit length and EC keys the curve order bit length; any
			// other key type, or an exception while reading the key, leaves "unknown".
			if (publicKey is RSAPublicKey) {
				keySize = (publicKey.modulus.bitLength().toString() + " bit")
			} else if (publicKey is ECPublicKey) {
				keySize = (publicKey.params.order.bitLength().toString() + " bit")
			}
		} catch (e: Exception) {
			// the key size stays "unknown"
		}
		val labels = DialogContent.NONE
		val notBefore = certificate.notBefore.time
		val notAfter = certificate.notAfter.time
		val valid = Validity.Valid
		// Before notBefore gives NotYetValid and after notAfter gives Expired; the two bounds
		// themselves still count as valid.
		val validity = if (currentTimeMillis < notBefore) Validity.NotYetValid else if (currentTimeMillis > notAfter) Validity.Expired else valid
		val expiry = certificate.notAfter.time
		// Whole days remaining, rounded down by integer division, so 36 hours left gives 1; any
		// certificate that is not valid gets -1.
		val daysLeft = if (validity == valid) (expiry - currentTimeMillis) / 86400000L else -1L
		val subjectName = certificate.subjectX500Principal.getName()
		val issuerName = certificate.issuerX500Principal.getName()
		val subjectX500Principal = certificate.subjectX500Principal
		val subjectParts = parseDistinguishedName(subjectX500Principal)
		val issuerX500Principal = certificate.issuerX500Principal
		val issuerParts = parseDistinguishedName(issuerX500Principal)
		val serialNumber = certificate.serialNumber
		val serialBytes = serialNumber.toByteArray()
		// skip leading bytes that only repeat the sign
		var start = 0
		// Drops a leading 0x00 when the next byte's top bit is clear, and a leading 0xFF when the
		// next byte's top bit is set, since those bytes only carry the sign; one byte always
		// remains. Example: 00 00 05 trims to 05 and FF FF 80 trims to 80, while 00 80 is kept
		// because dropping the 00 would flip the sign.
		while (start < (serialBytes.size - 1)) {
			val current = (serialBytes[start].toInt() and 0xff)
			val next = start + 1
			val nextSign = (serialBytes[next].toInt() and 0x80)
			if (current != 0 || nextSign != 0) {
				if ((current == 255) && nextSign != 0) {
				} else {
					break
				}
			}
			start = next
		}
		var trimmed = ArrayUtils.copyRange(serialBytes, start, serialBytes.size)
		if (trimmed.isEmpty()) {
			trimmed = byteArrayOf(0)
		}
		// A leading zero kept for the sign is cut for display: 00 80 prints from the single byte
		// 80, while a lone 00 stays as is.
		val serialHex = Decoder.toHexString(if (trimmed.size > 1 && trimmed[0].toInt() == 0) ArrayUtils.copyRange(trimmed, 1, trimmed.size) else trimmed)
		val validFrom = format.format(certificate.notBefore) as String
		val validUntil = format.format(certificate.notAfter) as String
		var selfSigned = false
		// Self-signed needs both equal subject and issuer names and a signature that verifies with
		// the certificate's own public key; a name match alone is not enough.
		if (certificate.subjectX500Principal == certificate.issuerX500Principal) {
			val verification: Any = try {
				certificate.verify(certificate.publicKey)
				Unit
			} catch (e: Throwable) {
				wrapFailure(e)
			}
			selfSigned = verification !is Failure
		}
		val subjectAlternativeNames: Any? = try {
			certificate.subjectAlternativeNames
		} catch (e: Throwable) {
			wrapFailure(e)
		}
		// A missing extension yields null from the getter, and a parse failure is folded into that
		// same null.
		val collection = (if (subjectAlternativeNames is Failure) null else subjectAlternativeNames) as Collection<List<Any?>>?
		val altNames: String? = if (collection == null) null else {
			val sanLabels = DialogContent.NONE
			val names = ArrayList<Pair2<Int?, String>>()
			// Each entry is a list with the name type at index 0 and the value at index 1; entries
			// without a value are skipped, and a type that is not an Int becomes null in the pair.
			for (item in collection) {
				val entry = item
				val value = CollectionUtils.safeGet(1, entry)
				var pair: Pair2<Int?, String>? = null
				if (value != null) {
					val valueText = value.toString()
					val type = CollectionUtils.safeGet(0, entry)
					val typeCode = type as? Int
					pair = Pair2(typeCode, valueText)
				}
				if (pair != null) {
					names.add(pair)
				}
			}
			// No usable names gives null rather than an empty string; otherwise each pair goes
			// through DispatchFunction2(12) and is joined one per line.
			if (names.isEmpty()) null else CollectionUtils.joinWithTransform(names, "\n", null, null, DispatchFunction2(12), 30)
		}
		val usageLabels = DialogContent.NONE
		val keyUsage = certificate.keyUsage
		val keyUsageText: String? = if (keyUsage != null) {
			val usedBits = ArrayList<Int>()
			var bit = 0
			val count = keyUsage.size
			// Only bits that are set and also have an entry in DialogContent.keyUsageNames are
			// kept, so extra trailing bits are ignored; an empty join result becomes null.
			while (bit < count) {
				if ((bit < DialogContent.keyUsageNames.size) && keyUsage[bit]) {
					usedBits.add(bit)
				}
				bit++
			}
			CollectionUtils.joinWithTransform(usedBits, ", ", null, null, DispatchFunction2(11), 30).takeIf { it.isNotEmpty() }
		} else null
		val extendedUsageLabels = DialogContent.NONE
		val extendedKeyUsage: Any? = try {
			certificate.extendedKeyUsage
		} catch (e: Throwable) {
			wrapFailure(e)
		}
		// As with the alternative names, an extended key usage that cannot be parsed is treated
		// the same as none.
		val extendedUsages = (if (extendedKeyUsage is Failure) null else extendedKeyUsage) as List<String?>?
		val extendedKeyUsageText: String? = extendedUsages?.takeIf { it.isNotEmpty() }?.let { CollectionUtils.joinWithTransform(it, ", ", null, null, DispatchFunction2(10), 30) }
		val constraintLabels = DialogContent.NONE
		val basicConstraints = certificate.basicConstraints
		// getBasicConstraints returns -1 for a certificate that is not a CA, giving null, and
		// Int.MAX_VALUE when no path length limit applies; any other value is shown as the maximum
		// path length.
		val constraints: String? = if (basicConstraints != -1) {
			if (basicConstraints != Int.MAX_VALUE) {
				HashUtil.surround(basicConstraints, "CA: true (max path length ", ")")
			} else {
				"CA: true (no path length limit)"
			}
		} else null
		val sigAlgName = certificate.sigAlgName
		val algorithm = certificate.publicKey.algorithm
		val version = certificate.version
		return CertInfo(subjectName, issuerName, subjectParts, issuerParts, serialHex, validFrom, validUntil, validity, daysLeft, selfSigned, altNames, keyUsageText, extendedKeyUsageText, constraints, sigAlgName, algorithm, keySize, sha256, sha1, version, index)
	}
	/**
	 * Parses every PEM block in the file and decodes each one into an X509Certificate, keeping
	 * file order.
	 */
	fun readCertificates(file: File): ArrayList<X509Certificate> {
		val list = try {
			val marker = CertificateParser.NONE
			// RedactionException from the PEM parser is rethrown as InvalidArgumentError, so
			// callers see one error type for bad input.
			CertificateParser.parsePemCertificates(readFileBytes(file))
		} catch (e: RedactionException) {
			throw InvalidArgumentError()
		}
		val factory = CertificateFactory.getInstance("X.509")
		val certificates = ArrayList<X509Certificate>(CollectionUtils2.capacityFor(list, 10))
		val size = list.size
		var i = 0
		while (i < size) {
			val entry = list[i]
			val bytes = entry
			// A block that is not a valid certificate makes generateCertificate throw, which
			// aborts the whole read; no partial list is returned.
			val certificate = factory.generateCertificate(ByteArrayInputStream(bytes))
			certificates.add(certificate as X509Certificate)
			i++
		}
		return certificates
	}
	/**
	 * Reads an unsigned 64-bit value as two 32-bit halves, with the word at offset as the low half
	 * and the word 4 bytes later as the high half, then advances offset by 8; the window is length
	 * bytes from start.value.
	 */
	fun readLong64(offset: IntRef, start: IntRef, length: Int, bytes: ByteArray): Long {
		var position: Int = offset.value
		// Makes sure all 8 bytes lie inside the window: with start 0 and length 16, the last
		// allowed offset is 8.
		require(position <= ((start.value + length) - 8))
		position += 4
		val value = (((DocumentUtils2.readUInt32At(bytes, position, true)).toLong() shl 32) or (DocumentUtils2.readUInt32At(bytes, offset.value, true)).toLong())
		offset.value = offset.value + 8
		// A value with the top bit set comes out negative and is rejected, so callers only get 0
		// up to Long.MAX_VALUE; offset has already moved past the bytes when this fails.
		require(value >= 0L)
		return value
	}
	fun detectArchiveType(file: File, typeHint: String?, nameOverride: String?): FileKind2 {
		val name = nameOverride ?: file.getName()
		val rarPartPattern = MultiPartArchives.rarPartPattern
		val part = MultiPartArchives.parseName(name)
		// For a name parsed as a SevenZ part, the numeric suffix decides: "backup.7z.003" has the
		// stem "backup.7z" and the suffix 3, which lies in 1 to 256, so it is an Archive without
		// reading the file. The stem check only matters when the last extension is a known kind;
		// an unknown extension passes on its own.
		if (part != null && part.kind == ArchiveFormat2.SevenZ) {
			val detector = FileTypeDetector2
			val extension = ByteReader2.extensionOf(name)
			val containerTypes = FileSignatures.containerTypes
			if (FileSignatures.kindForExtension(extension) == null || StringUtils2.endsWithIgnoreCase(StringUtils.beforeLast(name, '.', name), ".7z", true)) {
				val number = StringUtils2.parseIntOrNullValue(StringUtils.afterLast(name, '.', name))
				if (number != null) {
					val partNumber = number.toInt()
					if (1 <= partNumber && partNumber < 257) {
						return FileKind2.Archive
					}
				}
			}
		}
		// Everything else, including part numbers 0 or above 256, goes to content-based detection
		// with the original hint and override.
		return FileTypeDetector2.detectFile(file, typeHint, nameOverride)
	}
	/**
	 * Fails as Malformed unless at least count bytes remain between the box's position and its
	 * limit; nothing is consumed.
	 */
	fun requireBytes(box: Box, count: Int) {
		if (box.limit() - box.position() < count) {
			failWith(FailureReason2.Malformed)
		}
	}
	/**
	 * Reads at most the first 8 bytes of the file and checks them for the binary plist signature;
	 * a file shorter than 6 bytes never matches.
	 */
	fun isBinaryPlist(file: File): Boolean {
		val stream = (RandomAccessFileStream(0L, file))
		val result: Boolean
		try {
			val buffer = ChunkedOutputStream(Math.min(8, 8192), 1)
			val chunkSize = Math.min(8, 8192)
			val chunk = ByteArray(chunkSize)
			// read at most the first 8 bytes
			while (true) {
				val buffered = buffer.count
				if (buffered >= 8) {
					break
				}
				// Asks only for the bytes still missing, so the buffer never grows past 8.
				val read = stream.read(chunk, 0, Math.min(chunkSize, 8 - buffered))
				if (read < 0) {
					break
				}
				// A zero-length read falls back to a single-byte read on the underlying file, so a
				// stream that keeps returning 0 cannot spin the loop forever.
				if (read == 0) {
					val single = stream.file.read()
					if (single < 0) {
						break
					} else {
						buffer.write(single)
						continue
					}
				} else {
					buffer.write(chunk, 0, read)
				}
			}
			val bytes = buffer.toByteArray()
			result = hasBplistHeader(bytes)
		} catch (throwable: Throwable) {
			// On any failure, closeFinally closes the stream with the original throwable, and that
			// throwable is rethrown unchanged.
			try {
				throw throwable
			} finally {
				DocumentUtils.closeFinally(stream, throwable)
			}
		}
		// The success path closes the stream here, because the catch block only runs on failure.
		stream.close()
		return result
	}
	fun formatTimeZoneSuffix(stamp: Stamp): String {
		// UTC wins over any tzid; a stamp with neither gets an empty suffix.
		if (stamp.utc) {
			return " (UTC)"
		}
		val tzid = stamp.tzid
		if (tzid != null) {
			return " (" + tzid + ")"
		}
		return ""
	}
	fun addDimensions(collector: EntryCollector, width: Long, height: Long, source: MetadataSource) {
		// Both sides must lie in 1 to 2147483647; a zero, negative or larger value silently drops
		// the entry instead of failing.
		if (1L <= width && width < 2147483648L && 1L <= height && height < 2147483648L) {
			collector.add("dimensions", Dimensions(width, height), MetadataLevel.Technical, source)
		}
	}
	/**
	 * Returns the single Box in list whose name matches, and the list must hold only Box instances
	 * or the cast throws. No match and two or more matches both fail as Malformed, so a list with
	 * two entries named "x" is rejected for "x".
	 */
	fun findEntryByName(name: String, list: ArrayList<*>): Box {
		var matches = 0
		var found: Any? = null
		var index = 0
		while (true) {
			if (index < list.size) {
				val candidate = list[index]
				val entry = candidate as Box
				if (entry.name != name) {
					index++
					continue
				}
				if (matches == 0) {
					matches = 1
					found = candidate
					index++
					continue
				} else {
					// a second match makes the name ambiguous
					found = null
					break
				}
			}
			if (matches != 0) {
				break
			}
			found = null
			break
		}
		val box = found as Box?
		if (box == null) {
			failWith(FailureReason2.Malformed)
		}
		return box
	}
	/**
	 * Compares the leading bytes with the ASCII text "bplist" at each index that
	 * StringUtils.indicesOf yields; bytes after those are not checked.
	 */
	fun hasBplistHeader(bytes: ByteArray): Boolean {
		if (bytes.size >= 6) {
			val indices = StringUtils.indicesOf("bplist")
			for (index in indices) {
				if (bytes[index].toInt() != ("bplist"[index]).code) {
					return false
				}
			}
			return true
		}
		return false
	}
	/**
	 * Converts a Stamp to Unix milliseconds and returns null, rather than throwing, for anything
	 * it cannot resolve.
	 */
	fun toEpochMillis(stamp: Stamp, zone: ZoneId?, resolveZone: (String) -> ZoneId?): Long? {
		try {
			val dateOnly = stamp.dateOnly
			val day = stamp.day
			val month = stamp.month
			val year = stamp.year
			// A date-only stamp becomes midnight UTC of that day and ignores both zone and tzid.
			if (dateOnly) {
				return CivilDates.toEpochDay2(year, month, day) * 86400000L
			}
			val hour = stamp.hour
			// Only 0–23, 0–59 and 0–59 pass; a leap second of 60 or any other out-of-range field
			// falls through to require(false), and the catch turns that exception into null.
			if (hour in 0..23) {
				val minute = stamp.minute
				if (minute in 0..59) {
					val second = stamp.second
					if (second in 0..59) {
						// Local wall-clock seconds since the epoch: day 1 at 01:00:30 gives 86400
						// + 3600 + 30 = 90030.
						val seconds = (CivilDates.toEpochDay2(year, month, day) * 86400L) + (hour.toLong() * 3600L) + (minute.toLong() * 60L) + (second.toLong())
						if (stamp.utc) {
							return seconds * 1000
						}
						val tzid = stamp.tzid
						var resolved: ZoneId? = zone
						// A stamp's own tzid overrides the zone argument; if parseZoneId cannot
						// read it, resolveZone gets a second try with the id trimmed and a
						// trailing quote removed. An unresolved tzid yields null even when zone is
						// non-null.
						if (tzid != null) {
							resolved = parseZoneId(tzid)
							if (resolved == null) {
								resolved = resolveZone(StringUtils.removeSuffixText(StringUtils.trimmed(tzid).toString(), "\""))
							}
							if (resolved == null) {
								return null
							}
						}
						else if (resolved == null) {
							// With neither a tzid nor a zone there is nothing to place local time
							// in, so the result is null.
							return null
						}
						// The result is the value Decoder.offsetSeconds derives from the zone and
						// the local seconds, scaled to milliseconds.
						return Decoder.offsetSeconds(resolved, seconds, null).toLong() * 1000
					}
				}
			}
			require(false)
		} catch (t: Throwable) {
			return null
		}
		return null
	}
	/**
	 * Returns the absolute difference; Math.subtractExact throws ArithmeticException instead of
	 * wrapping when the gap exceeds Long.MAX_VALUE, as with Long.MAX_VALUE and -1.
	 */
	fun safeDifference(first: Long, second: Long): Long {
		if (first >= second) {
			return Math.subtractExact(first, second)
		}
		return Math.subtractExact(second, first)
	}
	/**
	 * Parses the header, folder table and file records into ArchiveEntry items that extract
	 * lazily; on success the RandomAccessFile stays open for the returned stream, and on failure
	 * it is closed before the rethrow.
	 */
	fun readZipArchive(file: File): ArchiveEntryStream2 {
		val quota = QuotaCounter(3, 0, 0L)
		val input = RandomAccessFile(file, "r")
		try {
			// The first 32-bit value must equal a fixed signature; anything else is treated as
			// damaged.
			if (readUIntLE(input) != 1178817357L) {
				throwDamagedArchive()
			}
			readUIntLE(input)
			val cabinetSize = readUIntLE(input)
			readUIntLE(input)
			val filesOffset = readUIntLE(input)
			readUIntLE(input)
			val versionMinor = input.readUnsignedByte()
			val versionMajor = input.readUnsignedByte()
			val folderCount = readUShortLE(input)
			val fileCount = readUShortLE(input)
			val flags = readUShortLE(input)
			readUShortLE(input)
			readUShortLE(input)
			// Either of flag bits 0 and 1 is reported as MultiCabinetException, before the version
			// and size checks run.
			if ((flags and 3) != 0) {
				throw MultiCabinetException()
			}
			if (versionMajor != 1 || versionMinor != 3) {
				throwDamagedArchive()
			}
			// Rejects unknown flag bits, a declared size larger than the file or under 36 bytes, a
			// file table that starts inside the 36-byte header or past the end, and folder counts
			// outside 1 to 4096.
			if ((flags and 7) != flags || cabinetSize > file.length() || cabinetSize < 36L || 36L > filesOffset || filesOffset > cabinetSize || 1 > folderCount || folderCount >= 4097) {
				throwDamagedArchive()
			}
			val dataReserve = IntRef()
			val folderReserve: Int
			// Flag bit 2 adds reserve areas: the header reserve is skipped here, and the folder
			// and data reserve sizes are kept for later; a header reserve over 32768 or one
			// reaching past filesOffset counts as damage.
			if ((flags and 4) != 0) {
				val headerReserve = readUShortLE(input)
				folderReserve = input.readUnsignedByte()
				dataReserve.value = input.readUnsignedByte()
				if (headerReserve > 32768) {
					throwDamagedArchive()
				}
				val filePointer = input.filePointer
				val reserve = headerReserve.toLong()
				if (filePointer > (filesOffset - reserve)) {
					throwDamagedArchive()
				}
				input.seek(input.filePointer + reserve)
			} else {
				folderReserve = 0
			}
			val folders = ArrayList<Folder>()
			var folderIndex = 0
			while (folderIndex < folderCount) {
				val filePointer = input.filePointer
				val reserve = folderReserve.toLong()
				// Each folder record takes 8 bytes plus its reserve and must end by filesOffset.
				if (filePointer > (filesOffset - 8) - reserve) {
					throwDamagedArchive()
				}
				val dataOffset = readUIntLE(input)
				val blockCount = readUShortLE(input)
				val compression = readUShortLE(input)
				if ((dataOffset > cabinetSize) || (blockCount > 32768)) {
					throwDamagedArchive()
				}
				folders.add(Folder(blockCount, compression, dataOffset))
				input.seek(input.filePointer + reserve)
				folderIndex++
			}
			// File records are read from filesOffset, wherever the folder table ended.
			input.seek(filesOffset)
			val members = ArrayList<ZipMember>()
			val limit = Math.min(fileCount, 20000)
			var nameChars = 0L
			var count = 0
			var totalSize = 0L
			while (count < limit) {
				val size = readUIntLE(input)
				val offset = readUIntLE(input)
				val folder = readUShortLE(input)
				readUShortLE(input)
				readUShortLE(input)
				val attributes = readUShortLE(input)
				// Folder values of 65533 and above are reported as MultiCabinetException.
				if (folder >= 65533) {
					throw MultiCabinetException()
				}
				// Each file must name an existing folder, keep size plus offset within 512 MiB,
				// and keep the running total within 2 GiB; writing the checks as subtractions
				// keeps them from overflowing.
				if ((folder >= folders.size) || (size > 536870912L) || ((offset > 536870912L - size) || (totalSize > 2147483648L - size))) {
					throw DecodingLimitException()
				}
				totalSize += size
				// Bit 0x80 of the attributes is passed on to choose how readZeroTerminatedString
				// decodes the name.
				val name = readZeroTerminatedString(input, (attributes and 0x80) != 0)
				// A name that runs past cabinetSize, or that would push the total name characters
				// past 4194304, ends the read with DecodingLimitException.
				if (input.filePointer <= cabinetSize) {
					val length = name.length.toLong()
					val accepted: Int
					if (nameChars > 4194304L - length) {
						accepted = 0
					} else {
						nameChars += length
						accepted = 1
					}
					if (accepted != 0) {
						members.add(ZipMember(folder, size, offset, name))
						count++
						continue
					}
				}
				throw DecodingLimitException()
			}
			// These refs, together with the one input file, are shared by every entry's extractor,
			// so extraction works from common state rather than each entry opening its own; the
			// folder index starts at -1, which matches no folder.
			val folderIndexRef = IntRef()
			folderIndexRef.value = -1
			val decoderRef = ObjectRef<ObjectInfo?>()
			val offsetRef = LongRef()
			val keyComparator = KeyComparator(6)
			// Entries come out in the order of this sorted copy, not in the order of the records
			// in the file.
			val sorted = CollectionUtils.sortedCopy(members, ChainedComparator(29, keyComparator))
			val archiveEntries = ArrayList<ArchiveEntry>(CollectionUtils2.capacityFor(sorted, 10))
			for (member in sorted) {
				archiveEntries.add(ArchiveEntry(member.name, member.size, false, true, false, CabinetFolderExtractor(member, folderIndexRef, decoderRef, folders, input, quota, file, cabinetSize, dataReserve, offsetRef)))
			}
			// Declared files beyond the 20000 read are reported as skipped; 20005 declared files
			// gives 5.
			val skipped = Math.max(0, fileCount - 20000).toLong()
			// The closer receives decoderRef and input, so closing the returned stream is what
			// releases the file.
			val closer = ActionDispatcher4(12, decoderRef, input)
			return ArchiveEntryStream2(archiveEntries, skipped, closer)
		} catch (t: Throwable) {
			input.close()
			throw t
		}
	}
}
