/*
 * Zero-argument function that returns a default or starting value selected by the kind given at
 * construction. Most kinds return a fixed value, a shared singleton or ud.o_2.a, which is typed
 * here as kotlin.Unit; kinds 1 and 6 build a new object on each call. Kinds 9 through 27, apart
 * from 15 and 18, each pass a fixed starting value to f1.r_2.F and return its result.
 */
package odf;

import app.coroutine2.ListPosition;
import app.document2.ConflictPolicy;
import app.onenote.OneNoteFiles;
import app.ui.BottomSheetLayout;
import app.ui.Defaults2;
import app.ui.PanelDefaults;
import app.ui.PanelMetrics;
import app.ui.TextFieldComponents;
import app.viewer.ArchiveFilter;
import app.viewer.DelimitedEditDocument;
import app.viewer.SlideLoadCoordinator;
import app.viewer.ViewerActionsKt;
import runtime.FontFamilyHolder;

import java.util.Set;
import java.util.UUID;

public final class DefaultValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several cases read a static field before returning; in Java that read makes the field's
        // class initialize first if it has not been already.
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                Set drawingExtensions = OdfPreview.drawingExtensions;
                return unit;
            case 1:
                // A new ListPosition at 0, 0 on every call, so callers never share one instance.
                return new ListPosition(0, 0);
            case 2:
                float baseSize = PanelMetrics.baseSize;
                return PanelDefaults.INSTANCE;
            case 3:
                androidx.compose.runtime.ProvidableCompositionLocal fontFamilyHolder = TextFieldComponents.fontFamilyHolder;
                return BottomSheetLayout.INSTANCE;
            case 4:
                androidx.compose.runtime.ProvidableCompositionLocal fontFamilyHolder2 = TextFieldComponents.fontFamilyHolder;
                return Defaults2.INSTANCE;
            case 5:
                return Float.valueOf(1.0f);
            case 6:
                // A fresh random UUID per call, so two invocations of the same supplier give
                // different values.
                return UUID.randomUUID();
            case 7:
                Set validExtensions = OneNoteFiles.VALID_EXTENSIONS;
                return unit;
            case 8:
                Object defaultOnSelect = ViewerActionsKt.DefaultOnSelect;
                // Kind 8 is the only kind that returns a plain null.
                return null;
            case 9:
                // Starting values handed to f1.r_2.F across these kinds are empty strings,
                // ConflictPolicy.Rename, null, -1L, Boolean.FALSE, "Name" and 0.
                return f1.r_2.F("");
            case 10:
                return f1.r_2.F(ConflictPolicy.Rename);
            case 11:
                return f1.r_2.F("");
            case 12:
                return f1.r_2.F(null);
            case 13:
                return f1.r_2.F(null);
            case 14:
                return f1.r_2.F(-1L);
            case 15:
                Object scope = ArchiveFilter.scope;
                return unit;
            case 16:
                return f1.r_2.F(null);
            case 17:
                return f1.r_2.F(Boolean.FALSE);
            case 18:
                Object scope2 = ArchiveFilter.scope;
                return unit;
            case 19:
                return f1.r_2.F("");
            case 20:
                return f1.r_2.F(Boolean.FALSE);
            case 21:
                return f1.r_2.F(Boolean.FALSE);
            case 22:
                return f1.r_2.F("Name");
            case 23:
                return f1.r_2.F("");
            case 24:
                return f1.r_2.F(Boolean.FALSE);
            case 25:
                return f1.r_2.F(0);
            case 26:
                return f1.r_2.F(Boolean.FALSE);
            case 27:
                return f1.r_2.F("");
            case 28:
                Object defaultPageCache = SlideLoadCoordinator.defaultPageCache;
                // Kind 28 returns a plain Boolean.FALSE, not passed through f1.r_2.F as in kinds
                // 17 and 20.
                return Boolean.FALSE;
            default:
                // Any kind outside 0 to 28, negatives included, lands here and returns ud.o_2.a.
                byte[] magic = DelimitedEditDocument.MAGIC;
                return unit;
        }
    }
}
