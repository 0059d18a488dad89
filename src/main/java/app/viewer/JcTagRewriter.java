package app.viewer;

import app.document2.RestoreSpan;
import docx.model.ShapeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import text2.HashUtils;

// Lambda group: kind 0 stores the low 32 bits of a packed value, kind 1 keeps spans ending
// at or before that value, and the last kind collapses a matched jc tag whose two quoted
// values agree into a single <w:jc w:val=.../> tag, at most 4096 times.
public final class JcTagRewriter implements Function1 {
    public final int kind;
    public final Ref.IntRef counter;

    public JcTagRewriter(int kind, Ref.IntRef counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Keeps the low 32 bits. Values from 0x80000000 upward become negative, e.g.
                // 0xFFFFFFFF gives -1.
                int v = (int) (e2.DensityBridge.size(((androidx.compose.ui.layout.LayoutCoordinates) p1)) & 0xFFFFFFFFL);
                counter.element = v;
                return Unit.INSTANCE;
            }
            case 1: {
                RestoreSpan it = (RestoreSpan) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // False for any span whose bottom lies past the stored value.
                return it.bottom <= counter.element;
            }
        }
        {
            kotlin.text.MatchResult it = (kotlin.text.MatchResult) p1;
            Intrinsics.checkNotNullParameter(it, "match");
            String jcVal = (String) ((ed.ma_2) it.getGroupValues()).get(1);
            String quoted = (String) ((ed.ma_2) it.getGroupValues()).get(2);
            String sectionVal = ShapeHelpers.substringBetween(jcVal, 1, 1, "substring(...)");
            // Drops the first and last character, so group 2 must be at least two characters long
            // or substring throws.
            String sectionAttr = quoted.substring(1, quoted.length() - 1);
            Intrinsics.checkNotNullExpressionValue(sectionAttr, "substring(...)");
            if (!sectionVal.equals(sectionAttr)) return it.getValue();
            // The counter rises only for rewritten tags, and the 4097th rewrite throws
            // IllegalArgumentException.
            int idx = counter.element + 1;
            counter.element = idx;
            if (!(idx <= 4096)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return HashUtils.concatThree("<w:jc w:val=", jcVal, "/>");
        }
    }
}
