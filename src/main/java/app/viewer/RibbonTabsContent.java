/*
 * Renders the office ribbon's tab strip in two nested steps. Mode 0 emits a tab row keyed by the
 * selected index. As the row's content it passes a second instance of this class in mode 1 that
 * carries the same tabs, index and callbacks. Mode 1 walks the tab list and emits one tab item per
 * string, marking the one whose position equals selectedIndex. Each item gets a remembered
 * ScopedTask click handler built from onSelect, the tab's index, onTabAction and selectedState.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;
import app.navigation.ComposeUtilsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class RibbonTabsContent implements Function2 {
    /**
     * Set only by the constructor used: the (int, List, ...) constructor gives 0 and the (List,
     * int, ...) constructor gives 1; parameter order is the only thing that tells them apart.
     */
    public final int mode;
    public final int selectedIndex;
    public final List tabs;
    public final Function1 onSelect;
    public final MutableState selectedState;
    public final Function1 onTabAction;

    public RibbonTabsContent(int selectedIndex, List tabs, Function1 onSelect, MutableState selectedState, Function1 onTabAction) {
        this.mode = 0;
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.onTabAction = onTabAction;
    }

    public RibbonTabsContent(List tabs, int selectedIndex, Function1 onSelect, MutableState selectedState, Function1 onTabAction) {
        this.mode = 1;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.onTabAction = onTabAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int selectedIndex = this.selectedIndex;
                    Integer selectedKey = selectedIndex;
                    // The mode-1 instance is made through the second constructor and passed
                    // through rememberKeyedState with a fixed numeric key to become the tab row's
                    // content.
                    ComposableLambda content = ComposeUtils.rememberKeyedState(2029926727, new RibbonTabsContent(this.tabs, selectedIndex, this.onSelect, this.selectedState, this.onTabAction), composer);
                    EventSectionKt.ribbonTabRow("office-ribbon-tabs", Alignment2.Start, null, selectedKey, 0, content, composer, 196662, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Iterator iterator = this.tabs.iterator();
                    int index = 0;
                    // Positions count from 0 in list order; tabs [Home, Insert] with selectedIndex
                    // 1 mark only Insert as selected, and an index outside the list marks none.
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE; the
                        // overflow helper is called and the branch ends there instead of emitting
                        // an item.
                        if (index < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a String; any other type throws ClassCastException
                        // here.
                        String tab = (String) item;
                        boolean isSelected = this.selectedIndex == index;
                        Function1 onSelect = this.onSelect;
                        boolean changed = composer.changed(onSelect) | composer.changed(index);
                        MutableState selectedState = this.selectedState;
                        boolean stateChanged = changed | composer.changed(selectedState);
                        Function1 onTabAction = this.onTabAction;
                        boolean anyChanged = stateChanged | composer.changed(onTabAction);
                        Object remembered = composer.rememberedValue();
                        // Each item reads its own remembered slot in turn, so its handler is
                        // rebuilt only when its index or one of the captured callbacks or state
                        // changes, or its slot is still empty.
                        if (anyChanged || remembered == ComposerCompanion.Empty) {
                            ScopedTask task = new ScopedTask(onSelect, index, onTabAction, selectedState, 1);
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        EventSectionKt.ribbonTabItem(tab, isSelected, (Function0) remembered, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
