/*
 * Holds LocalizedString constants built once at class initialization, mostly subtitle_ keys, plus
 * one task_ key and one stats_ key.
 */
package app.strings;

public abstract class SubtitleMessageKeys {
    /**
     * taskBatchConvertResize is the only task_ key here, so the class it sits in does not follow
     * its prefix.
     */
    public static final LocalizedString taskBatchConvertResize = new LocalizedString("task_batch_convert_resize");

    public static final LocalizedString subtitleShiftHelp = new LocalizedString("subtitle_shift_help");

    public static final LocalizedString subtitleShiftAll = new LocalizedString("subtitle_shift_all");

    /**
     * Key strings follow the field names in lower snake case, e.g. subtitleShiftSeconds to
     * subtitle_shift_seconds.
     */
    public static final LocalizedString subtitleShiftSeconds = new LocalizedString("subtitle_shift_seconds");

    public static final LocalizedString subtitleTargetFirst = new LocalizedString("subtitle_target_first");

    public static final LocalizedString subtitleTargetSecond = new LocalizedString("subtitle_target_second");

    public static final LocalizedString subtitleSourceFirst = new LocalizedString("subtitle_source_first");

    public static final LocalizedString subtitleSourceSecond = new LocalizedString("subtitle_source_second");

    public static final LocalizedString subtitleDrift = new LocalizedString("subtitle_drift");

    public static final LocalizedString subtitleShiftFailed = new LocalizedString("subtitle_shift_failed");

    /**
     * statsClose is the only stats_ key and is the last constant in the class.
     */
    public static final LocalizedString statsClose = new LocalizedString("stats_close");

}
