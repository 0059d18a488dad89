package app.home;

import java.util.List;
import java.util.Set;

/**
 * Field names do not describe what the fields hold. For example, textStyle holds a ProgressState,
 * shape holds a FileItem and colors holds a DocumentContext. Go by type and position, not by name.
 */
public final class ScreenContentLambda2 implements ke.e_2 {
    public final ke.a_2 onAction;
    public final ke.e_2 supportingContent;
    public final ProgressState textStyle;
    public final ke.a_2 onClose;
    public final ke.a_2 onOpen;
    public final ke.a_2 onCollapse;
    public final ke.a_2 onExpand;
    public final boolean expanded;
    public final ke.c_2 onReorder;
    public final DocumentContext colors;
    public final ke.c_2 onRefresh;
    public final FileItem shape;
    public final ke.c_2 onScroll;
    public final ke.e_2 trailingContent;
    public final ke.c_2 onDrag;
    public final String placeholderText;
    public final ke.c_2 onLongPress;
    public final boolean readOnly;
    public final ke.a_2 onConfirm;
    public final ke.c_2 onDismiss;
    public final Set selectedItems;
    public final ke.c_2 onSelect;
    public final ke.e_2 labelContent;
    public final List errorMessages;
    public final ke.c_2 onCancel;
    public final ke.a_2 onSearch;
    public final ke.a_2 onNext;
    public final ke.a_2 onDone;
    public final ke.c_2 onFocusChange;
    public final List visualTransformations;
    public final List suggestions;
    public final ke.a_2 onValueChange;
    public final boolean isError;
    public final HomeState fieldState;
    public final p1.f_2 trailingIcon;
    public final p1.f_2 leadingIcon;
    public final boolean selected;
    public final boolean enabled;

    /**
     * Many parameters share a type (ke.a_2, ke.c_2, List, boolean). Swapping two of them compiles
     * without complaint but routes a callback or flag to the wrong place.
     */
    public ScreenContentLambda2(boolean z, boolean z2, p1.f_2 composableLambda, p1.f_2 composableLambda2,
            HomeState homeState, boolean z3, ke.a_2 function0, List list, List list2, ke.c_2 function1,
            ke.a_2 function02, ke.a_2 function03, ke.a_2 function04, ke.c_2 function12, List list3, ke.e_2 function2,
            ke.c_2 function13, Set set, ke.c_2 function14, ke.a_2 function05, boolean z4, ke.c_2 function15,
            String str, ke.c_2 function16, ke.e_2 function22, ke.c_2 function17, FileItem fileItem,
            ke.c_2 function18, DocumentContext documentContext, ke.c_2 function19, boolean z5, ke.a_2 function06,
            ke.a_2 function07, ke.a_2 function08, ke.a_2 function09, ProgressState progressState,
            ke.e_2 function23, ke.a_2 function010, int i) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The fields are passed in exactly the constructor's parameter order. Any reordering here
        // or in the constructor must be mirrored in the other, or same-typed callbacks silently
        // trade places. The incoming integer is only cast and discarded; the fixed 27649 goes
        // through f1.r_2.T instead.
        HomeScreenKt.HomeContent(this.enabled, this.selected, this.leadingIcon, this.trailingIcon, this.fieldState, this.isError, this.onValueChange, this.suggestions, this.visualTransformations, this.onFocusChange, this.onDone, this.onNext, this.onSearch, this.onCancel, this.errorMessages, this.labelContent, this.onSelect, this.selectedItems, this.onDismiss, this.onConfirm, this.readOnly, this.onLongPress, this.placeholderText, this.onDrag, this.trailingContent, this.onScroll, this.shape, this.onRefresh, this.colors, this.onReorder, this.expanded, this.onExpand, this.onCollapse, this.onOpen, this.onClose, this.textStyle, this.supportingContent, this.onAction, composer, f1.r_2.T(27649));
        return ud.o_2.a;
    }
}
