/*
 * Packs many viewer actions into one Function0 whose invoke branches on kind and works against a
 * document snapshot captured at construction. Kinds 0, 1, 2, 3 and 9 change view model state or
 * start saves, and return Unit. The remaining kinds return a Boolean telling whether the live
 * ReadyState2 still matches that snapshot closely enough for an operation to go ahead. Acting
 * kinds read viewModel.state and checking kinds read viewModel.stateHolder.flow. A state that is
 * not a ReadyState2 makes the acting kinds do nothing and the checking kinds answer false, apart
 * from the null case of kind 10.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.document3.LicenseTier;

public final class DocumentAction implements Function0 {
   public final ViewerViewModel viewModel;
   public final ReadyState2 document;
   /**
    * Selects the branch in invoke. Values 0 to 10 have their own cases, and any other value takes
    * the default, which behaves exactly like 10.
    */
   public final int kind;

   public DocumentAction(ViewerViewModel viewModel, ReadyState2 document, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.document = document;
   }

   /**
    * Builds the same action as the other constructor; only the order of the first two arguments
    * differs.
    */
   public DocumentAction(ReadyState2 document, ViewerViewModel viewModel, int kind) {
      this.kind = kind;
      this.document = document;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // Uses the selection stored on the captured document's source, even if the live state
            // has since changed.
            this.viewModel.applySelection(this.document.source.safeSelection);
            return unit;
         case 1: {
            ViewerCommitRetryOwner retryOwner = SaveFlow.commitOwner(this.document);
            LicenseTier licenseTier = this.document.licenseTier;
            kotlinx.coroutines.flow.MutableStateFlow flow = this.viewModel.state;
            Object value = flow.getValue();
            ReadyState2 snapshotAtLaunch;
            if (value instanceof ReadyState2) {
               snapshotAtLaunch = (ReadyState2)value;
            } else {
               snapshotAtLaunch = null;
            }

            // Acts only while the live state still prompts for an edit destination, is not saving
            // and has the same commit owner as the snapshot. Otherwise nothing happens and the
            // pending callback stays in place.
            if (snapshotAtLaunch != null && snapshotAtLaunch.promptEditDestination && !snapshotAtLaunch.saving && SaveFlow.commitOwner(snapshotAtLaunch).equals(retryOwner)) {
               Function1 pendingCallback = this.viewModel.saveEditCopyCallback;
               // Because the field is cleared before saving, the callback is handed on at most
               // once, even if this action runs again.
               this.viewModel.saveEditCopyCallback = null;
               // Reads the flow again instead of reusing the snapshot taken above, so the copy
               // below starts from the value held at this point.
               Object liveValue = flow.getValue();
               ReadyState2 live;
               if (liveValue instanceof ReadyState2) {
                  live = (ReadyState2)liveValue;
               } else {
                  live = null;
               }

               if (live != null) {
                  if (live.source.readOnly) {
                     // In copy$default a cleared mask bit applies that argument. Here -1048577
                     // clears only bit 20, so only the 21st argument, this read-only message,
                     // replaces a field.
                     flow.m(null, ReadyState2.copy$default(live, null, null, null, false, false, null, null, null, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1048577, 1073741823));
                  } else {
                     // Here the first mask is -1, so all of the first 32 fields are kept. The
                     // second mask, 1073741820, clears bits 0 and 1, so only arguments 33 and 34
                     // apply: one flag set to true and the next set to false.
                     flow.m(null, ReadyState2.copy$default(live, null, null, null, false, false, null, null, null, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, true, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, 1073741820));
                     // Passes a CacheEntryRemover for this live state and view model to a helper,
                     // together with a value derived from the view model.
                     ke.a0_2.w(androidx.lifecycle.v0_2.g(this.viewModel), null, null, new CacheEntryRemover(1, null, live, this.viewModel), 3);
                  }
               }

               // With no license tier, the $default overload runs with mask 1, which leaves the
               // tier argument at its default. Either path receives the callback taken above,
               // which may be null.
               if (licenseTier == null) {
                  ViewerViewModel.saveEditCopy$default(this.viewModel, null, pendingCallback, 1);
               } else {
                  this.viewModel.saveEditCopy(licenseTier, pendingCallback);
               }
            }
            return unit;
         }
         case 2: {
            String cacheKey = this.document.source.cacheKey;
            // A document with no cache key skips saveIfActive and completes the save with null
            // straight away.
            if (cacheKey == null) {
               this.viewModel.completeSave(null);
            } else {
               long sourceVersion = this.document.sourceVersion;
               String absolutePath = this.document.file.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
               // Mask 224 leaves the trailing null arguments at their defaults. The other
               // arguments carry the snapshot's key, version, path, kind and renderer generation.
               ViewerViewModel.saveIfActive$default(this.viewModel, cacheKey, sourceVersion, absolutePath, this.document.effectiveKind, this.document.rendererSelectionGeneration, null, null, 224);
            }
            return unit;
         }
         case 3: {
            // The generation comes from the snapshot, so the receipt and the save below both refer
            // to that render rather than to whatever is live now.
            long rendererGeneration = this.document.rendererSelectionGeneration;
            Object value = this.viewModel.state.getValue();
            ReadyState2 active;
            if (value instanceof ReadyState2) {
               active = (ReadyState2)value;
            } else {
               active = null;
            }

            if (active != null) {
               BillingRenderReceipt verifiedReceipt = new BillingRenderReceipt(SaveFlow.renderKey(this.document), rendererGeneration, false);
               // The receipt is published only when it matches the live state. A receipt that does
               // not match is dropped, but the save below may still run.
               if (verifiedReceipt.matches(active)) {
                  this.viewModel.renderReceipt.m(null, verifiedReceipt);
               }
            }

            String cacheKey = this.document.source.cacheKey;
            // Only ledger-managed documents with a cache key are saved here; other documents only
            // get the receipt step.
            if (this.document.ledgerManaged && cacheKey != null) {
               long sourceVersion = this.document.sourceVersion;
               String absolutePath = this.document.file.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
               this.viewModel.saveIfActive(cacheKey, sourceVersion, absolutePath, this.document.effectiveKind, rendererGeneration);
            }
            return unit;
         }
         case 4: {
            // Share check: true only when the live state has the same share key and an equal
            // source, has no unsaved edits, is not saving, and isAdmitted accepts its ledger and
            // admission flags.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return current != null && ShareUtilsKt.shareKey(current).equals(ShareUtilsKt.shareKey(this.document)) && Intrinsics.areEqual(current.source, this.document.source) && !current.isDirty && !current.saving
                  && DocumentActionsKt.isAdmitted(current.ledgerManaged, current.contentAdmissionGranted);
         }
         case 5: {
            // Strictest billing check. Besides key and source, saveTick, editMode, ledgerManaged,
            // officeFamily and officeExtension must equal the snapshot's. The state must also be
            // clean, not saving and not checking its source version. Admission is not consulted.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return current != null && BillingReceiptUtil.billingKey(current).equals(BillingReceiptUtil.billingKey(this.document)) && Intrinsics.areEqual(current.source, this.document.source) && current.saveTick == this.document.saveTick
                  && current.editMode == this.document.editMode && current.ledgerManaged == this.document.ledgerManaged && current.officeFamily == this.document.officeFamily && Intrinsics.areEqual(current.officeExtension, this.document.officeExtension) && !current.isDirty
                  && !current.saving && !current.checkingSourceVersion;
         }
         case 6: {
            // Requires the live state itself to be in edit mode and admitted, with a matching
            // billing key and source, while neither saving nor checking the version. Unsaved edits
            // are allowed.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return current != null && BillingReceiptUtil.billingKey(current).equals(BillingReceiptUtil.billingKey(this.document)) && Intrinsics.areEqual(current.source, this.document.source) && current.editMode && !current.saving
                  && !current.checkingSourceVersion && DocumentActionsKt.isAdmitted(current.ledgerManaged, current.contentAdmissionGranted);
         }
         case 7: {
            // Matches billing key, source and absolute file path while idle; unlike kind 8, it
            // does not ask isAdmitted.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return current != null && BillingReceiptUtil.billingKey(current).equals(BillingReceiptUtil.billingKey(this.document)) && Intrinsics.areEqual(current.source, this.document.source)
                  && Intrinsics.areEqual(current.file.getAbsolutePath(), this.document.file.getAbsolutePath()) && !current.saving && !current.checkingSourceVersion;
         }
         case 8: {
            // Same as kind 7, with the admission check added.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return current != null && BillingReceiptUtil.billingKey(current).equals(BillingReceiptUtil.billingKey(this.document)) && Intrinsics.areEqual(current.source, this.document.source)
                  && Intrinsics.areEqual(current.file.getAbsolutePath(), this.document.file.getAbsolutePath()) && !current.saving && !current.checkingSourceVersion
                  && DocumentActionsKt.isAdmitted(current.ledgerManaged, current.contentAdmissionGranted);
         }
         case 9: {
            ViewerCommitRetryOwner retryOwner = SaveFlow.commitOwner(this.document);
            Object value = this.viewModel.state.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            // Dispatches ViewerCommand(1) only under these conditions: same commit owner, edit
            // mode, unsaved edits, idle, no recovered draft and no save gate held. While a save is
            // under way, repeated runs do nothing.
            if (current != null && SaveFlow.commitOwner(current).equals(retryOwner) && current.editMode && current.isDirty && !current.saving && !current.checkingSourceVersion && current.recoveredDraft == null
                  && this.viewModel.saveGate == null) {
               this.viewModel.dispatch(new ViewerCommand(1), false);
            }
            return unit;
         }
         case 10: {
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            // Intrinsics.areEqual treats two nulls as equal, so with no ReadyState2 the answer is
            // true only when the snapshot's share key is also null.
            return Intrinsics.areEqual(current != null ? ShareUtilsKt.shareKey(current) : null, ShareUtilsKt.shareKey(this.document));
         }
         default: {
            // Identical to kind 10.
            Object value = this.viewModel.stateHolder.flow.getValue();
            ReadyState2 current = value instanceof ReadyState2 ? (ReadyState2)value : null;
            return Intrinsics.areEqual(current != null ? ShareUtilsKt.shareKey(current) : null, ShareUtilsKt.shareKey(this.document));
         }
      }
   }
}
