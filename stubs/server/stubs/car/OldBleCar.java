// Stand-in for the car's Bluetooth key module as the older app's key 1.0 (LiuqiBleConnector) speaks to it, on Robolectric's Bluetooth shadows.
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The car as the older app's key 1.0 sees it: the same key service as {@link BleCar}, other frames.
 * First verification: 01 01 | key(12) written to 6E400004, answered 10 | result (0 ok, 2 wrong key) on
 * 6E400005. Second verification, frames 7E | length(2) | 0 | count | time(4) | 0.. | flag(2) at 33 |
 * content length(2) | content | xor | 7E (inner 7E / 5E escaped as 5E 7D / 5E 5D) on 6E400002 /
 * 6E400003: car flag 1 result 0 → phone flag 2 → car flag 3 random(4) → phone flag 4 the auth code
 * AES-encrypted with key(12)‖random(4) → car flag 5 result 0/1. Its replies are posted to the main looper.
 */
public class OldBleCar {
    private final String name;
    private final String mac;
    private final byte[] bleKey;
    private final byte[] authCode;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothGattCharacteristic src = notifying(BleCar.SRC);
    private final BluetoothGattCharacteristic frc = notifying(BleCar.FRC);
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private byte[] random;
    private byte count;
    /** Second verification passed on the current connection. */
    public volatile boolean authenticated;

    public OldBleCar(String name, String mac, String bleKey, String authCode) {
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
            scan.onLeScan(device, -50, BleCar.scanRecord());
            if (shadowOf(device).getBluetoothGatts().size() > before) {
                accept(shadowOf(device).getBluetoothGatts().get(before));
            }
        }
    }

    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        authenticated = false;
        incoming.reset();
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleCar.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleCar.SWC, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(src);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleCar.FWC, BluetoothGattCharacteristic.PROPERTY_WRITE,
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
                received(c.getUuid().equals(BleCar.FWC), c.getValue().clone());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        shadow.notifyConnection(mac);
    }

    private void received(boolean first, byte[] value) {
        if (first) {
            boolean ok = value.length == bleKey.length + 2 && value[0] == 1 && value[1] == 1
                    && Arrays.equals(Arrays.copyOfRange(value, 2, value.length), bleKey);
            notify(frc, new byte[]{0x10, (byte) (ok ? 0 : 2)});
            if (ok) send(1, new byte[]{0});
            return;
        }
        incoming.write(value, 0, value.length);
        byte[] data = incoming.toByteArray();
        if (data.length > 1 && data[0] == 0x7E && data[data.length - 1] == 0x7E) {
            incoming.reset();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i++) {
                byte b = data[i];
                if (b == 0x5E) b = data[++i] == 0x7D ? (byte) 0x7E : 0x5E;
                out.write(b);
            }
            ByteBuffer frame = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.BIG_ENDIAN);
            short flag = frame.getShort(33);
            byte[] content = Arrays.copyOfRange(frame.array(), 37, 37 + frame.getShort(35));
            if (flag == 2) {
                random = new byte[4];
                new SecureRandom().nextBytes(random);
                send(3, random);
            } else if (flag == 4) {
                authenticated = Arrays.equals(decrypt(content), authCode);
                send(5, new byte[]{(byte) (authenticated ? 0 : 1)});
            }
        }
    }

    private byte[] decrypt(byte[] content) {
        try {
            byte[] key = Arrays.copyOf(bleKey, 16);
            System.arraycopy(random, 0, key, 12, 4);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** A frame on 6E400003 in packets of at most 20 bytes (the first never closes it). */
    private void send(int flag, byte[] content) {
        int length = 34 + content.length + 5;
        ByteBuffer message = ByteBuffer.allocate(length).order(ByteOrder.BIG_ENDIAN);
        message.put(0, (byte) 0x7E).putShort(1, (short) (34 + content.length)).put(4, count++)
                .putInt(5, (int) (System.currentTimeMillis() / 1000)).putShort(33, (short) flag)
                .putShort(35, (short) content.length).put(length - 1, (byte) 0x7E);
        System.arraycopy(content, 0, message.array(), 37, content.length);
        byte checksum = message.get(0);
        for (int i = 1; i < length - 2; i++) checksum ^= message.get(i);
        message.put(length - 2, checksum);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] plain = message.array();
        for (int i = 0; i < plain.length; i++) {
            byte b = plain[i];
            boolean inner = i != 0 && i != plain.length - 1;
            if (b == 0x5E || (b == 0x7E && inner)) {
                out.write(0x5E);
                out.write(b == 0x5E ? 0x5D : 0x7D);
            } else {
                out.write(b);
            }
        }
        byte[] frame = out.toByteArray();
        for (int start = 0; start < frame.length; start += 20) {
            notify(src, Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
        }
    }

    private void notify(BluetoothGattCharacteristic c, byte[] value) {
        main.post(() -> {
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c);
        });
    }

    private static BluetoothGattCharacteristic notifying(java.util.UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(BleCar.CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }
}
