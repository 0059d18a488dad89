/*
 * Opens an ODF package, parses its content.xml and collects the page elements under the
 * presentation element inside the body, so callers can read or edit them. readContent and
 * rewriteContent both follow that path. readContent hands the document and page list to a
 * two-argument callback and wraps its value, or any thrown error, in a Result. rewriteContent lets
 * a three-argument callback edit the DOM and rebuilds the package when the callback returns true.
 * countPages, indexOfPage and readPageValue are thin readers over readContent, and the remaining
 * helpers rename pages, pick unused page names and append suffixes to ids.
 */
package odf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.common.ResultUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.ripple.StringUtils;
import app.strings.Charsets;
import app.text.Strings;
import app.ui4.PageActionContent;
import app.viewer4.SaverDispatcher;
import docx.AtomicCasUtils;
import docx.Closeables;
import ooxml.XmlDom;
import ooxml.ZipWriter;

/**
 * Reads and rewrites the presentation pages held in an ODF package's {@code content.xml}.
 */
public abstract class OdfPages {

    // Null when content.xml is missing or could not be read.
    public static Integer countPages(File source) {
        Result r = readContent(source, new PageActionContent(12));
        Integer count = null;
        if (r != null) {
            Object value = kd.j_2.unbox(r);
            // A Failure value maps to null, so a read error and a missing presentation look the
            // same to the caller.
            count = (Integer) (value instanceof Failure ? null : value);
        }
        return count;
    }

    // Position of name in the list read from the pages, or null.
    public static Integer indexOfPage(File source, final String name) {
        Result r = readContent(source, new PageActionContent(13));
        List names;
        if (r != null) {
            Object value = kd.j_2.unbox(r);
            // As in countPages, a failure and a null Result both leave names null.
            names = (List) (value instanceof Failure ? null : value);
        } else {
            names = null;
        }
        if (names != null) {
            // indexOf compares with equals and returns the first match; -1 for an absent name
            // becomes null below, just like a read failure.
            int idx = names.indexOf(name);
            if (idx >= 0) {
                return idx;
            }
        }
        return null;
    }

    // Integer computed from the pages for index, or null if content.xml could not be read.
    public static Integer readPageValue(File source, int index) {
        Result r = readContent(source, new SaverDispatcher(index, 27, (byte) 0));
        Integer result = null;
        if (r != null) {
            Object value = kd.j_2.unbox(r);
            // The callback's result is unwrapped the same way as in countPages, so any failure
            // reads as null.
            result = (Integer) (value instanceof Failure ? null : value);
        }
        return result;
    }

    // The ODP <office:presentation> element, or null.
    public static Element getPresentationElement(Document doc) {
        Element root = doc.getDocumentElement();
        if (root != null) {
            // Only the first body descendant and its first presentation child are used; when
            // either is missing the result is null, which readContent and rewriteContent treat as
            // nothing to do.
            Element body = (Element) ListUtils.firstOrNull(XmlDom.findDescendants(root, "body"));
            if (body != null) {
                return (Element) ListUtils.firstOrNull(XmlDom.childElementsNamed(body, "presentation"));
            }
        }
        return null;
    }

