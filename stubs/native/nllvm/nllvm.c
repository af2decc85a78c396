/* Plain stand-in for the app's native library libnllvm: TXCarApplication loads it at start.
 * The app's former native methods have Java bodies, so it registers nothing. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
