/*
 * Renders one of several bodies chosen by kind when called with a Compose Composer and change
 * flags, all sharing one string and one single-argument callback. Kind 0 shows a clickable content
 * only while the string is non-empty. Kinds 1 and 2 return a list of ListItem rows built from
 * MatchTypeOptions.options, marking the row whose value equals the string. Kinds 3, 4 and any
 * other value hand the string and callback to the StringInput of PanelItems, DialogItems or
 * FieldItems. The kind is set by the constructor and never changes afterwards.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.ListIterator;

import dialogs.DialogItems;
import fields.FieldItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import panels.PanelItems;
import widgets.ListItem;

public final class ActionContent2 implements Function2 {
    // selects which of the merged composable contents this instance renders
    public final int kind;
    /**
     * Kind 0 tests it for being non-empty, kinds 1 and 2 compare option values against it, and the
     * remaining kinds pass it through as the input value.
     */
    public final String $syntaxSearchQuery;
    /**
     * Kinds 0 to 2 wrap it in remembered click actions, and the other kinds pass it as-is to
     * StringInput.
     */
    public final Function1 $onSelectSearchMatchType;

    public ActionContent2(int i, int kind, String query, Function1 onSelect) {
        this.kind = kind;
        this.$syntaxSearchQuery = query;
        this.$onSelectSearchMatchType = onSelect;
    }

    /**
     * Always builds kind 0.
     */
    public ActionContent2(String query, Function1 onSelect) {
        this.kind = 0;
        this.$syntaxSearchQuery = query;
        this.$onSelectSearchMatchType = onSelect;
    }

    /**
     * Sets the same fields as the first constructor, with the callback given before the string.
     */
    public ActionContent2(Function1 onSelect, String query, int kind) {
        this.kind = kind;
        this.$onSelectSearchMatchType = onSelect;
        this.$syntaxSearchQuery = query;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                int $changed = (Integer) o2;
                // When the low two bits of $changed equal 2 and the composer allows it,
                // skipToGroupEnd skips the whole body and the previous output stays as it was.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (this.$syntaxSearchQuery.length() > 0) {
                        $composer.startReplaceGroup(-507331253);
                        Function1 function1 = this.$onSelectSearchMatchType;
                        boolean changedSearchMatch = $composer.changed(function1);
                        Object obj = $composer.rememberedValue();
                        // The action is rebuilt when the callback changed since the last
                        // composition or when the stored slot holds f1.l_2.a. Otherwise the
                        // remembered instance is reused, so the click target stays the same object
                        // across recompositions.
                        if (changedSearchMatch || obj == f1.l_2.a) {
                            obj = new StringCallbackAction(28, function1);
                            $composer.updateRememberedValue(obj);
                        }
                        b4.d_2.c((Function0) obj, null, false, null, null, PdfTextShaping.iconButtonContent, $composer, 1572864, 62);
                        $composer.endReplaceGroup();
                    } else {
                        // An empty group under a different key keeps the two branches apart in the
                        // composer, so switching between an empty and a non-empty string replaces
                        // the content instead of misaligning slots.
                        $composer.startReplaceGroup(1452761791);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                $composer.startReplaceGroup(-610141063);
                java.util.List options = MatchTypeOptions.options;
                // The initial capacity comes from vd.p_2.R(options, 10), and each call builds a
                // fresh ArrayList.
                ArrayList list = new ArrayList<>(vd.p_2.R(options, 10));
                ListIterator iterator = options.listIterator(0);
                while (true) {
                    java.util.ListIterator items = (java.util.ListIterator) iterator;
                    if (!items.hasNext()) {
                        break;
                    }
                    kotlin.Pair pair = (kotlin.Pair) items.next();
                    String label = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    Function1 onSelect = this.$onSelectSearchMatchType;
                    // The non-short-circuit | makes both changed() calls run every time, which
                    // Compose needs to keep its recorded inputs aligned. With || the second call
                    // would be skipped whenever the first reported a change.
                    boolean changedInputs = $composer.changed(onSelect) | $composer.changed(value);
                    Object obj = $composer.rememberedValue();
                    if (changedInputs || obj == f1.l_2.a) {
                        obj = new OptionSelectAction(onSelect, value, 8);
                        $composer.updateRememberedValue(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    // A row is selected when the pair's second element equals the string by value.
                    // If nothing matches, no row is selected, and several pairs with an equal
                    // value would all be selected.
                    boolean selected = Intrinsics.areEqual(value, this.$syntaxSearchQuery);
                    list.add(new ListItem(label, onClick, false, false, false, selected, 92));
                }
                $composer.endReplaceGroup();
                return list;
            }

            case 2: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                $composer.startReplaceGroup(218606290);
                java.util.List options = MatchTypeOptions.options;
                ArrayList list = new ArrayList<>(vd.p_2.R(options, 10));
                ListIterator iterator = options.listIterator(0);
                while (true) {
                    java.util.ListIterator items = (java.util.ListIterator) iterator;
                    if (!items.hasNext()) {
                        break;
                    }
                    kotlin.Pair pair = (kotlin.Pair) items.next();
                    String label = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    Function1 onSelect = this.$onSelectSearchMatchType;
                    boolean changedInputs = $composer.changed(onSelect) | $composer.changed(value);
                    Object obj = $composer.rememberedValue();
                    if (changedInputs || obj == f1.l_2.a) {
                        // Same as kind 1 except for the group key and the tag 11 given to
                        // OptionSelectAction.
                        obj = new OptionSelectAction(onSelect, value, 11);
                        $composer.updateRememberedValue(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    boolean selected = Intrinsics.areEqual(value, this.$syntaxSearchQuery);
                    list.add(new ListItem(label, onClick, false, false, false, selected, 92));
                }
                $composer.endReplaceGroup();
                return list;
            }

            case 3: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                int changedFlags = f1.r_2.T(1);
                // The flags come from f1.r_2.T(1), and the break falls through to the shared Unit
                // return.
                PanelItems.StringInput(this.$syntaxSearchQuery, this.$onSelectSearchMatchType, $composer, changedFlags);
                break;
            }

            case 4: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                int changedFlags = f1.r_2.T(1);
                DialogItems.StringInput(this.$syntaxSearchQuery, this.$onSelectSearchMatchType, $composer, changedFlags);
                break;
            }

            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                int changedFlags = f1.r_2.T(1);
                FieldItems.StringInput(this.$syntaxSearchQuery, this.$onSelectSearchMatchType, $composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
