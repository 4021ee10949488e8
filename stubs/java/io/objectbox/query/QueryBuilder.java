// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// gathers the conditions and order of a query over an in-memory box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    /** Sorts from the largest value to the smallest. */
    public static final int DESCENDING = 1;

    private final Box<T> box;
    private final EntityInfo<T> entityInfo;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Property<T> orderProperty;
    private int orderFlags;

    public QueryBuilder(Box<T> box, EntityInfo<T> entityInfo) {
        this.box = box;
        this.entityInfo = entityInfo;
    }

    /** Ignores case, as ObjectBox's equal(Property, String) does; an absent value never matches. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        final int propertyId = property.id;
        conditions.add(row -> value.equalsIgnoreCase((String) row.get(propertyId)));
        return this;
    }

    /** Without an order, results come in id order. */
    public QueryBuilder<T> order(Property<T> property, int flags) {
        orderProperty = property;
        orderFlags = flags;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, entityInfo, new ArrayList<>(conditions), orderProperty, orderFlags);
    }
}
