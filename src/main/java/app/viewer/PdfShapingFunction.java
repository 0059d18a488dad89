/*
 * Exposes one shared two-argument function that passes text and font bytes to a DocumentUtils2
 * builder and returns null when the inputs fall outside set limits or the builder throws. On API
 * level 31 and above it uses createShapedText, and below that createGlyphOutline.
 */
package app.viewer;

import android.os.Build;

import kotlin.jvm.functions.Function2;
import geom.FunctionReference;
import geom.Intrinsics;

import java.io.IOException;

public final class PdfShapingFunction extends FunctionReference implements Function2 {
    public static final PdfShapingFunction instance = new PdfShapingFunction(2, DocumentUtils2.class, "pdfShapeBundledTextAndroid", "pdfShapeBundledTextAndroid([BLjava/lang/String;)Lcom/cynevex/universalfileopener/viewer/PdfTextShaping$Shaped;", 1);

    public PdfShapingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object bytes, Object text) {
        byte[] fontBytes = (byte[]) bytes;
        String value = (String) text;
        Intrinsics.g(fontBytes, "p0");
        Intrinsics.g(value, "p1");
        // Empty or oversized input is not shaped.
        if (1 > fontBytes.length || fontBytes.length >= 4194305 || 1 > value.length() || value.length() >= 16385) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                return DocumentUtils2.createShapedText(value, fontBytes);
            }
            return DocumentUtils2.createGlyphOutline(value, fontBytes);
        } catch (IOException | IllegalArgumentException ignored) {
            return null;
        }
    }
}
