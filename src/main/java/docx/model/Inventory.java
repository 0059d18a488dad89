/*
 * Holds nineteen values that are set once in the constructor and never reassigned: collections and
 * maps keyed by path, a main DOM Document with its path and namespace strings, relationship data,
 * section lists, a token, plans and surfaces with optional limitation texts, a flag, and settings
 * and page objects. It has no behaviour beyond value semantics: equals compares every field,
 * hashCode folds the same fields in declaration order with multiplier 31, and toString prints them
 * in that order. The final modifier fixes only the references, so for the ArrayList and
 * LinkedHashMap fields, equality and hash follow whatever those collections contain at call time.
 */
package docx.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.w3c.dom.Document;

import app.async.ConcurrentHelpers;
import app.input.InputUtilsKt;
import document.render.DocxXmlUtils;
import le.k_2;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Inventory {
    public final List parts;
    /**
     * LinkedHashMap keeps insertion order, so iterating this map or printing it lists entries in
     * the order they were added, not sorted by key.
     */
    public final LinkedHashMap xmlByPath;
    public final LinkedHashMap documentsByPath;
    public final String mainPath;
    public final Document mainDocument;
    public final String wordNamespace;
    public final String relationshipNamespace;
    /**
     * Stored as Object even though the constructor accepts only a List, so readers must cast it.
     * equals and hashCode still dispatch to the runtime List's own methods.
     */
    public final Object relationships;
    public final ArrayList liveSections;
    public final ArrayList explicitBySection;
    public final LinkedHashMap cloneSafetyByPath;
    public final String inventoryToken;
    public final List creationPlans;
    /**
     * May be null. hashCode maps a null here to 0, and equals compares it through k_2.c.
     */
    public final String creationLimitation;
    public final boolean registrationAvailable;
    public final List surfaces;
    /**
     * May be null, and is handled the same way as creationLimitation in hashCode.
     */
    public final String surfaceLimitation;
    public final SettingsAuthority settingsAuthority;
    public final OddEvenPages oddEvenPages;

    /**
     * Assigns every argument unchanged and copies nothing, so the caller's lists and maps are
     * shared with this instance and later changes made through either reference show up in both.
     */
    public Inventory(List parts, LinkedHashMap xmlByPath, LinkedHashMap documentsByPath, String mainPath, Document mainDocument, String wordNamespace, String relationshipNamespace, List relationships, ArrayList liveSections, ArrayList explicitBySection, LinkedHashMap cloneSafetyByPath, String inventoryToken, List creationPlans, String creationLimitation, boolean registrationAvailable, List surfaces, String surfaceLimitation, SettingsAuthority settingsAuthority, OddEvenPages oddEvenPages) {
        k_2.g(mainPath, "mainPath");
        k_2.g(creationPlans, "creationPlans");
        k_2.g(surfaces, "surfaces");
        this.parts = parts;
        this.xmlByPath = xmlByPath;
        this.documentsByPath = documentsByPath;
        this.mainPath = mainPath;
        this.mainDocument = mainDocument;
        this.wordNamespace = wordNamespace;
        this.relationshipNamespace = relationshipNamespace;
        this.relationships = relationships;
        this.liveSections = liveSections;
        this.explicitBySection = explicitBySection;
        this.cloneSafetyByPath = cloneSafetyByPath;
        this.inventoryToken = inventoryToken;
        this.creationPlans = creationPlans;
        this.creationLimitation = creationLimitation;
        this.registrationAvailable = registrationAvailable;
        this.surfaces = surfaces;
        this.surfaceLimitation = surfaceLimitation;
        this.settingsAuthority = settingsAuthority;
        this.oddEvenPages = oddEvenPages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inventory)) {
            return false;
        }
        Inventory that = (Inventory) obj;
        // Fields are compared in declaration order and the first mismatch ends the check. Every
        // field reached through its own equals method must be non-null on this instance, or the
        // call throws NullPointerException. Only mainPath, creationPlans, creationLimitation,
        // surfaces and surfaceLimitation go through k_2.c instead.
        if (!this.parts.equals(that.parts) || !this.xmlByPath.equals(that.xmlByPath) || !this.documentsByPath.equals(that.documentsByPath) || !k_2.c(this.mainPath, that.mainPath) || !this.mainDocument.equals(that.mainDocument) || !this.wordNamespace.equals(that.wordNamespace) || !this.relationshipNamespace.equals(that.relationshipNamespace) || !this.relationships.equals(that.relationships) || !this.liveSections.equals(that.liveSections) || !this.explicitBySection.equals(that.explicitBySection) || !this.cloneSafetyByPath.equals(that.cloneSafetyByPath) || !this.inventoryToken.equals(that.inventoryToken) || !k_2.c(this.creationPlans, that.creationPlans) || !k_2.c(this.creationLimitation, that.creationLimitation) || this.registrationAvailable != that.registrationAvailable || !k_2.c(this.surfaces, that.surfaces) || !k_2.c(this.surfaceLimitation, that.surfaceLimitation) || !this.settingsAuthority.equals(that.settingsAuthority) || !this.oddEvenPages.equals(that.oddEvenPages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folding starts from parts times 31, then takes in xmlByPath, documentsByPath and
        // mainPath, with each helper given 31 as the multiplier. The later lines continue through
        // the remaining fields in the same order that equals uses.
        int mainPathHash = HashUtils.mixString(DocxXmlUtils.hashCombineMap(DocxXmlUtils.hashCombineMap(this.parts.hashCode() * 31, 31, this.xmlByPath), 31, this.documentsByPath), 31, this.mainPath);
        int relationshipsHash = BuilderAppender.mixObject(HashUtils.mixString(HashUtils.mixString((this.mainDocument.hashCode() + mainPathHash) * 31, 31, this.wordNamespace), 31, this.relationshipNamespace), 31, this.relationships);
        int liveSectionsHash = ConcurrentHelpers.listHashMix(this.liveSections, relationshipsHash, 31);
        int creationPlansHash = BuilderAppender.mixList(HashUtils.mixString(DocxXmlUtils.hashCombineMap(ConcurrentHelpers.listHashMix(this.explicitBySection, liveSectionsHash, 31), 31, this.cloneSafetyByPath), 31, this.inventoryToken), 31, this.creationPlans);
        String creationLimitation = this.creationLimitation;
        // A null creationLimitation contributes 0 before the running value is multiplied by 31 and
        // passed on together with registrationAvailable and then surfaces.
        int surfacesHash = BuilderAppender.mixList(HashCombiner.mixBoolean((creationPlansHash + (creationLimitation == null ? 0 : creationLimitation.hashCode())) * 31, 31, this.registrationAvailable), 31, this.surfaces);
        String surfaceLimitation = this.surfaceLimitation;
        // surfaceLimitation is folded in the same way, with null counting as 0.
        int result = (surfacesHash + (surfaceLimitation != null ? surfaceLimitation.hashCode() : 0)) * 31;
        int withAuthority = (this.settingsAuthority.hashCode() + result) * 31;
        // oddEvenPages is added last without a further multiplication, so it enters the hash only
        // once at the end.
        return this.oddEvenPages.hashCode() + withAuthority;
    }

    @Override
    public final String toString() {
        // Labels follow the field declaration order, so the text lists the fields in the same
        // order as the constructor parameters.
        StringBuilder sb = new StringBuilder("Inventory(parts=");
        sb.append(this.parts);
        sb.append(", xmlByPath=");
        sb.append(this.xmlByPath);
        sb.append(", documentsByPath=");
        sb.append(this.documentsByPath);
        sb.append(", mainPath=");
        sb.append(this.mainPath);
        sb.append(", mainDocument=");
        sb.append(this.mainDocument);
        sb.append(", wordNamespace=");
        sb.append(this.wordNamespace);
        sb.append(", relationshipNamespace=");
        sb.append(this.relationshipNamespace);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(", liveSections=");
        sb.append(this.liveSections);
        sb.append(", explicitBySection=");
        sb.append(this.explicitBySection);
        sb.append(", cloneSafetyByPath=");
        sb.append(this.cloneSafetyByPath);
        sb.append(", inventoryToken=");
        sb.append(this.inventoryToken);
        sb.append(", creationPlans=");
        sb.append(this.creationPlans);
        sb.append(", creationLimitation=");
        sb.append(this.creationLimitation);
        sb.append(", registrationAvailable=");
        // This helper call receives registrationAvailable, the surfaces list and the labels around
        // them. That is why the next direct append supplies only surfaceLimitation's value.
        InputUtilsKt.appendMixedValues(sb, this.registrationAvailable, ", surfaces=", this.surfaces, ", surfaceLimitation=");
        sb.append(this.surfaceLimitation);
        sb.append(", settingsAuthority=");
        sb.append(this.settingsAuthority);
        sb.append(", oddEvenPages=");
        sb.append(this.oddEvenPages);
        sb.append(")");
        return sb.toString();
    }
}
