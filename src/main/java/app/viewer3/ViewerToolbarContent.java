/*
 * Supplies viewer toolbar and menu content from one Compose lambda: the selector fixed at
 * construction picks which body invoke runs, with cases 0 to 28 each having their own body and any
 * other value falling through to the problem-report label. Each body reads the composer and change
 * flags, returns early through skipToGroupEnd when Compose allows a skip, and otherwise emits one
 * icon, label, heading, export option, loading indicator or progress row. Four icon cases build
 * their ImageVector on first use and keep it in a static field of another class, so the built icon
 * is shared by all instances.
 */
package app.viewer3;

import androidx.lifecycle.b_2;
import app.bookmarks.BookmarkIcons;
import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.docs2.DocumentSupport;
import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.navigation.ComposeUtilsKt;
import app.review.PaywallKt;
import color.Color2;
import color.PathBuilder;
import com.cynevex.universalfileopener.R;
import docx.model.ShapeHelpers;
import files.FileUtilsKt;
import format.BoxFormatter;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.ArrayList;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import app.util.MiscUtils;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeFactory;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import style.StyleResolver;
import text2.HashUtils;
import theme.ActionIcon;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ProgressIndicatorKt;
import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One class serves many call sites: each instance is a separate content lambda, and what it draws
 * depends only on the selector it was built with, so new content means a new case and a new
 * selector value rather than a new class.
 */
public final class ViewerToolbarContent implements Function2 {
   /**
    * Chooses the body in invoke; it is final and set once, so an instance draws the same content
    * on every run. Values 0 to 28 have dedicated cases; anything else, negative numbers included,
    * gives the problem-report label.
    */
   public final int selector;

    public ViewerToolbarContent(int selector) {
        this.selector = selector;
    }

