/*
 * Builds, at class load, a table indexed by PhotoEditorTab ordinal that maps the eight listed tabs
 * to case numbers 1 through 8, and publishes it through the one static field.
 */
package app.viewer;

public abstract class ToolModeSwitchMap {
    public static final int[] $SwitchMap$app$viewer$PhotoEditorMode;

    static {
        int[] modes = new int[PhotoEditorMode.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[0] = 2;
        } catch (NoSuchFieldError e) {}
        int[] panels = new int[PhotoEditorPanel.values().length];
        try {
            panels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            panels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            panels[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is sized from values().length, so any tab not listed below keeps 0 in its
        // slot.
        int[] tabs = new int[PhotoEditorTab.values().length];
        try {
            // Each store sits inside its own NoSuchFieldError catch, so a constant missing at run
            // time leaves only its slot at 0 and class loading still succeeds. For example,
            // Markup's slot holds 4 and Tools's slot holds 8.
            tabs[PhotoEditorTab.Crop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Adjust.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Filters.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Markup.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Background.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Heal.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Perspective.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[PhotoEditorTab.Tools.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$viewer$PhotoEditorMode = tabs;
    }
}
