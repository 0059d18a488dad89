/*
 * Supplies the body composed inside a BoxWithConstraints for two slide screens, chosen by the
 * constructor. Kind 0 shows slides through ArchiveExportUtils.showPager when a PagerState exists.
 * Otherwise it shows them in a lazy list scaled to fit the box, and in both cases each slide is
 * drawn by a remembered LazyItemsContent lambda. Kind 1 provides the box's maximum width through
 * titleStyleLocal and composes ExportPanelContent with the stored values. The Object fields hold
 * different types in each kind, and invoke casts them to match.
 */
package app.viewer;

import app.ui.ActionHandler;
import document.render.ArchiveEntry;
import widgets.DocumentExportScreenKt;
import app.viewer3.ExportPanelContent;

public final class SlidePagerContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final float offset;
    /**
     * Holds a PagerState in kind 0, which may be null and then selects the list layout, or a
     * ComposableLambda in kind 1.
     */
    public final Object content;
    public final Object pageSize;
    public final String label;
    public final Object name;
    public final boolean enabled;
    public final Object action;
    public final Object extra;

    /**
     * Kind 1 constructor; the boolean is stored as enabled and the last String as extra, whatever
     * the parameter names suggest.
     */
    public SlidePagerContent(float offset, androidx.compose.runtime.internal.ComposableLambda totalSlides, androidx.compose.runtime.internal.ComposableLambda slidesTabTitle, String label, String name, boolean labelText2, kotlin.jvm.functions.Function0 actionIcon, String actionTexture) {
        this.kind = 1;
        this.offset = offset;
        this.content = totalSlides;
        this.pageSize = slidesTabTitle;
        this.label = label;
        this.name = name;
        this.enabled = labelText2;
        this.action = actionIcon;
        this.extra = actionTexture;
    }

    /**
     * Kind 0 constructor; the LazyListState goes into name and the two MutableStates go into
     * action and extra.
     */
    public SlidePagerContent(androidx.compose.foundation.pager.PagerState pagerState, boolean z, float offset, ArchiveEntry pageSize, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.runtime.MutableState loadPages, androidx.compose.runtime.MutableState navButtonsVisible, String label) {
        this.kind = 0;
        this.content = pagerState;
        this.enabled = z;
        this.offset = offset;
        this.pageSize = pageSize;
        this.name = counterState;
        this.action = loadPages;
        this.extra = navButtonsVisible;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.content;
                    ArchiveEntry archiveEntry = (ArchiveEntry) this.pageSize;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.name;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.action;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.extra;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int i = (Integer) obj3;
                    le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // If the caller has supplied no change bits for the scope, this records 4 when
                    // the scope changed and 2 when it did not.
                    if ((i & 6) == 0) {
                        i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // The body is skipped only when the masked bits equal 18; for example, 16 plus
                    // an unchanged scope (2) gives 18, so the first argument is false.
                    if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
                        boolean z = this.enabled;
                        // The same slide lambda serves both layouts below, so slides are drawn
                        // identically in the pager and in the list.
                        androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = p1.k_2.d(10026970, new LazyItemsContent(archiveEntry, z, mutableState, mutableState2, this.label), composer);
                        float f = this.offset;
                        if (pagerState != null) {
                            composer.startReplaceGroup(-723128651);
                            ArchiveExportUtils.showPager(pagerState, z, f, w2.x2.M(v1.o_2.g, "odp-slide-pager"), rememberComposableLambda, composer, 27648);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-722975666);
                            // Wide layouts (at least 600 wide) fit the slide differently from narrow ones.
                            float computeFitScale = DocumentUtils.computeFitScale(boxWithConstraintsScope.c(), boxWithConstraintsScope.b() - f, (float) archiveEntry.width / archiveEntry.height, s3.f_2.b(boxWithConstraintsScope.c(), 600) >= 0);
                            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                            float spacing = 12;
                            // Padding is 12 on three sides, with offset added to the bottom; an
                            // offset of 48 gives a bottom padding of 60.
                            androidx.compose.foundation.layout.PaddingValues paddingValues = new y.g2_2(spacing, spacing, spacing, f + spacing);
                            androidx.compose.ui.Alignment.Horizontal start = v1.b_2.t;
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = y.k_2.g(spacing);
                            // Bitwise OR evaluates both change checks every time.
                            boolean changed = composer.changedInstance(archiveEntry) | composer.changed(computeFitScale);
                            Object rememberedValue = composer.rememberedValue();
                            // The ActionHandler is rebuilt when the entry instance or the fit
                            // scale changes, or when the slot holds f1.l_2.a; otherwise the
                            // remembered one is reused.
                            if (changed || rememberedValue == f1.l_2.a) {
                                rememberedValue = new ActionHandler(archiveEntry, rememberComposableLambda, computeFitScale, 3);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // The list uses the stored LazyListState, the padding and spacing set
                            // up above, and the remembered handler as its item builder.
                            a.a_2.a(fillModifier, listState, paddingValues, spacedBy, start, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer, 221190, 456);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.internal.ComposableLambda totalSlides = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    androidx.compose.runtime.internal.ComposableLambda slidesTabTitle = (androidx.compose.runtime.internal.ComposableLambda) this.pageSize;
                    String name = (String) this.name;
                    kotlin.jvm.functions.Function0 actionIcon = (kotlin.jvm.functions.Function0) this.action;
                    String actionTexture = (String) this.extra;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int i = (Integer) obj3;
                    le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    if ((i & 6) == 0) {
                        i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // Same skip test as in kind 0.
                    if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
                        androidx.compose.runtime.ProvidableCompositionLocal titleStyleLocal = DocumentExportScreenKt.titleStyleLocal;
                        // The box's maximum width is wrapped and provided through titleStyleLocal,
                        // so ExportPanelContent and everything inside it can read it.
                        float maxWidth = boxWithConstraintsScope.c();
                        f1.r_2.a(titleStyleLocal.a(new s3.f_2(maxWidth)),
                                p1.k_2.d(1615743364, new ExportPanelContent(this.offset, totalSlides, slidesTabTitle, this.label, name, this.enabled, actionIcon, actionTexture), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
