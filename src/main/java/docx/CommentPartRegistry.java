/*
 * Validates the optional comment-family parts of a package against a fixed table of four specs. A
 * static block indexes the specs by exact path, by relationship type and by lower-cased file name.
 * scanCommentParts uses all three indexes: it picks candidates by file name, requires each to sit
 * at its exact spec path, requires a relationship of the matching type from the main document or
 * the comments part, and checks the root local name and namespace. Any mismatch or exception
 * yields null rather than a partial result.
 */
package docx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.XmlDom;

public abstract class CommentPartRegistry {
   /**
    * The order of this list fixes the iteration order of every index built below; each entry
    * supplies the path, root local name, namespace and relationship type that scanCommentParts
    * checks.
    */
   public static final List parts = Arrays.asList(new Spec[]{new Spec("word/commentsExtended.xml", "commentsEx", "http://schemas.microsoft.com/office/word/2012/wordml", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtended+xml", "http://schemas.microsoft.com/office/2011/relationships/commentsExtended"), new Spec("word/commentsIds.xml", "commentsIds", "http://schemas.microsoft.com/office/word/2016/wordml/cid", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsIds+xml", "http://schemas.microsoft.com/office/2016/09/relationships/commentsIds"), new Spec("word/commentsExtensible.xml", "commentsExtensible", "http://schemas.microsoft.com/office/word/2018/wordml/cex", "application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtensible+xml", "http://schemas.microsoft.com/office/2018/08/relationships/commentsExtensible"), new Spec("word/people.xml", "people", "http://schemas.microsoft.com/office/word/2012/wordml", "application/vnd.openxmlformats-officedocument.wordprocessingml.people+xml", "http://schemas.microsoft.com/office/2011/relationships/people")});
   /**
    * Its root has the same local name and namespace as the first spec, and the w15 prefix is
    * declared on the root itself, so it passes the root check in scanCommentParts.
    */
   public static final String emptyCommentsExXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n<w15:commentsEx xmlns:w15=\"http://schemas.microsoft.com/office/word/2012/wordml\"></w15:commentsEx>";
   public static final LinkedHashMap partsByPath;
   public static final LinkedHashMap partsByRelationshipType;
   // Lower-cased file names of the known parts
   public static final Set lowerCasePaths;

   static {
      LinkedHashMap byPath = new LinkedHashMap();
      for (Object part : parts) {
         byPath.put(((Spec)part).path, part);
      }
      partsByPath = byPath;

      LinkedHashMap byRelationshipType = new LinkedHashMap();
      for (Object part : parts) {
         byRelationshipType.put(((Spec)part).relationshipType, part);
      }
      partsByRelationshipType = byRelationshipType;

      ArrayList fileNames = new ArrayList(parts.size());
      for (Object part : parts) {
         String path = ((Spec)part).path;
         // Keeps only the file name, lower-cased with the root locale so the result does not
         // depend on the default locale; for example word/commentsIds.xml becomes commentsids.xml.
         fileNames.add(path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT));
      }
      lowerCasePaths = new LinkedHashSet(fileNames);
   }

   // Returns the validated comment family parts, or null when they are inconsistent or anything fails
   public static IdSetBox scanCommentParts(OoxmlPackage pkg) {
      try {
         ArrayList wordParts = OoxmlPackage.listParts$default(pkg, "word/", null, 2);
         ArrayList familyParts = new ArrayList();
         for (Object part : wordParts) {
            String filePath = (String)part;
            // Candidates are picked by file name alone, ignoring case, so a copy such as
            // word/People.xml is caught here and then makes the exact-path check below fail the
            // whole scan rather than being skipped.
            String fileName = filePath.substring(filePath.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            if (lowerCasePaths.contains(fileName)) {
               familyParts.add(part);
            }
         }

         if (!familyParts.isEmpty()) {
            for (Object name : familyParts) {
               if (!partsByPath.containsKey((String)name)) {
                  return null;
               }
            }
         }

         HashMap partRelationships = new HashMap();
         // Only relationships declared by the main document and by the comments part count, and
         // either part may be absent.
         for (Object entry : Arrays.asList(new String[]{"word/document.xml", "word/comments.xml"})) {
            String partName = (String)entry;
            if (!pkg.hasPart(partName)) {
               continue;
            }

            for (OoxmlRelationship relationship : (List<OoxmlRelationship>)WordStoryResolver.loadPartRelationships(pkg, partName)) {
               Spec spec = (Spec)partsByRelationshipType.get(relationship.type);
               if (spec == null) {
                  continue;
               }

               String path = spec.path;
               String target = WordStoryResolver.resolveStoryTarget(pkg, partName, relationship);
               // The resolved target must equal the spec path exactly; a commentsIds relationship
               // resolving anywhere else fails the scan.
               if (!target.equals(path)) {
                  return null;
               }

               partRelationships.put(path, target);
            }
         }

         LinkedHashSet validParts = new LinkedHashSet();
         for (String partName : (List<String>)ld.o_2.H1(familyParts)) {
            Spec spec = (Spec)partsByPath.get(partName);
            // A part present in the package but not related from either source part fails the
            // scan.
            if (!partRelationships.containsKey(partName)) {
               return null;
            }

            String text = pkg.readText(partName);
            if (text == null) {
               return null;
            }

            Document document = XmlDom.tryParse(text);
            if (document == null) {
               return null;
            }

            Element rootElement = document.getDocumentElement();
            if (rootElement == null) {
               return null;
            }

            String tagName = rootElement.getTagName();
            // Takes the text after the last colon, so w15:commentsEx gives commentsEx and an
            // unprefixed name is kept whole.
            String rootLocal = tagName.substring(tagName.lastIndexOf(':') + 1);
            // The namespace comes from the prefix declarations found by resolveNamespace; a root
            // with no usable declaration yields null and so fails.
            if (!rootLocal.equals(spec.rootLocal) || !Objects.equals(resolveNamespace(rootElement), spec.namespace)) {
               return null;
            }

            validParts.add(partName);
         }

         // Every related part must also have been validated
         for (Object key : partRelationships.keySet()) {
            // This catches a relationship whose target part is missing from the package, since
            // only listed candidates can reach validParts.
            if (!validParts.contains((String)key)) {
               return null;
            }
         }

         return new IdSetBox(validParts);
      } catch (Throwable e) {
         // Catching Throwable turns every failure, errors included, into the same null result as
         // an inconsistent package.
         return null;
      }
   }

   // Looks up the namespace bound to the element's prefix on the element or its ancestors
   public static String resolveNamespace(Element element) {
      Node node = element;
      String tagName = element.getTagName();
      int colon = tagName.indexOf(':');
      // The prefix is the text before the first colon; for w15:commentsEx the attribute sought is
      // xmlns:w15, and an unprefixed name looks for the default xmlns declaration.
      String prefix = colon < 0 ? "" : tagName.substring(0, colon);
      String attributeName;
      if (prefix.isBlank()) {
         attributeName = "xmlns";
      } else {
         attributeName = "xmlns:".concat(prefix);
      }

      while (node instanceof Element) {
         Element current = (Element)node;
         // The nearest element that declares the attribute decides; the walk ends at the first
         // non-element node, such as the document node.
         if (!current.hasAttribute(attributeName)) {
            node = current.getParentNode();
            continue;
         }

         String value = current.getAttribute(attributeName);
         if (!value.isBlank()) {
            return value;
         }
         // A blank declaration on the nearest declaring element stops the search with null instead
         // of looking further up.
         break;
      }

      return null;
   }

   /**
    * Returns the value of the first attribute, in map order, whose local name matches and whose
    * prefix resolves to the given namespace, or null when none does.
    */
   public static String getAttributeValue(Element element, String namespaceUri, String localName) {
      NamedNodeMap attributes = element.getAttributes();
      int length = attributes.getLength();

      for (int i = 0; i < length; ++i) {
         Node attribute = attributes.item(i);
         String name = attribute.getNodeName();
         if (name.substring(name.lastIndexOf(':') + 1).equals(localName)) {
            String nodeName = attribute.getNodeName();
            if (Objects.equals(XmlNamespaces.namespaceOf(nodeName, element), namespaceUri)) {
               return attribute.getNodeValue();
            }
         }
      }

      return null;
   }
}
