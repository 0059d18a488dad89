/*
 * Composable content lambdas for a file operation, with the int choosing which one is drawn.
 * Variant 0 draws the sort icon at size 20 with the localized sort label as its description. It
 * uses the primary colour unless the operation is Name, in which case it uses on-surface-variant
 * at 0.62 alpha. Any other value draws the operation's localized label as text.
 */
package app.viewer;

import app.docs2.NameListUtils;
import app.strings.ArchiveStrings;
import app.strings.LocalizedStrings;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import color.Color2;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LabelContent2 implements Function2 {
    public final int $confirmDelete;
    public final FileOperation $style;

    public LabelContent2(FileOperation fileOperation, int i) {
        this.$confirmDelete = i;
        this.$style = fileOperation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$confirmDelete) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low change bits equal 2; when skipped, skipToGroupEnd
                // keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector iconSpec = NameListUtils.iconSpec();
                    String string = LocalizedStrings.getString(ArchiveStrings.archiveSort, new Object[0], composer);
                    Modifier modifier = SizeModifiers.size(Alignment2.DEFAULT, 20);
                    FileOperation fileOperation = FileOperation.Name;
                    long color;
                    if (this.$style != fileOperation) {
                        // Each colour branch has its own replace group with a distinct key, so
                        // switching between Name and another operation swaps the recorded group
                        // instead of mixing the two.
                        composer.startReplaceGroup(1179247524);
                        color = ((Typography) composer.consume(LocalTypography.KEY)).primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1179326667);
                        color = Color2.withAlpha(0.62f, ((Typography) composer.consume(LocalTypography.KEY)).onSurfaceVariant);
                        composer.endReplaceGroup();
                    }
                    IconRenderer.drawIcon(iconSpec, string, modifier, color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Only the label text is supplied; the other arguments are passed as null,
                    // zero or false.
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(this.$style.label, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
