/*
 * Edits drawing markup held as XML strings. Each editing method parses the text, changes the DOM
 * and serializes it again, and returns null when parsing fails. Pictures are found through their
 * "blip" elements, whose "embed" or "link" attribute gives a relationship id that is checked
 * against the caller's set. findAncestor then climbs from the blip to the enclosing drawing,
 * picture, frame or group. The methods delete matching pictures or relationship entries, or scale
 * extents through scaleExtent, while getRelsOwnerPath maps a relationships file path to the part
 * it describes.
 */
package ooxml;

import app.docs2.OfficeUtils;
import app.navigation.ListUtils;
import constants.ArrayUtils;
import dom.ElementNames;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import text.NumberStrings;
import text.StringsKt;

public abstract class DrawingXml {
   /**
    * Lower-case extensions only. The second set leaves out gif and bmp.
    */
   public static final Set IMAGE_EXTENSIONS = ArrayUtils.setOf(new String[]{"png", "jpg", "jpeg", "jfif", "gif", "bmp", "webp"});
   public static final Set WEBP_COMPATIBLE_EXTENSIONS = ArrayUtils.setOf(new String[]{"png", "jpg", "jpeg", "jfif", "webp"});

   // Nearest ancestor element with the given name, or null
   public static Element findAncestor(String name, Element element) {
      // The search begins at the parent, so the element itself never matches, and non-element
      // nodes such as the Document are passed over.
      for (Node parent = element.getParentNode(); parent != null; parent = parent.getParentNode()) {
         if (parent instanceof Element) {
            Element ancestor = (Element)parent;
            if (ElementNames.isNamed(name, ancestor)) {
               return ancestor;
            }
         }
      }

      return null;
   }

   // Value of the first "embed" or "link" attribute, whatever its prefix
   public static String getImageRelationshipId(Element element) {
      NamedNodeMap attributes = OfficeUtils.attributesOf(element);
      int length = attributes.getLength();

      for (int i = 0; i < length; i++) {
         String name = OfficeUtils.nameOf(attributes.item(i));
         // The prefix is stripped, so "r:embed" is matched as "embed", and a name without ':' is
         // kept whole. When no such attribute exists the method returns "", which matches an id
         // set only if that set contains "".
         String localName = StringsKt.substringAfterLast(name, ':', name);
         if (localName.equals("embed") || localName.equals("link")) {
            return OfficeUtils.valueOf(attributes.item(i));
         }
      }

      return "";
   }

   public static String normalizeExtension(String extension) {
      Locale locale = Locale.ROOT;
      String lower = extension.toLowerCase(locale);
      // "jpeg" and "jfif" fold into "jpg". Any other value is just lower-cased, so "GIF" gives
      // "gif" and "Tiff" gives "tiff".
      switch (lower) {
         case "jpg":
            return "jpg";
         case "png":
            return "png";
         case "jfif":
            return "jpg";
         case "jpeg":
            return "jpg";
         case "webp":
            return "webp";
         default:
            break;
      }

      String fallback = extension.toLowerCase(locale);
      return fallback;
   }

   // Path of the part a "_rels/*.rels" file belongs to, or null for other paths
   public static String getRelsOwnerPath(String relsPath) {
      int index = StringsKt.indexOf(relsPath, "/_rels/", 0, 6);
      if (index < 0) {
         return null;
      } else {
         // Example: "word/_rels/document.xml.rels" finds "/_rels/" at 4, giving directory "word"
         // and file "document.xml.rels" after skipping the 7 matched characters. Removing ".rels"
         // yields "word/document.xml". A path with no leading directory, such as "_rels/.rels",
         // has no "/_rels/" and gives null; "/_rels/x.rels" gives "x".
         String directory = relsPath.substring(0, index);
         String fileName = relsPath.substring(index + 7);
         fileName = StringsKt.removeSuffix(fileName, ".rels");
         return (directory.length() == 0 ? fileName : directory + '/' + fileName);
      }
   }

