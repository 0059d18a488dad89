/*
 * Holds thirty small composable bodies in one Function2 class, and the classId given at
 * construction picks which one runs. invoke casts its arguments to a Composer and a changed-flags
 * int, then runs the matching switch branch. Every branch first asks the composer whether it may
 * skip, and calls skipToGroupEnd if so. Otherwise it emits one element: an icon, an ActionButton,
 * a heading or a text, whose label comes from LocalizedStrings.getString with no format arguments
 * or from an Android string resource. Two branches build a vector icon on first use and keep it in
 * a static field of another class, so later calls reuse it.
 */
package app.viewer;

import androidx.lifecycle.b_2;
import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.SubtitleMessageKeys;
import app.strings.ViewerMessageKeys;
import app.strings.ViewerStrings;
import app.strings.ViewerStrings2;
import app.ui.ActionButton;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import b1.a2_2;
import b1.c2_2;
import color.Color2;
import color.ColorConstants;
import com.cynevex.universalfileopener.R;
import controls.ResetIcons;
import androidx.compose.runtime.Composer;
import glyphs.DocumentUtils;
import iconcache.ArrowIcons;
import iconcache.ControlIcons;
import icons.NavigationUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;
import modifier.Alignment2;
import paths.PathStarts;
import progress.StringResources;
import shapes.PathSteps;
import ud.o_2;
import vectors.CloseCommand;
import vectors.IconBuilder;
import vectors.MoveToCommand;
import vectors.RelativeLineToCommand;
import vectors.VectorDefaults;
import app.viewer3.ViewerUiKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One instance stands for one branch, so many callers share this class by passing different
 * classId values, and invoke dispatches on that value alone.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 pick their own case, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int classId;

    /**
     * No range check is made here, so an unlisted id is accepted and only shows up as the default
     * branch when the body runs.
     */
    public ContentLambda(int classId) {
        this.classId = classId;
    }

    /**
     * obj must be an Composer and obj2 an Integer, or the casts throw ClassCastException; a null obj2
     * throws NullPointerException when unboxed. Every path returns o_2.a, so the result never
     * shows which branch ran or whether anything was drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low bits are read below: (changed & 3) takes bits 0 and 1, and (changed & 1)
        // takes bit 0.
        int changed = (Integer) obj2;
        kotlin.Unit unit = o_2.a;
        // Only the eight branches 0, 4, 5, 8, 9, 10, 16 and 17 use this, passing it to
        // SizeModifiers.withAlignment with a size of 18 or 20; the other branches ignore it.
        androidx.compose.ui.Modifier alignment = Alignment2.CENTER;
        // The same skip guard opens every branch, and each branch returns right after its single
        // call, so no case falls through into the next.
        switch (this.classId) {
            case 0:
                // With changed = 2 the low bits equal 2, so shouldExecute gets false and 0 and may
                // allow a skip, letting skipToGroupEnd keep the previous output. With changed = 3
                // the first argument is true and the body runs.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Under the Compose calling convention, 432 (48 + 384) marks the null description
                // and the modifier as fixed. The default mask 8 is bit 3, so only the 0L tint
                // takes its default.
                IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), null, SizeModifiers.withAlignment(alignment, 18), 0L, composer, 432, 8);
                return unit;
            case 1:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Default mask 12 is bits 2 and 3, so both the null modifier and the 0L argument
                // take their defaults. The 48 marks only the null description.
                IconRenderer.drawIcon(NavigationUtils.getTune(), null, null, 0L, composer, 48, 12);
                return unit;
            case 2:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The last mask 131070 sets bits 1 through 16, so every argument after the
                // looked-up string takes its default.
                ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonFind, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 3:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonReplace, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 4:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same call shape as branch 0, but sized 20 instead of 18; branch 5 matches this
                // one.
                IconRenderer.drawIcon(DocumentUtils.getKeyboardArrowUpIcon(), null, SizeModifiers.withAlignment(alignment, 20), 0L, composer, 432, 8);
                return unit;
            case 5:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                IconRenderer.drawIcon(MathUtils.getArrowRightIcon(), null, SizeModifiers.withAlignment(alignment, 20), 0L, composer, 432, 8);
                return unit;
            case 6: {
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Build the icon once and cache it.
                ImageVector doubleArrowLeft = ArrowIcons.keyboardDoubleArrowLeft;
                // A null field means first use. The cache lives in ArrowIcons rather than in this
                // instance, so every ContentLambda with classId 6 shares the one built vector.
                if (doubleArrowLeft == null) {
                    // All path coordinates below stay within 0 to 24, the size passed here four
                    // times.
                    IconBuilder builder = new IconBuilder("Outlined.KeyboardDoubleArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    long fillColor = ColorConstants.DEFAULT_FILL;
                    androidx.compose.ui.graphics.Color fill = Color2.box(fillColor);
                    ArrayList nodes = new ArrayList<>(32);
                    // Tracing the relative steps gives the first chevron: (17.59,18) to
                    // (19,16.59), (14.42,12), (19,7.41), (17.59,6), then (11.59,12), and the close
                    // returns to the start.
                    nodes.add(new MoveToCommand(17.59F, 18.0F));
                    nodes.add(new RelativeLineToCommand(1.41F, -1.41F));
                    nodes.add(new RelativeLineToCommand(-4.58F, -4.59F));
                    nodes.add(new RelativeLineToCommand(4.58F, -4.59F));
                    nodes.add(new RelativeLineToCommand(-1.41F, -1.41F));
                    nodes.add(new RelativeLineToCommand(-6.0F, 6.0F));
                    // The one CloseCommand instance ends both node lists.
                    CloseCommand close = CloseCommand.INSTANCE;
                    nodes.add(close);
                    IconBuilder.addPath(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
                    androidx.compose.ui.graphics.Color secondFill = Color2.box(fillColor);
                    ArrayList secondNodes = new ArrayList<>(32);
                    // These are the same steps shifted left by 6.59, so this chevron's tip lands
                    // at (5,12), beside the first chevron's tip at (11.59,12).
                    secondNodes.add(new MoveToCommand(11.0F, 18.0F));
                    secondNodes.add(new RelativeLineToCommand(1.41F, -1.41F));
                    secondNodes.add(new RelativeLineToCommand(-4.58F, -4.59F));
                    secondNodes.add(new RelativeLineToCommand(4.58F, -4.59F));
                    secondNodes.add(new RelativeLineToCommand(-1.41F, -1.41F));
                    secondNodes.add(new RelativeLineToCommand(-6.0F, 6.0F));
                    secondNodes.add(close);
                    IconBuilder.addPath(builder, secondNodes, 0, secondFill, 1.0F, 2, 1.0F);
                    doubleArrowLeft = builder.build();
                    // The field is written only after both paths are added and build has returned.
                    ArrowIcons.keyboardDoubleArrowLeft = doubleArrowLeft;
                }
                // Unlike branch 0, this passes a content description and a null modifier, with
                // default mask 4 covering only the modifier. The fourth argument is read from the
                // composer through consume instead of 0L.
                IconRenderer.drawIcon(doubleArrowLeft, LocalizedStrings.getString(AccessibilityStrings.showViewOptions, new Object[0], composer), null, ((a2_2) composer.consume(c2_2.a)).v, composer, 0, 4);
                return unit;
            }
            case 7:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The changed value 6 flags the constant check-mark string as the first argument.
                // Mask 262142 sets bits 1 through 17 for the remaining arguments.
                TextBlock.Text("✓", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                return unit;
            case 8:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The changed flags drop to 384 here because the description is now a runtime
                // string, not a null constant, so only the modifier stays marked.
                IconRenderer.drawIcon(ControlIcons.getRemoveIcon(), LocalizedStrings.getString(ViewerStrings2.gridZoomOut, new Object[0], composer), SizeModifiers.withAlignment(alignment, 18), 0L, composer, 384, 8);
                return unit;
            case 9:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Branches 8 to 10 share one layout and differ only in icon and label.
                IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(ViewerStrings2.gridZoomIn, new Object[0], composer), SizeModifiers.withAlignment(alignment, 18), 0L, composer, 384, 8);
                return unit;
            case 10:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                IconRenderer.drawIcon(ResetIcons.getRestartAltIcon(), LocalizedStrings.getString(ViewerStrings2.gridResetZoom, new Object[0], composer), SizeModifiers.withAlignment(alignment, 18), 0L, composer, 384, 8);
                return unit;
            case 11:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Heading's default mask 2 is bit 1, so the null second argument takes its
                // default.
                PaywallKt.Heading(LocalizedStrings.getString(ViewerMessageKeys.spreadsheetviewerCellContents, new Object[0], composer), null, composer, 0, 2);
                return unit;
            case 12:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The label comes from an Android string resource instead of LocalizedStrings,
                // resolved through the composer like the other branches' text.
                PaywallKt.Heading(StringResources.stringResource(R.string.spreadsheet_dialog_import_settings, composer), null, composer, 0, 2);
                return unit;
            case 13:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Default mask 12 covers the null modifier and the 0L argument. Branch 14 mirrors
                // this call with the next icon and label.
                ActionButton.Button(FootnoteReader.getNavigatePreviousIcon(), StringResources.stringResource(R.string.stats_previous, composer), null, 0L, composer, 0, 12);
                return unit;
            case 14:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ActionButton.Button(DocUtils.getNavigateNextIcon(), StringResources.stringResource(R.string.stats_next, composer), null, 0L, composer, 0, 12);
                return unit;
            case 15:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(StringResources.stringResource(R.string.stats_show_codes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 16: {
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Build the icon once and cache it.
                ImageVector myLocation = DocumentUtils.myLocation;
                // This icon is cached in DocumentUtils.myLocation the same way as branch 6, so the
                // static field is shared by every instance with classId 16.
                if (myLocation == null) {
                    IconBuilder builder = new IconBuilder("Outlined.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    androidx.compose.ui.graphics.Color fill = Color2.box(ColorConstants.DEFAULT_FILL);
                    // The numbers below centre on (12,12) inside the 24 by 24 box: this sequence
                    // starts 4 above the centre, and the one at the later moveTo-style start
                    // begins 7 below it, at (12,19).
                    b_2 path = PathStarts.moveTo(12.0F, 8.0F);
                    path.s(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                    path.K(1.79F, 4.0F, 4.0F, 4.0F);
                    path.K(4.0F, -1.79F, 4.0F, -4.0F);
                    path.K(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.n();
                    path.E(20.94F, 11.0F);
                    path.s(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                    path.B(13.0F, 1.0F);
                    path.z(-2.0F);
                    com.cynevex.universalfileopener.R(2.06F);
                    path.r(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                    PathSteps.lineSteps(path, 1.0F, 11.0F, 2.0F, 2.06F);
                    path.s(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                    path.B(11.0F, 23.0F);
                    path.z(2.0F);
                    com.cynevex.universalfileopener.R(-2.06F);
                    path.s(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                    path.B(23.0F, 13.0F);
                    com.cynevex.universalfileopener.R(-2.0F);
                    path.z(-2.06F);
                    path.n();
                    path.E(12.0F, 19.0F);
                    path.s(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                    path.K(3.13F, -7.0F, 7.0F, -7.0F);
                    path.K(7.0F, 3.13F, 7.0F, 7.0F);
                    path.K(-3.13F, 7.0F, -7.0F, 7.0F);
                    path.n();
                    // Every node gathered on path goes into a single path, with the same fill and
                    // trailing arguments that branch 6 uses for each of its two paths.
                    IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    myLocation = builder.build();
                    DocumentUtils.myLocation = myLocation;
                }
                // Drawn through ActionButton.Button, as in branches 13, 14 and 17, rather than
                // through IconRenderer.drawIcon.
                ActionButton.Button(myLocation, StringResources.stringResource(R.string.viewer_grid_go_to_cell, composer), SizeModifiers.withAlignment(alignment, 18), 0L, composer, 384, 8);
                return unit;
            }
            case 17:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Reuses the icon from branch 1, here with a label and an alignment modifier of
                // size 18.
                ActionButton.Button(NavigationUtils.getTune(), StringResources.stringResource(R.string.viewer_grid_import_settings, composer), SizeModifiers.withAlignment(alignment, 18), 0L, composer, 384, 8);
                return unit;
            case 18:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                PaywallKt.Heading(StringResources.stringResource(R.string.sqlite_references_title, composer), null, composer, 0, 2);
                return unit;
            case 19:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                PaywallKt.Heading(StringResources.stringResource(R.string.sqlite_history_reload_title, composer), null, composer, 0, 2);
                return unit;
            case 20:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Uses the same Text call shape as branch 2, with the string taken from resources
                // instead.
                ViewerUiKt.Text(StringResources.stringResource(R.string.sqlite_history_reload_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 21:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                PaywallKt.Heading(StringResources.stringResource(R.string.sqlite_dialog_schema, composer), null, composer, 0, 2);
                return unit;
            case 22:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                PaywallKt.Heading(StringResources.stringResource(R.string.sqlite_dialog_all_tables, composer), null, composer, 0, 2);
                return unit;
            case 23:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Branches 23 to 27 each emit one text label and nothing else.
                ViewerUiKt.Text(LocalizedStrings.getString(DocumentStrings.editorSyncTiming, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 24:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(LocalizedStrings.getString(SubtitleMessageKeys.subtitleShiftSeconds, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 25:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Goes through TextBlock.Text rather than ViewerUiKt.Text, so the wider 262142
                // default mask applies. The changed flags are 0 because the string is looked up at
                // runtime.
                TextBlock.Text(LocalizedStrings.getString(ViewerStrings.INFO_LABEL_TEXT_ENCODING, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return unit;
            case 26:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(LocalizedStrings.getString(ViewerStrings.LONGTAIL_TIMELINE, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 27:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(LocalizedStrings.getString(ViewerStrings.LONGTAIL_SOURCE, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 28:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Last numbered case; the heading text comes from LocalizedStrings with no format
                // arguments.
                PaywallKt.Heading(LocalizedStrings.getString(ActionKeys.TEXT_DIALOG_GO_TO_LINE, new Object[0], composer), null, composer, 0, 2);
                return unit;
            default:
                // Reached for classId 29 and for any value outside 0 to 28.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ViewerUiKt.Text(StringResources.stringResource(R.string.video_transcode_target, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
        }
    }
}