    // Set newName on the first attribute whose local name is "name", else on one built from the tag name.
    public static void setNameAttribute(String newName, Element e) {
        String nameAttr = null;
        {
            NamedNodeMap m = e.getAttributes();
            List list = new ArrayList(CollectionUtils.collectionSizeOrDefault(ResultUtils.until(0, m.getLength()), 10));
            for (int i = 0; i < m.getLength(); i++) {
                list.add(m.item(i).getNodeName());
            }

            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                String attr = (String) item;
                // The local part after the last colon is compared, or the whole name when there is
                // no colon, so "draw:name" and "name" both match; the first match in attribute-map
                // order wins.
                String str = app.strings.StringUtils.substringAfterLast(attr, ':', attr);
                if (str.equals("name")) {
                    nameAttr = (String) item;
                    break;
                }
            }
        }
        if (nameAttr == null) {
            // With no such attribute, prefixedName builds the attribute name from the element's
            // tag name and "name".
            nameAttr = AtomicCasUtils.prefixedName(Strings.tagName("getTagName(...)", e), "name");
        }
        // setAttribute replaces the value of an existing attribute or adds a new one.
        e.setAttribute(nameAttr, newName);
    }

    // First "pageN" name, N above the page count, that no page already uses.
    public static String newPageName(List<Element> pages) {
        Set<String> existing;
        int n;
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(pages, 10));
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            Element e = (Element) it.next();

            String str = null;
            NamedNodeMap m = e.getAttributes();
            int length = m.getLength();
            for (int i = 0; i < length; i++) {
                Node attr = m.item(i);

                // Only the first attribute per page whose local name is "name" counts; a page
                // without one adds "", which never blocks a candidate.
                if (Strings.hasLocalName(attr, "getNodeName(...)", ':', "name")) {
                    str = attr.getNodeValue();
                    break;
                }
            }
            list.add(str != null ? str : "");
        }
        existing = ListUtils.toHashSet(list);

        // The search starts one above the page count and climbs until free. For example, three
        // pages named page1, page4 and page5 start at 4, skip 4 and 5, and stop at 6.
        n = pages.size() + 1;
        while (existing.contains("page" + n)) {
            n += 1;
        }

        // The loop tests "page" + n, so numbered receives the first n whose such name is unused.
        return StringUtils.numbered(n, "page");
    }

    // Run parse(doc, pages) on content.xml; null if content.xml or its presentation is missing,
    // a failure result if anything throws.
    public static Result readContent(File source, Function2 parse) {
        Object objM1569constructorimpl = null;
        {
            try {
                // Opening sits inside the outer try, so a package that cannot be opened yields a
                // failure Result, not an exception.
                OdfPackage zip = OdfPreviewer.openPreview(source, 0, null, null, 30);
                boolean parsed = false;
                try {
                    String xml = zip.readEntry(16777216L, "content.xml");
                    // A missing entry or unparsable XML leaves parsed false and leads to a null
                    // return.
                    if (xml != null) {
                        Document doc = XmlDom.tryParse(xml);
                        if (doc != null) {
                            Element parent = getPresentationElement(doc);
                            if (parent != null) {
                                ArrayList pages = XmlDom.childElementsNamed(parent, "page");
                                if (pages.size() > 500) {
                                    // More than 500 pages throws, and the outer catch turns this
                                    // into a failure Result without calling parse.
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                objM1569constructorimpl = parse.invoke(doc, pages);
                                parsed = true;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // On any error the package is closed through closeFinally with that error,
                    // then the error is rethrown to the outer catch.
                    Closeables.closeFinally(zip, th);
                    throw th;
                }
                zip.close();
                if (!parsed) {
                    // Null comes back only when nothing threw but a step found nothing; the
                    // package is already closed by then.
                    return null;
                }
            } catch (Throwable th3) {
                objM1569constructorimpl = ResultUtils.createFailure(th3);
            }
            return kd.j_2.box(objM1569constructorimpl);
        }
    }

    // Attributes that hold element ids.
    public static final Set idAttributes = ArrayUtils.toSet(new String[]{"xml:id", "draw:id", "text:id", "presentation:id"});

    // Append suffix to every non-empty id attribute on e and all its descendants.
    public static void appendSuffixToIds(String suffix, Element e) {
        Iterator it = idAttributes.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            String a = (String) item;
            String id = e.getAttribute(a);
            // getAttribute returns "" for an absent attribute, so this check skips both absent and
            // empty ids.
            if (id.length() > 0) {
                e.setAttribute(a, id + suffix);
            }
        }
        // The recursion visits element children only, so a suffix of "-copy" turns
        // draw:id="shape1" into "shape1-copy" on e and every nested element.
        for (Node child = e.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                appendSuffixToIds(suffix, (Element) child);
            }
        }
    }

    // Let action edit the content.xml DOM; returns the rewritten package, or null when nothing was written.
    public static byte[] rewriteContent(File file, Function3 action) {
        // Unlike readContent, nothing here is caught, so errors from opening or reading reach the
        // caller.
        OdfPackage zip = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String updated = null;
        try {

            String xml = zip.readEntry(16777216L, "content.xml");
            if (xml != null) {
                Document doc = XmlDom.tryParse(xml);
                if (doc != null) {
                    Element parent = getPresentationElement(doc);
                    if (parent != null) {
                        ArrayList pages = XmlDom.childElementsNamed(parent, "page");
                        // More than 500 pages returns null without calling action, where
                        // readContent fails instead; an action result of false also gives null.
                        if (pages.size() <= 500 && ((Boolean) action.invoke(doc, parent, pages)).booleanValue()) {
                            updated = XmlDom.toXmlString(doc);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Closeables.closeFinally(zip, th);
            // The package is closed with the error attached, and the error is rethrown unchanged.
            throw th;
        }

        zip.close();
        if (updated == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = updated.getBytes(Charsets.UTF_8);
        // The package is written to an in-memory stream from the source file plus a one-entry map
        // that replaces content.xml with the UTF-8 bytes of the edited DOM.
        ZipWriter.write(file, baos, MapsKt.mapOf(new kotlin.Pair("content.xml", bytes)), null, null, false, false, 120);
        return baos.toByteArray();
    }

}
