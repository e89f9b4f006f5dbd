package com.nj.baijiayun.module_public.widget.dialog;

import android.content.Context;

import com.nj.baijiayun.basic.utils.StringUtils;

public class AddressPickDialog {
    private final AddressPickTask pickTask;

    public interface AreaSelectListener {
        void onAreaSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode);
    }

    private AreaSelectListener areaListener;

    public AddressPickDialog(Context context) {
        pickTask = new AddressPickTask(context);
    }

    private String province;
    private String city;
    private String district;

    public AddressPickDialog setArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        return this;
    }

    public AddressPickDialog setAreaSelectListener(AreaSelectListener listener) {
        this.areaListener = listener;
        return this;
    }

    public void show() {
        if (StringUtils.isEmpty(district)) {
            pickTask.execute("北京市", "北京市", "东城区");
        } else {
            pickTask.execute(province, city, district);
        }
    }
}
