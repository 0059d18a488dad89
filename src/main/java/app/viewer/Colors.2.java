/*
 * Builds a LoadedFont from a font file and a separate font-info file, where each step stores
 * either its value or a ResultFailure and then picks the value or a fallback. A typeface that
 * fails to load or equals Typeface.DEFAULT throws DecodeException with FontStatus.Damaged, while
 * unreadable metadata falls back to a default FontMetadata. The font file is then walked as an
 * sfnt: optional collection header, table directory, cmap table, then format 4 and format 12
 * subtables, collecting each distinct candidate character that maps to a nonzero glyph. Any
 * exception escaping the file scan yields the empty character set.
 */
package app.viewer;

import android.graphics.Typeface;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.docs.DocUtils;
import app.document2.BinaryReader;
import app.document2.DecodeException;
import app.document2.FontInfoReader;
import app.document2.FontMetadata;
import app.document2.FontStatus;
import app.document2.ValueHolder;
import app.navigation.ComposeUtilsKt;
import callbacks.IntFactory;
import compose.util.ContentLambda;
import constants.CollectionUtils;
import constants.EmptyItems;
import constants.IterableUtils;
import constants.ListUtils;
import font.loader.FontWrapper;
import geom.ParameterChecks;
import geom2.ResultFailure;
import streams.CloseHelper;

public abstract class Colors {
	public static final ContentLambda primaryContent;
	public static final ContentLambda LocalPanelContent;
	public static final ContentLambda secondaryContent;
	public static final ContentLambda LocalPanelIcon;
	public static final ContentLambda lazyIndex;
	public static final ContentLambda trailingContent;

