/*
 * Builds a lookup table from ToolKind ordinals to small case numbers for switching on a tool kind.
 * The table has one slot per ToolKind value. Six slots are set: 43 gets 1, 44 gets 2, 42 gets 3,
 * 45 gets 4, 47 gets 5 and 46 gets 6. Every other slot stays 0, which matches no case.
 */
package app.viewer4;

public abstract class ToolKindMapping {
    public static final int[] $SwitchMap$wc$ToolKind;

    static {
        int[] map = new int[app.document3.ToolKind.values().length];
        // A NoSuchFieldError in any step is swallowed, leaving that slot at 0 while the remaining
        // assignments still run.
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[43] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[44] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[42] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[45] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[47] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            app.document3.ToolKindCompanion companion = app.document3.ToolKind.Companion;
            map[46] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wc$ToolKind = map;
    }
}
