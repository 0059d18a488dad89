/*
 * Wraps a single call to HomeScreenKt.HomeContent as a two-argument composable function, capturing
 * all 38 of its values at construction and passing them back unchanged on every invoke. The fields
 * are assigned in constructor order and forwarded in that same order. So a value's role is fixed
 * by its position in the HomeContent call, not by the field name or the type it is declared with.
 */
package app.home;

import java.util.List;
import java.util.Set;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function2 supportingContent;
    /**
     * Holds the ProgressState argument, passed 36th to HomeContent.
     */
    public final ProgressState textStyle;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onCollapse;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onReorder;
    /**
     * Holds the DocumentContext argument, passed 29th to HomeContent.
     */
    public final DocumentContext colors;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * Holds the FileItem argument, passed 27th to HomeContent.
     */
    public final FileItem shape;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final String placeholderText;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final Set selectedItems;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 labelContent;
    public final List errorMessages;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final List visualTransformations;
    public final List suggestions;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final boolean isError;
    /**
     * Holds the HomeState argument, passed 5th to HomeContent.
     */
    public final HomeState fieldState;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
    public final androidx.compose.runtime.internal.ComposableLambda leadingIcon;
    /**
     * selected and enabled come from the first two constructor booleans and are the first two
     * HomeContent arguments, enabled first.
     */
    public final boolean selected;
    public final boolean enabled;

    /**
     * Stores each argument in one field without checks. The trailing int is accepted but not
     * stored, and the lists and set are kept as the same references the caller passed.
     */
    public ScreenContentLambda2(boolean z, boolean z2, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2,
            HomeState homeState, boolean z3, kotlin.jvm.functions.Function0 function0, List list, List list2, kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function1 function12, List list3, kotlin.jvm.functions.Function2 function2,
            kotlin.jvm.functions.Function1 function13, Set set, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function0 function05, boolean z4, kotlin.jvm.functions.Function1 function15,
            String str, kotlin.jvm.functions.Function1 function16, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 function17, FileItem fileItem,
            kotlin.jvm.functions.Function1 function18, DocumentContext documentContext, kotlin.jvm.functions.Function1 function19, boolean z5, kotlin.jvm.functions.Function0 function06,
            kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, ProgressState progressState,
            kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function0 function010, int i) {
        this.enabled = z;
        this.selected = z2;
        this.leadingIcon = composableLambda;
        this.trailingIcon = composableLambda2;
        this.fieldState = homeState;
        this.isError = z3;
        this.onValueChange = function0;
        this.suggestions = list;
        this.visualTransformations = list2;
        this.onFocusChange = function1;
        this.onDone = function02;
        this.onNext = function03;
        this.onSearch = function04;
        this.onCancel = function12;
        this.errorMessages = list3;
        this.labelContent = function2;
        this.onSelect = function13;
        this.selectedItems = set;
        this.onDismiss = function14;
        this.onConfirm = function05;
        this.readOnly = z4;
        this.onLongPress = function15;
        this.placeholderText = str;
        this.onDrag = function16;
        this.trailingContent = function22;
        this.onScroll = function17;
        this.shape = fileItem;
        this.onRefresh = function18;
        this.colors = documentContext;
        this.onReorder = function19;
        this.expanded = z5;
        this.onExpand = function06;
        this.onCollapse = function07;
        this.onOpen = function08;
        this.onClose = function09;
        this.textStyle = progressState;
        this.supportingContent = function23;
        this.onAction = function010;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the composer is forwarded. The incoming change flags are cast to Integer, which
        // throws on null or any other type, and otherwise dropped in favour of the fixed flag
        // passed last, so HomeContent gets the same flag value on every call.
        HomeScreenKt.HomeContent(this.enabled, this.selected, this.leadingIcon, this.trailingIcon, this.fieldState, this.isError, this.onValueChange, this.suggestions, this.visualTransformations, this.onFocusChange, this.onDone, this.onNext, this.onSearch, this.onCancel, this.errorMessages, this.labelContent, this.onSelect, this.selectedItems, this.onDismiss, this.onConfirm, this.readOnly, this.onLongPress, this.placeholderText, this.onDrag, this.trailingContent, this.onScroll, this.shape, this.onRefresh, this.colors, this.onReorder, this.expanded, this.onExpand, this.onCollapse, this.onOpen, this.onClose, this.textStyle, this.supportingContent, this.onAction, composer, f1.r_2.T(27649));
        return ud.o_2.a;
    }
}
