/*
 * Lays out one row of a grid of browse entries inside a lazy list. For row index i it emits a
 * horizontal row of equal-weight boxes, one per column, and fills each box with an EntryTile. Each
 * cell's entry is looked up in baseContainerColor by row-major position, and its selected state
 * comes from whether entries contains its document id. The four actions handed to EntryTile are
 * built from the stored callbacks. Each action object is remembered in the composition and rebuilt
 * only when one of its captured inputs changes, so recomposing a row reuses the existing
 * instances.
 */
package app.browse;

import app.home.CompositionLocalsKt;
import app.viewer.ActionTask2;
import app.viewer.StreamFilterTask;
import androidx.compose.runtime.Applier;
import java.util.List;
import java.util.Set;
import postscript.ActionDispatcher;

public final class BrowseEntriesItems implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function3 addEntriesItems;
    /**
     * Number of columns per row. It is also the stride that turns a row index into a list
     * position.
     */
    public final int baseBorderColor;
    /**
     * Flat list of entries, laid out row by row across the grid.
     */
    public final List baseContainerColor;
    /**
     * Document ids that count as selected. A cell is selected when its entry's id is in this set.
     */
    public final Set entries;
    public final boolean iconColorFixed;
    public final kotlin.jvm.functions.Function1 loadEntries;
    public final kotlin.jvm.functions.Function1 openRepository;
    public final kotlin.jvm.functions.Function2 refreshState;

    public BrowseEntriesItems(int i, List list, kotlin.jvm.functions.Function3 function3, Set set, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 function2) {
        this.baseBorderColor = i;
        this.baseContainerColor = list;
        this.addEntriesItems = function3;
        this.entries = set;
        this.iconColorFixed = z;
        this.loadEntries = function1;
        this.openRepository = function12;
        this.refreshState = function2;
    }

    // Renders one row of the grid: baseBorderColor cells taken from baseContainerColor at row i.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = (Integer) obj2;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
        int $changed = (Integer) obj4;
        le.k_2.g(itemScope, "$this$items");
        // If the caller hasn't already reported whether row index i changed, the composer is
        // asked: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 144, that is, index unchanged (16)
        // plus bit 128 with bit 0 clear. For example, $changed 0 becomes 16 after the check above,
        // and 16 & 145 = 16, so the row composes.
        boolean shouldCompose = ($changed & 145) != 144;
        int skipFlag = $changed & 1;
        Applier applier = $composer.getApplier();
        if ($composer.shouldExecute(shouldCompose, skipFlag)) {
            // Full-width row with 8 spacing between cells. The node is created on first insertion
            // and reused on later compositions.
            androidx.compose.ui.Modifier modifier$iv = y.q2_2.e(v1.o_2.g, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv$iv = y.l2_2.a(y.k_2.g(8), v1.b_2.p, $composer, 6);
            int compositeKeyHash$iv$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier$iv$iv = o7.s_2.B($composer, modifier$iv);
            v2.i_2.d.getClass();
            v2.g_2 emit$iv$iv = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(emit$iv$iv);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, measurePolicy$iv$iv, v2.h_2.f);
            f1.r_2.R($composer, localMap$iv$iv, v2.h_2.e);
            f1.r_2.R($composer, compositeKeyHash$iv$iv, v2.h_2.g);
            f1.r_2.N($composer, v2.h_2.h);
            f1.r_2.R($composer, modifier$iv$iv, v2.h_2.d);
            $composer.startReplaceGroup(-875629091);
            int i2 = 0;
            while (true) {
                int columns = this.baseBorderColor;
                if (i2 >= columns) {
                    break;
                }
                List entryList = this.baseContainerColor;
                // Row-major lookup: with 3 columns, row 2 reads positions 6, 7 and 8. A null
                // result leaves that cell's box empty.
                BrowseEntry entry = (BrowseEntry) vd.o_2.v0(columns * i + i2, entryList);
                if (!(1.0f > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 per cell splits the row evenly among all columns, empty cells
                // included, so a short last row keeps its columns aligned.
                y.s1_2 weightOf = new y.s1_2(1.0f, true);
                t2.x0 boxMeasure$iv = y.r_2.d(v1.b_2.g, false);
                int compositeKeyHash$iv$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap$iv$iv = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier$iv2 = o7.s_2.B($composer, weightOf);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                f1.r_2.R($composer, boxMeasure$iv, v2.h_2.f);
                f1.r_2.R($composer, compositionLocalMap$iv$iv, v2.h_2.e);
                f1.r_2.R($composer, compositeKeyHash$iv$iv2, v2.h_2.g);
                f1.r_2.N($composer, v2.h_2.h);
                f1.r_2.R($composer, modifier$iv2, v2.h_2.d);
                if (entry != null) {
                    $composer.startReplaceGroup(363051053);
                    List renderItemBuilders;
                    // Extra item builders are computed only when the primaryLocal composition
                    // value is true. The two branches use distinct group keys, so switching
                    // between them replaces the slot contents instead of mixing them.
                    if ((Boolean) $composer.consume(CompositionLocalsKt.primaryLocal)) {
                        $composer.startReplaceGroup(843001122);
                        Integer changedFlags = 0;
                        renderItemBuilders = (List) this.addEntriesItems.invoke(entry, $composer, changedFlags);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(843001945);
                        $composer.endReplaceGroup();
                        renderItemBuilders = vd.v_2.g;
                    }
                    String documentId = entry.documentId;
                    Set set = this.entries;
                    // Selection is decided by document id membership, so an entry whose other
                    // fields changed but whose id is the same stays selected.
                    boolean selected = set.contains(documentId);
                    boolean value = this.iconColorFixed;
                    boolean changed = $composer.changed(value);
                    kotlin.jvm.functions.Function1 onClick = this.loadEntries;
                    boolean changed2 = changed | $composer.changed(onClick) | $composer.changed(entry);
                    kotlin.jvm.functions.Function1 onOpen = this.openRepository;
                    boolean changed3 = changed2 | $composer.changed(onOpen);
                    kotlin.jvm.functions.Function2 onLongClick = this.refreshState;
                    boolean changed4 = changed3 | $composer.changed(onLongClick) | $composer.changedInstance(entryList);
                    Object value$iv$iv = $composer.rememberedValue();
                    Object emptyMarker = f1.l_2.a;
                    // Each remembered action is rebuilt when any value it captures has changed or
                    // nothing is stored yet (the empty marker on first composition). Otherwise the
                    // stored instance is reused, so EntryTile receives a stable object.
                    if (changed4 || value$iv$iv == emptyMarker) {
                        value$iv$iv = new ActionTask2(value, onClick, entry, onOpen, onLongClick, entryList, 10);
                        $composer.updateRememberedValue(value$iv$iv);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) value$iv$iv;
                    // This action captures only the first callback and the entry, so only those
                    // two are checked.
                    boolean changed5 = $composer.changed(onClick) | $composer.changed(entry);
                    Object value$iv$iv2 = $composer.rememberedValue();
                    if (changed5 || value$iv$iv2 == emptyMarker) {
                        value$iv$iv2 = new EntryAction(5, onClick, entry);
                        $composer.updateRememberedValue(value$iv$iv2);
                    }
                    kotlin.jvm.functions.Function0 entryAction = (kotlin.jvm.functions.Function0) value$iv$iv2;
                    // Keyed on the entry, the second and third callbacks and the list instance,
                    // which is exactly what the StreamFilterTask captures.
                    boolean changed6 = $composer.changed(entry) | $composer.changed(onOpen) | $composer.changed(onLongClick) | $composer.changedInstance(entryList);
                    Object value$iv$iv3 = $composer.rememberedValue();
                    if (changed6 || value$iv$iv3 == emptyMarker) {
                        value$iv$iv3 = new StreamFilterTask(entry, onOpen, onLongClick, entryList, 18);
                        $composer.updateRememberedValue(value$iv$iv3);
                    }
                    kotlin.jvm.functions.Function0 cacheKey = (kotlin.jvm.functions.Function0) value$iv$iv3;
                    // Keyed on the selection set instance, the entry and the first callback.
                    // changedInstance compares by identity, so a new set with the same contents
                    // still rebuilds this action.
                    boolean changed7 = $composer.changedInstance(set) | $composer.changed(entry) | $composer.changed(onClick);
                    Object value$iv$iv4 = $composer.rememberedValue();
                    if (changed7 || value$iv$iv4 == emptyMarker) {
                        value$iv$iv4 = new ActionDispatcher(set, entry, onClick, 10);
                        $composer.updateRememberedValue(value$iv$iv4);
                    }
                    BrowseScreenKt.EntryTile(entry, clickAction, entryAction, selected, renderItemBuilders, cacheKey, (kotlin.jvm.functions.Function0) value$iv$iv4, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(364325556);
                    $composer.endReplaceGroup();
                }
                // Closes this cell's box before moving on to the next column.
                $composer.endNode();
                i2++;
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
