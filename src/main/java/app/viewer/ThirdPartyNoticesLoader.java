/*
 * Runs one of two small coroutine jobs chosen by kind. Kind 0 passes a captured map to the
 * Function1 currently held in state and returns Unit. Kind 1 treats state as holding Resources,
 * reads the raw third_party_notices resource as UTF-8 text and returns it, with an empty string in
 * place of any failure. create copies the state into a fresh instance and, for kind 1, stores the
 * scope in captured.
 */
package app.viewer;

import android.content.res.Resources;
import app.cache.ImageDecoder2;
import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import com.cynevex.universalfileopener.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text3.Charsets;

public final class ThirdPartyNoticesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend.
     */
    private final int kind;
    // Holds the captured map for kind 0 and the coroutine scope for kind 1.
    Object captured;
    /**
     * Holds a Function1 for kind 0 and Resources for kind 1. It is read at each run, so the value
     * the state holds at that moment is the one used.
     */
    final MutableState state;

    public ThirdPartyNoticesLoader(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.state = mutableState;
    }

    public ThirdPartyNoticesLoader(Map map, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.captured = map;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ThirdPartyNoticesLoader thirdPartyNoticesLoader = (ThirdPartyNoticesLoader) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                thirdPartyNoticesLoader.invokeSuspend(unit);
                return unit;
            default:
                return ((ThirdPartyNoticesLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ThirdPartyNoticesLoader((Map) this.captured, this.state, continuation);
            default:
                ThirdPartyNoticesLoader thirdPartyNoticesLoader = new ThirdPartyNoticesLoader(this.state, continuation);
                thirdPartyNoticesLoader.captured = obj;
                return thirdPartyNoticesLoader;
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list;
        Object m;
        int i = this.kind;
        State resourcesState = this.state;
        switch (i) {
            case 0:
                // The map goes to whichever Function1 the state holds at this moment, not the one
                // it held when the lambda was built.
                ComposeUtilsKt.throwIfFailure(obj);
                list = FileViewerScreenKt.items;
                ((Function1) resourcesState.getValue()).invoke(this.captured);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.captured;
                ComposeUtilsKt.throwIfFailure(obj);
                try {
                    // Opening, reading and closing all sit inside the outer try. A missing
                    // resource, a read error or an error on close therefore all end in the
                    // empty-string result.
                    InputStream openRawResource = ((Resources) resourcesState.getValue()).openRawResource(R.raw.third_party_notices);
                    Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
                    InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    // If readText throws, closeFinally closes the reader with that throwable and
                    // it is rethrown to the outer catch. On success the reader is closed
                    // explicitly below.
                    try {
                        m = ImageDecoder2.readText(bufferedReader);
                    } catch (Throwable th2) {
                        DocumentUtils.closeFinally(bufferedReader, th2);
                        throw th2;
                    }
                    bufferedReader.close();
                } catch (Throwable th) {
                    m = ComposeUtilsKt.wrapFailure(th);
                }
                // A wrapped failure is replaced by the empty string; otherwise the text returned
                // by readText is passed back.
                boolean z = m instanceof Failure;
                Object obj2 = m;
                if (z) {
                    obj2 = "";
                }
                return obj2;
        }
    }
}
