/*
 * Maps a string through SlideXmlEditor, using the target's content and a fixed key name. Mode 0
 * calls resolveText, and any other mode calls resolveAltText.
 */
package app.viewer4;

import pptx.SlideXmlEditor;

public final class TextLookupMapper implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PptxEditTarget source;
    public final String keyName;

    public TextLookupMapper(PptxEditTarget source, String keyName, int mode) {
        this.mode = mode;
        this.source = source;
        this.keyName = keyName;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String keyName = this.keyName;
        PptxEditTarget source = this.source;
        // The argument is cast to String before the mode is checked, so a non-string input throws
        // ClassCastException in either mode.
        String value = (String) obj;
        switch (mode) {
            case 0:
                ae.l_2.g(value, "it");
                return SlideXmlEditor.resolveText(source.content, value, keyName);
            default:
                ae.l_2.g(value, "it");
                return SlideXmlEditor.resolveAltText(source.content, value, keyName);
        }
    }
}
