/*
 * Reorders sheet rows by sorting the requested row numbers and rewrites every comment reference
 * that lands on a moved row, in both threaded and legacy comment parts. Legacy notes also have
 * their VML drawing ClientData row and Anchor rows shifted, and each moved legacy note must be
 * matched by exactly one VML note. Edits are made as text replacements on each part and the
 * rebuilt bytes are stored in outputParts under the part path. Any malformed or inconsistent input
 * aborts through fail().
 */
package xlsx;

import app.docs2.OfficeUtils;
import app.document2.ListView;
import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import geom.Intrinsics;
import kotlin.Pair;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import kotlin.ranges.IntProgression;
import render.PictureRenderer;
import text.grapheme.IdentityMapCache;
import text3.MatchGroup;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Keeps comment references and VML note anchors in step when sheet rows are reordered. */
public abstract class XlsxCommentShifter {
  /**
   * Matches one to three column letters followed by a row of one to seven digits with no leading
   * zero; used with matchEntire, so "B12" gives groups "B" and "12" while "$B$12" or "B012" is
   * rejected.
   */
  public static final Regex CELL_REF_PATTERN = new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})");

  /** Resolves the namespace URI of the element's prefix by walking up its xmlns declarations. */
  public static String lookupNamespaceUri(Element element) {
    // An unprefixed tag looks for the default xmlns declaration. The nearest ancestor that
    // declares the name wins, and null is returned if none does.
    String prefix = StringUtils.substringBefore(OfficeUtils.getTagName(element), ':', "");
    String attributeName;
    if (prefix.length() == 0) {
      attributeName = "xmlns";
    } else {
      attributeName = "xmlns:".concat(prefix);
    }
    while (element != null) {
      if (element.hasAttribute(attributeName)) {
        return element.getAttribute(attributeName);
      }
      Node parent = element.getParentNode();
      if (parent instanceof Element) {
        element = (Element) parent;
        continue;
      }
      element = null;
    }
    return null;
  }

  /**
   * Every malformed or inconsistent input is reported through this one exception type.
   */
  public static void fail() {
    throw new XlsxArgumentException();
  }

  /** Rewrites comment refs and VML note anchors for rows that move to new row numbers. */
  public static void shiftCommentRefs(OpcPackageReader src, String sheetPart, String sheetXml, ArrayList rows, LinkedHashMap outputParts) {
    Document sheetDoc = OoxmlDom.parseOrNull(sheetXml);
    if (sheetDoc == null) fail();
    Element sheetData = OoxmlDom.firstChildNamed(OfficeUtils.documentElement(sheetDoc), "sheetData");
    if (sheetData == null) fail();
    // Only requested rows that actually exist in sheetData take part, in the order they were
    // requested.
    Map rowByIdx = ColumnLabel.rowMap(sheetData);
    ArrayList indices = new ArrayList<>();

    for (Object r : rows) {
      if (rowByIdx.containsKey(((Number) r).intValue())) {
        indices.add(r);
      }
    }

    // Each present row is paired with the row number it takes once the rows are sorted.
    Map mapping = MapUtils.toMap(CollectionUtils.zipLists(indices, CollectionUtils.sortedCopy(indices)));
    LinkedHashMap changed = new LinkedHashMap<>();

    // Rows that keep their number are dropped, so the example leaves only {5: 3, 3: 5}.
    for (Map.Entry entry : (Set<Map.Entry>) mapping.entrySet()) {
      if (((Number) entry.getKey()).intValue() != ((Number) entry.getValue()).intValue()) {
        changed.put(entry.getKey(), entry.getValue());
      }
    }

    // When no row moves, no part is read or written.
    if (changed.isEmpty()) {
      return;
    }

    Collection relationships = src.getRelationshipsFor(sheetPart).values();
    HashSet movedAnchors = new HashSet<>();
    boolean hasLegacyComments = false;

    for (Relationship rel : (Collection<Relationship>) relationships) {
      String type = rel.type;
      // Threaded comment relationships are recognised by a case-insensitive substring, legacy ones
      // by a "/comments" suffix; every other relationship is skipped.
      boolean threaded = type != null && StringUtils.contains(type, "threadedComment", true);
      if (!threaded) {
        String legacyType = rel.type;
        if (legacyType == null || !StringUtils2.endsWith(legacyType, "/comments", false)) {
          continue;
        }
      }

      String path = rel.resolvedTarget;
      if (path == null) fail();
      // The read is capped at 16 MiB (16777216 bytes), and a missing or oversized part aborts.
      byte[] data = (byte[]) src.readPartBounded(path, 16777216L, new FunctionAdapter(0));
      if (data == null) fail();

      PictureRenderer xml = new PictureRenderer(data);
      ArrayList comments = OoxmlDom.descendantsNamed((Element) xml.root, threaded ? "threadedComment" : "comment");

      for (Object item : comments) {
        Element comment = (Element) item;
        String ref = comment.getAttribute("ref");
        MatchResult refMatch = CELL_REF_PATTERN.matchEntire(ref);
        if (refMatch == null) fail();
        // Group 2 is the one-based row; it is looked up in the changed map, so comments on unmoved
        // rows are left alone.
        int oldRow = Integer.parseInt((String) ((ListView) refMatch.getGroupValues()).get(2));
        Integer newRow = (Integer) changed.get(oldRow);
        if (newRow != null) {
          int row = newRow;
          if (!threaded) {
            int column = XlsxReader.columnIndex((String) ((ListView) refMatch.getGroupValues()).get(1));
            // Only legacy notes are bounds-checked, against the Excel grid of 16384 columns and
            // 1048576 rows, because only they are later matched against VML.
            if (1 > column || column >= 16385 || oldRow > 1048576) {
              fail();
            }
            // Legacy notes are remembered zero-based so they can be matched against the VML anchors.
            movedAnchors.add(new kotlin.Pair(oldRow - 1, column - 1));
          }

          // The column letters are kept as written and only the row changes, so "C5" becomes "C3".
          String newRef = "" + ((ListView) refMatch.getGroupValues()).get(1) + row;
          // The span gives the position of this element's tag in the original part text, so the
          // edit can be made on the text rather than by re-serialising the DOM.
          Span span = (Span) ((IdentityMapCache) xml.identityMap).lookup(comment);
          if (span == null) {
            throw new XlsxArgumentException();
          }

          IntProgression tagRange = span.range;
          String tagText = StringUtils.substring((String) xml.text, tagRange);
          String quotedName = Pattern.quote("ref");
          // Matches whitespace, ref, an equals sign and a quoted value, with the closing quote
          // tied to the opening one by the backreference; in ref="B5" group 2 is B5.
          String attrPattern = "\\s" + quotedName + "\\s*=\\s*([\"'])([^\"']*)\\1";
          Pattern pattern = Pattern.compile(attrPattern);
          Matcher matcher = pattern.matcher(tagText);
          MatchResult attrMatch = ComposeUtilsKt.findMatcherResult(matcher, 0, tagText);
          if (attrMatch == null) {
            throw new XlsxArgumentException();
          }

          MatchGroup rawRef = attrMatch.groups.get(2);
          if (rawRef == null) {
            throw new XlsxArgumentException();
          }

          // The attribute value's position within the whole part text.
          IntProgression valueRange = rawRef.range;
          int offset = tagRange.getFirst();
          // Group ranges are relative to the tag, so a value at 13..14 in a tag starting at 200 is
          // replaced at 213..214 of the part.
          IntProgression replaced = new IntProgression(valueRange.getFirst() + offset, valueRange.getLast() + offset, 1);
          ((ArrayList) xml.replacements).add(new kotlin.Pair(replaced, newRef));
          comment.setAttribute("ref", newRef);
        }
      }

      // This flag is set even when no legacy comment moved, which the VML pass relies on to decide
      // whether it can skip.
      if (!threaded) {
        hasLegacyComments = true;
      }

      // Only a non-null result is stored in outputParts.
      byte[] updated = xml.toBytes();
      if (updated != null) {
        outputParts.put(path, updated);
      }
    }

    HashSet processedVml = new HashSet<>();
    ArrayList vmlRels = new ArrayList<>();

    for (Object item : relationships) {
      String type = ((Relationship) item).type;
      if (type != null && StringUtils2.endsWith(type, "/vmlDrawing", false)) {
        vmlRels.add(item);
      }
    }

    for (Object item : vmlRels) {
      String path = ((Relationship) item).resolvedTarget;
      if (path == null) {
        // A VML relationship without a target is tolerated only when legacy comments exist and
        // none of them moved.
        if (!hasLegacyComments || !movedAnchors.isEmpty()) {
          fail();
        }
        continue;
      }

      byte[] data = (byte[]) src.readPartBounded(path, 16777216L, new FunctionAdapter(1));
      // Legacy comments were found but none moved, so no note anchors need rewriting.
      if (hasLegacyComments && movedAnchors.isEmpty()) {
        continue;
      }
      if (data == null) fail();

      PictureRenderer xml = new PictureRenderer(data);
      ArrayList clientDataList = OoxmlDom.descendantsNamed((Element) xml.root, "ClientData");

      for (Object entry : clientDataList) {
        Element clientData = (Element) entry;
        // Only Excel-namespace ClientData elements of type Note are treated as comment notes.
        if (!Intrinsics.areEqual(lookupNamespaceUri(clientData), "urn:schemas-microsoft-com:office:excel")
            || !Intrinsics.areEqual(clientData.getAttribute("ObjectType"), "Note")) {
          continue;
        }

        Element rowElement = (Element) CollectionUtils.firstOrNull(findExcelChildren("Row", clientData));
        if (rowElement == null) fail();

        // VML rows and columns are zero-based.
        Integer noteRow = StringUtils2.toIntOrNull(StringUtils.trim(OfficeUtils.textContent(rowElement)).toString());
        if (noteRow != null) {
          int value = noteRow.intValue();
          // A row outside 0..1048575 counts as unparseable.
          if (value < 0 || value >= 1048576) {
            noteRow = null;
          }
        }
        if (noteRow == null) fail();

        int oldRow = noteRow;
        // The VML row is zero-based and the map is one-based: VML row 4 is sheet row 5, which
        // moves to 3, giving a target VML row of 2.
        Integer newRow = (Integer) changed.get(oldRow + 1);
        if (newRow == null) {
          continue;
        }

        int targetRow = newRow.intValue() - 1;
        Element columnElement = (Element) CollectionUtils.firstOrNull(findExcelChildren("Column", clientData));
        if (columnElement == null) fail();

        String columnText = StringUtils.trim(OfficeUtils.textContent(columnElement)).toString();
        Integer noteColumn = StringUtils2.toIntOrNull(columnText);
        if (noteColumn != null) {
          int value = noteColumn.intValue();
          if (value < 0 || value >= 16384) {
            noteColumn = null;
          }
        }
        if (noteColumn == null) fail();

        // Keys are zero-based old coordinates, matching the movedAnchors entries, and a second
        // note on the same cell aborts.
        if (!processedVml.add(new kotlin.Pair(noteRow, noteColumn))) {
          fail();
        }

        xml.replaceText(String.valueOf(targetRow), rowElement);
        ArrayList anchors = findExcelChildren("Anchor", clientData);
        // A note may carry at most one Anchor.
        if (anchors.size() > 1) {
          fail();
        }

        Element anchor = (Element) CollectionUtils.firstOrNull(anchors);
        if (anchor != null) {
          List numbers = SequenceUtils.toList(Regex.findAll(new Regex("[0-9]+"), OfficeUtils.textContent(anchor)));
          Pattern anchorPattern = Pattern.compile("\\s*[0-9]+(?:\\s*,\\s*[0-9]+){7}\\s*");
          // The anchor must be exactly eight comma-separated integers, which also guarantees that
          // indices 2 and 6 exist in the numbers list.
          if (!anchorPattern.matcher(OfficeUtils.textContent(anchor)).matches()) {
            fail();
          }

          // For old row 4 and target 2, delta is -2, so the anchor "1, 15, 3, 10, 3, 15, 7, 4"
          // becomes "1, 15, 1, 10, 3, 15, 5, 4".
          int delta = targetRow - oldRow;
          String anchorText = OfficeUtils.textContent(anchor);
          // Shift the anchor's bottom (6) and top (2) row values, the later one first so earlier ranges stay valid.
          for (Number index : (List<Number>) ComposeUtilsKt.listOf(new Integer[]{6, 2})) {
            MatchResult number = (MatchResult) numbers.get(index.intValue());
            Long value = StringUtils2.toLongOrNull(number.getValue());
            if (value == null) fail();
            long shifted = value + delta;
            // A shifted row that leaves the grid aborts instead of being clamped.
            if (0L > shifted || shifted >= 1048576L) {
              fail();
            }
            anchorText = StringUtils.replaceRange(anchorText, number.getRange(), String.valueOf(shifted)).toString();
          }
          xml.replaceText(anchorText, anchor);
        }
      }

      byte[] updated = xml.toBytes();
      if (updated != null) {
        outputParts.put(path, updated);
      }
    }

    // When VML parts exist, every moved legacy note must have been found and rewritten in one of
    // them.
    if (!vmlRels.isEmpty() && !processedVml.containsAll(movedAnchors)) {
      fail();
    }
  }

  /** Finds direct Excel-namespace children by local name. */
  public static final ArrayList findExcelChildren(String localName, Element element) {
    // Only direct children are searched, then filtered to those whose prefix resolves to the Excel
    // namespace.
    ArrayList children = OoxmlDom.childrenNamed(element, localName);
    ArrayList matches = new ArrayList<>();
    for (Object child : children) {
      if (Intrinsics.areEqual(lookupNamespaceUri((Element) child), "urn:schemas-microsoft-com:office:excel")) {
        matches.add(child);
      }
    }
    return matches;
  }
}
