/*
 * Maps a File to the result of ColumnLabel.load with the stored maxWidth and maxHeight, so it can
 * serve as a one-argument function. Both variant branches run the same check and load, so variant
 * does not affect the result.
 */
package app.viewer;

import xlsx.ColumnLabel;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailFileMapper implements Function1 {
    public final int variant;
    public final Integer $maxWidth;
    public final Integer $maxHeight;

    public ThumbnailFileMapper(Integer maxWidth, Integer maxHeight, int variant) {
        this.variant = variant;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        File file = (File) arg;
        switch (variant) {
            case 0:
                // A null file makes Intrinsics throw, naming the parameter it, before load runs;
                // the nullable Integer bounds are passed on as they are.
                Intrinsics.checkNotNullParameter(file, "it");
                return ColumnLabel.load(file, this.$maxWidth, this.$maxHeight);
            default:
                Intrinsics.checkNotNullParameter(file, "it");
                return ColumnLabel.load(file, this.$maxWidth, this.$maxHeight);
        }
    }
}
