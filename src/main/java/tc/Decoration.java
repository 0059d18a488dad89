/*
 * Emits the content of a button row, or for id 28 of a Modifier-receiving slot, as one
 * three-argument Kotlin function whose branch is fixed by the integer given to the constructor.
 * Each call of invoke casts its arguments and asks the composer through shouldExecute whether the
 * body must run; if not, it calls skipToGroupEnd. Otherwise most branches emit one text label
 * through AlertDialog2.b or Button.a, id 4 also emits an icon, and id 28 emits nothing. The icon's
 * ImageVector is built on first use and kept in the static OutlinedIconsKt.textFormat field, which
 * every instance shares. Every branch returns the value from kd.o_2.a.
 */
package tc;

import kotlin.jvm.functions.Function3;
import app.icons.OutlinedIconsKt;
import app.opener.StringHelper;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;
import graphics.Color3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import paths.FileNames;
import vector.IconDefaults;
import vector.ImageVectorBuilder;

import java.util.ArrayList;

// Content lambdas for dialog and toolbar buttons; classId selects which content is drawn.
public final class Decoration implements Function3 {
    /**
     * Read on every call of invoke, so an instance always draws the same branch; ids 0 to 28 have
     * their own case, and any other value, negative ones included, reaches the default case.
     */
    public final int classId;

    /**
     * No range check here: an out-of-range id is accepted and only shows later as the default
     * cancel label.
     */
    public Decoration(int classId) {
        this.classId = classId;
    }

