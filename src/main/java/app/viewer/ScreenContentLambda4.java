/*
 * Holds the context, coroutine scope, states and helpers captured at construction, and when called
 * with a page-number position and format, opens the document screen with all of them. The two
 * arguments are not handed over directly. They are wrapped in a LambdaDispatch with case 5, which
 * becomes the screen's edit callback, while the captured values go through unchanged in
 * constructor order.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import docx.model.Alignment;
import docx.model.PageNumberFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Implements a two-argument function, so it can be passed wherever a callback taking an Alignment
 * and a PageNumberFormat is expected; arguments of any other type fail the casts in invoke.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Every field is final, so each call forwards exactly the objects given to the constructor;
     * the state holders and snapshot lists are shared with the caller, so the screen sees whatever
     * values they hold when the callback runs.
     */
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state;
    public final SnapshotStateList colors;
    public final SnapshotStateList shapes;
    public final SnapshotStateList typography;
    public final MutableState visible;
    public final BusyGuard navigator;
    public final Function1 onBack;
    public final ByteChunkBuffer settings;
    public final SnapshotStateList focus;
    public final SnapshotStateList hover;
    public final Function1 onSelect;
    public final EditorScratch repository;
    public final MutableState selectedTab;
    public final MutableState query;
    public final MutableIntState listState;
    public final OfficeFamily analytics;
    public final LruCache resources;
    public final MutableState sortOrder;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;

    /**
     * Parameters are stored in the same order in which they are passed to showDocumentScreen, so
     * adding or moving a captured value means changing the field list, this constructor and the
     * forwarding call together.
     */
    public ScreenContentLambda4(Context context, CoroutineScope scope, MutableState state, SnapshotStateList colors, SnapshotStateList shapes, SnapshotStateList typography, MutableState visible, BusyGuard navigator, Function1 onBack, ByteChunkBuffer settings, SnapshotStateList focus, SnapshotStateList hover, Function1 onSelect, EditorScratch repository, MutableState selectedTab, MutableState query, MutableIntState listState, OfficeFamily analytics, LruCache resources, MutableState sortOrder, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN) {
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.visible = visible;
        this.navigator = navigator;
        this.onBack = onBack;
        this.settings = settings;
        this.focus = focus;
        this.hover = hover;
        this.onSelect = onSelect;
        this.repository = repository;
        this.selectedTab = selectedTab;
        this.query = query;
        this.listState = listState;
        this.analytics = analytics;
        this.resources = resources;
        this.sortOrder = sortOrder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
    }

    /** Forwards the position and format to the document screen. */
    @Override
    public final Object invoke(Object posArg, Object fmtArg) {
        Alignment pos = (Alignment)posArg;
        PageNumberFormat fmt = (PageNumberFormat)fmtArg;
        // Both arguments go through the parameter check before the callback is built, so the
        // screen is not opened for a call that fails it.
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(fmt, "fmt");
        // pos and fmt reach the screen only through this callback, not as separate arguments.
        LambdaDispatch onEdit = new LambdaDispatch(5, pos, fmt);
        // After the captured values come two null arguments, the edit callback and the integer 60;
        // the call's result is not used, and this callback returns Unit.
        DocumentPreviewKt.showDocumentScreen(this.context, this.scope, this.state, this.colors, this.shapes, this.typography, this.visible, this.navigator, this.onBack, this.settings, this.focus, this.hover, this.onSelect, this.repository, this.selectedTab, this.query, this.listState, this.analytics, this.resources, this.sortOrder, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, null, null, onEdit, 60);
        return Unit.INSTANCE;
    }
}
