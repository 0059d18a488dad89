/*
 * Gathers comment marker IDs from the comment-marker story parts of a Word package, leaving out
 * the main document part. collectNonDocumentCommentIds loads the part inventory and drops the part
 * whose path equals the main part's path. It passes the text of each remaining part to
 * parseCommentIds, which parses it, rejects malformed XML or duplicate attributes, and walks the
 * tree through collectCommentIds. IDs build up in insertion order with no duplicates. Both the
 * per-part merge and the tree walk throw once more than 20000 distinct IDs are held.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.docs2.OfficeUtils;
import app.docs2.WordParts;
import app.document4.DocumentUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.ListUtils;
import document.render.DocxXmlUtils;
import geom.ObjectChecks;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;

public abstract class CommentMarkers {
   public static final Set commentMarkerNames = ArrayUtils.setOf(new String[]{"commentRangeStart", "commentRangeEnd", "commentReference"});

   public static LinkedHashSet collectNonDocumentCommentIds(OpcPackageReader reader) {
      Set namespaces = StoryRelationships.RELATIONSHIP_NAMESPACES;
      StoryInventory inventory = WordParts.loadWordDocumentDefault(reader);
      ArrayList commentMarkerParts = inventory.commentMarkerParts;
      ArrayList otherParts = new ArrayList();

      for (Object candidate : commentMarkerParts) {
         DocxStoryPart part = (DocxStoryPart) candidate;
         // Parts are compared by path, so the main part is skipped even when it sits in the marker
         // list. The remaining parts keep their original order.
         if (!ObjectChecks.areEqual(part.path, inventory.main.path)) {
            otherParts.add(candidate);
         }
      }

      LinkedHashSet ids = new LinkedHashSet();

      for (Object candidate : otherParts) {
         DocxStoryPart part = (DocxStoryPart) candidate;
         Set partNamespaces = StoryRelationships.RELATIONSHIP_NAMESPACES;
         // The 20000 check runs after each part is merged, so one part can push the total past the
         // limit before the exception is thrown. parseCommentIds applies its own 20000 limit to
         // each part.
         ListUtils.addAll(ids, parseCommentIds(WordParts.getPartText(reader, part, null, 12), part.path));
         if (ids.size() > 20000) {
            throw new IllegalArgumentException("Too many non-document comment markers to validate safely.");
         }
      }

      return ids;
   }

   public static LinkedHashSet parseCommentIds(String xml, final String path) {
      XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
      Document document = OoxmlDom.parseOrNull(xml);
      if (document == null) {
         throw new IllegalArgumentException(DocxXmlUtils.concat(path, " is malformed"));
      } else {
         Element root = OfficeUtils.documentRootElement(document);
         // Duplicate attributes are rejected before any ID is read, so such a part throws instead
         // of giving back partial IDs.
         if (DocumentUtils.hasDuplicateAttributes(root)) {
            String message = DocxXmlUtils.concat(path, " contains duplicate Word attributes with the same expanded name.");
            throw new IllegalArgumentException(message.toString());
         } else {
            LinkedHashSet ids = new LinkedHashSet();
            collectCommentIds(ids, root);
            return ids;
         }
      }
   }

   public static void collectCommentIds(LinkedHashSet ids, Node node) {
      // Walks element children depth-first in document order and skips non-element nodes. It keeps
      // recursing below matching elements, so nested markers are found too.
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            Iterable markerNames = (Iterable) commentMarkerNames;
            Element element = (Element) child;
            if (CollectionUtils.contains(markerNames, DocumentUtils.getLocalName(element))) {
               String id = DocumentUtils.getAttributeValue("id", element);
               // A marker with no id value is skipped, but its children are still walked.
               if (id != null) {
                  // Only a newly added ID counts toward the limit, so repeated IDs never trigger
                  // it. For example, the 20001st distinct ID throws.
                  if (ids.add(id) && ids.size() > 20000) {
                     throw new IllegalArgumentException("Too many comment marker IDs to validate safely.");
                  }
               }
            }

            collectCommentIds(ids, child);
         }
      }

   }
}
