/*
 * Builds the contents of one formatting toolbar group for a presentation editor, chosen by a fixed
 * index, inside a Compose composition. The instance holds an index, an enabled flag and a
 * FormatCallbacks bundle. When invoked with a Composer and change flags, it emits one group of
 * toolbar buttons. Index 0 gives nudge and resize, 1 gives fill, outline and autofit, 2 gives
 * delete shape, and any other value gives manage slides. The buttons forward user choices straight
 * to the matching FormatCallbacks members. Three icons are built lazily into static fields shared
 * by all instances and compositions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.ComposeRenderLambda;
import kotlin.Pair;
import kd.Unit;
import pptx.AutoFitMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a two-argument Compose content lambda: the first argument is cast to Composer and the
 * second to a Number carrying the change flags, so callers must pass them in that order.
 */
public final class ContextMenuItems implements Function2 {
    /**
     * Passed unchanged as the enabled argument of every button this group emits, in all four
     * branches.
     */
    public final boolean enabled;
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own groups, and every other value,
     * negatives included, falls through to the default branch.
     */
    public final int menuIndex;
    /**
     * Source of every action and choice handler the buttons call. In the fill and outline branch
     * its identity is also the key for the remembered no-color actions.
     */
    public final FormatCallbacks callbacks;

    public ContextMenuItems(boolean z, FormatCallbacks formatCallbacks, int i) {
        this.menuIndex = i;
        this.enabled = z;
        this.callbacks = formatCallbacks;
    }

