/*
 * City picker that returns a chosen region name to its caller with result code 200. Area groups
 * come from the presenter into areaChildren, which the expandable adapter reads by reference;
 * showAreaList fills that list and builds the side letter bar from group labels. Choosing a child
 * city stores its name and id in preferences and returns it. Tapping the located-city text returns
 * that text instead. Separately, a permission check leads to a device location request, which
 * spins the relocation icon and writes the located name and adCode to the same preference keys.
 */
package com.nj.baijiayun.module_main.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.AreaExpandableAdapter;
import com.nj.baijiayun.module_main.bean.AreaChildrenBean;
import com.nj.baijiayun.module_main.contract.AreaContract;
import com.nj.baijiayun.module_main.widget.SideLetterBar;
import com.nj.baijiayun.refresh.util.DensityUtil;
import com.lorlarel.lib_location.LocationCallback;
import com.lorlarel.lib_location.LocationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import h.m.permission.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/area")
public class AreaActivity extends BaseAppActivity<AreaContract.AreaPresenter> implements AreaContract.AreaView {

    private LinearLayout relocationLayout;
    private TextView selectedAreaText;
    private TextView areaText;
    private ImageView relocationIcon;
    private RecyclerView areaList;
    private SideLetterBar sideLetterBar;

    private AreaExpandableAdapter areaAdapter;
    /**
     * The adapter is handed this list object, so it must be filled in place and never reassigned.
     */
    private List<AreaChildrenBean> areaChildren = new ArrayList<>();
    private RecyclerViewExpandableItemManager expandableManager;
    private ObjectAnimator rotateAnimator;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_area;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("选择城市");
        relocationLayout = findViewById(R.id.ll_relocation);
        selectedAreaText = findViewById(R.id.tv_selected_area);
        areaText = findViewById(R.id.tv_area);
        relocationIcon = findViewById(R.id.iv_relocation);
        areaList = findViewById(R.id.rv_area);
        sideLetterBar = findViewById(R.id.side_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Null means there is no saved expand/collapse state to restore.
        expandableManager = new RecyclerViewExpandableItemManager(null);
        areaAdapter = new AreaExpandableAdapter(AreaActivity.this, areaChildren, new AreaExpandableAdapter.AreaChildClickListener() {
            @Override
            public void onChildClick(AreaChildrenBean areaChildrenBean) {
                areaText.setText(areaChildrenBean.getRegion_title());
                selectedAreaText.setText("当前选择城市：" + areaChildrenBean.getRegion_title());
                //保存地区名称及地区id
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, areaChildrenBean.getRegion_title());
                // The numeric region id is stored as a string, the same form the location callback
                // writes its adCode in.
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_ID, areaChildrenBean.getRegion_id() + "");
                Intent intent = new Intent();
                intent.putExtra("area_name", areaChildrenBean.getRegion_title());
                // GradeAreaActivity reads the result only for request code 100 with this result
                // code 200.
                setResult(200, intent);
                finish();
            }
        });
        areaList.setLayoutManager(layoutManager);
        // The manager's wrapped adapter must be set before attachRecyclerView, so the manager can
        // map group and child positions onto flat ones.
        areaList.setAdapter(expandableManager.createWrappedAdapter(areaAdapter));
        // Disable the change animation
        ((SimpleItemAnimator) areaList.getItemAnimator()).setSupportsChangeAnimations(false);
        expandableManager.attachRecyclerView(areaList);

        // The fallback text also acts as a sentinel: the areaText click handler refuses to return
        // it.
        areaText.setText(SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, "请重新定位"));
        String selectedArea = getIntent().getStringExtra("selected_area");
        // The caller sends its own label text; the header is left unset when that text is the
        // '定位中...' placeholder.
        if (!TextUtils.equals(selectedArea, "定位中...")) {
            selectedAreaText.setText("当前选择城市：" + selectedArea);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is null until a location request has started.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // LocationHelper is a singleton that GradeAreaActivity also uses, so it is stopped here to
        // end this page's request.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The area list and the location request start together; neither waits for the other.
        mPresenter.loadAreas();
        checkLocationPermission();
    }

    /**
     * 检查定位权限
     **/
    private void checkLocationPermission() {
        // There are three paths. If the permission is already granted, locate at once. If it is
        // not granted and no rationale is due, request the batch. If a rationale is due, only show
        // a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(AreaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            // The granted flag is ignored; only the coarse-location permission is
                            // rechecked, so locating starts even if other permissions in the batch
                            // were refused.
                            if (ContextCompat.checkSelfPermission(AreaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                requestLocation();
                            }
                        });
            } else {
                ToastUtil.show(AreaActivity.this, "请到设置中打开对应权限");
            }
        } else {
            requestLocation();
        }
    }

    /**
     * 开始定位
     **/
    private void requestLocation() {
        // The icon turns once over 1000 ms with no repeat; onSuccess ends it early if it is still
        // running.
        startRotateAnimation();
        LocationHelper.getInstance().startLocation(AreaActivity.this, new LocationCallback() {
            @Override
            public void onSuccess(String area, String adCode) {
                // A successful fix overwrites both the displayed city and the stored name and id,
                // replacing any earlier manual choice.
                areaText.setText(area);

                if (rotateAnimator != null && rotateAnimator.isRunning()) {
                    rotateAnimator.end();
                }
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, area);
                SpUtils.putString(AppUtils.getAppContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_ID, adCode);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                // On failure, the text and the stored values keep their previous contents.
                ToastUtil.show(AreaActivity.this, errorInfo);
            }
        });
    }

    @Override
    protected void registerListener() {
        relocationLayout.setOnClickListener(view -> checkLocationPermission());
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                scrollToLetter(letter);
            }
        });

        areaText.setOnClickListener(v -> {
            String area = areaText.getText().toString();
            // The placeholder means no city is known, so nothing is returned and the page stays
            // open.
            if (TextUtils.equals(area, "请重新定位")) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("area_name", area);
            setResult(200, intent);
            finish();
        });
    }

    /**
     * 根据城市首字母滚动至相应地区
     **/
    private void scrollToLetter(String letter) {
        // Only the first group whose label equals the letter is used; if none matches, nothing
        // scrolls.
        for (int i = 0; i < areaChildren.size(); i++) {
            if (TextUtils.equals(letter, areaChildren.get(i).getLable())) {
                // Flat positions count child rows, so each expanded group above adds its children
                // at an assumed 50dp per row. For example, A expanded with 3 children, then B
                // collapsed, then target C at i = 2 gives offset 3 × dp2px(50).
                int offset = 0;
                for (int j = 0; j < i; j++) {
                    AreaChildrenBean bean = areaChildren.get(j);
                    if (bean.isExpand()) {
                        offset += bean.getChildren().size() * DensityUtil.dp2px(50f);
                    }
                }
                ((LinearLayoutManager) areaList.getLayoutManager()).scrollToPositionWithOffset(i, -offset);
                break;
            }
        }
    }

    /**
     * 开始定位图标旋转动画
     **/
    private void startRotateAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(relocationIcon, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.start();
    }

    @Override
    public void showAreaList(List<AreaChildrenBean> list) {
        // Letters keep list order; empty labels are skipped and duplicates are kept.
        List<String> chars = new ArrayList<>();
        for (AreaChildrenBean bean : list) {
            if (TextUtils.isEmpty(bean.getLable())) {
                continue;
            }
            chars.add(bean.getLable());
        }
        sideLetterBar.setCharList(chars);
        // Results are appended to what is already there, so a second load would repeat every
        // group.
        areaChildren.addAll(list);
        areaAdapter.notifyDataSetChanged();
    }
}
