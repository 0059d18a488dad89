/*
 * Lookup tables from enum ordinal to 1-based case numbers, filled once in the static initializer.
 * Each store is wrapped in a NoSuchFieldError catch, so a missing constant leaves its slot at 0
 * instead of failing class loading.
 */
package app.viewer4;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by Kind ordinal: slot 0 holds 1, and every other slot stays 0.
     */
    public static final int[] $SwitchMap$ec$Kind;

    static {
        int[] kindMap = new int[xlsx.Kind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ec$Kind = kindMap;
        // In this table ordinals 0, 1 and 2 map to 1, 2 and 3. The Category table below maps
        // ordinals 0 to 3 onto 1 to 4.
        int[] variantMap = new int[xlsx.Variant.values().length];
        try {
            variantMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            variantMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            variantMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] categoryMap = new int[ooxml.Category.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
