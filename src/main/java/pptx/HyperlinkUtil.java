/*
 * Attaches click hyperlinks to one paragraph of a slide inside a presentation package and reads
 * them back. applyHyperlink sanitizes the URL and adds an external hyperlink relationship to the
 * slide's rels part. It then has withHyperlink write hlinkClick into every run of the paragraph
 * and rewrites the archive with both parts. getHyperlinkUrl resolves the runs' shared relationship
 * id back to its external target. Missing parts, paragraphs or links are reported as null rather
 * than by an exception.
 */
package pptx;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.document2.ChunkedOutputStream;
import app.docs2.OfficeUtils;
import app.input.InputUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.UrlSanitizer;
import ooxml.ZipRewriter;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;
import xmldom.DocumentUtils;

public abstract class HyperlinkUtil {

   // Children of a run's rPr in schema order, used to place the inserted hlinkClick
   public static final List<String> runPropertyTags;
   private static final String HYPERLINK_TYPE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink";

   /**
    * Returns the serialized slide with every run of the paragraph linked to rId. Returns null when
    * the XML does not parse, the selected element is not a p, it has no direct runs, its text is
    * not all inside runs, or overwrite is false and a run already has an hlinkClick.
    */
   public static String withHyperlink(String slideXml, boolean overwrite, String rId, int paragraph) {
      Document document = OoxmlDom.parseOrNull(slideXml);
      if(document == null) {
         return null;
      } else {
         Element para = (Element)DocxXmlUtils.getNthElementText(document, "p", paragraph);
         if(para != null && InputUtils.hasTagName("p", para)) {
            List runs = OoxmlDom.childrenNamed(para, "r");
            if(runs.isEmpty()) {
               return null;
            } else {
               // Counts t elements in the whole paragraph, then only those under direct r
               // children. Example: three t elements, one of them outside a direct run, gives 3
               // against 2, so nothing is linked.
               int runCount = OoxmlDom.descendantsNamed(para, "t").size();
               int runTextCount = 0;
               Iterator counted = runs.iterator();

               while(counted.hasNext()) {
                  Element run = (Element)counted.next();
                  runTextCount += OoxmlDom.descendantsNamed(run, "t").size();
               }

               // Only paragraphs whose text lies entirely inside runs are linked
               if(runCount != runTextCount) {
                  return null;
               } else {
                  // This check runs before any run is modified, so either every run gets the link
                  // or the method returns null.
                  if(!overwrite) {
                     Iterator existing = runs.iterator();

                     while(existing.hasNext()) {
                        Element it = (Element)existing.next();
                        Element runProperties = OoxmlDom.firstChildNamed(it, "rPr");
                        Element link = runProperties != null?OoxmlDom.firstChildNamed(runProperties, "hlinkClick"):null;
                        if(link != null) {
                           return null;
                        }
                     }
                  }

                  Iterator linked = runs.iterator();

                  while(linked.hasNext()) {
                     Element r = (Element)linked.next();
                     Element runProperties = OoxmlDom.firstChildNamed(r, "rPr");
                     if(runProperties == null) {
                        runProperties = DocumentUtils.createElementLike("rPr", document, r);
                        DocumentUtils.insertAsFirstChild(r, runProperties);
                     }

                     Element rPr = runProperties;
                     // Any older hlinkClick is removed first, so each run ends up with exactly one
                     // link, pointing at rId.
                     OoxmlDom.removeChildrenNamed(rPr, "hlinkClick");
                     Element link = DocumentUtils.createElementLike("hlinkClick", document, rPr);
                     link.setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
                     link.setAttribute("r:id", rId);
                     DocumentUtils.insertChildInOrder(rPr, link, "hlinkClick", runPropertyTags);
                  }

                  return OoxmlDom.serialize(document);
               }
            }
         } else {
            return null;
         }
      }
   }

