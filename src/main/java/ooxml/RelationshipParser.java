/*
 * Collects facts from Office and container XML as a streaming handler, doing one of five jobs
 * picked by kind: package relationships, a data-model relationship id, package root-file paths,
 * comment authors with a comment count, or hidden row and column counts. The context and target
 * fields are shared by all jobs but hold different types per kind, and startElement casts them to
 * match. A caller builds the handler with objects that fit the kind, feeds it start-element
 * events, then reads the results from the objects it passed in.
 */
package ooxml;

import app.document2.EntryCollector;
import app.document2.ParseLimitKind;
import app.document2.ReportException;
import app.office.OfficeDocumentUtils;
import docx.OfficeUtil;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import pptx.ParseContext;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RelationshipParser implements XmlHandler {
    public final int kind;
    public final Object context;
    public final Object target;

    /**
     * Context and target must be the types that kind's branch casts to, or the first start element
     * fails with a ClassCastException.
     */
    public RelationshipParser(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.target = obj2;
    }

    /**
     * Sets up relationship collection: targets are resolved against basePartPath and appended, in
     * document order, to a new list held in target.
     */
    public RelationshipParser(String basePartPath) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(basePartPath, "basePartPath");
        this.context = basePartPath;
        this.target = new ArrayList();
    }

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        switch (this.kind) {
            case 0:
                // A Relationship lacking Id or Target is skipped without error, while a missing
                // Type or TargetMode is passed on as null.
                if (name.localName.equals("Relationship")) {
                    String id = IndexedAttributes.findFirstNamedValue(attrs, "Id");
                    if (id != null) {
                        String target = IndexedAttributes.findFirstNamedValue(attrs, "Target");
                        if (target != null) {
                            String type = IndexedAttributes.findFirstNamedValue(attrs, "Type");
                            String mode = IndexedAttributes.findFirstNamedValue(attrs, "TargetMode");
                            ((ArrayList) this.target).add(new Relationship(id, type, target, mode, OfficeDocumentUtils.resolveRelativePath((String) this.context, target, mode)));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ObjectRef objectRef = (ObjectRef) this.context;
                // Each dataModelExt overwrites the stored id, so the last one wins, and a missing
                // relId also clears it to null.
                if (name.localName.equals("dataModelExt")) {
                    String relId = IndexedAttributes.findFirstNamedValue(attrs, "relId");
                    objectRef.element = relId;
                    ((ParseContext) this.target).addLength(relId != null ? relId.length() : 0);
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                String namespaceUri = name.namespaceUri;
                String localName = name.localName;
                ((EntryCollector) this.context).checkCancelled();
                // Only rootfile elements in the container namespace whose media-type equals this
                // value exactly are taken.
                if (namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:container") && localName.equals("rootfile") && Intrinsics.areEqual(attrs.getValueByQName("media-type"), "application/oebps-package+xml")) {
                    // The limit is checked before full-path is read, so with 16 paths stored a
                    // seventeenth matching rootfile throws even if it has no full-path; rootfiles
                    // lacking full-path are never stored.
                    if (arrayList.size() >= 16) {
                        throw new ReportException(ParseLimitKind.CountLimit);
                    }
                    String valueByQName = attrs.getValueByQName("full-path");
                    if (valueByQName != null) {
                        arrayList.add(valueByQName);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                String resolvePrefixedName = OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName);
                int hashCode = resolvePrefixedName.hashCode();
                // The hash tests only narrow the choice, since each path still calls equals, so
                // only the exact names author, cmAuthor and cm have any effect.
                if (hashCode != -1406328437) {
                    if (hashCode != 3178) {
                        if (hashCode != 665690773 || !resolvePrefixedName.equals("cmAuthor")) {
                            return;
                        }
                    } else if (resolvePrefixedName.equals("cm")) {
                        ((IntRef) this.context).element++;
                        return;
                    } else {
                        return;
                    }
                } else if (!resolvePrefixedName.equals("author")) {
                    return;
                }
                // Author and cmAuthor share this path: a name that is missing or blank is dropped,
                // and the set keeps one copy of each name in first-seen order.
                String findFirstNamedValue = IndexedAttributes.findFirstNamedValue(attrs, "name");
                if (findFirstNamedValue != null) {
                    if (StringUtils.isBlank(findFirstNamedValue)) {
                        findFirstNamedValue = null;
                    }
                    if (findFirstNamedValue != null) {
                        ((LinkedHashSet) this.target).add(findFirstNamedValue);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Context counts hidden rows and target counts hidden columns.
                IntRef intRef = (IntRef) this.context;
                String resolvePrefixedName2 = OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName);
                boolean c = resolvePrefixedName2.equals("row");
                IntRef intRef2 = (IntRef) this.target;
                if (c) {
                    String findFirstNamedValue2 = IndexedAttributes.findFirstNamedValue(attrs, "hidden");
                    // A hidden value of "1", or "true" as matched by StringUtils2.equals, counts
                    // the row; a missing hidden attribute counts nothing.
                    if (Intrinsics.areEqual(findFirstNamedValue2, "1") || StringUtils2.equals(findFirstNamedValue2, "true", true)) {
                        intRef.element++;
                        return;
                    }
                    return;
                }
                if (resolvePrefixedName2.equals("col")) {
                    String findFirstNamedValue3 = IndexedAttributes.findFirstNamedValue(attrs, "hidden");
                    if (Intrinsics.areEqual(findFirstNamedValue3, "1") || StringUtils2.equals(findFirstNamedValue3, "true", true)) {
                        // For example min=3 and max=5 add 3, while min=5 with max=3, or a bound
                        // that is missing or not a number, adds 1.
                        String findFirstNamedValue4 = IndexedAttributes.findFirstNamedValue(attrs, "min");
                        Integer minValue = findFirstNamedValue4 != null ? StringUtils2.toIntOrNull(findFirstNamedValue4) : null;
                        String findFirstNamedValue5 = IndexedAttributes.findFirstNamedValue(attrs, "max");
                        Integer maxValue = findFirstNamedValue5 != null ? StringUtils2.toIntOrNull(findFirstNamedValue5) : null;
                        // a valid min..max range counts every column in it, anything else counts as one
                        intRef2.element = (minValue == null || maxValue == null || maxValue.intValue() < minValue.intValue()) ? intRef2.element + 1 : intRef2.element + ((maxValue.intValue() - minValue.intValue()) + 1);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
