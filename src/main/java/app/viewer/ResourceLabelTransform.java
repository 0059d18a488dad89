/*
 * Packs many one-argument callbacks into one class, with the variant choosing the branch. Almost
 * every branch writes its argument into the shared MutableState. Some of these setters drop
 * strings over a length limit and keep the old value. Case 9 instead runs the Function0 held in
 * the state. Cases 26 to 28 read a Resources object from the state and return a localized String
 * instead of Unit.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import geom2.Unit;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import classpath.ValueHolder;

import constants.ArrayUtils;

import resolve.Resolver;

import np.NPFog;

import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;

import text.LayoutEntry;

import text3.StringUtils;

import format.BoxFormatter;

import app.viewer3.MetadataLabels;

public final class ResourceLabelTransform implements Function1 {
    /**
     * Chooses the branch of invoke. Any number without its own case, such as 29 or higher or a
     * negative value, falls to the default Boolean setter.
     */
    public final int variant;
    /**
     * Holds what each branch writes or reads, and its content type depends on variant: for
     * example, Resources for 26 to 28 and a Function0 for 9.
     */
    public final MutableState state;

    public ResourceLabelTransform(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object digits;
        String localizeMessage;
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState tabIndex = this.state;
        switch (i) {
            case 0:
                String it = (String) obj;
                Intrinsics.g(it, "it");
                // Stores the result of FileUris.extractDigits applied to the text, not the text
                // itself.
                tabIndex.setValue(FileUris.extractDigits(it));
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 2:
                String it2 = (String) obj;
                Intrinsics.g(it2, "it");
                // Text longer than 4096 characters is ignored and the previous value stays, so
                // this path never stores more than 4096 characters.
                if (it2.length() <= 4096) {
                    tabIndex.setValue(it2);
                }
                return unit;
            case 3:
                Resolver it3 = (Resolver) obj;
                Intrinsics.g(it3, "it");
                tabIndex.setValue(it3);
                return unit;
            case 4:
                String it4 = (String) obj;
                Intrinsics.g(it4, "it");
                // The limit here is 2 characters. A 3-character input is rejected as a whole, not
                // cut down to two.
                if (it4.length() <= 2) {
                    tabIndex.setValue(it4);
                }
                return unit;
            case 5:
                String it5 = (String) obj;
                Intrinsics.g(it5, "it");
                if (it5.length() <= 2) {
                    tabIndex.setValue(it5);
                }
                return unit;
            case 6:
                String it6 = (String) obj;
                Intrinsics.g(it6, "it");
                // This larger limit of 65536 characters follows the same rule: longer input is
                // rejected, not truncated.
                if (it6.length() <= 65536) {
                    tabIndex.setValue(it6);
                }
                return unit;
            case 7:
                String it7 = (String) obj;
                Intrinsics.g(it7, "it");
                if (it7.length() <= 4096) {
                    tabIndex.setValue(it7);
                }
                return unit;
            case 8:
                String it8 = (String) obj;
                Intrinsics.g(it8, "it");
                if (it8.length() <= 4096) {
                    tabIndex.setValue(it8);
                }
                return unit;
            case 9:
                Offset offset = (Offset) obj;
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = TableComposablesKt.defaultProvider;
                ((Function0) tabIndex.getValue()).invoke();
                return unit;
            case 10:
                androidx.compose.ui.geometry.Rect it9 = (androidx.compose.ui.geometry.Rect) obj;
                Intrinsics.g(it9, "it");
                tabIndex.setValue(it9);
                return unit;
            case 11:
                ValueHolder holder = (ValueHolder) obj;
                Intrinsics.g(holder, "it");
                // Stores the value taken out of the holder, not the holder object.
                tabIndex.setValue(holder.value());
                return unit;
            case 12:
                LayoutEntry it10 = (LayoutEntry) obj;
                Intrinsics.g(it10, "it");
                tabIndex.setValue(it10);
                return unit;
            case 13:
                androidx.compose.ui.geometry.Rect it11 = (androidx.compose.ui.geometry.Rect) obj;
                Intrinsics.g(it11, "it");
                tabIndex.setValue(it11);
                return unit;
            case 14:
                String it12 = (String) obj;
                Intrinsics.g(it12, "it");
                tabIndex.setValue(it12);
                return unit;
            case 15:
                String it13 = (String) obj;
                Intrinsics.g(it13, "it");
                tabIndex.setValue(it13);
                return unit;
            case 16:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 17:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 18:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 19:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 20:
                String it14 = (String) obj;
                Intrinsics.g(it14, "it");
                tabIndex.setValue(it14);
                return unit;
            case 21:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 22:
                ((Integer) obj).getClass();
                tabIndex.setValue((Integer) obj);
                return unit;
            case 23:
                String it15 = (String) obj;
                Intrinsics.g(it15, "it");
                tabIndex.setValue(it15);
                return unit;
            case 24:
                String it16 = (String) obj;
                Intrinsics.g(it16, "it");
                tabIndex.setValue(it16);
                return unit;
            case 25:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
            case 26:
                // Localizes a known field label and keeps the text after the separator
                String value = (String) obj;
                String substringBefore = StringUtils.substringBefore(value, ": ");
                // Only these five labels are rewritten, and any other prefix returns the value as
                // given. 'Closing balance' is looked up as 'Balance', so 'Closing balance: 12'
                // becomes the localized balance label followed by ': 12'.
                if (ArrayUtils.asList(new String[]{"Account", "Closing balance", "Parents", "Spouses", "Children"}).contains(substringBefore)) {
                    if (substringBefore.equals("Closing balance")) {
                        substringBefore = "Balance";
                    }
                    Number findLabelResId = MetadataLabels.findLabelResId(null, substringBefore);
                    // When no resource id is found or getString yields null, the English label
                    // stays. The value is still rebuilt from the label, the separator and the text
                    // after it.
                    if (findLabelResId != null) {
                        int intValue = findLabelResId.intValue();
                        float f = ResourceHelper.ROW_SPACING;
                        String string = ((Resources) tabIndex.getValue()).getString(intValue);
                        if (string != null) {
                            substringBefore = string;
                        }
                    }
                    value = BoxFormatter.concat(substringBefore, ": ", StringUtils.substringAfter(value, ": ", value));
                }
                return value;
            case 27:
                String it17 = (String) obj;
                // There are three outcomes. The unavailable marker and the recovered-values notice
                // each map to a fixed resource. Any other text is read as an
                // unsupported-compression message, and two parts of it become format arguments.
                if (Intrinsics.c(it17, "[Unavailable]")) {
                    float f2 = ResourceHelper.ROW_SPACING;
                    localizeMessage = ((Resources) tabIndex.getValue()).getString(NPFog.d(2132452558));
                } else if (Intrinsics.c(it17, "Some rows or columns are missing. Readable values are shown.")) {
                    float f3 = ResourceHelper.ROW_SPACING;
                    localizeMessage = ((Resources) tabIndex.getValue()).getString(R.string.table_recovered_values);
                } else {
                    float f4 = ResourceHelper.ROW_SPACING;
                    // The first argument is the text after ': unsupported compression '. The
                    // second is the text after the first space, up to the last period.
                    localizeMessage = ((Resources) tabIndex.getValue()).getString(NPFog.d(2132451849), new Object[]{StringUtils.substringAfter(it17, ": unsupported compression "), StringUtils.substringBeforeLast(StringUtils.substringAfter(it17, ' ', it17), '.')});
                }
                Intrinsics.f(localizeMessage, "getString(...)");
                return localizeMessage;
            case 28:
                String it18 = (String) obj;
                float f5 = ResourceHelper.ROW_SPACING;
                // Hands the mapping to ResourceHelper.localizeMessage, with the Resources
                // currently held in the state.
                digits = ResourceHelper.localizeMessage(it18, (Resources) tabIndex.getValue());
                return digits;
            default:
                ((Boolean) obj).getClass();
                tabIndex.setValue((Boolean) obj);
                return unit;
        }
    }
}
