/*
 * A coroutine body that renders a ModelMesh into a ModelRaster through GltfLoader.renderMesh.
 * Every input is captured in the constructor. It unpacks the size from packedRange, reads the
 * camera from layoutProvider and the flag from stateFlag, and wraps callback in a
 * SwitchedUnitAction. It also passes the item window startIndex and maxCount. create rebuilds the
 * same captures around a new continuation, and invoke runs that copy at once. The body has no
 * suspension point, so it finishes in one step.
 */
package app.docx;

import app.browse.SwitchedUnitAction;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.model.Camera;
import app.model.GltfLoader;
import app.model.ModelMesh;
import app.model.ModelRaster;
import app.motion.IntSize;
import common.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import core.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

public final class RenderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelMesh fontSettings;
    public final long packedRange;
    public final boolean isAsync;
    public final List items;
    public final int startIndex;
    public final int maxCount;
    public final ModelDetails layoutProvider;
    public final MutableState stateFlag;
    public final CoroutineContext callback;
    public final IntSize onComplete;

    public RenderSuspendLambda(ModelMesh mesh, long range, boolean isAsync, List items, int start, int count,
                               ModelDetails layout, MutableState state, CoroutineContext callback, IntSize onComplete,
                               Continuation continuation) {
        super(2, continuation);
        this.fontSettings = mesh;
        this.packedRange = range;
        this.isAsync = isAsync;
        this.items = items;
        this.startIndex = start;
        this.maxCount = count;
        this.layoutProvider = layout;
        this.stateFlag = state;
        this.callback = callback;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object l, Object c) {
        // Each call runs a fresh copy built by create, so the captured fields are never shared
        // between runs.
        return ((RenderSuspendLambda) create((CoroutineScope) l, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelMesh mesh = this.fontSettings;
        long range = this.packedRange;
        boolean isAsync = this.isAsync;
        List items = this.items;
        int start = this.startIndex;
        int count = this.maxCount;
        ModelDetails layout = this.layoutProvider;
        MutableState state = this.stateFlag;
        CoroutineContext context = this.callback;
        IntSize onComplete = this.onComplete;
        return new RenderSuspendLambda(mesh, range, isAsync, items, start, count, layout, state, context, onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the result the coroutine resumed with before doing any work.
        ResultUtils.throwOnFailure(result);

        ModelMesh model = this.fontSettings;
        long range = this.packedRange;
        // The range packs two ints: high word first, low word second.
        int width = (int) (range >> 32);
        int height = (int) (range & 0xFFFFFFFFL);
        boolean isAsync = this.isAsync;

        Camera camera = this.layoutProvider.getCamera();
        // The flag is read once, so a later change does not affect a render already under way.
        boolean stateValue = (Boolean) this.stateFlag.getValue();

        SwitchedUnitAction function1 = new SwitchedUnitAction(2, this.callback);

        List items = this.items;
        int start = this.startIndex;
        int count = this.maxCount;

        ModelRaster result2 = GltfLoader.renderMesh(model, width, height, camera, isAsync, stateValue, items, function1, start, count, 0x80);

        IntSize intSize = this.onComplete;

        // An incomplete raster is dropped as null only when onComplete is set; without onComplete,
        // even an incomplete result is returned.
        if (result2.incomplete && intSize != null) {
            return null;
        } else {
            return result2;
        }
    }
}
