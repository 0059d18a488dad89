/*
 * Turns a value picked in the UI into a state update: kind 0 maps a chosen string to its position
 * in a source list, and any other kind maps an export phase to a status string taken from a source
 * map. Each call writes only to the target state.
 */
package app.viewer;

import app.viewer3.ExportPhase;
import app.vector.ContextException;

import java.util.List;
import java.util.Map;

public final class ChoiceMapper implements kotlin.jvm.functions.Function1 {
    public final Object source;
    public final androidx.compose.runtime.MutableState target;
    public final int kind;

    public ChoiceMapper(Object obj, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.source = obj;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                le.k_2.g(str, "chosen");
                int indexOf = ((List) this.source).indexOf(str);
                // indexOf returns -1 when the string is absent, so the target gets null instead;
                // with source ["A", "B"], "B" stores 1 and "C" stores null.
                this.target.setValue(indexOf >= 0 ? Integer.valueOf(indexOf) : null);
                break;
            default:
                ExportPhase exportPhase = (ExportPhase) obj;
                String str2 = null;
                if (exportPhase != null) {
                    int ordinal = exportPhase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new ContextException(0);
                        }
                        str2 = (String) vd.b0_2.V(ExportStatus.Exporting, (Map) this.source);
                    } else {
                        str2 = (String) vd.b0_2.V(ExportStatus.Preparing, (Map) this.source);
                    }
                }
                this.target.setValue(str2);
                break;
        }
        return ud.o_2.a;
    }
}
