/*
 * Wraps eleven one-argument actions, each bound to a Context, in one Function1 that chooses among
 * them by caseId. They label a browse root, prefix a string with a resource text, filter resolved
 * activities, log skipped text layers, show a toast that replaces the previous one, map a
 * MetadataKind to a label, resolve a token, copy text with a confirming toast, and turn a
 * staged-copy session into a result object. The toast cases share one piece of state, the static
 * ToastHelper.lastToast weak reference, which each call reads and then replaces.
 */
package app.browse;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.ledger.SavedCopyMoveReceiptKey;
import app.viewer.ViewerUtils;
import app.viewer3.TokenResolver;
import app.viewer4.ComposeActions;
import app.document3.Artifact;
import app.document3.CacheStore;
import codec.FontAlternates;
import app.document3.MetadataKind;
import app.document3.PackageInfo2;
import app.document3.SlotConflictPolicy;
import database.Identity;
import errors.IllegalStateError;
import np.NPFog;
import text.FileNames;

/**
 * caseId is fixed at construction and not validated. Every id outside 0 to 10 takes the default
 * branch, which expects a PackageInfo2 argument.
 */
public final class ActionFunction implements Function1 {
    public final int caseId;
    public final Context context;

    public ActionFunction(Context context, int i) {
        this.caseId = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SavedCopyMoveReceiptKey savedCopyMoveReceiptKey;
        int i = this.caseId;
        // These defaults serve the default branch: optionEnabled stays true when the session
        // leaves its flag null, and result stays null when no staged copy is found.
        boolean optionEnabled = true;
        savedCopyMoveReceiptKey = null;
        Object result = null;
        // The side-effect branches (3 to 6, 9 and 10) return this unit value instead of a result.
        kotlin.Unit unit = kd.o_2.a;
        Context context = this.context;
        switch (i) {
            case 0:
                BrowseRoot root = (BrowseRoot) obj;
                ae.l_2.g(root, "root");
                return BrowseUiKt.rootLabel(context, root);
            case 1:
                String it = (String) obj;
                ae.l_2.g(it, "it");
                // Joins the resource string, ": " and the input, so an input of "x" yields the
                // resource text followed by ": x".
                return FileNames.join(context.getString(NPFog.d(2143490710)), ": ", it);
            case 2:
                ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
                // Rejects a match that has no activity info, that belongs to this app's own
                // package, or whose activity is not exported.
                if (activityInfo == null || ae.l_2.c(activityInfo.packageName, context.getPackageName()) || !activityInfo.exported) {
                    return false;
                }
                String permission = activityInfo.permission;
                // An activity with no required permission is kept. Otherwise it is kept only if
                // checkSelfPermission returns 0, which is PERMISSION_GRANTED, for this app.
                return permission == null || context.checkSelfPermission(permission) == 0;
            case 3:
                // Cases 3 and 4 do the same thing. The input is appended to the reason, so "Font"
                // is logged as "TextLayerSkipped_Font" under the "OfficePdf" tag.
                ViewerUtils.logOpenFailure(context, "OfficePdf", null, "TextLayerSkipped_" + ((String) obj));
                return unit;
            case 4:
                ViewerUtils.logOpenFailure(context, "OfficePdf", null, "TextLayerSkipped_" + ((String) obj));
                return unit;
            case 5:
                String it2 = (String) obj;
                ae.l_2.g(it2, "it");
                ae.l_2.g(context, "context");
                Reference reference = ToastHelper.lastToast;
                Toast toast;
                // Cancels the previous toast if the weak reference still reaches it, so a new
                // message replaces the old one instead of queuing behind it. A collected toast
                // makes get() return null, and that step is skipped.
                if (reference != null && (toast = (Toast) reference.get()) != null) {
                    toast.cancel();
                }
                // Uses the application context, so the toast does not hold on to the caller's
                // context. Duration 1 is Toast.LENGTH_LONG.
                Toast toastMakeText = Toast.makeText(context.getApplicationContext(), it2, 1);
                // The new toast is recorded before show(), so the next call to case 5 or 6 can
                // cancel it.
                ToastHelper.lastToast = new WeakReference(toastMakeText);
                toastMakeText.show();
                return unit;
            // Does the same thing as case 5.
            case 6:
                String it3 = (String) obj;
                ae.l_2.g(it3, "it");
                ae.l_2.g(context, "context");
                Reference reference2 = ToastHelper.lastToast;
                Toast toast2;
                if (reference2 != null && (toast2 = (Toast) reference2.get()) != null) {
                    toast2.cancel();
                }
                Toast toastMakeText2 = Toast.makeText(context.getApplicationContext(), it3, 1);
                ToastHelper.lastToast = new WeakReference(toastMakeText2);
                toastMakeText2.show();
                return unit;
            case 7:
                MetadataKind it4 = (MetadataKind) obj;
                ae.l_2.g(it4, "it");
                int resourceId;
                // Maps by declaration position, so reordering MetadataKind's constants silently
                // changes which label each kind gets. An ordinal of 8 or more throws.
                switch (it4.ordinal()) {
                    case 0:
                        resourceId = NPFog.d(2143490589);
                        break;
                    case 1:
                        resourceId = R.string.image_metadata_block_xmp;
                        break;
                    case 2:
                        resourceId = R.string.image_metadata_block_iptc;
                        break;
                    case 3:
                        resourceId = R.string.image_metadata_block_text;
                        break;
                    case 4:
                        resourceId = R.string.image_metadata_block_comment;
                        break;
                    case 5:
                        resourceId = R.string.image_metadata_block_capture_time;
                        break;
                    case 6:
                        resourceId = R.string.image_metadata_block_thumbnail;
                        break;
                    case 7:
                        resourceId = R.string.image_metadata_block_application;
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
                String string = context.getString(resourceId);
                ae.l_2.f(string, "getString(...)");
                return string;
            case 8:
                String token = (String) obj;
                ae.l_2.g(token, "token");
                return TokenResolver.resolve(context, token, null);
            case 9:
                String it5 = (String) obj;
                ae.l_2.g(it5, "it");
                // The same string serves as both the first and last argument. The copied text is
                // the input.
                ComposeActions.copyWithConfirmToast(context, "link", it5, "link");
                return unit;
            case 10:
                String it6 = (String) obj;
                ae.l_2.g(it6, "it");
                ComposeActions.copyWithConfirmToast(context, "note", it6, "note");
                return unit;
            default:
                // Reached for caseId 11 and for any other id not listed above.
                PackageInfo2 session = (PackageInfo2) obj;
                ae.l_2.g(session, "session");
                // Returns null when no staged copy exists for the session, and invoke then returns
                // null.
                Artifact artifact = CacheStore.resolveStagedCopy(context, session);
                if (artifact != null) {
                    Identity identity = artifact.identity;
                    String hash = identity.hash;
                    long size = identity.size;
                    // A move receipt keyed by session id, source, slot and the copy's hash and
                    // size is built only under MOVE_EXISTING_SLOT. Under any other policy the key
                    // passed on is null.
                    if (session.slotConflictPolicy == SlotConflictPolicy.MOVE_EXISTING_SLOT) {
                        savedCopyMoveReceiptKey = new SavedCopyMoveReceiptKey(session.id, session.sourceKey, session.slotKey, hash, size);
                    }
                    // A null flag on the session keeps the default of true.
                    Boolean optionValue = session.optionEnabled;
                    if (optionValue != null) {
                        optionEnabled = optionValue.booleanValue();
                    }
                    result = new FontAlternates(artifact, savedCopyMoveReceiptKey, optionEnabled);
                }
                return result;
        }
    }
}
