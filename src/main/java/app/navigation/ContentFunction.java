/*
 * Holds a navigation controller, a modifier, an alignment and five content blocks as a Function2,
 * so the composer can call it later. The constructor stores every argument except its last int.
 * invoke casts its first argument to the Composer and passes the stored values, that composer and
 * flags derived from a fixed key to ViewerHelpers.NavGraphHost.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

public final class ContentFunction implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController database;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Alignment modifierState;
    public final kotlin.jvm.functions.Function1 contentBlock;
    public final kotlin.jvm.functions.Function1 headerBlock;
    public final kotlin.jvm.functions.Function1 footerBlock;
    public final kotlin.jvm.functions.Function1 emptyBlock;
    public final kotlin.jvm.functions.Function1 errorBlock;

    public ContentFunction(androidx.navigation.NavHostController database, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment modifierState, kotlin.jvm.functions.Function1 contentBlock, kotlin.jvm.functions.Function1 headerBlock, kotlin.jvm.functions.Function1 footerBlock, kotlin.jvm.functions.Function1 emptyBlock, kotlin.jvm.functions.Function1 errorBlock, int i) {
        this.database = database;
        this.modifier = modifier;
        this.modifierState = modifierState;
        this.contentBlock = contentBlock;
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.emptyBlock = emptyBlock;
        this.errorBlock = errorBlock;
    }

    /**
     * The composer arrives as an Object and is cast, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags come from f1.r_2.T of a fixed constant, not from the changed argument.
        int flags = f1.r_2.T(113246257);
        ViewerHelpers.NavGraphHost(database, modifier, modifierState, contentBlock, headerBlock, footerBlock, emptyBlock, errorBlock, composer, flags);
        // Every call returns ud.o_2.a once NavGraphHost returns.
        return ud.o_2.a;
    }
}
