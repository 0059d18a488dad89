/*
 * Draws the column-header strip of a sheet viewer and supplies the bordered, selectable cell it
 * starts with. itemList emits an outer full-width row holding one fixed top-left cell and an inner
 * horizontally scrolling row with one label for each index in columnRange. The labels draw
 * highlighted when their index is inside columnSelectionRange. selectableItem draws a single cell
 * as a centred box with width, minimum height, fill, border, selection semantics and an optional
 * click. Both functions use the Compose change-bit and restart-group protocol, so each must be
 * called from composition with a live Composer.
 */
package app.viewer;

import android.content.res.Resources;

import app.navigation.ComposeUtilsKt;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import document.render.DocxXmlUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import helpers.NodeUpdates;
import java.util.List;
import layout.Arrangements;
import layout.BoxLayout;
import layout.HorizontalArrangement;
import layout.PaddingModifiers;
import layout.RowLayout;

import layout.SizeModifiers;
import locale.AndroidLocals;
import logging.LogTag;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import np.NPFog;
import progress.StringResources;
import kotlin.ranges.IntRange;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import text.TextStyle2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import units.ColumnWidth;

/**
 * Abstract class whose members shown here are all static, so callers use it through its static
 * functions only.
 */
public abstract class CellActions {

    public static final LogTag TAG;

