/*
 * A one-argument callback whose branch is fixed by mCaptureAllButton at construction. Each index
 * casts the argument to the type it expects, then either performs a side effect and returns Unit
 * or returns a computed value. The side effects are replacing the current toast, logging a
 * diagnostic, saving a review author and copying text. The computed results are resource labels, a
 * size message, a prefixed line, saved-copy metadata for a session and a Boolean filter over
 * resolved activities. An argument of the wrong type fails with ClassCastException at the cast.
 */
package app.viewer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.document.DocumentUtils;
import app.document2.Artifact;
import app.document2.LedgerMergePolicy;
import app.document2.MetadataKind;
import app.document2.SavedCopyMetadata;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.ledger.SavedCopyMoveReceiptKey;
import app.media4.ToastHelper;
import app.vector.ContextException;
import diagnostics.DiagnosticLog;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import np.NPFog;
import textformat.BoxFormatter;
import app.viewer3.CacheUtils;
import app.viewer3.MetadataLabels;

public final class UiActionHandler implements Function1 {
    public final int mCaptureAllButton;
    public final Context context;

    public UiActionHandler(Context context, int captureAllButton) {
        this.mCaptureAllButton = captureAllButton;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        int captureAllButton = this.mCaptureAllButton;
        kotlin.Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (captureAllButton) {
            case 0: {
                String url = (String) obj;
                // Each toast branch null-checks both the message and the context before using
                // them.
                Intrinsics.checkNotNullParameter(url, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                // Toast branches 0, 2, 3, 5 and 7 share one pattern. They cancel the toast still
                // held by ToastHelper.lastToast so messages do not queue, then show the new one on
                // the application context. Only a weak reference is kept, so the holder does not
                // keep the toast from being collected.
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                // Branches 0, 2 and 7 use the long duration; 3 and 5 use the short one.
                Toast toast = Toast.makeText(context.getApplicationContext(), url, Toast.LENGTH_LONG);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            }
            case 1:
                // The argument is appended to a fixed event name and recorded with the context
                // under the OfficePdf tag.
                DiagnosticLog.record(context, "OfficePdf", null, "TextLayerSkipped_" + (String) obj);
                return unit;
            case 2: {
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(email, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), email, Toast.LENGTH_LONG);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            }
            case 3: {
                String download = (String) obj;
                Intrinsics.checkNotNullParameter(download, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), download, Toast.LENGTH_SHORT);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            }
            case 4: {
                String secret = (String) obj;
                Intrinsics.checkNotNullParameter(secret, "author");
                // Mode 0 is private storage. apply writes asynchronously, so the saved author is
                // visible in memory at once but reaches disk later.
                context.getSharedPreferences("docx_review", 0).edit().putString("author", secret).apply();
                return unit;
            }
            case 5: {
                String secret2 = (String) obj;
                Intrinsics.checkNotNullParameter(secret2, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), secret2, Toast.LENGTH_SHORT);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            }
            case 6: {
                String exportText = (String) obj;
                Intrinsics.checkNotNullParameter(exportText, "it");
                // Copies the text with Email as its label. Branches 11 and 12 do the same with
                // link or note through the confirming helper. Branch 10 and the default branch
                // copy through CacheUtils instead.
                BitmapCacheKt.copyWithToast(context, "Email", exportText);
                return unit;
            }
            case 7: {
                String bindText = (String) obj;
                Intrinsics.checkNotNullParameter(bindText, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), bindText, Toast.LENGTH_LONG);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            }
            case 8: {
                MetadataKind sectionKind = (MetadataKind) obj;
                Intrinsics.checkNotNullParameter(sectionKind, "it");
                int resId;
                // Maps MetadataKind ordinals 0 to 7 to string resources. Ordinal 0 gets its id
                // through NPFog.d, and any higher ordinal throws ContextException.
                switch (sectionKind.ordinal()) {
                    case 0:
                        resId = NPFog.d(2132453653);
                        break;
                    case 1:
                        resId = R.string.image_metadata_block_xmp;
                        break;
                    case 2:
                        resId = R.string.image_metadata_block_iptc;
                        break;
                    case 3:
                        resId = R.string.image_metadata_block_text;
                        break;
                    case 4:
                        resId = R.string.image_metadata_block_comment;
                        break;
                    case 5:
                        resId = R.string.image_metadata_block_capture_time;
                        break;
                    case 6:
                        resId = R.string.image_metadata_block_thumbnail;
                        break;
                    case 7:
                        resId = R.string.image_metadata_block_application;
                        break;
                    default:
                        throw new ContextException(0);
                }
                // Unlike the side-effect branches, this one returns the label string itself.
                String label = context.getString(resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 9: {
                String padding = (String) obj;
                Intrinsics.checkNotNullParameter(padding, "token");
                // Returns whatever MetadataLabels produces for the token, with null as the third
                // argument.
                return MetadataLabels.localizeLabel(this.context, padding, null);
            }
            case 10: {
                String chords = (String) obj;
                Intrinsics.checkNotNullParameter(chords, "it");
                CacheUtils.copyText(this.context, chords);
                return unit;
            }
            case 11: {
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "it");
                BitmapCacheKt.copyWithConfirmation(this.context, "link", tag, "link");
                return unit;
            }
            case 12: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                BitmapCacheKt.copyWithConfirmation(this.context, "note", name, "note");
                return unit;
            }
            case 13: {
                Session2 session = (Session2) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                SavedCopyMetadata savedCopyMetadata = null;
                SavedCopyMoveReceiptKey receiptKey = null;
                // Returns null when the session has no staged copy. Otherwise the staged
                // artifact's hash and size feed the metadata.
                Artifact staged = SessionFiles.INSTANCE.resolveStagedCopy(this.context, session);
                if (staged != null) {
                    String hash = staged.identity.hash;
                    long size = staged.identity.size;
                    // A move receipt key is built only in MOVE_EXISTING_SLOT mode. Other modes get
                    // metadata with a null key.
                    if (session.saveAsTrialCommitMode == LedgerMergePolicy.MOVE_EXISTING_SLOT) {
                        receiptKey = new SavedCopyMoveReceiptKey(session.id, session.baseHash, session.destinationUri, hash, size);
                    }
                    Boolean bool = session.saveAsConsumesAncestors;
                    // A missing saveAsConsumesAncestors value counts as true.
                    savedCopyMetadata = new SavedCopyMetadata(staged, receiptKey, bool != null ? bool.booleanValue() : true);
                }
                return savedCopyMetadata;
            }
            case 14: {
                long size = ((Long) obj).longValue();
                Intrinsics.checkNotNullParameter(context, "context");
                // The size is formatted with the helper's defaults and then inserted into a format
                // string resource.
                String formattedSize = DocumentUtils.formatFileSizeDefault(size, null, 6);
                String text = context.getString(NPFog.d(2132455081), formattedSize);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return text;
            }
            case 15: {
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "it");
                // The result is a resource label and the line, joined by BoxFormatter with a colon
                // and space between them.
                return BoxFormatter.join(context.getString(NPFog.d(2132453774)), ": ", line);
            }
            case 16: {
                ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
                // Accepts a resolved activity only if it belongs to another package and is
                // exported. It must also require no permission, or hold one that
                // checkSelfPermission reports as granted (0). A missing activityInfo rejects the
                // entry.
                if (activityInfo != null && !Intrinsics.areEqual(activityInfo.packageName, this.context.getPackageName()) && activityInfo.exported) {
                    String permission = activityInfo.permission;
                    if (permission == null || this.context.checkSelfPermission(permission) == 0) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                String token = (String) obj;
                // Every index above 16 lands here and copies the text.
                Intrinsics.checkNotNullParameter(token, "it");
                CacheUtils.copyText(this.context, token);
                return unit;
            }
        }
    }
}
