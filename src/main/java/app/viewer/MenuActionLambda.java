/*
 * Implements Function2 as a table of Compose content blocks chosen by the index fixed at
 * construction: 29 numbered cases plus a default. invoke switches on index, and each branch first
 * passes bits of the $changed argument to app.systembars.W, then either emits its content into the
 * Composer or calls app.systembars.Z. Branches show string resources read through ne.b_2.d0 as
 * text or headings, pair icons with those strings, or build a boxed icon node by node. Every path
 * returns ud.o_2.a, and index is the only state, so repeated calls with the same composer
 * arguments take the same branch.
 */
package app.viewer;

import app.fileicon.FilePlaceholder;
import app.review.PaywallKt;
import com.cynevex.universalfileopener.R;

/**
 * Composable content lambdas for menu entries and small controls, selected by index.
 */
public final class MenuActionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch taken by invoke and never changes. Values 0 to 28 pick a numbered case;
     * any other value, including negatives and numbers above 28, falls to the default text.
     */
    public final int index;

    public MenuActionLambda(int index) {
        this.index = index;
    }

    /**
     * The Unit-like value ud.o_2.a is the only result; everything useful happens as calls on the
     * composer passed as p1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to androidx.compose.runtime.Composer and unboxes p2 as an Integer. Other argument types
        // throw ClassCastException, and a null p2 throws NullPointerException on unboxing.
        switch (index) {
            // Case 0 passes an icon from o7.s_2.t() and a string resource to jb.b_2.a, with field
            // v of the object consumed from the b1.c2_2.a local as the fourth argument.
            case 0:
                androidx.compose.runtime.Composer c;
                int $changed;
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                // The second argument to W is false only when the low two bits of $changed equal
                // 2. For $changed = 2 it is false; for 0, 1 or 3 it is true. The first argument is
                // bit 0 alone. When W returns false the branch calls only Z and emits none of its
                // content. Every case below repeats this same gate.
                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    jb.b_2.a(
                            o7.s_2.t(),
                            oc.c3_2.c(oc.v0_2.L, new Object[]{}, c),
                            null,
                            ((b1.a2_2) c.consume(b1.c2_2.a)).v,
                            c, 0, 4);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 1, 3, 5, 7 and 9 differ only in the string resource passed to
            // PaywallKt.Heading. Cases 7 and 9 pass the same resource, so they render the same
            // heading.
            case 1:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.media_dialog_video_to_gif, c),
                            null, c, 0, 2);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 2, 4, 6 and 20 hold only the gate. Invoking them adds no content of their own,
            // whichever way W answers.
            case 2:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (!app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 3:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.media_dialog_speed_copy, c),
                            null, c, 0, 2);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 4:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (!app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 5:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.media_dialog_rotate_video, c),
                            null, c, 0, 2);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 6:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (!app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 7:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.media_dialog_edit_tags, c),
                            null, c, 0, 2);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Case 8 is the only text case that passes a non-null value in the slot just before c,
            // namely field k of the object consumed from b1.pc_2.a. Its final constant, 65534,
            // also differs from the 131070 used by the other text cases.
            case 8:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_tools_reading_tags, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((b1.oc_2) c.consume(b1.pc_2.a)).k,
                            c, 0, 0, 65534);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 9:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.media_dialog_edit_tags, c),
                            null, c, 0, 2);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 10 to 16, case 19 and the default make the same zc.x_2.b call with identical
            // fixed arguments. Only the string resource changes, so a new text entry of this kind
            // only needs a new resource id.
            case 10:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_tools_year, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 11:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_tools_track, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 12:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.video_edit_start_handle, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 13:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.video_edit_end_handle, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 14:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_a_b_repeat_set_start_here, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 15:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_off, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 16:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.media_add_subtitle_file, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 17 and 18 pair an icon with a chapter string through b1.r3_2.b. They pass a
            // null third argument, 0L and a trailing 12, unlike cases 21 to 23, which supply a
            // modifier.
            case 17:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    b1.r3_2.b(r4.e0_2.y(),
                            ne.b_2.d0(R.string.epub_previous_chapter, c),
                            null, 0L, c, 0, 12);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 18:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    b1.r3_2.b(r4.d0_2.v(),
                            ne.b_2.d0(R.string.epub_next_chapter, c),
                            null, 0L, c, 0, 12);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 19:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.web_contents, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 20:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (!app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 21 to 23 share the modifier y.q2_2.o(v1.o_2.g, 18) and the constants 0x180 and
            // 8. Only the icon source and the string resource differ among them.
            case 21:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    b1.r3_2.b(
                            ra.d_2.u(),
                            ne.b_2.d0(R.string.viewer_grid_zoom_out, c),
                            y.q2_2.o(v1.o_2.g, 18),
                            0L, c, 0x180, 8);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 22:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    b1.r3_2.b(o7.s_2.o(),
                            ne.b_2.d0(R.string.viewer_grid_zoom_in, c),
                            y.q2_2.o(v1.o_2.g, 18), 0L, c, 0x180, 8);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 23:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    b1.r3_2.b(rb.f_2.t(),
                            ne.b_2.d0(R.string.viewer_grid_reset_zoom, c),
                            y.q2_2.o(v1.o_2.g, 18), 0L, c, 0x180, 8);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Cases 24 and 25 open a composer node by hand instead of calling a layout function.
            // The icon call is emitted between startReusableNode and endNode, so it becomes that
            // node's child.
            case 24:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    // Translucent round backdrop holding a centred icon
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    androidx.compose.ui.Modifier backdrop = q.o_2.e(y.q2_2.o(baseModifier, 24), c2.e0_2.d(0xCC000000L), g0.e_2.a);

                    // This is the same y.r_2.d(v1.b_2.k, false) call that ResizableBoxContent uses
                    // for its inner box.
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);

                    int compositeKeyHash = Long.hashCode(app.systembars.T);

                    androidx.compose.runtime.CompositionLocalMap currentLocals = c.getCurrentCompositionLocalMap();

                    // The modifier is materialized against c before the node is opened and is
                    // handed to the node last, after the other values.
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(c, backdrop);

                    // Calling getClass() only forces a read of v2.i_2.d. It throws
                    // NullPointerException if that field is null and otherwise has no effect.
                    v2.i_2.d.getClass();

                    v2.g_2 nodeFactory = v2.h_2.b;

                    // Each j0 call in this file is matched by one c.endNode() after the child icon;
                    // add or remove them only as a pair.
                    c.startReusableNode();

                    // When app.systembars.S is true a new node is built from nodeFactory;
                    // otherwise useNode takes the node already at this position.
                    if (app.systembars.S) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }

                    // These five calls pass measurePolicy, currentLocals, compositeKeyHash, the
                    // v2.h_2.h slot and materialized to the open node, in that order, each paired
                    // with its own v2.h_2 slot.
                    f1.r_2.R(c, measurePolicy, v2.h_2.f);
                    f1.r_2.R(c, currentLocals, v2.h_2.e);
                    f1.r_2.R(c, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(c, v2.h_2.h);
                    f1.r_2.R(c, materialized, v2.h_2.d);

                    androidx.compose.ui.graphics.vector.ImageVector resizeIcon = r4.d0_2.j();

                    String resizeDescription = ne.b_2.d0(R.string.a11y_resize_image, c);

                    long accentTint = c2.v_2.d;

                    // The icon gets y.q2_2.o(baseModifier, 15), where the backdrop used 24 from
                    // the same baseModifier, and its tint comes from c2.v_2.d.
                    b1.r3_2.b(
                            resizeIcon,
                            resizeDescription,
                            y.q2_2.o(baseModifier, 15),
                            accentTint,
                            c, 0xD80, 0);

                    c.endNode();
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Case 25 repeats the node sequence of case 24 step for step. Only the icon, taken
            // from rb.f_2.j(), and its remove-image description differ, so a change to one case
            // usually needs the same change in the other.
            case 25:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    // Translucent round backdrop holding a centred icon
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    androidx.compose.ui.Modifier backdrop = q.o_2.e(y.q2_2.o(baseModifier, 24), c2.e0_2.d(0xCC000000L), g0.e_2.a);

                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);

                    int compositeKeyHash = Long.hashCode(app.systembars.T);

                    androidx.compose.runtime.CompositionLocalMap currentLocals = c.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = o7.s_2.B(c, backdrop);

                    v2.i_2.d.getClass();

                    v2.g_2 nodeFactory = v2.h_2.b;

                    c.startReusableNode();

                    if (app.systembars.S) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }

                    f1.r_2.R(c, measurePolicy, v2.h_2.f);
                    f1.r_2.R(c, currentLocals, v2.h_2.e);
                    f1.r_2.R(c, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(c, v2.h_2.h);
                    f1.r_2.R(c, materialized, v2.h_2.d);

                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = rb.f_2.j();

                    String removeDescription = ne.b_2.d0(R.string.a11y_remove_image, c);

                    long accentTint = c2.v_2.d;

                    b1.r3_2.b(
                            deleteIcon,
                            removeDescription,
                            y.q2_2.o(baseModifier, 15),
                            accentTint,
                            c, 0xD80, 0);

                    c.endNode();
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 26:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    // Case 26 hands all of its content to EventSectionKt.EventSection, passing
                    // null as the first argument and the constants 0 and 1.
                    EventSectionKt.EventSection(null, c, 0, 1);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 27:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    androidx.compose.ui.graphics.vector.ImageVector checkIcon = qf.c_2.r();
                    // The tint is field a of the object consumed from b1.c2_2.a, the same local
                    // whose field v case 0 reads.
                    long tint = ((b1.a2_2) c.consume(b1.c2_2.a)).a;
                    jb.b_2.a(
                            checkIcon,
                            null,
                            y.q2_2.o(v1.o_2.g, 18),
                            tint,
                            c, 0x1B0, 0);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            case 28:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    // Both the icon and its colour are read from FilePlaceholder's static members
                    // on every invocation, with modifier size argument 14 and the constant 0xDB0.
                    jb.b_2.a(
                            FilePlaceholder.getPlaceholder(),
                            null,
                            y.q2_2.o(v1.o_2.g, 14),
                            FilePlaceholder.placeholderColor,
                            c, 0xDB0, 0);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
            // Reached for any index outside 0 to 28, so an unexpected index still renders the
            // replace-with text instead of throwing.
            default:
                c = (androidx.compose.runtime.Composer) p1;
                $changed = ((Integer) p2).intValue();

                if (app.systembars.W($changed & 1, ($changed & 3) != 2)) {
                    zc.x_2.b(
                            ne.b_2.d0(R.string.common_replace_with, c),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c, 0, 0, 131070);
                } else {
                    app.systembars.Z();
                }
                return ud.o_2.a;
        }
    }
}
