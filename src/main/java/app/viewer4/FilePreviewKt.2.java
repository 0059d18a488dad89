/*
 * Turns a loaded table document into plain text lines for an information panel, and draws three
 * Compose pieces: a grid cell with selection, search-match colors and accessibility state, a zoom
 * control row, and a dialog confirming the insertion of rows or columns. The line builder either
 * lays out one GEDCOM record field by field, or builds a summary from counts, dataset or document
 * properties, one line per column and localized warnings; it then drops blank lines and caps the
 * total length. The composables use the Compose runtime pattern: open a restart group, build a
 * bitmask of which arguments changed, skip the body when nothing did, and register a lambda so the
 * runtime can call them again on its own.
 */
package app.viewer4;

import android.content.res.Resources;

import app.ui5.ElevatedActionLambda;
import app.browse.OfficeToolbarContent;
import app.document3.Cell;
import app.document3.Column;
import codec.TableDocument;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import com.cynevex.universalfileopener.R;
import compose.ModifierMaterializer;
import compose.TextUnitChecks;
import dataset.DatasetInfo;
import app.ui.AppColors;
import design.Dialogs;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import design.ThemeTypography;
import androidx.compose.ui.text.font.FontWeight;
import format.Concat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import java.util.ArrayList;
import java.util.List;
import lambdas.ComposableLambdaFactory;
import layout.Arrangements;
import layout.Boxes;
import layout.Padding;

import layout.Rows;
import layout.Sizes;
import material.Texts;
import math.MathUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import node.NodeFactory;
import node.UiNodeSetters;
import np.NPFog;
import app.parquet.Table;
import platform.OwnerHolder;
import res.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.compose.runtime.StateProducer;
import semantics.SemanticsModifiers;
import strings.StringUtils;
import strings.StringUtils2;
import style.TextAlignment;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import app.util.Intrinsics;
import widgets.ResultUtils;

/**
 * Has only static functions and no fields, so the functions share no state and can be called in
 * any order.
 */
public abstract class FilePreviewKt {

