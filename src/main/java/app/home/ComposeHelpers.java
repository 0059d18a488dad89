/*
 * Draws three pieces of Compose UI by driving the Composer directly: a subtitle row with a check
 * icon, a caption row with an optional trailing icon, and a modal sheet that explains what a file
 * format supports. Each function opens a restart group and works out change bits for its
 * arguments. It then either emits its content or skips it, and on leaving registers a restart
 * object (ButtonRowContent2 or ContentRenderer) so the same call can be replayed with the same
 * arguments. The sheet reads the two composition locals declared here and remembers a
 * FormatCapabilityBreakdown that is rebuilt when the extension changes or nothing is stored yet.
 */
package app.home;

import app.alert.ComposeCallback;
import app.browse.DefaultLocalValues;
import app.coroutine.jobs.HashUtil;
import app.docs2.DocumentUtils;
import app.document2.ActionRegistry;
import app.document2.AppAction;
import app.document2.DocumentAction;
import app.document2.FileChangeMode;
import app.document2.FileTraits;
import app.document2.FormatCapabilityBreakdown;
import app.document2.FormatCatalog;
import app.document2.FormatProfile;
import app.document2.LicenseTier;
import app.document2.PdfRepairer;
import app.document2.PermissionSets;
import app.document2.ToolRouter;
import app.fileicon.FileColors;
import app.fileicon.FilePlaceholder;
import app.fileicon.IconMetrics;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.SheetHost;
import app.ui.SheetState;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.viewer.ButtonRowContent2;
import app.viewer.ContentRenderer;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import color.Color2;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import layout.Arrangement;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import lookup.AliasHolder;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeConstructor;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Declared abstract and holding only static members, so nothing here depends on an instance.
 */
public abstract class ComposeHelpers {

    /**
     * Composition local read by showTemplateDialog, which throws ClassCastException whenever it
     * yields a non-null value. Under structural equality, readers are invalidated only when a
     * newly provided value is not equal to the previous one.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal smallStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultLocalValues(3));
    /**
     * Composition local read by showTemplateDialog and cast to Boolean, so any value provided for
     * it must be a Boolean; true hides the sheet's close button. It uses the same equality policy
     * as smallStyle.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal largeStyle = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultLocalValues(4));

    /**
     * Lays out one full-width row: a check icon of size 17, a gap of IconMetrics.itemSpacing, then
     * the text in bodyStyle at 86% of the content color. showCheck only picks the icon color, and
     * when bit value 2 is set in $default the caller omitted it and it becomes false.
     */
    public static final void showSubtitle(String text, boolean showCheck, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-350764010);
        // Builds the change mask from per-parameter slots. text occupies the lowest slot and adds
        // 4 when Composer.changed reports a new value or 2 when it is the same, on top of whatever
        // the caller already set in $changed.
        int dirty = $changed | ($composer.changed(text) ? 4 : 2);
        int checkDefaulted = $default & 2;
        // A defaulted showCheck sets both bits of mask 48 and never calls Composer.changed. An
        // explicit one is compared only when the caller left those bits clear, adding 32 if it
        // changed or 16 if not.
        if (checkDefaulted != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.changed(showCheck) ? 32 : 16;
        }

        // Mask 19 keeps bits 1, 2 and 16. Unchanged text (2) plus unchanged showCheck (16) gives
        // 18, so the first argument is false and the body may be skipped. Changed text (4) with
        // unchanged showCheck masks to 16, which differs from 18 and forces execution.
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (checkDefaulted != 0) {
                showCheck = false;
            }

