// In-memory stand-in for ObjectBox's PropertyType codes.
package io.objectbox.model;

public final class PropertyType {

    public static final short Long = 6;

    public static final short String = 9;
}
