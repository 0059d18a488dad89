/*
 * Runs one of thirty small coroutine bodies from a single SuspendLambda: variants 0 to 28, plus a
 * default case. The body is chosen by the integer variant fixed at construction. The bodies cover
 * billing purchase reconciliation, install-id and referral preference writes, FileProvider and
 * MediaStore URIs, intent URI filtering, toasts for browse errors, DocumentsContract folder
 * creation, temp-file export, in-place image rotation, metadata reads and resets of UI state.
 * Constructors store the captured arguments in input, source and target. For each run, create
 * copies them into a fresh instance, and for some variants it also stores the coroutine receiver
 * in input. invoke calls create and then invokeSuspend, which switches on variant and casts the
 * three fields to that variant's types. Many failures are caught and turned into null, false, an
 * empty value or a failure value instead of being thrown.
 */
package app.billing2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;

import odf.OdfCallbackAdapter;

import app.batch.CreateOperation;
import app.batch.CreateResultReceipt;
import app.batch.SheetPhase;

import app.browse.AdoptFailed;
import app.browse.BrowseEvent;
import app.browse.BrowseLocation;
import app.browse.BrowseRemoved;
import app.browse.BrowseUiKt;
import app.browse.FolderAccessViewModel;
import app.browse.LambdaAction;
import app.browse.OpenFailed;
import app.browse.RemoveFailed;

import database.Identity;

import app.cache2.CacheEntry;

import app.errors.IllegalStateError;

import app.encoding.DocumentUris;
import app.encoding.PendingExports;
import app.encoding.ToastHelper;
import app.encoding.WriteFailed;

import app.index.MediaIndex;

import app.layout.NodeCoordinates;

import app.ledger.FileEntry;

import app.mapping.PurchaseRecords;
import app.mapping.PurchaseStates;

import app.media.MediaStoreWriter;

import app.cache.OfficeDocumentUtils;

import app.opener.ByteWriteAction;
import app.opener.IntakeItem;
import app.opener.IntentUriFlagCheck;
import app.opener.ItemFilters;
import app.opener.OpenFileViewModel;

import app.paywall.PaywallViewModel;

import app.prefs.MutablePrefs;
import app.prefs.PrefKey;

import app.preview.PreviewEffect;
import app.preview.PreviewState;

import app.restore.RestoreOperation;

import app.support.OpenerTask;
import app.support.SupportViewModel;

import app.ui.FileImportJob;

import app.ui3.GestureCallbacks;
import app.ui3.SessionStartTask;

import app.ui5.HomeCreationRequest;

import app.viewer3.FileCopies;
import app.viewer3.ReadyState2;
import app.viewer3.SaveOnOpenAction;
import app.viewer3.SessionStateValue;
import app.viewer3.ShareUtilsKt;
import app.viewer3.ViewerReadyFileHandoffOwner;
import app.viewer3.ViewerSavedCopyShareOwner;

import app.viewer4.ImageUtils;

import codec.CachedFile;
import app.document3.DocumentVersionCache;
import app.document3.DurableCache;
import app.document2.FileKind2;
import codec.MediaFiles;
import app.document3.MetadataDocument;
import app.document3.MetadataReader3;
import app.document3.TtsPlayer;
import app.document2.ViewerIntent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cynevex.universalfileopener.ExactMimeFileProvider;
import com.cynevex.universalfileopener.MainActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import np.NPFog;

/**
 * Suspend lambda shared by several call sites; {@link #variant} selects which body runs.
 */
