package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;

/**
 * GIF settings panel: a clip-range slider between start and end time labels, then frame-rate and
 * size chip rows, a summary, an optional budget warning and help text. Only the clip length is
 * computed here. Everything else comes from the constructor or the state holders.
 */
public final class GifSettingsContent implements zd.e_2 {
    public final kd.g_2 outputSize;
    public final long clipEnd;
    public final long clipStart;
    public final int frameCount;
    public final long maxClipLength;
    public final boolean withinBudget;
    public final long videoDuration;
    public final boolean enabled;
    public final f1.h1_2 budgetState;
    public final f1.h1_2 frameRateState;
    public final f1.h1_2 sizeState;
    public final f1.h1_2 gifDecodeState;

    public GifSettingsContent(kd.g_2 outputSize, long clipEnd, long clipStart, int frameCount, long maxClipLength,
            boolean withinBudget, long videoDuration, boolean enabled, f1.h1_2 budgetState, f1.h1_2 frameRateState,
            f1.h1_2 sizeState, f1.h1_2 gifDecodeState) {
        this.outputSize = outputSize;
        this.clipEnd = clipEnd;
        this.clipStart = clipStart;
        this.frameCount = frameCount;
        this.maxClipLength = maxClipLength;
        this.withinBudget = withinBudget;
        this.videoDuration = videoDuration;
        this.enabled = enabled;
        this.budgetState = budgetState;
        this.frameRateState = frameRateState;
        this.sizeState = sizeState;
        this.gifDecodeState = gifDecodeState;
    }

