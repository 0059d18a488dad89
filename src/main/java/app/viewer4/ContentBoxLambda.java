/*
 * Renders content in two Compose stages chosen by mode. Mode 0 calls f1.t_2.a with a modifier
 * built from s3.d_2(1.0f, 1.0f) and a remembered lambda that is a mode-1 copy of this object. Mode
 * 1 emits one layout node that has a top-start box measure policy and a modifier tied to
 * stateHolder through FlagSetter, then invokes $content inside it.
 */
package app.viewer4;

import xlsx.FlagSetter;

public final class ContentBoxLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Any value other than 0 takes the inner, node-emitting branch.
     */
    public final int mode;

    public final ae.s_2 stateHolder;

    public final kotlin.jvm.functions.Function2 $content;

    public ContentBoxLambda(ae.s_2 stateHolder, kotlin.jvm.functions.Function2 content, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // When the low two bits of the changed flags equal 2, the call counts as unchanged
                // and the composer may skip it. With intValue 2 the body can be skipped, while 3
                // forces it to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda shares stateHolder and $content, so both stages act on the
                    // same state and content.
                    f1.t_2.a(w2.r1_2.h.a(new s3.d_2(1.0f, 1.0f)), p1.l_2.d(-272519838, new ContentBoxLambda(this.stateHolder, this.$content, 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FlagSetter flagSetter = new FlagSetter(this.stateHolder, 4);
                    androidx.compose.ui.Modifier atFocusedProbe = t2.d0_2.i(v1.o_2.h, flagSetter);
                    androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashCompositionLocals = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composer$currentCompositionLocalScope$runtime = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, atFocusedProbe);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting, and an existing
                    // one is reused on recomposition. The property calls below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rememberBoxMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, composer$currentCompositionLocalScope$runtime, v2.h_2.e);
                    f1.t_2.R(composer, hashCompositionLocals, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    a1.j_2.x(0, this.$content, composer, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.Unit.INSTANCE;
        }
    }
}
