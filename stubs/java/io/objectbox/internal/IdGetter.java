// In-memory stand-in for ObjectBox's IdGetter.
package io.objectbox.internal;

public interface IdGetter<T> {

    long getId(T object);
}
