/*
 * Reads a PDF held as a String to locate and check its trailer, and summarizes catalog features
 * for display. readXref scans every startxref/%%EOF tail and picks one. It then either parses a
 * classic xref table up to its trailer or checks a cross-reference stream header, and returns a
 * PdfMutationTrailerAuthority with the xref offset, the size value, the Root reference as "obj gen
 * R" and whether XRefStm is present; any failed check gives null. describeOptionalContent and
 * describeOutlines take the catalog dictionary text and return short readable summaries. The
 * compiled patterns are static and shared, and each call keeps its working data in locals.
 */
package pdf;

import app.async.DocumentProcessor;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.viewer.MultiCaseLambda2;
import document.render.DocxXmlUtils;
import ooxml.DocumentSource;
import pptx.ValueList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public final class PdfInspector {
   public static DocumentProcessor objectCache;
   public static HashMap cacheMap;
   public static DocumentProcessor altCacheKey;
   public static HashMap altCacheValue;
   /**
    * Singleton through which readXref and describeOptionalContent call helpers such as
    * readReference, parseArrayItems and findNameValue.
    */
   public static final PdfInspector INSTANCE = new PdfInspector();
   /**
    * Matches an xref subsection header of two unsigned integers separated by whitespace; group 1
    * is the first object number and group 2 the entry count, so "0 6" gives first 0 and 6 entries.
    */
   public static final kotlin.text.Regex pairPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
   /**
    * Matches one fixed-width xref table entry: a ten-digit byte offset, a five-digit generation
    * and the marker n or f, as in "0000000017 00000 n".
    */
   public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
   /**
    * Matches a signed integer or decimal such as "-3", "12.75" or ".5"; the trailing word boundary
    * keeps it from ending partway through a run of digits.
    */
   public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
   /**
    * Matches a run of regular characters, stopping at whitespace and at the PDF delimiters [ ] < >
    * ( ) / and %.
    */
   public static final kotlin.text.Regex NAME_TOKEN_PATTERN = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
   /**
    * Splits a PDF date string "D:YYYYMMDDHHmmSS" into the year and the optional month, day, hour,
    * minute and second groups, followed by an optional zone marker Z, + or - with hour and minute
    * offsets and optional apostrophes.
    */
   public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

   /**
    * Walks the headers that getCachedEntries returns for the given arguments and reads an integer
    * at each header's value start; headers where scanIntegerEnd gives 0 or less are skipped.
    */
   public final Integer findInteger(int first, int second, String pdf, boolean flag) {
      for (PdfObjectHeader header : (List<PdfObjectHeader>) getCachedEntries(first, second, pdf, flag)) {
         int end = scanIntegerEnd(header.valueStart, pdf);
         if (end <= 0) {
            continue;
         }

         String digits = pdf.substring(header.valueStart, end);
         Integer value = te.u_2.t0(digits);
         if (value != null && value.intValue() > 0) {
            return value;
         }
         // Only the first header that has a digit run decides the result, so a non-positive or
         // unconvertible value there ends the search with null rather than trying later headers.
         break;
      }

      return null;
   }

   /**
    * Returns the decoded text of the first entry from getCachedEntries whose value
    * extractObjectText can read; entries that fail extraction are skipped.
    */
   public final String findString(int first, int second, String pdf) {
      for (PdfObjectHeader header : (List<PdfObjectHeader>) getCachedEntries(first, second, pdf, true)) {
         String raw = extractObjectText(header.valueStart, pdf);
         if (raw == null) {
            continue;
         }

         String text = te.n_2.L1(decodeStringLiteral(raw)).toString();
         if (!te.n_2.P0(text)) {
            return text;
         }
         // Once one entry has been extracted the search is over: its text is returned unless
         // te.n_2.P0 holds for it, in which case the result is null.
         break;
      }

      return null;
   }

   /**
    * With lastOnly true, only the last well-formed tail is taken; it must pass isBlankFrom after
    * %%EOF and isXrefAt at its offset, and then the table or stream is validated strictly. With
    * lastOnly false, damaged tails are tolerated and the trailer comes from readXrefEntries.
    */
   public final PdfMutationTrailerAuthority readXref(String pdf, boolean lastOnly) {
      // Wraps the text so the pair and entry patterns can be matched at a given position through
      // matchAt.
      DocumentSource source = new DocumentSource(pdf, 1);
      List candidates;
      // Only the tolerant mode keeps every candidate; the strict mode overwrites found, so the
      // last tail in the file wins.
      if (lastOnly) {
         candidates = null;
      } else {
         candidates = new ArrayList<>();
      }

      int position = 0;
      kotlin.Triple found = null;

      // each candidate holds the keyword position, the xref offset and the position after %%EOF
      while (true) {
         int keywordPos = indexOfToken(position, pdf, "startxref");
         if (keywordPos < 0) {
            break;
         }

         // Advancing past the nine-character keyword stops the next search from finding the same
         // occurrence, which keeps the loop finite.
         position = keywordPos + 9;
         int numberStart = skipWhitespace(position, pdf);
         Integer numberEnd = PdfParser2.findNumberEnd(numberStart, pdf, false, false);
         if (numberEnd != null) {
            int eofPos;
            // Whitespace between the offset digits and %%EOF is skipped, so
            // "startxref\n1234\n%%EOF" is accepted.
            for (eofPos = numberEnd; eofPos < pdf.length() && isWhitespace(pdf.charAt(eofPos)); eofPos++) {}

            if (te.u_2.q0(pdf, false, "%%EOF", eofPos)) {
               String digits = pdf.substring(numberStart, numberEnd.intValue());
               Long offset = te.u_2.v0(digits);
               if (offset != null) {
                  // eofPos + 5 is the index just past the five characters of %%EOF; for example,
                  // %%EOF at 980 gives 985, which is where isBlankFrom later checks the rest of
                  // the file.
                  kotlin.Triple entry = new kotlin.Triple(Integer.valueOf(keywordPos), offset, Integer.valueOf(eofPos + 5));
                  if (lastOnly) {
                     found = entry;
                  } else {
                     candidates.add(entry);
                  }
               }
            }
         }
      }

      if (!lastOnly) {
         if (candidates == null) {
            throw new IllegalStateException("Required value was null.");
         }

         // Prefers the latest tail whose offset really points at an xref; only if none does is the
         // latest tail with blank text after it (per isBlankFrom) used, with its offset left
         // unverified.
         ListIterator backwards = candidates.listIterator(candidates.size());
         while (backwards.hasPrevious()) {
            kotlin.Triple candidate = (kotlin.Triple) backwards.previous();
            if (isXrefAt(((Number) candidate.getSecond()).longValue(), pdf)) {
               found = candidate;
               break;
            }
         }

         if (found == null) {
            backwards = candidates.listIterator(candidates.size());
            while (backwards.hasPrevious()) {
               kotlin.Triple candidate = (kotlin.Triple) backwards.previous();
               if (isBlankFrom(((Number) candidate.getThird()).intValue(), pdf)) {
                  found = candidate;
                  break;
               }
            }
         }
      } else if (found != null) {
         // In strict mode the single last tail must pass both checks; failing either one drops it
         // and the method returns null.
         if (!isBlankFrom(((Number) found.getThird()).intValue(), pdf)) {
            found = null;
         }

         if (found == null || !isXrefAt(((Number) found.getSecond()).longValue(), pdf)) {
            found = null;
         }
      } else {
         found = null;
      }

      if (found != null) {
         // The startxref keyword position bounds the search: the trailer and any xref stream data
         // must end before it.
         int limit = ((Number) found.getFirst()).intValue();
         long xrefOffset = ((Number) found.getSecond()).longValue();
         if (!lastOnly) {
            // Tolerant path: the entries from readXrefEntries are filtered using the startxref
            // position and then sorted; MultiCaseLambda2 and SortComparator2 decide which entries
            // survive and in what order.
            Iterator iterator = se.p_2.d1(se.p_2.S0(vd.o_2.h0(readXrefEntries(pdf)), new MultiCaseLambda2(limit, 10)),
                  new SortComparator2(5)).iterator();
            String dictionary;
            Integer rootIndex;

            do {
               if (!iterator.hasNext()) {
                  return null;
               }

               PdfDictionaryCandidate candidate = (PdfDictionaryCandidate) iterator.next();
               dictionary = candidate.dictionary;
               // A dictionary with two or more Root keys makes the whole lookup return null
               // instead of moving on to later dictionaries; dictionaries for which vd.o_2.Z0
               // yields no index are skipped.
               ArrayList rootIndices = collectMatchingIndices(dictionary, "Root");
               if (rootIndices == null || rootIndices.size() > 1) {
                  return null;
               }

               rootIndex = (Integer) vd.o_2.Z0(rootIndices);
            } while (rootIndex == null);

            kotlin.Pair reference = readReference(this, dictionary, rootIndex);
            if (reference == null) {
               return null;
            }

            // Builds an indirect reference in PDF syntax: object 1, generation 0 gives "1 0 R".
            String root = reference.getFirst() + " " + reference.getSecond() + " R";
            Long size = findStreamSize(dictionary);
            // The tolerant path passes a literal false, so it never reports an XRefStm entry.
            return new PdfMutationTrailerAuthority(xrefOffset, size, root, false);
         }

         String trailer;
         // The scan block keeps trailer only when it is left through break scan. Every plain break
         // and every fall-through reaches the assignment of null after the block, so any failed
         // check rejects the file.
         scan: {
            // The offset must lie inside the text before it is narrowed to int, so the cast below
            // is exact and a negative offset fails.
            if (0L <= xrefOffset && xrefOffset < pdf.length()) {
               int xrefStart;
               for (xrefStart = (int) xrefOffset; xrefStart < pdf.length() && isWhitespace(pdf.charAt(xrefStart)); xrefStart++) {}

               // A classic table starts with the xref keyword at the offset; anything else is
               // tried as a cross-reference stream in the else branch.
               if (isKeywordAt(xrefStart, pdf, "xref")) {
                  int cursor;
                  for (cursor = xrefStart; cursor < pdf.length() && isWhitespace(pdf.charAt(cursor)); cursor++) {}

                  if (isKeywordAt(cursor, pdf, "xref")) {
                     // Steps past the four letters of "xref" to the first subsection header.
                     cursor += 4;
                     // per subsection: first object number and the in-use flag of each entry
                     ArrayList sections = new ArrayList<>();
                     // Counts entries across all subsections; a trailer reached while this is
                     // still zero is rejected.
                     long total = 0L;

                     subsections:
                     while (cursor < limit) {
                        int tokenStart = skipWhitespace(cursor, pdf);
                        if (isKeywordAt(tokenStart, pdf, "trailer")) {
                           tokenStart += 7;
                           int dictStart = skipWhitespace(tokenStart, pdf);
                           trailer = extractDictionary(dictStart, pdf);
                           // The trailer dictionary must end before startxref, follow at least one
                           // entry, and yield values from both findStreamSize and hasRoot;
                           // otherwise the scan fails.
                           if (trailer == null || trailer.length() + dictStart > limit || total <= 0L
                                 || findStreamSize(trailer) == null || !hasRoot(trailer)) {
                              break;
                           }

                           ArrayList roots = collectMatchingIndices(trailer, "Root");
                           if (roots != null) {
                              Integer rootIdx = (Integer) vd.o_2.Z0(roots);
                              if (rootIdx != null) {
                                 kotlin.Pair ref = readReference(INSTANCE, trailer, rootIdx);
                                 if (ref != null) {
                                    // Only the object number of the Root reference is kept, for
                                    // the in-use check below.
                                    long rootObject = ((Number) ref.getFirst()).intValue();
                                    // A null result here means the Prev lookup failed and the
                                    // trailer is rejected; an empty list means there is no Prev
                                    // key.
                                    ArrayList prevs = collectMatchingIndices(trailer, "Prev");
                                    if (prevs == null) {
                                       break;
                                    }

                                    Integer prevIndex = (Integer) vd.o_2.Z0(prevs);
                                    Long prevOffset;
                                    if (prevIndex != null) {
                                       kotlin.text.MatchResult match = PatternConstants.numberPattern.d(trailer, prevIndex.intValue());
                                       if (match == null) {
                                          break;
                                       }

                                       prevOffset = te.u_2.v0(match.getValue());
                                       if (prevOffset == null) {
                                          break;
                                       }
                                    } else {
                                       prevOffset = null;
                                    }

                                    // More than one Prev key falls through to the rejecting break
                                    // at the end of this branch.
                                    if (prevs.size() <= 1) {
                                       if (prevOffset != null) {
                                          long prev = prevOffset.longValue();
                                          // A Prev offset must point at an xref section other than
                                          // this one, so a trailer whose Prev names its own table
                                          // is refused.
                                          if (prev == xrefStart || !isXrefAt(prev, pdf)) {
                                             break;
                                          }
                                       }

                                       rootCheck: {
                                          // Without Prev this table is the only section, so the
                                          // Root object must be listed in it as in use; when a
                                          // valid Prev exists the Root may sit in an earlier
                                          // section, and the check is skipped.
                                          if (prevOffset == null) {
                                             // These unlabeled breaks leave the subsection loop
                                             // itself, not just the labeled block, and so end with
                                             // a null trailer.
                                             if (sections.isEmpty()) {
                                                break;
                                             }

                                             int sectionCount = sections.size();
                                             int k = 0;
                                             while (k < sectionCount) {
                                                kotlin.Pair section = (kotlin.Pair) sections.get(k);
                                                k++;
                                                long sectionStart = ((Number) section.getFirst()).longValue();
                                                String flags = (String) section.getSecond();
                                                // Example: a subsection that starts at object 0 with
                                                // flags "fnnnnn" and Root object 3 gives delta 3 and
                                                // flags.charAt(3) == 'n', so the check passes. Root
                                                // 7 gives delta 7, which is past the six flags, so
                                                // the next subsection is tried.
                                                long delta = rootObject - sectionStart;
                                                if (0L <= delta && (delta < flags.length()
                                                      && flags.charAt((int) delta) == 'n')) {
                                                   break rootCheck;
                                                }
                                             }
                                             break;
                                          }
                                       }
                                       break scan;
                                    }
                                 }
                              }
                           }
                           break;
                        }

                        // A token that is neither "trailer" nor a "first count" header ends the
                        // scan with failure.
                        RegexMatch pairMatch = source.matchAt(pairPattern, tokenStart);
                        if (pairMatch == null) {
                           break;
                        }

                        ArrayList groups = pairMatch.groupValues;
                        Long firstObject = te.u_2.v0((String) groups.get(1));
                        if (firstObject == null) {
                           break;
                        }

                        Long count = te.u_2.v0((String) groups.get(2));
                        if (count == null) {
                           break;
                        }

                        long countValue = count.longValue();
                        // Each subsection may declare from 1 to 1,000,000 entries; any other count
                        // is rejected.
                        if (1L > countValue || countValue >= 1000001L) {
                           count = null;
                        }

                        if (count == null) {
                           break;
                        }

                        long entries = count;
                        // Caps the running total at one million entries: for example, 999,990
                        // entries so far plus a header count of 20 fails, because 999,990 >
                        // 999,980.
                        if (total > 1000000L - entries) {
                           break;
                        }

                        total += entries;
                        // Moves the cursor past the header match so that entry reading starts
                        // after it.
                        cursor = pairMatch.range.h + 1;
                        int entryCount = (int) entries;
                        // One character is appended per entry, forming the flags string that the
                        // Root check indexes by object number minus the subsection's first number.
                        StringBuilder builder = new StringBuilder(entryCount);
                        int k = 0;
                        while (true) {
                           if (k >= entryCount) {
                              String sectionFlags = builder.toString();
                              sections.add(new kotlin.Pair(firstObject, sectionFlags));
                              // A complete subsection is stored, and the outer loop goes on to
                              // read the next header or the trailer.
                              continue subsections;
                           }

                           int entryStart = skipWhitespace(cursor, pdf);
                           RegexMatch entryMatch = source.matchAt(xrefEntryPattern, entryStart);
                           // A malformed or missing entry leaves this loop, and the break after it
                           // rejects the whole table.
                           if (entryMatch == null) {
                              break;
                           }

                           builder.append(te.n_2.Q0(te.n_2.N1(entryMatch.value()).toString()));
                           cursor = entryMatch.range.h + 1;
                           k++;
                        }
                        break;
                     }
                  }
               } else {
                  // The offset does not hold the xref keyword, so it is read as an indirect object
                  // holding a cross-reference stream.
                  for (; xrefStart < pdf.length() && isWhitespace(pdf.charAt(xrefStart)); xrefStart++) {}

                  // cross-reference stream
                  PdfObjectHeader header = readIndirectObjectHeader(xrefStart, pdf);
                  if (header != null) {
                     int dictStart = header.valueStart;
                     trailer = extractDictionary(dictStart, pdf);
                     if (trailer != null) {
                        ArrayList types = collectMatchingIndices(trailer, "Type");
                        if (types != null) {
                           Integer typeIndex = (Integer) vd.o_2.Z0(types);
                           if (typeIndex != null) {
                              PdfNameToken2 type = readNameToken(typeIndex, trailer);
                              // The stream dictionary must be typed /XRef, and both findStreamSize
                              // and hasRoot must accept it.
                              if ("XRef".equals(type != null ? type.name : null) && findStreamSize(trailer) != null && hasRoot(trailer)) {
                                 ArrayList widths = collectMatchingIndices(trailer, "W");
                                 if (widths != null) {
                                    Integer widthIndex = (Integer) vd.o_2.Z0(widths);
                                    if (widthIndex != null) {
                                       String widthArray = extractArray(widthIndex, trailer);
                                       if (widthArray != null) {
                                          List widthValues = se.p_2.f1(se.p_2.a1(DocumentUtils2.toTextSequence(widthArray, PatternConstants.numberPattern), new PdfLambdas(11)));
                                          // W must list exactly three numbers, and the value that
                                          // vd.o_2.f1 computes from them must be positive.
                                          if (widthValues.size() == 3 && vd.o_2.f1(widthValues) > 0) {
                                             // The stream keyword is looked for right after the
                                             // dictionary text and must be followed by a line
                                             // break according to isNewlineAt; the stream must end
                                             // no later than startxref.
                                             int streamPos = skipWhitespace(trailer.length() + dictStart, pdf);
                                             if (isKeywordAt(streamPos, pdf, "stream") && isNewlineAt(streamPos + 6, pdf)) {
                                                Integer streamEnd = findStreamEnd(pdf, true, streamPos);
                                                if (streamEnd != null && streamEnd.intValue() <= limit) {
                                                   break scan;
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

            trailer = null;
         }

         // Both strict branches finish here: Root and size are read again from the accepted
         // dictionary, and a null at any step gives null.
         if (trailer != null) {
            ArrayList roots = collectMatchingIndices(trailer, "Root");
            if (roots != null) {
               Integer rootIndex = (Integer) vd.o_2.Z0(roots);
               if (rootIndex != null) {
                  kotlin.Pair reference = readReference(this, trailer, rootIndex);
                  if (reference != null) {
                     String root = reference.getFirst() + " " + reference.getSecond() + " R";
                     Long size = findStreamSize(trailer);
                     if (size != null) {
                        // An empty lookup result counts as no XRefStm, so only a trailer that
                        // actually names the key is reported as a hybrid file.
                        ArrayList xrefStreams = collectMatchingIndices(trailer, "XRefStm");
                        boolean hasXrefStream = xrefStreams != null && !xrefStreams.isEmpty();
                        return new PdfMutationTrailerAuthority(xrefOffset, size, root, hasXrefStream);
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Builds "; "-separated parts from the catalog's OCProperties: the layer count, counts of each
    * Intent and each Usage category across the OCGs groups, and, from the default configuration D,
    * its BaseState and the sizes of its ON and OFF arrays. Returns null when OCProperties is
    * absent.
    */
   public final String describeOptionalContent(String pdf, String catalog) {
      String properties = findDictString(catalog, "OCProperties", pdf);
      if (properties == null) {
         return null;
      }

      ArrayList parts = new ArrayList<>();
      int position = 0;
      String groupsArray = findStringAt(0, properties, "OCGs", pdf);
      PdfInspector shared = PdfInspector.INSTANCE;
      List groups;
      if (groupsArray != null) {
         groups = shared.parseArrayItems(groupsArray, pdf);
      } else {
         groups = null;
      }

      // When OCGs is absent, groups falls back to vd.v_2.g; the same fallback stands in for groups
      // that have no Intent or Usage, so the loops below never see null.
      java.util.List empty = vd.v_2.g;
      if (groups == null) {
         groups = empty;
      }

      int groupCount = groups.size();
      if (groupCount > 0) {
         // formatWithPlural receives the group count together with the singular and plural word.
         parts.add(formatWithPlural(groupCount, "layer", "layers"));
      }

      ArrayList intents = new ArrayList<>();
      for (String group : (List<String>) groups) {
         // An Intent given as a single name counts once; otherwise an Intent array is scanned for
         // names.
         String intentName = shared.findNameValue(group, "Intent", pdf);
         List groupIntents;
         if (intentName != null) {
            groupIntents = ComposeUtilsKt.singletonListOf(intentName);
         } else {
            String intentArray = shared.findStringAt(0, group, "Intent", pdf);
            if (intentArray != null) {
               DocumentSource arraySource = new DocumentSource(intentArray, 1);
               ArrayList names = new ArrayList<>();
               int index = 1;
               // Starting at 1 and stopping before the last character skips the array's enclosing
               // brackets. Tokens that are not names are stepped over with skipToken, or one
               // character at a time when skipToken returns null.
               while (index < intentArray.length() - 1) {
                  index = skipWhitespace(index, intentArray);
                  if (index >= intentArray.length() - 1) {
                     break;
                  }

                  if (intentArray.charAt(index) != '/') {
                     Integer next = skipToken(intentArray, index, arraySource);
                     if (next != null) {
                        index = next;
                     } else {
                        index++;
                     }
                     continue;
                  }

                  PdfNameToken2 name = readNameToken(index, intentArray);
                  // A name that cannot be read ends the scan and keeps the names found so far.
                  if (name == null) {
                     break;
                  }

                  names.add(name.name);
                  index = name.endExclusive;
               }

               groupIntents = names;
            } else {
               groupIntents = null;
            }

            if (groupIntents == null) {
               groupIntents = empty;
            }
         }

         vd.t_2.V(intents, groupIntents);
      }

      // Each intent is capitalized and then counted per label; SetsJVM.toOrderedMap fixes the
      // order in which the counts are joined.
      ArrayList intentLabels = new ArrayList<>(vd.p_2.R(intents, 10));
      for (Object intent : intents) {
         intentLabels.add(capitalize((String) intent));
      }

      LinkedHashMap intentCounts = SetsJVM.toOrderedMap(OfficeUtils.countByKey(new ValueList(5, intentLabels)));
      if (!intentCounts.isEmpty()) {
         // The counts are joined with ", ", each formatted by PdfLambdas(6), and prefixed with
         // "Intents: ".
         InputUtilsKt.addPair("Intents: ", vd.o_2.A0((Iterable) intentCounts.entrySet(), ", ", null, null, new PdfLambdas(6), 30), parts);
      }

      ArrayList usages = new ArrayList<>();
      Iterator iterator = groups.iterator();
      while (iterator.hasNext()) {
         String usage = shared.findDictString((String) iterator.next(), "Usage", pdf);
         Iterable present;
         if (usage == null) {
            present = empty;
         } else {
            // A category is reported for a group only when the group's Usage dictionary has that
            // key, whatever its value; each group adds each present category once.
            Iterable categories = ComposeUtilsKt.listOfElements(new String[]{"View", "Print", "Export", "Zoom", "Language", "User",
                  "PageElement"});
            ArrayList labels = new ArrayList<>();
            present = labels;
            for (String category : (Iterable<String>) categories) {
               String label = capitalize(category);
               if (findDictEntry(0, usage, category) == null) {
                  label = null;
               }

               if (label != null) {
                  labels.add(label);
               }
            }
         }

         vd.t_2.V(usages, present);
      }

      // Counts are per category across all groups: two groups with View and Print plus one with
      // only View count View three times and Print twice, formatted by PdfLambdas(7).
      LinkedHashMap usageCounts = SetsJVM.toOrderedMap(OfficeUtils.countByKey(new ValueList(6, usages)));
      if (!usageCounts.isEmpty()) {
         InputUtilsKt.addPair("Usage: ", vd.o_2.A0((Iterable) usageCounts.entrySet(), ", ", null, null, new PdfLambdas(7), 30), parts);
      }

      String defaults = findDictString(properties, "D", pdf);
      if (defaults != null) {
         // position moves past the BaseState key and, when it can be read, past its name value;
         // the ON and OFF lookups below then start there instead of at the start of D.
         PdfNameToken2 baseKey = findDictEntry(0, defaults, "BaseState");
         if (baseKey != null) {
            position = baseKey.endExclusive;
            PdfNameToken2 baseValue = readNameToken(skipWhitespace(position, defaults), defaults);
            if (baseValue != null) {
               position = baseValue.endExclusive;
            }
         }

         String baseState = shared.findNameValue(defaults, "BaseState", pdf);
         if (baseState != null) {
            parts.add("Base state: ".concat(baseState));
         }

         String onArray = shared.findStringAt(position, defaults, "ON", pdf);
         if (onArray != null) {
            int onCount = shared.parseArrayItems(onArray, pdf).size();
            if (onCount > 0) {
               parts.add("Initially on: " + onCount);
            }
         }

         String offArray = shared.findStringAt(position, defaults, "OFF", pdf);
         if (offArray != null) {
            int offCount = shared.parseArrayItems(offArray, pdf).size();
            if (offCount > 0) {
               parts.add("Initially off: " + offCount);
            }
         }
      }

      String summary = vd.o_2.A0(parts, "; ", null, null, null, 62);
      if (te.n_2.P0(summary)) {
         summary = null;
      }

      // When OCProperties exists but the joined summary passes the te.n_2.P0 check, "Present" is
      // returned so that the entry is still reported.
      if (summary == null) {
         return "Present";
      }

      return summary;
   }

   /**
    * Returns null without an Outlines entry, an item count when Count is present, and "Present"
    * otherwise.
    */
   public final String describeOutlines(String pdf, String catalog) {
      String outlines = findDictString(catalog, "Outlines", pdf);
      if (outlines == null) {
         return null;
      }

      Long count = findNumber(outlines, "Count", pdf);
      if (count != null) {
         long items = count;
         long signedCount = items;
         // a negative count means the outline starts collapsed
         if (signedCount < 0L) {
            items = -items;
         }

         // Example: Count -3 gives signedCount -3 and items 3, so the result is "3 items;
         // initially collapsed"; Count 1 gives "1 item".
         String text = items + " " + (items == 1L ? "item" : "items");
         return signedCount < 0L ? DocxXmlUtils.concat(text, "; initially collapsed") : text;
      }

      return "Present";
   }

   /**
    * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
    * is thrown without a throws clause; the RuntimeException return type lets callers write throw
    * rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
