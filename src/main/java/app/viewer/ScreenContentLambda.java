/*
 * Supplies six composable content bodies behind one Function3 object: a choice-field dropdown, a
 * text row with an optional icon action, an attachment list, a page-style selector, a pair of
 * buttons and a dropdown of strings. Each constructor stores its arguments in the shared first,
 * second, third, flag and callback fields and fixes kind. invoke switches on kind. It casts its
 * three arguments to the receiver scope, the Composer and the change bitmask, and casts the fields
 * back to the types that constructor received. Each branch either skips to its group end or emits
 * its items, caching click actions with rememberedValue so they are rebuilt only when their inputs
 * change.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.async.AnimPair;
import app.async.ConcurrentHelpers;
import app.data.ThemeStyle;
import app.data.WebAppearance;
import app.document2.Attachment2;
import app.document2.ChoiceItem;
import app.document2.FormField2;
import app.home.ActionLauncher;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.MenuItemKt;
import app.ui.ThemeSelectLambda;
import app.ui.ToggleLambda;
import app.ui.Typography;
import app.ui2.ButtonLabelContent;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import layout.Alignment;
import androidx.compose.foundation.layout.RowScope;
import layout.ComposableArrayMap;
import layout.FlowRowScope;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import odf.RenderCallback;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.Updater;
import text.TextStyle2;
import text3.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenContentLambda implements Function3 {
    /**
     * Set by each constructor to one of 0 to 5 and never changed; invoke handles 5 in its default
     * branch.
     */
    public final int kind;
    /**
     * Untyped slots whose role depends on kind. invoke casts them back to the types its
     * constructor took, so the same field holds different things per constructor; for kind 4,
     * first holds the MutableState and third the Map.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged into the items each branch emits. In kind 3 it also forces every style row
     * unselected and is the selected state of the final row.
     */
    public final boolean flag;
    /**
     * A Function1 handler for kinds 0, 3, 4 and 5, the download Function2 for kind 2, and the
     * action's description string for kind 1.
     */
    public final Object callback;

    /**
     * Kind 0. first is the hit whose field supplies the options and current value, and second
     * handles the overflow entry. third is an optional handler for the last entry, and a null
     * third hides that entry. callback is wrapped per option into its click action.
     */
    public ScreenContentLambda(HitResult first, Function0 second, Function0 third, boolean flag, Function1 callback) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Kind 1. The parameter names do not match the fields they fill: the icon goes to third, the
     * text to first, the action to second and the description string to callback. That is the
     * layout invoke reads back.
     */
    public ScreenContentLambda(ImageVector third, String first, String callback, Function0 second, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.callback = callback;
    }

    /**
     * Kind 5. first must iterate Strings, second is the MutableState handed to each item's click
     * action, and third is the selected string given to each item's trailing content.
     */
    public ScreenContentLambda(List first, boolean flag, Function1 callback, MutableState second, String third) {
        this.kind = 5;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2. first must iterate IndexedValue elements holding Attachment2 values, and second is
     * the open handler used for every attachment. third (share) and callback (download) may be
     * null to omit those actions.
     */
    public ScreenContentLambda(List first, boolean flag, Function2 second, Function2 third, Function2 callback) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * Kind 4. callback and second are the two button handlers, first is the MutableState wrapped
     * into both actions, and third is the Map given to both label contents.
     */
    public ScreenContentLambda(Function1 callback, boolean flag, Function0 second, MutableState first, Map third) {
        this.kind = 4;
        this.callback = callback;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 3. first is the label used for the style at ordinal 1, and second is the current
     * appearance whose pageColor marks the selected style. third is the style handler, and
     * callback is the toggle handler, which is also captured by every style row's action.
     */
    public ScreenContentLambda(boolean flag, Function1 callback, String first, WebAppearance second, Function1 third) {
        this.kind = 3;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the receiver scope, the Composer and the packed change flags as untyped arguments, and
     * each branch returns Unit. A receiver of the wrong scope type or a non-Integer third argument
     * fails at the casts. A null receiver fails at checkNotNullParameter.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                ColumnScope DropdownMenu = (ColumnScope) arg1;
                Composer $composer = (Composer) arg2;
                int $dirty = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // The body runs unless bit 16 is set while the lowest bit, passed as the
                // forced-recomposition argument, is clear; in that case skipToGroupEnd keeps the
                // previous output. Example: a value of 16 gives 16 & 17 = 16 and skips, while 17
                // runs.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    HitResult item = (HitResult) this.first;
                    Function0 onAddCustom = (Function0) this.second;
                    Function0 onClear = (Function0) this.third;
                    Function1 onSelect = (Function1) this.callback;
                    FormField2 fld = item.field;
                    List<ChoiceItem> items = fld.choiceOptions;
                    // A null field value becomes the empty string, so each option's label content
                    // always receives a non-null current value.
                    String current = fld.value != null ? fld.value : "";
                    // At most 80 options are listed; an extra entry follows when there are more.
                    $composer.startReplaceableGroup(1349737380);
                    // The cap applies only to this iteration; items.size() below still sees the
                    // full list when deciding on the overflow entry.
                    Iterator iterator = CollectionUtils.take(items, 80).iterator();
                    while (iterator.hasNext()) {
                        ChoiceItem choiceItem = (ChoiceItem) iterator.next();
                        // This per-option group wraps the conditional getString call, so the slot
                        // layout stays consistent whether or not a label is empty.
                        $composer.startReplaceableGroup(1349739017);
                        String optionLabel = choiceItem.label;
                        // Options with an empty label show the localized empty-option string, so
                        // no row is blank.
                        if (optionLabel.length() == 0) {
                            optionLabel = LocalizedStrings.getString(PdfDocumentStrings.pdfFormEmptyOption, new Object[0], $composer);
                        }
                        $composer.endReplaceGroup();
                        // The label content is remembered under a fixed key and captures the hit,
                        // the option, the current value and the display label.
                        ComposableLambda label = ComposeUtils.rememberKeyedState(555780611, new ComposeLambda10(item, choiceItem, current, optionLabel, 9), $composer);
                        // The click action is rebuilt only when onSelect or the option instance
                        // changes, or on first composition when the slot holds
                        // ComposerCompanion.Empty. Otherwise the cached instance is reused, so
                        // MenuItem receives the same lambda across recompositions.
                        boolean changedInstance = $composer.changed(onSelect) | $composer.changedInstance(choiceItem);
                        Object it$iv = $composer.rememberedValue();
                        if (changedInstance || it$iv == ComposerCompanion.Empty) {
                            Object value = new StringCallbackAction3(onSelect, choiceItem, 1);
                            $composer.updateRememberedValue(value);
                            it$iv = value;
                        }
                        MenuItemKt.MenuItem(label, (Function0) it$iv, null, null, null, this.flag, null, null, $composer, 6, 476);
                    }
                    $composer.endReplaceGroup();
                    // With 81 or more options, 80 are listed and one more entry follows, built
                    // from the hit and wired to second; its sixth argument is false instead of
                    // flag. With exactly 80 options, no extra entry appears.
                    if (items.size() > 80) {
                        $composer.startReplaceableGroup(-1107089553);
                        MenuItemKt.MenuItem(ComposeUtils.rememberKeyedState(-2099354167, new RenderCallback(23, item), $composer), onAddCustom, null, null, null, false, null, null, $composer, 196614, 476);
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group keeps both branches group-shaped, so recomposition can
                        // tell the two cases apart by their keys.
                        $composer.startReplaceableGroup(-1106638844);
                        $composer.endReplaceGroup();
                    }
                    // A null third field omits this entry entirely; otherwise it uses the shared
                    // clearOptionLabel content and flag like the option rows.
                    if (onClear != null) {
                        $composer.startReplaceableGroup(-1106571047);
                        MenuItemKt.MenuItem(JsonArrayParser.clearOptionLabel, onClear, null, null, null, this.flag, null, null, $composer, 6, 476);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceableGroup(-1106450364);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer $composer4 = (Composer) arg2;
                int $dirty2 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "<this>");
                // When the caller has not set the scope's change bits (mask 6), they are filled in
                // here: 4 if the FlowRow scope differs from the last composition, 2 if it is the
                // same.
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= $composer4.changed(FlowRow) ? 4 : 2;
                }
                // Skipping requires (dirty & 19) == 18, meaning bits 16 and 2 are set and bit 1 is
                // clear. Example: a caller value of 16 with an unchanged scope becomes 18, and 18
                // & 19 = 18 skips. A changed scope gives 20, and 20 & 19 = 16 runs the body.
                if ($composer4.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {
                    String item2 = (String) this.first;
                    ImageVector actionIcon = (ImageVector) this.third;
                    Function0 onAction = (Function0) this.second;
                    String actionDesc = (String) this.callback;
                    // The text passes through StringUtils.limitLength with 5000 and is shown with
                    // the text style from ContentColorKey and the typography colour at 0.85 alpha.
                    String displayText = StringUtils.limitLength(5000, item2);
                    androidx.compose.ui.text.TextStyle rowStyle = ((AppSettings) $composer4.consume(ContentColorKey.key)).textStyle;
                    long textColor = Color2.copyAlpha(0.85f, ((Typography) $composer4.consume(LocalTypography.key)).color);
                    // A weight of 1.0 gives the label the width left over in the row, placing the
                    // optional icon button after it at the end.
                    ViewerComposeKt.LabelText(displayText, FlowRow.weight(1.0f, Alignment2.Default, true), textColor, rowStyle, this.flag, 60, 2, $composer4, 1769472, 0);
                    // The icon button appears only when both the icon and the action are non-null.
                    // A null description is passed as the empty string.
                    if (actionIcon != null && onAction != null) {
                        $composer4.startReplaceableGroup(-341342750);
                        ViewerComposeKt.IconActionButton(384, 0, $composer4, actionIcon, actionDesc == null ? "" : actionDesc, onAction, true);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceableGroup(-341235118);
                        $composer4.endReplaceGroup();
                    }
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimPair item3 = (AnimPair) arg1;
                Composer $composer5 = (Composer) arg2;
                int $dirty3 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ($composer5.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    List attachments = (List) this.first;
                    Function2 onOpen = (Function2) this.second;
                    Function2 onShare = (Function2) this.third;
                    Function2 onDownload = (Function2) this.callback;
                    // Instead of calling a layout composable, this branch emits its layout node
                    // directly. It first gathers the measure policy, composite key hash, current
                    // composition locals and materialized modifier.
                    ComposableArrayMap rowMeasurePolicy = LayoutCompute.rememberRowDensity(Alignment.vertical(6), AlignmentCompanion.Start, $composer5, 6);
                    int compositeKeyHash$iv = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = $composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped($composer5, Alignment2.Default);
                    ChangeFlags.Default.getClass();
                    NodeApplier constructor = ComposeUiNode.Constructor;
                    // startNode must be followed by createNode on first insertion or by useNode on
                    // reuse, then the Updater calls, and only then the children; endNode at the
                    // end closes the node. Changing this order breaks the node tree.
                    $composer5.startNode();
                    if ($composer5.getInserting()) {
                        $composer5.createNode(constructor);
                    } else {
                        $composer5.useNode();
                    }
                    Updater.set($composer5, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
                    Updater.set($composer5, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
                    Updater.set($composer5, compositeKeyHash$iv, ComposeUiNode.SetCompositeKeyHash);
                    Updater.init($composer5, ComposeUiNode.Init);
                    Updater.set($composer5, materialized, ComposeUiNode.SetModifier);
                    $composer5.startReplaceableGroup(-1061491435);
                    // The cast requires first to yield IndexedValue elements whose value is an
                    // Attachment2. The index is part of every action's change check, so an
                    // attachment moving to another position gets new actions.
                    for (IndexedValue indexedValue : (Iterable<IndexedValue>) attachments) {
                        int i = indexedValue.index;
                        Attachment2 a = (Attachment2) indexedValue.value;
                        // The open action is built for every attachment and rebuilt when onOpen,
                        // the index or the attachment instance changes.
                        boolean changed = $composer5.changed(onOpen) | $composer5.changed(i) | $composer5.changedInstance(a);
                        Object it$iv2 = $composer5.rememberedValue();
                        if (changed || it$iv2 == ComposerCompanion.Empty) {
                            Object value3 = new DeferredInsertAction(onOpen, i, a, 0);
                            $composer5.updateRememberedValue(value3);
                            it$iv2 = value3;
                        }
                        Function0 onOpenAttachment = (Function0) it$iv2;
                        Function0 onDownloadAttachment = null;
                        Function0 onShareAttachment;
                        // A null share handler leaves the share action null for attachmentBlock.
                        // The two branches use different group keys, so switching between null and
                        // non-null never reuses a slot meant for the other case.
                        if (onShare == null) {
                            $composer5.startReplaceableGroup(2135548267);
                            $composer5.endReplaceGroup();
                            onShareAttachment = null;
                        } else {
                            $composer5.startReplaceableGroup(2135548268);
                            boolean changed2 = $composer5.changed(onShare) | $composer5.changed(i) | $composer5.changedInstance(a);
                            Object it$iv3 = $composer5.rememberedValue();
                            if (changed2 || it$iv3 == ComposerCompanion.Empty) {
                                Object value4 = new DeferredInsertAction(onShare, i, a, 1);
                                $composer5.updateRememberedValue(value4);
                                it$iv3 = value4;
                            }
                            onShareAttachment = (Function0) it$iv3;
                            $composer5.endReplaceGroup();
                        }
                        // Each download branch opens a group here, and the single endReplaceGroup
                        // after the if closes it. When onDownload is null, the download action
                        // stays null.
                        if (onDownload == null) {
                            $composer5.startReplaceableGroup(2135649513);
                        } else {
                            $composer5.startReplaceableGroup(2135649514);
                            boolean changed3 = $composer5.changed(onDownload) | $composer5.changed(i) | $composer5.changedInstance(a);
                            Object it$iv4 = $composer5.rememberedValue();
                            if (changed3 || it$iv4 == ComposerCompanion.Empty) {
                                Object value5 = new DeferredInsertAction(onDownload, i, a, 2);
                                $composer5.updateRememberedValue(value5);
                                it$iv4 = value5;
                            }
                            onDownloadAttachment = (Function0) it$iv4;
                        }
                        $composer5.endReplaceGroup();
                        // flag is forwarded unchanged to every attachment block, together with the
                        // three actions built above.
                        MailComposables.attachmentBlock(a, this.flag, onOpenAttachment, onShareAttachment, onDownloadAttachment, $composer5, 0);
                    }
                    $composer5.endReplaceGroup();
                    $composer5.endNode();
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                FlowRowScope ratioOptions = (FlowRowScope) arg1;
                Composer $composer6 = (Composer) arg2;
                int $dirty4 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(ratioOptions, "$this$FlowRow");
                if ($composer6.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    Function1 onNightMode = (Function1) this.callback;
                    String lightLabel = (String) this.first;
                    WebAppearance appearance = (WebAppearance) this.second;
                    Function1 onSelectStyle = (Function1) this.third;
                    $composer6.startReplaceableGroup(-232459432);
                    Iterator it = ThemeStyle.all.iterator();
                    while (it.hasNext()) {
                        ThemeStyle item4 = (ThemeStyle) it.next();
                        String str;
                        // The row label is chosen by ordinal: 0 uses the web-page theme string, 1
                        // uses first, and 2 uses the sepia string. Any other ordinal throws
                        // through noWhenBranchMatched.
                        switch (item4.ordinal()) {
                            case 0:
                                $composer6.startReplaceableGroup(-194515875);
                                str = LocalizedStrings.getString(ViewerMiscStrings.webPageTheme, new Object[0], $composer6);
                                $composer6.endReplaceGroup();
                                break;
                            case 1:
                                // The group is empty because this label needs no lookup, but it
                                // keeps this case's slot layout distinct from the others.
                                $composer6.startReplaceableGroup(-194513395);
                                $composer6.endReplaceGroup();
                                str = lightLabel;
                                break;
                            case 2:
                                $composer6.startReplaceableGroup(-194511491);
                                str = LocalizedStrings.getString(ViewerMiscStrings.webPageSepia, new Object[0], $composer6);
                                $composer6.endReplaceGroup();
                                break;
                            default:
                                throw ConcurrentHelpers.noWhenBranchMatched(-194517727, $composer6, false);
                        }
                        // While flag is true, no style row is selected; otherwise only the row
                        // equal to appearance.pageColor is. Example: with flag false and pageColor
                        // at ordinal 2, only the third row is selected.
                        boolean selected = !this.flag && appearance.pageColor == item4;
                        // The style action is rebuilt when the handler, appearance, style ordinal,
                        // flag or toggle handler changes, because it captures all of them.
                        boolean changed4 = $composer6.changed(onSelectStyle) | $composer6.changed(appearance) | $composer6.changed(item4.ordinal()) | $composer6.changed(this.flag) | $composer6.changed(onNightMode);
                        Object it2 = $composer6.rememberedValue();
                        if (changed4 || it2 == ComposerCompanion.Empty) {
                            Object value6 = new ThemeSelectLambda(onSelectStyle, appearance, item4, this.flag, onNightMode);
                            $composer6.updateRememberedValue(value6);
                            it2 = value6;
                        }
                        AppUtilsKt.ChartSettingRow(str, selected, null, (Function0) it2, $composer6, 0, 4);
                    }
                    $composer6.endReplaceGroup();
                    // After the style rows comes one more row. It uses flag directly as its
                    // selected state and gets a toggle action built from onNightMode and flag,
                    // cached under those two.
                    String string = LocalizedStrings.getString(ViewerStrings2.nightMode, new Object[0], $composer6);
                    boolean changed5 = $composer6.changed(this.flag) | $composer6.changed(onNightMode);
                    Object it3 = $composer6.rememberedValue();
                    if (changed5 || it3 == ComposerCompanion.Empty) {
                        Object value7 = new ToggleLambda(onNightMode, this.flag);
                        $composer6.updateRememberedValue(value7);
                        it3 = value7;
                    }
                    AppUtilsKt.ChartSettingRow(string, this.flag, null, (Function0) it3, $composer6, 0, 4);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                FlowRowScope FlowRow2 = (FlowRowScope) arg1;
                Composer $composer7 = (Composer) arg2;
                int $dirty5 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if ($composer7.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    Function1 onApply = (Function1) this.callback;
                    Function0 onCancel = (Function0) this.second;
                    MutableState selection = (MutableState) this.first;
                    Map labels = (Map) this.third;
                    Modifier testTag = StringResources.testTag(Alignment2.Default, "model-apply");
                    // The first button's action is cached under onApply alone and wraps it with
                    // the selection state. Both buttons take flag as their third argument.
                    boolean changedInstance2 = $composer7.changed(onApply);
                    Object it$iv5 = $composer7.rememberedValue();
                    if (changedInstance2 || it$iv5 == ComposerCompanion.Empty) {
                        Object value8 = new ValueCallbackAction(onApply, selection, 16);
                        $composer7.updateRememberedValue(value8);
                        it$iv5 = value8;
                    }
                    // Both label contents come from the same labels map, with index 0 for this
                    // button and 1 for the second.
                    ButtonKt.ProminentButton((Function0) it$iv5, testTag, this.flag, null, null, null, null, ComposeUtils.rememberKeyedState(-1187392809, new ButtonLabelContent(0, labels), $composer7), $composer7, 805306416, 504);
                    boolean changedInstance3 = $composer7.changed(onCancel);
                    Object it$iv6 = $composer7.rememberedValue();
                    if (changedInstance3 || it$iv6 == ComposerCompanion.Empty) {
                        // The second button's action is cached under onCancel alone and wraps it
                        // with the selection state.
                        Object value9 = new GuardedCallback(onCancel, selection, 24);
                        $composer7.updateRememberedValue(value9);
                        it$iv6 = value9;
                    }
                    ButtonKt.PlainButton((Function0) it$iv6, null, this.flag, null, null, null, ComposeUtils.rememberKeyedState(-634939868, new ButtonLabelContent(1, labels), $composer7), $composer7, 805306368, 506);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope DropdownMenu2 = (ColumnScope) arg1;
                Composer $composer8 = (Composer) arg2;
                int $dirty6 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu2, "$this$DropdownMenu");
                if ($composer8.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    Function1 onPick = (Function1) this.callback;
                    MutableState expanded = (MutableState) this.second;
                    String selectedModel = (String) this.third;
                    // The cast requires first to yield Strings. Each one becomes a menu item in
                    // iteration order, and an empty list produces no items.
                    for (Object element : (Iterable) this.first) {
                        String model = (String) element;
                        ComposableLambda label2 = ComposeUtils.rememberKeyedState(1839235174, new ActionLauncher(model, 9), $composer8);
                        // The click action is rebuilt when flag, onPick or the string changes; it
                        // also captures the expanded MutableState.
                        boolean changedInstance4 = $composer8.changed(this.flag) | $composer8.changed(onPick) | $composer8.changed(model);
                        Object it4 = $composer8.rememberedValue();
                        if (changedInstance4 || it4 == ComposerCompanion.Empty) {
                            Object value10 = new DeferredAction4(this.flag, onPick, model, expanded, 11);
                            $composer8.updateRememberedValue(value10);
                            it4 = value10;
                        }
                        // The fifth argument is remembered content built from the item's string
                        // and the selected string from third. As in the kind 0 dropdown, flag goes
                        // in the sixth argument.
                        MenuItemKt.MenuItem(label2, (Function0) it4, null, null, ComposeUtils.rememberKeyedState(-170814750, new ComposeActionHandler(7, model, selectedModel), $composer8), this.flag, null, null, $composer8, 24582, 460);
                    }
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
