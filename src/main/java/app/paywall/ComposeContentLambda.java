/*
 * Draws one of six Compose screens, chosen by the kind field, which each constructor fixes once.
 * All constructors store their arguments in the same ten final fields, and each field means
 * something different per kind; invoke(composer, flags) casts the fields back to the types its
 * constructor took. Kinds 1 and 4 hand everything to another composable. Kinds 0, 2, 3 and the
 * default branch emit their own layout nodes or controls, and skip their body when the composer
 * reports nothing changed. Changing state reaches this object only through the MutableState
 * instances it holds, since the fields themselves never change after construction.
 */
package app.paywall;

import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.AppTypography;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.RadioIcons;
import app.ui.TextField;

import graphics.Color3;

import app.billing2.CellContentLambda;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import style.TextStyle2;

import collections.CellIterator;

import app.opener.StringHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui5.TextButtonLambda;

import app.util3.ModifierMaterializer;
import app.util3.NavigationUtilKt;

import docx.AtomicCasUtils;
import docx.DocumentUtils;

import androidx.compose.foundation.ScrollState;
import scroll.ScrollModifiers;

import app.viewer3.FileInfoDialogsKt;
import app.viewer3.Labels;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.ConditionalFormatType;
import app.viewer4.FormatRuleHeader;
import app.viewer4.HighlightColor;
import app.viewer4.MenuItems;
import app.viewer4.ResourceStateCallback;
import app.viewer4.SelectionSetter;
import app.viewer4.SettingsUpdater;
import app.viewer4.ViewerComposablesKt;

import app.document3.StorageMode;

import app.icons.DeleteIcons;
import app.icons.ExtractIcons;
import app.icons.Icons;
import app.icons.ShareIcons;

import app.mapping.AppUtils;

import app.billing.upsell.UpsellComponents;

import ui.toggle.InteractionModifiers;

import postscript.SuspendTask;

import enums.EntryList;

import modifier.Alignment;
import modifier.EmptyModifier;

import androidx.compose.ui.Modifier;


import node.NodeFactory;
import node.NodeSetters;

import layout.Arrangement;
import layout.ColumnKt;

import layout.PaddingKt;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;

import lang.Unit;

import res.StringResources;

import text.TextAlign;

import buttons.Buttons;

import lambdas.ComposableLambdas;

import vector.VectorIcon;

import iteration.Iterables;

import semantics.SemanticRole;