    /**
     * Returns Unit on every path, whether the group is emitted or skipped. The only side effects
     * are the composition calls made on the passed Composer and the one-time writes of the icon
     * caches.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        FormatCallbacks callbacks = this.callbacks;
        int i = this.menuIndex;
        boolean z = this.enabled;
        // Never set to true, so the no-fill action below is always constructed with selector 0,
        // while the no-outline action uses 1.
        boolean z2 = false;
        // Each branch repeats the same skip check before emitting anything, so a recomposition
        // with unchanged inputs costs only the check itself.
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bits of the flag value report whether the caller's inputs may have
                // changed. When the composer agrees the group can be skipped, skipToGroupEnd keeps
                // the previously emitted buttons and nothing below runs.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The four direction labels are resolved here, in the outer composition, and
                    // captured by the ComposeRenderLambda passed to the menu button. The menu
                    // content therefore receives ready-made strings along with the callbacks.
                    String stringRes = b4.d_2.k0(R.string.office_fmt_up, composer);
                    String stringRes2 = b4.d_2.k0(R.string.office_fmt_down, composer);
                    String stringRes3 = b4.d_2.k0(R.string.office_fmt_left, composer);
                    String stringRes4 = b4.d_2.k0(R.string.office_fmt_right, composer);
                    // Icons are built on first use and cached.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = wh.a_2.k;
                    if (imageVector == null) {
                        // The result lands in the static wh.a_2.k. Only the composition that finds
                        // it null runs this path sequence, and every later invocation of any
                        // ContextMenuItems reuses the stored vector.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Filled.OpenWith", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                        pathBuilder.E(10.0f, 9.0f);
                        pathBuilder.A(4.0f);
                        pathBuilder.C(14.0f, 6.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.D(-5.0f, -5.0f);
                        pathBuilder.D(-5.0f, 5.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.Q(3.0f);
                        pathBuilder.p();
                        pathBuilder.E(9.0f, 10.0f);
                        pathBuilder.C(6.0f, 10.0f);
                        pathBuilder.C(6.0f, 7.0f);
                        pathBuilder.D(-5.0f, 5.0f);
                        pathBuilder.D(5.0f, 5.0f);
                        pathBuilder.Q(-3.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.Q(-4.0f);
                        pathBuilder.p();
                        pathBuilder.E(23.0f, 12.0f);
                        pathBuilder.D(-5.0f, -5.0f);
                        pathBuilder.Q(3.0f);
                        pathBuilder.A(-3.0f);
                        pathBuilder.Q(4.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.Q(3.0f);
                        pathBuilder.D(5.0f, -5.0f);
                        pathBuilder.p();
                        pathBuilder.E(14.0f, 15.0f);
                        ViewerUtils.appendCubicSteps(pathBuilder, -4.0f, 3.0f, 7.0f, 18.0f);
                        pathBuilder.D(5.0f, 5.0f);
                        pathBuilder.D(5.0f, -5.0f);
                        pathBuilder.A(-3.0f);
                        pathBuilder.Q(-3.0f);
                        pathBuilder.p();
                        // The accumulated path command list from the builder's field i is added to
                        // the image builder with the solid fill created above. b() is then called
                        // to produce the vector, so the path must be complete before this line.
                        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.b();
                        wh.a_2.k = imageVector;
                    }
                    // The menu button shows the icon and the nudge label. Its content is the
                    // ComposeRenderLambda built with selector 2, which carries the four labels and
                    // the callbacks.
                    ToolbarButtons.MenuButton(imageVector, b4.d_2.k0(R.string.office_fmt_nudge, composer), z, p1.l_2.d(457670459, new ComposeRenderLambda(stringRes, callbacks, stringRes2, stringRes3, stringRes4, 2), composer), composer, 3072);
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = pb.y8_2.l;
                    if (imageVector2 == null) {
                        // Same lazy pattern as the first icon, but cached in pb.y8_2.l. Part of
                        // its path is built through q.w_2 and ViewerUtils helpers that append
                        // steps to the same builder.
                        i2.e_2 imageVectorBuilder2 = new i2.e_2("Filled.PhotoSizeSelectLarge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = i2.h0_2.a;
                        c2.w0 solidColor2 = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 pathBuilder2 = q.w_2.f(21.0f, 15.0f, 2.0f, 2.0f, -2.0f);
                        pathBuilder2.Q(-2.0f);
                        pathBuilder2.p();
                        pathBuilder2.E(21.0f, 11.0f);
                        pathBuilder2.A(2.0f);
                        pathBuilder2.Q(2.0f);
                        pathBuilder2.A(-2.0f);
                        pathBuilder2.Q(-2.0f);
                        pathBuilder2.p();
                        q.w_2.t(pathBuilder2, 23.0f, 19.0f, -2.0f, 2.0f);
                        pathBuilder2.u(1.0f, 0.0f, 2.0f, -1.0f, 2.0f, -2.0f);
                        pathBuilder2.p();
                        pathBuilder2.E(13.0f, 3.0f);
                        pathBuilder2.A(2.0f);
                        pathBuilder2.Q(2.0f);
                        pathBuilder2.A(-2.0f);
                        pathBuilder2.C(13.0f, 3.0f);
                        pathBuilder2.p();
                        q.w_2.t(pathBuilder2, 21.0f, 7.0f, 2.0f, 2.0f);
                        pathBuilder2.A(-2.0f);
                        pathBuilder2.C(21.0f, 7.0f);
                        pathBuilder2.p();
                        ViewerUtils.appendMoveAndStep(pathBuilder2, 21.0f, 3.0f, 2.0f, 2.0f);
                        pathBuilder2.u(0.0f, -1.0f, -1.0f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.p();
                        pathBuilder2.E(1.0f, 7.0f);
                        pathBuilder2.A(2.0f);
                        pathBuilder2.Q(2.0f);
                        q.w_2.r(pathBuilder2, 1.0f, 9.0f, 1.0f, 7.0f);
                        q.w_2.t(pathBuilder2, 17.0f, 3.0f, 2.0f, 2.0f);
                        pathBuilder2.A(-2.0f);
                        pathBuilder2.C(17.0f, 3.0f);
                        pathBuilder2.p();
                        q.w_2.t(pathBuilder2, 17.0f, 19.0f, 2.0f, 2.0f);
                        pathBuilder2.A(-2.0f);
                        pathBuilder2.Q(-2.0f);
                        pathBuilder2.p();
                        pathBuilder2.E(3.0f, 3.0f);
                        pathBuilder2.t(2.0f, 3.0f, 1.0f, 4.0f, 1.0f, 5.0f);
                        pathBuilder2.A(2.0f);
                        pathBuilder2.C(3.0f, 3.0f);
                        pathBuilder2.p();
                        q.w_2.t(pathBuilder2, 9.0f, 3.0f, 2.0f, 2.0f);
                        q.w_2.r(pathBuilder2, 9.0f, 5.0f, 9.0f, 3.0f);
                        q.w_2.t(pathBuilder2, 5.0f, 3.0f, 2.0f, 2.0f);
                        q.w_2.r(pathBuilder2, 5.0f, 5.0f, 5.0f, 3.0f);
                        pathBuilder2.E(1.0f, 11.0f);
                        pathBuilder2.Q(8.0f);
                        pathBuilder2.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.A(12.0f);
                        q.w_2.r(pathBuilder2, 15.0f, 11.0f, 1.0f, 11.0f);
                        pathBuilder2.E(3.0f, 19.0f);
                        pathBuilder2.D(2.5f, -3.21f);
                        pathBuilder2.D(1.79f, 2.15f);
                        pathBuilder2.D(2.5f, -3.22f);
                        q.w_2.r(pathBuilder2, 13.0f, 19.0f, 3.0f, 19.0f);
                        i2.e_2.a(imageVectorBuilder2, (ArrayList) pathBuilder2.i, 0, solidColor2, 1.0f, 2, 1.0f);
                        imageVector2 = imageVectorBuilder2.b();
                        pb.y8_2.l = imageVector2;
                    }
                    // The resize choices come from the shared EnumLabelResolver.options list, and
                    // the selected entry is delivered to callbacks.onResize. The remaining null
                    // and integer arguments are passed through as given.
                    ToolbarButtons.OptionsButton(b4.d_2.k0(R.string.office_fmt_resize, composer), z, EnumLabelResolver.options, null, imageVector2, callbacks.onResize, composer, 0, 8);
                    break;
                }
            // Fill and outline color pickers followed by the autofit mode selector.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector fillIcon = pb.fb_2.G();
                    String stringRes5 = b4.d_2.k0(R.string.office_fmt_fill, composer2);
                    // colorOptions is called separately for the fill and outline buttons, so each
                    // button receives its own list from that call.
                    List colorOptions = DocumentOps.colorOptions(composer2);
                    String stringRes6 = b4.d_2.k0(R.string.xlsx_fmt_no_fill, composer2);
                    // The no-fill action is remembered in the composition slot. It is rebuilt only
                    // when the callbacks instance changes or when the slot still holds the marker
                    // f1.m_2.a, so the button gets a stable lambda across recompositions.
                    boolean changed = composer2.changed(callbacks);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == f1.m_2.a) {
                        Function0 noFillAction = new NoColorAction(callbacks, z2 ? 1 : 0);
                        composer2.updateRememberedValue(noFillAction);
                        remembered = noFillAction;
                    }
                    Function1 oneArgFunction = callbacks.onFillColor;
                    // A palette color goes to callbacks.onFillColor. The separate no-fill entry,
                    // labelled with the xlsx no-fill string, runs the remembered action instead.
                    ToolbarButtons.ColorButton(fillIcon, stringRes5, z, colorOptions, stringRes6, (Function0) remembered, oneArgFunction, composer2, 0);
                    androidx.compose.ui.graphics.vector.ImageVector borderColorIcon = rg.b_2.q();
                    String stringRes7 = b4.d_2.k0(R.string.office_fmt_outline, composer2);
                    List colorOptions2 = DocumentOps.colorOptions(composer2);
                    String stringRes8 = b4.d_2.k0(R.string.office_fmt_shade_none, composer2);
                    // The same remember pattern is repeated for the outline. Because it takes its
                    // own slot after the fill one, the order of these two blocks must stay fixed.
                    boolean changed2 = composer2.changed(callbacks);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == f1.m_2.a) {
                        // Selector 1 distinguishes this action from the fill one built with 0,
                        // even though both wrap the same callbacks.
                        Function0 noOutlineAction = new NoColorAction(callbacks, 1);
                        composer2.updateRememberedValue(noOutlineAction);
                        remembered2 = noOutlineAction;
                    }
                    ToolbarButtons.ColorButton(borderColorIcon, stringRes7, z, colorOptions2, stringRes8, (Function0) remembered2, callbacks.onOutlineColor, composer2, 0);
                    // The three label and mode pairs map "do not autofit" to None, "shrink text"
                    // to Shrink and "resize shape" to Resize. The chosen AutoFitMode goes to
                    // callbacks.onAutoFit, and the list order is the order the options appear in.
                    ToolbarButtons.OptionsButton(b4.d_2.k0(R.string.office_fmt_autofit, composer2), z, w7.u_2.d0(new Pair[]{new Pair(b4.d_2.k0(R.string.office_fmt_do_not_autofit, composer2), AutoFitMode.None), new Pair(b4.d_2.k0(R.string.office_fmt_shrink_text_to_fit, composer2), AutoFitMode.Shrink), new Pair(b4.d_2.k0(R.string.office_fmt_resize_shape_to_text, composer2), AutoFitMode.Resize)}), null, null, callbacks.onAutoFit, composer2, 0, 24);
                    break;
                }
            // A single destructive action, using the shared icon from pb.jb_2.p().
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = pb.jb_2.p();
                    // Tapping calls callbacks.onDeleteShape. The false argument and trailing
                    // integers are passed as given.
                    ToolbarButtons.ActionButton(deleteIcon, b4.d_2.k0(R.string.office_fmt_delete_shape_text_box, composer3), z, false, callbacks.onDeleteShape, composer3, 0, 8);
                    break;
                }
            // Reached for menuIndex 3 and for every other value outside 0 to 2.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector3 = wh.a_2.m;
                    if (imageVector3 == null) {
                        // Built only while wh.a_2.m is null, then cached there like the nudge icon
                        // in the same class.
                        i2.e_2 imageVectorBuilder3 = new i2.e_2("Filled.ViewCarousel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = i2.h0_2.a;
                        c2.w0 solidColor3 = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 pathBuilder3 = new androidx.lifecycle.b_2(9);
                        pathBuilder3.E(2.0f, 7.0f);
                        pathBuilder3.A(4.0f);
                        pathBuilder3.Q(10.0f);
                        pathBuilder3.z(2.0f);
                        pathBuilder3.P(7.0f);
                        pathBuilder3.p();
                        pathBuilder3.E(7.0f, 19.0f);
                        pathBuilder3.A(10.0f);
                        pathBuilder3.P(5.0f);
                        pathBuilder3.z(7.0f);
                        pathBuilder3.P(19.0f);
                        pathBuilder3.p();
                        q.w_2.t(pathBuilder3, 18.0f, 7.0f, 4.0f, 10.0f);
                        pathBuilder3.A(-4.0f);
                        pathBuilder3.P(7.0f);
                        pathBuilder3.p();
                        i2.e_2.a(imageVectorBuilder3, (ArrayList) pathBuilder3.i, 0, solidColor3, 1.0f, 2, 1.0f);
                        imageVector3 = imageVectorBuilder3.b();
                        wh.a_2.m = imageVector3;
                    }
                    // Tapping calls callbacks.onManageSlides with the manage slides label.
                    ToolbarButtons.ActionButton(imageVector3, b4.d_2.k0(R.string.pptx_slides_manage_slides, composer4), z, false, callbacks.onManageSlides, composer4, 0, 8);
                    break;
                }
        }
        // The same Unit instance is returned whether the group was emitted or skipped.
        return unit;
    }
}
