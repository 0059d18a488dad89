/*
 * Builds the dropdown menus, the formatting toolbar and the per-block page rendering for a
 * document viewer and editor, on top of Jetpack Compose. Each composable checks whether its
 * arguments changed, skips its body when nothing did, and otherwise emits layout nodes and
 * registers an object that can re-run it. The menu composables keep a remembered boolean
 * "expanded" state, and cached action objects read or change it. DocumentPageItem turns run and
 * paragraph formatting into text styles. It relies on parseColor, toFontFamily and a
 * luminance-based contrast check built from linearize and relativeLuminance. The static lists hold
 * the options that the formatting menus offer.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Intrinsics;
import androidx.compose.runtime.Composer;
import strings.StringUtils;
import strings.StringUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only static members: the option lists filled in the static initializer, and the composable
 * and helper functions, which share no mutable state with each other.
 */
public abstract class CascadeMenuLists {

    /**
     * Point sizes in ascending order, from 8 to 48, twelve entries in all.
     */
    public static final List fontSizes;
    /**
     * Label-to-multiplier pairs. A chosen multiplier ends up as a paragraph's lineSpacing, which
     * DocumentPageItem multiplies by the base font size.
     */
    public static final List lineSpacings;
    /**
     * Label-to-points pairs for space before or after a paragraph. All of them fall inside the 0
     * to 48 clamp that DocumentPageItem applies.
     */
    public static final List paragraphSpacings;
    /**
     * Each label maps to a nested pair of alignment and page-number format. Two entries share the
     * plain number format and differ only in alignment.
     */
    public static final List pageNumberOptions;
    /**
     * Display name to style id. Of these ids, only Heading1, Heading2 and Heading3 get a dedicated
     * size in DocumentPageItem's switch. The rest render at the run size or the body size.
     */
    public static final List paragraphStyles;
    /**
     * Name to six-digit hex pairs. The first value, "auto", is one that parseColor deliberately
     * maps to null.
     */
    public static final List textColors;
    /**
     * Its first value, "none", makes DocumentPageItem treat a highlight as absent. It also makes
     * parseColor return null.
     */
    public static final List highlightColors;
    /**
     * Unlike the other color lists, the labels here are string resource ids, not literal text, so
     * they must be resolved through resources before display.
     */
    public static final List shadingColors;
    /**
     * Starts with "none" rather than "auto". Both are rejected by parseColor, so a swatch for
     * either entry is drawn transparent.
     */
    public static final List fontColors;
    /**
     * Label to scale factor, e.g. "125%" to 1.25. The list has no 100% entry.
     */
    public static final List zoomScales;
    /**
     * Label to margin preset pairs, despite the field name.
     */
    public static final List spacingPresets;
    /**
     * Plain family names. toFontFamily resolves them through the font registry first, then by name
     * prefix: "Times New Roman", "Cambria" and "Georgia" give Serif, "Courier New" gives Monospace
     * and "Comic Sans MS" gives Cursive.
     */
    public static final List fontFamilies;

