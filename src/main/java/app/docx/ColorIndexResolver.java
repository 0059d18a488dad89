/*
 * Resolves a PptxColorSpec to an int color through a caller-supplied HashMap, so each distinct
 * spec is resolved against the theme once and later lookups reuse the stored value. The map is
 * owned by the creator and can be shared between resolvers built over it, and HashMap gives no
 * synchronization of its own. The kind field picks a switch branch in invoke.
 */
package app.docx;

import java.util.HashMap;
import pptx.PptxColorSpec;

public final class ColorIndexResolver extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final HashMap cache;
    public final PptxCanvasTheme theme;

    public ColorIndexResolver(HashMap map, PptxCanvasTheme theme, int kind) {
        super(1, ae.k_2.class, "resolve", "pptxEffectBitmap$lambda$0$resolve(Ljava/util/HashMap;Lcom/cynevex/universalfileopener/office/compose/PptxCanvasTheme;Lcom/cynevex/universalfileopener/office/pptx/PptxColorSpec;)I", 0);
        this.kind = kind;
        this.cache = map;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        // Both branches run the same lookup, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                PptxColorSpec spec = (PptxColorSpec) obj;
                ae.l_2.g(spec, "p0");
                HashMap cache = this.cache;
                Object color = cache.get(spec);
                // On a miss, the color comes from resolveThemeColor with the theme and c2.v_2.b,
                // passes through c2.e0_2.C, and is stored under the spec. Hits depend on
                // PptxColorSpec's equals and hashCode, because HashMap matches keys that way. A
                // key that is present but mapped to null is also treated as a miss and resolved
                // again.
                if (color == null) {
                    j = c2.v_2.b;
                    color = c2.e0_2.C(ChartContentKt.resolveThemeColor(spec, this.theme, j));
                    cache.put(spec, color);
                }
                // The cached object is read as a Number and boxed back into an Integer, which is
                // the value invoke returns.
                return Integer.valueOf(((Number) color).intValue());
            }
            default: {
                PptxColorSpec spec = (PptxColorSpec) obj;
                ae.l_2.g(spec, "p0");
                HashMap cache = this.cache;
                Object color = cache.get(spec);
                if (color == null) {
                    j = c2.v_2.b;
                    color = c2.e0_2.C(ChartContentKt.resolveThemeColor(spec, this.theme, j));
                    cache.put(spec, color);
                }
                return Integer.valueOf(((Number) color).intValue());
            }
        }
    }
}
