/*
 * Precomputes a table from CategoryName position to switch case number, used when code switches
 * over that enum.
 */
package app.document2;

public abstract class CategoryNameSwitchMap {
    public static final int[] $SwitchMap$app$document2$CategoryName;

    static {
        // Sized to the enum's constant count; index 0 gets case 1, index 1 gets case 2, and any
        // further slots stay 0.
        int[] iArr = new int[CategoryName.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$document2$CategoryName = iArr;
    }
}
