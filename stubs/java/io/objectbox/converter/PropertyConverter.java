// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// converts an entity property to and from the value kept in the store.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {

    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
