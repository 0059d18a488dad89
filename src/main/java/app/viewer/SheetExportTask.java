/*
 * A Compose content lambda that forwards a large set of screen inputs to
 * SheetViewerScreen.content. The constructor stores fifty-five values plus kind. invoke casts its
 * two arguments to a Composer and an Integer, then passes every stored value in constructor order,
 * with the composer inserted after $onPinTabItemPosition. All four kind branches make the
 * identical call, so kind changes nothing about what invoke does. The Integer argument is unboxed
 * and then unused; the stored int values are what reach content as flags.
 */
package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

public final class SheetExportTask implements kotlin.jvm.functions.Function2 {
    /**
     * Only switched on in invoke, where every branch does the same thing. Any int is accepted, and
     * values above 2 go to the default branch.
     */
    public final int kind;
    public final File $file;
    /**
     * Holds the ViewerIntent under the name childReferenceResults. It is passed as content's
     * second argument, right after $file.
     */
    public final ViewerIntent childReferenceResults;
    /**
     * This String field holds the constructor's titleText, while the int $titleRes below holds its
     * titleRes. The two go to content at different positions, so confusing them changes what
     * content receives.
     */
    public final String titleRes;
    public final boolean $cancel;
    public final int $dismissToast;
    public final int $offlineLinkBuilder;
    public final int $optionIndex;
    /**
     * Most of the remaining fields are raw Function0, Function1 or Function2 callbacks. A lambda
     * placed in the wrong slot of the same arity is not caught when compiling, and content simply
     * receives it.
     */
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onBackClick;
    public final kotlin.jvm.functions.Function0 $onLookupReferenceTerm;
    public final kotlin.jvm.functions.Function0 $onLearnMoreClick;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function1 $entryId;
    public final kotlin.jvm.functions.Function1 $getAuthBaseUrl;
    public final kotlin.jvm.functions.Function0 $onComplete;
    /**
     * $encryptorType and $decryptor are both FileLocation and sit side by side in the constructor
     * and in content's parameters, so a swap between them still compiles.
     */
    public final FileLocation $encryptorType;
    public final FileLocation $decryptor;
    public final kotlin.jvm.functions.Function0 $onError;
    public final kotlin.jvm.functions.Function1 $protection;
    public final boolean $onEmail;
    public final kotlin.jvm.functions.Function0 $onPhone;
    /**
     * $onTwitter is a PdfAppearance and ocrLayer an OcrLayer. These are the only non-callback
     * object fields besides the file, the intent, the FileLocation pair and the three Strings.
     */
    public final PdfAppearance $onTwitter;
    public final kotlin.jvm.functions.Function1 $onGoogle;
    public final boolean $onApplePay;
    public final kotlin.jvm.functions.Function1 $onText;
    public final kotlin.jvm.functions.Function1 $onMore;
    public final kotlin.jvm.functions.Function2 $autoCloseDrawer;
    public final kotlin.jvm.functions.Function1 $onBriefing;
    public final kotlin.jvm.functions.Function0 $onCancelRequest;
    public final kotlin.jvm.functions.Function1 $onProgress;
    public final kotlin.jvm.functions.Function1 $onMainMenuNavigation;
    public final int $titleRes;
    public final String $onResult;
    public final int $deviceName;
    public final kotlin.jvm.functions.Function1 $onMobileAuth;
    public final OcrLayer ocrLayer;
    public final kotlin.jvm.functions.Function1 $onStateChange;
    /**
     * $onGooglePay, $onPayPalServerClientId and $onResult are Strings and are passed to content
     * unchanged, at their constructor positions.
     */
    public final String $onGooglePay;
    public final kotlin.jvm.functions.Function1 $onEmailAuth;
    public final boolean $onPhoneAuth;
    /**
     * The only long field. It is passed to content untouched.
     */
    public final long $onTwitterAuth;
    public final boolean $onPayPal;
    public final String $onPayPalServerClientId;
    public final kotlin.jvm.functions.Function0 $onClientTokenProvider;
    public final kotlin.jvm.functions.Function1 $onPayPalClientToken;
    public final kotlin.jvm.functions.Function0 $getAuthToken;
    public final kotlin.jvm.functions.Function0 $onPinTabItemPosition;
    /**
     * $appId, $theme, $snackbarDuration, $amazonPayUseLiveEnvironment and $append reach content
     * only after f1.r_2.T, and $appId is ORed with 1 first. $onPinTabItemSelection and
     * $analyticsAdapter go through unchanged.
     */
    public final int $appId;
    public final int $theme;
    public final int $snackbarDuration;
    public final int $amazonPayUseLiveEnvironment;
    public final int $append;
    public final int $onPinTabItemSelection;
    public final int $analyticsAdapter;

