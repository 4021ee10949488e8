// In-memory stand-in for ObjectBox: takes the generated model, which the store does not need.
package io.objectbox;

public class ModelBuilder {

    public EntityBuilder entity(String name) {
        return new EntityBuilder();
    }

    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    public byte[] build() {
        return new byte[0];
    }

    /** Also takes each property's id and flags. */
    public static class EntityBuilder {

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public void flags(int flags) {
        }

        public EntityBuilder property(String name, int type) {
            return this;
        }

        public void entityDone() {
        }
    }
}
