/*
 * Implements one two-argument function whose behaviour is fixed by switchIndex, which is set once
 * when the object is built. Most branches are composable content slots: they take a Composer and
 * an Integer of change flags, then either emit one icon or text (browse selection actions,
 * capability search, feedback, home settings and trial badge, file-creation dialog labels) or let
 * the composer skip. Branch 9 instead acts as a save function for SelectionState and returns its
 * enabled flag. Branch 10 takes two strings and only checks them. The only state any branch shares
 * beyond its own instance is the static settings-icon cache in ViewerHelpers, which branch 19
 * fills on first use.
 */
package app.browse;

import app.docs.CommonUtils;
import app.docs.FootnoteReader;
import app.docs2.DocumentSupport;
import app.document4.DocumentUtils;
import app.document5.CreateFolderIcons;
import app.document5.DocumentSignatureUtils;
import app.fileicon.FilePlaceholder;
import app.home.CardComponents;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.review.PaywallKt;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.CapabilityStrings;
import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.ui.AppSettings;
import app.ui.ColorPalette;
import app.ui.ContentColorKey;
import app.ui.LocalColorPalette;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import color.Color2;
import color.FillBrush;
import com.cynevex.universalfileopener.R;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import iconpaths.BoxFormatter;
import icons.FileUtilsKt;
import java.util.ArrayList;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeFactories;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import saveable.ScopeReceiver;
import text.TextStyle2;
import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Each instance is bound to one branch of invoke, so the caller must pass argument types that
 * match that branch: first and second are cast without checks, and a mismatch raises
 * ClassCastException.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Chooses the case that invoke runs; any value other than 0 to 28 goes to the default branch,
     * which shows the custom-name hint.
     */
    public final int switchIndex;

    /**
     * The byte parameter is not read; it only gives this constructor a signature distinct from the
     * int-only one, so callers can pick any branch by index.
     */
    public DialogContentLambda(byte b, int i) {
        this.switchIndex = i;
    }

    /**
     * Binds the instance to branch 11 whatever value is passed in.
     */
    public DialogContentLambda(int i) {
        this.switchIndex = 11;
    }

    /**
     * Dispatches on switchIndex; for composable branches first is the Composer and second is the
     * boxed change-flags Integer that the composer supplies.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Shared result for every branch except 9, which returns a Boolean instead.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The low two bits of the flags describe whether inputs changed; shouldExecute
                // runs the body unless they equal 2 and the composer allows skipping. For example,
                // flags 6 give 6 & 3 = 2, so the call may be skipped, while flags 1 give 1 & 3 =
                // 1, so the body always runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits the delete icon with the localized delete-selected label as its
                    // content description, using no modifier and the default tint (0L).
                    IconRenderer.drawIcon(DocumentSupport.getDeleteIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE_SELECTED, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    // Skipping keeps the previously composed output for this group; without it the
                    // composer's slot table would be left out of step with the emitted content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Overflow icon for further selection actions, labelled for accessibility with
                    // the localized text.
                    IconRenderer.drawIcon(CommonUtils.getMoreVertIcon(), LocalizedStrings.getString(BrowseStrings2.browseMoreSelectionActions, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Plain text with default styling; the long run of nulls and zeros leaves
                    // every other Text parameter at its default.
                    TextBlock.Text(LocalizedStrings.getString(BrowseStrings2.browseSelectAll, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Plain localized text giving more detail about renaming.
                    TextBlock.Text(LocalizedStrings.getString(BrowseStrings2.browseRenameInfoMore, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Back icon with the browse back label as its description.
                    IconRenderer.drawIcon(FootnoteReader.getBackIcon(), LocalizedStrings.getString(BrowseStrings.BROWSE_BACK, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Refresh icon, using the outlined variant, labelled with the localized
                    // refresh text.
                    IconRenderer.drawIcon(DocumentSignatureUtils.getOutlinedRefresh(), LocalizedStrings.getString(BrowseStrings2.browseRefresh, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Decorative icon: no content description is given and it is sized to 20
                    // through fillSize.
                    IconRenderer.drawIcon(DocumentUtils.getNoteAddIcon(), null, SizeModifiers.fillSize(Alignment2.DEFAULT, 20), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Text label for creating a new folder.
                    TextBlock.Text(LocalizedStrings.getString(BrowseStrings2.browseNewFolderEllipsis, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Decorative new-folder icon at size 20, with the same call shape as case 6.
                    IconRenderer.drawIcon(CreateFolderIcons.getCreateNewFolderIcon(), null, SizeModifiers.fillSize(Alignment2.DEFAULT, 20), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ScopeReceiver scopeReceiver = (ScopeReceiver) first;
                SelectionState selectionState = (SelectionState) second;
                // This branch is not composable; the receiver comes from the state-saving scope
                // and is only checked, never used.
                Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Saver");
                Intrinsics.checkNotNullParameter(selectionState, "it");
                // The saved form is just the current enabled flag, so a SelectionState is stored
                // as one Boolean rather than as a whole object.
                Boolean value = (Boolean) selectionState.enabled.getValue();
                // Unboxing here makes a null enabled value fail at this point instead of being
                // stored.
                value.booleanValue();
                return value;
            }
            case 10: {
                String str = (String) first;
                String other = (String) second;
                // Both strings are only passed to checkNotNullParameter; the branch has no other
                // effect and returns Unit.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(other, "<unused var>");
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The change flags are never compared here, so this branch always renders the card
                // through source key 1 and never calls skipToGroupEnd.
                CardComponents.card(ComposerKt.sourceKey(1), composer);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title text takes its colour from the AppSettings base colour read from
                    // ContentColorKey, with the font weight forced to bold; the other style fields
                    // stay at their defaults.
                    TextBlock.Text(LocalizedStrings.getString(CapabilityStrings.capabilitiesTitle, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.create(((AppSettings) composer.consume(ContentColorKey.KEY)).baseColor, 0L, 0L, FontWeight.BOLD, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same back icon as case 4, but described with the capabilities back text.
                    IconRenderer.drawIcon(FootnoteReader.getBackIcon(), LocalizedStrings.getString(CapabilityStrings.capabilitiesBack, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Close icon sized to 18 that clears the capability search; the modifier is
                    // passed explicitly here, unlike the unsized icons above.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(CapabilityStrings.capabilitiesClearSearch, new Object[0], composer), SizeModifiers.fillSize(Alignment2.DEFAULT, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The placeholder text is resolved first so that it and the style come from
                    // the same composition pass.
                    String placeholder = LocalizedStrings.getString(CapabilityStrings.capabilitiesSearchPlaceholder, new Object[0], composer);
                    // titleStyle comes from the AppSettings found under ContentColorKey, so the
                    // placeholder follows the current title typography.
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(ContentColorKey.KEY)).titleStyle;
                    // The colour is the palette's primary colour at 0.62 alpha, so a fully opaque
                    // primary is drawn at 62 percent opacity to read as a hint.
                    TextBlock.Text(placeholder, null, Color2.withAlpha(0.62f, ((ColorPalette) composer.consume(LocalColorPalette.KEY)).primaryColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Decorative file icon at size 20 with no content description.
                    IconRenderer.drawIcon(FileUtilsKt.getIcon(), null, SizeModifiers.fillSize(Alignment2.DEFAULT, 20), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Empty slot: nothing is emitted, and the only work is skipping when the flags
                // allow it.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Dismiss icon at size 18, tinted with the palette's secondary colour at 0.55
                    // alpha so it appears muted.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(MiscStrings.FEEDBACK_DISMISS, new Object[0], composer), SizeModifiers.fillSize(Alignment2.DEFAULT, 18), Color2.withAlpha(0.55f, ((ColorPalette) composer.consume(LocalColorPalette.KEY)).secondaryColor), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The cache is a static field, so once it is set every later composition, from
                    // any instance, reuses the same ImageVector without rebuilding it.
                    ImageVector iconSpec = ViewerHelpers.emptyIconCache;
                    // The settings icon is built once and then reused from the cache.
                    if (iconSpec == null) {
                        // The builder is named for the outlined settings icon and uses a 24 by 24
                        // size and viewport, so the path coordinates below are in 0 to 24 units.
                        IconBuilder iconBuilder = new IconBuilder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // The default theme tint is read here, though only fillBrush is handed to
                        // addPath further down.
                        int tint = ThemeColors.defaultTint;
                        // The path is filled with a solid brush built from the default fill
                        // colour.
                        FillBrush fillBrush = new FillBrush(Color2.defaultFill);
                        // Path commands are appended in order to this one builder; its collected
                        // list becomes a single filled path, so the order of the calls defines the
                        // shape.
                        androidx.lifecycle.b_2 pathData = BoxFormatter.getPathData(19.43f, 12.98f);
                        pathData.s(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                        pathData.s(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                        pathData.C(2.11f, -1.65f);
                        pathData.s(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                        pathData.C(-2.0f, -3.46f);
                        pathData.s(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                        pathData.s(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                        pathData.C(-2.49f, 1.0f);
                        pathData.s(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                        pathData.C(-0.38f, -2.65f);
                        pathData.r(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                        pathData.z(-4.0f);
                        pathData.s(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                        pathData.C(-0.38f, 2.65f);
                        pathData.s(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                        pathData.C(-2.49f, -1.0f);
                        pathData.s(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                        pathData.s(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                        pathData.C(-2.0f, 3.46f);
                        pathData.s(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                        pathData.C(2.11f, 1.65f);
                        pathData.s(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                        pathData.s(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                        pathData.C(-2.11f, 1.65f);
                        pathData.s(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                        pathData.C(2.0f, 3.46f);
                        pathData.s(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                        pathData.s(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                        pathData.C(2.49f, -1.0f);
                        pathData.s(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                        pathData.C(0.38f, 2.65f);
                        pathData.s(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                        pathData.z(4.0f);
                        pathData.s(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                        pathData.C(0.38f, -2.65f);
                        pathData.s(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                        pathData.C(2.49f, 1.0f);
                        pathData.s(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                        pathData.s(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                        pathData.C(2.0f, -3.46f);
                        pathData.s(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                        pathData.C(-2.11f, -1.65f);
                        pathData.n();
                        pathData.E(17.45f, 11.27f);
                        pathData.s(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                        pathData.s(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                        pathData.C(-0.14f, 1.13f);
                        pathData.C(0.89f, 0.7f);
                        pathData.C(1.08f, 0.84f);
                        pathData.C(-0.7f, 1.21f);
                        pathData.C(-1.27f, -0.51f);
                        pathData.C(-1.04f, -0.42f);
                        pathData.C(-0.9f, 0.68f);
                        pathData.s(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                        pathData.C(-1.06f, 0.43f);
                        pathData.C(-0.16f, 1.13f);
                        pathData.C(-0.2f, 1.35f);
                        pathData.z(-1.4f);
                        pathData.C(-0.19f, -1.35f);
                        pathData.C(-0.16f, -1.13f);
                        pathData.C(-1.06f, -0.43f);
                        pathData.s(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                        pathData.C(-0.91f, -0.7f);
                        pathData.C(-1.06f, 0.43f);
                        pathData.C(-1.27f, 0.51f);
                        pathData.C(-0.7f, -1.21f);
                        pathData.C(1.08f, -0.84f);
                        pathData.C(0.89f, -0.7f);
                        pathData.C(-0.14f, -1.13f);
                        pathData.s(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                        pathData.K(0.02f, -0.43f, 0.05f, -0.73f);
                        pathData.C(0.14f, -1.13f);
                        pathData.C(-0.89f, -0.7f);
                        pathData.C(-1.08f, -0.84f);
                        pathData.C(0.7f, -1.21f);
                        pathData.C(1.27f, 0.51f);
                        pathData.C(1.04f, 0.42f);
                        pathData.C(0.9f, -0.68f);
                        pathData.s(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                        pathData.C(1.06f, -0.43f);
                        pathData.C(0.16f, -1.13f);
                        pathData.C(0.2f, -1.35f);
                        pathData.z(1.39f);
                        pathData.C(0.19f, 1.35f);
                        pathData.C(0.16f, 1.13f);
                        pathData.C(1.06f, 0.43f);
                        pathData.s(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                        pathData.C(0.91f, 0.7f);
                        pathData.C(1.06f, -0.43f);
                        pathData.C(1.27f, -0.51f);
                        pathData.C(0.7f, 1.21f);
                        pathData.C(-1.07f, 0.85f);
                        // The helper appends further commands to the same builder before the inner
                        // figures start.
                        BoxFormatter.extendPath(pathData, -0.89f, 0.7f, 0.14f, 1.13f);
                        pathData.E(12.0f, 8.0f);
                        pathData.s(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathData.K(1.79f, 4.0f, 4.0f, 4.0f);
                        pathData.K(4.0f, -1.79f, 4.0f, -4.0f);
                        pathData.K(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathData.n();
                        pathData.E(12.0f, 14.0f);
                        pathData.s(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathData.K(0.9f, -2.0f, 2.0f, -2.0f);
                        pathData.K(2.0f, 0.9f, 2.0f, 2.0f);
                        pathData.K(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathData.n();
                        // The accumulated command list is added as one path with the solid fill
                        // and an alpha of 1.0.
                        IconBuilder.addPath(iconBuilder, (ArrayList) pathData.h, 0, fillBrush, 1.0f, 2, 1.0f);
                        // build() produces the immutable ImageVector that is drawn now and cached.
                        iconSpec = iconBuilder.build();
                        // Storing the result means the path above is built only while the cache is
                        // still null.
                        ViewerHelpers.emptyIconCache = iconSpec;
                    }
                    // The icon is described by the localized home-settings text.
                    IconRenderer.drawIcon(iconSpec, LocalizedStrings.getString(HomeStrings.homeSettings, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Icon followed by a bold label, laid out in a single row node.
                    Modifier padded = BoxHelper.padded(Alignment2.DEFAULT, 8, 4);
                    // Content aligns to the top-start corner inside the layout.
                    androidx.compose.ui.Alignment alignment = AlignmentCompanion.topStart;
                    // The measure policy is remembered through the composer, so recomposition
                    // reuses it instead of creating a new one each time.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.rememberBox(Arrangements.center, alignment, composer, 48);
                    // The composite key hash is folded from long to int because the node setter
                    // expects an Integer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // The padding of 8 and 4 is turned into a concrete modifier in the current
                    // composition scope before it is attached to the node.
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, padded);
                    NodeFactories.instance.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.Constructor;
                    // Starts the layout node; every child emitted between here and endNode becomes
                    // a child of it, so the order of these calls matters.
                    composer.startReusableNode();
                    // On first composition a new node is created; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are set after
                    // the node exists so they apply to this node and not to a child.
                    ComposerKt.set(composer, boxMeasure, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, Integer.valueOf(keyHash), ComposeUiNode.SetCompositeKeyHash);
                    // Runs the node's update block after the core properties are set, before the
                    // modifier is attached.
                    ComposerKt.update(composer, ComposeUiNode.UpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.SetModifier);
                    // Leading placeholder icon at size 16, tinted with
                    // FilePlaceholder.placeholderColor.
                    IconRenderer.drawIcon(FilePlaceholder.getPlaceholder(), null, SizeModifiers.fillSize(Alignment2.DEFAULT, 16), FilePlaceholder.placeholderColor, composer, 3504, 0);
                    // A 4-unit spacer separates the icon from the label.
                    BoxHelper.spacer(composer, SizeModifiers.sizeOf(Alignment2.DEFAULT, 4));
                    // The label is the localized trial or pro text from the home tool strings.
                    final String label = LocalizedStrings.getString(HomeToolStrings.homeTrialPro, new Object[0], composer);
                    // Starts from the AppSettings base style, forces the weight to bold and passes
                    // a packed value built from 0 for one of the text metrics.
                    final androidx.compose.ui.text.TextStyle labelStyle = TextStyle2.create(((AppSettings) composer.consume(ContentColorKey.KEY)).baseStyle, 0L, 0L, FontWeight.BOLD, null, null, null, ViewerHelpers.packInt(0), null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
                    // The label is drawn in the palette's primary colour, passed as Text's colour
                    // argument.
                    final long textColor = ((ColorPalette) composer.consume(LocalColorPalette.KEY)).primaryColor;
                    TextBlock.Text(label, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // node open and push any following content inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Empty slot like case 17; it emits nothing.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Another empty slot with the same skip-only behaviour.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Heading for the create-file dialog, resolved from an Android string resource
                    // and not from the LocalizedStrings tables used above.
                    PaywallKt.Heading(StringResources.stringResource(R.string.create_file_title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Error text shown when a name must be entered, taken from an Android string
                    // resource.
                    TextBlock.Text(StringResources.stringResource(R.string.browse_failure_enter_name, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Label text for the file name field.
                    TextBlock.Text(StringResources.stringResource(R.string.create_file_name_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Label text for the custom option in the create-file form.
                    TextBlock.Text(StringResources.stringResource(R.string.create_file_custom_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Placeholder text for the custom field.
                    TextBlock.Text(StringResources.stringResource(R.string.create_file_custom_placeholder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A literal dot with no localization, passed with a non-zero flag value
                    // instead of 0.
                    TextBlock.Text(".", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles index 29 and any other value not listed, showing the custom-name hint text.
            default: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextBlock.Text(StringResources.stringResource(R.string.create_file_custom_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
