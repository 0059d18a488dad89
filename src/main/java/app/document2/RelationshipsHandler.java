/*
 * SAX handler whose behaviour is chosen by the constructor used: mode 0 gathers metadata values
 * into an EntryCollector, and mode 1 checks a relationships part, throwing
 * IllegalArgumentException at the first rule broken. The generic fields are shared by both modes
 * and cast to mode-specific types inside each callback, so a field's meaning depends on mode. In
 * mode 0, attribute values are reported at once, while a matched element opens a Capture whose
 * text builds up until the element at the same depth closes. In both modes depth is raised in
 * startElement and lowered in endElement, and the nesting checks rely on that count.
 */
package app.document2;

import app.office.OfficeDocumentUtils;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import office.repair.OfficeRepair;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Mode 0 collects mapped metadata values from RDF elements and attributes;
 * mode 1 validates a package relationships part.
 */
public final class RelationshipsHandler extends DefaultHandler {
    /**
     * Set to 0 or 1 by the constructor; any value other than 0 would take the relationships branch
     * in every callback.
     */
    public final int mode;
    /**
     * Mode 0: the EntryCollector that receives values; mode 1: the HashSet of Ids already seen,
     * used to reject duplicates.
     */
    public final Object target;
    public final le.u_2 depth;
    /**
     * Mode 0: map from namespace URI to a map from local name to metadata key; mode 1: the base
     * path String that targets are resolved against, where an empty base also turns on the
     * officeDocument checks.
     */
    public final Object namespaces;
    /**
     * Mode 0: stack of open Capture objects; mode 1: LinkedHashMap whose keys are the part names
     * that internal targets must resolve to.
     */
    public final Object pending;
    /**
     * Mode 0: le.w_2 whose g holds the current list-item StringBuilder or null; mode 1: le.u_2
     * whose g counts officeDocument relationships.
     */
    public final Serializable state;
    /**
     * Mode 0: the MetadataSource passed to FileParsers.addTagValue; mode 1: map from lower-cased
     * part name to content type.
     */
    public final Object context;

    public RelationshipsHandler(EntryCollector collector, le.u_2 depth, Map namespaces, ArrayList captures, le.w_2 listText, MetadataSource metadata) {
        super();
        this.mode = 0;
        this.target = collector;
        this.depth = depth;
        this.namespaces = namespaces;
        this.pending = captures;
        this.state = listText;
        this.context = metadata;
    }

    public RelationshipsHandler(le.u_2 depth, HashSet ids, String base, LinkedHashMap parts, le.u_2 officeDocumentCount, HashMap contentTypes) {
        super();
        this.mode = 1;
        this.depth = depth;
        this.target = ids;
        this.namespaces = base;
        this.pending = parts;
        this.state = officeDocumentCount;
        this.context = contentTypes;
    }

