// Replacement for Icepick: saves and restores fields through the $$Icepick injector of a class.
package icepick;

import android.os.Bundle;

public class Icepick {

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).restore(target, state);
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).save(target, state);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injectorFor(Class<?> cls) {
        for (; cls != null && !cls.getName().startsWith("android"); cls = cls.getSuperclass()) {
            try {
                // A new injector per call; Icepick caches one per class.
                return (Injector.Object<T>) Class.forName(cls.getName() + "$$Icepick").newInstance();
            } catch (ClassNotFoundException e) {
                // no saved fields in this class
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return new Injector.Object<>();
    }
}
