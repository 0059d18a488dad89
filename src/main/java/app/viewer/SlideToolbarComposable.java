/*
 * Fills the slide ribbon with shape and slide controls, one group per kind value, all taking their
 * callbacks from a shared SlideToolbarActions. Kind 0 adds a move button whose content gets the
 * four direction labels, plus a nudge group. Kind 1 adds fill and outline split buttons and an
 * autofit choice, kind 2 adds a delete button, and any other kind adds a carousel button. Icons
 * not taken from helpers are built on first use and kept in static fields of other classes, so
 * later compositions reuse them. The selected flag goes unchanged to every control.
 */
package app.viewer;

import androidx.lifecycle.b_2;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.ShapeIcons;
import app.docs2.SizeIcons;
import app.document5.DocumentSignatureUtils;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.ToolStrings;
import app.strings.XlsxStrings;
import color.Color2;
import color.PathBuilder;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import docx.model.ShapeHelpers;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import icons.IconBuilder;
import icons.ThemeColors;
import paths.PathCommands;
import pptx.AutoFitMode;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import vector.PathSteps;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SlideToolbarComposable implements Function2 {
    /**
     * Selects the branch of invoke; 0, 1 and 2 are handled explicitly and any other value falls to
     * the carousel branch.
     */
    public final int kind;
    public final boolean selected;
    /**
     * Source of every callback the controls call; in kind 1 it is also the input whose change
     * rebuilds the remembered fill and outline click actions.
     */
    public final SlideToolbarActions state;

    public SlideToolbarComposable(boolean selected, SlideToolbarActions state, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        SlideToolbarActions actions = this.state;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; a skipped pass must call skipToGroupEnd so the group stays balanced.
                // The other branches follow the same rule.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Direction labels are fetched through the composer each time this body runs
                    // and handed to ActionLambda5 below, so the move content gets the current
                    // strings.
                    String up = LocalizedStrings.getString(OfficeStrings.OFFICE_FMT_UP, new Object[0], composer);
                    String down = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtDown, new Object[0], composer);
                    String left = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtLeft, new Object[0], composer);
                    String right = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtRight, new Object[0], composer);
                    // The icon is built on first use and stored in a static field, so later
                    // compositions reuse the same ImageVector. A null field means it has not been
                    // built yet.
                    ImageVector openWithIcon = DocumentSignatureUtils.openWithIcon;
                    if (openWithIcon == null) {
                        // The icon name and sizes go to IconBuilder; the calls on path that follow
                        // record the icon's outline in order, so reordering or dropping any of
                        // them changes the drawn shape.
                        IconBuilder iconBuilder = new IconBuilder("Filled.OpenWith", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ThemeColors.tint;
                        long black = Color2.Black;
                        PathBuilder pathBuilder = new PathBuilder(black);
                        b_2 path = new b_2(11);
                        path.E(10.0F, 9.0F);
                        path.z(4.0F);
                        path.B(14.0F, 6.0F);
                        path.z(3.0F);
                        path.C(-5.0F, -5.0F);
                        path.C(-5.0F, 5.0F);
                        path.z(3.0F);
                        path.R(3.0F);
                        path.n();
                        path.E(9.0F, 10.0F);
                        path.B(6.0F, 10.0F);
                        path.B(6.0F, 7.0F);
                        path.C(-5.0F, 5.0F);
                        path.C(5.0F, 5.0F);
                        path.R(-3.0F);
                        path.z(3.0F);
                        path.R(-4.0F);
                        path.n();
                        path.E(23.0F, 12.0F);
                        path.C(-5.0F, -5.0F);
                        path.R(3.0F);
                        path.z(-3.0F);
                        path.R(4.0F);
                        path.z(3.0F);
                        path.R(3.0F);
                        path.C(5.0F, -5.0F);
                        path.n();
                        path.E(14.0F, 15.0F);
                        ShapeHelpers.relHVLineTo(path, -4.0F, 3.0F, 7.0F, 18.0F);
                        path.C(5.0F, 5.0F);
                        path.C(5.0F, -5.0F);
                        path.z(-3.0F);
                        path.R(-3.0F);
                        path.n();
                        // The recorded path is added with a PathBuilder made from Color2.Black,
                        // then build yields the ImageVector that is stored in the static field for
                        // reuse.
                        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                        openWithIcon = iconBuilder.build();
                        DocumentSignatureUtils.openWithIcon = openWithIcon;
                    }
                    String moveLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtMove, new Object[0], composer);
                    // The four labels and actions are captured in ActionLambda5 and passed through
                    // rememberKeyedState with a fixed key to form the move button's content.
                    ComposableLambda content = ComposeUtils.rememberKeyedState(457670459, new ActionLambda5(up, actions, down, left, right), composer);
                    // Read once and passed to both the move button and the nudge group, so the two
                    // always agree.
                    boolean selected = this.selected;
                    EventSectionKt.ribbonButton(openWithIcon, moveLabel, selected, content, composer, 3072);
                    ImageVector photoSizeIcon = SizeIcons.photoSizeSelectLarge;
                    // Same first-use build as the move icon, kept in
                    // SizeIcons.photoSizeSelectLarge; this path starts from PathSteps.startMoveHVH
                    // and is finished and stored the same way.
                    if (photoSizeIcon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.PhotoSizeSelectLarge", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = ThemeColors.tint;
                        long black = Color2.Black;
                        PathBuilder pathBuilder = new PathBuilder(black);
                        b_2 path = PathSteps.startMoveHVH(21.0F, 15.0F, 2.0F, 2.0F, -2.0F);
                        path.R(-2.0F);
                        path.n();
                        path.E(21.0F, 11.0F);
                        path.z(2.0F);
                        PathCommands.relVHVClose(path, 2.0F, -2.0F, -2.0F);
                        PathSteps.moveToHV(path, 23.0F, 19.0F, -2.0F, 2.0F);
                        path.s(1.0F, 0.0F, 2.0F, -1.0F, 2.0F, -2.0F);
                        path.n();
                        path.E(13.0F, 3.0F);
                        path.z(2.0F);
                        path.R(2.0F);
                        path.z(-2.0F);
                        path.B(13.0F, 3.0F);
                        path.n();
                        PathSteps.moveToHV(path, 21.0F, 7.0F, 2.0F, 2.0F);
                        path.z(-2.0F);
                        path.B(21.0F, 7.0F);
                        path.n();
                        ShapeHelpers.moveToVH(path, 21.0F, 3.0F, 2.0F, 2.0F);
                        path.s(0.0F, -1.0F, -1.0F, -2.0F, -2.0F, -2.0F);
                        path.n();
                        path.E(1.0F, 7.0F);
                        path.z(2.0F);
                        path.R(2.0F);
                        PathSteps.lineToLineToClose(path, 1.0F, 9.0F, 1.0F, 7.0F);
                        PathSteps.moveToHV(path, 17.0F, 3.0F, 2.0F, 2.0F);
                        path.z(-2.0F);
                        path.B(17.0F, 3.0F);
                        path.n();
                        PathSteps.moveToHV(path, 17.0F, 19.0F, 2.0F, 2.0F);
                        path.z(-2.0F);
                        path.R(-2.0F);
                        path.n();
                        path.E(3.0F, 3.0F);
                        path.r(2.0F, 3.0F, 1.0F, 4.0F, 1.0F, 5.0F);
                        path.z(2.0F);
                        path.B(3.0F, 3.0F);
                        path.n();
                        PathSteps.moveToHV(path, 9.0F, 3.0F, 2.0F, 2.0F);
                        PathSteps.lineToLineToClose(path, 9.0F, 5.0F, 9.0F, 3.0F);
                        PathSteps.moveToHV(path, 5.0F, 3.0F, 2.0F, 2.0F);
                        PathSteps.lineToLineToClose(path, 5.0F, 5.0F, 5.0F, 3.0F);
                        path.E(1.0F, 11.0F);
                        path.R(8.0F);
                        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.z(12.0F);
                        PathSteps.lineToLineToClose(path, 15.0F, 11.0F, 1.0F, 11.0F);
                        path.E(3.0F, 19.0F);
                        path.C(2.5F, -3.21F);
                        path.C(1.79F, 2.15F);
                        path.C(2.5F, -3.22F);
                        PathSteps.lineToLineToClose(path, 13.0F, 19.0F, 3.0F, 19.0F);
                        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                        photoSizeIcon = iconBuilder.build();
                        SizeIcons.photoSizeSelectLarge = photoSizeIcon;
                    }
                    // The nudge group offers SettingsSectionsKt.scaleOptions, shows the photo-size
                    // icon built above and reports the chosen option to actions.onScaleShape.
                    EventSectionKt.ribbonGroup(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtNudge, new Object[0], composer), selected, SettingsSectionsKt.scaleOptions, null, photoSizeIcon, actions.onScaleShape, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector fillIcon = DocumentSupport.getRectangleIcon();
                    String fillLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFill, new Object[0], composer);
                    // Preset colours for the fill split button; the noFill label is passed with
                    // them as the extra no-fill entry.
                    List fillColors = DrawingDialogsKt.getDefaultColorPalette(composer);
                    String noFill = LocalizedStrings.getString(XlsxStrings.fmtNoFill, new Object[0], composer);
                    // Fill and outline each read their own remembered slot in turn; each click
                    // action is rebuilt only when actions changes or its slot is still empty, so
                    // the two never share one object.
                    boolean fillChanged = composer.changed(actions);
                    Object fillAction = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    if (fillChanged || fillAction == empty) {
                        // TextStyleAction with 0 is the fill button's main click; colours picked
                        // from its list go separately to actions.onShapeFill.
                        fillAction = new TextStyleAction(actions, 0);
                        composer.updateRememberedValue(fillAction);
                    }
                    Function0 onFillClick = (Function0) fillAction;
                    Function1 onShapeFill = actions.onShapeFill;
                    boolean selected = this.selected;
                    EventSectionKt.ribbonSplitButton(fillIcon, fillLabel, selected, fillColors, noFill, onFillClick, onShapeFill, composer, 0);
                    ImageVector outlineIcon = AppUtilsKt.getShapeOutlineIcon();
                    String outlineLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtOutline, new Object[0], composer);
                    // The palette is fetched again for the outline button rather than reusing
                    // fillColors, and the none entry uses the shade-none label.
                    List outlineColors = DrawingDialogsKt.getDefaultColorPalette(composer);
                    String noOutline = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtShadeNone, new Object[0], composer);
                    boolean outlineChanged = composer.changed(actions);
                    Object outlineAction = composer.rememberedValue();
                    if (outlineChanged || outlineAction == empty) {
                        // Code 1 gives the outline button's main click; colours picked from its
                        // list go to actions.onShapeOutline.
                        outlineAction = new TextStyleAction(actions, 1);
                        composer.updateRememberedValue(outlineAction);
                    }
                    EventSectionKt.ribbonSplitButton(outlineIcon, outlineLabel, selected, outlineColors, noOutline, (Function0) outlineAction, actions.onShapeOutline, composer, 0);
                    String autofitLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtAutofit, new Object[0], composer);
                    // Three autofit choices, each a localized label paired with an AutoFitMode, in
                    // the order None, Shrink, Resize; that array order is the order handed to
                    // ribbonGroup.
                    kotlin.Pair[] options = new kotlin.Pair[3];
                    String doNotAutofit = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtDoNotAutofit, new Object[0], composer);
                    AutoFitMode none = AutoFitMode.None;
                    options[0] = new kotlin.Pair(doNotAutofit, none);
                    String shrinkTextToFit = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtShrinkTextToFit, new Object[0], composer);
                    AutoFitMode shrink = AutoFitMode.Shrink;
                    options[1] = new kotlin.Pair(shrinkTextToFit, shrink);
                    String resizeShapeToText = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtResizeShapeToText, new Object[0], composer);
                    AutoFitMode resize = AutoFitMode.Resize;
                    options[2] = new kotlin.Pair(resizeShapeToText, resize);
                    // The autofit group has no icon, and the chosen AutoFitMode is delivered to
                    // actions.onAutofit.
                    EventSectionKt.ribbonGroup(autofitLabel, selected, ComposeUtilsKt.listOfElements(options), null, null, actions.onAutofit, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector deleteIcon = ShapeIcons.getDeleteShapeIcon();
                    String label = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtDeleteShapeTextBox, new Object[0], composer);
                    Function0 onDeleteShape = actions.onDeleteShape;
                    // actions.onDeleteShape is passed as it is, so no remembered wrapper is needed
                    // and a click runs that callback directly.
                    EventSectionKt.ribbonIconButton(deleteIcon, label, this.selected, false, onDeleteShape, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Third first-use icon, kept in FileUtilsKt.viewCarouselIcon and built only
                    // while that field is null.
                    ImageVector carouselIcon = FileUtilsKt.viewCarouselIcon;
                    if (carouselIcon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.ViewCarousel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ThemeColors.tint;
                        long black = Color2.Black;
                        PathBuilder pathBuilder = new PathBuilder(black);
                        b_2 path = new b_2(11);
                        path.E(2.0F, 7.0F);
                        path.z(4.0F);
                        path.R(10.0F);
                        path.y(2.0F);
                        path.Q(7.0F);
                        path.n();
                        path.E(7.0F, 19.0F);
                        path.z(10.0F);
                        path.Q(5.0F);
                        path.y(7.0F);
                        path.Q(19.0F);
                        path.n();
                        PathSteps.moveToHV(path, 18.0F, 7.0F, 4.0F, 10.0F);
                        path.z(-4.0F);
                        path.Q(7.0F);
                        path.n();
                        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                        carouselIcon = iconBuilder.build();
                        FileUtilsKt.viewCarouselIcon = carouselIcon;
                    }
                    String label = LocalizedStrings.getString(ToolStrings.slideCarousel, new Object[0], composer);
                    Function0 onMoveSlideDown = actions.onMoveSlideDown;
                    // The carousel button is wired to actions.onMoveSlideDown, so a click runs
                    // that callback.
                    EventSectionKt.ribbonIconButton(carouselIcon, label, this.selected, false, onMoveSlideDown, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch, skipped or not, returns the same Unit instance.
        return unit;
    }
}
