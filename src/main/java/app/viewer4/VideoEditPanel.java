/*
 * Draws a video trim editor with the Compose runtime called directly. It shows a preview box with
 * one decoded frame, a label for the edge being shown, a slot filled by VideoEditContent, a row
 * with time 0 and the full duration, start and end selection controls, and step back and forward
 * buttons. showVideoEditor computes dirty bits for its arguments and skips the body when they
 * report no change. It caches states and callbacks through rememberedValue and emits layout nodes
 * by hand. Two remembered states, the frame and an unavailable flag, are shared with a remembered
 * ThumbnailDecoder and decide what the preview box shows. The function itself only reads
 * selection; user actions reach onChange through StateNotifier and SeekTask objects.
 */
package app.viewer4;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.io.File;

public abstract class VideoEditPanel {
    public static final float scale = 2f;

    // Frame preview, time labels, start/end selection and step controls
    public static final void showVideoEditor(
            File file,
            long durationMs,
            app.document3.Selection selection,
            app.document3.SelectionEdge active,
            boolean enabled,
            boolean fastMode,
            kotlin.jvm.functions.Function2 onChange,
            androidx.compose.runtime.Composer composer,
            int changed
    ) {
        ae.l_2.g(file, "file");
        ae.l_2.g(selection, "selection");
        // Both ends are read up front. The value argument active decides later which one the
        // preview and its label use.
        long endMs = selection.endMs;
        long startMs = selection.startMs;
        ae.l_2.g(active, "active");
        ae.l_2.g(onChange, "onChange");
        // Opens the restart group that endRestartGroup closes at the bottom. Both the executing
        // path and the skip path must reach that call for the group to stay balanced.
        composer.startRestartGroup(-781503869);
        // Each argument adds its own pair of bits: the larger value if the composer reports a
        // change, the smaller one otherwise. For example, file gives 4 or 2 and durationMs gives
        // 32 or 16. active is compared through its ordinal, so the check is on an int.
        int dirtyParams = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(durationMs) ? 32 : 16)
                | (composer.changedInstance(selection) ? 256 : 128) | (composer.changed(active.ordinal()) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(fastMode) ? 131072 : 65536);
        // onChange takes the highest pair, 1048576 or 524288. The masks used later pick pairs back
        // out: 0xe000 for enabled, 0x1c00 for active, 0x70 for durationMs and 0x380000 for
        // onChange.
        int dirty = (composer.changedInstance(onChange) ? 1048576 : 524288) | dirtyParams;
        // The mask 0x92493 keeps bit 0 and the lower bit of every pair. 599186 is the sum of those
        // lower bits: 2+16+128+1024+8192+65536+524288. So the first argument is false only when
        // bit 0 is clear and every lower bit is set, which is what the lines above produce when no
        // argument changed. In that case the body is skipped.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean fileChanged = composer.changed(file);
            Object cachedFrame = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The frame state is rebuilt when file changes as well as on first use. A new file
            // therefore starts with no frame instead of still showing the previous file's frame.
            if (fileChanged || cachedFrame == empty) {
                cachedFrame = f1.t_2.F(null);
                composer.updateRememberedValue(cachedFrame);
            }
            androidx.compose.runtime.MutableState previewFrame = (androidx.compose.runtime.MutableState) cachedFrame;
            boolean fileChangedAgain = composer.changed(file);
            Object cachedUnavailable = composer.rememberedValue();
            // Same rule for the unavailable flag: a new file resets it to false, so a failed
            // preview for one file does not carry over to the next.
            if (fileChangedAgain || cachedUnavailable == empty) {
                cachedUnavailable = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedUnavailable);
            }
            androidx.compose.runtime.MutableState previewUnavailable = (androidx.compose.runtime.MutableState) cachedUnavailable;
            app.document3.SelectionEdge startEdge = app.document3.SelectionEdge.Start;
            // The frame time follows the edge being edited: startMs when active is Start, endMs
            // for any other edge. 0 and durationMs - 1 are passed with it to w7.u_2.C. For
            // example, with active End, endMs 5000 and durationMs 8000, the call is w7.u_2.C(5000,
            // 0, 7999).
            long frameMs = w7.u_2.C(active == startEdge ? startMs : endMs, 0L, durationMs - 1L);
            Long frameMsBoxed = frameMs;
            Boolean enabledBoxed = enabled;
            int enabledBits = dirty & 0xe000;
            // The decoder is rebuilt when enabled's pair equals 16384 or when either state, the
            // file or frameMs differ. The single | operators evaluate every changed call on every
            // pass, so the composer's slot reads keep the same order from one recomposition to the
            // next.
            boolean decoderChanged = enabledBits == 16384 | composer.changed(previewUnavailable) | composer.changedInstance(file)
                    | composer.changed(frameMs) | composer.changed(previewFrame);
            Object cachedDecoder = composer.rememberedValue();
            // Assigned the same previewUnavailable object on both paths. It is only an alias, read
            // by the placeholder text further down.
            androidx.compose.runtime.State unavailableState;
            if (!decoderChanged && cachedDecoder != empty) {
                unavailableState = previewUnavailable;
            } else {
                // Built with the current enabled flag, file and frame time, plus both remembered
                // states that the preview box reads. The trailing null is passed as is.
                cachedDecoder = new ThumbnailDecoder(enabled, file, frameMs, previewUnavailable, previewFrame, null);
                unavailableState = previewUnavailable;
                composer.updateRememberedValue(cachedDecoder);
            }
            kotlin.jvm.functions.Function2 decoderEffect = (kotlin.jvm.functions.Function2) cachedDecoder;
            int enabledButtonBits = dirty >> 6 & 0x380;
            // The remembered decoder object goes to f1.t_2.h together with file, the boxed frame
            // time and the boxed enabled flag.
            f1.t_2.h(file, frameMsBoxed, enabledBoxed, decoderEffect, composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier previewModifier = q.o_2.e(y.n2_2.g(y.n2_2.e(modifier, 1.0F), 180),
                    ((b1.z1_2) composer.consume(b1.b2_2.a)).H, c2.e0_2.b);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, previewModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // The preview box node is emitted by hand: it is created on first insertion and reused
            // afterwards. Then its measure policy, composition locals, composite key and modifier
            // are set. The same setter objects serve the three rows below, and each node opened
            // this way needs a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, boxLocals, setLocals);
            Integer boxKeyBoxed = boxKey;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.t_2.R(composer, boxKeyBoxed, setCompositeKey);
            v2.e_2 applyCompositeKey = v2.h_2.h;
            f1.t_2.N(composer, applyCompositeKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, boxModifier, setModifier);
            // Reading the frame state here ties this box to previewFrame, so a later write of a
            // bitmap recomposes it.
            Bitmap frame = (Bitmap) previewFrame.getValue();
            kotlin.Unit frameShown;
            if (frame == null) {
                // An empty replace group on the no-frame path keeps the group structure matched
                // with the frame path. frameShown stays null, so the placeholder below is drawn.
                composer.startReplaceGroup(-1103106655);
                composer.endReplaceGroup();
                frameShown = null;
            } else {
                composer.startReplaceGroup(-1103106654);
                // The bitmap, converted with asImageBitmap, goes to q.o_2.c with the frame preview
                // string and the string video-edit-preview. frameShown then becomes non-null,
                // which turns the placeholder off.
                q.o_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(frame), b4.d_2.k0(R.string.video_edit_frame_preview, composer),
                        w2.x2.L(y.n2_2.c, "video-edit-preview"), t2.l_2.b, null, composer, 24960, 232);
                composer.endReplaceGroup();
                frameShown = kd.o_2.a;
            }
            // The placeholder appears only when there is no frame. A true unavailable flag selects
            // the unavailable text; false selects the loading text. Because the flag starts false,
            // the box reads as loading until something sets it.
            if (frameShown == null) {
                composer.startReplaceGroup(1765537622);
                b1.pb_2.b(b4.d_2.k0(((Boolean) unavailableState.getValue()).booleanValue() ? R.string.video_edit_preview_unavailable
                        : R.string.video_edit_loading_frames, composer), y.x1_2.w(modifier, 12), 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 48, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1765531174);
                composer.endReplaceGroup();
            }
            // Closes the preview box node opened by startReusableNode above.
            composer.endNode();
            // The ternary here is written the other way round from frameMs (active != startEdge
            // picks endMs), but it makes the same choice, so the label always matches the frame
            // shown.
            String positionLabel = b4.d_2.l0(active == startEdge ? R.string.video_edit_preview_start : R.string.video_edit_preview_end,
                    new Object[]{app.document3.ArchiveTextUtil.formatTimestamp(active != startEdge ? endMs : startMs)}, composer);
            float gap = 8;
            androidx.compose.ui.Modifier labelModifier = y.x1_2.A(modifier, 0.0F, gap, 0.0F, 6, 5);
            androidx.compose.runtime.ProvidableCompositionLocal typography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(typography)).n;
            b1.pb_2.b(positionLabel, labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 48, 0, 131068);
            // VideoEditContent receives file, durationMs, enabled, selection, fastMode and
            // onChange, but not active, wrapped through p1.l_2.d and placed with y.x1_2.a.
            y.x1_2.a(y.n2_2.g(y.n2_2.e(modifier, 1.0F), 72), null,
                    p1.l_2.d(-15852583, new VideoEditContent(file, durationMs, enabled, selection, fastMode, onChange), composer),
                    composer, 3078, 6);

            // Start and end time labels
            androidx.compose.ui.Modifier timeRowModifier = y.n2_2.e(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = y.k_2.f;
            // Despite the variable name, this is top alignment. The selection row and step row
            // below reuse it.
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy timeRowPolicy = y.i2_2.a(spaceBetween, centerVertically, composer, 6);
            int timeRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier timeRowMaterialized = me.j_2.u0(composer, timeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, timeRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, timeRowLocals, setLocals);
            pb.g8_2.l(timeRowKey, composer, setCompositeKey, composer, applyCompositeKey);
            f1.t_2.R(composer, timeRowMaterialized, setModifier);
            // The left label is always the formatted 0 and the right label the formatted
            // durationMs, whatever the current selection is.
            b1.pb_2.b(app.document3.ArchiveTextUtil.formatTimestamp(0L), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.ic_2) composer.consume(typography)).o, composer, 0, 0, 131070);
            b1.pb_2.b(app.document3.ArchiveTextUtil.formatTimestamp(durationMs), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.ic_2) composer.consume(typography)).o, composer, 0, 0, 131070);
            composer.endNode();

            // Start / end selection
            androidx.compose.ui.layout.MeasurePolicy selectRowPolicy = y.i2_2.a(y.k_2.h(gap), centerVertically, composer, 6);
            int selectRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap selectRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier selectRowMaterialized = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, selectRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, selectRowLocals, setLocals);
            pb.g8_2.l(selectRowKey, composer, setCompositeKey, composer, applyCompositeKey);
            f1.t_2.R(composer, selectRowMaterialized, setModifier);
            boolean startActive = active == startEdge;
            androidx.compose.ui.Modifier selectStartModifier = w2.x2.L(modifier, "video-edit-select-start");
            int onChangeBits = dirty & 0x380000;
            // The start notifier is rebuilt when onChange's pair equals 1048576 or selection is a
            // different instance. Otherwise the remembered object is reused, so the control keeps
            // getting the same callback instance.
            boolean selectStartChanged = onChangeBits == 1048576 | composer.changedInstance(selection);
            Object cachedSelectStart = composer.rememberedValue();
            if (selectStartChanged || cachedSelectStart == empty) {
                // StateNotifier gets 0 here and 1 for the end control; the other arguments are the
                // same.
                cachedSelectStart = new StateNotifier(onChange, selection, 0);
                composer.updateRememberedValue(cachedSelectStart);
            }
            kotlin.jvm.functions.Function0 onSelectStart = (kotlin.jvm.functions.Function0) cachedSelectStart;
            androidx.compose.runtime.internal.ComposableLambda selectStartContent = ComposeActions.selectStartContent;
            // The value passed to the selection controls keeps enabled's dirty pair at its
            // original place and adds the constant 0xd80.
            int selectFlags = enabledBits | 0xd80;
            b1.w1_2.e(startActive, onSelectStart, selectStartContent, selectStartModifier, enabled, null, null, null, null, null,
                    composer, selectFlags, 4064);
            // End is tested directly instead of as not-Start, so each control's selected flag
            // comes from its own comparison with active.
            boolean endActive = active == app.document3.SelectionEdge.End;
            androidx.compose.ui.Modifier selectEndModifier = w2.x2.L(modifier, "video-edit-select-end");
            boolean selectEndChanged = onChangeBits == 1048576 | composer.changedInstance(selection);
            Object cachedSelectEnd = composer.rememberedValue();
            if (selectEndChanged || cachedSelectEnd == empty) {
                cachedSelectEnd = new StateNotifier(onChange, selection, 1);
                composer.updateRememberedValue(cachedSelectEnd);
            }
            b1.w1_2.e(endActive, (kotlin.jvm.functions.Function0) cachedSelectEnd, ComposeActions.selectEndContent, selectEndModifier, enabled, null, null,
                    null, null, null, composer, selectFlags, 4064);
            composer.endNode();

            // Step back / forward
            androidx.compose.ui.layout.MeasurePolicy stepRowPolicy = y.i2_2.a(y.k_2.h(gap), centerVertically, composer, 6);
            int stepRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap stepRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier stepRowMaterialized = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, stepRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, stepRowLocals, setLocals);
            pb.g8_2.l(stepRowKey, composer, setCompositeKey, composer, applyCompositeKey);
            f1.t_2.R(composer, stepRowMaterialized, setModifier);
            androidx.compose.ui.Modifier stepBackModifier = w2.x2.L(modifier, "video-edit-step-back");
            boolean stepBackSelectionChanged = onChangeBits == 1048576 | composer.changedInstance(selection);
            int activeBits = dirty & 0x1c00;
            int durationBits = dirty & 0x70;
            // The step callbacks also capture active and durationMs, so their rebuild test adds
            // those pairs (2048 and 32) to the onChange and selection checks.
            boolean stepBackChanged = stepBackSelectionChanged | activeBits == 2048 | durationBits == 32;
            Object cachedStepBack = composer.rememberedValue();
            if (stepBackChanged || cachedStepBack == empty) {
                // SeekTask captures selection, active and durationMs when it is built. Rebuilding
                // it when any of them changes keeps it from acting on old values. It gets 0 here
                // and 1 for the forward button.
                SeekTask task = new SeekTask(onChange, selection, active, durationMs, 0);
                composer.updateRememberedValue(task);
                cachedStepBack = task;
            }
            kotlin.jvm.functions.Function0 onStepBack = (kotlin.jvm.functions.Function0) cachedStepBack;
            androidx.compose.runtime.internal.ComposableLambda stepBackContent = ComposeActions.stepBackContent;
            // enabledButtonBits is dirty shifted right by 6 and masked with 0x380, which moves
            // enabled's pair from 0xe000 down to 0x380. For example, 16384 becomes 256 and 8192
            // becomes 128.
            int stepFlags = enabledButtonBits | 0x30000030;
            ce.b_2.j(onStepBack, stepBackModifier, enabled, null, null, null, stepBackContent, composer, stepFlags, 504);
            androidx.compose.ui.Modifier stepForwardModifier = w2.x2.L(modifier, "video-edit-step-forward");
            boolean stepForwardChanged = onChangeBits == 1048576 | composer.changedInstance(selection) | activeBits == 2048 | durationBits == 32;
            Object cachedStepForward = composer.rememberedValue();
            if (stepForwardChanged || cachedStepForward == empty) {
                SeekTask task = new SeekTask(onChange, selection, active, durationMs, 1);
                composer.updateRememberedValue(task);
                cachedStepForward = task;
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) cachedStepForward, stepForwardModifier, enabled, null, null, null, ComposeActions.stepForwardContent,
                    composer, stepFlags, 504);
            composer.endNode();
        } else {
            // No argument changed: skipToGroupEnd keeps everything the body emitted last time.
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the runtime hands back a scope, ViewerContentLambda2 is stored there with all
        // arguments and the original changed value. The runtime can then re-run this function on
        // its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.viewer3.ViewerContentLambda2(file, durationMs, selection, active, enabled, fastMode, onChange, changed));
        }
    }
}