    @Override
    public final void startElement(String uri, String local, String name, Attributes a) {
        switch (this.mode) {
            case 0: {
                le.k_2.g(uri, "uri");
                le.k_2.g(local, "localName");
                le.k_2.g(name, "qName");
                le.k_2.g(a, "a");
                EntryCollector entryCollector = (EntryCollector) this.target;
                ArrayList arrayList = (ArrayList) this.pending;
                Map namespaceMap = (Map) this.namespaces;
                MetadataSource metadataSource = (MetadataSource) this.context;
                entryCollector.checkCancelled();
                // After this increment the root element is at depth 1; a Capture records this
                // value so endElement can tell when its own element closes.
                this.depth.g++;
                int length = a.getLength();
                // A matched attribute is reported at once because it has no character content to
                // wait for.
                for (int i = 0; i < length; i++) {
                    Map attributeNames = (Map) namespaceMap.get(a.getURI(i));
                    if (attributeNames != null) {
                        String key = (String) attributeNames.get(a.getLocalName(i));
                        if (key != null) {
                            String value = a.getValue(i);
                            le.k_2.f(value, "getValue(...)");
                            FileParsers.addTagValue(entryCollector, metadataSource, key, value);
                        }
                    }
                }
                Map elementNames = (Map) namespaceMap.get(uri);
                if (elementNames != null) {
                    String key = (String) elementNames.get(local);
                    if (key != null) {
                        // Element values are deferred: text builds up in this Capture until
                        // endElement sees the same depth.
                        arrayList.add(new Capture(key, this.depth.g));
                    }
                }
                // An rdf:li sets listed on the Capture taken from the stack, so the item texts are
                // reported one by one instead of the combined text, and it starts a fresh item
                // buffer.
                if (local.equals("li") && uri.equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#") && !arrayList.isEmpty()) {
                    ((Capture) vd.o_2.C0(arrayList)).listed = true;
                    ((le.w_2) this.state).g = new StringBuilder();
                }
                return;
            }
            default: {
                String scheme = (String) this.namespaces;
                le.k_2.g(uri, "uri");
                le.k_2.g(local, "local");
                le.k_2.g(name, "name");
                le.k_2.g(a, "a");
                // Every element, not only the root, must be in the relationships namespace.
                if (!uri.equals("http://schemas.openxmlformats.org/package/2006/relationships")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int previousDepth = this.depth.g;
                int currentDepth = this.depth.g = previousDepth + 1;
                // previousDepth 0 means the root element, which is checked after this branch.
                if (previousDepth != 0) {
                    // Only Relationship elements directly under the root are allowed; other names,
                    // or any deeper element, fall through to the throw at the end.
                    if (currentDepth == 2 && local.equals("Relationship")) {
                        int length = a.getLength();
                        // Three or four attributes: Id, Type and Target are required, and the
                        // optional fourth is checked as TargetMode.
                        if (3 <= length && length < 5) {
                            String id = a.getValue("Id");
                            if (id == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The Id must match the identifier pattern and be new; HashSet.add
                            // returns false for a repeated Id, which is rejected with the same
                            // message.
                            if (!HashUtil.matchesPattern("[A-Za-z_][A-Za-z0-9_.-]*", "compile(...)", id)
                                    || !((HashSet) this.target).add(id)) {
                                throw new IllegalArgumentException("Relationship ID schema");
                            }
                            String type = a.getValue("Type");
                            if (type == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (!te.n_2.y0(type, ':')) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String target = a.getValue("Target");
                            if (target == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (te.n_2.P0(target)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String targetMode = a.getValue("TargetMode");
                            // TargetMode, when present, must be exactly Internal or External.
                            if (targetMode != null && !vd.l_2.a2(new String[]{"Internal", "External"}).contains(targetMode)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!le.k_2.c(targetMode, "External")) {
                                // Targets not marked External are resolved against the base; a
                                // null result is rejected, and the result must be a key of the
                                // parts map.
                                String resolved = OfficeDocumentUtils.resolveRelativePath(scheme, target, null);
                                if (resolved == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                if (!((LinkedHashMap) this.pending).containsKey(resolved) || te.u_2.p0(resolved, "../", false)) {
                                    throw new IllegalArgumentException("Missing relationship target");
                                }
                                // For an officeDocument relationship under an empty base, the
                                // count is raised; when OfficeRepair.contentTypeOf knows the
                                // target's type, it must equal the one stored for that part.
                                if (scheme.length() == 0 && te.n_2.x1(type, '/', type).equals("officeDocument")) {
                                    ((le.u_2) this.state).g++;
                                    Set supported = OfficeRepair.supportedExtensions;
                                    String contentType = OfficeRepair.contentTypeOf(resolved);
                                    if (contentType != null) {
                                        HashMap contentTypes = (HashMap) this.context;
                                        Locale locale = Locale.ROOT;
                                        // The part name is lower-cased with Locale.ROOT before the
                                        // lookup, so keys in the content-type map must be
                                        // lower-cased the same way or the check fails.
                                        if (!le.k_2.c(contentTypes.get(Helpers.toLowerLocalized(locale, "ROOT", resolved, locale,
                                                "toLowerCase(...)")), contentType)) {
                                            throw new IllegalArgumentException("Main content type");
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The root must be Relationships with no attributes.
                if (!local.equals("Relationships") || a.getLength() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
        }
    }

    @Override
    public final void endElement(String uri, String local, String name) {
        switch (this.mode) {
            case 0:
                le.k_2.g(uri, "uri");
                le.k_2.g(local, "localName");
                le.k_2.g(name, "qName");
                EntryCollector entryCollector = (EntryCollector) this.target;
                ArrayList arrayList = (ArrayList) this.pending;
                le.w_2 listText = (le.w_2) this.state;
                le.u_2 depth = this.depth;
                MetadataSource metadataSource = (MetadataSource) this.context;
                // Closing an li with an open item buffer reports its text under the key of the
                // Capture taken from the stack, then clears the buffer so text outside items is
                // not gathered.
                if (local.equals("li") && listText.g != null) {
                    Capture last = (Capture) vd.o_2.E0(arrayList);
                    if (last != null) {
                        FileParsers.addTagValue(entryCollector, metadataSource, last.id, String.valueOf(listText.g));
                    }
                    listText.g = null;
                }
                // A capture ends only when the closing element is at the depth it opened at; for
                // example, a capture opened at depth 3 survives a child closing at depth 4.
                // Unlisted captures report their combined text here, while listed ones were
                // already reported item by item.
                Capture last2 = (Capture) vd.o_2.E0(arrayList);
                if (last2 != null && last2.depth == depth.g) {
                    if (!last2.listed) {
                        String id = last2.id;
                        String text = last2.text.toString();
                        le.k_2.f(text, "toString(...)");
                        FileParsers.addTagValue(entryCollector, metadataSource, id, text);
                    }
                    arrayList.remove(o7.s_2.u(arrayList));
                }
                // Lowered last so the comparison above uses the closing element's own depth.
                depth.g--;
                return;
            default:
                le.k_2.g(uri, "uri");
                le.k_2.g(local, "local");
                le.k_2.g(name, "name");
                // Mode 1 only keeps depth balanced here; all its checks run in startElement.
                this.depth.g--;
                return;
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        switch (this.mode) {
            case 0:
                le.k_2.g(ch, "ch");
                StringBuilder sb = (StringBuilder) ((le.w_2) this.state).g;
                // Each buffer is capped at 16384 chars; for example, with 16380 stored and 10
                // arriving, only 4 are appended and later text is dropped.
                if (sb != null && sb.length() < 16384) {
                    sb.append(ch, start, (Math.min(length, 16384 - sb.length()) + start) - start);
                }
                // The same text also goes to the Capture taken from the stack, so li text reaches
                // both the item buffer and that capture.
                Capture last = (Capture) vd.o_2.E0((ArrayList) this.pending);
                if (last != null) {
                    StringBuilder text = last.text;
                    if (text != null && text.length() < 16384) {
                        text.append(ch, start, (Math.min(length, 16384 - text.length()) + start) - start);
                    }
                }
                return;
            default:
                le.k_2.g(ch, "ch");
                // Character data is accepted only when every character passes o7.r_2.o0; an empty
                // run returns at once.
                Iterable indices = o7.t_2.O(start, start + length);
                if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                    return;
                }
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    if (!o7.r_2.o0(ch[((kotlin.collections.IntIterator) it).nextInt()])) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return;
        }
    }
}
