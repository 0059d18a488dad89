/*
 * A composable lambda that lays out the viewer body as one layout node. It can show an optional
 * action row built from iconRes. When the extension is "gpx" it adds a structured editor. Last
 * comes a weighted ReaderContentComposable2 that gets almost every stored field passed through
 * unchanged. All inputs are fixed at construction, so each invoke renders from the same snapshot
 * of values. Only the composer and the changed-flags integer come in per call.
 */
package app.viewer3;

import android.content.Context;

import app.viewer.ArchiveFilesKt;

public final class ViewerContent implements kotlin.jvm.functions.Function2 {
    /**
     * These fields are copied straight into the child composables. Only iconRes, extension,
     * isReady, canSave, allowEdit, file and onDismiss shape this lambda's own branches.
     */
    public final Integer iconRes;
    public final String extension;
    public final ReadyState file;
    public final boolean canSave;
    public final boolean allowEdit;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final Boolean isReady;
    public final String title;
    public final androidx.compose.runtime.State state;
    public final androidx.compose.ui.platform.UriHandler scaffoldState;
    public final Context context;
    public final androidx.compose.runtime.MutableState expandedState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onShare;
    public final String path;
    public final kotlin.jvm.functions.Function1 onRename;
    public final db.l_2 scope;
    public final db.l_2 backgroundScope;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final String subtitle;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final long fileSize;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function0 onDetails;
    public final boolean showToolbar;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final kotlin.jvm.functions.Function1 onError;

    public ViewerContent(Integer num, String str, ReadyState readyState, boolean z, boolean z2, kotlin.jvm.functions.Function2 function2, Boolean bool, String str2, androidx.compose.runtime.MutableState resourcesState, androidx.compose.ui.platform.UriHandler localeSpec, Context context, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function13, String str3, kotlin.jvm.functions.Function1 function14, db.l_2 fileLocation, db.l_2 fileLocation2, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function15, String str4, int i, kotlin.jvm.functions.Function1 function16, long j, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function1 function17, kotlin.jvm.functions.Function0 function05, boolean z3, kotlin.jvm.functions.Function1 function18, kotlin.jvm.functions.Function1 function19) {
        this.iconRes = num;
        this.extension = str;
        this.file = readyState;
        this.canSave = z;
        this.allowEdit = z2;
        this.onDismiss = function2;
        this.isReady = bool;
        this.title = str2;
        this.state = resourcesState;
        this.scaffoldState = localeSpec;
        this.context = context;
        this.expandedState = mutableState;
        this.onSelect = function1;
        this.onOpen = function12;
        this.onBack = function0;
        this.onShare = function13;
        this.path = str3;
        this.onRename = function14;
        this.scope = fileLocation;
        this.backgroundScope = fileLocation2;
        this.onRetry = function02;
        this.onZoom = function15;
        this.subtitle = str4;
        this.pageIndex = i;
        this.onPageChange = function16;
        this.fileSize = j;
        this.onFavorite = function03;
        this.onHelp = function04;
        this.onSort = function17;
        this.onDetails = function05;
        this.showToolbar = z3;
        this.onLoad = function18;
        this.onError = function19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute refuses, the body is skipped and skipToGroupEnd keeps the composer's
        // groups aligned. The first argument is false only when the low two bits of the flags
        // equal 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The measure policy, composite key hash, current composition locals and modifier are
            // read first, because they are written onto the node right after it is created or
            // reused.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, v1.o_2.g);
            v2.i_2.d.getClass();
            v2.g_2 setBlock = v2.h_2.b;
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused. The following R and N calls then apply the values to whichever node is
            // current.
            if (composer.getInserting()) {
                composer.createNode(setBlock);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, rowModifier, v2.h_2.d);
            Number heading = this.iconRes;
            // The two replace-group keys differ by one, so the composer keeps the with-icon and
            // without-icon slots apart when iconRes switches between null and a value.
            if (heading == null) {
                composer.startReplaceGroup(-1135349136);
            } else {
                composer.startReplaceGroup(-1135349135);
                HostComposables.HostActionRow(ne.b_2.d0(heading.intValue(), composer), null, null, null, composer, 0, 14);
            }
            composer.endReplaceGroup();
            // Only the exact lowercase string "gpx" enables the structured editor; a null
            // extension does not.
            boolean areEqual = le.k_2.c(this.extension, "gpx");
            ReadyState readyState = this.file;
            boolean z3 = this.canSave;
            boolean z4 = this.allowEdit;
            if (areEqual) {
                composer.startReplaceGroup(-1135260010);
                // Editing is allowed when the file is not read-only and either canSave is false or
                // allowEdit is true. For example, readOnly=false, canSave=true and allowEdit=false
                // gives false, while canSave=false gives true.
                ArchiveFilesKt.showStructuredEdit(readyState.source, readyState.content, "gpx", !readyState.readOnly && (!z3 || z4), this.onDismiss, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group in the non-gpx branch keeps a group present in both branches,
                // which keeps group positions stable when the extension changes.
                composer.startReplaceGroup(-1135005345);
                composer.endReplaceGroup();
            }
            Boolean bool = Boolean.TRUE;
            // The placement flag is true only for Boolean.TRUE, so a null isReady counts as false.
            boolean areEqual2 = le.k_2.c(this.isReady, bool);
            // The weight is the constant 1.0, so the positive-weight check always passes and the
            // error call is not reached.
            float f = 1.0f;
            if (!(f > 0.0d)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The reader content is wrapped with the fixed key -1903858905 and placed with weight
            // 1.0 and fill set to true, so it takes the room left after the row above it.
            DraftHelpers.placeWithWeight(areEqual2, new y.s1_2(f, true), p1.k_2.d(-1903858905, new ReaderContentComposable2(readyState, this.extension, this.title, z3, z4, this.state, this.scaffoldState, this.context, this.expandedState, this.onSelect, this.onOpen, this.onBack, this.onShare, this.path, this.onRename, this.scope, this.backgroundScope, this.onRetry, this.onZoom, this.subtitle, this.pageIndex, this.onPageChange, this.fileSize, this.onFavorite, this.onHelp, this.onSort, this.onDetails, this.showToolbar, this.onLoad, this.onError), composer), composer, 384);
            // Closes the node opened by startReusableNode; the children above must be emitted
            // before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
