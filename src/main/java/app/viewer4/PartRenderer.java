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
public final class PartRenderer implements zd.e_2 {
    public final Context context;
    public final f1.n1_2 factory;
    public final ke.x_2 scope;
    public final f1.h1_2 holderL;
    public final t1.u_2 cacheA;
    public final t1.u_2 cacheB;
    public final t1.u_2 cacheC;
    public final f1.h1_2 holder;
    public final f1.h1_2 holderP;
    public final MutexBlockRunner queue;
    public final zd.c_2 callback;
    public final DocumentSession settings;
    public final t1.r_2 timerA;
    public final t1.r_2 timerB;
    public final zd.c_2 callbackB;
    public final Database config;
    public final f1.h1_2 holderX;
    public final f1.h1_2 holderY;
    public final f1.n1_2 factoryZ;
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
            f1.n1_2 factory,
            f1.h1_2 holder,
            Context context,
            ke.x_2 scope,
            f1.h1_2 holderL,
            t1.u_2 cacheA,
            t1.u_2 cacheB,
            t1.u_2 cacheC,
            f1.h1_2 holderP,
            MutexBlockRunner queue,
            zd.c_2 callback,
            DocumentSession settings,
            t1.r_2 timerA,
            t1.r_2 timerB,
            zd.c_2 callbackB,
            Database config,
            f1.h1_2 holderX,
            f1.h1_2 holderY,
            f1.n1_2 factoryZ,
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
    public final Object n(Object value, Object index) {
        String part = (String) value;
        // index must be a non-null Integer, or unboxing throws.
        int i = ((Integer) index).intValue();
        final String part2 = part;
        ae.l_2.g(part2, "part");
        final f1.n1_2 pageOwner = this.factory;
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
