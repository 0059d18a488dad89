package app.viewer4;

import android.content.Context;

import app.viewer4.LruCache;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import app.ui3.TaskDispatcher;

/**
 * Receives a String part and an Integer position and wraps both in a TaskDispatcher for
 * DocumentPartBuilder.render.
 */
public final class PartRenderer implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.MutableIntState factory;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 holderL;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheC;
    public final f1.h1_2 holder;
    public final f1.h1_2 holderP;
    public final MutexBlockRunner queue;
    public final kotlin.jvm.functions.Function1 callback;
    public final DocumentSession settings;
    public final androidx.compose.runtime.snapshots.SnapshotStateList timerA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList timerB;
    public final kotlin.jvm.functions.Function1 callbackB;
    public final Database config;
    public final f1.h1_2 holderX;
    public final f1.h1_2 holderY;
    public final androidx.compose.runtime.MutableIntState factoryZ;
    public final LruCache source;
    public final DocumentType repo;
    public final f1.h1_2 slotC;
    public final f1.h1_2 slotD;
    public final f1.h1_2 slotE;
    public final f1.h1_2 slotF;
    public final f1.h1_2 slotG;
    public final f1.h1_2 slotH;
    public final f1.h1_2 slotI;
    public final f1.h1_2 slotJ;
    public final f1.h1_2 slotK;
    public final f1.h1_2 slotL;
    public final f1.h1_2 slotM;
    public final f1.h1_2 slotN;
    public final f1.h1_2 slotO;
    public final f1.h1_2 slotP;
    public final f1.h1_2 slotQ;
    /**
     * Parameter order differs from field order, with factory and holder first. holderL, not
     * holder, is the one passed as render's third argument.
     */
    public PartRenderer(
            androidx.compose.runtime.MutableIntState factory,
            f1.h1_2 holder,
            Context context,
            kotlinx.coroutines.CoroutineScope scope,
            f1.h1_2 holderL,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheA,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheB,
            androidx.compose.runtime.snapshots.SnapshotStateMap cacheC,
            f1.h1_2 holderP,
            MutexBlockRunner queue,
            kotlin.jvm.functions.Function1 callback,
            DocumentSession settings,
            androidx.compose.runtime.snapshots.SnapshotStateList timerA,
            androidx.compose.runtime.snapshots.SnapshotStateList timerB,
            kotlin.jvm.functions.Function1 callbackB,
            Database config,
            f1.h1_2 holderX,
            f1.h1_2 holderY,
            androidx.compose.runtime.MutableIntState factoryZ,
            LruCache source,
            DocumentType repo,
            f1.h1_2 slotC,
            f1.h1_2 slotD,
            f1.h1_2 slotE,
            f1.h1_2 slotF,
            f1.h1_2 slotG,
            f1.h1_2 slotH,
            f1.h1_2 slotI,
            f1.h1_2 slotJ,
            f1.h1_2 slotK,
            f1.h1_2 slotL,
            f1.h1_2 slotM,
            f1.h1_2 slotN,
            f1.h1_2 slotO,
            f1.h1_2 slotP,
            f1.h1_2 slotQ) {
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
        // index must be a non-null Integer, or unboxing throws.
        int i = ((Integer) index).intValue();
        final String part2 = part;
        ae.l_2.g(part2, "part");
        final androidx.compose.runtime.MutableIntState pageOwner = this.factory;
        final f1.h1_2 pageKey = this.holder;
        // Unlike the ActionHandler2 calls, both optional render arguments are filled here. The
        // label is null, the second is a ZoomAndPageActions built from factory, and the third is a
        // TaskDispatcher from part, i and holder. The trailing number is 28.
        final ZoomAndPageActions state = new ZoomAndPageActions(pageOwner, 5);
        final f1.h1_2 pageKey2 = pageKey;
        final TaskDispatcher data = new TaskDispatcher(part2, i, pageKey2, 6);
        DocumentPartBuilder.render(context, scope, holderL, cacheA, cacheB, cacheC, holderP, queue, callback, this.settings, timerA, timerB, callbackB, config, holderX, holderY, factoryZ, source, repo, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, null, state, data, 28);
        return kd.o_2.a;
    }
}
