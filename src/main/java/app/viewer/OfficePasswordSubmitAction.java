/*
 * Adapts a two-argument callback to OfficeViewerKt.submitOfficePassword. The constructor captures
 * the file, unlock owner, render plan, coroutine scope, context, debug flag, two result callbacks,
 * the viewer intent and several Compose state holders. invoke appends its two string arguments to
 * those captured values in a single call and returns Unit. All fields are final, so repeated
 * invocations reuse the same captured values.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

public final class OfficePasswordSubmitAction extends geom.FunctionReference implements kotlin.jvm.functions.Function2 {
    /**
     * Every field is set once in the constructor and passed unchanged, in declaration order, to
     * submitOfficePassword.
     */
    public final File file;
    public final OfficeUnlockOwner unlockOwner;
    public final app.office2.OfficeRenderPlan renderPlan;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState busyState;
    public final Context context;
    public final boolean isDebug;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final androidx.compose.runtime.MutableState unlockState;
    public final androidx.compose.runtime.MutableState fileState;
    public final androidx.compose.runtime.MutableState sessionState;
    public final app.document2.ViewerIntent intent;
    public final androidx.compose.runtime.MutableState passwordInput;
    public final androidx.compose.runtime.MutableState confirmInput;

    /**
     * Parameters map one to one onto the fields in the same order, so the argument order at the
     * call site decides which state holder plays which role.
     */
    public OfficePasswordSubmitAction(File file, OfficeUnlockOwner officeUnlockOwner, app.office2.OfficeRenderPlan officeRenderPlan, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Context context, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, app.document2.ViewerIntent viewerIntent, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
        // Arity 2 matches invoke; the name and descriptor identify submitOfficePassword to the
        // function reference.
        super(2, geom.FunctionReference2.class, "submitOfficePassword", "OfficeViewer$submitOfficePassword(Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OfficeUnlockOwner;Lcom/example/universalfileopener/office/OfficeRenderPlan;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;ZLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.file = file;
        this.unlockOwner = officeUnlockOwner;
        this.renderPlan = officeRenderPlan;
        this.scope = coroutineScope;
        this.errorState = mutableState;
        this.busyState = mutableState2;
        this.context = context;
        this.isDebug = z;
        this.onSuccess = function1;
        this.onFailure = function12;
        this.unlockState = mutableState3;
        this.fileState = mutableState4;
        this.sessionState = mutableState5;
        this.intent = viewerIntent;
        this.passwordInput = mutableState6;
        this.confirmInput = mutableState7;
    }

    /**
     * Both arguments are cast to String, so anything else fails with ClassCastException while null
     * passes the cast; they become the last two arguments after the sixteen captured values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        androidx.compose.runtime.MutableState mutableState = this.passwordInput;
        androidx.compose.runtime.MutableState mutableState2 = this.confirmInput;
        OfficeViewerKt.submitOfficePassword(this.file, this.unlockOwner, this.renderPlan, this.scope, this.errorState, this.busyState, this.context, this.isDebug, this.onSuccess, this.onFailure, this.unlockState, this.fileState, this.sessionState, this.intent, mutableState, mutableState2, str, str2);
        // submitOfficePassword returns nothing, so Unit is returned to satisfy Function2.
        return geom2.Unit.INSTANCE;
    }
}
