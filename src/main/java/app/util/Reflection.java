/*
 * Holds one process-wide DicomValueReader, chosen once when the class loads. It is an instance of
 * a class loaded by name if that class exists and casts correctly, otherwise a plain
 * DicomValueReader. getOrCreateKotlinClass builds a new handle on every call.
 */
package app.util;

abstract public class Reflection {

  public static final DicomValueReader factory;

  static {
    DicomValueReader localfactory = null;
    try {
      localfactory =
          (DicomValueReader) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassNotFoundException | ClassCastException | InstantiationException | IllegalAccessException e) {
      // no reflection implementation available; the default factory is used
    }
    factory = localfactory == null ? new DicomValueReader() : localfactory;
  }

  public static ClassHandle getOrCreateKotlinClass(Class jclass) {
      return new ClassHandle(jclass);
  }
}
