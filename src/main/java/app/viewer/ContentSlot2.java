/*
 * Supplies the content lambdas for many viewer and home screen controls (text buttons, choice
 * rows, list items, a ribbon tool button and a zoom bar action), all packed into one
 * three-argument function object whose index picks the body. Each body reads the one MutableState
 * captured at construction and turns its value into a label, an icon or a field. Most of them
 * receive a receiver scope, the Composer and a flag word, and skip their work when the flags and
 * the composer allow it. Index 22 instead formats a cell description from three strings with
 * Resources held in the state, and index 26 only tests the state for null. Two icons are built
 * lazily and cached in static fields shared by every instance.
 */
package app.viewer;

import android.content.res.Resources;
import android.net.Uri;

import androidx.lifecycle.b_2;

import app.async.AnimPair;
import app.document5.DocumentSignatureUtils;
import app.document5.DocumentUtils;
import app.home.CardComponents;
import app.home.Task;
import app.icons.AppUtilsKt;
import app.icons.DropDownIcons;
import app.icons.ExpandIcons;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.scan2.BatchResultRow;
import app.scan2.SaveState;
import app.strings.ActionKeys;
import app.strings.ActionLabelKeys;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.SubtitleMessageKeys;
import app.strings.UiStringKeys;
import app.strings.ViewerStrings;
import app.ui.ColorScheme;
import app.ui.ContentColorKey;
import app.ui.Icon;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import collections.EnumEntryList;
import color.Color2;
import color.SolidBrush;
import com.cynevex.universalfileopener.R;
import composed.ModifierMaterializer;
import document.render.StateSetterAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import icons.CloseCommand;
import icons.HorizontalLineTo;
import icons.IconBuilder;
import icons.MoveToCommand;
import icons.RelativeLineToCommand;
import icons.VectorDefaults;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.NodeApplier;
import node.NodeFactory;
import paths.PathSteps;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import style.TextAlign;
import text.TextStyle2;
import text3.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One class serves many call sites: the creator pairs an index with the state that branch expects,
 * so the value type held by state must match the branch chosen, or the cast inside it throws
 * ClassCastException.
 */
public final class ContentSlot2 implements Function3 {
    /**
     * Selects the body in invoke; 0 to 28 have their own branches and any other value falls
     * through to the batch resume/retry label in the default branch.
     */
    public final int index;
    /**
     * Holds a Uri, Boolean, String, List of BatchResultRow, Resources or Pair depending on index;
     * branches read it during composition, so a new value makes the reading composable run again.
     */
    public final MutableState state;