   public static String removeUnusedDrawings(String xml, Set relationshipIds) {
      Document doc = OoxmlDom.parseOrNull(xml);
      if (doc == null) {
         return null;
      } else {
         Element root = OfficeUtils.documentRootElement(doc);
         // A set, so a drawing holding several matching blips is collected and removed once, in
         // document order.
         Set<Element> drawings = new LinkedHashSet<>();

         for (Object item : OoxmlDom.descendantsNamed(root, "blip")) {
            Element blip = (Element)item;
            if (relationshipIds.contains(getImageRelationshipId(blip))) {
               // A drawing is preferred, then a picture. If a matching blip has neither ancestor,
               // the whole call returns null and no edit is kept.
               Element drawing = findAncestor("drawing", blip);
               if (drawing == null) {
                  drawing = findAncestor("pic", blip);
                  if (drawing == null) {
                     return null;
                  }
               }

               drawings.add(drawing);
            }
         }

         for (Node drawing : drawings) {
            // A collected node that has no parent is left in place.
            Node parent = OfficeUtils.parentOf(drawing);
            if (parent != null) {
               parent.removeChild(drawing);
            }
         }

         // Serialized even when no blip matched, so a non-null result does not mean anything was
         // removed.
         return OoxmlDom.serialize(doc);
      }
   }

   public static String removeUnusedRelationships(String xml, Set relationshipIds) {
      Document doc = OoxmlDom.parseOrNull(xml);
      if (doc == null) {
         return null;
      } else {
         Node root = OfficeUtils.documentRootElement(doc);
         ArrayList<Element> matching = new ArrayList<>();

         // Only direct children of the root named "Relationship" are checked, by their "Id"
         // attribute.
         for (Object item : OoxmlDom.childrenNamed(root, "Relationship")) {
            Element relationship = (Element)item;
            if (relationshipIds.contains(relationship.getAttribute("Id"))) {
               matching.add(relationship);
            }
         }

         // null here means nothing matched, so callers can tell there is no change.
         if (matching.isEmpty()) {
            return null;
         } else {
            for (Element relationship : matching) {
               root.removeChild(relationship);
            }

            return OoxmlDom.serialize(doc);
         }
      }
   }

   // Multiplies the positive "cx"/"cy" attributes by the factor, keeping them at least 1
   public static boolean scaleExtent(Element element, double factor) {
      boolean changed = false;

      for (String name : (List<String>)ListUtils.listOf(new String[]{"cx", "cy"})) {
         Long parsed = NumberStrings.toLongOrNull(element.getAttribute(name));
         if (parsed != null) {
            long value = parsed;
            if (value > 0L) {
               // The product is truncated toward zero and raised to at least 1. For example, cx
               // 914400 with factor 0.5 gives 457200, and cx 1 with factor 0.5 gives 0, which is
               // clamped to 1. Attributes that are missing, non-numeric or not positive are left
               // as they are, and true is returned only when some attribute was rewritten.
               long scaled = (long)(value * factor);
               if (scaled < 1L) {
                  scaled = 1L;
               }

               if (scaled != value) {
                  element.setAttribute(name, String.valueOf(scaled));
                  changed = true;
               }
            }
         }
      }

      return changed;
   }

   public static String scaleImages(String xml, Set relationshipIds, double factor) {
      Document doc = OoxmlDom.parseOrNull(xml);
      if (doc == null) {
         return null;
      } else {
         Element root = OfficeUtils.documentRootElement(doc);
         boolean changed = false;

         for (Object item : OoxmlDom.descendantsNamed(root, "blip")) {
            Element blip = (Element)item;
            if (relationshipIds.contains(getImageRelationshipId(blip))) {
               // The picture's own size sits at pic/spPr/xfrm/ext; any missing step leaves
               // pictureExtent null and skips it.
               Element picture = findAncestor("pic", blip);
               Element pictureExtent = null;
               if (picture != null) {
                  Element shapeProperties = OoxmlDom.firstChildNamed(picture, "spPr");
                  if (shapeProperties != null) {
                     Element transform = OoxmlDom.firstChildNamed(shapeProperties, "xfrm");
                     if (transform != null) {
                        pictureExtent = OoxmlDom.firstChildNamed(transform, "ext");
                     }
                  }
               }

               if (pictureExtent != null && scaleExtent(pictureExtent, factor)) {
                  changed = true;
               }

               // The frame extent is only scaled for pictures outside of groups
               if (findAncestor("wgp", blip) == null && findAncestor("grpSp", blip) == null) {
                  // The outer frame is the enclosing "inline", or failing that "anchor", and its
                  // size is its "extent" child.
                  Element frame = findAncestor("inline", blip);
                  if (frame == null) {
                     frame = findAncestor("anchor", blip);
                  }

                  Element frameExtent;
                  if (frame != null) {
                     frameExtent = OoxmlDom.firstChildNamed(frame, "extent");
                  } else {
                     frameExtent = null;
                  }

                  if (frameExtent != null && scaleExtent(frameExtent, factor)) {
                     changed = true;
                  }
               }
            }
         }

         // Output is produced only when an extent actually changed; otherwise null.
         if (changed) {
            return OoxmlDom.serialize(doc);
         }

         return null;
      }
   }
}