@SuppressWarnings("unchecked")
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the body in invoke, create and invokeSuspend. Values 0 to 28 have their own case; any
    * other value, such as the 29 that create builds, takes the default case.
    */
   public final int variant;
   /**
    * Not final because create assigns the coroutine receiver (a CoroutineScope or MutablePrefs)
    * here for the variants that read it. For the other variants it holds the first captured
    * argument.
    */
   public Object input;
   /**
    * Its type depends on variant; for example, it is the BillingClientController in variants 0 and
    * 1 and a Context in variants 8 to 10.
    */
   public final Object target;
   /**
    * Its type depends on variant; for example, it is the purchase list in variant 0 and the
    * MainActivity in variant 1.
    */
   public final Object source;

   /**
    * Variant 18 puts the operation in target and the list in source, the reverse of the generic
    * constructor's argument order. create's case 18 calls this same constructor again, so the
    * layout is kept.
    */
   public BackgroundTask(Context context, CreateOperation operation, List list, Continuation completion) {
      super(2, completion);
      this.variant = 18;
      this.input = context;
      this.target = operation;
      this.source = list;
   }

   /**
    * Leaves input null. create later sets it to the CoroutineScope receiver.
    */
   public BackgroundTask(BillingClientController controller, MainActivity activity, Continuation completion) {
      super(2, completion);
      this.variant = 1;
      this.target = controller;
      this.source = activity;
   }

   /**
    * The generic three-value form maps first to input, second to source and third to target.
    * create uses it for variants whose bodies take no receiver.
    */
   public BackgroundTask(Object first, Object second, Object third, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.input = first;
      this.source = second;
      this.target = third;
   }

   /**
    * Leaves input null. Every create case that uses this form assigns the receiver to input
    * afterward.
    */
   public BackgroundTask(Object first, Object second, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.source = first;
      this.target = second;
   }

   /**
    * Used only by variant 8. The list goes to source, the intent to input and the context to
    * target, which differs from the generic mapping.
    */
   public BackgroundTask(List list, Intent intent, Context context, Continuation completion) {
      super(2, completion);
      this.variant = 8;
      this.source = list;
      this.input = intent;
      this.target = context;
   }

   /**
    * Variant 25. Builds a content URI for the owner's file under the authority packageName +
    * ".fileprovider", using the owner's display name, and passes it with the owner's mime type to
    * u0_2.r. Any throwable becomes a failure, and the method then returns null. This includes the
    * "Check failed." error for a path that is not a regular file and getUriForFile's
    * IllegalArgumentException for a file outside the configured provider paths.
    */
   private final Object shareSavedCopy(Object result) {
      CoroutineScope scope = (CoroutineScope) this.input;
      ResultKt.throwOnFailure(result);
      ViewerSavedCopyShareOwner owner = (ViewerSavedCopyShareOwner) this.source;
      Context context = (Context) this.target;
      Object outcome;
      try {
         // Canonicalizing resolves ".." segments and symlinks, so the isFile check and the
         // provider's path matching both apply to the real location.
         File canonicalFile = owner.file.getCanonicalFile();
         if (!canonicalFile.isFile()) {
            throw new IllegalStateException("Check failed.");
         }
         Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", canonicalFile, owner.displayName);
         Regex mimePattern = ExactMimeFileProvider.MIME_PATTERN;
         outcome = androidx.lifecycle.u0_2.r(uri, owner.mimeType);
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }
      return outcome instanceof Result.Failure ? null : outcome;
   }

   /**
    * Variant 27. Acts only while visible is true. If the current session value is null or differs
    * from the expected one held in input, it hides the view and clears the current value. Example:
    * visible true, current A, expected B gives visible false and current null; with current B
    * nothing changes.
    */
   private final Object clearStaleSession(Object result) {
      MutableState current = (MutableState) this.target;
      ResultKt.throwOnFailure(result);
      MutableState visible = (MutableState) this.source;
      if ((Boolean) visible.getValue()) {
         SessionStateValue value = (SessionStateValue) current.getValue();
         SessionStateValue expected = (SessionStateValue) this.input;
         Regex namePattern = ShareUtilsKt.NAME_REGEX;
         if (value == null || !value.equals(expected)) {
            visible.setValue(Boolean.FALSE);
            current.setValue(null);
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 23. Reads cached metadata for the file, using the intent's display name and hash and
    * the file kind. CancellationException is rethrown so coroutine cancellation still propagates.
    * Any other Exception yields a MetadataDocument built from two empty lists.
    */
   private final Object readMetadata(Object result) {
      ResultKt.throwOnFailure(result);
      try {
         MetadataReader3 reader = MetadataReader3.instance;
         File file = (File) this.input;
         ViewerIntent intent = (ViewerIntent) this.source;
         return reader.getCachedMetadata(file, intent.displayName, (FileKind2) this.target, intent.hash).document;
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         EmptyList empty = EmptyList.INSTANCE;
         return new MetadataDocument(empty, empty);
      }
   }

   /**
    * Variant 24. If preferredSourceUri is set, its parsed Uri is the result, and the candidate
    * file is not touched. Otherwise the candidate file must be present (IllegalArgumentException
    * "Required value was null.") and must be a regular file. Its FileProvider URI then goes
    * through u0_2.r with the mime type. So the two routes return different values, and any failure
    * returns null.
    */
   private final Object resolveUri(Object result) {
      CoroutineScope scope = (CoroutineScope) this.input;
      ResultKt.throwOnFailure(result);
      ViewerReadyFileHandoffOwner owner = (ViewerReadyFileHandoffOwner) this.source;
      Context context = (Context) this.target;
      Object outcome;
      try {
         String preferredSourceUri = owner.preferredSourceUri;
         if (preferredSourceUri == null || (outcome = Uri.parse(preferredSourceUri)) == null) {
            File candidateFile = owner.candidateFile;
            if (candidateFile == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            File canonicalFile = candidateFile.getCanonicalFile();
            if (!canonicalFile.isFile()) {
               throw new IllegalStateException("Check failed.");
            }
            Regex mimePattern = ExactMimeFileProvider.MIME_PATTERN;
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", canonicalFile, owner.displayName);
            outcome = androidx.lifecycle.u0_2.r(uri, owner.mimeType);
         }
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }
      return outcome instanceof Result.Failure ? null : outcome;
   }

   /**
    * Function2 entry point. It builds a fresh task with create and runs its body once with Unit as
    * the resume value. Cases 0 to 3, 11, 15, 19, 22 and 26 to 28 discard what the body returns and
    * give back Unit. The other cases return the body's value, such as a Uri, Boolean, File, Job or
    * count.
    */
   @Override
   public final Object invoke(Object receiver, Object continuation) {
      switch (this.variant) {
         case 0: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            BackgroundTask task = (BackgroundTask) create((MutablePrefs) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 3: {
            BackgroundTask task = (BackgroundTask) create((MutablePrefs) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 4:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 11: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 12:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 15: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 16:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 18:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 19: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 20:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 21:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 22: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 23:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 24:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 25:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 26: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 27: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         case 28: {
            BackgroundTask task = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         default:
            return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Builds a new instance of the same variant from this instance's fields. The receiver value is
    * stored as input only for variants 1 to 5, 10, 19 to 22, 24 and 25, whose bodies read their
    * scope or prefs from input. All other variants ignore value and keep the input captured at
    * construction.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
         case 0:
            // Variant 0 keeps its BillingResult in input, so the receiver scope is not stored.
            return new BackgroundTask((BillingResult) this.input, (List) this.source, (BillingClientController) this.target, completion, 0);
         case 1: {
            BackgroundTask task = new BackgroundTask((BillingClientController) this.target, (MainActivity) this.source, completion);
            task.input = value;
            return task;
         }
         case 2: {
            BackgroundTask task = new BackgroundTask((Ref.ObjectRef) this.source, (Function0) this.target, completion, 2);
            task.input = value;
            return task;
         }
         case 3: {
            BackgroundTask task = new BackgroundTask((Function1) this.source, (ReferralRewardStore) this.target, completion, 3);
            task.input = value;
            return task;
         }
         case 4: {
            BackgroundTask task = new BackgroundTask((Function0) this.source, (RestoreOperation) this.target, completion, 4);
            task.input = value;
            return task;
         }
         case 5: {
            BackgroundTask task = new BackgroundTask((NodeCoordinates) this.source, (GestureCallbacks) this.target, completion, 5);
            task.input = value;
            return task;
         }
         case 6:
            return new BackgroundTask((OpenFileViewModel) this.input, (FileEntry) this.source, (String) this.target, completion, 6);
         case 7:
            return new BackgroundTask((File) this.input, (FileEntry) this.source, (String) this.target, completion, 7);
         case 8:
            return new BackgroundTask((List) this.source, (Intent) this.input, (Context) this.target, completion);
         case 9:
            return new BackgroundTask((Uri) this.input, (Intent) this.source, (Context) this.target, completion, 9);
         case 10: {
            BackgroundTask task = new BackgroundTask((Context) this.source, (IntakeItem) this.target, completion, 10);
            task.input = value;
            return task;
         }
         case 11:
            return new BackgroundTask((Context) this.input, (FolderAccessViewModel) this.source, (MutableState) this.target, completion, 11);
         case 12:
            return new BackgroundTask((FolderAccessViewModel) this.input, (BrowseLocation) this.source, (String) this.target, completion, 12);
         case 13:
            return new BackgroundTask((Context) this.input, (Uri) this.source, (byte[]) this.target, completion, 13);
         case 14:
            return new BackgroundTask((HomeCreationRequest) this.input, (Context) this.source, (MutableState) this.target, completion, 14);
         case 15:
            return new BackgroundTask((SupportViewModel) this.input, (Uri) this.source, (String) this.target, completion, 15);
         case 16:
            return new BackgroundTask((Context) this.input, (String) this.source, (CreateOperation) this.target, completion, 16);
         case 17:
            return new BackgroundTask((SheetPhase) this.input, (Context) this.source, (CreateResultReceipt) this.target, completion, 17);
         case 18:
            return new BackgroundTask((Context) this.input, (CreateOperation) this.target, (List) this.source, completion);
         case 19: {
            BackgroundTask task = new BackgroundTask((PreviewState) this.source, (NodeCoordinates) this.target, completion, 19);
            task.input = value;
            return task;
         }
         case 20: {
            BackgroundTask task = new BackgroundTask((PaywallViewModel) this.source, (FileKind2) this.target, completion, 20);
            task.input = value;
            return task;
         }
         case 21: {
            BackgroundTask task = new BackgroundTask((CacheEntry) this.source, (NodeCoordinates) this.target, completion, 21);
            task.input = value;
            return task;
         }
         case 22: {
            BackgroundTask task = new BackgroundTask((File) this.source, (File) this.target, completion, 22);
            task.input = value;
            return task;
         }
         case 23:
            return new BackgroundTask((File) this.input, (ViewerIntent) this.source, (FileKind2) this.target, completion, 23);
         case 24: {
            BackgroundTask task = new BackgroundTask((ViewerReadyFileHandoffOwner) this.source, (Context) this.target, completion, 24);
            task.input = value;
            return task;
         }
         case 25: {
            BackgroundTask task = new BackgroundTask((ViewerSavedCopyShareOwner) this.source, (Context) this.target, completion, 25);
            task.input = value;
            return task;
         }
         case 26:
            return new BackgroundTask((TtsPlayer) this.input, (MutableState) this.source, (MutableState) this.target, completion, 26);
         case 27:
            return new BackgroundTask((SessionStateValue) this.input, (MutableState) this.source, (MutableState) this.target, completion, 27);
         case 28:
            return new BackgroundTask((ReadyState2) this.input, (MutableState) this.source, (SaveOnOpenAction) this.target, completion, 28);
         // Builds variant 29 explicitly, so the copy still lands in invokeSuspend's default case.
         default:
            return new BackgroundTask((Context) this.input, (String) this.source, (String) this.target, completion, 29);
      }
   }

   /**
    * Switches on variant and casts the captured fields for that case. Nearly every case calls
    * throwOnFailure on the resume value before doing any work, so a failed resume surfaces at
    * once. The locals ok (false), on (true) and outcome (null) serve as shared default results.
    * The whole switch is wrapped so that checked exceptions leave through rethrow without being
    * declared.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int variant = this.variant;
         // Every launch in variants 5, 19 and 21 uses UNDISPATCHED, so each child starts running
         // on the calling thread at once, up to its first suspension.
         CoroutineStart start = CoroutineStart.UNDISPATCHED;
         boolean ok = false;
         Unit unit = Unit.INSTANCE;
         String kindName = null;
         Object outcome = null;
         boolean on = true;
         Object target = this.target;
         Object source = this.source;
         switch (variant) {
            // Variant 0 handles a purchases update. It filters the purchases, picks a resume
            // action, merges what it found into the inventory state, then either confirms a
            // pending purchase or carries out the chosen action.
            case 0: {
               BillingClientController controller = (BillingClientController) target;
               MutableStateFlow proFlowState = controller.proFlowState;
               ResultKt.throwOnFailure(result);
               BillingResult billingResult = (BillingResult) this.input;
               Iterable purchases;
               List relevant;
               // Response code 0 is the billing library's OK code. Purchases are kept only when
               // the code is 0 and the list is non-null, and each kept purchase must list
               // "pro_unlock" or "pro_subscription" among its products. In every other case
               // relevant is empty.
               if (billingResult.getResponseCode() == 0 && (purchases = (List) source) != null) {
                  ArrayList filtered = new ArrayList<>();
                  relevant = filtered;
                  for (Object element : purchases) {
                     Purchase purchase = (Purchase) element;
                     if (!purchase.getProducts().contains("pro_unlock")
                           && !purchase.getProducts().contains("pro_subscription")) {
                        continue;
                     }
                     filtered.add(element);
                  }
               } else {
                  relevant = EmptyList.INSTANCE;
               }
               boolean flowActive = controller.purchaseFlowActive;
               int responseCode = billingResult.getResponseCode();
               boolean empty = relevant.isEmpty();
               ResumeAction action;
               // Action table: an active flow with code 1 (user cancelled) gives CancelActiveFlow.
               // An active flow with any other code gives RequestActiveResolution. No active flow,
               // code 0 and at least one relevant purchase gives RefreshInventory. Anything else
               // gives Ignore. For example, no flow, code 0 and two kept purchases gives
               // RefreshInventory.
               if (flowActive && responseCode == 1) {
                  action = ResumeAction.CancelActiveFlow;
               } else if (flowActive) {
                  action = ResumeAction.RequestActiveResolution;
               } else if (responseCode == 0 && !empty) {
                  action = ResumeAction.RefreshInventory;
               } else {
                  action = ResumeAction.Ignore;
               }
               PendingPurchase pending;
               if (!relevant.isEmpty()) {
                  // The pending purchase is captured before takePendingToken and
                  // cancelPendingRetry run, so the branches below act on the value as it was on
                  // entry.
                  pending = controller.pendingPurchase;
                  controller.takePendingToken(true);
                  controller.cancelPendingRetry();
                  BillingClientController.processPurchases(controller, relevant);
                  // Collects the purchases that include "pro_subscription" and converts each one
                  // with its validity. If the list ends up empty it becomes null, so
                  // getSubscriptionStatus is skipped and subscriptionStatus stays null. A purchase
                  // that lists both products goes into both the subscription list and the unlock
                  // list.
                  ArrayList subscriptions = new ArrayList<>();
                  Iterator iterator = relevant.iterator();
                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     if (((Purchase) element).getProducts().contains("pro_subscription")) {
                        subscriptions.add(element);
                     }
                  }
                  int subscriptionCount = CollectionsKt.collectionSizeOrDefault(subscriptions, 10);
                  ArrayList subscriptionRecords = new ArrayList<>(subscriptionCount);
                  for (Purchase purchase : (ArrayList<Purchase>) subscriptions) {
                     subscriptionRecords.add(PurchaseRecords.toPurchaseRecord(purchase, controller.isPurchaseValid(purchase)));
                  }
                  if (subscriptionRecords.isEmpty()) {
                     subscriptionRecords = null;
                  }
                  PurchaseVerification subscriptionStatus = subscriptionRecords != null ? PurchaseStates.getSubscriptionStatus(subscriptionRecords) : null;
                  ArrayList unlocks = new ArrayList<>();
                  Iterator unlockIterator = relevant.iterator();
                  while (unlockIterator.hasNext()) {
                     Object element = unlockIterator.next();
                     if (((Purchase) element).getProducts().contains("pro_unlock")) {
                        unlocks.add(element);
                     }
                  }
                  int unlockCount = CollectionsKt.collectionSizeOrDefault(unlocks, 10);
                  ArrayList unlockRecords = new ArrayList<>(unlockCount);
                  for (Purchase purchase : (ArrayList<Purchase>) unlocks) {
                     unlockRecords.add(PurchaseRecords.toPurchaseRecord(purchase, controller.isPurchaseValid(purchase)));
                  }
                  // Unlock records are always passed to buildPurchaseState, even when the list is
                  // empty.
                  EntitlementDecision purchaseState = PurchaseStates.buildPurchaseState(unlockRecords, false);
                  // PurchaseSyncTask fills these flags, the timestamp holder and the restore token
                  // list through runBatched. They are read as soon as runBatched returns, so
                  // anything the task sets after that point is not seen here.
                  Ref.BooleanRef foundSubscription = new Ref.BooleanRef();
                  Ref.BooleanRef foundPending = new Ref.BooleanRef();
                  Ref.BooleanRef foundVerified = new Ref.BooleanRef();
                  Ref.BooleanRef foundSuspended = new Ref.BooleanRef();
                  Ref.BooleanRef foundLifetime = new Ref.BooleanRef();
                  Ref.BooleanRef foundRestorablePurchase = new Ref.BooleanRef();
                  Ref.BooleanRef foundValidUnverified = new Ref.BooleanRef();
                  ArrayList pendingRestoreTokens = new ArrayList<>();
                  Ref.ObjectRef subscriptionPurchasedAtMillis = new Ref.ObjectRef();
                  controller.runBatched(new PurchaseSyncTask(relevant, foundLifetime, controller, subscriptionPurchasedAtMillis,
                        foundRestorablePurchase, pendingRestoreTokens, foundValidUnverified, foundSuspended, foundSubscription,
                        foundVerified, foundPending, purchaseState, subscriptionStatus));
                  controller.handleRestoreTokens(pendingRestoreTokens);
                  boolean pendingFound = foundPending.element;
                  // Runs only if something pending, subscribed, verified or suspended was found.
                  // Each flag is OR-ed with the previous state, so this step can set flags but
                  // never clear them. The token is the first restore token if there is one,
                  // otherwise the previous token.
                  if (pendingFound || foundSubscription.element || foundVerified.element || foundSuspended.element) {
                     PurchaseInventoryState prevState = controller.inventoryState;
                     boolean newHasPurchase = prevState.hasPurchase || pendingFound;
                     boolean newHasFullAccess = prevState.hasFullAccess || foundSubscription.element || foundVerified.element || foundSuspended.element;
                     boolean newSubscriptionActive = prevState.subscriptionActive || foundSubscription.element;
                     boolean newSubscriptionSuspended = prevState.subscriptionSuspended || foundSuspended.element;
                     boolean newLifetimeFlag = prevState.lifetime || foundLifetime.element;
                     boolean newUnlockVerified = prevState.unlockVerified || foundVerified.element;
                     boolean newUnlockRestorable = prevState.unlockRestorable || foundRestorablePurchase.element;
                     boolean newUnlockUnverified = prevState.unlockUnverified || foundValidUnverified.element;
                     String firstToken = (String) CollectionsKt.firstOrNull(pendingRestoreTokens);
                     String newToken = firstToken == null ? controller.inventoryState.token : firstToken;
                     Long purchasedAt = (Long) ld.o_2.s1(ld.m_2.B0(new Long[]{controller.inventoryState.subscriptionPurchasedAt, (Long) subscriptionPurchasedAtMillis.element}));
                     controller.setOwnershipState(new PurchaseInventoryState(false, newHasPurchase, newHasFullAccess,
                           newSubscriptionActive, newSubscriptionSuspended, newLifetimeFlag, newUnlockVerified,
                           newUnlockRestorable, newUnlockUnverified, newToken, purchasedAt), OwnershipStatus.Loading);
                     // The flow-state flow is rewritten here only while no purchase flow is
                     // active.
                     if (!controller.purchaseFlowActive) {
                        ProFlowState value = (ProFlowState) proFlowState.getValue();
                        boolean subscriptionFound = foundSubscription.element;
                        proFlowState.setValue(android.support.v4.media.session.b_2.J0(value, false, subscriptionFound, foundPending.element,
                              subscriptionFound || foundVerified.element || foundSuspended.element, foundSuspended.element));
                     }
                  }
                  // Starts from VerificationFailed. With a pending purchase from entry, the checks
                  // run in order: a subscription gives RestoreFound, then pending gives
                  // PendingPurchase, then suspended gives SubscriptionSuspended, then not verified
                  // gives CheckingPurchases. A verified unlock with none of the others keeps
                  // VerificationFailed.
                  ProFlowState flowState = ProFlowState.VerificationFailed;
                  ProFlowState suspendedState = ProFlowState.SubscriptionSuspended;
                  ProFlowState pendingState = ProFlowState.PendingPurchase;
                  if (pending != null) {
                     if (foundSubscription.element) {
                        flowState = ProFlowState.RestoreFound;
                     } else if (foundPending.element) {
                        flowState = pendingState;
                     } else if (foundSuspended.element) {
                        flowState = suspendedState;
                     } else if (!foundVerified.element) {
                        flowState = ProFlowState.CheckingPurchases;
                     }
                     proFlowState.setValue(flowState);
                  } else {
                     // Without an entry pending purchase, the state is set only when no flow is
                     // active. The priority is suspended, then verified (which sets flowState,
                     // still VerificationFailed), then pending. Otherwise the state is left as it
                     // was.
                     boolean active = controller.purchaseFlowActive;
                     if (!active && foundSuspended.element) {
                        proFlowState.setValue(suspendedState);
                     } else if (!active && foundVerified.element) {
                        proFlowState.setValue(flowState);
                     } else if (!active && foundPending.element) {
                        proFlowState.setValue(pendingState);
                     }
                  }
               } else {
                  pending = null;
               }
               if (pending != null) {
                  // A pending purchase marks the purchase as handled and is confirmed using its
                  // token. If the client is not ready, the token is saved in pendingReconnect and
                  // reconnect is called; replacePendingToken is called first when an older token
                  // is already waiting. If the client is ready, connectWith runs immediately.
                  MutableStateFlow purchaseHandled = controller.purchaseHandled;
                  purchaseHandled.setValue(Boolean.TRUE);
                  if (!controller.billingConnection.client.isReady()) {
                     String token = pending.token;
                     PendingReconnect previous = controller.pendingReconnect;
                     if (previous != null) {
                        controller.replacePendingToken(previous.token(), token);
                     }
                     controller.pendingReconnect = new PendingReconnect(token);
                     controller.reconnect();
                  } else {
                     BillingClientController.connectWith(controller, true, pending.token, false, false, 12);
                  }
               } else {
                  // Dispatches on the ordinal of the chosen action. Ordinal 0 does nothing, and 1
                  // connects, or reconnects when the client is not ready. Ordinal 2 clears
                  // refreshAfterReconnect, drops the restricted flow state and clears pending
                  // ownership. Ordinal 3 refreshes only while a flow is active and the active
                  // query has no result; if the client is not ready it sets refreshAfterReconnect
                  // and reconnects. Any other ordinal throws.
                  int ordinal = action.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              throw new IllegalStateError(0);
                           }
                           if (controller.purchaseFlowActive) {
                              ActivePurchaseQuery query = controller.activeQuery;
                              if ((query != null ? query.result : null) == null) {
                                 if (!controller.billingConnection.client.isReady()) {
                                    controller.refreshAfterReconnect = true;
                                    controller.reconnect();
                                 } else {
                                    BillingClientController.connectWith(controller, false, null, true, false, 10);
                                 }
                              }
                           }
                        } else {
                           controller.refreshAfterReconnect = false;
                           proFlowState.setValue(OfficeDocumentUtils.dropRestrictedState((ProFlowState) proFlowState.getValue()));
                           controller.clearPendingOwnership();
                        }
                     } else if (!controller.billingConnection.client.isReady()) {
                        controller.reconnect();
                     } else {
                        BillingClientController.connectWith(controller, false, null, false, false, 14);
                     }
                  }
               }
               return unit;
            }
            // Variant 1 stores the activity behind a WeakReference, so the controller does not
            // keep it alive, then shows the in-app message. Both steps are skipped once the
            // controller is released. A throwable here is caught and its failure value is dropped.
            case 1: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultKt.throwOnFailure(result);
               BillingClientController controller = (BillingClientController) target;
               MainActivity activity = (MainActivity) source;
               try {
                  if (!controller.released) {
                     controller.activityRef = new WeakReference<>(activity);
                     controller.showInAppMessage();
                  }
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
               return unit;
            }
            // Variant 2 reuses the stored install id when isValid accepts it. Otherwise, whether
            // the id is missing or rejected, it generates one with the target Function0 and writes
            // it back. For example, a stored invalid value leaves outcome null, so a new id
            // replaces it. The result is delivered through idRef, which the caller shares.
            case 2: {
               MutablePrefs prefs = (MutablePrefs) this.input;
               ResultKt.throwOnFailure(result);
               Ref.ObjectRef idRef = (Ref.ObjectRef) source;
               InstallIdStore store = InstallIdStore.INSTANCE;
               PrefKey key = InstallIdStore.KEY;
               String stored = (String) prefs.get(key);
               if (stored != null) {
                  if (InstallIdStore.isValid(stored)) {
                     outcome = stored;
                  }
                  if (outcome == null) {
                     outcome = (String) ((Function0) target).invoke();
                     prefs.set(key, outcome);
                  }
               } else {
                  outcome = (String) ((Function0) target).invoke();
                  prefs.set(key, outcome);
               }
               idRef.element = outcome;
               return unit;
            }
            // Variant 3 reads the current referral state, applies the transform and writes every
            // field back. shareStartedVisit is written only when non-null, so a null leaves the
            // previously stored visit in place.
            case 3: {
               MutablePrefs prefs = (MutablePrefs) this.input;
               ResultKt.throwOnFailure(result);
               Function1 transform = (Function1) source;
               ReferralRewardState state = (ReferralRewardState) transform.invoke(ReferralRewardStore.read(prefs));
               Boolean shareStarted = state.shareStarted;
               prefs.setUnchecked(ReferralRewardStore.KEY_SHARE_STARTED, shareStarted);
               Boolean receivedGift = state.receivedGift;
               prefs.setUnchecked(ReferralRewardStore.KEY_RECEIVED_GIFT, receivedGift);
               String shareStartedVisit = state.shareStartedVisit;
               if (shareStartedVisit != null) {
                  prefs.setUnchecked(ReferralRewardStore.KEY_SHARE_STARTED_VISIT, shareStartedVisit);
               }
               Boolean shareClaimed = state.shareClaimed;
               prefs.setUnchecked(ReferralRewardStore.KEY_SHARE_CLAIMED, shareClaimed);
               long startedAtMillis = state.startedAtMillis;
               Long startedAt = new Long(startedAtMillis);
               prefs.setUnchecked(ReferralRewardStore.KEY_STARTED_AT_MILLIS, startedAt);
               long grantedAtMillis = state.grantedAtMillis;
               Long grantedAt = new Long(grantedAtMillis);
               prefs.setUnchecked(ReferralRewardStore.KEY_GRANTED_AT_MILLIS, grantedAt);
               return unit;
            }
            // Variant 4 runs prepare and then the restore operation. Any throwable from either is
            // caught, so the caller receives it as a failure value rather than an exception.
            case 4: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultKt.throwOnFailure(result);
               Function0 prepare = (Function0) source;
               RestoreOperation operation = (RestoreOperation) target;
               Object value;
               try {
                  prepare.invoke();
                  value = operation.run();
               } catch (Throwable e) {
                  value = ResultKt.createFailure(e);
               }
               return kd.j_2.box(value);
            }
            // Variant 5 launches two SessionStartTask children (modes 1 and 2) in the receiver
            // scope and returns only the second Job.
            case 5: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.input;
               NodeCoordinates position = (NodeCoordinates) source;
               GestureCallbacks callbacks = (GestureCallbacks) target;
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new SessionStartTask(position, callbacks, null, 1));
               return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new SessionStartTask(position, callbacks, null, 2));
            }
            // Variant 6 looks up a staged copy at stagingDir/hash/sanitizeLeaf(name). The hash
            // must first match HASH_PATTERN, since it becomes a directory name. The file is
            // returned only if findNamedCandidate resolves the identity (length, hash) to this
            // same absolute file and verifyFile confirms the hash. Otherwise the result is null.
            case 6: {
               ResultKt.throwOnFailure(result);
               DurableCache cache = ((OpenFileViewModel) this.input).cache;
               String hash = ((FileEntry) source).contentHash;
               String name = (String) target;
               if (DurableCache.HASH_PATTERN.matches(hash)) {
                  File stagingDir = cache.stagingDir();
                  File hashDir = new File(stagingDir, hash);
                  Regex hashPattern = DurableCache.HASH_PATTERN;
                  String leaf = DocumentVersionCache.sanitizeLeaf(name);
                  File candidate = new File(hashDir, leaf);
                  if (candidate.isFile()) {
                     long length = candidate.length();
                     Identity identity = new Identity(length, hash);
                     CachedFile cached = DocumentVersionCache.findNamedCandidate(cache.stagingDir(), identity, name);
                     if (Intrinsics.areEqual(cached != null ? cached.file : null, candidate.getAbsoluteFile()) && cache.verifyFile(candidate, hash)) {
                        outcome = candidate;
                     }
                  }
               }
               return outcome;
            }
            case 7:
               ResultKt.throwOnFailure(result);
               return MediaFiles.lookupFile((File) this.input, ((FileEntry) source).mimeType, (String) target);
            // Variant 8 filters the listed items. A persistable grant on the intent is passed down
            // along with a mode-0 check bound to the context and intent.
            case 8: {
               ResultKt.throwOnFailure(result);
               List items = (List) source;
               Intent intent = (Intent) this.input;
               // 0x40 is Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
               boolean persistable = (intent.getFlags() & 0x40) == 0 ? false : on;
               Context context = (Context) target;
               return ItemFilters.filterItems(items, persistable, new IntentUriFlagCheck(context, intent, 0));
            }
            case 9: {
               ResultKt.throwOnFailure(result);
               List items = CollectionsKt.listOf((Uri) this.input);
               Intent intent = (Intent) source;
               // Variant 9 applies the same flag test as variant 8 to a single-item list, with
               // mode 1 in the check.
               boolean persistable = (intent.getFlags() & 0x40) != 0 ? true : ok;
               Context context = (Context) target;
               return ItemFilters.filterItems(items, persistable, new IntentUriFlagCheck(context, intent, 1));
            }
            // Variant 10 returns the FileProvider URI for the intake file under its display name.
            // Any failure returns null instead.
            case 10: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultKt.throwOnFailure(result);
               Context context = (Context) source;
               IntakeItem item = (IntakeItem) target;
               Object uri;
               try {
                  uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", item.file, item.displayName);
               } catch (Throwable e) {
                  uri = ResultKt.createFailure(e);
               }
               return !(uri instanceof Result.Failure) ? uri : outcome;
            }
            // Variant 11 shows the current browse event as a toast. AdoptFailed, OpenFailed and
            // RemoveFailed use failureMessage. BrowseRemoved formats a string resource with the
            // root's label. Any other event type throws.
            case 11: {
               ResultKt.throwOnFailure(result);
               State eventState = (MutableState) target;
               Regex namePattern = BrowseUiKt.NAME_PATTERN;
               BrowseEvent event = (BrowseEvent) eventState.getValue();
               if (event != null) {
                  Context context = (Context) this.input;
                  String message;
                  if (event instanceof AdoptFailed) {
                     message = BrowseUiKt.failureMessage(context, ((AdoptFailed) event).error);
                  } else if (event instanceof OpenFailed) {
                     message = BrowseUiKt.failureMessage(context, ((OpenFailed) event).error);
                  } else if (event instanceof RemoveFailed) {
                     message = BrowseUiKt.failureMessage(context, ((RemoveFailed) event).error);
                  } else {
                     if (!(event instanceof BrowseRemoved)) {
                        throw new IllegalStateError(0);
                     }
                     Object[] formatArgs = {BrowseUiKt.rootLabel(context, ((BrowseRemoved) event).root)};
                     message = context.getString(NPFog.d(2143492178), formatArgs);
                  }
                  // Only one toast is shown at a time: cancel the previous one first.
                  Reference previous = ToastHelper.lastToast;
                  if (previous != null) {
                     Toast previousToast = (Toast) previous.get();
                     if (previousToast != null) {
                        previousToast.cancel();
                     }
                  }
                  // Duration 1 is Toast.LENGTH_LONG, and the application context is used to build
                  // the toast.
                  Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                  // The toast is held only weakly, so this static reference does not keep it from
                  // being collected.
                  ToastHelper.lastToast = new WeakReference<>(toast);
                  toast.show();
                  ((FolderAccessViewModel) source).errorState.compareAndSet(event, null);
               }
               return unit;
            }
            // Variant 12 creates a subfolder named by target under the current document of the
            // granted tree. The MIME string is DocumentsContract's directory type. A null from
            // createDocument, or any exception other than cancellation, gives false.
            case 12: {
               ResultKt.throwOnFailure(result);
               Context context = ((FolderAccessViewModel) this.input).context;
               BrowseLocation location = (BrowseLocation) source;
               Uri treeUri = location.root.uri;
               String parentDocumentId = location.currentName();
               String name = (String) target;
               Object created;
               try {
                  Uri parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, parentDocumentId);
                  created = DocumentsContract.createDocument(context.getContentResolver(), parentUri,
                        "vnd.android.document/directory", name) != null ? true : ok;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  created = ResultKt.createFailure(e);
               }
               Boolean notCreated = Boolean.FALSE;
               return (Boolean) (created instanceof Result.Failure ? notCreated : created);
            }
            // Variant 13 writes the bytes to a temp file, then exports it to the target URI. If
            // the temp write fails, the failure is logged and WriteFailed is returned with no
            // export. The temp file is deleted in finally whether or not the export succeeds.
            case 13: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.input;
               Uri uri = (Uri) source;
               byte[] bytes = (byte[]) target;
               ByteWriteAction writeAction = new ByteWriteAction(1, bytes);
               Regex namePattern = PendingExports.FILE_NAME_PATTERN;
               File file;
               try {
                  file = PendingExports.writeTempFile(context, new OdfCallbackAdapter(2, writeAction));
               } catch (Throwable e) {
                  PendingExports.logFailure(e);
                  return new WriteFailed();
               }
               try {
                  return PendingExports.export(context, file.getAbsolutePath(), uri, null, null, false);
               } finally {
                  file.delete();
               }
            }
            // Variant 14 uses the override function held in target state whenever one is set.
            // Otherwise it inserts the bytes into MediaStore, under Pictures for images and
            // Documents for everything else.
            case 14: {
               HomeCreationRequest request = (HomeCreationRequest) this.input;
               ResultKt.throwOnFailure(result);
               Function1 override = (Function1) ((MutableState) target).getValue();
               if (override != null) {
                  outcome = (Uri) override.invoke(request);
               } else {
                  Context context = (Context) source;
                  String fileName = request.fileName;
                  String mime = request.mime;
                  String directory;
                  if (request.isImage) {
                     directory = Environment.DIRECTORY_PICTURES;
                  } else {
                     directory = Environment.DIRECTORY_DOCUMENTS;
                  }
                  byte[] bytes = request.bytes;
                  // The bytes are required only on the MediaStore route; a null throws
                  // IllegalArgumentException even below API 29.
                  if (bytes == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  // Below API 29 no insert is attempted and the result is null.
                  if (Build.VERSION.SDK_INT >= 29) {
                     try {
                        outcome = MediaStoreWriter.insert(context, fileName, mime, directory, bytes);
                     } catch (Exception e) {
                        // A failed insert leaves the result null.
                     }
                  }
               }
               return outcome;
            }
            // Variant 15 writes the text as UTF-8 to the URI. Mode "wt" truncates existing
            // content, and a null stream throws "Destination unavailable".
            case 15: {
               ResultKt.throwOnFailure(result);
               OutputStream stream = ((SupportViewModel) this.input).context.getContentResolver().openOutputStream((Uri) source, "wt");
               if (stream == null) {
                  throw new IllegalStateException("Destination unavailable");
               }
               Charset charset = Charsets.UTF_8;
               OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
               BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
               String text = (String) target;
               try {
                  bufferedWriter.write(text);
               } catch (Throwable e) {
                  // On a write failure, closeFinally closes the writer and records any close error
                  // on the original exception, which is then rethrown.
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(bufferedWriter, e);
                  }
               }
               // On success, close flushes the 8192-char buffer and closes the underlying stream.
               bufferedWriter.close();
               return unit;
            }
            // Variant 16 rotates an image file in place by 90 degrees. It acts only when
            // MediaIndex resolves the path and the bitmap decodes; otherwise it returns false.
            case 16: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.input;
               String imagePath = (String) source;
               String requestId = ((CreateOperation) target).requestId;
               File file = new File(imagePath);
               if (ld.o_2.G1(MediaIndex.resolveExisting(context, CollectionsKt.listOf(imagePath))) != null) {
                  Bitmap bitmap = MediaFiles.decodeBitmap(file, 0, null, null, null, null, null, 0L, false, 1022);
                  if (bitmap != null) {
                     // Rotate by 90 degrees into a temp file, then atomically replace the original.
                     Object rotated;
                     done: {
                        Exception failure;
                        failed: {
                           Bitmap rotatedBitmap;
                           File tempFile;
                           Throwable cleanupError;
                           cleanup: {
                              byte[] encoded;
                              FileOutputStream stream;
                              try {
                                 int width = bitmap.getWidth();
                                 int height = bitmap.getHeight();
                                 Matrix matrix = new Matrix();
                                 matrix.postRotate(90.0F);
                                 rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                                 // The temp file is created in the image's own directory, so the
                                 // atomic move below stays within one filesystem.
                                 tempFile = File.createTempFile("scan-rotate-" + requestId + "-", ".tmp",
                                       file.getParentFile());
                                 try {
                                    encoded = ImageUtils.encode(rotatedBitmap, "jpg", 90, 8);
                                    stream = new FileOutputStream(tempFile);
                                 } catch (Throwable e) {
                                    cleanupError = e;
                                    break cleanup;
                                 }
                              } catch (CancellationException e) {
                                 throw e;
                              } catch (Exception e) {
                                 failure = e;
                                 break failed;
                              }
                              try {
                                 stream.write(encoded);
                                 // Syncing the file descriptor forces the encoded bytes to storage
                                 // before the move replaces the original.
                                 stream.getFD().sync();
                              } catch (Throwable e) {
                                 try {
                                    throw e;
                                 } catch (Throwable rethrown) {
                                    try {
                                       CloseableKt.closeFinally(stream, e);
                                       throw rethrown;
                                    } catch (Throwable closeError) {
                                       cleanupError = closeError;
                                       break cleanup;
                                    }
                                 }
                              }
                              boolean moved;
                              try {
                                 stream.close();
                                 Object moveResult;
                                 try {
                                    // ATOMIC_MOVE with REPLACE_EXISTING swaps in the rotated file
                                    // in one step. A failed move gives false rather than an
                                    // exception.
                                    Files.move(tempFile.toPath(), file.toPath(),
                                          StandardCopyOption.ATOMIC_MOVE,
                                          StandardCopyOption.REPLACE_EXISTING);
                                    moveResult = Boolean.TRUE;
                                 } catch (CancellationException e) {
                                    throw e;
                                 } catch (Exception e) {
                                    moveResult = ResultKt.createFailure(e);
                                 }
                                 Boolean notMoved = Boolean.FALSE;
                                 moved = (Boolean) (moveResult instanceof Result.Failure ? notMoved : moveResult);
                              } catch (Throwable e) {
                                 cleanupError = e;
                                 break cleanup;
                              }
                              // Both branches delete the temp file and recycle both bitmaps. After
                              // a successful move the temp path no longer exists, so that delete
                              // does nothing. Only a successful move sets ok to true.
                              try {
                                 if (!moved) {
                                    tempFile.delete();
                                    rotatedBitmap.recycle();
                                    // Bitmap.createBitmap can return the source instance itself,
                                    // so the original is recycled only when it is a different
                                    // object and not yet recycled.
                                    if (bitmap != rotatedBitmap && !bitmap.isRecycled()) {
                                       bitmap.recycle();
                                    }
                                 } else {
                                    tempFile.delete();
                                    rotatedBitmap.recycle();
                                    if (bitmap != rotatedBitmap && !bitmap.isRecycled()) {
                                       bitmap.recycle();
                                    }
                                    ok = true;
                                 }
                                 rotated = ok;
                                 break done;
                              } catch (CancellationException e) {
                                 throw e;
                              } catch (Exception e) {
                                 failure = e;
                                 break failed;
                              }
                           }
                           // Reached when encoding, writing or closing fails. It cleans up, then
                           // throws cleanupError so that an Exception is caught and recorded as
                           // the failure.
                           try {
                              tempFile.delete();
                              rotatedBitmap.recycle();
                              if (bitmap != rotatedBitmap && !bitmap.isRecycled()) {
                                 bitmap.recycle();
                              }
                              throw cleanupError;
                           } catch (CancellationException e) {
                              throw e;
                           } catch (Exception e) {
                              failure = e;
                           }
                        }
                        rotated = ResultKt.createFailure(failure);
                     }
                     // Any failure recycles the original bitmap if needed and makes the result
                     // false.
                     if (rotated instanceof Result.Failure) {
                        if (!bitmap.isRecycled()) {
                           bitmap.recycle();
                        }
                        rotated = Boolean.FALSE;
                     }
                     ok = (Boolean) rotated;
                  }
               }
               return ok;
            }
            // Variant 17 maps the sheet phase ordinal: 0 gives false, 1 views the created
            // document, 2 shares it, and any other ordinal throws.
            case 17: {
               CreateResultReceipt receipt = (CreateResultReceipt) target;
               Context context = (Context) source;
               ResultKt.throwOnFailure(result);
               int ordinal = ((SheetPhase) this.input).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new IllegalStateError(0);
                     }
                     ok = DocumentUris.share(context, receipt.document);
                  } else {
                     ok = DocumentUris.view(context, receipt.document);
                  }
               }
               return ok;
            }
            // Variant 18 counts the index entries that match the request id and the given list,
            // and returns the count boxed.
            case 18: {
               ResultKt.throwOnFailure(result);
               int count = MediaIndex.countMatching(MediaIndex.forContext((Context) this.input), ((CreateOperation) target).requestId, (List) source);
               return new Integer(count);
            }
            // Variant 19 launches three UNDISPATCHED children for the preview entry. The import
            // job and the opener task share one LambdaAction built from the entry and the state.
            case 19: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.input;
               PreviewState state = (PreviewState) source;
               CacheEntry entry = state.entry;
               NodeCoordinates position = (NodeCoordinates) target;
               LambdaAction action = new LambdaAction(25, entry, state);
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PreviewEffect(entry, position, null, 0));
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new FileImportJob(state, entry, position, action, null));
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new OpenerTask(entry, position, action, null, 10));
               return unit;
            }
            // Variant 20 records that the OCR note for this kind has been shown and returns what
            // markNoteShown returns. The key is "ocr_" + kind name; with a null kind, Java
            // concatenation gives "ocr_null". Any throwable gives false.
            case 20: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultKt.throwOnFailure(result);
               PaywallViewModel paywallViewModel = (PaywallViewModel) source;
               FileKind2 kind = (FileKind2) target;
               Object firstTime;
               try {
                  OfferPreferences offers = paywallViewModel.offers;
                  if (kind != null) {
                     kindName = kind.name();
                     outcome = kindName;
                  }
                  firstTime = offers.markNoteShown("ocr_" + kindName);
               } catch (Throwable e) {
                  firstTime = ResultKt.createFailure(e);
               }
               Boolean notShown = Boolean.FALSE;
               return firstTime instanceof Result.Failure ? notShown : firstTime;
            }
            // Variant 21 launches three preview effects and returns only the Job of the last one.
            case 21: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.input;
               CacheEntry entry = (CacheEntry) source;
               NodeCoordinates position = (NodeCoordinates) target;
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PreviewEffect(entry, position, null, 1));
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PreviewEffect(entry, position, null, 2));
               return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new PreviewEffect(position, entry, null));
            }
            // Variant 22 copies one file to another. A failure is caught and dropped, so the
            // caller gets Unit either way.
            case 22: {
               CoroutineScope scope = (CoroutineScope) this.input;
               ResultKt.throwOnFailure(result);
               File from = (File) source;
               File to = (File) target;
               try {
                  FileCopies.copy(from, to);
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
               return unit;
            }
            case 23:
               return readMetadata(result);
            case 24:
               return resolveUri(result);
            case 25:
               return shareSavedCopy(result);
            // Variant 26 cancels any running playback job and clears its slot, resets the player,
            // and clears the state held in target.
            case 26: {
               ResultKt.throwOnFailure(result);
               MutableState playbackJobState = (MutableState) source;
               Job playbackJob = (Job) playbackJobState.getValue();
               if (playbackJob != null) {
                  playbackJob.cancel(null);
               }
               playbackJobState.setValue(null);
               ((TtsPlayer) this.input).reset();
               ((MutableState) target).setValue(null);
               return unit;
            }
            case 27:
               return clearStaleSession(result);
            // Variant 28 acts only once the ready state is non-null and a pending URI string
            // exists. The state is cleared before the action runs, so a later run of this body
            // finds null and does not repeat it.
            case 28: {
               MutableState pendingUri = (MutableState) source;
               ResultKt.throwOnFailure(result);
               if ((ReadyState2) this.input != null) {
                  String value = (String) pendingUri.getValue();
                  if (value != null) {
                     SaveOnOpenAction action = (SaveOnOpenAction) target;
                     pendingUri.setValue(null);
                     action.invoke(Uri.parse(value));
                  }
               }
               return unit;
            }
            // Default case (variant 29): inserts an empty MediaStore entry under "Documents" with
            // the given name and mime type. Below API 29, or if the insert fails, the result is
            // null.
            default: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.input;
               String displayName = (String) source;
               String mime = (String) target;
               if (Build.VERSION.SDK_INT >= 29) {
                  try {
                     outcome = MediaStoreWriter.insert(context, displayName, mime, "Documents", null);
                  } catch (Exception e) {
                     // A failed insert leaves the result null.
                  }
               }
               return outcome;
            }
         }
      } catch (Throwable undeclared) {
         // Sends any checked exception from the bodies out unchanged, without wrapping it.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of type erasure the cast does nothing at runtime, so the original throwable is
      // thrown unchanged. The RuntimeException return type only lets callers write throw
      // rethrow(x).
      throw (T) thrown;
   }
}
