/*
 * Function of two strings that forwards them to DocumentUtils.startLoading, together with sixteen
 * values captured at construction, and returns kd.o_2.a. The captured file, render plan, scope,
 * states, callbacks and intent stay fixed for the object's life. Every call therefore resubmits
 * against the same document and UI state, and only the two strings differ. The superclass
 * constructor records the name submitOfficePassword as the target's identity; invoke does not read
 * it.
 */
package app.viewer4;

import android.content.Context;

import app.document2.ViewerIntent;
import office.OfficeRenderPlan;

import java.io.File;

public final class OfficePasswordSubmitter extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final OfficeUnlockOwner unlockOwner;
    public final OfficeRenderPlan renderPlan;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState firstMutableState;
    public final androidx.compose.runtime.MutableState secondMutableState;
    public final Context context;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdMutableState;
    public final ViewerIntent viewerIntent;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthMutableState;

    public OfficePasswordSubmitter(File file, OfficeUnlockOwner officeUnlockOwner, OfficeRenderPlan officeRenderPlan, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Context context, boolean z, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
        super(2, ae.k_2.class, "submitOfficePassword", "OfficeViewer$submitOfficePassword(Ljava/io/File;Lcom/example/universalfileopener/ui/screens/viewer/viewers/OfficeUnlockOwner;Lcom/example/universalfileopener/office/OfficeRenderPlan;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;ZLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.file = file;
        this.unlockOwner = officeUnlockOwner;
        this.renderPlan = officeRenderPlan;
        this.scope = coroutineScope;
        this.firstMutableState = mutableState;
        this.secondMutableState = mutableState2;
        this.context = context;
        this.flag = z;
        this.firstCallback = oneArgFunction;
        this.secondCallback = oneArgFunction2;
        this.firstState = mutableState3;
        this.secondState = mutableState4;
        this.thirdMutableState = mutableState5;
        this.viewerIntent = viewerIntent;
        this.thirdState = mutableState6;
        this.fourthMutableState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first string goes through ae.l_2.g; the second is forwarded as given, including
        // null.
        String str = (String) obj;
        String str2 = (String) obj2;
        ae.l_2.g(str, "p0");
        // The argument order must match startLoading's parameter list: the captured values in
        // field order, then the two strings last. Swapping two MutableState arguments of the same
        // type would still compile but would wire the wrong state.
        DocumentUtils.startLoading(this.file, this.unlockOwner, this.renderPlan, this.scope, this.firstMutableState, this.secondMutableState, this.context, this.flag, this.firstCallback, this.secondCallback, this.firstState, this.secondState, this.thirdMutableState, this.viewerIntent, this.thirdState, this.fourthMutableState, str, str2);
        return kd.o_2.a;
    }
}