/* Composable content shared by several screens; {@code kind} selects which one is drawn. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch taken in invoke. Each constructor sets a fixed value from 0 to 5, and 5 has
     * no case of its own, so it lands in the default branch.
     */
    public final int kind;
    /**
     * Holds a Map for kind 0, a Function1 for kind 1, a Function0 for kinds 2 and 4, a Function5
     * for kind 3 and a MutableState (the first value field) for kind 5.
     */
    public final Object values;
    /**
     * Holds a Function1 for kinds 0 and 1, a Function0 for kinds 2 and 4 (in kind 2 the remove
     * action), and a MutableState for kinds 3 and 5 (in kind 5 the chosen highlight color).
     */
    public final Object onAction;
    /**
     * Holds a CellContentLambda for kind 0, which is compared by reference against
     * CellContentLambda.Lifetime. It is a Function0 for kinds 1, 2 (rename) and 4, and a
     * MutableState for kinds 3 and 5 (in kind 5 the count field).
     */
    public final Object tier;
    /**
     * Holds a String for kinds 0 and 4, a StorageMode for kind 1, a Function0 (share) for kind 2,
     * and a MutableState for kinds 3 and 5 (in kind 5 the free-text field).
     */
    public final Object extra;
    /**
     * Holds a Set for kinds 0 and 4, a Function1 for kind 1, a Function0 (extract folder) for kind
     * 2, an Integer for kind 3 and a MutableState for kind 5 (the selected ConditionalFormatType).
     * Kind 0 casts it to Collection without a null check, so it must not be null there.
     */
    public final Object selected;
    /**
     * Disables input in kinds 2 and 5 and changes the rows kind 2 shows. In kind 0 it forces
     * content to count as present. In kind 3 it is one of the conditions for enabling the button.
     */
    public final boolean readOnly;
    /**
     * In kind 0 it chooses between UpsellComponents.Content and LoadingState. In kind 2 it adds
     * the rename and remove rows. In kinds 3 and 5 it turns the button off when true.
     */
    public final boolean isPremium;
    /**
     * Holds a List for kinds 0, 1 and 4, the ArchiveNode for kind 2, an Integer for kind 3 and,
     * for kind 5, the Function0 run by the Apply button.
     */
    public final Object items;
    /**
     * Holds a String for kinds 0, 3 and 4, a Function0 for kind 1, the open action for kind 2 and,
     * for kind 5, the MutableState of the second value field.
     */
    public final Object title;

    /**
     * Builds kind 4, whose invoke passes title, items, selected, readOnly, extra, isPremium and
     * the three callbacks to ArchiveBrowser.Content in that order.
     */
    public ComposeContentLambda(String title, List items, Set selected, boolean readOnly, String extra, boolean isPremium, Function0 values, Function0 tier, Function0 onAction, int flags) {
        this.kind = 4;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.readOnly = readOnly;
        this.extra = extra;
        this.isPremium = isPremium;
        this.values = values;
        this.tier = tier;
        this.onAction = onAction;
    }

    /**
     * Builds kind 1, whose invoke passes these arguments on to FileInfoDialogsKt.EntryList in the
     * same order.
     */
    public ComposeContentLambda(List items, Function1 onAction, Function1 selected, boolean readOnly, Function1 values, boolean isPremium, Function0 title, StorageMode extra, Function0 tier, int flags) {
        this.kind = 1;
        this.items = items;
        this.onAction = onAction;
        this.selected = selected;
        this.readOnly = readOnly;
        this.values = values;
        this.isPremium = isPremium;
        this.title = title;
        this.extra = extra;
        this.tier = tier;
    }

    /**
     * Builds kind 2, the action menu for one archive node. The six callbacks are stored so that
     * selected, values, title, extra, tier and onAction run extract-folder, extract-file, open,
     * share, rename and remove respectively.
     */
    public ComposeContentLambda(ArchiveNode items, Function0 selected, boolean readOnly, Function0 values, Function0 title, Function0 extra, boolean isPremium, Function0 tier, Function0 onAction) {
        this.kind = 2;
        this.items = items;
        this.selected = selected;
        this.readOnly = readOnly;
        this.values = values;
        this.title = title;
        this.extra = extra;
        this.isPremium = isPremium;
        this.tier = tier;
        this.onAction = onAction;
    }

    /**
     * Builds kind 3. The two Integers and the Function5 are the inputs whose change forces a new
     * click task. The three MutableStates are only captured when that task is created.
     */
    public ComposeContentLambda(boolean readOnly, String title, boolean isPremium, Integer items, Integer selected, Function5 values, MutableState extra, MutableState tier, MutableState onAction) {
        this.kind = 3;
        this.readOnly = readOnly;
        this.title = title;
        this.isPremium = isPremium;
        this.items = items;
        this.selected = selected;
        this.values = values;
        this.extra = extra;
        this.tier = tier;
        this.onAction = onAction;
    }

    /**
     * Builds kind 0, which draws the upsell block inside a padded, centered column.
     */
    public ComposeContentLambda(boolean readOnly, List items, Set selected, boolean isPremium, String title, CellContentLambda tier, Function1 onAction, String extra, Map values) {
        this.kind = 0;
        this.readOnly = readOnly;
        this.items = items;
        this.selected = selected;
        this.isPremium = isPremium;
        this.title = title;
        this.tier = tier;
        this.onAction = onAction;
        this.extra = extra;
        this.values = values;
    }

    /**
     * Builds kind 5, the conditional-format rule editor. selected holds the rule type. values,
     * title, extra and tier hold the first, second, text and count field contents, and onAction
     * holds the highlight color.
     */
    public ComposeContentLambda(boolean readOnly, boolean isPremium, Function0 items, MutableState selected, MutableState values, MutableState title, MutableState extra, MutableState tier, MutableState onAction) {
        this.kind = 5;
        this.readOnly = readOnly;
        this.isPremium = isPremium;
        this.items = items;
        this.selected = selected;
        this.values = values;
        this.title = title;
        this.extra = extra;
        this.tier = tier;
        this.onAction = onAction;
    }

    /**
     * Called by Compose with the Composer as arg1 and the changed-flags Integer as arg2. Every
     * path returns Unit.INSTANCE. Kinds 1 and 4 ignore arg2 and break to the shared return at the
     * end.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only values 0 to 5 are ever assigned, so the default branch runs just for kind 5.
        switch (this.kind) {
            case 0:
                {
                    // These casts match the kind-0 constructor; kind guarantees which types the
                    // shared fields hold.
                    List items = (List) this.items;
                    String title = (String) this.title;
                    CellContentLambda tier = (CellContentLambda) this.tier;
                    Function1 onAction = (Function1) this.onAction;
                    String extra = (String) this.extra;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // Runs the body when the low two bits of flags are not 2, which means the
                    // caller reports a possible change, or when the composer cannot skip.
                    // Otherwise skipToGroupEnd keeps what was emitted last time.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The same gap serves as the column's vertical padding and as the spacer
                        // height before the lifetime text.
                        float gap = 10;
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        // Pads the column by 14 horizontally and by gap vertically before it is
                        // materialized onto the node.
                        Modifier padded = PaddingKt.paddingSymmetric(modifier, 14, gap);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                        // Stacks children from the top and centers each one horizontally.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeFactory factory = NodeSetters.constructor;
                        // From here to endNode every emitted child belongs to this column node. On
                        // first composition getInserting is true and a node is created; on later
                        // passes the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Pushes the measure policy, composition locals, key hash and modifier
                        // onto the node. The four values are computed before startReusableNode,
                        // but they are applied only once the node exists.
                        ComposerKt.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, NodeSetters.setLocals);
                        ComposerKt.set(composer, keyHash, NodeSetters.setKeyHash);
                        ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                        ComposerKt.set(composer, materialized, NodeSetters.setModifier);
                        boolean readOnly = this.readOnly;
                        Object selected = this.selected;
                        // hasContent is 0 only when readOnly is false and both items and selected
                        // are empty. For example, readOnly false with [] and {} gives 0, while
                        // readOnly true with the same empty collections gives 1.
                        int hasContent = !readOnly && items.isEmpty() && ((Collection) selected).isEmpty() ? 0 : 1;
                        boolean isPremium = this.isPremium;
                        // With isPremium and content present, Content is drawn. Without isPremium,
                        // LoadingState is drawn whatever the collections hold. With isPremium but
                        // no content, EmptyState is drawn.
                        if (isPremium && hasContent != 0) {
                            // Each branch sits in its own replaceable group with a distinct key.
                            // When the chosen branch changes between passes, the composer replaces
                            // that group instead of misreading the previous branch's slots.
                            composer.startReplaceableGroup(1236262964);
                            // values is cast to Map here; kind 0 is the only kind whose
                            // constructor stores a Map in that field.
                            UpsellComponents.Content(items, title, readOnly, (Set) selected, tier, onAction, null, false, extra, (Map) this.values, composer, 0, 192);
                            composer.endReplaceGroup();
                        } else if (!isPremium) {
                            composer.startReplaceableGroup(1236841765);
                            UpsellComponents.LoadingState(null, false, composer, 0, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1236922241);
                            UpsellComponents.EmptyState(null, false, composer, 0, 3);
                            composer.endReplaceGroup();
                        }
                        // The extra text appears only when isPremium and readOnly are both true
                        // and tier is the very CellContentLambda.Lifetime instance, since ==
                        // compares references.
                        if (isPremium && readOnly && tier == CellContentLambda.Lifetime) {
                            composer.startReplaceableGroup(1237116487);
                            // Inserts a gap-high spacer so the text below does not touch the
                            // upsell block.
                            PaddingKt.spacer(composer, SizeKt.height(modifier, gap));
                            String promise = StringResources.stringResource(R.string.upsell_lifetime_promise, composer);
                            androidx.compose.ui.text.TextStyle bodyStyle = ((AppTypography) composer.consume(LocalTheme.theme)).bodyStyle;
                            // Shows the promise string in the accent color at 78 percent alpha,
                            // using the theme's body style and the text alignment value 3.
                            AlertDialog2.AlertDialog(promise, null, Color3.withAlpha(0.78F, ((AppColors) composer.consume(LocalColors.colors)).accent), null, 0L, null, null, 0L, null,
                                    new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the group layout the same shape whichever way
                            // the condition goes.
                            composer.startReplaceableGroup(1237770928);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened by startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Casts match the kind-1 constructor.
                    List items = (List) this.items;
                    Function1 onAction = (Function1) this.onAction;
                    Function1 selected = (Function1) this.selected;
                    Function1 values = (Function1) this.values;
                    Function0 title = (Function0) this.title;
                    StorageMode extra = (StorageMode) this.extra;
                    Function0 tier = (Function0) this.tier;
                    Composer composer = (Composer) arg1;
                    // The flags come from updateChangedFlags(1) rather than from arg2, so the
                    // delegate decides for itself whether to skip.
                    int updatedFlags = ComposerKt.updateChangedFlags(1);
                    FileInfoDialogsKt.EntryList(items, onAction, selected, this.readOnly, values, this.isPremium, title, extra, tier, composer, updatedFlags);
                    // Leaves the switch for the shared return of Unit.
                    break;
                }
            case 2:
                {
                    // Names the shared fields after the menu action each callback performs,
                    // following the kind-2 constructor's order.
                    ArchiveNode node = (ArchiveNode) this.items;
                    Function0 onExtractFolder = (Function0) this.selected;
                    Function0 onExtractFile = (Function0) this.values;
                    Function0 onOpen = (Function0) this.title;
                    Function0 onShare = (Function0) this.extra;
                    Function0 onRename = (Function0) this.tier;
                    Function0 onRemove = (Function0) this.onAction;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A plain column aligned to the start with no modifier. Each FileItemRow
                        // below becomes one row of the menu.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, NodeSetters.setLocals);
                        ComposerKt.set(composer, keyHash, NodeSetters.setKeyHash);
                        ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                        ComposerKt.set(composer, materialized, NodeSetters.setModifier);
                        // isDir and readOnly together decide which rows are emitted and which
                        // labels they carry.
                        boolean isDir = node.isDir;
                        boolean readOnly = this.readOnly;
                        // The first row extracts the folder for a directory, or extracts the file
                        // for a non-directory with a non-null entryName when not read-only. In
                        // every other case no extract row appears. For a read-only file the menu
                        // starts straight at the premium rows, or is empty if isPremium is false.
                        if (isDir) {
                            composer.startReplaceableGroup(1716151434);
                            MenuItems.FileItemRow(0, 8, 0L, composer, NavigationUtilKt.extractFolderIcon(), StringResources.stringResource(R.string.ui_extract_this_folder, composer), onExtractFolder);
                            composer.endReplaceGroup();
                        } else if (node.entryName != null && !readOnly) {
                            composer.startReplaceableGroup(1716472532);
                            MenuItems.FileItemRow(0, 8, 0L, composer, ExtractIcons.extractFileIcon(), StringResources.stringResource(R.string.ui_extract_file, composer), onExtractFile);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1716725275);
                            composer.endReplaceGroup();
                        }
                        // Open is offered for files and directories alike, but only when editable.
                        // Share is added only for non-directories.
                        if (!readOnly) {
                            composer.startReplaceableGroup(1716779246);
                            MenuItems.FileItemRow(0, 8, 0L, composer, DocumentUtils.getOpenInNewIcon(), StringResources.stringResource(R.string.common_open, composer), onOpen);
                            if (!isDir) {
                                composer.startReplaceableGroup(1717058339);
                                MenuItems.FileItemRow(0, 8, 0L, composer, ShareIcons.shareIcon(), StringResources.stringResource(R.string.common_share, composer), onShare);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1717327419);
                                composer.endReplaceGroup();
                            }
                            // Closes the outer open group after its nested share group has been
                            // closed, keeping starts and ends balanced.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1717345275);
                            composer.endReplaceGroup();
                        }
                        // When isPremium is true, files get a rename row, and every node gets a
                        // remove row tinted with the theme's iconTint.
                        if (this.isPremium) {
                            composer.startReplaceableGroup(1717403958);
                            if (!isDir) {
                                composer.startReplaceableGroup(1717423705);
                                MenuItems.FileItemRow(0, 8, 0L, composer, Icons.renameIcon(), StringResources.stringResource(R.string.ui_rename, composer), onRename);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1717702395);
                                composer.endReplaceGroup();
                            }
                            VectorIcon deleteIcon = DeleteIcons.deleteIcon();
                            int groupKey;
                            int labelRes;
                            // Chooses the remove label. A directory gets archive_remove_folder, a
                            // read-only file gets archive_dont_add_file, and any other file gets
                            // archive_remove_file. Each label also has its own group key for the
                            // string lookup.
                            if (isDir) {
                                groupKey = 471057525;
                                labelRes = R.string.archive_remove_folder;
                            } else if (readOnly) {
                                groupKey = 471060437;
                                labelRes = R.string.archive_dont_add_file;
                            } else {
                                groupKey = 471063091;
                                labelRes = R.string.archive_remove_file;
                            }
                            // groupedString receives the chosen key and resource so each label
                            // variant is looked up inside its own group.
                            String label = StringHelper.groupedString(composer, groupKey, labelRes, composer, false);
                            // Unlike the other rows, this one passes an explicit tint color
                            // instead of 0L.
                            MenuItems.FileItemRow(0, 0, ((AppColors) composer.consume(LocalColors.colors)).iconTint, composer, deleteIcon, label, onRemove);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1718269819);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) this.title;
                    Integer items = (Integer) this.items;
                    Integer selected = (Integer) this.selected;
                    Function5 values = (Function5) this.values;
                    MutableState extra = (MutableState) this.extra;
                    MutableState tier = (MutableState) this.tier;
                    MutableState onAction = (MutableState) this.onAction;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // enabled stays false unless readOnly is true, title is null and isPremium is
                    // false. For example, readOnly true with title "x" leaves the button disabled.
                    boolean enabled = false;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean readOnly = this.readOnly;
                        if (readOnly && title == null && !this.isPremium) {
                            enabled = true;
                        }
                        // Uses non-short-circuit | so all three changed calls run on every pass.
                        // Compose reads these comparison slots by position, and skipping one would
                        // shift later reads.
                        boolean inputsChanged = composer.changed(items) | composer.changed(selected) | composer.changed(values);
                        // Reuses the remembered click task unless items, selected or values
                        // changed, or nothing has been stored yet. The three MutableStates are not
                        // compared, so the task keeps whichever instances it was first built with.
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == ComposerEmpty.EMPTY) {
                            onClick = new SuspendTask(items, selected, values, extra, tier, onAction, 12);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's label is a remembered composable lambda built from
                        // readOnly. Its enabled state comes from the check above.
                        Buttons.Button((Function0) onClick, null, enabled, null, null, null, ComposableLambdas.rememberLambda(-690013828, new TextButtonLambda(readOnly, 9), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Casts match the kind-4 constructor.
                    String title = (String) this.title;
                    List items = (List) this.items;
                    Set selected = (Set) this.selected;
                    String extra = (String) this.extra;
                    Function0 values = (Function0) this.values;
                    Function0 tier = (Function0) this.tier;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) arg1;
                    // As in kind 1, the flags are computed from a fixed constant rather than read
                    // from arg2.
                    int updatedFlags = ComposerKt.updateChangedFlags(100663297);
                    ArchiveBrowser.Content(title, items, selected, this.readOnly, extra, this.isPremium, values, tier, onAction, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // Names the shared fields after their roles in the rule editor, following the
                    // kind-5 constructor.
                    Function0 onApply = (Function0) this.items;
                    State ruleType = (MutableState) this.selected;
                    MutableState firstValue = (MutableState) this.values;
                    MutableState secondValue = (MutableState) this.title;
                    MutableState textValue = (MutableState) this.extra;
                    MutableState countValue = (MutableState) this.tier;
                    State highlightColor = (MutableState) this.onAction;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                    // These two values feed shouldExecute the same way the other branches do
                    // inline.
                    boolean shouldRun = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // rememberScrollState keeps the scroll position across recompositions.
                        // verticalScroll lets the whole editor column scroll when its fields do
                        // not fit.
                        ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier scrolled = ScrollModifiers.verticalScroll(modifier, scrollState, 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, scrolled);
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, NodeSetters.setLocals);
                        ComposerKt.set(composer, keyHash, NodeSetters.setKeyHash);
                        ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                        ComposerKt.set(composer, materialized, NodeSetters.setModifier);
                        boolean readOnly = this.readOnly;
                        boolean isPremium = this.isPremium;
                        // The header comes first in the column, before the rule-type choices.
                        FormatRuleHeader.Header(readOnly, isPremium, composer, 0);
                        // Wraps the whole loop of type rows in one group, closed after the loop.
                        composer.startReplaceableGroup(-1091012141);
                        EntryList typeEntries = ConditionalFormatType.ENTRIES;
                        // Iterates ConditionalFormatType.ENTRIES in entry order, so rows appear in
                        // that order.
                        CellIterator typeIterator = Iterables.iteratorOf(typeEntries, typeEntries);
                        Object empty;
                        // One selectable radio row per rule type.
                        while (true) {
                            // empty is set to the sentinel before the break test, so it is
                            // assigned even when the list is empty. Every later remember check in
                            // this branch compares against it.
                            boolean hasNext = typeIterator.hasNext();
                            empty = ComposerEmpty.EMPTY;
                            if (!hasNext) {
                                break;
                            }
                            ConditionalFormatType type = (ConditionalFormatType) typeIterator.next();
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // Enum constants are compared by identity, so exactly one row matches
                            // the current value of ruleType.
                            boolean isSelected = (ConditionalFormatType) ruleType.getValue() == type;
                            boolean enabled = !readOnly;
                            SemanticRole role = new SemanticRole(3);
                            // Keys the remembered callback on the type's ordinal. If a different
                            // type ever occupies this row's slot, a new SelectionSetter is built
                            // for it.
                            boolean ordinalChanged = composer.changed(type.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (ordinalChanged || onSelect == empty) {
                                // The callback is built from this row's type and the shared
                                // ruleType state.
                                onSelect = new SelectionSetter(0, type, ruleType);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Makes the whole full-width row selectable, not just the radio icon.
                            // Selection is enabled only when not read-only.
                            Modifier selectableRow = InteractionModifiers.selectable(rowModifier, isSelected, enabled, role, (Function0) onSelect, 8);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, selectableRow);
                            NodeFactory rowFactory = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                            ComposerKt.set(composer, rowLocals, NodeSetters.setLocals);
                            ComposerKt.set(composer, rowKeyHash, NodeSetters.setKeyHash);
                            ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                            ComposerKt.set(composer, rowMaterialized, NodeSetters.setModifier);
                            // The radio icon repeats the selection test and uses the same enabled
                            // flag, so icon and row always agree.
                            RadioIcons.radioButton((ConditionalFormatType) ruleType.getValue() == type, null, enabled, null, composer, 48, 52);
                            Labels.Label(StringResources.stringResource(type.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 0, 0, 131070);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Value fields depend on the selected rule type.
                        switch (((ConditionalFormatType) ruleType.getValue()).ordinal()) {
                            case 0:
                            case 1:
                            case 3:
                                {
                                    composer.startReplaceableGroup(538981131);
                                    // firstValue backs both this field and the first field of
                                    // ordinal 2. Switching between those types therefore keeps
                                    // what was typed.
                                    String value = (String) firstValue.getValue();
                                    boolean enabled = !readOnly;
                                    Modifier fieldModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                                    Object onValueChange = composer.rememberedValue();
                                    // The callback is remembered only against the empty sentinel,
                                    // with no key. It is built once per slot and then reused while
                                    // this group stays in place.
                                    if (onValueChange == empty) {
                                        onValueChange = new SettingsUpdater(29, firstValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    TextField.show(value, (Function1) onValueChange, fieldModifier, enabled, null, ViewerComposablesKt.valueLabel, null, null, null, null, null,
                                            null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                            12582912, 8257456);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceableGroup(539332826);
                                    String value = (String) firstValue.getValue();
                                    boolean enabled = !readOnly;
                                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                                    float spacing = 8;
                                    Modifier firstModifier = PaddingKt.padding(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                                    // The two remember calls take consecutive slots in this group,
                                    // so the first field must keep coming before the second.
                                    Object onFirstChange = composer.rememberedValue();
                                    if (onFirstChange == empty) {
                                        // The first field uses ResourceStateCallback with selector
                                        // 0 on firstValue, not the SettingsUpdater the
                                        // single-field case uses.
                                        onFirstChange = new ResourceStateCallback(0, firstValue);
                                        composer.updateRememberedValue(onFirstChange);
                                    }
                                    TextField.show(value, (Function1) onFirstChange, firstModifier, enabled, null, ViewerComposablesKt.fromLabel, null, null, null, null, null,
                                            null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                            12582912, 8257456);
                                    // The second field reads secondValue and is updated through
                                    // its own callback, which uses selector 1.
                                    String secondText = (String) secondValue.getValue();
                                    Modifier secondModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
                                    Object onSecondChange = composer.rememberedValue();
                                    if (onSecondChange == empty) {
                                        onSecondChange = new ResourceStateCallback(1, secondValue);
                                        composer.updateRememberedValue(onSecondChange);
                                    }
                                    TextField.show(secondText, (Function1) onSecondChange, secondModifier, enabled, null, ViewerComposablesKt.toLabel, null, null, null, null, null,
                                            null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                            12582912, 8257456);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceableGroup(540059497);
                                    String value = (String) textValue.getValue();
                                    boolean enabled = !readOnly;
                                    // The text field's modifier is also passed through
                                    // AppUtils.decorate, and the field is backed by textValue with
                                    // callback selector 2.
                                    Modifier fieldModifier = AppUtils.decorate(PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new ResourceStateCallback(2, textValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    TextField.show(value, (Function1) onValueChange, fieldModifier, enabled, null, ViewerComposablesKt.textLabel, null, null, null, null, null,
                                            null, false, null, null, null, true, 0, 0, null, null, composer, 1572912,
                                            12582912, 8257456);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 5:
                            case 6:
                                {
                                    composer.startReplaceableGroup(540534789);
                                    // Ordinals 5 and 6 share countValue, so switching between them
                                    // keeps the entered count.
                                    String value = (String) countValue.getValue();
                                    boolean enabled = !readOnly;
                                    Modifier fieldModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new ResourceStateCallback(3, countValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    TextField.show(value, (Function1) onValueChange, fieldModifier, enabled, null, ViewerComposablesKt.countLabel, null, null, null, null, null,
                                            null, false, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                            12582912, 8257456);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                // An empty group, so types with no value field still leave the
                                // same group layout.
                                composer.startReplaceableGroup(-1090931633);
                                composer.endReplaceGroup();
                                break;
                        }
                        // Color scales and data bars bring their own colors, so no highlight picker.
                        if ((ConditionalFormatType) ruleType.getValue() != ConditionalFormatType.ColorScale && (ConditionalFormatType) ruleType.getValue() != ConditionalFormatType.DataBar) {
                            // For every other type, shows a heading and then one row of radio
                            // options, one per HighlightColor.
                            composer.startReplaceableGroup(540990706);
                            String heading = StringResources.stringResource(R.string.xlsx_highlight_color, composer);
                            androidx.compose.ui.text.TextStyle sectionTitleStyle = ((AppTypography) composer.consume(LocalTheme.theme)).sectionTitleStyle;
                            Labels.Label(heading, PaddingKt.padding(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, sectionTitleStyle, composer, 48, 0, 65532);
                            // A single row node holds all color options side by side, each aligned
                            // to the vertical center.
                            androidx.compose.ui.layout.MeasurePolicy colorRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                            int colorRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier colorRowModifier = ModifierMaterializer.materialize(composer, modifier);
                            NodeFactory colorRowFactory = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(colorRowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, colorRowPolicy, NodeSetters.setMeasurePolicy);
                            ComposerKt.set(composer, colorRowLocals, NodeSetters.setLocals);
                            ComposerKt.set(composer, colorRowKeyHash, NodeSetters.setKeyHash);
                            ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                            ComposerKt.set(composer, colorRowModifier, NodeSetters.setModifier);
                            // Groups the color loop inside the row node.
                            composer.startReplaceableGroup(-1104652412);
                            EntryList colorEntries = HighlightColor.ENTRIES;
                            CellIterator colorIterator = Iterables.iteratorOf(colorEntries, colorEntries);
                            while (colorIterator.hasNext()) {
                                HighlightColor color = (HighlightColor) colorIterator.next();
                                // Compared by identity against the shared highlightColor state.
                                boolean isSelected = (HighlightColor) highlightColor.getValue() == color;
                                boolean enabled = !readOnly;
                                SemanticRole role = new SemanticRole(3);
                                boolean ordinalChanged = composer.changed(color.ordinal());
                                Object onSelect = composer.rememberedValue();
                                if (ordinalChanged || onSelect == empty) {
                                    // Built from this color and the highlightColor state with
                                    // selector 1, separate from the rule-type selector 0.
                                    onSelect = new SelectionSetter(1, color, highlightColor);
                                    composer.updateRememberedValue(onSelect);
                                }
                                // Wraps the selectable option in padding so adjacent options are
                                // spaced apart.
                                Modifier optionModifier = PaddingKt.padding(InteractionModifiers.selectable(modifier, isSelected, enabled, role, (Function0) onSelect, 8), 0.0F, 0.0F, 8, 0.0F, 11);
                                androidx.compose.ui.layout.MeasurePolicy optionPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                                int optionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                                Modifier optionMaterialized = ModifierMaterializer.materialize(composer, optionModifier);
                                NodeFactory optionFactory = NodeSetters.constructor;
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(optionFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerKt.set(composer, optionPolicy, NodeSetters.setMeasurePolicy);
                                ComposerKt.set(composer, optionLocals, NodeSetters.setLocals);
                                ComposerKt.set(composer, optionKeyHash, NodeSetters.setKeyHash);
                                ComposerKt.applyKeyHash(composer, NodeSetters.applyKeyHash);
                                ComposerKt.set(composer, optionMaterialized, NodeSetters.setModifier);
                                RadioIcons.radioButton((HighlightColor) highlightColor.getValue() == color, null, enabled, null, composer, 48, 52);
                                Labels.Label(StringResources.stringResource(color.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, null, composer, 0, 0, 131070);
                                composer.endNode();
                            }
                            // No other closing call follows the loop, so this call has to balance
                            // the loop group, the row node and the branch group opened above.
                            AtomicCasUtils.endGroups(composer, false, true, false);
                        } else {
                            // Color scales and data bars still emit an empty group to keep the
                            // group layout the same.
                            composer.startReplaceableGroup(541918071);
                            composer.endReplaceGroup();
                        }
                        // Apply is enabled only when readOnly and isPremium are both false. For
                        // example, readOnly false with isPremium true leaves it disabled.
                        boolean applyEnabled = !readOnly && !isPremium;
                        // Runs onApply when pressed. Its label comes from
                        // ViewerComposablesKt.applyContent.
                        Buttons.Button(onApply, PaddingKt.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), applyEnabled, null, null, null, ViewerComposablesKt.applyContent, composer, 805306416,
                                504);
                        // A help caption below the button, drawn in the onSurface color at 62
                        // percent alpha with the caption style.
                        String help = StringResources.stringResource(R.string.xlsx_cf_apply_help, composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((AppTypography) composer.consume(LocalTheme.theme)).captionStyle;
                        Labels.Label(help, null, Color3.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.colors)).onSurface), 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // Closes the scrolling column node that holds every part of the editor.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by kinds 1 and 4, which break out of the switch after delegating.
        return Unit.INSTANCE;
    }
}
