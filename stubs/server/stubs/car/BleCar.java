// Stand-in for the car's Bluetooth key module (key version 1.0, plain GATT) on Robolectric's Bluetooth shadows.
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

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The car as the 1.0 key (BluetoothNativeUtil) sees it: advertises the key service, answers the
 * first verification (the key written to 6E400004, result byte on 6E400005) and the second one
 * (frames 0x7E | mid(2) | count(1) | length(2) | body | xor | 0x7E on 6E400002 / 6E400003:
 * car mid 1 "request" → phone mid 2, car mid 3 random → phone mid 4 the auth code AES-encrypted
 * with SHA-256(key‖random)[0..16], car mid 5 result 0/1). Its replies are posted to the main looper.
 */
public class BleCar {
    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID SWC = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID SRC = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID FWC = UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID FRC = UUID.fromString("6E400005-B5A3-F393-E0A9-E50E24DCCA9E");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String mac;
    private final byte[] bleKey;
    private final byte[] authCode;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothGattCharacteristic src = notifying(SRC);
    private final BluetoothGattCharacteristic frc = notifying(FRC);
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private byte[] random;
    private byte count;
    /** Second verification passed on the current connection. */
    public volatile boolean authenticated;

    public BleCar(String name, String mac, String bleKey, String authCode) {
        this.name = name;
        this.mac = mac;
        this.bleKey = bleKey.getBytes(StandardCharsets.UTF_8);
        this.authCode = authCode.getBytes(StandardCharsets.UTF_8);
    }

    /** Answers every running LE scan with this car's advertisement (call on the main thread). */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            int before = shadowOf(device).getBluetoothGatts().size();
            scan.onLeScan(device, -50, scanRecord());
            if (shadowOf(device).getBluetoothGatts().size() > before) {
                accept(shadowOf(device).getBluetoothGatts().get(before));
            }
        }
    }

    /** Answers a connection the app opened after the scan result (it may connect later). */
    public void answerLateConnection() {
        List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).getBluetoothGatts();
        if (!gatts.isEmpty() && gatts.get(gatts.size() - 1) != gatt) accept(gatts.get(gatts.size() - 1));
    }

    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        authenticated = false;
        incoming.reset();
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(SWC, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(src);
        service.addCharacteristic(new BluetoothGattCharacteristic(FWC, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(frc);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(src);
        shadow.allowCharacteristicNotification(frc);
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
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                received(c.getUuid(), c.getValue().clone());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        shadow.notifyConnection(mac);
    }

    private void received(UUID uuid, byte[] value) {
        if (FWC.equals(uuid)) {
            boolean ok = Arrays.equals(value, bleKey);
            notify(frc, new byte[]{(byte) (ok ? 0 : 1)});
            if (ok) send(1, new byte[]{0});
        } else if (SWC.equals(uuid)) {
            incoming.write(value, 0, value.length);
            byte[] data = incoming.toByteArray();
            if (data.length > 1 && data[0] == 0x7E && data[data.length - 1] == 0x7E) {
                incoming.reset();
                frame(data);
            }
        }
    }

    private void frame(byte[] datagram) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < datagram.length - 1; i++) {
            byte b = datagram[i];
            if (b == 0x7D) b = datagram[++i] == 0x02 ? (byte) 0x7E : 0x7D;
            out.write(b);
        }
        byte[] content = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.wrap(content).order(ByteOrder.BIG_ENDIAN);
        short mid = buffer.getShort();
        buffer.get();
        byte[] body = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(body);
        if (mid == 2) {
            random = new byte[16];
            new SecureRandom().nextBytes(random);
            send(3, random);
        } else if (mid == 4) {
            authenticated = Arrays.equals(decrypt(body), authCode);
            send(5, new byte[]{(byte) (authenticated ? 0 : 1)});
        }
    }

    private byte[] decrypt(byte[] body) {
        try {
            byte[] seed = Arrays.copyOf(bleKey, bleKey.length + random.length);
            System.arraycopy(random, 0, seed, bleKey.length, random.length);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16), "AES"));
            return cipher.doFinal(body);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** A frame on 6E400003, in packets of at most 20 bytes; the closing 0x7E always comes alone or last. */
    private void send(int mid, byte[] body) {
        ByteBuffer content = ByteBuffer.allocate(5 + body.length).order(ByteOrder.BIG_ENDIAN);
        content.putShort((short) mid).put(count++).putShort((short) body.length).put(body);
        byte[] plain = Arrays.copyOf(content.array(), body.length + 6);
        for (int i = 0; i < plain.length - 1; i++) plain[plain.length - 1] ^= plain[i];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x7E);
        for (byte b : plain) {
            if (b == 0x7E || b == 0x7D) {
                out.write(0x7D);
                out.write(b == 0x7E ? 0x02 : 0x01);
            } else {
                out.write(b);
            }
        }
        out.write(0x7E);
        byte[] frame = out.toByteArray();
        int first = Math.min(20, frame.length - 1);
        notify(src, Arrays.copyOfRange(frame, 0, first));
        for (int start = first; start < frame.length; start += 20) {
            notify(src, Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
        }
    }

    private void notify(BluetoothGattCharacteristic c, byte[] value) {
        main.post(() -> {
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c);
        });
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** Advertising data: the complete list of 128-bit service UUIDs (type 0x07, little-endian). */
    static byte[] scanRecord() {
        ByteBuffer b = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 17).put((byte) 0x07);
        b.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        return b.array();
    }
}
