package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

/**
 * Holds every value needed to call SheetViewerScreen.content again and replays them, with the
 * composer, when m is invoked. All fields are final, so each replay uses the values captured at
 * construction.
 */
public final class SheetExportTask implements ke.e_2 {
    public final int kind;
    public final File $file;
    public final ViewerIntent childReferenceResults;
    public final String titleRes;
    public final boolean $cancel;
    public final int $dismissToast;
    public final int $offlineLinkBuilder;
    public final int $optionIndex;
    public final ke.c_2 $onClick;
    public final ke.c_2 $onBackClick;
    public final ke.a_2 $onLookupReferenceTerm;
    public final ke.a_2 $onLearnMoreClick;
    public final ke.c_2 $onCancel;
    public final ke.a_2 $onDismiss;
    public final ke.c_2 $entryId;
    public final ke.c_2 $getAuthBaseUrl;
    public final ke.a_2 $onComplete;
    public final FileLocation $encryptorType;
    public final FileLocation $decryptor;
    public final ke.a_2 $onError;
    public final ke.c_2 $protection;
    public final boolean $onEmail;
    public final ke.a_2 $onPhone;
    public final PdfAppearance $onTwitter;
    public final ke.c_2 $onGoogle;
    public final boolean $onApplePay;
    public final ke.c_2 $onText;
    public final ke.c_2 $onMore;
    public final ke.e_2 $autoCloseDrawer;
    public final ke.c_2 $onBriefing;
    public final ke.a_2 $onCancelRequest;
    public final ke.c_2 $onProgress;
    public final ke.c_2 $onMainMenuNavigation;
    public final int $titleRes;
    public final String $onResult;
    public final int $deviceName;
    public final ke.c_2 $onMobileAuth;
    public final OcrLayer ocrLayer;
    public final ke.c_2 $onStateChange;
    public final String $onGooglePay;
    public final ke.c_2 $onEmailAuth;
    public final boolean $onPhoneAuth;
    public final long $onTwitterAuth;
    public final boolean $onPayPal;
    public final String $onPayPalServerClientId;
    public final ke.a_2 $onClientTokenProvider;
    public final ke.c_2 $onPayPalClientToken;
    public final ke.a_2 $getAuthToken;
    public final ke.a_2 $onPinTabItemPosition;
    public final int $appId;
    public final int $theme;
    public final int $snackbarDuration;
    public final int $amazonPayUseLiveEnvironment;
    public final int $append;
    public final int $onPinTabItemSelection;
    public final int $analyticsAdapter;

    /**
     * Each parameter is stored unchanged in the field of the same position. The exception is kind,
     * which comes last here but is read first by m.
     */
    public SheetExportTask(File file, ViewerIntent childReferenceResults, String titleText, boolean cancel, int dismissToast, int offlineLinkBuilder, int optionIndex, ke.c_2 onClick, ke.c_2 onBackClick, ke.a_2 onLookupReferenceTerm, ke.a_2 onLearnMoreClick, ke.c_2 onCancel, ke.a_2 onDismiss, ke.c_2 entryId, ke.c_2 getAuthBaseUrl, ke.a_2 onComplete, FileLocation encryptorType, FileLocation decryptor, ke.a_2 onError, ke.c_2 protection, boolean onEmail, ke.a_2 onPhone, PdfAppearance onTwitter, ke.c_2 onGoogle, boolean onApplePay, ke.c_2 onText, ke.c_2 onMore, ke.e_2 autoCloseDrawer, ke.c_2 onBriefing, ke.a_2 onCancelRequest, ke.c_2 onProgress, ke.c_2 onMainMenuNavigation, int titleRes, String onResult, int deviceName, ke.c_2 onMobileAuth, OcrLayer ocrLayer, ke.c_2 onStateChange, String onGooglePay, ke.c_2 onEmailAuth, boolean onPhoneAuth, long onTwitterAuth, boolean onPayPal, String onPayPalServerClientId, ke.a_2 onClientTokenProvider, ke.c_2 onPayPalClientToken, ke.a_2 getAuthToken, ke.a_2 onPinTabItemPosition, int appId, int theme, int snackbarDuration, int amazonPayUseLiveEnvironment, int append, int onPinTabItemSelection, int analyticsAdapter, int kind) {
        this.kind = kind;
        this.$file = file;
        this.childReferenceResults = childReferenceResults;
        // The String titleText goes into the field titleRes, while the int parameter titleRes goes
        // into $titleRes. The two are easy to mix up.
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
    public final Object m(Object composerArg, Object changedArg) {
        // Every branch makes the same call with the same arguments, so kind does not change the
        // outcome. An edit to one branch has to be repeated in all four to keep the kinds alike.
        switch (this.kind) {
            case 0:
                // The first argument must be an f1.i0_2 and the second a non-null Integer.
                // Otherwise the cast or unboxing throws before content is called.
                f1.i0_2 composer = (f1.i0_2) composerArg;
                ((Integer) changedArg).intValue();
                // Arguments are positional and many share a type (ke.c_2, ke.a_2, int, boolean),
                // so a swapped pair still compiles. Keep this order in step with the parameter
                // list of content. The composer goes after $onPinTabItemPosition, followed by five
                // ints passed through f1.r_2.T. Only $appId is ORed with 1 first, which always
                // sets its lowest bit: 0 becomes 1, 6 becomes 7, and 7 stays 7. The last two ints
                // go through as stored.
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                // Returns the shared ud.o_2.a value, not anything produced by content.
                return ud.o_2.a;
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) composerArg;
                ((Integer) changedArg).intValue();
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer2, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
            case 2:
                f1.i0_2 composer3 = (f1.i0_2) composerArg;
                ((Integer) changedArg).intValue();
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer3, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
            default:
                f1.i0_2 composer4 = (f1.i0_2) composerArg;
                ((Integer) changedArg).intValue();
                SheetViewerScreen.content(this.$file, this.childReferenceResults, this.titleRes, this.$cancel, this.$dismissToast, this.$offlineLinkBuilder, this.$optionIndex, this.$onClick, this.$onBackClick, this.$onLookupReferenceTerm, this.$onLearnMoreClick, this.$onCancel, this.$onDismiss, this.$entryId, this.$getAuthBaseUrl, this.$onComplete, this.$encryptorType, this.$decryptor, this.$onError, this.$protection, this.$onEmail, this.$onPhone, this.$onTwitter, this.$onGoogle, this.$onApplePay, this.$onText, this.$onMore, this.$autoCloseDrawer, this.$onBriefing, this.$onCancelRequest, this.$onProgress, this.$onMainMenuNavigation, this.$titleRes, this.$onResult, this.$deviceName, this.$onMobileAuth, this.ocrLayer, this.$onStateChange, this.$onGooglePay, this.$onEmailAuth, this.$onPhoneAuth, this.$onTwitterAuth, this.$onPayPal, this.$onPayPalServerClientId, this.$onClientTokenProvider, this.$onPayPalClientToken, this.$getAuthToken, this.$onPinTabItemPosition, composer4, f1.r_2.T(this.$appId | 1), f1.r_2.T(this.$theme), f1.r_2.T(this.$snackbarDuration), f1.r_2.T(this.$amazonPayUseLiveEnvironment), f1.r_2.T(this.$append), this.$onPinTabItemSelection, this.$analyticsAdapter);
                return ud.o_2.a;
        }
    }
}
