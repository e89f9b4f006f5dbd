/*
 * Full-screen page for choosing a grade and an area, which cannot be left until an area name is
 * stored in preferences. The presenter's grade list is marked from the stored grade id and added
 * to the adapter. A GradeSelectEvent from RxBus stores the new grade and closes the page if an
 * area exists. If no area name is stored yet, processLogic runs a permission check and a device
 * location request. The area row opens /main/area with request code 100 and shows the name it
 * returns. The back key and close button apply the same area rule, and every finish posts a
 * CloseGradeAreaEvent.
 */
package com.nj.baijiayun.module_main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.contract.GradeContract;
import com.nj.baijiayun.module_public.model.CloseGradeAreaEvent;
import com.nj.baijiayun.module_public.model.GradeSelectEvent;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.lorlarel.lib_location.LocationCallback;
import com.lorlarel.lib_location.LocationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import h.m.permission.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 选择年级及地区页面
 */
@Route(path = "/main/grade_area")
public class GradeAreaActivity extends BaseAppActivity<GradeContract.GradePresenter> implements GradeContract.GradeView {

    private TextView locationText;
    private ImageView closeView;
    private RecyclerView gradeList;
    private RelativeLayout areaLayout;

    /**
     * Created by MainAdapterFactory in initView; the grade event handler and showGradeList both
     * read and fill it.
     */
    BaseMultipleTypeRvAdapter<EduListBean> gradeAdapter;
    private String selectedArea;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_grade_area;
    }

    @Override
    public void finish() {
        super.finish();
        // The event is posted on every finish, including the one after a grade is picked.
        RxBus.getInstance().post(new CloseGradeAreaEvent());
        overridePendingTransition(R.anim.main_grade_area_stay, R.anim.main_grade_area_exit);
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(R.anim.main_grade_area_enter, R.anim.main_grade_area_stay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This ends any request that startLocation began on the shared LocationHelper singleton.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        locationText = findViewById(R.id.tv_location_area);
        closeView = findViewById(R.id.iv_grade_area_close);
        gradeList = findViewById(R.id.rv_grade);
        areaLayout = findViewById(R.id.rl_area);

        gradeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        gradeAdapter = MainAdapterFactory.createDefaultMainAdapter(this);
        gradeList.setAdapter(gradeAdapter);

        RxBus.getInstance().subscribe(this, GradeSelectEvent.class, new Consumer<GradeSelectEvent>() {
            @Override
            public void accept(GradeSelectEvent event) throws Exception {
                int gradeId = event.getGradeId();
                String gradeName = event.getGradeName();
                List<EduListBean> allItems = gradeAdapter.getAllItems();
                for (EduListBean bean : allItems) {
                    for (EduListBean.DataBean dataBean : bean.getData()) {
                        // Only the other grades are cleared; the item matching the event id keeps
                        // whatever selected flag it already had.
                        if (dataBean.getId() != gradeId) {
                            dataBean.setSelected(false);
                        }
                    }
                }
                gradeAdapter.notifyDataSetChanged();
                // The grade is saved before the area check, so it persists even when the page
                // stays open for want of an area.
                SpUtils.putInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, gradeId);
                SpUtils.putString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, gradeName);
                String areaName = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "");
                // An empty stored area name keeps the page open with a toast.
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtil.show(GradeAreaActivity.this, "请选择地区");
                    return;
                }
                GradeAreaActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the /main/area request (100) with result code 200 and data is handled. The label
        // changes here, but preferences are not written.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            selectedArea = data.getStringExtra("area_name");
            locationText.setText(selectedArea);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        int gradeId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0);
        // Zero means no grade is stored yet, so grade id 16 and its paired name are seeded. This
        // happens before loadGrades, so showGradeList always finds a stored id.
        if (gradeId == 0) {
            SpUtils.putInt(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 16);
            SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, "高一");
        }

        mPresenter.loadGrades();
        // The placeholder default means no area is stored; only then does the location flow below
        // run.
        String areaName = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "定位中...");
        locationText.setText(areaName);
        if (TextUtils.equals(areaName, "定位中...")) {
            // The prompt text is shown when permission is refused after the request or when a
            // rationale is due; if permission is already granted, locating starts at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(GradeAreaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    new RxPermissions(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (ContextCompat.checkSelfPermission(GradeAreaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    startLocation();
                                } else {
                                    locationText.setText("请选择");
                                }
                            });
                } else {
                    locationText.setText("请选择");
                }
            } else {
                startLocation();
            }
        }
    }

    private void startLocation() {
        // On success the located name and adCode are stored, which also unlocks the close and back
        // rules.
        LocationHelper.getInstance().startLocation(GradeAreaActivity.this, new LocationCallback() {
            @Override
            public void onSuccess(String area, String adCode) {
                locationText.setText(area);
                //保存地区名称及地区id
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, area);
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_ID, adCode);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                // On failure, the label shows failure text and preferences are left as they were.
                locationText.setText("定位失败");
                ToastUtil.show(GradeAreaActivity.this, "定位失败");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed; the page closes only once an area name is stored, and
        // otherwise stays open with a toast.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            String areaName = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "");
            if (TextUtils.isEmpty(areaName)) {
                ToastUtil.show(this, "请选择地区");
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void registerListener() {
        // The close button uses the same stored-area rule as the back key.
        closeView.setOnClickListener(v -> {
            String areaName = SpUtils.getString(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "");
            if (TextUtils.isEmpty(areaName)) {
                ToastUtil.show(this, "请选择地区");
                return;
            }
            finish();
        });
        areaLayout.setOnClickListener(v -> {
            // The current label is passed as is; it may be the placeholder, the prompt or the
            // failure text. AreaActivity hides its header only for the placeholder.
            String location = locationText.getText().toString();
            ARouter.getInstance().build("/main/area")
                    .withString("selected_area", location)
                    .navigation(GradeAreaActivity.this, 100);
        });
    }

    @Override
    public void showGradeList(List<EduListBean> dataBeans) {
        // The default 0 matches no grade, but processLogic has already seeded an id. With the
        // seeded 16, only the item with id 16 starts selected.
        int gradeId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0);
        for (EduListBean bean : dataBeans) {
            for (EduListBean.DataBean dataBean : bean.getData()) {
                if (dataBean.getId() == gradeId){
                    dataBean.setSelected(true);
                }
            }
        }
        // The list is appended, not replaced, so a repeated load would show grades twice.
        gradeAdapter.addAll(dataBeans);
    }
}
