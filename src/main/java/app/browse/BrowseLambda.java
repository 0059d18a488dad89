/*
 * Packs four unrelated callbacks into one Function1, with kind choosing which runs and the five
 * Object fields read as different types per kind. Kind 0 hides suggestions and launches a viewer
 * job for a picked name; kind 1 consumes one gesture frame and reports whether one existed; kind 2
 * applies a scan-corner dialog result to several states; any other kind sets up a DisposableEffect
 * that adjusts the window and orientation and returns the object that undoes it. Each branch's
 * casts only hold when the constructor was given objects in that branch's order.
 */
package app.browse;

import android.app.Activity;
import android.view.Window;
import android.webkit.WebView;

import app.decoder.StateHolder;
import app.document2.FileKind2;
import app.gesture.GestureConfig;
import app.gesture.GestureFrame;
import app.gesture.GestureHost;
import app.gesture.GestureMath;
import app.scan.ScanCorrection;
import app.scan.ScanQuad;
import app.strings.LocalizedStrings2;
import app.toolbar.ActionButtonRow;
import app.viewer2.ViewerJob;
import app.viewer3.ActivityOrientationRestorer;
import app.viewer3.NoOpCallback;
import app.viewer3.OrientationCallback;
import app.viewer3.ReadyState;
import app.worker.ExportCoroutine;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.FloatRef;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import publisher.FloatPublisher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;

public final class BrowseLambda implements Function1 {
    public final int kind;
    public final Object activity;
    public final Object video;
    public final Object visible;
    public final Object scope;
    public final Object webView;

    /**
     * Always builds kind 3, so invoke takes the default DisposableEffect branch; each argument
     * lands in the field of the same name.
     */
    public BrowseLambda(Activity activity, ReadyState video, MutableState visible, CoroutineScope scope, MutableState webView) {
        this.kind = 3;
        this.activity = activity;
        this.video = video;
        this.visible = visible;
        this.scope = scope;
        this.webView = webView;
    }

    /**
     * General form: the caller picks kind and must pass objects whose types match the casts in
     * that kind's branch.
     */
    public BrowseLambda(Object scope, Object visible, Object activity, Object video, Object webView, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.visible = visible;
        this.activity = activity;
        this.video = video;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState showSuggest = (MutableState) this.visible;
                LocalizedStrings2 strings = (LocalizedStrings2) this.activity;
                ResultLoader model = (ResultLoader) this.video;
                BrowseUi browser = (BrowseUi) this.webView;
                String entry = (String) obj;
                Intrinsics.checkNotNullParameter(entry, "name");
                // The suggestion list is hidden first, regardless of how the launched job later
                // ends.
                showSuggest.setValue(Boolean.FALSE);
                Coroutines.launch(coroutineScope, null, null, new ViewerJob(strings, model, entry, browser, null, 5), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                GestureHost host = (GestureHost) this.scope;
                ObjectRef total = (ObjectRef) this.visible;
                FloatRef lastEmitted = (FloatRef) this.activity;
                GestureConfig drag = (GestureConfig) this.video;
                BooleanRef hasMovement = (BooleanRef) this.webView;
                float lastValue = (Float) obj;
                // With no pending frame nothing is published or accumulated, and the result is
                // false.
                GestureFrame frameDelta = GestureHost.findFrame(host.frameSource);
                if (frameDelta != null) {
                    StateHolder publishers = host.axisPublishers;
                    long now = frameDelta.time;
                    long packedOffset = frameDelta.offset;
                    // The offset packs x in the high and y in the low 32 bits.
                    ((FloatPublisher) publishers.primary).publish(Float.intBitsToFloat((int) (packedOffset >> 32)), now);
                    ((FloatPublisher) publishers.secondary).publish(Float.intBitsToFloat((int) (packedOffset & 4294967295L)), now);
                    // total keeps the running merge of every frame seen, and the offset is derived
                    // from that merge rather than from this single frame.
                    GestureFrame merged = ((GestureFrame) total.element).merge(frameDelta);
                    total.element = merged;
                    float offset = drag.toOffset(drag.toDelta(merged.offset));
                    lastEmitted.element = offset;
                    // Movement is recorded only when the new offset differs from lastValue; an
                    // offset of 12.0 against a lastValue of 12.0 leaves hasMovement false.
                    hasMovement.element = !GestureMath.isZero(offset - lastValue);
                }
                return Boolean.valueOf(frameDelta != null);
            }
            case 2: {
                ScanCorrection correction = (ScanCorrection) this.scope;
                MutableState showDialog = (MutableState) this.visible;
                MutableState isDefault = (MutableState) this.activity;
                MutableState draft = (MutableState) this.video;
                MutableState brightness = (MutableState) this.webView;
                ScanQuad result = (ScanQuad) obj;
                showDialog.setValue(Boolean.FALSE);
                // A null quad means the dialog ended without corners, so isDefault becomes true
                // and the draft text is left as it was.
                isDefault.setValue(Boolean.valueOf(result == null));
                if (result != null) {
                    // The draft shows the description of a copy of correction built with the new
                    // quad.
                    draft.setValue(ScanCorrection.copy(correction, result, null, 2).describe());
                }
                // brightness is reset to false in both outcomes.
                brightness.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) this.activity;
                ReadyState viewState = (ReadyState) this.video;
                State isFullscreen = (MutableState) this.visible;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                State webView = (MutableState) this.webView;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Object callback;
                // Without an activity there is no window or orientation to touch, so a no-op
                // disposal callback is returned.
                if (activity == null) {
                    callback = new NoOpCallback();
                } else {
                    Window window = activity.getWindow();
                    androidx.lifecycle.b_2 insetsController = new androidx.lifecycle.b_2(window, window.getDecorView());
                    ActionButtonRow actionButtonRow = (ActionButtonRow) insetsController.h;
                    actionButtonRow.attach();
                    actionButtonRow.refresh();
                    // The current orientation is captured before anything changes so the restorer
                    // can put it back on dispose.
                    int requestedOrientation = activity.getRequestedOrientation();
                    // One flag object goes to the export job, the orientation callback and the
                    // restorer, so all three read and write the same value.
                    BooleanRef restored = new BooleanRef(0);
                    File file;
                    if (viewState != null) {
                        // A file is taken only when not in fullscreen and the effective kind is
                        // Video; a Video state while fullscreen yields no file and so no export
                        // job.
                        if ((Boolean) isFullscreen.getValue() || viewState.effectiveKind != FileKind2.Video) {
                            viewState = null;
                        }
                        if (viewState != null) {
                            file = viewState.file;
                        } else {
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                    Job exportJob = file != null
                            ? Coroutines.launch(coroutineScope, null, null, new ExportCoroutine(activity, restored, file, null, 6), 3)
                            : null;
                    BooleanRef wasLandscape = new BooleanRef(0);
                    if ((Boolean) isFullscreen.getValue()) {
                        WebView view = (WebView) webView.getValue();
                        if (view != null) {
                            // The page script answers 'l' or 'p', and OrientationCallback receives
                            // that answer along with wasLandscape, the activity and the shared
                            // flag.
                            view.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.landscape() ? 'l' : 'p'",
                                    new OrientationCallback(wasLandscape, activity, restored));
                        }
                    }
                    // Everything needed to undo the effect on dispose goes into the restorer,
                    // including the original orientation and the possibly null export job.
                    callback = new ActivityOrientationRestorer(wasLandscape, insetsController, exportJob, restored, activity, requestedOrientation);
                }
                return callback;
            }
        }
    }
}
