// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// the property type codes the generated model passes, with ObjectBox's values.
package io.objectbox.model;

public final class PropertyType {

    public static final short Long = 6;

    public static final short String = 9;
}
