/*
 * Captures the full argument set for one of two composable screens and replays it when invoked
 * with a Composer and an integer. Both constructors store the same nineteen values; they differ
 * only in where name sits among the parameters. Each constructor fixes variant: the first sets 0,
 * which selects AppUtilsKt.FileViewer, and the second sets 1, which selects
 * DocumentViewKt.DocumentView. invoke passes the captured values unchanged, together with the
 * composer and RecomposeScopeImplKt.updateChangedFlags(1), so both screens receive an identical
 * argument list.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.FileLocation;
import app.data.PdfAppearance;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetActionLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the DocumentView case.
     */
    public final int variant;
    public final File file;
    public final String path;
    public final FileLocation dataDb;
    public final FileLocation settingsDb;
    public final Function0 action;
    public final Function1 handler;
    public final PdfAppearance appearance;
    public final boolean flag;
    public final Function0 secondAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 thirdAction;
    public final Function1 fifthHandler;
    public final boolean secondFlag;
    public final Long recordId;
    public final Function1 sixthHandler;
    public final Function0 fourthAction;
    public final String name;

    /**
     * name comes after fourthAction in this overload; path and name are both Strings, so passing
     * them in the wrong positions would still compile.
     */
    public SheetActionLambda(File file, String path, FileLocation dataDb, FileLocation settingsDb, Function0 action, Function1 handler, PdfAppearance appearance, boolean flag, Function0 secondAction, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 thirdAction, Function1 fifthHandler, boolean secondFlag, Long recordId, Function1 sixthHandler, Function0 fourthAction, String name, int marker) {
        this.variant = 0;
        this.file = file;
        this.path = path;
        this.dataDb = dataDb;
        this.settingsDb = settingsDb;
        this.action = action;
        this.handler = handler;
        this.appearance = appearance;
        this.flag = flag;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.secondFlag = secondFlag;
        this.recordId = recordId;
        this.sixthHandler = sixthHandler;
        this.fourthAction = fourthAction;
        this.name = name;
    }

    /**
     * Takes the same values as the first constructor but with name third, directly after path, and
     * sets variant to 1.
     */
    public SheetActionLambda(File file, String path, String name, FileLocation dataDb, FileLocation settingsDb, Function0 action, Function1 handler, PdfAppearance appearance, boolean flag, Function0 secondAction, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 thirdAction, Function1 fifthHandler, boolean secondFlag, Long recordId, Function1 sixthHandler, Function0 fourthAction, int marker) {
        this.variant = 1;
        this.file = file;
        this.path = path;
        this.name = name;
        this.dataDb = dataDb;
        this.settingsDb = settingsDb;
        this.action = action;
        this.handler = handler;
        this.appearance = appearance;
        this.flag = flag;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.secondFlag = secondFlag;
        this.recordId = recordId;
        this.sixthHandler = sixthHandler;
        this.fourthAction = fourthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Both composables receive the same order: flags, the two FileLocations,
                // appearance, composer, file, recordId, path, name, the four Function0 values, the
                // six Function1 values, then the two booleans.
                AppUtilsKt.FileViewer(RecomposeScopeImplKt.updateChangedFlags(1), this.dataDb, this.settingsDb, this.appearance, composer, this.file, this.recordId, this.path, this.name, this.action, this.secondAction, this.thirdAction, this.fourthAction, this.handler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.flag, this.secondFlag);
                break;
            default:
                DocumentViewKt.DocumentView(RecomposeScopeImplKt.updateChangedFlags(1), this.dataDb, this.settingsDb, this.appearance, composer, this.file, this.recordId, this.path, this.name, this.action, this.secondAction, this.thirdAction, this.fourthAction, this.handler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.flag, this.secondFlag);
                break;
        }
        // Returns Unit for both variants.
        return Unit.INSTANCE;
    }
}