	// Loads the typeface, its metadata and the set of sample characters that the font's cmap maps to glyphs.
	public static final LoadedFont loadTypeface(File file, File fontInfoFile, Locale locale) {
		Object typefaceOrError;
		try {
			typefaceOrError = Typeface.createFromFile(file);
		} catch (Throwable t) {
			typefaceOrError = ComposeUtilsKt.wrapFailure(t);
		}

		Typeface typeface = (Typeface) (typefaceOrError instanceof ResultFailure ? null : typefaceOrError);
		// A DEFAULT result is treated the same as a failed load, so callers only get a LoadedFont
		// backed by a distinct typeface.
		if (typeface == null || typeface.equals(Typeface.DEFAULT)) {
			throw new DecodeException(FontStatus.Damaged);
		}

		Object fontInfoOrError;
		try {
			fontInfoOrError = FontInfoReader.readFontInfo(fontInfoFile, locale, new IntFactory(15));
		} catch (Throwable t) {
			fontInfoOrError = ComposeUtilsKt.wrapFailure(t);
		}

		// Fallback metadata used whenever readFontInfo throws.
		FontMetadata defaultMetadata = new FontMetadata(0, 0x3ffff);
		FontMetadata fontMetadata = (FontMetadata) (fontInfoOrError instanceof ResultFailure ? defaultMetadata : fontInfoOrError);

		ValueHolder valueHolder = new ValueHolder(typeface);
		FontWrapper wrapper = new FontWrapper(valueHolder);

		List sampleTexts = BinaryReader.sampleTexts;
		Object emptyChars = EmptyItems.INSTANCE;

		ParameterChecks.checkNotNull(file, "file");

		Object charsOrError;
		try {
			// On normal exit the file is closed below; on any throwable it is closed with the
			// throwable attached, rethrown, and turned into a failure that becomes the empty set.
			RandomAccessFile bufferedFile = DocUtils.openReadOnly(file);
			Object parsedChars = emptyChars;
			try {
				parse:
				{
					// Twelve bytes is the smallest sfnt header, so shorter files keep the empty
					// set without reading.
					long fileLength = bufferedFile.length();
					if (fileLength < 12L) {
						break parse;
					}

					long fontOffset;
					// 'ttcf': a font collection; use the first font in it
					if (bufferedFile.readInt() == 0x74746366) {
						// The tag read left the pointer at 4; skipping the 4-byte version lands on
						// the font count, and the first font's offset follows at byte 12.
						long tableDirStart = bufferedFile.getFilePointer();
						bufferedFile.seek(tableDirStart + 4);
						long fontCount = bufferedFile.readInt() & 0xffffffffL;
						if (1L > fontCount || fontCount >= 4097L) {
							break parse;
						}
						if (bufferedFile.getFilePointer() + 4 > bufferedFile.length()) {
							break parse;
						}
						fontOffset = bufferedFile.readInt() & 0xffffffffL;
					} else {
						fontOffset = 0L;
					}

					// The chosen font must leave room for its own 12-byte header; for a 1000-byte
					// file the offset may be at most 988.
					if (fontOffset < 0L || fontOffset > bufferedFile.length() - 12) {
						break parse;
					}

					// numTables sits 4 bytes into the font header; only 1 to 256 tables are
					// accepted.
					bufferedFile.seek(fontOffset + 4);
					int tableCount = bufferedFile.readUnsignedShort();
					if (1 > tableCount || tableCount >= 257) {
						break parse;
					}
					long tableRecordsStart = fontOffset + 12;
					// Each table record is 16 bytes (tag, checksum, offset, length); 10 tables at
					// offset 0 need bytes 12 to 172.
					if (tableCount * 16L + tableRecordsStart > bufferedFile.length()) {
						break parse;
					}
					bufferedFile.seek(tableRecordsStart);

					long cmapOffset = -1L;
					long cmapLength = 0L;
					// If several cmap records pass the checks, the last one wins; subtracting
					// instead of adding offset and length keeps the range test from overflowing.
					for (int tableIndex = 0; tableIndex < tableCount; tableIndex++) {
						int tag = bufferedFile.readInt();
						long filePointer = bufferedFile.getFilePointer();
						// skip the checksum
						bufferedFile.seek(filePointer + 4);
						long tableOffset = bufferedFile.readInt() & 0xffffffffL;
						long tableLength = bufferedFile.readInt() & 0xffffffffL;
						// 'cmap'
						if (tag == 0x636d6170 && tableOffset <= bufferedFile.length()
								&& tableLength <= bufferedFile.length() - tableOffset
								&& 4L <= tableLength && tableLength < 1048577L) {
							cmapLength = tableLength;
							cmapOffset = tableOffset;
						}
					}

					if (cmapOffset < 0L) {
						break parse;
					}

					bufferedFile.seek(cmapOffset);
					// The 1048576-byte cap on the table length guarantees this cast fits an int.
					int cmapSize = (int) cmapLength;
					byte[] cmap = new byte[cmapSize];
					bufferedFile.readFully(cmap);

					// numTables sits at cmap offset 2 and 8-byte encoding records start at 4, so 3
					// subtables need at least 28 bytes; failing this escapes to the outer catch
					// and gives the empty set.
					int subtableCount = BinaryReader.readUInt16(2, cmap);
					if (1 > subtableCount || subtableCount >= 257 || subtableCount * 8 + 4 > cmapSize) {
						throw new IllegalArgumentException("Failed requirement.");
					}

					// Candidates are the UTF-16 units of every charSet string, deduplicated, so a
					// supplementary character is tested as two surrogate halves.
					Iterable charSet = BinaryReader.charSet;
					ArrayList codePoints = new ArrayList<>();
					Iterator texts = charSet.iterator();
					while (texts.hasNext()) {
						String text = (String) texts.next();
						int textLength = text.length();
						ArrayList textChars = new ArrayList<>(textLength);
						for (int charIndex = 0; charIndex < text.length(); charIndex++) {
							textChars.add(Integer.valueOf(text.charAt(charIndex)));
						}
						ListUtils.addAll(codePoints, textChars);
					}

					List candidates = IterableUtils.distinct(codePoints);
					HashSet set = new HashSet<>();
					parsedChars = set;
					// Counts segment comparisons across all format 4 subtables; past one million
					// the whole subtable scan ends, keeping characters already found.
					int steps = 0;

					subtables:
					for (int subtableIndex = 0; subtableIndex < subtableCount; subtableIndex++) {
						int recordOffset = subtableIndex * 8;
						int platformId = BinaryReader.readUInt16(recordOffset + 4, cmap);
						int encodingId = BinaryReader.readUInt16(recordOffset + 6, cmap);

						// Platform 0 is accepted with any encoding; platform 3 only with encodings
						// 1 and 10.
						if (platformId != 0) {
							if (platformId != 3) {
								continue;
							}
							if (!CollectionUtils.listCollection(new Integer[]{1, 10}).contains(encodingId)) {
								continue;
							}
						}

						long subtableOffset = BinaryReader.readUInt32(recordOffset + 8, cmap);
						// The offset must leave two bytes for the format field.
						if (subtableOffset > cmapSize - 2) {
							continue;
						}

						int subtableStart = (int) subtableOffset;
						int format;
						try {
							format = BinaryReader.readUInt16(subtableStart, cmap);
						} catch (IllegalArgumentException e) {
							continue;
						}

						if (format == 4) {
							int segCount;
							int subtableEnd;
							try {
								int subtableLength = BinaryReader.readUInt16(subtableStart + 2, cmap);
								// The header stores twice the segment count; four 2*segCount
								// arrays plus the 14-byte header and 2-byte pad give the minimum
								// length, 96 for 10 segments.
								segCount = BinaryReader.readUInt16(subtableStart + 6, cmap) / 2;
								if (1 > segCount || segCount >= 8193 || subtableLength < segCount * 8 + 16) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								subtableEnd = subtableLength + subtableStart;
								if (subtableEnd > cmapSize) {
									throw new IllegalArgumentException("Failed requirement.");
								}
							} catch (IllegalArgumentException e) {
								continue;
							}

							// With 3 segments the arrays start at +14, +22 (after the pad), +28
							// and +34 from the subtable start.
							int endCodes = subtableStart + 14;
							int arraySize = segCount * 2;
							int startCodes = endCodes + arraySize + 2;
							int idDeltas = startCodes + arraySize;
							int idRangeOffsets = arraySize + idDeltas;

							Iterator candidateIterator = candidates.iterator();
							while (candidateIterator.hasNext()) {
								int codePoint = ((Number) candidateIterator.next()).intValue();
								int segment = 0;
								// The first segment whose end code is at least the code point
								// decides: inside its start code the glyph is computed, otherwise
								// the character is unsupported, and either way the search stops.
								while (segment < segCount) {
									steps++;
									if (steps > 1000000) {
										break subtables;
									}
									int segmentOffset = segment * 2;
									try {
										if (codePoint <= BinaryReader.readUInt16(endCodes + segmentOffset, cmap)) {
											int startCodePos = startCodes + segmentOffset;
											if (codePoint >= BinaryReader.readUInt16(startCodePos, cmap)) {
												int idDelta = BinaryReader.readUInt16(idDeltas + segmentOffset, cmap);
												int rangeOffsetPos = idRangeOffsets + segmentOffset;
												int idRangeOffset = BinaryReader.readUInt16(rangeOffsetPos, cmap);
												// The glyph address is relative to the idRangeOffset
												// word itself: code 0x42, start 0x41, word at 100,
												// offset 8 gives 110.
												int glyphIndexPos = (codePoint - BinaryReader.readUInt16(startCodePos, cmap)) * 2
														+ (rangeOffsetPos + idRangeOffset);
												int glyph;
												if (idRangeOffset == 0) {
													// Arithmetic is modulo 65536: code 0x41 with delta
													// 0xFFE3 gives 0x24.
													glyph = (codePoint + idDelta) & 0xffff;
												} else {
													if (glyphIndexPos < subtableStart || glyphIndexPos > subtableEnd - 2) {
														throw new IllegalArgumentException("Failed requirement.");
													}
													int storedGlyph = BinaryReader.readUInt16(glyphIndexPos, cmap);
													glyph = storedGlyph == 0 ? 0 : (storedGlyph + idDelta) & 0xffff;
												}
												// Glyph 0 is the missing-glyph entry, so only
												// nonzero results count as supported.
												if (glyph != 0) {
													set.add(codePoint);
												}
											}
											break;
										}
										segment++;
									} catch (IllegalArgumentException e) {
										continue subtables;
									}
								}
							}
						} else if (format == 12) {
							long groupCount;
							try {
								// Length sits at +4 and the group count at +12, with 12-byte
								// groups from +16; 1 to 65536 groups are accepted.
								long subtableLength = BinaryReader.readUInt32(subtableStart + 4, cmap);
								groupCount = BinaryReader.readUInt32(subtableStart + 12, cmap);
								if (1L > groupCount || groupCount >= 65537L) {
									throw new IllegalArgumentException("Failed requirement.");
								}
								if (subtableLength < groupCount * 12 + 16 || subtableLength > cmapSize - subtableStart) {
									throw new IllegalArgumentException("Failed requirement.");
								}
							} catch (IllegalArgumentException e) {
								continue;
							}

							Iterator candidateIterator = candidates.iterator();
							while (candidateIterator.hasNext()) {
								int codePoint = ((Number) candidateIterator.next()).intValue();
								int high = (int) groupCount - 1;
								int low = 0;
								// binary search over the sequential map groups
								for (int step = 0; step < 17; step++) {
									if (low <= high) {
										int middle = low + high >>> 1;
										int groupOffset = middle * 12 + (subtableStart + 16);
										long startChar;
										long endChar;
										try {
											startChar = BinaryReader.readUInt32(groupOffset, cmap);
											endChar = BinaryReader.readUInt32(groupOffset + 4, cmap);
										} catch (IllegalArgumentException e) {
											continue subtables;
										}
										long codePointValue = codePoint;
										if (codePointValue < startChar) {
											high = middle - 1;
										} else if (codePointValue > endChar) {
											low = middle + 1;
										} else {
											try {
												// Glyph is the group's start glyph plus the distance
												// from its start code: start 0x20, glyph 3, code
												// 0x41 gives 36.
												long glyphId = BinaryReader.readUInt32(groupOffset + 8, cmap) + codePointValue - startChar;
												if (1L <= glyphId && glyphId < 4294967296L) {
													set.add(codePoint);
												}
												low = high + 1;
											} catch (IllegalArgumentException e) {
												continue subtables;
											}
										}
									}
								}
							}
						}
					}
				}
			} catch (Throwable t) {
				CloseHelper.closeFinally(bufferedFile, t);
				throw t;
			}
			bufferedFile.close();
			charsOrError = parsedChars;
		} catch (Throwable t) {
			charsOrError = ComposeUtilsKt.wrapFailure(t);
		}

		// A failure from opening or scanning the file falls back to the empty set rather than
		// propagating.
		Set supportedChars = (Set) (charsOrError instanceof ResultFailure ? emptyChars : charsOrError);
		return new LoadedFont(wrapper, typeface, fontMetadata, supportedChars);
	}
}