   // Returns the external URL only when every run of the paragraph links to the same relationship
   public static String getHyperlinkUrl(int paragraph, File source, String slidePart) {
      // Opens the package; the reader is closed on every exit below, and on failure the caught
      // error is handed to the close.
      OpcPackageReader reader = FileOpener.open(14, source, null, null);
      String url = null;
      try {
         // The labelled block lets each missing piece (slide text, parse, paragraph, rPr,
         // hlinkClick, single id) break out with url still null.
         lookup: {
            String slideXml = reader.readPartText(slidePart);
            if(slideXml == null) {
               break lookup;
            }

            Document document = OoxmlDom.parseOrNull(slideXml);
            if(document == null) {
               break lookup;
            }

            // The index selects among all p descendants of the document root element, and a
            // missing p ends the lookup.
            Element paragraphEl = (Element)CollectionUtils.getOrNull(paragraph, OoxmlDom.descendantsNamed(OfficeUtils.documentRootElement(document), "p"));
            if(paragraphEl == null) {
               break lookup;
            }

            List runs = OoxmlDom.childrenNamed(paragraphEl, "r");
            List ids = new ArrayList(CollectionUtils2.collectionSizeOrDefault(runs, 10));
            Iterator iterator = runs.iterator();

            while(iterator.hasNext()) {
               Element run = (Element)iterator.next();
               Element rPr = OoxmlDom.firstChildNamed(run, "rPr");
               if(rPr == null) {
                  break lookup;
               }

               Element link = OoxmlDom.firstChildNamed(rPr, "hlinkClick");
               if(link == null) {
                  break lookup;
               }

               ids.add(link.getAttribute("r:id"));
            }

            // Example: runs linked to rId3 and rId3 give rId3, while runs linked to rId3 and rId4
            // give two distinct ids and no URL.
            String rId = (String)CollectionUtils.singleOrNull(CollectionUtils.distinct(ids));
            if(rId == null) {
               break lookup;
            }

            Relationship relationship = (Relationship)reader.getRelationshipsFor(slidePart).get(rId);
            // Only an external hyperlink relationship yields a URL; an internal target or any
            // other type leaves url null.
            if(relationship != null && Objects.equals(relationship.type, HYPERLINK_TYPE) && Objects.equals(relationship.targetMode, "External")) {
               url = relationship.target;
            }
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            StringResources.closeFinally(reader, e);
         }
      }

      StringResources.closeFinally(reader, null);
      return url;
   }

   public static byte[] applyHyperlink(File source, String slidePart, int paragraph, String rawUrl, boolean overwrite) {
      // URLs over 4096 characters and negative paragraph indexes are refused before the package is
      // opened.
      if(rawUrl.length() <= 4096 && paragraph >= 0) {
         String url = UrlSanitizer.sanitizeUrl(rawUrl);
         if(url == null) {
            return null;
         } else {
            // Builds the rels path beside the slide. Example: ppt/slides/slide2.xml becomes
            // ppt/slides/_rels/slide2.xml.rels.
            String relsPath = InputUtils.concat(StringUtils.substringBeforeLast(slidePart, '/', slidePart), "/_rels/", StringUtils.substringAfterLast(slidePart, '/', slidePart), ".rels");
            Map parts = new LinkedHashMap();
            OpcPackageReader reader = FileOpener.open(14, source, null, null);
            boolean updated = false;
            try {
               String slideXml = reader.readPartText(slidePart);
               if(slideXml != null) {
                  // Adds the external hyperlink relationship; first is the updated rels part, second the relationship id
                  kotlin.Pair pair = FileOpener.addRelationship(reader.readPartText(relsPath), HYPERLINK_TYPE, url, "External");
                  String updatedRels = (String)pair.getFirst();
                  // The relationship is created before the slide is edited because its new id must
                  // be written into the runs. If the slide edit is refused, the updated rels text
                  // is dropped and the archive is not touched.
                  String updatedSlide = withHyperlink(slideXml, overwrite, (String)pair.getSecond(), paragraph);
                  if(updatedSlide != null) {
                     // Both replaced parts go into an insertion-ordered map, slide first, which is
                     // handed to the archive rewrite.
                     parts.put(slidePart, StringUtils2.encodeToByteArray(updatedSlide));
                     parts.put(relsPath, StringUtils2.encodeToByteArray(updatedRels));
                     updated = true;
                  }
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  StringResources.closeFinally(reader, e);
               }
            }

            if(!updated) {
               StringResources.closeFinally(reader, null);
               return null;
            }

            // Closes the reader and supplies the buffer for the rewritten archive
            ChunkedOutputStream output = InputUtils.closeAndCreateOutput(reader, null);
            ZipRewriter.rewriteArchive(source, output, parts, null, null, false, false, 120);
            return output.toByteArray();
         }
      } else {
         return null;
      }
   }

   static {
      // hlinkClick sits after the fill, effect, underline, font and symbol entries and before
      // hlinkMouseOver, rtl and extLst. Reordering this list changes where new links land.
      runPropertyTags = ComposeUtilsKt.listOfElements(new String[]{"ln", "noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill", "effectLst", "effectDag", "highlight", "uLnTx", "uLn", "uFillTx", "uFill", "latin", "ea", "cs", "sym", "hlinkClick", "hlinkMouseOver", "rtl", "extLst"});
   }
}