    /**
     * Renders the column-header strip: a top-left cell, then one tappable label per column in a
     * horizontally scrollable row.
     */
    public static final void itemList(
            final IntRange columnRange,
            final List columnWidths,
            final androidx.compose.foundation.ScrollState scrollState,
            final long borderColor,
            final IntRange columnSelectionRange,
            final long columnSelectionColor,
            final Function2 onColumnHeaderClicked,
            final long headerBackgroundColor,
            final Function0 onTopLeftClick,
            Composer $composer,
            int $changed) {
            // The restart group opened here pairs with endRestartGroup at the end; the key must
            // stay stable so recomposition finds the same group.
            $composer.startRestartGroup(-1604081067);
            // Each argument checked here adds one of two bits, for example 4 when columnRange
            // changed or 2 when it did not. Arguments not checked keep only the bits the caller
            // passed in $changed.
            int $dirty2 = $changed | ($composer.changedInstance(columnRange) ? 4 : 2)
                   | ($composer.changedInstance(columnWidths) ? 32 : 16)
                   | ($composer.changed(scrollState) ? 256 : 128)
                   | ($composer.changedInstance(columnSelectionRange) ? 16384 : 8192)
                   | ($composer.changedInstance(onColumnHeaderClicked) ? 1048576 : 524288)
                   | ($composer.changedInstance(onTopLeftClick) ? 67108864 : 33554432);
            // When shouldExecute returns false the whole body is skipped and skipToGroupEnd keeps
            // the previous output.
            if ($composer.shouldExecute(($dirty2 & 38347923) != 38347922, $dirty2 & 1)) {
                   // Resources are read through rememberUpdatedState, so both string lookups below
                   // see the current Resources after a configuration change.
                   State resources$delegate = ComposerKt.rememberUpdatedState($composer.consume(AndroidLocals.resources), $composer);
                   Shape rectangle = Shapes.rectangle;
                   androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
                   // The header background is painted as a rectangle and the row fills the
                   // available width, so it covers any space past the last column.
                   Modifier backgroundModifier = SizeModifiers.fillMaxWidth(LayoutFactory.background(emptyModifier, headerBackgroundColor, rectangle), 1.0f);
                   HorizontalArrangement arrangement = Arrangements.start;
                   androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.centerVertically;
                   androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, $composer, 0);
                   // The steps from here to the setModifier call emit one layout node.
                   // startReusableNode opens it, createNode builds a node on first composition,
                   // and useNode reuses the existing node afterwards. The setters then refresh its
                   // measure policy, locals, key hash and modifier.
                   int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                   CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                   Modifier materialized_rowModifier = ComposeUtilsKt.materialize($composer, backgroundModifier);
                   NodeFactory factory$iv = ComposeUiNode.constructor;
                   $composer.startReusableNode();
                   if ($composer.getInserting()) {
                          $composer.createNode(factory$iv);
                   } else {
                          $composer.useNode();
                   }
                   NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                   ComposerKt.set($composer, measurePolicy, setMeasurePolicy);
                   NodeSetter setLocalMap = ComposeUiNode.setCompositionLocalMap;
                   ComposerKt.set($composer, localMap, setLocalMap);
                   NodeSetter no_value2 = ComposeUiNode.setCompositeKeyHash;
                   ComposerKt.set($composer, Integer.valueOf(keyHash), no_value2);
                   NodeSetterNoValue no_value = ComposeUiNode.applyOnDeactivated;
                   ComposerKt.init($composer, no_value);
                   NodeSetter no_value3 = ComposeUiNode.setModifier;
                   ComposerKt.set($composer, materialized_rowModifier, no_value3);
                   // Localized label used as the content description of the otherwise empty
                   // top-left cell.
                   String string = ((Resources) resources$delegate.getValue()).getString(NPFog.d(2132456812));
                   // The $default value 120 is 8+16+32+64, so selectableItem falls back to its
                   // defaults for isSelected, selectedColor, horizontalPadding and height. Masking
                   // $dirty2 with 0xe000000 forwards the change bits of onTopLeftClick, which sit
                   // at the same positions as selectableItem's onClick bits.
                   selectableItem("", 48, borderColor, false, 0L, 0.0f, 0.0f, string, onTopLeftClick, $composer, 0x1b6 | $dirty2 & 0xe000000, 120);
                   // Only this inner row scrolls with scrollState. The top-left cell was emitted
                   // in the outer row before it, so it stays fixed while the headers scroll.
                   Modifier m2 = LayoutFactory.horizontalScroll(emptyModifier, scrollState, 12);
                   androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowLayout.measurePolicy(arrangement, verticalAlignment, $composer, 0);
                   int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                   CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                   Modifier materialized_rowModifier2 = ComposeUtilsKt.materialize($composer, m2);
                   $composer.startReusableNode();
                   if ($composer.getInserting()) {
                          $composer.createNode(factory$iv);
                   } else {
                          $composer.useNode();
                   }
                   ComposerKt.set($composer, measurePolicy2, setMeasurePolicy);
                   ComposerKt.set($composer, localMap2, setLocalMap);
                   NodeUpdates.setKeyHashAndInit(keyHash2, $composer, no_value2, $composer, no_value);
                   ComposerKt.set($composer, materialized_rowModifier2, no_value3);
                   // A replace group wraps the loop because the number of header children changes
                   // with columnRange.
                   $composer.startReplaceGroup(-2090591890);
                   int colIndex = columnRange.getFirst();
                   int lastIndex = columnRange.getLast();
                   // The range is inclusive on both ends. When first is greater than last, no
                   // header is emitted.
                   if (colIndex <= lastIndex) {
                          while (true) {
                                 String columnName = SheetUtilsKt.columnName(colIndex);
                                 // The width is looked up by absolute column index, not by
                                 // position in the range, so columnWidths must have an entry for
                                 // every index up to columnRange.getLast().
                                 float f = ((ColumnWidth) columnWidths.get(colIndex)).value;
                                 androidx.compose.ui.text.font.FontWeight fontWeight$iv = FontWeight.bold;
                                 boolean isSelected = false;
                                 // A null selection range means no column is highlighted.
                                 // Otherwise the test is inclusive: with a selection of 2..4,
                                 // columns 2, 3 and 4 highlight and column 5 does not.
                                 if (columnSelectionRange != null && colIndex <= columnSelectionRange.getLast() && columnSelectionRange.getFirst() <= colIndex) {
                                        isSelected = true;
                                 }
                                 Resources resources = (Resources) resources$delegate.getValue();
                                 Object[] objArr = {SheetUtilsKt.columnName(colIndex)};
                                 // Formats a per-column localized description, using the column
                                 // name as its argument.
                                 String string2 = resources.getString(NPFog.d(2132456796), objArr);
                                 // Comparing the onColumnHeaderClicked bits with 1048576 tests
                                 // whether the caller reported that callback as changed.
                                 boolean $changed4 = ($dirty2 & 0x380000) == 1048576 | $composer.changed(colIndex);
                                 Object value$iv$iv$iv = $composer.rememberedValue();
                                 // The handler is rebuilt only when the column index or the
                                 // callback changed, or on first composition. Otherwise the same
                                 // remembered object is reused for this slot.
                                 if ($changed4 || value$iv$iv$iv == ComposerCompanion.EMPTY) {
                                        value$iv$iv$iv = new BooleanDispatcher(colIndex, 0, onColumnHeaderClicked);
                                        $composer.updateRememberedValue(value$iv$iv$iv);
                                 }
                                 // Each header gets the column's width, bold weight, the shared
                                 // border colour, the selection flag and columnSelectionColor, and
                                 // receives the remembered handler as its Function1 argument.
                                 styledText(columnName, null, null, false, f, borderColor, fontWeight$iv, 1, isSelected, columnSelectionColor, false, 0L, false, 0L, 0.0f, 0.0f, string2, (Function1) value$iv$iv$iv, null, $composer, 819658752, 0, 326670);
                                 // The loop exits after handling lastIndex instead of testing
                                 // colIndex > lastIndex. This keeps it from stepping past
                                 // lastIndex when lastIndex is Integer.MAX_VALUE.
                                 if (colIndex == lastIndex) {
                                        break;
                                 }
                                 colIndex++;
                          }
                   }
                   DocxXmlUtils.applyFlags($composer, false, true, true);
            } else {
                   $composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when this group cannot be restarted by itself. When it
            // returns a scope, the block stores every original argument and $changed so a
            // recomposition can call itemList again with the same inputs.
            ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
            if ($this$endRestartGroup != null) {
                   $this$endRestartGroup.block = new ContentInvoker(columnRange, columnWidths, scrollState, borderColor, columnSelectionRange, columnSelectionColor, onColumnHeaderClicked, headerBackgroundColor, onTopLeftClick, $changed);
            }
     }

