/*
 * Maps one input object to one result, with the operation picked by the kind number and reading or
 * updating the shared idMap. Kinds 0, 4, 5 and 7 rewrite HTML or EPUB markup from regex matches or
 * chapters. Kinds 1 to 3 resolve keys or names through the map. Kind 6 collects every PDF object
 * number reachable from a set of pages. With kind 0 the map is changed on every call, so one
 * instance must see all the matches of a document in order for its counts to stay consistent.
 */
package app.viewer;

import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import app.coroutine.jobs.HashUtil;
import app.document2.EpubChapter;
import app.document2.FileImporter;
import app.document2.GedNode;
import app.document2.HtmlUtils;
import app.document2.ListView;
import app.document2.PdfDocument2;
import app.document2.PdfObjectParser;
import app.document2.PdfRepairer;
import app.document2.StrictPdfDictionaryValue;
import app.document2.TimeRange;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import text2.HashUtils;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EpubRefResolver implements Function1 {
    /**
     * Selects the branch of invoke; 0 to 6 have their own case and any other value falls to the
     * EpubChapter branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: per-anchor counters (0), lookup table (1 to 3), anchor to chapter
     * number (4), source to replacement (5), page indices as keys (6), or keys for itemref markup
     * (default).
     */
    public final LinkedHashMap idMap;

    public EpubRefResolver(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.idMap = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 4 returns this when the anchor has no chapter, and kind 5 when the source has no
        // mapping; either way the whole matched text is dropped.
        String str = "";
        switch (this.kind) {
            case 0:
                MatchResult regexMatch = (MatchResult) obj;
                Intrinsics.g(regexMatch, "match");
                LinkedHashMap linkedHashMap = this.idMap;
                Object levelGroup = ((ListView) regexMatch.getGroupValues()).get(1);
                // Group 1 carries the heading level; if StringUtils2.t0 yields null, no item is
                // made and null is returned.
                Integer level = StringUtils2.t0((String) levelGroup);
                if (level != null) {
                    int intValue = level.intValue();
                    String fragment = (String) ((ListView) regexMatch.getGroupValues()).get(2);
                    Intrinsics.g(fragment, "fragment");
                    // Tags are replaced by spaces before the HtmlUtils.a step, and whitespace runs
                    // are collapsed afterwards, so adjacent inline elements don't glue words
                    // together.
                    String title = DocxXmlUtils.k("\\s+", "compile(...)", HtmlUtils.a(DocumentViewerKt.tagPattern.replace(fragment, " ")), " ", "replaceAll(...)");
                    // Headings whose text is rejected by StringUtils.P0 produce no navigation
                    // item.
                    if (!StringUtils.P0(title)) {
                        String anchorId = HashUtil.h(intValue, "h");
                        // The item gets the count from before this heading, so three headings with
                        // the same anchor id get 0, 1 and 2.
                        int count = ((Number) linkedHashMap.getOrDefault(anchorId, 0)).intValue();
                        linkedHashMap.put(anchorId, Integer.valueOf(count + 1));
                        return new OfficeNavigationItem(count, intValue, StringUtils.H1(96, title), anchorId);
                    }
                }
                return null;
            case 1:
                LookupKey lookupKey = (LookupKey) obj;
                Intrinsics.g(lookupKey, "it");
                // Whatever MapUtils.V returns for the key is cast to String, so the map's values
                // must be strings for this kind.
                return (String) MapUtils.V(lookupKey, this.idMap);
            case 2:
                GedNode gedNode = (GedNode) obj;
                Intrinsics.g(gedNode, "it");
                // Kinds 2 and 3 run the same code, resolving the node's d field through the map.
                return FileImporter.resolveName(gedNode.d, this.idMap);
            case 3:
                GedNode gedNode2 = (GedNode) obj;
                Intrinsics.g(gedNode2, "it");
                return FileImporter.resolveName(gedNode2.d, this.idMap);
            case 4:
                MatchResult regexMatch2 = (MatchResult) obj;
                Intrinsics.g(regexMatch2, "match");
                // The anchor in group 1 is looked up as a chapter number; for anchor "intro"
                // mapped to 3 the result is href="chapter-3.xhtml#intro".
                Integer num = (Integer) this.idMap.get(((ListView) regexMatch2.getGroupValues()).get(1));
                if (num != null) {
                    Object anchor = ((ListView) regexMatch2.getGroupValues()).get(1);
                    str = "href=\"chapter-" + num + ".xhtml#" + anchor + "\"";
                }
                return str;
            case 5:
                MatchResult regexMatch3 = (MatchResult) obj;
                Intrinsics.g(regexMatch3, "match");
                String source = (String) this.idMap.get(((ListView) regexMatch3.getGroupValues()).get(1));
                // A mapped source becomes src="value"; an unmapped one leaves the empty string.
                if (source != null && (str = HashUtils.j("src=\"", source, "\"")) == null) {
                    return "";
                }
                return str;
            case 6:
                PdfDocument2 pdfDocument2 = (PdfDocument2) obj;
                Intrinsics.g(pdfDocument2, "index");
                // Gives the page object numbers indexed by page position; without that list no
                // traversal is possible.
                ArrayList pageObjects = pdfDocument2.h();
                if (pageObjects == null) {
                    return null;
                }
                Set keySet = this.idMap.keySet();
                boolean z = keySet instanceof Collection;
                // Every requested page index must fall inside the page list; a single bad index
                // makes the whole result null, not a partial set.
                if (!z || !keySet.isEmpty()) {
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        int pageIndex = ((Number) it.next()).intValue();
                        if (pageIndex < 0 || pageIndex >= pageObjects.size()) {
                            return null;
                        }
                    }
                }
                Set keySet2 = this.idMap.keySet();
                // Converts page indices into object numbers in the map's key order; with pages
                // [10, 14, 20], keys {0, 2} give [10, 20].
                ArrayList selectedObjects = new ArrayList(CollectionUtils2.R(keySet2, 10));
                Iterator it2 = keySet2.iterator();
                while (it2.hasNext()) {
                    selectedObjects.add(Integer.valueOf(((Number) pageObjects.get(((Number) it2.next()).intValue())).intValue()));
                }
                // Collect every object reachable from the selected pages.
                LinkedHashSet visited = new LinkedHashSet();
                ArrayDeque queue = new ArrayDeque();
                Iterator it3 = selectedObjects.iterator();
                while (it3.hasNext()) {
                    int objectNumber = ((Number) it3.next()).intValue();
                    // Duplicate object numbers are queued only once.
                    if (visited.add(objectNumber)) {
                        queue.addLast(objectNumber);
                    }
                }
                // Set of the selected page objects, used later to give them special treatment
                // during the scan.
                Set pageSet = CollectionUtils.t1(selectedObjects);
                HashMap inheritedResources = new HashMap();
                Iterator it4 = selectedObjects.iterator();
                while (it4.hasNext()) {
                    int pageObject = ((Number) it4.next()).intValue();
                    TimeRange entry = pdfDocument2.j(pageObject);
                    if (entry != null) {
                        String dictionary = entry.c;
                        if (dictionary == null) {
                            continue;
                        }
                        StrictPdfDictionaryValue resources = PdfObjectParser.a.G3(dictionary, "Resources");
                        // A page whose Resources entry satisfies the a flag needs no inherited
                        // value and is skipped.
                        if (resources != null && resources.a) {
                            continue;
                        }
                        // Look up to 32 parents for inherited resources.
                        int i = 0;
                        while (true) {
                            int i2 = i + 1;
                            if (i >= 32) {
                                break;
                            }
                            PdfObjectParser parser = PdfObjectParser.a;
                            StrictPdfDictionaryValue parent = parser.G3(dictionary, "Parent");
                            if (parent == null) {
                                break;
                            }
                            String parentRef = parent.b;
                            if (parentRef == null) {
                                break;
                            }
                            Regex pattern = PdfDocument2.o;
                            // Parent links that PdfRepairer.w can't turn into an object number end
                            // the upward search.
                            kotlin.Pair parentId = PdfRepairer.w(parentRef);
                            if (parentId == null) {
                                break;
                            }
                            TimeRange parentEntry = pdfDocument2.j(((Number) parentId.getFirst()).intValue());
                            if (parentEntry == null) {
                                break;
                            }
                            dictionary = parentEntry.c;
                            if (dictionary == null) {
                                break;
                            }
                            StrictPdfDictionaryValue parentResources = parser.G3(dictionary, "Resources");
                            if (parentResources != null) {
                                String resourcesValue = parentResources.b;
                                if (resourcesValue != null) {
                                    // The nearest ancestor with a Resources value wins; pages with
                                    // no such ancestor within 32 steps get no entry.
                                    inheritedResources.put(Integer.valueOf(pageObject), resourcesValue);
                                    break;
                                }
                            }
                            i = i2;
                        }
                    }
                }
                while (!queue.isEmpty()) {
                    int current = ((Number) queue.removeFirst()).intValue();
                    TimeRange currentEntry = pdfDocument2.j(current);
                    if (currentEntry == null) {
                        continue;
                    }
                    String content = currentEntry.c;
                    // For selected pages, the text scanned for references comes from
                    // PdfObjectParser.f4 on the Parent key, combined with any inherited resources;
                    // the inherited resources are scanned along with the page itself.
                    if (pageSet.contains(Integer.valueOf(current))) {
                        String parentValue = PdfObjectParser.a.f4(content, "Parent");
                        String inherited = (String) inheritedResources.get(Integer.valueOf(current));
                        if (inherited == null) {
                            inherited = "";
                        }
                        content = DocxXmlUtils.j(parentValue, inherited);
                    }
                    // Each pair's first element is a referenced object number; Integer.MAX_VALUE
                    // passes no smaller limit to I2.
                    ArrayList references = PdfObjectParser.I2(Integer.MAX_VALUE, content);
                    Iterator it5 = references.iterator();
                    while (it5.hasNext()) {
                        int referenced = ((Number) ((kotlin.Pair) it5.next()).getFirst()).intValue();
                        // Only unvisited objects for which pdfDocument2.e is true are considered.
                        if (!visited.contains(Integer.valueOf(referenced)) && pdfDocument2.e(referenced)) {
                            TimeRange referencedEntry = pdfDocument2.j(referenced);
                            if (referencedEntry != null) {
                                String referencedDictionary = referencedEntry.c;
                                if (referencedDictionary == null) {
                                    continue;
                                }
                                StrictPdfDictionaryValue typeValue = PdfObjectParser.a.G3(referencedDictionary, "Type");
                                String typeRaw;
                                String typeName;
                                if (typeValue != null && (typeRaw = typeValue.b) != null) {
                                    typeName = StringUtils.L1(typeRaw).toString();
                                } else {
                                    typeName = null;
                                }
                                // Document structure objects are not followed.
                                if (typeName != null && (typeName.equals("/Catalog") || typeName.equals("/Page") || typeName.equals("/Pages"))) {
                                    continue;
                                }
                                // Once 200000 objects have been collected, the traversal gives up
                                // and returns null.
                                if (visited.size() >= 200000) {
                                    return null;
                                }
                                visited.add(Integer.valueOf(referenced));
                                queue.addLast(Integer.valueOf(referenced));
                            }
                        }
                    }
                }
                // Insertion order holds: the selected pages come first, then objects in
                // breadth-first discovery order.
                return visited;
            default:
                EpubChapter epubChapter = (EpubChapter) obj;
                Intrinsics.g(epubChapter, "it");
                Set keySet3 = this.idMap.keySet();
                Intrinsics.f(keySet3, "<get-keys>(...)");
                // The map's keys and the chapter's b field go to CollectionUtils.w0, and the
                // result is wrapped into itemref markup with the "p" idref prefix.
                return HashUtil.i(CollectionUtils.w0(keySet3, epubChapter.b), "<itemref idref=\"p", "\"/>");
        }
    }
}
