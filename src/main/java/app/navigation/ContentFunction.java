package app.navigation;

import f1.i0_2;

/**
 * Lambda that forwards its captured arguments to ViewerHelpers.NavGraphHost. The constructor's
 * last int is not stored.
 */
public final class ContentFunction implements ke.e_2 {
    public final n7.z_2 database;
    public final v1.r_2 modifier;
    public final v1.d_2 modifierState;
    public final ke.c_2 contentBlock;
    public final ke.c_2 headerBlock;
    public final ke.c_2 footerBlock;
    public final ke.c_2 emptyBlock;
    public final ke.c_2 errorBlock;

    public ContentFunction(n7.z_2 database, v1.r_2 modifier, v1.d_2 modifierState, ke.c_2 contentBlock, ke.c_2 headerBlock, ke.c_2 footerBlock, ke.c_2 emptyBlock, ke.c_2 errorBlock, int i) {
        this.database = database;
        this.modifier = modifier;
        this.modifierState = modifierState;
        this.contentBlock = contentBlock;
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.emptyBlock = emptyBlock;
        this.errorBlock = errorBlock;
    }

    @Override
    public final Object m(Object composerArg, Object changed) {
        i0_2 composer = (i0_2) composerArg;
        // The flags come from f1.r_2.T applied to a fixed value, so the incoming changed argument
        // has no effect.
        int flags = f1.r_2.T(113246257);
        ViewerHelpers.NavGraphHost(database, modifier, modifierState, contentBlock, headerBlock, footerBlock, emptyBlock, errorBlock, composer, flags);
        return ud.o_2.a;
    }
}
