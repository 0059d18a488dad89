/*
 * Composes the details page for a CMS document: it sets up remembered state for the file, starts a
 * FileOpenTask effect, turns signers, certificates, encryption, recipients and structure into
 * titled sections of label-value rows, and collects notices about the content type. Captured
 * inputs come from the constructor; the CmsContent arrives as the first invoke argument and the
 * Composer as the second. Most composer calls follow the remember pattern, where a sentinel result
 * from rememberedValue triggers creation and storage, so their order must stay identical across
 * recompositions.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.actions.SaveExportState;
import app.opener.StringHelper;
import app.ui4.DetailPanels;
import app.ui4.FileDetailSection;
import app.viewer3.DefaultValueProvider2;
import app.viewer3.ExportState;
import app.viewer3.FileDisplayHelper;
import app.viewer3.FileOpenTask;
import app.viewer3.StateFactory;
import app.document3.CmsContent;
import app.document3.CmsContentType;
import app.document3.CmsUtil;
import app.document3.Declaration;
import app.document2.FileKind2;
import app.document3.FileStructure;
import app.document3.Recipient;
import app.document3.SignerDetails;
import app.document2.ViewerIntent;
import rows.HashMix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import np.NPFog;

public final class SignatureDocumentContent implements kotlin.jvm.functions.Function3 {
    public final File file;
    public final ViewerIntent scope;
    public final boolean unsupported;
    public final kotlin.jvm.functions.Function1 value;
    public final kotlin.jvm.functions.Function2 state;
    public final String appearance;
    public final int id;
    public final kotlin.jvm.functions.Function1 canStep;
    public final androidx.compose.runtime.MutableState change;

    /**
     * Each field is captured once and read only inside invoke; change holds the Resources used to
     * translate section titles.
     */
    public SignatureDocumentContent(File file, ViewerIntent scope, boolean unsupported, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function2 state,
                           String appearance, int id, kotlin.jvm.functions.Function1 canStep, androidx.compose.runtime.MutableState change) {
        this.file = file;
        this.scope = scope;
        this.unsupported = unsupported;
        this.value = value;
        this.state = state;
        this.appearance = appearance;
        this.id = id;
        this.canStep = canStep;
        this.change = change;
    }

    @Override
    public final Object invoke(Object parameter, Object composerArg, Object changed) {
        // The document must be a CmsContent; its type and structure decide which notices appear
        // and whether a Structure section is added.
        CmsContent cmsContent = (CmsContent) parameter;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ae.l_2.g(cmsContent, "document");
        CmsContentType contentType = cmsContent.type;
        FileStructure structure = cmsContent.structure;
        Context context = (Context) composer.consume(w2.m0_2.b);
        // The coroutine scope is created on first composition only and reused afterwards, since no
        // key invalidates it.
        Object scopeValue = composer.rememberedValue();
        Object empty = f1.m_2.a;
        if (scopeValue == empty) {
            scopeValue = f1.t_2.q(composer);
            composer.updateRememberedValue(scopeValue);
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        File file = this.file;
        String filePath = file.getAbsolutePath();
        ae.l_2.f(filePath, "getAbsolutePath(...)");
        ViewerIntent scope = this.scope;
        // parseStart keys most remembered state below, so a new path or intent resets it;
        // errorMessage, bytesState and outputFileName are built by f1.t_2.P from the key, the
        // unsupported flag and the value function.
        String parseStart = ChmContents.stateKey("cms", filePath, scope);
        androidx.compose.runtime.MutableState errorMessage = f1.t_2.P(parseStart, composer);
        boolean unsupported = this.unsupported;
        androidx.compose.runtime.MutableState bytesState = f1.t_2.P(unsupported, composer);
        androidx.compose.runtime.MutableState outputFileName = f1.t_2.P(value, composer);
        // The flag starts at false and returns to false whenever parseStart differs from the
        // previous composition.
        boolean keyChanged = composer.changed(parseStart);
        Object flagValue = composer.rememberedValue();
        if (keyChanged || flagValue == empty) {
            flagValue = f1.t_2.F(Boolean.FALSE);
            composer.updateRememberedValue(flagValue);
        }
        androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) flagValue;
        ExportState saveState;
        // Export state exists only when unsupported is true; each branch opens its own replace
        // group so the slot layout after it matches whichever branch runs.
        if (unsupported) {
            composer.startReplaceGroup(2002593096);
            String exportKey = "cms:" + parseStart;
            boolean contextChanged = composer.changedInstance(context);
            Object callback = composer.rememberedValue();
            // The save callback is rebuilt when the Context instance changes, so it follows the
            // current Context.
            if (contextChanged || callback == empty) {
                callback = new SaveExportState(context, 5);
                composer.updateRememberedValue(callback);
            }
            kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) callback;
            // The export state is keyed by "cms:" plus parseStart and receives the state function
            // and the remembered save callback.
            saveState = DefaultValueProvider2.rememberExportState(exportKey, null, state, onSave, null, null, null, null, null, null, null, composer, 0, 2034);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1951024811);
            composer.endReplaceGroup();
            saveState = null;
        }
        byte[] bytes = cmsContent.content;
        String errorMessage2;
        // Without content bytes there is no output file name and errorMessage2 stays null;
        // otherwise the name comes from the display name and the bytes.
        if (bytes != null) {
            Set set = CmsUtil.signedExtensions;
            errorMessage2 = CmsUtil.outputFileName(scope.displayName, bytes);
        } else {
            errorMessage2 = null;
        }
        Object[] saveableKeys = {parseStart};
        Object factory = composer.rememberedValue();
        if (factory == empty) {
            factory = new StateFactory(19);
            composer.updateRememberedValue(factory);
        }
        // savedState is keyed on parseStart alone, with its factory remembered once.
        androidx.compose.runtime.MutableState savedState = (androidx.compose.runtime.MutableState) s1.j_2.f(saveableKeys, (kotlin.jvm.functions.Function0) factory, composer, 48);
        int id = this.id;
        String appearance = this.appearance;
        Object[] effectKeys = {parseStart, appearance, id, unsupported};
        // The bitwise | rather than || makes every changed call run, because each one reads a
        // composer slot and skipping any would shift the ones after it.
        boolean changedFlags = composer.changed(unsupported) | composer.changed(appearance) | composer.changed(id) | composer.changed(savedState);
        kotlin.jvm.functions.Function1 canStep = this.canStep;
        boolean changedFlags2 = changedFlags | composer.changed(canStep) | composer.changedInstance(bytes) | composer.changed(errorMessage2) | composer.changedInstance(context);
        androidx.compose.runtime.MutableState change = this.change;
        boolean changedFlags3 = changedFlags2 | composer.changed(change) | composer.changedInstance(cmsContent) | composer.changed(saveState);
        Object task = composer.rememberedValue();
        // The task is rebuilt when any of eleven inputs changes, while f1.t_2.j receives it with
        // only the four keys in effectKeys.
        if (changedFlags3 || task == empty) {
            task = new FileOpenTask(unsupported, appearance, id, canStep, savedState, bytes, errorMessage2, context, cmsContent, saveState, change, null);
            composer.updateRememberedValue(task);
        }
        f1.t_2.j(effectKeys, (kotlin.jvm.functions.Function2) task, composer);
        Set set = CmsUtil.signedExtensions;
        java.util.List declarations = w7.u_2.N();
        // Each signer becomes one Signer declaration with up to seven rows; a null field yields a
        // null entry that goes into ld.m_2.B0 with the rest.
        for (SignerDetails signerDetails : (Iterable<SignerDetails>) cmsContent.signers) {
            String subject = signerDetails.subject;
            kotlin.Pair subjectRow = subject != null ? new kotlin.Pair("Subject", subject) : null;
            String organization = signerDetails.organization;
            kotlin.Pair organizationRow = organization != null ? new kotlin.Pair("Organization", organization) : null;
            String issuer = signerDetails.issuer;
            kotlin.Pair issuerRow = issuer != null ? new kotlin.Pair("Issuer", issuer) : null;
            String signingTime = signerDetails.signingTime;
            kotlin.Pair signingTimeRow = signingTime != null ? new kotlin.Pair("Signing time", signingTime) : null;
            String digestAlgorithm = signerDetails.digestAlgorithm;
            kotlin.Pair digestRow;
            if (digestAlgorithm != null) {
                // The digest algorithm is held as an identifier and shown through
                // CmsUtil.oidToName.
                String digestName = CmsUtil.oidToName(digestAlgorithm);
                digestRow = new kotlin.Pair("Digest algorithm", digestName);
            } else {
                digestRow = null;
            }
            String validFrom = signerDetails.validFrom;
            kotlin.Pair validFromRow = validFrom != null ? new kotlin.Pair("Valid from", validFrom) : null;
            String validUntil = signerDetails.validUntil;
            List rows = ld.m_2.B0(new kotlin.Pair[]{subjectRow, organizationRow, issuerRow, signingTimeRow, digestRow, validFromRow,
                    validUntil != null ? new kotlin.Pair("Valid until", validUntil) : null});
            declarations.add(new Declaration("Signer", null, rows));
        }
        // Certificates use only subject, issuer and validity, so organization, signing time and
        // digest never appear for them.
        for (SignerDetails certificate : (List<SignerDetails>) cmsContent.certificates) {
            String subject = certificate.subject;
            kotlin.Pair subjectRow = subject != null ? new kotlin.Pair("Subject", subject) : null;
            String issuer = certificate.issuer;
            kotlin.Pair issuerRow = issuer != null ? new kotlin.Pair("Issuer", issuer) : null;
            String validFrom = certificate.validFrom;
            kotlin.Pair validFromRow = validFrom != null ? new kotlin.Pair("Valid from", validFrom) : null;
            String validUntil = certificate.validUntil;
            List certificateRows = ld.m_2.B0(new kotlin.Pair[]{subjectRow, issuerRow, validFromRow,
                    validUntil != null ? new kotlin.Pair("Valid until", validUntil) : null});
            declarations.add(new Declaration("Certificate", null, certificateRows));
        }
        String encryption = cmsContent.encryption;
        if (encryption != null) {
            String algorithm = CmsUtil.oidToName(encryption);
            // Encryption adds a single Algorithm row, and only when an encryption identifier is
            // present.
            List list2 = w7.u_2.c0(new kotlin.Pair("Algorithm", algorithm));
            declarations.add(new Declaration("Encryption", null, list2));
        }
        // Every recipient yields exactly two rows, identifier and algorithm name, whatever its
        // fields hold.
        for (Recipient recipient : (List<Recipient>) cmsContent.recipients) {
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            String identifier = recipient.identifier;
            pairs[0] = new kotlin.Pair("Recipient", identifier);
            String algorithm = CmsUtil.oidToName(recipient.algorithm);
            pairs[1] = new kotlin.Pair("Algorithm", algorithm);
            List recipientRows = w7.u_2.d0(pairs);
            declarations.add(new Declaration("Recipient", null, recipientRows));
        }
        // Structure is added last, with its lines and notes combined into one text using a newline
        // separator, alongside its own rows.
        if (structure != null) {
            List structureRows = structure.rows;
            String structureText = ld.o_2.h1(ld.o_2.A1(structure.lines, structure.notes), "\n", null, null, null, 62);
            declarations.add(new Declaration("Structure", structureText, structureRows));
        }
        java.util.List builtDeclarations = w7.u_2.p(declarations);
        int sectionCount = ld.p_2.y0(builtDeclarations, 10);
        ArrayList sections = new ArrayList<>(sectionCount);
        // Sections are built one per declaration, in the order the list returns them: signers,
        // certificates, encryption, recipients, structure.
        ListIterator iterator = builtDeclarations.listIterator(0);
        while (true) {
            md.c_2 declarationIterator = (md.c_2) iterator;
            if (!declarationIterator.hasNext()) {
                break;
            }
            Declaration declaration = (Declaration) declarationIterator.next();
            // Resources are read from change on every pass, so a new value in that state changes
            // the titles on the next composition.
            Resources resources = (Resources) change.getValue();
            String title = declaration.title;
            int titleId;
            // Titles map to string resources; any title not listed, including Structure, falls to
            // partial_structure.
            switch (title) {
                case "Signer":
                    titleId = NPFog.d(2143492383);
                    break;
                case "Recipient":
                    titleId = R.string.partial_recipient;
                    break;
                case "Certificate":
                    titleId = R.string.partial_certificate;
                    break;
                case "Encryption":
                    titleId = R.string.partial_encryption;
                    break;
                default:
                    titleId = R.string.partial_structure;
                    break;
            }
            String string = resources.getString(titleId);
            ae.l_2.f(string, "getString(...)");
            Iterable rows = declaration.rows;
            int rowCount = ld.p_2.y0(rows, 10);
            ArrayList items = new ArrayList<>(rowCount);
            for (kotlin.Pair row : (Iterable<kotlin.Pair>) rows) {
                String label = (String) row.h;
                String rowValue = (String) row.i;
                // Each label is described through FileDisplayHelper with FileKind2.Archive before
                // HashMix.addRow appends it with its value to items.
                HashMix.addRow(FileDisplayHelper.describe(context, label, FileKind2.Archive), rowValue, items);
            }
            String text = declaration.text;
            // Only the Structure section gets true as the last FileDetailSection argument.
            boolean isStructure = ae.l_2.c(declaration.title, "Structure");
            sections.add(new FileDetailSection(string, text, items, isStructure));
        }
        String unverifiedNotice;
        // Four notices are computed independently and each skipped one still opens an empty
        // replace group to keep group keys aligned; for example, signed detached content without
        // structure yields only the unverified and detached notices.
        if (contentType == CmsContentType.Signed) {
            unverifiedNotice = StringHelper.formatComposableString(composer, 2002667641, R.string.cms_unverified, composer, false);
        } else {
            composer.startReplaceGroup(1953198283);
            composer.endReplaceGroup();
            unverifiedNotice = null;
        }
        String detachedNotice;
        if (cmsContent.isDetached()) {
            detachedNotice = StringHelper.formatComposableString(composer, 2002670391, R.string.cms_detached, composer, false);
        } else {
            composer.startReplaceGroup(1953281611);
            composer.endReplaceGroup();
            detachedNotice = null;
        }
        String encryptedNotice;
        if (contentType == CmsContentType.Encrypted) {
            encryptedNotice = StringHelper.formatComposableString(composer, 2002673848, R.string.cms_encrypted, composer, false);
        } else {
            composer.startReplaceGroup(1953389739);
            composer.endReplaceGroup();
            encryptedNotice = null;
        }
        String incompleteNotice;
        if (structure != null) {
            incompleteNotice = StringHelper.formatComposableString(composer, 2002676869, R.string.partial_details_incomplete, composer, false);
        } else {
            composer.startReplaceGroup(1953495883);
            composer.endReplaceGroup();
            incompleteNotice = null;
        }
        // The notices, nulls included, go through ld.m_2.B0 and are then joined with newlines
        // before reaching DetailsPage.
        List filterNotNull = ld.m_2.B0(new String[]{unverifiedNotice, detachedNotice, encryptedNotice, incompleteNotice});
        // The composable handed to DetailsPage, keyed 743854254, captures nearly all state built
        // above, including the remembered scope, flag and export state.
        DetailPanels.DetailsPage(scope.displayName, sections, null, ld.o_2.h1(filterNotNull, "\n", null, null, null, 62), null, false, null,
                p1.l_2.d(743854254, new FileDetailsContent2(cmsContent, scope, unsupported, flagState, coroutineScope, context, file,
                        errorMessage, parseStart, bytesState, outputFileName, change, bytes, errorMessage2, saveState), composer),
                composer, 0, 6, 500);
        return kd.o_2.a;
    }
}
