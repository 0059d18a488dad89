/*
 * A composable (Composer, Int) lambda whose caseIndex picks one section of a presentation ribbon.
 * Cases 0, 2, 3, 4 and 5 forward to RibbonContent3 section functions. Case 1 draws go-to-slide and
 * notes buttons plus an optional full-editor button. Any other value draws the insert tools and a
 * shape menu. The buttons read flags from the shared PptxRibbonState and fire entries of
 * RibbonCallbacks. Two icons are built on first render and kept in static fields, so later
 * recompositions reuse them.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import androidx.lifecycle.b_2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EnumEntries;
import app.office2.OfficeDocument;
import app.opener.MenuContentLambda;
import app.viewer.ViewerUtils;
import composition.ComposableLambdaFactory;
import kotlin.Pair;
import core.Unit;
import docx.OfficeIcons;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.OfficeXmlUtils;
import graphics.Color3;
import graphics.SolidColor;
import pptx.EnumOptionType;
import shared.StringConcat;
import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

import java.util.ArrayList;

// Ribbon section content; caseIndex selects which section is rendered.
public final class InsertMenuContent implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 5 are handled explicitly and every other value falls to
     * the insert-tools branch.
     */
    public final int caseIndex;
    public final PptxRibbonState uiState;
    public final RibbonCallbacks callbacks;

    public InsertMenuContent(PptxRibbonState state, RibbonCallbacks callbacks, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = state;
        this.callbacks = callbacks;
    }

    /**
     * The flags argument is accepted and discarded; this overload stores the same three fields as
     * the other constructor.
     */
    public InsertMenuContent(PptxRibbonState state, RibbonCallbacks callbacks, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        RibbonCallbacks callbacks = this.callbacks;
        PptxRibbonState state = uiState;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                // The incoming changed value is read and dropped, and the section gets
                // ComposerKt.updateChangedFlags(1) instead; cases 2 to 5 follow the same pattern
                // with their own section function.
                RibbonContent3.InsertSection(state, callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // busy is read once up front, so every button in this branch sees the same value
                // during one composition pass.
                boolean busy = state.busy;
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives 2 & 3 = 2 and passes false, while changed = 0 or 3
                // passes true; bit 0 goes in as the second argument. If shouldExecute returns
                // false, nothing is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The null check makes the icon build run only while the static pinIcon is
                    // unset; after the first assignment every render reuses the cached vector.
                    if (OfficeDocument.pinIcon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.Pin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = IconDefaults.defaultFillType;
                        SolidColor brush = new SolidColor(Color3.defaultColor);
                        b_2 pathBuilder = new b_2(9);
                        pathBuilder.E(20.0f, 4.0f);
                        pathBuilder.z(4.0f);
                        pathBuilder.t(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                        pathBuilder.Q(12.0f);
                        pathBuilder.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.A(16.0f);
                        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.P(6.0f);
                        pathBuilder.t(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                        pathBuilder.p();
                        pathBuilder.E(7.64f, 15.0f);
                        pathBuilder.z(6.49f);
                        pathBuilder.Q(-4.5f);
                        pathBuilder.D(-0.9f, 0.66f);
                        pathBuilder.D(-0.58f, -0.89f);
                        pathBuilder.C(6.77f, 9.0f);
                        pathBuilder.A(0.87f);
                        pathBuilder.P(15.0f);
                        pathBuilder.p();
                        pathBuilder.E(13.5f, 15.0f);
                        pathBuilder.z(9.61f);
                        pathBuilder.Q(-1.02f);
                        pathBuilder.u(1.07f, -1.07f, 1.77f, -1.77f, 2.13f, -2.15f);
                        pathBuilder.u(0.4f, -0.42f, 0.54f, -0.69f, 0.54f, -1.06f);
                        pathBuilder.u(0.0f, -0.4f, -0.31f, -0.72f, -0.81f, -0.72f);
                        pathBuilder.u(-0.52f, 0.0f, -0.8f, 0.39f, -0.9f, 0.72f);
                        pathBuilder.D(-1.01f, -0.42f);
                        pathBuilder.u(0.01f, -0.02f, 0.18f, -0.76f, 1.0f, -1.15f);
                        pathBuilder.u(0.69f, -0.33f, 1.48f, -0.2f, 1.95f, 0.03f);
                        pathBuilder.u(0.86f, 0.44f, 0.91f, 1.24f, 0.91f, 1.48f);
                        pathBuilder.u(0.0f, 0.64f, -0.31f, 1.26f, -0.92f, 1.86f);
                        pathBuilder.u(-0.25f, 0.25f, -0.72f, 0.71f, -1.4f, 1.39f);
                        pathBuilder.D(0.03f, 0.05f);
                        pathBuilder.A(2.37f);
                        pathBuilder.P(15.0f);
                        pathBuilder.p();
                        pathBuilder.E(18.75f, 14.15f);
                        pathBuilder.t(18.67f, 14.28f, 18.19f, 15.0f, 16.99f, 15.0f);
                        pathBuilder.u(-0.04f, 0.0f, -1.6f, 0.08f, -2.05f, -1.51f);
                        pathBuilder.D(1.03f, -0.41f);
                        pathBuilder.u(0.03f, 0.1f, 0.19f, 0.86f, 1.02f, 0.86f);
                        pathBuilder.u(0.41f, 0.0f, 0.89f, -0.28f, 0.89f, -0.77f);
                        pathBuilder.u(0.0f, -0.55f, -0.48f, -0.79f, -1.04f, -0.79f);
                        pathBuilder.A(-0.5f);
                        pathBuilder.Q(-1.0f);
                        pathBuilder.A(0.46f);
                        pathBuilder.u(0.33f, 0.0f, 0.88f, -0.14f, 0.88f, -0.72f);
                        pathBuilder.u(0.0f, -0.39f, -0.31f, -0.65f, -0.75f, -0.65f);
                        pathBuilder.u(-0.5f, 0.0f, -0.74f, 0.32f, -0.85f, 0.64f);
                        pathBuilder.D(-0.99f, -0.41f);
                        pathBuilder.t(15.2f, 9.9f, 15.68f, 9.0f, 16.94f, 9.0f);
                        pathBuilder.u(1.09f, 0.0f, 1.54f, 0.64f, 1.62f, 0.75f);
                        pathBuilder.u(0.33f, 0.5f, 0.28f, 1.16f, 0.02f, 1.57f);
                        pathBuilder.u(-0.15f, 0.22f, -0.32f, 0.38f, -0.52f, 0.48f);
                        pathBuilder.Q(0.07f);
                        pathBuilder.u(0.28f, 0.11f, 0.51f, 0.28f, 0.68f, 0.52f);
                        pathBuilder.t(19.11f, 12.91f, 19.07f, 13.66f, 18.75f, 14.15f);
                        pathBuilder.p();
                        // The brush created above goes into addPath, and build then yields the
                        // ImageVector that is stored in the static cache on the next line.
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.i, 0, brush, 1.0f, 2, 1.0f);
                        ImageVector built = builder.build();
                        OfficeDocument.pinIcon = built;
                    }
                    // The go-to-slide button passes !busy as its third argument; the notes button
                    // on the next line passes a constant false there and 12 as its last argument
                    // instead of 8.
                    ToolbarButtons.ToolButton(OfficeDocument.pinIcon, ViewerUtils.getStringRes(R.string.pptx_go_to_slide, composer), !busy, false, callbacks.onGoToSlide, composer, 0, 8);
                    ToolbarButtons.ToolButton(OfficeXmlUtils.editNoteIcon(), ViewerUtils.getStringRes(R.string.pptx_notes, composer), false, false, callbacks.onNotes, composer, 0, 12);
                    // Both branches open and close a replace group, each with its own key, so
                    // Compose can tell the two shapes of this subtree apart when fallbackAvailable
                    // flips.
                    if (state.fallbackAvailable) {
                        composer.startReplaceGroup(-621351523);
                        // This is the same build-once pattern as the pin icon, cached in
                        // OfficeUtil.spareIconCache and rebuilt only while that field is null.
                        if (OfficeUtil.spareIconCache == null) {
                            i2.e_2 builder2 = new i2.e_2("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType2 = IconDefaults.defaultFillType;
                            SolidColor brush2 = new SolidColor(Color3.defaultColor);
                            b_2 pathBuilder2 = new b_2(9);
                            pathBuilder2.E(3.0f, 14.0f);
                            pathBuilder2.A(4.0f);
                            pathBuilder2.Q(-4.0f);
                            pathBuilder2.z(3.0f);
                            pathBuilder2.P(14.0f);
                            pathBuilder2.p();
                            pathBuilder2.E(3.0f, 19.0f);
                            pathBuilder2.A(4.0f);
                            pathBuilder2.Q(-4.0f);
                            pathBuilder2.z(3.0f);
                            pathBuilder2.P(19.0f);
                            pathBuilder2.p();
                            pathBuilder2.E(3.0f, 9.0f);
                            pathBuilder2.A(4.0f);
                            pathBuilder2.P(5.0f);
                            pathBuilder2.z(3.0f);
                            pathBuilder2.P(9.0f);
                            pathBuilder2.p();
                            pathBuilder2.E(8.0f, 14.0f);
                            pathBuilder2.A(13.0f);
                            pathBuilder2.Q(-4.0f);
                            pathBuilder2.z(8.0f);
                            pathBuilder2.P(14.0f);
                            pathBuilder2.p();
                            StringConcat.addSegment(pathBuilder2, 8.0f, 19.0f, 13.0f, -4.0f);
                            pathBuilder2.z(8.0f);
                            pathBuilder2.P(19.0f);
                            pathBuilder2.p();
                            pathBuilder2.E(8.0f, 5.0f);
                            pathBuilder2.Q(4.0f);
                            pathBuilder2.A(13.0f);
                            pathBuilder2.P(5.0f);
                            pathBuilder2.z(8.0f);
                            pathBuilder2.p();
                            ImageVectorBuilder.addPath(builder2, (ArrayList) pathBuilder2.i, 0, brush2, 1.0f, 2, 1.0f);
                            ImageVector built2 = builder2.build();
                            OfficeUtil.spareIconCache = built2;
                        }
                        // The full-editor button also gets !busy as its third argument, so it
                        // follows the same busy flag as go-to-slide.
                        ToolbarButtons.ToolButton(OfficeUtil.spareIconCache, ViewerUtils.getStringRes(R.string.pptx_full_editor, composer), !busy, false, callbacks.onFullEditor, composer, 0, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-621167972);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping to the group end leaves the slot table consistent while emitting no
                    // buttons for this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                RibbonContent3.ViewSection(state, callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                RibbonContent3.PositionSection(state, callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                RibbonContent3.FontSection(state, callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                RibbonContent3.PagesSection(state, callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();

                // This is the same skip test as case 1: the first argument is false only when
                // changed & 3 equals 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean busy = state.busy;
                    ToolbarButtons.ToolButton(OfficeUtils.textFields(), ViewerUtils.getStringRes(R.string.office_fmt_text_box, composer), !busy, false, callbacks.onTextBox, composer, 0, 8);
                    // The third argument is true only when both busy and imageBusy are false; for
                    // example, busy = false with imageBusy = true gives false.
                    ToolbarButtons.ToolButton(OfficeXmlUtils.imageIcon(), ViewerUtils.getStringRes(R.string.ui_image, composer), (busy || state.imageBusy) ? false : true, false, callbacks.onImage, composer, 0, 8);
                    ToolbarButtons.ToolButton(OfficeIcons.tableIcon(), ViewerUtils.getStringRes(R.string.office_fmt_table, composer), !busy, false, callbacks.onTable, composer, 0, 8);
                    // The link button reuses the text-fields icon, and its third argument is true
                    // only when busy is false and textOpen is true.
                    ToolbarButtons.ToolButton(OfficeUtils.textFields(), ViewerUtils.getStringRes(R.string.office_fmt_link, composer), (busy || !state.textOpen) ? false : true, false, callbacks.onLink, composer, 0, 8);
                    // Labels come from shapeLabel, which reads string resources through the
                    // composer, so the list is built inside its own replace group.
                    composer.startReplaceGroup(-1778960300);
                    EnumEntries entries = EnumOptionType.entries;
                    // The list is sized from the enum entries and gets one Pair of shape type and
                    // label per EnumOptionType entry, in entry order; it is rebuilt on every
                    // composition of this branch.
                    ArrayList shapeMenuItems = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                    for (EnumOptionType shapeType : (Iterable<EnumOptionType>) entries) {
                        String label = RibbonContent3.shapeLabel(shapeType, composer);
                        shapeMenuItems.add(new kotlin.Pair(shapeType, label));
                    }
                    composer.endReplaceGroup();
                    // The menu content is a MenuContentLambda with case 3, holding the shape pairs
                    // and callbacks, and is passed through ComposableLambdaFactory.rememberLambda
                    // under a fixed key.
                    ToolbarButtons.MenuButton(OfficeUtils.rectangle(), ViewerUtils.getStringRes(R.string.office_fmt_shape, composer), !busy, ComposableLambdaFactory.rememberLambda(-1949890501, new MenuContentLambda(3, shapeMenuItems, callbacks), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
