package app.safeparcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How a class is laid out in a parcel by ParcelWriter: its creator, its numbered fields and the
 * constructor that ParcelReader's creator calls. Documentation for readers of the class.
 */
public final class ParcelSchema {
    private ParcelSchema() {
    }

    /** The class's creator. */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface Type {
        String creator();
    }

    /** The field holding the layout's version. */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.FIELD)
    public @interface VersionField {
        int id();
    }

    /** A field written under its id, read back through its getter. */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.FIELD)
    public @interface Field {
        int id();

        String getter() default "";
    }

    /** The constructor the creator calls with the fields read. */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.CONSTRUCTOR)
    public @interface Constructor {
    }

    /** The field id a constructor parameter takes. */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.PARAMETER)
    public @interface Param {
        int id();
    }
}
