/*
 * Gathers many small callbacks over one MutableState, chosen by variant. Most store their argument
 * into the state, some only when a length limit holds. Some read Resources from the state to build
 * display strings, and the rest forward to a function, return a disposable effect or update a
 * draft. The state's value type depends on the variant (String, Boolean, Rect, Resources, a
 * function or a ModelToolDraft), so each variant must be paired with a state of the matching type
 * or a cast in invoke fails with ClassCastException. Variants that build strings return the String
 * itself.
 */
package app.viewer;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.strings.LocalizedStrings2;
import app.strings.XlsxStrings;
import app.support.ConfigurationLocales;
import app.support.TableStyleNames;
import app.zip.ColumnNames;
import document.render.XlsxCellMeta;
import app.ui2.ModelToolDraft;
import np.NPFog;
import xlsx.CellRange;
import xlsx.TableStyleComparator;
import xlsx.XlsxConditionalFormattingRule;
import xlsx.XlsxDrawingMarker;

public final class ViewerStateLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The variant is fixed for the life of the instance. Values 0 to 28 have their own branches,
     * and any other value takes the default draft update.
     */
    public ViewerStateLambda(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Variants 0, 1, 2, 8, 17, 18 and 20 to 24 all store the given string
                    // unchanged, replacing whatever the state held.
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 1:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 2:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 3:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    // Input of up to 32 characters is stored. A 33-character input is dropped and
                    // the state keeps its previous text.
                    if (input.length() <= 32) {
                        this.state.setValue(input);
                    }
                    return ud.o_2.a;
                }
            case 4:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    // Same rule with a limit of 255 characters; exactly 255 characters are still
                    // accepted.
                    if (input.length() <= 255) {
                        this.state.setValue(input);
                    }
                    return ud.o_2.a;
                }
            case 5:
                {
                    // Picks the style whose name without the "TableStyle" prefix matches the label
                    String label = (String) obj;
                    le.k_2.g(label, "label");
                    androidx.compose.runtime.MutableState state = this.state;
                    // Candidates come from TableStyleNames.forStyle for the currently stored style
                    // and are sorted with TableStyleComparator before the search. When several
                    // names match, the first one in that sort order wins.
                    ArrayList list = vd.o_2.S0(TableStyleNames.forStyle((String) state.getValue()),
                            TableStyleComparator.INSTANCE);
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        String styleName = (String) item;
                        if (te.n_2.c1("TableStyle", styleName).equals(label)) {
                            state.setValue(styleName);
                            return ud.o_2.a;
                        }
                    }
                    // Reached when no candidate matches the label; the state is left unchanged and
                    // the exception propagates to the caller.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            case 6:
                {
                    Boolean flag = (Boolean) obj;
                    // The unboxing only serves as a null check: a null argument throws
                    // NullPointerException before the state is touched. Variants 7, 19 and 26
                    // behave the same way.
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return ud.o_2.a;
                }
            case 7:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return ud.o_2.a;
                }
            case 8:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 9:
                {
                    androidx.compose.ui.geometry.Rect value = (androidx.compose.ui.geometry.Rect) obj;
                    le.k_2.g(value, "it");
                    this.state.setValue(value);
                    return ud.o_2.a;
                }
            case 10:
                {
                    // Variants 10 to 14 treat the state as holding Resources and return the
                    // resource string filled with the single argument. Variants 10, 11 and 14 take
                    // a String; 12 and 13 take an Integer.
                    Object[] args = new Object[1];
                    le.k_2.g(args[0] = (String) obj, "it");
                    String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_column_label, args);
                    le.k_2.f(string, "getString(...)");
                    return string;
                }
            case 11:
                {
                    Object[] args = new Object[1];
                    le.k_2.g(args[0] = (String) obj, "it");
                    String string = ((Resources) this.state.getValue())
                            .getString(R.string.viewer_grid_a11y_resizable_column, args);
                    le.k_2.f(string, "getString(...)");
                    return string;
                }
            case 12:
                {
                    Object[] args = new Object[1];
                    (args[0] = (Integer) obj).getClass();
                    String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_row_label, args);
                    le.k_2.f(string, "getString(...)");
                    return string;
                }
            case 13:
                {
                    Object[] args = new Object[1];
                    (args[0] = (Integer) obj).getClass();
                    String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_a11y_hidden_row, args);
                    le.k_2.f(string, "getString(...)");
                    return string;
                }
            case 14:
                {
                    Object[] args = new Object[1];
                    le.k_2.g(args[0] = (String) obj, "it");
                    String string = ((Resources) this.state.getValue()).getString(R.string.viewer_grid_copied_selection, args);
                    le.k_2.f(string, "getString(...)");
                    return string;
                }
            case 15:
                {
                    // Builds a " · "-separated summary of the cell's metadata
                    XlsxCellMeta meta = (XlsxCellMeta) obj;
                    le.k_2.g(meta, "meta");
                    // Each part below is added only when its field is present, always in this
                    // order: primary info, secondary info, range, rule, flagged, checked, marker.
                    // For example, a cell with only a range and checked set to true yields the
                    // range text, then the true label.
                    Resources resources = (Resources) this.state.getValue();
                    Configuration configuration = resources.getConfiguration();
                    le.k_2.f(configuration, "getConfiguration(...)");
                    // LocalizedStrings2 and the rule formatter are built for the configuration's
                    // primary locale, so the true and false labels and the rule text follow the
                    // current language settings.
                    Locale locale = ConfigurationLocales.primaryLocale(configuration);
                    LocalizedStrings2 strings = new LocalizedStrings2(resources, locale);
                    RuleFormatter formatter = new RuleFormatter(strings, 1);
                    ArrayList list = new ArrayList<>();
                    if (meta.primaryInfo != null) {
                        String string = resources.getString(NPFog.d(2132457229));
                        le.k_2.f(string, "getString(...)");
                        list.add(string);
                    }
                    if (meta.secondaryInfo != null) {
                        String string = resources.getString(NPFog.d(2132457219));
                        le.k_2.f(string, "getString(...)");
                        list.add(string);
                    }
                    CellRange range = meta.range;
                    if (range != null) {
                        // ColumnNames.formatRange turns the range into text, which is inserted
                        // into the range label.
                        Object[] args = {ColumnNames.formatRange(range)};
                        String string = resources.getString(NPFog.d(2132457228), args);
                        le.k_2.f(string, "getString(...)");
                        list.add(string);
                    }
                    // When hasRule is set, a label is always added: the formatted rule if one is
                    // present, otherwise the fallback label.
                    if (meta.hasRule) {
                        XlsxConditionalFormattingRule rule = meta.rule;
                        String string;
                        if (rule != null) {
                            Object[] args = {formatter.format(rule)};
                            string = resources.getString(NPFog.d(2132457224), args);
                            if (string == null) {
                                string = resources.getString(NPFog.d(2132457225));
                                le.k_2.f(string, "getString(...)");
                            }
                        } else {
                            string = resources.getString(NPFog.d(2132457225));
                            le.k_2.f(string, "getString(...)");
                        }
                        list.add(string);
                    }
                    if (meta.flagged) {
                        String string = resources.getString(NPFog.d(2132457230));
                        le.k_2.f(string, "getString(...)");
                        list.add(string);
                    }
                    Boolean checked = meta.checked;
                    if (checked != null) {
                        // A non-null checked flag adds the localized true or false text; null adds
                        // nothing.
                        list.add(strings.get(checked.booleanValue() ? XlsxStrings.TRUE_VALUE : XlsxStrings.FALSE_VALUE));
                    }
                    XlsxDrawingMarker marker = meta.marker;
                    if (marker != null) {
                        // An invalid marker is treated like a missing one and adds nothing.
                        if (!marker.isValid()) {
                            marker = null;
                        }
                        if (marker != null) {
                            list.add(MarkerDescriptions.describe(resources, marker));
                        }
                    }
                    return vd.o_2.A0(list, " \u00b7 ", null, null, null, 62);
                }
            case 16:
                {
                    ViewerEntry entry = (ViewerEntry) obj;
                    le.k_2.g(entry, "it");
                    // The label comes from ViewerEntryLabels, using the Resources held in the
                    // state.
                    return ViewerEntryLabels.label(entry, (Resources) this.state.getValue());
                }
            case 17:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 18:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 19:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return ud.o_2.a;
                }
            case 20:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 21:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 22:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 23:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 24:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    this.state.setValue(input);
                    return ud.o_2.a;
                }
            case 25:
                {
                    a2.b0_2 value = (a2.b0_2) obj;
                    le.k_2.g(value, "it");
                    Boolean flag = value.b();
                    this.state.setValue(flag);
                    return ud.o_2.a;
                }
            case 26:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return ud.o_2.a;
                }
            case 27:
                {
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    androidx.compose.runtime.MutableState state = this.state;
                    // Returns a StateResetEffect of variant 14 over the same state as the
                    // DisposableEffect result; the scope argument is not otherwise used.
                    return new StateResetEffect(14, state);
                }
            case 28:
                {
                    b2.b_2 value = (b2.b_2) obj;
                    ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(value);
                    return ud.o_2.a;
                }
            default:
                {
                    String input = (String) obj;
                    le.k_2.g(input, "it");
                    // Draft input of up to 16 characters is accepted; longer input leaves the
                    // draft unchanged.
                    if (input.length() <= 16) {
                        androidx.compose.runtime.MutableState state = this.state;
                        // Stores a new draft built by copy$default from the current one, with the
                        // input and an empty string as the first two values; the mask argument
                        // decides which remaining fields keep the old draft's values.
                        state.setValue(ModelToolDraft.copy$default((ModelToolDraft) state.getValue(), input, "", 0, 0,
                                false, false, 0, 124));
                    }
                    return ud.o_2.a;
                }
        }
    }
}
