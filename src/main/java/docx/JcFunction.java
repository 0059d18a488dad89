/*
 * Serves as one Function1 whose behaviour is picked by mode: 0 rewrites regex matches, 1 stores a
 * layout size into the shared state, and any other value tests items against it. Every mode works
 * through the same h field of state, so a counter or limit set by one instance is seen by any
 * other instance that holds the same state.
 */
package docx;

import app.document3.IndexedItem;
import app.text.StringConcat;
import app.viewer4.ViewerUtils;

public final class JcFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ae.v_2 state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return replaceMatch((kotlin.text.MatchResult) obj);
            case 1:
                return storeLowBits(obj);
            default:
                return Boolean.valueOf(isWithinCount((IndexedItem) obj));
        }
    }

    public JcFunction(int i, ae.v_2 intRef) {
        this.mode = i;
        this.state = intRef;
    }

    // Collapses a match whose two quoted values agree into one w:jc element; at most 4096 times.
    public String replaceMatch(kotlin.text.MatchResult matchResult) {
        ae.l_2.g(matchResult, "match");
        String str = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
        String str2 = (String) ((java.util.List) matchResult.getGroupValues()).get(2);
        // Both values drop their first and last character, so a group such as "center" in quotes
        // compares as center.
        String substringTrimTail = ViewerUtils.substringTrimTail(str, 1, 1, "substring(...)");
        String substring = str2.substring(1, str2.length() - 1);
        ae.l_2.f(substring, "substring(...)");
        // A mismatch returns the match text unchanged and leaves the counter untouched.
        if (!substringTrimTail.equals(substring)) {
            return matchResult.getValue();
        }
        ae.v_2 intRef = this.state;
        // The counter is raised before the check, so the 4097th collapse throws instead of
        // returning.
        int i = intRef.h + 1;
        intRef.h = i;
        if (i <= 4096) {
            // Group 1 keeps its quotes, giving for example <w:jc w:val="center"/>.
            return StringConcat.concat3("<w:jc w:val=", str, "/>");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    private Object storeLowBits(Object obj) {
        // Only the low 32 bits of the packed size are kept.
        this.state.h = (int) (e2.DensityBridge.size(((androidx.compose.ui.layout.LayoutCoordinates) obj)) & 4294967295L);
        return kd.o_2.a;
    }

    private boolean isWithinCount(IndexedItem item) {
        ae.l_2.g(item, "it");
        // The bound is inclusive: with h at 3, index 3 passes and index 4 fails.
        return item.index <= this.state.h;
    }
}
