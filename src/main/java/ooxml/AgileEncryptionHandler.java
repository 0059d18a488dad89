/*
 * Checks and extracts the Agile encryption descriptor from a streamed XML parse, and rejects any
 * document whose structure is misplaced or ambiguous. startElement tests each element against its
 * parent (the top of elementStack) and its namespace. It parses keyData, dataIntegrity and the
 * password encryptedKey at most once each, and pushes every element name. endElement pops that
 * name and requires it to match. All results and flags live in the Ref holders passed to the
 * constructor, so whoever created them reads the parsed values after the parse ends.
 */
package ooxml;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AgileEncryptionHandler implements OoxmlLexicalHandler {
    /**
     * Local names of the currently open elements, root first; its last entry is the parent of the
     * element now starting.
     */
    public final ArrayDeque<String> elementStack;
    public final Ref.BooleanRef encryptionRootFlag;
    public final Ref.ObjectRef keyDataHolder;
    public final Ref.ObjectRef dataIntegrityHolder;
    public final Ref.BooleanRef keyEncryptorsFlag;
    public final Ref.BooleanRef passwordKeyEncryptorFlag;
    /**
     * Holds an Integer while the password keyEncryptor is open: the stack size with that element
     * pushed. It is null outside it.
     */
    public final Ref.ObjectRef keyEncryptorIndexHolder;
    public final Ref.ObjectRef passwordKeyHolder;

    public AgileEncryptionHandler(
            ArrayDeque<String> elementStack,
            Ref.BooleanRef encryptionRootFlag,
            Ref.ObjectRef keyDataHolder,
            Ref.ObjectRef dataIntegrityHolder,
            Ref.BooleanRef keyEncryptorsFlag,
            Ref.BooleanRef passwordKeyEncryptorFlag,
            Ref.ObjectRef keyEncryptorIndexHolder,
            Ref.ObjectRef passwordKeyHolder
    ) {
        this.elementStack = elementStack;
        this.encryptionRootFlag = encryptionRootFlag;
        this.keyDataHolder = keyDataHolder;
        this.dataIntegrityHolder = dataIntegrityHolder;
        this.keyEncryptorsFlag = keyEncryptorsFlag;
        this.passwordKeyEncryptorFlag = passwordKeyEncryptorFlag;
        this.keyEncryptorIndexHolder = keyEncryptorIndexHolder;
        this.passwordKeyHolder = passwordKeyHolder;
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String localName = name.localName;
        String namespace = name.namespaceUri;
        String current = elementStack.lastOrNull();

        switch (localName) {
            case "encryption":
                // The root must be the first element, must appear only once and must use the
                // encryption namespace; a later or nested "encryption" throws.
                if (encryptionRootFlag.element || !elementStack.isEmpty()
                        || !namespace.equals("http://schemas.microsoft.com/office/2006/encryption")) {
                    throw new IllegalArgumentException("Invalid Agile encryption root");
                }
                encryptionRootFlag.element = true;
                break;

            case "keyData":
                // keyData is accepted only directly under the root; a second one throws instead of
                // overwriting the first.
                if (Intrinsics.areEqual(current, "encryption")
                        && namespace.equals("http://schemas.microsoft.com/office/2006/encryption")
                        && keyDataHolder.element == null) {
                    keyDataHolder.element = OfficeDecryptor.parseKeyData(attrs);
                } else {
                    throw new IllegalArgumentException("Ambiguous Agile keyData");
                }
                break;

            case "dataIntegrity":
                if (Intrinsics.areEqual(current, "encryption")
                        && namespace.equals("http://schemas.microsoft.com/office/2006/encryption")
                        && dataIntegrityHolder.element == null) {
                    // Both HMAC attributes are base64-decoded here, so a missing or malformed
                    // attribute fails while the element is being read.
                    dataIntegrityHolder.element = new Integrity(
                            OfficeDecryptor.decodeBase64(OfficeDecryptor.getAttribute(attrs, "encryptedHmacKey")),
                            OfficeDecryptor.decodeBase64(OfficeDecryptor.getAttribute(attrs, "encryptedHmacValue"))
                    );
                } else {
                    throw new IllegalArgumentException("Ambiguous Agile dataIntegrity");
                }
                break;

            case "keyEncryptors":
                if (Intrinsics.areEqual(current, "encryption")
                        && namespace.equals("http://schemas.microsoft.com/office/2006/encryption")
                        && !keyEncryptorsFlag.element) {
                    keyEncryptorsFlag.element = true;
                } else {
                    throw new IllegalArgumentException("Invalid Agile keyEncryptors");
                }
                break;

            case "keyEncryptor":
                if (!Intrinsics.areEqual(current, "keyEncryptors")
                        || !namespace.equals("http://schemas.microsoft.com/office/2006/encryption")) {
                    throw new IllegalArgumentException("Invalid Agile password keyEncryptor");
                }
                // Only the password URI is recorded; keyEncryptors of other kinds are pushed and
                // passed over without parsing.
                if (OfficeDecryptor.getAttribute(attrs, "uri")
                        .equals("http://schemas.microsoft.com/office/2006/keyEncryptor/password")) {
                    if (passwordKeyEncryptorFlag.element) {
                        throw new IllegalArgumentException("Ambiguous Agile password keyEncryptor");
                    }
                    passwordKeyEncryptorFlag.element = true;
                    // Adding one gives the stack size after this element is pushed below. For
                    // example, stack [encryption, keyEncryptors] has size 2, so 3 is stored.
                    keyEncryptorIndexHolder.element = elementStack.size() + 1;
                }
                break;

            case "encryptedKey":
                // An encryptedKey in another namespace is ignored here but still pushed, so
                // nesting stays checked.
                if (!namespace.equals("http://schemas.microsoft.com/office/2006/keyEncryptor/password")) {
                    break;
                }
                // only directly inside the password keyEncryptor, and only once
                if (Intrinsics.areEqual(current, "keyEncryptor")) {
                    Integer encryptorDepth = (Integer) keyEncryptorIndexHolder.element;
                    // Continuing the example, the stack [encryption, keyEncryptors, keyEncryptor]
                    // has size 3, which matches the stored 3. A password-namespace encryptedKey
                    // under a non-password keyEncryptor finds null and ends in the throw below.
                    if (encryptorDepth != null && encryptorDepth.intValue() == elementStack.size()
                            && passwordKeyHolder.element == null) {
                        passwordKeyHolder.element = new ExtraDataRecord(
                                OfficeDecryptor.parseKeyData(attrs),
                                Integer.parseInt(OfficeDecryptor.getAttribute(attrs, "spinCount")),
                                OfficeDecryptor.decodeBase64(OfficeDecryptor.getAttribute(attrs, "encryptedVerifierHashInput")),
                                OfficeDecryptor.decodeBase64(OfficeDecryptor.getAttribute(attrs, "encryptedVerifierHashValue")),
                                OfficeDecryptor.decodeBase64(OfficeDecryptor.getAttribute(attrs, "encryptedKeyValue"))
                        );
                        break;
                    }
                }
                // Reached by every password-namespace encryptedKey that was not accepted above:
                // wrong parent, wrong depth or a duplicate.
                throw new IllegalArgumentException("Ambiguous Agile password key");

            default:
                break;
        }

        // Every started element is pushed, unknown ones included, so endElement can check the
        // nesting of the whole document.
        elementStack.addLast(localName);
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        String localName = name.localName;
        // This check runs before the pop, while the stack size still equals the stored depth.
        // Clearing the holder stops a later encryptedKey from matching a closed encryptor.
        if (localName.equals("keyEncryptor") && keyEncryptorIndexHolder.element != null
                && elementStack.size() == (Integer) keyEncryptorIndexHolder.element) {
            keyEncryptorIndexHolder.element = null;
        }
        String popped = elementStack.removeLast();
        // A closing name that differs from the innermost open element aborts the parse.
        if (!Intrinsics.areEqual(popped, localName)) {
            throw new IllegalArgumentException("Invalid Agile element nesting");
        }
    }

    @Override
    public final void startDTD(String name, String publicId, String systemId) {
        // Any DTD aborts the parse, so the descriptor cannot bring in declarations.
        throw new IllegalArgumentException("DTD is not allowed in Agile EncryptionInfo");
    }

    @Override
    public final void startEntity(String name) {
        // Any entity reference also aborts the parse, so attribute values come only from literal
        // markup.
        throw new IllegalArgumentException("Entities are not allowed in Agile EncryptionInfo");
    }
}
