/*
 * Zero-argument supplier whose result depends only on the variant fixed at construction. It
 * returns constants, fresh objects, values passed through f1.r_2.F, or throws an error. Any
 * variant outside 0 to 28 falls through to the default branch.
 */
package document.render;

import app.browse.FileCategory;
import app.browse.SelectionState;
import app.zip.ColumnNames;

import java.security.SecureRandom;

/* Each variant supplies one default value or initial state. */
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public DefaultValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return Boolean.FALSE;
            case 4:
                return new LambdaDispatch(18);
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return 0;
            case 8:
                return "More chart data is omitted from this preview.";
            case 9:
                return Boolean.FALSE;
            case 10:
                return "";
            case 11:
                // Besides returning the Unit value, this variant sets the shared
                // ColumnNames.enabled flag to true every time it is invoked.
                ColumnNames.enabled = true;
                return ud.o_2.a;
            case 12:
                return f1.r_2.F(null);
            case 13:
                return f1.r_2.F(Boolean.FALSE);
            case 14:
                return null;
            case 15:
                return Boolean.FALSE;
            case 16:
                return null;
            case 17:
                return new rf.q_2();
            case 18:
                // A new SecureRandom is created on each call, not shared between calls.
                return new SecureRandom();
            case 19:
                // This is evaluated at call time and is true unless the calling thread's interrupt
                // flag is set. isInterrupted reads the flag without clearing it.
                return !Thread.currentThread().isInterrupted();
            case 20:
                return ud.o_2.a;
            case 21:
            case 22:
                return null;
            case 23:
                return ud.o_2.a;
            case 24:
                // This variant never returns a value: invoking it always throws.
                throw new IllegalStateException("No FolderBrowserHost provided: wrap the folder browser in the host's CompositionLocalProvider");
            case 25:
                return new SelectionState(false);
            case 26:
                return f1.r_2.F(Boolean.FALSE);
            case 27:
                return f1.r_2.F("");
            case 28:
                return f1.r_2.F(FileCategory.All);
            // Catches every variant other than 0 to 28, including negative ones.
            default:
                return f1.r_2.F(vd.v_2.g);
        }
    }
}
