/*
 * A coroutine body with two jobs, picked by kind. Kind 0 reads the bundled third-party notices
 * from a raw resource, using the Resources held in the state, and yields the whole text, or an
 * empty string if opening or reading fails. Kind 1 hands its map to whatever function the state
 * holds when it runs, then yields Unit. In both cases invoke runs a fresh copy made by create and
 * bound to the caller's continuation, never this instance.
 */
package app.support;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.util.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import ie.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import kotlin.Result.Failure;
import kd.Unit;

import kotlinx.coroutines.CoroutineScope;

import docx.Closeables;
import docx.ReaderUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.viewer4.VideoMerger;

import w7.ResultUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LicenseNoticesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: loads the third-party notices text, 1: passes the map to the held callback
    public final int kind;
    /**
     * Holds Resources for kind 0 and a one-argument callback for kind 1; it is read only when the
     * body runs, so the current value is used.
     */
    public final MutableState resourcesLazy;
    /**
     * The coroutine scope for kind 0, set in create, or the map given to the callback for kind 1.
     */
    public Object data;

    public LicenseNoticesLoader(MutableState state, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        this.resourcesLazy = state;
    }

    public LicenseNoticesLoader(Map map, MutableState state, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        this.data = map;
        this.resourcesLazy = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 returns the body's result, so the caller gets the text; kind 1 discards it and
        // returns Unit.
        switch (kind) {
            case 0:
                return ((LicenseNoticesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                LicenseNoticesLoader licenseNoticesLoader = (LicenseNoticesLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                licenseNoticesLoader.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                LicenseNoticesLoader licenseNoticesLoader = new LicenseNoticesLoader(this.resourcesLazy, continuation);
                // The scope passed to create is kept in data on the new copy.
                licenseNoticesLoader.data = obj;
                return licenseNoticesLoader;
            default:
                return new LicenseNoticesLoader((Map) this.data, this.resourcesLazy, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        State state = this.resourcesLazy;
        switch (i) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.data;
                ResultUtils.throwOnFailure(obj);
                try {
                    InputStream openRawResource = ((Resources) state.getValue()).openRawResource(R.raw.third_party_notices);
                    Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
                    Charset charset = Charsets.DEFAULT;
                    InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        obj = ReaderUtils.readText(bufferedReader);
                    } catch (Throwable th) {
                        // On a read failure the reader is closed with the original error attached
                        // before the error reaches the outer catch; on success it is closed just
                        // after reading.
                        Closeables.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Throwable th2) {
                    obj = ResultUtils.createFailure(th2);
                }
                // A failed load shows up as empty text, so callers never see an error.
                if (obj instanceof Failure) {
                    return "";
                }
                return obj;
            default:
                ResultUtils.throwOnFailure(obj);
                List items = VideoMerger.items;
                ((Function1) state.getValue()).invoke(this.data);
                return Unit.INSTANCE;
        }
    }
}
