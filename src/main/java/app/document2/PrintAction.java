/*
 * Every label branch makes the same release call. Only label 0 first asserts that $text is
 * non-null, via Intrinsics.checkNotNull, which throws NullPointerException on null.
 */
package app.document2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred call that releases the cache path $text on the captured ArchiveCache. It always
 * returns Unit.
 */
public final class PrintAction implements Function0 {
    /**
     * Selects the switch branch; values outside 0 to 3 take the default branch, which behaves like
     * 1 to 3.
     */
    public final int label;
    public final ArchiveCache $this_releaseWithResult;
    public final String $text;

    public PrintAction(ArchiveCache $this_releaseWithResult, String $text, int label) {
        this.label = label;
        this.$this_releaseWithResult = $this_releaseWithResult;
        this.$text = $text;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 0:
                String str = $text;
                // Only this branch rejects a null path; the others pass $text on unchanged.
                Intrinsics.checkNotNull(str);
                $this_releaseWithResult.releaseCachePath(str);
                break;
            case 1:
                $this_releaseWithResult.releaseCachePath($text);
                break;
            case 2:
                $this_releaseWithResult.releaseCachePath($text);
                break;
            case 3:
                $this_releaseWithResult.releaseCachePath($text);
                break;
            default:
                $this_releaseWithResult.releaseCachePath($text);
                break;
        }
        return Unit.INSTANCE;
    }
}
