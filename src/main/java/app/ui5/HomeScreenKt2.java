/*
 * Builds the home screen's task area in Compose and sorts tasks into categories. HomeSearchRow
 * measures its two labels and adds the fixed chrome widths computed in the static block. It
 * remembers whether the total overflows maxWidth and uses that to pick a stacked or side-by-side
 * layout. HomeStartTaskRow keeps a query state and a panel state, remembers the width of the
 * widest task label, and hands both to HomeTasksSection. HomeTaskCard draws one task, with an
 * accent color from the extension chosen by categoryOf's result. Each composable opens a restart
 * group and, on closing it, registers a lambda that calls it again with the same arguments.
 */
package app.ui5;

import android.content.res.Resources;

import app.billing2.DispatchLambda;
import app.docx.LambdaWrapper;
import app.docx.ValueSetter;
import app.editor.FileIconRenderer;
import app.editor.IconSizes;
import app.spreadsheet.ComposableLambdaArity4;
import app.ui4.ComposeLambda;
import app.viewer2.MiscLambda;
import app.viewer3.ExportUtils;

import b1.ea_2;
import b1.ic_2;
import b1.jc_2;

import app.document3.AppPlatform;
import app.document3.LicenseTier;
import codec.Pro;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class HomeScreenKt2 {
    /**
     * Six home tasks in a fixed display order, built once when the class loads.
     */
    public static final List<HomeTask> homeTasks = w7.u_2.d0(new HomeTask[]{HomeTask.FirstFeatured, HomeTask.MergePdf, HomeTask.ThirdFeatured, HomeTask.FourthFeatured, HomeTask.FifthFeatured, HomeTask.SixthFeatured});
    // Width the search field needs besides its placeholder text.
    public static final float searchFieldChromeWidth;
    // Width the library button needs besides its label.
    public static final float libraryButtonChromeWidth;
    /**
     * Same value as padding in the static block, 16.
     */
    public static final float contentPadding;

    static {
        float padding = 16;
        float gap = 8;
        // 24 + 16 + 12 + 8 = 60.
        searchFieldChromeWidth = 24 + padding + 12 + gap;
        float iconSize = 20;
        // 16 + 20 + 8 + 20 = 64; the icon size is counted twice.
        libraryButtonChromeWidth = padding + iconSize + gap + iconSize;
        contentPadding = padding;
    }

    /**
     * Chooses between two layouts for the search field and the library button. The choice is
     * cached in the composer's remembered slot and recomputed only when a label, a text style,
     * density or maxWidth changes, so text is not measured on every recomposition.
     */
    public static final void HomeSearchRow(String searchQuery, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onOpenLibrary, float maxWidth, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(860909270);
        // Reused as the changed flags for the libraryButton call in both layouts.
        Integer contentChanged = 6;
        // Each parameter gets a two-bit slot in argument order: the higher bit (4, 32, 256, 2048)
        // means changed and the lower bit (2, 16, 128, 1024) means unchanged.
        int dirty = changed | (composer.changed(searchQuery) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changedInstance(onOpenLibrary) ? 256 : 128) | (composer.changed(maxWidth) ? 2048 : 1024);
        // 0x493 is 1171, and the masked value equals 1170 = 2 + 16 + 128 + 1024 only when every
        // parameter reported unchanged and bit 0 is clear; that is the one case where the body may
        // be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String searchLabel = b4.d_2.k0(R.string.home_tasks_search, composer);
            String libraryLabel = b4.d_2.k0(R.string.library_title, composer);
            g3.q0_2 textMeasurer = g3.i0_2.h(0, composer, 0, 1);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
            androidx.compose.ui.text.TextStyle searchStyle = ((ic_2) composer.consume(localTypography)).j;
            androidx.compose.ui.text.TextStyle libraryStyle = ((ic_2) composer.consume(localTypography)).m;
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            // 0x1c00 masks maxWidth's slot, so the last term is true when maxWidth was reported as
            // changed (2048).
            boolean invalid = composer.changed(searchLabel) | composer.changed(libraryLabel) | composer.changed(searchStyle) | composer.changed(libraryStyle) | composer.changed(density) | (dirty & 0x1c00) == 2048;
            Object stacked = composer.rememberedValue();
            // Also runs while the slot still holds f1.m_2.a, as on the first pass.
            if (invalid || stacked == f1.m_2.a) {
                // The upper 32 bits of the packed size are the width in pixels; density.S converts
                // it before it is added to the chrome widths.
                float searchTextWidth = density.S((int) (g3.MeasureBridge.size(g3.q0_2.a(textMeasurer, searchLabel, searchStyle, 1, 0L, null, 996)) >> 32));
                float libraryTextWidth = density.S((int) (g3.MeasureBridge.size(g3.q0_2.a(textMeasurer, libraryLabel, libraryStyle, 1, 0L, null, 996)) >> 32));
                // Stack the search field above the button when both do not fit side by side.
                stacked = s3.f_2.b(searchFieldChromeWidth + searchTextWidth + 8 + (libraryButtonChromeWidth + libraryTextWidth), maxWidth) > 0;
                composer.updateRememberedValue(stacked);
            }
            boolean booleanValue = (Boolean) stacked;
            // Both children are built before the branch, so either layout reuses the same two
            // lambdas.
            androidx.compose.runtime.internal.ComposableLambda searchField = p1.l_2.d(-1300352373, new ComposeLambda(searchQuery, searchLabel, onQueryChange), composer);
            androidx.compose.runtime.internal.ComposableLambda libraryButton = p1.l_2.d(-603054413, new ComposableLambdaArity4(onOpenLibrary, libraryLabel, libraryStyle, 20), composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // Stacked: children are spaced 8 apart and aligned to the end, so the button sits
            // under the end edge of the full-width field.
            if (booleanValue) {
                // The two branches use different replace-group keys, so switching layouts discards
                // the other branch's slots instead of reusing them.
                composer.startReplaceGroup(2099934098);
                androidx.compose.ui.Modifier rowModifier = w2.x2.L(y.n2_2.e(modifier, 1.0F), "home-search-row");
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getEnd(), composer, 54);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                // A new layout node is created only while inserting; on later passes the existing
                // node is reused and only the properties set below are updated.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                searchField.invoke(y.n2_2.e(modifier, 1.0F), composer, 54);
                libraryButton.invoke(composer, contentChanged);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2100197660);
                androidx.compose.ui.Modifier rowModifier = w2.x2.L(y.n2_2.e(modifier, 1.0F), "home-search-row");
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // Side by side: children are spaced 8 apart and centered vertically.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.h(8), verticalAlignment, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The search field gets weight 1.0, the value checked above; the button is given
                // no weight.
                searchField.invoke(new y.p1_2(1.0F, true), composer, 48);
                libraryButton.invoke(composer, contentChanged);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope is returned, ElevatedActionLambda is registered to re-run this function
        // with the same arguments and the original changed value.
        if (scope != null) {
            scope.updateScope(new ElevatedActionLambda(searchQuery, onQueryChange, onOpenLibrary, maxWidth, changed, 0));
        }
    }

    /**
     * Draws one task card through ea_2.b, using a rounded shape and the F color from b1.b2_2.a.
     * The content lambda receives the badge flag, the accent color, the task and the label style.
     */
    public static final void HomeTaskCard(HomeTask task, androidx.compose.ui.text.TextStyle labelStyle, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1252924748);
        int dirty = changed | (composer.changed(task.ordinal()) ? 4 : 2) | (composer.changed(labelStyle) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        boolean showProBadge = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The badge needs both this composition-local boolean and a Pro tier for the task's
            // feature on AndroidApp; either one alone leaves it hidden.
            boolean booleanValue = (Boolean) composer.consume(ExportUtils.exportSaver);
            task.getClass();
            Object instance = Pro.INSTANCE;
            if (Pro.tierFor(task.feature, AppPlatform.AndroidApp) == LicenseTier.Pro && booleanValue) {
                showProBadge = true;
            }
            // The category's ordinal picks the extension: 0 gives "pdf", 1 gives "jpg", and so on
            // up to 5 for "epub"; any other ordinal throws b3.e_2.
            int ordinal = categoryOf(task).ordinal();
            String extension;
            if (ordinal == 0) {
                extension = "pdf";
            } else if (ordinal == 1) {
                extension = "jpg";
            } else if (ordinal == 2) {
                extension = "mp4";
            } else if (ordinal == 3) {
                extension = "docx";
            } else if (ordinal == 4) {
                extension = "zip";
            } else if (ordinal == 5) {
                extension = "epub";
            } else {
                throw new b3.e_2(0);
            }
            // The color depends only on the extension, so every task in one category gets the same
            // accent.
            long colorForExtension = FileIconRenderer.colorForExtension(extension);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(IconSizes.iconSize);
            long containerColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).F;
            // The test tag is "home-task-" plus task.id; dirty >> 6 & 0xe moves onClick's slot
            // bits (128 and 256) down to the callee's first slot (2 and 4).
            ea_2.b(onClick, w2.x2.L(y.n2_2.i(modifier, 48, 0.0F, 2), "home-task-" + task.id), false, shape, containerColor, 0L, 0.0F, null, null,
                    p1.l_2.d(19136087, new TaskScreenContent(showProBadge, colorForExtension, task, labelStyle), composer), composer, dirty >> 6 & 0xe, 996);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a restart, DispatchLambda calls this function again with the same arguments.
            scope.updateScope(new DispatchLambda(task, labelStyle, onClick, modifier, changed, 10));
        }
    }

    /**
     * Shows the task-start area. It keeps a query state and a panel state from s1.j_2.f and caches
     * the converted width of the widest task label. It passes these, with the callbacks, to
     * HomeTasksSection inside a full-width y.x1_2.a.
     */
    public static final void HomeStartTaskRow(kotlin.jvm.functions.Function1 onStartTask, androidx.compose.ui.Modifier modifier, Float availableWidth, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 trailingContent, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ae.l_2.g(onStartTask, "onStartTask");
        composer.startRestartGroup(-729915802);
        // The modifier is not compared; its slot is set to 0x30 directly.
        int dirty = (composer.changedInstance(onStartTask) ? 4 : 2) | changed | 0x30 | (composer.changed(availableWidth) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Bit 0x10 of defaults marks trailingContent as not supplied; HomeDefaults.emptyContent
        // then replaces it, but only on a pass that executes.
        int contentDefault = defaults & 0x10;
        kotlin.jvm.functions.Function2 content;
        if (contentDefault != 0) {
            dirty |= 0x6000;
            content = trailingContent;
        } else if ((changed & 0x6000) == 0) {
            content = trailingContent;
            dirty |= composer.changedInstance(trailingContent) ? 16384 : 8192;
        } else {
            content = trailingContent;
        }
        androidx.compose.ui.Modifier usedModifier;
        // 0x2493 is 9363, and 9362 = 2 + 16 + 128 + 1024 + 8192: every masked slot marked
        // unchanged, with bit 0 clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (contentDefault != 0) {
                content = HomeDefaults.emptyContent;
            }
            Object[] noInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Each initializer is remembered once, so s1.j_2.f gets the same InitialStateProvider
            // instance on every pass.
            if (queryInit == empty) {
                queryInit = new InitialStateProvider(14);
                composer.updateRememberedValue(queryInit);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) s1.j_2.f(noInputs, (kotlin.jvm.functions.Function0) queryInit, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object panelInit = composer.rememberedValue();
            if (panelInit == empty) {
                panelInit = new InitialStateProvider(15);
                composer.updateRememberedValue(panelInit);
            }
            androidx.compose.runtime.MutableState panelState = (androidx.compose.runtime.MutableState) s1.j_2.f(noInputs2, (kotlin.jvm.functions.Function0) panelInit, composer, 48);
            // Resources from the w2.m0_2.c local are held in a state that ValueSetter reads when
            // producing the labels.
            androidx.compose.runtime.MutableState resourcesState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            // hasQuery is the negation of ie.m_2.q1 applied to the current query.
            boolean hasQuery = !ie.m_2.q1((String) queryState.getValue());
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            g3.q0_2 textMeasurer = g3.i0_2.h(0, composer, 0, 1);
            // Labels use the typography's i style in semibold; the same style is measured here and
            // passed to HomeTasksSection, so the cached width matches the drawn text.
            androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).i, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null,
                    0, 0L, null, null, r3.e_2.c, 10485755);
            // A change in resources, density or label style makes every label be measured again.
            boolean invalid = composer.changed((Resources) resourcesState.getValue()) | composer.changed(density) | composer.changed(labelStyle);
            Object labelWidth = composer.rememberedValue();
            if (invalid || labelWidth == empty) {
                // Width of the widest task label.
                he.t_2 tasks = ld.o_2.O0(HomeTask.all);
                ValueSetter labelsOf = new ValueSetter(18, resourcesState);
                // The labels come from every entry of HomeTask.all, passed through ValueSetter,
                // TaskLabelStep and MiscLambda(26) before measuring.
                ld.c_2 labels = (ld.c_2) he.q_2.u0(he.q_2.w0(new he.k_2(tasks, labelsOf, he.w_2.o), TaskLabelStep.INSTANCE), new MiscLambda(26))
                        .iterator();
                // An empty label sequence throws NoSuchElementException, so the chain must yield
                // at least one label.
                if (!labels.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Running maximum of the upper 32 bits of each packed size: widths 120, 180 and
                // 150 leave 180.
                int widest = (int) (g3.MeasureBridge.size(g3.q0_2.a(textMeasurer, (String) labels.next(), labelStyle, 1, 0L, null, 996)) >> 32);
                while (labels.hasNext()) {
                    int width = (int) (g3.MeasureBridge.size(g3.q0_2.a(textMeasurer, (String) labels.next(), labelStyle, 1, 0L, null, 996)) >> 32);
                    if (widest < width) {
                        widest = width;
                    }
                }
                // Only the widest value is converted by density.S and remembered.
                labelWidth = density.S(widest);
                composer.updateRememberedValue(labelWidth);
            }
            float floatValue = ((Number) labelWidth).floatValue();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            y.x1_2.a(y.n2_2.e(companion, 1.0F), null,
                    p1.l_2.d(518265020, new HomeTasksSection(availableWidth, floatValue, panelState, queryState, resourcesState, onClick, hasQuery, content, labelStyle, onStartTask),
                    composer), composer, 3072, 6);
            // An executed pass records Modifier.Companion for restarts instead of the caller's
            // modifier; a skipped pass keeps the caller's.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LambdaWrapper re-runs this function with usedModifier and the resolved content in
            // place of the originals.
            scope.updateScope(new LambdaWrapper(onStartTask, usedModifier, availableWidth, onClick, content, changed, defaults));
        }
    }

    /**
     * Maps the ordinal of task.fileKind to a category: 0 gives Pdf, 2 Images, 5 Video, 6 Archives
     * and 7 Books. Every other ordinal, such as 1, 3 or 4, falls through to Documents.
     */
    public static final TaskCategory categoryOf(HomeTask task) {
        ae.l_2.g(task, "task");
        switch (task.fileKind.ordinal()) {
            case 0:
                return TaskCategory.Pdf;
            case 2:
                return TaskCategory.Images;
            case 5:
                return TaskCategory.Video;
            case 6:
                return TaskCategory.Archives;
            case 7:
                return TaskCategory.Books;
            default:
                return TaskCategory.Documents;
        }
    }
}
