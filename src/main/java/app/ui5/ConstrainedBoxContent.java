/*
 * Composable body run with a BoxWithConstraintsScope receiver. It decides from the box's maximum
 * width and four captured flags whether the menu is shown, remembers a dismiss action built from
 * focusable and three callbacks, and passes both to ce.b_2.a. It then passes a boolean derived
 * from menuState, provided through ExportUtils.exportSaver, to f1.t_2.a together with a HomeScreen
 * lambda that receives the captured values and the computed showMenu. All inputs arrive through
 * the constructor as final fields, and expandedState and menuState are read afresh on each run.
 * When the composer lets the call skip, only skipToGroupEnd runs.
 */
package app.ui5;

import java.util.List;
import java.util.Set;

import app.docx.ActionRunner;
import app.viewer3.ExportUtils;
import database.TrialState;

// BoxWithConstraints content: sets up the back handler and provides the
// trial state local around the home screen content.
public final class ConstrainedBoxContent implements kotlin.jvm.functions.Function3 {
    /**
     * Required for the menu to show; also forwarded unchanged to HomeScreen.
     */
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onSelectCallback;
    /**
     * Its loaded and isPro flags are read on every run to compute the value provided to
     * ExportUtils.exportSaver.
     */
    public final TrialState menuState;
    public final kotlin.jvm.functions.Function0 itemContentA;
    public final kotlin.jvm.functions.Function0 itemContentB;
    public final kotlin.jvm.functions.Function0 itemContentC;
    public final kotlin.jvm.functions.Function0 emptyContent;
    public final String title;
    public final kotlin.jvm.functions.Function0 scrimContent;
    public final List groups;
    public final kotlin.jvm.functions.Function2 titledContent;
    public final kotlin.jvm.functions.Function0 hintContent;
    public final kotlin.jvm.functions.Function0 errorContent;
    public final kotlin.jvm.functions.Function0 helperContent;
    public final Set selectedKeys;
    public final kotlin.jvm.functions.Function1 onKeyChange;
    public final kotlin.jvm.functions.Function2 keyedContent;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onRelease;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function1 onMeasure;
    public final OdsDocument layoutConfig;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onExpandChange;
    public final kotlin.jvm.functions.Function0 actionContent;
    public final kotlin.jvm.functions.Function0 overlayContent;
    public final kotlin.jvm.functions.Function0 prefixContent;
    public final kotlin.jvm.functions.Function0 suffixContent;
    /**
     * Its value is cast to Boolean while showMenu is computed, so it must hold a non-null Boolean
     * whenever that expression reaches it.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    public final List items;
    public final FileFilter colorSet;
    public final boolean multiSelect;
    public final kotlin.jvm.functions.Function0 subtitleContent;
    public final SortOrder sizeSpec;
    public final kotlin.jvm.functions.Function2 trailingCallback;
    public final kotlin.jvm.functions.Function0 backgroundContent;
    /**
     * contentA through contentD, like the other content lambdas, are not called here; they are
     * only handed on to HomeScreen.
     */
    public final kotlin.jvm.functions.Function0 contentA;
    public final kotlin.jvm.functions.Function0 contentB;
    public final kotlin.jvm.functions.Function0 contentC;
    public final kotlin.jvm.functions.Function0 contentD;
    public final List dividers;
    /**
     * Read only to compute showMenu; unlike the other boolean flags it is not passed on to
     * HomeScreen.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final boolean animated;
    public final kotlin.jvm.functions.Function0 headerContent;
    /**
     * Can stand in for expandedState in showMenu, and is one of the four inputs that decide when
     * the dismiss action is rebuilt.
     */
    public final boolean focusable;
    /**
     * Passed both to the remembered dismiss action and to HomeScreen.
     */
    public final kotlin.jvm.functions.Function0 onAnimateEnd;
    public final kotlin.jvm.functions.Function0 footerContent;
    public final kotlin.jvm.functions.Function0 titleContent;
    public final kotlin.jvm.functions.Function0 iconContent;
    public final kotlin.jvm.functions.Function0 trailingContent;

