/*
 * Implements one SAX handler whose kind field picks among nine element-level jobs over Office,
 * OpenDocument and EPUB container XML: relationship-id checks, root detection, comment and hidden
 * row or column counts, rootfile listing, tree building, relationship parsing, a dataModelExt
 * lookup and DrawingML duotone colors. The parser drives startElement, characters and endElement
 * in document order. Each switch branch casts the shared state and context objects to the types
 * its kind expects, so a caller must pass matching objects and read the results out of them after
 * parsing. Only kinds 1, 5 and 8 also act on closing tags.
 */
package app.xml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import app.document3.ContentCollector;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import app.document3.TextRun2;

import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.OfficeUtil;

import iwork.ParseBudget;

import ooxml.OoxmlRelationship;

import pptx.PptxColorSpec;

public final class OfficeXmlHandler2 extends DefaultHandler {
   /**
    * Selects the branch in each callback; any value outside 0 to 7 takes the duotone branch in
    * startElement, but only 8 gets its endElement handling.
    */
   public final int kind;
   /**
    * Primary holder whose type depends on kind, for example the known id set for kind 0, the
    * open-element stack for kind 5 or the finished color list for kind 8.
    */
   public final Object state;
   /**
    * Secondary value, also typed by kind; it is not final because the duotone branch replaces it
    * with the color currently open.
    */
   public Object context;

   /**
    * Defaults to the duotone reader with an empty color list and no open color.
    */
   public OfficeXmlHandler2() {
      this.kind = 8;
      this.state = new ArrayList();
   }

   public OfficeXmlHandler2(int kind, Object state, Object context) {
      this.kind = kind;
      this.state = state;
      this.context = context;
   }

