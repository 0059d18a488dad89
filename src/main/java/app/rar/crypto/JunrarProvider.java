package app.rar.crypto;

import java.security.Provider;

/**
 * Security provider handed to the legacy RAR cipher instances.
 */
public final class JunrarProvider extends Provider {
   /**
    * Provider identity shared by every LegacyCipher through one static instance.
    */
   public JunrarProvider() {
      super("Junrar-Legacy", 1.0, "junrar legacy RAR 1.3/1.5/2.0 ciphers");
   }
}
