/*
 * Reads document metadata and catalog features from PDF text held as a string, by scanning for
 * dictionary keys rather than building an object graph. Each lookup finds a key in a dictionary
 * string and reads the value right after it. When that value is an indirect reference, it resolves
 * the object number and generation through getCachedEntries against the whole content and tries
 * each matching object in turn. If one occurrence of the key yields nothing, scanning resumes
 * after it, so later duplicate keys still get a chance. The summary methods combine these lookups
 * into short strings joined by "; ", and readMetadata drives the whole pipeline: size limit,
 * optional decryption with recursion, object-stream expansion, Info dictionary collection and the
 * final title, author and date entries.
 */
package app.document2;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import app.async.DocumentProcessor;
import lambdas.ListGrouping;
import mapping.PageMapper;
import app.office.format.OfficeDecimal;
import ooxml.DocumentSource;

/**
 * Holds no per-call state in the shown methods; the recursive tree walkers call back through
 * INSTANCE rather than this.
 */
public final class PdfCatalogReader {
   public static DocumentProcessor cacheKey;
   public static HashMap objectCache;
   public static DocumentProcessor altCacheKey;
   public static HashMap altObjectCache;
   public static final PdfCatalogReader INSTANCE = new PdfCatalogReader();
   /**
    * Matches two digit runs separated by whitespace, such as the "12 0" at the start of "12 0 R".
    */
   public static final kotlin.text.Regex pairPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
   /**
    * Matches a run of characters that contains no whitespace and none of the PDF delimiters
    * []<>()/%, such as "FlateDecode" in "/FlateDecode".
    */
   public static final kotlin.text.Regex NAME_TOKEN_PATTERN = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
   public static final Object lock;

   /**
    * Returns the first numeric value found for key, or null once findDictEntry finds no further
    * occurrence. The reference check comes before direct parsing, so "/Length 5 0 R" resolves
    * object 5 generation 0 instead of reading the literal 5.
    */
   public final Long findNumber(String dict, String key, String content) {
      int pos = 0;

      while (true) {
         PdfNameToken2 tag = findDictEntry(pos, dict, key);
         Number number = null;
         if (tag == null) {
            return null;
         }

         pos = tag.endExclusive;
         int valPos = skipWhitespace(pos, dict);
         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref != null) {
            // Every cached entry for the referenced object is tried, and the first one whose value
            // starts with a parseable digit run supplies the number.
            for (PdfObjectHeader entry : (List<PdfObjectHeader>) this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true)) {
               Integer digitEnd = DocumentUtils.findNumberEnd(entry.valueStart, content, true, true);
               if (digitEnd == null) {
                  continue;
               }

               String digits = content.substring(entry.valueStart, digitEnd);
               number = te.u_2.v0(digits);
               break;
            }

            if (number != null) {
               return number.longValue();
            }

            // A reference that resolves to no number moves on to the next occurrence of the key;
            // it does not fall back to parsing the value text directly.
            continue;
         }

