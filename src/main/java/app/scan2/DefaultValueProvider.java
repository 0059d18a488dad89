/*
 * Supplies a default value chosen by the integer fixed at construction. Most cases pass a starting
 * value (null, an empty string, a boolean, zero, an empty list or map, or ShapeContext.Document)
 * to f1.r_2.F. Cases 5 and 22 build Compose mutable int states, and case 28 allocates a byte
 * buffer. Case 9 and the default case only read a static field and return Unit.
 */
package app.scan2;

import app.rtf.DocumentReader;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class DefaultValueProvider implements Function0 {
    /**
     * Chooses the branch in invoke; it is set once in the constructor and never changed here.
     */
    public final int $type;

    public DefaultValueProvider(int i) {
        this.$type = i;
    }

    @Override
    public final Object invoke() {
        // EmptyList and Unit are fetched before the switch because several branches share them.
        int i = this.$type;
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return f1.r_2.F(null);
            case 1:
                return f1.r_2.F(null);
            case 2:
                return f1.r_2.F(null);
            case 3:
                return f1.r_2.F(null);
            case 4:
                return f1.r_2.F(null);
            case 5:
                // Creates a new snapshot-observable int state starting at 85, rather than a value
                // passed to f1.r_2.F.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(85);
            case 6:
                return f1.r_2.F("");
            case 7:
                return f1.r_2.F("");
            case 8:
                return f1.r_2.F(Boolean.TRUE);
            case 9: {
                // Reading the field makes sure CreateToolActionsKt is initialized.
                byte[] pdfHeader = CreateToolActionsKt.pdfHeader;
                return unit;
            }
            case 10:
                return f1.r_2.F(null);
            case 11:
                return f1.r_2.F(emptyList);
            case 12:
                return f1.r_2.F(0);
            case 13:
                return f1.r_2.F(null);
            case 14:
                return f1.r_2.F(emptyList);
            case 15:
                return f1.r_2.F(EmptyMap.INSTANCE);
            case 16:
                return f1.r_2.F(ShapeContext.Document);
            case 17:
                return f1.r_2.F(null);
            case 18:
                return f1.r_2.F(null);
            case 19:
                return f1.r_2.F(null);
            case 20:
                return f1.r_2.F(Boolean.FALSE);
            case 21:
                return f1.r_2.F(null);
            case 22:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 23:
                return f1.r_2.F(Boolean.FALSE);
            case 24:
                return f1.r_2.F(Boolean.FALSE);
            case 25:
                return f1.r_2.F(Boolean.FALSE);
            case 26:
                return f1.r_2.F(Boolean.FALSE);
            case 27:
                return f1.r_2.F(Boolean.FALSE);
            case 28:
                // Each call to invoke with this type allocates a new zero-filled buffer of 65536
                // bytes (64 KiB).
                return new byte[65536];
            // Any type outside 0 to 28, negative values included, lands here.
            default: {
                // Reading the field makes sure DocumentReader is initialized.
                Set zipExtensions = DocumentReader.zipExtensions;
                return unit;
            }
        }
    }
}
