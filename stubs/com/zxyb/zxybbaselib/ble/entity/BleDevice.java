// Stand-in for the ZXYB writing-board SDK's BLE device entry (com.zxyb.zxybbaselib.ble.entity.BleDevice).
package com.zxyb.zxybbaselib.ble.entity;

public class BleDevice {
    private final String name;
    private final String address;

    public BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
