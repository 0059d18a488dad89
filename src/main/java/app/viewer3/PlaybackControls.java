/*
 * Offers playback speed choices and a composable control bar. The function packs a per-parameter
 * change record into bit fields and skips its body when nothing relevant changed. Otherwise it
 * calls b1.fa_2.a with a StopDialogContent that captures every flag and callback. It also
 * registers a SettingsAction so the runtime can rerun this call on its own.
 */
package app.viewer3;

import java.util.List;

public abstract class PlaybackControls {
    public static final List speedOptions;

    static {
        // Six rates in ascending order, from 0.5 to 2.0.
        speedOptions = o7.s_2.x(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F});
    }

    public static final void PlaybackControls(final String label, final boolean editMode, final boolean readOnly, final boolean dirty, final float topInset, final kotlin.jvm.functions.Function0 onPlayPause, final kotlin.jvm.functions.Function0 onStop, final kotlin.jvm.functions.Function0 onSkipPrevious, final kotlin.jvm.functions.Function0 onSkipNext, final kotlin.jvm.functions.Function1 onRateChange, androidx.compose.runtime.Composer composer, final int $changed, int $changed1) {
        int $dirty;
        le.k_2.g(label, "label");
        le.k_2.g(onPlayPause, "onPlayPause");
        le.k_2.g(onStop, "onStop");
        le.k_2.g(onSkipPrevious, "onSkipPrevious");
        le.k_2.g(onSkipNext, "onSkipNext");
        le.k_2.g(onRateChange, "onRateChange");
        composer.startRestartGroup(1967664511);
        // Each parameter owns a 3-bit slot in $changed. When the caller left a slot at 0, the
        // composer is asked, and the slot receives the changed pattern (4 for label) or the
        // unchanged pattern (2).
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Slots shift by three bits per parameter: editMode uses 16 or 32, readOnly 128 or
            // 256, and so on up to onRateChange at 268435456 or 536870912.
            $dirty |= composer.changed(editMode) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(readOnly) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(dirty) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(topInset) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            // The callbacks are checked with changedInstance, which compares instances rather than
            // calling equals.
            $dirty |= composer.changedInstance(onPlayPause) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(onStop) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onSkipPrevious) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(onSkipNext) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.changedInstance(onRateChange) ? 536870912 : 268435456;
        }
        // The lowest slot of $changed1 is forced to 6, and the next slot records whether v1.o_2.g
        // changed.
        int $changedFlags = $changed1 | 6;
        if (($changed1 & 48) == 0) {
            $changedFlags |= composer.changed(v1.o_2.g) ? 32 : 16;
        }
        int $dirty1 = $changedFlags;
        // 306783379 keeps bit 0 plus the unchanged bit of every slot. Equality with 306783378
        // therefore means every slot reported unchanged and no forced run, so the body is skipped
        // only in that case or through the composer's own decision.
        if (composer.shouldExecute((($dirty & 306783379) != 306783378) || ($dirty1 & 19) != 18, $dirty & 1)) {
            b1.fa_2.a(y.q2_2.e(v1.o_2.g, 1.0F), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 2, 0.0F, null, p1.k_2.d(-182629180, new StopDialogContent(dirty, label, editMode, readOnly, onSkipPrevious, onPlayPause, onSkipNext, topInset, onStop, onRateChange), composer), composer, 12607488, 0x6a);
        } else {
            // skipToGroupEnd reuses this group's previous output unchanged.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope receives a SettingsAction holding every argument and both original masks,
            // which the runtime can use to rerun this group by itself.
            endRestartGroup.updateScope(new SettingsAction(label, editMode, readOnly, dirty, topInset, onPlayPause, onStop, onSkipPrevious, onSkipNext, onRateChange, $changed, $changed1));
        }
    }
}
