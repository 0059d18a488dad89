/*
 * Composable that emits, in sequence: a preview box showing a frame bitmap or a status text, a
 * label with the active boundary's time, a filmstrip, a row with zero and the full duration, two
 * chips that pick the start or end boundary, and two step buttons. Two states keyed on videoFile,
 * a bitmap starting as null and a flag starting as false, are handed to a remembered effect block
 * together with the file and the preview time. They are read here to decide what the box shows.
 * User actions leave this function only through onChange, wrapped by remembered action objects.
 * The restart scope registered at the end lets the whole group recompose on its own.
 */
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

    public static final void VideoEditPreview(File videoFile, long durationMillis, TimeSelection selection, Boundary activeBoundary, boolean interactive, boolean dragActive, kotlin.jvm.functions.Function2 onChange, androidx.compose.runtime.Composer composer, int changed) {
        // Both ends are read once; previewMillis and the time label use these copies.
        long endMillis = selection.end;
        long startMillis = selection.start;
        composer.startRestartGroup(-781503869);
        // Changed-flags of the parameters, a few bits per parameter.
        int i = changed | (composer.changedInstance(videoFile) ? 4 : 2) | (composer.changed(durationMillis) ? 32 : 16) | (composer.changedInstance(selection) ? 256 : 128) | (composer.changed(activeBoundary.ordinal()) ? 2048 : 1024) | (composer.changed(interactive) ? 16384 : 8192) | (composer.changed(dragActive) ? 131072 : 65536) | (composer.changedInstance(onChange) ? 1048576 : 524288);
        // The body runs when any parameter's bits differ from the all-unchanged pattern or the
        // composer demands it. Otherwise composer.skipToGroupEnd() skips the whole group.
        if (composer.shouldExecute((599187 & i) != 599186, i & 1)) {
            // Keyed on videoFile: a new file replaces the bitmap state with a fresh one holding
            // null, so a frame from the previous file is not kept.
            boolean fileChanged = composer.changed(videoFile);
            Object remembered = composer.rememberedValue();
            Object companion = f1.l_2.a;
            if (fileChanged || remembered == companion) {
                remembered = f1.r_2.F(null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) remembered;
            // This second state is also reset on a new file and starts false. While no bitmap is
            // present, false shows the loading text and true shows the unavailable text.
            boolean fileChanged2 = composer.changed(videoFile);
            Object remembered2 = composer.rememberedValue();
            if (fileChanged2 || remembered2 == companion) {
                remembered2 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) remembered2;
            // The frame time follows the active boundary and is passed to o7.t_2.v with bounds 0
            // and durationMillis - 1. For example, End selected with selection.end = 10000 in a
            // 10000 ms video passes 10000 with an upper bound of 9999.
            long previewMillis = o7.t_2.v(activeBoundary == Boundary.Start ? startMillis : endMillis, 0L, durationMillis - 1L);
            Long previewKey = previewMillis;
            Boolean interactiveKey = interactive;
            // Keeps only interactive's bits. The value equals 16384 when the mask above marked
            // interactive as changed and the caller set no other bits in that slot. The chips
            // below reuse this value.
            int interactiveFlags = i & 0xe000;
            // The effect block is rebuilt when interactive, either state, the file or the preview
            // time is marked changed.
            boolean effectChanged = interactiveFlags == 16384 | composer.changed(mutableState2) | composer.changedInstance(videoFile) | composer.changed(previewMillis) | composer.changed(mutableState);
            Object effectBlock = composer.rememberedValue();
            if (effectChanged || effectBlock == companion) {
                effectBlock = new VideoEditPreviewKt8(interactive, videoFile, previewMillis, mutableState2, mutableState, null);
                composer.updateRememberedValue(effectBlock);
            }
            // Moves interactive's bits from the fifth parameter's slot (0xe000) to the third slot
            // (0x380), which is where interactive sits in w7.u_2.g below. For example, 16384 >> 6
            // = 256.
            int buttonParamFlags = i >> 6 & 0x380;
            // The file, the preview time and the interactive flag go to f1.r_2.h as keys alongside
            // the block.
            f1.r_2.h(videoFile, previewKey, interactiveKey, (kotlin.jvm.functions.Function2) effectBlock, composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier boxModifier = q.o_2.e(y.q2_2.g(y.q2_2.e(modifier, 1.0F), 180), ((b1.a2_2) composer.consume(b1.c2_2.a)).H, c2.e0_2.b);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, boxModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            // Emits the preview box node. It is created on first composition and reused
            // afterwards; then the measure policy, the locals, the key hash and the modifier are
            // written through the shared setters. The three rows below repeat this sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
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
            kotlin.Unit shown;
            // An empty replace group with its own key keeps the slot table aligned between the
            // bitmap branch and the no-bitmap branch.
            if (bitmap == null) {
                composer.startReplaceGroup(-1103106655);
                composer.endReplaceGroup();
                shown = null;
            } else {
                composer.startReplaceGroup(-1103106654);
                q.o_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), ne.b_2.d0(R.string.video_edit_frame_preview, composer),
                        w2.x2.M(y.q2_2.c, "video-edit-preview"), t2.l_2.b, null, composer, 24960, 232);
                composer.endReplaceGroup();
                // shown becomes non-null only after the image is emitted, and it decides whether
                // the status text below is added.
                shown = ud.o_2.a;
            }
            if (shown == null) {
                composer.startReplaceGroup(1765537622);
                // The text is chosen by the second state and is placed inside the same box node,
                // before endNode closes it.
                b1.ub_2.b(ne.b_2.d0(((Boolean) mutableState2.getValue()).booleanValue() ? R.string.video_edit_preview_unavailable
                        : R.string.video_edit_loading_frames, composer), y.a2_2.w(modifier, 12), 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).l, composer, 48, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1765531174);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The label uses the start or end string with the active boundary's own time formatted
            // in. Both ternaries pick the same boundary.
            String previewLabel = ne.b_2.e0(activeBoundary == Boundary.Start ? R.string.video_edit_preview_start : R.string.video_edit_preview_end,
                    new Object[]{FileFormatUtils.formatTime(activeBoundary != Boundary.Start ? endMillis : startMillis)}, composer);
            float spacing = 8;
            androidx.compose.ui.Modifier labelModifier = y.a2_2.A(modifier, 0.0F, spacing, 0.0F, 6, 5);
            androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(typographyKey)).n;
            b1.ub_2.b(previewLabel, labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
            // The filmstrip content gets the file, the duration, the interactive and drag flags,
            // the selection and onChange. It is wrapped in a composable lambda created with a
            // fixed key.
            y.a2_2.a(y.q2_2.g(y.q2_2.e(modifier, 1.0F), 72), null,
                    p1.k_2.d(-15852583, new FilmstripTimelineContent(videoFile, durationMillis, interactive, selection, dragActive, onChange), composer), composer, 3078, 6);
            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = y.k_2.g;
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(spaceBetween, centerVertically, composer, 6);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap2, nodeSetter2);
            sb.e2_2.k(hash2, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized2, nodeSetter4);
            // The row ends are fixed at 0 and the full duration, not at the selection.
            b1.ub_2.b(FileFormatUtils.formatTime(0L), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.consume(typographyKey)).o, composer, 0, 0, 131070);
            b1.ub_2.b(FileFormatUtils.formatTime(durationMillis), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.consume(typographyKey)).o, composer, 0, 0, 131070);
            composer.endNode();
            // The chip row and the step row both pass spacing to y.k_2.g and center their items
            // vertically.
            androidx.compose.ui.layout.MeasurePolicy selectRowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 6);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, selectRowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap3, nodeSetter2);
            sb.e2_2.k(hash3, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized3, nodeSetter4);
            boolean startActive = activeBoundary == Boundary.Start;
            androidx.compose.ui.Modifier selectStartModifier = w2.x2.M(modifier, "video-edit-select-start");
            // onChange's bits, equal to 1048576 when it was marked changed. Together with a new
            // selection instance, they force both select actions to be rebuilt.
            int onChangeFlags = i & 0x380000;
            boolean startChanged = onChangeFlags == 1048576 | composer.changedInstance(selection);
            Object selectStartBlock = composer.rememberedValue();
            if (startChanged || selectStartBlock == companion) {
                // The last argument picks the boundary: 0 here for start, 1 below for end.
                selectStartBlock = new BoundarySelectAction(onChange, selection, 0);
                composer.updateRememberedValue(selectStartBlock);
            }
            kotlin.jvm.functions.Function0 selectStart = (kotlin.jvm.functions.Function0) selectStartBlock;
            androidx.compose.runtime.internal.ComposableLambda startLabel = BitmapCacheKt.cutoutRedoState;
            // interactive is also the fifth argument of b1.x1_2.e, so its bits pass through
            // unshifted, merged with constant flags for the other arguments.
            int chipFlags = interactiveFlags | 0xd80;
            b1.x1_2.e(startActive, selectStart, startLabel, selectStartModifier, interactive, null, null, null, null, null, composer, chipFlags, 0, 4064);
            boolean endActive = activeBoundary == Boundary.End;
            androidx.compose.ui.Modifier selectEndModifier = w2.x2.M(modifier, "video-edit-select-end");
            boolean endChanged = onChangeFlags == 1048576 | composer.changedInstance(selection);
            Object selectEndBlock = composer.rememberedValue();
            if (endChanged || selectEndBlock == companion) {
                selectEndBlock = new BoundarySelectAction(onChange, selection, 1);
                composer.updateRememberedValue(selectEndBlock);
            }
            b1.x1_2.e(endActive, (kotlin.jvm.functions.Function0) selectEndBlock, BitmapCacheKt.deckLocalJ, selectEndModifier, interactive, null, null, null, null, null, composer, chipFlags, 0, 4064);
            composer.endNode();
            androidx.compose.ui.layout.MeasurePolicy stepRowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 6);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized4 = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, stepRowPolicy, nodeSetter);
            f1.r_2.R(composer, localMap4, nodeSetter2);
            sb.e2_2.k(hash4, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, materialized4, nodeSetter4);
            androidx.compose.ui.Modifier stepBackModifier = w2.x2.M(modifier, "video-edit-step-back");
            boolean selectionChanged = onChangeFlags == 1048576 | composer.changedInstance(selection);
            int boundaryFlags = i & 0x1c00;
            int durationFlags = i & 0x70;
            // The step actions also capture activeBoundary and durationMillis, so they are rebuilt
            // when either one shows its changed bit set above (2048 and 32).
            boolean backChanged = selectionChanged | boundaryFlags == 2048 | durationFlags == 32;
            Object stepBackBlock = composer.rememberedValue();
            if (backChanged || stepBackBlock == companion) {
                // The last argument 0 makes this the back step; the forward step below uses 1.
                BoundaryStepAction stepAction = new BoundaryStepAction(onChange, selection, activeBoundary, durationMillis, 0);
                composer.updateRememberedValue(stepAction);
                stepBackBlock = stepAction;
            }
            kotlin.jvm.functions.Function0 stepBack = (kotlin.jvm.functions.Function0) stepBackBlock;
            androidx.compose.runtime.internal.ComposableLambda stepBackIcon = BitmapCacheKt.deckLocalK;
            // interactive's shifted bits, plus constant flags for the other arguments of w7.u_2.g.
            int buttonFlags = buttonParamFlags | 0x30000030;
            w7.u_2.g(stepBack, stepBackModifier, interactive, null, null, null, stepBackIcon, composer, buttonFlags, 504);
            androidx.compose.ui.Modifier stepForwardModifier = w2.x2.M(modifier, "video-edit-step-forward");
            boolean forwardChanged = onChangeFlags == 1048576 | composer.changedInstance(selection) | boundaryFlags == 2048 | durationFlags == 32;
            Object stepForwardBlock = composer.rememberedValue();
            if (forwardChanged || stepForwardBlock == companion) {
                BoundaryStepAction stepAction = new BoundaryStepAction(onChange, selection, activeBoundary, durationMillis, 1);
                composer.updateRememberedValue(stepAction);
                stepForwardBlock = stepAction;
            }
            w7.u_2.g((kotlin.jvm.functions.Function0) stepForwardBlock, stepForwardModifier, interactive, null, null, null, BitmapCacheKt.stateSlotA0, composer, buttonFlags, 504);
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the nodes emitted before stay as they
            // are.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. VideoEditPreviewUpdate is
        // given the same arguments and the original changed value.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new VideoEditPreviewUpdate(videoFile, durationMillis, selection, activeBoundary, interactive, dragActive, onChange, changed));
        }
    }
}
