/*
 * Supplies the label content of a text button: it shows the source's name, passed through
 * StringUtils.truncate with 64, or fallbackLabel when that result is blank.
 */
package app.viewer;

import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import dicom.DicomWindow;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import text3.StringUtils;
import app.ui.TextBlock;

public final class TextButtonLabel implements Function3 {
    public final DicomWindow source;
    public final String fallbackLabel;

    public TextButtonLabel(DicomWindow source, String fallbackLabel) {
        this.source = source;
        this.fallbackLabel = fallbackLabel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The row scope receiver must be non-null; a null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The skip test masks flags with 0x11 and compares with 16; the body runs unless those
        // bits equal 16 and skipping is allowed, otherwise the group is skipped.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String name = StringUtils.truncate(64, source.name);
            // Only the chosen string varies; every other TextBlock.text argument is a fixed
            // default.
            TextBlock.text(StringUtils.isBlank(name) ? fallbackLabel : name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
