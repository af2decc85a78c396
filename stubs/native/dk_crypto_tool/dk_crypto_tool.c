/* Plain stand-in for the white-box AES library libdk_crypto_tool (com.dk.CryptoTool) that the
 * key SDK's WhiteBoxUtil calls around com.dk.PreDataTool's byte encodings.
 * Cipher: the bytes XOR-ed with a stream of key[i % len] ^ iv[i % 16] (not AES).
 * aesEncryptByteArr gets PreDataTool.preDataIn0(data) and preIv0(iv); it adds PKCS#7 padding and
 * answers so that PreDataTool.preDataOut0 gives the cipher text.
 * aesDecryptByteArr gets preDataIn1(cipher) followed by 256 zero bytes and preIv1(iv); it answers so
 * that PreDataTool.preDataOut1 gives the padded plain text (which strips the padding).
 * Each encoding is read from PreDataTool itself (each byte value passed through it once) and used
 * inverted here. The other CryptoTool methods are not called by the app and are not provided. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

enum { IN0, IV0, OUT0, IN1, IV1, OUT1, TABLES };
static const char *NAMES[TABLES] = {"preDataIn0", "preIv0", "preDataOut0", "preDataIn1", "preIv1", "preDataOut1"};
static unsigned char INV[TABLES][256];
static int ready;

static int load_tables(JNIEnv *env) {
    if (ready) return 1;
    jclass cls = (*env)->FindClass(env, "com/dk/PreDataTool");
    if (!cls) return 0;
    for (int t = 0; t < TABLES; t++) {
        jmethodID m = (*env)->GetStaticMethodID(env, cls, NAMES[t], t == OUT1 ? "([BI)[B" : "([B)[B");
        if (!m) return 0;
        for (int b = 0; b < 256; b++) {
            jbyte in[16];
            memset(in, b, sizeof in);
            jbyteArray arr = (*env)->NewByteArray(env, 16);
            (*env)->SetByteArrayRegion(env, arr, 0, 16, in);
            jbyteArray out = t == OUT1 ? (*env)->CallStaticObjectMethod(env, cls, m, arr, 1)
                                       : (*env)->CallStaticObjectMethod(env, cls, m, arr);
            if ((*env)->ExceptionCheck(env)) return 0;
            jbyte v;
            (*env)->GetByteArrayRegion(env, out, 0, 1, &v);
            INV[t][(unsigned char) v] = (unsigned char) b;
            (*env)->DeleteLocalRef(env, arr);
            (*env)->DeleteLocalRef(env, out);
        }
    }
    ready = 1;
    return 1;
}

static void decode(int t, unsigned char *data, int len) {
    for (int i = 0; i < len; i++) data[i] = INV[t][data[i]];
}

static void xor_stream(unsigned char *data, int len, const char *key, const unsigned char *iv) {
    int klen = (int) strlen(key);
    for (int i = 0; i < len; i++) data[i] ^= (klen ? (unsigned char) key[i % klen] : 0) ^ iv[i % 16];
}

static jbyteArray crypt(JNIEnv *env, jbyteArray data, jstring secretKey, jbyteArray ivArr, int encrypt) {
    if (!load_tables(env)) return NULL;
    int len = (*env)->GetArrayLength(env, data);
    if (!encrypt) len -= 256;
    if (len < 0) len = 0;
    int outLen = encrypt ? (len / 16 + 1) * 16 : len;
    unsigned char *buf = calloc(outLen ? outLen : 1, 1);
    unsigned char iv[16] = {0};
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) buf);
    if (ivArr) (*env)->GetByteArrayRegion(env, ivArr, 0, 16, (jbyte *) iv);
    decode(encrypt ? IN0 : IN1, buf, len);
    decode(encrypt ? IV0 : IV1, iv, 16);
    if (encrypt) memset(buf + len, outLen - len, outLen - len);
    const char *key = (*env)->GetStringUTFChars(env, secretKey, NULL);
    xor_stream(buf, outLen, key, iv);
    (*env)->ReleaseStringUTFChars(env, secretKey, key);
    decode(encrypt ? OUT0 : OUT1, buf, outLen);
    jbyteArray result = (*env)->NewByteArray(env, outLen);
    (*env)->SetByteArrayRegion(env, result, 0, outLen, (jbyte *) buf);
    free(buf);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_dk_CryptoTool_aesEncryptByteArr(JNIEnv *env, jclass cls, jbyteArray data, jstring key, jbyteArray iv) {
    return crypt(env, data, key, iv, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_dk_CryptoTool_aesDecryptByteArr(JNIEnv *env, jclass cls, jbyteArray data, jstring key, jbyteArray iv) {
    return crypt(env, data, key, iv, 0);
}
