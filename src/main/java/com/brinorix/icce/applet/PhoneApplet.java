/*
 * Plays the card side of a two-step key exchange over APDUs, with records built and read by TLV. A
 * GET_PROCESS command supplies the reader ID and reader random; the ID selects a VehicleKey, a
 * fresh card random is drawn, a session key is derived through the key manager, and the reply
 * carries the incremented ATC and reader random encrypted under that key. A later AUTH command
 * must return that ATC and card random encrypted under the same key before the applet answers with
 * its own encrypted digest. readerRnd, cardRnd, sessionKey, cardAtc and vehicleKey are shared by
 * both steps, so GET_PROCESS has to come first.
 */
package com.brinorix.icce.applet;

import com.brinorix.common.utils.AESUtils;
import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.KeyAuthStateCallback;
import com.brinorix.icce.ICipherKeyManager;
import com.brinorix.icce.ISessionCipher;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.VehicleKeyStorage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PhoneApplet implements ISessionCipher {
    private static final String TAG = "PhoneApplet";
    /**
     * With CLA 0x00 the packed command equals the INS byte alone.
     */
    private static final int COMMAND_SELECT = 0xA4;
    /**
     * CLA 0x80 in the high byte and INS 0x80 in the low byte, matching the packing in process.
     */
    private static final int COMMAND_AUTH = 0x8080;
    private static final int COMMAND_GET_PROCESS = 0x80CA;
    private static final String SESSION_KEY_ALG = "AES/CBC/NoPadding";

    ICipherKeyManager cipherKeyManager;//密钥管理类
    /**
     * Set only by GET_PROCESS and null until then; getCipherIV needs it to be 8 bytes or shorter
     * so it fits beside cardRnd in a 16-byte IV.
     */
    byte[] readerRnd;// reader 的随机数
    byte[] cardRnd = new byte[8];// 卡的随机数
    /**
     * Filled from the last 16 bytes of the key manager's ciphertext in createSessionKey; keeps its
     * previous contents when that call yields nothing.
     */
    byte[] sessionKey = new byte[16]; // 会话密钥 由readerRnd和cardRnd做AES128运算
    byte[] cardSeId = new byte[]{0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18}; // 固定的
    /**
     * Incremented once per GET_PROCESS reply before it is sent; AUTH must return the same value.
     */
    int cardAtc = 0;
    VehicleKey vehicleKey;

    final KeyAuthStateCallback keyAuthStateCallBack;
    KeyAuthState.AuthState authState = KeyAuthState.AuthState.NONE;

    public PhoneApplet(ICipherKeyManager mgr, KeyAuthStateCallback stateCallBack) {
        this.cipherKeyManager = mgr;
        this.keyAuthStateCallBack = stateCallBack;
    }

    /**
     * Needs vehicleKey from an earlier GET_PROCESS, otherwise reading the vehicle ID throws.
     */
    public void authSuccess() {
        LogUtils.i(TAG,"COMMAND_AUTH_SUCCESS");
        authState = KeyAuthState.AuthState.READY;
        String vid = new String(vehicleKey.getVehicleId());
        keyAuthStateCallBack.onAuthState(new KeyAuthState(vid, KeyAuthState.AuthState.READY));
    }

    /**
     * Splits a short-form APDU: four bytes means no data, otherwise byte 4 is an unsigned Lc and
     * that many bytes follow from index 5; for example 80 CA 00 00 03 AA BB CC gives param AA BB
     * CC. Bytes past Lc are ignored, and fewer than four bytes end in an array index error.
     */
    public byte[] process(byte[] apdu) throws AppletException {
        byte cla = apdu[0];
        byte ins = apdu[1];
        byte p1 = apdu[2];
        byte p2 = apdu[3];
        byte[] param = null;
        int len = 0;
        if (apdu.length == 4) {
            len = 0;
            param = null;
        } else {
            len = apdu[4] & 0xFF;
            // An Lc larger than the data actually present is refused with status 0x6601.
            if (len + 5 > apdu.length) throw new AppletException(AppletException.ERROR_AUTH_FAIL);
            param = new byte[len];
            System.arraycopy(apdu, 5, param, 0, len);
        }
        return process(cla, ins, p1, p2, param, len);
    }

    public byte[] process(byte cla, byte ins, byte p1, byte p2, byte[] param, int len) throws AppletException {
        // CLA goes to the high byte and INS to the low byte, so CLA 0x80 with INS 0xCA gives
        // 0x80CA.
        int command = ((cla & 0xFF) << 8) | (ins & 0xFF);
        switch (command) {
            case COMMAND_SELECT:
                LogUtils.i(TAG, "COMMAND_SELECT");
                return addSuccessSW(new byte[0]);
            case COMMAND_AUTH: {
                LogUtils.i(TAG, "COMMAND_AUTH");
                byte[] data = auth(param, len);
                if (data == null) return null;
                return addSuccessSW(data);
            }
            case COMMAND_GET_PROCESS: {
                LogUtils.i(TAG, "COMMAND_GET_PROCESS");
                byte[] data = getProcessData(param, len);
                if (data == null) return null;
                return addSuccessSW(data);
            }
        }
        // Unknown commands, like handlers that return null, yield null rather than an error status
        // word.
        return null;
    }

    /**
     * Appends the success status 90 00; null data gives just those two bytes.
     */
    private byte[] addSuccessSW(byte[] data) {
        byte[] result;
        if (data != null) {
            result = new byte[data.length + 2];
            System.arraycopy(data, 0, result, 0, data.length);
        } else {
            result = new byte[2];
        }
        result[result.length - 2] = (byte) 0x90;
        result[result.length - 1] = (byte) 0x00;
        return result;
    }

    private byte[] auth(byte[] param, int len) throws AppletException {
        boolean isSuccess = verifyAuthData(param, len);
        if (isSuccess) {
            return createAuthResponse();
        }
        return null;
    }

    /**
     * Hashes TLV(9F31, first 8 bytes of the card auth param) followed by TLV(9F37, readerRnd) with
     * SHA-256, encrypts the 32-byte digest under the session key and wraps it in a 0x77 record;
     * with an 8-byte reader random 22 bytes are hashed. Any exception is logged and gives null.
     */
    private byte[] createAuthResponse() {
        try {
            byte[] send = new byte[512];
            short sendLen = 0;
            // toTLV returns the bytes written, so the first record starts at 0 and later ones are
            // placed at the running sendLen.
            sendLen = TLV.toTLV(Config.TAG_CARD_AUTH_PARAM, vehicleKey.getCardAuthParam(), (short) 0, (short) 8, send, sendLen);
            sendLen += TLV.toTLV(Config.TAG_READER_RND, readerRnd, (short) 0, (short) readerRnd.length, send, sendLen);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            md.update(send, 0, sendLen);
            byte[] sha = md.digest();
            // The 16 bytes beyond the digest leave room for the padding sessionEncrypt adds.
            byte[] encryptedData = new byte[sha.length + 16];
            int encryptedLen = sessionEncrypt(sha, encryptedData);
            LogUtils.i(TAG,"createAuthResponse() - buffer:" + HexUtils.byteArrayToHexString(send));
            LogUtils.i(TAG,"createAuthResponse() - sha:" + HexUtils.byteArrayToHexString(sha));
            LogUtils.i(TAG,"createAuthResponse() - encrypted:" + HexUtils.byteArrayToHexString(encryptedData));

            // The send buffer is reused from offset 0, since the hashed records are not needed
            // once the digest exists.
            sendLen = TLV.toTLV(Config.TAG_AUTH_RESPONSE, encryptedData, (short) 0, (short) encryptedLen, send, (short) 0);
            byte[] result = new byte[sendLen];
            System.arraycopy(send, 0, result, 0, sendLen);
            return result;
        } catch (Exception e) {
            LogUtils.exception(TAG,"createAuthResponse",e);
        }
        return null;
    }

    /**
     * Looks inside every 0x77 record, decrypts it with the session key, and requires an ATC equal
     * to cardAtc and a card random equal to cardRnd. A wrong value throws 0x6601 out through both
     * parses; a missing one leaves its flag false and the result false. The flags sit in an array
     * because lambdas can only capture effectively final locals.
     */
    private boolean verifyAuthData(byte[] param, int len) throws AppletException {
        final boolean[] verified = new boolean[2];
        TLV.parseTLV(param, (short) 0, (short) len, (tag, value) -> {
            if (tag == Config.TAG_AUTH_RESPONSE) {
                byte[] sessionData = new byte[value.length];
                sessionDecrypt(value, sessionData);
                // The bound is the ciphertext length, so records are read across the whole
                // decrypted buffer.
                TLV.parseTLV(sessionData, (short) 0, (short) value.length, (t, v) -> {
                    if (t == Config.TAG_CARD_ATC) {
                        if (v.length != Config.LEN_CARD_ATC) {
                            throw new AppletException(AppletException.ERROR_AUTH_FAIL);
                        }
                        // Read big-endian, so bytes 00 00 00 05 give ATC 5.
                        int atc = ((v[0] & 0xFF) << 24) | ((v[1] & 0xFF) << 16) |
                                ((v[2] & 0xFF) << 8) | (v[3] & 0xFF);
                        if (cardAtc != atc) {
                            throw new AppletException(AppletException.ERROR_AUTH_FAIL);
                        }
                        verified[0] = true;
                    } else if (t == Config.TAG_CARD_RND) {
                        if (!ByteUtils.equals(cardRnd, v))
                            throw new AppletException(AppletException.ERROR_AUTH_FAIL);
                        verified[1] = true;
                    }
                });
            }
        });
        return verified[0] && verified[1];
    }

    /**
     * Tag 9F1E picks the stored VehicleKey and 9F37 supplies the reader random, then the session
     * key is derived and the reply built. Both are fields, so a request lacking one of these tags
     * reuses the value from an earlier call.
     */
    private byte[] getProcessData(byte[] param, int len) throws AppletException {
        TLV.parseTLV(param, (short) 0, (short) len, (tag, value) -> {
            if (tag == Config.TAG_READER_ID) {
                byte[] bytes = new byte[value.length];
                System.arraycopy(value, 0, bytes, 0, value.length);
                vehicleKey = VehicleKeyStorage.getInstance().queryKey(bytes);
            } else if (tag == Config.TAG_READER_RND) {
                readerRnd = new byte[value.length];
                System.arraycopy(value, 0, readerRnd, 0, value.length);
            }
        });
        // No key for this reader means no reply, which process passes on as null.
        if (vehicleKey == null) {
            LogUtils.e(TAG,"vehicleKey == null , can not find local key");
            return null;
        } else {
            LogUtils.i(TAG, vehicleKey.toString());
        }
        // Must run before createProcessResponse: it draws cardRnd, which both the IV and the reply
        // use.
        createSessionKey();
        return createProcessResponse();
    }

    /**
     * Builds a 0x73 record holding the encrypted ATC and reader random, followed by plain SE ID,
     * card ID, card random and vehicle info, all wrapped in one 0x77 record; the fixed 512-byte
     * buffers bound the total size.
     */
    private byte[] createProcessResponse() {
        byte[] processTagData = getProcessTagData();//明文数据
        byte[] sessionData = new byte[processTagData.length + 16];//密文数据
        int sessionLen = sessionEncrypt(processTagData, sessionData);

        byte[] sendBuf = new byte[512];//明文buf
        byte[] cardId = vehicleKey.getCardId();
        byte[] info = vehicleKey.getPrivateInfo();
        LogUtils.i(TAG,"createProcessResponse() - privateInfo:" + HexUtils.byteArrayToHexString(info));
        short sendLen = TLV.toTLV(Config.TAG_IN_AUTH_ENCRYPT, sessionData, (short) 0, (short) sessionLen, sendBuf, (short) 0);//STEP1、ENCRYPT_VALUE
        sendLen += TLV.toTLV(Config.TAG_CARD_SE_ID, cardSeId, (short) 0, (short) cardSeId.length, sendBuf, sendLen);//STEP2、SET_ID
        sendLen += TLV.toTLV(Config.TAG_CARD_ID, cardId, (short) 0, (short) cardId.length, sendBuf, sendLen);//STEP3、CARD_ID
        sendLen += TLV.toTLV(Config.TAG_CARD_RND, cardRnd, (short) 0, (short) cardRnd.length, sendBuf, sendLen);//STEP4、RANDOM
        sendLen += TLV.toTLV(Config.TAG_CARD_INFO, info, (short) 0, (short) info.length, sendBuf, sendLen);//STEP5、VEHICLE_INFO

        byte[] encSendBuf = new byte[512]; // 外层的加密协议BUF
        short encSendLen = TLV.toTLV(Config.TAG_AUTH_RESPONSE, sendBuf, (short) 0, sendLen, encSendBuf, (short) 0);
        byte[] result = new byte[encSendLen];
        System.arraycopy(encSendBuf, 0, result, 0, encSendLen);
        return result; // 返回最外层的加密协议
    }

    /**
     * Increments cardAtc before encoding, so the first reply after construction carries 1, written
     * big-endian as 00 00 00 01, followed by the reader random.
     */
    private byte[] getProcessTagData() {
        byte[] sendBuf = new byte[512];
        byte[] atcBytes = new byte[4];
        cardAtc = cardAtc + 1;
        atcBytes[0] = (byte) ((cardAtc >> 24) & 0xFF);
        atcBytes[1] = (byte) ((cardAtc >> 16) & 0xFF);
        atcBytes[2] = (byte) ((cardAtc >> 8) & 0xFF);
        atcBytes[3] = (byte) ((cardAtc) & 0xFF);
        short sendLen = TLV.toTLV(Config.TAG_CARD_ATC, atcBytes, (short) 0, (short) 4, sendBuf, (short) 0);
        sendLen += TLV.toTLV(Config.TAG_READER_RND, readerRnd, (short) 0, (short) readerRnd.length, sendBuf, sendLen);
        byte[] result = new byte[sendLen];
        System.arraycopy(sendBuf, 0, result, 0, sendLen);
        return result;
    }

    /**
     * Draws a new 8-byte card random, pads readerRnd followed by cardRnd, and has the key manager
     * encrypt it in CBC mode under the card's key name and IV; the last 16-byte ciphertext block
     * becomes the session key. An IOException is only logged.
     */
    private void createSessionKey() {
        try {
            SecureRandom random = new SecureRandom();
            random.nextBytes(cardRnd);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            dos.write(readerRnd);
            dos.write(cardRnd);
            LogUtils.i(TAG,"readerRnd:" + HexUtils.byteArrayToHexString(readerRnd));
            LogUtils.i(TAG,"cardRnd:" + HexUtils.byteArrayToHexString(cardRnd));
            LogUtils.i(TAG,"cardIv:" + HexUtils.byteArrayToHexString(vehicleKey.getCardIv()));
            byte[] toBeEncrypted = AESUtils.pad80(os.toByteArray());
            byte[] encrypted = cipherKeyManager.AESEncrypt(vehicleKey.getCardKeyName(), toBeEncrypted
                    , SESSION_KEY_ALG, vehicleKey.getCardIv());
            if (encrypted != null) {
                // Only the final block is kept; a 32-byte ciphertext yields its bytes 16 to 31.
                System.arraycopy(encrypted, encrypted.length - 16, sessionKey, 0, 16);
            }
        } catch (IOException e) {
            LogUtils.exception(TAG,"createSessionKey",e);
        }
    }

    /**
     * Pads, then CBC-encrypts with the IV built from the two randoms; returns the bytes written,
     * or 0 when the cipher fails, for instance if the padded input is not a multiple of 16. output
     * must be large enough for the padded data.
     */
    @Override
    public int sessionEncrypt(byte[] input, byte[] output) {
        byte[] paddedInput = AESUtils.pad80(input);
        return executeAES(paddedInput, output, getCipherIV(), Cipher.ENCRYPT_MODE);
    }

    /**
     * Decrypts into output, then hands the decrypted length to unpad80 and returns its result.
     */
    @Override
    public int sessionDecrypt(byte[] input, byte[] output) {
        return AESUtils.unpad80(output, executeAES(input, output, getCipherIV(), Cipher.DECRYPT_MODE));
    }

    /**
     * Builds a fresh Cipher per call from the current sessionKey; any exception is logged and
     * reported as length 0, never rethrown.
     */
    private int executeAES(byte[] input, byte[] output, byte[] iv, int opMode) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(sessionKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(opMode, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(input, 0, input.length, output, 0);
        } catch (Exception e) {
            LogUtils.exception(TAG,"executeAES",e, input, output, iv, opMode);
            return 0;
        }
    }

    /**
     * The IV is readerRnd followed by cardRnd; with 8 bytes each it fills all 16, and a new array
     * is made on each call.
     */
    private byte[] getCipherIV() {
        byte[] iv = new byte[16];
        System.arraycopy(readerRnd, 0, iv, 0, readerRnd.length);
        System.arraycopy(cardRnd, 0, iv, readerRnd.length, cardRnd.length);
        return iv;
    }

    public KeyAuthState.AuthState getAuthState() {
        return authState;
    }

    public void setAuthState(KeyAuthState.AuthState authState) {
        this.authState = authState;
    }
}
