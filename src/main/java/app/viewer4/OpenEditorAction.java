package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import app.viewer3.PrepareGate;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * Zero-argument action that forwards its captured values to runExportIfReady.
 */
public final class OpenEditorAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final PrepareGate label;
    public final boolean error;
    public final kotlinx.coroutines.CoroutineScope description;
    public final f1.h1_2 eyedropperColor;
    public final f1.h1_2 material;
    public final ViewerIntent anim;
    public final Resources motionScheme;
    public final String accentColor;
    public final f1.h1_2 density;
    public final f1.h1_2 layoutDirection;
    public final f1.h1_2 playbackState;
    public final File state;
    public final String instruction;
    public final Context target;
    public final f1.h1_2 value;
    public final f1.h1_2 slots;

    /**
     * Constructor order differs from field declaration order. layoutDirection, value and
     * playbackState come before state, and density comes after target.
     */
    public OpenEditorAction(PrepareGate label, boolean error, kotlinx.coroutines.CoroutineScope description, f1.h1_2 eyedropperColor, f1.h1_2 material, ViewerIntent anim, Resources motionScheme, String accentColor, f1.h1_2 layoutDirection, f1.h1_2 value, f1.h1_2 playbackState, File state, String instruction, Context target, f1.h1_2 density, f1.h1_2 slots) {
        // The descriptor lists the parameters in the constructor's order. A change to the
        // parameters must also change this string.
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
        f1.h1_2 mutableState = this.density;
        f1.h1_2 mutableState2 = this.slots;
        // density and slots are passed last, matching the final two MutableState slots in the
        // descriptor.
        ComposeActions.runExportIfReady(this.label, this.error, this.description, this.eyedropperColor, this.material, this.anim, this.motionScheme, this.accentColor, this.layoutDirection, this.value, this.playbackState, this.state, this.instruction, this.target, mutableState, mutableState2);
        return kd.o_2.a;
    }
}
