/*
 * Supplies initial values and default values through a Function0 whose invoke result is chosen by
 * the mode fixed at construction, so one class serves many separate factories. Most branches pass
 * a fixed starting value to f1.r_2.F. Others return a value directly, read a static field and then
 * return a constant, or throw IllegalStateException when a required provider is absent. Branch 9
 * builds a style block of font-face rules from FontManager.families. Every call on one instance
 * takes the same branch.
 */
package app.home;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.Defaults;
import app.fonts.FontManager;
import app.fonts.FontSpec;
import app.library.Filter;
import app.library.Sort;

import document.render.FontFamilyGroup;

/** Factories for initial state values and composition local defaults, selected by {@code mode}. */
public final class CompositionLocalDefaults implements kotlin.jvm.functions.Function0 {
    /**
     * Read only in invoke; values outside 0 to 28 fall to the default branch.
     */
    public final int mode;

    public CompositionLocalDefaults(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Both shared values are read before the switch so that cases 7 and 19 return the same
        // unit and cases 14 and 26 the same empty list.
        kotlin.Unit unit = ud.o_2.a;
        java.util.List emptyList = vd.v_2.g;
        switch (mode) {
            case 0:
                return f1.r_2.F(null);
            case 1:
                return f1.r_2.F("");
            case 2:
                return f1.r_2.F(ExportFormat.Png);
            case 3:
                return f1.r_2.F("1080");
            case 4:
                return f1.r_2.F("1080");
            case 5:
                return f1.r_2.F(ExportBackground.White);
            case 6:
                {
                    // Reading the field runs its class initializer.
                    float loaded = u.j0_2.a;
                    return Boolean.TRUE;
                }
            case 7:
                {
                    // Same class-initializer read as case 6, but this case yields unit instead of
                    // true.
                    float loaded = u.j0_2.a;
                    return unit;
                }
            case 8:
                {
                    // The field is read and discarded, and the result is null.
                    androidx.compose.runtime.ProvidableCompositionLocal loaded = u1.e_2.a;
                    return null;
                }
            case 9:
                {
                    // One @font-face rule per family name and font file.
                    StringBuilder builder = new StringBuilder("<style>");
                    // Rules come out in the map's iteration order, and an empty map yields just
                    // "<style></style>".
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) FontManager.families).entrySet()) {
                        FontFamilyGroup group = (FontFamilyGroup) entry.getKey();
                        List fonts = (List) entry.getValue();
                        // One rule is written for each pair of name and font: a group with 2 names
                        // and 3 fonts gives 6 rules.
                        for (String familyName : (List<String>) group.names) {
                            for (FontSpec font : (List<FontSpec>) fonts) {
                                w0.a_2.k("@font-face{font-family:'", familyName,
                                        "';src:url(https://ufo-fonts.invalid/", builder);
                                builder.append(font.fileName);
                                builder.append(") format('truetype');font-weight:");
                                // A bold font gets weight 700 and any other font 400; italic
                                // chooses the font-style the same way.
                                builder.append(font.bold ? 700 : 400);
                                builder.append(";font-style:");
                                builder.append(font.italic ? "italic" : "normal");
                                builder.append('}');
                            }
                        }
                    }
                    return builder.append("</style>").toString();
                }
            case 10:
                // Throwing here makes a read with no provider fail at once, and the message names
                // the wrapper to add.
                throw new IllegalStateException("No LibraryHost provided: wrap the Library in the host's CompositionLocalProvider");
            case 11:
                return f1.r_2.F(Boolean.FALSE);
            case 12:
                return f1.r_2.F(Filter.All);
            case 13:
                return f1.r_2.F(Sort.Newest);
            case 14:
                return f1.r_2.F(emptyList);
            case 15:
                return f1.r_2.F(null);
            case 16:
                return f1.r_2.F("");
            case 17:
                {
                    // The default dispatcher is only read, and the IO dispatcher is what this case
                    // returns.
                    kotlinx.coroutines.CoroutineDispatcher loaded = kotlinx.coroutines.Dispatchers.getDefault();
                    return kotlinx.coroutines.Dispatchers.getIO();
                }
            case 18:
                // Each call builds a new instance with 1L, so callers never share one.
                return new v0.x0(1L);
            case 19:
                {
                    // The set is read only for its loading side effect, and the result is unit.
                    Set loaded = Defaults.entries;
                    return unit;
                }
            case 20:
                // Same fail-fast rule as case 10, here for the settings host.
                throw new IllegalStateException("No SettingsHost provided: wrap Settings in the host's CompositionLocalProvider");
            case 21:
                return f1.r_2.F(null);
            case 22:
                return f1.r_2.F(Boolean.FALSE);
            case 23:
                return f1.r_2.F(Boolean.FALSE);
            case 24:
                return f1.r_2.F(Boolean.FALSE);
            case 25:
                return f1.r_2.F(null);
            case 26:
                return f1.r_2.F(emptyList);
            case 27:
                // Unlike the other cases, this one uses int-specialized Compose state, starting at
                // 85.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(85);
            case 28:
                return f1.r_2.F(null);
            // The default gives the same null start as cases 0, 15, 21, 25 and 28.
            default:
                return f1.r_2.F(null);
        }
    }
}
