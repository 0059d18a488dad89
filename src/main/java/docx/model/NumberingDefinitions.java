/*
 * Holds a document's numbering tables as four maps and resolves the effective level definition for
 * a numbering instance id and a level index. resolveLevel first looks for a per-instance level
 * override. If there is none, it goes from the instance id to an abstract id and then to that
 * abstract numbering's own level. Either way it applies any per-instance start override for that
 * level. equals, hashCode and toString cover all four maps, so instances built from equal maps are
 * equal.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import java.util.Map;

public final class NumberingDefinitions {
    public final Map abstractNumberings;
    public final Map levelOverrides;
    public final Map levelStartOverrides;
    public final Map numberingInstances;

    /**
     * The arguments come in the order abstract numberings, instances, start overrides, level
     * overrides, which differs from the field declaration order. Passing two maps in swapped
     * positions would make resolveLevel look in the wrong tables without any error.
     */
    public NumberingDefinitions(Map map, Map map2, Map map3, Map map4) {
        this.abstractNumberings = map;
        this.numberingInstances = map2;
        this.levelStartOverrides = map3;
        this.levelOverrides = map4;
    }

    /**
     * Returns null if the instance id is null, or if there is no override and the instance id or
     * its abstract id is unknown, or if the abstract numbering has no entry for the level.
     * Example: instance "3" with a start override of 5 for level 0 and no level override maps to
     * its abstract id, and that numbering's level 0 is returned through withStart with 5.
     */
    public final DocxNumberingLevel resolveLevel(Integer num, String str) {
        DocxNumberingLevel docxNumberingLevel;
        if (str == null) {
            return null;
        }
        // The start override is read before either path, so it also applies to a level taken from
        // levelOverrides.
        Map map = (Map) this.levelStartOverrides.get(str);
        DocxNumberingLevel docxNumberingLevel2 = null;
        Integer num2 = map != null ? (Integer) map.get(num) : null;
        Map map2 = (Map) this.levelOverrides.get(str);
        if (!(map2 == null || (docxNumberingLevel = (DocxNumberingLevel) map2.get(num)) == null)) {
            if (num2 != null) {
                docxNumberingLevel2 = DocxNumberingLevel.withStart(docxNumberingLevel, num2);
            } else {
                docxNumberingLevel2 = docxNumberingLevel;
            }
            return docxNumberingLevel2;
        }
        // Fallback path: each of the next lookups can miss and end the search with null.
        String str2 = (String) this.numberingInstances.get(str);
        if (str2 == null) {
            return null;
        }
        AbstractNumbering actionCategory = (AbstractNumbering) this.abstractNumberings.get(str2);
        if (actionCategory == null) {
            return null;
        }
        DocxNumberingLevel docxNumberingLevel3 = (DocxNumberingLevel) actionCategory.levels.get(num);
        if (docxNumberingLevel3 == null) {
            return null;
        }
        return num2 != null ? DocxNumberingLevel.withStart(docxNumberingLevel3, num2) : docxNumberingLevel3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberingDefinitions)) {
            return false;
        }
        NumberingDefinitions numberingDefinitions = (NumberingDefinitions) obj;
        if (!Intrinsics.areEqual(this.abstractNumberings, numberingDefinitions.abstractNumberings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberingInstances, numberingDefinitions.numberingInstances)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelStartOverrides, numberingDefinitions.levelStartOverrides)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelOverrides, numberingDefinitions.levelOverrides)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.levelOverrides.hashCode() + ConcurrentHelpers.combineHash(ConcurrentHelpers.combineHash(this.abstractNumberings.hashCode() * 31, 31, this.numberingInstances), 31, this.levelStartOverrides);
    }

    @Override
    public final String toString() {
        return "DocxNumberingDefinitions(abstractNumberings=" + this.abstractNumberings + ", numberingInstances=" + this.numberingInstances + ", levelStartOverrides=" + this.levelStartOverrides + ", levelOverrides=" + this.levelOverrides + ")";
    }
}
