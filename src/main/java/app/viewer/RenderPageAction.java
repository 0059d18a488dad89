/*
 * Renders one slide on demand, and nothing runs until invoke. invoke gets a RunFormat from
 * optionsProvider for the invert flag. It then passes the size, rotation, file, the settings'
 * pageIndex string and password to SlideRenderer.render and returns its result.
 */
package app.viewer;

import ooxml.RunFormat;
import pptx.SlideRenderer;

import java.io.File;

public final class RenderPageAction implements kotlin.jvm.functions.Function0 {
    public final File file;
    public final PptxEditTarget settings;
    public final int width;
    public final int height;
    public final int rotation;
    public final kotlin.jvm.functions.Function1 optionsProvider;
    public final boolean invert;
    public final String password;

    public RenderPageAction(File file, PptxEditTarget settings, int width, int height, int rotation,
            kotlin.jvm.functions.Function1 optionsProvider, boolean invert, String password) {
        this.file = file;
        this.settings = settings;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.optionsProvider = optionsProvider;
        this.invert = invert;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        kotlin.text.Regex pattern = SlideRenderer.PATTERN;
        String pageIndex = settings.pageIndex;
        Boolean boxedInvert = invert;
        RunFormat runFormat = (RunFormat) optionsProvider.invoke(boxedInvert);
        return SlideRenderer.render(width, height, rotation, runFormat, file, pageIndex, password);
    }
}
