/*
 * Draws a stepper row as a Function2 over a Composer: a decrease button, the current scale shown
 * as a percentage, and an increase button. Each button gets a remembered ValueStepAction built
 * from onScaleChange and the current scale, plus a modifier made by d3.s_2.b from a remembered
 * callback built from that button's label. The decrease button is enabled only while scale is
 * above 0.6 and the increase button only while it is below 4.0. kind switches between two sets of
 * callback codes and icons; the layout, limits and text are the same in both branches.
 */
package app.viewer;

import strings.BuilderAppender;

public final class ProgressLabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float scale;
    public final String decreaseLabel;
    public final kotlin.jvm.functions.Function1 onScaleChange;
    public final String increaseLabel;

    public ProgressLabelContent(float f, String str, kotlin.jvm.functions.Function1 function1, String str2, int i) {
        this.kind = i;
        this.scale = f;
        this.decreaseLabel = str;
        this.onScaleChange = function1;
        this.increaseLabel = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument carries the composition flags as an Integer.
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 uses HexValueCallback codes 25 and 26, ValueStepAction codes 14 and 15, and the
        // ArchiveExportUtils icons. Every other kind uses ActionDispatcher6 codes 7 and 8,
        // ValueStepAction codes 23 and 24, and the ChartDialogs icons.
        switch (this.kind) {
            case 0: {
                // The body runs only when composer.shouldExecute agrees, given whether the low two
                // flag bits differ from 2 and given the lowest bit. Otherwise skipToGroupEnd skips
                // the whole group, so nothing in the row is redrawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier.Companion alignment2 = v1.o_2.g;
                    String str = this.decreaseLabel;
                    float f = this.scale;
                    y.a2_2.i(composer, y.q2_2.s(alignment2, 4));
                    // The bound is strict: at exactly 0.6 the decrease button is disabled.
                    boolean z = f > 0.6f;
                    boolean changed = composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    // The label callback is rebuilt when the label changes or when the remembered
                    // slot equals f1.l_2.a. Otherwise the stored object is reused across
                    // recompositions.
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new HexValueCallback(str, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = this.onScaleChange;
                    // Keying on the scale as well as the function means each new scale produces a
                    // fresh ValueStepAction that captures it. A step therefore always starts from
                    // the value shown, not from an earlier one.
                    boolean changed2 = composer.changed(function1) | composer.changed(f);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == f1.l_2.a) {
                        rememberedValue2 = new ValueStepAction(function1, f, 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) rememberedValue2, d3.s_2.b(alignment2, false, (kotlin.jvm.functions.Function1) rememberedValue), z, null, null, ArchiveExportUtils.decreaseIcon, composer, 1572864, 56);
                    // The scale times 100 goes through a0 before the percent sign is appended; for
                    // a scale of 1.5 the input is 150.
                    String format = BuilderAppender.format(ne.b_2.a0(f * 100), "%");
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    zc.x_2.b(format, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // The bound is strict: at exactly 4.0 the increase button is disabled.
                    boolean z2 = f < 4.0f;
                    boolean changed3 = composer.changed(this.increaseLabel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == f1.l_2.a) {
                        rememberedValue3 = new HexValueCallback(this.increaseLabel, 26);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // These are the same keys as the decrease step, but the action is read from
                    // the next remembered slot. Remembered slots are matched by call order, so
                    // reordering the rememberedValue calls would swap the stored callbacks.
                    boolean changedStep = composer.changed(function1) | composer.changed(f);
                    Object rememberedStep = composer.rememberedValue();
                    if (changedStep || rememberedStep == f1.l_2.a) {
                        rememberedStep = new ValueStepAction(function1, f, 15);
                        composer.updateRememberedValue(rememberedStep);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) rememberedStep, d3.s_2.b(alignment2, false, (kotlin.jvm.functions.Function1) rememberedValue3), z2, null, null, ArchiveExportUtils.increaseIcon, composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                // Mirrors the kind 0 branch step for step; only the callback classes, codes and
                // icons differ.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier.Companion alignment22 = v1.o_2.g;
                    String str2 = this.decreaseLabel;
                    float f2 = this.scale;
                    y.a2_2.i(composer, y.q2_2.s(alignment22, 4));
                    // The same strict 0.6 lower bound applies in this branch.
                    boolean z3 = f2 > 0.6f;
                    boolean changed4 = composer.changed(str2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == f1.l_2.a) {
                        rememberedValue4 = new ActionDispatcher6(str2, 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 function12 = this.onScaleChange;
                    boolean changed5 = composer.changed(function12) | composer.changed(f2);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == f1.l_2.a) {
                        rememberedValue5 = new ValueStepAction(function12, f2, 23);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) rememberedValue5, d3.s_2.b(alignment22, false, (kotlin.jvm.functions.Function1) rememberedValue4), z3, null, null, ChartDialogs.decreaseIcon, composer, 1572864, 56);
                    String format2 = BuilderAppender.format(ne.b_2.a0(f2 * 100), "%");
                    androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    zc.x_2.b(format2, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    // The same strict 4.0 upper bound applies in this branch.
                    boolean z4 = f2 < 4.0f;
                    boolean changed6 = composer.changed(this.increaseLabel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == f1.l_2.a) {
                        rememberedValue6 = new ActionDispatcher6(this.increaseLabel, 8);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    boolean changedStep2 = composer.changed(function12) | composer.changed(f2);
                    Object rememberedStep2 = composer.rememberedValue();
                    if (changedStep2 || rememberedStep2 == f1.l_2.a) {
                        rememberedStep2 = new ValueStepAction(function12, f2, 24);
                        composer.updateRememberedValue(rememberedStep2);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) rememberedStep2, d3.s_2.b(alignment22, false, (kotlin.jvm.functions.Function1) rememberedValue6), z4, null, null, ChartDialogs.increaseIcon, composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