    /**
     * Returns null when the view state has no document; otherwise returns non-blank lines whose
     * lengths add up to at most 32768 characters. A GEDCOM format gets the format name and then
     * ten "name: value" pairs from one record. Any other format gets the format, a localized row
     * and column count, dataset or property lines, one "name · type" line per column, and warnings
     * mapped to localized text.
     */
    public static final ArrayList buildPreviewLines(FileViewState fileViewState, SheetSelection sheetSelection, Resources resources) {
        TableDocument document = fileViewState.getDocument();
        if (document != null) {
            long lastRowIndex = document.lastRowIndex;
            List columns = document.columns;
            Iterable warnings = document.warnings;
            List rows = document.rows;
            String format = document.format;
            boolean gedcom = StringUtils2.startsWith(format, "GEDCOM ", false);
            Iterable emptyList = EmptyList.INSTANCE;
            Iterable lines;
            if (gedcom) {
                // currentRow is 1-based here. It is shifted to a 0-based index and clamped at 0:
                // currentRow 0 or a null selection gives index 0, and currentRow 4 gives index 3.
                int rowIndex = (sheetSelection != null ? sheetSelection.currentRow : 1) - 1;
                List row = (List) ListUtils.getOrNull(rowIndex < 0 ? 0 : rowIndex, rows);
                if (row == null) {
                    // An index past the end falls back to the first record. With no rows at all,
                    // row stays null and only the format line is produced.
                    row = (List) ListUtils.firstOrNull(rows);
                }
                List header = ResultUtils.listOfOne(format);
                if (row != null) {
                    // Fixed column order for the record fields. Every listed index is read from
                    // both columns and row, so both need at least ten entries or get() throws.
                    Iterable order = ResultUtils.listOfAll(new Integer[]{2, 1, 7, 8, 9, 0, 3, 4, 5, 6});
                    ArrayList fields = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(order, 10));
                    // Only this branch replaces emptyList. The other branch still sees the shared
                    // empty list when it appends the SAS XPORT line below.
                    emptyList = fields;
                    for (Number number : (Iterable<Number>) order) {
                        int index = number.intValue();
                        fields.add(((Column) columns.get(index)).name + ": " + ((Cell) row.get(index)).text);
                    }
                }
                lines = ListUtils.plus(header, emptyList);
            } else {
                boolean partial = document.partial;
                long none = 0L;
                String string;
                if (partial) {
                    // The shown row count is lastRowIndex + 1 when rows were loaded, for example
                    // 99 becomes 100, and 0 when there are none. A partial load also passes the
                    // source row count, so the text can compare loaded rows against the total.
                    Object[] args = {rows.size() != 0 ? lastRowIndex + 1L : none, document.columnCount(), document.sourceRowCount};
                    string = resources.getString(NPFog.d(2143488864), args);
                } else {
                    Object[] args = {rows.size() != 0 ? lastRowIndex + 1L : none, document.columnCount()};
                    string = resources.getString(NPFog.d(2143490940), args);
                }
                List summary = ResultUtils.listOfAll(new String[]{format, string});
                DatasetInfo datasetInfo = fileViewState.getDatasetInfo();
                List details;
                if (datasetInfo != null) {
                    String[] strArr = new String[3];
                    strArr[0] = datasetInfo.title;
                    strArr[1] = datasetInfo.label;
                    Object[] args = {datasetInfo.rowCount, datasetInfo.variables.size(), datasetInfo.created};
                    strArr[2] = resources.getString(NPFog.d(2143488794), args);
                    // Title, label and a formatted line of row count, variable count and creation
                    // value. One more localized line is added only when the dataset format starts
                    // with "SAS XPORT".
                    details = ListUtils.plus(ResultUtils.listOfAll(strArr),
                            StringUtils2.startsWith(datasetInfo.format, "SAS XPORT", false)
                                    ? ResultUtils.listOfOne(resources.getString(NPFog.d(2143488797)))
                                    : emptyList);
                } else {
                    // With no dataset info, the document's property values become the detail lines
                    // in the map's iteration order.
                    details = ListUtils.toList((Iterable) document.properties.values());
                }
                ArrayList withDetails = ListUtils.plus(summary, details);
                ArrayList columnLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(columns, 10));
                for (Column column : (List<Column>) columns) {
                    columnLines.add(column.name + " \u00b7 " + column.type);
                }
                ArrayList withColumns = ListUtils.plus(withDetails, columnLines);
                ArrayList warningLines;
                // Warnings are rewritten in one of three ways. When table metadata is present, the
                // known recovery message is mapped to a string resource. Every other warning is
                // turned into a localized message from two parts: the text before ": unsupported
                // compression " and the last space-separated word with trailing periods trimmed.
                if ((Table) fileViewState.metadata.getValue() != null) {
                    warningLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(warnings, 10));
                    for (String warning : (Iterable<String>) warnings) {
                        String line;
                        if (Intrinsics.areEqual(warning, "Some rows or columns are missing. Readable values are shown.")) {
                            line = resources.getString(R.string.table_recovered_values);
                        } else {
                            Object[] args = {StringUtils.substringBefore(warning, ": unsupported compression "),
                                    StringUtils.trimEnd(StringUtils.substringAfterLast(warning, ' ', warning), '.')};
                            line = resources.getString(NPFog.d(2143492399), args);
                        }
                        warningLines.add(line);
                    }
                } else if (format.equals("dbf")) {
                    warningLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(warnings, 10));
                    for (String warning : (Iterable<String>) warnings) {
                        if (Intrinsics.areEqual(warning, "Only decoded rows are shown. Some rows or field formatting are missing.")) {
                            warning = resources.getString(NPFog.d(2143488866));
                        } else if (Intrinsics.areEqual(warning,
                                "Only the loaded records and columns are shown. Some data is not loaded.")) {
                            warning = resources.getString(NPFog.d(2143493755));
                        }
                        warningLines.add(warning);
                    }
                } else {
                    // For all remaining formats, only the recovery message is localized. Other
                    // warnings are kept verbatim.
                    warningLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(warnings, 10));
                    for (String warning : (Iterable<String>) warnings) {
                        if (Intrinsics.areEqual(warning, "Some rows or columns are missing. Readable values are shown.")) {
                            warning = resources.getString(R.string.table_recovered_values);
                        }
                        warningLines.add(warning);
                    }
                }
                lines = ListUtils.plus(withColumns, warningLines);
            }
            // Removes lines that are blank, such as an empty dataset title or label, before the
            // length budget is spent.
            ArrayList nonBlank = new ArrayList<>();
            for (Object line : lines) {
                if (!StringUtils.isBlank((String) line)) {
                    nonBlank.add(line);
                }
            }
            // Keeps the combined length of the returned lines within 32768 characters.
            ArrayList result = new ArrayList<>();
            // Worked example: lines of 30000 and 5000 characters keep the first whole and cut the
            // second to 2768. remaining is then 0, so any later lines are skipped entirely rather
            // than added empty.
            int remaining = 32768;
            for (String line : (ArrayList<String>) nonBlank) {
                String taken;
                if (remaining <= 0) {
                    taken = null;
                } else {
                    taken = StringUtils.take(remaining, line);
                    remaining -= taken.length();
                }
                if (taken != null) {
                    result.add(taken);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Draws one grid cell as a box with a background, a thin border, semantics, optional click
     * handling and a text. Bits in defaults mark optional arguments to replace: alignEnd and match
     * flags become false, maxLines becomes 3, the match colors become unspecified, and the
     * long-click and double-click handlers become null. The changed argument carries change bits
     * the caller already knows.
     */
    public static final void SearchGridCell(String text, float width, long borderColor, FontWeight fontWeight,
            boolean alignEnd, int maxLines, boolean selected, long selectedColor, boolean match, boolean currentMatch,
            long matchColor, long currentMatchColor, float scale, String description, Function0 onClick,
            Function0 onLongClick, Function0 onDoubleClick, Composer composer, int changed, int defaults) {
        // The restart group must be closed by endRestartGroup below. Together they let the runtime
        // recompose this cell on its own.
        composer.startRestartGroup(-1066472265);
        // Each argument gets a 3-bit slot in the dirty word. A changed value sets the slot's upper
        // bit (4 shifted) and an unchanged value sets its lower bit (2 shifted). Here text uses
        // bits 1 to 3 and width uses bits 4 to 6, and bits already set in changed are kept.
        int dirtyA = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(width) ? 32 : 16);
        boolean borderChanged = composer.changed(borderColor);
        int unchanged128 = 128;
        int dirtyB = dirtyA | (borderChanged ? 256 : 128);
        int unchanged1024 = 1024;
        // fontWeight is compared only when the caller left its slot empty. If changed already
        // holds that state, it is trusted.
        if ((changed & 0xc00) == 0) {
            dirtyB |= composer.changed(fontWeight) ? 2048 : 1024;
        }
        int alignEndDefault = defaults & 0x10;
        int unchanged8192 = 8192;
        int dirtyC;
        if (alignEndDefault != 0) {
            // A defaulted argument gets both bits in its slot. Because the skip test checks only
            // the lower bit, a defaulted argument counts as unchanged.
            dirtyC = dirtyB | 0x6000;
        } else {
            dirtyC = dirtyB | (composer.changed(alignEnd) ? 16384 : 8192);
        }
        int maxLinesDefault = defaults & 0x20;
        int changed131072 = 131072;
        if (maxLinesDefault != 0) {
            dirtyC |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyC |= composer.changed(maxLines) ? 131072 : 65536;
        }
        boolean selectedChanged = composer.changed(selected);
        int unchanged524288 = 524288;
        int dirtyD = dirtyC | (selectedChanged ? 1048576 : 524288) | (composer.changed(selectedColor) ? 8388608 : 4194304);
        int matchDefault = defaults & 0x100;
        int dirtyE;
        if (matchDefault != 0) {
            dirtyE = dirtyD | 0x6000000;
        } else {
            dirtyE = dirtyD | (composer.changed(match) ? 67108864 : 33554432);
        }
        int currentMatchDefault = defaults & 0x200;
        int dirty;
        if (currentMatchDefault != 0) {
            dirty = dirtyE | 0x30000000;
        } else {
            dirty = dirtyE | (composer.changed(currentMatch) ? 536870912 : 268435456);
        }
        int matchColorDefault = defaults & 0x400;
        int dirty1A;
        if (matchColorDefault != 0) {
            // A second word, dirty1, starts here because the first 32-bit word is full. The value
            // 6 is the both-bits pattern for a defaulted matchColor in the lowest slot.
            dirty1A = 6;
        } else if (composer.changed(matchColor)) {
            dirty1A = 4;
        } else {
            dirty1A = 2;
        }
        int currentMatchColorDefault = defaults & 0x800;
        int dirty1B;
        if (currentMatchColorDefault != 0) {
            dirty1B = dirty1A | 0x30;
        } else {
            dirty1B = dirty1A | (composer.changed(currentMatchColor) ? 32 : 16);
        }
        int dirty1C = dirty1B | (composer.changed(scale) ? 256 : unchanged128)
                | (composer.changed(description) ? 2048 : unchanged1024)
                | (composer.changedInstance(onClick) ? 16384 : unchanged8192);
        int onLongClickDefault = defaults & 0x8000;
        int dirty1D;
        if (onLongClickDefault != 0) {
            dirty1D = dirty1C | 0x30000;
        } else {
            // The ternary is written the other way round but still sets 131072 for a changed
            // handler and 65536 for an unchanged one.
            dirty1D = dirty1C | (!composer.changedInstance(onLongClick) ? 65536 : changed131072);
        }
        int onDoubleClickDefault = defaults & 0x10000;
        int dirty1;
        if (onDoubleClickDefault != 0) {
            dirty1 = dirty1D | 0x180000;
        } else {
            dirty1 = dirty1D | (composer.changedInstance(onDoubleClick) ? 1048576 : unchanged524288);
        }
        Function0 longClick;
        Function0 doubleClick;
        // The body runs unless every checked slot in both words shows the unchanged pattern:
        // 306783378 and 599186 are the masks with all lower bits set. dirty & 1 forces the body to
        // run when the runtime requests it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            if (alignEndDefault != 0) {
                alignEnd = false;
            }
            if (maxLinesDefault != 0) {
                maxLines = 3;
            }
            if (matchDefault != 0) {
                match = false;
            }
            if (currentMatchDefault != 0) {
                currentMatch = false;
            }
            if (matchColorDefault != 0) {
                matchColor = Colors.unspecified;
            }
            if (currentMatchColorDefault != 0) {
                currentMatchColor = Colors.unspecified;
            }
            if (onLongClickDefault != 0) {
                longClick = null;
            } else {
                longClick = onLongClick;
            }
            if (onDoubleClickDefault != 0) {
                doubleClick = null;
            } else {
                doubleClick = onDoubleClick;
            }
            // These four labels feed the accessibility description. They are also compared below,
            // so a change of language rebuilds the semantics.
            String selectedLabel = ViewerUtils.stringResource(R.string.common_state_selected, composer);
            String notSelectedLabel = ViewerUtils.stringResource(R.string.common_state_not_selected, composer);
            String matchLabel = ViewerUtils.stringResource(R.string.viewer_grid_a11y_match, composer);
            String currentMatchLabel = ViewerUtils.stringResource(R.string.viewer_grid_a11y_current_match, composer);
            long background;
            // Priority is current match, then match, then selection. A cell that is both selected
            // and a match shows matchColor, and a plain cell gets no fill.
            if (currentMatch) {
                background = currentMatchColor;
            } else if (match) {
                background = matchColor;
            } else if (selected) {
                background = selectedColor;
            } else {
                background = Colors.unspecified;
            }
            Modifier clickModifier = EmptyModifier.INSTANCE;
            Modifier sized = Sizes.width(clickModifier, width);
            Shape shape = Shapes.rectangle;
            // The background is applied before the border, so a 0.5-wide rectangle outline in
            // borderColor is drawn over the fill.
            Modifier decorated = Decorations.border(Decorations.background(sized, background, shape), (float) 0.5,
                    borderColor, shape);
            // The cached semantics block is rebuilt when any of its inputs changes. These are the
            // description, selected, currentMatch and match slots whose masked value equals the
            // changed pattern, plus any of the four labels.
            boolean invalid = (dirty1 & 0x1c00) == 2048 | (dirty & 0x380000) == 1048576 | (dirty & 0x70000000) == 536870912
                    | composer.changed(currentMatchLabel) | (dirty & 0xe000000) == 67108864 | composer.changed(matchLabel)
                    | composer.changed(selectedLabel) | composer.changed(notSelectedLabel);
            // On first composition the slot holds ComposerEmpty.EMPTY, so the semantics object is
            // always created once and then reused until invalid becomes true.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                GridCellSemantics semantics = new GridCellSemantics(description, selected, currentMatch, currentMatchLabel,
                        match, matchLabel, selectedLabel, notSelectedLabel);
                composer.updateRememberedValue(semantics);
                remembered = semantics;
            }
            Modifier withSemantics = SemanticsModifiers.semantics(decorated, true, (Function1) remembered);
            Modifier companion;
            // Clicks are attached only when onClick is non-null, and long-click and double-click
            // handlers work only through that modifier. companion keeps the bare modifier for the
            // text below.
            if (onClick != null) {
                companion = clickModifier;
                clickModifier = Decorations.combinedClickable(companion, false, null, null, null, longClick, doubleClick,
                        onClick, 207);
            } else {
                companion = clickModifier;
            }
            // Padding grows with scale, for example 12 and 9 at scale 1.5.
            Modifier padded = Padding.padding(withSemantics.then(clickModifier), 8 * scale, 6 * scale);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = UiNodeSetters.constructor;
            // Emits the box layout node. It is created on first insertion and reused afterwards.
            // The measure policy, composition locals, key hash and modifier are then written into
            // it, and endNode closes it after the text child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            ComposerKt.set(composer, locals, UiNodeSetters.setLocals);
            ComposerKt.set(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposerKt.update(composer, UiNodeSetters.applyOnInsert);
            ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
            // Very long values are cut to 4000 characters and end with an ellipsis.
            String shown;
            if (text.length() > 4000) {
                String head = text.substring(0, 4000);
                shown = head.concat("\u2026");
            } else {
                shown = text;
            }
            boolean multiLine;
            // Several lines are allowed only when maxLines is above 1 and the shown text contains
            // a newline. For example, "a\nb" with the default of 3 may wrap to 3 lines, while text
            // without a newline stays on one line.
            if (maxLines > 1 && StringUtils.contains(shown, '\n')) {
                multiLine = true;
            } else {
                multiLine = false;
            }
            StateProducer localTheme = LocalTheme.typography;
            TextStyle baseStyle = ((ThemeTypography) composer.consume(localTheme)).bodyText;
            long fontSize = ((ThemeTypography) composer.consume(localTheme)).bodyText.spanStyle.fontSize;
            // The body font size must be a specified unit before it is scaled by scale. An
            // unspecified size fails this check.
            TextUnitChecks.requireSpecified(fontSize);
            TextStyle textStyle = TextStyle.copy(baseStyle, 0L, FontScaling.scaledSize(scale, fontSize, 0xff00000000L & fontSize),
                    null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777213);
            int textAlign = alignEnd ? 6 : 5;
            Modifier fillWidth = Sizes.fillMaxWidth(companion, 1.0F);
            int lines = multiLine ? maxLines : 1;
            Texts.text(shown, fillWidth, 0L, 0L, null, fontWeight, null, 0L, null, new TextAlignment(textAlign), 0L, 2,
                    multiLine, lines, 0, null, textStyle, composer, 0x70000 & dirty << 6 | 0x30, 48, 50652);
            composer.endNode();
        } else {
            // When skipped, nothing is redrawn and the previous output stays. The raw handlers are
            // kept so the restart lambda receives the caller's own arguments.
            composer.skipToGroupEnd();
            longClick = onLongClick;
            doubleClick = onDoubleClick;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The runtime calls this lambda to recompose only this cell. The original changed and
            // defaults bits are passed on, so defaulted arguments are replaced again on that call.
            scopeUpdate.updateScope(new GridCellRecompose(text, width, borderColor, fontWeight, alignEnd, maxLines, selected,
                    selectedColor, match, currentMatch, matchColor, currentMatchColor, scale, description, onClick,
                    longClick, doubleClick, changed, defaults));
        }
    }

    /**
     * Draws a row with a zoom-out button, the zoom as a rounded percentage, a zoom-in button and,
     * when zoom is not exactly 1, a reset button. For example, 1.25 shows "125%", zoom-out is
     * enabled above 0.6 and zoom-in is enabled below 4.0. The four arguments fill four 3-bit dirty
     * slots.
     */
    public static final void ProgressSummary(float zoom, Function0 onZoomOut, Function0 onZoomIn,
            Function0 onReset, Composer composer, int changed) {
        composer.startRestartGroup(529731284);
        int dirty = changed | (composer.changed(zoom) ? 4 : 2) | (composer.changedInstance(onZoomOut) ? 32 : 16)
                | (composer.changedInstance(onZoomIn) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024);
        // 1170 is the pattern where all four slots read unchanged and the force bit is clear. Only
        // then is the row skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            ComposerKt.set(composer, locals, UiNodeSetters.setLocals);
            ComposerKt.set(composer, hashCode, UiNodeSetters.setKeyHash);
            ComposerKt.update(composer, UiNodeSetters.applyOnInsert);
            ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
            boolean canZoomOut = zoom > 0.6F;
            float buttonSize = 48;
            // dirty >> 3 moves the onZoomOut slot into the first slot of the button's own change
            // bits, so the button can skip when its handler is the same.
            ResultUtils.iconButton(onZoomOut, Sizes.size(modifier, buttonSize), canZoomOut, null, null,
                    PreviewUtils.zoomOutIcon, composer, dirty >> 3 & 0xe | 0x180030, 56);
            String percent = Concat.join(MathUtils.roundToInt(100 * zoom), "%");
            TextStyle labelStyle = ((ThemeTypography) composer.consume(LocalTheme.typography)).labelText;
            Texts.text(percent, null, Colors.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.colors)).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            boolean canZoomIn = zoom < 4.0F;
            ResultUtils.iconButton(onZoomIn, Sizes.size(modifier, buttonSize), canZoomIn, null, null,
                    PreviewUtils.zoomInIcon, composer, dirty >> 6 & 0xe | 0x180030, 56);
            // The two branches use separate replace groups with their own keys, so moving to or
            // from exactly 1.0 swaps the reset button in or out without confusing slot state. A
            // value such as 1.0000001 still shows it.
            if (zoom == 1.0F) {
                composer.startReplaceGroup(1428378762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1428059710);
                ResultUtils.iconButton(onReset, Sizes.size(modifier, buttonSize), false, null, null,
                        PreviewUtils.resetZoomIcon, composer, dirty >> 9 & 0xe | 0x180030, 60);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ElevatedActionLambda(zoom, onZoomOut, onZoomIn, onReset, changed));
        }
    }

    /**
     * Shows an alert dialog that confirms inserting rows or columns for a pending insert. The
     * inserted count is the size of the selection along the chosen axis. Dismissal goes to
     * onDismiss, and the two actions go to the dialog's button content.
     */
    public static final void TableContent(PendingInsert pendingInsert, Function0 onDismiss, Function0 firstAction,
            Function0 secondAction, Composer composer, int changed) {
        composer.startRestartGroup(1264099054);
        int dirty = changed | (composer.changed(pendingInsert) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(firstAction) ? 256 : 128) | (composer.changedInstance(secondAction) ? 2048 : 1024);
        boolean isRow = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Wraps the current owner in updated state so the remembered content reads the newest
            // owner without being recreated.
            State state = ComposerKt.rememberUpdatedState(composer.consume(OwnerHolder.current), composer);
            LayoutAxis axis = pendingInsert.axis;
            SheetSelection selection = pendingInsert.selection;
            // Any axis other than Row is handled as columns.
            if (axis == LayoutAxis.Row) {
                isRow = true;
            }
            int end;
            int start;
            if (isRow) {
                end = selection.endRow();
                start = selection.startRow();
            } else {
                end = selection.endColumn();
                start = selection.startColumn();
            }
            // Inclusive range size: a selection of rows 3 to 5 gives 5 - 3 + 1 = 3.
            int count = end - start + 1;
            // Each content lambda is remembered under a fixed key, so the same instances are
            // reused on recomposition. The dialog's change bits are taken from the onDismiss slot
            // through dirty >> 3.
            Dialogs.alertDialog(onDismiss,
                    ComposableLambdaFactory.remember(1326096806, new ActionButtonsContent(firstAction, secondAction, isRow), composer),
                    null, ComposableLambdaFactory.remember(-177001500, new CallbackContent(onDismiss, 12, (byte) 0), composer),
                    null, ComposableLambdaFactory.remember(-1680099806, new InsertTitleContent(isRow, count), composer),
                    ComposableLambdaFactory.remember(1863318337,
                            new OfficeToolbarContent(isRow, count, pendingInsert, state, 7), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers recomposition with the original arguments and changed bits, matching the
            // restart group opened at the start.
            scopeUpdate.updateScope(new SalvageLambda(pendingInsert, onDismiss, firstAction, secondAction, changed, 9));
        }
    }
}
