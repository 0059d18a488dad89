/*
 * A composable content lambda with two modes, fixed by which constructor was used. Mode 1 calls
 * MediaUtils.AlbumArtPanel with the stored table data and scale. Mode 0 shows the header image
 * when there is one, and otherwise a centred placeholder icon whose size follows the scale.
 */
package app.viewer4;

public final class TitledSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final TableData $params;
    public final float $scale;

    public TitledSectionLambda(TableData tableData, float scale) {
        this.classId = 0;
        this.$params = tableData;
        this.$scale = scale;
    }

    /**
     * The third argument only selects this constructor; its value is not stored.
     */
    public TitledSectionLambda(TableData tableData, float scale, int i2) {
        this.classId = 1;
        this.$params = tableData;
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.classId != 0) {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            ((Integer) changed).getClass();
            int flags = f1.t_2.T(1);
            MediaUtils.AlbumArtPanel(this.$params, this.$scale, composer1, flags);
            return kd.o_2.a;
        }
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = (Integer) changed;
        // Under Compose's change flags, low bits equal to 2 mean no input changed. When
        // shouldExecute then returns false, the whole body is skipped with skipToGroupEnd.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.graphics.ImageBitmap bitmapPainterParams = this.$params.header;
            if (bitmapPainterParams != null) {
                // Each branch has its own replace-group key, so switching between image and
                // placeholder replaces the group rather than reusing the other branch's slots.
                composer2.startReplaceGroup(2144297007);
                q.o_2.c(bitmapPainterParams, null, y.n2_2.c, t2.l_2.b, null, composer2, 25008, 232);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2144300079);
                androidx.compose.ui.layout.MeasurePolicy alignmentRememberBoxMeasurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.h;
                androidx.compose.ui.Modifier modifierComposedModifier = me.j_2.u0(composer2, emptyModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer2.startReusableNode();
                // When inserting, a new node is created from the factory; otherwise the node
                // already in the slot table is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                f1.t_2.R(composer2, alignmentRememberBoxMeasurePolicy, v2.h_2.f);
                f1.t_2.R(composer2, compositionLocalMapCurrentCompositionLocalMap, v2.h_2.e);
                f1.t_2.R(composer2, hash, v2.h_2.g);
                f1.t_2.N(composer2, v2.h_2.h);
                f1.t_2.R(composer2, modifierComposedModifier, v2.h_2.d);
                androidx.compose.ui.graphics.vector.ImageVector imageVectorDefaultImageVector = ye.a_2.g();
                // The icon size combines 40% of the scale with 96 through sh.h_2.Q; for example, a
                // scale of 100 gives 40 as the scaled candidate.
                float scale = this.$scale * 0.4f;
                s3.f_2 scaledSize = new s3.f_2(scale);

                b1.m3_2.b(imageVectorDefaultImageVector, null, y.n2_2.o(emptyModifier, ((s3.f_2) sh.h_2.Q(new s3.f_2(96), scaledSize)).h), MediaUtils.SECONDARY_COLOR, composer2, 3120, 0);
                // endNode closes the node opened by startReusableNode and must come before
                // endReplaceGroup to keep the nesting balanced.
                composer2.endNode();
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
