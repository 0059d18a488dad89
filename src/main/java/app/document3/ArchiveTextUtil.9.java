/*
 * Static helpers that check and decode media and archive inputs under hard limits on size, count
 * and depth. An archive metadata tree is walked recursively into a flat entry list, with running
 * totals kept in shared ref objects. Bencoded torrent metainfo is decoded into a manifest, and a
 * damaged file can optionally be salvaged. Video dimensions and a byte budget become an encode
 * configuration, and two colour readings are composed into one transform. Throwables caught in the
 * try blocks are passed to sneakyThrow.
 */
package app.document3;

import app.base.Pair2;
import app.formula.PathFilter;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.result.ResultUtils;
import app.ripple.StringUtils;
import app.ripple.StringUtils2;
import app.text.FileNames;
import app.ui.ButtonKt;
import app.util.IntRef;
import app.util.LongRef;
import app.util.ObjectRef;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class ArchiveTextUtil {

	/**
	 * Adds one entry for metaNode, then recurses into its "file" children, so parents always come
	 * before their descendants in arrayList. longRef is set to -1 once 20000 entries exist.
	 * longRef2 adds up declared sizes across the whole walk. i is the nesting depth and str is the
	 * parent path ("" at the root). j, file and the RandomAccessFile are passed through to
	 * openSection and to each ArchiveExtractTask.
	 */
	public static final void addEntry(ArrayList<ArchiveEntry> arrayList, LongRef longRef, PathFilter pathFilter, LongRef longRef2, long j, File file, RandomAccessFile randomAccessFile, MetaNode metaNode, String str, int i) {
		try {
			// This is checked at the start of every call, so once the cap is hit each later
			// sibling and child call returns at once without adding anything.
			if (arrayList.size() >= 20000) {
				longRef.value = -1L;
				return;
			}
			if (i > 32) {
				throw new VolumeLimitException();
			}
			String name = metaNode.attribute("name");
			Map map = (Map) metaNode.attributes;
			if (name == null) {
				throwDamaged();
				throw null;
			}
			// A name must be one non-empty segment of at most 4096 characters, with no slash,
			// backslash or NUL to split or escape the joined path.
			if (name.length() == 0 || name.length() > 4096 || StringUtils.contains(name, '/') || StringUtils.contains(name, '\\') || StringUtils.contains(name, (char) 0)) {
				throwDamaged();
				throw null;
			}
			// For example, parent "docs" and name "a.txt" give "docs/a.txt".
			String path = str.length() == 0 ? name : FileNames.join(str, "/", name);
			if (!pathFilter.accepts(path)) {
				throw new VolumeLimitException();
			}
			String type = metaNode.attribute("type");
			MetaNode dataNode = metaNode.child("data");
			long size = dataNode == null ? 0L : getPositiveLongProperty(dataNode, "size");
			// Each entry may declare at most 512 MiB, and all entries together at most 2 GiB. The
			// total is tested by subtraction so that adding size cannot overflow. An entry with no
			// data child counts as size 0.
			if (size > 536870912 || longRef2.value > 2147483648L - size) {
				throw new VolumeLimitException();
			}
			longRef2.value += size;
			long offset = dataNode != null ? getPositiveLongProperty(dataNode, "offset") : 0L;
			long length = dataNode != null ? getPositiveLongProperty(dataNode, "length") : 0L;
			// The section is closed straight away, so opening it only gives openSection the chance
			// to throw for this offset and length before anything is recorded.
			openSection(j, file, randomAccessFile, offset, length).close();
			// Rejects entries whose declared size is far beyond what the stored data could expand to
			if (size > Math.max(67108864L, (length <= 922337203685477L ? length : 922337203685477L) * 10000)) {
				throw new VolumeLimitException();
			}
			MetaNode encodingNode;
			String encodingStyle;
			// A missing data node, encoding child or style attribute all fall back to the generic
			// binary type.
			if (dataNode == null || (encodingNode = dataNode.child("encoding")) == null || (encodingStyle = (String) ((Map) encodingNode.attributes).get("style")) == null) {
				encodingStyle = "application/octet-stream";
			}
			// The three flags are: type "directory"; type "file" or "directory" with no link
			// attribute; and type "symlink" or "hardlink" or any link attribute. Any other or
			// missing type can set only the third flag.
			arrayList.add(new ArchiveEntry(path, size, Intrinsics.areEqual(type, "directory"), ListUtils.contains(ArrayUtils.asList(new String[]{"file", "directory"}), type) && map.get("link") == null, Intrinsics.areEqual(type, "symlink") || Intrinsics.areEqual(type, "hardlink") || map.get("link") != null, new ArchiveExtractTask(offset, length, dataNode, encodingStyle, size, j, file, randomAccessFile)));
			// Only child nodes named "file" become entries, and each one takes this entry's path
			// as its prefix.
			ArrayList<MetaNode> fileNodes = new ArrayList<>();
			for (Object child : metaNode.children) {
				if (((MetaNode) child).name.equals("file")) {
					fileNodes.add((MetaNode) child);
				}
			}
			for (MetaNode fileNode : fileNodes) {
				addEntry(arrayList, longRef, pathFilter, longRef2, j, file, randomAccessFile, fileNode, path, i + 1);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Every non-zero mask, read as an unsigned 32-bit value, must fit in the low i bits and share
	 * no bit with an earlier mask; zero masks are ignored. With i = 8, {0x0F, 0xF0} passes, {0x0F,
	 * 0x18} fails on shared bit 3, and 0x100 fails as too wide.
	 */
	public static final void checkNoOverlappingBits(int i, int[] iArr) {
		long j = 0;
		for (int i2 : iArr) {
			long j2 = i2 & 4294967295L;
			if (j2 != 0) {
				if ((j2 >>> i) != 0 && i != 32) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
				if ((j2 & j) != 0) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
				// j holds the union of the masks accepted so far.
				j |= j2;
			}
		}
	}

	/**
	 * After checkRange on j against i and 2 GiB, j2 must exceed i by at least 64 MiB, with a
	 * negative i counted as 0. For example, i = 10 MiB needs j2 of at least 74 MiB.
	 */
	public static final void validateSize(int i, long j, long j2) throws ScanFailure, FileSizeException {
		checkRange(j, i, 2147483648L);
		if (j2 < (i >= 0 ? i : 0) + 67108864L) {
			throw new ScanFailure();
		}
	}

	/**
	 * The node's "style" attribute picks the digest, and its trimmed, lower-cased text is the
	 * expected hex value. Both are handed to the ChecksumInputStream together with the stream and
	 * j. A null node, or a style that toDigestAlgorithm maps to null, gives a stream with no
	 * digest and no format check.
	 */
	public static final ChecksumInputStream createHashVerifier(InputStream inputStream, MetaNode metaNode, long j) {
		try {
			MessageDigest messageDigest;
			String digestAlgorithm = toDigestAlgorithm(metaNode != null ? (String) ((Map) metaNode.attributes).get("style") : null);
			if (digestAlgorithm != null) {
				messageDigest = MessageDigest.getInstance(digestAlgorithm);
			} else {
				messageDigest = null;
			}
			StringBuilder sb;
			String string;
			String trimmed;
			String expectedHex;
			if (metaNode != null && (sb = metaNode.text) != null && (string = sb.toString()) != null && (trimmed = StringUtils.trim(string).toString()) != null) {
				expectedHex = trimmed.toLowerCase(Locale.ROOT);
			} else {
				expectedHex = null;
			}
			if (messageDigest != null) {
				// The hex must have two characters per digest byte (64 for a 32-byte digest), and
				// each character must be a hex digit.
				if (expectedHex == null || expectedHex.length() != messageDigest.getDigestLength() * 2) {
					throwDamaged();
					throw null;
				}
				for (int i = 0; i < expectedHex.length(); i++) {
					if (ButtonKt.digitToIntOrNull(expectedHex.charAt(i), 16) == null) {
						throwDamaged();
						throw null;
					}
				}
			}
			return new ChecksumInputStream(inputStream, j, messageDigest, expectedHex);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Computes output width, height and bitrate from source width i and height i2, duration j, i3
	 * (1..60), alignments i4 and i5 (1..64), and i6, which is subtracted from the size-based
	 * bitrate. Each failed check throws CodedException with its own Rejection.
	 */
	public static final EncodeConfig computeVideoSettings(int i, int i2, long j, int i3, TranscodeOptions transcodeOptions, int i4, int i5, int i6) {
		try {
			Rejection rejection = Rejection.UnsafeDimensions;
			if (i < 16 || i2 < 16 || (long) i * i2 > 12582912L || transcodeOptions.maxDimension < 32 || transcodeOptions.maxDimension > 1920 || i4 < 1 || i4 > 64 || i5 < 1 || i5 > 64) {
				throw new CodedException(rejection);
			}
			if (j <= 0 || j > 21600000000L) {
				throw new CodedException(Rejection.UnknownDuration);
			}
			// The scale never exceeds 1, so sources are only shrunk. For example, 3840x2160 with
			// maxDimension 1920 scales by 0.5 to 1920x1080, and alignment 2 leaves that unchanged.
			double dMin = Math.min(1.0d, (double) transcodeOptions.maxDimension / Math.max(i, i2));
			// Scaled size, rounded down to the required alignment
			int width = ((int) (i * dMin)) / i4 * i4;
			int height = ((int) (i2 * dMin)) / i5 * i5;
			if (width < 16 || height < 16) {
				throw new CodedException(rejection);
			}
			long pixels = (long) width * height;
			// The aligned output may hold at most 3,686,400 pixels; 1920x1080 has 2,073,600.
			if (pixels > 3686400L) {
				throw new CodedException(rejection);
			}
			if (1 > i3 || i3 >= 61) {
				throw new CodedException(Rejection.UnsupportedVideo);
			}
			Long l = transcodeOptions.targetBytes;
			// Without a target, 268,435,456 bytes is used. Any target must lie in
			// 16,384..268,435,456 inclusive.
			long jLongValue = l != null ? l.longValue() : 268435456L;
			Rejection rejection2 = Rejection.TargetTooSmall;
			if (16384 > jLongValue || jLongValue >= 268435457) {
				throw new CodedException(rejection2);
			}
			// The quality bitrate is pixels × i3 × the preset's bits per pixel, clamped to
			// 64,000..20,000,000.
			int qualityBitrate = ResultUtils.coerceIn(ButtonKt.roundToInt(pixels * i3 * transcodeOptions.preset.bitsPerPixel), 64000, 20000000);
			// Keeps 85% of the target minus 8192 bytes, converts to bits, scales by 1,000,000 over
			// j, then subtracts i6. For example, target 10,000,000, j 60,000,000 and i6 128,000
			// give 67,934,464 × 1,000,000 / 60,000,000 − 128,000 ≈ 1,004,241.
			long budgetBitrate = (long) ((jLongValue * 0.85d - 8192) * 8 * 1000000 / j - i6);
			if (budgetBitrate < 32000L) {
				throw new CodedException(rejection2);
			}
			// The lower bitrate wins. qualityBitrate is capped at 20,000,000, so the int cast
			// cannot overflow.
			return new EncodeConfig(width, height, i3, (int) Math.min(qualityBitrate, budgetBitrate), jLongValue);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Skips combining marks, variation selectors, skin tone modifiers and tag characters
	public static int skipEmojiModifiers(int i, String str) {
		int iCodePointAt;
		// Returns the index of the first code point at or after i that is none of the listed
		// kinds, or str.length() if every one is. Stepping by Character.charCount keeps surrogate
		// pairs whole, so supplementary code points are tested as single values.
		for (; i < str.length(); i += Character.charCount(iCodePointAt)) {
			iCodePointAt = Character.codePointAt(str, i);
			int type = Character.getType(iCodePointAt);
			if (type != Character.NON_SPACING_MARK && type != Character.COMBINING_SPACING_MARK && type != Character.ENCLOSING_MARK
					&& (65024 > iCodePointAt || iCodePointAt >= 65040)
					&& (917760 > iCodePointAt || iCodePointAt >= 918000)
					&& (127995 > iCodePointAt || iCodePointAt >= 128000)
					&& (917536 > iCodePointAt || iCodePointAt >= 917632)) {
				break;
			}
		}
		return i;
	}

	/**
	 * Decodes bencoded torrent metainfo of at most 8 MiB into a TorrentManifest. When z is false,
	 * any structural problem throws. When z is true, some damage is tolerated, and z2, passed last
	 * to the manifest, records that the result was salvaged; in that case the info hash is empty.
	 */
	public static TorrentManifest parseTorrent(byte[] bArr, boolean z) {
		try {
			ErrorKind4 errorKind4 = ErrorKind4.Damaged;
			if (bArr.length > 8388608) {
				throw new IllegalArgumentException("Failed requirement.".toString());
			}
			// parseBencode fills these refs. intRef ends at the parse position, and intRef3 and
			// intRef4 bound the bytes that are later hashed (both start at -1). The fallback below
			// reads objectRef as the root dictionary and objectRef2 as the info dictionary.
			IntRef intRef = new IntRef(0);
			IntRef intRef2 = new IntRef(0);
			IntRef intRef3 = new IntRef(0);
			intRef3.value = -1;
			IntRef intRef4 = new IntRef(0);
			intRef4.value = -1;
			ObjectRef objectRef = new ObjectRef(0);
			ObjectRef objectRef2 = new ObjectRef(0);
			Map map;
			boolean z2 = false;
			try {
				Object obj = parseBencode(intRef2, intRef, bArr, objectRef, intRef3, objectRef2, intRef4, 0);
				map = obj instanceof Map ? (Map) obj : null;
				if (map == null) {
					throw new IllegalStateException("Invalid torrent dictionary.".toString());
				}
				int i;
				// A strict parse must consume every byte and leave a non-empty byte range.
				if (intRef.value != bArr.length || (i = intRef3.value) < 0 || intRef4.value <= i) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
			} catch (TorrentException e) {
				throw e;
			} catch (IllegalArgumentException | IllegalStateException e) {
				// Lenient mode: fall back to the partially parsed root and info dictionaries
				Map map2;
				// Salvage needs lenient mode and a partial info dictionary that already holds
				// "pieces"; otherwise the input is reported as Damaged.
				if (!z || (map2 = (Map) objectRef2.value) == null || !map2.containsKey("pieces")) {
					throw new TorrentException(errorKind4);
				}
				// Resetting intRef4 drops the byte range, and z2 makes the hash step get skipped.
				intRef4.value = -1;
				Object obj2 = objectRef.value;
				if (obj2 == null) {
					throw new IllegalArgumentException("Required value was null.".toString());
				}
				map = (Map) obj2;
				Object obj3 = objectRef2.value;
				if (obj3 == null) {
					throw new IllegalArgumentException("Required value was null.".toString());
				}
				map.put("info", obj3);
				z2 = true;
			}
			Object obj4 = map.get("info");
			Map map3 = obj4 instanceof Map ? (Map) obj4 : null;
			if (map3 == null) {
				throw new IllegalStateException("Missing torrent info.".toString());
			}
			if (map3.get("meta version") != null) {
				throw new TorrentException(ErrorKind4.Unsupported);
			}
			// The UTF-8 variants of name, path and comment take precedence over the plain keys.
			Object obj5 = map3.get("name.utf-8");
			if (obj5 == null) {
				obj5 = map3.get("name");
			}
			String strDecodeUtf8Text = decodeUtf8Text(obj5);
			validateFileName(strDecodeUtf8Text);
			Object obj6 = map3.get("pieces");
			byte[] bArr2 = obj6 instanceof byte[] ? (byte[]) obj6 : null;
			if (bArr2 == null) {
				throw new IllegalStateException("Missing torrent pieces.".toString());
			}
			Object obj7 = map3.get("piece length");
			Long l = obj7 instanceof Long ? (Long) obj7 : null;
			if (l == null) {
				throw new IllegalStateException("Missing piece size.".toString());
			}
			long jLongValue = l.longValue();
			// Piece length must be in 1..4,294,967,296 inclusive.
			if (1 > jLongValue || jLongValue >= 4294967297L) {
				throw new IllegalArgumentException("Failed requirement.".toString());
			}
			// Each piece hash is 20 bytes, so a pieces string of any other length is damage;
			// lenient mode only flags it.
			if (bArr2.length % 20 != 0) {
				if (!z) {
					throw new TorrentException(errorKind4);
				}
				z2 = true;
			}
			ArrayList<TorrentFile> arrayList = new ArrayList<>();
			LongRef longRef = new LongRef(0);
			Object obj8 = map3.get("files");
			// Without a "files" list the torrent has a single file, named after the torrent and
			// using its own "length". Having both keys is rejected.
			if (obj8 == null) {
				addTorrentFile(longRef, arrayList, strDecodeUtf8Text, map3.get("length"));
			} else {
				if (map3.get("length") != null) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
				List list = obj8 instanceof List ? (List) obj8 : null;
				if (list == null) {
					throw new IllegalStateException("Invalid torrent files.".toString());
				}
				for (Object obj9 : list) {
					Map map4 = obj9 instanceof Map ? (Map) obj9 : null;
					if (map4 == null) {
						throw new IllegalStateException("Invalid torrent file.".toString());
					}
					Object obj10 = map4.get("path.utf-8");
					if (obj10 == null) {
						obj10 = map4.get("path");
					}
					List list2 = obj10 instanceof List ? (List) obj10 : null;
					if (list2 == null) {
						throw new IllegalStateException("Missing torrent path.".toString());
					}
					int size = list2.size();
					// Each path has 1..32 components and is stored as name/component/..., so every
					// file sits under the torrent name.
					if (1 > size || size >= 33) {
						throw new IllegalArgumentException("Failed requirement.".toString());
					}
					addTorrentFile(longRef, arrayList, FileNames.join(strDecodeUtf8Text, "/", ListUtils.joinToString(list2, "/", null, null, new RecordFunctions(20), 30)), map4.get("length"));
				}
			}
			ArrayList paths = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
			for (TorrentFile torrentFile : arrayList) {
				paths.add(torrentFile.path);
			}
			// At least one file is required, and no two files may share a path.
			if (arrayList.isEmpty() || ListUtils.toSet(paths).size() != arrayList.size()) {
				throw new IllegalArgumentException("Failed requirement.".toString());
			}
			long j = longRef.value;
			// The expected piece count is the total length divided by the piece length, rounded
			// up. For example, 1,000,000 bytes in 262,144-byte pieces needs 4 pieces, or 80 bytes
			// of hashes; a total of 0 needs none.
			if ((j == 0 ? 0L : ((j - 1) / jLongValue) + 1) != bArr2.length / 20L) {
				if (!z) {
					throw new TorrentException(errorKind4);
				}
				z2 = true;
			}
			ArrayList arrayList2 = new ArrayList();
			// Trackers are the "announce" value followed by every entry of every "announce-list"
			// tier, each passed to addUniqueString. A tier that is not a list is rejected.
			addUniqueString(arrayList2, map.get("announce"));
			Object obj11 = map.get("announce-list");
			List list3 = obj11 instanceof List ? (List) obj11 : null;
			if (list3 != null) {
				Iterator it = list3.iterator();
				while (it.hasNext()) {
					Object next = it.next();
					List list4 = next instanceof List ? (List) next : null;
					if (list4 == null) {
						throw new IllegalStateException("Invalid tracker tier.".toString());
					}
					Iterator it2 = list4.iterator();
					while (it2.hasNext()) {
						addUniqueString(arrayList2, it2.next());
					}
				}
			}
			Object obj12 = map.get("creation date");
			Long l2 = obj12 instanceof Long ? (Long) obj12 : null;
			String string;
			if (l2 != null) {
				long jLongValue2 = l2.longValue();
				// A Long creation date must be non-negative and below 253,402,300,800 seconds. Any
				// value that is not a Long is ignored.
				if (0L > jLongValue2 || jLongValue2 >= 253402300800L) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
				string = Instant.ofEpochSecond(jLongValue2).toString();
			} else {
				string = null;
			}
			String str;
			if (z2) {
				str = "";
			} else {
				// SHA-1 runs over the exact input bytes between intRef3 and intRef4, not over a
				// re-encoding, so the file's own byte layout decides the hash.
				MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
				int i2 = intRef3.value;
				messageDigest.update(bArr, i2, intRef4.value - i2);
				byte[] bArrDigest = messageDigest.digest();
				str = ArrayUtils.joinToString(bArrDigest, "", null, null, new RecordFunctions(21), 30);
			}
			Object obj13 = map.get("comment.utf-8");
			if (obj13 == null) {
				obj13 = map.get("comment");
			}
			return new TorrentManifest(strDecodeUtf8Text, longRef.value, arrayList, arrayList2, string, decodeUtf8Text(obj13), jLongValue, str, decodeUtf8Text(map.get("created by")), z2);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Throws CodecFailed when subtractDuration(j, 0) is below j2.
	 */
	public static final void checkDurationAtLeast(long j, long j2) throws CodedException {
		if (subtractDuration(j, 0L) < j2) {
			throw new CodedException(Rejection.CodecFailed);
		}
	}

	/**
	 * Reads the first 12 bytes from offset 0, which leaves the file pointer at 12. Returns null
	 * for shorter files or unrecognised headers. ISO-8859-1 maps each byte to one char, so the
	 * string tests compare bytes exactly.
	 */
	public static ContainerFormat detectContainer(RandomAccessFile randomAccessFile) {
		try {
			if (randomAccessFile.length() >= 12L) {
				byte[] header = new byte[12];
				randomAccessFile.seek(0L);
				randomAccessFile.readFully(header);
				Charset charset = Charsets.ISO_8859_1;
				String boxType = new String(header, 4, 4, charset);
				// The ISO box type is in bytes 4..7, after the 4-byte box size, and it is tested
				// first.
				if (ArrayUtils.asList(new String[]{"ftyp", "moov", "mdat", "free", "wide", "skip"}).contains(boxType)) {
					return ContainerFormat.IsoBaseMedia;
				}
				// EBML header magic
				if (header[0] == 26 && header[1] == 69 && header[2] == -33 && header[3] == -93) {
					return ContainerFormat.Matroska;
				}
				// A RIFF file counts as AVI only when bytes 8..11 read "AVI ".
				if (new String(header, 0, 4, charset).equals("RIFF") && new String(header, 8, 4, charset).equals("AVI ")) {
					return ContainerFormat.Avi;
				}
				if (new String(header, 0, 3, charset).equals("FLV")) {
					return ContainerFormat.Flv;
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Appends one file after checking four things: its length is a non-negative Long, adding it
	 * keeps the running total in longRef from overflowing, fewer than 5000 files exist so far, and
	 * the path has at most 4096 characters. Zero-length files are allowed.
	 */
	public static final void addTorrentFile(LongRef longRef, ArrayList<TorrentFile> arrayList, String str, Object obj) {
		Long l = obj instanceof Long ? (Long) obj : null;
		if (l == null) {
			throw new IllegalStateException("Missing torrent file length.".toString());
		}
		long jLongValue = l.longValue();
		if (0 > jLongValue || jLongValue > Long.MAX_VALUE - longRef.value || arrayList.size() >= 5000 || str.length() > 4096) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		longRef.value += jLongValue;
		arrayList.add(new TorrentFile(jLongValue, str));
	}


	/**
	 * Copies in 8 KiB reads and counts bytes before writing, so exactly j bytes succeed. The read
	 * that would pass j is not written, and the IOException names the last path segment of str.
	 * Bytes written before that stay in outputStream, and neither stream is closed here.
	 */
	public static void copyWithLimit(InputStream inputStream, OutputStream outputStream, String str, long j) throws IOException {
		byte[] bArr = new byte[8192];
		long j2 = 0;
		while (true) {
			int i = inputStream.read(bArr);
			if (i < 0) {
				return;
			}
			j2 += i;
			if (j2 > j) {
				break;
			} else {
				outputStream.write(bArr, 0, i);
			}
		}
		throw new IOException("“" + StringUtils.substringAfterLast(str, '/', str) + "” exceeds the " + ZipEditor.fileLimitText + " per-file archive edit limit.");
	}



	/**
	 * Each reading supplies a row-major 3x3 matrix and an offset vector. The result maps M1·x + b1
	 * onto M2·x + b2 by applying M2·M1⁻¹ and the offset b2 − M2·M1⁻¹·b1.
	 */
	public static float[] combineTransforms(VideoColourReading videoColourReading, VideoColourReading videoColourReading2) {
		Pair2 t = videoColourReading.toColourTransform();
		double[] dArr = (double[]) t.first;
		double[] dArr2 = (double[]) t.second;
		Pair2 t2 = videoColourReading2.toColourTransform();
		double[] dArr3 = (double[]) t2.first;
		double[] dArr4 = (double[]) t2.second;
		double m00 = dArr[0];
		double m01 = dArr[1];
		double m02 = dArr[2];
		double m10 = dArr[3];
		double m11 = dArr[4];
		double m12 = dArr[5];
		double m20 = dArr[6];
		double m21 = dArr[7];
		double m22 = dArr[8];
		double c00 = m11 * m22 - m12 * m21;
		double m10m22 = m10 * m22;
		double m12m20 = m12 * m20;
		double c20 = m10 * m21 - m11 * m20;
		// The determinant is found by cofactor expansion along the first row.
		double determinant = c20 * m02 + (c00 * m00 - (m10m22 - m12m20) * m01);
		// Adjugate of the source matrix; divided by the determinant it gives the inverse
		double[] adjugate = {c00, m02 * m21 - m01 * m22, m01 * m12 - m02 * m11, m12m20 - m10m22, m22 * m00 - m02 * m20, m02 * m10 - m12 * m00, c20, m20 * m01 - m21 * m00, m00 * m11 - m01 * m10};
		ArrayList arrayList = new ArrayList(9);
		for (int i = 0; i < 9; i++) {
			arrayList.add(Double.valueOf(adjugate[i] / determinant));
		}
		double[] inverse = ListUtils.toDoubleArray(arrayList);
		double[] dArr5 = new double[9];
		for (int i2 = 0; i2 < 9; i2++) {
			// dArr5 is dArr3 × inverse: entry (row, col) is the dot product of a row of dArr3 with
			// column col of inverse.
			int row = (i2 / 3) * 3;
			int col = i2 % 3;
			dArr5[i2] = (dArr3[row] * inverse[col]) + (dArr3[row + 1] * inverse[col + 3]) + (dArr3[row + 2] * inverse[col + 6]);
		}
		double[] dArr6 = new double[3];
		for (int i3 = 0; i3 < 3; i3++) {
			dArr6[i3] = dArr4[i3] - ((dArr5[i3 * 3] * dArr2[0]) + (dArr5[(i3 * 3) + 1] * dArr2[1]) + (dArr5[(i3 * 3) + 2] * dArr2[2]));
		}
		// Column-major 3x3 matrix followed by the offset vector
		float[] fArr = new float[12];
		for (int i4 = 0; i4 < 12; i4++) {
			// For example, fArr[1] takes dArr5[3] (row 1, column 0), and fArr[9..11] hold the
			// offset.
			fArr[i4] = (float) (i4 < 9 ? dArr5[((i4 % 3) * 3) + (i4 / 3)] : dArr6[i4 - 9]);
		}
		return fArr;
	}

	/**
	 * Reads a bencode string "<length>:<bytes>" starting at intRef and leaves intRef just after
	 * the payload. For example, "4:spam" at offset 0 returns the four bytes and sets intRef to 6.
	 */
	public static final byte[] readBencodeString(IntRef intRef, byte[] bArr) {
		int i = intRef.value;
		loop0: while (true) {
			while (true) {
				int i2 = intRef.value;
				if (i2 >= bArr.length) {
					break loop0;
				}
				byte b = bArr[i2];
				if (48 > b || b >= 58) {
					break loop0;
				}
				// The length may have at most 9 digits, so it always fits in an int.
				if (i2 - i >= 9) {
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
				intRef.value = i2 + 1;
			}
		}
		int i3 = intRef.value;
		// At least one digit is required, followed by a colon.
		if (i3 <= i || i3 >= bArr.length || bArr[i3] != 58) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		String str = new String(bArr, i, i3 - i, Charsets.US_ASCII);
		// Leading zeros are rejected except for the single "0".
		if (!str.equals("0") && StringUtils.startsWith(str, '0')) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		Integer length = StringUtils2.toIntOrNull(str);
		if (length == null) {
			throw new IllegalStateException("Invalid bencode length.".toString());
		}
		int iIntValue = length.intValue();
		int i4 = intRef.value + 1;
		intRef.value = i4;
		// The payload must fit in the remaining bytes and be at most 8 MiB.
		if (iIntValue > bArr.length - i4 || iIntValue > 8388608) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		byte[] result = ArrayUtils.copyOfRange(bArr, i4, i4 + iIntValue);
		intRef.value += iIntValue;
		return result;
	}

}
