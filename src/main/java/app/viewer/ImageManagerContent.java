package app.viewer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;

/**
 * Variant 0 wraps a surface around a variant 1 instance with the same fields. Variant 1 lays out
 * the header row, a loading slot, and either an empty message or the image grid.
 */
public final class ImageManagerContent implements ke.e_2 {
    public final int variant;
    public final boolean loading;
    public final boolean refreshing;
    public final List images;
    public final File file;
    public final int selectedIndex;
    public final ke.c_2 onSelect;
    public final ke.e_2 onReplace;
    public final ke.c_2 onDelete;
    public final ke.a_2 onAdd;

    public ImageManagerContent(boolean loading, boolean refreshing, List images, File file, int selectedIndex,
            ke.c_2 onSelect, ke.e_2 onReplace, ke.c_2 onDelete, ke.a_2 onAdd, int variant) {
        this.variant = variant;
        this.loading = loading;
        this.refreshing = refreshing;
        this.images = images;
        this.file = file;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onReplace = onReplace;
        this.onDelete = onDelete;
        this.onAdd = onAdd;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // Outer surface that hosts the content of variant 1.
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    // Compose skip check: (changed & 3) == 2 with no forced recomposition lets Z()
                    // skip the body.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        b1.fa_2.a(y.q2_2.c, null, ((b1.a2_2) composer.l(b1.c2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(-1781157530, new ImageManagerContent(loading, refreshing, this.images,
                                        this.file, this.selectedIndex, this.onSelect, this.onReplace, onDelete,
                                        onAdd, 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    // Same skip rule as variant 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                    if (composer.W(forceFlag, shouldCompose)) {
                        y.m0_2 fillMaxSize = y.q2_2.c;
                        v1.r_2 columnModifier = y.c_2.s(fillMaxSize);
                        y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        f1.q1_2 columnLocals = composer.n();
                        v1.r_2 columnMaterialized = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.j0();
                        // S is true while inserting, so a new node is created; otherwise the
                        // existing node is reused.
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        // The column, row and box each apply policy, locals, key and modifier in
                        // this same order. Keep the three copies in step.
                        f1.r_2.R(composer, columnPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        Integer keyValue = columnKey;
                        v2.f_2 setKey = v2.h_2.g;
                        f1.r_2.R(composer, keyValue, setKey);
                        v2.e_2 keyCheck = v2.h_2.h;
                        f1.r_2.N(composer, keyCheck);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnMaterialized, setModifier);
                        v1.o_2 modifier = v1.o_2.g;
                        v1.r_2 fillWidth = y.q2_2.e(modifier, 1.0F);
                        // 12 is reused for grid padding and spacing, and 8 for the hint's end
                        // padding.
                        float largePadding = 12;
                        float smallPadding = 8;
                        v1.r_2 headerModifier = y.a2_2.x(fillWidth, largePadding, smallPadding);
                        v1.h_2 verticalAlignment = v1.b_2.q;
                        y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        f1.q1_2 rowLocals = composer.n();
                        v1.r_2 rowMaterialized = o7.s_2.B(composer, headerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, rowPolicy, setPolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKey, composer, setKey, composer, keyCheck);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        String title = ne.b_2.d0(R.string.office_images_manage_images, composer);
                        f1.x2 typography = b1.pc_2.a;
                        g3.p0_2 titleStyle = ((b1.oc_2) composer.l(typography)).h;
                        double weight = 1.0F;
                        // The weight is fixed at 1, so this check never fails unless the value is
                        // changed to zero or less.
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill lets the title take the remaining width, pushing the
                        // hint and add button to the end.
                        zc.x_2.b(title, new y.s1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65532);
                        String hint = ne.b_2.d0(R.string.office_image_actions_hint, composer);
                        g3.p0_2 hintStyle = ((b1.oc_2) composer.l(typography)).n;
                        f1.x2 colorScheme = b1.c2_2.a;
                        long hintColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorScheme)).q);
                        zc.x_2.b(hint, y.a2_2.A(modifier, 0.0F, 0.0F, smallPadding, 0.0F, 11), hintColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                        p1.f_2 buttonContent = ImageManagerSingletons.addButtonContent;
                        w7.u_2.g(onAdd, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                        // Closes the header row.
                        composer.r(true);
                        boolean isLoading = loading;
                        // The two branches use distinct group keys, so switching between loading
                        // and idle does not mix their state.
                        if (isLoading) {
                            composer.f0(184091392);
                            b1.a7_2.c(y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.f0(184093091);
                            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        }
                        composer.r(false);
                        boolean isRefreshing = refreshing;
                        List imageList = this.images;
                        // The empty message appears only when not refreshing. While refreshing, an
                        // empty grid is shown instead.
                        if (!isRefreshing && imageList.isEmpty()) {
                            composer.f0(1411997856);
                            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
                            int boxKey = Long.hashCode(composer.T);
                            f1.q1_2 boxLocals = composer.n();
                            v1.r_2 boxMaterialized = o7.s_2.B(composer, fillMaxSize);
                            composer.j0();
                            if (composer.S) {
                                composer.m(nodeFactory);
                            } else {
                                composer.t0();
                            }
                            f1.r_2.R(composer, boxPolicy, setPolicy);
                            f1.r_2.R(composer, boxLocals, setLocals);
                            ff.f_2.q(boxKey, composer, setKey, composer, keyCheck);
                            f1.r_2.R(composer, boxMaterialized, setModifier);
                            String emptyText = ne.b_2.d0(R.string.office_no_images, composer);
                            g3.p0_2 emptyStyle = ((b1.oc_2) composer.l(typography)).k;
                            zc.x_2.b(emptyText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorScheme)).q), 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0,
                                    65530);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(1412445589);
                            b0.a_2 gridCells = new b0.a_2(130);
                            if (!(weight > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            v1.r_2 gridModifier = y.q2_2.e(new y.s1_2(1.0F, true), 1.0F);
                            float gridPadding = largePadding;
                            y.g2_2 contentPadding = new y.g2_2(gridPadding, gridPadding, gridPadding, gridPadding);
                            y.h_2 firstSpacing = y.k_2.g(gridPadding);
                            y.h_2 secondSpacing = y.k_2.g(gridPadding);
                            // The grid content is rebuilt only when the list, file, index, loading
                            // flag or one of its callbacks changes. onAdd is not tracked because
                            // the grid does not use it.
                            boolean imagesChanged = composer.j(imageList);
                            File imageFile = this.file;
                            boolean fileChanged = imagesChanged | composer.j(imageFile);
                            int index = this.selectedIndex;
                            boolean indexChanged = fileChanged | composer.f(index) | composer.i(isLoading);
                            ke.c_2 selectCallback = this.onSelect;
                            boolean selectChanged = indexChanged | composer.h(selectCallback);
                            ke.e_2 replaceCallback = this.onReplace;
                            boolean replaceChanged = selectChanged | composer.h(replaceCallback);
                            ke.c_2 deleteCallback = onDelete;
                            boolean invalid = replaceChanged | composer.h(deleteCallback);
                            Object content = composer.T();
                            // f1.l_2.a marks an empty slot, so the first composition always builds
                            // the content.
                            if (invalid || content == f1.l_2.a) {
                                ImageGridContent gridContent = new ImageGridContent(imageList, imageFile, index,
                                        isLoading, selectCallback, replaceCallback, deleteCallback);
                                composer.q0(gridContent);
                                content = gridContent;
                            }
                            zf.d_2.b(gridCells, gridModifier, null, contentPadding, secondSpacing, firstSpacing, null,
                                    false, null, (ke.c_2) content, composer, 1772544, 0, 916);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
