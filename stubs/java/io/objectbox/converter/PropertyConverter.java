// In-memory stand-in for ObjectBox's PropertyConverter.
package io.objectbox.converter;

public interface PropertyConverter<P, D> {

    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
