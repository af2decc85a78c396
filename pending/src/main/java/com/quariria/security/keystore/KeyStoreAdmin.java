package com.quariria.security.keystore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import com.codec.state.DecoderState;
import com.quariria.key.ble.keystore.AndroidKeyStoreProvider;
import com.quariria.key.business.key.CompatKeyProvider;
import com.quariria.security.SecurityConfig;
import com.quariria.security.SecurityCore;
import com.quariria.security.keystore.admin.provider.KeyProvider;
import com.quariria.security.keystore.admin.provider.wrap.WrapKeyHelper;
import com.quariria.security.keystore.callback.InitCallback;
import com.quariria.security.keystore.result.InitResult;
import com.quariria.security.log.SecurityLog;

import java.lang.ref.WeakReference;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.SecretKey;

/**
 * Manages the wrapping key pair and delegates key store operations to the active key provider.
 */
public final class KeyStoreAdmin {

	static final String TAG = "TaAdmin";

	private static final String WRAP_KEY_ALIAS = "BAo0O01I532oil";

	private WeakReference<Context> contextRef;

	private KeyProvider keyProvider = null;
	private KeyStore androidKeyStore = null;

	InitCallback callback;

	// Reports the initialization result once the test import has finished.
	private Handler mainHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:

					// With no callback there is nothing to report, and the key pair is not
					// verified either.
					if (callback == null) {
						return;
					}

