/*
 * Runs one of four coroutine bodies picked by variant, keeping each body's inputs in shared
 * generic slots. Variant 0 prunes a painter-to-feature-id map against the live item list, works
 * out whether any scanned painter needs the Pro tier, and passes the resulting tool config to a
 * callback held in state. Variant 1 forwards to FormatUtils.exportDocument. Variants 2 and 3
 * choose a file with EditSessionKt.selectOutputFile, then either change a chart type or run a
 * supplied byte[] producer, and yield null on failure. invoke always runs a fresh copy made by
 * create.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.document3.AppPlatform;
import app.document3.FormatUtils;
import app.document3.LicenseChecker;
import app.document3.LicenseTier;
import app.document3.PathPainter;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import xlsx.ChartRangeEditor;
import xlsx.ChartSpec2;
import xlsx.LinkItem;
import xlsx.XlsxChartPreview;

public final class ExportCoroutine2
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Variants 0 and 1 are fixed by their constructors, and 2 or 3 come from the general
     * constructor; any value other than 0, 1 or 2 runs the default body in every switch.
     */
    public final int variant;
    /**
     * Not final because create fills it after construction for variants 2 and 3; variant 0 keeps
     * the item list here and variant 1 the Context.
     */
    public Object receiver;
    /**
     * Slots first to seventh hold different types per variant and are cast back in create and
     * invokeSuspend, so each constructor and those casts must agree; a mismatch only shows up as a
     * ClassCastException at run time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final boolean flag;

    public ExportCoroutine2(Context context, File file, String string2, String string3, Charset charset, TextLoad textLoad, String string4, String string5, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = context;
        this.first = file;
        this.second = string2;
        this.third = string3;
        this.fourth = charset;
        this.fifth = textLoad;
        this.sixth = string4;
        this.seventh = string5;
        this.flag = bl;
    }

    /**
     * Used for variants 2 and 3, with the variant as the last argument. The Files go to sixth and
     * seventh and the MutableStates to fourth and fifth, the same slots create reads them from, so
     * a copy keeps each value in place.
     */
    public ExportCoroutine2(Object object, Object object2, Object object3, boolean bl, File file, File file2, MutableState mutableState, MutableState mutableState2, Continuation continuation, int n2) {
        super(2, continuation);
        this.variant = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.flag = bl;
        this.sixth = file;
        this.seventh = file2;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    public ExportCoroutine2(androidx.compose.runtime.snapshots.SnapshotStateList itemList, IdentityHashMap identityHashMap, ByteCache byteCache, boolean bl, androidx.compose.runtime.MutableIntState countState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.receiver = itemList;
        this.first = identityHashMap;
        this.second = byteCache;
        this.flag = bl;
        this.third = countState;
        this.fourth = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs a new instance from create, not this one. Variant 0 discards the body's
        // return value and yields Unit; the other variants return it unchanged.
        Continuation continuation = (Continuation)object2;
        switch (this.variant) {
            case 0: {
                ExportCoroutine2 exportCoroutine2 = (ExportCoroutine2)this.create(object, continuation);
                exportCoroutine2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                return ((ExportCoroutine2)this.create(object, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ExportCoroutine2)this.create(object, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ExportCoroutine2)this.create(object, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                return new ExportCoroutine2((androidx.compose.runtime.snapshots.SnapshotStateList)this.receiver, (IdentityHashMap)this.first, (ByteCache)this.second, this.flag, (androidx.compose.runtime.MutableIntState)this.third, (MutableState)this.fourth, (MutableState)this.fifth, (MutableState)this.sixth, (MutableState)this.seventh, continuation);
            }
            case 1: {
                return new ExportCoroutine2((Context)this.receiver, (File)this.first, (String)this.second, (String)this.third, (Charset)this.fourth, (TextLoad)this.fifth, (String)this.sixth, (String)this.seventh, this.flag, continuation);
            }
            case 2: {
                ExportCoroutine2 exportCoroutine2 = new ExportCoroutine2(this.first, this.second, this.third, this.flag, (File)this.sixth, (File)this.seventh, (MutableState)this.fourth, (MutableState)this.fifth, continuation, 2);
                exportCoroutine2.receiver = object;
                return exportCoroutine2;
            }
            default: {
                ExportCoroutine2 exportCoroutine2 = new ExportCoroutine2(this.first, this.second, this.third, this.flag, (File)this.sixth, (File)this.seventh, (MutableState)this.fourth, (MutableState)this.fifth, continuation, 3);
                exportCoroutine2.receiver = object;
                return exportCoroutine2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.variant) {
            case 0: {
                // Keep only the map entries whose keys are still in the item list.
                Set identitySet = Collections.newSetFromMap(new IdentityHashMap<>());
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList)this.receiver;
                identitySet.addAll(items);
                IdentityHashMap featureIds = (IdentityHashMap)this.first;
                // The set is backed by an IdentityHashMap, so retainAll drops every entry whose
                // key is not the very same object as some list element; a painter that is equal to
                // a listed item but a distinct instance still loses its entry.
                featureIds.keySet().retainAll(identitySet);
                int size = items.size();
                androidx.compose.runtime.MutableIntState countState = (androidx.compose.runtime.MutableIntState)this.third;
                // First argument is items.size() minus countState.getIntValue(); for example, 7 items with
                // h() at 5 gives 2. The return value is ignored.
                PdfHelpersKt.hasContentChanged(size - countState.getIntValue(), (byte[])((MutableState)this.fourth).getValue(), (byte[])((MutableState)this.fifth).getValue());
                MutableState proState = (MutableState)this.sixth;
                boolean proFlag;
                // An enabled currentMap sets the flag with no scan; otherwise the flag stays false
                // unless a scanned painter's feature needs LicenseTier.Pro.
                if (!((ByteCache)this.second).currentMap.enabled) {
                    proFlag = false;
                    // Scans what ld.o_2.V0 returns for the items and the countState value; each
                    // element is cast to PathPainter, and an empty list leaves the flag false.
                    List list = ld.o_2.V0(items, countState.getIntValue());
                    for (Object item : list) {
                        PathPainter painter = (PathPainter)item;
                        String featureId = (String)featureIds.get(painter);
                        // A painter with no entry, or one mapped to null, falls back to
                        // featureIdOf; the first Pro match ends the loop.
                        if (featureId == null) {
                            featureId = PdfHelpersKt.featureIdOf(painter);
                        }
                        if (LicenseChecker.requiredTier(featureId, AppPlatform.AndroidApp) == LicenseTier.Pro) {
                            proFlag = true;
                            break;
                        }
                    }
                } else {
                    proFlag = true;
                }
                // The state is written before the next line reads it back, so getToolConfig sees
                // this run's flag.
                proState.setValue(proFlag);
                ((kotlin.jvm.functions.Function1)((MutableState)this.seventh).getValue()).invoke(PdfHelpersKt.getToolConfig((Boolean)proState.getValue(), this.flag));
                return Unit.INSTANCE;
            }
            case 1: {
                // Nothing is caught here, unlike variants 2 and 3, so an exception from
                // exportDocument propagates to the coroutine.
                return FormatUtils.exportDocument((Context)this.receiver, (File)this.first, (String)this.second, (String)this.third, (Charset)this.fourth, ((TextLoad)this.fifth).options, (String)this.sixth, (String)this.seventh, this.flag);
            }
            case 2: {
                LinkItem linkItem = (LinkItem)this.first;
                XlsxChartPreview chartPreview = (XlsxChartPreview)this.second;
                ChartSpec2 spec = (ChartSpec2)this.third;
                File file = (File)this.sixth;
                File file2 = (File)this.seventh;
                MutableState mutableState = (MutableState)this.fourth;
                MutableState mutableState2 = (MutableState)this.fifth;
                Object result;
                try {
                    // selectOutputFile runs inside the try, so a throw while choosing the file
                    // takes the same path as one from changeChartType.
                    File source = EditSessionKt.selectOutputFile(this.flag, file, file2, mutableState, mutableState2);
                    result = ChartRangeEditor.changeChartType(source, linkItem.sheetName, chartPreview.path, spec);
                }
                catch (Throwable throwable) {
                    result = w7.u_2.H(throwable);
                }
                // A caught throwable is stored as whatever w7.u_2.H returns for it; a
                // kotlin.Result.Failure becomes null, and any other value is returned unchanged.
                return !(result instanceof kotlin.Result.Failure) ? result : null;
            }
            default: {
                kotlin.jvm.functions.Function3 function = (kotlin.jvm.functions.Function3)this.first;
                String string2 = (String)this.second;
                String string3 = (String)this.third;
                File file = (File)this.sixth;
                File file2 = (File)this.seventh;
                MutableState mutableState = (MutableState)this.fourth;
                MutableState mutableState2 = (MutableState)this.fifth;
                Object result;
                try {
                    // The byte[] cast is inside the try, so a producer that returns another type
                    // throws ClassCastException into the same catch; a null return passes through
                    // as null.
                    result = (byte[])function.invoke(EditSessionKt.selectOutputFile(this.flag, file, file2, mutableState, mutableState2), string2, string3);
                }
                catch (Throwable throwable) {
                    result = w7.u_2.H(throwable);
                }
                return !(result instanceof kotlin.Result.Failure) ? result : null;
            }
        }
    }
}