    /**
     * Stores each argument in the field at the matching position, with no checks. The only
     * renaming is titleText into the field titleRes. The parameter order is the order content
     * expects, apart from the composer that invoke adds.
     */
    public SheetExportTask(File file, ViewerIntent childReferenceResults, String titleText, boolean cancel, int dismissToast, int offlineLinkBuilder, int optionIndex, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onBackClick, kotlin.jvm.functions.Function0 onLookupReferenceTerm, kotlin.jvm.functions.Function0 onLearnMoreClick, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 entryId, kotlin.jvm.functions.Function1 getAuthBaseUrl, kotlin.jvm.functions.Function0 onComplete, FileLocation encryptorType, FileLocation decryptor, kotlin.jvm.functions.Function0 onError, kotlin.jvm.functions.Function1 protection, boolean onEmail, kotlin.jvm.functions.Function0 onPhone, PdfAppearance onTwitter, kotlin.jvm.functions.Function1 onGoogle, boolean onApplePay, kotlin.jvm.functions.Function1 onText, kotlin.jvm.functions.Function1 onMore, kotlin.jvm.functions.Function2 autoCloseDrawer, kotlin.jvm.functions.Function1 onBriefing, kotlin.jvm.functions.Function0 onCancelRequest, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function1 onMainMenuNavigation, int titleRes, String onResult, int deviceName, kotlin.jvm.functions.Function1 onMobileAuth, OcrLayer ocrLayer, kotlin.jvm.functions.Function1 onStateChange, String onGooglePay, kotlin.jvm.functions.Function1 onEmailAuth, boolean onPhoneAuth, long onTwitterAuth, boolean onPayPal, String onPayPalServerClientId, kotlin.jvm.functions.Function0 onClientTokenProvider, kotlin.jvm.functions.Function1 onPayPalClientToken, kotlin.jvm.functions.Function0 getAuthToken, kotlin.jvm.functions.Function0 onPinTabItemPosition, int appId, int theme, int snackbarDuration, int amazonPayUseLiveEnvironment, int append, int onPinTabItemSelection, int analyticsAdapter, int kind) {
        this.kind = kind;
        this.$file = file;
        this.childReferenceResults = childReferenceResults;
        this.titleRes = titleText;
        this.$cancel = cancel;
        this.$dismissToast = dismissToast;
        this.$offlineLinkBuilder = offlineLinkBuilder;
        this.$optionIndex = optionIndex;
        this.$onClick = onClick;
        this.$onBackClick = onBackClick;
        this.$onLookupReferenceTerm = onLookupReferenceTerm;
        this.$onLearnMoreClick = onLearnMoreClick;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$entryId = entryId;
        this.$getAuthBaseUrl = getAuthBaseUrl;
        this.$onComplete = onComplete;
        this.$encryptorType = encryptorType;
        this.$decryptor = decryptor;
        this.$onError = onError;
        this.$protection = protection;
        this.$onEmail = onEmail;
        this.$onPhone = onPhone;
        this.$onTwitter = onTwitter;
        this.$onGoogle = onGoogle;
        this.$onApplePay = onApplePay;
        this.$onText = onText;
        this.$onMore = onMore;
        this.$autoCloseDrawer = autoCloseDrawer;
        this.$onBriefing = onBriefing;
        this.$onCancelRequest = onCancelRequest;
        this.$onProgress = onProgress;
        this.$onMainMenuNavigation = onMainMenuNavigation;
        this.$titleRes = titleRes;
        this.$onResult = onResult;
        this.$deviceName = deviceName;
        this.$onMobileAuth = onMobileAuth;
        this.ocrLayer = ocrLayer;
        this.$onStateChange = onStateChange;
        this.$onGooglePay = onGooglePay;
        this.$onEmailAuth = onEmailAuth;
        this.$onPhoneAuth = onPhoneAuth;
        this.$onTwitterAuth = onTwitterAuth;
        this.$onPayPal = onPayPal;
        this.$onPayPalServerClientId = onPayPalServerClientId;
        this.$onClientTokenProvider = onClientTokenProvider;
        this.$onPayPalClientToken = onPayPalClientToken;
        this.$getAuthToken = getAuthToken;
        this.$onPinTabItemPosition = onPinTabItemPosition;
        this.$appId = appId;
        this.$theme = theme;
        this.$snackbarDuration = snackbarDuration;
        this.$amazonPayUseLiveEnvironment = amazonPayUseLiveEnvironment;
        this.$append = append;
        this.$onPinTabItemSelection = onPinTabItemSelection;
        this.$analyticsAdapter = analyticsAdapter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The first argument must be an androidx.compose.runtime.Composer and the second a non-null Integer.
                // Otherwise the cast or unboxing throws before content is called.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The casts above throw if the first argument is not a Composer or the second is
                // not a non-null Integer. The arguments follow the constructor's order up to
                // $onPinTabItemPosition; after the composer come the five transformed ints and
                // then the last two ints as stored.
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                // Every branch returns this same ud.o_2.a object, so callers get no per-kind
                // result.
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 1 repeats the kind 0 call exactly; only the local name of the composer
                // differs.
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer2, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 2 repeats the same call again. A change to content's argument list has to
                // be made in all four branches to keep them identical.
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer3, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The default branch covers every kind other than 0, 1 and 2 and makes the same
                // call as the others.
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer4, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
        }
    }
}
