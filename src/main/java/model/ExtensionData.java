/*
 * Stores extension values by key as lazily produced ValueRef entries and reads a default value and
 * a list of string paths from them.
 */
package model;

import collections.EmptyLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ExtensionData {
    public final HashMap extensions = new HashMap();

    public ExtensionData(String name) {
    }

    public final Object getDefault() {
        ValueRef ref = (ValueRef) this.extensions.get("default");
        return ref == null ? null : ref.value.getValue();
    }

    /**
     * Falls back to "connectionPaths" only when "targetPaths" is absent or produces null;
     * non-String items are dropped, so ["a", 3, "b"] yields a new list ["a", "b"], and any
     * non-List value yields EmptyLists.INSTANCE.
     */
    public final List getPaths() {
        HashMap map = this.extensions;
        ValueRef ref = (ValueRef) map.get("targetPaths");
        Object value = ref == null ? null : ref.value.getValue();
        if (value == null) {
            ValueRef ref2 = (ValueRef) map.get("connectionPaths");
            value = ref2 == null ? null : ref2.value.getValue();
        }
        if (value instanceof List) {
            Iterable items = (Iterable) value;
            ArrayList destinationList = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Object e = it.next();
                if (e instanceof String) {
                    destinationList.add(e);
                }
            }
            return destinationList;
        }
        return EmptyLists.INSTANCE;
    }
}