    /**
     * Menu entry that opens a nested dropdown beside it. The entry shows the label and the submenu
     * arrow, and clicking it goes through a cached action built on the expanded state. The submenu
     * is a DropdownMenu whose content receives menuContent, onClick and the same state.
     */
    public static final void ActionButton(String label, Function0 onClick, Function2 leadingIcon, androidx.compose.runtime.internal.ComposableLambda menuContent, Composer composer, int changed, int defaultMask) {
        // Each parameter owns a three-bit slot in the change flags: label uses bits 1-2 (mask 6),
        // onClick bits 4-5 (48), leadingIcon bits 7-8 (384), menuContent bits 10-11 (3072). Within
        // a slot, 4/32/256/2048 mean changed and 2/16/128/1024 mean unchanged.
        composer.startRestartGroup(-1283475598);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaultMask means the caller omitted leadingIcon. The slot is then marked with
        // 384 without comparing, and the icon is replaced by null once the body runs.
        int leadingIconDefault = defaultMask & 4;
        Function2 leading = leadingIcon;
        if (leadingIconDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changedInstance(leadingIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(menuContent) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the "unchanged" bit of each of the four slots, and 1170 is
        // 2+16+128+1024. The body is skipped only when every slot reports unchanged, e.g. a
        // changed label gives 4 instead of 2 and forces execution. flags & 1 is the
        // force-recompose bit.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if (leadingIconDefault != 0) {
                leading = null;
            }
            // The Empty sentinel appears only on the first composition at this position. The state
            // is created once, starts as false, and is reused afterwards, so an open submenu stays
            // open across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = runtime.ComposerCompanion.Empty;
            if (remembered == empty) {
                remembered = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) remembered;
            // The remaining steps emit a box-style node aligned at top start. A new node is
            // created while inserting, and the existing one is reused otherwise. Measure policy,
            // composition locals, key hash and modifier are then written in this order, and
            // endNode below must close it.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxLayout.rememberBoxMeasurePolicy(modifier.AlignmentCompanion.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier.ModifierCompanion.INSTANCE);
            node.NodeApplier factory = node.ComposeUiNode.nodeConstructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.set(composer, measurePolicy, node.ComposeUiNode.setMeasurePolicy);
            runtime.ComposerKt.set(composer, localMap, node.ComposeUiNode.setCompositionLocalMap);
            runtime.ComposerKt.set(composer, keyHash, node.ComposeUiNode.setCompositeKeyHash);
            runtime.ComposerKt.updateNode(composer, node.ComposeUiNode.applyOnNode);
            runtime.ComposerKt.set(composer, materialized, node.ComposeUiNode.setModifier);
            // The item's text is a keyed composable lambda, so its identity stays stable between
            // recompositions.
            androidx.compose.runtime.internal.ComposableLambda itemText = compose.ComposeUtils.rememberKeyedState(-97645860, new MenuLabel(label, 21), composer);
            // Cached like the expanded state, so DropdownMenuItem receives the same click object
            // on every pass and does not see a changed onClick.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new FlagUpdateAction(24, expanded);
                composer.updateRememberedValue(openAction);
            }
            // (flags << 3) & 7168 moves this method's leadingIcon slot (bits 7-9) into bits 10-12,
            // the callee's fourth-parameter slot, where leading is passed. That way the callee can
            // skip comparing it.
            app.ui.MenuItemKt.DropdownMenuItem(itemText, (Function0) openAction, null, leading, AppUtils.submenuArrow, false, null, null, composer, ((flags << 3) & 7168) | 24630, 484);
            // Reading the state's value during composition makes this group recompose when the
            // flag changes. That is what shows or hides the DropdownMenu below.
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
            // A separate cached action goes to DropdownMenu as its dismiss callback. It receives
            // the same expanded state, so dismissing and reopening both act on one flag.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new FlagUpdateAction(25, expanded);
                composer.updateRememberedValue(dismissAction);
            }
            app.ui.MenuItemKt.DropdownMenu(isExpanded, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, compose.ComposeUtils.rememberKeyedState(425047591, new DropdownContent(menuContent, onClick, expanded, 15), composer), composer, 48, 48);
            composer.endNode();
        } else {
            // Unchanged inputs leave the previously emitted node and its children as they are.
            composer.skipToGroupEnd();
        }
        // The scope is non-null when this group read observable state. The registered object
        // captures the same arguments and defaultMask, so an invalidation re-runs this composable
        // with the original inputs.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.TextWatermarkContent(label, onClick, leading, menuContent, changed, defaultMask));
        }
    }

    /**
     * Ribbon-style dropdown trigger. A DropdownButton shows icon and label and is told whether the
     * menu is open. A DropdownMenu below it shows menuContent while the remembered expanded flag
     * is true. The node's modifier comes from rowModifier instead of an empty one.
     */
    public static final void CheckableRow(ImageVector icon, String label, androidx.compose.ui.Modifier rowModifier, androidx.compose.runtime.internal.ComposableLambda menuContent, Composer composer, int changed) {
        composer.startRestartGroup(1694208141);
        // Only icon and label are compared here. rowModifier and menuContent keep whatever bits
        // the caller put in changed, so the 1171/1170 skip test succeeds only if the caller
        // already marked those two slots unchanged.
        int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = runtime.ComposerCompanion.Empty;
            if (remembered == empty) {
                remembered = runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // The flag starts as false on first composition. Two separately cached action objects,
            // passed as the button's click callback and the menu's dismiss callback, are both
            // built over this one state.
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) remembered;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxLayout.rememberBoxMeasurePolicy(modifier.AlignmentCompanion.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
            node.NodeApplier factory = node.ComposeUiNode.nodeConstructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.set(composer, measurePolicy, node.ComposeUiNode.setMeasurePolicy);
            runtime.ComposerKt.set(composer, localMap, node.ComposeUiNode.setCompositionLocalMap);
            runtime.ComposerKt.set(composer, keyHash, node.ComposeUiNode.setCompositeKeyHash);
            runtime.ComposerKt.updateNode(composer, node.ComposeUiNode.applyOnNode);
            runtime.ComposerKt.set(composer, materialized, node.ComposeUiNode.setModifier);
            // Passed to DropdownButton so the button can reflect the open state. Reading it here
            // also subscribes this group to flag changes.
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
            Object toggleAction = composer.rememberedValue();
            if (toggleAction == empty) {
                toggleAction = new FlagUpdateAction(21, expanded);
                composer.updateRememberedValue(toggleAction);
            }
            // (flags & 14) and (flags & 112) forward the icon and label slots unchanged, because
            // they sit in the callee's first two parameter positions as well.
            RibbonButtons.DropdownButton(icon, label, false, isExpanded, (Function0) toggleAction, composer, (flags & 14) | 24576 | (flags & 112), 4);
            // Read a second time for the menu, after the button has been emitted. Both reads
            // observe the same state.
            boolean isExpandedForMenu = ((Boolean) expanded.getValue()).booleanValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new FlagUpdateAction(22, expanded);
                composer.updateRememberedValue(dismissAction);
            }
            // The menu content object receives the expanded state together with menuContent, so
            // items inside can act on the same flag.
            app.ui.MenuItemKt.DropdownMenu(isExpandedForMenu, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, compose.ComposeUtils.rememberKeyedState(-1065732414, new DropdownItemContent(menuContent, expanded, 1), composer), composer, 48, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same icon, label, modifier and content when its
            // scope is invalidated.
            scope.updateScope(new FormattingChanged(icon, label, rowModifier, menuContent, changed, 6, false));
        }
    }

    /**
     * Top formatting toolbar. It hands every callback to one content lambda inside a Surface.
     * Before that, it derives which optional tool groups exist from which callbacks are null,
     * counts them into tabCount, and remembers the selected tab. A null callback is the signal
     * that a feature is unavailable for the current document.
     */
    public static final void FormattingToolbar(ooxml.RunFormat runFormat, ooxml.ParagraphFormat paragraphFormat, Function0 onEditText, Function0 onToggleBold, Function0 onToggleItalic, Function0 onToggleUnderline, Function0 onToggleStrike, Function0 onToggleSuperscript, Function0 onToggleSubscript, Function1 onSize, Function1 onFontFamily, Function1 onColor, Function1 onHighlight, Function2 onFontPreset, Function0 onClearFormatting, Function1 onTextCase, Function1 onParagraphStyle, Function1 onAlign, Function1 onLineSpacing, Function1 onSpacingBefore, Function1 onSpacingAfter, Function1 onIndent, Function1 onShading, Function1 onInsertBreak, Function1 onPageNumbers, Function2 onHeaderFooter, Function1 onInsertImage, Function1 onMargins, Function0 onInsertTable, Function0 onInsertLink, Function0 onInsertDate, Function0 onInsertSymbol, Function1 onZoom, Function1 onBorderColor, Function0 onFind, Function0 onUndo, Function0 onRedo, Function0 onCopyFormat, Function0 onPasteFormat, boolean hasCopiedFormat, Function0 onBulletList, Function0 onNumberedList, Function0 onIncreaseIndent, Function0 onDecreaseIndent, Function1 onListStyle, Function0 onAddRow, Function1 onCellFill, Function1 onCellBorder, Function1 onColumnWidth, Function2 onCellValue, Function1 onRowHeight, Function1 onNumberFormat, Function1 onCharacterSpacing, Function0 onAddSlide, Function0 onDuplicateSlide, Function0 onDeleteSlide, Function0 onMoveSlideUp, Function0 onMoveSlideDown, Function1 onSlideLayout, Function0 onSlideNotes, Composer composer, int changed) {
        composer.startRestartGroup(-174119128);
        // Sixty parameters do not fit one int at three bits each, so flags are spread over six
        // ints of ten slots. Only flags0 folds in the caller's changed bits, and flags1 through
        // flags5 are built purely from fresh comparisons.
        int flags0 = changed | (composer.changedInstance(runFormat) ? 4 : 2) | (composer.changedInstance(paragraphFormat) ? 32 : 16) | (composer.changedInstance(onEditText) ? 256 : 128) | (composer.changedInstance(onToggleBold) ? 2048 : 1024) | (composer.changedInstance(onToggleItalic) ? 16384 : 8192) | (composer.changedInstance(onToggleUnderline) ? 131072 : 65536) | (composer.changedInstance(onToggleStrike) ? 1048576 : 524288) | (composer.changedInstance(onToggleSuperscript) ? 8388608 : 4194304) | (composer.changedInstance(onToggleSubscript) ? 67108864 : 33554432) | (composer.changedInstance(onSize) ? 536870912 : 268435456);
        int flags1 = (composer.changedInstance(onFontFamily) ? 4 : 2) | (composer.changedInstance(onColor) ? 32 : 16) | (composer.changedInstance(onHighlight) ? 256 : 128) | (composer.changedInstance(onFontPreset) ? 2048 : 1024) | (composer.changedInstance(onClearFormatting) ? 16384 : 8192) | (composer.changedInstance(onTextCase) ? 131072 : 65536) | (composer.changedInstance(onParagraphStyle) ? 1048576 : 524288) | (composer.changedInstance(onAlign) ? 8388608 : 4194304) | (composer.changedInstance(onLineSpacing) ? 67108864 : 33554432) | (composer.changedInstance(onSpacingBefore) ? 536870912 : 268435456);
        int flags2 = (composer.changedInstance(onSpacingAfter) ? 4 : 2) | (composer.changedInstance(onIndent) ? 32 : 16) | (composer.changedInstance(onShading) ? 256 : 128) | (composer.changedInstance(onInsertBreak) ? 2048 : 1024) | (composer.changedInstance(onPageNumbers) ? 16384 : 8192) | (composer.changedInstance(onHeaderFooter) ? 131072 : 65536) | (composer.changedInstance(onInsertImage) ? 1048576 : 524288) | (composer.changedInstance(onMargins) ? 8388608 : 4194304) | (composer.changedInstance(onInsertTable) ? 67108864 : 33554432) | (composer.changedInstance(onInsertLink) ? 536870912 : 268435456);
        int flags3 = (composer.changedInstance(onInsertDate) ? 4 : 2) | (composer.changedInstance(onInsertSymbol) ? 32 : 16) | (composer.changedInstance(onZoom) ? 256 : 128) | (composer.changedInstance(onBorderColor) ? 2048 : 1024) | (composer.changedInstance(onFind) ? 16384 : 8192) | (composer.changedInstance(onUndo) ? 131072 : 65536) | (composer.changedInstance(onRedo) ? 1048576 : 524288) | (composer.changedInstance(onCopyFormat) ? 8388608 : 4194304) | (composer.changedInstance(onPasteFormat) ? 67108864 : 33554432) | (composer.changed(hasCopiedFormat) ? 536870912 : 268435456);
        int flags4 = (composer.changedInstance(onBulletList) ? 4 : 2) | (composer.changedInstance(onNumberedList) ? 32 : 16) | (composer.changedInstance(onIncreaseIndent) ? 256 : 128) | (composer.changedInstance(onDecreaseIndent) ? 2048 : 1024) | (composer.changedInstance(onListStyle) ? 16384 : 8192) | (composer.changedInstance(onAddRow) ? 131072 : 65536) | (composer.changedInstance(onCellFill) ? 1048576 : 524288) | (composer.changedInstance(onCellBorder) ? 8388608 : 4194304) | (composer.changedInstance(onColumnWidth) ? 67108864 : 33554432) | (composer.changedInstance(onCellValue) ? 536870912 : 268435456);
        int flags5 = (composer.changedInstance(onRowHeight) ? 4 : 2) | (composer.changedInstance(onNumberFormat) ? 32 : 16) | (composer.changedInstance(onCharacterSpacing) ? 256 : 128) | (composer.changedInstance(onAddSlide) ? 2048 : 1024) | (composer.changedInstance(onDuplicateSlide) ? 16384 : 8192) | (composer.changedInstance(onDeleteSlide) ? 131072 : 65536) | (composer.changedInstance(onMoveSlideUp) ? 1048576 : 524288) | (composer.changedInstance(onMoveSlideDown) ? 8388608 : 4194304) | (composer.changedInstance(onSlideLayout) ? 67108864 : 33554432) | (composer.changedInstance(onSlideNotes) ? 536870912 : 268435456);
        // Starts true and is cleared below only when all seven slide callbacks are null.
        boolean hasSlideTools = true;
        // 306783379 keeps bit 0 and the "unchanged" bit of all ten slots, and 306783378 is
        // 2+16+...+268435456. The body runs if any of the six words shows at least one changed
        // argument.
        if (composer.shouldExecute((flags0 & 306783379) != 306783378 || (flags1 & 306783379) != 306783378 || (flags2 & 306783379) != 306783378 || (flags3 & 306783379) != 306783378 || (flags4 & 306783379) != 306783378 || (flags5 & 306783379) != 306783378, flags0 & 1)) {
            // && binds tighter than ||, so onFind counts only when onInsertImage is null. For
            // example, onFind set with onInsertImage set does not by itself make hasExtraTools
            // true.
            boolean hasExtraTools = onParagraphStyle != null || onUndo != null || onRedo != null || onPasteFormat != null || onBulletList != null || onNumberedList != null || onIncreaseIndent != null || onDecreaseIndent != null || onListStyle != null || onInsertImage == null && onFind != null;
            boolean hasImageTools = onInsertImage != null;
            boolean hasBreakTools = onInsertBreak != null;
            boolean hasTableTools;
            // True as soon as any one of the seven table callbacks is supplied, e.g. onAddRow
            // alone.
            if (onCellFill == null && onCellBorder == null && onColumnWidth == null && onCellValue == null && onRowHeight == null && onNumberFormat == null && onAddRow == null) {
                hasTableTools = false;
            } else {
                hasTableTools = true;
            }
            if (onSlideLayout == null && onSlideNotes == null && onDeleteSlide == null && onMoveSlideUp == null && onMoveSlideDown == null && onDuplicateSlide == null && onAddSlide == null) {
                hasSlideTools = false;
            }
            // Number of optional tool groups that are available.
            List tabFlags = ComposeUtilsKt.listOfElements(new Boolean[]{hasImageTools, hasBreakTools, hasTableTools, hasSlideTools});
            // Counts the true flags among the four groups. With image and table callbacks present,
            // but no break or slide callbacks, the count is 2.
            int tabCount;
            if (tabFlags.isEmpty()) {
                tabCount = 0;
            } else {
                Iterator iterator = tabFlags.iterator();
                tabCount = 0;
                while (iterator.hasNext()) {
                    // The prefix increment happens only for true entries. The negative check
                    // guards against int overflow of the counter.
                    if ((Boolean) iterator.next() && ++tabCount < 0) {
                        ComposeUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // No save keys are given, so the remembered tab is never reset by a key change. The
            // initializer object is cached so the same instance is passed on every composition.
            Object[] saveKeys = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == runtime.ComposerCompanion.Empty) {
                initializer = new DefaultValueProvider2(28);
                composer.updateRememberedValue(initializer);
            }
            // The state object is the one handed to the toolbar content, which both reads and
            // changes the selected tab through it.
            androidx.compose.runtime.MutableState selectedTab = (androidx.compose.runtime.MutableState) saveable.ValueBarState.rememberState(saveKeys, (Function0) initializer, composer, 48);
            // The content constructor takes its arguments in an order different from this method's
            // parameter list. When adding or reordering callbacks, match the constructor's
            // positions rather than the parameter order here.
            theme.SurfaceKt.Surface(null, null, 0L, 0L, 3, 0.0f, null, compose.ComposeUtils.rememberKeyedState(1715718979, new FormattingToolbarContent(onInsertImage, onInsertBreak, hasTableTools, hasSlideTools, onEditText, hasExtraTools, tabCount, selectedTab, runFormat, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onToggleSuperscript, onToggleSubscript, onFontFamily, onFontPreset, onTextCase, onClearFormatting, onSize, onColor, onHighlight, paragraphFormat, onAlign, onIndent, onLineSpacing, onShading, onCharacterSpacing, onCopyFormat, onSpacingBefore, onSpacingAfter, onUndo, onPasteFormat, onBulletList, onDecreaseIndent, onFind, onListStyle, onRedo, onParagraphStyle, onNumberedList, onIncreaseIndent, hasCopiedFormat, onMargins, onInsertTable, onInsertLink, onInsertDate, onInsertSymbol, onZoom, onBorderColor, onPageNumbers, onHeaderFooter, onCellBorder, onColumnWidth, onCellFill, onCellValue, onRowHeight, onNumberFormat, onAddRow, onSlideLayout, onSlideNotes, onDeleteSlide, onDuplicateSlide, onMoveSlideUp, onMoveSlideDown, onAddSlide), composer), composer, 12607488, 111);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives all sixty arguments in parameter order, plus the
            // caller's changed bits.
            scope.updateScope(new PixelImage(runFormat, paragraphFormat, onEditText, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrike, onToggleSuperscript, onToggleSubscript, onSize, onFontFamily, onColor, onHighlight, onFontPreset, onClearFormatting, onTextCase, onParagraphStyle, onAlign, onLineSpacing, onSpacingBefore, onSpacingAfter, onIndent, onShading, onInsertBreak, onPageNumbers, onHeaderFooter, onInsertImage, onMargins, onInsertTable, onInsertLink, onInsertDate, onInsertSymbol, onZoom, onBorderColor, onFind, onUndo, onRedo, onCopyFormat, onPasteFormat, hasCopiedFormat, onBulletList, onNumberedList, onIncreaseIndent, onDecreaseIndent, onListStyle, onAddRow, onCellFill, onCellBorder, onColumnWidth, onCellValue, onRowHeight, onNumberFormat, onCharacterSpacing, onAddSlide, onDuplicateSlide, onDeleteSlide, onMoveSlideUp, onMoveSlideDown, onSlideLayout, onSlideNotes, changed));
        }
    }

    /**
     * Renders one document block as a column: an optional header, the block text, an optional
     * edited mark and a thin divider. The text is drawn as styled runs or as a single styled
     * string, as decided below.
     */
    public static final void DocumentPageItem(DocumentBlock block, boolean edited, boolean selected, ooxml.RunFormat runFormat, ooxml.ParagraphFormat paragraphFormat, ooxml.RunFormat baseRunFormat, Function0 onClick, Composer composer, int changed) {
        // These fields are read before the restart group opens, so a null block fails immediately
        // with a NullPointerException.
        List runFormats = block.runFormats;
        List runTexts = block.runTexts;
        String blockText = block.text;
        boolean editable = block.editable;
        composer.startRestartGroup(-996972402);
        // Seven parameters fill slots up to bit 20. The skip mask 599187 equals 2*(8^7-1)/7 + 1,
        // i.e. the seven "unchanged" bits 2, 16, ..., 524288 plus bit 0.
        int flags = changed | (composer.changedInstance(block) ? 4 : 2) | (composer.changed(edited) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(runFormat) ? 2048 : 1024) | (composer.changedInstance(paragraphFormat) ? 16384 : 8192) | (composer.changedInstance(baseRunFormat) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if (composer.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            long background;
            // The selected row gets the primary color at 10% alpha, and others stay transparent.
            // Each branch opens and closes its own keyed group so that the slot layout stays
            // consistent when selection toggles.
            if (selected) {
                composer.startReplaceableGroup(-312758271);
                background = color.Color2.copy(0.1f, ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).primary);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-312757287);
                composer.endReplaceGroup();
                background = color.Color2.Transparent;
            }
            androidx.compose.ui.Modifier emptyModifier = modifier.ModifierCompanion.INSTANCE;
            androidx.compose.ui.Modifier fullWidth = layout.SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            androidx.compose.ui.graphics.Shape rectangle = color.Color.RectangleShape;
            // The background spans the full width with a rectangular shape, and the column's nodes
            // are stacked from the top with start alignment.
            androidx.compose.ui.Modifier columnModifier = app.ui.core.LayoutFactory.background(fullWidth, background, rectangle);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.LayoutCompute.columnMeasurePolicy(layout.Arrangements.top, modifier.AlignmentCompanion.Start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, columnModifier);
            node.NodeApplier factory = node.ComposeUiNode.nodeConstructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.set(composer, measurePolicy, node.ComposeUiNode.setMeasurePolicy);
            runtime.ComposerKt.set(composer, localMap, node.ComposeUiNode.setCompositionLocalMap);
            runtime.ComposerKt.set(composer, keyHash, node.ComposeUiNode.setCompositeKeyHash);
            runtime.ComposerKt.updateNode(composer, node.ComposeUiNode.applyOnNode);
            runtime.ComposerKt.set(composer, materialized, node.ComposeUiNode.setModifier);
            // No header means an empty group is still recorded, which keeps both branches
            // structurally balanced.
            BlockHeader header = block.header;
            if (header == null) {
                composer.startReplaceableGroup(1488304483);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1488304484);
                String headerText;
                // Slide numbers and notes headers are formatted from string resources with the
                // number as a decimal string. A literal header uses its label text as is. Any
                // other header type reaches the unexpected-branch call and throws.
                if (header instanceof SlideNumber) {
                    composer.startReplaceableGroup(512413093);
                    headerText = resources.StringResources.formattedString(R.string.office_slide_number, new Object[]{String.valueOf(((SlideNumber) header).number)}, composer);
                    composer.endReplaceGroup();
                } else if (header instanceof SlideNotes) {
                    composer.startReplaceableGroup(512417905);
                    headerText = resources.StringResources.formattedString(R.string.office_block_slide_notes_header, new Object[]{String.valueOf(((SlideNotes) header).number)}, composer);
                    composer.endReplaceGroup();
                } else {
                    if (!(header instanceof LiteralPart)) {
                        throw app.async.ConcurrentHelpers.unexpectedBranch(512410636, composer, false);
                    }
                    composer.startReplaceableGroup(512425219);
                    composer.endReplaceGroup();
                    headerText = ((LiteralPart) header).label;
                }
                // Headers use labelMedium in semi-bold, in the primary color, with 16 padding on
                // both sides, 12 above and 2 below.
                androidx.compose.ui.text.TextStyle headerStyle = text.TextStyle2.copy(((app.ui.Typography) composer.consume(theme.TypographyKt.LocalTypography)).labelMedium, 0L, 0L, font.loader.FontWeight.SemiBold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                long headerColor = ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).primary;
                float headerPadding = 16;
                app.viewer3.ViewerUiKt.Text(headerText, layout.BoxHelper.padding(emptyModifier, headerPadding, 12, headerPadding, 2), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65528);
                composer.endReplaceGroup();
            }
            // The placeholder resource is read on every pass but shown only for blank text in an
            // editable block. A blank, non-editable block renders an empty string instead.
            String emptyLabel = resources.StringResources.stringResource(R.string.office_block_empty_paragraph, composer);
            String displayText;
            if (StringUtils.isBlank(blockText)) {
                displayText = !editable ? "" : emptyLabel;
            } else {
                displayText = blockText;
            }
            // Locale.ROOT keeps the case change independent of the device language, e.g. a Turkish
            // locale would otherwise map "i" to a dotted capital. Only the plain-text path uses
            // displayText, so this affects that path alone.
            if (runFormat != null ? Intrinsics.areEqual(runFormat.allCaps, Boolean.TRUE) : false) {
                displayText = displayText.toUpperCase(Locale.ROOT);
            }
            // When both underline and strikethrough are true, a combined decoration (3) is used.
            // Otherwise one of the two single decorations is chosen, or null when neither applies.
            boolean underlined = runFormat != null ? Intrinsics.areEqual(runFormat.underline, Boolean.TRUE) : false;
            style.TextDecoration lineThrough = style.TextDecoration.LineThrough;
            style.TextDecoration underline = style.TextDecoration.Underline;
            style.TextDecoration decoration = underlined && Intrinsics.areEqual(runFormat.strikethrough, Boolean.TRUE) ? new style.TextDecoration(3) : (runFormat != null ? Intrinsics.areEqual(runFormat.underline, Boolean.TRUE) : false) ? underline : (runFormat != null ? Intrinsics.areEqual(runFormat.strikethrough, Boolean.TRUE) : false) ? lineThrough : null;
            // Absent, "none" in any case, or an unparseable value all give a null highlight. Since
            // parseColor also returns null for values that are not six hex digits, e.g. "yellow"
            // yields no highlight.
            androidx.compose.ui.graphics.Color highlight;
            if (runFormat != null) {
                String highlightValue = runFormat.highlight;
                if (highlightValue != null) {
                    if (highlightValue.equalsIgnoreCase("none")) {
                        highlightValue = null;
                    }
                    if (highlightValue != null) {
                        highlight = parseColor(highlightValue);
                    } else {
                        highlight = null;
                    }
                } else {
                    highlight = null;
                }
            } else {
                highlight = null;
            }
            // Non-editable blocks use the surface text color at 40% alpha. The shared
            // endReplaceGroup after the if closes whichever group the branch opened.
            long textColor;
            if (editable) {
                composer.startReplaceableGroup(48069473);
                textColor = ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).onSurface;
            } else {
                composer.startReplaceableGroup(48071114);
                textColor = color.Color2.copy(0.4f, ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).onSurface);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = theme.ColorSchemeKt.LocalColorScheme;
            // The effective background behind the text is the surface, with the highlight at 40%
            // alpha composited over it when present. Both contrast checks below are computed
            // against this color.
            long surfaceColor = ((theme.ColorScheme) composer.consume(colorSchemeLocal)).surface;
            if (highlight != null) {
                surfaceColor = color.Color.compositeOver(color.Color2.copy(0.4f, highlight.value), surfaceColor);
            }
            String styleId;
            if (paragraphFormat != null) {
                styleId = paragraphFormat.styleId;
            } else {
                styleId = null;
            }
            unit.TextUnit headingSize;
            // Java's switch on a String throws on null, hence the null check first. Only the three
            // heading ids get sizes: 22, 19 and 16.
            if (styleId != null) {
                switch (styleId) {
                    case "Heading1":
                        headingSize = new unit.TextUnit(common.NumberUtils.packInt(22));
                        break;
                    case "Heading2":
                        headingSize = new unit.TextUnit(common.NumberUtils.packInt(19));
                        break;
                    case "Heading3":
                        headingSize = new unit.TextUnit(common.NumberUtils.packInt(16));
                        break;
                    default:
                        headingSize = null;
                        break;
                }
            } else {
                headingSize = null;
            }
            Double fontSize;
            unit.TextUnit runSize;
            // A run's explicit font size wins over the heading size. For example, Heading1 with
            // fontSize 12 renders at 12.
            if (runFormat != null && (fontSize = runFormat.fontSize) != null) {
                runSize = new unit.TextUnit(common.NumberUtils.packDouble(fontSize));
            } else {
                runSize = headingSize;
            }
            long baseSize;
            // With neither a run size nor a heading size, the body style's font size from the
            // theme typography is used.
            if (runSize == null) {
                composer.startReplaceableGroup(48097600);
                baseSize = ((app.ui.Typography) composer.consume(theme.TypographyKt.LocalTypography)).bodyMedium.spanStyle.fontSize;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(48094996);
                composer.endReplaceGroup();
                baseSize = runSize.packedValue;
            }
            editor.VerticalAlign verticalAlign;
            if (runFormat != null) {
                verticalAlign = runFormat.verticalAlign;
            } else {
                verticalAlign = null;
            }
            long scaledSize;
            // Superscript and subscript shrink the size to 75%, e.g. 16 becomes 12. Only the
            // plain-text path uses scaledSize, while the rich path styles with baseSize.
            if (verticalAlign != editor.VerticalAlign.Superscript && verticalAlign != editor.VerticalAlign.Subscript) {
                scaledSize = baseSize;
            } else {
                scaledSize = docx.model.ShapeHelpers.scaleUnit(0.75f, baseSize, 4294967296L);
            }
            Number lineSpacing;
            long lineHeight;
            // The line height is the unscaled base size times the spacing factor, e.g. 16 times
            // 1.5 gives 24. Without a spacing value it stays Unspecified, so the style's own line
            // height applies.
            if (paragraphFormat != null && (lineSpacing = paragraphFormat.lineSpacing) != null) {
                double spacingFactor = lineSpacing.doubleValue();
                lineHeight = common.NumberUtils.packDouble(unit.TextUnit.rawValue(baseSize) * spacingFactor);
            } else {
                lineHeight = unit.TextUnit.Unspecified;
            }
            Double indentValue;
            double indent;
            if (paragraphFormat != null && (indentValue = paragraphFormat.indent) != null) {
                indent = indentValue;
            } else {
                indent = 0.0;
            }
            // Indent is clamped to 0..200, so negative indents become 0 and 250 becomes 200. Space
            // before and after are clamped to 0..48 below.
            float indentPadding = (float) app.navigation.MathUtils.coerceIn(indent, 0.0, 200.0);
            Double spaceBeforeValue;
            double spaceBefore;
            if (paragraphFormat != null && (spaceBeforeValue = paragraphFormat.spaceBefore) != null) {
                spaceBefore = spaceBeforeValue;
            } else {
                spaceBefore = 0.0;
            }
            float spaceBeforePadding = (float) app.navigation.MathUtils.coerceIn(spaceBefore, 0.0, 48.0);
            Double spaceAfterValue;
            double spaceAfter;
            if (paragraphFormat != null && (spaceAfterValue = paragraphFormat.spaceAfter) != null) {
                spaceAfter = spaceAfterValue;
            } else {
                spaceAfter = 0.0;
            }
            float spaceAfterPadding = (float) app.navigation.MathUtils.coerceIn(spaceAfter, 0.0, 48.0);
            editor.ParagraphAlignment alignment;
            if (paragraphFormat != null) {
                alignment = paragraphFormat.alignment;
            } else {
                alignment = null;
            }
            // The alignment's ordinal is looked up in a switch map. Index 1 gives 3, 2 gives 6, 3
            // gives 4, and null (index -1) or any other value gives 5.
            int alignIndex = alignment == null ? -1 : SwitchMaps3.$SwitchMap$editor$ParagraphAlignment[alignment.ordinal()];
            int textAlign = alignIndex != 1 ? alignIndex != 2 ? alignIndex != 3 ? 5 : 4 : 6 : 3;
            androidx.compose.ui.Modifier rowWidth = layout.SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            androidx.compose.ui.Modifier highlightModifier;
            if (highlight != null) {
                highlightModifier = app.ui.core.LayoutFactory.background(emptyModifier, color.Color2.copy(0.4f, highlight.value), rectangle);
            } else {
                highlightModifier = emptyModifier;
            }
            // Modifier order matters here. The highlight background and the click handler are
            // applied before padding, so both cover the padded area, not just the text. Only
            // editable blocks receive the clickable modifier.
            androidx.compose.ui.Modifier highlighted = rowWidth.then(highlightModifier);
            androidx.compose.ui.Modifier clickModifier = emptyModifier;
            if (editable) {
                clickModifier = app.ui.core.LayoutFactory.clickable(emptyModifier, false, null, null, onClick, 15);
            }
            androidx.compose.ui.Modifier clickableRow = highlighted.then(clickModifier);
            float horizontalPadding = 16;
            float verticalPadding = 10;
            // The start padding adds the indent, the top adds space before and the bottom adds
            // space after. For example, indent 36 and space before 6 give start 52, top 16, end 16
            // and bottom 10.
            androidx.compose.ui.Modifier textModifier = layout.BoxHelper.padding(clickableRow, horizontalPadding + indentPadding, verticalPadding + spaceBeforePadding, horizontalPadding, verticalPadding + spaceAfterPadding);
            // Paragraphs with several differently formatted runs are drawn run by run.
            if (!edited && !StringUtils.isBlank(blockText) && runTexts.size() >= 2 && collections.CollectionUtils.distinct(runFormats).size() >= 2) {
                // The rich path requires the block to be unedited and non-blank, with at least two
                // run texts and at least two distinct run formats. Edited blocks fall through to
                // the single-style path, which formats the whole text with runFormat.
                composer.startReplaceableGroup(1493209552);
                text.TextBuilder textBuilder = new text.TextBuilder();
                Iterator iterator = runTexts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index is incremented per run, and this guard fires only if the int
                    // counter has overflowed.
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    String runText = (String) next;
                    // getOrNull yields null when runFormats is shorter than runTexts, so extra
                    // runs are styled from baseRunFormat alone. If the merge still gives null, a
                    // default RunFormat is used instead, which leaves every check below false or
                    // absent.
                    ooxml.RunFormat format = editor.RunFormats.merge(baseRunFormat, (ooxml.RunFormat) collections.CollectionUtils.getOrNull(index, runFormats));
                    if (format == null) {
                        format = new ooxml.RunFormat(null, null, null, null, null, null, null, null, null, 2047);
                    }
                    Boolean runUnderline = format.underline;
                    Boolean runCaps = format.allCaps;
                    Boolean yes = Boolean.TRUE;
                    if (Intrinsics.areEqual(runCaps, yes)) {
                        runText = runText.toUpperCase(Locale.ROOT);
                    }
                    Boolean runSmallCaps = format.smallCaps;
                    Boolean runStrike = format.strikethrough;
                    // Unlike the block-level decoration, a run with neither flag gets
                    // TextDecoration.None rather than null.
                    style.TextDecoration runDecoration = Intrinsics.areEqual(runUnderline, yes) && Intrinsics.areEqual(runStrike, yes) ? new style.TextDecoration(3) : Intrinsics.areEqual(runUnderline, yes) ? underline : Intrinsics.areEqual(runStrike, yes) ? lineThrough : style.TextDecoration.None;
                    androidx.compose.ui.text.font.FontWeight runWeight = Intrinsics.areEqual(format.bold, yes) ? font.loader.FontWeight.Bold : font.loader.FontWeight.Normal;
                    int runItalic = Intrinsics.areEqual(format.italic, yes) ? 1 : 0;
                    androidx.compose.ui.text.font.FontFamily runFamily = toFontFamily(format.fontName, Intrinsics.areEqual(runSmallCaps, yes));
                    Double runFontSize = format.fontSize;
                    // An absent run size stays Unspecified, so the paragraph style's font size,
                    // set to baseSize below, applies to that run.
                    long runSizeValue = runFontSize != null ? common.NumberUtils.packDouble(runFontSize.doubleValue()) : unit.TextUnit.Unspecified;
                    editor.VerticalAlign runVertical = format.verticalAlign;
                    int runVerticalIndex;
                    if (runVertical == null) {
                        runVerticalIndex = -1;
                    } else {
                        runVerticalIndex = SwitchMaps3.$SwitchMap$docx$model$VerticalPosition[runVertical.ordinal()];
                    }
                    // Index 1 shifts the baseline by +0.5 and index 2 by -0.5, while null (index
                    // -1) and other values leave it at 0.
                    float runShift = runVerticalIndex != 1 ? runVerticalIndex != 2 ? 0.0f : -0.5f : 0.5f;
                    String runHighlightValue = format.highlight;
                    long runBackground;
                    // A "none" or unparseable highlight gives an Unspecified background, so no
                    // span background is drawn for that run.
                    if (runHighlightValue != null) {
                        if (runHighlightValue.equalsIgnoreCase("none")) {
                            runHighlightValue = null;
                        }
                        if (runHighlightValue != null) {
                            androidx.compose.ui.graphics.Color parsedHighlight = parseColor(runHighlightValue);
                            if (parsedHighlight != null) {
                                runBackground = color.Color2.copy(0.4f, parsedHighlight.value);
                            } else {
                                runBackground = color.Color2.Unspecified;
                            }
                        } else {
                            runBackground = color.Color2.Unspecified;
                        }
                    } else {
                        runBackground = color.Color2.Unspecified;
                    }
                    String runColorValue = format.color;
                    long runColor;
                    if (runColorValue != null) {
                        androidx.compose.ui.graphics.Color parsedColor = parseColor(runColorValue);
                        if (parsedColor != null) {
                            runColor = parsedColor.value;
                            // The contrast ratio is (lighter+0.05)/(darker+0.05). For example,
                            // "FFFF00" has luminance 0.9278, and against a white surface (1.0) the
                            // ratio is 1.05/0.9778, about 1.07, which is below 2.2, so the run
                            // takes textColor instead.
                            float colorLuminance = relativeLuminance(runColor);
                            float surfaceLuminance = relativeLuminance(surfaceColor);
                            // Falls back to the default text color when the contrast is too low.
                            if (!((Math.max(colorLuminance, surfaceLuminance) + 0.05f) / (Math.min(colorLuminance, surfaceLuminance) + 0.05f) >= 2.2f)) {
                                runColor = textColor;
                            }
                        } else {
                            // An unparseable run color stays Unspecified, which lets the color
                            // given to AnnotatedText apply to that run.
                            runColor = color.Color2.Unspecified;
                        }
                    } else {
                        runColor = color.Color2.Unspecified;
                    }
                    // "smcp" is the OpenType small-caps feature tag. Small caps also go to
                    // toFontFamily, so the registry can pick a dedicated face.
                    String fontFeatures = Intrinsics.areEqual(runSmallCaps, yes) ? "smcp" : null;
                    int styleIndex = textBuilder.pushStyle(new androidx.compose.ui.text.AnnotatedString(runColor, runSizeValue, runWeight, new font.loader.FontStyle(runItalic), null, runFamily, fontFeatures, 0L, new style.BaselineShift(runShift), null, null, runBackground, runDecoration, null, 59024));
                    // The pop in finally keeps the builder's style stack balanced even if
                    // appending fails.
                    try {
                        textBuilder.append(runText);
                    } finally {
                        textBuilder.pop(styleIndex);
                    }
                    index = nextIndex;
                }
                androidx.compose.ui.text.AnnotatedString annotated = textBuilder.toAnnotatedString();
                // Only the font size, alignment and line height are overridden on bodyMedium.
                // Weight, style and color come from each run's span.
                androidx.compose.ui.text.TextStyle richStyle = text.TextStyle2.copy(((app.ui.Typography) composer.consume(theme.TypographyKt.LocalTypography)).bodyMedium, 0L, baseSize, null, null, null, null, 0L, null, null, 0L, null, textAlign, lineHeight, null, null, 0, 16613373);
                // Headings recolor the default text to primary. The run colors chosen above were
                // already resolved, so runs that fell back for low contrast keep the earlier
                // textColor.
                if (headingSize != null) {
                    composer.startReplaceableGroup(48192863);
                    textColor = ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(48193281);
                    composer.endReplaceGroup();
                }
                app.viewer3.ViewerUiKt.AnnotatedText(annotated, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, richStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1494124920);
                androidx.compose.ui.text.TextStyle bodyStyle = ((app.ui.Typography) composer.consume(theme.TypographyKt.LocalTypography)).bodyMedium;
                androidx.compose.ui.text.font.FontFamily family = toFontFamily(runFormat != null ? runFormat.fontName : null, runFormat != null ? Intrinsics.areEqual(runFormat.smallCaps, Boolean.TRUE) : false);
                // Bold applies when the run is bold or the paragraph is a heading. Otherwise the
                // weight is null and bodyMedium's own weight remains.
                androidx.compose.ui.text.font.FontWeight weight = (runFormat != null ? !Intrinsics.areEqual(runFormat.bold, Boolean.TRUE) : true) && headingSize == null ? null : font.loader.FontWeight.Bold;
                font.loader.FontStyle fontStyle = (runFormat != null ? Intrinsics.areEqual(runFormat.italic, Boolean.TRUE) : false) ? new font.loader.FontStyle(1) : null;
                int verticalIndex = verticalAlign != null ? SwitchMaps3.$SwitchMap$docx$model$VerticalPosition[verticalAlign.ordinal()] : -1;
                float shift = verticalIndex != 1 ? verticalIndex != 2 ? 0.0f : -0.5f : 0.5f;
                androidx.compose.ui.text.TextStyle plainStyle = text.TextStyle2.copy(bodyStyle, 0L, scaledSize, weight, fontStyle, family, (runFormat != null ? Intrinsics.areEqual(runFormat.smallCaps, Boolean.TRUE) : false) ? "smcp" : null, 0L, new style.BaselineShift(shift), null, 0L, decoration, textAlign, lineHeight, null, null, 0, 16608913);
                String colorValue;
                androidx.compose.ui.graphics.Color parsedColor;
                long plainColor;
                // A parsed run color passes through the same 2.2 contrast check as in the rich
                // path. Without a usable color, headings use primary and other text uses
                // textColor.
                if (runFormat != null && (colorValue = runFormat.color) != null && (parsedColor = parseColor(colorValue)) != null) {
                    plainColor = parsedColor.value;
                    float colorLuminance = relativeLuminance(plainColor);
                    float surfaceLuminance = relativeLuminance(surfaceColor);
                    if (!((Math.max(colorLuminance, surfaceLuminance) + 0.05f) / (Math.min(colorLuminance, surfaceLuminance) + 0.05f) >= 2.2f)) {
                        plainColor = textColor;
                    }
                } else if (headingSize != null) {
                    composer.startReplaceableGroup(48235359);
                    plainColor = ((theme.ColorScheme) composer.consume(colorSchemeLocal)).primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(48235777);
                    composer.endReplaceGroup();
                    plainColor = textColor;
                }
                app.viewer3.ViewerUiKt.Text(displayText, textModifier, plainColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, plainStyle, composer, 0, 0, 65528);
                composer.endReplaceGroup();
            }
            // The edited mark sits below the text with 16 start padding, in labelSmall and the
            // primary color.
            if (edited) {
                composer.startReplaceableGroup(1495425463);
                String editedMark = resources.StringResources.stringResource(R.string.office_edited_mark, composer);
                androidx.compose.ui.text.TextStyle markStyle = ((app.ui.Typography) composer.consume(theme.TypographyKt.LocalTypography)).labelSmall;
                long markColor = ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).primary;
                app.viewer3.ViewerUiKt.Text(editedMark, layout.BoxHelper.paddingWithDefaults(emptyModifier, horizontalPadding, 0.0f, 0.0f, 4, 6), markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1495699658);
                composer.endReplaceGroup();
            }
            // The divider uses onBackground at 5% alpha and is emitted for every block, including
            // ones without text or header.
            app.ui.RibbonSpacer.HorizontalDivider(null, 0.0f, color.Color2.copy(0.05f, ((theme.ColorScheme) composer.consume(theme.ColorSchemeKt.LocalColorScheme)).onBackground), composer, 0, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the block, the flags, both formats, baseRunFormat and onClick, so that an
            // invalidation redraws this block with the same inputs.
            scope.updateScope(new MetadataPanelContent(block, edited, selected, runFormat, paragraphFormat, baseRunFormat, onClick, changed));
        }
    }

    /**
     * Menu item that shows a trailing check mark when checked is true and none otherwise. The
     * label is passed in as a keyed text lambda.
     */
    public static final void TextActionButton(String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1360488089);
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 keeps bit 0 and the "unchanged" bits of the three slots (2+16+128 = 146). The item
        // is re-emitted only when a label, check state or callback comparison reports a change.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            androidx.compose.runtime.internal.ComposableLambda trailing = checked ? AppUtils.trailingCheck : null;
            // (flags >> 3) & 112 moves onClick's slot from bits 7-9 down to bits 4-6, the callee's
            // second-parameter slot where onClick is passed.
            app.ui.MenuItemKt.DropdownMenuItem(compose.ComposeUtils.rememberKeyedState(-1054329961, new MenuLabel(label, 12), composer), onClick, null, null, trailing, false, null, null, composer, ((flags >> 3) & 112) | 6, 492);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores label, onClick and checked, with the caller's changed
            // bits.
            scope.updateScope(new DecodeAction(changed, 2, label, onClick, checked));
        }
    }

    /**
     * Draws a circle of size 18 filled with the given hex color. "auto", "none", or any value that
     * parseColor rejects leaves the circle transparent, so it takes up space but shows nothing.
     */
    public static final void ColorSwatch(String colorValue, Composer composer, int changed) {
        composer.startRestartGroup(-1764671628);
        int flags = (composer.changed(colorValue) ? 4 : 2) | changed;
        // With a single parameter, the skip test reduces to bit 0 plus the unchanged bit 2, i.e.
        // mask 3 against 2.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.graphics.Color parsed = parseColor(colorValue);
            long swatchColor = parsed != null ? parsed.value : color.Color2.Transparent;
            float swatchSize = 18;
            layout.BoxLayout.Box(app.ui.core.LayoutFactory.background(layout.SizeModifiers.size(modifier.ModifierCompanion.INSTANCE, swatchSize), swatchColor, shape.RoundedCornerShapes.CircleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries the color string and the caller's changed bits.
            scope.updateScope(new MenuLabel(colorValue, changed, 5));
        }
    }

    /**
     * Like TextActionButton, but the check mark goes in the leading slot instead of the trailing
     * one. The same shift forwards onClick's slot to the callee.
     */
    public static final void SelectableMenuItem(String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-969811310);
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Skipped only when label, checked and onClick all compare equal and no forced
        // recomposition is requested.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            androidx.compose.runtime.internal.ComposableLambda leading = checked ? AppUtils.leadingCheck : null;
            app.ui.MenuItemKt.DropdownMenuItem(compose.ComposeUtils.rememberKeyedState(-68843934, new LabelText(label, 29, (byte) 0), composer), onClick, null, leading, null, false, null, null, composer, ((flags >> 3) & 112) | 6, 500);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarted through the same action type as TextActionButton, told apart by its second
            // argument.
            scope.updateScope(new DecodeAction(changed, 1, label, onClick, checked));
        }
    }

    // sRGB channel value to linear light.
    public static final float linearize(float f) {
        // Expects a channel value in 0..1. Values at or below 0.03928 are divided by 12.92. Larger
        // ones follow the power curve, e.g. 0.5 gives (0.555/1.055)^2.4, about 0.214.
        if (f <= 0.03928f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4d);
    }

    public static final androidx.compose.ui.graphics.Color parseColor(String str) {
        Object result;
        // "auto" and "none" are matched case-insensitively and return null before any parsing, so
        // a swatch or highlight for them is treated as absent.
        if (StringUtils2.equalsIgnoreCase(str, "auto", true) || StringUtils2.equalsIgnoreCase(str, "none", true)) {
            return null;
        }
        // Only a leading "#" is stripped. Anything other than exactly six remaining characters
        // returns null, so three-digit shorthand such as "#FFF" is not accepted.
        String hex = StringUtils.removePrefix("#", str);
        if (hex.length() != 6) {
            return null;
        }
        try {
            // The six digits are prefixed with "FF" to form an opaque ARGB value, e.g. "#C00000"
            // becomes "FFC00000" before hex parsing.
            String argb = "FF".concat(hex);
            common.NumberUtils.checkRadix(16);
            result = color.Color2.box(color.Color.fromLong(Long.parseLong(argb, 16)));
        } catch (Throwable e) {
            result = ComposeUtilsKt.wrapFailure(e);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return (androidx.compose.ui.graphics.Color) result;
    }

    public static final androidx.compose.ui.text.font.FontFamily toFontFamily(String str, boolean z) {
        fonts.FontTable fontTable = document.render.FontRegistry.table;
        // The registry lookup takes precedence and receives the small-caps flag. The name-based
        // fallback below ignores small caps.
        androidx.compose.ui.text.font.FontFamily fontFamilyFindFont = document.render.FontRegistry.findFont(str, z);
        if (fontFamilyFindFont != null) {
            return fontFamilyFindFont;
        }
        // A null or blank name returns null, so callers keep the family of their base text style.
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        // Matching is by case-insensitive prefix only, checked in order monospace, serif, cursive,
        // with sans-serif as the default. For example, "Courier New" gives Monospace, "Times New
        // Roman" gives Serif, "Segoe Script" gives SansSerif, and "Sans-Serif" also gives
        // SansSerif since it does not start with "serif".
        return StringUtils.startsWithIgnoreCase(str, "courier", true) || StringUtils.startsWithIgnoreCase(str, "consol", true) || StringUtils.startsWithIgnoreCase(str, "mono", true) ? font.loader.FontFamily.Monospace : StringUtils.startsWithIgnoreCase(str, "times", true) || StringUtils.startsWithIgnoreCase(str, "georgia", true) || StringUtils.startsWithIgnoreCase(str, "cambria", true) || StringUtils.startsWithIgnoreCase(str, "garamond", true) || StringUtils.startsWithIgnoreCase(str, "serif", true) ? font.loader.FontFamily.Serif : (StringUtils.startsWithIgnoreCase(str, "comic", true) || StringUtils.startsWithIgnoreCase(str, "script", true) || StringUtils.startsWithIgnoreCase(str, "brush", true)) ? font.loader.FontFamily.Cursive : font.loader.FontFamily.SansSerif;
    }

    public static final float relativeLuminance(long j) {
        // Weighted sum of linearized channels: 0.2126 red, 0.7152 green, 0.0722 blue. The result
        // runs from 0 for black to 1 for white, e.g. pure green gives 0.7152.
        float red = linearize(color.Color2.red(j)) * 0.2126f;
        float redGreen = linearize(color.Color2.green(j)) * 0.7152f + red;
        return linearize(color.Color2.blue(j)) * 0.0722f + redGreen;
    }

    static {
        // Runs once at class initialization, which Java completes before any static method here
        // executes, so the lists are filled before any composable reads them.
        Double[] sizes = new Double[12];
        sizes[0] = 8.0d;
        sizes[1] = 9.0d;
        sizes[2] = 10.0d;
        sizes[3] = 11.0d;
        sizes[4] = 12.0d;
        sizes[5] = 14.0d;
        sizes[6] = 16.0d;
        sizes[7] = 18.0d;
        sizes[8] = 24.0d;
        sizes[9] = 28.0d;
        sizes[10] = 36.0d;
        sizes[11] = 48.0d;
        // The list is built from the array at this point, so the order above is the order the size
        // menu shows.
        fontSizes = ComposeUtilsKt.listOfElements(sizes);
        // Multipliers in ascending order. The "1.15" label is the bare number, unlike the others.
        lineSpacings = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Single", Double.valueOf(1.0d)), new kotlin.Pair("1.15", Double.valueOf(1.15d)), new kotlin.Pair("1.5 lines", Double.valueOf(1.5d)), new kotlin.Pair("Double", Double.valueOf(2.0d))});
        paragraphSpacings = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("None", Double.valueOf(0.0d)), new kotlin.Pair("6 pt", Double.valueOf(6.0d)), new kotlin.Pair("12 pt", Double.valueOf(12.0d)), new kotlin.Pair("18 pt", Double.valueOf(18.0d))});
        // The two "bottom" entries share the plain number format and differ only in alignment.
        // "Page X of Y" is centered.
        pageNumberOptions = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Page number: bottom center", new kotlin.Pair(docx.model.Alignment.Center, docx.model.PageNumberFormat.PlainNumber)), new kotlin.Pair("Page number: bottom right", new kotlin.Pair(docx.model.Alignment.Right, docx.model.PageNumberFormat.PlainNumber)), new kotlin.Pair("Page number: Page X of Y", new kotlin.Pair(docx.model.Alignment.Center, docx.model.PageNumberFormat.PageXofY))});
        paragraphStyles = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Normal", "Normal"), new kotlin.Pair("No Spacing", "NoSpacing"), new kotlin.Pair("Title", "Title"), new kotlin.Pair("Subtitle", "Subtitle"), new kotlin.Pair("Heading 1", "Heading1"), new kotlin.Pair("Heading 2", "Heading2"), new kotlin.Pair("Heading 3", "Heading3"), new kotlin.Pair("Quote", "Quote"), new kotlin.Pair("Intense Quote", "IntenseQuote"), new kotlin.Pair("List Paragraph", "ListParagraph")});
        textColors = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Automatic", "auto"), new kotlin.Pair("Black", "000000"), new kotlin.Pair("Red", "C00000"), new kotlin.Pair("Orange", "ED7D31"), new kotlin.Pair("Green", "00B050"), new kotlin.Pair("Blue", "0070C0"), new kotlin.Pair("Purple", "7030A0")});
        highlightColors = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("None", "none"), new kotlin.Pair("Yellow", "FFFF00"), new kotlin.Pair("Green", "00FF00"), new kotlin.Pair("Cyan", "00FFFF"), new kotlin.Pair("Magenta", "FF00FF"), new kotlin.Pair("Gray", "C0C0C0")});
        // Labels come from string resources. The last entry's value, "none", is rejected by
        // parseColor, so its swatch is transparent.
        shadingColors = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair(Integer.valueOf(R.string.office_fmt_shade_gray), "D9D9D9"), new kotlin.Pair(Integer.valueOf(R.string.office_fmt_shade_blue), "DEEAF6"), new kotlin.Pair(Integer.valueOf(R.string.office_fmt_shade_green), "E2EFDA"), new kotlin.Pair(Integer.valueOf(R.string.office_fmt_shade_yellow), "FFF2CC"), new kotlin.Pair(Integer.valueOf(R.string.office_fmt_shade_none), "none")});
        zoomScales = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("50%", Double.valueOf(0.5d)), new kotlin.Pair("75%", Double.valueOf(0.75d)), new kotlin.Pair("90%", Double.valueOf(0.9d)), new kotlin.Pair("110%", Double.valueOf(1.1d)), new kotlin.Pair("125%", Double.valueOf(1.25d)), new kotlin.Pair("150%", Double.valueOf(1.5d)), new kotlin.Pair("200%", Double.valueOf(2.0d))});
        // Extends the text color set with white, yellow, navy and gray. It uses "none" where
        // textColors uses "auto".
        fontColors = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("None", "none"), new kotlin.Pair("Black", "000000"), new kotlin.Pair("White", "FFFFFF"), new kotlin.Pair("Red", "C00000"), new kotlin.Pair("Orange", "ED7D31"), new kotlin.Pair("Yellow", "FFC000"), new kotlin.Pair("Green", "00B050"), new kotlin.Pair("Blue", "0070C0"), new kotlin.Pair("Navy", "1F3864"), new kotlin.Pair("Gray", "808080")});
        // Labels map to margin presets in the order Normal, Narrow, Moderate, Wide.
        spacingPresets = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Normal", docx.model.MarginPreset.Normal), new kotlin.Pair("Narrow", docx.model.MarginPreset.Narrow), new kotlin.Pair("Moderate", docx.model.MarginPreset.Moderate), new kotlin.Pair("Wide", docx.model.MarginPreset.Wide)});
        // Ten family names. Their rendering depends first on the font registry and then on
        // toFontFamily's prefix rules.
        fontFamilies = ComposeUtilsKt.listOfElements(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia", "Verdana", "Tahoma", "Trebuchet MS", "Courier New", "Comic Sans MS"});
    }
}
