package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import app.document2.Boundary;
import app.document2.FileFormatUtils;
import app.document2.TimeSelection;

import java.io.File;

/**
 * Video edit preview: the frame at the active boundary, the filmstrip
 * timeline, the boundary selection chips and the step buttons.
 */
public abstract class VideoEditPreviewKt {
    public static final float FRAME_SCALE;

    static {
        FRAME_SCALE = 2;
    }

    public static final void VideoEditPreview(File videoFile, long durationMillis, TimeSelection selection, Boundary activeBoundary, boolean interactive, boolean dragActive, ke.e_2 onChange, f1.i0_2 composer, int changed) {
        long endMillis = selection.end;
        long startMillis = selection.start;
        composer.h0(-781503869);
        // Changed-flags of the parameters, a few bits per parameter.
        int i = changed | (composer.j(videoFile) ? 4 : 2) | (composer.g(durationMillis) ? 32 : 16) | (composer.j(selection) ? 256 : 128) | (composer.f(activeBoundary.ordinal()) ? 2048 : 1024) | (composer.i(interactive) ? 16384 : 8192) | (composer.i(dragActive) ? 131072 : 65536) | (composer.j(onChange) ? 1048576 : 524288);
        // The body runs when any parameter's bits differ from the all-unchanged pattern or the
        // composer demands it. Otherwise composer.Z() skips the whole group.
        if (composer.W(i & 1, (599187 & i) != 599186)) {
            boolean fileChanged = composer.h(videoFile);
            Object remembered = composer.T();
            f1.w0_2 companion = f1.l_2.a;
            // Both states are keyed on videoFile. A new file resets the frame to null and the
            // unavailable flag to false.
            if (fileChanged || remembered == companion) {
                remembered = f1.r_2.F(null);
                composer.q0(remembered);
            }
            f1.d1_2 mutableState = (f1.d1_2) remembered;
            boolean fileChanged2 = composer.h(videoFile);
            Object remembered2 = composer.T();
            if (fileChanged2 || remembered2 == companion) {
                remembered2 = f1.r_2.F(Boolean.FALSE);
                composer.q0(remembered2);
            }
            f1.d1_2 mutableState2 = (f1.d1_2) remembered2;
            // The active boundary's time is clamped to between 0 and duration minus 1. For
            // example, an end of 10000 with a duration of 10000 previews at 9999, so the preview
            // never asks for a time past the last frame.
            long previewMillis = o7.t_2.v(activeBoundary == Boundary.Start ? startMillis : endMillis, 0L, durationMillis - 1L);
            Long previewKey = previewMillis;
            Boolean interactiveKey = interactive;
            // This value equals 16384 only when interactive is reported as changed.
            int interactiveFlags = i & 0xe000;
            // The effect block is rebuilt when any input it captures changes.
            boolean effectChanged = interactiveFlags == 16384 | composer.h(mutableState2) | composer.j(videoFile) | composer.g(previewMillis) | composer.h(mutableState);
            Object effectBlock = composer.T();
            if (effectChanged || effectBlock == companion) {
                effectBlock = new VideoEditPreviewKt8(interactive, videoFile, previewMillis, mutableState2, mutableState, null);
                composer.q0(effectBlock);
            }
            int buttonParamFlags = i >> 6 & 0x380;
            // Keyed on the file, the clamped time and interactive, so the effect restarts when any
            // of them changes.
            f1.r_2.h(videoFile, previewKey, interactiveKey, (ke.e_2) effectBlock, composer);
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 boxModifier = q.o_2.e(y.q2_2.g(y.q2_2.e(modifier, 1.0F), 180), ((b1.a2_2) composer.l(b1.c2_2.a)).H, c2.e0_2.b);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int hash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, boxModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.j0();
            // S is set while new nodes are being inserted. Otherwise the existing node is reused.
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            v2.f_2 nodeSetter = v2.h_2.f;
            f1.r_2.R(composer, boxPolicy, nodeSetter);
            v2.f_2 nodeSetter2 = v2.h_2.e;
            f1.r_2.R(composer, localMap, nodeSetter2);
            Integer hashKey = hash;
            v2.f_2 nodeSetter3 = v2.h_2.g;
            f1.r_2.R(composer, hashKey, nodeSetter3);
            v2.e_2 nodeSetterNoValue = v2.h_2.h;
            f1.r_2.N(composer, nodeSetterNoValue);
            v2.f_2 nodeSetter4 = v2.h_2.d;
            f1.r_2.R(composer, materialized, nodeSetter4);
            Bitmap bitmap = (Bitmap) mutableState.getValue();
            ud.o_2 shown;
            // The two branches use different group keys, so their slots never mix.
            if (bitmap == null) {
                composer.f0(-1103106655);
                composer.r(false);
                shown = null;
            } else {
                composer.f0(-1103106654);
                q.o_2.c(new c2.g_2(bitmap), ne.b_2.d0(R.string.video_edit_frame_preview, composer),
                        w2.x2.M(y.q2_2.c, "video-edit-preview"), t2.l_2.b, null, composer, 24960, 232);
                composer.r(false);
                shown = ud.o_2.a;
            }
            // The text appears only when there is no frame. It reads unavailable or loading
            // depending on the flag state.
            if (shown == null) {
                composer.f0(1765537622);
                b1.ub_2.b(ne.b_2.d0(((Boolean) mutableState2.getValue()).booleanValue() ? R.string.video_edit_preview_unavailable
                        : R.string.video_edit_loading_frames, composer), y.a2_2.w(modifier, 12), 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(b1.pc_2.a)).l, composer, 48, 0, 131068);
                composer.r(false);
            } else {
                composer.f0(1765531174);
                composer.r(false);
            }
            composer.r(true);
            // The label shows the unclamped boundary time, not the clamped preview time.
            String previewLabel = ne.b_2.e0(activeBoundary == Boundary.Start ? R.string.video_edit_preview_start : R.string.video_edit_preview_end,
                    new Object[]{FileFormatUtils.formatTime(activeBoundary != Boundary.Start ? endMillis : startMillis)}, composer);
            float spacing = 8;
            v1.r_2 labelModifier = y.a2_2.A(modifier, 0.0F, spacing, 0.0F, 6, 5);
            f1.x2 typographyKey = b1.pc_2.a;
            g3.p0_2 labelStyle = ((b1.oc_2) composer.l(typographyKey)).n;
            b1.ub_2.b(previewLabel, labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
            y.a2_2.a(y.q2_2.g(y.q2_2.e(modifier, 1.0F), 72), null,
                    p1.k_2.d(-15852583, new FilmstripTimelineContent(videoFile, durationMillis, interactive, selection, dragActive, onChange), composer), composer, 3078, 6);
            v1.r_2 rowModifier = y.q2_2.e(modifier, 1.0F);
            y.e_2 spaceBetween = y.k_2.g;
            v1.h_2 centerVertically = v1.b_2.p;
            y.m2_2 rowPolicy = y.l2_2.a(spaceBetween, centerVertically, composer, 6);
            int hash2 = Long.hashCode(composer.T);
            f1.q1_2 localMap2 = composer.n();
            v1.r_2 materialized2 = o7.s_2.B(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, rowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap2, nodeSetter2);
            sb.e2_2.k(hash2, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized2, nodeSetter4);
            // The timeline ends are labelled 0 and the full duration.
            b1.ub_2.b(FileFormatUtils.formatTime(0L), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.l(typographyKey)).o, composer, 0, 0, 131070);
            b1.ub_2.b(FileFormatUtils.formatTime(durationMillis), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.l(typographyKey)).o, composer, 0, 0, 131070);
            composer.r(true);
            y.m2_2 selectRowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 6);
            int hash3 = Long.hashCode(composer.T);
            f1.q1_2 localMap3 = composer.n();
            v1.r_2 materialized3 = o7.s_2.B(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, selectRowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap3, nodeSetter2);
            sb.e2_2.k(hash3, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized3, nodeSetter4);
            boolean startActive = activeBoundary == Boundary.Start;
            v1.r_2 selectStartModifier = w2.x2.M(modifier, "video-edit-select-start");
            // This value equals 1048576 only when onChange is reported as changed. The chip
            // actions are rebuilt when onChange or selection changes.
            int onChangeFlags = i & 0x380000;
            boolean startChanged = onChangeFlags == 1048576 | composer.j(selection);
            Object selectStartBlock = composer.T();
            if (startChanged || selectStartBlock == companion) {
                selectStartBlock = new BoundarySelectAction(onChange, selection, 0);
                composer.q0(selectStartBlock);
            }
            ke.a_2 selectStart = (ke.a_2) selectStartBlock;
            p1.f_2 startLabel = BitmapCacheKt.cutoutRedoState;
            // The chips get the interactive bits in the same position as in this function.
            int chipFlags = interactiveFlags | 0xd80;
            b1.x1_2.e(startActive, selectStart, startLabel, selectStartModifier, interactive, null, null, null, null, null, composer, chipFlags, 0, 4064);
            boolean endActive = activeBoundary == Boundary.End;
            v1.r_2 selectEndModifier = w2.x2.M(modifier, "video-edit-select-end");
            boolean endChanged = onChangeFlags == 1048576 | composer.j(selection);
            Object selectEndBlock = composer.T();
            if (endChanged || selectEndBlock == companion) {
                selectEndBlock = new BoundarySelectAction(onChange, selection, 1);
                composer.q0(selectEndBlock);
            }
            b1.x1_2.e(endActive, (ke.a_2) selectEndBlock, BitmapCacheKt.deckLocalJ, selectEndModifier, interactive, null, null, null, null, null, composer, chipFlags, 0, 4064);
            composer.r(true);
            y.m2_2 stepRowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 6);
            int hash4 = Long.hashCode(composer.T);
            f1.q1_2 localMap4 = composer.n();
            v1.r_2 materialized4 = o7.s_2.B(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, stepRowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap4, nodeSetter2);
            sb.e2_2.k(hash4, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized4, nodeSetter4);
            v1.r_2 stepBackModifier = w2.x2.M(modifier, "video-edit-step-back");
            boolean selectionChanged = onChangeFlags == 1048576 | composer.j(selection);
            int boundaryFlags = i & 0x1c00;
            int durationFlags = i & 0x70;
            // The step actions also capture the boundary and the duration, so their change bits
            // are checked too.
            boolean backChanged = selectionChanged | boundaryFlags == 2048 | durationFlags == 32;
            Object stepBackBlock = composer.T();
            if (backChanged || stepBackBlock == companion) {
                BoundaryStepAction stepAction = new BoundaryStepAction(onChange, selection, activeBoundary, durationMillis, 0);
                composer.q0(stepAction);
                stepBackBlock = stepAction;
            }
            ke.a_2 stepBack = (ke.a_2) stepBackBlock;
            p1.f_2 stepBackIcon = BitmapCacheKt.deckLocalK;
            // The interactive bits 0xe000 are shifted down by 6 to 0x380, the slot the button
            // expects.
            int buttonFlags = buttonParamFlags | 0x30000030;
            w7.u_2.g(stepBack, stepBackModifier, interactive, null, null, null, stepBackIcon, composer, buttonFlags, 504);
            v1.r_2 stepForwardModifier = w2.x2.M(modifier, "video-edit-step-forward");
            boolean forwardChanged = onChangeFlags == 1048576 | composer.j(selection) | boundaryFlags == 2048 | durationFlags == 32;
            Object stepForwardBlock = composer.T();
            if (forwardChanged || stepForwardBlock == companion) {
                BoundaryStepAction stepAction = new BoundaryStepAction(onChange, selection, activeBoundary, durationMillis, 1);
                composer.q0(stepAction);
                stepForwardBlock = stepAction;
            }
            w7.u_2.g((ke.a_2) stepForwardBlock, stepForwardModifier, interactive, null, null, null, BitmapCacheKt.stateSlotA0, composer, buttonFlags, 504);
            composer.r(true);
        } else {
            composer.Z();
        }
        // The restart scope reruns this function with the same arguments and the original changed
        // flags.
        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new VideoEditPreviewUpdate(videoFile, durationMillis, selection, activeBoundary, interactive, dragActive, onChange, changed);
        }
    }
}