            // Alignment2.INSTANCE is typed as a Modifier and is the starting point of every
            // modifier chain in this function.
            androidx.compose.ui.Modifier base = Alignment2.INSTANCE;
            Modifier rowModifier = BoxHelper.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 3, 1);
            androidx.compose.ui.Alignment verticalAlignment = AlignmentCompanion.iconRowAlignment;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangement.start, verticalAlignment, $composer, 54);
            // The key hash, the current CompositionLocalMap and the materialized modifier are
            // gathered before the node opens, then written into it by the setters below.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materialize($composer, rowModifier);
            NodeConstructor constructor = ComposeUiNode.constructor;
            $composer.startReusableNode();
            // A layout node is created only when the composer is inserting at this position. On
            // recomposition the existing node is reused and the setters update it.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            // Each value is written into the node through its setter, and the modifier is set
            // after onInit. Everything emitted before endNode becomes a child of this row.
            ComposerKt.set($composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set($composer, localMap, ComposeUiNode.setLocalMap);
            ComposerKt.set($composer, keyHash, ComposeUiNode.setKeyHash);
            ComposerKt.init($composer, ComposeUiNode.onInit);
            ComposerKt.set($composer, materialized, ComposeUiNode.setModifier);
            ImageVector checkIcon = DocumentUtils.getCheckIcon();
            long iconColor;
            // With showCheck true the icon takes the content color at 62% alpha, otherwise the
            // accent color. Each branch has its own replace-group key, so switching branches
            // replaces the stored group instead of mismatching it.
            if (showCheck) {
                $composer.startReplaceGroup(-2144380615);
                iconColor = Color2.withAlpha(0.62F, ((Typography) $composer.consume(LocalTypography.local)).contentColor);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2144289041);
                iconColor = ((Typography) $composer.consume(LocalTypography.local)).accentColor;
                $composer.endReplaceGroup();
            }

            IconRenderer.drawIcon(checkIcon, null, BoxHelper.paddingEach(SizeModifiers.size(base, 17), 0.0F, 1, 0.0F, 0.0F, 13), iconColor, $composer, 432, 0);
            BoxHelper.spacer($composer, SizeModifiers.width(base, IconMetrics.itemSpacing));
            androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) $composer.consume(ContentColorKey.local)).bodyStyle;
            // dirty & 14 keeps only text's slot, forwarding its change bits to TextBlock.text,
            // whose first parameter is also the text.
            TextBlock.text(
               text,
               null,
               Color2.withAlpha(
                  0.86F,
                  ((Typography) $composer.consume(LocalTypography.local)).contentColor
               ),
               null,
               0L,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               bodyStyle,
               $composer,
               dirty & 14,
               0,
               131066
            );
            // Closes the row node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
        } else {
            // Skipping leaves the previously emitted row, icon and text in place.
            $composer.skipToGroupEnd();
        }

        // A scope is returned only when this group can be recomposed on its own. The
        // ButtonRowContent2 keeps the original $changed, $default and arguments for the replay,
        // passing 1 where showCaption passes 2.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRowContent2($changed, $default, 1, text, showCheck));
        }
    }

    /**
     * Shows a modal sheet describing what the format for extension offers, and draws nothing when
     * no FormatProfile matches the lower-cased extension. onDismiss is the sheet's dismiss handler
     * and is also given to the close button when one is shown.
     */
    public static final void showTemplateDialog(int $changed, Composer $composer, String extension, Function0 onDismiss) {
        $composer.startRestartGroup(-155774322);
        int dirtyBase = ($composer.changed(extension) ? 4 : 2) | $changed;
        // extension fills the lowest slot with 4 or 2. onDismiss takes the next slot and is
        // compared by instance with changedInstance, adding 32 or 16, but only when the caller has
        // not already set bits in mask 48.
        int dirty = ($changed & 48) == 0 ? dirtyBase | ($composer.changedInstance(onDismiss) ? 32 : 16) : dirtyBase;
        ScopeUpdateScope scope;
        ContentRenderer restart;
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The local is expected to hold no value here.
            if ($composer.consume(smallStyle) != null) {
                throw new ClassCastException();
            }

            int extensionDirty = dirty & 14;
            // The remembered flag is reset when extension's slot reads 4, when Composer.changed
            // reports a difference, or when nothing is stored yet. The only value ever stored is
            // TRUE.
            boolean expandedInvalid = extensionDirty == 4 | $composer.changed((Object) null);
            Object rememberedExpanded = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (expandedInvalid || rememberedExpanded == empty) {
                rememberedExpanded = Boolean.TRUE;
                $composer.updateRememberedValue(rememberedExpanded);
            }

            final boolean isExpanded = (Boolean) rememberedExpanded;
            boolean breakdownInvalid = extensionDirty == 4 | $composer.changed((Object) null);
            Object rememberedBreakdown = $composer.rememberedValue();
            // Rebuilt under the same conditions as the flag above, so the lists below are computed
            // once per extension and reused on later recompositions.
            if (breakdownInvalid || rememberedBreakdown == empty) {
                AliasHolder profiles = FormatCatalog.profilesByExtension;
                // Locale.ROOT keeps lower-casing independent of the device language, so "PDF" and
                // "pdf" look up the same key.
                String key = extension.toLowerCase(Locale.ROOT);
                FormatProfile profile = (FormatProfile) profiles.get(key);
                if (profile != null) {
                    List enabledActions = PermissionSets.enabledActions;
                    Set zipExtensions = FileTraits.zipContainerExtensions;
                    // A FileTraits entry built from the profile's file kind and its first
                    // extension combined with "example." is what ActionRegistry.actionsFor is
                    // asked about, both here and for the Pro list below.
                    FileTraits entry = PdfRepairer.createFileEntry(
                       profile.fileKind, HashUtil.combine(CollectionUtils.first(profile.extensions), "example."), false, false, null, null, null, null, 252
                    );
                    Set capabilities = profile.capabilities;
                    // The format counts as editable when its capabilities include either Edit or
                    // Create; this decides whether an edit tier is looked up.
                    boolean editable = capabilities.contains(DocumentAction.Edit) || capabilities.contains(DocumentAction.Create);
                    Set viewableKinds = ActionRegistry.viewableKinds;
                    ArrayList actions = ActionRegistry.actionsFor(entry);

                    // Actions of the format that are allowed at all.
                    Iterable allActions = PermissionSets.enabledActions;
                    // The result follows the order of PermissionSets.enabledActions, not the order
                    // of the capability set.
                    ArrayList allowedActions = new ArrayList<>();
                    for (Object action : allActions) {
                        if (capabilities.contains((DocumentAction) action)) {
                            allowedActions.add(action);
                        }
                    }

                    // Keeps the Free-tier actions for the entry, in the order actionsFor returned
                    // them.
                    ArrayList freeActions = new ArrayList<>();
                    int freeSize = actions.size();
                    int freeIndex = 0;
                    while (freeIndex < freeSize) {
                        Object item = actions.get(freeIndex);
                        freeIndex++;
                        if (((AppAction) item).tier == LicenseTier.Free) {
                            freeActions.add(item);
                        }
                    }

                    ArrayList visibleFreeActions = new ArrayList<>();
                    int visibleSize = freeActions.size();
                    int visibleIndex = 0;
                    while (visibleIndex < visibleSize) {
                        Object item = freeActions.get(visibleIndex);
                        visibleIndex++;
                        AppAction action = (AppAction) item;
                        // Actions whose id is in PermissionSets.hiddenMenuItems are dropped before
                        // their ids are collected.
                        if (!PermissionSets.hiddenMenuItems.contains(action.id)) {
                            visibleFreeActions.add(item);
                        }
                    }

                    // Pre-sized through CollectionUtils2.collectionSizeOrDefault, then filled with
                    // one id per remaining Free action.
                    ArrayList freeIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(visibleFreeActions, 10));
                    int freeIdSize = visibleFreeActions.size();
                    int freeIdIndex = 0;
                    while (freeIdIndex < freeIdSize) {
                        Object item = visibleFreeActions.get(freeIdIndex);
                        freeIdIndex++;
                        freeIds.add(((AppAction) item).id);
                    }

                    LicenseTier editTier;
                    // A non-editable format gets a null editTier; otherwise the tier comes from
                    // ToolRouter.tierForKind for the profile's file kind.
                    if (editable) {
                        LicenseTier extractTier = ToolRouter.extractTier;
                        editTier = ToolRouter.tierForKind(profile.fileKind);
                    } else {
                        editTier = null;
                    }

                    Set proViewableKinds = ActionRegistry.viewableKinds;
                    // actionsFor is called again for the same entry and filtered separately, so
                    // the Pro list does not depend on the Free filtering above.
                    ArrayList proCandidates = ActionRegistry.actionsFor(entry);
                    ArrayList proActions = new ArrayList<>();
                    int proSize = proCandidates.size();
                    int proIndex = 0;
                    while (proIndex < proSize) {
                        Object item = proCandidates.get(proIndex);
                        proIndex++;
                        if (((AppAction) item).tier == LicenseTier.Pro) {
                            proActions.add(item);
                        }
                    }

                    ArrayList copyingProActions = new ArrayList<>();
                    int copyingSize = proActions.size();
                    int copyingIndex = 0;
                    while (copyingIndex < copyingSize) {
                        Object item = proActions.get(copyingIndex);
                        copyingIndex++;
                        // Only Pro actions whose outputPolicy is not FileChangeMode.InPlace are
                        // kept.
                        if (((AppAction) item).outputPolicy != FileChangeMode.InPlace) {
                            copyingProActions.add(item);
                        }
                    }

                    ArrayList proIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(copyingProActions, 10));
                    int proIdSize = copyingProActions.size();
                    int proIdIndex = 0;
                    while (proIdIndex < proIdSize) {
                        Object item = copyingProActions.get(proIdIndex);
                        proIdIndex++;
                        proIds.add(((AppAction) item).id);
                    }

                    // Example: if actionsFor yields two Free actions (one hidden), one Pro
                    // in-place action and one Pro action with another output policy, freeIds holds
                    // one id and proIds holds one id.
                    rememberedBreakdown = new FormatCapabilityBreakdown(profile, allowedActions, freeIds, editTier, proIds);
                } else {
                    // An unknown extension remembers null, so the lookup is not repeated until the
                    // extension changes.
                    rememberedBreakdown = null;
                }

                $composer.updateRememberedValue(rememberedBreakdown);
            }

            final FormatCapabilityBreakdown breakdown = (FormatCapabilityBreakdown) rememberedBreakdown;
            // With no breakdown the function still closes its restart group before returning,
            // keeping start and end calls balanced. It registers a ContentRenderer with 1, where
            // the normal exit passes 2.
            if (breakdown == null) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new ContentRenderer(extension, onDismiss, $changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }

            final SheetState sheetState = SheetHost.rememberSheetState(6, 2, $composer, true);
            long extensionColor = FileColors.colorForExtension(extension);
            // A true value leaves the sheet without a close button.
            boolean hideCloseButton = (Boolean) $composer.consume(largeStyle);
            String closeLabel = LocalizedStrings.getString(StringKeys.commonClose, new Object[0], $composer);
            ComposableLambda closeButton;
            // The empty replace group gives the hidden case its own key, so toggling the flag
            // swaps groups cleanly.
            if (hideCloseButton) {
                $composer.startReplaceGroup(-2107292785);
                $composer.endReplaceGroup();
                closeButton = null;
            } else {
                $composer.startReplaceGroup(624760017);
                // ComposeCallback captures the localized close label and onDismiss, and the result
                // is remembered under its own key.
                closeButton = ComposeUtils.rememberKeyedState(2099829851, new ComposeCallback(closeLabel, onDismiss), $composer);
                $composer.endReplaceGroup();
            }

            // dirty >> 3 & 14 moves onDismiss's slot down to the lowest slot, because onDismiss is
            // modalSheet's first argument. The remembered ModalSheetContent gets the breakdown,
            // expansion flag, extension color, close label and onDismiss.
            SheetHost.modalSheet(
                 onDismiss,
                 null,
                 sheetState,
                 0.0F,
                 false,
                 null,
                 ((Typography) $composer.consume(LocalTypography.local)).sheetColor,
                 0L,
                 0.0F,
                 0L,
                 closeButton,
                 null,
                 null,
                 ComposeUtils.rememberKeyedState(952465004, new ModalSheetContent(hideCloseButton, breakdown, isExpanded, onDismiss, extensionColor, extension, closeLabel), $composer),
                 $composer,
                 dirty >> 3 & 14,
                 3072,
                 7098
              );
        } else {
            $composer.skipToGroupEnd();
        }

        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This is the normal exit, reached after drawing or skipping; the restart carries 2 where
        // the early exit uses 1.
        restart = new ContentRenderer(extension, onDismiss, $changed, 2);
        scope.updateScope(restart);
    }

    /**
     * Draws a gap of IconMetrics.sectionSpacing, then a row with the text at 62% of the content
     * color. When showDivider is true, a placeholder icon of size 13 follows the text. A gap of
     * IconMetrics.itemSpacing comes last. Change bits and defaulting work as in showSubtitle, and
     * a defaulted showDivider is false.
     */
    public static final void showCaption(String text, boolean showDivider, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(90655452);
        int dirty = $changed | ($composer.changed(text) ? 4 : 2);
        int dividerDefaulted = $default & 2;
        if (dividerDefaulted != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.changed(showDivider) ? 32 : 16;
        }

        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (dividerDefaulted != 0) {
                showDivider = false;
            }

            float topGap = IconMetrics.sectionSpacing;
            androidx.compose.ui.Modifier base = Alignment2.INSTANCE;
            // Emitted before the row node opens, so this gap belongs to the caller's layout, not
            // to the row.
            BoxHelper.spacer($composer, SizeModifiers.height(base, topGap));
            androidx.compose.ui.Alignment verticalAlignment = AlignmentCompanion.captionRowAlignment;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangement.start, verticalAlignment, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materialize($composer, base);
            NodeConstructor constructor = ComposeUiNode.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            ComposerKt.set($composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set($composer, localMap, ComposeUiNode.setLocalMap);
            ComposerKt.set($composer, keyHash, ComposeUiNode.setKeyHash);
            ComposerKt.init($composer, ComposeUiNode.onInit);
            ComposerKt.set($composer, materialized, ComposeUiNode.setModifier);
            // Copies the shared captionStyle, overriding the font weight with
            // FontWeight.captionWeight and one further field with a value packed from 0.8 by
            // ViewerHelpers.packDouble.
            androidx.compose.ui.text.TextStyle captionStyle = TextStyle2.copy(
                  ((AppSettings) $composer.consume(ContentColorKey.local)).captionStyle, 0L, 0L, FontWeight.captionWeight, null, null, null, ViewerHelpers.packDouble(0.8), null, null, 0L, null, 0, 0L, null, null, 0, 16777083
               );
            TextBlock.text(
               text,
               null,
               Color2.withAlpha(0.62F, ((Typography) $composer.consume(LocalTypography.local)).contentColor),
               null,
               0L,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               captionStyle,
               $composer,
               dirty & 14,
               0,
               131066
            );
            // The icon is added inside the row after its own itemSpacing gap, so it sits to the
            // right of the text.
            if (showDivider) {
               $composer.startReplaceGroup(606085914);
               BoxHelper.spacer($composer, SizeModifiers.width(base, IconMetrics.itemSpacing));
               ImageVector placeholder = FilePlaceholder.getPlaceholder();
               long placeholderColor = FilePlaceholder.placeholderColor;
               IconRenderer.drawIcon(placeholder, null, SizeModifiers.size(base, 13), placeholderColor, $composer, 3504, 0);
               $composer.endReplaceGroup();
            } else {
               // An empty group with its own key keeps the group structure consistent whether or
               // not the icon is shown.
               $composer.startReplaceGroup(606339618);
               $composer.endReplaceGroup();
            }

            $composer.endNode();
            // Emitted after endNode, so the bottom gap is also outside the row.
            BoxHelper.spacer($composer, SizeModifiers.height(base, IconMetrics.itemSpacing));
         } else {
            $composer.skipToGroupEnd();
         }

         ScopeUpdateScope scope = $composer.endRestartGroup();
         if (scope != null) {
            // Replays showCaption through ButtonRowContent2 with 2, where showSubtitle passes 1.
            scope.updateScope(new ButtonRowContent2($changed, $default, 2, text, showDivider));
         }
      }
}
