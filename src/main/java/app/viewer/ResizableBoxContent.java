/*
 * Implements Function3 as the content of a BoxWithConstraints. invoke reads two size values from
 * the scope, opens an outer node whose modifier depends on scrollEnabled, opens an inner node
 * whose modifier takes the width value, and then calls the stored content lambda inside it. The
 * content receives selectedIndex and the height wrapped in s3.f_2. The three constructor fields
 * are final and are the only inputs besides invoke's arguments.
 */
package app.viewer;

/**
 * Content of a BoxWithConstraints: a scrollable column holding a full-width box
 * that renders the given composable with the measured constraints.
 */
public final class ResizableBoxContent implements kotlin.jvm.functions.Function3 {
    public final boolean scrollEnabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int selectedIndex;

    public ResizableBoxContent(boolean scrollEnabled, androidx.compose.runtime.internal.ComposableLambda content, int selectedIndex) {
        this.scrollEnabled = scrollEnabled;
        this.content       = content;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj1, Object c, Object i) {
        // The casts and the unboxing throw unless the arguments are a BoxWithConstraintsScope, a
        // Composer and a non-null Integer.
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        int $changed = (Integer) i;
        le.k_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");

        // When bits 1 and 2 (mask 6) are clear, the scope's change state is filled in here: 4 if
        // composer.changed reports a change, otherwise 2. For example, $changed = 0 with an
        // unchanged scope becomes 2.
        if (($changed & 6) == 0) {
            if (composer.changed($this$BoxWithConstraints)) {
                $changed |= 4;
            } else {
                $changed |= 2;
            }
        }

        // shouldRun is false only when bits 0, 1 and 4 (mask 0x13) equal exactly 18, which means
        // bits 1 and 4 are set and bit 0 is clear. From the step above, 2 gives 2 & 0x13 = 2, so
        // the body runs; 18 gives 18, so it may skip.
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;

        androidx.compose.runtime.Applier composerState = composer.getApplier();

        // When shouldExecute returns false, the else path calls skipToGroupEnd and neither node is
        // emitted.
        if (composer.shouldExecute(shouldRun, skipBit)) {
            float currentMaxWidth = $this$BoxWithConstraints.b();

            float currentMaxHeight = $this$BoxWithConstraints.c();

            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(y.q2_2.c, q.o_2.r(composer), scrollEnabled, 12);

            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            androidx.compose.runtime.CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, scrollModifier);

            v2.i_2.d.getClass();

            v2.g_2 nodeFactory = v2.h_2.b;

            // Two nodes are opened, one inside the other. Each startReusableNode is closed by one
            // of the two endNode calls at the end, inner first.
            composer.startReusableNode();

            // getInserting decides between creating a node from nodeFactory and reusing the one
            // already at this position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, currentLocals, setLocals);
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, compositeKeyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);

            // Only currentMaxWidth feeds the inner box's modifier; currentMaxHeight goes to the
            // content lambda instead.
            androidx.compose.ui.Modifier boxModifier = y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0F), currentMaxWidth, 0.0F, 2);

            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);

            // The key hash and locals are read again inside the outer node rather than reusing the
            // outer values.
            compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            currentLocals = composer.getCurrentCompositionLocalMap();

            materialized = o7.s_2.B(composer, boxModifier);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, currentLocals, setLocals);
            // ff.f_2.q takes the key hash, setKeyHash and applyKeyHash together, where the outer
            // node used separate R and N calls.
            ff.f_2.q(compositeKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, materialized, setModifier);

            // The content runs inside the inner node, before both endNode calls, and receives 0 as
            // its changed value.
            this.content.invoke(selectedIndex, new s3.f_2(currentMaxHeight),
                    composer, 0);

            composer.endNode();

            composer.endNode();
        } else {

            composer.skipToGroupEnd();
        }

        return ud.o_2.a;
    }
}
