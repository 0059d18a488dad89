/*
 * Implements one Kotlin `Function1` whose behaviour is fixed at construction by `variant`. Each
 * branch casts the argument to the type that branch expects and then reads or writes the shared
 * Compose `MutableState`. Most branches store the incoming value, or something derived from it,
 * into the state and return `Unit`. Branches 1–3 instead read a `LocalizedStrings2` out of the
 * state and return text built from a task. Branches 10 and 11 expect the state to hold another
 * `Function1` and forward the argument to it. An argument of the wrong type for the chosen variant
 * fails at the cast with a `ClassCastException`.
 */
package app.home;

import app.list.ListLambda;
import app.picker.PickerItem;
import app.picker.PickerLambda;
import app.scan2.CreateFailure;
import app.scan2.CreateSuccess;
import app.scan2.OperationErrorCode;
import app.strings.LocalizedStrings2;
import app.strings.StringResourceTable;
import app.viewer.ImageListItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StateUpdateLambda implements Function1 {
    /**
     * Selects the switch branch in `invoke`. Values other than 0–28 fall to the default branch,
     * which treats the argument as a `String`.
     */
    public final int variant;
    /**
     * Shared slot whose content type depends on `variant`: a `FileItem`, a `String`, a rect, a
     * function or localized strings, among others. Callers must pair each variant with a state
     * holding the matching type.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Stores both values without checking them, so a mismatched `variant` or state only shows up
     * when `invoke` runs.
     */
    public StateUpdateLambda(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                FileItem item = (FileItem) value;
                // `checkNotNullParameter` throws immediately on a null argument, naming it "it".
                Intrinsics.checkNotNullParameter(item, "it");
                state.setValue(item);
                return Unit.INSTANCE;
            }
            case 1: {
                Task task = (Task) value;
                Intrinsics.checkNotNullParameter(task, "it");
                // Only reads the state and returns the derived title. The char array carries a
                // plain space and a non-breaking space.
                return vd.o_2.h0(te.n_2.l1(((LocalizedStrings2) state.getValue()).get(task.titleKey), new char[]{' ', '\u00a0'}, 0, 6));
            }
            case 2: {
                Task task = (Task) value;
                Intrinsics.checkNotNullParameter(task, "it");
                // Looks up the detail text with the key from `TaskKeys.detailKey`. The state is
                // read again below to reach the same strings object's resources.
                String text = ((LocalizedStrings2) state.getValue()).get(TaskKeys.detailKey(task));
                LocalizedStrings2 strings = (LocalizedStrings2) state.getValue();
                // Builds the array resource name from a fixed prefix, the task id passed through
                // `te.u_2.m0`, and a fixed suffix.
                String name = "home_task_" + te.u_2.m0(task.id, '-', '_') + "_aliases";
                Intrinsics.checkNotNullParameter(name, "name");
                strings.getClass();
                List aliases = null;
                // A name missing from `StringResourceTable.ids` gives null, so `getStringArray` is
                // never called with an unknown id.
                Integer resourceId = (Integer) StringResourceTable.ids.get(name);
                if (resourceId != null) {
                    String[] stringArray = strings.resources.getStringArray(resourceId.intValue());
                    Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    aliases = vd.l_2.Y1(stringArray);
                }
                if (aliases == null) {
                    // Fallback when no resource matched, so the join below always receives a list.
                    aliases = vd.v_2.g;
                }
                // Returns the detail text, a space, and then the aliases joined with single
                // spaces.
                return w0.a_2.d(text, " ", vd.o_2.A0(aliases, " ", null, null, null, 62));
            }
            case 3: {
                Task task = (Task) value;
                Intrinsics.checkNotNullParameter(task, "it");
                return ((LocalizedStrings2) state.getValue()).get(task.titleKey);
            }
            case 4: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                FileLocation fileLocation = (FileLocation) value;
                // Unlike the other setters, this branch accepts null and stores null instead of
                // throwing.
                state.setValue(fileLocation != null ? fileLocation.name() : null);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) value;
                StringBuilder builder = w0.a_2.g(text, "it");
                int length = text.length();
                // Keeps only characters that `Character.isDigit` accepts, which includes non-ASCII
                // digits. For example, "12-3a45" becomes "12345".
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                // Passes 4 and the filtered digits to `te.n_2.H1` and stores the result.
                state.setValue(te.n_2.H1(4, builder.toString()));
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) value;
                StringBuilder builder = w0.a_2.g(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                // Same filtering and call as variant 8.
                state.setValue(te.n_2.H1(4, builder.toString()));
                return Unit.INSTANCE;
            }
            case 10: {
                b2.b_2 offset = (b2.b_2) value;
                ((Function1) state.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
            case 11: {
                Float number = (Float) value;
                number.getClass();
                // `getClass` throws on a null argument. The forwarded function's result must be a
                // `Number`, otherwise the cast fails.
                return ((Number) ((Function1) state.getValue()).invoke(number)).floatValue();
            }
            case 12: {
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) value;
                Intrinsics.checkNotNullParameter(rect, "it");
                state.setValue(rect);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                ce.b_2 entries = PickerItem.entries;
                PickerLambda pickerLambda = new PickerLambda(2);
                int count = entries.a();
                ListLambda key = new ListLambda(11, pickerLambda, entries);
                EntriesLambda contentType = new EntriesLambda(entries, 6);
                ImageListItemContent content = new ImageListItemContent(entries, state, 1);
                // Emits one lazy-row item per picker entry. Keys come from the `ListLambda`,
                // content types from the `EntriesLambda`, and each item's content receives this
                // lambda's state.
                scope.s(count, key, contentType, p1.ComposableLambdas.of(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 15:
                state.setValue((v0.w_2) value);
                return Unit.INSTANCE;
            case 16: {
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) value;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // May be null. The position then falls back to 0L, whose low bits decode to 0.0f.
                androidx.compose.ui.layout.LayoutCoordinates parent = coordinates.B();
                // Low 32 bits of the packed position hold the float bits of the y coordinate
                state.setValue((int) Float.intBitsToFloat((int) (0xffffffffL & (parent != null ? parent.H(coordinates, 0L) : 0L))));
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) value;
                StringBuilder builder = w0.a_2.g(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                // Same digit filter as variant 8, but passes 5 instead of 4 to `te.n_2.H1`.
                state.setValue(te.n_2.H1(5, builder.toString()));
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) value;
                StringBuilder builder = w0.a_2.g(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                state.setValue(te.n_2.H1(5, builder.toString()));
                return Unit.INSTANCE;
            }
            case 19: {
                Boolean flag = (Boolean) value;
                // Unboxing throws on a null argument before the state is touched.
                flag.booleanValue();
                state.setValue(flag);
                return Unit.INSTANCE;
            }
            case 20:
                Intrinsics.checkNotNullParameter((String) value, "it");
                // The string's content is ignored once it is known to be non-null. Every call
                // stores a new `CreateFailure` carrying the `Save` code.
                state.setValue(new CreateFailure(OperationErrorCode.Save, 0L, 6));
                return Unit.INSTANCE;
            case 21: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 23:
                // There is no null check here, and the cast lets null through, so null can be
                // stored.
                state.setValue((CreateSuccess) value);
                return Unit.INSTANCE;
            case 24: {
                androidx.compose.ui.text.TextLayoutResult field = (androidx.compose.ui.text.TextLayoutResult) value;
                Intrinsics.checkNotNullParameter(field, "it");
                // Stores the result of `field.e()`, not the layout result itself as variant 27
                // does.
                state.setValue(field.e());
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) value;
                Intrinsics.checkNotNullParameter(rect, "it");
                state.setValue(rect);
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.ui.text.input.TextFieldValue resolved = (androidx.compose.ui.text.input.TextFieldValue) value;
                Intrinsics.checkNotNullParameter(resolved, "it");
                state.setValue(resolved);
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.ui.text.TextLayoutResult field = (androidx.compose.ui.text.TextLayoutResult) value;
                Intrinsics.checkNotNullParameter(field, "it");
                state.setValue(field);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            // Covers any variant not listed above. It stores a non-null string just as variants 4,
            // 5 and 28 do.
            default: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
