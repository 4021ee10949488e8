// In-memory stand-in for ObjectBox's QueryBuilder.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    public static final int DESCENDING = 1;

    private final Box<T> box;
    private Predicate<Map<Integer, Object>> filter = row -> true;
    private Comparator<Map<Integer, Object>> order = (a, b) -> 0;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Ignores case, as ObjectBox's equal(Property, String) does; an absent value never matches. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        filter = filter.and(row -> value.equalsIgnoreCase((String) row.get(property.id)));
        return this;
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        // A later order call replaces the earlier one, whereas ObjectBox adds it as a further sort
        // key.
        order = Comparator.comparing(row -> (Comparable) row.get(property.id),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        // Only the DESCENDING bit is read; other ObjectBox order flags, such as NULLS_LAST or
        // CASE_SENSITIVE, have no effect here.
        if ((flags & DESCENDING) != 0) {
            order = order.reversed();
        }
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter, order);
    }
}
