package app.viewer3;

import java.util.List;

public abstract class PlaybackControls {
    /**
     * Offered playback rates in ascending order, with 1.0 as normal speed.
     */
    public static final List speedOptions;

    static {
        speedOptions = o7.s_2.x(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F});
    }

    public static final void PlaybackControls(final String label, final boolean editMode, final boolean readOnly, final boolean dirty, final float topInset, final ke.a_2 onPlayPause, final ke.a_2 onStop, final ke.a_2 onSkipPrevious, final ke.a_2 onSkipNext, final ke.c_2 onRateChange, f1.i0_2 composer, final int $changed, int $changed1) {
        int $dirty;
        le.k_2.g(label, "label");
        le.k_2.g(onPlayPause, "onPlayPause");
        le.k_2.g(onStop, "onStop");
        le.k_2.g(onSkipPrevious, "onSkipPrevious");
        le.k_2.g(onSkipNext, "onSkipNext");
        le.k_2.g(onRateChange, "onRateChange");
        composer.h0(1967664511);
        // Each parameter owns three bits of $changed; when the caller gave no verdict, the
        // composer compares the value and stores changed or same, e.g. 4 or 2 for label, 32 or 16
        // for editMode.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(editMode) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.i(readOnly) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.i(dirty) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.e(topInset) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.j(onPlayPause) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.j(onStop) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.j(onSkipPrevious) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.j(onSkipNext) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.j(onRateChange) ? 536870912 : 268435456;
        }
        // Slot 0 of the second word is always marked settled, so only the next value is compared.
        int $changedFlags = $changed1 | 6;
        if (($changed1 & 48) == 0) {
            $changedFlags |= composer.h(v1.o_2.g) ? 32 : 16;
        }
        int $dirty1 = $changedFlags;
        // Content is skipped only when all ten parameters and the extra value report unchanged and
        // bit 0 is clear.
        if (composer.W($dirty & 1, (($dirty & 306783379) != 306783378) || ($dirty1 & 19) != 18)) {
            b1.fa_2.a(y.q2_2.e(v1.o_2.g, 1.0F), null, ((b1.a2_2) composer.l(b1.c2_2.a)).p, 0L, 2, 0.0F, null, p1.k_2.d(-182629180, new StopDialogContent(dirty, label, editMode, readOnly, onSkipPrevious, onPlayPause, onSkipNext, topInset, onStop, onRateChange), composer), composer, 12607488, 0x6a);
        } else {
            composer.Z();
        }
        f1.x1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // Re-runs this function with the same arguments and flags when the scope is
            // invalidated.
            endRestartGroup.d = new SettingsAction(label, editMode, readOnly, dirty, topInset, onPlayPause, onStop, onSkipPrevious, onSkipNext, onRateChange, $changed, $changed1);
        }
    }
}
