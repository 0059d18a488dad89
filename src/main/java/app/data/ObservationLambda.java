/*
 * Coroutine body that reads a provider Uri twice, once for a SourceVersion and once for a display
 * name through FileEntryRepository, and packs both with a timestamp into a
 * ProviderSourceObservation. invoke receives the continuation, builds a new instance carrying the
 * same resolver, Uri and owner, and runs its invokeSuspend at once. The size field selects a
 * branch in both methods, but all branches of invokeSuspend do identical work, so the variant
 * number does not change the result.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class ObservationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int size;
    public final ContentResolver resolver;
    public final Uri uri;
    public final FileEntryRepository owner;

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)obj;
        // Values 0 to 3 are copied through. Any other value, for example 7, becomes 4 in the new
        // instance, which then lands in the default branch of invokeSuspend.
        switch (this.size) {
            case 0:
                FileEntryRepository fileEntryRepository = this.owner;
                // A fresh instance is built for each call so it carries the continuation passed
                // in; the receiver only supplies the captured resolver, Uri and owner.
                return (new ObservationLambda(this.resolver, this.uri, fileEntryRepository, continuation, 0)).invokeSuspend(ud.o_2.a);
            case 1:
                fileEntryRepository = this.owner;
                return (new ObservationLambda(this.resolver, this.uri, fileEntryRepository, continuation, 1)).invokeSuspend(ud.o_2.a);
            case 2:
                fileEntryRepository = this.owner;
                return (new ObservationLambda(this.resolver, this.uri, fileEntryRepository, continuation, 2)).invokeSuspend(ud.o_2.a);
            case 3:
                fileEntryRepository = this.owner;
                return (new ObservationLambda(this.resolver, this.uri, fileEntryRepository, continuation, 3)).invokeSuspend(ud.o_2.a);
            default:
                fileEntryRepository = this.owner;
                return (new ObservationLambda(this.resolver, this.uri, fileEntryRepository, continuation, 4)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.size) {
            case 0:
                // o7.s_2.O runs on the incoming result before any provider work, and every branch
                // keeps this order.
                o7.s_2.O(obj);
                ContentResolver contentResolver = this.resolver;
                Uri uri = this.uri;
                SourceVersion version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                kotlin.coroutines.CoroutineContext context = getContext();
                le.k_2.d(context);
                // we.z_2.m is called on the context after the version read and again after the
                // name query, so each of the two provider lookups is followed by this call before
                // work continues.
                we.z_2.m(context);
                String str = FileEntryRepository.queryDisplayName(this.owner, contentResolver, uri);
                we.z_2.m(context);
                // The timestamp is taken with System.currentTimeMillis after both lookups have
                // finished, so observedAt marks when the observation completed, not when it
                // started. The result is returned directly with no suspend point.
                return new ProviderSourceObservation(version, str, System.currentTimeMillis());
            case 1:
                o7.s_2.O(obj);
                contentResolver = this.resolver;
                uri = this.uri;
                version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                context = getContext();
                le.k_2.d(context);
                we.z_2.m(context);
                str = FileEntryRepository.queryDisplayName(this.owner, contentResolver, uri);
                we.z_2.m(context);
                return new ProviderSourceObservation(version, str, System.currentTimeMillis());
            case 2:
                o7.s_2.O(obj);
                contentResolver = this.resolver;
                uri = this.uri;
                version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                context = getContext();
                le.k_2.d(context);
                we.z_2.m(context);
                str = FileEntryRepository.queryDisplayName(this.owner, contentResolver, uri);
                we.z_2.m(context);
                return new ProviderSourceObservation(version, str, System.currentTimeMillis());
            case 3:
                o7.s_2.O(obj);
                contentResolver = this.resolver;
                uri = this.uri;
                version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                context = getContext();
                le.k_2.d(context);
                we.z_2.m(context);
                str = FileEntryRepository.queryDisplayName(this.owner, contentResolver, uri);
                we.z_2.m(context);
                return new ProviderSourceObservation(version, str, System.currentTimeMillis());
            default:
                o7.s_2.O(obj);
                contentResolver = this.resolver;
                uri = this.uri;
                version = androidx.datastore.preferences.protobuf.k1_2.a0(contentResolver, uri);
                context = getContext();
                le.k_2.d(context);
                we.z_2.m(context);
                str = FileEntryRepository.queryDisplayName(this.owner, contentResolver, uri);
                we.z_2.m(context);
                return new ProviderSourceObservation(version, str, System.currentTimeMillis());
        }
    }

    public ObservationLambda(
            ContentResolver contentResolver,
            Uri uri,
            FileEntryRepository fileEntryRepository,
            kotlin.coroutines.Continuation continuation,
            int i10) {
        super(1, continuation);
        this.size = i10;
        this.resolver = contentResolver;
        this.uri = uri;
        this.owner = fileEntryRepository;
    }
}
