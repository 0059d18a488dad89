/*
 * Maps the integer fixed at construction to one initial value, built each time invoke runs, so a
 * single Function0 class stands for many separate no-argument value factories. The results are
 * Unit, null, a boxed false, fixed strings, shared singletons, new holder objects or whatever
 * f1.t_2.F returns for a per-case argument. Because the int never changes after construction, each
 * instance always takes the same branch on every call.
 */
package app.opener;

import java.util.Set;
import java.util.regex.Pattern;

import app.browse.BrowseCategory;
import app.browse.BrowseStateHolder;
import app.docx.ChartPreviewContent;
import app.docx.ColorMatrix2;
import app.docx.DocumentTextKt;
import app.docx.EpubBarKt;
import app.docx.Localizer;
import app.docx.MarkdownBlocks;
import app.docx.TextSegmenter;
import app.formats.FormatSets;
import kotlin.Unit;

/**
 * Returns the initial value chosen by under. Case 28 and every unlisted value, negatives included,
 * return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0).
 */
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor and public, so callers can read which branch an instance was
     * built for; invoke reads it on every call.
     */
    public final int under;

    public DefaultValueProvider(int under) {
        this.under = under;
    }

    @Override
    public final Object invoke() {
        int under = this.under;
        // Held in a local because cases 0, 9 and 23 all return this same Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (under) {
            case 0:
                return unit;
            case 1:
                // Cases 1, 4, 5, 8, 10, 17, 26 and 27 all pass null to this same call, so their
                // results differ only in which case asked for them.
                return f1.t_2.F(null);
            case 2:
                return f1.t_2.F("");
            case 3:
                return f1.t_2.F(Boolean.FALSE);
            case 4:
                return f1.t_2.F(null);
            case 5:
                return f1.t_2.F(null);
            case 6:
                return f1.t_2.F("Zip");
            case 7:
                // The literal is boxed to a Long, not an Integer, so code reading this value must
                // expect a Long.
                return f1.t_2.F(0L);
            case 8:
                return f1.t_2.F(null);
            case 9:
                {
                    // Reading this static field makes the JVM initialize FormatSets before Unit is
                    // returned; cases 18 and 20 to 24 read a field of another class in the same
                    // way before returning their constant.
                    Set formats = FormatSets.all;
                    return unit;
                }
            case 10:
                return f1.t_2.F(null);
            case 11:
                return f1.t_2.F(Boolean.FALSE);
            case 12:
                // A new BrowseStateHolder is built on every call, unlike case 19, which hands back
                // the one shared Localizer.instance each time.
                return new BrowseStateHolder(false);
            case 13:
                return f1.t_2.F(Boolean.FALSE);
            case 14:
                return f1.t_2.F("");
            case 15:
                return f1.t_2.F(BrowseCategory.All);
            case 16:
                return f1.t_2.F(ld.v_2.h);
            case 17:
                return f1.t_2.F(null);
            case 18:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = DocumentTextKt.local;
                    // The message is returned as a plain String, not wrapped in the holder that
                    // other cases build with f1.t_2.F.
                    return "A text run is too long to lay out safely. Copy or export keeps the original text.";
                }
            case 19:
                return Localizer.instance;
            case 20:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = EpubBarKt.local;
                    return null;
                }
            case 21:
                {
                    float[] values = ColorMatrix2.values;
                    return Boolean.FALSE;
                }
            case 22:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = MarkdownBlocks.local;
                    return null;
                }
            case 23:
                {
                    Pattern pattern = TextSegmenter.pattern;
                    return unit;
                }
            case 24:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = ChartPreviewContent.local;
                    return "More chart data is omitted from this preview.";
                }
            case 25:
                return f1.t_2.F("");
            case 26:
                return f1.t_2.F(null);
            case 27:
                return f1.t_2.F(null);
            case 28:
                // mutableIntStateOf makes a new Compose int state holding 0 on each call, so two
                // calls never return the same state object.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
