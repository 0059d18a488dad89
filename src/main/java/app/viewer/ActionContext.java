/*
 * Packs six unrelated callbacks into one four-argument function object, picking the behaviour from
 * the kind field set at construction. The first, second and third fields hold captured values
 * whose types depend on kind, and invoke casts them again on every call. Kinds 0, 1, 4 and the
 * default emit menu or ribbon dropdown contents through a Compose composer. Kind 2 draws one
 * clickable paragraph row of a list, and kind 3 applies a pan-and-zoom gesture step to a transform
 * state. Kind 5 is not a UI callback: it deduplicates decoded blocks by a pair of integer keys and
 * returns their table index.
 */
package app.viewer;

import app.async.AnimPair;
import app.async.ConcurrentHelpers;
import app.document2.DecodedBlock;
import app.document2.Document4;
import app.document2.TextLine2;
import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.MenuItemKt;
import app.ui.RibbonSpacer;
import app.ui.SelectionSemantics;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.ComposeUtils;
import com.cynevex.universalfileopener.R;
import docx.model.MarginPreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import icons.SelectionIcons;
import layout.Alignment;
import layout.BoxHelper;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import semantics.SemanticsModifiers;
import text.TextStyle2;
import text3.StringUtils;
import app.ui.core.LayoutFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every branch returns Unit.INSTANCE except kind 5, which returns a boxed index. Callers must
 * therefore construct each instance with the kind that matches the argument types they will pass.
 */
public final class ActionContext implements Function4 {
    /**
     * Selects the branch in invoke: 0 to 5 are explicit cases, and any other value falls to the
     * default option-list dropdown.
     */
    public final int kind;