   /**
    * Sets up relationship parsing (kind 6) with the part path used to resolve each Target.
    */
   public OfficeXmlHandler2(String basePartPath) {
      this(6, new ArrayList(), basePartPath);
      ae.l_2.g(basePartPath, "basePartPath");
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attributes) {
      switch(this.kind) {
      case 0: {
         // Every relationship reference must point to a known relationship id
         ae.l_2.g(uri, "uri");
         ae.l_2.g(localName, "local");
         ae.l_2.g(qName, "name");
         ae.l_2.g(attributes, "attributes");
         // Checks every attribute in a relationship namespace whose local name matches id, embed
         // or link; an empty value passes, so only a non-empty id missing from the state set
         // throws.
         int count = attributes.getLength();
         for (int index = 0; index < count; ++index) {
            if (OfficeNamespaces.RELATIONSHIP_URIS.contains(attributes.getURI(index)) && ld.m_2.n1(new String[]{"id", "embed", "link"}).contains(attributes.getLocalName(index))) {
               String value = attributes.getValue(index);
               ae.l_2.d(value);
               boolean bound = value.length() == 0 || ((Set)this.state).contains(value);
               String partPath = (String)this.context;
               if (!bound) {
                  throw new IllegalArgumentException("Unbound relationship in ".concat(partPath));
               }
            }
         }

         return;
      }
      case 1: {
         // Tracks element depth and records whether the root element is office:document-meta
         ae.l_2.g(attributes, "attrs");
         ae.v_2 depth = (ae.v_2)this.state;
         // Depth 0 means this is the root element, so only the root's name and namespace decide
         // the flag; nested elements leave it alone.
         if (depth.h == 0) {
            ((ae.s_2)this.context).h = OfficeUtil.resolvePrefixedName(localName, qName).equals("document-meta") && ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
         }

         // Raised after the check so children see a non-zero depth; endElement lowers it again.
         depth.h++;
         return;
      }
      case 2: {
         // Counts comments and collects non-blank author names
         ae.l_2.g(attributes, "attrs");
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         // Switches on the hash and then confirms with equals, since distinct names can share a
         // hash; author and cmAuthor go on to the name lookup, while cm only counts.
         switch(tagName.hashCode()) {
         case -1406328437:
            if (!tagName.equals("author")) {
               return;
            }
            break;
         case 3178:
            if (tagName.equals("cm")) {
               ++((ae.v_2)this.state).h;
            }

            return;
         case 665690773:
            if (!tagName.equals("cmAuthor")) {
               return;
            }
            break;
         default:
            return;
         }

         // A missing name attribute is skipped; the LinkedHashSet drops repeated names and keeps
         // first-seen order.
         String author = DocumentUtils.getAttributeValue(attributes, "name");
         if (author != null) {
            String nonBlank = ie.m_2.q1(author) ? null : author;
            if (nonBlank != null) {
               ((LinkedHashSet)this.context).add(nonBlank);
            }
         }

         return;
      }
      case 3: {
         // Counts hidden rows and hidden columns
         ae.l_2.g(attributes, "attrs");
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         if (tagName.equals("row")) {
            String hidden = DocumentUtils.getAttributeValue(attributes, "hidden");
            // A row counts as hidden when hidden is exactly 1 or matches true; any other value, or
            // no attribute, adds nothing.
            if (ae.l_2.c(hidden, "1") || ie.t_2.I0(hidden, "true", true)) {
               ++((ae.v_2)this.state).h;
            }
         } else if (tagName.equals("col")) {
            String hiddenValue = DocumentUtils.getAttributeValue(attributes, "hidden");
            if (ae.l_2.c(hiddenValue, "1") || ie.t_2.I0(hiddenValue, "true", true)) {
               // A hidden col element covers the span min to max, so min 3 and max 5 adds 3 to the
               // column count; if either bound is missing or unparsable, or max is below min, the
               // element counts as one column.
               String limit = DocumentUtils.getAttributeValue(attributes, "min");
               Integer start = limit != null ? ie.t_2.U0(limit) : null;
               limit = DocumentUtils.getAttributeValue(attributes, "max");
               Integer end = limit != null ? ie.t_2.U0(limit) : null;
               ((ae.v_2)this.context).h += start != null && end != null && end >= start ? 1 + (end - start) : 1;
            }
         }

         return;
      }
      case 4: {
         // Collects the OPF package paths listed in the container
         ArrayList rootFiles = (ArrayList)this.context;
         ae.l_2.g(uri, "uri");
         ae.l_2.g(localName, "localName");
         ae.l_2.g(qName, "qName");
         ae.l_2.g(attributes, "a");
         ((ContentCollector)this.state).checkCancelled();
         // checkCancelled runs above for every element, so a long container can be stopped between
         // tags; only rootfile entries in the container namespace with the OPF package media type
         // are collected.
         if (uri.equals("urn:oasis:names:tc:opendocument:xmlns:container") && localName.equals("rootfile") && ae.l_2.c(attributes.getValue("media-type"), "application/oebps-package+xml")) {
            // At most 16 paths are kept: a qualifying rootfile arriving when 16 are already stored
            // throws a count-limit ReportException. Entries without full-path are skipped and do
            // not count toward the limit.
            if (rootFiles.size() >= 16) {
               throw new ReportException(ParseLimitKind.CountLimit);
            }

            String full = attributes.getValue("full-path");
            if (full != null) {
               rootFiles.add(full);
            }
         }

         return;
      }
      case 5: {
         // Builds an element tree; the first element becomes the root
         ArrayList stack = (ArrayList)this.state;
         // Uses the local name when the parser supplies one, falling back to the qualified name
         // and then to an empty string.
         String name = localName != null && localName.length() != 0 ? localName : (qName == null ? "" : qName);
         TextRun2 node = new TextRun2(name);
         // An empty stack means no element is open, so this node becomes the root; otherwise it
         // joins the children of the node j1 takes from the stack.
         if (stack.isEmpty()) {
            ((ae.x_2)this.context).h = node;
         } else {
            ((TextRun2)ld.o_2.j1(stack)).children.add(node);
         }

         // Pushed so its text and children accumulate until endElement removes an entry again.
         stack.add(node);
         return;
      }
      case 6: {
         ae.l_2.g(attributes, "attrs");
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         // Only Relationship elements that carry both Id and Target are kept; Type and TargetMode
         // may be null and are passed through as they are.
         if (tagName.equals("Relationship")) {
            String id = DocumentUtils.getAttributeValue(attributes, "Id");
            if (id != null) {
               String target = DocumentUtils.getAttributeValue(attributes, "Target");
               if (target != null) {
                  String type = DocumentUtils.getAttributeValue(attributes, "Type");
                  String targetMode = DocumentUtils.getAttributeValue(attributes, "TargetMode");
                  ArrayList relationships = (ArrayList)this.state;
                  // The resolved path is computed from the base part path given at construction,
                  // and the raw target is stored beside it.
                  String resolved = DocumentHelpers.resolveRelationshipTarget((String)this.context, target, targetMode);
                  relationships.add(new OoxmlRelationship(id, type, target, targetMode, resolved));
               }
            }
         }

         return;
      }
      case 7: {
         ae.x_2 relId = (ae.x_2)this.state;
         ae.l_2.g(attributes, "attrs");
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         // Each dataModelExt overwrites the stored relId, so the last one in the document wins;
         // its length, or 0 when the attribute is absent, is charged to the parse budget.
         if (tagName.equals("dataModelExt")) {
            relId.h = DocumentUtils.getAttributeValue(attributes, "relId");
            String value = (String)relId.h;
            ((ParseBudget)this.context).countTextUnits(value != null ? value.length() : 0);
         }

         return;
      }
      default: {
         // Reads the colors of a DrawingML duotone together with their modifiers
         ae.l_2.g(attributes, "attrs");
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         // Color elements break out of this switch to start a new color; every other element is
         // treated as a possible modifier carrying an integer val.
         switch(tagName) {
         case "srgbClr":
         case "sysClr":
         case "prstClr":
         case "schemeClr":
            break;
         default:
            String rawText = DocumentUtils.getAttributeValue(attributes, "val");
            if (rawText != null) {
               // A val that does not parse as an integer is ignored and leaves the open color
               // unchanged.
               Integer rawValue = ie.t_2.U0(rawText);
               if (rawValue != null) {
                  int percent = w7.u_2.A(rawValue, 0, 400000);
                  PptxColorSpec baseColor = (PptxColorSpec)this.context;
                  PptxColorSpec updated = null;
                  // With no color open the result is null, so context stays null; an unrecognised
                  // tag with a numeric val keeps the open color as it is.
                  if (baseColor != null) {
                     switch(tagName) {
                     case "lumMod":
                        // Each modifier builds a copy of the open color with percent placed in the
                        // slot for that modifier.
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, percent, 0, 0, 0, 0, 0, (String)null, 507);
                        break;
                     case "lumOff":
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, 0, percent, 0, 0, 0, 0, (String)null, 503);
                        break;
                     case "satMod":
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, 0, 0, 0, 0, 0, percent, (String)null, 383);
                        break;
                     case "tint":
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, 0, 0, 0, 0, percent, 0, (String)null, 447);
                        break;
                     case "alpha":
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, 0, 0, percent, 0, 0, 0, (String)null, 495);
                        break;
                     case "shade":
                        updated = PptxColorSpec.copy$default(baseColor, (String)null, 0, 0, 0, percent, 0, 0, (String)null, 479);
                        break;
                     default:
                        updated = baseColor;
                        break;
                     }
                  }

                  this.context = updated;
                  return;
               }
            }

            return;
         }

         // A duotone holds two colors: opening a third, or opening one while another is still
         // unfinished, throws.
         if (((ArrayList)this.state).size() >= 2 || (PptxColorSpec)this.context != null) {
            throw new IllegalArgumentException("Invalid DrawingML duotone");
         }

         PptxColorSpec color;
         if (tagName.equals("schemeClr")) {
            String scheme = DocumentUtils.getAttributeValue(attributes, "val");
            color = new PptxColorSpec((String)null, scheme, 0, 0, 0, 0, 0, 509);
         } else if (tagName.equals("prstClr")) {
            String preset = DocumentUtils.getAttributeValue(attributes, "val");
            // Only the white and black presets map to a hex value; any other preset name gives a
            // null hex.
            String hex = ae.l_2.c(preset, "white") ? "FFFFFF" : (ae.l_2.c(preset, "black") ? "000000" : null);
            color = new PptxColorSpec(hex, (String)null, 0, 0, 0, 0, 0, 510);
         } else {
            // A sysClr contributes its lastClr attribute and an srgbClr its val as the hex string.
            String hex = DocumentUtils.getAttributeValue(attributes, tagName.equals("sysClr") ? "lastClr" : "val");
            color = new PptxColorSpec(hex, (String)null, 0, 0, 0, 0, 0, 510);
         }

         // The color stays open until its closing tag, where endElement moves it into the state
         // list.
         this.context = color;
         return;
      }
      }
   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      switch(this.kind) {
      case 5:
         ae.l_2.g(ch, "ch");
         // Text for kind 5 is appended to the node j1 yields from the stack; SAX may split one
         // text node across several calls, which is why it appends rather than replaces.
         StringBuilder text = ((TextRun2)ld.o_2.j1((ArrayList)this.state)).text;
         text.append(ch, start, length);
         break;
      // Other kinds ignore character data by deferring to DefaultHandler.
      default:
         super.characters(ch, start, length);
      }

   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      switch(this.kind) {
      case 1:
         ae.v_2 depth = (ae.v_2)this.state;
         int decremented = depth.h - 1;
         // Clamped at zero so an unmatched closing tag cannot drive the depth negative.
         depth.h = decremented < 0 ? 0 : decremented;
         break;
      case 5:
         ArrayList stack = (ArrayList)this.state;
         // Balances the push in startElement by removing one entry from the stack per closing tag.
         stack.remove(w7.u_2.U(stack));
         break;
      case 8:
         String tagName = OfficeUtil.resolvePrefixedName(localName, qName);
         // Closing a color element finishes the open color: it is appended to the result list if
         // present, and context is cleared so the next color element passes the check in
         // startElement.
         if (ld.m_2.n1(new String[]{"srgbClr", "sysClr", "schemeClr", "prstClr"}).contains(tagName)) {
            PptxColorSpec color = (PptxColorSpec)this.context;
            if (color != null) {
               ((ArrayList)this.state).add(color);
            }

            this.context = (PptxColorSpec)null;
         }
         break;
      default:
         // Other kinds ignore closing tags by deferring to DefaultHandler.
         super.endElement(uri, localName, qName);
      }

   }
}
