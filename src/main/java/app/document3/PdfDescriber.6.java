/*
 * Reads raw PDF text with regular expressions and scanner helpers to find the trailer, which may
 * be a classic xref table or a cross-reference stream. It also turns catalog entries for optional
 * content, outlines and output intents into short readable summaries. Object-header lookups go
 * through getCachedEntries, which keeps one index per text in each of two weakly keyed slots, so
 * repeated queries on the same string instance reuse it. findTrailer first picks a startxref…%%EOF
 * marker, then checks the xref section at that offset before building a
 * PdfMutationTrailerAuthority.
 */
package app.document3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import app.viewer4.ViewerUtils;
import docx.AtomicCasUtils;
import fileutil.FileNames;
import filters.OffsetFilter;
import grouping.NameGrouping;
import hashutil.HashMix;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import postscript.AppContainerProvider;
import resultutil.ResultUtils;
import scan.ContentScanner;
import stringutil.Strings;

public final class PdfDescriber
{
	/**
	 * The patterns are compiled once and shared by all calls; objectHeaderPattern also matches an
	 * xref subsection header "start count", and xrefEntryPattern matches one fixed-width table
	 * entry: a 10-digit offset, a 5-digit generation and an n or f flag.
	 */
	public static final PdfDescriber INSTANCE = new PdfDescriber(); public static final Regex objectHeaderPattern = new Regex("(\\d+)\\s+(\\d+)\\b"); public static final Regex xrefEntryPattern = new Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b"); public static final Regex numberPattern = new Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b"); public static final Regex namePattern = new Regex("[^\\s\\[\\]<>()/%]+"); public static final Regex datePattern = new Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
	/**
	 * cacheRef and cache belong to the useIntIndex=true index, while cacheRef2 and cachedStrings
	 * belong to the false index; each weak reference records which text its map was built from.
	 */
	public static WeakReference cacheRef; public static HashMap cache; public static WeakReference cacheRef2; public static HashMap cachedStrings; public static HashMap cacheMap;

	/**
	 * Rebuilds the chosen index only when the text differs from the one last indexed, so
	 * alternating between two texts rebuilds every time; the lookup for kind 2 and object 5 uses
	 * key (2<<20)|5 = 2097157, and a missing key gives an empty list rather than null.
	 */
	public final List getCachedEntries(int kind, int objectNumber, String text, boolean useIntIndex)
	{
		HashMap hashMap;
		if (useIntIndex)
		{
			// Both slots are guarded by the monitor of this object, so the check and replace of a
			// weak reference and its map happen as one step.
			synchronized (this)
			{
				WeakReference<String> ref1 = cacheRef;
				// The text is compared by identity, not equals, so an equal but separate String
				// instance still triggers a rebuild.
				if ((ref1 != null ? ref1.get() : null) != text || cache == null)
				{
					hashMap = indexObjectRefs(text, true);
					cacheRef = new WeakReference(text);
					cache = hashMap;
				}
				else
				{
					hashMap = cache;
				}
			}
		}
		else
		{
			synchronized (this)
			{
				WeakReference<String> ref1 = cacheRef2;
				if ((ref1 != null ? ref1.get() : null) != text || cachedStrings == null)
				{
					hashMap = indexObjectRefs(text, false);
					cacheRef2 = new WeakReference(text);
					cachedStrings = hashMap;
				}
				else
				{
					hashMap = cachedStrings;
				}
			}
		}

		// The key packs the kind into the high bits and the low 20 bits of the object number below it.
		long key2 = (((long) kind) << 20) | ((long) objectNumber & 0xFFFFFL);
		List entries = (List) hashMap.get(Long.valueOf(key2));
		return entries != null ? entries : EmptyList.INSTANCE;
	}

	/**
	 * Walks the indexed headers in order, but only the first header with a usable value end
	 * decides the result; a later header is never consulted, even when the first value is not
	 * positive.
	 */
	public final Integer findIntegerValue(int kind, int objectNumber, String text, boolean useIntIndex)
	{
		java.util.Iterator iter = getCachedEntries(kind, objectNumber, text, useIntIndex).iterator();
		while (iter.hasNext())
		{
			PdfObjectHeader2 header = (PdfObjectHeader2) iter.next();
			int end2 = findValueEnd(header.valueStart, text);
			// A value end of zero or below means no value was found, so that header is skipped.
			Integer end = (end2 > 0) ? end2 : null;
			if (end == null)
				continue;
			String raw = text.substring(header.valueStart, (int) end);
			Integer val = ie.t_2.U0(raw);
			// Only values above zero are returned; zero, negatives and values U0 could not convert
			// all give null.
			return (val != null && val > 0) ? val : null;
		}
		return null;
	}

	/**
	 * Always reads from the int-keyed index, and returns the first operand that could be read and
	 * decoded; it gives null when the q1 check holds for the decoded text.
	 */
	public final String findStringValue(int kind, String text, int objectNumber)
	{
		java.util.Iterator iter = getCachedEntries(kind, objectNumber, text, true).iterator();
		while (iter.hasNext())
		{
			PdfObjectHeader2 header = (PdfObjectHeader2) iter.next();
			String operand = readOperand(header.valueStart, text);
			if (operand == null)
				continue;
			String decoded = ie.m_2.l2(decodePdfString(operand)).toString();
			return ie.m_2.q1(decoded) ? null : decoded;
		}
		return null;
	}

	/**
	 * In firstOnly mode the marker kept is the last one matched in the scan, and it must be
	 * followed only by blank text and point at an xref. In the other mode the latest marker whose
	 * offset holds an xref wins, and the latest marker followed by blank text is the fallback.
	 * Returns null whenever the chosen marker or its trailer fails a check.
	 */
	public final PdfMutationTrailerAuthority findTrailer(String data, boolean firstOnly)
	{
		// This scanner is used only for anchored regex matches while a classic xref table is
		// walked.
		ContentScanner inCommentPart2 = new ContentScanner(data, 7);
		Triple entry = null;
		ArrayList allStartxrefEntries = firstOnly ? null : new ArrayList();

		int searchFrom = 0;
		while (true)
		{
			int startxrefPos = indexOfKey(searchFrom, data, "startxref");
			if (startxrefPos < 0)
				break;
			// Moving past the 9-character keyword makes the next search start after this
			// occurrence, so each marker is seen once.
			searchFrom = startxrefPos + 9;
			int posAfter = skipWhitespace(searchFrom, data);
			// The returned value is used as the index just past the offset digits, not as their
			// start.
			Integer digitsStart = NumberParser.parseIntegerAt(posAfter, data, false, false);
			if (digitsStart == null)
				continue;

			int afterEof = digitsStart;
			while (afterEof < data.length() && isWhitespace(data.charAt(afterEof)))
				afterEof++;
			// A marker counts only when "%%EOF" follows the offset after optional whitespace.
			if (!ie.t_2.Q0(afterEof, data, "%%EOF", false))
				continue;

			String offsetText = data.substring(posAfter, (int) digitsStart);
			Number offset = ie.t_2.W0(offsetText);
			if (offset == null)
				continue;

			long offsetValue = offset.longValue();
			// For "startxref\n1234\n%%EOF" at position 100: the offset digits run from 110 to 114,
			// %%EOF starts at 115, and the triple is (100, 1234, 120).
			Triple startxrefEntry = new Triple(Integer.valueOf(startxrefPos), Long.valueOf(offsetValue), Integer.valueOf(afterEof + 5));

			if (firstOnly)
				entry = startxrefEntry;
			else
				allStartxrefEntries.add(startxrefEntry);
		}

		if (!firstOnly)
		{
			if (allStartxrefEntries == null)
				throw new IllegalStateException("Required value was null.");
			Triple lastWithXref = null;
			// Iterating backwards from the end makes the latest marker in the file take
			// precedence.
			java.util.ListIterator iter = allStartxrefEntries.listIterator(allStartxrefEntries.size());
			while (iter.hasPrevious())
			{
				Triple candidate = (Triple) iter.previous();
				if (isXRefAt(((Number) candidate.getSecond()).longValue(), data))
				{
					lastWithXref = candidate;
					break;
				}
			}
			entry = lastWithXref;
			if (entry == null)
			{
				java.util.ListIterator iter1 = allStartxrefEntries.listIterator(allStartxrefEntries.size());
				while (iter1.hasPrevious())
				{
					Triple candidate = (Triple) iter1.previous();
					if (isBlankFrom(((Number) candidate.getThird()).intValue(), data))
					{
						entry = candidate;
						break;
					}
				}
			}
		}
		else if (entry != null)
		{
			// Both conditions must hold; if either check fails, entry becomes null and the method
			// returns null.
			if (!isBlankFrom(((Number) entry.getThird()).intValue(), data))
				entry = null;
			if (entry == null || !isXRefAt(((Number) entry.getSecond()).longValue(), data))
				entry = null;
		}

		if (entry == null)
			return null;

		// The startxref position is the upper bound: every xref section, trailer and stream
		// accepted below must end before it.
		int trailerEnd = ((Number) entry.getFirst()).intValue();
		long xrefOffset = ((Number) entry.getSecond()).longValue();

		if (!firstOnly)
		{
			// The result comes from the first candidate dictionary that yields a Root reference.
			// An absent Root list, or one with more than one position, gives null. The hybrid flag
			// is false in this mode.
			java.util.Iterator trailerIter = he.q_2.G0(he.q_2.w0(ld.o_2.O0(readXrefEntries(data)), new OffsetFilter(trailerEnd, 16)), new CandidateSelectors(1)).iterator();
			while (true)
			{
				if (!trailerIter.hasNext())
					return null;
				PdfDictionaryCandidate objNum = (PdfDictionaryCandidate) trailerIter.next();
				String dict = objNum.first;
				ArrayList rootRefs = findObjectNumbersWithType(dict, "Root");
				if (rootRefs == null || rootRefs.size() > 1)
					return null;
				Integer rootNumberBoxed = (Integer) ld.o_2.G1(rootRefs);
				if (rootNumberBoxed == null)
					continue;
				Pair rootRef = parseReferenceAt(this, dict, rootNumberBoxed);
				if (rootRef == null)
					return null;

				// Rebuilds the reference text from its two numbers, so object 1 generation 0
				// becomes "1 0 R".
				String rootValue = rootRef.getFirst() + " " + rootRef.getSecond() + " R";
				Long size = readSizeValue(dict);
				return new PdfMutationTrailerAuthority(xrefOffset, size, rootValue, false);
			}
		}

		String trailerDict = null;
		long xrefPart1 = xrefOffset;

		// An offset outside the data leaves trailerDict null and so leads to a null result.
		if (0 <= xrefPart1 && xrefPart1 < data.length())
		{
			int xrefStart = (int) xrefPart1;
			while (xrefStart < data.length() && isWhitespace(data.charAt(xrefStart)))
				xrefStart++;

			if (matchesKeyword(xrefStart, data, "xref"))
			{
				int pos = xrefStart;
				while (pos < data.length() && isWhitespace(data.charAt(pos)))
					pos++;
				if (matchesKeyword(pos, data, "xref"))
				{
					// Skips the four characters of "xref" so subsection parsing starts after the
					// keyword.
					pos += 4;
					// Each element pairs the first object number of a subsection with one 'n'/'f' flag per entry.
					ArrayList allEntriesList = new ArrayList();
					long totalEntryCount = 0L;

					sections:
					while (true)
					{
						// Parsing stops at the startxref position even if more subsections follow,
						// which leaves trailerDict null.
						if (pos >= trailerEnd)
							break;

						int skipped = skipWhitespace(pos, data);

						if (matchesKeyword(skipped, data, "trailer"))
						{
							pos = skipWhitespace(skipped + 7, data);
							String trailerText = extractDictionary(pos, data);
							// The trailer is accepted only if its dictionary ends before
							// startxref, at least one entry was read, and Size and a Root catalog
							// are present.
							if (trailerText == null || trailerText.length() + pos > trailerEnd || totalEntryCount <= 0L
									|| readSizeValue(trailerText) == null || !hasRootCatalog(trailerText))
								break;

							ArrayList rootNumbersList = findObjectNumbersWithType(trailerText, "Root");
							if (rootNumbersList != null)
							{
								Integer rootNumber = (Integer) ld.o_2.G1(rootNumbersList);
								if (rootNumber != null)
								{
									Pair rootRef2 = parseReferenceAt(INSTANCE, trailerText, rootNumber);
									if (rootRef2 == null)
										break;

									// Despite the name, this holds the Root object number, which
									// is later used as an index into each subsection's flags.
									long rootOffsetCandidate = ((Number) rootRef2.getFirst()).intValue();

									// A missing Prev list aborts, and more than one Prev key also
									// aborts. A Prev offset must differ from this table's own
									// start and must itself point at an xref, which rules out a
									// table that points back to itself.
									ArrayList prevNumbersList = findObjectNumbersWithType(trailerText, "Prev");
									if (prevNumbersList == null)
										break;

									Number prevOffsetRef = null;
									Integer prevNumber = (Integer) ld.o_2.G1(prevNumbersList);
									if (prevNumber != null)
									{
										kotlin.text.MatchResult prevObjectRef = ObjectLookup.INSTANCE.findObject(trailerText, prevNumber.intValue());
										if (prevObjectRef == null)
											break;
										Number prevOffset = ie.t_2.W0(prevObjectRef.c());
										if (prevOffset == null)
											break;
										prevOffsetRef = prevOffset;
									}

									if (prevNumbersList.size() > 1)
										break;

									if (prevOffsetRef != null)
									{
										long prevOffset = prevOffsetRef.longValue();
										if (prevOffset == (long) xrefStart || !isXRefAt(prevOffset, data))
											break;
									}

									if (prevOffsetRef == null)
									{
										if (allEntriesList.isEmpty())
											break;

										// Without a previous section the root object must be marked in use here.
										boolean rootInUse = false;
										java.util.Iterator iterator2 = allEntriesList.iterator();
										while (iterator2.hasNext())
										{
											Pair section = (Pair) iterator2.next();
											long entryOffset = ((Number) section.getFirst()).longValue();
											String entries = (String) section.getSecond();

											// With a subsection starting at 0 with flags "fnnn",
											// root object 3 gives index 3, which holds 'n', so the
											// root is in use; root 5 falls outside the four flags
											// and does not match.
											long index = rootOffsetCandidate - entryOffset;
											if (0L <= index && index < entries.length() && entries.charAt((int) index) == 'n')
											{
												rootInUse = true;
												break;
											}
										}
										if (!rootInUse)
											break;
									}

									// trailerDict is set only when every check above has passed;
									// each earlier break leaves it null.
									trailerDict = trailerText;
									break;
								}
							}
							// Reaching the trailer keyword ends table parsing whether or not the
							// trailer was accepted.
							break;
						}

						// Anything other than the trailer must be a subsection header of the form
						// "start count", or parsing stops.
						LexerMatch objHeaderMatch = inCommentPart2.matchAt(objectHeaderPattern, skipped);
						if (objHeaderMatch == null)
							break;

						ArrayList headerGroups = objHeaderMatch.groups;
						Long startNumber = ie.t_2.W0((String) headerGroups.get(1));
						if (startNumber == null)
							break;

						Long countValue = ie.t_2.W0((String) headerGroups.get(2));
						if (countValue == null)
							break;

						// Each subsection must declare between 1 and 1,000,000 entries.
						if (!(1L <= countValue && countValue < 1000001L))
							countValue = null;
						if (countValue == null)
							break;

						long entryCount = countValue;
						// The cap is tested by subtraction so the sum cannot overflow: with a
						// total of 999,990, a count of 20 stops because 999,990 > 999,980.
						if (totalEntryCount > 1000000L - entryCount)
							break;
						totalEntryCount += entryCount;

						pos = objHeaderMatch.range.getLast() + 1;
						int expectedEntries = (int) entryCount;
						// Sized for one flag character per expected entry.
						StringBuilder xrefEntryText = new StringBuilder(expectedEntries);

						for (int entryIndex = 0; entryIndex < expectedEntries; entryIndex++)
						{
							skipped = skipWhitespace(pos, data);

							LexerMatch entryMatch = inCommentPart2.matchAt(xrefEntryPattern, skipped);
							// One malformed entry abandons the whole table, not just this
							// subsection.
							if (entryMatch == null)
								break sections;

							String trimmedEntry = ie.m_2.n2(entryMatch.text()).toString();

							xrefEntryText.append(ie.m_2.r1(trimmedEntry));
							pos = entryMatch.range.getLast() + 1;
						}

						String joinedEntries = xrefEntryText.toString();
						allEntriesList.add(new Pair(startNumber, joinedEntries));
					}
				}
			}
			else
			{
				// Without an "xref" keyword, the offset must begin a cross-reference stream
				// object.
				while (xrefStart < data.length() && isWhitespace(data.charAt(xrefStart)))
					xrefStart++;
				PdfObjectHeader2 objectHeader = parseObjectHeader(xrefStart, data);
				if (objectHeader != null)
				{
					String dict = extractDictionary(objectHeader.valueStart, data);
					if (dict != null)
					{
						ArrayList typeNumbers = findObjectNumbersWithType(dict, "Type");
						if (typeNumbers != null)
						{
							Integer typeNumber = (Integer) ld.o_2.G1(typeNumbers);
							if (typeNumber != null)
							{
								PdfNameToken3 typeName = readName((int) typeNumber, dict);
								String typeValue = typeName != null ? typeName.name : null;
								if (Intrinsics.areEqual(typeValue, "XRef"))
								{
									Long size = readSizeValue(dict);
									if (size != null)
									{
										if (hasRootCatalog(dict))
										{
											ArrayList wNumbers = findObjectNumbersWithType(dict, "W");
											if (wNumbers != null)
											{
												Integer wNumber = (Integer) ld.o_2.G1(wNumbers);
												if (wNumber != null)
												{
													String widthArray = findArrayEnd(wNumber, dict);
													if (widthArray != null)
													{
														// The W array must hold exactly three numbers, and
														// M1 of them must be above zero.
														List longTokens = he.q_2.I0(he.q_2.D0(NumberParser.splitTokens(ObjectLookup.INSTANCE, widthArray), new TextFormatter(21)));
														if (longTokens.size() == 3 && ld.o_2.M1(longTokens) > 0)
														{
															// The dictionary text begins at valueStart, so its
															// length gives the position just after it.
															int dictEnd = dict.length() + objectHeader.valueStart;
															int streamPos = skipWhitespace(dictEnd, data);
															// "stream" is six characters long, and an
															// end-of-line must follow it directly.
															if (matchesKeyword(streamPos, data, "stream") && isEol(streamPos + 6, data))
															{
																Integer streamEnd = findStreamEnd(data, true, streamPos);
																// The stream must end no later than the startxref
																// position for the stream dictionary to count as the
																// trailer.
																if (streamEnd != null && (int) streamEnd <= trailerEnd)
																	trailerDict = dict;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Both trailer kinds rejoin here; the Root reference and Size are read again from the
		// accepted dictionary.
		String xrefPart2 = trailerDict;
		if (xrefPart2 == null)
			return null;

		ArrayList xrefRootRefs = findObjectNumbersWithType(xrefPart2, "Root");
		if (xrefRootRefs == null)
			return null;

		Integer xrefRootNumber = (Integer) ld.o_2.G1(xrefRootRefs);
		if (xrefRootNumber == null)
			return null;

		Pair xrefRootRef = parseReferenceAt(this, xrefPart2, xrefRootNumber);
		if (xrefRootRef == null)
			return null;

		String trailerRootRef = xrefRootRef.getFirst() + " " + xrefRootRef.getSecond() + " R";

		Long trailerSize = readSizeValue(xrefPart2);
		if (trailerSize == null)
			return null;

		ArrayList xrefStmRefs = findObjectNumbersWithType(xrefPart2, "XRefStm");
		boolean isHybrid = false;
		// A trailer with any XRefStm entry is marked as a hybrid file.
		if (xrefStmRefs != null && !xrefStmRefs.isEmpty())
			isHybrid = true;

		return new PdfMutationTrailerAuthority(xrefOffset, trailerSize, trailerRootRef, isHybrid);
	}

	/**
	 * Builds parts such as "3 layers", "Intents: …", "Usage: …", "Base state: …", "Initially on:
	 * N" and "Initially off: N" from the catalog's OCProperties. Returns null when OCProperties is
	 * absent, and "Present" when it exists but gives no parts.
	 */
	public final String describeOptionalContent(String text, String catalog)
	{
		String ocPropsDict = findDictValue(catalog, "OCProperties", text);
		if (ocPropsDict == null)
			return null;

		ArrayList descriptions = new ArrayList();

		// offset stays 0 for the OCGs and per-layer lookups; only the D dictionary's BaseState
		// moves it.
		int offset = 0;
		String ocgsDict = findDictionary(offset, ocPropsDict, "OCGs", text);
		List ocgRefs = ocgsDict != null ? INSTANCE.findReferences(ocgsDict, text) : null;

		List refsList = ocgRefs == null ? EmptyList.INSTANCE : ocgRefs;
		if (refsList.size() > 0)
			descriptions.add(pluralize(refsList.size(), "layer", "layers"));

		ArrayList allIntents = new ArrayList();
		java.util.Iterator iter = refsList.iterator();
		while (iter.hasNext())
		{
			String refDict = (String) iter.next();
			List intentsList;
			// An Intent may be a single name or an array; only in the second case are the names
			// scanned out one by one.
			String intentText = INSTANCE.findText(refDict, "Intent", text);
			if (intentText != null)
			{
				intentsList = ResultUtils.listOfOne(intentText);
			}
			else
			{
				String intentDictStr = INSTANCE.findDictionary(offset, refDict, "Intent", text);
				if (intentDictStr != null)
				{
					ContentScanner nested = new ContentScanner(intentDictStr, 7);
					ArrayList nestedIntents = new ArrayList();
					// Starting at 1 and stopping before the last character skips the array
					// brackets, so "[/View /Design]" yields View and Design.
					int pos = 1;
					while (true)
					{
						if (pos >= intentDictStr.length() - 1)
							break;

						pos = skipWhitespace(pos, intentDictStr);
						if (pos >= intentDictStr.length() - 1)
							break;

						if (intentDictStr.charAt(pos) != '/')
						{
							Integer endVal = endOfObject(intentDictStr, pos, nested);
							// Tokens that are not names are skipped with endOfObject, or by one
							// character if that fails, so the loop always moves forward.
							pos = endVal != null ? endVal : pos + 1;
							continue;
						}

						PdfNameToken3 name = readName(pos, intentDictStr);
						// An unreadable name ends the scan, but the names collected so far are
						// kept.
						if (name == null)
							break;

						nestedIntents.add(name.name);
						pos = name.endExclusive;
					}
					intentsList = nestedIntents;
				}
				else
				{
					intentsList = null;
				}
				intentsList = intentsList != null ? intentsList : EmptyList.INSTANCE;
			}

			ld.t_2.C0(allIntents, intentsList);
		}

		ArrayList capitalizedIntents = new ArrayList(ld.p_2.y0(allIntents, 10));
		java.util.Iterator i$ = allIntents.iterator();
		while (i$.hasNext())
		{
			String intent = (String) i$.next();
			capitalizedIntents.add(capitalize(intent));
		}
		// Intents are counted per capitalized name in a TreeMap, so the summary is in sorted name
		// order whatever the order of the layers.
		TreeMap sortedIntents = ld.c0_2.x0(AppContainerProvider.eachCount(new NameGrouping(22, capitalizedIntents)));
		if (!sortedIntents.isEmpty())
		{
			String joinedIntents = ld.o_2.h1(sortedIntents.entrySet(), ", ", null, null, new TextFormatter(16), 30);
			HashMix.addPrefixed("Intents: ", joinedIntents, descriptions);
		}

		ArrayList usages = new ArrayList();
		java.util.Iterator i$1 = refsList.iterator();
		while (i$1.hasNext())
		{
			String refDict = (String) i$1.next();
			String usageDictStr = INSTANCE.findDictValue(refDict, "Usage", text);
			List usageEntries;
			if (usageDictStr == null)
			{
				usageEntries = EmptyList.INSTANCE;
			}
			else
			{
				// Checks seven usage categories in a fixed order, and each category found counts
				// once per layer.
				java.util.Iterator iterator2 = ResultUtils.listOfAll(new String[]{"View", "Print", "Export", "Zoom", "Language", "User", "PageElement"}).iterator();
				ArrayList usageList = new ArrayList();
				while (iterator2.hasNext())
				{
					String usageName = (String) iterator2.next();
					String capitalizedName = capitalize(usageName);
					PdfNameToken3 usageDict = findDictValueAt(offset, usageDictStr, usageName);
					if (usageDict == null)
						capitalizedName = null;

					if (capitalizedName != null)
						usageList.add(capitalizedName);
				}
				usageEntries = usageList;
			}

			ld.t_2.C0(usages, usageEntries);
		}
		TreeMap sortedUsages = ld.c0_2.x0(AppContainerProvider.eachCount(new NameGrouping(23, usages)));
		if (!sortedUsages.isEmpty())
		{
			String joinedUsage = ld.o_2.h1(sortedUsages.entrySet(), ", ", null, null, new TextFormatter(17), 30);
			HashMix.addPrefixed("Usage: ", joinedUsage, descriptions);
		}

		String dDict = findDictValue(ocPropsDict, "D", text);
		if (dDict != null)
		{
			// Lookups of ON/OFF start after the BaseState entry and its value.
			PdfNameToken3 baseStateName = findDictValueAt(offset, dDict, "BaseState");
			if (baseStateName != null)
			{
				offset = baseStateName.endExclusive;
				PdfNameToken3 baseStateValue = readName(skipWhitespace(offset, dDict), dDict);
				if (baseStateValue != null)
				{
					offset = baseStateValue.endExclusive;
				}
			}

			// The text of BaseState is read separately from the offset step above, which only
			// positions the later ON and OFF lookups.
			String baseStateText = INSTANCE.findText(dDict, "BaseState", text);
			if (baseStateText != null)
				descriptions.add("Base state: " + baseStateText);

			String onDict = INSTANCE.findDictionary(offset, dDict, "ON", text);
			if (onDict != null)
			{
				// Only positive counts are reported, so an empty ON or OFF array adds nothing.
				int onCount = INSTANCE.findReferences(onDict, text).size();
				if (onCount > 0)
					descriptions.add("Initially on: " + onCount);
			}

			String offDict = INSTANCE.findDictionary(offset, dDict, "OFF", text);
			if (offDict != null)
			{
				int offCount = INSTANCE.findReferences(offDict, text).size();
				if (offCount > 0)
					descriptions.add("Initially off: " + offCount);
			}
		}

		String joined = ld.o_2.h1(descriptions, "; ", null, null, null, 62);
		if (ie.m_2.q1(joined))
			joined = null;
		return joined != null ? joined : "Present";
	}

	/**
	 * Count 5 gives "5 items", 1 gives "1 item", and -3 gives "3 items; initially collapsed". An
	 * Outlines entry without Count gives "Present", and no Outlines entry gives null.
	 */
	public final String describeOutlines(String text, String catalog)
	{
		String outlinesDict = findDictValue(catalog, "Outlines", text);
		if (outlinesDict == null)
			return null;

		Number countVal = findNumberValue(outlinesDict, "Count", text);
		if (countVal == null)
			return "Present";

		long count = countVal.longValue();
		long absCount = count;
		if (absCount < 0L)
			absCount = -absCount;

		String singular = absCount == 1L ? "item" : "items";
		String base = absCount + " " + singular;

		// A negative count means the outline starts collapsed.
		if (count < 0L)
		{
			base = AtomicCasUtils.concat(base, "; initially collapsed");
		}
		return base;
	}

	/**
	 * When extended is false only the S subtype is read, so each intent is described by its
	 * capitalized subtype alone. The joined result is returned unless q1 holds for it, in which
	 * case the result is null.
	 */
	public final String describeOutputIntents(String text, String catalog, boolean extended)
	{
		Object intentsValue = findDictionary(0, catalog, "OutputIntents", text);
		if (intentsValue == null)
			return null;

		ArrayList intentRefs = findReferences((String) intentsValue, text);
		ArrayList descriptions = new ArrayList();

		java.util.Iterator iterator2 = intentRefs.iterator();
		while (iterator2.hasNext())
		{
			String refDict = (String) iterator2.next();
			String subtype = INSTANCE.findText(refDict, "S", text);
			String subtypeLabel = subtype != null ? capitalize(subtype) : null;
			String condition = extended ? INSTANCE.findDestString(refDict, "OutputConditionIdentifier", text) : null;
			String registryName = extended ? INSTANCE.findDestString(refDict, "RegistryName", text) : null;
			String infoDict = extended ? INSTANCE.findDestString(refDict, "Info", text) : null;

			String description;
			// The do-while(false) acts as a block that can be left early: an intent with none of
			// the four values gets a null description and is left out.
			do
			{
				String primary;
				// Priority order: subtype with condition, subtype with Info, condition alone, Info
				// alone, then subtype alone.
				if (subtypeLabel != null && condition != null)
				{
					primary = FileNames.concat(subtypeLabel, ": ", condition);
				}
				else if (subtypeLabel != null && infoDict != null)
				{
					primary = FileNames.concat(subtypeLabel, ": ", infoDict);
				}
				else if (condition != null)
				{
					primary = condition;
				}
				else if (infoDict != null)
				{
					primary = infoDict;
				}
				else if (subtypeLabel != null)
				{
					primary = subtypeLabel;
				}
				else
				{
					description = null;
					break;
				}

				StringBuilder sb = ViewerUtils.newBuilder(primary);
				if (registryName != null)
				{
					Strings.appendParts(" (Registry: ", registryName, ")", sb);
				}

				// Marks when Info is already part of the primary text, so it is not added a second
				// time.
				boolean primarySameAsSubtypeInfo = false;
				if (Intrinsics.areEqual(primary, infoDict))
				{
					primarySameAsSubtypeInfo = true;
				}
				else
				{
					primarySameAsSubtypeInfo = Intrinsics.areEqual(primary, subtypeLabel + ": " + infoDict);
				}
				boolean primarySameAsInfo = primarySameAsSubtypeInfo;
				// With subtype label L, condition C, registry R and Info I, the result is "L: C
				// (Registry: R) - I". Without a condition it is "L: I (Registry: R)", and Info is
				// not repeated.
				if (infoDict != null && !infoDict.equals(condition) && !primarySameAsInfo)
					sb.append(" - " + infoDict);

				description = sb.toString();
			}
			while (false);

			if (description != null)
				descriptions.add(description);
		}

		String joined = ld.o_2.h1(descriptions, "; ", null, null, null, 62);
		if (!ie.m_2.q1(joined))
			return joined;

		return null;
	}
}