    /**
     * Emits one column that holds the child rows. Each row node is opened with j0 followed by m or
     * t0 depending on S. Its setters then run in a fixed order: measure policy, locals, key hash,
     * update, modifier. Keep that order when adding a row.
     */
    @Override
    public final Object n(Object o1, Object o2) {
        f1.l0_2 composer = (f1.l0_2) o1;
        int changed = (Integer) o2;
        v1.h_2 rowAlignment = v1.b_2.q;
        // shouldCompose is false only when the low two bits equal 2. For example, changed = 6
        // gives 6 & 3 = 2, so false. changed = 7 gives 3, so true, with forceFlag 1.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, shouldCompose)) {
            q.e2_2 scrollState = q.o_2.r(composer);
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 scrollModifier = q.o_2.v(modifier, scrollState, 14);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f1.u1_2 columnLocals = composer.n();
            v1.r_2 columnModifier = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnHashValue, setKeyHash);
            v2.e_2 reusableUpdate = v2.h_2.h;
            f1.t_2.N(composer, reusableUpdate);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            v1.r_2 fillWidth = y.n2_2.e(modifier, 1.0F);
            v1.h_2 centerAlignment = v1.b_2.r;
            y.f_2 startArrangement = y.k_2.a;
            y.j2_2 sliderRowPolicy = y.i2_2.a(startArrangement, centerAlignment, composer, 48);
            int sliderRowHash = Long.hashCode(composer.T);
            f1.u1_2 sliderRowLocals = composer.n();
            v1.r_2 sliderRowModifier = me.j_2.u0(composer, fillWidth);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, sliderRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, sliderRowLocals, setLocals);
            db.b3_2.r(sliderRowHash, composer, setKeyHash, composer, reusableUpdate);
            f1.t_2.R(composer, sliderRowModifier, setModifier);
            long clipStart = this.clipStart;
            String startText = app.document3.ArchiveTextUtil.formatDuration(clipStart);
            f1.b3_2 localTypography = b1.jc_2.a;
            g3.s0_2 startStyle = ((b1.ic_2) composer.l(localTypography)).n;
            // Both time labels use this width. The slider takes the rest of the row through its
            // weight of 1.
            float labelWidth = 56;
            sc.x_2.a(startText, y.n2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, startStyle, composer, 48, 0, 65532);
            f1.h1_2 budgetState = this.budgetState;
            fe.f_2 range = (fe.f_2) budgetState.getValue();
            long videoDuration = this.videoDuration;
            // The slider range always starts at 0 and ends at the video duration converted to
            // float.
            fe.e_2 valueRange = new fe.e_2(0.0F, videoDuration);
            // The weight is the constant 1, so this check never raises.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            long maxClipLength = this.maxClipLength;
            // The single | makes both g calls run on every pass, even when the first already
            // returns true.
            boolean rangeInputsChanged = composer.g(maxClipLength) | composer.g(videoDuration);
            Object onRangeChange = composer.T();
            f1.z0_2 emptyValue = f1.m_2.a;
            // A new handler is built only when a clip input changed or T() yields the empty
            // marker. Otherwise the value from T() is reused as the callback.
            if (rangeInputsChanged || onRangeChange == emptyValue) {
                FileSelectionHandler handler = new FileSelectionHandler(budgetState, maxClipLength, videoDuration, 0);
                composer.q0(handler);
                onRangeChange = handler;
            }
            zd.c_2 onValueChange = (zd.c_2) onRangeChange;
            boolean enabled = this.enabled;
            b1.v9_2.b(range, onValueChange, weight, enabled, valueRange, null, composer, 0);
            long clipEnd = this.clipEnd;
            String endText = app.document3.ArchiveTextUtil.formatDuration(clipEnd);
            g3.s0_2 endStyle = ((b1.ic_2) composer.l(localTypography)).n;
            sc.x_2.a(endText, y.n2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0,
                    false, 0, 0, null, endStyle, composer, 48, 0, 65020);
            // Closes the slider row; the column stays open for the blocks that follow.
            composer.r(true);
            String frameRateLabel = b4.d_2.k0(R.string.media_frame_rate, composer);
            g3.s0_2 frameRateStyle = ((b1.ic_2) composer.l(localTypography)).n;
            float spacing = 8;
            sc.x_2.a(frameRateLabel, y.x1_2.A(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, frameRateStyle, composer, 48, 0, 65532);
            y.j2_2 frameRateRowPolicy = y.i2_2.a(startArrangement, rowAlignment, composer, 0);
            int frameRateRowHash = Long.hashCode(composer.T);
            f1.u1_2 frameRateRowLocals = composer.n();
            v1.r_2 frameRateRowModifier = me.j_2.u0(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, frameRateRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, frameRateRowLocals, setLocals);
            db.b3_2.r(frameRateRowHash, composer, setKeyHash, composer, reusableUpdate);
            f1.t_2.R(composer, frameRateRowModifier, setModifier);
            // This f0 matches the r(false) after the loop, so the chip group stays balanced
            // however many options exist.
            composer.f0(1047831034);
            Iterator iterator = FileOverlayKt.frameRateOptions.iterator();
            while (iterator.hasNext()) {
                int option = ((Number) iterator.next()).intValue();
                f1.h1_2 frameRateState = this.frameRateState;
                // A chip is selected only when the state holds exactly this option. If no option
                // matches, no chip shows as selected.
                boolean selected = ((Number) frameRateState.getValue()).intValue() == option;
                v1.r_2 chipModifier = y.x1_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                // The click action is rebuilt when the option or either clip input changes,
                // because StateResetAction2 captures all three together with budgetState.
                boolean optionChanged = composer.f(option) | composer.g(maxClipLength) | composer.g(videoDuration);
                Object onClick = composer.T();
                if (optionChanged || onClick == emptyValue) {
                    // Variant 0 marks a frame-rate action. The size chips below use variant 1 with
                    // the same inputs.
                    StateResetAction2 action = new StateResetAction2(option, frameRateState, maxClipLength,
                            videoDuration, budgetState, 0);
                    composer.q0(action);
                    onClick = action;
                }
                b1.w1_2.e(selected, (zd.a_2) onClick, p1.l_2.d(1361050644, new hb.k_2(option, 14, (byte) 0), composer),
                        chipModifier, enabled, null, null, null, null, null, composer, 3456, 4064);
            }
            composer.r(false);
            // Closes the frame-rate row.
            composer.r(true);
            String sizeLabel = b4.d_2.k0(R.string.media_size_longest_side, composer);
            g3.s0_2 sizeStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).n;
            sc.x_2.a(sizeLabel, y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, sizeStyle, composer, 48, 0, 65532);
            y.j2_2 sizeRowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 0);
            int sizeRowHash = Long.hashCode(composer.T);
            f1.u1_2 sizeRowLocals = composer.n();
            v1.r_2 sizeRowModifier = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 sizeRowFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(sizeRowFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, sizeRowPolicy, v2.h_2.f);
            f1.t_2.R(composer, sizeRowLocals, v2.h_2.e);
            f1.t_2.R(composer, sizeRowHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, sizeRowModifier, v2.h_2.d);
            composer.f0(704947264);
            Iterator sizeIterator = FileOverlayKt.sizeOptions.iterator();
            while (sizeIterator.hasNext()) {
                int option = ((Number) sizeIterator.next()).intValue();
                f1.h1_2 sizeState = this.sizeState;
                boolean selected = ((Number) sizeState.getValue()).intValue() == option;
                v1.r_2 chipModifier = y.x1_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                boolean optionChanged = composer.f(option) | composer.g(maxClipLength) | composer.g(videoDuration);
                Object onClick = composer.T();
                if (optionChanged || onClick == emptyValue) {
                    StateResetAction2 action = new StateResetAction2(option, sizeState, maxClipLength, videoDuration,
                            budgetState, 1);
                    composer.q0(action);
                    onClick = action;
                }
                b1.w1_2.e(selected, (zd.a_2) onClick, p1.l_2.d(1119353331, new hb.k_2(option, 15, (byte) 0), composer),
                        chipModifier, enabled, null, null, null, null, null, composer, 3456, 4064);
            }
            composer.r(false);
            // Closes the size row.
            composer.r(true);
            kd.g_2 outputSize = this.outputSize;
            String summary;
            // Without an output size, the summary falls back to a status line. It shows "decode
            // refused" when gifDecodeState's h flag is true, and "reading video size" otherwise.
            if (outputSize == null) {
                composer.f0(-1641629024);
                summary = b4.d_2.k0(((Boolean) ((kd.g_2) this.gifDecodeState.getValue()).h).booleanValue()
                        ? R.string.media_gif_decode_refused : R.string.media_tools_reading_video_size, composer);
                composer.r(false);
            } else {
                composer.f0(-1641454959);
                // The first argument is the clip length: clipStart 2000 and clipEnd 5000 format
                // 3000. It is followed by the frame count, the two output size fields and the max
                // clip length.
                summary = b4.d_2.l0(R.string.media_gif_summary,
                        new Object[]{app.document3.ArchiveTextUtil.formatDuration(clipEnd - clipStart), frameCount, outputSize.h,
                                outputSize.i, app.document3.ArchiveTextUtil.formatDuration(maxClipLength)},
                        composer);
                composer.r(false);
            }
            f1.b3_2 summaryTypography = b1.jc_2.a;
            g3.s0_2 summaryStyle = ((b1.ic_2) composer.l(summaryTypography)).n;
            float summarySpacing = 6;
            sc.x_2.a(summary, y.x1_2.A(modifier, 0.0F, summarySpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65532);
            // The budget warning appears only once the output size is known. With a null size,
            // withinBudget is not read.
            if (outputSize != null && !withinBudget) {
                // Both branches open and close a group with their own key, so the call sequence
                // stays balanced whichever branch runs.
                composer.f0(1055441454);
                sc.x_2.a(b4.d_2.k0(R.string.media_gif_budget_refused, composer), null,
                        ((b1.z1_2) composer.l(b1.b2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(-1640941816);
                composer.r(false);
            }
            String helpText = b4.d_2.k0(R.string.media_gif_help, composer);
            g3.s0_2 helpStyle = ((b1.ic_2) composer.l(summaryTypography)).o;
            long helpColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).q);
            sc.x_2.a(helpText, y.x1_2.A(modifier, 0.0F, summarySpacing, 0.0F, 0.0F, 13), helpColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 48, 0, 65528);
            // Closes the outer column.
            composer.r(true);
        } else {
            // Reached when W returns false; nothing in the panel is emitted on this pass.
            composer.Z();
        }
        return kd.o_2.a;
    }
}
