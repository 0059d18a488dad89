/*
 * Holds a map from attribute names to inner maps and builds filtered views of it. The three
 * constructors differ only in where that map comes from, and the no-argument one wraps a new map
 * in Collections.synchronizedMap.
 */
package app.model;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AttributeMapper {
    public final Map attributes;
    public AttributeMapper() {
        this.attributes = Collections.synchronizedMap(new l.e_2(0));
    }

    public AttributeMapper(int flags, HashMap map) {
        ae.l_2.g(map, "attributes");
        this.attributes = map;
    }

    public AttributeMapper(Map attributes) {
        super();
        this.attributes = attributes;
    }

    /**
     * Returns a new map holding every outer key. Each key maps to an unmodifiable set of the inner
     * values whose inner keys appear in keys, and those values must be Strings. For example,
     * {color: {a: red, b: blue}} with keys [a] gives {color: {red}}, and an empty keys collection
     * gives empty sets.
     */
    public HashMap filterAttributes(Collection keys) {
        HashMap filtered = new HashMap();
        Map attributes = this.attributes;
        for(String key : (Set<String>)attributes.keySet()) {
            Set mySet;
            if(!attributes.containsKey(key)) {
                mySet = Collections.EMPTY_SET;
            }
            else {
                HashSet filteredSet = new HashSet();
                for(Map.Entry entry : (Set<Map.Entry>)((Map)attributes.get(key)).entrySet()) {
                    if(keys.contains(entry.getKey())) {
                        filteredSet.add((String)entry.getValue());
                    }
                }

                mySet = Collections.unmodifiableSet(filteredSet);
            }
            filtered.put(key, mySet);
        }

        return filtered;
    }
}
