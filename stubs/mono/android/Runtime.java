/*
 * Stand-in for the Mono (Xamarin.Android) runtime's registration of natives, which no registry
 * serves. register binds each native that a wrapper's __md_methods lists to a trampoline of its
 * signature in libmonoruntime (runtime.c); the trampoline calls back here, and the call goes on to
 * the member of the object's managed peer (TypeManager) that the handler getter names.
 */
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Runtime {
    // "class.name(descriptor)" of each bound native -> the managed member it calls.
    private static final Map<String, String> members = new HashMap<>();

    static {
        System.loadLibrary("monoruntime");
    }

    private Runtime() {
    }

    /** Methods: one "name:JNI signature:handler getter" a line. */
    public static void register(String managedType, Class<?> javaClass, String methods) {
        for (String method : methods.split("\n")) {
            String[] parts = method.split(":");
            // GetOnBindViewHolder_Landroidx_..._IHandler -> OnBindViewHolder
            String member = parts[2].replaceFirst("^Get", "").replaceFirst("Handler$", "").split("_")[0];
            members.put(javaClass.getName() + "." + parts[0] + parts[1], member);
            bind(javaClass, parts[0], parts[1], shape(parts[1]));
        }
    }

    // The signature with each object type as L: the trampolines are one a shape.
    private static String shape(String signature) {
        return signature.replaceAll("L[^;]*;", "L");
    }

    private static native void bind(Class<?> javaClass, String name, String signature, String shape);

    // Called by the trampolines of int, long and boolean natives.
    static long callPrimitive(Object self, Object object, int i, int j) throws Throwable {
        Object answer = call(self, object, i, j);
        return answer instanceof Boolean ? ((Boolean) answer ? 1 : 0) : ((Number) answer).longValue();
    }

    // Called by the trampolines: object and the ints are the native's arguments, in the order of its
    // parameters; the native frame below this names the native that was called.
    static Object call(Object self, Object object, int i, int j) throws Throwable {
        StackWalker.StackFrame nativeFrame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.filter(StackWalker.StackFrame::isNativeMethod).findFirst()).get();
        String descriptor = nativeFrame.getDescriptor();
        String member = members.get(nativeFrame.getDeclaringClass().getName() + "." + nativeFrame.getMethodName() + descriptor);
        List<Object> args = new ArrayList<>();
        int[] ints = {i, j};
        int nextInt = 0;
        String parameters = shape(descriptor);
        for (char type : parameters.substring(1, parameters.indexOf(')')).toCharArray()) {
            args.add(type == 'L' ? object : ints[nextInt++]);
        }
        Object peer = TypeManager.peer(self);
        for (Method method : peer.getClass().getMethods()) {
            if (method.getName().equals(member) && method.getParameterCount() == args.size()) {
                try {
                    return method.invoke(peer, args.toArray());
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodError(peer.getClass().getName() + "." + member);
    }
}
