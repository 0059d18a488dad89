/*
 * Builds DataStore preference edits that store one string, tag, under a key chosen by variant.
 * Variant 0 adds it to the set of seen pricing-notice categories. Variants 1 to 5 overwrite, in
 * that order, the browse sort mode, new file type, OCR language, recents sort mode or subscription
 * plan record with it. invoke asks create for a fresh copy bound to the MutablePreferences and
 * then runs invokeSuspend on that copy, which reads receiver and writes the key.
 */
package database;

import java.util.Set;

public final class TagFilterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create on the copy; invokeSuspend casts it back to MutablePreferences.
     */
    public Object receiver;
    /**
     * Values 0 to 4 are kept by create, and any other value becomes 5, which invokeSuspend handles
     * in its default branch.
     */
    public final int variant;
    /**
     * The string written or added; it is not checked here, so for variants 1 to 5 it replaces
     * whatever was stored, even when empty.
     */
    public final String tag;

    public TagFilterLambda(int i, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        ((TagFilterLambda) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                TagFilterLambda tagFilterLambda = new TagFilterLambda(0, this.tag, continuation);
                tagFilterLambda.receiver = obj;
                return tagFilterLambda;
            case 1:
                TagFilterLambda tagFilterLambda2 = new TagFilterLambda(1, this.tag, continuation);
                tagFilterLambda2.receiver = obj;
                return tagFilterLambda2;
            case 2:
                TagFilterLambda tagFilterLambda3 = new TagFilterLambda(2, this.tag, continuation);
                tagFilterLambda3.receiver = obj;
                return tagFilterLambda3;
            case 3:
                TagFilterLambda tagFilterLambda4 = new TagFilterLambda(3, this.tag, continuation);
                tagFilterLambda4.receiver = obj;
                return tagFilterLambda4;
            case 4:
                TagFilterLambda tagFilterLambda5 = new TagFilterLambda(4, this.tag, continuation);
                tagFilterLambda5.receiver = obj;
                return tagFilterLambda5;
            default:
                TagFilterLambda tagFilterLambda6 = new TagFilterLambda(5, this.tag, continuation);
                tagFilterLambda6.receiver = obj;
                return tagFilterLambda6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.datastore.preferences.core.MutablePreferences parseResult = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                androidx.datastore.preferences.core.Preferences.Key key = AppPreferences.editorPricingNoticesSeen;
                // When the key holds no set yet, ld.x_2.h is used in its place, so the first seen
                // tag still gets stored.
                Set seen = (Set) parseResult.get(key);
                // Adds the tag and keeps only the known categories
                parseResult.set(key, ld.o_2.e1(ld.h0_2.h0(seen == null ? ld.x_2.h : seen, this.tag), (Iterable) ld.m_2.n1(new String[]{"office", "pdf", "sqlite", "other"})));
                return kd.o_2.a;
            case 1:
                androidx.datastore.preferences.core.MutablePreferences parseResult2 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                // Variants 1 to 5 differ only in the key: each replaces the stored string with tag
                // and reads nothing first.
                parseResult2.set(AppPreferences.browseSortMode, this.tag);
                return kd.o_2.a;
            case 2:
                androidx.datastore.preferences.core.MutablePreferences parseResult3 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                parseResult3.set(AppPreferences.newFileType, this.tag);
                return kd.o_2.a;
            case 3:
                androidx.datastore.preferences.core.MutablePreferences parseResult4 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                parseResult4.set(AppPreferences.ocrLanguage, this.tag);
                return kd.o_2.a;
            case 4:
                androidx.datastore.preferences.core.MutablePreferences parseResult5 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                parseResult5.set(AppPreferences.recentsSortMode, this.tag);
                return kd.o_2.a;
            default:
                androidx.datastore.preferences.core.MutablePreferences parseResult6 = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                w7.u_2.u0(obj);
                parseResult6.set(AppPreferences.subscriptionPlanRecord, this.tag);
                return kd.o_2.a;
        }
    }
}
