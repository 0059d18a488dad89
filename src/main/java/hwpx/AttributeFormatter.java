/*
 * Turns a pair of an integer key and an attribute name into the text name="value", looking the key
 * up in the map held by context.alphas. The $flags value chosen at construction picks one of two
 * value rules. Flag 0 rescales a stored amount into a bounded range. Any other flag uses the
 * stored amount as is, with defaults that depend on the key.
 */
package hwpx;

import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import kotlin.Pair;
import o5.AlphaTable;
import w7.ResultUtils;

public final class AttributeFormatter implements Function1 {

    public final AlphaTable context;
    public final int $flags;

    public AttributeFormatter(AlphaTable context, int flags) {
        this.$flags = flags;
        this.context = context;
    }

    // Formats an (id, attribute name) pair as name="value".
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        kotlin.Pair pair = (kotlin.Pair) p1;
        switch (this.$flags) {
            case 0: {
                ae.l_2.g(pair, "<destruct>");
                int key = ((Number) pair.getFirst()).intValue();
                String name = (String) pair.getSecond();
                Integer stored = (Integer) ((HashMap) this.context.alphas).get(key);
                // A missing key counts as 0, and the long cast keeps the multiply from overflowing
                // int. Example: a stored 32768 gives 32768*100000/65536 = 50000, which is then
                // clamped to the range -100000..100000.
                return name + "=\"" + ResultUtils.clampLong((long) (stored != null ? stored.intValue() : 0) * 100000 / 65536, -100000L, 100000L) + "\"";
            }
            default: {
                ae.l_2.g(pair, "<destruct>");
                int key = ((Number) pair.getFirst()).intValue();
                String name = (String) pair.getSecond();
                Integer stored = (Integer) ((HashMap) this.context.alphas).get(key);
                int value;
                if (stored != null) {
                    value = stored.intValue();
                } else {
                    // With no stored value, keys 129 and 131 default to 91440 and every other key
                    // defaults to 45720. The value is then clamped to 0..20000000.
                    value = ResultUtils.asList(new Integer[]{129, 131}).contains(key) ? 91440 : 45720;
                }
                return name + "=\"" + ResultUtils.clampInt(value, 0, 20000000) + "\"";
            }
        }
    }
}
