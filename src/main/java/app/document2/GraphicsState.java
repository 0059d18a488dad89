/*
 * Mutable text-drawing state: font, character and word spacing, leading, horizontal scale, rise,
 * size, render mode and the current text. copy produces a separate object that carries the same
 * values.
 */
package app.document2;

public final class GraphicsState {
    public float charSpacing;
    /**
     * Starts at 1.0, so a fresh state neither widens nor narrows glyphs. The other numeric fields
     * start at zero, text starts empty and font starts null.
     */
    public float horizontalScale = 1.0f;
    public FontEncodingMap font;
    public float leading;
    public float rise;
    public int renderMode;
    public float size;
    public String text = "";
    public float wordSpacing;

    /**
     * Shallow copy: the FontEncodingMap object is shared with the original, while the number
     * fields and the immutable text are simply assigned. Later assignments to a field of either
     * state do not affect the other state.
     */
    public final GraphicsState copy() {
        GraphicsState graphicsState = new GraphicsState();
        graphicsState.font = this.font;
        graphicsState.text = this.text;
        graphicsState.wordSpacing = this.wordSpacing;
        graphicsState.charSpacing = this.charSpacing;
        graphicsState.leading = this.leading;
        graphicsState.horizontalScale = this.horizontalScale;
        graphicsState.rise = this.rise;
        graphicsState.size = this.size;
        graphicsState.renderMode = this.renderMode;
        return graphicsState;
    }
}
