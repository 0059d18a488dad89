/*
 * A single Function2 composable type whose variant forwards to one of ten UI pieces. These are a
 * browse filter chip, a home filter chip, a labelled button, the alignment and line-spacing
 * toolbar, a loading overlay, an editor ribbon, a dimension row, an insert-rows or insert-columns
 * message, and two v0.t0_2 calls. Constructors store two untyped values in first and second, plus
 * a flag and an int level, and invoke casts them back by variant. Only variants 3 and 7 read the
 * incoming changed value and can skip recomposition; the others ignore it.
 */
package app.browse;

import android.content.res.Resources;

import app.docx.DocumentEditor;
import app.docx.TargetActionHandler;
import app.strings.StringConcat;
import app.ui5.FileFilter;
import app.ui5.HomeScreenKt;
import app.viewer3.Button;
import app.viewer4.DimenUtils;
import app.viewer4.DocumentViewerKt;
import app.viewer4.EditorActionTask;
import app.viewer4.PendingInsert;
import app.viewer4.PreviewUtils;
import app.viewer4.ToolbarButtons;

import b1.ic_2;
import b1.jc_2;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

import docx.aa_2;
import docx.j7_2;
import docx.o5_2;
import docx.r8_2;
import docx.y8_2;

public final class OfficeToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 run their own cases, and any other value runs the
     * default branch.
     */
    public final int variant;
    /**
     * level is a data value in variants 0, 2, 3, 6 and 7. In variants 1, 4, 5, 8 and the default,
     * it is OR-ed with 1 and passed as the changed bits.
     */
    public final int level;
    /**
     * first and second hold the per-variant objects. Their types must match what invoke casts for
     * the variant, or a ClassCastException follows.
     */
    public final Object second;
    public final Object first;
    /**
     * flag means enabled in variant 3 and rows rather than columns in variant 7; the other
     * variants pass it through unchanged.
     */
    public final boolean flag;

    /**
     * Builds variant 6; the trailing int is not stored.
     */
    public OfficeToolbarContent(int level, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 first, boolean flag, int ignored) {
        this.variant = 6;
        this.level = level;
        this.second = second;
        this.first = first;
        this.flag = flag;
    }

    /**
     * Builds variant 2; the int named ignored is not stored, and the last int becomes level.
     */
    public OfficeToolbarContent(String first, kotlin.jvm.functions.Function1 second, boolean flag, int ignored, int level) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.level = level;
    }

    /**
     * Builds variant 0; the trailing int is not stored.
     */
    public OfficeToolbarContent(BrowseCategory first, int level, boolean flag, kotlin.jvm.functions.Function0 second, int ignored) {
        this.variant = 0;
        this.first = first;
        this.level = level;
        this.flag = flag;
        this.second = second;
    }

    public OfficeToolbarContent(FileFilter first, boolean flag, kotlin.jvm.functions.Function1 second, int level) {
        this.variant = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.level = level;
    }

    /**
     * Builds variant 8.
     */
    public OfficeToolbarContent(androidx.compose.ui.Modifier first, kotlin.jvm.functions.Function0 second, boolean flag, int level) {
        this.variant = 8;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.level = level;
    }

    /**
     * This constructor and the next differ only in parameter order. Callers supply the variant,
     * and these serve the variants without a dedicated constructor.
     */
    public OfficeToolbarContent(boolean flag, int level, Object first, Object second, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.level = level;
        this.first = first;
        this.second = second;
    }

    public OfficeToolbarContent(boolean flag, Object first, Object second, int level, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // notSet is a constant false, used as the boolean false in variants 3 and 7.
        boolean notSet = false;
        boolean flag = this.flag;
        int level = this.level;
        kotlin.Unit unit = kd.o_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                BrowseCategory category = (BrowseCategory) first;
                kotlin.jvm.functions.Function0 fn = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = f1.t_2.T(1);
                BrowseUiKt.FilterChip(category, level, flag, fn, composer, changed);
                return unit;
            }
            case 1: {
                FileFilter filter = (FileFilter) first;
                kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here level, OR-ed with 1, is what goes to f1.t_2.T, unlike variant 0.
                HomeScreenKt.FilterChip(filter, flag, fn, composer, f1.t_2.T(level | 1));
                return unit;
            }
            case 2: {
                String label = (String) first;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The argument order differs from the other calls: the T value first, then level,
                // composer, label, onClick and flag.
                Button.labelledButton(f1.t_2.T(1), level, composer, label, onClick, flag);
                return unit;
            }
            case 3: {
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) first;
                DocumentEditor editor = (DocumentEditor) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the composer reports nothing changed, the whole toolbar is skipped,
                // including all of its remembered slots.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector alignLeftIcon = r8_2.q();
                    String alignLeftLabel = b4.d_2.k0(R.string.office_fmt_align_left, composer);
                    // level encodes the current alignment: 1 or 5 selects left, 3 center, 2 or 6
                    // right, and 4 justify. For example, level 6 highlights only the right button,
                    // and any other value highlights none.
                    Boolean leftSelected = level == 5 || level == 1;
                    boolean changedLeft = composer.changed(onDone) | composer.changedInstance(editor);
                    // Remembered slots are positional. The four buttons and the dropdown must keep
                    // this order and always run together, or a wrong action is read back.
                    Object rememberedLeft = composer.rememberedValue();
                    Object emptyMarker = f1.m_2.a;
                    // The action is recreated only when onDone or editor changed, or when the slot
                    // still holds the f1.m_2.a marker. Otherwise the button keeps the same
                    // callback instance.
                    if (changedLeft || rememberedLeft == emptyMarker) {
                        // The last argument, 24 here and 25 to 27 below, is the only difference
                        // between the four alignment actions.
                        rememberedLeft = new EditorActionTask(onDone, editor, 24);
                        composer.updateRememberedValue(rememberedLeft);
                    }
                    kotlin.jvm.functions.Function0 leftAction = (kotlin.jvm.functions.Function0) rememberedLeft;
                    boolean enabled = flag;
                    // All four buttons share the same enabled flag, and none of them passes true
                    // in the fifth position.
                    ToolbarButtons.ToolbarButton(alignLeftIcon, alignLeftLabel, enabled, leftSelected, false, leftAction, composer, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector alignCenterIcon = o5_2.q();
                    String alignCenterLabel = b4.d_2.k0(R.string.office_fmt_align_center, composer);
                    Boolean centerSelected = level == 3;
                    boolean changedCenter = composer.changed(onDone) | composer.changedInstance(editor);
                    Object rememberedCenter = composer.rememberedValue();
                    if (changedCenter || rememberedCenter == emptyMarker) {
                        rememberedCenter = new EditorActionTask(onDone, editor, 25);
                        composer.updateRememberedValue(rememberedCenter);
                    }
                    ToolbarButtons.ToolbarButton(alignCenterIcon, alignCenterLabel, enabled, centerSelected, false, (kotlin.jvm.functions.Function0) rememberedCenter, composer, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector alignRightIcon = y8_2.o();
                    String alignRightLabel = b4.d_2.k0(R.string.office_fmt_align_right, composer);
                    Boolean rightSelected = level == 6 || level == 2;
                    boolean changedRight = composer.changed(onDone) | composer.changedInstance(editor);
                    Object rememberedRight = composer.rememberedValue();
                    if (changedRight || rememberedRight == emptyMarker) {
                        rememberedRight = new EditorActionTask(onDone, editor, 26);
                        composer.updateRememberedValue(rememberedRight);
                    }
                    ToolbarButtons.ToolbarButton(alignRightIcon, alignRightLabel, enabled, rightSelected, false, (kotlin.jvm.functions.Function0) rememberedRight, composer, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector justifyIcon = j7_2.B();
                    String justifyLabel = b4.d_2.k0(R.string.office_fmt_justify, composer);
                    Boolean justifySelected = level == 4 ? true : notSet;
                    boolean changedJustify = composer.changed(onDone) | composer.changedInstance(editor);
                    Object rememberedJustify = composer.rememberedValue();
                    if (changedJustify || rememberedJustify == emptyMarker) {
                        rememberedJustify = new EditorActionTask(onDone, editor, 27);
                        composer.updateRememberedValue(rememberedJustify);
                    }
                    ToolbarButtons.ToolbarButton(justifyIcon, justifyLabel, enabled, justifySelected, false, (kotlin.jvm.functions.Function0) rememberedJustify, composer, 0, 16);
                    // Line spacing icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector lineSpacing = aa_2.q_3;
                    // A null aa_2.q_3 means this is the first use. The path commands below run
                    // only then, and the finished vector is stored back at the end.
                    if (lineSpacing == null) {
                        i2.e_2 builder = new i2.e_2("Filled.FormatLineSpacing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                96);
                        int defaultTint = i2.h0_2.a;
                        c2.w0 solid = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                        path.E(6.0f, 7.0f);
                        path.A(2.5F);
                        path.C(5.0f, 3.5F);
                        path.C(1.5F, 7.0f);
                        path.C(4.0f, 7.0f);
                        path.Q(10.0F);
                        path.C(1.5F, 17.0f);
                        path.C(5.0f, 20.5F);
                        path.C(8.5F, 17.0f);
                        StringConcat.quadTo(path, 6.0f, 17.0f, 6.0f, 7.0f);
                        app.viewer4.ViewerUtils.appendMoveAndStep(path, 10.0f, 5.0f, 2.0F, 12.0f);
                        StringConcat.quadTo(path, 22.0f, 5.0f, 10.0f, 5.0f);
                        StringConcat.arcTo(path, 10.0f, 19.0f, 12.0f, -2.0F);
                        app.viewer4.ViewerUtils.appendArcStep(path, 10.0f, 17.0f, 2.0F);
                        StringConcat.arcTo(path, 10.0f, 13.0f, 12.0f, -2.0F);
                        app.viewer4.ViewerUtils.appendArcStep(path, 10.0f, 11.0f, 2.0F);
                        i2.e_2.a(builder, (ArrayList) path.i, 0, solid, 1.0f, 2, 1.0f);
                        lineSpacing = builder.b();
                        aa_2.q_3 = lineSpacing;
                    }
                    String lineSpacingLabel = b4.d_2.k0(R.string.ui_line_spacing, composer);
                    // There are four choices: localized single, the literal 1.15, the literal 1.5
                    // and localized double. They map to 1.0, 1.15, 1.5 and 2.0 in that order.
                    kotlin.Pair[] options = new kotlin.Pair[4];
                    String singleLabel = b4.d_2.k0(R.string.office_spacing_single, composer);
                    Double d = Double.valueOf(1.0d);
                    options[0] = new kotlin.Pair(singleLabel, d);
                    Double d1 = Double.valueOf(1.15d);
                    options[1] = new kotlin.Pair("1.15", d1);
                    Double d2 = Double.valueOf(1.5d);
                    options[2] = new kotlin.Pair("1.5", d2);
                    String doubleLabel = b4.d_2.k0(R.string.office_spacing_double, composer);
                    Double d3 = Double.valueOf(2.0d);
                    options[3] = new kotlin.Pair(doubleLabel, d3);
                    List spacingOptions = w7.u_2.d0(options);
                    boolean changedSpacing = composer.changed(onDone) | composer.changedInstance(editor);
                    Object rememberedSpacing = composer.rememberedValue();
                    if (changedSpacing || rememberedSpacing == emptyMarker) {
                        // The dropdown callback is a TargetActionHandler with code 11, remembered
                        // under the same onDone and editor rule as the buttons.
                        rememberedSpacing = new TargetActionHandler(onDone, editor, 11);
                        composer.updateRememberedValue(rememberedSpacing);
                    }
                    ToolbarButtons.OptionDropdown(lineSpacing, lineSpacingLabel, enabled, spacingOptions, null, null, (kotlin.jvm.functions.Function1) rememberedSpacing, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // flag, the modifier and the content lambda are forwarded, and level supplies the
                // changed bits.
                PreviewUtils.renderLoadingOverlay(flag, modifier, content, composer, f1.t_2.T(level | 1));
                return unit;
            }
            case 5: {
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // flag, the click callback and the content lambda go to showEditorRibbon, with
                // level as the changed bits.
                DocumentViewerKt.showEditorRibbon(flag, onClick, content, composer, f1.t_2.T(level | 1));
                return unit;
            }
            case 6: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = f1.t_2.T(1);
                // level is the first DimenRow argument here, while the changed value is fixed
                // through f1.t_2.T(1).
                DimenUtils.DimenRow(level, action, onClick, flag, composer, changed);
                return unit;
            }
            case 7: {
                PendingInsert pending = (PendingInsert) first;
                // Declared as a MutableState but only read, as the holder of the Resources used to
                // format the selection.
                androidx.compose.runtime.State resources = (androidx.compose.runtime.MutableState) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2 ? true : notSet, changed & 1)) {
                    // flag picks the rows or the columns plural. level is both the plural quantity
                    // and the first format argument, so level 3 selects the form for 3 and fills
                    // in 3 and the formatted selection.
                    Button.buttonText(b4.d_2.T(flag ? R.plurals.sheet_insert_rows_message
                            : R.plurals.sheet_insert_columns_message, level,
                            new Object[]{Integer.valueOf(level), DimenUtils.formatDimen(pending.selection, (Resources) resources.getValue())}, composer), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).k, composer, 0,
                            0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards the modifier, action and flag to v0.t0_2.e, with level as the changed
                // bits.
                v0.t0_2.e(modifier, action, flag, composer, f1.t_2.T(level | 1));
                return unit;
            }
            default: {
                // Every variant outside 0 to 8 lands here and casts first and second to r3.j_2 and
                // v0.i1_2.
                r3.j_2 selection = (r3.j_2) first;
                v0.i1_2 session = (v0.i1_2) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                v0.t0_2.g(flag, selection, session, composer, f1.t_2.T(level | 1));
                return unit;
            }
        }
    }
}
