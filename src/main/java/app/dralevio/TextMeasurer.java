package app.dralevio;

/**
 * Height measurement for word-wrapped paragraph text. Callers must not invoke
 * [measure] on the main thread ([TextHeightMeasurer] returns null when it detects main-thread usage).
 */
public interface TextMeasurer {
    /**
     * Height in pixels for the request, or null when no height is available.
     */
    Integer measure(ParagraphMeasureRequest request);
}
