/*
 * Builds the details screen for a parsed document that has signers, certificates, recipients, an
 * encryption algorithm and an optional structure. It is run as a composable content lambda that
 * receives the document. It remembers a coroutine scope and several states tied to a key made from
 * the file path and viewer intent. Export state is set up only in expanded mode. A loader
 * coroutine is launched that restarts when the key, alias, index or expanded flag changes. The
 * document's parts become Declaration objects, then localized FileDetailSection entries, which go
 * to the partial details screen with kind-dependent notes and a nested content lambda.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.document2.CmsParser;
import app.document2.Declaration;
import app.document2.Document2;
import app.document2.FileCategory;
import app.document2.FileKind2;
import app.document2.Fixture;
import app.document2.Recipient;
import app.document2.SignedFiles;
import app.document2.Signer;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.ui2.DetailScreens;
import app.ui2.FileDetailSection;
import app.viewer3.ExportFlow;
import app.viewer3.MetadataLabels;
import app.viewer3.RecorderHandle;
import collections.ActionList;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import details.MetadataRows;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import lambdas.ComposableLambdas;
import locale.LocalConfiguration;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import odf.DefaultValueSupplier;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import saveable.ArtifactState;

/**
 * Captures everything the details content needs from its caller so that invoke can run once per
 * recomposition with only the document, the composer and the change flags as arguments.
 */
public final class CmsDetailsContent implements Function3 {
    public final File file;
    public final ViewerIntent info;
    public final boolean expanded;
    public final Function1 onOpen;
    public final Function2 onClick;
    public final String alias;
    public final int index;
    public final Function1 onDismiss;
    /**
     * Holds the Resources used to resolve section titles, read again for every declaration. The
     * same state object is passed to the loader and to the nested content lambda.
     */
    public final MutableState resourcesState;

    public CmsDetailsContent(File file, ViewerIntent info, boolean expanded, Function1 onOpen, Function2 onClick, String alias, int index, Function1 onDismiss, MutableState resourcesState) {
        this.file = file;
        this.info = info;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.onClick = onClick;
        this.alias = alias;
        this.index = index;
        this.onDismiss = onDismiss;
        this.resourcesState = resourcesState;
    }

