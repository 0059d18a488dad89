/*
 * Bundles three four-argument callbacks into one Function4 whose caseId and captured values pick
 * the behavior. Case 0 lays out four text button rows inside a ribbon menu, each paired with a
 * TextStyleAction numbered 11 to 14. Case 1 handles one parsed indirect object: it either records
 * the object's body by object number or writes it out through a reader picked by index. Any other
 * caseId renders one row of a passport finding's details, with an optional click handler. The
 * composable cases keep lambdas in remembered Composer slots, so each is built once per slot and
 * rebuilt only when its inputs change.
 */
package app.viewer;

import android.content.Context;

import app.async.AnimPair;
import app.async.ConcurrentHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;
import java.util.HashMap;
import app.document2.PdfObjectParser;
import app.document2.RawObject;
import app.document2.ObjRef;
import app.scan2.BufferedFileReader;
import app.scan2.TextWriter;
import app.viewer3.ChainedRunnable;
import app.viewer3.FileInfoUi;
import app.document2.PassportDetail;
import app.document2.PassportFact;
import app.document2.PassportFinding;
import app.document2.Marker30;

public final class ActionLambda5 implements Function4 {
    /**
     * Selects the branch in invoke: 0 and 1 are handled explicitly, and every other value runs the
     * details-row branch.
     */
    public final int caseId;
    /**
     * Captured values whose types depend on caseId; invoke casts them back, so a mismatch throws
     * ClassCastException only when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor used for case 1 and the default branch, both of which cast third back to
     * Function0.
     */
    public ActionLambda5(Object first, Object second, Function0 third, Object fourth, Object fifth, int i) {
        this.caseId = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Case 0 constructor; the toolbar actions go into fifth, while the four labels fill first
     * through fourth in row order.
     */
    public ActionLambda5(String str, SlideToolbarActions slideToolbarActions, String str2, String str3, String str4) {
        this.caseId = 0;
        this.first = str;
        this.fifth = slideToolbarActions;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0: {
                String str = (String) this.first;
                SlideToolbarActions slideToolbarActions = (SlideToolbarActions) this.fifth;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                ColumnScope listScope = (ColumnScope) obj;
                Function0 function0 = (Function0) obj2;
                Composer composer = (Composer) obj3;
                // The int result serves as the Compose change flags for the rest of this branch.
                int intValue = ConcurrentHelpers.checkScopeArgs((Integer) obj4, listScope, "$this$RibbonActionMenu", function0, "it");
                // shouldExecute is told the body must run unless the flags masked with 129 equal
                // exactly 128; for example flags 128 give 128 and may let Compose skip via
                // skipToGroupEnd, while 129 or 0 force the body to run.
                if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
                    // Each row takes two remembered slots in a fixed order: a provider created
                    // only when its slot is empty, then a TextStyleAction rebuilt whenever
                    // slideToolbarActions changes. Compose matches slots by position, so this call
                    // order must stay the same across recompositions.
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerCompanion.Empty) {
                        cached = new DefaultStateProvider(24);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 function02 = (Function0) cached;
                    boolean changed = composer.changed(slideToolbarActions);
                    Object cached2 = composer.rememberedValue();
                    if (changed || cached2 == ComposerCompanion.Empty) {
                        cached2 = new TextStyleAction(slideToolbarActions, 11);
                        composer.updateRememberedValue(cached2);
                    }
                    // Row for the first label, paired with TextStyleAction id 11; the rows below
                    // use ids 12, 13 and 14 with the second, third and fourth labels.
                    SettingsSectionsKt.TextButtonRow(str, function02, (Function0) cached2, composer, 48);
                    Object cached3 = composer.rememberedValue();
                    if (cached3 == ComposerCompanion.Empty) {
                        cached3 = new DefaultStateProvider(24);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 function03 = (Function0) cached3;
                    boolean changed2 = composer.changed(slideToolbarActions);
                    Object cached4 = composer.rememberedValue();
                    if (changed2 || cached4 == ComposerCompanion.Empty) {
                        cached4 = new TextStyleAction(slideToolbarActions, 12);
                        composer.updateRememberedValue(cached4);
                    }
                    SettingsSectionsKt.TextButtonRow(str2, function03, (Function0) cached4, composer, 48);
                    Object cached5 = composer.rememberedValue();
                    if (cached5 == ComposerCompanion.Empty) {
                        cached5 = new DefaultStateProvider(24);
                        composer.updateRememberedValue(cached5);
                    }
                    Function0 function04 = (Function0) cached5;
                    boolean changed3 = composer.changed(slideToolbarActions);
                    Object cached6 = composer.rememberedValue();
                    if (changed3 || cached6 == ComposerCompanion.Empty) {
                        cached6 = new TextStyleAction(slideToolbarActions, 13);
                        composer.updateRememberedValue(cached6);
                    }
                    SettingsSectionsKt.TextButtonRow(str3, function04, (Function0) cached6, composer, 48);
                    Object cached7 = composer.rememberedValue();
                    if (cached7 == ComposerCompanion.Empty) {
                        cached7 = new DefaultStateProvider(24);
                        composer.updateRememberedValue(cached7);
                    }
                    Function0 function05 = (Function0) cached7;
                    boolean changed4 = composer.changed(slideToolbarActions);
                    Object cached8 = composer.rememberedValue();
                    if (changed4 || cached8 == ComposerCompanion.Empty) {
                        cached8 = new TextStyleAction(slideToolbarActions, 14);
                        composer.updateRememberedValue(cached8);
                    }
                    SettingsSectionsKt.TextButtonRow(str4, function05, (Function0) cached8, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1: first maps object numbers to bodies, second holds readers indexed by the
                // fourth argument, and third, fourth and fifth are passed straight to
                // writeIndirectObject.
                HashMap hashMap = (HashMap) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Function0 function02 = (Function0) this.third;
                HashMap hashMap2 = (HashMap) this.fourth;
                TextWriter textWriter = (TextWriter) this.fifth;
                ObjRef objRef = (ObjRef) obj;
                String str5 = (String) obj2;
                RawObject rawObject = (RawObject) obj3;
                int intValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(objRef, "ref");
                Intrinsics.checkNotNullParameter(str5, "body");
                // An index of 0 only records the body, and the object number must be new: put
                // returns the earlier body for a repeat, and that throws. For example, two objects
                // numbered 7, both with index 0, fail on the second call.
                if (intValue2 == 0) {
                    if (hashMap.put(objRef.number, str5) != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    // Any other index needs a parsed object and selects its reader from arrayList,
                    // so it must be below the list size or get throws IndexOutOfBoundsException.
                    if (rawObject == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    PdfObjectParser.writeIndirectObject(function02, hashMap2, textWriter, objRef, str5, rawObject, (BufferedFileReader) arrayList.get(intValue2));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: renders the details entry at the given index of the finding,
                // labelled by the fact.
                PassportFinding passportFinding = (PassportFinding) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function03 = (Function0) this.third;
                PassportFact passportFact = (PassportFact) this.fourth;
                Context context = (Context) this.fifth;
                AnimPair animPair = (AnimPair) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(animPair, "$this$items");
                // If the caller left the index flag bits (mask 48) unset, they are filled in here:
                // 32 when the index differs from the last composition, 16 when it is the same.
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags equal 144. For example, flags
                // 144 (16 from an unchanged index plus 128) allow a skip, while 160 from a changed
                // index forces the body to run.
                if (composer2.shouldExecute((intValue4 & 145) != 144, intValue4 & 1)) {
                    // get throws if the index lies outside details.
                    PassportDetail passportDetail = (PassportDetail) passportFinding.details.get(intValue3);
                    Marker30 marker30 = passportDetail.target;
                    Function0 function04;
                    // A click handler is built only when both the callback and the detail's target
                    // are non-null; otherwise null is passed on to showInfoRow.
                    if (function1 != null && marker30 != null) {
                        // The two branches open replace groups with different keys so Compose
                        // keeps their remembered slots apart; the empty group in the else branch
                        // preserves that structure even though it remembers nothing.
                        composer2.startReplaceGroup(1590734882);
                        // Uses | rather than || so all three changed calls run, since each one
                        // also records its argument in the composer for the next comparison.
                        boolean changed5 = composer2.changed(function03) | composer2.changed(function1) | composer2.changedInstance(marker30);
                        Object cached9 = composer2.rememberedValue();
                        if (changed5 || cached9 == ComposerCompanion.Empty) {
                            cached9 = new ChainedRunnable(function03, function1, marker30, 1);
                            composer2.updateRememberedValue(cached9);
                        }
                        function04 = (Function0) cached9;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1590846730);
                        composer2.endReplaceGroup();
                        function04 = null;
                    }
                    FileInfoUi.showInfoRow(passportFact.label, passportDetail, context, function04, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
