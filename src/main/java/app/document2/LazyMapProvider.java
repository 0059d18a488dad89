/*
 * Lazily supplies the offset map parsed from key, caching it in the shared holder. Providers that
 * share a holder parse only once.
 */
package app.document2;

import java.util.Map;

public final class LazyMapProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final le.w_2 holder;
    public final String key;

    public LazyMapProvider(le.w_2 holder, String key, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // All three variants run the same code: return holder.g if it is set, otherwise parse and
        // store. A null result from parseAllOffsets is never cached, so the next call parses
        // again.
        switch (this.variant) {
            case 0: {
                Map map = (Map) this.holder.g;
                if (map == null) {
                    PdfObjectParser instance = PdfObjectParser.INSTANCE;
                    // The parse happens only on the first call that finds holder.g empty. Later
                    // calls and other providers with the same holder reuse the stored map.
                    map = PdfObjectParser.parseAllOffsets(this.key);
                    this.holder.g = map;
                }
                return map;
            }
            case 1: {
                Map map2 = (Map) this.holder.g;
                if (map2 == null) {
                    PdfObjectParser instance = PdfObjectParser.INSTANCE;
                    map2 = PdfObjectParser.parseAllOffsets(this.key);
                    this.holder.g = map2;
                }
                return map2;
            }
            default: {
                Map map3 = (Map) this.holder.g;
                if (map3 == null) {
                    PdfObjectParser instance = PdfObjectParser.INSTANCE;
                    map3 = PdfObjectParser.parseAllOffsets(this.key);
                    this.holder.g = map3;
                }
                return map3;
            }
        }
    }
}
