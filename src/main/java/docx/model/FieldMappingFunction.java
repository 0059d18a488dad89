/*
 * A single Function1 carries many small, unrelated conversions, and the `kind` given at
 * construction picks which one `invoke` runs. The cases read streams into text or bytes, and turn
 * bytes into two-digit hex strings. Others give sort keys and labels for style usages and document
 * parts, read section header and footer references, and rewrite or wrap HTML for notes and
 * table-of-contents entries. Each case casts its argument to the type it expects, so an instance
 * handed the wrong type fails with ClassCastException. Any kind not listed, negative ones
 * included, falls to the default case, which flattens a paragraph or table to plain text.
 */
package docx.model;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import app.docs2.NameListUtils;
import app.document2.ListView;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import files.FileUtilsKt;
import formatting.BoxFormatter;
import kotlin.Result.Failure;
import kotlin.Pair;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import paging.PageMapper;
import shared.reader.HashCombiner;
import text2.HashUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class FieldMappingFunction implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed at construction. Every call to `invoke` on this instance branches on it, so one
    * instance always applies the same conversion.
    */
   public final int kind;

   public FieldMappingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
         case 0: {
            String text = (String) it;
            return HashCombiner.checkedParameter(text, "it", text);
         }
         case 1: {
            String text = (String) it;
            // A predicate that is true only for text holding at least one non-blank character.
            return !StringUtils.isBlank(text);
         }
         case 2: {
            InputStream input = (InputStream) it;
            // Reads the whole stream through FileUtilsKt.read. The stream is not closed here.
            return FileUtilsKt.read(input);
         }
         case 3: {
            Element element = (Element) it;
            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
            return OoxmlDom.textContentOf(element);
         }
         case 4:
            // Turns the byte into hex and left-pads it with '0' to two characters, so a byte of 10
            // gives a one-character hex digit padded to two. Cases 10, 26 and 28 repeat this
            // conversion exactly.
            return StringUtils.padStart('0', 2, NameListUtils.toHex((Byte) it));
         case 5: {
            StyleUsage usage = (StyleUsage) it;
            // The variant's ordinal gives an ordering key that follows the PageVariant declaration
            // order.
            return usage.variant.ordinal();
         }
         case 6: {
            DocxPart part = (DocxPart) it;
            return part.kind == AppContext.Footer;
         }
         case 7: {
            DocxPart part = (DocxPart) it;
            // Finds the smallest variant ordinal over the part's usages by a linear scan that
            // keeps the lowest value seen.
            Iterator iterator = part.usages.iterator();
            Object minimum = null;
            if (iterator.hasNext()) {
               Integer lowest = ((StyleUsage) iterator.next()).variant.ordinal();

               while (iterator.hasNext()) {
                  Integer next = ((StyleUsage) iterator.next()).variant.ordinal();
                  if (lowest.compareTo(next) > 0) {
                     lowest = next;
                  }
               }

               minimum = lowest;
            }

            // A part with no usages yields Integer.MAX_VALUE, so it compares greater than any part
            // that has one. For ordinals 2, 0 and 1 the result is 0.
            return minimum == null ? Integer.valueOf(Integer.MAX_VALUE) : minimum;
         }
         case 8: {
            DocxPart part = (DocxPart) it;
            // Same scan as case 7, but over section numbers. For usages in sections 4, 2 and 7 the
            // result is 2, and with no usages it is MAX_VALUE.
            Iterator iterator = part.usages.iterator();
            Object minimum = null;
            if (iterator.hasNext()) {
               Integer lowest = ((StyleUsage) iterator.next()).section;

               while (iterator.hasNext()) {
                  Integer next = ((StyleUsage) iterator.next()).section;
                  if (lowest.compareTo(next) > 0) {
                     lowest = next;
                  }
               }

               minimum = lowest;
            }

            return minimum == null ? Integer.valueOf(Integer.MAX_VALUE) : minimum;
         }
         case 9: {
            Map.Entry entry = (Map.Entry) it;
            PageVariant variant = (PageVariant) entry.getKey();
            Iterable usages = (List) entry.getValue();
            // Collects each usage's section number for this variant group.
            ArrayList sections = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(usages, 10));
            for (StyleUsage usage : (Iterable<StyleUsage>) usages) {
               sections.add(Integer.valueOf(usage.section));
            }

            // Duplicates are removed before sorting, so usages in sections 3, 1 and 3 become [1,
            // 3].
            List sortedSections = CollectionUtils.sorted(CollectionUtils.distinct(sections));
            // One distinct section gives a singular label built from "Section " and that number.
            // Several give "Sections " followed by the joined sorted list, as for [1, 3].
            String target = sortedSections.size() == 1
                  ? HashUtil.prefixed(CollectionUtils.single(sortedSections), "Section ")
                  : HashUtils.concatPair("Sections ", CollectionUtils.joinToString(sortedSections, null, null, null, null, 63));
            // The variant label and the section text are joined with a middle dot between them.
            return BoxFormatter.join(variant.label, " \u00b7 ", target);
         }
         case 10:
            return StringUtils.padStart('0', 2, NameListUtils.toHex((Byte) it));
         case 11: {
            RenderedNoteItem item = (RenderedNoteItem) it;
            return item.html;
         }
         case 12: {
            Map.Entry entry = (Map.Entry) it;
            // Cases 12 and 13 return the entry's value or key as a Comparable, for sorting map
            // entries.
            return (Comparable) entry.getValue();
         }
         case 13: {
            Map.Entry entry = (Map.Entry) it;
            return (Comparable) entry.getKey();
         }
         case 14: {
            DocxScriptRun run = (DocxScriptRun) it;
            return run.properties.script;
         }
         case 15: {
            MatchResult match = (MatchResult) it;
            // Group 1 is the raw style value of the matched attribute. The string this case
            // returns replaces the whole match.
            String style = (String) ((ListView) match.getGroupValues()).get(1);
            MatchResult background = BlockHtml.backgroundColorPattern.find(style, 0);
            String color = null;
            if (background != null) {
               color = (String) ((ListView) background.getGroupValues()).get(1);
            }

            // A style without "background:" skips the luminance test below and is always
            // rewritten. A background whose colour the pattern cannot find leaves the match
            // unchanged.
            if (StringUtils.contains(style, "background:", true)) {
               if (color == null) {
                  return match.getValue();
               }

               // Dark backgrounds (perceived luminance below 140) keep the original style untouched.
               Object dark;
               try {
                  // The colour is read as three two-digit hex channels. For "336699" the channels
                  // are 51, 102 and 153, and 153*0.114 + 102*0.587 + 51*0.299 ≈ 92.6 < 140, so the
                  // style is kept as is.
                  String red = color.substring(0, 2);
                  ViewerHelpers.checkRadix(16);
                  int redValue = Integer.parseInt(red, 16);
                  String green = color.substring(2, 4);
                  ViewerHelpers.checkRadix(16);
                  int greenValue = Integer.parseInt(green, 16);
                  String blue = color.substring(4, 6);
                  ViewerHelpers.checkRadix(16);
                  dark = Integer.parseInt(blue, 16) * 0.114 + (greenValue * 0.587 + redValue * 0.299) < 140.0;
               } catch (Throwable e) {
                  // A short or non-hex colour throws here. The failure is kept in place of the
                  // Boolean.
                  dark = ComposeUtilsKt.wrapFailure(e);
               }

               // A failed parse counts as dark, so a colour that cannot be read also leaves the
               // original style unchanged.
               if ((Boolean) (dark instanceof Failure ? Boolean.TRUE : dark)) {
                  return match.getValue();
               }
            }

            // Splits the style into declarations on ';', and each piece is then trimmed.
            Iterable declarations = StringUtils.split(style, new char[]{';'}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(declarations, 10));
            for (String declaration : (Iterable<String>) declarations) {
               trimmed.add(StringUtils.trim(declaration).toString());
            }

            // Drops empty declarations and plain white text colour.
            ArrayList kept = new ArrayList<>();
            int size = trimmed.size();
            int index = 0;
            while (index < size) {
               Object element = trimmed.get(index);
               index++;
               String declaration = (String) element;
               if (declaration.length() > 0
                     && !StringUtils2.replace(declaration, " ", "", false).equalsIgnoreCase("color:#FFFFFF")) {
                  kept.add(element);
               }
            }

            // For "color: #ffffff ; font-weight:bold;" the pieces are "color: #ffffff",
            // "font-weight:bold" and "". The first matches white once spaces are removed and the
            // last is empty, so the result is style="font-weight:bold".
            return HashUtils.concatTriple("style=\"", CollectionUtils.joinToString(kept, ";", null, null, null, 62), "\"");
         }
         case 16: {
            kotlin.Pair pair = (kotlin.Pair) it;
            String html = (String) pair.getFirst();
            List styles = (List) pair.getSecond();
            // Null styles leave the HTML unwrapped. An empty list gives a bare div, and a
            // non-empty list gives a div whose style attribute joins the entries with ';'.
            if (styles != null) {
               if (styles.isEmpty()) {
                  html = HashUtils.concatTriple("<div>", html, "</div>");
               } else {
                  html = HashUtil.concatFive("<div style=\"", CollectionUtils.joinToString(styles, ";", null, null, null, 62), "\">", html, "</div>");
               }
            }

            return html;
         }
         case 17: {
            kotlin.Pair pair = (kotlin.Pair) it;
            return (CharSequence) pair.getFirst();
         }
         case 18: {
            MatchResult match = (MatchResult) it;
            // Returns only capture group 1 of the match, not the whole matched text.
            return (String) ((ListView) match.getGroupValues()).get(1);
         }
         case 19: {
            InputStream input = (InputStream) it;
            // Reads all bytes and decodes them with the charset held in te.b_2.a. Case 20 returns
            // the same bytes undecoded.
            return new String(PageMapper.readBytes(input), te.b_2.a);
         }
         case 20: {
            InputStream input = (InputStream) it;
            return PageMapper.readBytes(input);
         }
         case 21: {
            SectionProperties section = (SectionProperties) it;
            // Cases 21 to 24 select the header or footer references of a section, or whether those
            // references are authoritative.
            return section.headerReferences;
         }
         case 22: {
            SectionProperties section = (SectionProperties) it;
            return section.hasAuthoritativeHeaderReferences;
         }
         case 23: {
            SectionProperties section = (SectionProperties) it;
            return section.footerReferences;
         }
         case 24: {
            SectionProperties section = (SectionProperties) it;
            return section.hasAuthoritativeFooterReferences;
         }
         case 25: {
            DocxTocEntry entry = (DocxTocEntry) it;
            // The level is clamped to 1..6 before it names the doc-toc-level class, so level 9
            // renders as level 6 and level 0 as level 1. The entry text is HTML-escaped.
            return DocxXmlUtils.concatInt(MathUtils.coerceIn(entry.level, 1, 6), "<span class=\"doc-toc-entry doc-toc-level-", "\">",
                  OfficeDocumentUtils.escapeHtml(entry.text), "</span>");
         }
         case 26:
            return StringUtils.padStart('0', 2, NameListUtils.toHex((Byte) it));
         case 27:
            // A predicate that accepts every argument.
            return Boolean.TRUE;
         case 28:
            return StringUtils.padStart('0', 2, NameListUtils.toHex((Byte) it));
         default: {
            DocxBlockElement block = (DocxBlockElement) it;
            String text;
            if (block instanceof DocxParagraph) {
               // A paragraph becomes its runs joined with no separator, each mapped by
               // BlockTextMapper(0).
               text = CollectionUtils.joinToString(((DocxParagraph) block).runs, "", null, null, new BlockTextMapper(0), 30);
            } else {
               if (!(block instanceof DocxTable)) {
                  // Block types other than paragraph and table are rejected with ContextException.
                  throw new ContextException(0);
               }

               // A table becomes one line per row, each row mapped by BlockTextMapper(1) and
               // joined with newlines.
               text = CollectionUtils.joinToString(((DocxTable) block).rows, "\n", null, null, new BlockTextMapper(1), 30);
            }

            return text;
         }
      }
   }
}
