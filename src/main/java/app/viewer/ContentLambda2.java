/*
 * Renders one of eight pieces of composable content inside a receiver scope, chosen by kind and
 * driven by two MutableStates: an icon item, two request-type dropdown menus, a ribbon button, two
 * pairs of toggle rows, a row of chips and a sort-mode dropdown. Every branch first passes its
 * receiver to le.k_2.g with a label string. It then either draws or calls skipToGroupEnd,
 * depending on shouldExecute. Callbacks given to the drawn components are cached with
 * rememberedValue and rebuilt when a listed key changes or the cached value is still f1.l_2.a.
 * Each branch returns ud.o_2.a.
 */
package app.viewer;

import app.alert.ToggleRowKt;
import app.document6.ComposeContent;
import app.document6.SortMode;
import app.options.ComposeContent2;
import app.scan2.ConvertRequest;
import app.strings.LocalizedStrings;
import app.strings.PdfStrings;
import app.ui2.ComponentsKt;
import app.util.MiscUtils;
import app.viewer2.SavedPasswordsKt;
import java.util.List;

public final class ContentLambda2 implements kotlin.jvm.functions.Function3 {
    // Selects which composable content this lambda renders.
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public ContentLambda2(int kind, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 6 have their own branches; 7 and any other value get the sort-mode dropdown.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    // Unboxing the third argument throws on null before the receiver is checked.
                    int intValue = (Integer) obj3;
                    le.k_2.g(itemScope, "$this$item");
                    // The first argument to shouldExecute is false only when bits 0x11 read
                    // exactly 16. It is false for 16 and 48 and true for 0, 1 and 17. When
                    // shouldExecute returns false, the group is skipped through skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.runtime.MutableState first = firstState;
                        boolean firstChanged = composer.changed(first);
                        androidx.compose.runtime.MutableState second = this.secondState;
                        // A change in either state invalidates the cached action, so StateActions
                        // always holds the two states of this instance.
                        boolean changed = firstChanged | composer.changed(second);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == f1.l_2.a) {
                            onClick = new StateActions(4, first, second);
                            composer.updateRememberedValue(onClick);
                        }
                        w7.u_2.d((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, CaptionLayout.iconContent, composer, 805306368, 510);
                    } else {
                        // Reached when the group may be skipped; nothing is drawn and the cached
                        // action is left as it was.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Kinds 1, 2 and the default branch expect a ColumnScope receiver labelled
                    // $this$DropdownMenu, while kinds 4 to 6 expect a RowScope labelled
                    // $this$FlowRow.
                    le.k_2.g(columnScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One menu item per ConvertRequest entry, in entry order; with no entries
                        // the menu is empty.
                        for (ConvertRequest requestType : (Iterable<ConvertRequest>) ConvertRequest.entries) {
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(149266170, new SeparatorTextContent(requestType, 1), composer);
                            androidx.compose.runtime.MutableState first = firstState;
                            // The ordinal is a key, so each entry's cached action stays tied to
                            // its own request type. secondState is captured but is not a key, so a
                            // new secondState on its own does not rebuild the action.
                            boolean changed = composer.changed(first) | composer.changed(requestType.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == f1.l_2.a) {
                                // The trailing 1 matches the 1 given to SeparatorTextContent
                                // above. Kind 2 passes 0 to both and otherwise draws the same
                                // menu.
                                onClick = new ResetStateAction2(requestType, first, this.secondState, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(columnScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Same loop as kind 1 except for the 0 given to SeparatorTextContent and
                        // ResetStateAction2 and a different key passed to p1.k_2.d.
                        for (ConvertRequest requestType : (Iterable<ConvertRequest>) ConvertRequest.entries) {
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-1071526851, new SeparatorTextContent(requestType, 0), composer);
                            androidx.compose.runtime.MutableState first = firstState;
                            boolean changed = composer.changed(first) | composer.changed(requestType.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == f1.l_2.a) {
                                onClick = new ResetStateAction2(requestType, first, this.secondState, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    y.n2_2 rowScope = (y.n2_2) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(rowScope, "$this$RibbonGroup");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String stringResource = LocalizedStrings.get(PdfStrings.actionLabel, new Object[0], composer);
                        androidx.compose.ui.graphics.vector.ImageVector icon = MiscUtils.actionIcon();
                        // The button is enabled only while firstState holds a non-null value; a
                        // non-null value that is not a List throws ClassCastException here.
                        boolean enabled = (List) firstState.getValue() != null;
                        Object onClick = composer.rememberedValue();
                        // No state is a key. The FlagSetter2 built on the first pass, with that
                        // pass's secondState, stays cached for as long as this group remains in
                        // the composition.
                        if (onClick == f1.l_2.a) {
                            onClick = new FlagSetter2(0, this.secondState);
                            composer.updateRememberedValue(onClick);
                        }
                        ComponentsKt.ribbonButton(stringResource, null, icon, false, false, enabled, null, false, (kotlin.jvm.functions.Function0) onClick, composer, 0, 48, 2010);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.runtime.MutableState first = firstState;
                        // Unboxing throws if firstState holds null; it must hold a Boolean.
                        boolean firstValue = (Boolean) first.getValue();
                        d3.m_2 role = new d3.m_2(1);
                        boolean firstChanged = composer.changed(first);
                        Object onToggle = composer.rememberedValue();
                        // One read of f1.l_2.a serves both cache checks in this branch.
                        Object empty = f1.l_2.a;
                        // Keyed on firstState only; the toggle for the second row is cached
                        // separately below, keyed on secondState.
                        if (firstChanged || onToggle == empty) {
                            onToggle = new StateToggle(16, first);
                            composer.updateRememberedValue(onToggle);
                        }
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        // The modifier from f0.c_2.e takes the current value, a d3.m_2(1) and the
                        // cached toggle, and the first toggleRow receives it. Its label comes from
                        // CheckLabelContent(12, first).
                        androidx.compose.ui.Modifier toggleable = f0.c_2.e(modifier, firstValue, false, role, (kotlin.jvm.functions.Function1) onToggle, 10);
                        androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                        // Both rows in this branch pass the same v1.b_2.q alignment and 3456; only
                        // the modifier and label differ.
                        ToggleRowKt.toggleRow(toggleable, null, alignment, p1.k_2.d(1790560294, new CheckLabelContent(12, first), composer), composer, 3456);
                        androidx.compose.runtime.MutableState second = this.secondState;
                        // The second row reads its value through EditorScreenKt.isCaseSensitive
                        // instead of reading secondState directly as kind 5 does.
                        boolean caseSensitive = EditorScreenKt.isCaseSensitive(second);
                        d3.m_2 role2 = new d3.m_2(1);
                        boolean secondChanged = composer.changed(second);
                        Object onToggle2 = composer.rememberedValue();
                        if (secondChanged || onToggle2 == empty) {
                            onToggle2 = new StateToggle(17, second);
                            composer.updateRememberedValue(onToggle2);
                        }
                        // Built the same way as the first row, but from secondState,
                        // StateToggle(17) and CheckLabelContent(13).
                        ToggleRowKt.toggleRow(f0.c_2.e(modifier, caseSensitive, false, role2, (kotlin.jvm.functions.Function1) onToggle2, 10), null, alignment,
                                p1.k_2.d(-176993521, new CheckLabelContent(13, second), composer), composer, 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.runtime.MutableState first = firstState;
                        // Same rule as kind 4: firstState must hold a non-null Boolean.
                        boolean firstValue = (Boolean) first.getValue();
                        d3.m_2 role = new d3.m_2(1);
                        boolean firstChanged = composer.changed(first);
                        Object onToggle = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (firstChanged || onToggle == empty) {
                            // Kind 5 mirrors kind 4, with FlagToggle in place of StateToggle and
                            // labels 20 and 21 in place of 12 and 13.
                            onToggle = new FlagToggle(23, first);
                            composer.updateRememberedValue(onToggle);
                        }
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier toggleable = f0.c_2.e(modifier, firstValue, false, role, (kotlin.jvm.functions.Function1) onToggle, 10);
                        androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                        ToggleRowKt.toggleRow(toggleable, null, alignment, p1.k_2.d(1007030251, new CheckLabelContent(20, first), composer), composer, 3456);
                        androidx.compose.runtime.MutableState second = this.secondState;
                        // Read directly as Boolean, so secondState must hold a non-null Boolean
                        // here.
                        boolean secondValue = (Boolean) second.getValue();
                        d3.m_2 role2 = new d3.m_2(1);
                        boolean secondChanged = composer.changed(second);
                        Object onToggle2 = composer.rememberedValue();
                        if (secondChanged || onToggle2 == empty) {
                            onToggle2 = new FlagToggle(24, second);
                            composer.updateRememberedValue(onToggle2);
                        }
                        ToggleRowKt.toggleRow(f0.c_2.e(modifier, secondValue, false, role2, (kotlin.jvm.functions.Function1) onToggle2, 10), null, alignment,
                                p1.k_2.d(2116972436, new CheckLabelContent(21, second), composer), composer, 3456);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.runtime.MutableState first = firstState;
                        // One chip per string in firstState's list, in list order. An empty list
                        // draws nothing, and a null value throws.
                        for (String str : (List<String>) first.getValue()) {
                            // Every chip gets the same enabled value: chips are disabled while
                            // SavedPasswordsKt.readFlag(secondState) returns true.
                            boolean enabled = !SavedPasswordsKt.readFlag(this.secondState);
                            // Keying on the string as well as firstState ties each chip's cached
                            // ChipRemoveAction to its own entry. When the list shifts, a slot that
                            // now shows a different string rebuilds its action.
                            boolean changed = composer.changed(first) | composer.changed(str);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == f1.l_2.a) {
                                onClick = new ChipRemoveAction(str, first, 7);
                                composer.updateRememberedValue(onClick);
                            }
                            // The same string feeds both content lambdas, once with 15 and once
                            // with 16.
                            b1.x1_2.f((kotlin.jvm.functions.Function0) onClick, p1.k_2.d(239927934, new TextContent(str, 15, (byte) 0), composer), null, enabled,
                                    p1.k_2.d(-722770749, new TextContent(str, 16, (byte) 0), composer), null, null, null, null, composer,
                                    12583302);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Same receiver and skip handling as kinds 1 and 2; only the entries and the
                    // item builders differ.
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    le.k_2.g(columnScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One item per SortMode entry, in entry order. The cached ComposeContent2
                        // is keyed on firstState and the entry's ordinal, with secondState
                        // captured but not a key.
                        for (SortMode sortMode : (Iterable<SortMode>) SortMode.entries) {
                            androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-973073986, new ComposeContent(0, sortMode), composer);
                            androidx.compose.runtime.MutableState first = firstState;
                            boolean changed = composer.changed(first) | composer.changed(sortMode.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == f1.l_2.a) {
                                // ComposeContent2 receives the entry, both states and 20, while
                                // ComposeContent(0, sortMode) above supplies the item text.
                                onClick = new ComposeContent2(sortMode, first, this.secondState, 20);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
