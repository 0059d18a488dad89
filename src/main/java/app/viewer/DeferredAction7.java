/*
 * Packs one of five deferred callbacks into a single no-argument function: each constructor fixes
 * `kind`, and `invoke` switches on it. Every constructor stores its arguments into the same
 * generic fields in a different order. For example, `context` holds a Context for kind 0, a
 * FloatRef for kind 1, an action for kind 2 and a view model for kind 3. Each branch casts the
 * fields back by its own kind's mapping. Kinds 0, 2 and 3 write compose state and hand a coroutine
 * body to Coroutines.w. Kind 1 sends a ResizeSpec or Move to the function in stateB, and the
 * default kind continues only when the ready document equals the value in stateA.
 */
package app.viewer;

import android.content.Context;

import app.document2.Move;
import app.document2.Placement3;
import app.document2.ResizeSpec;
import app.document2.ViewerIntent;
import app.passwords.PasswordStore;
import app.passwords.SavedPasswordLabel;
import app.review.SafeLauncher;
import app.scan2.BatchOptions;
import app.scan2.BatchSessionViewModel;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.FloatRef;
import geom.LongRef;
import geom.ObjectRef;
import geom2.Unit;
import geometry.Offset;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.DocumentShareKt;
import app.viewer3.ReadyState;

public final class DeferredAction7 implements Function0 {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 have their own cases, and every other value,
     * including the 4 set by the view-model constructor, runs the default branch.
     */
    public final int kind;
    /**
     * These generic slots are reused by every kind, so check the constructor that sets the kind
     * before changing a cast in invoke; a mismatch only shows up as a ClassCastException when
     * invoke runs.
     */
    public final Object scope;
    public final Object stateD;
    public final Object stateE;
    public final Object context;
    public final Object payload;
    public final Object source;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Object stateF;
    public final Object stateG;
    public final MutableState stateC;

    /**
     * Kind 1: the refs shared with the gesture code, the layout, stateA holding the current
     * Placement3, stateB holding the Function1 that receives the result, and stateC, which invoke
     * clears.
     */
    public DeferredAction7(ObjectRef objectRef, LongRef longRef, BooleanRef booleanRef, FloatRef resizeXRef, FloatRef resizeYRef, LayoutInfo layoutInfo, MutableState stateA, MutableState stateB, FloatRef zoomStartRef, FloatRef zoomEndRef, MutableState stateC) {
        this.kind = 1;
        this.scope = objectRef;
        this.stateD = longRef;
        this.stateE = booleanRef;
        this.context = resizeXRef;
        this.payload = resizeYRef;
        this.source = layoutInfo;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateF = zoomStartRef;
        this.stateG = zoomEndRef;
        this.stateC = stateC;
    }

    /**
     * Kind 4: stateA holds the value compared against the ready document, stateB is the flag
     * cleared on every run, and stateC is set to true when the match succeeds; the remaining
     * arguments go unchanged into the LayoutNode built in invoke.
     */
    public DeferredAction7(ViewerViewModel appContainer, DeferredCallbacks deferredCallbacks, Function0 onReady, MutableState stateA, MutableState stateB, MutableState stateC, CoroutineScope coroutineScope, Context context, MutableState stateD, Function1 callback, Object extra) {
        this.kind = 4;
        this.stateE = appContainer;
        this.payload = deferredCallbacks;
        this.source = onReady;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.scope = coroutineScope;
        this.context = context;
        this.stateD = stateD;
        this.stateF = callback;
        this.stateG = extra;
    }

