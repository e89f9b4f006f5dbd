/*
 * Loads the area hierarchy from the area.json asset on a background thread, then opens a bottom
 * area picker with it and reports the chosen province, city and district through
 * AddressPickListener. showPicker starts the load the first time, and once a picker exists it is
 * shown again without re-reading the file. A progress dialog covers the load, and an empty result,
 * whether from a read or parse error or a collected context, ends in onPickFailed.
 */
package com.nj.baijiayun.module_public.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.nj.baijiayun.module_public.widget.area.AreaBottomPicker;
import com.nj.baijiayun.module_public.widget.area.AreaGroupPicker;
import com.nj.baijiayun.module_public.widget.area.Area;

import picker.framework.common.util.IoUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Area>> {
    /**
     * 省
     */
    private String provinceName = "";
    /**
     * 市
     */
    private String cityName = "";
    /**
     * 县
     */
    private String districtName = "";
    private AddressPickListener listener;
    /**
     * Held weakly so a pending load does not keep the Context alive; each step re-reads it and
     * stops when it has been collected.
     */
    private WeakReference<Context> contextRef;
    private ProgressDialog progressDialog;

    AreaBottomPicker areaPicker;

    public AddressPickTask(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    protected ArrayList<Area> doInBackground(String... initParams) {
        ArrayList<Area> data = new ArrayList<>();
        if (contextRef.get() == null) {
            return data;
        }
        try {
            String json = IoUtils.readString(contextRef.get().getAssets().open("area.json"));
            Type listType = new TypeToken<List<Area>>() {
            }.getType();
            // A read or parse exception is only printed, which leaves the list empty so
            // onPostExecute takes the failure path.
            data.addAll(GsonUtils.getGson().fromJson(json, listType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    protected void onPostExecute(ArrayList<Area> result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (result.size() > 0) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            areaPicker = new AreaBottomPicker(context);
            areaPicker.setmOnAreaGroupSelectedListener(new AreaGroupPicker.OnAreaGroupSelectedListener() {
                @Override
                public void onGroupSelected(String provice, String proviceCode, String city, String cityCode, String area, String areaCode, String town, String townCode) {
                    if (listener != null) {
                        // Names are joined with spaces and codes with commas, so province code 32,
                        // city 3201 and district 320102 give 32,3201,320102; the town pair is
                        // ignored.
                        String address = provice + " " + city + " " + area;
                        String code = proviceCode + "," + cityCode + "," + areaCode;
                        listener.onAddressPicked(address, code);
                    }
                }
            });
            areaPicker.setAreaList(result);

            areaPicker.show();
        } else {
            if (listener != null) {
                listener.onPickFailed();
            }
        }
    }

    public void setListener(AddressPickListener listener) {
        this.listener = listener;
    }

    public void showPicker() {
        if (areaPicker == null) {
            // The argument passed here is never read by doInBackground.
            this.execute("");
        } else {
            areaPicker.show();
        }
    }

    @Override
    protected void onPreExecute() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // The dialog is indeterminate and can be cancelled by the user; onPostExecute dismisses
        // it.
        progressDialog = ProgressDialog.show(context, null, "正在初始化数据...",
                true, true);
    }

    public interface AddressPickListener {

        void onAddressPicked(String arddress, String ardCode);

        void onPickFailed();
    }
}
