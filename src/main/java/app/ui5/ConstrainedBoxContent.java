package app.ui5;

import java.util.List;
import java.util.Set;

import app.docx.ActionRunner;
import app.viewer3.ExportUtils;
import database.TrialState;

// BoxWithConstraints content: sets up the back handler and provides the
// trial state local around the home screen content.
public final class ConstrainedBoxContent implements zd.f_2 {
    /**
     * Every field is passed unchanged into HomeScreen below, together with the computed showMenu.
     * HomeScreen takes them in its own order, which differs from the constructor's.
     */
    public final boolean expanded;
    public final zd.c_2 onItemClick;
    public final zd.c_2 onSelectCallback;
    public final TrialState menuState;
    public final zd.a_2 itemContentA;
    public final zd.a_2 itemContentB;
    public final zd.a_2 itemContentC;
    public final zd.a_2 emptyContent;
    public final String title;
    public final zd.a_2 scrimContent;
    public final List groups;
    public final zd.e_2 titledContent;
    public final zd.a_2 hintContent;
    public final zd.a_2 errorContent;
    public final zd.a_2 helperContent;
    public final Set selectedKeys;
    public final zd.c_2 onKeyChange;
    public final zd.e_2 keyedContent;
    public final zd.c_2 onLongPress;
    public final zd.c_2 onRelease;
    public final zd.c_2 onFocusChange;
    public final zd.c_2 onScroll;
    public final zd.c_2 onMeasure;
    public final OdsDocument layoutConfig;
    public final zd.c_2 onDismiss;
    public final zd.c_2 onExpandChange;
    public final zd.a_2 actionContent;
    public final zd.a_2 overlayContent;
    public final zd.a_2 prefixContent;
    public final zd.a_2 suffixContent;
    public final f1.h1_2 expandedState;
    public final List items;
    public final FileFilter colorSet;
    public final boolean multiSelect;
    public final zd.a_2 subtitleContent;
    public final SortOrder sizeSpec;
    public final zd.e_2 trailingCallback;
    public final zd.a_2 backgroundContent;
    public final zd.a_2 contentA;
    public final zd.a_2 contentB;
    public final zd.a_2 contentC;
    public final zd.a_2 contentD;
    public final List dividers;
    public final boolean enabled;
    public final zd.a_2 leadingContent;
    public final boolean animated;
    public final zd.a_2 headerContent;
    public final boolean focusable;
    public final zd.a_2 onAnimateEnd;
    public final zd.a_2 footerContent;
    public final zd.a_2 titleContent;
    public final zd.a_2 iconContent;
    public final zd.a_2 trailingContent;

