/*
 * Turns single values into display strings, flags or small records, picking one of many
 * conversions by the integer passed to the constructor, so one class can serve as many different
 * lambdas. Each call to invoke switches on that kind, casts the argument to the type that branch
 * expects, and returns the result. Branches cover media metadata listings, byte and PDF text
 * formatting, mail header encoding, format detection for zip and MOBI sources, and regex group
 * extraction. Branch 15 builds a kind-16 instance as its own entry filter.
 */
package app.document2;

import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.document.DocumentUtils;
import app.docs2.DocumentSupport;
import app.input.InputUtilsKt;
import kotlin.sequences.Sequence;
import app.sequence.SequenceUtils;
import app.zip.EnumerationIterator;
import app.zip.SeekableByteSource;
import billing2.Helpers;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import lists.ActionList;
import strings.BuilderAppender;
import text3.Charsets;
import text3.NumberParser;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ResultMapper2 implements Function1 {
	/**
	 * Selects the branch in invoke; it is fixed at construction, so a given instance always
	 * applies the same conversion.
	 */
	public final int kind;

	public ResultMapper2(int n) {
		this.kind = n;
	}

	@Override
	public final Object invoke(Object element) {
		// Any Throwable, checked ones included, is passed on unchanged through rethrowUnchecked.
		try {
			return switch (this.kind) {
				case 0 -> {
					TextSpan2 it = (TextSpan2) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield it.text;
				}
				case 1 -> {
					// Formatter treats a negative Byte as unsigned, so (byte) -1 gives "FF" and 10
					// gives "0A".
					yield String.format("%02X", Arrays.copyOf(new Object[]{(Byte) element}, 1));
				}
				case 2 -> {
					String it = (String) element;
					Intrinsics.checkNotNullParameter(it, "it");
					Object codecs = CodecNames.CODECS;
					yield CodecNames.lookupCodec(StringUtils.trim(it).toString());
				}
				case 3 -> {
					MediaMetadataRetriever retriever = (MediaMetadataRetriever) element;
					Intrinsics.checkNotNullParameter(retriever, "retriever");
					// Entries are added in the order of the checks below, and a key with no value
					// adds nothing, so the list holds only the fields the media has.
					ActionList entries = ComposeUtilsKt.newDefaultBuilder();
					String string;
					// Each metadata key number is read and, if present, stored under the label
					// given beside it.
					String string2 = MediaMetadataUtils.extractMetadataString(retriever, 7);
					if (string2 != null) {
						Helpers.addNamePair("Title", string2, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 2)) != null) {
						Helpers.addNamePair("Artist", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 1)) != null) {
						Helpers.addNamePair("Album", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 13)) != null) {
						Helpers.addNamePair("Album artist", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 3)) != null) {
						Helpers.addNamePair("Author", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 4)) != null) {
						Helpers.addNamePair("Composer", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 11)) != null) {
						Helpers.addNamePair("Writer", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 15)) != null) {
						Helpers.addNamePair("Compilation", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 6)) != null) {
						Helpers.addNamePair("Genre", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 8)) != null) {
						Helpers.addNamePair("Year", string, entries);
					}
					Number durationMs = MediaMetadataUtils.getLongMetadata(retriever, 9);
					if (durationMs != null) {
						Helpers.addNamePair("Duration", MediaMetadataUtils.formatDuration(durationMs.longValue()), entries);
					}
					String string3 = MediaMetadataUtils.extractMetadataString(retriever, 18);
					Integer width;
					// Width and height count only if they parse as integers above zero; "abc", "0"
					// and "-5" all become null.
					Integer n = string3 == null ? null : ((width = StringUtils2.toIntOrNull(string3)) == null ? null : (width > 0 ? width : null));
					String string4 = MediaMetadataUtils.extractMetadataString(retriever, 19);
					Integer height;
					Integer n2 = string4 == null ? null : ((height = StringUtils2.toIntOrNull(string4)) == null ? null : (height > 0 ? height : null));
					String string5 = MediaMetadataUtils.extractMetadataString(retriever, 24);
					String string6 = MediaMetadataUtils.trimToNull(string5);
					Integer n4 = string6 == null ? null : StringUtils2.toIntOrNull(string6);
					if (n != null && n2 != null) {
						// Display dimensions are added only when both sizes are known.
						MediaMetadataUtils.addDimensionInfo(entries, n, n2, true);
						kotlin.Pair displayDimensions;
						if (n.intValue() > 0 && n2.intValue() > 0) {
							// Without a rotation value, 0 is passed, which yields no swap.
							int modularOffset = ConcurrentHelpers.modularOffset(n4 != null ? n4.intValue() : 0, 360, 360, 360);
							// Rotated by a quarter turn: width and height swap places
							displayDimensions = modularOffset == 90 || modularOffset == 270 ? new kotlin.Pair(n2, n) : null;
						} else {
							displayDimensions = null;
						}
						// Only a quarter-turn rotation adds extra entries, so a 1920x1080 video
						// with rotation 90 also lists 1080x1920 as its display size.
						if (displayDimensions != null) {
							Object second = displayDimensions.getSecond();
							Number displayWidth = (Number) displayDimensions.getFirst();
							int widthValue = displayWidth.intValue();
							Number displayHeight = (Number) second;
							String string7 = MediaMetadataUtils.formatDimensions(widthValue, displayHeight.intValue());
							entries.add(new kotlin.Pair("Display dimensions", string7));
							Helpers.addNamePair("Display aspect ratio", MediaMetadataUtils.formatAspectRatio(displayWidth.intValue(), displayHeight.intValue()), entries);
						}
					}
					if (n4 != null) {
						// A rotation of 0 is left out, so only a real rotation is listed, for
						// example "90 deg".
						if (n4.intValue() == 0) {
							n4 = null;
						}
						if (n4 != null) {
							Helpers.addNamePair("Rotation", BuilderAppender.withSuffix(n4.intValue(), " deg"), entries);
						}
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 25)) != null) {
						Number frameRate = NumberParser.parseDoubleOrNull(string);
						if (frameRate != null) {
							// Zero, negative or unparsable frame rates are dropped; 29.97 is
							// listed with two decimals plus " fps".
							if (!(frameRate.doubleValue() > 0.0)) {
								frameRate = null;
							}
							if (frameRate != null) {
								Helpers.addNamePair("Frame rate", DocxXmlUtils.concat(MediaMetadataUtils.formatDecimal(frameRate.doubleValue(), 2), " fps"), entries);
							}
						}
					}
					// The frame count is read only on SDK level 28 or higher.
					if (Build.VERSION.SDK_INT >= 28) {
						Number frameCount = MediaMetadataUtils.getLongMetadata(retriever, 32);
						if (frameCount != null) {
							Helpers.addNamePair("Frames", String.valueOf(frameCount.longValue()), entries);
						}
					}
					Number bitrate = MediaMetadataUtils.getLongMetadata(retriever, 20);
					if (bitrate != null) {
						Helpers.addNamePair("Bitrate", MediaMetadataUtils.formatBitrate(bitrate.longValue()), entries);
					}
					Number trackCount = MediaMetadataUtils.getLongMetadata(retriever, 10);
					if (trackCount != null) {
						Helpers.addNamePair("Tracks", String.valueOf(trackCount.longValue()), entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 16)) != null) {
						Helpers.addNamePair("Has audio", MediaMetadataUtils.toYesNo(string), entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 17)) != null) {
						Helpers.addNamePair("Has video", MediaMetadataUtils.toYesNo(string), entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 5)) != null) {
						// Dates that normalizeDateTime maps to null are skipped.
						String date = MediaMetadataUtils.normalizeDateTime(string);
						if (date != null) {
							Helpers.addNamePair("Date", date, entries);
						}
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 23)) != null) {
						Helpers.addNamePair("Location", string, entries);
					}
					if ((string = MediaMetadataUtils.extractMetadataString(retriever, 12)) != null) {
						Helpers.addNamePair("Media MIME", string, entries);
					}
					yield ComposeUtilsKt.buildPersistentList(entries);
				}
				case 4 -> {
					kotlin.Pair it = (kotlin.Pair) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield Intrinsics.areEqual(it.getFirst(), "Location metadata");
				}
				case 5 -> {
					MediaPrivacyEntry it = (MediaPrivacyEntry) element;
					Intrinsics.checkNotNullParameter(it, "it");
					// Matches only entries whose kind is the Location tag.
					yield it.kind == MetadataTag.Location ? true : false;
				}
				case 6 -> {
					MatchResult match = (MatchResult) element;
					Intrinsics.checkNotNullParameter(match, "match");
					String value = (String) ((ListView) match.getGroups()).get(1);
					// The key is the part of group 1 after its first ':', or all of group 1 when
					// it has no colon, so "dc:Title" gives "Title".
					String n = StringUtils.substringAfter(value, ':', value);
					String string8 = (String) ((ListView) match.getGroups()).get(2);
					// An empty group 2 falls back to group 3, letting the regex capture the value
					// in either of two places.
					String string9 = string8.length() == 0 ? (String) ((ListView) match.getGroups()).get(3) : string8;
					String it = string9;
					kotlin.Pair pair3 = new kotlin.Pair(n, it);
					Locale locale = Locale.ROOT;
					String string10 = Helpers.toLowerLocalized(locale, "ROOT", n, locale, "toLowerCase(...)");
					// The value is stored under the key as found and under its Locale.ROOT
					// lower-case form, so "Title" and "title" both find it.
					yield ArrayUtils.mapOfPairs(new kotlin.Pair[]{pair3, new kotlin.Pair(string10, it)});
				}
				case 7 -> {
					yield MediaMetadataUtils.formatDecimal((Double) element, 2);
				}
				case 8 -> {
					kotlin.Pair it = (kotlin.Pair) element;
					Intrinsics.checkNotNullParameter(it, "<destruct>");
					// A (3, "Intro") pair becomes "3. Intro".
					yield Helpers.concatIntStrings3(((Number) it.getFirst()).intValue(), ". ", (String) it.getSecond());
				}
				case 9 -> {
					String it = (String) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield it.concat(" channels");
				}
				case 10 -> {
					String it = (String) element;
					Intrinsics.checkNotNullParameter(it, "it");
					String string11 = it.toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(string11, "toLowerCase(...)");
					yield string11;
				}
				case 11 -> {
					SeekableByteSource source = (SeekableByteSource) element;
					Intrinsics.checkNotNullParameter(source, "it");
					boolean isMobi = false;
					// Every failed check breaks out with isMobi still false; reaching the end sets
					// it from the header checks.
					check: {
						Object result;
						try {
							RandomAccessReader reader = new RandomAccessReader(source, 1);
							long size = source.getSize();
							// Only sources of 118 to 67,108,864 bytes are examined, which rules
							// out both truncated and very large files before any seek.
							if (118L > size || size >= 67108865L) {
								break check;
							}
							reader.seek(60L);
							byte[] byArray = new byte[8];
							RandomAccessReader.readFully(reader, byArray);
							if (!ArchiveParser.readAscii(byArray, 0, 8).equals("BOOKMOBI")) {
								break check;
							}
							reader.seek(76L);
							// The count read at offset 76 must lie between 2 and 8192.
							int recordCount = reader.readUnsignedShort();
							if (2 > recordCount || recordCount >= 8193) {
								break check;
							}
							// The int after the count is used as an offset, which must be at least
							// 94 and leave 40 bytes before the end of the source.
							long l = reader.readInt();
							if (l < 94L || 40 + l > source.getSize()) {
								break check;
							}
							reader.seek(16 + l);
							boolean matched = false;
							// 1297039945 is the "MOBI" header magic
							if (reader.readInt() == 1297039945 && reader.readInt() >= 24) {
								// A header passes only when the magic matches, the int after it is
								// at least 24, and the int at offset plus 36 equals 8.
								reader.seek(l + 36);
								if (reader.readInt() == 8) {
									matched = true;
								}
							}
							result = matched;
						} catch (Throwable th) {
							result = ComposeUtilsKt.wrapFailure(th);
						}
						// A read that throws becomes a Failure, which is reported as false rather
						// than as an error.
						isMobi = ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)).booleanValue();
					}
					yield isMobi;
				}
				case 12 -> {
					Chapter it = (Chapter) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield it.html;
				}
				case 13 -> {
					Link it = (Link) element;
					Intrinsics.checkNotNullParameter(it, "it");
					// Both the destination and the label are HTML-escaped, so each link becomes
					// one paragraph holding one anchor.
					yield HashUtil.concatAll("<p><a href=\"", MailFiles.escapeHtml(it.destination), "\">", MailFiles.escapeHtml(it.label), "</a></p>");
				}
				case 14 -> {
					String address = (String) element;
					Intrinsics.checkNotNullParameter(address, "address");
					int startIndex = StringUtils.indexOf(address, '<', 0, 6);
					int startIndex2 = StringUtils.indexOf(address, '>', 0, 6);
					// Only an address with '<' before the first '>' is split into a display name
					// and an address part.
					if (startIndex >= 0 && startIndex2 > startIndex) {
						String string12 = ConcurrentHelpers.substringTrimmed(address, 0, startIndex, "substring(...)");
						String string13 = ConcurrentHelpers.substringChecked(startIndex, 1, startIndex2, address, "substring(...)");
						StringBuilder stringBuilder = new StringBuilder();
						for (int i = 0; i < string13.length(); i++) {
							char c2 = string13.charAt(i);
							// The address part loses every control char, space, '<' and '>', so "a
							// b@x" becomes "ab@x".
							if (Intrinsics.compare(c2, 32) > 0 && c2 != '<' && c2 != '>') {
								stringBuilder.append(c2);
							}
						}
						String string14 = stringBuilder.toString();
						for (int i = 0; i < string14.length(); i++) {
							char c4 = string14.charAt(i);
							// If any char left in the address part lies outside '!' to '~', the
							// whole input is encoded as one header value instead.
							if ('!' > c4 || c4 >= '\u007f') {
								yield MailFiles.encodeHeader(address);
							}
						}
						// Otherwise only the display name is encoded, giving "name <addr>" with
						// the address kept readable.
						yield InputUtilsKt.concatFour(MailFiles.encodeHeader(string12), " <", string14, ">");
					}
					for (int i = 0; i < address.length(); i++) {
						char c5 = address.charAt(i);
						// Without angle brackets, the input is encoded only when it has a control
						// char or a char at or above 0x7F.
						if (' ' > c5 || c5 >= '\u007f') {
							address = MailFiles.encodeHeader(address);
							break;
						}
					}
					yield address;
				}
				case 15 -> {
					ZipFile zip = (ZipFile) element;
					Intrinsics.checkNotNullParameter(zip, "zip");
					// Marker entries by name first, then OPF root elements in small XML entries
					Enumeration enumeration = zip.entries();
					Intrinsics.checkNotNullExpressionValue(enumeration, "entries(...)");
					// This first pass looks only at entry names and can return true before any
					// entry data is read.
					Iterator iterator = ((Sequence) SequenceUtils.asSequence(new EnumerationIterator(enumeration, 1))).iterator();
					while (iterator.hasNext()) {
						ZipEntry entry = (ZipEntry) iterator.next();
						String string18 = entry.getName();
						Intrinsics.checkNotNullExpressionValue(string18, "getName(...)");
						if (StringUtils2.startsWith(string18, "com.microsoft.__", false)) {
							yield true;
						}
						String string15 = entry.getName();
						Intrinsics.checkNotNullExpressionValue(string15, "getName(...)");
						if (StringUtils.contains(string15, "/com.microsoft.__", false)
								|| (Intrinsics.areEqual(entry.getName(), "Categories.xml") && zip.getEntry("Accounts.xml") != null)) {
							yield true;
						}
					}
					Enumeration enumeration1 = zip.entries();
					Intrinsics.checkNotNullExpressionValue(enumeration1, "entries(...)");
					// The second pass reads at most 32 entries, those that pass the kind-16 size
					// test, which bounds the work on large archives.
					Iterator iterator1 = SequenceUtils.take(SequenceUtils.filter(SequenceUtils.asSequence(new EnumerationIterator(enumeration1, 1)), new ResultMapper2(16)), 32).iterator();
					while (iterator1.hasNext()) {
						InputStream is = zip.getInputStream((ZipEntry) iterator1.next());
						boolean bl;
						try {
							Intrinsics.checkNotNull(is);
							Charset charset = Charsets.UTF8;
							// The bytes that readBytes returns with the 4096 argument are decoded
							// as UTF-8 and searched for three OPF root element names.
							String text = new String(DocumentSupport.readBytes(is, 4096), charset);
							bl = StringUtils.contains(text, "<OPFMessageCopy", false) || StringUtils.contains(text, "<OPFContactCopy", false) || StringUtils.contains(text, "<OPFCalendarEventCopy", false);
						} catch (Throwable th) {
							try {
								// The exception is rethrown after the stream is closed with it
								// attached, so a read failure ends the whole scan.
								throw th;
							} finally {
								DocumentUtils.closeFinally(is, th);
							}
						}
						is.close();
						if (bl) {
							yield true;
						}
					}
					yield false;
				}
				case 16 -> {
					ZipEntry entry = (ZipEntry) element;
					String string16 = entry.getName();
					Intrinsics.checkNotNullExpressionValue(string16, "getName(...)");
					// Accepts ".xml" names in any case with a known size of 1 to 16 MiB and a
					// compressed size up to 64 KiB; ZipEntry reports -1 for unknown sizes, so
					// those entries are left out.
					boolean i = StringUtils2.endsWith(string16, ".xml", true) && 1 <= entry.getSize() && entry.getSize() < 16777217 && 0 <= entry.getCompressedSize() && entry.getCompressedSize() < 65537 ? true : false;
					yield i;
				}
				case 17 -> {
					ZipFile zipFile = (ZipFile) element;
					Intrinsics.checkNotNullParameter(zipFile, "it");
					// Ignores the zip and returns Unit.
					yield Unit.INSTANCE;
				}
				case 18 -> {
					ActionEntry it = (ActionEntry) element;
					Intrinsics.checkNotNullParameter(it, "it");
					Set actionTypes = PdfActionScanner.actionTypes;
					ActionList fields = ComposeUtilsKt.newDefaultBuilder();
					fields.add(it.location);
					fields.add(it.trigger);
					// Produces "location | trigger | type", with the detail added as a fourth
					// field only when it is not null.
					fields.add(PdfActionScanner.describeActionType(it.actionType));
					String string17 = it.detail;
					if (string17 != null) {
						fields.add(string17);
					}
					yield CollectionUtils.joinToString(ComposeUtilsKt.buildPersistentList(fields), " | ", null, null, null, 62);
				}
				case 19 -> {
					PdfAnnotation annotation = (PdfAnnotation) element;
					Intrinsics.checkNotNullParameter(annotation, "it");
					String subject = annotation.subject;
					ActionList fields = ComposeUtilsKt.newDefaultBuilder();
					// The page index is zero-based here, so index 0 is shown as "Page 1".
					fields.add("Page " + (annotation.pageIndex + 1));
					String label = annotation.label;
					fields.add(label);
					String author = annotation.author;
					if (author != null) {
						fields.add("Author: " + author);
					}
					if (subject != null) {
						fields.add("Subject: " + subject);
					}
					String string19 = annotation.contents;
					// The text field falls back from contents to subject to name; with blank
					// contents, no subject and name "N1", it shows "N1".
					String string20 = StringUtils.isBlank(string19) ? (subject == null ? "" : subject) : string19;
					String string21 = StringUtils.isBlank(string20) ? (annotation.name != null ? annotation.name : "") : string20;
					// When all three are blank, the label plus " annotation" is shown, so the last
					// field is never empty.
					fields.add(StringUtils.isBlank(string21) ? label.concat(" annotation") : string21);
					yield CollectionUtils.joinToString(ComposeUtilsKt.buildPersistentList(fields), " | ", null, null, null, 62);
				}
				case 20 -> {
					// Formats an object number as a PDF indirect reference, so 12 becomes "12 0
					// R".
					yield BuilderAppender.withSuffix((Integer) element, " 0 R");
				}
				case 21 -> {
					Map.Entry it = (Map.Entry) element;
					Intrinsics.checkNotNullParameter(it, "<destruct>");
					Integer n = (Integer) it.getKey();
					String string22 = (String) it.getValue();
					// The value is converted to UTF-16 bytes by encodeUtf16, prefixed with the two
					// bytes shown, and written as a hex string.
					String string23 = PdfText.toHexString(ArrayUtils.concatBytes(new byte[]{-2, -1}, DocumentUtils2.encodeUtf16(string22)));
					// Gives "n << /P hex >>", keyed by the entry's integer key.
					yield n + " << /P " + string23 + " >>";
				}
				case 22 -> {
					yield BuilderAppender.withSuffix((Integer) element, " 0 R");
				}
				case 23 -> {
					((Integer) element).intValue();
					yield null;
				}
				case 24 -> {
					MatchResult it = (MatchResult) element;
					Intrinsics.checkNotNullParameter(it, "it");
					// Returns regex group 1 in Locale.ROOT lower case, so results do not change
					// with the device locale.
					String string24 = ((String) ((ListView) it.getGroups()).get(1)).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(string24, "toLowerCase(...)");
					yield string24;
				}
				case 25 -> {
					PdfRegexMatch it = (PdfRegexMatch) element;
					Intrinsics.checkNotNullParameter(it, "it");
					// Gives null when the first group is not an integer.
					yield StringUtils2.toIntOrNull(it.firstGroup());
				}
				case 26 -> {
					Entry3 it = (Entry3) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield it.name;
				}
				case 27 -> {
					Entry3 it = (Entry3) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield it.name;
				}
				case 28 -> {
					PdfRegexMatch it = (PdfRegexMatch) element;
					Intrinsics.checkNotNullParameter(it, "it");
					ArrayList values = it.groupValues;
					// Either half of the pair is null when its group does not parse as an integer.
					yield new kotlin.Pair(StringUtils2.toIntOrNull((String) values.get(1)), StringUtils2.toIntOrNull((String) values.get(2)));
				}
				// Any kind outside 0 to 28 is handled the same way as kind 25.
				default -> {
					PdfRegexMatch it = (PdfRegexMatch) element;
					Intrinsics.checkNotNullParameter(it, "it");
					yield StringUtils2.toIntOrNull(it.firstGroup());
				}
			};
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * The unchecked cast to T lets a checked exception be thrown without a throws clause; the
	 * method never returns, and its return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
