/*
 * Packs five behaviours into one Function1, chosen by an integer selector fixed at construction,
 * around a string key and a Compose MutableState. invoke casts its argument to the type its branch
 * expects, so callers must pass that type. Selector 4 returns bytes or null; every other branch
 * writes the state and returns the unit value.
 */
package app.viewer3;

import java.io.File;
import java.util.Map;

import app.viewer4.DocumentPartBuilder;

import app.viewer4.PageActionFunction;

import app.support.FlagSetter;

import odf.OdfPages;

import docx.OfficeUtil;

public final class StateUpdateAction implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 4 runs the default branch.
     */
    public final int $r8$classId;
    public final String key;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateAction(String key, androidx.compose.runtime.MutableState state, int classId) {
        this.$r8$classId = classId;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        String str = this.key;
        byte[] bytes = null;
        switch (classId) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(receiver, "$this$semantics");
                // The key becomes the label of one custom accessibility action, whose handler is
                // built from the state.
                d3.b0_2.p(receiver, w7.u_2.c0(new androidx.compose.ui.semantics.CustomAccessibilityAction(str, new FlagSetter(22, mutableState))));
                return unit;
            case 1:
                String next = (String) obj;
                ae.l_2.g(next, "next");
                Map map = (Map) mutableState.getValue();
                // A null map is replaced by ld.w_2.h so the merge below always has a map.
                if (map == null) {
                    map = ld.w_2.h;
                }
                // Stores a new map pairing the key with ie.m_2.h2 applied to 16384 and the
                // argument.
                mutableState.setValue(ld.b0_2.E0(map, new kotlin.Pair(str, ie.m_2.h2(16384, next))));
                return unit;
            case 2:
                ae.l_2.g((String) obj, "it");
                // The argument is only checked; the key itself is stored.
                mutableState.setValue(str);
                return unit;
            case 3:
                androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                ae.l_2.g(fieldValue, "next");
                // Text equal to the key is stored unchanged; otherwise l3.y_2.b first rebuilds the
                // value from the key.
                if (!ae.l_2.c(fieldValue.getAnnotatedString().getText(), str)) {
                    fieldValue = l3.y_2.b(fieldValue, str, 0L, 6);
                }
                mutableState.setValue(fieldValue);
                return unit;
            case 4:
                File file = (File) obj;
                ae.l_2.g(file, "source");
                // The state chooses the read path; if no page matches the key, the result stays
                // null.
                if (DocumentPartBuilder.isEnabled(mutableState)) {
                    Number page = OdfPages.pageOf(file, str);
                    if (page != null) {
                        int intValue = page.intValue();
                        bytes = OdfPages.read(file, new PageActionFunction(intValue, 7));
                    }
                } else {
                    bytes = OfficeUtil.read(file, str);
                }
                return bytes;
            default:
                androidx.compose.ui.text.input.TextFieldValue candidate = (androidx.compose.ui.text.input.TextFieldValue) obj;
                ae.l_2.g(candidate, "candidate");
                ae.l_2.g(str, "content");
                // The selection's start sits in the high 32 bits and its end in the low 32;
                // 0x0000000300000009 gives 3 and 9.
                long selection = candidate.b;
                int rangeDefault = g3.r0_2.c;
                // Clamp the selection bounds to the new content
                long range = b4.d_2.c(w7.u_2.A((int) (selection >> 32), 0, str.length()),
                        w7.u_2.A((int) (selection & 4294967295L), 0, str.length()));
                mutableState.setValue(l3.y_2.create(4, range, str));
                return unit;
        }
    }
}
