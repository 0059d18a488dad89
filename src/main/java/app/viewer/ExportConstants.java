/*
 * Two fixed string lists built once at class load: the viewer option keys (fit, theme, layers,
 * measure) and the export format names (pdf, svg, png).
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;

import java.util.List;

public abstract class ExportConstants {
    public static final List VIEW_OPTIONS = ComposeUtilsKt.listOf(new String[]{"fit", "theme", "layers", "measure"});
    public static final List EXPORT_FORMATS;

    static {
        ComposeUtilsKt.listOf(new String[]{"fit", "layers", "measure", "export"});
        EXPORT_FORMATS = ComposeUtilsKt.listOf(new String[]{"pdf", "svg", "png"});
    }
}
