/*
 * Renders one named part at a given position. invoke receives the part string and its integer
 * index, builds a fresh pair of action objects from them and from two stored states, and forwards
 * those with the shared viewer state to DocumentPartBuilder.render. All other fields are stored
 * once and passed through in the order render expects. Only factory and holder are handled
 * differently: they are wrapped into the per-call actions and never passed to render directly.
 */
package app.viewer4;

import android.content.Context;

import app.viewer4.LruCache;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import app.ui3.TaskDispatcher;

public final class PartRenderer implements kotlin.jvm.functions.Function2 {
    public final Context context;
    /**
     * Reaches render only inside ZoomAndPageActions, built with code 5 on every invoke.
     */
    public final androidx.compose.runtime.MutableIntState factory;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Occupies the render position that ActionHandler2 fills with its resources state.
     */
    public final androidx.compose.runtime.MutableState holderL;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheC;
    /**
     * Reaches render only inside TaskDispatcher, together with the part and the index.
     */
    public final androidx.compose.runtime.MutableState holder;
    public final androidx.compose.runtime.MutableState holderP;
    public final MutexBlockRunner queue;
    public final kotlin.jvm.functions.Function1 callback;
    public final DocumentSession settings;
    public final androidx.compose.runtime.snapshots.SnapshotStateList timerA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList timerB;
    public final kotlin.jvm.functions.Function1 callbackB;
    public final Database config;
    public final androidx.compose.runtime.MutableState holderX;
    public final androidx.compose.runtime.MutableState holderY;
    /**
     * Occupies the render position that ActionHandler2 fills with holderZ.
     */
    public final androidx.compose.runtime.MutableIntState factoryZ;
    public final LruCache source;
    public final DocumentType repo;
    public final androidx.compose.runtime.MutableState slotC;
    public final androidx.compose.runtime.MutableState slotD;
    public final androidx.compose.runtime.MutableState slotE;
    public final androidx.compose.runtime.MutableState slotF;
    public final androidx.compose.runtime.MutableState slotG;
    public final androidx.compose.runtime.MutableState slotH;
    public final androidx.compose.runtime.MutableState slotI;
    public final androidx.compose.runtime.MutableState slotJ;
    public final androidx.compose.runtime.MutableState slotK;
    public final androidx.compose.runtime.MutableState slotL;
    public final androidx.compose.runtime.MutableState slotM;
    public final androidx.compose.runtime.MutableState slotN;
    public final androidx.compose.runtime.MutableState slotO;
    public final androidx.compose.runtime.MutableState slotP;
    public final androidx.compose.runtime.MutableState slotQ;
    /**
     * The two states used only to build the per-call actions come first. The remaining parameters
     * follow render's order exactly, so a new render argument can be added at the matching place
     * in both lists.
     */
    public PartRenderer(
            androidx.compose.runtime.MutableIntState factory,
            androidx.compose.runtime.MutableState holder,
            Context context,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState holderL,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheA,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheB,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheC,
            androidx.compose.runtime.MutableState holderP,
            MutexBlockRunner queue,
            kotlin.jvm.functions.Function1 callback,
            DocumentSession settings,
            androidx.compose.runtime.snapshots.SnapshotStateList timerA,
            androidx.compose.runtime.snapshots.SnapshotStateList timerB,
            kotlin.jvm.functions.Function1 callbackB,
            Database config,
            androidx.compose.runtime.MutableState holderX,
            androidx.compose.runtime.MutableState holderY,
            androidx.compose.runtime.MutableIntState factoryZ,
            LruCache source,
            DocumentType repo,
            androidx.compose.runtime.MutableState slotC,
            androidx.compose.runtime.MutableState slotD,
            androidx.compose.runtime.MutableState slotE,
            androidx.compose.runtime.MutableState slotF,
            androidx.compose.runtime.MutableState slotG,
            androidx.compose.runtime.MutableState slotH,
            androidx.compose.runtime.MutableState slotI,
            androidx.compose.runtime.MutableState slotJ,
            androidx.compose.runtime.MutableState slotK,
            androidx.compose.runtime.MutableState slotL,
            androidx.compose.runtime.MutableState slotM,
            androidx.compose.runtime.MutableState slotN,
            androidx.compose.runtime.MutableState slotO,
            androidx.compose.runtime.MutableState slotP,
            androidx.compose.runtime.MutableState slotQ) {
        this.factory = factory;
        this.holder = holder;
        this.context = context;
        this.scope = scope;
        this.holderL = holderL;
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.cacheC = cacheC;
        this.holderP = holderP;
        this.queue = queue;
        this.callback = callback;
        this.settings = settings;
        this.timerA = timerA;
        this.timerB = timerB;
        this.callbackB = callbackB;
        this.config = config;
        this.holderX = holderX;
        this.holderY = holderY;
        this.factoryZ = factoryZ;
        this.source = source;
        this.repo = repo;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
    }

    @Override
    public final Object invoke(Object value, Object index) {
        String part = (String) value;
        int i = ((Integer) index).intValue();
        final String part2 = part;
        ae.l_2.g(part2, "part");
        final androidx.compose.runtime.MutableIntState pageOwner = this.factory;
        final androidx.compose.runtime.MutableState pageKey = this.holder;
        // Both actions are created anew on every call, so each render gets actions bound to this
        // call's part and index. For example, rendering part "x" at 3 gives a TaskDispatcher
        // holding "x" and 3 with code 6.
        final ZoomAndPageActions state = new ZoomAndPageActions(pageOwner, 5);
        final androidx.compose.runtime.MutableState pageKey2 = pageKey;
        final TaskDispatcher data = new TaskDispatcher(part2, i, pageKey2, 6);
        // Unlike the ActionHandler2 calls, this one passes no text but does pass a state action in
        // the argument after it, plus the data action, with trailing integer 28.
        DocumentPartBuilder.render(context, scope, holderL, cacheA, cacheB, cacheC, holderP, queue, callback, this.settings, timerA, timerB, callbackB, config, holderX, holderY, factoryZ, source, repo, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, null, state, data, 28);
        return kd.o_2.a;
    }
}
