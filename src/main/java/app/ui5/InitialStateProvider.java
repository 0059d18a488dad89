/*
 * Supplies starting values for remembered state. Each instance carries a fixed index, and every
 * invoke wraps the value that index selects in a new holder from f1.t_2.F. Indices 0 through 28
 * pick strings, booleans, nulls or enum defaults, and any other index falls back to ld.v_2.h.
 * CreateImageDialog uses 19 through 23 for its five dialog states.
 */
package app.ui5;

import app.document3.NamingSpec;
import app.documents.ItemKind;
import documents.SortOrder;

public final class InitialStateProvider implements kotlin.jvm.functions.Function0 {
    public final int index;

    public InitialStateProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Callers pass the index directly, so renumbering or reordering cases changes the starting
        // value of whichever state uses that number.
        switch (index) {
            case 0:
                return f1.t_2.F(null);
            case 1:
                return f1.t_2.F(Boolean.FALSE);
            case 2:
                return f1.t_2.F(null);
            case 3:
                return f1.t_2.F(Boolean.FALSE);
            case 4:
                return f1.t_2.F(null);
            case 5:
                return f1.t_2.F(Boolean.FALSE);
            case 6:
                return f1.t_2.F(Boolean.FALSE);
            case 7:
                return f1.t_2.F("");
            case 8:
                return f1.t_2.F(FileFilter.All);
            case 9:
                return f1.t_2.F(Boolean.FALSE);
            case 10:
                return f1.t_2.F(Boolean.FALSE);
            case 11:
                return f1.t_2.F(Boolean.FALSE);
            case 12:
                return f1.t_2.F(Boolean.FALSE);
            case 13:
                return f1.t_2.F(NamingSpec.Zip);
            case 14:
                return f1.t_2.F("");
            case 15:
                return f1.t_2.F(Boolean.FALSE);
            case 16:
            // Indices 16 and 17 share the empty-string start.
            case 17:
                return f1.t_2.F("");
            case 18:
                return f1.t_2.F(null);
            case 19:
                return f1.t_2.F("");
            case 20:
                return f1.t_2.F(ImageFormat.Png);
            case 21:
                // Width and height start as the text "1080" rather than a number, because the
                // dialog parses them from strings.
                return f1.t_2.F("1080");
            case 22:
                return f1.t_2.F("1080");
            case 23:
                return f1.t_2.F(CanvasBackground.White);
            case 24:
                return f1.t_2.F(Boolean.FALSE);
            case 25:
                return f1.t_2.F(null);
            case 26:
                return f1.t_2.F("");
            case 27:
                return f1.t_2.F(ItemKind.All);
            case 28:
                return f1.t_2.F(SortOrder.Newest);
            default:
                return f1.t_2.F(ld.v_2.h);
        }
    }
}
