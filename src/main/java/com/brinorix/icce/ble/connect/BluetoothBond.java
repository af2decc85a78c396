/*
 * Singleton broadcast receiver that answers system pairing requests for scanned devices with a
 * six-digit PIN derived from their advertisement. addPairListener records the device, its scan
 * record and a listener under the device name and registers the receiver once. When a pairing
 * request arrives for a recorded name, onReceive computes the PIN, hands it to the listener and
 * drops the entry, unregistering once none remain. Static helpers find a bonded device by name and
 * remove a bond through a reflected method.
 */
package com.brinorix.icce.ble.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.fastble.data.BleDevice;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.NonNull;

public class BluetoothBond extends BroadcastReceiver {

    private final static String TAG = "BluetoothBond";
    /**
     * Advertisement entry type whose payload carries the random value used for the PIN.
     */
    private static final int FLAG_RANDOM = 0xFF;
    /**
     * Application context kept from the latest addPairListener; removePairListener needs it to
     * unregister.
     */
    private Context context;
    private boolean isBroadcastRegistered = false;
    /**
     * Keyed by device name, so a second listener for the same name replaces the first.
     */
    private final Map<String, BondInfo> bondInfoMap = new HashMap<>();
    private final static BluetoothBond instance = new BluetoothBond();

    private BluetoothBond() {
    }

    public synchronized void addPairListener(Context ctx, byte[] scanRecord, BleDevice bleDevice, BluetoothPairListener listener) {
        // The application context is stored and used for registration, so the receiver is not tied
        // to the caller's lifetime.
        this.context = ctx.getApplicationContext();

        if (!isBroadcastRegistered) {
            isBroadcastRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
            context.registerReceiver(this, filter);        // 注册Receiver来获取蓝牙设备相关的结果
        }
        bondInfoMap.put(bleDevice.getName(), new BondInfo(bleDevice, listener, scanRecord));
    }

    public synchronized void removePairListener(@NonNull String bleName) {
        bondInfoMap.remove(bleName);
        // Unregisters once no device is waiting, so the next addPairListener registers again.
        if (bondInfoMap.isEmpty()) {
            context.unregisterReceiver(this);
            isBroadcastRegistered = false;
        }
    }

    public boolean removeBond(BleDevice bleDevice) {
        BluetoothDevice bd = bleDevice.getDevice();
        try {
            // removeBond is not part of the public BluetoothDevice API, so it is called by
            // reflection; any exception is logged and false returned.
            Method m = BluetoothDevice.class.getMethod("removeBond");
            if (m != null && bd != null) {
                boolean b = (boolean) m.invoke(bd);
                LogUtils.i(TAG, "removeBond() - success=" + b);
                return b;
            }
        } catch (Exception e) {
            LogUtils.exception(TAG, "removeBond", e);
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);// 获取相关的蓝牙设备
        if (bluetoothDevice == null) {
            LogUtils.i(TAG, "onReceive() - bluetoothDevice == null");
            return;
        }

        //这里用name作为key,因为这只是一对一
        String deviceName = bluetoothDevice.getName();
        BondInfo bondInfo = bondInfoMap.get(deviceName);
        if (bondInfo == null) {
            LogUtils.i(TAG, "onReceive() - bondInfo == null bleName=" + deviceName);
            return;
        }

        String action = intent.getAction();
        // Only pairing requests are acted on; bond-state broadcasts pass the lookup and are then
        // ignored.
        if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            // The vehicle id is passed as null.
            bondInfo.bluetoothPairListener.onPairCode(null, bondInfo.getBleName(), bondInfo.createPairCode());

            // Each registration answers one pairing request; a later pairing needs another
            // addPairListener.
            removePairListener(deviceName);
        }
    }

    /**
     * Returns the first bonded device whose name equals bleName, or null; bleName must be non-null
     * because equals is called on it.
     */
    public static BluetoothDevice getBondDevice(Context context, String bleName) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm.getAdapter();// 获取本地蓝牙适配器，即蓝牙设备
        Set<BluetoothDevice> devices = adapter.getBondedDevices();// 获取匹配设备
        for (BluetoothDevice device : devices) {
            if (bleName.equals(device.getName()) && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                return device;
            }
        }
        return null;
    }

    public static BluetoothBond getInstance() {
        return instance;
    }

    /**
     * Per-device pairing state: the device, its scan record and the listener that receives the
     * PIN.
     */
    private static class BondInfo {
        private final BluetoothPairListener bluetoothPairListener;
        private final BleDevice bleDevice;
        private final byte[] scanRecord;

        public BondInfo(BleDevice bleDevice, BluetoothPairListener bluetoothPairListener, byte[] scanRecord) {
            this.bleDevice = bleDevice;
            this.bluetoothPairListener = bluetoothPairListener;
            this.scanRecord = scanRecord;
        }

        /**
         * Starts system pairing with the stored device.
         */
        void createBond() {
            bleDevice.getDevice().createBond();//配对
        }

        void setPin() {
            setPinFromBroadcast(scanRecord);
        }

        String getBleName() {
            return bleDevice.getName();
        }

        /**
         * Sets the PIN derived from the scan record on the device; without a scan record nothing
         * is set.
         */
        private void setPinFromBroadcast(byte[] scanRecord) {
            if (scanRecord == null) {
                return;
            }
            setPinToDevice("" + createPairCode());
        }

        // passCode derived from the random value in the scan record
        private int createPairCode() {
            int pairRandom = getRandomWithScanData(scanRecord);
            return createPin(pairRandom);
        }

        private boolean setPinToDevice(String pin) {
            return bleDevice.getDevice().setPin(pin.getBytes());
        }

        /**
         * Mixes the random value with a fixed constant, keeps the low 24 bits, reduces modulo
         * 1000000 and lifts values under 100000 by 100000, so the result always has six digits: a
         * masked value of 0x012345 (74565) becomes 174565, and 0xFFFFFF (16777215) becomes 777215.
         */
        private int createPin(int pairRandom) {
            final int PAIR = 0xaac71eeb;
            int pass = pairRandom ^ PAIR;
            int passCode = (pass & 0x00FFFFFF) % 1000000;
            if (passCode < 100000) {
                passCode += 100000;
            }
            LogUtils.i(TAG, "createPin() - pairRandom=%X passCode=%d", pairRandom, passCode);
            return passCode;
        }

        /**
         * Walks the advertisement as length-prefixed entries (length byte, type byte, then
         * length-1 data bytes), skipping zero lengths as padding. The first entry of type 0xFF
         * with length 6 yields its first four data bytes as a little-endian int; with no such
         * entry the result is 0.
         */
        private int getRandomWithScanData(byte[] scanRecord) {
            ByteBuffer buffer = ByteBuffer.wrap(scanRecord);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() > 0) {
                int length = buffer.get() & 0xFF;
                if (length > 0) {
                    int flag = buffer.get() & 0xFF;
                    byte[] flagData = new byte[length - 1];
                    buffer.get(flagData);
                    if (flag == FLAG_RANDOM && length == 6) {
                        ByteBuffer bleDeviceRandom = ByteBuffer.wrap(flagData);
                        bleDeviceRandom.order(ByteOrder.LITTLE_ENDIAN);
                        return bleDeviceRandom.getInt();
                    }
                }
            }
            return 0;
        }
    }


    /**
     * Receives the PIN computed for a pairing request together with the device name.
     */
    public interface BluetoothPairListener {
        void onPairCode(String vehicleId, String bleName, int pin);
    }
}