    /**
     * Most parameters share the types zd.a_2 or zd.c_2, so passing two of them in swapped
     * positions compiles without error. Each position has to be checked by name. In the HomeScreen
     * call, onAnimateEnd moves after trailingContent, and onDismiss and onExpandChange move after
     * onRelease.
     */
    public ConstrainedBoxContent(TrialState menuState,
                          f1.h1_2 expandedState,
                          String title,
                          List items,
                          List groups,
                          List dividers,
                          Set selectedKeys,
                          OdsDocument layoutConfig,
                          FileFilter colorSet,
                          SortOrder sizeSpec,
                          zd.a_2 onAnimateEnd,
                          zd.a_2 leadingContent,
                          zd.a_2 trailingContent,
                          zd.a_2 headerContent,
                          zd.a_2 footerContent,
                          zd.a_2 titleContent,
                          zd.a_2 subtitleContent,
                          zd.a_2 iconContent,
                          zd.a_2 actionContent,
                          zd.a_2 overlayContent,
                          zd.a_2 backgroundContent,
                          zd.a_2 scrimContent,
                          zd.a_2 contentA,
                          zd.a_2 contentB,
                          zd.a_2 contentC,
                          zd.a_2 contentD,
                          zd.a_2 itemContentA,
                          zd.a_2 itemContentB,
                          zd.a_2 itemContentC,
                          zd.a_2 emptyContent,
                          zd.a_2 hintContent,
                          zd.a_2 errorContent,
                          zd.a_2 prefixContent,
                          zd.a_2 suffixContent,
                          zd.a_2 helperContent,
                          zd.c_2 onDismiss,
                          zd.c_2 onExpandChange,
                          zd.c_2 onSelectCallback,
                          zd.c_2 onItemClick,
                          zd.c_2 onKeyChange,
                          zd.c_2 onLongPress,
                          zd.c_2 onRelease,
                          zd.c_2 onFocusChange,
                          zd.c_2 onScroll,
                          zd.c_2 onMeasure,
                          zd.e_2 keyedContent,
                          zd.e_2 titledContent,
                          zd.e_2 trailingCallback,
                          boolean enabled,
                          boolean expanded,
                          boolean focusable,
                          boolean multiSelect,
                          boolean animated) {
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.onSelectCallback = onSelectCallback;
        this.menuState = menuState;
        this.itemContentA = itemContentA;
        this.itemContentB = itemContentB;
        this.itemContentC = itemContentC;
        this.emptyContent = emptyContent;
        this.title = title;
        this.scrimContent = scrimContent;
        this.groups = groups;
        this.titledContent = titledContent;
        this.hintContent = hintContent;
        this.errorContent = errorContent;
        this.helperContent = helperContent;
        this.selectedKeys = selectedKeys;
        this.onKeyChange = onKeyChange;
        this.keyedContent = keyedContent;
        this.onLongPress = onLongPress;
        this.onRelease = onRelease;
        this.onFocusChange = onFocusChange;
        this.onScroll = onScroll;
        this.onMeasure = onMeasure;
        this.layoutConfig = layoutConfig;
        this.onDismiss = onDismiss;
        this.onExpandChange = onExpandChange;
        this.actionContent = actionContent;
        this.overlayContent = overlayContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.expandedState = expandedState;
        this.items = items;
        this.colorSet = colorSet;
        this.multiSelect = multiSelect;
        this.subtitleContent = subtitleContent;
        this.sizeSpec = sizeSpec;
        this.trailingCallback = trailingCallback;
        this.backgroundContent = backgroundContent;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.contentD = contentD;
        this.dividers = dividers;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.animated = animated;
        this.headerContent = headerContent;
        this.focusable = focusable;
        this.onAnimateEnd = onAnimateEnd;
        this.footerContent = footerContent;
        this.titleContent = titleContent;
        this.iconContent = iconContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object f(Object receiverObj, Object composerObj, Object _params) {
                final y.x_2 receiver = (y.x_2) receiverObj;
                final f1.l0_2 composer = (f1.l0_2) composerObj;
                int changed = (Integer) _params;
                ae.l_2.g(receiver, "$this$BoxWithConstraints");
                // This runs only when bits 1 and 2 are both clear. It then sets 0b100 if
                // composer.h(receiver) is true and 0b010 otherwise, so a changed of 0 becomes 4 or
                // 2.
                if ((changed & 0b110) == 0) {
                    changed |= composer.h(receiver) ? 0b100 : 0b010;
                }
                // The second argument is false only when bits 0, 1 and 4 equal 0b10010. For
                // example, 18 gives false and 20 gives true, so the bit set just above feeds into
                // it. Inside this branch, expandedState is unboxed only when enabled and expanded
                // are both true, so a null state value throws only in that case.
                if (composer.W(changed & 0b1, (changed & 0b10011) != 0b10010)) {
                    // The menu is shown only below the expanded width breakpoint.
                    final boolean showMenu = HomeScreenKt.isExpandedWidth((int) receiver.c())
                            ? false
                            : (enabled && expanded && ((Boolean) expandedState.getValue() || focusable));
                    // The single | runs all four checks every pass, even after one has already
                    // reported a change.
                    final boolean changedDC1 = composer.i(focusable)
                            | composer.h(onDismiss)
                            | composer.h(onExpandChange)
                            | composer.h(onAnimateEnd);
                    Object dismissAction = composer.T();
                    // An ActionRunner is rebuilt only when focusable or one of the three callbacks
                    // changed, or when T() returns the f1.m_2.a sentinel. Otherwise the value from
                    // T() is handed to ce.b_2.a.
                    if (changedDC1 || dismissAction == f1.m_2.a) {
                        dismissAction = new ActionRunner(focusable, onDismiss, onExpandChange, onAnimateEnd, 1);
                        composer.q0(dismissAction);
                    }
                    ce.b_2.a(
                        showMenu,
                        (zd.a_2) dismissAction,
                        composer,
                        0,
                        0
                    );
                    final f1.b3_2 exportSaver = ExportUtils.exportSaver;
                    final TrialState menuState2 = menuState;
                    // This is true only after loading finishes for a non-pro state. While loaded
                    // is false it stays false whatever isPro holds.
                    final boolean changed$iv2 = (menuState2.loaded && !menuState2.isPro);
                    // HomeScreen receives showMenu, so the width breakpoint decided above also
                    // reaches the screen content.
                    f1.t_2.a(
                        exportSaver.a(changed$iv2),
                        p1.l_2.d(
                            -1580525698,
                            new HomeScreen(
                                menuState,
                                expandedState,
                                title,
                                items,
                                groups,
                                dividers,
                                selectedKeys,
                                layoutConfig,
                                colorSet,
                                sizeSpec,
                                leadingContent,
                                trailingContent,
                                onAnimateEnd,
                                headerContent,
                                footerContent,
                                titleContent,
                                subtitleContent,
                                iconContent,
                                actionContent,
                                overlayContent,
                                backgroundContent,
                                scrimContent,
                                contentA,
                                contentB,
                                contentC,
                                contentD,
                                itemContentA,
                                itemContentB,
                                itemContentC,
                                emptyContent,
                                hintContent,
                                errorContent,
                                prefixContent,
                                suffixContent,
                                helperContent,
                                onSelectCallback,
                                onItemClick,
                                onKeyChange,
                                onLongPress,
                                onRelease,
                                onDismiss,
                                onExpandChange,
                                onFocusChange,
                                onScroll,
                                onMeasure,
                                keyedContent,
                                titledContent,
                                trailingCallback,
                                showMenu,
                                multiSelect,
                                expanded,
                                focusable,
                                animated
                            ),
                            composer
                        ),
                        composer,
                        56
                    );
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
    }

}
