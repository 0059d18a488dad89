package tc;

import android.content.Context;
import android.content.res.Resources;

import app.cache3.PendingEdits;
import app.document3.DocumentSession;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

import java.io.File;
import java.util.List;

import np.NPFog;

/**
 * Binds the arguments for one exportRangeSelection call so it can run later with no arguments.
 * Each apply makes a fresh call.
 */
public final class ExportRangeSelectionAction implements NoArgFunction {
    public final f1.h1_2 resetToggleState;
    public final f1.h1_2 resourcesState;
    public final PendingEdits primaryEdits;
    public final PendingEdits secondaryEdits;
    public final Context context;
    public final List entries;
    public final int position;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 firstState;
    public final f1.h1_2 secondState;
    public final f1.h1_2 thirdState;
    public final androidx.compose.runtime.MutableIntState firstIntState;
    public final OneArgFunction firstCallback;
    public final OneArgFunction secondCallback;
    public final boolean flag;
    public final File sourceFile;
    public final File targetFile;
    public final f1.h1_2 fourthState;
    public final f1.h1_2 fifthState;
    public final DocumentSession session;
    public final androidx.compose.runtime.MutableIntState secondIntState;
    public final androidx.compose.runtime.MutableIntState thirdIntState;
    public final MutexGuard guard;
    public final f1.h1_2 sixthState;

    /**
     * Many parameters share a type (f1.h1_2, androidx.compose.runtime.MutableIntState, PendingEdits, File), so swapping two of them
     * still compiles; callers must keep this order.
     */
    public ExportRangeSelectionAction(f1.h1_2 resetToggleState, f1.h1_2 resourcesState, PendingEdits primaryEdits, PendingEdits secondaryEdits, Context context, List entries, int position, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 firstState, f1.h1_2 secondState, f1.h1_2 thirdState, androidx.compose.runtime.MutableIntState firstIntState, OneArgFunction firstCallback, OneArgFunction secondCallback, boolean flag, File sourceFile, File targetFile, f1.h1_2 fourthState, f1.h1_2 fifthState, DocumentSession session, androidx.compose.runtime.MutableIntState secondIntState, androidx.compose.runtime.MutableIntState thirdIntState, MutexGuard guard, f1.h1_2 sixthState) {
        this.resetToggleState = resetToggleState;
        this.resourcesState = resourcesState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.context = context;
        this.entries = entries;
        this.position = position;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstIntState = firstIntState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.session = session;
        this.secondIntState = secondIntState;
        this.thirdIntState = thirdIntState;
        this.guard = guard;
        this.sixthState = sixthState;
    }

    @Override // app.functions.NoArgFunction
    public final Object apply() {
        // The call order differs from the field order: resourcesState goes after firstState, and
        // resetToggleState is passed only inside a ToggleResetAction. resourcesState must hold a
        // Resources when apply runs, because the string is looked up then, not at construction.
        EditSessionKt.exportRangeSelection(this.primaryEdits, this.secondaryEdits, this.context, this.entries, this.position, this.scope, this.firstState, this.resourcesState, this.secondState, this.thirdState, this.firstIntState, this.firstCallback, this.secondCallback, this.flag, this.sourceFile, this.targetFile, this.fourthState, this.fifthState, this.session, this.secondIntState, this.thirdIntState, this.guard, this.sixthState, ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143493232)), new ToggleResetAction(5, this.resetToggleState), new WorkbookFunction(3));
        // Always returns the shared unit value; the export outcome is not returned here.
        return kd.o_2.a;
    }
}
