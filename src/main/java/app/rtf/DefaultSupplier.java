/*
 * One Function0 implementation whose invoke result is chosen entirely by the integer id fixed at
 * construction, so each id behaves as a separate zero-argument function. Ids 0 to 14, 27 and 28,
 * except 8, only read a static field or composition local into an unused local and return a fixed
 * value. Ids 15 to 26 return f1.r_2.F applied to a per-id starting value, and id 8 is the only one
 * that writes shared state. Any id without a case falls to the default branch.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import app.zip.ColumnNames;
import app.billing.OpenWithTip;
import app.viewer3.DropDownKt;
import app.viewer3.LocalDefaults;
import app.viewer3.OcrResultKt;
import app.viewer3.OverlayComposables;
import app.viewer3.Select;
import app.viewer3.ViewerCache;
import app.viewer3.ViewerCaches;

// Shared body of several no-argument lambdas, selected by the id given at construction.
public final class DefaultSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction, so an instance always
     * runs the same branch.
     */
    public final int delegate;

    public DefaultSupplier(int i) {
        this.delegate = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6, 8, 13 and 27 return ud.o_2.a; 7, 9 and 10 return null; 11 and 12 return
        // Boolean.FALSE and 28 returns Boolean.TRUE; 14 returns Select.INSTANCE.
        switch (this.delegate) {
            case 0: {
                String text = TextExtractor.INSTANCE;
                return ud.o_2.a;
            }
            case 1: {
                LegacyOfficePreview legacyOfficePreview = LegacyOfficePreview.INSTANCE;
                return ud.o_2.a;
            }
            case 2: {
                Set set = PptParser.INSTANCE;
                return ud.o_2.a;
            }
            case 3: {
                Set set = LegacyWordImporter.INSTANCE;
                return ud.o_2.a;
            }
            case 4: {
                Set set = LotusSheetReader.INSTANCE;
                return ud.o_2.a;
            }
            case 5: {
                byte[] bytes = BinaryHelper.INSTANCE;
                return ud.o_2.a;
            }
            case 6: {
                Object value = WordPerfectReader.INSTANCE;
                return ud.o_2.a;
            }
            case 7: {
                androidx.compose.runtime.ProvidableCompositionLocal local = OpenWithTip.compositionLocal;
                return null;
            }
            case 8:
                // Side effect on a static flag: every invocation with id 8 sets
                // ColumnNames.enabled to true, and nothing in this class sets it back.
                ColumnNames.enabled = true;
                return ud.o_2.a;
            case 9: {
                androidx.compose.runtime.ProvidableCompositionLocal local = OverlayComposables.compositionLocal;
                return null;
            }
            case 10: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ViewerCaches.compositionLocal;
                return null;
            }
            case 11: {
                androidx.compose.runtime.ProvidableCompositionLocal local = DropDownKt.compositionLocal;
                return Boolean.FALSE;
            }
            case 12: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ViewerCache.compositionLocal;
                return Boolean.FALSE;
            }
            case 13: {
                androidx.compose.runtime.ProvidableCompositionLocal local = OcrResultKt.compositionLocal;
                return ud.o_2.a;
            }
            case 14: {
                androidx.compose.runtime.ProvidableCompositionLocal local = OcrResultKt.compositionLocal;
                return Select.INSTANCE;
            }
            case 15:
                return f1.r_2.F(null);
            case 16:
                return f1.r_2.F(null);
            case 17:
                return f1.r_2.F(null);
            case 18:
                // A new ArrayList is built on every call, so results from separate invocations
                // never share one list.
                return f1.r_2.F(new ArrayList<>());
            case 19:
                return f1.r_2.F(null);
            case 20:
                return f1.r_2.F(null);
            case 21:
                // Boxed as Integer 0, not null like the neighbouring ids.
                return f1.r_2.F(0);
            case 22:
                return f1.r_2.F(null);
            case 23:
                return f1.r_2.F(null);
            case 24:
                return f1.r_2.F(null);
            case 25:
                return f1.r_2.F(null);
            case 26:
                return f1.r_2.F(null);
            case 27: {
                androidx.compose.runtime.ProvidableCompositionLocal local = LocalDefaults.compositionLocal;
                return ud.o_2.a;
            }
            case 28: {
                androidx.compose.runtime.ProvidableCompositionLocal local = LocalDefaults.compositionLocal;
                return Boolean.TRUE;
            }
            default:
                // Any id outside 0 to 28, including negative ones, lands here and gets a fresh
                // random UUID string on each call, so repeated invocations of the same instance
                // return different values.
                return UUID.randomUUID().toString();
        }
    }
}
