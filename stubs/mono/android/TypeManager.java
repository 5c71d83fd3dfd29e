/*
 * Stand-in for the Mono (Xamarin.Android) runtime's TypeManager, which no registry serves. It
 * creates the managed peer of a Java object: here an instance of the Java class with the managed
 * type's full name (the stand-ins in stubs/S4HKDSNowy/), kept for that object.
 */
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    private static final Map<Object, Object> peers = new WeakHashMap<>();

    private TypeManager() {
    }

    /** Signature: the managed types of the constructor's parameters, separated by ':' ("" is none). */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        ClassLoader loader = instance.getClass().getClassLoader();
        try {
            String[] parameterTypes = signature.split(":");
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = javaType(parameterTypes[i], loader);
            }
            peers.put(instance, javaType(typeName, loader).getConstructor(types).newInstance(args));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The managed peer of instance, or null when none was activated. */
    public static Object peer(Object instance) {
        return peers.get(instance);
    }

    // "Namespace.Type, Assembly". Mono.Android's types are the Android classes, in lowercase packages.
    private static Class<?> javaType(String managedType, ClassLoader loader) throws ClassNotFoundException {
        String[] parts = managedType.split(", ");
        String name = parts[0];
        if (parts[1].equals("Mono.Android")) {
            int dot = name.lastIndexOf('.');
            name = name.substring(0, dot).toLowerCase() + name.substring(dot);
        }
        return Class.forName(name, true, loader);
    }
}
