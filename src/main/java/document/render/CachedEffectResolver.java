/*
 * Function object that turns a ColorSpec into an Integer colour by resolving it against a
 * ColorPalette2 theme. The result is stored in a HashMap supplied by the caller, so resolution
 * runs only on the first request for a spec. Because the caller owns the map, every resolver built
 * on it shares the stored results, and the map gains one entry per distinct spec.
 */
package document.render;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import pptx.ColorSpec;

public final class CachedEffectResolver extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects a branch in invoke; both branches perform the same cached lookup.
     */
    public final int mode;
    public final HashMap cache;
    public final ColorPalette2 theme;

    public CachedEffectResolver(HashMap cache, ColorPalette2 theme, int mode) {
        super(1, Intrinsics.Kotlin.class, "resolve", "cachedEffectBitmap$lambda$0$resolve(Ljava/util/HashMap;Lcom/exampledev/universalfileopener/office/compose/PptxCanvasTheme;Lcom/exampledev/universalfileopener/office/pptx/PptxColorSpec;)I", 0);
        this.mode = mode;
        this.cache = cache;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ColorSpec colorSpec = (ColorSpec) obj;
                // A null argument fails here, before the map is read, so a null key never enters
                // the cache.
                Intrinsics.checkNotNullParameter(colorSpec, "p0");
                HashMap map = this.cache;
                Integer num = (Integer) map.get(colorSpec);
                // On a miss the colour is resolved against the stored theme and put under the same
                // spec. Specs that are equal by their equals and hashCode therefore share one
                // result.
                if (num == null) {
                    num = Integer.valueOf(c2.e0_2.C(FileUtils.resolveColor(colorSpec, this.theme, c2.v_2.b)));
                    map.put(colorSpec, num);
                }
                return num;
            default:
                ColorSpec colorSpec2 = (ColorSpec) obj;
                Intrinsics.checkNotNullParameter(colorSpec2, "p0");
                HashMap map2 = this.cache;
                Integer num2 = (Integer) map2.get(colorSpec2);
                if (num2 == null) {
                    num2 = Integer.valueOf(c2.e0_2.C(FileUtils.resolveColor(colorSpec2, this.theme, c2.v_2.b)));
                    map2.put(colorSpec2, num2);
                }
                return num2;
        }
    }
}
