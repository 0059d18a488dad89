/*
 * Supplies composable content as a three-argument function whose behaviour is fixed by which
 * constructor built it. The first constructor stores a home action, optional extra content, an
 * optional badge count, a label, a tool brief and a close callback. For that data, invoke lays out
 * a column inside a modal bottom sheet: icon, title, description, optional extras, a start button
 * and a row holding a close button. The second constructor stores a file, viewer intent, page
 * list, index, label, pager state and read limits. For that data, invoke reads the box constraints
 * and hands one archive page and its size to the comic page renderer.
 */
package app.ui5;

import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import app.document2.ArchiveEntryInfo;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import components.ButtonKt;

import design.EditorSpacing;
import app.editor.EditorTool;
import app.editor.FileIconRenderer;
import app.editor.IconSizes;

import java.io.File;
import java.util.List;

import app.viewer4.BookReaderKt;
import app.viewer4.ReadLimits;

import app.viewer2.StateSetterAction2;

import app.ui4.ContentLambda;

public final class SheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch of invoke: 0 for the bottom-sheet layout and 1 for the comic page, so every
     * cast in invoke depends on it matching the constructor that ran.
     */
    public final int mode;
    /**
     * Shared slots typed as Object because both modes reuse them: here a HomeAction or a File,
     * next a Function2 of extra content or a ViewerIntent, then a badge Integer or the page List.
     */
    public final Object subject;
    public final Object action;
    public final Object badge;
    /**
     * In page mode this indexes the page list and is also passed on as the page number; in sheet
     * mode it is handed to the description lookup.
     */
    public final int index;
    public final String label;
    /**
     * Holds the HomeToolBrief or the pager state; extra holds the close callback or the
     * ReadLimits.
     */
    public final Object style;
    public final Object extra;

    /**
     * Page-mode constructor; the index is not checked here, so an index outside the list only
     * fails later, when invoke calls pages.get.
     */
    public SheetContent(File file, ViewerIntent viewerIntent, List list, int i, String s, d0.d_2 pagerState, ReadLimits readLimits) {
        this.mode = 1;
        this.subject = file;
        this.action = viewerIntent;
        this.badge = list;
        this.index = i;
        this.label = s;
        this.style = pagerState;
        this.extra = readLimits;
    }

    /**
     * Sheet-mode constructor; the content lambda and badge integer may be null, and each null
     * skips its section of the sheet.
     */
    public SheetContent(HomeAction homeAction, int i, kotlin.jvm.functions.Function2 content, Integer integer0, String s, HomeToolBrief homeToolBrief, kotlin.jvm.functions.Function0 onClose) {
        this.mode = 0;
        this.subject = homeAction;
        this.index = i;
        this.action = content;
        this.badge = integer0;
        this.label = s;
        this.style = homeToolBrief;
        this.extra = onClose;
    }

    /**
     * Called by Compose with the scope receiver, the composer and the change-flag integer, in that
     * order; the return value is the same constant in both modes.
     */
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                {
                    HomeAction homeAction = (HomeAction) this.subject;
                    kotlin.jvm.functions.Function2 extraContent = (kotlin.jvm.functions.Function2) this.action;
                    Integer badgeCount = (Integer) this.badge;
                    HomeToolBrief brief = (HomeToolBrief) this.style;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.extra;
                    androidx.compose.ui.layout.MeasurePolicy sheetScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                    int changed = (Integer) obj2;
                    ae.l_2.g(sheetScope, "$this$ModalBottomSheet");
                    // The body is skipped only when the masked flags equal 16; for example changed
                    // = 16 gives 16 & 0x11 = 16 and skips, while changed = 17 gives 17 and runs,
                    // and the low bit is passed on to force execution.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier modifier2 = y.c_2.n(q.o_2.v(y.n2_2.e(modifier, 1.0F), q.o_2.r(composer), 14));
                        float sectionGap = EditorSpacing.sectionGap;
                        androidx.compose.ui.Modifier modifier3 = y.x1_2.A(y.x1_2.y(modifier2, sectionGap, 0.0F, 2), 0.0F, 0.0F, 0.0F, sectionGap, 7);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy0 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash is read before the node starts so the new node
                        // records the key of its own position.
                        int keyHash0 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap0 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized0 = me.j_2.u0(composer, modifier3);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // On first composition a fresh node is created; on recomposition the
                        // existing one is reused, and the following setters then push the measure
                        // policy, locals, key hash and modifier onto it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, measurePolicy0, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, localMap0, setLocals);
                        Integer boxedKeyHash = keyHash0;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 reapply = v2.h_2.h;
                        f1.t_2.N(composer, reapply);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized0, setModifier);
                        androidx.compose.ui.graphics.vector.ImageVector icon = AboutContentKt.iconFor(homeAction);
                        // Each home action is drawn with the icon style of its category.
                        EditorTool editorTool;
                        // Ordinals outside 0 to 8 reach the default branch and throw, so a new
                        // HomeAction constant needs its own case here before it can be shown.
                        switch (homeAction.ordinal()) {
                            case 0:
                                editorTool = EditorTool.Capture;
                                break;
                            case 1:
                            case 2:
                            case 3:
                                editorTool = EditorTool.Document;
                                break;
                            case 4:
                            case 5:
                            case 6:
                                editorTool = EditorTool.Picture;
                                break;
                            case 7:
                                editorTool = EditorTool.Motion;
                                break;
                            case 8:
                                editorTool = EditorTool.Archive;
                                break;
                            default:
                                throw new b3.e_2(0);
                        }
                        // The icon is drawn at size 32 with a null third argument.
                        FileIconRenderer.drawCategoryIcon(icon, editorTool, null, 32, composer, 3072);
                        float iconGap = EditorSpacing.iconGap;
                        y.x1_2.i(composer, y.n2_2.g(modifier, iconGap));
                        String title = b4.d_2.k0(homeAction.labelRes, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = jc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = g3.s0_2.a(((ic_2) composer.consume(typographyLocal)).f, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, me.u_2.C(0),
                                null, null, null, 0, 0L, null, null, 0, 16777083);
                        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
                        pb_2.b(title, null, ((b1.z1_2) composer.consume(colorsLocal)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 131066);
                        // The description text comes from lf.b_2.n, which also receives the base
                        // modifier, the icon gap and this object's index.
                        String description = lf.b_2.n(modifier, iconGap, composer, this.index, composer);
                        androidx.compose.ui.text.TextStyle descriptionStyle = g3.s0_2.a(((ic_2) composer.consume(typographyLocal)).k, 0L, 0L, null, null, null, null, 0L, null, null,
                                null, 0, me.u_2.C(21), null, null, 0, 16646143);
                        // The description reuses the title color at alpha 0.78 so it reads as
                        // secondary text.
                        pb_2.b(description, null, c2.v_2.c(0.78F, ((b1.z1_2) composer.consume(colorsLocal)).q), null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                        // Each optional section sits in its own replace group with a distinct key,
                        // so the composer can tell which branch ran last time and keep its slots
                        // aligned when a value switches between null and non-null.
                        if (extraContent == null) {
                            composer.startReplaceGroup(-273278071);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-273278070);
                            y.x1_2.i(composer, y.n2_2.g(modifier, EditorSpacing.rowGap));
                            extraContent.invoke(composer, 0);
                            composer.endReplaceGroup();
                        }
                        Integer badgeValue;
                        if (badgeCount != null) {
                            composer.startReplaceGroup(-273106516);
                            y.x1_2.i(composer, y.n2_2.g(modifier, EditorSpacing.rowGap));
                            badgeValue = badgeCount;
                            // The badge container uses two low-alpha copies of one scheme color,
                            // 0.055 for the fill and 0.08 for the outline, and shows the count
                            // through LabelContent.
                            ea_2.a(null, g0.e_2.a(IconSizes.iconSize), c2.v_2.c(0.055F, ((b1.z1_2) composer.consume(colorsLocal)).o), 0L, 0.0F, 0.0F,
                                    q.o_2.a(1, c2.v_2.c(0.08F, ((b1.z1_2) composer.consume(colorsLocal)).o)),
                                    p1.l_2.d(1333743712, new LabelContent(0, badgeValue), composer), composer, 12582912, 57);
                            composer.endReplaceGroup();
                        } else {
                            badgeValue = badgeCount;
                            composer.startReplaceGroup(-271845684);
                            composer.endReplaceGroup();
                        }
                        y.x1_2.i(composer, y.n2_2.g(modifier, sectionGap));
                        String s2 = this.label;
                        String s3;
                        // The badge also changes the button's semantics label: with a badge and
                        // label "Scan", s3 becomes the pro_marked_label string formatted with
                        // "Scan", while the visible button text below still shows plain "Scan".
                        if (badgeValue != null) {
                            composer.startReplaceGroup(-271737122);
                            s3 = b4.d_2.l0(R.string.pro_marked_label, new Object[]{s2}, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-271655127);
                            composer.endReplaceGroup();
                            s3 = s2;
                        }
                        StateSetterAction2 start = brief.start;
                        androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(IconSizes.iconSize);
                        androidx.compose.ui.Modifier modifier4 = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 52, 0.0F, 2);
                        // The semantics lambda is rebuilt only when s3 changes or when the stored
                        // slot still holds f1.m_2.a, so unchanged labels reuse the remembered
                        // CellValue2.
                        boolean labelChanged = composer.changed(s3);
                        Object semantics = composer.rememberedValue();
                        if (labelChanged || semantics == f1.m_2.a) {
                            semantics = new CellValue2(s3, 3);
                            composer.updateRememberedValue(semantics);
                        }
                        // The button runs the brief's start action, and its visible content is
                        // built from the unmodified label s2.
                        ButtonKt.TextButton(start, d3.s_2.b(modifier4, false, (kotlin.jvm.functions.Function1) semantics), false, shape, null, null, null, null,
                                p1.l_2.d(669395942, new ContentLambda(s2, 7), composer), composer, 805306368, 500);
                        y.x1_2.i(composer, y.n2_2.g(modifier, EditorSpacing.cardGap));
                        androidx.compose.ui.Modifier modifier5 = y.n2_2.e(modifier, 1.0F);
                        // A second node holds the close button; it reuses the node constructor and
                        // setters already fetched for the outer column.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy1 = y.i2_2.a(y.k_2.e, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, modifier5);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy1, setMeasurePolicy);
                        f1.t_2.R(composer, localMap1, setLocals);
                        // Receives the same key-hash setter and reapply callback that the outer
                        // node applies in separate calls.
                        db.b3_2.r(keyHash1, composer, setKeyHash, composer, reapply);
                        f1.t_2.R(composer, materialized1, setModifier);
                        ButtonKt.IconButton(onClose, null, false, null, null, null, AboutContentKt.defaultContent, composer, 805306368, 510);
                        // The inner node must be closed before the outer one, so these two calls
                        // end the close-button row first and then the column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    File file = (File) this.subject;
                    ViewerIntent viewerIntent = (ViewerIntent) this.action;
                    List pages = (List) this.badge;
                    d0.d_2 pagerState = (d0.d_2) this.style;
                    ReadLimits readLimits = (ReadLimits) this.extra;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                    int changed = (Integer) obj2;
                    ae.l_2.g(boxScope, "$this$BoxWithConstraints");
                    // If the caller left the receiver bits empty, they are filled in here: 4 when
                    // the box scope changed, 2 when it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // Skips only when the masked flags equal 18, the pattern in which the receiver
                    // is marked unchanged; for example changed = 18 skips and changed = 20 runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        int i1 = this.index;
                        ArchiveEntryInfo entry = (ArchiveEntryInfo) pages.get(i1);
                        // The packed constraints value yields the width and height passed on, so
                        // the page is rendered to the size the surrounding box allows.
                        long constraints = boxScope.b;
                        int width = s3.a_2.i(constraints);
                        int height = s3.a_2.h(constraints);
                        // The same index selects the entry and is passed as the page number,
                        // keeping the rendered page and its position in the pager state in step.
                        BookReaderKt.renderComicPage(file, viewerIntent, entry, this.label, i1, pagerState, readLimits, width, height, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
