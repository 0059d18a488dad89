/*
 * Fills, at class load, a table indexed by script ordinal with 1 for HAN, 2 for HIRAGANA, 3 for
 * KATAKANA and 0 for every other script; a constant missing at run time leaves its slot 0.
 */
package text.grapheme;

/** Switch table mapping Unicode script ordinals to case indices. */
public abstract class UnicodeScriptMap {
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript;

    static {
        int[] ordinals = new int[Character.UnicodeScript.values().length];
        try {
            ordinals[Character.UnicodeScript.HAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Character.UnicodeScript.HIRAGANA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Character.UnicodeScript.KATAKANA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$lang$Character$UnicodeScript = ordinals;
    }
}
