// In-memory stand-in for ObjectBox: one entity property.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

public class Property<ENTITY> {

    public final int id;
    public final String name;
    /** Null when the value is stored as is. */
    public final Class<? extends PropertyConverter> converterClass;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    /**
     * Keeps only id, name and converterClass; entity, ordinal, type, isId, dbName and customType
     * are dropped, unlike ObjectBox, which keeps them as fields.
     */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName, Class<? extends PropertyConverter> converterClass,
                    Class<?> customType) {
        this.id = id;
        this.name = name;
        this.converterClass = converterClass;
    }
}
