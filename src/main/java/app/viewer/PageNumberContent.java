/*
 * Three Function2 bodies share one class, picked by the constructor. Mode 0 composes a page
 * thumbnail, mode 1 compares two sheet rows by one column, and mode 2 forwards to
 * HostComposables.HostToggle. In mode 0 the source is a State holding a Bitmap: a missing or
 * recycled bitmap is replaced by a text placeholder, a live one is wrapped and drawn, and
 * showExtras adds a corner badge. In mode 1 the source is the sheet, pageIndex is the column, and
 * showExtras is a flag passed to the comparison.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.navigation.ComposeUtilsKt;
import app.viewer3.HostComposables;
import app.viewer3.ViewerUiKt;
import color.Color2;
import constants.CollectionUtils;
import kotlin.Pair;
import icons.IconKt;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import runtime.ComposerCompanion;
import androidx.compose.runtime.State;
import shapes.Shapes;
import app.ui.AppSettings;
import theme.IconRenderer;
import app.ui.core.LayoutFactory;
import updates.NodeUpdates;
import values.Dimens;
import xlsx.XlsxSheet;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PageNumberContent implements kotlin.jvm.functions.Function2 {
    /**
     * Modes 1 and 2 are set by their constructors, and the State-taking constructor sets 0.
     */
    public final int mode;
    public final boolean showExtras;
    public final Object source;
    /**
     * Holds the zero-based page in mode 0, the column index in mode 1, and an int passed through
     * to HostToggle in mode 2.
     */
    public final int pageIndex;

    public PageNumberContent(XlsxSheet xlsxSheet, int i, boolean z) {
        this.mode = 1;
        this.source = xlsxSheet;
        this.pageIndex = i;
        this.showExtras = z;
    }

    public PageNumberContent(int i, boolean z, State resourcesState) {
        this.mode = 0;
        this.pageIndex = i;
        this.showExtras = z;
        this.source = resourcesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed flags decide whether this call may be skipped. When
                // the composer allows skipping, the whole body is bypassed through skipToGroupEnd.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, changedBit)) {
                    androidx.compose.ui.Modifier fillModifier = SizeModifiers.c;
                    t2.x0 measurePolicy = BoxLayout.d(AlignmentCompanion.g, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because they are written into it right after.
                    int intValue3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
                    v2.i_2.d.getClass();
                    NodeFactory nodeFactory = v2.h_2.b;
                    // A new node is created while inserting, and the existing one is reused on
                    // recomposition. The setters below then apply the measure policy, composition
                    // locals, key hash and modifier, in that order, before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter nodeSetter = v2.h_2.f;
                    f1.r_2.R(composer, measurePolicy, nodeSetter);
                    NodeSetter nodeSetter2 = v2.h_2.e;
                    f1.r_2.R(composer, compositionLocalMap, nodeSetter2);
                    Integer valueOf = intValue3;
                    NodeSetter nodeSetter3 = v2.h_2.g;
                    f1.r_2.R(composer, valueOf, nodeSetter3);
                    NodeSetterNoValue nodeSetterNoValue = v2.h_2.h;
                    f1.r_2.N(composer, nodeSetterNoValue);
                    NodeSetter nodeSetter4 = v2.h_2.d;
                    f1.r_2.R(composer, materializedModifier, nodeSetter4);
                    // The bitmap is read during composition, so a change to the State recomposes
                    // this thumbnail.
                    Bitmap bitmap = (Bitmap) ((State) this.source).getValue();
                    int i = this.pageIndex;
                    // A recycled bitmap is handled the same as a missing one, so a released bitmap
                    // is not drawn.
                    if (bitmap == null || bitmap.isRecycled()) {
                        // No usable bitmap: show the page number as a placeholder
                        composer.startReplaceGroup(-817780653);
                        t2.x0 measurePolicyK = BoxLayout.d(AlignmentCompanion.k, false);
                        int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier placeholderModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicyK, nodeSetter);
                        f1.r_2.R(composer, currentCompositionLocalMap, nodeSetter2);
                        NodeUpdates.setCompositeKeyHash(iHashCode, composer, nodeSetter3, composer, nodeSetterNoValue);
                        f1.r_2.R(composer, placeholderModifier, nodeSetter4);
                        // The label shows the page one-based, so pageIndex 0 reads as page 1.
                        String strStringResource = StringResources.stringResource(R.string.a11y_page_number, new Object[]{Integer.valueOf(i + 1)}, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer.consume(b1.pc_2.a)).o;
                        // The placeholder text uses Color2.b at 62% alpha.
                        long opacity = Color2.copy(0.62f, Color2.b);
                        ViewerUiKt.CachedLambdaB(strStringResource, null, opacity, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 3072, 57338);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-818138176);
                        // The ImageBitmap wrapper is remembered and rebuilt only when a different
                        // bitmap arrives, so recomposing with the same bitmap reuses it.
                        boolean zChanged = composer.changed(bitmap);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
                            objRememberedValue = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) objRememberedValue;
                        // The same page-number string serves as the image's content description.
                        String strStringResource2 = StringResources.stringResource(R.string.a11y_page_number, new Object[]{Integer.valueOf(i + 1)}, composer);
                        LayoutFactory.Image(imageBitmap, strStringResource2, fillModifier, Dimens.DefaultSize, null, composer, 24960, 232);
                        composer.endReplaceGroup();
                    }
                    if (this.showExtras) {
                        // Small round badge with an icon in the corner of the page
                        composer.startReplaceGroup(-816947528);
                        // The badge is a box of size 22, inset by 4 and aligned within the
                        // thumbnail. Its background colour comes from the theme value consumed
                        // next.
                        androidx.compose.ui.Modifier badgeModifier = SizeModifiers.o(BoxHelper.inset(y.w_2.a.a(Alignment2.Center, AlignmentCompanion.i), 4), 22);
                        long j = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                        androidx.compose.ui.Modifier badgeBackground = LayoutFactory.e(badgeModifier, j, Shapes.a);
                        t2.x0 measurePolicyK2 = BoxLayout.d(AlignmentCompanion.k, false);
                        int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier badgeMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, badgeBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicyK2, nodeSetter);
                        f1.r_2.R(composer, currentCompositionLocalMap2, nodeSetter2);
                        NodeUpdates.setCompositeKeyHash(iHashCode2, composer, nodeSetter3, composer, nodeSetterNoValue);
                        f1.r_2.R(composer, badgeMaterialized, nodeSetter4);
                        ImageVector iconSpec = IconKt.badgeIcon();
                        long j2 = ((b1.a2_2) composer.consume(b1.c2_2.a)).b;
                        // The icon is drawn at size 15, centred in the 22-sized badge, in a second
                        // colour from the same consumed value.
                        IconRenderer.display(iconSpec, null, SizeModifiers.o(Alignment2.Center, 15), j2, composer, 432, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure the same whether or not the
                        // badge is shown.
                        composer.startReplaceGroup(-816323839);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box and pairs with the first startReusableNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                XlsxSheet xlsxSheet = (XlsxSheet) this.source;
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                le.k_2.d(num);
                // A missing row, or a row shorter than the column index, is compared as an empty
                // string.
                List row = (List) CollectionUtils.getOrNull(num, xlsxSheet.rows);
                String first = row != null ? (String) CollectionUtils.getOrNull(this.pageIndex, row) : null;
                kotlin.Pair firstValue = AppUtilsKt.parseCellValue(first == null ? "" : first);
                le.k_2.d(num2);
                List row2 = (List) CollectionUtils.getOrNull(num2, xlsxSheet.rows);
                String second = row2 != null ? (String) CollectionUtils.getOrNull(this.pageIndex, row2) : null;
                // Both cells go through the same parser, and showExtras is passed unchanged as the
                // comparison's third argument.
                return AppUtilsKt.compareCellValues(firstValue, AppUtilsKt.parseCellValue(second != null ? second : ""), this.showExtras);
            }
            default: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.source;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HostComposables.HostToggle(f1.r_2.T(49), this.pageIndex, composer2, content, this.showExtras);
                return ud.o_2.a;
            }
        }
    }

    /**
     * Builds the mode 2 forwarder around a composable lambda, the column-free counterpart of the
     * other two constructors.
     */
    public PageNumberContent(int flags, int i, androidx.compose.runtime.internal.ComposableLambda content, boolean z) {
        this.mode = 2;
        this.showExtras = z;
        this.source = content;
        this.pageIndex = i;
    }
}
