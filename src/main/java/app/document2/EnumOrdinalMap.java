/*
 * Builds, once when the class loads, int arrays indexed by enum ordinal that hold a 1-based case
 * number. Slots that are not listed keep 0.
 */
package app.document2;

import kinds.ValueKind;

// Case indexes for switches over enum ordinals.
public abstract class EnumOrdinalMap {
    public static final int[] BRANCH_KIND_CASES;

    static {
        // Sized by BranchKind.values(), which needs at least four constants or the fixed index 3
        // throws during class loading; ordinal 2 maps to case 3.
        int[] branchKindCases = new int[BranchKind.values().length];
        try {
            branchKindCases[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            branchKindCases[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            branchKindCases[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            branchKindCases[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        BRANCH_KIND_CASES = branchKindCases;
        // Needs at least twelve ValueKind constants; ordinals 9, 10 and 11 map to cases 6, 7 and
        // 8, while ordinals 0, 6, 7 and 8 stay 0.
        int[] valueKindCases = new int[ValueKind.values().length];
        try {
            valueKindCases[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[9] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[10] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueKindCases[11] = 8;
        } catch (NoSuchFieldError ignored) {}
    }
}
