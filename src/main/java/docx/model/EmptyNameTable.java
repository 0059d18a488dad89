/*
 * IndexedAttributes view with no namespace data: lookups by qualified name, or by URI and local
 * name, return null. Indexed reads go to names, which is built from EmptySet.INSTANCE.
 */
package docx.model;

import java.util.List;

import constants.CollectionUtils;
import constants.EmptyMap;
import constants.EmptySet;
import constants.MapUtils;
import geom.Intrinsics;
import ooxml.IndexedAttributes;

public final class EmptyNameTable implements IndexedAttributes {

    public final List names;

    public EmptyNameTable() {
        this.names = CollectionUtils.toList(EmptySet.INSTANCE);
    }

    @Override
    public String getValueByQName(String qName) {
        Intrinsics.checkNotNullParameter(qName, "qualifiedName");
        return null;
    }

    @Override
    public String getQName(int index) {
        // Returns the same entry as getLocalName for a given index.
        return (String) this.names.get(index);
    }

    @Override
    public String getValue(int index) {
        Object value = this.names.get(index);
        return (String) MapUtils.getOrDefault(value, EmptyMap.INSTANCE);
    }

    @Override
    public String getUri(int index) {
        return "";
    }

    @Override
    public String getLocalName(int index) {
        return (String) this.names.get(index);
    }

    @Override
    public String getValueByUriAndName(String uri, String localName) {
        return null;
    }

    @Override
    public int getSize() {
        // Reports names.size(), so callers iterating from 0 to getSize() - 1 stay within names.
        return this.names.size();
    }
}
