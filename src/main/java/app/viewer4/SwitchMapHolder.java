/*
 * Fills static int tables once, when the class loads. Each table maps enum ordinals to case
 * numbers starting at 1, and every unlisted ordinal stays 0.
 */
package app.viewer4;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$pb$d5_2;
    public static final int[] $SwitchMap$xb$j2_2;

    static {
        int[] firstMap = new int[pb.d5_2.values().length];
        // Each store has its own try block, so a NoSuchFieldError in one still lets the later
        // entries be filled.
        try {
            firstMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            firstMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            firstMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        int[] secondMap = new int[xb.m2_2.values().length];
        try {
            secondMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            secondMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$pb$d5_2 = secondMap;
        // Ordinals 1, 2 and 3 of xb.j2_2 map to cases 1, 2 and 3, while ordinal 0 keeps 0.
        int[] thirdMap = new int[xb.j2_2.values().length];
        try {
            thirdMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            thirdMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            thirdMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$xb$j2_2 = thirdMap;
    }
}