         // Reached only when the value is not a reference; if signedNumberPattern fails here, the
         // loop continues from the end of this key.
         kotlin.text.MatchResult match = PdfPatterns.signedNumberPattern.d(dict, valPos);
         if (match != null) {
            Number found = te.u_2.v0(match.c());
            if (found != null) {
               return found.longValue();
            }
         }
      }
   }

   /**
    * Literal true or false right after the key returns at once. Otherwise a reference is resolved
    * and each target's value start is checked for the same keywords. A key with neither form is
    * skipped, and null is returned only when no occurrence remains.
    */
   public final Boolean findBooleanValue(String dict, String key, String content) {
      int p = 0;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, key);
         Boolean result = null;
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         if (isKeywordAt(valPos, dict, "true")) {
            return Boolean.TRUE;
         }

         if (isKeywordAt(valPos, dict, "false")) {
            return Boolean.FALSE;
         }

         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref == null) {
            continue;
         }

         for (PdfObjectHeader entry : (List<PdfObjectHeader>) this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true)) {
            if (isKeywordAt(entry.valueStart, content, "true")) {
               result = Boolean.TRUE;
               break;
            }

            if (isKeywordAt(entry.valueStart, content, "false")) {
               result = Boolean.FALSE;
               break;
            }
         }

         if (result != null) {
            return result;
         }
      }
   }

   /**
    * Returns the first non-blank name value for key. A direct name is trimmed, and blank text
    * counts as absent, so the code still tries to read the same position as a reference before
    * moving to the next occurrence.
    */
   public final String findNameValue(String dict, String key, String content) {
      int p = 0;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, key);
         String result = null;
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         PdfNameToken2 name = readNameToken(valPos, dict);
         if (name != null) {
            String trimmed = te.n_2.L1(name.value).toString();
            if (te.n_2.P0(trimmed)) {
               trimmed = null;
            }

            if (trimmed != null) {
               return trimmed;
            }
         }

         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref == null) {
            continue;
         }

         for (PdfObjectHeader ent : (List<PdfObjectHeader>) this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true)) {
            PdfNameToken2 nameTok = readNameToken(ent.valueStart, content);
            if (nameTok == null) {
               continue;
            }

            String trimmed = te.n_2.L1(nameTok.value).toString();
            if (te.n_2.P0(trimmed)) {
               trimmed = null;
            }

            if (trimmed != null) {
               result = trimmed;
               break;
            }
         }

         if (result != null) {
            return result;
         }
      }
   }

   /**
    * Despite the name, returns the raw bracketed text of an array value, starting the key search
    * at pos. Only an inline array or a referenced object whose value begins with '[' is accepted,
    * so a key holding any other kind of value is passed over.
    */
   public final String findStringAt(int pos, String dict, String key, String content) {
      int p = pos;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, key);
         String result = null;
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         if (valPos >= 0 && valPos < dict.length() && dict.charAt(valPos) == '[') {
            String raw = extractArray(valPos, dict);
            if (raw != null) {
               return raw;
            }
         }

         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref == null) {
            continue;
         }

         for (PdfObjectHeader objHeader : (List<PdfObjectHeader>) this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true)) {
            int length = content.length();
            int idx = objHeader.valueStart;
            // Bounds check before charAt keeps a cached valueStart outside the content from
            // throwing; such entries are simply skipped.
            if (idx < 0 || idx >= length || content.charAt(idx) != '[') {
               continue;
            }

            String raw = extractArray(objHeader.valueStart, content);
            if (raw != null) {
               result = raw;
               break;
            }
         }

         if (result != null) {
            return result;
         }
      }
   }

   /**
    * Direct text found by extractObjectText ends the search at once. Its decoded, trimmed form is
    * returned, or null if blank, and later occurrences of the key are not tried in that case.
    * Referenced text is delegated to findString.
    */
   public final String findTextValue(String dict, String key, String content) {
      int p = 0;
      String raw;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, key);
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         raw = extractObjectText(valPos, dict);
         if (raw != null) {
            break;
         }

         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref == null) {
            continue;
         }

         String resolved = findString(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content);
         if (resolved != null) {
            return resolved;
         }
      }

      String trimmed = te.n_2.L1(decodeStringLiteral(raw)).toString();
      if (!te.n_2.P0(trimmed)) {
         return trimmed;
      }

      return null;
   }

   /**
    * Gathers every Info occurrence via findTypedObject, then tries them in the order the existing
    * comment gives. It takes an inline dictionary when one follows, otherwise a reference read
    * with readPair and resolved through resolveDict, and returns the first dictionary text
    * obtained.
    */
   public final String findInfoValue(String content) {
      DocumentSource source = new DocumentSource(content, 1);
      ArrayList positions = new ArrayList<>();

      PdfNameToken2 tag;
      for (int p = 0; (tag = findTypedObject(p, content, "Info")) != null; p = tag.endExclusive) {
         positions.add(tag);
      }

      // the last /Info entry in the file takes precedence
      for (Object pos : vd.o_2.g0(positions)) {
         int start = skipWhitespace(((PdfNameToken2) pos).endExclusive, content);
         if (te.u_2.q0(content, false, "<<", start)) {
            String infoDict = extractDictionary(start, content);
            if (infoDict != null) {
               return infoDict;
            }
         }

         kotlin.Pair ref = readPair(content, start, source);
         if (ref == null) {
            continue;
         }

         String dict = resolveDict(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content);
         if (dict != null) {
            return dict;
         }
      }

      return null;
   }

   /**
    * Same Info scan as findInfoValue, but it keeps every dictionary instead of stopping at the
    * first. The LinkedHashSet drops textually identical dictionaries and keeps first-seen order.
    */
   public final List collectInfoDicts(String content) {
      DocumentSource source = new DocumentSource(content, 1);
      ArrayList positions = new ArrayList<>();

      PdfNameToken2 tag;
      for (int p = 0; (tag = findTypedObject(p, content, "Info")) != null; p = tag.endExclusive) {
         positions.add(tag);
      }

      AbstractCollection dicts = new LinkedHashSet<>();
      for (Object pos : vd.o_2.g0(positions)) {
         int start = skipWhitespace(((PdfNameToken2) pos).endExclusive, content);
         if (te.u_2.q0(content, false, "<<", start)) {
            String infoDict = extractDictionary(start, content);
            if (infoDict != null) {
               dicts.add(infoDict);
            }

            // An inline dictionary is never also treated as a reference, even when extraction
            // failed.
            continue;
         }

         kotlin.Pair ref = readPair(content, start, source);
         if (ref == null) {
            continue;
         }

         // A reference can match several cached objects; each one whose value opens with "<<"
         // contributes its dictionary.
         for (Object entry : vd.o_2.f0(this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true))) {
            PdfObjectHeader header = (PdfObjectHeader) entry;
            if (te.u_2.q0(content, false, "<<", header.valueStart)) {
               String infoDict = extractDictionary(header.valueStart, content);
               if (infoDict != null) {
                  dicts.add(infoDict);
               }
            }
         }
      }

      return vd.o_2.p1(dicts);
   }

   /**
    * Returns dictionary text for key, either inline after the key or resolved from a reference
    * with resolveDict; occurrences that yield neither are skipped.
    */
   public final String findDictString(String dict, String key, String content) {
      int p = 0;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, key);
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         if (te.u_2.q0(dict, false, "<<", valPos)) {
            String direct = extractDictionary(valPos, dict);
            if (direct != null) {
               return direct;
            }
         }

         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref == null) {
            continue;
         }

         String resolved = resolveDict(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content);
         if (resolved != null) {
            return resolved;
         }
      }
   }

   /**
    * Mirrors findNumber for the fixed key UserUnit but parses with parseNumber into OfficeDecimal.
    * Reference resolution is again tried before the direct value, and an unresolvable reference
    * skips to the next occurrence.
    */
   public final OfficeDecimal findUserUnit(String dict, String content) {
      int p = 0;

      while (true) {
         PdfNameToken2 tag = findDictEntry(p, dict, "UserUnit");
         OfficeDecimal value = null;
         if (tag == null) {
            return null;
         }

         p = tag.endExclusive;
         int valPos = skipWhitespace(p, dict);
         kotlin.Pair ref = parseObjectAt(this, dict, valPos);
         if (ref != null) {
            for (PdfObjectHeader entry : (List<PdfObjectHeader>) this.getCachedEntries(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content, true)) {
               OfficeDecimal parsed = parseNumber(entry.valueStart, content);
               if (parsed != null) {
                  value = parsed;
                  break;
               }
            }

            if (value != null) {
               return value;
            }

            continue;
         }

         OfficeDecimal directValue = parseNumber(valPos, dict);
         if (directValue != null) {
            return directValue;
         }
      }
   }

   /**
    * Adds the number of items parseArrayItems returns for this node's Names array to the recursive
    * totals of every Kids node. A node with neither array counts 0, and past depth 8 a branch
    * contributes 0 rather than failing.
    */
   public final int countPages(int depth, String content, String node) {
      int kidCount = 0;
      // guards against deep or cyclic name trees
      if (depth > 8) {
         return 0;
      }

      String namesStr = findStringAt(0, node, "Names", content);
      int nameCount = namesStr != null ? INSTANCE.parseArrayItems(namesStr, content).size() : 0;
      String kidsStr = findStringAt(0, node, "Kids", content);
      if (kidsStr != null) {
         for (Object kid : INSTANCE.parseArrayItems(kidsStr, content)) {
            kidCount += INSTANCE.countPages(depth + 1, content, (String) kid);
         }
      }

      return nameCount + kidCount;
   }

   /**
    * Walks a name tree and returns the decoded, trimmed key strings of each Names array, this
    * node's keys first and then each kid's in Kids order. Blank keys are dropped.
    */
   public final List collectNameTreeEntries(int depth, String content, String node) {
      List empty = vd.v_2.g;
      if (depth > 8) {
         return empty;
      }

      String namesStr = findStringAt(0, node, "Names", content);
      ArrayList kids = null;
      Collection entries;
      if (namesStr != null) {
         DocumentSource source = new DocumentSource(namesStr, 1);
         ArrayList labels = new ArrayList<>();
         entries = labels;
         // Starts at 1 to step over the opening '[' that findStringAt's array text begins with;
         // the loop bound stops before the closing bracket.
         int p = 1;

         // the /Names array alternates keys and values; only keys are collected
         for (boolean isKey = true; p < namesStr.length() - 1; isKey = !isKey) {
            int scanPos = skipWhitespace(p, namesStr);
            if (scanPos >= namesStr.length() - 1) {
               break;
            }

            if (isKey) {
               String raw = extractObjectText(scanPos, namesStr);
               if (raw != null) {
                  String token = te.n_2.L1(decodeStringLiteral(raw)).toString();
                  String label = te.n_2.P0(token) ? null : token;
                  if (label != null) {
                     labels.add(label);
                  }
               }
            }

            // skipToken advances past the current token whether it is a key or a value, which
            // keeps isKey in step with the alternation; a null result ends the scan early with
            // whatever keys were already collected.
            Integer next = skipToken(namesStr, scanPos, source);
            if (next == null) {
               break;
            }

            p = next;
         }
      } else {
         entries = null;
      }

      if (entries == null) {
         entries = empty;
      }

      String kidsStr = findStringAt(0, node, "Kids", content);
      if (kidsStr != null) {
         ArrayList kidRefs = INSTANCE.parseArrayItems(kidsStr, content);
         kids = new ArrayList<>();
         for (Object kid : kidRefs) {
            // Each kid's own recursion contributes its keys and its descendants' keys, so the
            // final order is depth-first.
            vd.t_2.V(kids, INSTANCE.collectNameTreeEntries(depth + 1, content, (String) kid));
         }
      }

      return vd.o_2.S0(entries, kids != null ? kids : empty);
   }

   /**
    * Like collectNameTreeEntries, but it returns the items parseArrayItems yields from the array
    * under key without decoding or key/value filtering, this node's first and then each kid's, up
    * to depth 8.
    */
   public final List collectKidNames(int depth, String content, String node, String key) {
      List empty = vd.v_2.g;
      if (depth > 8) {
         return empty;
      }

      String namesStr = findStringAt(0, node, key, content);
      ArrayList kids = null;
      Collection names;
      if (namesStr != null) {
         names = INSTANCE.parseArrayItems(namesStr, content);
      } else {
         names = null;
      }

      if (names == null) {
         names = empty;
      }

      String kidsStr = findStringAt(0, node, "Kids", content);
      if (kidsStr != null) {
         ArrayList kidRefs = INSTANCE.parseArrayItems(kidsStr, content);
         kids = new ArrayList<>();
         for (Object kid : kidRefs) {
            vd.t_2.V(kids, INSTANCE.collectKidNames(depth + 1, content, (String) kid, key));
         }
      }

      return vd.o_2.S0(names, kids != null ? kids : empty);
   }

   /**
    * Looks for Encrypt in the text findLargestRefName returns, not in the whole content. It
    * returns an inline dictionary or the resolved referenced one, and null when there is no such
    * text, key or readable value.
    */
   public final String describeEncryption(String content) {
      String tb = findLargestRefName(content);
      if (tb != null) {
         PdfNameToken2 tag = findDictEntry(0, tb, "Encrypt");
         if (tag != null) {
            int pos = skipWhitespace(tag.endExclusive, tb);
            if (te.u_2.q0(tb, false, "<<", pos)) {
               String direct = extractDictionary(pos, tb);
               if (direct != null) {
                  return direct;
               }
            }

            kotlin.Pair ref = parseObjectAt(this, tb, pos);
            if (ref != null) {
               // Once a reference parses, its resolution is returned even if null; there is no
               // further search.
               return resolveDict(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue(), content);
            }
         }
      }

      return null;
   }

   /**
    * True only when V is at least 4 and StrF is either absent or named Identity. For example V 2
    * gives false, and V 4 with no StrF gives true.
    */
   public final boolean hasIdentityStringFilter(String content, String encryptDict) {
      Long v = this.findNumber(encryptDict, "V", content);
      if (v != null && v >= 4L) {
         String strFilter = this.findNameValue(encryptDict, "StrF", content);
         return strFilter == null ? true : strFilter.equals("Identity");
      } else {
         return false;
      }
   }

   /**
    * Builds a "; "-joined summary in a fixed order: Filter, SubFilter, V, R, a positive Length, P,
    * then the crypt filter names. For example Filter Standard, V 4 and R 4 give "Filter: Standard;
    * Version: 4; Revision: 4". Returns null when no part was found.
    */
   public final String encryptionSummary(String content, String encryptDict) {
      ArrayList parts = new ArrayList<>();
      String filter = this.findNameValue(encryptDict, "Filter", content);
      if (filter != null) {
         parts.add("Filter: ".concat(filter));
      }

      String subFilter = this.findNameValue(encryptDict, "SubFilter", content);
      if (subFilter != null) {
         parts.add("Subfilter: ".concat(subFilter));
      }

      Long version = this.findNumber(encryptDict, "V", content);
      if (version != null) {
         parts.add("Version: " + version.longValue());
      }

      Long rev = this.findNumber(encryptDict, "R", content);
      if (rev != null) {
         parts.add("Revision: " + rev.longValue());
      }

      Long length = this.findNumber(encryptDict, "Length", content);
      if (length != null && length > 0L) {
         parts.add("Key length: " + length.longValue() + " bits");
      }

      Long perms = this.findNumber(encryptDict, "P", content);
      if (perms != null) {
         parts.add("Permissions: " + perms.longValue());
      }

      // Pairs each crypt filter key with the label shown in the summary; keys whose name value is
      // missing are left out.
      List pairs = o7.s_2.x(new kotlin.Pair[]{new kotlin.Pair("StmF", "Streams"), new kotlin.Pair("StrF", "Strings"), new kotlin.Pair("EFF", "Embedded files")});

      for (kotlin.Pair pair : (List<kotlin.Pair>) pairs) {
         String key = (String) pair.g;
         String label = (String) pair.h;
         String value = INSTANCE.findNameValue(encryptDict, key, content);
         if (value != null) {
            parts.add(label + ": " + value);
         }
      }

      String result = vd.o_2.A0(parts, "; ", null, null, null, 62);
      return !te.n_2.P0(result) ? result : null;
   }

   /**
    * Returns null when the catalog has no StructTreeRoot dictionary. Otherwise it reports the
    * RoleMap count, the presence of ParentTree and the presence of a K entry, and falls back to
    * "Present" when none of these was found.
    */
   public final String structTreeSummary(String content, String catalog) {
      String structTree = this.findDictString(catalog, "StructTreeRoot", content);
      if (structTree == null) {
         return null;
      } else {
         ArrayList parts = new ArrayList<>();
         String roleMap = this.findDictString(structTree, "RoleMap", content);
         if (roleMap != null) {
            int roleCount = countUnseenObjects(roleMap, vd.x_2.g);
            if (roleCount > 0) {
               // Singular only for exactly one: 1 gives "1 role" and 3 gives "3 roles"; a count of
               // 0 adds nothing.
               parts.add(roleCount + " " + (roleCount == 1 ? "role" : "roles"));
            }
         }

         String parentTree = this.findDictString(structTree, "ParentTree", content);
         if (parentTree != null) {
            parts.add("Parent tree: Present");
         }

         PdfNameToken2 kTag = findDictEntry(0, structTree, "K");
         if (kTag != null) {
            parts.add("Elements: Present");
         }

         String result = vd.o_2.A0(parts, "; ", null, null, null, 62);
         String summary = !te.n_2.P0(result) ? result : null;
         return summary == null ? "Present" : summary;
      }
   }

   /**
    * Gives "Yes" or "No" from MarkInfo's Marked flag, and null when MarkInfo or Marked is missing,
    * so an absent flag is not reported as "No".
    */
   public final String markedStatus(String content, String catalog) {
      String markInfo = this.findDictString(catalog, "MarkInfo", content);
      if (markInfo != null) {
         Boolean marked = this.findBooleanValue(markInfo, "Marked", content);
         if (marked != null) {
            return marked ? "Yes" : "No";
         }
      }

      return null;
   }

   /**
    * Follows Names, then EmbeddedFiles, then the Names items of that tree, and returns null if any
    * link is missing or the tree has no items. The summary starts with the item count, then adds
    * grouped Subtype counts and declared sizes when present.
    */
   public final String embeddedFilesSummary(String content, String catalog) {
      String names = this.findDictString(catalog, "Names", content);
      if (names != null) {
         String embFiles = this.findDictString(names, "EmbeddedFiles", content);
         if (embFiles != null) {
            List files = this.collectKidNames(0, content, embFiles, "Names");
            int count = files.size();
            if (count > 0) {
               ArrayList parts = o7.s_2.C(new String[]{String.valueOf(count)});
               ArrayList fileSpecs = new ArrayList<>();

               // Each file specification's EF dictionary may hold up to five variant streams;
               // every one that resolves is collected, so one file can contribute several streams
               // to the MIME and size tallies.
               for (Object fs : files) {
                  String ef = INSTANCE.findDictString((String) fs, "EF", content);
                  Iterable filePaths;
                  if (ef == null) {
                     filePaths = vd.v_2.g;
                  } else {
                     Iterable keys = o7.s_2.x(new String[]{"F", "UF", "DOS", "Mac", "Unix"});
                     ArrayList streams = new ArrayList<>();
                     for (String key : (Iterable<String>) keys) {
                        String stream = INSTANCE.findDictString(ef, key, content);
                        if (stream != null) {
                           streams.add(stream);
                        }
                     }

                     filePaths = streams;
                  }

                  vd.t_2.V(fileSpecs, filePaths);
               }

               ArrayList mimeTypes = new ArrayList<>();

               for (Object fs : fileSpecs) {
                  String mime = INSTANCE.findNameValue((String) fs, "Subtype", content);
                  if (mime != null) {
                     mimeTypes.add(mime);
                  }
               }

               // Subtype names are grouped and counted in a LinkedHashMap, which keeps first-seen
               // order in the joined summary.
               LinkedHashMap mimeCounts = CountUtils.toLinkedMap(rb.a_2.n(new ListGrouping(4, mimeTypes)));
               if (!mimeCounts.isEmpty()) {
                  String mimeSummary = vd.o_2.A0((Iterable) mimeCounts.entrySet(), ", ", null, null, new ObjectFormatter(8), 30);
                  parts.add("MIME types: " + mimeSummary);
               }

               ArrayList sizes = new ArrayList<>();

               for (Object fs : fileSpecs) {
                  String paramsStr = INSTANCE.findDictString((String) fs, "Params", content);
                  Number declared;
                  // A missing Params dictionary, a missing Size or a negative Size all leave the
                  // stream out of the size total.
                  if (paramsStr == null || (declared = INSTANCE.findNumber(paramsStr, "Size", content)) == null || declared.longValue() < 0L) {
                     declared = null;
                  }

                  if (declared != null) {
                     sizes.add(declared);
                  }
               }

               if (!sizes.isEmpty()) {
                  parts.add("Declared sizes: " + formatWithPlural(sizes.size(), "file", "files") + ", "
                        + PageMapper.formatSize(vd.o_2.g1(sizes)) + " total");
               }

               return vd.o_2.A0(parts, "; ", null, null, null, 62);
            }
         }
      }

      return null;
   }

   /**
    * Counts the JavaScript name tree with countPages and returns null when it is absent or the
    * count is 0. Entry names are listed only when includeNames is set; otherwise the empty list
    * makes the Names part drop out.
    */
   public final String describeJavaScript(String content, String catalog, boolean includeNames) {
      String names = this.findDictString(catalog, "Names", content);
      if (names != null) {
         String js = this.findDictString(names, "JavaScript", content);
         if (js != null) {
            int count = this.countPages(0, content, js);
            if (count > 0) {
               ArrayList parts = o7.s_2.C(new String[]{String.valueOf(count)});
               List filtered = vd.o_2.a1(vd.o_2.n0(includeNames ? this.collectNameTreeEntries(0, content, js) : vd.v_2.g));
               if (!filtered.isEmpty()) {
                  parts.add("Names: " + collectKidNamesPreview(this, filtered));
               }

               return vd.o_2.A0(parts, "; ", null, null, null, 62);
            }
         }
      }

      return null;
   }

   /**
    * Returns empty for oversized input, for any exception other than OutOfMemoryError, and for
    * documents without a non-empty parseDocumentInfo result. Otherwise it returns the text and
    * date entries for title, author and creation and modification dates.
    */
   public final List readMetadata(byte[] input) {
      long size = input.length;
      java.util.List empty = vd.v_2.g;
      // inputs above 24 MiB are not scanned
      if (size <= 25165824L) {
         try {
            String content = DocumentUtils2.toLatin1String(input);
            boolean hasEncrypt = DocumentUtils.containsBytes("/Encrypt", input);
            List result = null;
            // A plain byte search misses a key written with PDF name escapes such as #XX, so the
            // presence of any '#' also leads to the encryption check.
            if (hasEncrypt || DocumentUtils.containsBytes("#", input)) {
               String encryptDict = this.describeEncryption(content);
               // Decryption is attempted only when isEncrypted is true and strings are not
               // declared Identity. Its outcome is final: a failed decryption returns empty
               // instead of falling back to reading the encrypted text.
               if (Boolean.TRUE.equals(isEncrypted(content)) && (encryptDict == null || !this.hasIdentityStringFilter(content, encryptDict))) {
                  byte[] decrypted = decryptBytes(input);
                  if (decrypted != null) {
                     // Recursion applies the same size limit and checks to the decrypted bytes.
                     result = this.readMetadata(decrypted);
                  }

                  if (result == null) {
                     return empty;
                  }

                  return result;
               }
            }

            Map info = this.parseDocumentInfo(content);
            if (!info.isEmpty()) {
               byte[] expanded;
               if (DocumentUtils.containsBytes("/ObjStm", input)) {
                  try {
                     expanded = ObjectStreamScanner.expandObjectStreams(input);
                     if (expanded == null) {
                        expanded = input;
                     }
                  } catch (CancellationException e) {
                     // Cancellation is passed through so a cancelled task stops; any other
                     // failure, including running out of memory during expansion, falls back to
                     // the unexpanded input.
                     throw e;
                  } catch (OutOfMemoryError | Exception e) {
                     expanded = input;
                  }
               } else {
                  expanded = input;
               }

               // Clearing expanded when nothing changed keeps the same text from being scanned
               // twice as both expanded and plain content.
               if (expanded == input) {
                  expanded = null;
               }

               String expandedContent;
               if (expanded != null) {
                  expandedContent = DocumentUtils2.toLatin1String(expanded);
               } else {
                  expandedContent = null;
               }

               if (expandedContent != null) {
                  Iterable dicts = INSTANCE.collectInfoDicts(expandedContent);
                  ArrayList expandedPairs = new ArrayList<>(vd.p_2.R(dicts, 10));
                  for (String dict : (Iterable<String>) dicts) {
                     expandedPairs.add(new kotlin.Pair(expandedContent, dict));
                  }

                  result = expandedPairs;
               }

               if (result == null) {
                  result = empty;
               }

               Iterable dicts = this.collectInfoDicts(content);
               ArrayList plainPairs = new ArrayList<>(vd.p_2.R(dicts, 10));
               for (String dict : (Iterable<String>) dicts) {
                  plainPairs.add(new kotlin.Pair(content, dict));
               }

               // Expanded pairs come before plain ones, so when the same dictionary text appears
               // in both, the dedupe below keeps the pair tied to the expanded content.
               ArrayList allPairs = vd.o_2.S0(result, plainPairs);
               HashSet seen = new HashSet<>();
               ArrayList uniquePairs = new ArrayList<>();
               for (Object pair : allPairs) {
                  if (seen.add((String) ((kotlin.Pair) pair).getSecond())) {
                     uniquePairs.add(pair);
                  }
               }

               if (!uniquePairs.isEmpty()) {
                  java.util.List builder = o7.s_2.j();
                  // The parsed info map supplies the values under the keys Title, Author, Created
                  // and Modified, each passed along with its PDF key and output label.
                  addTextEntry(uniquePairs, builder, "title", "Title", (String) info.get("Title"));
                  addTextEntry(uniquePairs, builder, "author", "Author", (String) info.get("Author"));
                  addDateEntry(uniquePairs, builder, "created", "CreationDate", (String) info.get("Created"));
                  addDateEntry(uniquePairs, builder, "modified", "ModDate", (String) info.get("Modified"));
                  return o7.s_2.d(builder);
               }
            }
         } catch (OutOfMemoryError e) {
            throw e;
         } catch (Exception e) {
            // unreadable documents yield no metadata
         }
      }

      return empty;
   }
}