					// verifyKeyPair deletes an invalid wrapping pair, so the security core is only
					// built from a pair that passed validation.
					if (verifyKeyPair()) {
						getSecurityCore();
					}
					// The callback is always invoked after a check, whether the pair was valid or
					// not.
					callback.onResult(new InitResult());
					break;
				default:
					break;
			}
		}
	};

	public KeyStoreAdmin(Context context) {
		this.contextRef = new WeakReference<>(context);

		try {
			this.androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
		} catch (Exception e) {
			SecurityLog.info(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * 初始化
	 *
	 * @param callback 初始化回调
	 */
	public final void initialize(InitCallback callback) {
		// The callback must not be null on the early-return path below, since it is invoked before
		// any check.
		this.callback = callback;
		// Without an AndroidKeyStore and outside compat mode no provider can exist, so the result
		// is reported at once and no wrapping key pair is generated.
		if (androidKeyStore == null && !SecurityConfig.isCompatMode()) {
			callback.onResult(new InitResult());
			return;
		}
		genWrapKeyPair();

		final KeyStoreAdmin connection = this;
		// The test import starts 3000 ms after the key pair generation; the Timer thread only
		// spawns a worker thread, and the result reaches the callback through mainHandler.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				// The context is held weakly, so this may pass null if the context has been
				// collected by then.
				connection.importTestWrappedKey(contextRef.get());
			}
		}, 3*1000);
	}

	/**
	 * 创建安全内核
	 *
	 * @return 安全内核 core
	 */
	public final SecurityCore getSecurityCore() {
		// Built once and cached; it stays null while the context is gone, so a later call can
		// still create it.
		if (securityCore == null && contextRef.get() != null) {
			securityCore = SecurityCore.create(contextRef.get(), readPublicKey());
		}
		return securityCore;
	}

	/**
	 * Read public key string.
	 *
	 * @return 返回公钥数据 use base64 string of this public key, will return empty string if error happen.
	 */
	private String readPublicKey() {
		// Stays empty when the pair is missing or loading fails, and the core is then created with
		// an empty key string.
		String publicKeyStr = "";
		try {
			KeyPair keyPair = getKeyProvider().loadKeyPair(WRAP_KEY_ALIAS);
			if (keyPair != null) {
				publicKeyStr = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);
			}
		} catch (Exception e) {
			SecurityLog.error(TAG, "readPublicKey: catch exception when checkImportResult " + e.getMessage());
		}

		return publicKeyStr;
	}

	/**
	 * Import wrapped key boolean.
	 *
	 * @param keyAlias       密钥alias
	 * @param wrappedKeyData 密钥数据
	 * @return whether the key was imported
	 */
	public final boolean importWrappedKey(String keyAlias, byte[] wrappedKeyData) {
		try {
			// Non-compat path: the AES key is unwrapped with the wrapping private key and the raw
			// key is stored; the compat path hands the wrapped data to the provider unchanged.
			if (!WrapKeyHelper.isCompatImport()) {

				KeyPair keyPair = getKeyProvider().loadKeyPair(WRAP_KEY_ALIAS);
				// A missing wrapping pair throws here, is caught below and makes the method return
				// false.
				PrivateKey privateKey = keyPair.getPrivate();
				byte[] decryptedKey = WrapKeyHelper.unwrapAESKey(privateKey, wrappedKeyData);

				getKeyProvider().storeKey(keyAlias, decryptedKey);

			} else {
				getKeyProvider().importKey(contextRef.get(), wrappedKeyData, WRAP_KEY_ALIAS, keyAlias);
			}
			return true;
		} catch (Exception e) {
			SecurityLog.error(TAG, "catch exception when importWrappedKey " + e.getMessage());
			return false;
		}
	}

	/**
	 * Is key present boolean.
	 *
	 * @param keyAlias key alias
	 * @return the boolean
	 */
	public final boolean isKeyPresent(String keyAlias) {
		if (getKeyProvider() != null) {
			return getKeyProvider().hasKey(keyAlias);
		}
		return false;
	}

	/**
	 * Generates the wrapping key pair.
	 */
	private void genWrapKeyPair() {

		KeyPair keyPair = null;
		try {
			// Failures are only logged; a later verifyKeyPair or readPublicKey call finds no pair
			// rather than an exception.
			keyPair = getKeyProvider().generateKeyPair(contextRef.get(), WRAP_KEY_ALIAS, null);
		} catch (Exception e) {
			SecurityLog.warn(TAG, "catch error when genWrapKeyPair, cause " + e.getMessage());
		}
		if (keyPair == null) {
			SecurityLog.error(TAG, "keyPair == null  can't create wrapped key pair");
			return;
		} else {
			String publicKeyStr = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);
			SecurityLog.info(TAG, "publicKeyStr = " + publicKeyStr);
		}
	}

	/**
	 * Import test wrapped key on a worker thread, then notify the main handler.
	 */
	private void importTestWrappedKey(final Context context) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					WrapKeyHelper.importWrappedKey(context);
				} catch (Exception e) {
					SecurityLog.error(TAG, "catch error when importTestWrappedKey " + e.getMessage());
				}

				Message msg = new Message();
				msg.what = 1;
				mainHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * 验证密钥, an invalid wrapping key pair is deleted
	 *
	 * @return whether the wrapping key pair exists and is valid
	 */
	public final boolean verifyKeyPair() {

		if (getKeyProvider() == null) {
			return false;
		}

		boolean rootValid = false;

		if (getKeyProvider().containsKey(WRAP_KEY_ALIAS)) {

			if (getKeyProvider().isKeyValid(WRAP_KEY_ALIAS)) {
				rootValid = true;
			} else {
				// A failed delete is swallowed, and the method still reports the pair as invalid.
				try {
					deleteKeyPair(WRAP_KEY_ALIAS);
				} catch (KeyStoreException e) {
					SecurityLog.info(TAG, "delete key pair");
				}
			}
		}

		return rootValid;
	}

	/**
	 * 加密
	 *
	 * @param keyAlias     key alias
	 * @param sourceData   the raw data
	 * @param androidNonce the nonce
	 * @return the byte [ ]
	 */
	public final byte[] encrypt(String keyAlias, final byte[] sourceData, final byte[]
			androidNonce) {

		// Mode 1 encrypts and mode 2 decrypts; the same value is passed to the reflective init
		// call below.
		byte[] result = doCipherOperate(keyAlias, sourceData, androidNonce, 1);
		return result;
	}

	/**
	 * 解密
	 *
	 * @param keyAlias     key alias
	 * @param encrypted    the encrypted raw data
	 * @param androidNonce the nonce
	 * @return the byte [ ]
	 */
	public final byte[] decrypt(String keyAlias, byte[] encrypted, byte[] androidNonce) {

		return doCipherOperate(keyAlias, encrypted, androidNonce, 2);
	}

	/**
	 * Returns null when no provider exists or when any step fails, including a missing key or a
	 * bad nonce.
	 */
	private byte[] doCipherOperate(String keyAlias, byte[] source, byte[] androidNonce, int opmode) {
		if (getKeyProvider() == null) {
			return null;
		}

		try {

			SecretKey secretKey = getKeyProvider().loadSecretKey(keyAlias, null);

			// Arguments of the string decoder, computed at run time.
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			// The system-clock and resource calls below only produce fixed arguments for
			// decodeChars; their results do not vary the decoded string in normal use.
			int position = -73142455 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int firstChar = -122737765 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
			short shift = (short) Gravity.getAbsoluteGravity(0, 0);
			byte mask = (byte) TextUtils.lastIndexOf("", '0', 0);
			int length = -69 - TextUtils.lastIndexOf("", '0', 0);
			Object[] decoded = new Object[1];
			decodeChars(position, firstChar, shift, mask, length, decoded);
			String argument = ((String) decoded[0]).intern();

			// The steps run in order: obtain an operator instance by name, build a parameter spec
			// from the nonce, initialise the operator with the mode and key, then process the
			// source bytes.
			Object operator;
			try {
				decodeBytes(44, byteTable[31], byteTable[29], decoded);
				Class<?> operatorClass = Class.forName((String) decoded[0]);
				decodeBytes(34, byteTable[5], byteTable[7], decoded);
				operator = operatorClass.getMethod((String) decoded[0], String.class).invoke(null, argument);
			} catch (Throwable t) {
				// Reflection wraps failures in InvocationTargetException; rethrowing the cause
				// makes the outer log show the underlying error.
				throw rethrowCause(t);
			}

			Object parameterSpec;
			try {
				decodeBytes((byte) (byteTable[5] - 1), byteTable[31], byteTable[35], decoded);
				parameterSpec = Class.forName((String) decoded[0]).getDeclaredConstructor(byte[].class)
						.newInstance(androidNonce);
			} catch (Throwable t) {
				throw rethrowCause(t);
			}

			try {
				decodeBytes(44, byteTable[31], byteTable[29], decoded);
				Class<?> operatorClass = Class.forName((String) decoded[0]);
				byte methodOffset = (byte) -byteTable[20];
				decodeBytes(methodOffset, (byte) (methodOffset & 5), byteTable[22], decoded);
				operatorClass.getMethod((String) decoded[0], int.class, Key.class, AlgorithmParameterSpec.class)
						.invoke(operator, opmode, secretKey, parameterSpec);
			} catch (Throwable t) {
				throw rethrowCause(t);
			}

			try {
				decodeBytes(44, byteTable[31], byteTable[29], decoded);
				Class<?> operatorClass = Class.forName((String) decoded[0]);
				decodeBytes((byte) (BYTE_TABLE_SEED >>> 2), byteTable[22], byteTable[5], decoded);
				return (byte[]) operatorClass.getMethod((String) decoded[0], byte[].class).invoke(operator, source);
			} catch (Throwable t) {
				throw rethrowCause(t);
			}
		} catch (Exception e) {
			SecurityLog.error(TAG, "doCipherOperate: " + e.getMessage());
		}
		return null;
	}

	/**
	 * Rethrows the cause of a failed reflective call, or the failure itself if it has none.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
		Throwable cause = thrown.getCause();
		throw (T) (cause != null ? cause : thrown);
	}

	/**
	 * 删除密钥
	 *
	 * @param keyAlias keyAlias
	 */
	public final void deleteKeyPair(String keyAlias) throws KeyStoreException {
		if (getKeyProvider() == null) {
			return;
		}
		getKeyProvider().deleteKey(keyAlias);
	}

	/**
	 * 获取密钥状态
	 *
	 * @param keyAlias keyAlias
	 * @return the key status
	 */
	public final int getKeyStatus(String keyAlias) {
		if (getKeyProvider() == null) {
			return -1;
		}
		return getKeyProvider().getStatus(keyAlias);
	}

	/**
	 * 导出公钥
	 *
	 * @param keyAlias keyAlias
	 * @return the byte [ ]
	 */
	public final byte[] exportPublicKey(String keyAlias) {
		if (getKeyProvider() != null) {
			return getKeyProvider().exportKey(keyAlias);
		}
		return null;
	}

	/**
	 * 获取密钥对
	 *
	 * @return the key pair
	 */
	public final KeyPair getKeyPair() {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().readKeyPair();
	}

	/**
	 * 编码密钥
	 *
	 * @param publicKey publicKey
	 * @return the byte [ ]
	 */
	public final byte[] encodeEcPublicKey(ECPublicKey publicKey) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().encodeKey(publicKey);
	}

	/**
	 * 签名
	 *
	 * @param keyAlias keyAlias
	 * @param rawData  rawData
	 * @return the byte [ ]
	 */
	public final byte[] sign(String keyAlias, byte[] rawData) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().signData(keyAlias, rawData);
	}

	/**
	 * verifySignature
	 *
	 * @param keyAlias key alias
	 * @param rawData  rawData
	 * @param sig      签名数据
	 * @return the boolean
	 */
	public final boolean verifySignature(String keyAlias, byte[] rawData, byte[] sig) {
		if (getKeyProvider() == null) {
			return false;
		}
		return getKeyProvider().verifySignatureData(keyAlias, rawData, sig);
	}

	/**
	 * verifyWithPublicKey
	 *
	 * @param publicKey publicKey
	 * @param rawData   rawData
	 * @param sig       签名
	 * @return the boolean
	 */
	public final boolean verifyWithPublicKey(PublicKey publicKey, byte[] rawData, byte[] sig) {
		if (getKeyProvider() == null) {
			return false;
		}
		return getKeyProvider().verifyPublic(publicKey, rawData, sig);
	}

	/**
	 * agreeSecret
	 *
	 * @param privateKey privateKey
	 * @param publicKey  publicKey
	 * @return the byte [ ]
	 */
	public final byte[] agreeSecret(PrivateKey privateKey, PublicKey publicKey) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().agree(privateKey, publicKey);
	}

	/**
	 * importKeyData
	 *
	 * @param keyAlias     密钥alias
	 * @param mgDecryptKey 密钥
	 * @return the int
	 */
	public final int importKeyData(String keyAlias, byte[] mgDecryptKey) {
		if (getKeyProvider() == null) {
			return -1;
		}
		return getKeyProvider().importKeyData(keyAlias, mgDecryptKey);
	}

	/**
	 * 获取证书
	 *
	 * @param keyAlias keyAlias
	 * @return the certificate
	 */
	public final Certificate getCertificate(String keyAlias) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().getCertificate(keyAlias);
	}

	/**
	 * 摘要
	 *
	 * @param input input
	 * @return the byte [ ]
	 */
	public final byte[] digest(byte[] input) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().digestData(input);
	}

	/**
	 * 块加解密
	 *
	 * @param data          data
	 * @param key           加密密钥
	 * @param additionData   additionData
	 * @param isEncryptMode the is encrypt mode
	 * @return byte [ ]
	 */
	public final byte[] processBlock(byte[] data, byte[] key, byte[] additionData, boolean isEncryptMode) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().crypt(data, key, additionData, isEncryptMode);
	}

	/**
	 * 解密Key
	 *
	 * @param wrappedKey the wrapped key
	 * @param secret    密钥
	 * @return the byte [ ]
	 */
	public final byte[] unwrapKey(byte[] wrappedKey, byte[] secret) {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().unwrap(wrappedKey, secret);
	}

	/**
	 * 解析公钥
	 *
	 * @param publicKeyRaw publicKeyRaw
	 * @param ecParameterSpec    ecParamSpec
	 * @return the ECPublicKey
	 * @throws Exception the exception
	 */
	public final ECPublicKey decodePublicKey(byte[] publicKeyRaw, ECParameterSpec ecParameterSpec) throws Exception {
		if (getKeyProvider() == null) {
			return null;
		}
		return getKeyProvider().decodePublic(publicKeyRaw, ecParameterSpec);
	}

	/**
	 * 是否有密钥对
	 *
	 * @param keyAlias keyAlias
	 * @return whether the key pair exists
	 */
	public final boolean hasKeyPair(String keyAlias) {
		// An empty or null alias returns false without querying the provider.
		if (getKeyProvider() == null || TextUtils.isEmpty(keyAlias)) {
			return false;
		}

		return getKeyProvider().containsKey(keyAlias);
	}

	/**
	 * Synchronized so concurrent callers share one provider. AndroidKeyStore is preferred over
	 * compat mode; when neither is available null is returned and nothing is cached, so later
	 * calls try again.
	 */
	private synchronized KeyProvider getKeyProvider() {
		if (keyProvider != null) {
			return keyProvider;
		}

		if (androidKeyStore != null) {
			SecurityLog.info(TAG, "use android key store");
			keyProvider = new AndroidKeyStoreProvider(androidKeyStore);
		} else if (SecurityConfig.isCompatMode()) {
			SecurityLog.info(TAG, "use compat key store");
			keyProvider = new CompatKeyProvider(contextRef.get());
		}

		return keyProvider;
	}

	private SecurityCore securityCore;

	// Tables and offsets of the string decoders.
	private static int charLengthOffset;
	private static int charTableBase;
	private static short[] wideCharTable;
	private static byte[] charTable;
	private static int firstCharBase;
	private static byte[] byteTable;
	public static final int BYTE_TABLE_SEED;

	/**
	 * All decoders share the static DecoderState fields, so the whole decode runs under
	 * DecoderState.LOCK.
	 */
	private static void decodeChars(int position, int firstChar, short shift, byte mask, int length, Object[] out) {
		String result;
		synchronized (DecoderState.LOCK) {
			StringBuilder builder = new StringBuilder();
			int offset = charLengthOffset;
			int size = length + offset;
			// A computed size of -1 means the length is read from the table instead.
			int fromTable = size == -1 ? 1 : 0;
			if (fromTable != 0) {
				byte[] table = charTable;
				if (table != null) {
					size = (byte) (table[charTableBase + position] + offset);
				} else {
					size = (short) (wideCharTable[charTableBase + position] + offset);
				}
			}
			if (size > 0) {
				DecoderState.position = position + size - 2 + charTableBase + fromTable;
				DecoderState.current = (char) (firstChar + firstCharBase);
				builder.append(DecoderState.current);
				DecoderState.previous = DecoderState.current;
				DecoderState.count = 1;
				// The table is read backwards from DecoderState.position; each character is the
				// previous one plus the table value, shifted and then XOR-ed with the mask.
				while (DecoderState.count < size) {
					byte[] table = charTable;
					if (table != null) {
						byte value = table[DecoderState.position--];
						DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
					} else {
						short value = wideCharTable[DecoderState.position--];
						DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
					}
					builder.append(DecoderState.current);
					DecoderState.previous = DecoderState.current;
					DecoderState.count++;
				}
			}
			result = builder.toString();
		}
		out[0] = result;
	}

	/**
	 * Produces length + 4 bytes; each byte is the previous one minus the next table entry minus 2.
	 */
	private static void decodeBytes(int offset, int start, short length, Object[] out) {
		int index = offset + 4;
		byte[] table = byteTable;
		int value = start + 100;
		byte[] bytes = new byte[length + 4];
		int last = length + 3;
		int position = 0;
		if (table == null) {
			value = last - value - 2;
		}
		while (true) {
			bytes[position] = (byte) value;
			index++;
			if (position == last) {
				// This deprecated constructor uses each byte as a character with a zero high byte,
				// so the bytes never go through a charset.
				out[0] = new String(bytes, 0);
				return;
			}
			position++;
			value = value - table[index] - 2;
		}
	}

	static {
		// The tables must be set before any decode runs; the class initialiser fills them before
		// any static or instance use.
		initCharTable();
		byteTable = new byte[]{125, 37, -40, -35, -7, 3, -13, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -71, 1, 9,
				0, 51, -29, -47, 36, -19, -19, 15, -14, 6, -17, 13, -15, 29, -31, 9, 0, 0, -17, 41, -39, -7, -3, 17,
				-15, 9, -4, 7, -23, 19, -25, 72, -55, -17, -9, 7, -6, 3, 63, -23, -40, -9, 6, 1, -15, -13, 39, -37, -7,
				11, -13};
		BYTE_TABLE_SEED = 248;
	}

	static void initCharTable() {
		charTableBase = 73142456;
		charLengthOffset = 67;
		firstCharBase = 122737830;
		charTable = new byte[]{-50, 6, -6, -6, -1, -4, -18, 30, -34, -32, 19, -2, 0, -21, 35, -15, -5};
	}
}
