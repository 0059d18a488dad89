/*
 * At class load, builds tables that map enum ordinals to switch case numbers starting at 1. Only
 * the PurchaseType table is kept and published; slots never assigned stay 0.
 */
package app.paywall;

import app.billing2.PurchaseType;
import app.common.ContentKind;

public abstract class PurchaseTypeSwitchMap {
    /**
     * Indexed by PurchaseType ordinal: ordinal 0 maps to 1, ordinal 1 maps to 2, and any other
     * ordinal maps to 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The first table is built but not kept; only the purchase type table is published
        int[] iArr = new int[ContentKind.values().length];
        // Each store has its own try, so a NoSuchFieldError skips only that one slot; the code
        // writes up to index 9, so ContentKind needs at least ten constants or class loading
        // fails.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[5] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        // PurchaseType must have at least two constants, or the store at index 1 throws an
        // uncaught index error.
        int[] iArr2 = new int[PurchaseType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr2;
    }
}
