// Stand-in for the car's digital key 2.5 module (ICCE reader over BLE, 5A frames) on Robolectric's Bluetooth shadows.
package stubs.car;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The car's key module as the 2.5 key SDK (ICCEBleConnection) sees it, holding the key the backend
 * issued for it (KeyEndpoints.issuedKey). It advertises service FFF0 under its BLE name, bonds, and
 * once notifications are on (FFFE) runs the reader side of the ICCE authentication in 0x01/0x01
 * packets carrying APDUs: SELECT, GET PROCESS DATA (reader id and random → the card's encrypted
 * ATC/reader random, card id, card random), AUTH (ATC and card random under the session key → the
 * card's SHA-256 of auth parameter and reader random), then the result flag. The session key is the
 * last block of the card key's white-box encryption of pad80(readerRnd‖cardRnd) with the card IV,
 * computed as the dk_crypto_tool stand-in computes it (PKCS#7-padded bytes XOR-ed with the hex card
 * key's characters and the IV); packets are AES-CBC under it, IV readerRnd‖cardRnd. After that it
 * answers: status 0x03/0x01 tag 9 (its state: doors, someone inside), key activation 0x02/0x09,
 * settings and calibration (tags 7 and 3: accepted), RKE challenge 0x02/0x04 and command 0x02/0x03
 * (lock 2, unlock 1, find 0x1A: applied to its state when the challenge matches; the parking pre-commands
 * 0x99-0x9B are kept), and the SPA/RPA parking commands 0x03/0x01 tag 0x0B (heartbeat, power mode
 * start) with its parking state, and the user calibration (start 0x12 / stop 0x13, RSSI reports 0x14
 * in between, the resulting calibration kept from tag 3) and the NFC card learning (tag 0x11: no
 * card at its reader, result 0x41). Its replies are posted to
 * the main looper; frames are 5A | LEN | CTRL | FSN | payload | CRC16 as the SDK builds them.
 */
public class IcceCar {
    public static final UUID SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000FFFD-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000FFFE-0000-1000-8000-00805f9b34fb");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String mac;
    private final String vin;
    private final byte[] readerId;
    private final byte[] cardId;
    private final byte[] cardIv;
    private final byte[] cardAuthParam;
    private final String cardKey;
    private final Handler main = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService RADIO = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IcceCar-radio");
        t.setDaemon(true);
        return t;
    });
    private final BluetoothGattCharacteristic notify = notifying();
    private final List<byte[]> frames = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private byte[] readerRnd;
    private byte[] cardRnd;
    private byte[] sessionKey;
    private int step;
    private byte[] challenge;

    /** ICCE authentication passed on the current connection. */
    public volatile boolean authenticated;
    /** The phone's key was activated with this car. */
    public volatile boolean activated;
    /** Doors locked (its state, changed by RKE commands). */
    public volatile boolean locked;
    /** RKE commands carried out, in order. */
    public final List<Integer> commands = new ArrayList<>();
    /** SPA/RPA commands (tag 0x0B control ids: heartbeat 157/130/131, start 0x80, ...) received, in order. */
    public final List<Integer> parkCommands = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Parking pre-command sent as RKE (0x9B park in, 0x99/0x9A park out), 0 before any. */
    public volatile int parkPreCommand;
    /** Reporting the RSSI of its four anchors for the user calibration (between start 0x12 and stop 0x13). */
    public volatile boolean calibrating;
    /** The last calibration the phone sent it (tag 3 payload). */
    public volatile byte[] calibration;
    private int rssiTurn;
    /** Power mode started for remote parking (START_ENGINE 0x80 accepted). */
    public volatile boolean parkPowerOn;

    public IcceCar(JsonObject issuedKey) {
        JsonObject k = issuedKey.getAsJsonObject("vehicleKey");
        name = k.get("bleName").getAsString();
        mac = k.get("bleMac").getAsString();
        vin = new String(b64(k, "vehicleId"), StandardCharsets.US_ASCII);
        readerId = hex(new String(b64(k, "readerId"), StandardCharsets.US_ASCII));
        cardId = hex(new String(b64(k, "cardId"), StandardCharsets.US_ASCII));
        cardIv = b64(k, "cardIv");
        cardAuthParam = b64(k, "cardAuthParam");
        StringBuilder hex = new StringBuilder();
        for (byte b : Base64.getDecoder().decode(issuedKey.get("dk").getAsString())) hex.append(String.format("%02X", b));
        cardKey = hex.toString();
    }

    /** Answers every running LE scan with this car's advertisement (call on the main thread). */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            scan.onLeScan(device, -50, scanRecord());
        }
    }

    /** Answers the newest connection the phone opened to this car, if not answered yet (main thread). */
    public void answerConnection() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        if (!gatts.isEmpty() && gatts.get(gatts.size() - 1) != gatt) accept(device, gatts.get(gatts.size() - 1));
    }

    private void accept(BluetoothDevice device, BluetoothGatt gatt) {
        this.gatt = gatt;
        authenticated = false;
        step = 0;
        frames.clear();
        // The phone and the car pair as Android's Bluetooth stack would (just works).
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
                if (NOTIFY.equals(d.getCharacteristic().getUuid())) main.post(IcceCar.this::select);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue().clone();
                // The phone's stack confirms a write once the radio has sent it, a few ms later and
                // never inside the write call (the SDK's send queue waits for it only after its write).
                RADIO.schedule(() -> app.onCharacteristicWrite(g, c, status), 20, TimeUnit.MILLISECONDS);
                if (WRITE.equals(c.getUuid())) main.post(() -> received(value));
            }
        });
        shadow.notifyConnection(mac);
    }

    // ---- ICCE authentication (the car is the reader) ----

    private void select() {
        step = 1;
        apdu(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x00});
    }

    private void getProcessData() {
        step = 2;
        readerRnd = new byte[8];
        random.nextBytes(readerRnd);
        apdu(concat(new byte[]{(byte) 0x80, (byte) 0xCA, 0x00, 0x00},
                withLc(concat(tlv(0x9F1E, readerId), tlv(0x9F37, readerRnd)))));
    }

    private void onApduResponse(byte[] response) {
        if (response.length < 2 || response[response.length - 2] != (byte) 0x90 || response[response.length - 1] != 0) {
            result(false);
            return;
        }
        byte[] data = Arrays.copyOf(response, response.length - 2);
        if (step == 1) {
            getProcessData();
        } else if (step == 2) {
            Map<Integer, byte[]> card = parse(parse(data).get(0x77));
            cardRnd = card.get(0x9F3E);
            if (cardRnd == null || !Arrays.equals(cardId, card.get(0x9F3B))) {
                result(false);
                return;
            }
            sessionKey = sessionKey();
            Map<Integer, byte[]> inner = parse(unpad80(aes(Cipher.DECRYPT_MODE, card.get(0x73))));
            if (!Arrays.equals(readerRnd, inner.get(0x9F37)) || inner.get(0x9F36) == null) {
                result(false);
                return;
            }
            step = 3;
            byte[] auth = aes(Cipher.ENCRYPT_MODE, pad80(concat(tlv(0x9F36, inner.get(0x9F36)), tlv(0x9F3E, cardRnd))));
            apdu(concat(new byte[]{(byte) 0x80, (byte) 0x80, 0x00, 0x00}, withLc(tlv(0x77, auth))));
        } else if (step == 3) {
            byte[] sha = unpad80(aes(Cipher.DECRYPT_MODE, parse(data).get(0x77)));
            result(Arrays.equals(sha, sha256(concat(tlv(0x9F31, cardAuthParam), tlv(0x9F37, readerRnd)))));
        }
    }

    private void result(boolean ok) {
        authenticated = ok;
        step = 0;
        send(1, 1, false, item(2, new byte[]{(byte) (ok ? 0 : 1)}));
    }

    private void apdu(byte[] apdu) {
        send(1, 1, false, item(1, apdu));
    }

    // ---- after authentication ----

    private void onPacket(int msg, int cmd, Map<Integer, byte[]> items) {
        if (msg == 1 && cmd == 1) {
            if (items.get(1) != null) onApduResponse(items.get(1));
        } else if (!authenticated) {
            return;
        } else if (msg == 3 && cmd == 1 && items.containsKey(9)) {
            send(3, 1, true, item(9, status()));
        } else if (msg == 3 && cmd == 1 && items.get(0x0B) != null && items.get(0x0B).length > 0) {
            send(3, 1, false, item(0x0B, park(items.get(0x0B)[0] & 0xFF)));
        } else if (msg == 3 && cmd == 1 && (items.containsKey(0x12) || items.containsKey(0x13))) {
            boolean start = items.containsKey(0x12);
            send(3, 1, false, item(start ? 0x12 : 0x13, new byte[]{0}));
            if (start && !calibrating) main.postDelayed(this::reportRssi, 100);
            calibrating = start;
        } else if (msg == 3 && cmd == 1 && items.containsKey(0x11)) {
            // Card learning: no card is held to its reader, so the learning times out (0x41).
            send(3, 1, true, item(0x11, new byte[]{0x41}));
        } else if (msg == 3 && cmd == 1 && (items.containsKey(7) || items.containsKey(3))) {
            if (items.containsKey(3)) calibration = items.get(3);
            send(3, 1, true, item(items.containsKey(7) ? 7 : 3, new byte[]{0}));
        } else if (msg == 2 && cmd == 9) {
            activated = true;
            send(2, 9, false, concat(item(0, new byte[]{0}), item(1, aes(Cipher.ENCRYPT_MODE, pad80(cardId))),
                    item(2, vin.getBytes(StandardCharsets.US_ASCII))));
        } else if (msg == 2 && cmd == 4 && items.get(1) != null) {
            challenge = new byte[8];
            random.nextBytes(challenge);
            send(2, 4, true, item(1, challenge));
        } else if (msg == 2 && cmd == 3 && items.get(1) != null) {
            int command = items.get(1)[0] & 0xFF;
            boolean park = command >= 0x99 && command <= 0x9B;
            boolean ok = challenge != null && Arrays.equals(challenge, items.get(2)) && (command == 1 || command == 2 || command == 0x1A || park);
            challenge = null;
            if (ok && park) {
                parkPreCommand = command;
            } else if (ok) {
                commands.add(command);
                if (command != 0x1A) locked = command == 2;
            }
            send(2, 3, true, concat(item(0, new byte[]{(byte) (ok ? 0 : 5)}), item(1, new byte[]{0}), item(2, new byte[]{(byte) command})));
        }
    }

    /**
     * Its answer to a SPA command (tag 0x0B, SpaParkAction's layout): control id, result code 0 (done),
     * APA1 status 7 (slot found), doors (5-9) closed, APA status 0, lever in P (7), parking
     * brake applied (2), control mode and power status (2/2 once START_ENGINE 0x80 started the power
     * mode, else 0/0), and APA2 left/right ways (44, 45).
     */
    private byte[] park(int controlId) {
        parkCommands.add(controlId);
        if (controlId == 0x80) parkPowerOn = true;
        byte[] d = new byte[48];
        d[0] = (byte) controlId;
        d[4] = 7;
        d[11] = 7;
        d[12] = 2;
        d[13] = (byte) (parkPowerOn ? 2 : 0);
        d[14] = (byte) (parkPowerOn ? 2 : 0);
        d[44] = 1;
        d[45] = 0;
        return d;
    }

    /** While calibrating, every 100 ms: tag 0x14 with the four anchors' RSSI (main -60..-56, left, right, rear 5 dB apart). */
    private void reportRssi() {
        if (!calibrating) return;
        int v = rssiTurn++ % 5;
        send(3, 1, false, item(0x14, new byte[]{(byte) (-60 + v), (byte) (-65 + v), (byte) (-70 + v), (byte) (-75 + v)}));
        main.postDelayed(this::reportRssi, 100);
    }

    /** Its state as tag 9 (CarMessage layout, 26 bytes): lock bits of byte 9, someone inside (byte 25). */
    private byte[] status() {
        byte[] s = new byte[26];
        s[9] = (byte) (locked ? 0x0C : 0);
        s[10] = (byte) (2 << 5);
        s[25] = 0x10;
        return s;
    }

    // ---- 5A frames ----

    private void received(byte[] frame) {
        if (frame.length < 7 || frame[0] != 0x5A || crc(frame, frame.length - 2)
                != (((frame[frame.length - 2] & 0xFF) << 8) | (frame[frame.length - 1] & 0xFF))) return;
        frames.add(frame);
        int position = frame[3] & 0x03;
        if (position != 0 && position != 3) return;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] f : frames) body.write(f, 5, f.length - 7);
        boolean encrypted = (frames.get(0)[3] & 0x08) != 0;
        frames.clear();
        byte[] payload = body.toByteArray();
        if (encrypted) {
            if (sessionKey == null) return;
            payload = unpad80(aes(Cipher.DECRYPT_MODE, payload));
        }
        Map<Integer, byte[]> items = new LinkedHashMap<>();
        for (int i = 2; i < payload.length - 1; ) {
            int tag = payload[i++] & 0xFF;
            int len = payload[i] & 0xFF;
            if ((len & 0x80) != 0) {
                int n = len & 0x7F;
                len = 0;
                for (int j = 1; j <= n; j++) len = (len << 8) | (payload[i + j] & 0xFF);
                i += n;
            }
            i++;
            items.put(tag, Arrays.copyOfRange(payload, i, i + len));
            i += len;
        }
        onPacket(payload[0] & 0xFF, payload[1] & 0xFF, items);
    }

    private void send(int msg, int cmd, boolean encrypt, byte[] items) {
        byte[] payload = concat(new byte[]{(byte) msg, (byte) cmd}, items);
        if (encrypt) payload = aes(Cipher.ENCRYPT_MODE, pad80(payload));
        int fsn = 0;
        for (int index = 0; index < payload.length; fsn++) {
            int n = Math.min(240, payload.length - index);
            boolean first = index == 0;
            index += n;
            boolean last = index == payload.length;
            int position = first && last ? 0 : first ? 1 : last ? 3 : 2;
            byte[] frame = new byte[n + 7];
            frame[0] = 0x5A;
            frame[1] = (byte) ((n + 2) >> 8);
            frame[2] = (byte) (n + 2);
            frame[3] = (byte) (position | (encrypt ? 0x08 : 0) | 0x10);
            frame[4] = (byte) fsn;
            System.arraycopy(payload, index - n, frame, 5, n);
            int crc = crc(frame, frame.length - 2);
            frame[frame.length - 2] = (byte) (crc >> 8);
            frame[frame.length - 1] = (byte) crc;
            main.post(() -> {
                notify.setValue(frame);
                app.onCharacteristicChanged(gatt, notify);
            });
        }
    }

    /** CRC16 of the frames (CCITT, initial value 0xFFFF, as the SDK checks it). */
    private static int crc(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc = ((crc >> 8) | (crc << 8)) & 0xFFFF;
            crc ^= data[i] & 0xFF;
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }
        return crc & 0xFFFF;
    }

    // ---- crypto ----

    /** Last block of the card key's encryption of pad80(readerRnd‖cardRnd), as dk_crypto_tool's stand-in gives it. */
    private byte[] sessionKey() {
        byte[] data = pad80(concat(readerRnd, cardRnd));
        byte[] padded = Arrays.copyOf(data, data.length + 16);
        Arrays.fill(padded, data.length, padded.length, (byte) 16);
        for (int i = 0; i < padded.length; i++) padded[i] ^= cardKey.charAt(i % cardKey.length()) ^ cardIv[i % 16];
        return Arrays.copyOfRange(padded, padded.length - 16, padded.length);
    }

    private byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(concat(readerRnd, cardRnd)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pad80(byte[] data) {
        byte[] out = Arrays.copyOf(data, (data.length / 16 + 1) * 16);
        out[data.length] = (byte) 0x80;
        return out;
    }

    private static byte[] unpad80(byte[] data) {
        int i = data.length - 1;
        while (i > 0 && data[i] == 0) i--;
        return Arrays.copyOf(data, i);
    }

    // ---- TLV ----

    /** BER-TLV of the APDU data (one- or two-byte tag, short length). */
    private static byte[] tlv(int tag, byte[] value) {
        byte[] t = tag > 0xFF ? new byte[]{(byte) (tag >> 8), (byte) tag} : new byte[]{(byte) tag};
        return concat(t, new byte[]{(byte) value.length}, value);
    }

    private static Map<Integer, byte[]> parse(byte[] data) {
        Map<Integer, byte[]> out = new LinkedHashMap<>();
        if (data == null) return out;
        try {
            for (int i = 0; i + 1 < data.length; ) {
                int tag = data[i++] & 0xFF;
                if ((tag & 0x1F) == 0x1F) tag = (tag << 8) | (data[i++] & 0xFF);
                int len = data[i++] & 0xFF;
                if (len == 0x81) len = data[i++] & 0xFF;
                if (i + len > data.length) break;
                out.put(tag, Arrays.copyOfRange(data, i, i + len));
                i += len;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // data that is no TLV (e.g. decrypted with another key) ends the list
        }
        return out;
    }

    /** A packet item: tag (1 byte), length (1 byte or 0x81 LL), data. */
    private static byte[] item(int tag, byte[] data) {
        byte[] len = data.length < 128 ? new byte[]{(byte) data.length} : new byte[]{(byte) 0x81, (byte) data.length};
        return concat(new byte[]{(byte) tag}, len, data);
    }

    private static byte[] withLc(byte[] data) {
        return concat(new byte[]{(byte) data.length}, data);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    private static byte[] b64(JsonObject o, String name) {
        return Base64.getDecoder().decode(o.get(name).getAsString());
    }

    private static BluetoothGattCharacteristic notifying() {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** Advertising data: the complete list of 128-bit service UUIDs (type 0x07, little-endian). */
    private static byte[] scanRecord() {
        ByteBuffer b = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 17).put((byte) 0x07);
        b.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        return b.array();
    }
}
