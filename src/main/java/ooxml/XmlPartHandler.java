/*
 * Handles start-element events for three kinds of package XML, chosen by kind, and adds results to
 * the supplied collection. Kind 0 reads content-type Override and Default entries into ContentType
 * objects. Kind 1 reads workbook sheet entries into pairs. Any other kind collects person display
 * names. The collection must match the kind: an ArrayList for 0 and 1, a LinkedHashSet otherwise,
 * or the casts fail.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import kotlin.Pair;
import text3.StringUtils;
import docx.OfficeUtil;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class XmlPartHandler implements XmlHandler {
    public final int kind;
    public final AbstractCollection collection;

    /**
     * Defaults to the content-type kind with its own new list.
     */
    public XmlPartHandler() {
        this.kind = 0;
        this.collection = new ArrayList<>();
    }

    public XmlPartHandler(AbstractCollection abstractCollection, int n) {
        this.kind = n;
        this.collection = abstractCollection;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        switch (this.kind) {
            case 0: {
                // Content types: overrides by part name and defaults by extension.
                ArrayList arrayList = (ArrayList) this.collection;
                String localName = officeXmlElementName.localName;
                // This case compares the raw local name, while the other kinds match through
                // OfficeUtil.resolvePrefixedName.
                if (localName.equals("Override")) {
                    String partName = IndexedAttributes.findFirstNamedValue(indexedAttributes, "PartName");
                    // The leading slash is stripped with StringUtils.removePrefix, and part stays
                    // null when PartName is absent.
                    String part = partName != null ? StringUtils.removePrefix("/", partName) : null;
                    String ctype = IndexedAttributes.findFirstNamedValue(indexedAttributes, "ContentType");
                    // Entries without a ContentType are skipped, but an Override lacking PartName
                    // is still added with a null part.
                    if (ctype != null) {
                        arrayList.add(new ContentType(part, null, ctype));
                    }
                } else if (localName.equals("Default")) {
                    String ext = IndexedAttributes.findFirstNamedValue(indexedAttributes, "Extension");
                    String ctype = IndexedAttributes.findFirstNamedValue(indexedAttributes, "ContentType");
                    if (ctype != null) {
                        arrayList.add(new ContentType(null, ext, ctype));
                    }
                }
                return;
            }
            case 1: {
                // Workbook sheets as (name, (relationship id, state)).
                ArrayList list = (ArrayList) this.collection;
                if (OfficeUtil.resolvePrefixedName(officeXmlElementName.localName, officeXmlElementName.qualifiedName).equals("sheet")) {
                    String name = IndexedAttributes.findFirstNamedValue(indexedAttributes, "name");
                    // An unnamed sheet gets a name built from "Sheet " and its 1-based position,
                    // so the third sheet listed uses 3.
                    String sheetName = name == null ? HashUtil.withPrefix(list.size() + 1, "Sheet ") : name;
                    String stateVal = IndexedAttributes.findFirstNamedValue(indexedAttributes, "state");
                    String state = stateVal == null ? "visible" : stateVal;
                    // The relationship id is looked up under both "r:id" and "id" and may end up
                    // null.
                    String rid = IndexedAttributes.findFirstNamedValue(indexedAttributes, "r:id", "id");
                    // Each entry is (sheet name, (relationship id, state)), with state defaulting
                    // to "visible" and kept in document order.
                    kotlin.Pair target = new kotlin.Pair(rid, state);
                    list.add(new kotlin.Pair(sheetName, target));
                }
                return;
            }
            default:
                if (OfficeUtil.resolvePrefixedName(officeXmlElementName.localName, officeXmlElementName.qualifiedName).equals("person")) {
                    String name = IndexedAttributes.findFirstNamedValue(indexedAttributes, "displayName");
                    if (name != null) {
                        // Blank display names are dropped, and the set ignores names already seen
                        // while keeping first-seen order.
                        if (StringUtils.isBlank(name)) {
                            name = null;
                        }
                        if (name != null) {
                            ((LinkedHashSet) this.collection).add(name);
                        }
                    }
                }
                return;
        }
    }
}
