/*
 * Packs one of many small UI actions into a single zero-argument Kotlin function object, so a
 * caller can build it once and run it later through invoke. The constructor stores an integer kind
 * plus two objects, and invoke switches on the kind to decide how to cast and use them. Most kinds
 * set a Compose state, forward a value to a callback or clear a pending item, then return Unit.
 * Kinds 26, 27 and 28 return a computed value instead, and kind 8 may throw to signal
 * cancellation. The fields are final, so one instance can be invoked any number of times with the
 * same inputs.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.docx.ModelDetails;
import app.docx.PageCount;
import app.encoding.ToastHelper;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout.LoaderBlock;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import app.model.Camera;
import app.opener.StringHelper;
import app.viewer2.StateSetterAction2;
import app.viewer3.ComponentLabel;
import app.viewer3.RenderFailure;
import app.document3.BackdropMode;
import app.document3.ChoiceOption;
import codec.ExportMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner2 implements Function0 {
    /**
     * Selects the branch in invoke; numbers 0 to 28 have their own case and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind; a payload that does not match the case's cast throws
     * ClassCastException when invoke runs.
     */
    public final Object payload;
    /**
     * Also typed by kind, and usually the state or value the action writes to or passes on.
     */
    public final Object target;

    public ActionRunner2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean fallback = false;
        Integer n = null;
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                ToolOption option = (ToolOption) payload;
                ((MutableState) target).setValue(option);
                return unit;
            }
            case 1: {
                TableStyle style = (TableStyle) payload;
                ((MutableState) target).setValue(style);
                return unit;
            }
            case 2: {
                androidx.compose.ui.geometry.Rect r = (androidx.compose.ui.geometry.Rect) payload;
                Function1 loc = (Function1) target;
                // A null rectangle is dropped silently, so the callback only ever receives a real
                // bounds value.
                if (r != null) loc.invoke(r);
                return unit;
            }
            case 3: {
                Function1 loc = (Function1) payload;
                loc.invoke((ToolbarAction) target);
                return unit;
            }
            case 4: {
                Function1 loc = (Function1) payload;
                // Only the preset's ratio field is forwarded, not the preset itself.
                loc.invoke(((AspectPreset) target).ratio);
                return unit;
            }
            case 5: {
                Function1 loc = (Function1) payload;
                loc.invoke((HeaderAlignment) target);
                return unit;
            }
            case 6: {
                Function1 loc = (Function1) payload;
                loc.invoke(((Tool) target));
                return unit;
            }
            case 7: {
                Context context = (Context) payload;
                String text = StringHelper.getResourceString
                    (((Resources) ((MutableState) target).getValue()),
                    R.string.cutout_stroke_refusal,
                    "getString(...)", context,
                    "context");
                // Replace any toast that is still showing
                Reference prev = ToastHelper.lastToast;
                // The toast is held through a weak reference, so by the time this runs it may
                // already have been collected and get() can return null.
                if (prev != null) {
                    Toast toast = (Toast) prev.get();
                    if (toast != null) toast.cancel();
                }
                // The application context is used rather than the passed context; duration 1 is
                // Toast.LENGTH_LONG.
                Toast next = Toast.makeText(context.getApplicationContext(), text, 1);
                // Stored before show so the next call of this kind can cancel this toast.
                ToastHelper.lastToast = new WeakReference<>(next);
                next.show();
                return unit;
            }
            case 8: {
                kotlin.coroutines.CoroutineContext ctx = (kotlin.coroutines.CoroutineContext) payload;
                CutoutSession s = (CutoutSession) target;
                ke.a0_2.m(ctx);
                // Acts as a cancellation checkpoint: a session that was released, or whose source
                // is no longer current, ends the surrounding work with CancellationException
                // instead of returning Unit.
                if (s.released.get())
                    throw new CancellationException();
                if (!((Boolean) s.sourceStillCurrent.invoke()).booleanValue())
                    throw new CancellationException();
                return unit;
            }
            case 9: {
                ae.v_2 status = (ae.v_2) payload;
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) target;
                // The list is cleared only when h is 1, but h is reset to 0 in every case.
                if (status.h == 1) items.clear();
                status.h = 0;
                return unit;
            }
            case 10: {
                ae.v_2 status = (ae.v_2) payload;
                MutableState cap = (MutableState) target;
                status.h = 0;
                Set editorTools = BitmapUtilsKt.editorTools;
                cap.setValue(null);
                return unit;
            }
            case 11: {
                Function1 loc = (Function1) payload;
                loc.invoke(((ShaderSpec) target));
                return unit;
            }
            case 12: {
                BackdropMode v = (BackdropMode) payload;
                ((MutableState) target).setValue(v);
                return unit;
            }
            case 13: {
                kotlinx.coroutines.CoroutineScope sc = (kotlinx.coroutines.CoroutineScope) payload;
                LazyListState ld = (LazyListState) target;
                ke.a0_2.w(sc, null, null, new LoaderBlock(4,
                    ld, null), 3);
                return unit;
            }
            case 14: {
                ExoPlayer player = (ExoPlayer) payload;
                ((MutableState) target).setValue(null);
                ((androidx.media3.exoplayer.ExoPlayer) player).prepare();
                return unit;
            }
            case 15: {
                String mode = (String) payload;
                ModelDetails st = (ModelDetails) target;
                Camera camera;
                switch (mode) {
                    // Each named view mode builds a fixed Camera; for "top" and "side" the angle
                    // π/2 goes into the second or the first argument.
                    case "fit": camera = new Camera(0.0D, 0.0D, 31); break;
                    case "top": camera = new Camera(0.0D, 1.5707963267948966D, 28); break;
                    case "side": camera = new Camera(1.5707963267948966D, 0.0D, 28); break;
                    case "front": camera = new Camera(0.0D, 0.0D, 28); break;
                    // Any other string does not touch the camera and flips the loading flag
                    // instead, for example true becomes false.
                    default: boolean toggled = !st.isLoading();
                             st.loadingState.setValue(toggled);
                             return unit;
                }
                st.sizeState.setValue(camera);
                return unit;
            }
            case 16: {
                PageCount r = (PageCount) payload;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) target;
                int next = state.getIntValue() + 1;
                int total = w7.u_2.U(r.count);
                // Advances by one but clamps to the bound computed from r.count; with a bound of
                // 5, a value of 4 becomes 5, and 5 also stays 5 because 6 is over the bound.
                DimenUtils.assign(state, next > total ? total : next);
                return unit;
            }
            case 17: {
                PendingDestructiveEdit expected = (PendingDestructiveEdit) payload;
                MutableState state = (MutableState) target;
                // Compares by identity, so the state is cleared only if it still holds this exact
                // edit; a newer edit stored since then is left alone.
                if (((PendingDestructiveEdit) state.getValue()) == expected)
                    state.setValue(null);
                return unit;
            }
            case 18: {
                Function1 loc = (Function1) payload;
                loc.invoke(((RenderFailure) target));
                return unit;
            }
            case 19: {
                Function1 loc = (Function1) payload;
                // Forwards the option's exportValue rather than the option object.
                loc.invoke(((ChoiceOption) target).exportValue);
                return unit;
            }
            case 20: {
                PdfFormWidget expected = (PdfFormWidget) payload;
                MutableState holder = (MutableState) target;
                // Same identity check as kind 17: only the widget this runner was built with gets
                // cleared.
                if (((PdfFormWidget) holder.getValue()) == expected)
                    holder.setValue(null);
                return unit;
            }
            case 21: {
                AnnotationTool activeTool2 = (AnnotationTool) payload;
                ((MutableState) target).setValue(activeTool2);
                return unit;
            }
            case 22: {
                StateSetterAction2 callback = (StateSetterAction2) payload;
                Function0 updateUiCallback = (Function0) target;
                // The callback runs first so that the UI update that follows sees its effect.
                callback.invoke();
                updateUiCallback.invoke();
                return unit;
            }
            case 23: {
                ExportMode mode = (ExportMode) payload;
                ((MutableState) target).setValue(mode.name());
                return unit;
            }
            case 24: {
                ae.x_2 currentJob = (ae.x_2) payload;
                MutableState state = (MutableState) target;
                // Clears both the job reference and the state, leaving neither pointing at the
                // finished job.
                currentJob.h = null;
                state.setValue(null);
                return unit;
            }
            case 25: {
                Integer context = (Integer) payload;
                MutableState supported = (MutableState) target;
                // Decrements only a positive value, so 3 becomes 2 while 0 stays 0.
                if (context > 0)
                    supported.setValue(context - 1);
                return unit;
            }
            case 26: {
                LazyListState loader = (LazyListState) payload;
                ViewerFlags flags = (ViewerFlags) target;
                // Returns a Boolean: true while the list is scrolling or the flags report visible,
                // otherwise the fallback, which is false.
                return loader.isScrollInProgress() || flags.getVisible() ? true : fallback;
            }
            case 27: {
                PdfMatchRef ref = (PdfMatchRef) payload;
                LazyListState infinite = (LazyListState) target;
                // The page index of the match, or null when there is no match, is the first input
                // to the result.
                List loc = w7.u_2.e0
                    (ref != null ? Integer.valueOf(ref.pageIndex) : n);
                Object pages = infinite.getLayoutInfo().getVisibleItemsInfo();
                // Collects the indices of the items currently laid out on screen, in the order the
                // layout reports them.
                ArrayList indices = new ArrayList
                    (ld.p_2.y0((Iterable) pages, 10));
                Iterator iterator = ((Iterable) pages).iterator();
                while (iterator.hasNext()) {
                    indices.add(Integer.valueOf(((LazyListItemInfo) iterator.next()).getIndex()));
                }
                return ld.o_2.O1(ld.o_2.U0(ld.o_2.A1
                    (loc, indices)), 3);
            }
            case 28: {
                androidx.compose.runtime.State adapter = (androidx.compose.runtime.State) payload;
                Function0 condition = (Function0) target;
                Integer value = FileTree.readOptionalInt(adapter);
                // Returns the optional int only while the condition is false; when it is true the
                // result is null.
                return !((Boolean) condition.invoke()).booleanValue() ? value : n;
            }
            default: {
                // Every kind without its own case lands here and passes the ComponentLabel to the
                // callback.
                Function1 cb = (Function1) payload;
                cb.invoke(((ComponentLabel) target));
                return unit;
            }
        }
    }
}
