/*
 * Supplies one default value per id when invoked, with the id fixed at construction. Ids 0 to 28
 * each have their own case, and every other id, including negative ones, falls to the final
 * default. The values include empty strings, null, false, the unit value read at the start, and
 * initial values wrapped by one shared helper for ids 9 to 21 except 15. Id 22 throws instead of
 * returning a value.
 */
package biff;

import app.http1.XpsResources;
import app.office2.OfficeDefaults;
import app.ui.icon.IconRenderer;
import document.render.DocxSelectionKt;
import document.render.LazyCountAndMap;
import document.render.PageLayouts;
import document.render.PainterUtils;
import document.render.SharedDefaults;
import docx.StringResources;
import document.render.ToolbarText;
import fonts.DefaultFonts;
import xlsx.CellFormatter;
import xlsx.DatePrecision;
import xlsx.FormulaSupport;
import xlsx.ReservedNames;
import xlsx.WorkbookEditor;

import java.util.Set;

public final class DefaultValues implements kotlin.jvm.functions.Function0 {
    public final int id;

    /**
     * The id is not range-checked here; any int is accepted, and it is only examined in invoke.
     */
    public DefaultValues(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Read once, so every case that returns it returns the same object.
        kotlin.Unit unit = ud.o_2.a;
        switch (this.id) {
            // Id 0 returns the empty string directly, while id 17 passes an empty string through
            // the wrapping helper.
            case 0:
                return "";
            case 1:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local = IconRenderer.LocalIconOverride;
                return null;
            }
            case 2:
            {
                kotlin.text.Regex local1 = FormulaSupport.LocalFixedFormulas;
                return unit;
            }
            case 3:
            {
                kotlin.text.Regex local2 = WorkbookEditor.LocalFixedFormulas;
                return unit;
            }
            case 4:
            {
                Set local2 = ReservedNames.LocalReservedCharts;
                return unit;
            }
            case 5:
            {
                DatePrecision local2 = CellFormatter.LocalBookDatePrecision;
                return unit;
            }
            case 6:
            {
                Set local2 = OfficeDefaults.LocalLocalizedFormulas;
                return unit;
            }
            case 7:
            {
                Set local2 = XpsResources.LocalImageWriteResolution;
                return unit;
            }
            case 8:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local3 = DefaultFonts.LocalDefaultFonts;
                return null;
            }
            // Ids 9 to 21, except 15, each pass their initial value to the same helper and return
            // the result.
            case 9:
                return f1.r_2.F(0L);
            case 10:
                return f1.r_2.F(null);
            case 11:
                return f1.r_2.F(null);
            case 12:
                return f1.r_2.F(null);
            case 13:
                return f1.r_2.F(vd.v_2.g);
            case 14:
                return f1.r_2.F(false);
            case 15:
                return unit;
            case 16:
                return f1.r_2.F(null);
            case 17:
                return f1.r_2.F("");
            case 18:
                return f1.r_2.F(false);
            case 19:
                return f1.r_2.F(null);
            case 20:
                return f1.r_2.F(null);
            case 21:
                return f1.r_2.F("Zip");
            // Invoking id 22 always throws, telling the caller that no text provider was set up
            // around the screen.
            case 22:
                throw new IllegalStateException("No UfoText provided: wrap the screen in the host's ProvideUfoText");
            case 23:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local2 = SharedDefaults.LocalShowSoftBreaks;
                return false;
            }
            case 24:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local2 = ToolbarText.LocalTextCache;
                // Id 24 returns this fixed message text rather than a flag or a wrapped value.
                return "A text run is too long to lay out safely. Copy or export keeps the original text.";
            }
            // Starts with a count of zero.
            case 25:
                return new LazyCountAndMap(0, vd.w_2.g);
            case 26:
                return StringResources.DEFAULT;
            case 27:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local2 = PainterUtils.LocalPainterFactory;
                return false;
            }
            case 28:
            {
                int flags = DocxSelectionKt.noFlags;
                return null;
            }
            // Any id outside 0 to 28 ends here and returns false.
            default:
            {
                androidx.compose.runtime.ProvidableCompositionLocal local2 = PageLayouts.LocalPageLayouts;
                return false;
            }
        }
    }
}
