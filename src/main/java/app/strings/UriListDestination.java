/*
 * Builds the screen for a navigation destination by calling BatchConvertKt.PageEditor. Given a
 * back-stack entry and a composer, it remembers a NavigationTask for the entry, turns the stored
 * path strings into Uris and hands both, with a remembered SuspendTask2 and the enabled flag, to
 * PageEditor. The six constructor values are captured once and read on each invocation, so the
 * three MutableState fields are read fresh every time.
 */
package app.strings;

import android.net.Uri;

import app.scan2.BatchConvertKt;
import app.viewer.SuspendTask2;
import billing2.EntitlementViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriListDestination implements kotlin.jvm.functions.Function4 {
    public final androidx.navigation.NavHostController navigator;
    public final EntitlementViewModel settings;
    public final LazySessionHolder handler;
    public final androidx.compose.runtime.MutableState pathsState;
    public final androidx.compose.runtime.MutableState onClose;
    public final androidx.compose.runtime.MutableState enabledState;

    public UriListDestination(androidx.navigation.NavHostController navigationController, EntitlementViewModel entitlementViewModel, LazySessionHolder lazySessionHolder, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.navigator = navigationController;
        this.settings = entitlementViewModel;
        this.handler = lazySessionHolder;
        this.pathsState = mutableState;
        this.onClose = mutableState2;
        this.enabledState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        n.m_2 animationScope = (n.m_2) obj;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Integer) obj4).getClass();
        le.k_2.g(animationScope, "$this$composable");
        le.k_2.g(entry, "entry");
        // The NavigationTask is kept across recompositions and rebuilt only when the entry or
        // navigator instance changes or nothing is stored yet.
        boolean z = composer.changedInstance(entry) | composer.changedInstance(this.navigator);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == f1.l_2.a) {
            objRememberedValue = new NavigationTask(entry, this.navigator, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue;
        // Paths are reparsed on every invocation rather than remembered; a non-String element
        // fails the cast, and two paths give two Uris in the same order.
        Iterable iterable = (List) this.pathsState.getValue();
        ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Uri.parse((String) it.next()));
        }
        EntitlementViewModel entitlementViewModel = this.settings;
        LazySessionHolder lazySessionHolder = this.handler;
        // The SuspendTask2 is rebuilt only when the settings or handler instance changes; onClose
        // is captured in it but not compared.
        boolean z2 = composer.changedInstance(entitlementViewModel) | composer.changedInstance(lazySessionHolder);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == f1.l_2.a) {
            objRememberedValue2 = new SuspendTask2(11, entitlementViewModel, lazySessionHolder, this.onClose, null, false);
            composer.updateRememberedValue(objRememberedValue2);
        }
        // enabledState's value is cast to Boolean when read, so it has to hold a Boolean or null.
        BatchConvertKt.PageEditor(function0, arrayList, (kotlin.jvm.functions.Function2) objRememberedValue2, null, (Boolean) this.enabledState.getValue(), composer, 0);
        return ud.o_2.a;
    }
}
