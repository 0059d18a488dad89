/*
 * Applies named toolbar actions to the current EditorPageState and records the chosen tool. When
 * no page state is set, every action is ignored and the tool does not change.
 */
package app.viewer;

import document.render.EditorPageState;

public final class ToolbarController {
    public final androidx.compose.runtime.MutableFloatState viewState = f1.r_2.F(null);
    public final androidx.compose.runtime.MutableFloatState toolState = f1.r_2.F(null);

    public final void handleAction(String str) {
        EditorPageState editorPageState = (EditorPageState) this.viewState.getValue();
        if (editorPageState != null) {
            androidx.compose.runtime.MutableFloatState mutableState = editorPageState.enabled;
            switch (str) {
                // export and layers change nothing on the page; they break out to the tool update
                // after the switch.
                case "export":
                    break;
                case "layers":
                    break;
                case "zoomIn":
                    {
                        // The scale grows by half and is capped at 1000; for example, 800 becomes
                        // 1200, which is clamped to 1000.
                        double scale = editorPageState.getScale() * 1.5;
                        editorPageState.setScale(scale > 1000.0 ? 1000.0 : scale);
                        return;
                    }
                case "zoomOut":
                    {
                        // The scale shrinks by the same factor with a floor of 0.01; for example,
                        // 0.012 becomes 0.008, which is clamped to 0.01.
                        double scale = editorPageState.getScale() / 1.5;
                        editorPageState.setScale(scale < 0.01 ? 0.01 : scale);
                        return;
                    }
                // fit, the zoom actions and theme return early, so they never change the current
                // tool.
                case "fit":
                    editorPageState.setScale(1.0);
                    editorPageState.setDuration(0L);
                    return;
                case "theme":
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                    return;
                case "measure":
                    if (!editorPageState.getLoading()) {
                        // Inside the guard this negation is always true, so entering measure sets
                        // loading and clears items; if loading is already set, both are left as
                        // they are.
                        boolean z = !editorPageState.getLoading();
                        editorPageState.loading.setValue(z);
                        java.util.List emptyList = vd.v_2.g;
                        editorPageState.items.setValue(emptyList);
                    }
                    setCurrentTool(str);
                    return;
                // Unknown action names are ignored and the tool is not updated.
                default:
                    return;
            }
            setCurrentTool(str);
            return;
        }
    }

    public final void setCurrentTool(String str) {
        this.toolState.setValue(str);
    }
}
