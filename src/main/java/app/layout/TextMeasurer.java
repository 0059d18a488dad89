/*
 * Single-method contract that maps a paragraph measure request to a boxed Integer height, which
 * StaticLayoutTextMeasurer may return as null.
 */
package app.layout;

public interface TextMeasurer {
    Integer measureHeight(ParagraphMeasureRequest paragraphMeasureRequest);
}
