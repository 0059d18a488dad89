/*
 * Composes the contents of one ribbon group of the document editor, chosen by the variant field: 0
 * builds insert, delete and merge dropdowns for table rows and columns, 1 builds the cell
 * alignment, fill and border menus, 2 hands off to RibbonUi.tableTabGroups, 3 builds the
 * orientation, paper and margin menus when the document has page setup, and any other value builds
 * list and indent buttons. The instance is a two-argument Kotlin function that Compose calls with
 * a Composer and a changed-flags int. Each menu reads the shared DocumentEditor for its enabled
 * and selected state. Choices go through handler objects that wrap onChange and that same editor,
 * and those handlers are cached in the composition.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.docx.Alignment;
import app.docx.DocumentEditor;
import app.docx.TargetActionHandler;
import app.docx.TextLayoutInfo;
import docx.LineBorder;
import docx.ListKind;
import docx.MarginPreset;
import format.NoBorder;
import docx.PageMarginSide;
import docx.PageSize;
import app.opener.ComposeLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Contents of the editor's ribbon groups; {@code variant} selects the group that is composed. */
public final class FormatRibbonContent implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 each pick their own group, and every other value
     * falls to the list and indent branch. It is fixed at construction, so one instance always
     * composes the same group.
     */
    public final int variant;

    /**
     * Editor queried on every composition for read-only state, cell and paragraph selection and
     * page setup. Each action handler also captures it, so every menu acts on this same editor.
     */
    public final DocumentEditor state;

    /**
     * Callback captured by every action handler. The handlers are rebuilt whenever Compose reports
     * this reference as changed, so passing a new lambda on each recomposition recreates all of
     * them.
     */
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Always selects variant 2, the table tab groups, whatever int is passed.
     */
    public FormatRibbonContent(DocumentEditor state, kotlin.jvm.functions.Function1 onChange, int unused) {
        this.variant = 2;
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * Takes the group from variant. Only 0 to 3 have their own branches, and any other value
     * composes the list and indent buttons.
     */
    public FormatRibbonContent(DocumentEditor state, kotlin.jvm.functions.Function1 onChange, int variant, byte marker) {
        this.variant = variant;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the Composer and obj2 to the changed-flags int, and returns
        // kd.o_2.a.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Compose skipping applies here. When the low two bits of changed equal 2 and
                // shouldExecute declines, nothing is emitted, and skipToGroupEnd keeps the slot
                // table aligned. For example, changed = 2 makes (2 & 3) != 2 false, so the group
                // may be skipped, while changed = 0 or 1 forces the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The eight labels are resolved here and captured by the three menu lambdas
                    // below. Each lambda receives only the labels for its own entries.
                    String k0 = b4.d_2.k0(R.string.office_fmt_add_row_below, composer);
                    String k02 = b4.d_2.k0(R.string.office_fmt_add_column_left, composer);
                    String k03 = b4.d_2.k0(R.string.office_fmt_add_column_right, composer);
                    String k04 = b4.d_2.k0(R.string.office_fmt_delete_row, composer);
                    String k05 = b4.d_2.k0(R.string.office_fmt_delete_column, composer);
                    String k06 = b4.d_2.k0(R.string.office_fmt_merge_with_cell_right, composer);
                    String k07 = b4.d_2.k0(R.string.office_fmt_merge_with_cell_below, composer);
                    String k08 = b4.d_2.k0(R.string.office_fmt_split_merged_cell, composer);
                    // Each dropdown is enabled only when the editor is not read-only. Its content
                    // lambda captures labels, onChange and state. The trailing int tells
                    // RibbonActionMenuLambda which menu it builds: 0 for insert and 1 for merge,
                    // while ComposeLambda with 2 serves delete.
                    ToolbarButtons.dropdownButton(pb.r8_2.l(), b4.d_2.k0(R.string.ui_insert, composer), !this.state.isReadOnly(), p1.l_2.d(1924929672, new RibbonActionMenuLambda(k0, this.onChange, this.state, k02, k03, 0), composer), composer, 3072);
                    ToolbarButtons.dropdownButton(pb.jb_2.p(), b4.d_2.k0(R.string.ui_delete, composer), !this.state.isReadOnly(), p1.l_2.d(1240070577, new ComposeLambda(k04, this.onChange, this.state, k05, 2), composer), composer, 3072);
                    ToolbarButtons.dropdownButton(wh.a_2.C(), b4.d_2.k0(R.string.xlsx_ribbon_merge, composer), !this.state.isReadOnly(), p1.l_2.d(-1872663984, new RibbonActionMenuLambda(k06, this.onChange, this.state, k07, k08, 1), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Cell controls are enabled only when the editor is editable and a cell is
                    // selected. This one flag gates the alignment, fill and border menus alike.
                    boolean z = (this.state.isReadOnly() || this.state.selectedCell() == null || this.state.isReadOnly()) ? false : true;
                    String k09 = b4.d_2.k0(R.string.ui_cell_align, composer2);
                    // Three options, each a label paired with the Alignment value placed in the
                    // list. The middle label maps to Alignment.Center.
                    kotlin.Pair[] pair2Arr = new kotlin.Pair[3];
                    String k010 = b4.d_2.k0(R.string.office_fmt_top, composer2);
                    pair2Arr[0] = new kotlin.Pair(k010, Alignment.Top);
                    String k011 = b4.d_2.k0(R.string.office_fmt_middle, composer2);
                    pair2Arr[1] = new kotlin.Pair(k011, Alignment.Center);
                    String k012 = b4.d_2.k0(R.string.office_fmt_bottom, composer2);
                    pair2Arr[2] = new kotlin.Pair(k012, Alignment.Bottom);
                    List listD0 = w7.u_2.d0(pair2Arr);
                    kotlin.jvm.functions.Function1 oneArgFunction = this.onChange;
                    // This cache pattern repeats for every handler. The handler is rebuilt when
                    // onChange or state changed, or when the remembered slot still holds f1.m_2.a,
                    // and otherwise the cached instance is reused. The non-short-circuit | makes
                    // both changed checks run, since each records its argument in the composition;
                    // with || the second check would be skipped whenever the first is true.
                    boolean zJ = composer2.changed(oneArgFunction) | composer2.changedInstance(this.state);
                    Object objT = composer2.rememberedValue();
                    if (zJ || objT == f1.m_2.a) {
                        // Selector 2 of TargetActionHandler serves the alignment menu. Selectors
                        // 3, 4, 14, 15 and 16 below serve fill colour, borders, orientation, paper
                        // and margins.
                        objT = new TargetActionHandler(oneArgFunction, this.state, 2);
                        composer2.updateRememberedValue(objT);
                    }
                    ToolbarButtons.choiceMenu(k09, z, listD0, null, null, (kotlin.jvm.functions.Function1) objT, composer2, 0, 24);
                    androidx.compose.ui.graphics.vector.ImageVector fillIcon = pb.r8_2.r();
                    String k013 = b4.d_2.k0(R.string.ui_cell_fill, composer2);
                    // Seven swatches, each a localized colour name paired with the hex string
                    // stored beside it in the list.
                    kotlin.Pair[] pair2Arr2 = new kotlin.Pair[7];
                    kotlin.Pair pair2 = new kotlin.Pair(b4.d_2.k0(R.string.color_light_gray, composer2), "EDEDED");
                    kotlin.Pair pair22 = new kotlin.Pair(b4.d_2.k0(R.string.color_gray, composer2), "C0C0C0");
                    kotlin.Pair pair23 = new kotlin.Pair(b4.d_2.k0(R.string.color_yellow, composer2), "FFF2CC");
                    kotlin.Pair pair24 = new kotlin.Pair(b4.d_2.k0(R.string.color_green, composer2), "E2EFDA");
                    kotlin.Pair pair25 = new kotlin.Pair(b4.d_2.k0(R.string.color_blue, composer2), "DDEBF7");
                    kotlin.Pair pair26 = new kotlin.Pair(b4.d_2.k0(R.string.color_pink, composer2), "FCE4EC");
                    kotlin.Pair pair27 = new kotlin.Pair(b4.d_2.k0(R.string.color_orange, composer2), "FFE5CC");
                    pair2Arr2[0] = pair2;
                    pair2Arr2[1] = pair22;
                    pair2Arr2[2] = pair23;
                    pair2Arr2[3] = pair24;
                    pair2Arr2[4] = pair25;
                    pair2Arr2[5] = pair26;
                    pair2Arr2[6] = pair27;
                    List listD02 = w7.u_2.d0(pair2Arr2);
                    String k014 = b4.d_2.k0(R.string.xlsx_fmt_no_fill, composer2);
                    kotlin.jvm.functions.Function1 oneArgFunction2 = this.onChange;
                    boolean zJ2 = composer2.changed(oneArgFunction2) | composer2.changedInstance(this.state);
                    Object objT2 = composer2.rememberedValue();
                    if (zJ2 || objT2 == f1.m_2.a) {
                        // DocumentSupport with selector 0 becomes colorMenu's no-argument
                        // callback, passed next to the no-fill label. TargetActionHandler with
                        // selector 3 becomes its one-argument callback.
                        objT2 = new DocumentSupport(oneArgFunction2, this.state, 0);
                        composer2.updateRememberedValue(objT2);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) objT2;
                    kotlin.jvm.functions.Function1 oneArgFunction3 = this.onChange;
                    boolean zJ3 = composer2.changed(oneArgFunction3) | composer2.changedInstance(this.state);
                    Object objT3 = composer2.rememberedValue();
                    if (zJ3 || objT3 == f1.m_2.a) {
                        objT3 = new TargetActionHandler(oneArgFunction3, this.state, 3);
                        composer2.updateRememberedValue(objT3);
                    }
                    ToolbarButtons.colorMenu(fillIcon, k013, z, listD02, k014, noArgFunction, (kotlin.jvm.functions.Function1) objT3, composer2, 0);
                    kotlin.Pair[] pair2Arr3 = new kotlin.Pair[6];
                    // One LineBorder instance is shared by all five line options. The four-side
                    // set built next is shared by the all-borders and no-borders entries.
                    LineBorder lineBorder = new LineBorder();
                    PageMarginSide[] pageMarginSideArr = new PageMarginSide[4];
                    pageMarginSideArr[0] = PageMarginSide.Top;
                    pageMarginSideArr[1] = PageMarginSide.Bottom;
                    pageMarginSideArr[2] = PageMarginSide.Left;
                    pageMarginSideArr[3] = PageMarginSide.Right;
                    Set setN1 = ld.m_2.n1(pageMarginSideArr);
                    String k015 = b4.d_2.k0(R.string.ui_borders, composer2);
                    String k016 = b4.d_2.k0(R.string.xlsx_fmt_all_borders, composer2);
                    // Each border option nests as label to (sides, border). For example, the
                    // bottom entry becomes (bottom label, ({Bottom}, lineBorder)), and the last
                    // entry pairs all four sides with NoBorder.INSTANCE.
                    kotlin.Pair pair28 = new kotlin.Pair(setN1, lineBorder);
                    kotlin.Pair pair29 = new kotlin.Pair(k016, pair28);
                    String k017 = b4.d_2.k0(R.string.xlsx_fmt_bottom_border, composer2);
                    Set setP = ce.b_2.P(PageMarginSide.Bottom);
                    kotlin.Pair pair210 = new kotlin.Pair(setP, lineBorder);
                    kotlin.Pair pair211 = new kotlin.Pair(k017, pair210);
                    String k018 = b4.d_2.k0(R.string.xlsx_fmt_top_border, composer2);
                    Set setP2 = ce.b_2.P(PageMarginSide.Top);
                    kotlin.Pair pair212 = new kotlin.Pair(setP2, lineBorder);
                    kotlin.Pair pair213 = new kotlin.Pair(k018, pair212);
                    String k019 = b4.d_2.k0(R.string.xlsx_fmt_left_border, composer2);
                    Set setP3 = ce.b_2.P(PageMarginSide.Left);
                    kotlin.Pair pair214 = new kotlin.Pair(setP3, lineBorder);
                    kotlin.Pair pair215 = new kotlin.Pair(k019, pair214);
                    String k020 = b4.d_2.k0(R.string.xlsx_fmt_right_border, composer2);
                    Set setP4 = ce.b_2.P(PageMarginSide.Right);
                    kotlin.Pair pair216 = new kotlin.Pair(setP4, lineBorder);
                    kotlin.Pair pair217 = new kotlin.Pair(k020, pair216);
                    String k021 = b4.d_2.k0(R.string.xlsx_fmt_no_borders, composer2);
                    kotlin.Pair pair218 = new kotlin.Pair(setN1, NoBorder.INSTANCE);
                    pair2Arr3[0] = pair29;
                    pair2Arr3[1] = pair211;
                    pair2Arr3[2] = pair213;
                    pair2Arr3[3] = pair215;
                    pair2Arr3[4] = pair217;
                    pair2Arr3[5] = new kotlin.Pair(k021, pair218);
                    List listD03 = w7.u_2.d0(pair2Arr3);
                    kotlin.jvm.functions.Function1 oneArgFunction4 = this.onChange;
                    boolean zJ4 = composer2.changed(oneArgFunction4) | composer2.changedInstance(this.state);
                    Object objT4 = composer2.rememberedValue();
                    if (zJ4 || objT4 == f1.m_2.a) {
                        objT4 = new TargetActionHandler(oneArgFunction4, this.state, 4);
                        composer2.updateRememberedValue(objT4);
                    }
                    // Uses the same enabled flag as the other cell menus, and the border handler
                    // is TargetActionHandler selector 4.
                    ToolbarButtons.choiceMenu(k015, z, listD03, null, null, (kotlin.jvm.functions.Function1) objT4, composer2, 0, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                RibbonUi.tableTabGroups(this.state, this.onChange, composer3, f1.t_2.T(9));
                return kd.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Page-setup menus appear only for documents that have page setup. Both
                    // branches open a replace group with a distinct key, so Compose treats the
                    // filled and empty contents as separate groups when hasPageSetup flips.
                    if (this.state.hasPageSetup()) {
                        composer4.startReplaceGroup(-525884320);
                        // The orientation icon is built on first use and cached afterwards.
                        androidx.compose.ui.graphics.vector.ImageVector orientationIcon = pb.o5_2.l;
                        // The cache is the static field pb.o5_2.l, shared by every instance and
                        // every composition.
                        if (orientationIcon == null) {
                            i2.e_2 builder = new i2.e_2("Filled.ScreenRotation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = i2.h0_2.a;
                            c2.w0 solidColor = new c2.w0(c2.v_2.b);
                            androidx.lifecycle.b_2 path = PathOutlines.start(16.48f, 2.52f);
                            path.u(3.27f, 1.55f, 5.61f, 4.72f, 5.97f, 8.48f);
                            path.A(1.5f);
                            path.t(23.44f, 4.84f, 18.29f, 0.0f, 12.0f, 0.0f);
                            path.D(-0.66f, 0.03f);
                            PathOutlines.closeWithRelativeLines(path, 3.81f, 3.81f, 1.33f, -1.32f);
                            path.E(10.23f, 1.75f);
                            path.u(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f);
                            path.C(1.75f, 8.11f);
                            path.u(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                            path.D(12.02f, 12.02f);
                            path.u(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f);
                            path.D(6.36f, -6.36f);
                            path.u(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f);
                            PathOutlines.lineCloseAndMoveTo(path, 10.23f, 1.75f, 14.83f, 21.19f);
                            path.C(2.81f, 9.17f);
                            path.D(6.36f, -6.36f);
                            PathOutlines.closeWithRelativeLines(path, 12.02f, 12.02f, -6.36f, 6.36f);
                            path.E(7.52f, 21.48f);
                            path.t(4.25f, 19.94f, 1.91f, 16.76f, 1.55f, 13.0f);
                            path.C(0.05f, 13.0f);
                            path.t(0.56f, 19.16f, 5.71f, 24.0f, 12.0f, 24.0f);
                            path.D(0.66f, -0.03f);
                            PathOutlines.closeWithRelativeLines(path, -3.81f, -3.81f, -1.33f, 1.32f);
                            // The accumulated path commands are added to the builder with the
                            // solid colour before b() produces the vector.
                            i2.e_2.a(builder, (ArrayList) path.i, 0, solidColor, 1.0f, 2, 1.0f);
                            orientationIcon = builder.b();
                            // Stored here so that later compositions skip the path construction
                            // above.
                            pb.o5_2.l = orientationIcon;
                        }
                        String k022 = b4.d_2.k0(R.string.ui_orientation, composer4);
                        // Orientation, paper and margins are enabled whenever the editor is not
                        // read-only, whether or not anything is selected.
                        boolean z2 = !this.state.isReadOnly();
                        kotlin.Pair[] pair2Arr4 = new kotlin.Pair[2];
                        // Orientation options map portrait to false and landscape to true. That
                        // Boolean list goes to choiceMenu together with handler selector 14.
                        kotlin.Pair pair219 = new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_portrait, composer4), Boolean.FALSE);
                        pair2Arr4[0] = pair219;
                        kotlin.Pair pair220 = new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_landscape, composer4), Boolean.TRUE);
                        pair2Arr4[1] = pair220;
                        List listD04 = w7.u_2.d0(pair2Arr4);
                        kotlin.jvm.functions.Function1 oneArgFunction5 = this.onChange;
                        boolean zJ5 = composer4.changed(oneArgFunction5) | composer4.changedInstance(this.state);
                        Object objT5 = composer4.rememberedValue();
                        if (zJ5 || objT5 == f1.m_2.a) {
                            objT5 = new TargetActionHandler(oneArgFunction5, this.state, 14);
                            composer4.updateRememberedValue(objT5);
                        }
                        ToolbarButtons.choiceMenu(k022, z2, listD04, null, orientationIcon, (kotlin.jvm.functions.Function1) objT5, composer4, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector paperIcon = pb.fb_2.A();
                        String k023 = b4.d_2.k0(R.string.ui_paper, composer4);
                        boolean z3 = !this.state.isReadOnly();
                        // Eight PageSize options. The array is filled partly from locals and
                        // partly inline, but the resulting order is Letter, Legal, Tabloid,
                        // Executive, A3, A4, A5, B5.
                        kotlin.Pair[] pair2Arr5 = new kotlin.Pair[8];
                        kotlin.Pair pair221 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_letter, composer4), PageSize.Letter);
                        kotlin.Pair pair222 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_legal, composer4), PageSize.Legal);
                        kotlin.Pair pair223 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_tabloid, composer4), PageSize.Tabloid);
                        kotlin.Pair pair224 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_executive, composer4), PageSize.Executive);
                        kotlin.Pair pair225 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_a3, composer4), PageSize.A3);
                        kotlin.Pair pair226 = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_a4, composer4), PageSize.A4);
                        pair2Arr5[0] = pair221;
                        pair2Arr5[1] = pair222;
                        pair2Arr5[2] = pair223;
                        pair2Arr5[3] = pair224;
                        pair2Arr5[4] = pair225;
                        pair2Arr5[5] = pair226;
                        pair2Arr5[6] = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_a5, composer4), PageSize.A5);
                        pair2Arr5[7] = new kotlin.Pair(b4.d_2.k0(R.string.office_paper_b5, composer4), PageSize.B5);
                        List listD05 = w7.u_2.d0(pair2Arr5);
                        kotlin.jvm.functions.Function1 oneArgFunction6 = this.onChange;
                        boolean zJ6 = composer4.changed(oneArgFunction6) | composer4.changedInstance(this.state);
                        Object objT6 = composer4.rememberedValue();
                        if (zJ6 || objT6 == f1.m_2.a) {
                            objT6 = new TargetActionHandler(oneArgFunction6, this.state, 15);
                            composer4.updateRememberedValue(objT6);
                        }
                        ToolbarButtons.choiceMenu(k023, z3, listD05, null, paperIcon, (kotlin.jvm.functions.Function1) objT6, composer4, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector marginsIcon = pb.aa_2.v();
                        String k024 = b4.d_2.k0(R.string.ui_margins, composer4);
                        boolean z4 = !this.state.isReadOnly();
                        kotlin.Pair[] pair2Arr6 = new kotlin.Pair[4];
                        // Four MarginPreset options. The Normal preset takes its label from
                        // office_fmt_normal rather than from a margins-specific string.
                        pair2Arr6[0] = new kotlin.Pair(b4.d_2.k0(R.string.office_fmt_normal, composer4), MarginPreset.Normal);
                        pair2Arr6[1] = new kotlin.Pair(b4.d_2.k0(R.string.office_margins_narrow, composer4), MarginPreset.Narrow);
                        pair2Arr6[2] = new kotlin.Pair(b4.d_2.k0(R.string.office_margins_moderate, composer4), MarginPreset.Moderate);
                        pair2Arr6[3] = new kotlin.Pair(b4.d_2.k0(R.string.office_margins_wide, composer4), MarginPreset.Wide);
                        List listD06 = w7.u_2.d0(pair2Arr6);
                        kotlin.jvm.functions.Function1 oneArgFunction7 = this.onChange;
                        boolean zJ7 = composer4.changed(oneArgFunction7) | composer4.changedInstance(this.state);
                        Object objT7 = composer4.rememberedValue();
                        if (zJ7 || objT7 == f1.m_2.a) {
                            objT7 = new TargetActionHandler(oneArgFunction7, this.state, 16);
                            composer4.updateRememberedValue(objT7);
                        }
                        ToolbarButtons.choiceMenu(k024, z4, listD06, null, marginsIcon, (kotlin.jvm.functions.Function1) objT7, composer4, 0, 8);
                        composer4.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure balanced when the document has
                        // no page setup, so no page menus are emitted.
                        composer4.startReplaceGroup(-523651917);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Works out which list kind the whole selection shares. A null or empty
                    // selection gives null, mixed bullet flags give null, all TRUE gives Bullet
                    // and all FALSE gives Numbered. For example, bullets [TRUE, TRUE] yield
                    // Bullet, while [TRUE, FALSE] breaks out of resolve at the first mismatch with
                    // null.
                    ArrayList arrayListE0 = this.state.selectedParagraphs();
                    ListKind listKind;
                    resolve:
                    {
                        if (arrayListE0 != null) {
                            // An empty selection is folded into the null case, so both take the
                            // same path below.
                            if (arrayListE0.isEmpty()) {
                                arrayListE0 = null;
                            }
                            if (arrayListE0 != null) {
                                // Builds one Boolean per selected paragraph, in order, read from
                                // numbering.bullet; elements may be null.
                                ArrayList arrayList2 = new ArrayList<>(ld.p_2.y0(arrayListE0, 10));
                                Iterator it = arrayListE0.iterator();
                                while (it.hasNext()) {
                                    arrayList2.add(((TextLayoutInfo) it.next()).numbering.bullet);
                                }
                                // The reference value is taken from the collected flags by
                                // ld.o_2.Z0, and each element is checked against it with ae.l_2.c.
                                // The first element that does not match ends the resolution.
                                Boolean first = (Boolean) ld.o_2.Z0(arrayList2);
                                if (!arrayList2.isEmpty()) {
                                    Iterator it2 = arrayList2.iterator();
                                    while (it2.hasNext()) {
                                        if (!ae.l_2.c((Boolean) it2.next(), first)) {
                                            // Paragraphs with different list kinds show no active list kind.
                                            listKind = null;
                                            break resolve;
                                        }
                                    }
                                }
                                // When all flags match, the reference value decides the result:
                                // TRUE gives Bullet, FALSE gives Numbered, and null gives no list
                                // kind.
                                if (ae.l_2.c(first, Boolean.TRUE)) {
                                    listKind = ListKind.Bullet;
                                } else if (ae.l_2.c(first, Boolean.FALSE)) {
                                    listKind = ListKind.Numbered;
                                } else {
                                    if (first != null) {
                                        throw new b3.e_2(0);
                                    }
                                    listKind = null;
                                }
                            } else {
                                listKind = null;
                            }
                        } else {
                            listKind = null;
                        }
                    }
                    androidx.compose.ui.graphics.vector.ImageVector bulletIcon = pb.fa_2.A();
                    String k025 = b4.d_2.k0(R.string.office_fmt_bulleted_list, composer5);
                    // Every list and indent control is enabled by canEditParagraphs. Only the
                    // bullet, numbered and no-list buttons carry a Boolean selected state derived
                    // from listKind.
                    boolean zG = this.state.canEditParagraphs();
                    boolean z5 = listKind == ListKind.Bullet;
                    kotlin.jvm.functions.Function1 oneArgFunction8 = this.onChange;
                    boolean zJ8 = composer5.changed(oneArgFunction8) | composer5.changedInstance(this.state);
                    Object objT8 = composer5.rememberedValue();
                    if (zJ8 || objT8 == f1.m_2.a) {
                        // DocumentSupport selectors 1 to 5 serve bulleted list, numbered list, no
                        // list, decrease indent and increase indent. Each is remembered under the
                        // same onChange and state keys as the handlers above.
                        objT8 = new DocumentSupport(oneArgFunction8, this.state, 1);
                        composer5.updateRememberedValue(objT8);
                    }
                    ToolbarButtons.iconToggleButton(bulletIcon, k025, zG, Boolean.valueOf(z5), false, (kotlin.jvm.functions.Function0) objT8, composer5, 0, 16);
                    androidx.compose.ui.graphics.vector.ImageVector numberedIcon = pb.fa_2.B();
                    String k026 = b4.d_2.k0(R.string.office_fmt_numbered_list, composer5);
                    boolean zG2 = this.state.canEditParagraphs();
                    boolean z6 = listKind == ListKind.Numbered;
                    kotlin.jvm.functions.Function1 oneArgFunction9 = this.onChange;
                    boolean zJ9 = composer5.changed(oneArgFunction9) | composer5.changedInstance(this.state);
                    Object objT9 = composer5.rememberedValue();
                    if (zJ9 || objT9 == f1.m_2.a) {
                        objT9 = new DocumentSupport(oneArgFunction9, this.state, 2);
                        composer5.updateRememberedValue(objT9);
                    }
                    ToolbarButtons.iconToggleButton(numberedIcon, k026, zG2, Boolean.valueOf(z6), false, (kotlin.jvm.functions.Function0) objT9, composer5, 0, 16);
                    String k027 = b4.d_2.k0(R.string.office_ribbon_no_list, composer5);
                    boolean zG3 = this.state.canEditParagraphs();
                    // No list shows as selected whenever paragraphs are editable and listKind is
                    // null. That covers a mixed selection such as [TRUE, FALSE] as well as an
                    // empty or missing selection.
                    boolean z7 = this.state.canEditParagraphs() && listKind == null;
                    kotlin.jvm.functions.Function1 oneArgFunction10 = this.onChange;
                    boolean zJ10 = composer5.changed(oneArgFunction10) | composer5.changedInstance(this.state);
                    Object objT10 = composer5.rememberedValue();
                    if (zJ10 || objT10 == f1.m_2.a) {
                        objT10 = new DocumentSupport(oneArgFunction10, this.state, 3);
                        composer5.updateRememberedValue(objT10);
                    }
                    ToolbarButtons.textToggleButton(k027, zG3, Boolean.valueOf(z7), null, (kotlin.jvm.functions.Function0) objT10, composer5, 0, 8);
                    androidx.compose.ui.graphics.vector.ImageVector decreaseIndentIcon = rg.b_2.s();
                    String k028 = b4.d_2.k0(R.string.office_fmt_decrease_indent, composer5);
                    boolean zG4 = this.state.canEditParagraphs();
                    kotlin.jvm.functions.Function1 oneArgFunction11 = this.onChange;
                    boolean zJ11 = composer5.changed(oneArgFunction11) | composer5.changedInstance(this.state);
                    Object objT11 = composer5.rememberedValue();
                    if (zJ11 || objT11 == f1.m_2.a) {
                        objT11 = new DocumentSupport(oneArgFunction11, this.state, 4);
                        composer5.updateRememberedValue(objT11);
                    }
                    // The indent buttons pass null as the selected value and 24 as the trailing
                    // int, whereas the list buttons pass a Boolean and 16.
                    ToolbarButtons.iconToggleButton(decreaseIndentIcon, k028, zG4, null, false, (kotlin.jvm.functions.Function0) objT11, composer5, 0, 24);
                    androidx.compose.ui.graphics.vector.ImageVector increaseIndentIcon = pb.aa_2.z();
                    String k029 = b4.d_2.k0(R.string.office_fmt_increase_indent, composer5);
                    boolean zG5 = this.state.canEditParagraphs();
                    kotlin.jvm.functions.Function1 oneArgFunction12 = this.onChange;
                    boolean zJ12 = composer5.changed(oneArgFunction12) | composer5.changedInstance(this.state);
                    Object objT12 = composer5.rememberedValue();
                    if (zJ12 || objT12 == f1.m_2.a) {
                        objT12 = new DocumentSupport(oneArgFunction12, this.state, 5);
                        composer5.updateRememberedValue(objT12);
                    }
                    ToolbarButtons.iconToggleButton(increaseIndentIcon, k029, zG5, null, false, (kotlin.jvm.functions.Function0) objT12, composer5, 0, 24);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
