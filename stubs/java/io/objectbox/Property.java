// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// one entity property; rows are keyed by its id and entities filled through its field name.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

public class Property<ENTITY> {

    /** Model property id, the key of this property's value in a stored row. */
    public final int id;

    /** Name of the entity field this property reads and sets. */
    public final String name;

    public final boolean isId;

    /** Converter between the field's type and the stored value, or null when stored as is. */
    public final Class<? extends PropertyConverter> converterClass;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName, Class<? extends PropertyConverter> converterClass,
                    Class<?> customType) {
        this.id = id;
        this.name = name;
        this.isId = isId;
        this.converterClass = converterClass;
    }
}
