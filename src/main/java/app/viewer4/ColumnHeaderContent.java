/*
 * Composes a sticky header block for a grid: a vertical container holding one header row, then one
 * table row per data row. The header row starts with a select-all cell. A horizontally scrolled
 * strip follows it, with one header cell per column in the half-open range from $firstColumn to
 * $columnLimit; each cell has a resize gesture, a type label, a click handler and a divider. Every
 * captured value arrives through the constructor and is read only inside invoke, which receives
 * the item scope, index, composer and change flags. Nodes open and close in strict nesting, so
 * each startNode has a matching endNode.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import biff.CalendarEditTask;
import app.document3.Column;
import codec.ColumnSet;
import app.kotlin.collections.ListUtils;
import app.util3.BatchActions;
import focus.PageHelper;
import androidx.compose.ui.text.font.FontWeight;
import foundation.Brushes;
import foundation.FlingBehavior;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import helpers.CompositeKeys;
import lang.Unit;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScope;
import layout.ColumnKt;

import layout.HorizontalArrangement;
import layout.RowKt;

import layout.SizeKt;
import app.layout.SizeRange;
import androidx.compose.ui.layout.MeasurePolicy;
import names.FileNames;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;
import pointer.PointerInputKt;
import res.StringResources;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import semantics.ChipKt;
import app.ui.AppColors;
import app.ui.LocalColors;
import ui.Alignment;
import ui.BoxAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import app.motion.FloatValue;
import app.util.Intrinsics;

import com.cynevex.universalfileopener.R;

import java.util.List;

import np.NPFog;

/**
 * Function4 body for a stickyHeader item. Its fields are fixed at construction, while its
 * MutableState and State fields are read during composition so that their changes cause
 * recomposition.
 */
public final class ColumnHeaderContent implements Function4 {
   public final long $columnWidth;
   /**
    * Holds a SheetSelection or null. A Column-kind selection highlights every header whose index
    * lies between its min and max column.
    */
   public final MutableState $resizingColumn;
   /**
    * $firstColumn is inclusive and $columnLimit is exclusive. The header loop emits cells for the
    * indices in between, and each TableRow receives the same pair.
    */
   public final int $firstColumn;
   public final int $columnLimit;
   /**
    * Per-column FloatValue widths indexed by absolute column index, so whenever the range is
    * non-empty the list must hold at least $columnLimit entries.
    */
   public final List $columnWidths;
   public final Function2 $onResize;
   public final FlingBehavior $scrollState;
   /**
    * Read through getFloatValue as a scale for the select-all cell and every header cell; the
    * state object itself is also passed to each TableRow.
    */
   public final MutableFloatState $density;
   public final Function0 $onSelectAll;
   public final float $cellWidth;
   public final PageHelper $focusManager;
   public final long $headerBackground;
   public final String $title;
   /**
    * Bounds the row loop: row indices from 0 up to but excluding this value are looked up in
    * $cellRows.
    */
   public final int $columnCount;
   public final List $cellRows;
   public final long $headerColor;
   public final MutableState $selectedCell;
   public final SheetSearchMatch $headerStyle;
   public final Function3 $onSort;
   public final long $selectionColor;
   public final Resources $resources;
   public final boolean $sortable;
   /**
    * Per-column Booleans that choose the number or text type label when the metadata gives no
    * usable type; indices outside the list count as false.
    */
   public final List $numericFlags;
   public final boolean $resizable;
   /**
    * Optional column metadata. A null value, a null column list or a missing entry all fall
    * through to $numericFlags.
    */
   public final ColumnSet $tableMetadata;
   public final Function1 $onColumnMeasured;
   public final long $dividerColor;
   public final Function1 $onCellClick;
   public final Function1 $onHeaderClick;
   public final long $headerTextColor;
   public final State $cellState;

