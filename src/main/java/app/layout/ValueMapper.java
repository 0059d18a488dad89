/*
 * Packs many unrelated two-argument functions into one class, with kind choosing the branch. The
 * branches are saver functions that turn pager, grid, sheet and text state into lists or plain
 * values, intrinsic size queries on a PathRecord, arithmetic on two Doubles, a fixed item size,
 * and a composable body that shows a label. Branches share no state; each casts its arguments to
 * the types it expects and fails with ClassCastException otherwise.
 */
package app.layout;

import app.compose.lambdas.GridStateHolder;
import app.compose.lambdas.ItemSize;
import app.compose.lambdas.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import app.dispatch.FbxException;
import app.lambda.SourceState;
import app.viewer.ViewerUtils;

import base.Unit;

import cells.CellPos;
import cells.CellRef;
import cells.RangeInfo;

import com.cynevex.universalfileopener.R;

import database.SaverSpec;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import app.ui.AlertDialog2;
import material.SheetState;
import material.SheetValue;

import measure.PathRecord;

import numbers.MathUtils;

import saveable.SaverScope;

import spans.Packing;

import text.FormatStyle;
import text.Formatters;
import text.IndexArg;
import text.IndexedValue;

import utils.ResultUtils;

public final class ValueMapper implements Function2 {
    /**
     * Selects the branch; values of 29 and above, and any below 0, all fall into the composable
     * default.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // Saves a BatchRunJob as [index, offset], read from its primary and secondary
                    // ints in that order.
                    SaverScope scope = (SaverScope) first;
                    Integer[] integers = new Integer[2];
                    BatchRunJob job = (BatchRunJob) second;
                    integers[0] = job.scrollPosition.primaryAnim.getIntValue();
                    integers[1] = job.scrollPosition.secondaryAnim.getIntValue();
                    return ResultUtils.listOf(integers);
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) first;
                    ((Integer) second).intValue();
                    // The index is unboxed but ignored, so every item gets the same packed size.
                    long packed = Packing.pack(1);
                    return new ItemSize(packed);
                }
            case 2:
                {
                    SaverScope scope = (SaverScope) first;
                    Integer[] integers = new Integer[2];
                    GridStateHolder holder = (GridStateHolder) second;
                    // Same two-entry layout as case 0, taken from the grid's index and scroll
                    // offset.
                    integers[0] = holder.scrollPosition.index.getIntValue();
                    integers[1] = holder.scrollPosition.scrollOffset.getIntValue();
                    return ResultUtils.listOf(integers);
                }
            // Cases 3 to 6 and 8 to 11 map to the same four PathRecord queries in a different
            // order; for instance, both 3 and 10 ask for the minimum height at the given size.
            case 3:
                return ((PathRecord) first).minHeight((Integer) second);
            case 4:
                return ((PathRecord) first).maxHeight((Integer) second);
            case 5:
                return ((PathRecord) first).minWidth((Integer) second);
            case 6:
                return ((PathRecord) first).maxWidth((Integer) second);
            case 7:
                {
                    SaverScope scope = (SaverScope) first;
                    // Only the sheet's current anchored value is saved.
                    return (SheetValue) ((SheetState) second).anchoredState.currentValue.getValue();
                }
            case 8:
                return ((PathRecord) first).maxWidth((Integer) second);
            case 9:
                return ((PathRecord) first).maxHeight((Integer) second);
            case 10:
                return ((PathRecord) first).minHeight((Integer) second);
            case 11:
                return ((PathRecord) first).minWidth((Integer) second);
            case 12:
                {
                    SaverScope scope = (SaverScope) first;
                    Map map = ((FbxException) second).collectValues();
                    // Returns null rather than an empty map when there are no values.
                    return map.isEmpty() ? null : map;
                }
            case 13:
                {
                    SaverScope scope = (SaverScope) first;
                    Object[] values = new Object[3];
                    SourceState source = (SourceState) second;
                    values[0] = ((MutableIntState) source.scrollPosition.currentPage).getIntValue();
                    // The offset fraction is clamped to -0.5..0.5 before saving, so 0.7 is stored
                    // as 0.5; the list is [page, fraction, page count].
                    values[1] = ResultUtils.clamp(
                            ((MutableFloatState) source.scrollPosition.currentPageOffsetFraction).getFloatValue(),
                            -0.5F, 0.5F);
                    values[2] = source.getPageCount();
                    return ResultUtils.listOf(values);
                }
            case 14:
                {
                    double left = (Double) first;
                    return (Double) second * left;
                }
            case 15:
                {
                    double base = (Double) first;
                    double exponent = (Double) second;
                    // 0 to the power 0 is treated as undefined.
                    return base == 0.0 && exponent == 0.0 ? Double.NaN : Math.pow(base, exponent);
                }
            case 16:
                // Java's remainder on doubles keeps the sign of the dividend, so -7 % 3 gives
                // -1.0.
                return (Double) first % (Double) second;
            case 17:
                // Unlike case 15, Math.pow gives 1.0 for 0 to the power 0.
                return Math.pow((Double) first, (Double) second);
            case 18:
                {
                    double left = (Double) first;
                    return (Double) second + left;
                }
            case 19:
                {
                    // Angle in degrees, normalized to [0, 360).
                    double degrees = Math.atan2((Double) first, (Double) second) * 180 / 3.141592653589793;
                    // atan2 takes the first argument as y and the second as x: atan2(-1, 0) is -90
                    // degrees, and adding 360 and then taking the remainder gives 270.
                    double fullTurn = 360;
                    return (degrees + fullTurn) % fullTurn;
                }
            case 20:
                return (Double) first - (Double) second;
            case 21:
                {
                    double left = (Double) first;
                    return (Double) second * left;
                }
            case 22:
                // Division by zero follows IEEE rules and yields an infinity or NaN instead of
                // throwing.
                return (Double) first / (Double) second;
            case 23:
                return MathUtils.round((Double) first / (Double) second);
            case 24:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) first;
                    IndexedValue indexed = (IndexedValue) second;
                    // Saves an IndexedValue as a mutable list [value, saved index], with the index
                    // wrapped in IndexArg and passed through its saver using the same scope.
                    values[0] = indexed.value;
                    SaverSpec defaultSaver = Formatters.defaultSaver;
                    int index = indexed.index;
                    values[1] = Formatters.save(new IndexArg(index), FormatStyle.indexArgSaver, scope);
                    return ResultUtils.mutableListOf(values);
                }
            // Cases 25, 26 and 28 save a wrapper as its single inner value.
            case 25:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((IndexArg) second).value;
                }
            case 26:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((CellRef) second).value;
                }
            case 27:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) first;
                    RangeInfo range = (RangeInfo) second;
                    int position = range.position;
                    // Mirrors case 24 in the opposite order: the position is saved through the
                    // CellPos saver first, then the content is added.
                    values[0] = Formatters.save(new CellPos(position), FormatStyle.cellPosSaver, scope);
                    values[1] = range.content;
                    return ResultUtils.mutableListOf(values);
                }
            case 28:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((CellPos) second).value;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs unless the low two bits of the change mask equal 2; when it is
                    // skipped, skipToGroupEnd keeps what was drawn before.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        // Shows the password label string, passing the remaining arguments as
                        // empty or zero values with a fixed defaults mask.
                        AlertDialog2.text(ViewerUtils.getStringRes(R.string.password_label, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
