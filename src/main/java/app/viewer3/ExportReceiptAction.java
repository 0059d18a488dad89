/*
 * Holds one of two zero-argument actions, chosen by which constructor built it, and runs it on
 * each invoke. The first constructor sets variant 0: invoke shares a receipt by launching a
 * ViewerTaskCoroutine in the given scope. The second sets variant 1: invoke launches a
 * FileOpenTask2 with the given function and file. The fields are shared between both variants with
 * different meanings and are cast back in invoke. In each variant the guard state blocks a new
 * launch while an earlier one is still marked as running.
 */
package app.viewer3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.ui.editor.ViewerTaskCoroutine;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.viewer4.FileOpenTask2;

import java.io.File;

public final class ExportReceiptAction
extends FunctionReference
implements Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any nonzero value as
     * variant 1.
     */
    public final int variant;
    /**
     * A String in variant 0 and a Function1 in variant 1. The casts in invoke depend on the
     * constructor that ran, so the fields must not be reassigned across variants.
     */
    public final Object payload;
    public final CoroutineScope scope;
    /**
     * Holds a String in variant 0, where null means idle, and a Boolean in variant 1, where true
     * means busy.
     */
    public final MutableState guard;
    public final Object target;
    public final Object subject;
    public final MutableState firstState;
    public final State secondState;

    public ExportReceiptAction(String string2, CoroutineScope coroutineScope, MutableState mutableState, Context context, ViewerExportReceipt viewerExportReceipt, MutableState mutableState2, MutableState mutableState3) {
        super(0, Intrinsics.Kotlin.class, "shareExportReceipt", "ViewerScreenContent$ViewerExportReceiptDialog$lambda$240$shareExportReceipt(Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/ViewerExportReceipt;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.variant = 0;
        this.payload = string2;
        this.scope = coroutineScope;
        this.guard = mutableState;
        this.target = context;
        this.subject = viewerExportReceipt;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
    }

    public ExportReceiptAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function1 oneArgFunction, File file, MutableState mutableState3, MutableState mutableState4) {
        super(0, Intrinsics.Kotlin.class, "attempt", "Pkcs12PasswordGate$attempt(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 1;
        this.scope = coroutineScope;
        this.guard = mutableState;
        this.firstState = mutableState2;
        this.payload = oneArgFunction;
        this.target = file;
        this.subject = mutableState3;
        this.secondState = mutableState4;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        if (n != 0) {
            Function1 oneArgFunction = (Function1)this.payload;
            File file = (File)this.target;
            MutableState firstExtra = (MutableState)this.subject;
            MutableState secondExtra = (MutableState)this.secondState;
            MutableState mutableState = this.guard;
            // Ignore the attempt while a previous one is still running.
            if (((Boolean)mutableState.getValue()).booleanValue()) {
                return unit;
            }
            // Marking the guard busy before launching makes a repeated invoke return early instead
            // of starting a second task.
            mutableState.setValue(true);
            MutableState mutableState2 = this.firstState;
            // This state is reset to false on every accepted attempt and is then handed to the
            // task.
            mutableState2.setValue(false);
            // Nothing here sets the guard back to false. The task receives the guard, so any reset
            // has to happen there.
            BuildersKt.launchTask(this.scope, null, null, new FileOpenTask2(oneArgFunction, file, firstExtra, secondExtra, mutableState2, mutableState, null, 0), 3);
            return unit;
        }
        String string2 = (String)this.payload;
        Context context = (Context)this.target;
        ViewerExportReceipt receipt = (ViewerExportReceipt)this.subject;
        MutableState mutableState = this.guard;
        // Only start sharing when no share is already in progress.
        if (((String)mutableState.getValue()) != null) return unit;
        // Any non-null value marks the share as busy. Storing the payload string also records
        // which share is running.
        mutableState.setValue(string2);
        // Besides the scope, the task gets the context, string, receipt, both states and the
        // guard.
        ViewerTaskCoroutine viewerTaskCoroutine = new ViewerTaskCoroutine(context, string2, receipt, this.firstState, this.secondState, mutableState, null, 5);
        BuildersKt.launchTask(this.scope, null, null, viewerTaskCoroutine, 3);
        return unit;
    }
}