   /**
    * Stores each captured reference as given, with no validation.
    */
   public ColumnHeaderContent(long headerColor, int columnCount, List cellRows, float cellWidth, long selectionColor, Resources resources, Function0 onSelectAll, FlingBehavior scrollState, MutableFloatState density, int firstColumn, int columnLimit, Function2 onResize, MutableState resizingColumn, ColumnSet tableMetadata, List numericFlags, List columnWidths, long columnWidth, Function1 onHeaderClick, Function1 onCellClick, long dividerColor, Function1 onColumnMeasured, SheetSearchMatch headerStyle, boolean sortable, boolean resizable, Function3 onSort, long headerBackground, long headerTextColor, State cellState, PageHelper focusManager, MutableState selectedCell, String title) {
      this.$headerColor = headerColor;
      this.$columnCount = columnCount;
      this.$cellRows = cellRows;
      this.$cellWidth = cellWidth;
      this.$selectionColor = selectionColor;
      this.$resources = resources;
      this.$onSelectAll = onSelectAll;
      this.$scrollState = scrollState;
      this.$density = density;
      this.$firstColumn = firstColumn;
      this.$columnLimit = columnLimit;
      this.$onResize = onResize;
      this.$resizingColumn = resizingColumn;
      this.$tableMetadata = tableMetadata;
      this.$numericFlags = numericFlags;
      this.$columnWidths = columnWidths;
      this.$columnWidth = columnWidth;
      this.$onHeaderClick = onHeaderClick;
      this.$onCellClick = onCellClick;
      this.$dividerColor = dividerColor;
      this.$onColumnMeasured = onColumnMeasured;
      this.$headerStyle = headerStyle;
      this.$sortable = sortable;
      this.$resizable = resizable;
      this.$onSort = onSort;
      this.$headerBackground = headerBackground;
      this.$headerTextColor = headerTextColor;
      this.$cellState = cellState;
      this.$focusManager = focusManager;
      this.$selectedCell = selectedCell;
      this.$title = title;
   }

