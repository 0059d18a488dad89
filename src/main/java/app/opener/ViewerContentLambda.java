/*
 * Composable content that builds the pieces handed to BatchActions.ViewerFrame from a large set of
 * captured states, view models and services. On each run it remembers four callbacks and a
 * NavHostRoutes built from every captured value, then passes viewerState, the callbacks and the
 * routes to ViewerFrame. Remembered objects are rebuilt only when their keys compare as changed,
 * so the order and number of composer calls must stay the same from one composition to the next.
 */
package app.opener;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.ads.ChooserPromptViewModel;
import app.billing.upsell.ActivityLauncher;
import app.billing2.GateViewModel;
import app.ocr.CallbackProvider;
import app.request.FileOpenRequest;
import app.ui5.ImageLeaseHolder;
import app.util3.BatchActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewerContentLambda implements kotlin.jvm.functions.Function2 {
    public final Activity activity;
    public final Context context;
    public final GateViewModel screenState;
    public final MutableState pickState;
    public final MutableState pickStateSecondary;
    public final MutableState zoomState;
    public final MutableState panState;
    public final MutableState rotationState;
    public final MutableState searchState;
    public final MutableState visibleState;
    public final MutableState shortcutState;
    public final MutableState cutoutState;
    public final MutableState toolbarState;
    public final MutableState dialogState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final ChooserPromptViewModel editorHolder;
    public final OpenFileViewModel session;
    public final SessionHolder viewModelHolder;
    public final String fileName;
    public final ActivityLauncher scope;
    public final ActivityLauncher actionScope;
    public final ImageLeaseHolder imageLeases;
    public final FileOpenRequest viewerState;
    /**
     * Keys both PageProcessor callbacks and the routes, so flipping it rebuilds all three.
     */
    public final boolean editing;

    /**
     * NavHostRoutes receives these values in a different order from this parameter list, for
     * example searchState after cutoutState, so match arguments by name when changing either
     * signature.
     */
    public ViewerContentLambda(Activity activity, Context context, GateViewModel screenState, MutableState pickState, MutableState pickStateSecondary, MutableState zoomState, MutableState panState, MutableState rotationState, MutableState searchState, MutableState visibleState, MutableState shortcutState, MutableState cutoutState, MutableState toolbarState, MutableState dialogState, MutableState progressState, MutableState errorState, MutableState resultState, ChooserPromptViewModel editorHolder, OpenFileViewModel session, SessionHolder viewModelHolder, String fileName, ActivityLauncher scope, ActivityLauncher actionScope, ImageLeaseHolder imageLeases, FileOpenRequest viewerState, boolean editing) {
        this.viewerState = viewerState;
        this.editing = editing;
        this.session = session;
        this.imageLeases = imageLeases;
        this.pickState = pickState;
        this.pickStateSecondary = pickStateSecondary;
        this.scope = scope;
        this.context = context;
        this.fileName = fileName;
        this.zoomState = zoomState;
        this.panState = panState;
        this.rotationState = rotationState;
        this.actionScope = actionScope;
        this.screenState = screenState;
        this.viewModelHolder = viewModelHolder;
        this.editorHolder = editorHolder;
        this.searchState = searchState;
        this.activity = activity;
        this.visibleState = visibleState;
        this.shortcutState = shortcutState;
        this.cutoutState = cutoutState;
        this.toolbarState = toolbarState;
        this.dialogState = dialogState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean editing = this.editing;
            // editing is compared three times, once per remembered object, because each changed
            // call checks against its own slot. Dropping one of these calls would shift the slots
            // that the later calls read.
            boolean editingChanged = composer.changed(editing);
            Object first = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (editingChanged || first == empty) {
                first = new PageProcessor(editing, 0);
                composer.updateRememberedValue(first);
            }
            Function1 firstCallback = (Function1) first;
            boolean editingChangedAgain = composer.changed(editing);
            Object second = composer.rememberedValue();
            if (editingChangedAgain || second == empty) {
                second = new PageProcessor(editing, 1);
                composer.updateRememberedValue(second);
            }
            Function1 secondCallback = (Function1) second;
            // Neither of these two has a key. Each CallbackProvider is created only while its slot
            // holds the f1.m_2.a marker and is then kept whatever the other inputs do.
            Object third = composer.rememberedValue();
            if (third == empty) {
                third = new CallbackProvider(19);
                composer.updateRememberedValue(third);
            }
            Function1 thirdCallback = (Function1) third;
            Object fourth = composer.rememberedValue();
            if (fourth == empty) {
                fourth = new CallbackProvider(20);
                composer.updateRememberedValue(fourth);
            }
            Function1 fourthCallback = (Function1) fourth;
            OpenFileViewModel session = this.session;
            // The non-short-circuit | and |= operators make every check run on each composition;
            // with || the later checks would be skipped and their slots would fall out of step.
            // changedInstance compares the view models, context, activity and request by
            // reference, while changed compares the rest by equality.
            boolean invalid = composer.changedInstance(session) | composer.changed(editing);
            ImageLeaseHolder imageLeases = this.imageLeases;
            invalid |= composer.changed(imageLeases);
            MutableState pickState = this.pickState;
            invalid |= composer.changed(pickState);
            MutableState pickStateSecondary = this.pickStateSecondary;
            invalid |= composer.changed(pickStateSecondary);
            ActivityLauncher scope = this.scope;
            invalid |= composer.changed(scope);
            Context context = this.context;
            invalid |= composer.changedInstance(context);
            String fileName = this.fileName;
            invalid |= composer.changed(fileName);
            MutableState zoomState = this.zoomState;
            invalid |= composer.changed(zoomState);
            MutableState panState = this.panState;
            invalid |= composer.changed(panState);
            FileOpenRequest viewerState = this.viewerState;
            invalid |= composer.changedInstance(viewerState);
            MutableState rotationState = this.rotationState;
            invalid |= composer.changed(rotationState);
            ActivityLauncher actionScope = this.actionScope;
            invalid |= composer.changed(actionScope);
            GateViewModel screenState = this.screenState;
            invalid |= composer.changedInstance(screenState);
            SessionHolder viewModelHolder = this.viewModelHolder;
            invalid |= composer.changedInstance(viewModelHolder);
            ChooserPromptViewModel editorHolder = this.editorHolder;
            invalid |= composer.changedInstance(editorHolder);
            MutableState searchState = this.searchState;
            invalid |= composer.changed(searchState);
            Activity activity = this.activity;
            invalid |= composer.changedInstance(activity);
            // visibleState, shortcutState, cutoutState, toolbarState, dialogState, progressState,
            // errorState and resultState go into the routes but are not keys. Replacing only one
            // of those objects leaves the old routes in place.
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                NavHostRoutes routes = new NavHostRoutes(activity, context, screenState, pickState, pickStateSecondary, zoomState, panState, rotationState, this.visibleState, this.shortcutState, this.cutoutState, searchState, this.toolbarState, this.dialogState, this.progressState, this.errorState, this.resultState, editorHolder, session, viewModelHolder, fileName, scope, actionScope, imageLeases, viewerState, editing);
                composer.updateRememberedValue(routes);
                content = routes;
            }
            // viewerState goes first, then two nulls, then the four callbacks in the order they
            // were created, with the routes as the last Function1.
            BatchActions.ViewerFrame(viewerState, null, null, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function1) content, composer, 113246256);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
