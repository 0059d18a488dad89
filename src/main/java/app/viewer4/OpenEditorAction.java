/*
 * Packs sixteen captured values into a zero-argument callback. Its invoke forwards all of them,
 * unchanged and in a fixed order, to ComposeActions.runExportIfReady and returns kd.o_2.a. The
 * superclass ae.j_2 receives the ae.k_2 class, the name openEditor and a descriptor string, while
 * invoke itself calls runExportIfReady.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import app.viewer3.PrepareGate;
import app.document2.ViewerIntent;

import java.io.File;

public final class OpenEditorAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final PrepareGate label;
    public final boolean error;
    public final kotlinx.coroutines.CoroutineScope description;
    public final androidx.compose.runtime.MutableState eyedropperColor;
    public final androidx.compose.runtime.MutableState material;
    public final ViewerIntent anim;
    public final Resources motionScheme;
    public final String accentColor;
    public final androidx.compose.runtime.MutableState density;
    public final androidx.compose.runtime.MutableState layoutDirection;
    public final androidx.compose.runtime.MutableState playbackState;
    public final File state;
    public final String instruction;
    public final Context target;
    public final androidx.compose.runtime.MutableState value;
    public final androidx.compose.runtime.MutableState slots;

    /**
     * Constructor parameters follow the argument order of the runExportIfReady call, not the field
     * declaration order. For example, layoutDirection comes before value, and density is second to
     * last.
     */
    public OpenEditorAction(PrepareGate label, boolean error, kotlinx.coroutines.CoroutineScope description, androidx.compose.runtime.MutableState eyedropperColor, androidx.compose.runtime.MutableState material, ViewerIntent anim, Resources motionScheme, String accentColor, androidx.compose.runtime.MutableState layoutDirection, androidx.compose.runtime.MutableState value, androidx.compose.runtime.MutableState playbackState, File state, String instruction, Context target, androidx.compose.runtime.MutableState density, androidx.compose.runtime.MutableState slots) {
        // The name and descriptor only reach ae.j_2; invoke never consults them.
        super(0, ae.k_2.class, "openEditor", "BookArchiveCopyTools$openEditor(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroid/content/res/Resources;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/io/File;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.label = label;
        this.error = error;
        this.description = description;
        this.eyedropperColor = eyedropperColor;
        this.material = material;
        this.anim = anim;
        this.motionScheme = motionScheme;
        this.accentColor = accentColor;
        this.layoutDirection = layoutDirection;
        this.value = value;
        this.playbackState = playbackState;
        this.state = state;
        this.instruction = instruction;
        this.target = target;
        this.density = density;
        this.slots = slots;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.density;
        androidx.compose.runtime.MutableState mutableState2 = this.slots;
        // Many neighbouring arguments share the MutableState type. A reordering here would still
        // compile while handing each holder to the wrong parameter.
        ComposeActions.runExportIfReady(this.label, this.error, this.description, this.eyedropperColor, this.material, this.anim, this.motionScheme, this.accentColor, this.layoutDirection, this.value, this.playbackState, this.state, this.instruction, this.target, mutableState, mutableState2);
        return kd.o_2.a;
    }
}
