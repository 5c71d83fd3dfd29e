/*
 * Stand-in for the native side of the Mono (Xamarin.Android) runtime, which no registry serves.
 * mono.android.Runtime.register binds each listed native to the trampoline of its signature's shape
 * (object types as L), declared with that signature's C types; the trampoline hands the call and
 * its arguments to Runtime.call or Runtime.callPrimitive. Built by tools/prepare.sh.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID call, callPrimitive;

static jobject callObject(JNIEnv *env, jobject self, jobject object, jint i) {
    return (*env)->CallStaticObjectMethod(env, runtime, call, self, object, i, 0);
}

static jlong callLong(JNIEnv *env, jobject self, jint i, jint j) {
    return (*env)->CallStaticLongMethod(env, runtime, callPrimitive, self, NULL, i, j);
}

static jint I_(JNIEnv *env, jobject self) { return (jint) callLong(env, self, 0, 0); }
static jint I_I(JNIEnv *env, jobject self, jint i) { return (jint) callLong(env, self, i, 0); }
static jlong J_I(JNIEnv *env, jobject self, jint i) { return callLong(env, self, i, 0); }
static jboolean Z_II(JNIEnv *env, jobject self, jint i, jint j) { return callLong(env, self, i, j) != 0; }
static jobject L_LI(JNIEnv *env, jobject self, jobject object, jint i) { return callObject(env, self, object, i); }
static void V_LI(JNIEnv *env, jobject self, jobject object, jint i) { callObject(env, self, object, i); }
static void V_L(JNIEnv *env, jobject self, jobject object) { callObject(env, self, object, 0); }

static const struct {
    const char *shape;
    void *trampoline;
} trampolines[] = {
    {"()I", I_}, {"(I)I", I_I}, {"(I)J", J_I}, {"(II)Z", Z_II},
    {"(LI)L", L_LI}, {"(LI)V", V_LI}, {"(L)V", V_L},
};

/* A native whose shape has no trampoline stays unbound. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass target, jstring name,
                                                      jstring signature, jstring shape) {
    if (!runtime) {
        runtime = (*env)->NewGlobalRef(env, cls);
        call = (*env)->GetStaticMethodID(env, cls, "call", "(Ljava/lang/Object;Ljava/lang/Object;II)Ljava/lang/Object;");
        callPrimitive = (*env)->GetStaticMethodID(env, cls, "callPrimitive", "(Ljava/lang/Object;Ljava/lang/Object;II)J");
    }
    const char *s = (*env)->GetStringUTFChars(env, shape, NULL);
    for (size_t k = 0; k < sizeof trampolines / sizeof trampolines[0]; k++) {
        if (strcmp(trampolines[k].shape, s) == 0) {
            JNINativeMethod method = {(char *) (*env)->GetStringUTFChars(env, name, NULL),
                                      (char *) (*env)->GetStringUTFChars(env, signature, NULL), trampolines[k].trampoline};
            (*env)->RegisterNatives(env, target, &method, 1);
            (*env)->ReleaseStringUTFChars(env, name, method.name);
            (*env)->ReleaseStringUTFChars(env, signature, method.signature);
        }
    }
    (*env)->ReleaseStringUTFChars(env, shape, s);
}
