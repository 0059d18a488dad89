/*
 * Builds one clickable text row per index of a lazily shown table list. The item scope, index,
 * composer and change flags arrive as the four arguments. The row shows the name of the TableData
 * at that index. Its click handler is a TableRowClickAction that gets the index, the three
 * HistoryEntry values, the int state and the selection state.
 */
package app.viewer;

import java.util.List;

import app.async.AnimPair;
import app.document2.TableData;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.viewer3.ViewerUiKt;
import font.loader.FontFamily;
import foundation.Clickables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;

public final class ListItemLambda2 implements Function4 {
    /**
     * Must hold a TableData at every index the caller passes, since get throws for an index out of
     * range.
     */
    public final List items;
    public final HistoryEntry stateA;
    public final HistoryEntry stateB;
    public final HistoryEntry stateC;
    public final MutableIntState scrollState;
    public final MutableState selectedState;

    public ListItemLambda2(List list, HistoryEntry historyEntry, HistoryEntry historyEntry2, HistoryEntry historyEntry3, MutableIntState mutableIntState2, MutableState mutableState) {
        this.items = list;
        this.stateA = historyEntry;
        this.stateB = historyEntry2;
        this.stateC = historyEntry3;
        this.scrollState = mutableIntState2;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimPair animPair = (AnimPair) obj;
        int intValue6 = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue7 = ((Number) obj4).intValue();
        int flags;
        // Bits 6 describe the item argument and bits 48 the index. Empty bits are filled by asking
        // the composer: 4 or 32 means changed, 2 or 16 means the same.
        if ((intValue7 & 6) == 0) {
            flags = (composer2.changed(animPair) ? 4 : 2) | intValue7;
        } else {
            flags = intValue7;
        }
        if ((intValue7 & 48) == 0) {
            flags |= composer2.changed(intValue6) ? 32 : 16;
        }
        // Runs unless every tracked argument is known to be unchanged and the composer can skip.
        if (composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
            TableData tableData = (TableData) this.items.get(intValue6);
            composer2.startReplaceGroup(1845230109);
            String name = tableData.name;
            androidx.compose.ui.text.TextStyle style = TextStyle2.a(((AppSettings) composer2.consume(ContentColorKey.a)).k, 0L, 0L, null, null, FontFamily.j, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183);
            Modifier modifier = SizeModifiers.e(Alignment2.g, 1.0f);
            boolean entriesChanged = composer2.changedInstance(this.stateA) | composer2.changedInstance(this.stateB) | composer2.changedInstance(this.stateC);
            // The index counts as changed when its bits are exactly 32, or when they are not
            // settled and the composer reports a change. For example, bits 16 give 16 ^ 48 = 32,
            // which is not above 32, and 16 is not 32, so only a new HistoryEntry instance forces
            // a rebuild.
            boolean changed = ((((flags & 112) ^ 48) > 32 && composer2.changed(intValue6)) || (flags & 48) == 32) | entriesChanged;
            Object onClick = composer2.rememberedValue();
            // The handler is cached in the composer's slot and reused across recompositions unless
            // the index or an entry changed.
            if (changed || onClick == ComposerCompanion.a) {
                onClick = new TableRowClickAction(intValue6, this.stateA, this.stateB, this.stateC, this.scrollState, this.selectedState);
                composer2.updateRememberedValue(onClick);
            }
            // The style copies AppSettings.k with FontFamily.j. The clickable modifier then gets
            // BoxHelper.y with 10.
            ViewerUiKt.b(name, BoxHelper.y(Clickables.l(modifier, false, null, null, (Function0) onClick, 15), 0.0f, 10, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65532);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.a;
    }
}