    /**
     * Expects the Composer as the first argument and the change flags boxed as an Integer as the
     * second; both are cast without checks in every branch, so other argument types throw
     * ClassCastException. Every path returns Unit, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                // shouldExecute gets true unless the low two bits of changed are exactly 2, plus
                // the lowest bit on its own. For changed = 2 (binary 10) it gets false and 0 and
                // may skip; for changed = 1 it gets true and 1; for changed = 3 the low bits are
                // 3, so it gets true and 1.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // When skipping, skipToGroupEnd moves the composer past the content this body
                    // would otherwise emit, so the previous output stays in place instead of being
                    // dropped.
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Draws the save icon with no content description and no modifier; case 27 draws
                // the same icon but wraps it in an 18-unit size modifier, so the two selectors
                // give different sizes of one icon.
                ActionIcon.draw(MiscUtils.getSaveAltIcon(), null, null, 0L, composer, 48, 12);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The compare title is resolved from resources on each run rather than stored in
                // the instance, so the selector stays the only value an instance holds.
                PaywallKt.Heading(StringResources.stringResource(R.string.compare_title, composer), null, composer, 0, 2);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Only the export label is supplied here; the two parameters after it are passed
                // as null.
                CacheUtils.showExportOption(StringResources.stringResource(R.string.model_export, composer), null, null, composer, 0, 6);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Footnote icon, drawn like case 0 with no description and no sizing modifier.
                ActionIcon.draw(FootnoteReader.getFootnoteIcon(), null, null, 0L, composer, 48, 12);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Unlike case 13, which builds its own spinner row node by node, this case hands
                // the whole loading indicator to DocumentShareKt with a null first argument.
                DocumentShareKt.LoadingIndicator(null, composer, 0);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Label receives only the text; every other parameter is a zero, null or false
                // placeholder, the same call shape used by every Label case except case 13, which
                // also passes a style.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_copy_image, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The copy icon is wrapped in an 18-unit size modifier built from
                // Alignment2.INSTANCE; case 11 draws exactly the same icon with the same
                // arguments, so changing one leaves the other as it is.
                ActionIcon.draw(DocUtils.getContentCopyIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Share-text label in the same plain Label form as case 5.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_share_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Share icon at the 18-unit size used by most sized icon cases; cases 19 and 23
                // use 16 units and case 21 uses 24.
                ActionIcon.draw(CommonUtils.getShareIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Copy-all-text label in the plain Label form.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_copy_all_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Together with the find icon of case 21, this is one of only two icons here given
                // a content description, resolved from resources; it has no sizing modifier, like
                // cases 0 and 3.
                ActionIcon.draw(FootnoteReader.getBackIcon(), StringResources.stringResource(R.string.viewer_back, composer), null, 0L, composer, 0, 12);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Identical to case 6: same copy icon, same 18-unit size and same arguments.
                ActionIcon.draw(DocUtils.getContentCopyIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Raw-bytes label in the plain Label form.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_ui_view_as_raw_bytes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                androidx.compose.ui.Alignment verticalAlignment = AlignmentCompanion.centerStart;
                // The measure policy is built from the topStart and centerStart alignments before
                // the node starts, because it is written into the node right after the node is
                // created or reused.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.createPolicy(layout.Alignment.topStart, verticalAlignment, composer, 48);
                // The composite key hash, the current composition locals and the materialized
                // modifier are all read before startNode, since the updater calls below write them
                // into the node being emitted.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, Alignment2.INSTANCE);
                // createNode uses this factory only when the composer is inserting new content; on
                // later runs the existing node is reused and the factory is not called.
                NodeFactory factory = ComposeUiNode.Constructor;
                // Emit the layout node, creating it only while inserting
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These updater calls apply to the node just started, so they must stay after
                // startNode and before the first child; they write the measure policy, composition
                // locals, key hash, density and modifier in that order.
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                Updater.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash);
                Updater.update(composer, ComposeUiNode.SetDensity);
                Updater.set(composer, modifier, ComposeUiNode.SetModifier);
                // The 22-unit circular progress indicator is the first child emitted inside the
                // node opened above.
                ProgressIndicatorKt.CircularProgress(SizeModifiers.sizeFor(Alignment2.INSTANCE, 22), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                // boxContent runs with a 12-unit padding modifier between the spinner and the
                // label.
                BoxHelper.boxContent(composer, SizeModifiers.paddingFor(Alignment2.INSTANCE, 12));
                // Unlike the other Label calls, this one passes a text style: contentStyle of the
                // AppSettings read from the localContentColor composition local, and its final
                // argument differs from the 131070 used elsewhere.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_ui_comparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.localContentColor)).contentStyle, composer, 0, 0, 65534);
                // endNode closes the node opened by startNode; every child emitted since then
                // belongs to it, so the spinner, padding and label must all stay before this call.
                composer.endNode();
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The icon is built on first use and stored in a static field, so every instance
                // and later composition reuses the same ImageVector. Path coordinates are in the 24
                // by 24 viewport given to IconBuilder below.
                ImageVector icon = StyleResolver.memoryIcon;
                // Null until the first run of this case stores a built icon; later runs skip the
                // whole build and go straight to drawing.
                if (icon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Outlined.Memory", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int primary = ThemeColors.primary;
                    // The path is filled with a solid black brush.
                    PathBuilder fill = new PathBuilder(Color2.Black);
                    b_2 path = new b_2(11);
                    path.E(15.0f, 9.0f);
                    path.B(9.0f, 9.0f);
                    com.cynevex.universalfileopener.R(6.0f);
                    path.z(6.0f);
                    path.B(15.0f, 9.0f);
                    path.n();
                    HashUtils.moveToLinesBy(path, 13.0f, 13.0f, -2.0f, -2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.n();
                    path.E(21.0f, 11.0f);
                    path.B(21.0f, 9.0f);
                    path.z(-2.0f);
                    path.B(19.0f, 7.0f);
                    path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    BoxFormatter.addSegments(path, -2.0f, 15.0f, 3.0f, -2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(-2.0f);
                    path.B(11.0f, 3.0f);
                    path.B(9.0f, 3.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.B(7.0f, 5.0f);
                    path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.B(3.0f, 9.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    ShapeHelpers.applyOffsets(path, 2.0f, 2.0f, 3.0f, 13.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.z(2.0f);
                    path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.z(-2.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.z(2.0f);
                    path.n();
                    path.E(17.0f, 17.0f);
                    path.B(7.0f, 17.0f);
                    HashUtils.linesTo(path, 7.0f, 7.0f, 10.0f, 10.0f);
                    // The command list collected in path.h is handed to the builder as one path
                    // with the black fill, and build then turns what was added into the
                    // ImageVector.
                    IconBuilder.addPath(iconBuilder, (ArrayList)path.h, 0, fill, 1.0f, 2, 1.0f);
                    icon = iconBuilder.build();
                    // The static field is written only after build returns, so it holds either
                    // null or a finished icon.
                    StyleResolver.memoryIcon = icon;
                }
                // Drawn at 18 units with no content description, the same way as the other cached
                // icons in cases 16, 24 and 26.
                ActionIcon.draw(icon, null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Open-as label in the plain Label form.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_open_as, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same build-once cache as case 14, but the field lives in DocumentSupport;
                // rectPath supplies the starting path from four coordinates in place of new
                // b_2(11).
                ImageVector icon = DocumentSupport.swapHorizIcon;
                if (icon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Outlined.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int primary = ThemeColors.primary;
                    PathBuilder fill = new PathBuilder(Color2.Black);
                    b_2 path = HashUtils.rectPath(6.99f, 11.0f, 3.0f, 15.0f);
                    path.C(3.99f, 4.0f);
                    com.cynevex.universalfileopener.R(-3.0f);
                    path.y(14.0f);
                    com.cynevex.universalfileopener.R(-2.0f);
                    path.y(6.99f);
                    com.cynevex.universalfileopener.R(-3.0f);
                    path.n();
                    path.E(21.0f, 9.0f);
                    path.C(-3.99f, -4.0f);
                    com.cynevex.universalfileopener.R(3.0f);
                    path.y(10.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(7.01f);
                    com.cynevex.universalfileopener.R(3.0f);
                    path.B(21.0f, 9.0f);
                    path.n();
                    IconBuilder.addPath(iconBuilder, (ArrayList)path.h, 0, fill, 1.0f, 2, 1.0f);
                    icon = iconBuilder.build();
                    // Written after build, so the next run of this case reuses the finished icon.
                    DocumentSupport.swapHorizIcon = icon;
                }
                ActionIcon.draw(icon, null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Night-mode label; case 20 emits the identical label.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_night_mode, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Dark-mode icon at 18 units; case 22 repeats it exactly.
                ActionIcon.draw(DocumentUtils.getDarkModeIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Check icon at 16 units, smaller than the 18 used by the neighbouring icons; case
                // 23 repeats it exactly.
                ActionIcon.draw(DocumentUtils.getCheckIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 16), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same night-mode label as case 17.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_night_mode, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The find icon is the largest here at 24 units and carries the localized find
                // text as its content description; its integer argument is 384 where the other
                // sized icons pass 432.
                ActionIcon.draw(FileUtilsKt.getFindIcon(), StringResources.stringResource(R.string.viewer_find, composer), SizeModifiers.sizeFor(Alignment2.INSTANCE, 24), 0L, composer, 384, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same dark-mode icon and size as case 18.
                ActionIcon.draw(DocumentUtils.getDarkModeIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same check icon and size as case 19.
                ActionIcon.draw(DocumentUtils.getCheckIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 16), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Bookmark-add icon, cached in DocUtils with the same pattern as case 14: built
                // once into the static field, then reused by every later run.
                ImageVector icon = DocUtils.bookmarkAddIcon;
                if (icon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Outlined.BookmarkAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int primary = ThemeColors.primary;
                    PathBuilder fill = new PathBuilder(Color2.Black);
                    b_2 path = new b_2(11);
                    path.E(17.0f, 11.0f);
                    com.cynevex.universalfileopener.R(6.97f);
                    path.C(-5.0f, -2.14f);
                    path.C(-5.0f, 2.14f);
                    path.Q(5.0f);
                    path.z(6.0f);
                    path.Q(3.0f);
                    path.y(7.0f);
                    path.r(5.9f, 3.0f, 5.0f, 3.9f, 5.0f, 5.0f);
                    com.cynevex.universalfileopener.R(16.0f);
                    path.C(7.0f, -3.0f);
                    path.C(7.0f, 3.0f);
                    path.Q(11.0f);
                    path.y(17.0f);
                    path.n();
                    HashUtils.moveToLinesBy(path, 21.0f, 7.0f, -2.0f, 2.0f);
                    path.z(-2.0f);
                    path.Q(7.0f);
                    path.z(-2.0f);
                    path.Q(5.0f);
                    path.z(2.0f);
                    path.Q(3.0f);
                    path.z(2.0f);
                    com.cynevex.universalfileopener.R(2.0f);
                    path.z(2.0f);
                    path.Q(7.0f);
                    path.n();
                    IconBuilder.addPath(iconBuilder, (ArrayList)path.h, 0, fill, 1.0f, 2, 1.0f);
                    icon = iconBuilder.build();
                    // Written only after build, so DocUtils.bookmarkAddIcon holds either null or a
                    // finished icon.
                    DocUtils.bookmarkAddIcon = icon;
                }
                ActionIcon.draw(icon, null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Bookmarks label in the plain Label form.
                ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_bookmarks, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The bookmarks icon follows the same build-once pattern, with its own static
                // field in BookmarkIcons.
                ImageVector icon = BookmarkIcons.bookmarksIcon;
                if (icon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Outlined.Bookmarks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int primary = ThemeColors.primary;
                    PathBuilder fill = new PathBuilder(Color2.Black);
                    b_2 path = new b_2(11);
                    path.E(15.0f, 7.0f);
                    com.cynevex.universalfileopener.R(12.97f);
                    path.C(-4.21f, -1.81f);
                    path.C(-0.79f, -0.34f);
                    path.C(-0.79f, 0.34f);
                    path.B(5.0f, 19.97f);
                    path.B(5.0f, 7.0f);
                    path.z(10.0f);
                    path.F(4.0f, -6.0f);
                    path.B(8.99f, 1.0f);
                    path.r(7.89f, 1.0f, 7.0f, 1.9f, 7.0f, 3.0f);
                    path.z(10.0f);
                    path.s(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    com.cynevex.universalfileopener.R(13.0f);
                    path.C(2.0f, 1.0f);
                    path.B(21.0f, 3.0f);
                    path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    HashUtils.moveToLines(path, 15.0f, 5.0f, 5.0f, 5.0f);
                    path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    com.cynevex.universalfileopener.R(16.0f);
                    path.C(7.0f, -3.0f);
                    path.C(7.0f, 3.0f);
                    path.B(17.0f, 7.0f);
                    path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.n();
                    IconBuilder.addPath(iconBuilder, (ArrayList)path.h, 0, fill, 1.0f, 2, 1.0f);
                    icon = iconBuilder.build();
                    // Stored after build so later runs of this case skip the path construction.
                    BookmarkIcons.bookmarksIcon = icon;
                }
                ActionIcon.draw(icon, null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 27: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Same save icon as case 0, but given an 18-unit size modifier.
                ActionIcon.draw(MiscUtils.getSaveAltIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 28: {
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    kotlin.Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // The default icon from NameListUtils at 18 units; selector 28 is the last value
                // with a dedicated case.
                ActionIcon.draw(NameListUtils.getDefaultIcon(), null, SizeModifiers.sizeFor(Alignment2.INSTANCE, 18), 0L, composer, 432, 8);
                kotlin.Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
        // Any selector outside 0 to 28 ends here, because every case above returns before leaving
        // the switch.
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            kotlin.Unit unit = Unit.INSTANCE;
            return unit;
        }
        // Problem-report label in the plain Label form, shown for every selector that has no case
        // of its own.
        ViewerUiKt.Label(StringResources.stringResource(R.string.viewer_file_problem_report, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        kotlin.Unit unit = Unit.INSTANCE;
        return unit;
    }
}
