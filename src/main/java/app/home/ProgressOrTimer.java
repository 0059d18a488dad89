/*
 * Composable body with two modes for a VideoEntry. Mode 0 passes the entry's name to ub_2.b. Any
 * other mode passes a localized resume-at text built from the entry's position as minutes and
 * seconds.
 */
package app.home;

import b1.ub_2;

import app.data.VideoEntry;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.UiStringKeys;

public final class ProgressOrTimer implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the name text; every other value selects the resume text.
     */
    public final int mode;
    public final VideoEntry timeState;

    public ProgressOrTimer(VideoEntry timeState, int mode) {
        this.mode = mode;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    // Flags with 2 in the low two bits count as unchanged, and the call is then
                    // skipped.
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        ub_2.b(this.timeState.name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                                composer, 0, 24960, 241662);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    int iIntValue2 = ((Number) obj2).intValue();
                    if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                        StringKey stringKey = UiStringKeys.VIDEO_RESUME_AT;
                        // Minutes and seconds of the position in milliseconds
                        Object[] args = new Object[2];
                        VideoEntry videoEntry = this.timeState;
                        // Minutes are not wrapped at 60. For example, 125000 gives 2 minutes and
                        // 125000 / 1000 % 60 = 5 seconds, while 3725000 gives 62 minutes and 5
                        // seconds.
                        args[0] = videoEntry.position / 60000;
                        args[1] = videoEntry.position / 1000 % 60;
                        ub_2.b(LocalizedStrings.getString(stringKey, args, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer2, 0, 0, 262142);
                    } else {
                        // When the composer reports no change, the previously shown resume text
                        // stays.
                        composer2.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
