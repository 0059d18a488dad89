package app.document3;

/**
 * Function object that forwards its single argument to FileFormats.archiveNameKey. A
 * non-String argument fails the cast.
 */
public final class ArchiveNameKeyAdapter extends ae.j_2 implements kotlin.jvm.functions.Function1 {
   public static final ArchiveNameKeyAdapter instance = new ArchiveNameKeyAdapter(1, app.document2.FileFormats.class, "archiveNameKey", "archiveNameKey(Ljava/lang/String;)Ljava/lang/String;", 1);

   @Override
   public final Object invoke(Object arg) {
      String name = (String) arg;
      return app.document2.FileFormats.archiveNameKey(name);
   }

   public ArchiveNameKeyAdapter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