    /**
     * Callers must pass a androidx.compose.foundation.layout.RowScope as receiver (a Modifier2 when classId is 28), an androidx.compose.runtime.Composer as
     * p1 and a Number as p2. A wrong type throws ClassCastException, and a null p2 throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        // Every branch, including the skipped paths, returns this one shared value, so the result
        // signals only that the call completed.
        kotlin.Unit unit = kd.o_2.a;
        // Adding an id means adding a case; without one, the new id silently draws the default
        // cancel button instead of failing.
        switch (this.classId) {
            // Ids 0, 1 and 10 to 14 emit their label with AlertDialog2.b; the other labelled ids
            // use Button.a. Button.a's call has 0 rather than null in the fourth slot, null rather
            // than 0 in the fifth, and 131070 rather than 262142 last, so moving a label between
            // the two means rewriting the whole argument list.
            case 0: {
                // The receiver is cast first, so a wrong receiver type fails before the composer
                // or the flags are read.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Only bits 0 and 4 of these flags, the 1 and 16 in the mask 17, are tested below.
                int i = ((Number) p2).intValue();
                // Runs before the skip check, so it happens on skipped passes as well as on
                // drawing ones.
                ae.l_2.g(TextButton, "$this$TextButton");
                // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear. With i = 16
                // the mask gives 16, so false is passed with i & 1 = 0 and the composer may skip.
                // With i = 17 it gives 17 and with i = 0 it gives 0, both passing true, which asks
                // for the body to run.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The step-back label; id 1 is the same call with the step-forward resource,
                    // so a change to one is not picked up by the other.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.video_edit_step_back, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Compose needs this call when the body is not run, so the composer moves past
                    // the group and keeps what it emitted last time; leaving it out would misalign
                    // the groups that follow.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Reached when the constructor got 1; like id 0 it casts the receiver to RowScope, so
            // this lambda must be given to a row-scoped slot.
            case 1: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                // Same test as id 0: with i = 48, 48 & 17 = 16, so false is passed and the body
                // may be skipped; with i = 49, 49 & 17 = 17, so true is passed and the body runs.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.video_edit_step_forward, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The first Button.a branch, with the done label; ids 3, 5 to 9, 15 to 27 and
                    // the default case follow the same call shape with other resources.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_done, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Reset is drawn only by this id; no other branch uses common_reset.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_reset, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                // The receiver is checked the same way as in the plain label branches, but this
                // branch alone also reads the theme and a static icon field.
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                // Icon, label lookup and label are emitted in this order, so inside the row the
                // icon precedes the text.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The Outlined.TextFormat icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = OutlinedIconsKt.textFormat;
                    // Null until some call reaches the build below; after that, every id 4
                    // instance, and any other reader of OutlinedIconsKt.textFormat, gets the same
                    // ImageVector without rebuilding.
                    if (imageVector == null) {
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.TextFormat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = IconDefaults.a;
                        // The color object made from Color3.b is created once per build and handed
                        // over together with the path further down.
                        c2.w0 solidColor = new c2.w0(Color3.b);
                        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                        pathBuilder.E(5.0F, 17.0F);
                        pathBuilder.Q(2.0F);
                        pathBuilder.A(14.0F);
                        pathBuilder.Q(-2.0F);
                        PathCurves.appendCloseCurve(pathBuilder, 5.0F, 17.0F, 9.5F, 12.8F);
                        FileNames.h(pathBuilder, 5.0F, 0.9F, 2.2F, 2.1F);
                        pathBuilder.C(12.75F, 4.0F);
                        FileNames.g(pathBuilder, -1.5F, 6.5F, 15.0F, 2.1F);
                        pathBuilder.D(0.9F, -2.2F);
                        pathBuilder.p();
                        pathBuilder.E(12.0F, 5.98F);
                        pathBuilder.C(13.87F, 11.0F);
                        pathBuilder.A(-3.74F);
                        pathBuilder.C(12.0F, 5.98F);
                        pathBuilder.p();
                        ImageVectorBuilder.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
                        imageVector = imageVectorBuilder.b();
                        // Written only after imageVectorBuilder.b() has returned, so this field
                        // never holds a partly built icon, and later calls go straight to drawing.
                        OutlinedIconsKt.textFormat = imageVector;
                    }
                    // The same base modifier feeds both the icon's modifier and the label lookup
                    // below.
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    Icon2.b(imageVector, null, y.n2_2.o(modifier, 18), 0, composer, 432, 8);
                    // StringHelper.o is given the base modifier, 6, the label resource and the
                    // composer twice; the string it returns is the label drawn below.
                    String text = StringHelper.o(modifier, 6, composer, R.string.pdf_appearance, composer);
                    // Read from the composition on each pass that is not skipped, so a theme
                    // change reaches the label the next time this branch runs; the cast expects
                    // LocalTheme.a to supply ThemeColors.
                    ThemeColors themeColors = (ThemeColors) composer.consume(LocalTheme.a);
                    // Unlike the other Button.a calls, this one passes themeColors.m in the slot
                    // the others leave null, and ends with 65534 instead of 131070.
                    Button.a(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, themeColors.m, composer, 0, 0, 65534);
                } else {
                    // When skipped, neither the icon cache nor the theme is read, so an empty
                    // cache stays null until a pass actually runs the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Ids 5 and 6 draw the two chm labels, read book and files, with identical
                    // calls apart from the resource.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.chm_read_book, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.chm_files, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Identical to id 9: both draw common_close through Button.a as separate
                    // branches, so editing one leaves the other as it was.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_close, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Only this id draws the chart-edit title.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_chart_edit_title, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Twin of id 7; check that branch too before changing the close label.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_close, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The apply label through AlertDialog2.b; ids 15, 18 and 19 show the same
                    // resource through Button.a instead.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Ids 11 and 13 draw the depth convert and create labels through
                    // AlertDialog2.b.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_depth_convert, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Same call as id 14: the cancel label through AlertDialog2.b.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The create counterpart of id 11, differing only in the resource.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_depth_create, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 14: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Same cancel call through AlertDialog2.b as id 12, while ids 16, 20, 22 and
                    // 24 show cancel through Button.a.
                    AlertDialog2.b(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 15: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Ids 15, 18 and 19 are identical Button.a apply branches.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 16: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Ids 16, 20, 22, 24 and the default case are identical Button.a cancel
                    // branches, so any unmatched id looks exactly like these.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 17: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Deselect for the grid viewer; this is the only branch with this label.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.viewer_grid_deselect, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 18: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Same as ids 15 and 19; the three are kept as separate cases, so each can be
                    // changed alone.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 19: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // One of five identical cancel branches; the others are 16, 22, 24 and the
                    // default case.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 21: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The only branch with the clear-rules-on-selection label.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_dlg_clear_rules_on_selection, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 22: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 23: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The insert label appears only here.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_insert, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 24: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 25: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Ids 25, 26 and 27 draw the open-link, copy-link and copy-note labels for a
                    // cell, one resource each.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_cell_open_link, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 26: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Copy-link label; it sits between the open-link and copy-note ids.
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_cell_copy_link, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 27: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.xlsx_cell_copy_note, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 28: {
                // This is the only case whose receiver is a Modifier2 instead of a androidx.compose.foundation.layout.RowScope,
                // and the only one that draws nothing.
                androidx.compose.ui.Modifier ModalBottomSheet = (androidx.compose.ui.Modifier) receiver;
                // Composer and flags are read exactly as in the row branches, so the same skip
                // rules apply even though nothing is drawn.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                // The receiver goes with the label "it" here, unlike the "$this$TextButton" of
                // every other branch.
                ae.l_2.g(ModalBottomSheet, "it");
                // Only the skip path calls anything: when shouldExecute returns true, the branch
                // emits nothing and just returns.
                if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Needed even though the branch draws nothing, so the composer's group
                    // handling matches the drawing branches.
                    composer.skipToGroupEnd();
                }
                // Returns the shared value whether or not the composer skipped.
                return unit;
            }

            // Reached by any classId outside 0 to 28, for example 29 or -1; it draws the cancel
            // label exactly as id 16 does.
            default: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                ae.l_2.g(TextButton, "$this$TextButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Button.a(app.viewer.ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
