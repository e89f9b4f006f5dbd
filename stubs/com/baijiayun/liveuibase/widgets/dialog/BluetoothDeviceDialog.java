// Stand-in for the live-class UI SDK's BluetoothDeviceDialog (com.baijiayun.liveuibase.widgets.dialog): lists the
// writing boards it is given; picking one asks the room to connect.
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livecore.context.LiveRoom;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDeviceDialog extends DialogFragment {
    private LiveRoom liveRoom;
    private final List<BleDevice> devices = new ArrayList<>();
    private ArrayAdapter<BleDevice> adapter;

    public BluetoothDeviceDialog() {
    }

    public BluetoothDeviceDialog(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public BluetoothDeviceDialog setData(List<BleDevice> list) {
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
        return this;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        adapter = new ArrayAdapter<BleDevice>(requireContext(), android.R.layout.simple_list_item_1, devices) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                BleDevice device = getItem(position);
                view.setText(device.getName() + "  " + device.getAddress());
                return view;
            }
        };
        FrameLayout content = new FrameLayout(requireContext());
        ListView listView = new ListView(requireContext());
        listView.setAdapter(adapter);
        TextView empty = new TextView(requireContext());
        empty.setText("No writing board found");
        content.addView(listView);
        content.addView(empty);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (liveRoom != null) {
                liveRoom.getZxybvm().connectZXYB();
            }
            dismissAllowingStateLoss();
        });
        return new AlertDialog.Builder(requireContext())
                .setTitle("Writing board")
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
