/*
 * Supplies fixed values and initial state holders as no-argument factories, with kind choosing
 * what invoke returns. Kinds 0 and 15 return Boolean.FALSE, 3 returns Boolean.TRUE and 1 returns
 * null. Kinds 4 to 18, except 15, pass an empty list, false or null to f1.r_2.F. Kind 2 and any
 * value outside 0 to 18 return ud.o_2.a.
 */
package app.viewer3;

import constants.EmptyLists;
import java.util.Set;
import runtime.LocalAppTheme;

public final class ConstantProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // Reading this static field triggers ArtifactSupport's class initialization. The
                // branch still returns null whatever the field holds.
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ArtifactSupport.defaultCache;
                return null;
            case 2:
                // Reading VECTOR_EXTENSIONS triggers DocumentOpenUtils' class initialization. The
                // set plays no part in the result.
                Set set = DocumentOpenUtils.VECTOR_EXTENSIONS;
                return ud.o_2.a;
            case 3:
                Set set2 = DocumentOpenUtils.VECTOR_EXTENSIONS;
                return Boolean.TRUE;
            case 4:
                return f1.r_2.F(EmptyLists.INSTANCE);
            case 5:
                return f1.r_2.F(Boolean.FALSE);
            case 6:
                return f1.r_2.F(null);
            case 7:
                return f1.r_2.F(null);
            case 8:
                return f1.r_2.F(null);
            case 9:
                return f1.r_2.F(null);
            case 10:
                return f1.r_2.F(null);
            case 11:
                return f1.r_2.F(null);
            case 12:
                return f1.r_2.F(null);
            case 13:
                return f1.r_2.F(null);
            case 14:
                return f1.r_2.F(null);
            case 15:
                return Boolean.FALSE;
            case 16:
                return f1.r_2.F(null);
            case 17:
                return f1.r_2.F(Boolean.FALSE);
            case 18:
                return f1.r_2.F(null);
            default:
                kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
                return ud.o_2.a;
        }
    }
}
