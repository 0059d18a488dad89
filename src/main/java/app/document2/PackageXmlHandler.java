/*
 * Handles XML start elements in one of two modes picked by the constructor, and the meaning of
 * each Object field depends on the mode. Mode 0 checks that the first element is Document, records
 * its Name attribute, and collects validated, distinct Story src paths into the list. Mode 1
 * resets the context on every element and, for each rich value rel element, appends the path of a
 * matching internal image part or null. Both modes cap the list, mode 0 by flagging and skipping,
 * mode 1 by throwing.
 */
package app.document2;

import app.vector.ContextException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;
import xlsx.CallbackAdapter;
import xlsx.ColumnLabel;
import xlsx.ResetDisplayAction;

public final class PackageXmlHandler implements XmlHandler {
    // 0 reads an IDML design map, 1 reads rich value image relationships.
    public final int i;
    public final Object context;
    public final ArrayList strings;
    public final Object target;
    public final Object handlers;
    public final Object output;

    public PackageXmlHandler(ResetDisplayAction context, ArrayList strings, Map target, OpcPackageReader handlers, CallbackAdapter output) {
        i = 1;
        this.context = context;
        this.strings = strings;
        this.target = target;
        this.handlers = handlers;
        this.output = output;
    }

    public PackageXmlHandler(le.r_2 context, le.w_2 handlers, ArrayList parts, le.r_2 target, HashSet output) {
        i = 0;
        this.context = context;
        this.handlers = handlers;
        this.strings = parts;
        this.target = target;
        this.output = output;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String message;
        switch (i) {
            case 0:
                String uri = name.namespaceUri;
                String str = name.localName;
                le.r_2 booleanRef = (le.r_2) context;
                // context.g marks that the first element has been seen, so only the first element
                // checked must be named Document; the Name attribute goes to handlers.g through
                // StringUtils.truncateTo(160, …), or null when absent.
                if (!booleanRef.g) {
                    if (!str.equals("Document")) {
                        throw new IllegalArgumentException("Invalid IDML design map.");
                    }
                    booleanRef.g = true;
                    String valueByQName = attrs.getValueByQName("Name");
                    ((le.w_2) handlers).g = valueByQName != null ? StringUtils.truncateTo(160, valueByQName) : null;
                }
                if (uri.equals("http://ns.adobe.com/AdobeInDesign/idml/1.0/packaging") && str.equals("Story")) {
                    // At 5000 stored paths the element is skipped and target.g is set instead of
                    // throwing, so later stories are dropped too.
                    if (strings.size() >= 5000) {
                        ((le.r_2) target).g = true;
                        return;
                    }
                    String str2 = attrs.getValueByQName("src");
                    if (str2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    validPath:
                    {
                        // A path passes only if it is at most 4096 characters, starts with
                        // Stories/, ends with .xml, splits into at most 32 segments, and no
                        // segment is empty, ".", "..", or contains a colon or a backslash. For
                        // example Stories/Story_a.xml passes, while Stories/../a.xml and
                        // Stories//a.xml fail.
                        if (str2.length() <= 4096 && StringUtils2.startsWith(str2, "Stories/", false) && StringUtils2.endsWith(str2, ".xml", false)) {
                            List<String> split = StringUtils.split(str2, new char[]{'/'}, 0, 6);
                            if (split.size() <= 32) {
                                if (!split.isEmpty()) {
                                    for (String str3 : split) {
                                        if (str3.length() == 0 || str3.equals(".") || str3.equals("..") || StringUtils.containsChar(str3, ':') || StringUtils.containsChar(str3, '\\')) {
                                            break validPath;
                                        }
                                    }
                                }
                                // A path already seen fails the add and falls through to the same
                                // exception, so duplicates are rejected rather than ignored.
                                if (((HashSet) output).add(str2)) {
                                    strings.add(str2);
                                    return;
                                }
                            }
                        }
                    }
                    throw new IllegalArgumentException("Invalid or ambiguous IDML story path.");
                }
                return;
            default:
                String uri2 = name.namespaceUri;
                ResetDisplayAction resetDisplayAction = (ResetDisplayAction) context;
                // The reset runs for every element, not only for rel elements.
                resetDisplayAction.reset();

                if (uri2.equals("http://schemas.microsoft.com/office/spreadsheetml/2022/richvaluerel") && name.localName.equals("rel")) {
                    // Unlike mode 0, reaching the cap throws instead of skipping.
                    if (strings.size() >= 4096) {
                        throw new ContextException(0);
                    }
                    ColumnLabel.register(resetDisplayAction, (CallbackAdapter) output);
                    String path = null;
                    String str4 = attrs.getValueByUriAndName("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
                    if (str4 != null) {
                        Relationship relationship = (Relationship) ((Map) target).get(str4);
                        if (relationship != null) {
                            // The relationship counts only if it is internal and its type ends
                            // with /image; otherwise it is discarded.
                            if (relationship.isExternal() || (message = relationship.type) == null || !StringUtils2.endsWith(message, "/image", false)) {
                                relationship = null;
                            }
                            if (relationship != null) {
                                String message2 = relationship.resolvedTarget;
                                // The resolved target must also name a part present in the
                                // package.
                                if (message2 != null && ((OpcPackageReader) handlers).hasPart(message2)) {
                                    path = message2;
                                }
                            }
                        }
                    }
                    // A null is appended when any check fails, so each rel element keeps its
                    // position in the list.
                    strings.add(path);
                }
                return;
        }
    }
}
