/*
 * Renderer contract: isSupported tests an extension, and render draws a path and reports
 * selections through onPagesSelected.
 */
package app.viewer3;

import java.util.List;

public interface PageRenderer {
    boolean isSupported(String extension, androidx.compose.runtime.Composer composer, int changed);

    void render(String path, List selectedPages, kotlin.jvm.functions.Function1 onPagesSelected, boolean multiSelect, androidx.compose.runtime.Composer composer, int changed);
}
