package app.viewer4;

/**
 * An edit aimed at one PDF object, such as TextReference: getEnd gives the object number and
 * getGeneration its generation.
 */
public interface PasswordRole {
    int getGeneration();

    int getEnd();
}
