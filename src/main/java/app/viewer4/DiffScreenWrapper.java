/*
 * Carries a fixed set of ribbon values into a Compose call. invoke casts its first argument to the
 * Composer and passes all fourteen stored fields, in declaration order, to
 * ActionUtils.sheetRibbon.
 */
package app.viewer4;

/**
 * All fields are final, so each invoke repeats the same forwarding call with the same values.
 */
public final class DiffScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final SearchReplaceParams searchParams;
    public final RibbonState ribbonState;
    public final ViewerTheme viewerTheme;
    public final boolean editable;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Selection selection;
    public final boolean modified;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;

    /**
     * The trailing int parameter is not stored; every other parameter maps to the field of the
     * same position.
     */
    public DiffScreenWrapper(boolean z, SearchReplaceParams searchReplaceParams, RibbonState ribbonState, ViewerTheme viewerTheme, boolean z2, kotlin.jvm.functions.Function1 oneArgFunction, Selection selection, boolean z3, String str, String str2, String str3, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, int i) {
        this.visible = z;
        this.searchParams = searchReplaceParams;
        this.ribbonState = ribbonState;
        this.viewerTheme = viewerTheme;
        this.editable = z2;
        this.onValueChange = oneArgFunction;
        this.selection = selection;
        this.modified = z3;
        this.firstLabel = str;
        this.secondLabel = str2;
        this.thirdLabel = str3;
        this.onFirstAction = noArgFunction;
        this.onSecondAction = noArgFunction2;
        this.onThirdAction = noArgFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The incoming second argument is not read. The flags passed on are the result of
        // f1.t_2.T(1).
        int updateChangedFlags = f1.t_2.T(1);
        ActionUtils.sheetRibbon(this.visible, this.searchParams, this.ribbonState, this.viewerTheme, this.editable, this.onValueChange, this.selection, this.modified, this.firstLabel, this.secondLabel, this.thirdLabel, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, updateChangedFlags);
        // The result of sheetRibbon is not used; kd.o_2.a is returned on every call.
        return kd.o_2.a;
    }
}
