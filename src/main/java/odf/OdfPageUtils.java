/*
 * Reads content.xml from an ODF package, finds the presentation element under the body and that
 * element's page children, and hands them to caller-supplied callbacks. readContentWith runs a
 * read-only two-argument callback and wraps its outcome in a Result. getPageCount, findPageIndex
 * and getPageAt build on it and turn a Failure or an absent presentation into null.
 * transformContent instead lets a three-argument callback change the DOM, then serializes it and
 * rewrites the archive with only content.xml replaced. The remaining helpers rename pages, append
 * suffixes to IDs recursively and pick an unused page name for those callbacks to use.
 */
package odf;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import constants.MapUtils2;
import app.async.StyleMerger;
import app.coroutine.jobs.HashUtil;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ranges.IntRange;
import ooxml.OoxmlDom;
import ooxml.ZipRewriter;
import progress.StringResources;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class OdfPageUtils {
    /**
     * appendIdSuffix checks each of these qualified names through getAttribute, so an ID is
     * matched only under exactly this prefixed name.
     */
    public static final Set ID_ATTRIBUTES = ArrayUtils.toSet(new String[]{"xml:id", "draw:id", "text:id", "presentation:id"});

    /**
     * Returns the callback's result cast to Integer, or null when there is no presentation or the
     * read failed (open or parse errors, or more than 500 pages).
     */
    public static Integer getPageCount(File str) {
        Intrinsics.checkNotNullParameter(str, "source");
        Function2 f = new StyleMerger((byte) 0, 6);
        Result result = readContentWith(str, f);
        Object value = null;
        if (result != null) {
            // A Failure value is dropped rather than rethrown, so callers cannot tell an error
            // apart from an absent presentation.
            Object raw = kd.j_2.unbox(result);
            if (!(raw instanceof Failure)) {
                value = raw;
            }
        }
        return (Integer) value;
    }

    public static Integer findPageIndex(File file, String str) {
        Intrinsics.checkNotNullParameter(file, "source");
        Intrinsics.checkNotNullParameter(str, "name");
        Function2 f = new StyleMerger((byte) 0, 7);
        Result result = readContentWith(file, f);
        List pageNames = null;
        if (result != null) {
            Object raw = kd.j_2.unbox(result);
            pageNames = raw instanceof Failure ? null : (List) raw;
        }
        // indexOf compares with equals and returns the first match, so with duplicate names the
        // earliest position wins; for example, looking up "page2" in [page1, page2, page2] gives
        // 1.
        int index = pageNames != null ? pageNames.indexOf(str) : -1;
        if (index >= 0) {
            return Integer.valueOf(index);
        }
        return null;
    }

    public static Integer getPageAt(File file, int index) {
        Intrinsics.checkNotNullParameter(file, "source");
        // The requested index is captured in the callback, and any range handling happens inside
        // that callback.
        Function2 f = new RenderLambda(index, 0, (byte) 0);
        Result result = readContentWith(file, f);
        Object value = null;
        if (result != null) {
            Object raw = kd.j_2.unbox(result);
            if (!(raw instanceof Failure)) {
                value = raw;
            }
        }
        return (Integer) value;
    }

    public static Element getPresentationElement(Document doc) {
        // Takes the first element named "body" anywhere below the root, then that element's first
        // direct child named "presentation"; null when either is missing.
        Element body = (Element) CollectionUtils.firstOrNull(OoxmlDom.descendantsNamed(OfficeUtils.documentRootElement(doc), "body"));
        if (body == null) {
            return null;
        }
        return (Element) CollectionUtils.firstOrNull(OoxmlDom.childrenNamed(body, "presentation"));
    }

    /**
     * Walks the subtree depth-first through recursion, and only non-empty ID values change; for
     * example, with suffix "-2", xml:id="a" becomes "a-2".
     */
    public static void appendIdSuffix(String suffix, Element element) {
        for (String str : (Set<String>) ID_ATTRIBUTES) {
            String attribute = element.getAttribute(str);
            if (attribute.length() > 0) {
                element.setAttribute(str, attribute.concat(suffix));
            }
        }
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                appendIdSuffix(suffix, (Element) firstChild);
            }
        }
    }

    // Returns the rewritten archive, or null when there is nothing to change or f declines the change.
    public static byte[] transformContent(File file, Function3 f) {
        // The package is opened outside the try, so the catch and the normal path each pass it to
        // closeFinally exactly once.
        OdfPackage pkg = ArchiveOpener.openPackage$default(file, 0, null, null, 30);
        String xml = null;
        try {
            String text = pkg.readText(16777216L, "content.xml");
            if (text != null) {
                Document document = OoxmlDom.parseOrNull(text);
                if (document != null) {
                    Element targetChild = getPresentationElement(document);
                    if (targetChild != null) {
                        List children = OoxmlDom.childrenNamed(targetChild, "page");
                        // With more than 500 pages, f is never called and the method returns null,
                        // unlike readContentWith, which reports a failure; when f returns false,
                        // xml also stays null.
                        if (children.size() <= 500 && ((Boolean) f.invoke(document, targetChild, children)).booleanValue()) {
                            xml = OoxmlDom.serialize(document);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            StringResources.closeFinally(pkg, e);
            throw e;
        }
        StringResources.closeFinally(pkg, null);
        if (xml == null) {
            return null;
        }
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        byte[] bytes = StringUtils2.toUtf8Bytes(xml);
        // Only the content.xml entry is replaced; the rewritten archive goes to an in-memory
        // stream instead of back to the file.
        ZipRewriter.rewriteArchive(file, chunkedOutputStream, MapUtils2.mapOf(new kotlin.Pair("content.xml", bytes)), null, null, false, false, 120);
        return chunkedOutputStream.toByteArray();
    }

    public static void setNameAttribute(String name, Element element) {
        // Collects every attribute's node name so an existing name attribute keeps its own prefix
        // when it is overwritten.
        int length = OfficeUtils.attributesOf(element).getLength();
        String str = null;
        IntRange until = MathUtils.until(0, length);
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(until, 10));
        Iterator it = until.iterator();
        while (it.hasNext()) {
            arrayList.add(OfficeUtils.getNodeName(OfficeUtils.attributesOf(element).item(((IntIterator) it).nextInt())));
        }
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            Object obj = arrayList.get(i);
            i++;
            // Matching is by local name, and the first such attribute wins.
            if (OoxmlDom.localName((String) obj).equals("name")) {
                str = (String) obj;
                break;
            }
        }
        String str2 = str;
        if (str2 == null) {
            // With no name attribute present, the name is built from the tag's prefix followed by
            // "name".
            str2 = DocxXmlUtils.concat(OoxmlDom.prefixWithColon(element.getTagName()), "name");
        }
        element.setAttribute(str2, name);
    }

    /**
     * Candidates start just above the page count and step upward until "page" plus the number is
     * free; for example, 3 pages named page1, page2 and page4 skip 4 and settle on 5.
     */
    public static String generateUniquePageName(List existingPages) {
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(existingPages, 10));
        Iterator it = existingPages.iterator();
        while (it.hasNext()) {
            arrayList.add(readAttribute((Element) it.next()));
        }
        HashSet usedNames = CollectionUtils.toHashSet(arrayList);
        int number = existingPages.size();
        do {
            number++;
        } while (usedNames.contains("page".concat(String.valueOf(number))));
        // The uniqueness check uses plain concatenation, while the returned name comes from
        // indexedName with the same number.
        return HashUtil.indexedName(number, "page");
    }

    // Runs f over the presentation's pages; null when content.xml has no presentation, a failed Result on errors.
    public static Result readContentWith(File file, Function2 f) {
        Object value;
        try {
            // The outer try also covers opening the package, so an error there becomes a failed
            // Result instead of propagating.
            OdfPackage pkg = ArchiveOpener.openPackage$default(file, 0, null, null, 30);
            Object content = null;
            boolean loaded = false;
            try {
                String text = pkg.readText(16777216L, "content.xml");
                Document document = text != null ? OoxmlDom.parseOrNull(text) : null;
                Element targetChild = document != null ? getPresentationElement(document) : null;
                if (targetChild != null) {
                    List pages = OoxmlDom.childrenNamed(targetChild, "page");
                    // This exception is caught by the outer try and returned as a Failure, not
                    // thrown to the caller.
                    if (pages.size() > 500) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    content = f.invoke(document, pages);
                    loaded = true;
                }
            } catch (Throwable e) {
                StringResources.closeFinally(pkg, e);
                throw e;
            }
            StringResources.closeFinally(pkg, null);
            // The loaded flag separates "no presentation" (null) from a callback that legitimately
            // returned null (a boxed null value).
            if (!loaded) {
                return null;
            }
            value = content;
        } catch (Throwable e) {
            value = ComposeUtilsKt.wrapFailure(e);
        }
        return kd.j_2.box(value);
    }

    /**
     * Returns the value of the first attribute whose local name is "name", or "" when there is
     * none, so unnamed pages never block a "pageN" candidate.
     */
    private static final String readAttribute(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int length = attributes.getLength();
        String value = null;
        for (int i = 0; i < length; i++) {
            Node nodeItem = attributes.item(i);
            if (DocxXmlUtils.hasLocalName(nodeItem, "name")) {
                value = OfficeUtils.nodeValueOrEmpty(nodeItem);
                break;
            }
        }
        return value == null ? "" : value;
    }
}
