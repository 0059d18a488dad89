/*
 * Helpers for judging and summarising tracked changes in WordprocessingML DOM trees.
 * explainInlineRevision uses the tag sets from the static block and the recursive containsAnyTag
 * search. It returns a readable reason why a single ins or del can't be decided on its own, or
 * null when it can. markDuplicateRevisionIds flags records whose revision ID occurs more than
 * once, and locateRevision tells paragraph-mark changes apart from content changes.
 * collectVisibleText and appendCapped build a text excerpt capped at 240 characters, and sha256Hex
 * gives a lowercase hex SHA-256 digest of a string's encoded bytes.
 */
package docx.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import geom.ObjectChecks;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import sets.SetFactory;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class RevisionXml {
   /**
    * Every set is assigned in the static block further down, which runs before any method can read
    * it.
    */
   public static final Set revisionTags;
   public static final Set customXmlRangeTags;
   public static final Set commentRangeTags;
   public static final Set fieldTags;
   public static final Set textboxTags;
   public static final Set paragraphContentTags;
   public static final Set textTags;
   public static final Set runPropertyTags;
   public static final LinkedHashSet nestedRevisionTags;
   public static final Set insertDeleteTags;
   public static final LinkedHashSet rangeMarkerTags;

   /**
    * Each digest byte becomes two lowercase hex digits, so a SHA-256 digest of 32 bytes gives 64
    * characters.
    */
   public static final String sha256Hex(String text) {
      byte[] digest = AppUtilsKt.digest2(HashAlgorithm.SHA256, StringUtils2.encodeToBytes(text));
      int capacity = digest.length * 2;
      StringBuilder builder = new StringBuilder(capacity);
      int length = digest.length;
      byte value;

      // the high nibble is appended here, the helper appends the low nibble and returns the next index
      for(int index = 0; index < length; index = HexDigits.appendDigit("0123456789abcdef", value & 0xf, builder, index, 1)) {
         value = digest[index];
         // Masking with 0xff before the shift stops a negative byte from sign-extending. For
         // example, byte -1 gives 0xff >>> 4 = 15, which is digit f.
         builder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
      }

      return builder.toString();
   }

   /**
    * Works in two passes. The first pass sums occurrences per ID. The second replaces each record
    * that has a navigation location and whose ID total is not exactly 1 with a copy that carries
    * an ambiguity message. The list keeps its order and size.
    */
   public static final ArrayList markDuplicateRevisionIds(List records) {
      HashMap counts = new HashMap();
      Iterator iterator = records.iterator();

      while(iterator.hasNext()) {
         RevisionRecord entry = (RevisionRecord)iterator.next();
         String id = entry.id;
         if (id != null) {
            Integer existingCount = (Integer)counts.get(id);
            int existing = existingCount != null ? existingCount : 0;
            int occurrenceCount = entry.occurrenceCount;
            // An occurrenceCount below 1 is counted as 1, so every record with an ID adds at least
            // one. For example, two records for ID 5 with counts 0 and 1 total 2, which marks
            // both.
            int occurrence = occurrenceCount >= 1 ? occurrenceCount : 1;
            counts.put(id, existing + occurrence);
         }
      }

      ArrayList marked = new ArrayList(CollectionUtils2.sizeOrDefault(records, 10));

      for(RevisionRecord entry : (List<RevisionRecord>)records) {
         String id = entry.id;
         if (id != null) {
            Integer count = (Integer)counts.get(id);
            // For a non-null ID, count can't be null, because the first pass stored it. A record
            // without a navigation location is kept unchanged even when its ID is duplicated.
            if ((count == null || count.intValue() != 1) && entry.navigationLocation != null) {
               entry = RevisionRecord.copyWith(entry, 0, HashUtils.concat("Revision ID ", id, " is not unique in this document, so its location is ambiguous."), 2047);
            }
         }

         marked.add(entry);
      }

      return marked;
   }

   /**
    * The checks run in a fixed order and the first failing one decides the message. A revision
    * that is both nested and holds comment markers therefore reports nesting.
    */
   public static final String explainInlineRevision(Element revision, String local, MarkKind kind, Boolean knownFieldBoundary) {
      ObjectChecks.checkParameter(local, "local");
      if (!local.equals("ins") && !local.equals("del")) {
         return "Only simple inline text insertions and deletions can be decided individually.";
      } else if (kind == MarkKind.ParagraphMark) {
         return "Paragraph-mark changes require paragraph merging and can't be decided individually.";
      } else {
         Node parentNode = revision.getParentNode();
         Element paragraph = parentNode instanceof Element ? (Element)parentNode : null;
         // The revision's direct parent must be a p element. Anything else, such as a hyperlink
         // wrapping the revision, falls through to the final message.
         if (paragraph != null && DocumentUtils.hasLocalName("p", paragraph)) {
            Node ancestor = paragraph.getParentNode();

            // Walks every ancestor above the paragraph, so a paragraph inside a cell change, a
            // move block or a customXml range is also refused.
            while(ancestor instanceof Element) {
               if (CollectionUtils.contains((Iterable)nestedRevisionTags, DocumentUtils.getLocalName((Element)ancestor))) {
                  return "This change is nested inside another tracked change, so its boundaries are ambiguous.";
               }

               ancestor = ancestor.getParentNode();
            }

            // containsAnyTag tests only descendants, so the revision's own ins or del name doesn't
            // count as nesting.
            if (containsAnyTag(revision, nestedRevisionTags)) {
               return "This change contains another tracked change, so its boundaries are ambiguous.";
            } else if (containsAnyTag(revision, commentRangeTags)) {
               return "This change contains comment markers; resolving it could orphan review data.";
            } else {
               // A non-null knownFieldBoundary replaces the paragraph scan. True refuses, and
               // false skips the fldChar search even when a field character is present.
               if (knownFieldBoundary != null) {
                  if (knownFieldBoundary) {
                     return "This paragraph contains field boundaries, so this change cannot be separated from the field safely.";
                  }
               } else if (containsAnyTag(paragraph, SetFactory.singleton("fldChar"))) {
                  return "This paragraph contains field boundaries, so this change cannot be separated from the field safely.";
               }

               // Each revision child must be a simple run or whitespace-only text. The first other
               // element or non-blank node returns a message.
               for(Node child = revision.getFirstChild(); child != null; child = child.getNextSibling()) {
                  if (child instanceof Element) {
                     Element run = (Element)child;
                     if (DocumentUtils.hasLocalName("r", run)) {
                        // a simple run holds at most one rPr with plain properties and text elements without element children
                        Node runChild = run.getFirstChild();
                        boolean simpleRun = false;
                        boolean propertiesSeen = false;

                        // simpleRun becomes true only when the run's children run out. Every
                        // earlier break leaves it false.
                        runLoop:
                        while(true) {
                           if (runChild == null) {
                              simpleRun = true;
                              break;
                           }

                           if (runChild instanceof Element) {
                              Element runElement = (Element)runChild;
                              String childLocal = DocumentUtils.getLocalName(runElement);
                              if (!ObjectChecks.areEqual(childLocal, "rPr")) {
                                 if (!CollectionUtils.contains((Iterable)textTags, childLocal)) {
                                    break;
                                 }

                                 Node textChild = runElement.getFirstChild();
                                 // hasElementChild stays true unless the text element's children
                                 // run out without an element, so a t that holds only character
                                 // data passes.
                                 boolean hasElementChild = true;
                                 while(true) {
                                    if (textChild == null) {
                                       hasElementChild = false;
                                       break;
                                    }

                                    if (textChild instanceof Element) {
                                       break;
                                    }

                                    textChild = textChild.getNextSibling();
                                 }

                                 if (hasElementChild) {
                                    break;
                                 }
                              } else {
                                 if (propertiesSeen) {
                                    break;
                                 }

                                 for(Node propertyNode = runElement.getFirstChild(); propertyNode != null; propertyNode = propertyNode.getNextSibling()) {
                                    if (propertyNode instanceof Element) {
                                       Element property = (Element)propertyNode;
                                       // Each property element must be listed in runPropertyTags
                                       // and have no element children. An unlisted property, or a
                                       // listed one with a child element, ends the run check.
                                       if (CollectionUtils.contains((Iterable)runPropertyTags, DocumentUtils.getLocalName(property))) {
                                          Node propertyChild = property.getFirstChild();
                                          boolean propertyHasElementChild;
                                          while(true) {
                                             if (propertyChild == null) {
                                                propertyHasElementChild = false;
                                                break;
                                             }

                                             if (propertyChild instanceof Element) {
                                                propertyHasElementChild = true;
                                                break;
                                             }

                                             propertyChild = propertyChild.getNextSibling();
                                          }

                                          if (!propertyHasElementChild) {
                                             // Moves on to the next property sibling of the same
                                             // rPr.
                                             continue;
                                          }
                                       }

                                       break runLoop;
                                    }

                                    // Non-element nodes inside rPr must be whitespace-only text
                                    // nodes (DOM type 3).
                                    if (propertyNode.getNodeType() != 3 || !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(propertyNode))) {
                                       break runLoop;
                                    }
                                 }

                                 propertiesSeen = true;
                              }
                           } else if (runChild.getNodeType() != 3 || !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(runChild))) {
                              break;
                           }

                           runChild = runChild.getNextSibling();
                        }

                        if (!simpleRun) {
                           return "This change contains bookmarks, fields, objects, or other complex inline content.";
                        }

                        // A simple run is accepted, and the scan goes on with the next revision
                        // child.
                        continue;
                     }

                     // Any element that isn't an r, such as a bookmark or hyperlink, is refused.
                     return "This change contains bookmarks, fields, objects, or other complex inline content.";
                  }

                  if (child.getNodeType() != 3 || !StringUtils.isBlank(OfficeUtils.nodeValueOrEmpty(child))) {
                     return "This change contains non-run content that cannot be preserved independently.";
                  }
               }

               // Null means every check passed and the change can be decided on its own.
               return null;
            }
         } else {
            return "This change is not a simple inline revision directly inside one paragraph.";
         }
      }
   }

   /**
    * An ID is valid when it isn't blank and has at most 64 characters. For example, a 65-character
    * ID fails.
    */
   public static final boolean isValidRevisionId(String id) {
      ObjectChecks.checkParameter(id, "id");
      return !StringUtils.isBlank(id) && id.length() <= 64;
   }

   /**
    * Only ins and del can be paragraph-mark changes, and only when some ancestor is a pPr. Every
    * other case, including other local names, gives Content.
    */
   public static final MarkKind locateRevision(String local, Element revision) {
      if (local.equals("ins") || local.equals("del")) {
         for(Node parent = revision.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
            if (DocumentUtils.hasLocalName("pPr", (Element)parent)) {
               return MarkKind.ParagraphMark;
            }
         }
      }

      return MarkKind.Content;
   }

   /**
    * Appends only as much text as fits under 240 total characters and leaves a builder at 240 or
    * more unchanged. For example, length 235 with a 10-character text appends the first 5
    * characters.
    */
   public static final void appendCapped(String text, StringBuilder builder) {
      int capacity = 240 - builder.length();
      if (capacity > 0) {
         builder.append(text, 0, Math.min(capacity, text.length()));
      }

   }

   // gathers at most 240 characters of the visible text below the node
   public static final void collectVisibleText(StringBuilder builder, Node node) {
      // Both loops re-check the cap, so the walk stops early once the limit is reached.
      if (builder.length() < 240) {
         for(Node child = node.getFirstChild(); child != null && builder.length() < 240; child = child.getNextSibling()) {
            if (child instanceof Element) {
               Element element = (Element)child;
               String local = DocumentUtils.getLocalName(element);
               textElement: {
                  if (local != null) {
                     // t, instrText, delInstrText and delText add their text children. br and cr
                     // add a newline and tab adds a tab character. Any other element, or one
                     // without a local name, is walked recursively.
                     switch(local) {
                     case "t":
                        break;
                     case "br":
                        appendCapped("\n", builder);
                        continue;
                     case "cr":
                        appendCapped("\n", builder);
                        continue;
                     case "tab":
                        appendCapped("\t", builder);
                        continue;
                     case "instrText":
                        break;
                     case "delInstrText":
                        break;
                     case "delText":
                        break;
                     default:
                        break textElement;
                     }

                     for(Node textNode = element.getFirstChild(); textNode != null && builder.length() < 240; textNode = textNode.getNextSibling()) {
                        // Node types 3 and 4 are DOM text and CDATA sections. Any other child of a
                        // text element is ignored.
                        if (textNode.getNodeType() == 3 || textNode.getNodeType() == 4) {
                           appendCapped(OfficeUtils.nodeValueOrEmpty(textNode), builder);
                        }
                     }

                     continue;
                  }
               }

               collectVisibleText(builder, child);
            }
         }

      }
   }

   static {
      revisionTags = ArrayUtils.setOf(new String[]{"ins", "del", "moveFrom", "moveTo", "rPrChange", "pPrChange"});
      customXmlRangeTags = ArrayUtils.setOf(new String[]{"customXmlInsRangeStart", "customXmlInsRangeEnd", "customXmlDelRangeStart", "customXmlDelRangeEnd", "customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd", "customXmlMoveToRangeStart", "customXmlMoveToRangeEnd"});
      commentRangeTags = ArrayUtils.setOf(new String[]{"commentRangeStart", "commentRangeEnd", "commentReference"});
      fieldTags = ArrayUtils.setOf(new String[]{"fldChar", "fldSimple", "instrText", "delInstrText"});
      textboxTags = SetFactory.singleton("txbxContent");
      paragraphContentTags = ArrayUtils.setOf(new String[]{"p", "r", "t", "delText", "tab", "br", "cr", "noBreakHyphen", "softHyphen", "lastRenderedPageBreak", "footnoteReference", "endnoteReference", "drawing", "pict", "object", "oMath", "oMathPara", "ins", "del", "hyperlink", "fldChar", "fldSimple", "instrText", "delInstrText"});
      textTags = ArrayUtils.setOf(new String[]{"t", "delText", "tab", "br", "cr"});
      runPropertyTags = ArrayUtils.setOf(new String[]{"rStyle", "rFonts", "b", "bCs", "i", "iCs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "snapToGrid", "vanish", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "lang", "eastAsianLayout", "specVanish", "oMath"});
      // Adds the revision, move-range, property-change and table-cell change tags to every
      // customXml range tag. Any of these above or inside a revision marks it as nested.
      nestedRevisionTags = ArrayMembership.union(customXmlRangeTags, (Iterable)ArrayUtils.setOf(new String[]{"ins", "del", "moveFrom", "moveTo", "moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd", "rPrChange", "pPrChange", "tblPrChange", "tcPrChange", "trPrChange", "tblGridChange", "sectPrChange", "numberingChange", "cellIns", "cellDel", "cellMerge"}));
      insertDeleteTags = ArrayUtils.setOf(new String[]{"ins", "del"});
      // Combines the customXml range tags with cellDel and the four move-range tags.
      rangeMarkerTags = ArrayMembership.union(customXmlRangeTags, (Iterable)ArrayUtils.setOf(new String[]{"cellDel", "moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd"}));
   }

   /**
    * Depth-first search of descendants only, which leaves the element's own name untested. Returns
    * true at the first match.
    */
   public static final boolean containsAnyTag(Element element, Set tags) {
      for(Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            Iterable tagNames = (Iterable)tags;
            Element childElement = (Element)child;
            if (CollectionUtils.contains(tagNames, DocumentUtils.getLocalName(childElement)) || containsAnyTag(childElement, tags)) {
               return true;
            }
         }
      }

      return false;
   }
}
