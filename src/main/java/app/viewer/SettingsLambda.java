/*
 * Builds ribbon content for a document editor as a two-argument function that takes a Composer and
 * a change mask. The kind field picks one of four panels. Kind 0 shows three menu buttons for
 * rows, columns and merging. Kind 1 shows alignment, fill and border pickers for the selection.
 * Kind 2 hands off to CacheCandidate.content. Any other kind shows orientation, paper size and
 * margin pickers, but only for paged documents. Each panel reads the shared editor in state to
 * decide what is enabled. It passes state and callback into handler objects that the Composer
 * remembers, so a handler survives recompositions until either reference changes.
 */
package app.viewer;

import document.render.AlignmentStyle;
import document.render.DocumentEditor;
import docx.model.LineBorder;
import docx.model.MarginPreset;
import docx.model.NoBorder;
import docx.model.PaperSize;
import docx.model.ShapeHelpers;
import docx.model.Side;
import graphics.BoxFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements Function2, so callers invoke it with the Composer first and an Integer mask second;
 * only kind 2 ignores the second argument.
 */
public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0, 1 and 2 select their own branches in invoke; every other value falls through to
     * the page-setup panel.
     */
    public final int kind;
    public final DocumentEditor state;
    public final kotlin.jvm.functions.Function1 callback;

    // This constructor always selects kind 2; the passed kind is ignored.
    public SettingsLambda(DocumentEditor state, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Keeps the kind it is given; the unused byte parameter only gives this constructor a
     * signature distinct from the three-argument one.
     */
    public SettingsLambda(DocumentEditor state, kotlin.jvm.functions.Function1 callback, int kind, byte unused) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every remember block below compares composer.rememberedValue() against this value to
        // detect a slot that has not been filled yet.
        Object empty = f1.l_2.a;
        androidx.compose.runtime.Composer composer;
        int changed;
        switch (this.kind) {
            case 0: {
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                // The low two bits of the mask feed shouldExecute; for example a mask of 2 gives
                // (2 & 3) == 2, so the first argument is false, and the branch may be skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // All labels for the three menus are read here in the composable scope and
                    // then captured by the menu lambdas built below, which receive them as plain
                    // strings.
                    String addRowBelow = oc.c3_2.c(oc.d1_2.b0, new Object[0], composer);
                    String addColumnLeft = oc.c3_2.c(oc.d1_2.Z, new Object[0], composer);
                    String addColumnRight = oc.c3_2.c(oc.d1_2.a0, new Object[0], composer);
                    String deleteRow = oc.c3_2.c(oc.d1_2.o0, new Object[0], composer);
                    String deleteColumn = oc.c3_2.c(oc.d1_2.n0, new Object[0], composer);
                    String mergeRight = oc.c3_2.c(oc.d1_2.E0, new Object[0], composer);
                    String mergeBelow = oc.c3_2.c(oc.d1_2.D0, new Object[0], composer);
                    String unmergeCells = oc.c3_2.c(oc.d1_2.W0, new Object[0], composer);
                    androidx.compose.ui.graphics.vector.ImageVector icon = rb.f_2.e();
                    String label = oc.c3_2.c(oc.p1_2.S0, new Object[0], composer);
                    // Enablement is re-read from isReadOnly before each button, so a read-only
                    // editor disables all three buttons.
                    boolean enabled = !this.state.isReadOnly();
                    // RibbonActionMenuLambda receives three labels plus callback and state, and
                    // its last argument is 0 here and 1 for the merge button; ScreenContent4
                    // receives only the two delete labels.
                    EventSectionKt.menuButton(icon, label, enabled, p1.k_2.d(1924929672, new RibbonActionMenuLambda(addRowBelow, this.callback, this.state, addColumnLeft, addColumnRight, 0), composer), composer, 3072);
                    icon = rb.f_2.j();
                    label = oc.c3_2.c(oc.p1_2.G0, new Object[0], composer);
                    enabled = !this.state.isReadOnly();
                    EventSectionKt.menuButton(icon, label, enabled, p1.k_2.d(1240070577, new ScreenContent4(deleteRow, this.callback, this.state, deleteColumn, 0), composer), composer, 3072);
                    icon = r4.e0_2.m();
                    label = oc.c3_2.c(oc.v1_2.v, new Object[0], composer);
                    enabled = !this.state.isReadOnly();
                    EventSectionKt.menuButton(icon, label, enabled, p1.k_2.d(-1872663984, new RibbonActionMenuLambda(mergeRight, this.callback, this.state, mergeBelow, unmergeCells, 1), composer), composer, 3072);
                } else {
                    // Skipping moves the Composer past this group's recorded content so that the
                    // slot table stays aligned with the previous composition.
                    composer.skipToGroupEnd();
                }

                // Every composable branch returns this same object, because Function2 must hand
                // back an Object.
                return ud.o_2.a;
            }
            case 1: {
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // True only for an editable document with a non-null selection; an editable
                    // document with nothing selected gives false and disables all three pickers
                    // below.
                    boolean canFormat = !this.state.isReadOnly() && this.state.getSelection() != null && !this.state.isReadOnly();
                    String label = oc.c3_2.c(oc.p1_2.B0, new Object[0], composer);
                    // Each alignment option pairs a label with an AlignmentStyle, listed as Top,
                    // Center, Bottom.
                    kotlin.Pair[] alignPairs = new kotlin.Pair[3];
                    alignPairs[0] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.a, new Object[0], composer), AlignmentStyle.Top);
                    alignPairs[1] = new kotlin.Pair(oc.c3_2.c(oc.d1_2.F0, new Object[0], composer), AlignmentStyle.Center);
                    alignPairs[2] = new kotlin.Pair(oc.c3_2.c(oc.d1_2.i0, new Object[0], composer), AlignmentStyle.Bottom);
                    List alignOptions = o7.s_2.x(alignPairs);
                    // Remembered handlers are rebuilt when the callback or the editor changes.
                    boolean alignChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                    Object onAlign = composer.rememberedValue();
                    // Remembered slots are consumed in call order, so these four remember blocks
                    // must run in the same sequence on every composition of this branch.
                    if (alignChanged || onAlign == empty) {
                        // The integer given to ActionDispatcher5 tells the actions apart: 0 for
                        // alignment, 1 for fill colour and 2 for borders here, and 8, 9 and 10 for
                        // the page pickers.
                        onAlign = new ActionDispatcher5(this.callback, this.state, 0);
                        composer.updateRememberedValue(onAlign);
                    }

                    EventSectionKt.optionPicker(label, canFormat, alignOptions, null, null, (kotlin.jvm.functions.Function1) onAlign, composer, 0, 24);
                    androidx.compose.ui.graphics.vector.ImageVector fillIcon = rb.k_2.s();
                    String fillLabel = oc.c3_2.c(oc.p1_2.C0, new Object[0], composer);
                    // Seven fill choices, each pairing a label with a six-character hex value.
                    kotlin.Pair[] colorPairs = new kotlin.Pair[7];
                    colorPairs[0] = new kotlin.Pair(oc.c3_2.c(oc.z1_2.b, new Object[0], composer), "EDEDED");
                    colorPairs[1] = new kotlin.Pair(oc.c3_2.c(oc.y1_2.W0, new Object[0], composer), "C0C0C0");
                    colorPairs[2] = new kotlin.Pair(oc.c3_2.c(oc.z1_2.u, new Object[0], composer), "FFF2CC");
                    colorPairs[3] = new kotlin.Pair(oc.c3_2.c(oc.y1_2.X0, new Object[0], composer), "E2EFDA");
                    colorPairs[4] = new kotlin.Pair(oc.c3_2.c(oc.y1_2.L0, new Object[0], composer), "DDEBF7");
                    colorPairs[5] = new kotlin.Pair(oc.c3_2.c(oc.z1_2.l, new Object[0], composer), "FCE4EC");
                    colorPairs[6] = new kotlin.Pair(oc.c3_2.c(oc.z1_2.j, new Object[0], composer), "FFE5CC");
                    List fillColors = o7.s_2.x(colorPairs);
                    String clearLabel = oc.c3_2.c(oc.u1_2.J, new Object[0], composer);
                    boolean clearChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                    Object onClear = composer.rememberedValue();
                    if (clearChanged || onClear == empty) {
                        // Clearing the fill uses a separate no-argument EditorAction, while
                        // choosing a colour goes through the one-argument handler built next.
                        onClear = new EditorAction(this.callback, this.state, 0);
                        composer.updateRememberedValue(onClear);
                    }

                    kotlin.jvm.functions.Function0 clearAction = (kotlin.jvm.functions.Function0) onClear;
                    boolean colorChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                    Object onColor = composer.rememberedValue();
                    if (colorChanged || onColor == empty) {
                        onColor = new ActionDispatcher5(this.callback, this.state, 1);
                        composer.updateRememberedValue(onColor);
                    }

                    kotlin.jvm.functions.Function1 colorAction = (kotlin.jvm.functions.Function1) onColor;
                    // The border array is allocated before colorPicker runs but filled only
                    // afterwards; the order has no effect on either picker.
                    kotlin.Pair[] borderPairs = new kotlin.Pair[6];
                    EventSectionKt.colorPicker(fillIcon, fillLabel, canFormat, fillColors, clearLabel, clearAction, colorAction, composer, 0);
                    // This single LineBorder instance is shared by five of the six border entries.
                    LineBorder lineBorder = new LineBorder();
                    Side[] sides = new Side[4];
                    Side top = sides[0] = Side.Top;
                    Side bottom = sides[1] = Side.Bottom;
                    Side left = sides[2] = Side.Left;
                    Side right = sides[3] = Side.Right;
                    // allSides holds all four Side values and is used by the first entry (a line
                    // on every side) and the last one (NoBorder.INSTANCE on every side).
                    Set allSides = vd.l_2.a2(sides);
                    String borderLabel = oc.c3_2.c(oc.p1_2.A0, new Object[0], composer);
                    borderPairs[0] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.A, new Object[0], composer), new kotlin.Pair(allSides, lineBorder));
                    // The four single-side entries run bottom, top, left, right, and each pairs
                    // o7.r_2.E0 of one side with the shared line border.
                    borderPairs[1] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.D, new Object[0], composer), new kotlin.Pair(o7.r_2.E0(bottom), lineBorder));
                    borderPairs[2] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.Q, new Object[0], composer), new kotlin.Pair(o7.r_2.E0(top), lineBorder));
                    borderPairs[3] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.G, new Object[0], composer), new kotlin.Pair(o7.r_2.E0(left), lineBorder));
                    borderPairs[4] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.O, new Object[0], composer), new kotlin.Pair(o7.r_2.E0(right), lineBorder));
                    borderPairs[5] = new kotlin.Pair(oc.c3_2.c(oc.u1_2.I, new Object[0], composer), new kotlin.Pair(allSides, NoBorder.INSTANCE));
                    List borderStyles = o7.s_2.x(borderPairs);
                    boolean borderChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                    Object onBorder = composer.rememberedValue();
                    if (borderChanged || onBorder == empty) {
                        onBorder = new ActionDispatcher5(this.callback, this.state, 2);
                        composer.updateRememberedValue(onBorder);
                    }

                    // The border picker gets the same canFormat flag as alignment and fill, so all
                    // three turn on and off together.
                    EventSectionKt.optionPicker(borderLabel, canFormat, borderStyles, null, null, (kotlin.jvm.functions.Function1) onBorder, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            case 2:
                composer = (androidx.compose.runtime.Composer) first;
                // This branch runs no shouldExecute check of its own and ignores the second
                // argument, passing state, callback and the Composer straight to
                // CacheCandidate.content.
                CacheCandidate.content(this.state, this.callback, composer, f1.r_2.T(9));
                return ud.o_2.a;
            default: {
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Paged and non-paged documents open replace groups with different keys, so
                    // switching between them replaces the content instead of reusing the other
                    // branch's slots.
                    if (this.state.isPaged()) {
                        composer.startReplaceGroup(-525892225);
                        // The orientation icon is built once and cached.
                        androidx.compose.ui.graphics.vector.ImageVector pageOrientationIcon = qg.a1_2.i;
                        if (pageOrientationIcon == null) {
                            // The builder is named "Filled.ScreenRotation" with 24-unit sizes, and
                            // the path calls that follow add its outline.
                            i2.e_2 iconBuilder = new i2.e_2("Filled.ScreenRotation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = i2.h0_2.a;
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 path = BoxFormatter.startAt(16.48F, 2.52F);
                            path.s(3.27F, 1.55F, 5.61F, 4.72F, 5.97F, 8.48F);
                            path.z(1.5F);
                            path.r(23.44F, 4.84F, 18.29F, 0.0F, 12.0F, 0.0F);
                            path.C(-0.66F, 0.03F);
                            BoxFormatter.lineSegments(path, 3.81F, 3.81F, 1.33F, -1.32F);
                            path.E(10.23F, 1.75F);
                            path.s(-0.59F, -0.59F, -1.54F, -0.59F, -2.12F, 0.0F);
                            path.B(1.75F, 8.11F);
                            path.s(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
                            path.C(12.02F, 12.02F);
                            path.s(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
                            path.C(6.36F, -6.36F);
                            path.s(0.59F, -0.59F, 0.59F, -1.54F, 0.0F, -2.12F);
                            ShapeHelpers.closeAndMove(path, 10.23F, 1.75F, 14.83F, 21.19F);
                            path.B(2.81F, 9.17F);
                            path.C(6.36F, -6.36F);
                            BoxFormatter.lineSegments(path, 12.02F, 12.02F, -6.36F, 6.36F);
                            path.E(7.52F, 21.48F);
                            path.r(4.25F, 19.94F, 1.91F, 16.76F, 1.55F, 13.0F);
                            path.B(0.05F, 13.0F);
                            path.r(0.56F, 19.16F, 5.71F, 24.0F, 12.0F, 24.0F);
                            path.C(0.66F, -0.03F);
                            BoxFormatter.lineSegments(path, -3.81F, -3.81F, -1.33F, 1.32F);
                            // The commands collected in path.h are added to the builder with the
                            // fill created above, and b() then produces the finished vector.
                            i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            pageOrientationIcon = iconBuilder.b();
                            // The icon is stored in a static field, so later compositions and
                            // other instances reuse it; the null check above is the only condition
                            // for rebuilding it.
                            qg.a1_2.i = pageOrientationIcon;
                        }

                        String orientationLabel = oc.c3_2.c(oc.p1_2.Z0, new Object[0], composer);
                        boolean canSetOrientation = !this.state.isReadOnly();
                        kotlin.Pair[] orientationPairs = new kotlin.Pair[2];
                        // The orientation picker yields Boolean.FALSE for the first entry and
                        // Boolean.TRUE for the second, and handler 8 receives that value.
                        orientationPairs[0] = new kotlin.Pair(oc.c3_2.c(oc.d1_2.N0, new Object[0], composer), Boolean.FALSE);
                        orientationPairs[1] = new kotlin.Pair(oc.c3_2.c(oc.d1_2.y0, new Object[0], composer), Boolean.TRUE);
                        List orientations = o7.s_2.x(orientationPairs);
                        boolean orientationChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                        Object onOrientation = composer.rememberedValue();
                        if (orientationChanged || onOrientation == empty) {
                            onOrientation = new ActionDispatcher5(this.callback, this.state, 8);
                            composer.updateRememberedValue(onOrientation);
                        }

                        // Unlike the cell pickers, each page picker passes an icon and a different
                        // final flag value.
                        EventSectionKt.optionPicker(orientationLabel, canSetOrientation, orientations, null, pageOrientationIcon, (kotlin.jvm.functions.Function1) onOrientation, composer, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector pageSizeIcon = rb.d_2.n();
                        String pageSizeLabel = oc.c3_2.c(oc.q1_2.b, new Object[0], composer);
                        boolean canSetSize = !this.state.isReadOnly();
                        // Eight PaperSize entries, from Letter through B5, go to handler 9.
                        kotlin.Pair[] sizePairs = new kotlin.Pair[8];
                        sizePairs[0] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.B, new Object[0], composer), PaperSize.Letter);
                        sizePairs[1] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.A, new Object[0], composer), PaperSize.Legal);
                        sizePairs[2] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.C, new Object[0], composer), PaperSize.Tabloid);
                        sizePairs[3] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.z, new Object[0], composer), PaperSize.Executive);
                        sizePairs[4] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.v, new Object[0], composer), PaperSize.A3);
                        sizePairs[5] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.w, new Object[0], composer), PaperSize.A4);
                        sizePairs[6] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.x, new Object[0], composer), PaperSize.A5);
                        sizePairs[7] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.y, new Object[0], composer), PaperSize.B5);
                        List pageSizes = o7.s_2.x(sizePairs);
                        boolean sizeChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                        Object onSize = composer.rememberedValue();
                        if (sizeChanged || onSize == empty) {
                            onSize = new ActionDispatcher5(this.callback, this.state, 9);
                            composer.updateRememberedValue(onSize);
                        }

                        EventSectionKt.optionPicker(pageSizeLabel, canSetSize, pageSizes, null, pageSizeIcon, (kotlin.jvm.functions.Function1) onSize, composer, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector marginIcon = rb.f_2.f();
                        String marginLabel = oc.c3_2.c(oc.p1_2.W0, new Object[0], composer);
                        boolean canSetMargins = !this.state.isReadOnly();
                        // Four MarginPreset entries (Normal, Narrow, Moderate, Wide) go to handler
                        // 10.
                        kotlin.Pair[] marginPairs = new kotlin.Pair[4];
                        marginPairs[0] = new kotlin.Pair(oc.c3_2.c(oc.d1_2.I0, new Object[0], composer), MarginPreset.Normal);
                        marginPairs[1] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.i, new Object[0], composer), MarginPreset.Narrow);
                        marginPairs[2] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.h, new Object[0], composer), MarginPreset.Moderate);
                        marginPairs[3] = new kotlin.Pair(oc.c3_2.c(oc.e1_2.j, new Object[0], composer), MarginPreset.Wide);
                        List marginPresets = o7.s_2.x(marginPairs);
                        boolean marginChanged = composer.changed(this.callback) | composer.changedInstance(this.state);
                        Object onMargin = composer.rememberedValue();
                        if (marginChanged || onMargin == empty) {
                            onMargin = new ActionDispatcher5(this.callback, this.state, 10);
                            composer.updateRememberedValue(onMargin);
                        }

                        EventSectionKt.optionPicker(marginLabel, canSetMargins, marginPresets, null, marginIcon, (kotlin.jvm.functions.Function1) onMargin, composer, 0, 8);
                    } else {
                        composer.startReplaceGroup(-523904877);
                    }

                    // Closes whichever replace group was opened above; a return inside either
                    // branch would leave the group unbalanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
        }
    }
}