    /**
     * Dispatches on index; composable branches treat obj as the receiver scope, obj2 as the
     * Composer and obj3 as the boxed flag word, and return kotlin.Unit, while indices 22 and 26
     * return a String and a Boolean.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean on = true;
        boolean off = false;
        kotlin.Unit unit = Unit.INSTANCE;
        // Read through a local so every branch below uses the same captured state without
        // repeating the field access.
        MutableState state = this.state;
        switch (index) {
            case 0: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The first argument is false only when (flags & 17) == 16, e.g. flags 16 give
                // false while 0 or 17 give true; the lowest bit goes in as the second argument,
                // and when shouldExecute declines, skipToGroupEnd keeps the text emitted in the
                // previous pass.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // A null Uri shows the replace-cover label, any chosen Uri shows the
                    // cover-selected label; the long trailing argument list leaves every text
                    // option at its default.
                    TextBlock.show(StringResources.stringResource((Uri) state.getValue() == null ? R.string.epub_replace_cover : R.string.epub_cover_selected, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // State holds a Boolean: true shows the checking label while the PFX is being
                    // tested, false shows the unlock label.
                    ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.certificate_pfx_checking : R.string.certificate_pfx_unlock, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Same preparing/apply choice as other branches, but taken from the localized
                    // string keys and drawn with TextBlock instead of viewerText.
                    TextBlock.show(LocalizedStrings.getString(((Boolean) state.getValue()).booleanValue() ? UiStringKeys.VIEWER_ACTION_PREPARING : StringKeys.commonApply, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Build the drop-down arrow icon once and cache it
                    ImageVector icon = DropDownIcons.arrowDropDown;
                    // The icon is built on first use and stored in a shared static field. Every
                    // later call reuses the same ImageVector instead of rebuilding the path.
                    if (icon == null) {
                        // Declares a 24 by 24 vector named Outlined.ArrowDropDown; the path below
                        // uses that coordinate space.
                        IconBuilder builder = new IconBuilder("Outlined.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(Color2.BLACK);
                        ArrayList list = new ArrayList<>(32);
                        // Traced: start at (7,10), relative (5,5) reaches (12,15), relative (5,-5)
                        // reaches (17,10), then a horizontal line back to x 7 and close, giving a
                        // downward-pointing triangle.
                        list.add(new MoveToCommand(7.0F, 10.0F));
                        list.add(new RelativeLineToCommand(5.0F, 5.0F));
                        list.add(new RelativeLineToCommand(5.0F, -5.0F));
                        list.add(new HorizontalLineTo(7.0F));
                        list.add(CloseCommand.INSTANCE);
                        // Adds the triangle filled with the solid black brush created above.
                        IconBuilder.addPath(builder, list, 0, brush, 1.0F, 2, 1.0F);
                        icon = builder.build();
                        DropDownIcons.arrowDropDown = icon;
                    }
                    // The arrow is drawn before the text, so it sits at the start of the button
                    // row.
                    Icon.show(icon, null, null, 0L, composer, 48, 12);
                    // Here state holds a String, and the current choice itself is the button text.
                    TextBlock.show((String) state.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Unlike the plain branches, this body uses the scope, so when the caller has not
                // marked its state (bits under mask 6 are zero) the flags gain 4 if the scope
                // changed and 2 if not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(buttonScope) ? 4 : 2;
                }
                // Traced: incoming flags 16 with an unchanged scope become 18, and 18 & 19 equals
                // 18, so the first argument is false; incoming 0 becomes 2, which differs from 18
                // and runs the body.
                if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    // The title gets a weight of 1 from the row scope so it takes the spare width
                    // and pushes the icon to the far end of the button.
                    TextBlock.show(StringResources.stringResource(R.string.media_books_track_names, composer), buttonScope.weight(1.0f, Alignment2.Default, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    // True shows the expand-less icon described as show less, false shows
                    // expand-more described as show more; both reads of state happen in one pass
                    // and see the same value.
                    Icon.show(((Boolean) state.getValue()).booleanValue() ? AppUtilsKt.getExpandLess() : ExpandIcons.getExpandMoreIcon(), StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_show_less : R.string.viewer_show_more, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // True shows the values label and false the formulas label; index 23 repeats
                    // this body through valuesFormulasButton.
                    ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.common_values : R.string.common_formulas, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Identical to index 7; both pick the preparing label while the Boolean is
                    // true and the apply label otherwise.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(((Boolean) state.getValue()).booleanValue() ? UiStringKeys.VIEWER_ACTION_PREPARING : StringKeys.commonApply, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(((Boolean) state.getValue()).booleanValue() ? UiStringKeys.VIEWER_ACTION_PREPARING : StringKeys.commonApply, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonGroup");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Passes the MutableState itself rather than its value, together with the
                    // Redact tool, its localized title and the filled-block icon, so the tool
                    // button can compare against the state on its own.
                    DefaultStyles.TabletToolButton(state, AnnotationTool.Redact, LocalizedStrings.getString(ActionLabelKeys.pdfRedactTitle, new Object[0], composer), DocumentSignatureUtils.getFilledBlock(), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // The label follows the Boolean returned by ComposeUtils.readFlagState for
                    // this state: true gives the applying text, false the apply text.
                    ViewerUiKt.viewerText(StringResources.stringResource(ComposeUtils.readFlagState(state) ? R.string.pdf_applying : R.string.common_apply, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Resource-based preparing/apply label; index 14 renders the same choice.
                    ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_action_preparing : R.string.common_apply, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Build the quote icon once and cache it
                    ImageVector icon = DocumentUtils.formatQuoteIcon;
                    if (icon == null) {
                        // Declares a 24 by 24 vector named Outlined.FormatQuote; the coordinates
                        // below fit that space.
                        IconBuilder builder = new IconBuilder("Outlined.FormatQuote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(Color2.BLACK);
                        b_2 path = new b_2(11);
                        // Two quote marks are drawn with the same relative steps, the first
                        // starting at (18.62, 18) and the second at (8.62, 18), so the left mark
                        // is the right one shifted 10 units along x.
                        path.moveTo(18.62F, 18.0F);
                        path.horizontalLineToRelative(-5.24F);
                        path.lineToRelative(2.0F, -4.0F);
                        path.lineTo(13.0F, 14.0F);
                        path.lineTo(13.0F, 6.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(7.24F);
                        PathSteps.lineToCloseMoveTo(path, 18.62F, 18.0F, 16.62F, 16.0F);
                        path.horizontalLineToRelative(0.76F);
                        path.lineTo(19.0F, 12.76F);
                        path.lineTo(19.0F, 8.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(3.62F);
                        path.lineToRelative(-2.0F, 4.0F);
                        path.close();
                        path.moveTo(8.62F, 18.0F);
                        path.lineTo(3.38F, 18.0F);
                        path.lineToRelative(2.0F, -4.0F);
                        path.lineTo(3.0F, 14.0F);
                        path.lineTo(3.0F, 6.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(7.24F);
                        PathSteps.lineToCloseMoveTo(path, 8.62F, 18.0F, 6.62F, 16.0F);
                        path.horizontalLineToRelative(0.76F);
                        path.lineTo(9.0F, 12.76F);
                        path.lineTo(9.0F, 8.0F);
                        PathSteps.lineToVerticalHorizontal(path, 5.0F, 8.0F, 4.0F, 3.62F);
                        path.lineToRelative(-2.0F, 4.0F);
                        path.close();
                        // The builder's node list is handed to addPath with the black brush, in
                        // the same way the drop-down arrow uses its own command list.
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, 1.0F, 2, 1.0F);
                        icon = builder.build();
                        DocumentUtils.formatQuoteIcon = icon;
                    }
                    IconRenderer.drawIcon(icon, null, null, 0L, composer, 48, 12);
                    // An 8-unit spacer separates the quote icon from the label text.
                    BoxHelper.spacer(composer, SizeModifiers.width(Alignment2.Default, 8));
                    // True shows the quote-on label, false the quote-off label.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(((Boolean) state.getValue()).booleanValue() ? OfficeStrings.quoteOnLabel : OfficeStrings.quoteOffLabel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ChoiceRow");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // The radio button is checked when the Boolean state is true; this branch
                    // supplies no click action of its own.
                    InputUtilsKt.radioButton((Boolean) state.getValue(), null, null, false, null, composer, 48, 60);
                    String s = LocalizedStrings.getString(HomeStrings.primaryChoice, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.LOCAL)).bodyMedium;
                    // Text colour and style come from composition locals, onSurface and
                    // bodyMedium, so the row follows the surrounding theme.
                    ViewerUiKt.viewerText(s, null, ((app.ui.AppSettings) composer.consume(ContentColorKey.LOCAL)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ChoiceRow");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Unlike index 21, the checked flag comes from ChoiceState.isChecked applied
                    // to the state rather than from reading the Boolean directly.
                    InputUtilsKt.radioButton(ChoiceState.isChecked(state), null, null, false, null, composer, 48, 60);
                    String s = LocalizedStrings.getString(ActionKeys.secondaryChoice, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.LOCAL)).bodyMedium;
                    ViewerUiKt.viewerText(s, null, ((app.ui.AppSettings) composer.consume(ContentColorKey.LOCAL)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The conditional with off yields the same boolean as the plain comparison used in
                // other branches, so skipping behaves identically.
                if (composer.shouldExecute((iIntValue & 17) != 16 ? true : off, iIntValue & 1)) {
                    ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_action_preparing : R.string.common_apply, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16 ? true : off, iIntValue & 1)) {
                    // The test is negated: false shows paste and true shows the preparing label.
                    ViewerUiKt.viewerText(StringResources.stringResource(!((Boolean) state.getValue()).booleanValue() ? R.string.common_paste : R.string.viewer_action_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16 ? true : off, iIntValue & 1)) {
                    // True shows the loading label, false offers to load more rows.
                    ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_loading : R.string.sqlite_load_more_rows, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                AnimPair animPair = (AnimPair) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(animPair, "$this$item");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    String s;
                    // Only a query with non-whitespace characters is mentioned in the message; a
                    // blank or empty query falls to the generic no-rows text.
                    if (!StringUtils.isBlank((String) state.getValue())) {
                        // The two branches open groups with different keys so the composer keeps
                        // their slots apart when the query switches between blank and non-blank.
                        composer.startReplaceGroup(-1169455660);
                        // The query is trimmed before insertion, e.g. "  abc " becomes "abc" in
                        // the no-matches message.
                        s = StringResources.formatStringResource(R.string.sqlite_no_matches, new Object[]{StringUtils.trim((String) state.getValue()).toString()}, composer);
                        composer.endReplaceGroup();
                    } else {
                        // The blank branch wraps the no-rows string in its own keyed group through
                        // the helper.
                        s = ComposeUtilsKt.groupedStringResource(composer, -1169452829, R.string.sqlite_no_rows, composer, false);
                    }
                    // Emit a box node holding the empty-result message
                    Modifier modifier = BoxHelper.paddingSymmetric(SizeModifiers.fillWidthFraction(Alignment2.Default, 1.0F), 0.0F, 48, 1);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.TopStart, false);
                    // Captures the key hash and current locals so they can be stored on the layout
                    // node below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeApplier.constructor;
                    composer.startReusableNode();
                    // A fresh node is created only on first insertion; on recomposition the
                    // existing node is reused and only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, node init and modifier are all set before
                    // the child text is emitted inside the node.
                    ComposerKt.set(composer, measurePolicy, NodeApplier.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, NodeApplier.setCompositionLocals);
                    ComposerKt.set(composer, hashCode, NodeApplier.setCompositeKeyHash);
                    ComposerKt.init(composer, NodeApplier.applyNode);
                    ComposerKt.set(composer, materialized, NodeApplier.setModifier);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.LOCAL)).bodySmall;
                    // The message is dimmed to 62 percent alpha of onSurface and uses bodySmall.
                    ViewerUiKt.viewerText(s, null, Color2.withAlpha(0.62F, ((app.ui.AppSettings) composer.consume(ContentColorKey.LOCAL)).onSurface), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018);
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's node structure gets out of step.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // True shows the toggle-on subtitle label, false the toggle-off label.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(((Boolean) state.getValue()).booleanValue() ? SubtitleMessageKeys.toggleOn : SubtitleMessageKeys.toggleOff, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The scope is passed on to zoomBarAction, so its change bits are folded into the
                // flags the same way as in index 4.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ReaderZoomBar");
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(buttonScope) ? 4 : 2;
                }
                if (composer.shouldExecute((iIntValue & 19) == 18 ? false : on, iIntValue & 1)) {
                    // The callback is recreated only when the state object changes or nothing is
                    // remembered yet, so recompositions with the same state hand zoomBarAction the
                    // same function instance.
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new StateCallback(14, state);
                        composer.updateRememberedValue(remembered);
                    }
                    // Only the flag bits under mask 14 are passed on, the part describing the
                    // scope argument.
                    ReaderZoomControls.zoomBarAction(buttonScope, (Function0) remembered, composer, iIntValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ChoiceRow");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Same primary choice row as index 12: checked directly from the Boolean
                    // state.
                    InputUtilsKt.radioButton((Boolean) state.getValue(), null, null, false, null, composer, 48, 60);
                    String s = LocalizedStrings.getString(HomeStrings.primaryChoice, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.LOCAL)).bodyMedium;
                    ViewerUiKt.viewerText(s, null, ((app.ui.AppSettings) composer.consume(ContentColorKey.LOCAL)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ChoiceRow");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Secondary choice row checked directly from the Boolean, where index 13 goes
                    // through ChoiceState.
                    InputUtilsKt.radioButton((Boolean) state.getValue(), null, null, false, null, composer, 48, 60);
                    String s = LocalizedStrings.getString(ActionKeys.secondaryChoice, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(LocalTypography.LOCAL)).bodyMedium;
                    ViewerUiKt.viewerText(s, null, ((app.ui.AppSettings) composer.consume(ContentColorKey.LOCAL)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The remaining indices delegate to private methods that keep invoke's signature and
            // return values.
            case 22:
                return cellDescription(obj, obj2, obj3);
            case 23:
                return valuesFormulasButton(obj, obj2, obj3);
            case 24:
                return hideShowTagsButton(obj, obj2, obj3);
            case 25:
                return fitContentButton(obj, obj2, obj3);
            case 26:
                return isPairMissing(obj, obj2, obj3);
            case 27:
                return editableFieldItem(obj, obj2, obj3);
            case 28:
                return countLabelButton(obj, obj2, obj3);
            default: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((iIntValue & 17) != 16 ? true : off, iIntValue & 1)) {
                    // State holds the batch rows; their statuses decide between resuming and
                    // retrying.
                    List value = (List) state.getValue();
                    int label;
                    // Offer "resume" while any row is still pending, otherwise "retry failed"
                    resolved: {
                        noPending: {
                            // An empty list skips the scan and goes straight to the retry-failed
                            // label.
                            if (value == null || !value.isEmpty()) {
                                Iterator iterator = value.iterator();
                                // The loop stops at the first Pending row; e.g. rows whose
                                // statuses are a non-pending one followed by Pending give
                                // batch_resume, while a list with no Pending row runs out and
                                // gives batch_retry_failed.
                                do {
                                    if (!iterator.hasNext()) {
                                        break noPending;
                                    }
                                } while (((BatchResultRow) iterator.next()).status != SaveState.Pending);
                                label = R.string.batch_resume;
                                break resolved;
                            }
                        }
                        label = R.string.batch_retry_failed;
                    }
                    TextBlock.show(StringResources.stringResource(label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the branch selector and the state that branch reads; nothing is checked here, so a
     * mismatched pair only fails when invoke casts the value.
     */
    public ContentSlot2(int i, MutableState mutableState) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Not composable: the three arguments are the cell's address, value and hints, e.g. "B2", "42"
     * and a hint string fill the three placeholders of the accessible cell description.
     */
    private final Object cellDescription(Object obj, Object obj2, Object obj3) {
        String[] strArr = {(String) obj, (String) obj2, (String) obj3};
        // Each check throws if its argument is null, naming the parameter in the exception.
        Intrinsics.checkNotNullParameter(strArr[0], "address");
        Intrinsics.checkNotNullParameter(strArr[1], "value");
        Intrinsics.checkNotNullParameter(strArr[2], "hints");
        // Here the state must hold Resources; the String array is passed as the format arguments
        // in order.
        String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_a11y_cell_with_hints, strArr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Same values/formulas label as index 5: true gives values, false gives formulas.
     */
    private final Object valuesFormulasButton(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) this.state.getValue()).booleanValue() ? R.string.common_values : R.string.common_formulas, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * True shows the hide label, false the show-tags label.
     */
    private final Object hideShowTagsButton(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            ViewerUiKt.viewerText(StringResources.stringResource(((Boolean) this.state.getValue()).booleanValue() ? R.string.xlsx_menu_hide : R.string.xlsx_rule_tags_show, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts from the narrow label and switches to fit-to-content only when the Boolean state is
     * true.
     */
    private final Object fitContentButton(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            int i = R.string.viewer_grid_narrow;
            if (((Boolean) this.state.getValue()).booleanValue()) {
                i = R.string.viewer_grid_fit_to_content;
            }
            String strStringResource = StringResources.stringResource(i, composer);
            ViewerUiKt.viewerText(strStringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores all three arguments and returns a Boolean, true exactly when the state holds a null
     * Pair.
     */
    private final Object isPairMissing(Object obj, Object obj2, Object obj3) {
        return (kotlin.Pair) this.state.getValue() == null;
    }

    /**
     * Emits a full-width editable field bound to the String state, as a list item body.
     */
    private final Object editableFieldItem(Object obj, Object obj2, Object obj3) {
        AnimPair animPair = (AnimPair) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animPair, "$this$item");
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            MutableState state = this.state;
            String value = (String) state.getValue();
            // The change callback is remembered per state object and rebuilt only when the state
            // instance changes, so edits go through a stable function across recompositions.
            boolean changed = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.Empty) {
                remembered = new StateSetterAction(18, state);
                composer.updateRememberedValue(remembered);
            }
            // The field fills the width; the remaining padding arguments leave one side spaced
            // from the next item.
            CardComponents.editableField(value, (Function1) remembered, BoxHelper.padding(SizeModifiers.fillWidthFraction(Alignment2.Default, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses between a fixed state label and a plural count label, each inside its own keyed
     * replace group.
     */
    private final Object countLabelButton(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            String s;
            if ((Boolean) this.state.getValue()) {
                // Distinct group keys let the composer keep the two branches' slots separate when
                // the Boolean flips.
                composer.startReplaceGroup(-1102973836);
                s = LocalizedStrings.getString(ViewerStrings.stateLabel, new Object[0], composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1102971997);
                StringKey key = ViewerStrings.countLabel;
                Object[] args = new Object[1];
                EnumEntryList entries = Task.ENTRIES;
                // The count is the number of Task entries and is used twice, to pick the plural
                // form and as the inserted number; e.g. with 3 entries the form for 3 is chosen
                // and 3 fills the placeholder.
                int count = entries.getSize();
                args[0] = entries.getSize();
                s = LocalizedStrings.getQuantityString(key, count, args, composer);
                composer.endReplaceGroup();
            }
            // Both branches feed the same TextBlock, so only the chosen string differs between
            // them.
            TextBlock.show(s, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
