/*
 * Composes a section for managing images, with the behaviour picked by variant. Variant 0 calls
 * b1.ea_2.a with a copy of this object set to variant 1 as its content. Any other variant builds a
 * column: a header row with title, hint and close control, then one of two indicators chosen by
 * showProgress, then either an empty-state message or an image grid. Both branches skip their
 * group when the composer says nothing needs to run. The grid content object is remembered and
 * rebuilt only when one of its inputs changes.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;

public final class ImageSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch of invoke: 0 runs the outer wrapper, and every other value runs the full
     * column layout.
     */
    public final int variant;
    public final boolean showProgress;
    public final boolean isLoadingImages;
    public final List images;
    public final File folder;
    public final int position;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onAdd;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * variant is the last parameter, so the outer branch can build the inner instance from the
     * same captured values plus 1.
     */
    public ImageSectionContent(boolean showProgress, boolean isLoadingImages, List images, File folder, int position,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onAdd, kotlin.jvm.functions.Function0 onClose, int variant) {
        this.variant = variant;
        this.showProgress = showProgress;
        this.isLoadingImages = isLoadingImages;
        this.images = images;
        this.folder = folder;
        this.position = position;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onAdd = onAdd;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // The low bit of changed and whether its low two bits equal 2 decide whether
                    // this group runs. Otherwise composer.skipToGroupEnd() is called.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The colour argument is field p of the value consumed for b1.b2_2.a. The
                        // content is p1.l_2.d applied to -1781157530, to a copy of this object
                        // with variant 1, and to the composer. That copy's invoke then runs the
                        // default branch below.
                        b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(-1781157530,
                                new ImageSectionContent(showProgress, this.isLoadingImages, this.images, this.folder,
                                        this.position, this.onSelect, onAction, this.onAdd, onClose, 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Same skip rule as variant 0. With changed 6 (low bits 10), shouldRun is
                    // false and force is 0. With changed 1, shouldRun is true and force is 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, force)) {
                        androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                        // The column modifier is derived from the fill-size modifier. The same
                        // fill-size value is reused later for the empty-state box.
                        androidx.compose.ui.Modifier columnModifier = y.c_2.s(fillMaxSize);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Every layout node here follows one sequence: startReusableNode, then
                        // createNode while the composer is inserting or useNode when it reuses an
                        // existing node, then the setters, then endNode. The column opened here
                        // stays open until the last endNode of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        // Setters always run in this order: measure policy, composition locals,
                        // composite key hash followed by applyKeyHash, then the materialized
                        // modifier. The row and the box repeat this order, using
                        // database.NodeUpdates.updateKeyHash for the key-hash pair.
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, columnLocals, setLocals);
                        Integer columnKeyHashValue = columnKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, columnKeyHashValue, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnMaterialized, setModifier);
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifier, 1.0F);
                        // spacing 12 goes to the header modifier and is reused as grid padding and
                        // grid gaps. smallSpacing 8 also feeds the hint's padding call.
                        float spacing = 12;
                        float smallSpacing = 8;
                        androidx.compose.ui.Modifier headerModifier = y.x1_2.x(fullWidth, spacing, smallSpacing);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, rowLocals, setLocals);
                        // Same key-hash step as for the column, done in one helper call that gets
                        // the composer twice plus both key-hash setters.
                        database.NodeUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.t_2.R(composer, rowMaterialized, setModifier);
                        // The title is passed y.p1_2(1.0F, true), built from the same 1.0 that the
                        // weight check just below validates.
                        String title = b4.d_2.k0(R.string.office_images_manage_images, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(localTypography)).h;
                        // weight is fixed at 1.0, so z.a_2.a is not reached here. The grid branch
                        // repeats the same check before building its weighted modifier.
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        sc.x_2.a(title, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 0, 0, 65532);
                        String hint = b4.d_2.k0(R.string.office_image_actions_hint, composer);
                        androidx.compose.ui.text.TextStyle hintStyle = ((b1.ic_2) composer.consume(localTypography)).n;
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        // The hint and the empty-state message get their colour the same way:
                        // c2.v_2.c with 0.62 and field q of the value consumed for b1.b2_2.a.
                        long hintColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q);
                        sc.x_2.a(hint, y.x1_2.A(modifier, 0.0F, 0.0F, smallSpacing, 0.0F, 11), hintColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0,
                                65528);
                        androidx.compose.runtime.internal.ComposableLambda closeIcon = ComposableLambdas.closeIcon;
                        // onClose and ComposableLambdas.closeIcon are handed to ce.b_2.j. The
                        // header therefore ends with this control, after the title and hint.
                        ce.b_2.j(onClose, null, false, null, null, null, closeIcon, composer, 805306368, 510);
                        // Closes only the header row node; the column stays open for the indicator
                        // and the content below it.
                        composer.endNode();
                        boolean showProgress = this.showProgress;
                        if (showProgress) {
                            // Each indicator sits in its own replace group with a different key,
                            // so flipping showProgress replaces one group's content with the
                            // other's instead of reusing its slots.
                            composer.startReplaceGroup(184091392);
                            b1.z6_2.c(y.n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.startReplaceGroup(184093091);
                            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        }
                        composer.endReplaceGroup();
                        boolean isLoadingImages = this.isLoadingImages;
                        List images = this.images;
                        // The empty message appears only when loading is finished and the list is
                        // empty. While isLoadingImages is true, an empty list still takes the grid
                        // branch; a non-empty list always does.
                        if (!isLoadingImages && images.isEmpty()) {
                            composer.startReplaceGroup(1411997856);
                            // The box centres its content and fills the available size, so the
                            // empty-state text sits in the middle of the remaining area.
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocals, setLocals);
                            database.NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, boxMaterialized, setModifier);
                            String emptyText = b4.d_2.k0(R.string.office_no_images, composer);
                            androidx.compose.ui.text.TextStyle emptyStyle = ((b1.ic_2) composer.consume(localTypography)).k;
                            sc.x_2.a(emptyText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer,
                                    0, 0, 65530);
                            // The box node and its replace group are closed before the shared
                            // outer endNode runs.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1412445589);
                            // columns is built from 130 and passed as the first argument of the
                            // grid call.
                            b0.a_2 columns = new b0.a_2(130);
                            if (!(weight > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The grid gets the same weighted y.p1_2(1.0F, true) as the title,
                            // plus the full-width call.
                            androidx.compose.ui.Modifier gridModifier = y.n2_2.e(new y.p1_2(1.0F, true), 1.0F);
                            float gridPadding = spacing;
                            // The same 12 serves as padding on all four sides and as both the
                            // horizontal and vertical gap between cells.
                            androidx.compose.foundation.layout.PaddingValues contentPadding = new y.d2_2(gridPadding, gridPadding, gridPadding, gridPadding);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = y.k_2.h(gridPadding);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.h(gridPadding);
                            // The change flags are combined with | rather than ||, so every
                            // changedInstance and changed call runs on every pass. This keeps the
                            // composer's recorded inputs in the same order each time.
                            boolean imagesChanged = composer.changedInstance(images);
                            File folder = this.folder;
                            boolean folderChanged = imagesChanged | composer.changedInstance(folder);
                            int position = this.position;
                            // showProgress is checked here as well, because the grid content
                            // object captures it along with the list, folder and position.
                            boolean positionChanged = folderChanged | composer.changed(position) | composer.changed(showProgress);
                            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                            boolean selectChanged = positionChanged | composer.changed(onSelect);
                            kotlin.jvm.functions.Function2 onAction = this.onAction;
                            boolean actionChanged = selectChanged | composer.changed(onAction);
                            kotlin.jvm.functions.Function1 onAdd = this.onAdd;
                            boolean anyChanged = actionChanged | composer.changed(onAdd);
                            Object gridContent = composer.rememberedValue();
                            // The grid content is rebuilt when any input changed, or when the
                            // stored value is f1.m_2.a. Otherwise the previous ImageGridContent
                            // instance is reused as is.
                            if (anyChanged || gridContent == f1.m_2.a) {
                                ImageGridContent content = new ImageGridContent(images, folder, position, showProgress,
                                        onSelect, onAction, onAdd);
                                composer.updateRememberedValue(content);
                                gridContent = content;
                            }
                            // The remembered content is cast to Function1 and passed as the grid's
                            // item builder, alongside columns, modifier, padding and both
                            // arrangements.
                            android.support.v4.media.session.b_2.h(columns, gridModifier, null, contentPadding,
                                    horizontalSpacing, verticalSpacing, null, false, null, (kotlin.jvm.functions.Function1) gridContent,
                                    composer, 1772544, 916);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column node opened at the start of this branch, after
                        // whichever content group ran.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Both branches return the same kd.o_2.a value, whether the group ran or was
                    // skipped.
                    return kd.o_2.a;
                }
        }
    }
}
