// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// writes the model as lines of text; nothing reads it, as the in-memory store needs only the
// EntityInfo classes.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    public EntityBuilder entity(String name) {
        line("entity " + name);
        return new EntityBuilder();
    }

    public void lastEntityId(int id, long uid) {
        line("lastEntityId " + id + " " + uid);
    }

    public void lastIndexId(int id, long uid) {
        line("lastIndexId " + id + " " + uid);
    }

    public void lastRelationId(int id, long uid) {
        line("lastRelationId " + id + " " + uid);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    private void line(String text) {
        model.append(text).append('\n');
    }

    public class EntityBuilder {

        public EntityBuilder id(int id, long uid) {
            line("  id " + id + " " + uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("  lastPropertyId " + id + " " + uid);
            return this;
        }

        public void flags(int flags) {
            line("  flags " + flags);
        }

        public PropertyBuilder property(String name, int type) {
            line("  property " + name + " type " + type);
            return new PropertyBuilder();
        }

        public void entityDone() {
            line("end");
        }
    }

    public class PropertyBuilder {

        public PropertyBuilder id(int id, long uid) {
            line("    id " + id + " " + uid);
            return this;
        }

        public void flags(int flags) {
            line("    flags " + flags);
        }
    }
}
