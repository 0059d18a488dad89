/*
 * Builds the Jetpack Compose pieces of an archive and file browser: a clickable icon-and-label
 * row, a row for going up to the parent folder, a path panel with at most one button, and four
 * alert dialogs for a job, a menu, naming and renaming. Every function follows the same composer
 * steps: it opens a restart group, folds each argument's change state into a dirty bit set, skips
 * the body when every argument is known to be unchanged, and registers a restart object holding
 * the same arguments so the runtime can recompose that function alone. The two row functions and
 * the path panel emit their own layout node, while the dialog functions pass composable lambdas to
 * Dialogs.alertDialog. The only state is held in composer slots: remembered MutableState values in
 * the two name dialogs and a remembered share action in the path panel.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import buttons.ButtonKt;
import callbacks.MultiRestart;
import app.document3.ConflictPolicy;
import codec.MenuItems;
import composables.ComposableLambdaFactory;
import content.ScaffoldBody;
import draw.Clip;
import androidx.compose.ui.text.font.FontWeight;
import foundation.Clickable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import docx.DocumentUtils2;
import layout.Arrangement;
import layout.ColumnKt;

import layout.Padding;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;
import app.ui.AppColors;
import material.Dialogs;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import material.NameFieldContent;
import material.PathDialogRestart;
import material.SectionRestart;
import app.ui.theme.ThemeColors;
import modifiers.Materialize;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import platform.LocalsHolder;
import app.viewer.ViewerUtils;
import rows.ClickLambda;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import saveable.Saveable;
import screens.NameFieldRestart;
import screens.RowRestart;
import screens.SectionContent;
import screens.TextStateFactory;
import shape.RoundedCornerShape;
import sharing.ShareButtonContent;
import style.SizingMode;
import text.TextStyle2;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import app.util.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import widgets.CancelButton;
import widgets.ContextAction;
import widgets.RenameConfirmButton;
import widgets.TextKt;
import widgets.TitleText;

public abstract class ArchiveBrowser {

    /**
     * Draws one full-width rounded row that calls onClick when tapped, holding a 20-unit icon, a
     * 14-unit gap and a medium-weight label, both tinted the same. Bit 8 of changedDefault marks
     * color as not supplied; color then becomes Unspecified and the tint comes from the theme's
     * contentColor, while any other color is used as given.
     */
    public static final void FileItemRow(int changed, int changedDefault, long color, Composer composer, ImageVector icon,
            String label, Function0 onClick) {
        composer.startRestartGroup(-1188873905);
        // Each argument gets its own three-bit slot in dirty: 4, 32 or 256 when the composer saw a
        // new value and 2, 16 or 128 when it saw the same one, ORed onto the caller's own changed
        // bits.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // A defaulted color has no caller value to compare, so its slot is set to 0xc00 outright
        // instead of asking the composer whether it changed.
        int colorDefault = changedDefault & 8;
        int flags;
        if (colorDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.changed(color) ? 2048 : 1024);
        }
        // When all four slots report same (2 + 16 + 128 + 1024 = 1170) and bit 0 is clear, the
        // masked value equals 1170, so shouldExecute gets false and the runtime may skip the body;
        // any changed slot, such as label giving 32 instead of 16, breaks the equality and the row
        // is rebuilt.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (colorDefault != 0) {
                color = Color3.Unspecified;
            }
            // Color is a packed long, so Unspecified serves as the no-color marker; mapping it to
            // null makes the next branch pick the theme color.
            androidx.compose.ui.graphics.Color givenColor = Color3.box(color);
            if (Color3.equalsValue(color, Color3.Unspecified)) {
                givenColor = null;
            }
            long tint;
            if (givenColor == null) {
                // The two branches open replace groups with different keys, which keeps the theme
                // read in its own group so that switching between a supplied and a default color
                // does not shift the slots that follow.
                composer.startReplaceGroup(-46514920);
                tint = ((AppColors) composer.consume(LocalColors.local)).contentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-46517059);
                composer.endReplaceGroup();
                tint = givenColor.value;
            }
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            // The modifier order is significant: the row is sized, clipped to a 10-unit rounded
            // shape and made clickable before padding is added, so the whole rounded row, padding
            // included, takes the click.
            Modifier rowModifier = Padding.paddingHV(Clickable.clickable(
                    Clip.clip(SizeKt.fillMaxWidth(modifier, 1.0F), RoundedCornerShape.of(10)), false, null, null, onClick,
                    15), 8, 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materialize.materialize(composer, rowModifier);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            // Emits the row layout node
            composer.startNode();
            // A fresh node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused and only the setters below push the values
            // that changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters run after the node is started and before any child is emitted, so the
            // icon, spacer and text that follow become the row's children.
            Updater.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
            Updater.set(composer, hashCode, ComposeNodeCompanion.setKeyHash);
            Updater.update(composer, ComposeNodeCompanion.keyHashUpdate);
            Updater.set(composer, materialized, ComposeNodeCompanion.setModifier);
            // flags & 0xe forwards the icon's own change slot, which lets the icon call skip when
            // the icon is unchanged.
            Icon2.icon(icon, null, SizeKt.size(modifier, 20), tint, composer, flags & 0xe | 0x1b0, 0);
            Padding.spacer(composer, SizeKt.width(modifier, 14));
            TextKt.text(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle, 0L, 0L,
                    FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211),
                    composer, flags >> 3 & 0xe, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then nothing is registered; otherwise the scope
        // gets a restart object holding the original arguments and the caller's changed bits
        // rather than dirty, so a later recomposition works out change state afresh.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestart(icon, label, onClick, color, changed, changedDefault));
        }
    }

    /**
     * Shows a job dialog: header goes to the dialog as its first argument and into a ClickLambda
     * composable, the title shows the job through JobTitle, and the body passes job, content,
     * readOnly and the remaining callbacks and flags to ScaffoldBody.
     */
    public static final void ScaffoldContent(BatchRunJob job, Function0 header, Function0 bar,
            Function0 actions, Function0 fab, Function0 content, boolean isPremium, boolean readOnly,
            Function0 overlays, Function0 snackbar, Composer composer, int changed) {
        composer.startRestartGroup(-679434332);
        int dirty = changed | (composer.changed(job) ? 4 : 2) | (composer.changedInstance(header) ? 32 : 16)
                | (composer.changedInstance(bar) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024)
                | (composer.changedInstance(fab) ? 16384 : 8192) | (composer.changedInstance(content) ? 131072 : 65536)
                | (composer.changed(isPremium) ? 1048576 : 524288)
                | (composer.changed(readOnly) ? 8388608 : 4194304)
                | (composer.changedInstance(overlays) ? 67108864 : 33554432);
        // With ten arguments, the last slot (snackbar) sits at bits 28 to 30, which is why its
        // values are 536870912 and 268435456.
        int flags = (composer.changedInstance(snackbar) ? 536870912 : 268435456) | dirty;
        // Skipping requires all ten slots to report same, which together read 0x12492492; a single
        // changed callback or flag reruns the dialog call.
        if (composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            // flags >> 3 & 0xe moves header's slot down to the first position, matching header's
            // place as the dialog's first argument.
            Dialogs.alertDialog(header, Singletons.closeButton, null,
                    ComposableLambdaFactory.create(-780250130, new ClickLambda(20, header), composer), null,
                    ComposableLambdaFactory.create(-441746960, new JobTitle(job, 1), composer),
                    ComposableLambdaFactory.create(-272495375,
                            new ScaffoldBody(job, content, readOnly, bar, actions, fab, isPremium, overlays, snackbar),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 3 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldRestart(job, header, bar, actions, fab, content, isPremium, readOnly, overlays,
                    snackbar, changed));
        }
    }

    /**
     * Lays out a padded, centered column with the path in a dimmed body style and, after a 16-unit
     * gap, at most one pill-shaped button, chosen in this order: actionButton, then headerContent,
     * then a share button when showShare is true, otherwise none.
     */
    public static final void FilePathDialog(String path, String urlFormatted, boolean showShare,
            Function0 headerContent, Function0 actionButton, Composer composer, int changed) {
        composer.startRestartGroup(-309108062);
        int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changed(urlFormatted) ? 32 : 16)
                | (composer.changed(showShare) ? 256 : 128)
                | (composer.changedInstance(headerContent) ? 2048 : 1024)
                | (composer.changedInstance(actionButton) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(LocalsHolder.localContext);
            Updater.observe(composer.consume(LocalsHolder.localView), composer);
            Modifier columnModifier = Padding.paddingAll(SizeKt.fillWidth, 24);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top,
                    Alignment.centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materialize.materialize(composer, columnModifier);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            // Emits the column layout node
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
            Updater.set(composer, hashCode, ComposeNodeCompanion.setKeyHash);
            Updater.update(composer, ComposeNodeCompanion.keyHashUpdate);
            Updater.set(composer, materialized, ComposeNodeCompanion.setModifier);
            androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle;
            // The path text uses the base color at 62 percent alpha.
            long dimmedColor = Color3.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.local)).baseColor);
            SizingMode textAlign = new SizingMode(3);
            int pathFlags = dirty & 0xe;
            TextKt.text(path, null, dimmedColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, pathFlags, 0, 65018);
            Padding.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 16));
            // Each branch, including the empty one, opens a replace group with its own key, so
            // switching from one button kind to another replaces that group's slots instead of
            // reusing the previous button's.
            if (actionButton != null) {
                composer.startReplaceGroup(-1630626389);
                // dirty >> 12 & 0xe moves actionButton's slot (bits 13 to 15) down to the first
                // position for the button call.
                ButtonKt.textButton(actionButton, null, false, RoundedCornerShape.of(999), null, null, null,
                        Singletons.actionLabel, composer, dirty >> 12 & 0xe | 0x30000000, 502);
                composer.endReplaceGroup();
            } else if (headerContent != null) {
                composer.startReplaceGroup(-1630211361);
                ButtonKt.textButton(headerContent, null, false, RoundedCornerShape.of(999), null, null, null,
                        Singletons.headerLabel, composer, dirty >> 9 & 0xe | 0x30000000, 502);
                composer.endReplaceGroup();
            } else if (showShare) {
                composer.startReplaceGroup(-1629993059);
                // The share action is rebuilt when path changed (its slot reads 4), when the
                // context instance changed, or when urlFormatted changed (its slot reads 32); for
                // example, a new urlFormatted with the same path and context forces a new
                // ContextAction. The non-short-circuit | makes changedInstance(context) run on
                // every pass, which keeps the composer's slot reads the same each time.
                boolean invalid = pathFlags == 4 | (composer.changedInstance(context) | (dirty & 0x70) == 32);
                Object shareAction = composer.rememberedValue();
                // ComposerKt.Empty marks a slot that was never written, so the first composition
                // always creates the action.
                if (invalid || shareAction == ComposerKt.Empty) {
                    shareAction = new ContextAction(urlFormatted, 2, context, path);
                    composer.updateRememberedValue(shareAction);
                }
                ButtonKt.textButton((Function0) shareAction, null, false, RoundedCornerShape.of(999), null, null,
                        null, ComposableLambdaFactory.create(802016759,
                                new ShareButtonContent(16, context, urlFormatted), composer),
                        composer, 805306368, 502);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1629661514);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PathDialogRestart(path, urlFormatted, showShare, headerContent, actionButton, changed));
        }
    }

    /**
     * Shows a dialog built from menuItems: a SectionContent using widthDp, a DismissButton wired
     * to onDelete, onRender and children, a TitleText showing onClose, and a second SectionContent
     * over children and menuItems.
     */
    public static final void MenuItemsSection(MenuItems menuItems, String onClose, ConflictPolicy children,
            Function0 onDelete, Function0 onRender, Function0 widthDp, Composer composer, int changed) {
        composer.startRestartGroup(-250971318);
        // children is compared by ordinal, so it counts as changed only when a different constant
        // is passed; menuItems and the callbacks are compared by instance.
        int dirty = changed | (composer.changedInstance(menuItems) ? 4 : 2) | (composer.changed(onClose) ? 32 : 16)
                | (composer.changed(children.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onDelete) ? 2048 : 1024)
                | (composer.changedInstance(onRender) ? 16384 : 8192)
                | (composer.changedInstance(widthDp) ? 131072 : 65536);
        // All six slots reporting same give 74898, so the dialog is skipped only when nothing
        // changed.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // onRender is the dialog's first argument, and its slot (bits 13 to 15) is shifted
            // down by 12 to match.
            Dialogs.alertDialog(onRender,
                    ComposableLambdaFactory.create(8464386, new SectionContent(20, menuItems, widthDp), composer), null,
                    ComposableLambdaFactory.create(1632684224, new DismissButton(onDelete, onRender, children, 0),
                            composer),
                    null, ComposableLambdaFactory.create(-1038063234, new TitleText(onClose, 5), composer),
                    ComposableLambdaFactory.create(1921530333, new SectionContent(21, children, menuItems), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(menuItems, onClose, children, onDelete, onRender, widthDp, changed, 7));
        }
    }

    /**
     * Emits a full-width row that calls scale when tapped, showing a back-arrow icon at 45 percent
     * base-color alpha followed by the parent-folder string.
     */
    public static final void ParentFolderItem(Function0 scale, Composer composer, int changed) {
        composer.startRestartGroup(795635527);
        int dirty = changed | (composer.changedInstance(scale) ? 4 : 2);
        // With one argument the skip test needs only the low two bits: 2 means scale is the same
        // instance and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = Padding.paddingHV(
                    Clickable.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, scale, 15), 16, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materialize.materialize(composer, rowModifier);
            ComposeNode.companion.getClass();
            NodeFactory factory = ComposeNodeCompanion.constructor;
            // Emits the row layout node
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
            Updater.set(composer, hashCode, ComposeNodeCompanion.setKeyHash);
            Updater.update(composer, ComposeNodeCompanion.keyHashUpdate);
            Updater.set(composer, materialized, ComposeNodeCompanion.setModifier);
            Icon2.icon(DocumentUtils2.autoMirroredArrowBackIcon(), null, SizeKt.size(modifier, 20),
                    Color3.withAlpha(0.45F, ((AppColors) composer.consume(LocalColors.local)).baseColor), composer, 432,
                    0);
            TextKt.text(ViewerUtils.getStringRes(R.string.archive_parent_folder, composer),
                    Padding.paddingEdges(modifier, 12, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle, composer,
                    48, 0, 65532);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries changed and scale, so the row can recompose by itself.
            scope.updateScope(new ClickLambda(changed, 19, scale));
        }
    }

    /**
     * Shows a naming dialog whose text starts at id, keeping the edited name and an error message
     * in two remembered MutableState values that the confirm button and the field content share.
     */
    public static final void EditableNameField(String id, String fileId, Function0 scale,
            Function1 collectSignal, boolean group, Function0 dismissText, Function2 coroutineContexts,
            Function0 items, Composer composer, int changed) {
        composer.startRestartGroup(172393725);
        int dirty = changed | (composer.changed(id) ? 4 : 2) | (composer.changed(fileId) ? 32 : 16)
                | (composer.changedInstance(scale) ? 256 : 128) | (composer.changedInstance(collectSignal) ? 2048 : 1024)
                | (composer.changed(group) ? 16384 : 8192)
                | (composer.changedInstance(dismissText) ? 131072 : 65536)
                | (composer.changedInstance(coroutineContexts) ? 1048576 : 524288)
                | (composer.changedInstance(items) ? 8388608 : 4194304);
        boolean fallback = false;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // idChanged is set only when id's slot reads 4; the name state is then recreated from
            // the new id, discarding any edit, while an unchanged id keeps the user's typing
            // across recompositions.
            int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object nameValue = composer.rememberedValue();
            Object empty = ComposerKt.Empty;
            if (idChanged != 0 || nameValue == empty) {
                nameValue = Updater.mutableStateOf(id);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object errorValue = composer.rememberedValue();
            // The error state has no key, so it is created once with null and survives changes to
            // id.
            if (errorValue == empty) {
                errorValue = Updater.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            // fallback is always false, so unchangedName is true only when group is true and the
            // current name still equals id; for example, id "a.txt" with untouched text gives
            // true, and editing it to "b.txt" gives false.
            boolean unchangedName = group && Intrinsics.areEqual((String) nameState.getValue(), id) ? true : fallback;
            // dismissText's slot (bits 16 to 18) is shifted down by 15 to match its place as the
            // dialog's first argument.
            Dialogs.alertDialog(dismissText,
                    ComposableLambdaFactory.create(-214845115,
                            new NameConfirmButton(coroutineContexts, nameState, errorState), composer),
                    null, ComposableLambdaFactory.create(-1489768761, new CancelButton(id, items, dismissText), composer),
                    null, Singletons.nameTitle,
                    ComposableLambdaFactory.create(-1254670582,
                            new NameFieldContent(nameState, unchangedName, fileId, scale, collectSignal, errorState),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 15 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NameFieldRestart(id, fileId, scale, collectSignal, group, dismissText, coroutineContexts,
                    items, changed));
        }
    }

    /**
     * Shows a rename dialog whose text is held in a saveable MutableState that TextStateFactory
     * creates from onValueChange; display maps the current text to the string given to both the
     * confirm button and the body.
     */
    public static final void RenameFieldItem(String onValueChange, Function1 display, Function0 onToggle,
            Function1 onLongSelect, Composer composer, int changed) {
        composer.startRestartGroup(672292700);
        int dirty = changed | (composer.changed(onValueChange) ? 4 : 2) | (composer.changedInstance(display) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128)
                | (composer.changedInstance(onLongSelect) ? 2048 : 1024);
        int one = 1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] inputs = new Object[0];
            // The factory is replaced only when onValueChange's slot reads 4, but rememberSaveable
            // with an empty inputs array keeps its existing state, so the factory matters only
            // when that state has to be created, as on the first composition.
            int valueChanged = (dirty & 0xe) != 4 ? 0 : one;
            Object stateFactory = composer.rememberedValue();
            if (valueChanged != 0 || stateFactory == ComposerKt.Empty) {
                stateFactory = new TextStateFactory(onValueChange, 4);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState textState = (MutableState) Saveable.rememberSaveable(inputs, (Function0) stateFactory,
                    composer, 0);
            // display runs on every pass that reaches this line, so text typed into textState is
            // mapped again before both lambdas are created with the new value.
            String displayed = (String) display.invoke((String) textState.getValue());
            // onToggle's slot (bits 7 to 9) is shifted down by 6 because onToggle is the dialog's
            // first argument.
            Dialogs.alertDialog(onToggle,
                    ComposableLambdaFactory.create(-1700744284,
                            new RenameConfirmButton(displayed, onValueChange, onLongSelect, textState, 1), composer),
                    null, ComposableLambdaFactory.create(-1052151514, new ClickLambda(21, onToggle), composer), null,
                    Singletons.renameTitle,
                    ComposableLambdaFactory.create(2068221289,
                            new RenameFieldBody(displayed, onValueChange, textState, 0), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives changed rather than dirty, together with all four
            // arguments, so a later recomposition compares them again from scratch.
            scope.updateScope(new MultiRestart(onValueChange, display, onToggle, onLongSelect, changed, 25));
        }
    }
}
