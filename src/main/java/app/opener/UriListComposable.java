/*
 * Renders a batch screen for a list of uri strings held in a MutableState. Each composition parses
 * the current strings into Uri objects and reuses a remembered back action and a remembered import
 * job. It passes these, with the enabled flag, to BatchConverter.BatchScreen.
 */
package app.opener;

import android.net.Uri;

import app.batch.BatchConverter;
import app.billing2.GateViewModel;
import app.ui.FileImportJob;

import java.util.ArrayList;
import java.util.List;

public final class UriListComposable implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController request;
    public final GateViewModel gateViewModel;
    public final SessionHolder session;
    public final androidx.compose.runtime.MutableState uriState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState enabledState;

    public UriListComposable(androidx.navigation.NavHostController request, GateViewModel gateViewModel, SessionHolder session, androidx.compose.runtime.MutableState uriState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState enabledState) {
        this.request = request;
        this.gateViewModel = gateViewModel;
        this.session = session;
        this.uriState = uriState;
        this.errorState = errorState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        n.m_2 scope = (n.m_2) obj;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        ae.l_2.g(scope, "$this$composable");
        ae.l_2.g(entry, "entry");
        boolean entryChanged = composer.changedInstance(entry);
        androidx.navigation.NavHostController request = this.request;
        boolean backChanged = entryChanged | composer.changedInstance(request);
        Object backAction = composer.rememberedValue();
        Object empty = f1.m_2.a;
        // The back action is rebuilt when entry or the controller changes. It uses ResumeEffect's
        // case 19, which pops only while this entry is RESUMED.
        if (backChanged || backAction == empty) {
            backAction = new ResumeEffect(entry, request, 19);
            composer.updateRememberedValue(backAction);
        }

        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
        // uriState must hold a List of String. The list is parsed again into a fresh ArrayList on
        // every composition rather than remembered, and the result of ld.p_2.y0 only sets that
        // list's initial capacity.
        Iterable uris = (List) this.uriState.getValue();
        ArrayList parsedUris = new ArrayList<>(ld.p_2.y0(uris, 10));
        for (String uri : (Iterable<String>) uris) {
            parsedUris.add(Uri.parse(uri));
        }

        GateViewModel gateViewModel = this.gateViewModel;
        boolean gateChanged = composer.changedInstance(gateViewModel);
        SessionHolder session = this.session;
        boolean importChanged = gateChanged | composer.changedInstance(session);
        Object importJob = composer.rememberedValue();
        // The import job is keyed only on gateViewModel and session. errorState is captured when
        // the job is created but not compared, so swapping that holder alone keeps the old job.
        if (importChanged || importJob == empty) {
            FileImportJob job = new FileImportJob(gateViewModel, session, this.errorState, null, 6);
            composer.updateRememberedValue(job);
            importJob = job;
        }

        // Reading enabledState here makes a change to it recompose this lambda, and a value that
        // is not a Boolean fails the cast at this point.
        BatchConverter.BatchScreen(onBack, parsedUris, (kotlin.jvm.functions.Function2) importJob, null, (Boolean) this.enabledState.getValue(), composer, 0);
        return kd.o_2.a;
    }
}