    /**
     * Stores each argument in the field of the same name without checks. Many parameters share the
     * type Function0 or Function1, so two of them passed in swapped positions still compiles;
     * callers must follow this exact order, which differs from the field order.
     */
    public ConstrainedBoxContent(TrialState menuState,
                          androidx.compose.runtime.MutableState expandedState,
                          String title,
                          List items,
                          List groups,
                          List dividers,
                          Set selectedKeys,
                          OdsDocument layoutConfig,
                          FileFilter colorSet,
                          SortOrder sizeSpec,
                          kotlin.jvm.functions.Function0 onAnimateEnd,
                          kotlin.jvm.functions.Function0 leadingContent,
                          kotlin.jvm.functions.Function0 trailingContent,
                          kotlin.jvm.functions.Function0 headerContent,
                          kotlin.jvm.functions.Function0 footerContent,
                          kotlin.jvm.functions.Function0 titleContent,
                          kotlin.jvm.functions.Function0 subtitleContent,
                          kotlin.jvm.functions.Function0 iconContent,
                          kotlin.jvm.functions.Function0 actionContent,
                          kotlin.jvm.functions.Function0 overlayContent,
                          kotlin.jvm.functions.Function0 backgroundContent,
                          kotlin.jvm.functions.Function0 scrimContent,
                          kotlin.jvm.functions.Function0 contentA,
                          kotlin.jvm.functions.Function0 contentB,
                          kotlin.jvm.functions.Function0 contentC,
                          kotlin.jvm.functions.Function0 contentD,
                          kotlin.jvm.functions.Function0 itemContentA,
                          kotlin.jvm.functions.Function0 itemContentB,
                          kotlin.jvm.functions.Function0 itemContentC,
                          kotlin.jvm.functions.Function0 emptyContent,
                          kotlin.jvm.functions.Function0 hintContent,
                          kotlin.jvm.functions.Function0 errorContent,
                          kotlin.jvm.functions.Function0 prefixContent,
                          kotlin.jvm.functions.Function0 suffixContent,
                          kotlin.jvm.functions.Function0 helperContent,
                          kotlin.jvm.functions.Function1 onDismiss,
                          kotlin.jvm.functions.Function1 onExpandChange,
                          kotlin.jvm.functions.Function1 onSelectCallback,
                          kotlin.jvm.functions.Function1 onItemClick,
                          kotlin.jvm.functions.Function1 onKeyChange,
                          kotlin.jvm.functions.Function1 onLongPress,
                          kotlin.jvm.functions.Function1 onRelease,
                          kotlin.jvm.functions.Function1 onFocusChange,
                          kotlin.jvm.functions.Function1 onScroll,
                          kotlin.jvm.functions.Function1 onMeasure,
                          kotlin.jvm.functions.Function2 keyedContent,
                          kotlin.jvm.functions.Function2 titledContent,
                          kotlin.jvm.functions.Function2 trailingCallback,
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
    public final Object invoke(Object receiverObj, Object composerObj, Object _params) {
                // Both casts throw ClassCastException when the lambda is called with a receiver or
                // composer of another type, and the third argument must be a non-null Integer to
                // unbox.
                final androidx.compose.foundation.layout.BoxWithConstraintsScope receiver = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiverObj;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) _params;
                ae.l_2.g(receiver, "$this$BoxWithConstraints");
                // This runs only when bits 1 and 2 are both clear. It then sets 0b100 if
                // composer.changed(receiver) is true and 0b010 otherwise, so a changed of 0 becomes 4 or
                // 2.
                if ((changed & 0b110) == 0) {
                    changed |= composer.changed(receiver) ? 0b100 : 0b010;
                }
                // The body is forced unless the masked flags equal 0b10010, meaning bit 4 set, bit
                // 0 clear and bit 1 recording an unchanged receiver; a changed of 0b10010 lets the
                // composer skip, while 0b10100 always runs the body. Inside, showMenu is false
                // whenever HomeScreenKt.isExpandedWidth accepts the box's maximum width truncated
                // to int; below that, enabled, expanded and focusable all true give true even when
                // expandedState holds false.
                if (composer.shouldExecute((changed & 0b10011) != 0b10010, changed & 0b1)) {
                    // The menu is shown only below the expanded width breakpoint.
                    final boolean showMenu = HomeScreenKt.isExpandedWidth((int) y.BoxBridge.maxWidth(receiver))
                            ? false
                            : (enabled && expanded && ((Boolean) expandedState.getValue() || focusable));
                    // The single | rather than || makes all four changed calls run on every pass,
                    // so each compares against its own stored value and the slot positions stay
                    // the same from one composition to the next.
                    final boolean changedDC1 = composer.changed(focusable)
                            | composer.changed(onDismiss)
                            | composer.changed(onExpandChange)
                            | composer.changed(onAnimateEnd);
                    Object dismissAction = composer.rememberedValue();
                    // The action is rebuilt only when one of those inputs changed or the stored
                    // slot equals f1.m_2.a; otherwise the instance from the previous composition
                    // is reused, so ce.b_2.a receives the identical function while focusable,
                    // onDismiss, onExpandChange and onAnimateEnd stay the same.
                    if (changedDC1 || dismissAction == f1.m_2.a) {
                        dismissAction = new ActionRunner(focusable, onDismiss, onExpandChange, onAnimateEnd, 1);
                        // Storing the new instance makes it the value rememberedValue returns on
                        // the next pass.
                        composer.updateRememberedValue(dismissAction);
                    }
                    ce.b_2.a(
                        showMenu,
                        (kotlin.jvm.functions.Function0) dismissAction,
                        composer,
                        0,
                        0
                    );
                    final androidx.compose.runtime.ProvidableCompositionLocal exportSaver = ExportUtils.exportSaver;
                    final TrialState menuState2 = menuState;
                    // True only when the trial state has finished loading and is not pro; for
                    // example loaded false gives false whatever isPro holds, and loaded true with
                    // isPro false gives true.
                    final boolean changed$iv2 = (menuState2.loaded && !menuState2.isPro);
                    // The provided value for exportSaver and a composable lambda wrapping a
                    // HomeScreen instance go together to f1.t_2.a; HomeScreen takes the same
                    // captured values as this class except enabled, with showMenu inserted after
                    // trailingCallback.
                    f1.t_2.a(
                        exportSaver.provides(changed$iv2),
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
                    // When skipping, none of showMenu, the dismiss action or the HomeScreen lambda
                    // is recomputed, and the previously composed output is kept.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
    }

}
