/*
 * Re-enters the DocumentPartBuilder.show composable with a fixed set of captured arguments. invoke
 * takes the Composer, requires the integer argument to be non-null but ignores its value, and
 * forwards the sixteen stored values. It also passes two flag words derived from continuation and
 * reusable.
 */
package app.viewer4;

import app.preview.DocumentType;
import app.document2.ViewerIntent;
import java.io.File;

public final class ExportRunner2 implements kotlin.jvm.functions.Function2 {
    public final File target;
    public final ViewerIntent value;
    public final DocumentType instruction;
    public final int selection;
    public final int mutations;
    public final kotlin.jvm.functions.Function1 snapshot;
    public final kotlin.jvm.functions.Function0 applier;
    public final kotlin.jvm.functions.Function1 suspension;
    public final kotlin.jvm.functions.Function0 holder;
    public final BaseSession state;
    public final kotlin.jvm.functions.Function0 slots;
    public final ViewMode fragment;
    public final kotlin.jvm.functions.Function0 payload;
    public final String source;
    public final int scale;
    public final kotlin.jvm.functions.Function1 viewer;
    /**
     * These flag words come from the original call. invoke passes continuation with its lowest bit
     * set and reusable as is, each through f1.t_2.T.
     */
    public final int continuation;
    public final int reusable;

    /**
     * Argument order must stay in step with show's parameter list as used in invoke. Several
     * adjacent Function0 and Function1 parameters would accept each other's values without a
     * compile error.
     */
    public ExportRunner2(File target, ViewerIntent value, DocumentType instruction, int selection, int mutations, kotlin.jvm.functions.Function1 snapshot, kotlin.jvm.functions.Function0 applier, kotlin.jvm.functions.Function1 suspension, kotlin.jvm.functions.Function0 holder, BaseSession state, kotlin.jvm.functions.Function0 slots, ViewMode fragment, kotlin.jvm.functions.Function0 payload, String source, int scale, kotlin.jvm.functions.Function1 viewer, int continuation, int reusable) {
        this.target = target;
        this.value = value;
        this.instruction = instruction;
        this.selection = selection;
        this.mutations = mutations;
        this.snapshot = snapshot;
        this.applier = applier;
        this.suspension = suspension;
        this.holder = holder;
        this.state = state;
        this.slots = slots;
        this.fragment = fragment;
        this.payload = payload;
        this.source = source;
        this.scale = scale;
        this.viewer = viewer;
        this.continuation = continuation;
        this.reusable = reusable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before f1.t_2.T turns continuation 6 into 7, for example. reusable is
        // passed without that bit.
        int changed = f1.t_2.T(this.continuation | 1);
        int changed1 = f1.t_2.T(this.reusable);
        DocumentPartBuilder.show(this.target, this.value, this.instruction, this.selection, this.mutations, this.snapshot, this.applier, this.suspension, this.holder, this.state, this.slots, this.fragment, this.payload, this.source, this.scale, this.viewer, composer, changed, changed1);
        return kd.o_2.a;
    }
}