    /**
     * Captured values whose meaning depends on kind; for example, for kind 5 they are the
     * key-to-index map, the list of new blocks and the list of existing blocks.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * General constructor; the caller must order first, second and third to match the casts in the
     * chosen kind's branch.
     */
    public ActionContext(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Builds a kind-4 action menu. The mode is stored in first, and the two labels go in second
     * and third, the order the kind-4 branch reads them.
     */
    public ActionContext(String second, FormulaBarMode first, String third) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Builds a kind-1 category menu. The callback stored in third is the one always used; first
     * and second are optional and control whether the spacing and page-number sections appear.
     */
    public ActionContext(Function1 third, Function1 first, Function2 second) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // For the composable kinds, arg1 is the receiver scope, arg2 the dismiss callback, arg3
        // the composer and arg4 the change-flag integer.
        switch (this.kind) {
            case 0: {
                final Iterable items = (List) first;
                final String selected = (String) second;
                final Function1 onPick2 = (Function1) third;
                final ColumnScope scope = (ColumnScope) arg1;
                final Function0 dismiss = (Function0) arg2;
                final Composer composer = (Composer) arg3;
                // Unboxes the flags and checks that the scope and dismiss are non-null, using the
                // given names in the error messages.
                int flags = ConcurrentHelpers.unboxChecked((Integer) arg4, scope, "$this$RibbonDropdown", dismiss, "dismiss");
                // When bits 0x30 are clear, the caller has not said whether dismiss changed, so
                // the composer is asked: 32 marks it changed, 16 marks it unchanged.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                // The body runs unless bits 0x80 and 0x10 are set with bit 0 clear; otherwise the
                // group is skipped and its previous output is kept.
                boolean theme = composer.shouldExecute((flags & 0x91) != 144, flags & 1);
                if (theme) {
                    for (kotlin.Pair item : (Iterable<kotlin.Pair>) items) {
                        String label = (String) item.getFirst();
                        Object value = item.getSecond();
                        // Highlighting compares the item's label string, not its value, with the
                        // selected string; a null selection highlights nothing.
                        ComposableLambda highlight = selected != null && Intrinsics.areEqual(label, selected) ? DocumentUtils2.dialogLambda : null;
                        ComposableLambda content = ComposeUtils.rememberKeyedState(-2073008699, new ContentLambda4(label, 27, (byte) 0), composer);
                        // The click lambda must be rebuilt if dismiss changed (bits 0x70 equal
                        // 32), the pick callback changed, or this item's value changed. Otherwise
                        // a stale lambda would call an old callback.
                        boolean invalid = (flags & 0x70) == 32 | composer.changed(onPick2) | composer.changedInstance(value);
                        Object rememberedValue = composer.rememberedValue();
                        // The empty sentinel means this slot was never filled, so the first
                        // composition always creates the lambda.
                        if (invalid || rememberedValue == ComposerCompanion.empty) {
                            rememberedValue = new MultiActionLambda(dismiss, onPick2, value);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The click lambda dismisses the menu and forwards this item's value to
                        // the pick callback, all three captured together.
                        MenuItemKt.menuItem(content, (Function0) rememberedValue, null, null, highlight, false, null, null, composer, 6, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 onPick = (Function1) third;
                final Function1 alternate = (Function1) first;
                final Function2 detail = (Function2) second;

                final ColumnScope scope2 = (ColumnScope) arg1;
                Function0 dismiss2 = (Function0) arg2;
                final Composer composer2 = (Composer) arg3;
                int flags2 = (int) arg4;
                Intrinsics.checkNotNullParameter(scope2, "$this$CategoryMenu");
                Intrinsics.checkNotNullParameter(dismiss2, "dismiss");
                if ((flags2 & 0x30) == 0) {
                    flags2 |= composer2.changedInstance(dismiss2) ? 32 : 16;
                }
                boolean theme2 = composer2.shouldExecute((flags2 & 0x91) != 144, flags2 & 1);
                if (theme2) {
                    // The two fixed entries share the pick callback and differ only by the integer
                    // 0 or 1 passed to MenuActionHandler.
                    ComposableLambda content2 = AppUtils.slotUpperA0;
                    boolean b = composer2.changed(onPick) | (flags2 & 0x70) == 32;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (b || rememberedValue2 == ComposerCompanion.empty) {
                        rememberedValue2 = new MenuActionHandler(0, dismiss2, onPick);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    MenuItemKt.menuItem(content2, (Function0) rememberedValue2, null, null, null, false, null, null, composer2, 6, 508);
                    ComposableLambda content3 = AppUtils.slotUpperB0;
                    boolean b2 = composer2.changed(onPick) | (flags2 & 0x70) == 32;
                    rememberedValue2 = composer2.rememberedValue();
                    if (b2 || rememberedValue2 == ComposerCompanion.empty) {
                        rememberedValue2 = new MenuActionHandler(1, dismiss2, onPick);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    MenuItemKt.menuItem(content3, (Function0) rememberedValue2, null, null, null, false, null, null, composer2, 6, 508);

                    // Each optional section opens a replace group with a different key for the
                    // absent and present cases, so Compose never mixes slots from the two shapes
                    // when the callback appears or disappears.
                    if(alternate==null) {
                        composer2.startReplaceGroup(-2008727420);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(-2008727419);
                        RibbonSpacer.divider(null, 0.0f, 0L, composer2, 0, 7);
                        composer2.startReplaceGroup(-341889214);
                        // Each spacing preset adds one menu item; the preset's ordinal is part of
                        // the remember key, so changing which preset a row holds rebuilds its
                        // action.
                        for (kotlin.Pair opt: (List<kotlin.Pair>) OfficeFormatControls.spacingPresets) {
                            String label = (String) opt.getFirst();
                            MarginPreset preset = (MarginPreset) opt.getSecond();

                            ComposableLambda content4 = ComposeUtils.rememberKeyedState(1367374266, new TextContent(label, 3), composer2);
                            // The preset is compared by ordinal rather than by identity, since the
                            // remember check needs a stable integer.
                            boolean b3 = composer2.changed(alternate) | composer2.changed(preset.ordinal()) | (flags2 & 0x70) == 32;
                            Object value = composer2.rememberedValue();
                            if (b3 || value == ComposerCompanion.empty) {
                                value = new BackgroundAction(alternate, preset, dismiss2, 2);
                                composer2.updateRememberedValue(value);
                            }

                            MenuItemKt.menuItem(content4, (Function0) value, null, null, null, false, null, null, composer2, 6, 508);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    }

                    // Same pattern as the spacing section: the page-number section is present only
                    // when the second optional callback is non-null.
                    if(detail==null) {
                        composer2.startReplaceGroup(-2008401765);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(-2008401764);
                        RibbonSpacer.divider(null, 0.0f, 0L, composer2, 0, 7);
                        composer2.startReplaceGroup(-341878523);
                        for (kotlin.Pair opt2: (List<kotlin.Pair>) OfficeFormatControls.pageNumberOptions) {
                            String label2 = (String) opt2.getFirst();
                            kotlin.Pair preset2 = (kotlin.Pair) opt2.getSecond();

                            ComposableLambda content4 = ComposeUtils.rememberKeyedState(477577714, new TextContent(label2, 11), composer2);
                            // Here the whole option pair is compared with changed, so a different
                            // pair at the same position rebuilds the action.
                            boolean b3 = composer2.changed(detail) | composer2.changed(preset2) | (flags2 & 0x70) == 32;
                            Object value = composer2.rememberedValue();
                            if (b3 || value == ComposerCompanion.empty) {
                                value = new BackgroundAction(detail, preset2, dismiss2, 3);
                                composer2.updateRememberedValue(value);
                            }

                            MenuItemKt.menuItem(content4, (Function0) value, null, null, null, false, null, null, composer2, 6, 508);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    }

                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is a lazy-list item: document supplies the paragraphs, and arg2 is the
                // row index into them.
                var document = (Document4) first;
                var readOnlyState = (MutableState) second;
                var itemsState = (MutableState) third;
                final AnimPair scope_ = (AnimPair) arg1;
                var index = (Integer) arg2;
                var composer_ = (Composer) arg3;
                int itemFlags = (int) arg4;
                Intrinsics.checkNotNullParameter(scope_, "$this$items");
                // Only the index's change state is recorded in bits 0x30, because the row's
                // content depends on nothing else that is passed in.
                if ((itemFlags & 0x30) == 0) {
                    itemFlags |= composer_.changedInt(index) ? 32 : 16;
                }
                // The argument order here is swapped from the other branches: the force bit comes
                // first and the skip test second.
                if (composer_.shouldExecute(itemFlags & 1, (itemFlags & 0x91) != 144)) {
                    var paragraph = (TextLine2) ((List) document.paragraphs).get(index);

                    Modifier modifier = SizeModifiers.fillMaxWidth(Alignment2.base, 1.0F);
                    // The row is clickable only while the read-only flag state reads false.
                    boolean dt = !ViewerStates.readFlagState(readOnlyState);
                    boolean changed = composer_.changedInstance(paragraph);
                    Object value2 = composer_.rememberedValue();
                    // The click action captures the paragraph and the items state, and is rebuilt
                    // only when the paragraph instance changes.
                    if (changed || value2 == ComposerCompanion.empty) {
                        value2 = new LambdaAction(29, paragraph, itemsState);
                        composer_.updateRememberedValue(value2);
                    }
                    var clickable = LayoutFactory.clickable(modifier, dt, null, null, (Function0) value2, 14);
                    // Adds vertical padding of 8 to the full-width clickable modifier before it is
                    // used as the column's modifier.
                    Modifier modifier2 = BoxHelper.padding(clickable, 0f, 8, 1);
                    // A top-aligned, start-aligned column holds the paragraph text and its line
                    // count.
                    MeasurePolicy measurePolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.start, composer_, 0);
                    int hashCode = Long.hashCode(composer_.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer_.currentLocalMap();
                    Modifier cleanModifier = ComposeUtilsKt.materializeModifierScoped(composer_, modifier2);
                    ChangeFlags.shared.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.factory;
                    // Layout-node emission: when the composer is inserting, a new node is created
                    // from the factory; otherwise the existing node is reused. After that, the
                    // policy, locals, key hash and modifier are applied through update, which
                    // writes only changed values.
                    composer_.startNode();
                    if (composer_.inserting)  composer_.createNode(nodeApplier);
                    else composer_.useNode();
                    ComposerKt.update(composer_, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.update(composer_, currentCompositionLocalMap, ComposeUiNode.setLocalMap);
                    ComposerKt.update(composer_, hashCode, ComposeUiNode.setKeyHash);
                    Function2 function2 = ComposeUiNode.initNode;
                    ComposerKt.initialize(composer_, function2);
                    ComposerKt.update(composer_, cleanModifier, ComposeUiNode.setModifier);
                    composer_.startReplaceGroup(-1263333472);
                    String stringValue = paragraph.joinValues();
                    var items = paragraph.items;
                    // A paragraph whose joined text is blank still shows a localized placeholder,
                    // so the row never renders as an empty line.
                    if (StringUtils.isBlank(stringValue)) {
                        stringValue = StringResources.string(R.string.pdf_text_edit_blank_paragraph, composer_);
                    }
                    composer_.endGroup(false);
                    // The paragraph text is limited to 3 lines, using the body style from the
                    // content-color local.
                    ViewerUiKt.text(stringValue, null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 3,
                            0, null, ((AppSettings) composer_.consume(ContentColorKey.key)).bodyStyle,
                            composer_, 0, 3120, 55294);
                    // The caption counts the paragraph's items through a plurals resource, so one
                    // item and several items get different wording; the count is also the format
                    // argument.
                    String rStringValue = StringResources.plurals(R.plurals.pdf_paragraph_lines, items.size(), new Object[]{items.size()}, composer_);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer_.consume(ContentColorKey.key)).captionStyle;
                    float alpha = 0.62f;
                    // The caption uses the local content colour at 62 percent alpha, in the
                    // caption style.
                    ViewerUiKt.text(rStringValue, null, Color2.withAlpha(alpha, ((Typography) composer_.consume(LocalTypography.key)).contentColor), 0L,
                            null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle2, composer_,
                             0, 0, 65530);

                    composer_.endGroup(true);
                    // A faint divider at 8 percent alpha of the content colour separates this row
                    // from the next.
                    RibbonSpacer.divider(null, 0.0f, Color2.withAlpha(0.08f, ((Typography) composer_.consume(LocalTypography.key)).contentColor), composer_, 0, 3);



                } else {
                    composer_.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                var onEnd = (Function0) first;
                var state = (TransformState) second;
                var meta = (ImageMeta) third;
                // Kind 3 receives a gesture step: arg1 is the centroid, arg2 the pan delta and
                // arg3 the zoom factor for this step.
                var centroid = (Offset) arg1;
                var pan0 = (Offset) arg2;
                float zoomChange = (Float) arg3;
                ((Float) arg4).getClass();

                // A pan counts as movement when its packed offset differs from 0L, that is, from a
                // zero offset.
                boolean panMoved = (pan0 == null) || !geometry.Offset.equalsPacked(pan0.getPackedValue(), 0L);
                // The end callback runs whenever the step moved or zoomed at all; a zoom of
                // exactly 1 with zero pan leaves it uncalled.
                if (panMoved || (zoomChange != 1f))
                    onEnd.invoke();

                // The new pan state is computed from the current scale, offset and size plus this
                // step's centroid, pan and zoom, bounded by the image metadata, and then written
                // back into the state.
                state.update(DocumentUtils2.computePanState(state.scale.getFloatValue(), state.getOffset(), state.getSize(), centroid.getPackedValue(), pan0.getPackedValue(), zoomChange, meta));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 reads its labels from second and third and its actions from the mode in
                // first, matching the kind-4 constructor.
                var acs = (String) second;
                var mode = (FormulaBarMode) first;
                var cs = (String) third;

                final ColumnScope scope_2 = (ColumnScope) arg1;
                Function0 dismiss_2 = (Function0) arg2;
                final Composer composer_2 = (Composer) arg3;
                int flags_2 = ConcurrentHelpers.unboxChecked((Integer) arg4, scope_2, "$this$RibbonActionMenu", dismiss_2, "dismiss");
                if ((flags_2 & 0x30) == 0) {
                    flags_2 |= composer_2.changedInstance(dismiss_2) ? 0x20 : 0x10;
                }
                boolean theme_2 = composer_2.shouldExecute((flags_2 & 0x91) != 0x90, flags_2 & 1);
                    if (theme_2) {

                        // Both items pass the dismiss bits (flags & 0x70), so each one can skip
                        // recomposition when dismiss is unchanged.
                        EventSectionKt.actionItem(acs, dismiss_2, false, mode.primaryAction, composer_2, flags_2 & 0x70, 4);
                        EventSectionKt.actionItem(cs, dismiss_2, false, mode.secondaryAction, composer_2, flags_2 & 0x70, 4);
                    } else {
                        composer_2.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 interns a block: arg1 and arg2 form the key, arg3 is the raw data and
                // arg4 an extra integer stored with it.
                HashMap indexByKey = (HashMap) first;
                ArrayList added = (ArrayList) second;
                ArrayList existing = (ArrayList) third;
                Integer keyFirst = (Integer) arg1;
                int keyFirstValue = keyFirst;
                Integer keySecond = (Integer) arg2;
                int keySecondValue = keySecond;
                byte[] data = (byte[]) arg3;
                int extra = (Integer) arg4;
                kotlin.Pair key = new kotlin.Pair(keyFirst, keySecond);
                // Only newly added blocks are entered in the map, so a hit always refers to a
                // position in the added list.
                Number found = (Integer) indexByKey.get(key);
                int index;
                if (found != null) {
                    // Indices are global, with added blocks numbered after existing ones. With 5
                    // existing blocks, index 7 maps back to added position 7 - 5 = 2.
                    index = found.intValue();
                    ((DecodedBlock) added.get(index - existing.size())).useCount++;
                } else if (added.size() >= 32) {
                    // at most 32 new entries; -1 once full
                    index = -1;
                } else {
                    // With 5 existing and 2 added blocks, the new block gets index 7 and becomes
                    // added position 2; the map is updated before the add, and both use the same
                    // count.
                    index = existing.size() + added.size();
                    indexByKey.put(key, index);
                    // A full table does not record the key, so later calls with that key also
                    // return -1 rather than a cached index.
                    added.add(new DecodedBlock(keyFirstValue, keySecondValue, extra, data));
                }
                return index;
            }
            default: {
                // The default kind is an option dropdown: first holds the label-value pairs,
                // second the current value and third the selection callback.
                List options = (List) first;
                Function1 onSelect = (Function1) third;
                ColumnScope scope3 = (ColumnScope) arg1;
                Function0 dismiss3 = (Function0) arg2;
                Composer composer3 = (Composer) arg3;
                int flags3 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(scope3, "$this$RibbonDropdown");
                Intrinsics.checkNotNullParameter(dismiss3, "dismiss");
                // Same dismiss change test as the other menus, written as a single expression.
                int changedFlags = (flags3 & 0x30) == 0 ? flags3 | (composer3.changedInstance(dismiss3) ? 32 : 16) : flags3;
                if (composer3.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1)) {
                    for (kotlin.Pair option : (List<kotlin.Pair>) options) {
                        String label = (String) option.getFirst();
                        Object value = option.getSecond();
                        Object current = second;
                        boolean isSelected;
                        // Unlike kind 0, selection compares the option's value with the current
                        // value using equals. A null current value selects nothing.
                        if (current != null && current.equals(value)) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        ComposableLambda checkIcon = isSelected ? SelectionIcons.checkMark : null;
                        // The semantics block records the selected state for accessibility and is
                        // rebuilt when either the flag or the current value changes.
                        boolean semanticsChanged = composer3.changed(isSelected) | composer3.changedInstance(current);
                        Object semanticsBlock = composer3.rememberedValue();
                        Object empty = ComposerCompanion.empty;
                        if (semanticsChanged || semanticsBlock == empty) {
                            semanticsBlock = new SelectionSemantics(isSelected, current, 8);
                            composer3.updateRememberedValue(semanticsBlock);
                        }
                        Function1 semanticsProperties = (Function1) semanticsBlock;
                        Modifier itemModifier = SemanticsModifiers.semantics(Alignment2.base, false, semanticsProperties);
                        ComposableLambda content = ComposeUtils.rememberKeyedState(1713102200, new RibbonLabel(label, 13, (byte) 0), composer3);
                        // The click lambda passes this option's value to the callback along with
                        // dismiss. It is rebuilt when the callback, the value or dismiss changes.
                        boolean clickChanged = composer3.changed(onSelect) | composer3.changedInstance(value) | (changedFlags & 0x70) == 32;
                        Object onClick = composer3.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new MultiActionLambda(onSelect, value, dismiss3);
                            composer3.updateRememberedValue(onClick);
                        }
                        // The check icon is placed in the slot that kind 0 uses for its highlight
                        // content. The semantics modifier makes the selected state readable by
                        // accessibility services.
                        MenuItemKt.menuItem(content, (Function0) onClick, itemModifier, checkIcon, null, false, null, null, composer3, 6, 496);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
