/*
 * A one-argument callback whose kind selects how the argument is written into a MutableState, or
 * how it is turned into a result. Most kinds unbox or null-check a String, Boolean, Float or
 * Integer and store it. Some kinds first enforce a length limit, and some delegate to
 * HashMix.applyMaxLength. Kind 6 builds a disposal action instead of returning Unit. Kind 28 and
 * the default branch read Resources out of the state and return a localized string, so what the
 * state holds depends on kind.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.util.Intrinsics;
import database.PaymentTypeCacheDataSource;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.opener.StateReleaseAction;
import ie.StringUtils;
import kotlin.Pair;
import kd.Unit;
import app.kotlin.collections.ArrayUtils;
import lf.HashMix;
import np.NPFog;
import app.viewer3.ViewerLabels;
import app.document3.RgbColor;
import x0.FileNames;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class StateSetterFunction implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterFunction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit f2 = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1, 2, 24, 25 and 27 store the text unchanged once it is confirmed non-null.
            case 0: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            case 1: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            case 2: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            // Kinds 3, 4, 8 and 10 pass the text and the state to HashMix.applyMaxLength with
            // limits of 200, 1024, 256 and 96 respectively.
            case 3: {
                String text = (String) p;
                HashMix.applyMaxLength(text, "it", text, 200, this.state);
                return f2;
            }
            case 4: {
                String text = (String) p;
                HashMix.applyMaxLength(text, "it", text, 1024, this.state);
                return f2;
            }
            // Unlike the other text kinds, there is no non-null check here, so a null argument is
            // stored as is.
            case 5:
                this.state.setValue((String) p);
                return f2;
            // Used as a DisposableEffect body. It returns a StateReleaseAction built with kind 14
            // over the same state in place of Unit.
            case 6: {
                DisposableEffectScope scope = (DisposableEffectScope) p;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new StateReleaseAction(14, this.state);
            }
            case 7: {
                Float number = (Float) p;
                // Unboxing throws NullPointerException on a null argument before anything is
                // stored. The Boolean and Integer kinds below rely on the same check.
                number.floatValue();
                this.state.setValue(number);
                return f2;
            }
            case 8: {
                String text = (String) p;
                HashMix.applyMaxLength(text, "it", text, 256, this.state);
                return f2;
            }
            case 9: {
                RgbColor color = (RgbColor) p;
                Intrinsics.checkNotNullParameter(color, "it");
                // Index of the preset whose color matches, or 0 when none does
                Iterator iterator = ViewerUi.softColorPresets.iterator();
                // n counts the pairs examined. Example: if the third preset pair has this color as
                // its second element, the loop breaks with n = 2. If no pair matches, n becomes -1
                // and index 0 is stored.
                int n = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((kotlin.Pair) iterator.next()).getSecond(), color)) {
                        break;
                    }
                    n++;
                }
                this.state.setValue(n >= 0 ? n : 0);
                return f2;
            }
            case 10: {
                String text = (String) p;
                HashMix.applyMaxLength(text, "it", text, 96, this.state);
                return f2;
            }
            case 11: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 12: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                // Stores the result of PdfHelpersKt.extractDigits applied to the text, not the raw
                // input.
                this.state.setValue(PdfHelpersKt.extractDigits(text));
                return f2;
            }
            case 13: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 14: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kinds 14, 17 and 19 drop any text longer than 4096 characters entirely, leaving
                // the previous value in place rather than truncating. A 4097-character paste is
                // ignored.
                if (text.length() <= 4096) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 15: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kinds 15 and 16 accept at most two characters. A third typed character is
                // rejected, and the stored value keeps its earlier contents.
                if (text.length() <= 2) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 16: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() <= 2) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 17: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() <= 4096) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 18: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                // Same reject-on-overflow rule as above, with a limit of 65536 characters.
                if (text.length() <= 65536) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 19: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() <= 4096) {
                    this.state.setValue(text);
                }
                return f2;
            }
            case 20: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 21: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 22: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 23: {
                Integer number = (Integer) p;
                number.intValue();
                this.state.setValue(number);
                return f2;
            }
            case 24: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            case 25: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            case 26: {
                Boolean flag = (Boolean) p;
                flag.booleanValue();
                this.state.setValue(flag);
                return f2;
            }
            case 27: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return f2;
            }
            case 28: {
                // Localizes known "Label: value" prefixes
                String text = (String) p;
                // Only a prefix found in the fixed label list is rewritten. Any other text,
                // including text whose prefix is not listed, is returned unchanged.
                String str = StringUtils.substringBefore(text, ": ");
                if (ArrayUtils.asList(new String[]{"Account", "Closing balance", "Parents", "Spouses", "Children"})
                        .contains(str)) {
                    // "Closing balance" is looked up under the "Balance" key. For example,
                    // "Closing balance: 120.00" becomes the localized balance label followed by ":
                    // 120.00".
                    if (str.equals("Closing balance")) {
                        str = "Balance";
                    }
                    Number resourceId = ViewerLabels.lookup(str, null);
                    // The English label is kept when the lookup finds no resource id or when
                    // getString yields null.
                    if (resourceId != null) {
                        int n3 = resourceId.intValue();
                        PaymentTypeCacheDataSource cache = FilePreviewKt.defaultCellCache;
                        // Here the state holds Resources, not text.
                        String string = ((Resources) this.state.getValue()).getString(n3);
                        if (string != null) {
                            str = string;
                        }
                    }
                    text = FileNames.join(str, ": ", StringUtils.substringAfterOr(text, ": ", text));
                }
                // Returns the rewritten text and never touches the state.
                return text;
            }
            default: {
                String text = (String) p;
                String string;
                // Maps three kinds of message to resources. "[Unavailable]" and the missing-rows
                // notice each get a fixed string. Every other message is formatted with two
                // arguments cut from the text around ": unsupported compression ", a space and the
                // last '.'.
                if (Intrinsics.areEqual(text, "[Unavailable]")) {
                    PaymentTypeCacheDataSource cache3 = FilePreviewKt.defaultCellCache;
                    Resources resources = (Resources) this.state.getValue();
                    string = resources.getString(NPFog.d(2143494003));
                } else if (!Intrinsics.areEqual(text, "Some rows or columns are missing. Readable values are shown.")) {
                    PaymentTypeCacheDataSource cache2 = FilePreviewKt.defaultCellCache;
                    Resources resources = (Resources) this.state.getValue();
                    Object[] arrobject = {
                            StringUtils.substringUntil(text, ": unsupported compression "),
                            StringUtils.substringBeforeLast(StringUtils.substringAfterCharOr(text, ' ', text), '.')
                    };
                    string = resources.getString(NPFog.d(2143492399), arrobject);
                } else {
                    PaymentTypeCacheDataSource cache4 = FilePreviewKt.defaultCellCache;
                    Resources resources = (Resources) this.state.getValue();
                    string = resources.getString(R.string.table_recovered_values);
                }
                // Guards the platform return so that a null from getString fails here instead of
                // leaking out.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }
}