    /**
     * Follows the composer's remember pattern. Each rememberedValue slot is compared with EMPTY on
     * first composition, or checked against a change flag, before a new value is stored. Slots are
     * read back in the same order on every call, so calls that touch the composer must not be
     * reordered or made conditional outside start/end groups.
     */
    @Override
    public final Object invoke(Object documentArg, Object composerArg, Object changedArg) {
        Document2 document = (Document2) documentArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(document, "document");
        FileKind2 kind = document.kind;
        Fixture structure = document.structure;
        Context context = (Context) composer.consume(LocalConfiguration.CONTEXT);
        // This first remembered slot holds the coroutine scope. It is created once per composition
        // position and reused on later recompositions.
        Object scopeValue = composer.rememberedValue();
        Object empty = ComposerCompanion.EMPTY;
        if (scopeValue == empty) {
            scopeValue = ComposerKt.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        File file = this.file;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        ViewerIntent info = this.info;
        // The "cms" prefix, the absolute path and the intent together form the key. This key
        // drives the saved flag, the saveable load state and the loader effect.
        String key = ViewerKeys.stateKey("cms", absolutePath, info);
        MutableState keyState = ComposerKt.rememberMutableState(key, composer);
        boolean expanded = this.expanded;
        MutableState expandedState = ComposerKt.rememberMutableState(expanded, composer);
        MutableState onOpenState = ComposerKt.rememberMutableState(this.onOpen, composer);
        // The saved flag is reset to a new false state whenever the key differs from the previous
        // composition. Opening another file therefore never inherits the old flag.
        boolean keyChanged = composer.changed(key);
        Object savedValue = composer.rememberedValue();
        if (keyChanged || savedValue == empty) {
            savedValue = ComposerKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(savedValue);
        }
        MutableState saved = (MutableState) savedValue;
        RecorderHandle actions;
        // Only expanded mode gets export state. The collapsed branch opens and closes an empty
        // group of its own, which keeps the composer's group structure the same in both branches.
        if (expanded) {
            composer.startReplaceGroup(2002593096);
            String exportKey = "cms:" + key;
            // The ContextAction callback is rebuilt only when a different Context instance
            // arrives. Otherwise the remembered one is reused, so rememberExportState sees a
            // stable function.
            boolean contextChanged = composer.changedInstance(context);
            Object callback = composer.rememberedValue();
            if (contextChanged || callback == empty) {
                callback = new ContextAction(context, 2);
                composer.updateRememberedValue(callback);
            }
            actions = ExportFlow.rememberExportState(exportKey, null, onClick, (Function1) callback, null, null, null, null, null, null, null, composer, 0, 2034);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1951024811);
            composer.endReplaceGroup();
            actions = null;
        }
        byte[] content = document.content;
        String displayName;
        // When the document has no content bytes, there is nothing to normalize, so the display
        // name stays null. The loader and the nested content receive that null.
        if (content != null) {
            displayName = SignedFiles.normalizeDisplayName(info.displayName, content);
        } else {
            displayName = null;
        }
        Object[] saveKeys = {key};
        Object initial = composer.rememberedValue();
        // The DefaultValueSupplier is created only on first composition. rememberSaveable then
        // restores or initializes the load state under the current key.
        if (initial == empty) {
            initial = new DefaultValueSupplier(25);
            composer.updateRememberedValue(initial);
        }
        MutableState loadState = (MutableState) ArtifactState.rememberSaveable(saveKeys, (Function0) initial, composer, 48);
        Object[] effectKeys = new Object[4];
        int index = this.index;
        String alias = this.alias;
        effectKeys[0] = key;
        effectKeys[1] = alias;
        effectKeys[2] = index;
        effectKeys[3] = expanded;
        // All inputs the loader captures are checked for changes. Any change rebuilds the
        // FileLoadCoroutine7 instance, so the block never works on stale values. The effect itself
        // restarts only when one of the four effect keys changes.
        boolean invalid = composer.changed(expanded) | composer.changed(alias) | composer.changed(index) | composer.changed(loadState);
        Function1 onDismiss = this.onDismiss;
        invalid = invalid | composer.changed(onDismiss) | composer.changedInstance(content) | composer.changed(displayName) | composer.changedInstance(context);
        MutableState resourcesState = this.resourcesState;
        invalid = invalid | composer.changed(resourcesState) | composer.changedInstance(document) | composer.changed(actions);
        Object loader = composer.rememberedValue();
        if (invalid || loader == empty) {
            loader = new FileLoadCoroutine7(expanded, alias, index, onDismiss, loadState, content, displayName, context, document, actions, resourcesState, null);
            composer.updateRememberedValue(loader);
        }
        // LaunchedEffect cancels the running loader and starts it again whenever the key, alias,
        // index or expanded flag differs from the last composition.
        ComposerKt.LaunchedEffect(effectKeys, (Function2) loader, composer);
        ActionList declarations = ComposeUtilsKt.newDefaultBuilder();
        // Each signer yields one "Signer" declaration. Its rows follow a fixed order, and null
        // fields are dropped. For example, a signer with only a name and an issuer gives two rows,
        // Subject and Issuer.
        for (Iterator iterator = ((Iterable) document.signers).iterator(); iterator.hasNext();) {
            Signer signer = (Signer) iterator.next();
            String name = signer.name;
            Pair subject = name != null ? new Pair("Subject", name) : null;
            String organization = signer.organization;
            Pair organizationRow = organization != null ? new Pair("Organization", organization) : null;
            String issuer = signer.issuer;
            Pair issuerRow = issuer != null ? new Pair("Issuer", issuer) : null;
            String signingTime = signer.signingTime;
            Pair signingTimeRow = signingTime != null ? new Pair("Signing time", signingTime) : null;
            String digestAlgorithm = signer.digestAlgorithm;
            Pair digestRow;
            // The digest algorithm is stored as an identifier and turned into a readable name by
            // CmsParser.oidName before it is shown.
            if (digestAlgorithm != null) {
                String digestName = CmsParser.oidName(digestAlgorithm);
                digestRow = new Pair("Digest algorithm", digestName);
            } else {
                digestRow = null;
            }
            String notBefore = signer.notBefore;
            Pair notBeforeRow = notBefore != null ? new Pair("Valid from", notBefore) : null;
            String notAfter = signer.notAfter;
            List rows = ArrayUtils.filterNotNull(new Pair[]{subject, organizationRow, issuerRow, signingTimeRow, digestRow, notBeforeRow,
                    notAfter != null ? new Pair("Valid until", notAfter) : null});
            declarations.add(new Declaration("Signer", null, rows));
        }
        // Certificates use only four of the signer fields: subject, issuer and the two validity
        // dates. Absent fields are filtered out the same way.
        for (Signer certificate : (List<Signer>) document.certificates) {
            String name = certificate.name;
            Pair subject = name != null ? new Pair("Subject", name) : null;
            String issuer = certificate.issuer;
            Pair issuerRow = issuer != null ? new Pair("Issuer", issuer) : null;
            String notBefore = certificate.notBefore;
            Pair notBeforeRow = notBefore != null ? new Pair("Valid from", notBefore) : null;
            String notAfter = certificate.notAfter;
            List rows = ArrayUtils.filterNotNull(new Pair[]{subject, issuerRow, notBeforeRow, notAfter != null ? new Pair("Valid until", notAfter) : null});
            declarations.add(new Declaration("Certificate", null, rows));
        }
        String encryptionAlgorithm = document.encryptionAlgorithm;
        // The Encryption section appears only when the document carries an encryption algorithm.
        // It then has exactly one row.
        if (encryptionAlgorithm != null) {
            String algorithmName = CmsParser.oidName(encryptionAlgorithm);
            List rows = ComposeUtilsKt.singletonListOf(new Pair("Algorithm", algorithmName));
            declarations.add(new Declaration("Encryption", null, rows));
        }
        // Recipient rows are not passed through filterNotNull. Every recipient therefore gets both
        // a Recipient row and an Algorithm row.
        for (Recipient recipient : (List<Recipient>) document.recipients) {
            Pair[] pairs = new Pair[2];
            String identifier = recipient.identifier;
            pairs[0] = new Pair("Recipient", identifier);
            String algorithmName = CmsParser.oidName(recipient.algorithm);
            pairs[1] = new Pair("Algorithm", algorithmName);
            List rows = ComposeUtilsKt.listOfElements(pairs);
            declarations.add(new Declaration("Recipient", null, rows));
        }
        // The structure declaration is the only one with free text. Its blocks come first, then
        // its tree, joined with newlines, and its facts serve as rows.
        if (structure != null) {
            List facts = structure.facts;
            String text = CollectionUtils.joinToString(CollectionUtils.plus(structure.blocks, structure.tree), "\n", null, null, null, 62);
            declarations.add(new Declaration("Structure", text, facts));
        }
        ActionList built = ComposeUtilsKt.buildPersistentList(declarations);
        int capacity = CollectionUtils2.sizeHint(built, 10);
        ArrayList sections = new ArrayList<>(capacity);
        ListIterator iterator = built.listIterator(0);
        while (iterator.hasNext()) {
            Declaration declaration = (Declaration) iterator.next();
            // Resources are read from the state for each declaration, so titles follow the value
            // the state holds at composition time.
            Resources resources = (Resources) resourcesState.getValue();
            String title = declaration.title;
            int titleId;
            switch (title) {
                case "Signer":
                    titleId = NPFog.d(2132451897);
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
                // Any title other than the four named ones, which in practice means "Structure",
                // falls back to the structure title.
                default:
                    titleId = R.string.partial_structure;
                    break;
            }
            String sectionTitle = resources.getString(titleId);
            Intrinsics.checkNotNullExpressionValue(sectionTitle, "getString(...)");
            Iterable rows = declaration.rows;
            int rowCapacity = CollectionUtils2.sizeHint(rows, 10);
            ArrayList items = new ArrayList<>(rowCapacity);
            for (Pair row : (Iterable<Pair>) rows) {
                String label = (String) row.getFirst();
                String value = (String) row.getSecond();
                // Labels are localized under the Archive category. Values are passed through
                // unchanged to MetadataRows.addRow, which appends to items.
                MetadataRows.addRow(MetadataLabels.localizeLabel(context, label, FileCategory.Archive), value, items);
            }
            String text = declaration.text;
            // The isStructure flag tells the section that it carries the joined structure text
            // rather than plain rows.
            boolean isStructure = Intrinsics.areEqual(declaration.title, "Structure");
            sections.add(new FileDetailSection(sectionTitle, text, items, isStructure));
        }
        String unverifiedNote;
        // Each note is shown only for its matching condition. Every false branch emits an empty
        // group so the composer sees the same group layout whichever notes appear.
        if (kind == FileKind2.Signed) {
            unverifiedNote = StringResources.groupedString(composer, 2002667641, R.string.cms_unverified, composer, false);
        } else {
            composer.startReplaceGroup(1953198283);
            composer.endReplaceGroup();
            unverifiedNote = null;
        }
        String detachedNote;
        if (document.isSignedWithoutContent()) {
            detachedNote = StringResources.groupedString(composer, 2002670391, R.string.cms_detached, composer, false);
        } else {
            composer.startReplaceGroup(1953281611);
            composer.endReplaceGroup();
            detachedNote = null;
        }
        String encryptedNote;
        if (kind == FileKind2.Encrypted) {
            encryptedNote = StringResources.groupedString(composer, 2002673848, R.string.cms_encrypted, composer, false);
        } else {
            composer.startReplaceGroup(1953389739);
            composer.endReplaceGroup();
            encryptedNote = null;
        }
        String incompleteNote;
        if (structure != null) {
            incompleteNote = StringResources.groupedString(composer, 2002676869, R.string.partial_details_incomplete, composer, false);
        } else {
            composer.startReplaceGroup(1953495883);
            composer.endReplaceGroup();
            incompleteNote = null;
        }
        // Absent notes are dropped and the rest are joined with newlines. A detached signed
        // document, for example, shows the unverified note and the detached note on two lines.
        List notes = ArrayUtils.filterNotNull(new String[]{unverifiedNote, detachedNote, encryptedNote, incompleteNote});
        // The nested FileDetailsContent2 lambda receives the remembered states, the scope and the
        // export actions. It can therefore act on the same key, saved flag and loader inputs as
        // this screen.
        DetailScreens.partialDetailsScreen(info.displayName, sections, null, CollectionUtils.joinToString(notes, "\n", null, null, null, 62), null, false, null,
                ComposableLambdas.rememberComposableLambda(743854254, new FileDetailsContent2(document, info, expanded, saved, scope, context, file, keyState, key, expandedState, onOpenState, resourcesState, content, displayName, actions),
                composer), composer, 805306368, 6, 500);
        return Unit.INSTANCE;
    }
}