    /**
     * A single selectable cell: bordered box with a selected/not-selected highlight and content
     * description, optionally clickable.
     */
    public static final void selectableItem(
            final String text,
            final float width,
            final long borderColor,
            final boolean isSelected,
            final long selectedColor,
            final float horizontalPadding,
            final float height,
            final String contentDescription,
            final Function0 onClick,
            Composer $composer,
            final int $changed,
            final int $default) {
            // These locals carry the values that are actually used, defaults included, into the
            // restart block at the end.
            boolean isSelected2;
            long selectedColor2;
            float horizontalPadding2;
            float height2;
            $composer.startRestartGroup(-794329195);
            int $dirty2 = $changed;
            // A zero bit pair in $changed means the caller has no information about this argument,
            // so it is compared here. Otherwise the caller's bits are kept.
            if (($changed & 6) == 0) {
                   $dirty2 |= $composer.changed(text) ? 4 : 2;
            }
            if (($changed & 48) == 0) {
                   $dirty2 |= $composer.changed(width) ? 32 : 16;
            }
            if (($changed & 384) == 0) {
                   $dirty2 |= $composer.changed(borderColor) ? 256 : 128;
            }
            // Bits 8, 16, 32 and 64 of $default mark isSelected, selectedColor, horizontalPadding
            // and height as omitted. An omitted argument gets both of its change bits set instead
            // of being compared.
            int i = $default & 8;
            if (i != 0) {
                   $dirty2 |= 3072;
            } else if (($changed & 3072) == 0) {
                   $dirty2 |= $composer.changed(isSelected) ? 2048 : 1024;
            }
            int i2 = $default & 16;
            if (i2 != 0) {
                   $dirty2 |= 24576;
            } else if (($changed & 24576) == 0) {
                   $dirty2 |= $composer.changed(selectedColor) ? 16384 : 8192;
            }
            int i3 = $default & 32;
            if (i3 != 0) {
                   $dirty2 |= 196608;
            } else if (($changed & 196608) == 0) {
                   $dirty2 |= $composer.changed(horizontalPadding) ? 131072 : 65536;
            }
            int i4 = $default & 64;
            if (i4 != 0) {
                   $dirty2 |= 1572864;
            } else if (($changed & 1572864) == 0) {
                   $dirty2 |= $composer.changed(height) ? 1048576 : 524288;
            }
            if (($changed & 12582912) == 0) {
                   $dirty2 |= $composer.changed(contentDescription) ? 8388608 : 4194304;
            }
            if (($changed & 100663296) == 0) {
                   $dirty2 |= $composer.changedInstance(onClick) ? 67108864 : 33554432;
            }
            if ($composer.shouldExecute(($dirty2 & 38347923) != 38347922, $dirty2 & 1)) {
                   // The defaults resolve to false, Colors.defaultSelection, 6 and 32.
                   boolean isSelected3 = i != 0 ? false : isSelected;
                   long selectedColor3 = i2 != 0 ? Colors.defaultSelection : selectedColor;
                   float horizontalPadding3 = i3 != 0 ? 6 : horizontalPadding;
                   float height3 = i4 != 0 ? 32 : height;
                   String selectedText = StringResources.stringResource(R.string.common_state_selected, $composer);
                   String notSelectedText = StringResources.stringResource(R.string.common_state_not_selected, $composer);
                   Modifier modifier$iv = EmptyModifier.INSTANCE;
                   Modifier modifier = SizeModifiers.width(modifier$iv, width);
                   // height3 is the minimum height, so by default a cell is at least 32 tall and
                   // can grow with its content.
                   Modifier m = SizeModifiers.heightIn(modifier, height3, 0.0f, 2);
                   // An unselected cell always uses colorPaleGray, whatever selectedColor is.
                   long backgroundColor = isSelected3 ? selectedColor3 : SheetUtilsKt.colorPaleGray;
                   Shape rectangle = Shapes.rectangle;
                   Modifier m2 = LayoutFactory.background(m, backgroundColor, rectangle);
                   Modifier backgroundModifier = LayoutFactory.border(m2, 0.5f, borderColor, rectangle);
                   // The semantics block is rebuilt when contentDescription or isSelected was
                   // reported changed, or when either localized state string differs. A defaulted
                   // isSelected carries both bits, never equals 2048, and so never triggers a
                   // rebuild here.
                   boolean $changed3 = ($dirty2 & 0x1c00000) == 8388608 | ($dirty2 & 0x1c00) == 2048
                          | $composer.changed(selectedText) | $composer.changed(notSelectedText);
                   Object value$iv$iv$iv2 = $composer.rememberedValue();
                   if ($changed3 || value$iv$iv$iv2 == ComposerCompanion.EMPTY) {
                          // Captures the description, both state strings and the resolved
                          // selection flag for the semantics block.
                          value$iv$iv$iv2 = new SelectionToggle(2, contentDescription, selectedText, notSelectedText, isSelected3);
                          $composer.updateRememberedValue(value$iv$iv$iv2);
                   }
                   // The true argument merges descendant semantics, so the cell and its text are
                   // exposed as one node with the state text attached.
                   Modifier semanticBackgroundModifier = ModifierKt.semantics(backgroundModifier, true, (Function1) value$iv$iv$iv2);
                   // Without onClick the cell gets no click handling and the empty modifier adds
                   // nothing to the chain.
                   Modifier clickableModifier = onClick != null ? LayoutFactory.clickable(modifier$iv, false, null, null, onClick, 15) : modifier$iv;
                   // The padding is applied after background, border, semantics and click in the
                   // chain. That puts it inside the painted and clickable area rather than around
                   // it.
                   Modifier materialized_paddedModifier = PaddingModifiers.padding(semanticBackgroundModifier.then(clickableModifier), 4, horizontalPadding3);
                   // The text is centred in the box, and the box passes no minimum constraints on
                   // to its child.
                   MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.center, false);
                   int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                   CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                   Modifier materialized_content = ComposeUtilsKt.materialize($composer, materialized_paddedModifier);
                   NodeFactory factory$iv = ComposeUiNode.constructor;
                   $composer.startReusableNode();
                   if ($composer.getInserting()) {
                          $composer.createNode(factory$iv);
                   } else {
                          $composer.useNode();
                   }
                   ComposerKt.set($composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                   ComposerKt.set($composer, localMap, ComposeUiNode.setCompositionLocalMap);
                   ComposerKt.set($composer, Integer.valueOf(keyHash), ComposeUiNode.setCompositeKeyHash);
                   ComposerKt.init($composer, ComposeUiNode.applyOnDeactivated);
                   ComposerKt.set($composer, materialized_content, ComposeUiNode.setModifier);
                   // The text style comes from the AppSettings provided under ContentColorKey.
                   androidx.compose.ui.text.TextStyle value$iv$iv$iv3 = ((AppSettings) $composer.consume(ContentColorKey.key)).textStyle;
                   // The cell text is drawn in colorPaleBlue with that style. The low bits of
                   // $dirty2 forward the change state of text.
                   ViewerUiKt.text(text, null, SheetUtilsKt.colorPaleBlue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, value$iv$iv$iv3, $composer, $dirty2 & 0xe | 0x180, 3072, 57338);
                   // endNode closes the box node opened by startReusableNode above.
                   $composer.endNode();
                   isSelected2 = isSelected3;
                   selectedColor2 = selectedColor3;
                   horizontalPadding2 = horizontalPadding3;
                   height2 = height3;
            } else {
                   // On a skip nothing was resolved, so the raw arguments are kept for the restart
                   // block.
                   $composer.skipToGroupEnd();
                   selectedColor2 = selectedColor;
                   horizontalPadding2 = horizontalPadding;
                   height2 = height;
                   isSelected2 = isSelected;
            }
            ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
            if ($this$endRestartGroup != null) {
                   // The restart block receives the resolved values along with the original
                   // $default. Because $default is kept, the omitted arguments resolve to the same
                   // defaults on the next run.
                   $this$endRestartGroup.block = new ViewerContentRenderer(text, width, borderColor, isSelected2, selectedColor2, horizontalPadding2, height2, contentDescription, onClick, $changed, $default);
            }
     }

}
