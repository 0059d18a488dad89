/*
 * A two-argument callback whose kind selects one of five behaviours over a stored payload and a
 * long value. Kinds 0 and 2 and the default case are composable bodies. They draw only when the
 * Composer says the group must run and otherwise skip to the group end. Kind 0 draws an icon using
 * value, kind 2 places content under a color derived from value, and the default draws a box sized
 * from value. Kind 1 is a size check that throws when the incoming long exceeds the stored limit.
 * Kind 3 shows status text for a SectionData.
 */
package app.viewer;

public final class FrameTask implements kotlin.jvm.functions.Function2 {

    /**
     * 0 is the icon, 1 the limit check, 2 the colored content and 3 the status text. Any other
     * value is the sized box.
     */
    public final int kind;

    public final Object payload;

    public final long value;

    /**
     * This and the next constructor differ only in parameter order. Both store the same three
     * fields unchanged.
     */
    public FrameTask(long value, Object payload, int kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    public FrameTask(Object payload, long value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    // Always builds the status-text variant, whatever kind is passed in.
    public FrameTask(document.render.SectionData sectionData, long value, int kind) {
        this.kind = 3;
        this.payload = sectionData;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector iconSpec = (androidx.compose.ui.graphics.vector.ImageVector) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits of the flags equal 2. Bit
                // 0 is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    jb.b_2.a(iconSpec, null, y.q2_2.o(y.a2_2.w(v1.o_2.g, 7), 18), this.value, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                ReadAloudError readAloudError = (ReadAloudError) this.payload;
                long longValue = (Long) obj;
                // check runs on every call before the limit is compared, whatever the incoming
                // length.
                readAloudError.check();
                // A value equal to the limit passes. With a limit of 100, 100 returns Unit and 101
                // throws InvalidReasonException with SourceLimit.
                if (longValue > this.value) {
                    throw new app.document2.InvalidReasonException(app.document2.ConversionIssue.SourceLimit);
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.payload;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The stored long is wrapped as a color value, looked up through
                    // ViewerColors.contentColor, and then provided around the payload lambda.
                    f1.r_2.a(ViewerColors.contentColor.a(new c2.v_2(this.value)), composableLambda, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 3: {
                document.render.SectionData sectionData = (document.render.SectionData) this.payload;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // Kind 3 ignores the second argument and never asks whether the group can be
                // skipped, so it always calls showStatusText.
                int flagsOf = f1.r_2.T(9);
                DocumentViewKt.showStatusText(sectionData, this.value, composer3, flagsOf);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.ui.Modifier internal = (androidx.compose.ui.Modifier) this.payload;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    long j2 = this.value;
                    // Both packed dimensions NaN means the size is unspecified.
                    if (j2 != 9205357640488583168L) {
                        // The two branches use different group keys, so switching between a sized
                        // and an unsized value replaces the slot instead of reusing mismatched
                        // state.
                        composer4.startReplaceGroup(-1244013944);
                        // Width and height are both unpacked from the same packed long and
                        // supplied as the first two size values. The remaining two stay at zero,
                        // as selected by the mask 12.
                        androidx.compose.ui.Modifier sized = y.q2_2.m(internal, s3.h_2.b(j2), s3.h_2.a(j2), 0.0F, 0.0F, 12);
                        t2.x0 box = y.r_2.d(v1.b_2.h, false);
                        int compositeKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializeModifier = o7.s_2.B(composer4, sized);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // On first insertion a new layout node is created; on recomposition the
                        // existing one is reused. The setters that follow must run between this
                        // call and endNode.
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        f1.r_2.R(composer4, box, v2.h_2.f);
                        f1.r_2.R(composer4, currentCompositionLocalMap, v2.h_2.e);
                        f1.r_2.R(composer4, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer4, v2.h_2.h);
                        f1.r_2.R(composer4, materializeModifier, v2.h_2.d);
                        h0.b_2.b(0, 1, composer4, null);
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1243644858);
                        // When the size is unspecified, the payload modifier is passed straight to
                        // the content without a sized wrapper node.
                        h0.b_2.b(0, 0, composer4, internal);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
