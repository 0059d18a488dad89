/*
 * Adapts a map into a one-argument function whose lookup is chosen by kind at construction. Kinds
 * 0 to 6 take a String key and the rest take an Integer.
 */
package xlsx;

import app.util.Intrinsics;
import app.kotlin.collections.MapFactory;
import odf.WorkbookEvaluator3;
import app.document3.MapIndex;
import ooxml.OoxmlRelationship;
import kotlin.jvm.functions.Function1;

public final class MapLookupFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 7 falls to the default branch.
     */
    public final int kind;
    public final java.util.Map map;

    public MapLookupFunction(java.util.Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        OoxmlRelationship relationship;
        java.lang.String str = null;
        // String arguments pass through checkNotNullParameter before they are used as keys.
        switch (kind) {
            // Kinds 0 to 3 behave identically: each reads an OoxmlRelationship by key and returns
            // its resolvedTarget, or null when the key has no entry.
            case 0: {
                java.util.Map relationships = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                relationship = (OoxmlRelationship) relationships.get(it);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 1: {
                java.util.Map relationships = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                relationship = (OoxmlRelationship) relationships.get(it);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 2: {
                java.util.Map relationships = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                relationship = (OoxmlRelationship) relationships.get(it);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            case 3: {
                java.util.Map relationships = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                relationship = (OoxmlRelationship) relationships.get(it);
                if (relationship != null) {
                    str = relationship.resolvedTarget;
                }
                return str;
            }
            // Returns, as a Boolean, whether the key is present, whatever value is stored.
            case 4: {
                java.util.Map keys = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return java.lang.Boolean.valueOf(keys.containsKey(it));
            }
            case 5: {
                java.util.Map containsKey = map;
                java.lang.String it = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return MapFactory.lookupValue(it, containsKey);
            }
            // The key is upper-cased with toUpperInvariant before the lookup, so only upper-cased
            // map keys can be found.
            case 6: {
                java.util.Map entriesByName = map;
                java.lang.String hyperlinkValue = (java.lang.String) obj;
                Intrinsics.checkNotNullParameter(hyperlinkValue, "it");
                return entriesByName.get(WorkbookEvaluator3.toUpperInvariant(hyperlinkValue));
            }
            // The Integer argument is unboxed and then discarded, and the map itself is returned.
            case 7:
                ((java.lang.Integer) obj).intValue();
                return map;
            // Any other kind reads by position through MapIndex.valueAt.
            default:
                return MapIndex.valueAt(map, (java.lang.Integer) obj);
        }
    }
}
