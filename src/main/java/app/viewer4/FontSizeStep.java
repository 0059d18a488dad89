/*
 * Handler that takes a step count and moves the current selection's font size along
 * StyleAccessor.FONT_SIZES. It reads the selection style through
 * ReplaceableEditCompanion.selectionStyle, finds where the current size sits in the list, shifts
 * by the step, and hands the new size to ReplaceableEditCompanion.applySelectionEdit wrapped in a
 * StyleEdit. The constructor only captures the Compose state holders, workbook, context, session
 * and buffer that those two calls need. invoke is the single entry point and returns Unit.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import app.reach.StyleEdit;
import xlsx.LinkItem;
import xlsx.XlsxCellStyle;

import java.util.Iterator;
import java.util.List;

/**
 * Moves the selection's font size the given number of places along StyleAccessor.FONT_SIZES, starting
 * from the first entry that is not below the current size (11 when none is set), and applies the new
 * size only when it differs from the current one.
 */
public final class FontSizeStep implements kotlin.jvm.functions.Function1 {
    public final Context $context;
    public final DocumentSession $metrics;
    public final SizeLimitedBuffer $prefs;
    public final androidx.compose.runtime.MutableState $selX;
    public final androidx.compose.runtime.MutableState $selY;
    public final int $sheet;
    public final androidx.compose.runtime.MutableIntState $sizeA;
    public final androidx.compose.runtime.MutableIntState $sizeB;
    public final androidx.compose.runtime.MutableIntState $sizeC;
    public final androidx.compose.runtime.MutableState $style;
    public final List $taided;
    public final LinkItem $wb;
    public final SnapshotStateMap $menuGeometry;
    public final kotlin.jvm.functions.Function3 $menuGap;

    public FontSizeStep(final int sheet, final Context context, final LinkItem linkItem, final androidx.compose.runtime.MutableState mutableState, final androidx.compose.runtime.MutableState mutableState2, final androidx.compose.runtime.MutableState mutableState3, final androidx.compose.runtime.MutableIntState mutableIntState, final androidx.compose.runtime.MutableIntState mutableIntState2, final androidx.compose.runtime.MutableIntState mutableIntState3, final List taided, final SnapshotStateMap pendingEdits, final SizeLimitedBuffer sizeLimitedBuffer, final DocumentSession dm, final kotlin.jvm.functions.Function3 threeArgFunction) {
        this.$sheet = sheet;
        this.$context = context;
        this.$wb = linkItem;
        this.$selX = mutableState;
        this.$selY = mutableState2;
        this.$style = mutableState3;
        this.$sizeA = mutableIntState;
        this.$sizeB = mutableIntState2;
        this.$sizeC = mutableIntState3;
        this.$taided = taided;
        this.$menuGeometry = pendingEdits;
        this.$prefs = sizeLimitedBuffer;
        this.$metrics = dm;
        this.$menuGap = threeArgFunction;
    }

    @Override
    public final Object invoke(Object stepArg) {
        final int step = ((Integer) stepArg).intValue();
        final kotlin.jvm.functions.Function3 menuGap = this.$menuGap;
        final LinkItem linkItem = this.$wb;
        final androidx.compose.runtime.MutableState now = this.$selX;
        final List taided = this.$taided;
        final int sheet = this.$sheet;
        // selectionStyle receives the menu function, the workbook, the selX state, the list and
        // the sheet. A null style falls through to the default size below.
        final XlsxCellStyle cellStyle = ReplaceableEditCompanion.selectionStyle(menuGap, linkItem, now, taided, sheet);
        final Double fontSize = cellStyle == null ? null : cellStyle.fontSize;
        // 11.0 is used when no size is set, both for the list search and for the no-change check.
        double current = fontSize == null ? 11.0 : fontSize.doubleValue();
        final Iterator iterator = StyleAccessor.FONT_SIZES.iterator();
        int index = 0;
        // Linear search for the first entry that is at least current minus 0.01, so a size stored
        // as 10.999 still matches an entry of 11. Example: with entries 8, 10, 12 and a current
        // size of 11, the loop stops at 12, which is index 2. Running off the end sets the index
        // to -1.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((Number) iterator.next()).doubleValue() >= current - 0.01) {
                break;
            }
            ++index;
        }
        Integer value = index;
        // When no entry is large enough, because current is above every size, value becomes null
        // and base is taken from w7.u_2.U of the list instead of from the search.
        if (value < 0) {
            value = null;
        }
        int base = value == null ? w7.u_2.U(StyleAccessor.FONT_SIZES) : value;
        final List font_SIZES = StyleAccessor.FONT_SIZES;
        // The new size is read at the index that w7.u_2.A produces from base + step, 0 and the
        // same U value.
        final double doubleValue = ((Number) font_SIZES.get(w7.u_2.A(base + step, 0, w7.u_2.U(font_SIZES)))).doubleValue();
        // Exact comparison against current. When current is not itself a list entry, for example
        // 11 between 10 and 12, even a step of 0 yields 12 and so applies a change.
        if (doubleValue != current) {
            // The edit goes out with every captured state holder and a StyleEdit built from the
            // new size and 13.
            ReplaceableEditCompanion.applySelectionEdit(linkItem, this.$context, this.$metrics, this.$prefs, this.$selY, this.$style, taided, sheet, now, this.$menuGeometry, this.$sizeA, this.$sizeB, this.$sizeC, new StyleEdit(doubleValue, 13));
        }
        return kd.o_2.a;
    }
}
