/*
 * Draws an image manager screen with Compose. Variant 0 wraps a variant 1 copy of itself, built
 * from the same fields, inside an outer b1.fa_2.a container. Variant 1 lays out a full-size column
 * holding a header row (title, hint and add button), a loading line, and then either an
 * empty-state message or an image grid. onSelect, onReplace and onDelete go to ImageGridContent,
 * and onAdd goes to the header button. Every layout node is opened, configured and closed in a
 * fixed sequence.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;

public final class ImageManagerContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Selects b1.a7_2.c or b1.a0_2.c under the header, and is also passed to ImageGridContent as
     * part of its remember key.
     */
    public final boolean loading;
    /**
     * Used only to decide whether an empty list shows the empty message. While it is true, an
     * empty list still goes to the grid branch.
     */
    public final boolean refreshing;
    public final List images;
    public final File file;
    /**
     * Part of the remember key for the grid content and passed to ImageGridContent.
     */
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onReplace;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function0 onAdd;

    public ImageManagerContent(boolean loading, boolean refreshing, List images, File file, int selectedIndex,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 onReplace, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onAdd, int variant) {
        // 0 selects the wrapper branch; any other value selects the column layout.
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
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // Outer surface that hosts the content of variant 1.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                    // instead of running this body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The inner content is a fresh variant 1 instance with identical fields,
                        // passed through p1.k_2.d under its own key. The container colour is field
                        // p of the consumed b1.c2_2.a value.
                        b1.fa_2.a(y.q2_2.c, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(-1781157530, new ImageManagerContent(loading, refreshing, this.images,
                                        this.file, this.selectedIndex, this.onSelect, this.onReplace, onDelete,
                                        onAdd, 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
                        // fillMaxSize passes through y.c_2.s for the column. The plain fillMaxSize
                        // is reused later for the empty-state box.
                        androidx.compose.ui.Modifier columnModifier = y.c_2.s(fillMaxSize);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        // The composite key hash for this position is stored on the node in the
                        // key step below.
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Every startReusableNode in this branch is matched by an endNode further
                        // down: this one at the end of the branch, the header row's after the add
                        // button, and the empty box's after its message.
                        composer.startReusableNode();
                        // A node is created only while inserting. On later passes the existing
                        // node is reused, and its properties are set again.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        // The setup order is measure policy, composition locals, key, keyCheck,
                        // then modifier. The row and the box repeat this order.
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
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifier, 1.0F);
                        // 12 and 8 are the header row's two padding values. 8 is also the hint's
                        // single padding, and 12 serves as the grid's padding and spacing.
                        float largePadding = 12;
                        float smallPadding = 8;
                        androidx.compose.ui.Modifier headerModifier = y.a2_2.x(fillWidth, largePadding, smallPadding);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                        // The header row holds the title, hint and add button, and is closed by
                        // the endNode right after the button.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setPolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        // This is the same setup as the column, with ff.f_2.q taking the key and
                        // keyCheck step.
                        ff.f_2.q(rowKey, composer, setKey, composer, keyCheck);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        String title = ne.b_2.d0(R.string.office_images_manage_images, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(typography)).h;
                        // weight is fixed at 1, so this check and the one before the grid always
                        // pass. The value matches the 1.0F given to y.s1_2.
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        zc.x_2.b(title, new y.s1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65532);
                        String hint = ne.b_2.d0(R.string.office_image_actions_hint, composer);
                        androidx.compose.ui.text.TextStyle hintStyle = ((b1.oc_2) composer.consume(typography)).n;
                        androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
                        // The hint colour comes from field q of the colour scheme with the factor
                        // 0.62. The empty message below uses the same pair.
                        long hintColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorScheme)).q);
                        zc.x_2.b(hint, y.a2_2.A(modifier, 0.0F, 0.0F, smallPadding, 0.0F, 11), hintColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = ImageManagerSingletons.addButtonContent;
                        // onAdd is passed as the first argument, with the shared addButtonContent
                        // as the button body.
                        w7.u_2.g(onAdd, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                        // Closes the header row while the column stays open.
                        composer.endNode();
                        boolean isLoading = loading;
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup after the if closes whichever one was opened, so the
                        // composer keeps the loading and idle contents apart.
                        if (isLoading) {
                            composer.startReplaceGroup(184091392);
                            b1.a7_2.c(y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.startReplaceGroup(184093091);
                            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        }
                        composer.endReplaceGroup();
                        boolean isRefreshing = refreshing;
                        List imageList = this.images;
                        // The empty message appears only when the list is empty and no refresh is
                        // running. Any other combination takes the grid branch.
                        if (!isRefreshing && imageList.isEmpty()) {
                            composer.startReplaceGroup(1411997856);
                            // This box spans fillMaxSize, holds only the empty message, and is
                            // closed before its replace group ends.
                            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
                            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, boxPolicy, setPolicy);
                            f1.r_2.R(composer, boxLocals, setLocals);
                            ff.f_2.q(boxKey, composer, setKey, composer, keyCheck);
                            f1.r_2.R(composer, boxMaterialized, setModifier);
                            String emptyText = ne.b_2.d0(R.string.office_no_images, composer);
                            androidx.compose.ui.text.TextStyle emptyStyle = ((b1.oc_2) composer.consume(typography)).k;
                            zc.x_2.b(emptyText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorScheme)).q), 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0,
                                    65530);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1412445589);
                            b0.a_2 gridCells = new b0.a_2(130);
                            if (!(weight > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            androidx.compose.ui.Modifier gridModifier = y.q2_2.e(new y.s1_2(1.0F, true), 1.0F);
                            float gridPadding = largePadding;
                            // The grid gets 12 as content padding on every side and 12 for both
                            // spacing arguments.
                            androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(gridPadding, gridPadding, gridPadding, gridPadding);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstSpacing = y.k_2.g(gridPadding);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondSpacing = y.k_2.g(gridPadding);
                            // Each changed result is ORed into the next, so a change to images,
                            // file, selectedIndex, loading or any of the three callbacks sets
                            // invalid. refreshing and onAdd are not part of this set.
                            boolean imagesChanged = composer.changedInstance(imageList);
                            File imageFile = this.file;
                            boolean fileChanged = imagesChanged | composer.changedInstance(imageFile);
                            int index = this.selectedIndex;
                            boolean indexChanged = fileChanged | composer.changed(index) | composer.changed(isLoading);
                            kotlin.jvm.functions.Function1 selectCallback = this.onSelect;
                            boolean selectChanged = indexChanged | composer.changed(selectCallback);
                            kotlin.jvm.functions.Function2 replaceCallback = this.onReplace;
                            boolean replaceChanged = selectChanged | composer.changed(replaceCallback);
                            kotlin.jvm.functions.Function1 deleteCallback = onDelete;
                            boolean invalid = replaceChanged | composer.changed(deleteCallback);
                            Object content = composer.rememberedValue();
                            // A new ImageGridContent is built and stored when an input changed or
                            // the remembered slot equals f1.l_2.a. Otherwise the stored instance
                            // is reused, so the grid receives the same Function1 across passes.
                            if (invalid || content == f1.l_2.a) {
                                ImageGridContent gridContent = new ImageGridContent(imageList, imageFile, index,
                                        isLoading, selectCallback, replaceCallback, deleteCallback);
                                composer.updateRememberedValue(gridContent);
                                content = gridContent;
                            }
                            zf.d_2.b(gridCells, gridModifier, null, contentPadding, secondSpacing, firstSpacing, null,
                                    false, null, (kotlin.jvm.functions.Function1) content, composer, 1772544, 0, 916);
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