   /**
    * Emits the column, header row and data rows when the composer allows it. Otherwise it skips to
    * the end of the group so the previous output stays. It returns Unit in both cases.
    */
   @Override
   public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
      // The scope is only null-checked and the index is only dereferenced; neither one affects the
      // layout.
      SizeRange itemScope = (SizeRange)scope;
      ((Integer)index).getClass();
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Intrinsics.checkNotNullParameter(itemScope, "$this$stickyHeader");
      // Execution is requested unless the 0x81 bits of the change flags equal exactly 0x80. Bit 0
      // is passed separately, and composer.shouldExecute makes the final decision.
      boolean shouldRun = (changed & 0x81) != 128;
      int skipBit = changed & 1;
      if (composer.shouldExecute(shouldRun, skipBit)) {
         // The outer column's background comes from the primary color in the LocalColors
         // composition local, so reading it here ties this block to theme changes.
         long primary = ((AppColors)composer.consume(LocalColors.local)).primary;
         androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
         Shape shape = Shapes.defaultShape;
         Modifier columnModifier = Brushes.background(modifier, primary, shape);
         // Each layout node below follows the same sequence: compute the measure policy, key hash,
         // current locals and materialized modifier, open the node, then apply the setters.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = BatchActions.materialize(composer, columnModifier);
         ComposeNodeCompanion.Companion.getClass();
         NodeFactory constructor = ComposeNode.constructor;
         // Opens the outer column. When inserting, a new node is created with the shared
         // constructor; otherwise the existing node is reused, and the setters below apply in both
         // cases.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         // These setters target the node just opened, so they must follow startNode and come
         // before the first child node.
         ComposerKt.update(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = ComposeNode.setCompositionLocalMap;
         ComposerKt.update(composer, columnLocals, setLocals);
         Integer columnKeyHashValue = columnKeyHash;
         NodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
         ComposerKt.update(composer, columnKeyHashValue, setKeyHash);
         NodeSetterNoValue initialize = ComposeNode.initialize;
         ComposerKt.updateNoArg(composer, initialize);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposerKt.update(composer, columnMaterialized, setModifier);
         // Header row: full width, painted with $headerColor over the primary-colored column, with
         // its children centered vertically.
         Modifier rowModifier = SizeKt.fillMaxWidth(Brushes.background(modifier, this.$headerColor, shape), 1.0F);
         HorizontalArrangement start = Arrangement.start;
         androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 0);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = BatchActions.materialize(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.update(composer, rowPolicy, setMeasurePolicy);
         ComposerKt.update(composer, rowLocals, setLocals);
         CompositeKeys.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, initialize);
         ComposerKt.update(composer, rowMaterialized, setModifier);
         // The scale read here is reused for the select-all cell; header cells read the state
         // again through headerScale.
         MutableFloatState density = this.$density;
         float scale = density.getFloatValue();
         Resources resources = this.$resources;
         String selectAllLabel = resources.getString(R.string.viewer_grid_a11y_select_all_cells);
         float cellWidth = this.$cellWidth;
         long selectionColor = this.$selectionColor;
         // Select-all corner cell sized by $cellWidth, announced with the localized select-all
         // label and wired to $onSelectAll. It sits outside the scrolled strip, so horizontal
         // scrolling does not move it.
         FilePreviewKt.SelectionRow("", cellWidth, selectionColor, false, 0L, scale, selectAllLabel, this.$onSelectAll, composer, 6, 24);
         FlingBehavior scrollState = this.$scrollState;
         // Only this inner row scrolls horizontally, driven by $scrollState. The same scroll
         // object is also handed to each TableRow.
         Modifier scrollModifier = Brushes.horizontalScroll(modifier, scrollState, false, 12);
         androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 0);
         int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = BatchActions.materialize(composer, scrollModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerKt.update(composer, headerPolicy, setMeasurePolicy);
         ComposerKt.update(composer, headerLocals, setLocals);
         CompositeKeys.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, initialize);
         ComposerKt.update(composer, headerMaterialized, setModifier);
         // A replace group wraps the loop so the composer can match a changing number of header
         // cells between compositions.
         composer.startReplaceGroup(339648887);
         int firstColumn = this.$firstColumn;
         int column = firstColumn;
         List columnWidths;
         MutableState resizingColumn;
         List numericFlags;
         int columnLimit;
         long columnWidth;
         // The locals are assigned at the top of each pass, including the final pass that breaks.
         // That makes them definitely assigned for the TableRow calls after the loop.
         while (true) {
            columnLimit = this.$columnLimit;
            resizingColumn = this.$resizingColumn;
            numericFlags = this.$numericFlags;
            columnWidths = this.$columnWidths;
            columnWidth = this.$columnWidth;
            if (column >= columnLimit) {
               break;
            }

            // selected is true only for a Column-kind selection whose min-to-max range covers this
            // column. With min 2 and max 4, columns 2, 3 and 4 are highlighted and column 5 is
            // not; a null value or any other kind gives false.
            SheetSelection selection = (SheetSelection)resizingColumn.getValue();
            boolean selected;
            if ((selection != null ? selection.kind : null) == SelectionKind.Column) {
               SheetSelection rangeStart = (SheetSelection)resizingColumn.getValue();
               Intrinsics.checkNotNull(rangeStart);
               int minCol = rangeStart.getMinCol();
               SheetSelection rangeEnd = (SheetSelection)resizingColumn.getValue();
               Intrinsics.checkNotNull(rangeEnd);
               if (column <= rangeEnd.getMaxCol() && minCol <= column) {
                  selected = true;
               } else {
                  selected = false;
               }
            } else {
               selected = false;
            }

            // Accessibility label that names this column through DimenUtils.formatIndex; it is
            // attached to the resize gesture's semantics.
            String resizeLabel = StringResources.stringResource(R.string.a11y_column_resize, new Object[]{DimenUtils.formatIndex(column)}, composer);
            Integer columnKey = column;
            Function2 onResize = this.$onResize;
            // The | operator, not ||, makes every composer.changed call run on every pass, which
            // keeps the composer's remembered comparisons in step. The handler is rebuilt when
            // onResize or the column changes, or when nothing is remembered yet.
            boolean resizeChanged = composer.changed(onResize) | composer.changed(column);
            Object resizeHandler = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (resizeChanged || resizeHandler == empty) {
               resizeHandler = new ResizeGestureHandler(column, 0, onResize);
               composer.updateRememberedValue(resizeHandler);
            }

            // pointerInput is keyed by the column index, so gesture handling restarts when the box
            // is reused for another column.
            Modifier pointerModifier = PointerInputKt.pointerInput(modifier, columnKey, (PointerInputEventHandler)resizeHandler);
            boolean labelChanged = composer.changed(resizeLabel);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is remembered per label and rebuilt only when the label text
            // changes.
            if (labelChanged || semanticsBlock == empty) {
               semanticsBlock = new SheetEditAction(resizeLabel, 19);
               composer.updateRememberedValue(semanticsBlock);
            }

            // The resize pointer input and its semantics wrap the whole header box, so they cover
            // both the cell and the divider.
            Modifier cellModifier = ChipKt.semantics(pointerModifier, false, (Function1)semanticsBlock);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = BatchActions.materialize(composer, cellModifier);
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory boxConstructor = ComposeNode.constructor;
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            ComposerKt.update(composer, boxPolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.update(composer, boxLocals, ComposeNode.setCompositionLocalMap);
            ComposerKt.update(composer, boxKeyHash, ComposeNode.setCompositeKeyHash);
            ComposerKt.updateNoArg(composer, ComposeNode.initialize);
            ComposerKt.update(composer, boxMaterialized, ComposeNode.setModifier);
            // Header text is two lines: the formatted column index, a newline, then the type name.
            String columnName = DimenUtils.formatIndex(column);
            ColumnSet tableMetadata = this.$tableMetadata;
            String typeName;
            // Declared column type from the table metadata, otherwise numeric or text by flag
            typeLookup: {
               // Null metadata, a null column list or an index past the list end all skip to the
               // flag-based label.
               if (tableMetadata != null) {
                  List columns = tableMetadata.columns;
                  if (columns != null) {
                     Column columnInfo = (Column)ListUtils.getOrNull(column, columns);
                     if (columnInfo != null) {
                        typeName = columnInfo.typeName;
                        if (typeName != null) {
                           // A declared type name wins unless it is null or exactly "string". For
                           // example, "integer" is shown as is, while "string" falls through to
                           // the flag lookup.
                           if (typeName.equals("string")) {
                              typeName = null;
                           }

                           if (typeName != null) {
                              break typeLookup;
                           }
                        }
                     }
                  }
               }

               // Fallback label: the number string when the in-range flag is true, else the text
               // string. Column 7 with five flags reads as false and gets the text label.
               typeName = resources.getString(((Boolean)(column >= 0 && column < numericFlags.size() ? numericFlags.get(column) : Boolean.FALSE)).booleanValue()
                     ? R.string.longtail_number : R.string.longtail_text);
               Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
            }

            String headerText = FileNames.concat(columnName, "\n", typeName);
            // Reads the width for this absolute index; an index past the end of $columnWidths
            // throws.
            float width = ((FloatValue)columnWidths.get(column)).value;
            FontWeight weight = FontWeight.Companion.getNormal();
            float headerScale = density.getFloatValue();
            Object[] formatArgs = {DimenUtils.formatIndex(column)};
            // Content description built from a string resource formatted with the same column
            // index.
            String description = resources.getString(NPFog.d(2143488350), formatArgs);
            Function1 onHeaderClick = this.$onHeaderClick;
            boolean headerClickChanged = composer.changed(onHeaderClick) | composer.changed(column);
            Function1 onCellClick = this.$onCellClick;
            // Click handler remembered per onHeaderClick, column and onCellClick. CalendarEditTask
            // receives both callbacks and the column.
            boolean clickChanged = headerClickChanged | composer.changed(onCellClick);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
               onClick = new CalendarEditTask(onHeaderClick, column, onCellClick, 7);
               composer.updateRememberedValue(onClick);
            }

            FilePreviewKt.SearchGridCell(
               headerText,
               width,
               selectionColor,
               weight,
               false,
               2,
               selected,
               columnWidth,
               false,
               false,
               0L,
               0L,
               headerScale,
               description,
               (Function0)onClick,
               null,
               null,
               composer,
               199680,
               102160
            );
            // Divider at the box's end edge: full height, width 2, filled with $selectionColor at
            // 0.9 alpha.
            BoxAlignment dividerAlignment = Alignment.centerEnd;
            BoxKt.box(
               0,
               composer,
               Brushes.background(
                  SizeKt.width(BoxScope.INSTANCE.align(modifier, dividerAlignment).then(SizeKt.fillMaxHeight), 2),
                  ColorUtils.withAlpha(0.9F, selectionColor),
                  shape
               )
            );
            // Closes the per-column box. Each iteration opens and closes exactly one box, which
            // holds both the header cell and its divider.
            composer.endNode();
            column++;
         }

         composer.endReplaceGroup();
         // Closes the scrolled header strip, then the full-width header row. The outer column
         // stays open for the data rows.
         composer.endNode();
         composer.endNode();
         composer.startReplaceGroup(-319085015);

         // One TableRow for each index below $columnCount, each reading its cell list from
         // $cellRows, so that list needs at least $columnCount entries.
         for (int row = 0; row < this.$columnCount; ++row) {
            List cells = (List)this.$cellRows.get(row);
            FilePreviewKt.TableRow(
               this.$dividerColor,
               cellWidth,
               selectionColor,
               columnWidth,
               resources,
               this.$onColumnMeasured,
               scrollState,
               resizingColumn,
               density,
               firstColumn,
               columnLimit,
               this.$headerStyle,
               numericFlags,
               columnWidths,
               this.$sortable,
               this.$resizable,
               this.$onSort,
               this.$headerBackground,
               this.$headerTextColor,
               this.$cellState,
               this.$focusManager,
               this.$selectedCell,
               this.$title,
               row,
               cells,
               composer
            );
         }

         composer.endReplaceGroup();
         // Closes the outer column opened before the header row.
         composer.endNode();
      } else {
         // Skipping leaves the previously emitted nodes untouched.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
