/*
 * Binds a PptxEditTarget and a key string so that one incoming string can be applied to a slide
 * shape: kind 0 calls SlideShapes.setShapeFill and any other kind calls SlideShapes.setLineFill,
 * each with the target's startIndex, the incoming string and the key in that order, returning that
 * call's result.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import pptx.SlideShapes;

public final class KeyFilterFunction implements Function1 {
    public final int kind;
    public final PptxEditTarget source;
    public final String key;

    /**
     * Kind is the last argument, after the target and the key.
     */
    public KeyFilterFunction(PptxEditTarget pptxedittarget, String str, int i) {
        this.kind = i;
        this.source = pptxedittarget;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PptxEditTarget pptxedittarget = this.source;
                String str = this.key;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                SlideShapes.INSTANCE.getClass();
                return SlideShapes.setShapeFill(pptxedittarget.startIndex, str2, str);
            default:
                PptxEditTarget pptxedittarget2 = this.source;
                String str3 = this.key;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                SlideShapes.INSTANCE.getClass();
                return SlideShapes.setLineFill(pptxedittarget2.startIndex, str4, str3);
        }
    }
}
