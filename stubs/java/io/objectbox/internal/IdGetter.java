// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// reads an entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {

    long getId(T object);
}