    /**
     * Kind 0: stateA is set to true by invoke and is also passed into RepositoryLoadFlow with the
     * other four states, so the flow body works on the same state objects.
     */
    public DeferredAction7(CoroutineScope coroutineScope, MutableState stateA, Context context, File file, ViewerIntent viewerIntent, String primaryText, String secondaryText, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.stateA = stateA;
        this.context = context;
        this.payload = file;
        this.source = viewerIntent;
        this.stateF = primaryText;
        this.stateG = secondaryText;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * Kind 2: invoke resets stateA, stateB and stateC before SaveTaskCoroutine is built; stateD
     * through stateG are only forwarded to it.
     */
    public DeferredAction7(MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, Function0 action, SavedPasswordLabel savedPasswordLabel, PasswordStore passwordStore, CoroutineScope coroutineScope) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.context = action;
        this.payload = passwordStore;
        this.source = savedPasswordLabel;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    /**
     * Kind 3: the index state is kept as an Object in stateG and cast back to MutableIntState when
     * forwarded.
     */
    public DeferredAction7(BatchSessionViewModel batchSessionViewModel, CoroutineScope coroutineScope, Function2 handler, BatchOptions batchOptions, SafeLauncher safeLauncher, MutableState stateA, MutableState stateB, MutableIntState indexState, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.kind = 3;
        this.context = batchSessionViewModel;
        this.scope = coroutineScope;
        this.payload = handler;
        this.source = batchOptions;
        this.stateF = safeLauncher;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateG = indexState;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                ViewerIntent viewerIntent = (ViewerIntent) this.source;
                // Written before Coroutines.w is called, so the state is already true when invoke
                // returns, whatever the coroutine later does with it.
                this.stateA.setValue(Boolean.TRUE);
                Coroutines.w((CoroutineScope) this.scope, null, null, new RepositoryLoadFlow((Context) this.context, (File) this.payload, viewerIntent, (String) this.stateF, (String) this.stateG, this.stateB, this.stateC, (MutableState) this.stateD, (MutableState) this.stateE, this.stateA, null), 3);
                break;
            }
            case 1: {
                ObjectRef objectRef = (ObjectRef) this.scope;
                LongRef longRef = (LongRef) this.stateD;
                BooleanRef booleanRef = (BooleanRef) this.stateE;
                FloatRef resizeXRef = (FloatRef) this.context;
                FloatRef resizeYRef = (FloatRef) this.payload;
                LayoutInfo layoutInfo = (LayoutInfo) this.source;
                FloatRef zoomStartRef = (FloatRef) this.stateF;
                FloatRef zoomEndRef = (FloatRef) this.stateG;
                Placement3 placement = (Placement3) this.stateA.getValue();
                // A result is sent only when objectRef.g is non-null, stateA holds a placement and
                // Offset.e of the packed long exceeds 1.0; otherwise nothing is reported, but the
                // resets below still run.
                if (objectRef.g != null && placement != null && Offset.e(longRef.g) > 1.0f) {
                    // Example for the Move branch: an offset packing x 250.0 and y 100.0 with a
                    // layout long packing 1000 and 500 gives a Move of 0.25 and 0.2. The divisions
                    // are floating point, so a zero dimension yields an infinite or NaN fraction
                    // instead of throwing.
                    if (booleanRef.g) {
                        ((Function1) this.stateB.getValue()).invoke(new ResizeSpec(ZoomGestureHandler.computeZoomScale(layoutInfo, zoomStartRef, longRef, zoomEndRef, placement.region), resizeXRef.g, resizeYRef.g));
                    } else {
                        // Packed longs: high 32 bits hold x, low 32 bits hold y
                        long size = ((MeasureScope) layoutInfo).E;
                        ((Function1) this.stateB.getValue()).invoke(new Move(Float.intBitsToFloat((int) (longRef.g >> 32)) / ((int) (size >> 32)), Float.intBitsToFloat((int) (longRef.g & 0xFFFFFFFFL)) / ((int) (size & 0xFFFFFFFFL))));
                    }
                }
                // Both resets run on every call, whether or not a result was sent, so the next
                // gesture starts with a null objectRef.g and a null stateC.
                objectRef.g = null;
                this.stateC.setValue(null);
                break;
            }
            case 2: {
                PasswordStore passwordStore = (PasswordStore) this.payload;
                SavedPasswordLabel savedPasswordLabel = (SavedPasswordLabel) this.source;
                // All three states are written before the coroutine is handed to Coroutines.w, and
                // the same stateA, stateC and stateB objects are also passed into
                // SaveTaskCoroutine.
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(Boolean.FALSE);
                this.stateC.setValue(null);
                Coroutines.w((CoroutineScope) this.scope, null, null, new SaveTaskCoroutine((Function0) this.context, passwordStore, savedPasswordLabel, (MutableState) this.stateD, (MutableState) this.stateE, (MutableState) this.stateF, (MutableState) this.stateG, this.stateA, this.stateC, this.stateB, null), 3);
                break;
            }
            case 3: {
                BatchSessionViewModel batchSessionViewModel = (BatchSessionViewModel) this.context;
                String key = batchSessionViewModel.savableKeyOrNull();
                // A null key means nothing is launched and no state is touched; the branch still
                // returns Unit.
                if (key != null) {
                    Coroutines.w((CoroutineScope) this.scope, null, null, new RepositoryLoadFlow((Function2) this.payload, (BatchOptions) this.source, batchSessionViewModel, key, (SafeLauncher) this.stateF, this.stateA, this.stateB, (MutableIntState) this.stateG, this.stateC, (MutableState) this.stateD, (MutableState) this.stateE, null), 3);
                }
                return unit;
            }
            default: {
                ViewerViewModel appContainer = (ViewerViewModel) this.stateE;
                DeferredCallbacks deferredCallbacks = (DeferredCallbacks) this.payload;
                // Anything other than a ReadyState, including null, leaves readyState null.
                Object value = appContainer.screen.state.getValue();
                ReadyState readyState;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                } else {
                    readyState = null;
                }
                // Only proceed when the ready document still matches the pending selection
                if (readyState == null || !DocumentShareKt.toSnapshot(readyState).equals(this.stateA.getValue())) {
                    readyState = null;
                }
                // These resets happen whether or not the match succeeded. stateA is cleared only
                // after the comparison above has read it; clearing it first would compare the
                // snapshot against null.
                CacheUtils.setFlag(this.stateB, false);
                this.stateA.setValue(null);
                if (readyState != null) {
                    // On a match, stateC becomes true, the stored Function0 is registered through
                    // whenReady, and the view model receives the cache entry for the ready state
                    // together with a LayoutNode carrying the scope, context, stateD, callback,
                    // extra value and callbacks.
                    this.stateC.setValue(Boolean.TRUE);
                    deferredCallbacks.whenReady((Function0) this.source);
                    appContainer.dispatch(CacheUtils.entryFor(readyState), new LayoutNode((CoroutineScope) this.scope, (Context) this.context, readyState, (MutableState) this.stateD, (Function1) this.stateF, this.stateG, deferredCallbacks));
                }
                return unit;
            }
        }
        return unit;
    }
}
