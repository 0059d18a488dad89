/*
 * Builds the home screen's search row and task list, along with the values they share. Static
 * setup creates the searchLocal composition local, a six-task featured list and fixed spacing
 * numbers. searchRow reads searchLocal and adds two of those numbers to measured text widths to
 * choose between two layouts. detailKeyFor and categoryOf turn a Task into a detail string key and
 * a FileCategory, and taskRow uses categoryOf to pick the extension that tints a row. taskList
 * measures the widest localized task name and hands that width, with its remembered states, to
 * TaskListContent.
 */
package app.home;

import app.browse.DefaultLocalValues;
import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.document2.TierMarker;
import app.fileicon.FileColors;
import app.fileicon.FileDimens;
import app.input.ClickCallbacks;
import app.strings.AccessibilityStrings;
import app.strings.ActionLabelKeys;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.PdfStrings;
import app.strings.StringKey;
import app.strings.ViewerStrings;
import app.viewer.ActiveVisitor;
import app.viewer.DialogActionLambda;
import app.viewer.SliderRowContent;
import app.viewer3.SharedDefaults;
import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import billing2.CacheOperation;
import docx.model.DataNode;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class HomeScreenKt2 {
    /**
     * Provides the Drawing object that searchRow consumes; its default comes from
     * DefaultLocalValues variant 24.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal searchLocal;
    public static final List featuredTasks;
    public static final float searchRowHeight;
    public static final float taskRowHeight;
    public static final float gapSize;


    static{
        DefaultLocalValues defaults = new DefaultLocalValues(24);
        searchLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaults);
        // The tasks keep this exact order, and the list is built once when the class loads.
        featuredTasks = o7.s_2.x(new Task[]{Task.HeicToJpg, Task.JpgToPng, Task.PngToJpg, Task.MergePdf, Task.JpgToPdf, Task.PdfToWord});
        float sixteen = 16;
        float eight = 8;
        // Evaluates to 24 + 16 + 12 + 8 = 60. searchRow adds it to the placeholder's measured
        // width, so it works as a horizontal allowance for the search field.
        searchRowHeight = 24 + sixteen + 12 + eight;
        float twenty = 20;
        // Evaluates to 16 + 20 + 8 + 20 = 64, the allowance searchRow adds to the action title's
        // width; gapSize is 16.
        taskRowHeight = sixteen + twenty + eight + twenty;
        gapSize = sixteen;
    }

    /**
     * Restartable composable: parameter changes are folded into a dirty mask, and the body picks
     * one of two layouts from measured text widths. A restart lambda re-runs it with the original
     * changedFlags.
     */
    public static final void searchRow(String query, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onFilterClick, float height, kotlin.jvm.functions.Function0 onClear, androidx.compose.runtime.Composer composer, int changedFlags){
        composer.startRestartGroup(2126519178);
        Integer contentFlags = 6;
        // Each parameter gets its own bit group: query 4 or 2, onQueryChange 32 or 16,
        // onFilterClick 256 or 128, height 2048 or 1024, onClear 16384 or 8192. If all five are
        // unchanged the groups sum to 9362, which mask 9363 keeps when bit 0 is clear, so the body
        // may be skipped.
        int effectiveDirty = changedFlags | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changedInstance(onFilterClick) ? 256 : 128) | (composer.changed(height) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192);
        if(composer.shouldExecute((effectiveDirty & 9363) != 9362, effectiveDirty & 1)){
            String placeholder = LocalizedStrings.getString(HomeStrings.homeTasksSearch, new Object[0], composer);
            Drawing drawing = (Drawing)composer.consume(HomeScreenKt2.searchLocal);
            Object slot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The focus requester is kept across recompositions through the remembered slot;
            // ClickCallbacks.create is called only while the slot still holds f1.l_2.a.
            androidx.compose.ui.focus.FocusRequester clickCallback = (androidx.compose.ui.focus.FocusRequester)(slot == empty ? ClickCallbacks.create(composer) : slot);
            androidx.compose.ui.focus.FocusManager themeHolder = (androidx.compose.ui.focus.FocusManager)composer.consume(w2.r1_2.i);
            drawing.getClass();
            Integer zero = 0;
            // The CacheOperation is rebuilt only when the Drawing or the focus manager changes;
            // otherwise f1.r_2.g under key 0 keeps receiving the same Function2.
            boolean changedState = composer.changed(drawing) | composer.changedInstance(themeHolder);
            Object slot2 = composer.rememberedValue();
            if(changedState || slot2 == empty){
                slot2 = new CacheOperation(drawing, themeHolder, clickCallback, null, 24);
                composer.updateRememberedValue(slot2);
            }
            f1.r_2.g(composer, zero, (kotlin.jvm.functions.Function2)slot2);
            String title = LocalizedStrings.getString(ViewerStrings.homeSearchAction, new Object[0], composer);
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            androidx.compose.runtime.ProvidableCompositionLocal typeLocal = pc_2.a;
            androidx.compose.ui.text.TextStyle styleA = ((oc_2)composer.consume(typeLocal)).j;
            androidx.compose.ui.text.TextStyle styleB = ((oc_2)composer.consume(typeLocal)).m;
            s3.c_2 density = (s3.c_2)composer.consume(w2.r1_2.h);
            // Mask 7168 isolates the height bits, and a value of 2048 means height was reported
            // changed. So a new height reruns the fit test, not only new texts, styles or density.
            boolean changedText = composer.changed(placeholder) | composer.changed(title) | composer.changed(styleA) | composer.changed(styleB) | composer.changed(density) | (effectiveDirty & 7168) == 2048;
            Object slot4 = composer.rememberedValue();
            if(changedText || slot4 == empty){
                // Both labels are measured on one line. The upper 32 bits of the packed size are
                // taken as the pixel width and passed through density.T before the widths are
                // summed.
                float widthA = density.T((int)(g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, placeholder, styleA, 1, 0L, null, 996)) >> 32));
                float widthB = density.T((int)(g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, title, styleB, 1, 0L, null, 996)) >> 32));
                // Total width for both controls: with widthA 120 and widthB 70 this gives 60 + 120
                // + 8 + 64 + 70 = 322, which s3.f_2.b then compares with the height argument.
                float needed = HomeScreenKt2.searchRowHeight + widthA + 8 + (HomeScreenKt2.taskRowHeight + widthB);
                // Both controls no longer fit side by side in the available width.
                slot4 = s3.f_2.b(needed, height) > 0;
                composer.updateRememberedValue(slot4);
            }
            // The Boolean is read back from the slot, so no text is measured on passes where
            // nothing changed.
            boolean tooWide = (Boolean)slot4;
            androidx.compose.runtime.internal.ComposableLambda lambdaA = p1.k_2.d(596148479, new ActiveVisitor(query, onQueryChange, placeholder, clickCallback, onClear), composer);
            androidx.compose.runtime.internal.ComposableLambda lambdaB = p1.k_2.d(-19047641, new BranchingLambda(onFilterClick, title, styleB, 2), composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            if(tooWide){
                // The two layouts use different replace-group keys, which keeps their slot
                // contents apart. Flipping tooWide then discards one node tree and builds the
                // other instead of reusing slots that do not match.
                composer.startReplaceGroup(367659902);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.M(y.q2_2.e(modifierCompanion, 1.0F), "home-search-row");
                androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.g(8), v1.b_2.u, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, taggedModifier);
                v2.i_2.d.getClass();
                v2.g_2 applier = v2.h_2.b;
                composer.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node is reused. The calls below then write its measure policy, composition
                // locals, key hash and modifier.
                if(composer.getInserting()){
                    composer.createNode(applier);
                }
                else{
                    composer.useNode();
                }
                f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, rowModifier, v2.h_2.d);
                // Here the search content gets the full-width modifier; in the other branch it
                // receives a y.s1_2(1.0, true) modifier instead.
                lambdaA.invoke(y.q2_2.e(modifierCompanion, 1.0F), composer, 54);
                lambdaB.invoke(composer, contentFlags);
                composer.endNode();
                composer.endReplaceGroup();
            }
            else{
                composer.startReplaceGroup(367923464);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.M(y.q2_2.e(modifierCompanion, 1.0F), "home-search-row");
                androidx.compose.ui.Alignment.Vertical centerAlign = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.g(8), centerAlign, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, taggedModifier);
                v2.i_2.d.getClass();
                v2.g_2 applier = v2.h_2.b;
                composer.startReusableNode();
                if(composer.getInserting()){
                    composer.createNode(applier);
                }
                else{
                    composer.useNode();
                }
                f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, rowModifier, v2.h_2.d);
                if(!(1.0F > 0.0)){
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                lambdaA.invoke(new y.s1_2(1.0F, true), composer, 48);
                lambdaB.invoke(composer, contentFlags);
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        else{
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can trigger a restart.
        // Otherwise the scope gets a SliderRowContent that calls searchRow again with the same
        // arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null){
            scope.updateScope(new SliderRowContent(query, onQueryChange, onFilterClick, height, onClear, changedFlags));
        }
    }
    /**
     * Maps by ordinal, so the declaration order of the Task constants is part of this mapping:
     * inserting or moving a constant shifts every key after it. Ordinals 3 and 20 share the
     * compress key, and any ordinal above 38 throws b3.e_2.
     */
    public static final StringKey detailKeyFor(Task task){
        le.k_2.g(task, "task");
        switch(task.ordinal()){
            case 0:
                return HomeStrings.homeTaskDetailHeicToJpg;
            case 1:
                return HomeStrings.homeTaskDetailJpgToPdf;
            case 2:
                return HomeStrings.homeTaskDetailMergePdf;
            case 3:
            case 20:
                return HomeStrings.homeTaskDetailCompressPdf;
            case 4:
                return PdfStrings.taskDetail4;
            case 5:
                return HomeStrings.homeTaskDetailPdfToWord;
            case 6:
                return HomeStrings.homeTaskDetailPdfToExcel;
            case 7:
                return HomeStrings.homeTaskDetailPdfToPptx;
            case 8:
                return ActionLabelKeys.taskDetail8;
            case 9:
                return HomeStrings.homeTaskDetailOcrPdf;
            case 10:
                return HomeStrings.homeTaskDetailWordToPdf;
            case 11:
                return HomeStrings.homeTaskDetailExcelToPdf;
            case 12:
                return HomeStrings.homeTaskDetailPptxToPdf;
            case 13:
                return HomeStrings.homeTaskDetailWebpToJpg;
            case 14:
                return ActionLabelKeys.taskDetail14;
            case 15:
                return HomeStrings.homeTaskDetailBatchConvertResize;
            case 16:
                return HomeStrings.homeTaskDetailPngToJpg;
            case 17:
                return ActionLabelKeys.taskDetail17;
            case 18:
                return HomeStrings.homeTaskDetailJpgToPng;
            case 19:
                return HomeStrings.homeTaskDetailMobiToEpub;
            case 21:
                return ActionLabelKeys.taskDetail21;
            case 22:
                return HomeStrings.homeTaskDetailRemoveBackground;
            case 23:
                return ActionLabelKeys.taskDetail23;
            case 24:
                return HomeStrings.homeTaskDetailDeletePdfPages;
            case 25:
                return ActionLabelKeys.taskDetail25;
            case 26:
                return ActionLabelKeys.taskDetail26;
            case 27:
                return HomeStrings.homeTaskDetailMkvToMp4;
            case 28:
                return ActionLabelKeys.taskDetail28;
            case 29:
                return ActionLabelKeys.taskDetail29;
            case 30:
                return AccessibilityStrings.taskDetail30;
            case 31:
                return ActionLabelKeys.taskDetail31;
            case 32:
                return HomeStrings.homeTaskDetailRemovePhotoLocation;
            case 33:
                return HomeStrings.homeTaskDetail33;
            case 34:
                return HomeStrings.homeTaskDetailPdfToEpub;
            case 35:
                return HomeStrings.homeTaskDetailEpubToPdf;
            case 36:
                return ActionLabelKeys.taskDetail36;
            case 37:
                return ActionLabelKeys.taskDetail37;
            case 38:
                return ActionLabelKeys.taskDetail38;
            default:
                throw new b3.e_2(0);
        }
    }
    /**
     * Switches on the ordinal of task.category: positions 0, 2, 5, 6 and 7 map to Pdf, Images,
     * Video, Archives and Books. Every other position, including 1, 3 and 4, falls back to
     * Documents.
     */
    public static final FileCategory categoryOf(Task task){
        le.k_2.g(task, "task");
        switch(task.category.ordinal()){
            case 0:
                return FileCategory.Pdf;
            case 2:
                return FileCategory.Images;
            case 5:
                return FileCategory.Video;
            case 6:
                return FileCategory.Archives;
            case 7:
                return FileCategory.Books;
            default:
                return FileCategory.Documents;
        }
    }

    /**
     * Restartable composable for one task entry. The task is tracked by ordinal in the dirty mask,
     * and the restart lambda is FileInfoContent variant 0.
     */
    public static final void taskRow(Task task, androidx.compose.ui.text.TextStyle labelStyle, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changedFlags){
        composer.startRestartGroup(1252924748);
        int effectiveDirty = changedFlags | (composer.changed(task.ordinal()) ? 4 : 2) | (composer.changed(labelStyle) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // Four parameter groups: an unchanged task, style, click and modifier give 2 + 16 + 128 +
        // 1024 = 1170, the skippable value under mask 1171.
        if(composer.shouldExecute((effectiveDirty & 1171) != 1170, effectiveDirty & 1)){
            boolean proEnabled = (Boolean)composer.consume(SharedDefaults.empty);
            ((ActionSafety)composer.consume(DefaultStoreHolder.defaultStore)).getClass();
            le.k_2.g(task, "task");
            Task actionTask = task.definition().getTask();
            Object actions = ActionCatalog2.actionsByKey;
            // A task counts as paywalled only when its platform's tier for the Android app is Pro
            // and the consumed flag is true; with the flag false no task is marked.
            boolean paywalled = ActionCatalog2.tierOf(actionTask.platform, TargetPlatform.AndroidApp) == LicenseTier.Pro && proEnabled;
            TierMarker proBadgeTier = TierMarker.INSTANCE;

            int catOrdinal = categoryOf(task).ordinal();
            String sourceExt;
            // The extension depends on FileCategory's ordinal order, with positions 0 to 5 giving
            // pdf, jpg, mp4, docx, zip and epub. A category at position 6 or later throws b3.e_2.
            switch(catOrdinal){
                case 0:
                    sourceExt = "pdf";
                    break;
                case 1:
                    sourceExt = "jpg";
                    break;
                case 2:
                    sourceExt = "mp4";
                    break;
                case 3:
                    sourceExt = "docx";
                    break;
                case 4:
                    sourceExt = "zip";
                    break;
                case 5:
                    sourceExt = "epub";
                    break;
                default:
                    throw new b3.e_2(0);
            }
            // The tint comes from the extension alone, so every task in one category shares one
            // color.
            long tintColor = FileColors.colorForExtension(sourceExt);
            boolean enabled = proBadgeTier.equals(proBadgeTier);
            androidx.compose.foundation.shape.RoundedCornerShape rowShape = g0.e_2.a(FileDimens.largeSize);
            long surfaceColor = ((b1.a2_2)composer.consume(b1.c2_2.a)).F;
            // The test tag joins a fixed prefix with task.id, so a task with id merge gets
            // home-task-merge. The onClick bits 256 or 128 are shifted right by 6 to become 4 or
            // 2, and masked with 14, so they land in the bit group of the first argument of
            // fa_2.b.
            fa_2.b(onClick, w2.x2.M(y.q2_2.i(modifier, 48, 0.0F, 2), "home-task-" + task.id), enabled, rowShape, surfaceColor, 0L, 0.0F, null, null,
                    p1.k_2.d(19136087, new ScreenContent2(paywalled, tintColor, task, labelStyle, null), composer), composer, effectiveDirty >> 6 & 14, 0x3e0);
        }
        else{
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null){
            scope.updateScope(new FileInfoContent(task, labelStyle, onClick, modifier, changedFlags, 0));
        }
    }
    /**
     * Restartable composable with two parameters that can take defaults. Bit 0x20 of defaultFlags
     * replaces listContent with CardComponents.DEFAULT, and bit 0x40 replaces footer with null.
     */
    public static final void taskList(kotlin.jvm.functions.Function1 onStartTask, androidx.compose.ui.Modifier modifier, Float height, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function2 listContent, kotlin.jvm.functions.Function0 footer, androidx.compose.runtime.Composer composer, int changedFlags, int defaultFlags){
        le.k_2.g(onStartTask, "onStartTask");
        composer.startRestartGroup(1118228030);
        // The modifier's bit group is fixed at 0x30 without a change check.
        int dirty = changedFlags | (composer.changedInstance(onStartTask) ? 4 : 2) | 0x30 | (composer.changed(height) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024)
                | (composer.changedInstance(header) ? 16384 : 8192);
        int contentDefault = defaultFlags & 0x20;
        kotlin.jvm.functions.Function2 listContent1;
        if(contentDefault != 0){
            dirty |= 0x30000;
            listContent1 = listContent;
        }
        else if((changedFlags & 0x30000) == 0){
            listContent1 = listContent;
            dirty |= composer.changedInstance(listContent) ? 131072 : 65536;
        }
        else{
            listContent1 = listContent;
        }
        int footerDefault = defaultFlags & 0x40;
        int fullDirty;
        kotlin.jvm.functions.Function0 footer1;
        if(footerDefault != 0){
            fullDirty = dirty | 0x180000;
            footer1 = footer;
        }
        else{
            footer1 = footer;
            fullDirty = dirty | (composer.changedInstance(footer) ? 1048576 : 524288);
        }
        androidx.compose.ui.Modifier outerModifier;
        // 599186 (0x92492) is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the all-unchanged
        // pattern over seven groups; the body may be skipped only then.
        if(composer.shouldExecute((0x92493 & fullDirty) != 599186, fullDirty & 1)){
            if(contentDefault != 0){
                // Defaults are swapped in only inside the executed body, after the dirty mask was
                // built from the values passed in.
                listContent1 = CardComponents.DEFAULT;
            }
            if(footerDefault != 0){
                footer1 = null;
            }
            Object[] headerInputs = new Object[0];
            Object slot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if(slot == empty) {
                slot = new DefaultLocalValues(22);
                composer.updateRememberedValue(slot);
            }
            // headerGroup and listGroup come from s1.k_2.d with empty input arrays and a
            // remembered DefaultLocalValues factory, variants 22 and 23. Each factory object is
            // created once per call site.
            androidx.compose.runtime.MutableState headerGroup = (androidx.compose.runtime.MutableState)s1.k_2.d(headerInputs, (kotlin.jvm.functions.Function0) slot, composer, 48);
            Object[] listInputs = new Object[0];
            Object slot1 = composer.rememberedValue();
            if(slot1 == empty) {
                slot1 = new DefaultLocalValues(23);
                composer.updateRememberedValue(slot1);
            }
            androidx.compose.runtime.MutableState listGroup = (androidx.compose.runtime.MutableState)s1.k_2.d(listInputs, (kotlin.jvm.functions.Function0) slot1, composer, 48);
            androidx.compose.runtime.MutableState strings = f1.r_2.P(composer.consume(LocalizedStrings.localStrings), composer);
            // hasHeader is computed from the header state's current String on every pass, not
            // cached.
            boolean hasHeader = !te.n_2.P0((String) headerGroup.getValue());
            s3.c_2 density = (s3.c_2)composer.consume(w2.r1_2.h);
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((oc_2)composer.consume(pc_2.a)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L,
                    null, 0, 0L, null, null, r3.e_2.c, 10485755);
            // The label width depends only on the localized strings, density and label style, so a
            // change to any of them reruns the measurement below.
            boolean changed3 = composer.changed((LocalizedStrings2)strings.getValue()) | composer.changed(density) | composer.changed(labelStyle);
            Object slot3 = composer.rememberedValue();
            if(changed3 || slot3 == empty) {
                // Width of the widest task label, used to align the list's label column.
                se.r_2 tasks = vd.o_2.h0(Task.all);
                StateUpdateLambda resolver = new StateUpdateLambda(1, strings);
                vd.b_2 names = (vd.b_2)se.p_2.Q0(se.p_2.S0(new se.k_2(tasks, resolver, se.t_2.n), IsNotEmptyFunction.IS_NOT_EMPTY), new DataNode(20))
                        .iterator();
                // The filtered names must yield at least one entry, otherwise
                // NoSuchElementException stops composition.
                if(!names.hasNext()){
                    throw new NoSuchElementException();
                }
                // The first width seeds the maximum. With widths 140, 212 and 96 the loop ends at
                // 212, which density.T converts before it is cached.
                int maxWidth = (int)(g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) names.next(), labelStyle, 1, 0L, null, 996)) >> 32);
                while(names.hasNext()) {
                    int next = (int)(g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) names.next(), labelStyle, 1, 0L, null, 996)) >> 32);
                    if(maxWidth < next) {
                        maxWidth = next;
                    }
                }
                slot3 = density.T(maxWidth);
                composer.updateRememberedValue(slot3);
            }
            // Read back as Number because the slot holds a boxed float.
            float labelColumnWidth = ((Number) slot3).floatValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            // TaskListContent receives the height, the measured label column width, both
            // remembered states, the strings state, the header flag and all callbacks. It is
            // wrapped by p1.k_2.d under a fixed key before y.a2_2.a gets it.
            y.a2_2.a(y.q2_2.e(modifierCompanion, 1.0F), null,
                    p1.k_2.d(-2146509036, new TaskListContent(height, labelColumnWidth, listGroup, headerGroup, strings, hasHeader, header, footer1, listContent1, labelStyle, onStartTask),
                    composer), composer, 3072, 6);
            // When the body ran, the restart lambda gets the bare companion modifier; when it was
            // skipped, it gets the caller's modifier unchanged.
            outerModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            outerModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null){
            // DialogActionLambda variant 4 calls taskList again with the resolved defaults and the
            // original flags.
            scope.updateScope(new DialogActionLambda(onStartTask, outerModifier, height, header, listContent1, footer1, changedFlags, defaultFlags, 4));
        }
    }
}
