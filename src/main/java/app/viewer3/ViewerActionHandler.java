/*
 * Acts as one Function2 whose constructor index picks among many small bodies, so a single class
 * serves as dozens of lambdas. Most indices are composable content slots: they take a Composer and
 * a changed-flags Integer, then either skip or emit one menu label, dialog heading, plain label or
 * icon, and return Unit. Three icons are built lazily from path commands and kept in static fields
 * of other classes. Indices 26 and 28 draw a preview and a PDF header; 27 and the default accept
 * callback arguments and only reject nulls.
 */
package app.viewer3;

import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.OfficeUtils;
import app.docs.DocUtils;
import io.FileUtilsKt;
import app.media4.CompletedSafExportGrant;
import app.navigation.ViewerHelpers;
import app.review.PaywallKt;
import ui.IconComposables;
import app.util.MiscUtils;
import androidx.lifecycle.b_2;
import color.Color2;
import color.PathBuilder;
import docx.model.ShapeHelpers;
import formats.BoxFormatter;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import icons.IconBuilder;
import icons.ThemeColors;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text2.HashUtils;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewerActionHandler implements Function2 {
    /**
     * Set once at construction and read on every invoke; any value outside 0 to 28 reaches the
     * default branch, which expects a SafExportRequest and a Function2.
     */
    public final int index;

    /**
     * Single-argument form for callers that only need a branch index.
     */
    public ViewerActionHandler(int index) {
        this.index = index;
    }

    /**
     * The first argument is ignored, so ViewerActionHandler(7, 5) behaves the same as
     * ViewerActionHandler(5).
     */
    public ViewerActionHandler(int unused, int index) {
        this.index = index;
    }

    // The index selects which composable body this instance runs.
    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first and second to the types its branch expects, so handing a Composer
        // to index 27 or a String to index 0 fails with ClassCastException.
        int i = this.index;
        // Shared base modifier that icon cases chain a size onto: 18 for the small menu icons, 22
        // for the full-screen exit icon.
        androidx.compose.ui.Modifier alignment2 = Alignment2.defaultAlignment;
        // fallback is never reassigned, so the test "x != 2 ? true : fallback" has the same value
        // as the plain "x != 2" used by the heading cases.
        boolean fallback = false;
        // Every branch returns this one Unit value, as a Function2 body with no result must.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // shouldExecute gets true whenever the low two bits of the flags are not 2; when
                // they are 2 the composer may choose to skip, and skipCurrentGroup then keeps what
                // was emitted before instead of emitting it again.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // The cache is a static field of DocumentSupport, so once any instance fills
                    // it, every instance and every other reader of that field get the same
                    // ImageVector.
                    ImageVector iconSpec = DocumentSupport.feedbackIcon;
                    // Build the icon once and cache it.
                    if (iconSpec == null) {
                        IconBuilder iconBuilder = new IconBuilder("Outlined.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int themePrimary = ThemeColors.primary;
                        PathBuilder pathBuilder = new PathBuilder(Color2.defaultFill);
                        // Path commands collect in path.nodes; each close ends a subpath and the
                        // following moveTo starts a separate outline, so moving commands across a
                        // close changes the drawn shape.
                        b_2 path = HashUtils.startPath(20.0f, 2.0f, 4.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 22.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        HashUtils.appendCurveTo(path, 20.0f, 16.0f, 5.17f, 16.0f);
                        path.lineToRelative(-0.59f, 0.59f);
                        path.lineToRelative(-0.58f, 0.58f);
                        HashUtils.appendArcTo(path, 4.0f, 4.0f, 16.0f, 12.0f);
                        HashUtils.appendOval(path, 11.0f, 12.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(11.0f, 6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        // addPath must run before build, because build turns the builder's
                        // contents into the ImageVector cached below; the fill comes from
                        // pathBuilder with Color2.defaultFill.
                        IconBuilder.addPath(iconBuilder, (ArrayList) path.nodes, 0, pathBuilder, 1.0f, 2, 1.0f);
                        iconSpec = iconBuilder.build();
                        // Storing the result is what makes the null check above skip the rebuild
                        // on later compositions.
                        DocumentSupport.feedbackIcon = iconSpec;
                    }
                    // A null content description leaves the icon undescribed; size 18 matches the
                    // other menu icons in this switch.
                    IconComposables.Icon(iconSpec, null, SizeModifiers.size(alignment2, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                // Index 1: menu text for the find action, skipped under the same flag test as
                // index 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : fallback, intValue2 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.viewer_find_action, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                // Index 2: menu text for requesting a feature.
                if (composer3.shouldExecute((intValue3 & 3) != 2 ? true : fallback, intValue3 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.viewer_request_feature, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2 ? true : fallback, intValue4 & 1)) {
                    // Index 3 caches its lightbulb vector in AppUtilsKt.openIcon; any other code
                    // reading that field sees this same object once it is built.
                    ImageVector iconSpec2 = AppUtilsKt.openIcon;
                    // Build the icon once and cache it.
                    if (iconSpec2 == null) {
                        IconBuilder iconBuilder2 = new IconBuilder("Outlined.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int themePrimary2 = ThemeColors.primary;
                        PathBuilder pathBuilder2 = new PathBuilder(Color2.defaultFill);
                        b_2 path2 = BoxFormatter.start(9.0f, 21.0f);
                        path2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path2.horizontalLineToRelative(4.0f);
                        path2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path2.verticalLineToRelative(-1.0f);
                        path2.lineTo(9.0f, 20.0f);
                        path2.verticalLineToRelative(1.0f);
                        path2.close();
                        // After the first close, this moveTo begins a second subpath, and the
                        // moveTo further down begins a third; all three end up in one addPath
                        // call.
                        path2.moveTo(12.0f, 2.0f);
                        path2.curveTo(8.14f, 2.0f, 5.0f, 5.14f, 5.0f, 9.0f);
                        path2.curveToRelative(0.0f, 2.38f, 1.19f, 4.47f, 3.0f, 5.74f);
                        path2.lineTo(8.0f, 17.0f);
                        path2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path2.horizontalLineToRelative(6.0f);
                        path2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path2.verticalLineToRelative(-2.26f);
                        path2.curveToRelative(1.81f, -1.27f, 3.0f, -3.36f, 3.0f, -5.74f);
                        path2.curveToRelative(0.0f, -3.86f, -3.14f, -7.0f, -7.0f, -7.0f);
                        path2.close();
                        path2.moveTo(14.85f, 13.1f);
                        path2.lineToRelative(-0.85f, 0.6f);
                        path2.lineTo(14.0f, 16.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.verticalLineToRelative(-2.3f);
                        path2.lineToRelative(-0.85f, -0.6f);
                        path2.curveTo(7.8f, 12.16f, 7.0f, 10.63f, 7.0f, 9.0f);
                        path2.curveToRelative(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
                        path2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        path2.curveToRelative(0.0f, 1.63f, -0.8f, 3.16f, -2.15f, 4.1f);
                        path2.close();
                        IconBuilder.addPath(iconBuilder2, (ArrayList) path2.nodes, 0, pathBuilder2, 1.0f, 2, 1.0f);
                        iconSpec2 = iconBuilder2.build();
                        AppUtilsKt.openIcon = iconSpec2;
                    }
                    // Drawn at 18 with no description, like the feedback icon at index 0.
                    IconComposables.Icon(iconSpec2, null, SizeModifiers.size(alignment2, 18), 0L, composer4, 432, 8);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                // Index 4: menu text for the rename action.
                if (composer5.shouldExecute((intValue5 & 3) != 2 ? true : fallback, intValue5 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.viewer_rename, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                // Index 5 takes its rename icon from DocUtils' getter, so no vector is built or
                // cached here.
                if (composer6.shouldExecute((intValue6 & 3) != 2 ? true : fallback, intValue6 & 1)) {
                    IconComposables.Icon(DocUtils.getDriveFileRenameOutlineIcon(), null, SizeModifiers.size(alignment2, 18), 0L, composer6, 432, 8);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                // Index 6: file icon from FileUtilsKt, drawn at the shared menu size of 18.
                if (composer7.shouldExecute((intValue7 & 3) != 2 ? true : fallback, intValue7 & 1)) {
                    IconComposables.Icon(FileUtilsKt.getFileIcon(), null, SizeModifiers.size(alignment2, 18), 0L, composer7, 432, 8);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                // Index 7 and the other Heading cases pass the plain flag test; the outcome is the
                // same as the ternary form.
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Dialog heading asking to save before exporting.
                    PaywallKt.Heading(StringResources.stringResource(R.string.and_export_save_first_title, composer8), null, composer8, 0, 2);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Index 8: heading for the recover-file dialog.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_dialog_recover_file, composer9), null, composer9, 0, 2);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Index 9: heading shown when the source file has changed.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_original_changed, composer10), null, composer10, 0, 2);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                // Index 10: menu text for opening another file.
                if (composer11.shouldExecute((intValue11 & 3) != 2 ? true : fallback, intValue11 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.viewer_open_another_file, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) first;
                int intValue12 = ((Integer) second).intValue();
                // Index 11: menu text for the changed-source notice used in recovery.
                if (composer12.shouldExecute((intValue12 & 3) != 2 ? true : fallback, intValue12 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.recover_source_changed, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) first;
                int intValue13 = ((Integer) second).intValue();
                // Index 12: heading for recovered unsaved work.
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_recovered_unsaved, composer13), null, composer13, 0, 2);
                } else {
                    composer13.skipCurrentGroup();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) first;
                int intValue14 = ((Integer) second).intValue();
                // Index 13: the salvage message is emitted through MenuText, not Heading, though
                // it reads as message text.
                if (composer14.shouldExecute((intValue14 & 3) != 2 ? true : fallback, intValue14 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.salvage_opens_fine_message, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) first;
                int intValue15 = ((Integer) second).intValue();
                // Index 14: heading for the word count dialog.
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_dialog_word_count, composer15), null, composer15, 0, 2);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) first;
                int intValue16 = ((Integer) second).intValue();
                // Index 15: folder-open icon from ViewerHelpers, decorative at size 18.
                if (composer16.shouldExecute((intValue16 & 3) != 2 ? true : fallback, intValue16 & 1)) {
                    IconComposables.Icon(ViewerHelpers.getFolderOpenIcon(), null, SizeModifiers.size(alignment2, 18), 0L, composer16, 432, 8);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) first;
                int intValue17 = ((Integer) second).intValue();
                // Index 16: heading for a rename whose location was lost.
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_rename_location_lost, composer17), null, composer17, 0, 2);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) first;
                int intValue18 = ((Integer) second).intValue();
                // Index 17: heading for a failed save.
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_save_failed, composer18), null, composer18, 0, 2);
                } else {
                    composer18.skipCurrentGroup();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) first;
                int intValue19 = ((Integer) second).intValue();
                // Indices 18 to 21 each emit one menu label: output review, GIF tools, file tools
                // and open-as.
                if (composer19.shouldExecute((intValue19 & 3) != 2 ? true : fallback, intValue19 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.image_output_review_title, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) first;
                int intValue20 = ((Integer) second).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2 ? true : fallback, intValue20 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.image_gif_tools_title, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) first;
                int intValue21 = ((Integer) second).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2 ? true : fallback, intValue21 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.editor_file_tools, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) first;
                int intValue22 = ((Integer) second).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2 ? true : fallback, intValue22 & 1)) {
                    ViewerUiKt.MenuText(StringResources.stringResource(R.string.viewer_open_as_title, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) first;
                int intValue23 = ((Integer) second).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2 ? true : fallback, intValue23 & 1)) {
                    // Index 22 draws the handyman icon with the file-tools string as its
                    // description and a null modifier, unlike index 23, which draws the same icon
                    // undescribed at size 18.
                    IconComposables.Icon(MiscUtils.getHandymanIcon(), StringResources.stringResource(R.string.editor_file_tools, composer23), null, 0L, composer23, 0, 12);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) first;
                int intValue24 = ((Integer) second).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2 ? true : fallback, intValue24 & 1)) {
                    // Index 23: the same handyman vector as index 22, fetched again from MiscUtils
                    // rather than cached here.
                    IconComposables.Icon(MiscUtils.getHandymanIcon(), null, SizeModifiers.size(alignment2, 18), 0L, composer24, 432, 8);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) first;
                int intValue25 = ((Integer) second).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2 ? true : fallback, intValue25 & 1)) {
                    // Index 24 uses LabelComposables.Label for the model export text, not
                    // MenuText.
                    LabelComposables.Label(StringResources.stringResource(R.string.model_export, composer25), null, null, composer25, 0, 6);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) first;
                int intValue26 = ((Integer) second).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2 ? true : fallback, intValue26 & 1)) {
                    // Index 25 caches its vector in OfficeUtils.fullscreenExitIcon under the same
                    // build-once pattern as indices 0 and 3.
                    ImageVector iconSpec3 = OfficeUtils.fullscreenExitIcon;
                    // Build the icon once and cache it.
                    if (iconSpec3 == null) {
                        IconBuilder iconBuilder3 = new IconBuilder("Outlined.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int themePrimary3 = ThemeColors.primary;
                        PathBuilder pathBuilder3 = new PathBuilder(Color2.defaultFill);
                        b_2 path3 = HashUtils.startPathFrom(5.0f, 16.0f, 3.0f, 3.0f, 2.0f);
                        path3.verticalLineToRelative(-5.0f);
                        path3.lineTo(5.0f, 14.0f);
                        path3.verticalLineToRelative(2.0f);
                        path3.close();
                        path3.moveTo(8.0f, 8.0f);
                        // The two helper calls append extra path commands onto path3 between the
                        // explicit ones, so their position in this sequence matters to the
                        // outline.
                        ShapeHelpers.applyScale(path3, 5.0f, 8.0f, 2.0f, 5.0f);
                        path3.lineTo(10.0f, 5.0f);
                        BoxFormatter.roundCorner(path3, 8.0f, 5.0f, 3.0f);
                        HashUtils.appendOval(path3, 14.0f, 19.0f, 2.0f, -3.0f);
                        path3.horizontalLineToRelative(3.0f);
                        path3.verticalLineToRelative(-2.0f);
                        path3.horizontalLineToRelative(-5.0f);
                        path3.verticalLineToRelative(5.0f);
                        path3.close();
                        path3.moveTo(16.0f, 8.0f);
                        path3.lineTo(16.0f, 5.0f);
                        path3.horizontalLineToRelative(-2.0f);
                        path3.verticalLineToRelative(5.0f);
                        path3.horizontalLineToRelative(5.0f);
                        path3.lineTo(19.0f, 8.0f);
                        path3.horizontalLineToRelative(-3.0f);
                        path3.close();
                        IconBuilder.addPath(iconBuilder3, (ArrayList) path3.nodes, 0, pathBuilder3, 1.0f, 2, 1.0f);
                        iconSpec3 = iconBuilder3.build();
                        OfficeUtils.fullscreenExitIcon = iconSpec3;
                    }
                    // This icon, unlike the menu icons, carries a description, is sized 22, and is
                    // tinted with Color2.baseColor at 0.92 alpha.
                    IconComposables.Icon(iconSpec3, StringResources.stringResource(R.string.viewer_exit_full_screen, composer26), SizeModifiers.size(alignment2, 22), Color2.withAlpha(0.92f, Color2.baseColor), composer26, 3456, 0);
                } else {
                    composer26.skipCurrentGroup();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) first;
                ((Integer) second).getClass();
                // Index 26 has no skip test: the preview is called on every invocation, and the
                // Integer cast above only checks that the flags argument is a non-null Integer.
                ViewerUiKt.ViewerPreview(ComposerKt.currentKey(1), composer27);
                return unit;
            case 27:
                String text = (String) first;
                CompletedSafExportGrant completedSafExportGrant = (CompletedSafExportGrant) second;
                // Index 27 ignores both arguments; a null text or grant throws here, otherwise it
                // returns Unit with no other effect.
                Intrinsics.checkNotNullParameter(text, "<unused var>");
                Intrinsics.checkNotNullParameter(completedSafExportGrant, "<unused var>");
                return unit;
            case 28:
                Composer composer28 = (Composer) first;
                ((Integer) second).getClass();
                // Index 28 calls the PDF header on every invocation with no skip test, like index
                // 26.
                PdfComposables.PdfHeader(ComposerKt.currentKey(1), composer28);
                return unit;
            default:
                SafExportRequest safExportRequest = (SafExportRequest) first;
                Function2 action = (Function2) second;
                // Any index from 29 up lands here: a no-op accepting a SafExportRequest and an
                // action, which throws only when either is null.
                Intrinsics.checkNotNullParameter(safExportRequest, "<unused var>");
                Intrinsics.checkNotNullParameter(action, "<unused var>");
                return unit;
        }
    }
}
