package com.nj.baijiayun.module_common.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.widget.PageStatusView;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.PageStateView;
import com.nj.baijiayun.module_common.widget.dialog.IosLoadingDialog;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Base of every app screen: dagger injection (presenter and the fragment injector), a title bar
 * above the page layout, an optional multiple-status wrapper, a loading dialog and toasts.
 * Subclasses supply the layout and the initView / registerListener / processLogic steps, which run
 * in that order from onCreate.
 */
public abstract class BaseAppActivity<P extends BasePresenter> extends AppCompatActivity implements PageStateView {

    @Inject
    protected P mPresenter;

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private Toolbar mToolbar;
    private TextView mTitleView;
    private TextView mRightView;
    private PageStatusView multipleStatusView;
    private IosLoadingDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (needAutoInject()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(R.layout.common_activity_base);
        mToolbar = findViewById(R.id.common_toolbar);
        mTitleView = findViewById(R.id.common_toolbar_title);
        mRightView = findViewById(R.id.common_toolbar_right);
        mToolbar.setNavigationIcon(R.drawable.common_ic_back);
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        // The title bar shows once the page sets a title (or right text): screens that set none, as
        // MainActivity with its own tab pages, have no bar.
        mToolbar.setVisibility(View.GONE);
        FrameLayout contentFrame = findViewById(R.id.common_content);
        View pageView = LayoutInflater.from(this).inflate(bindContentViewLayoutId(), contentFrame, false);
        if (needMultipleStatus()) {
            multipleStatusView = new PageStatusView(this);
            multipleStatusView.setContentView(pageView);
            multipleStatusView.setOnRetryClickListener(v -> retryLoadData());
            contentFrame.addView(multipleStatusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            contentFrame.addView(pageView);
        }
        initAppStatusBar();
        if (mPresenter != null) {
            mPresenter.takeView(this);
        }
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        closeLoadV();
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        super.onDestroy();
    }

    /**
     * The fragment injector of this screen's dagger subcomponent; BaseFragment asks its host
     * activity for it.
     */
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    public Activity getActivity() {
        return this;
    }

    //布局
    protected abstract int bindContentViewLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void registerListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * Runs before the layout is set; read intent extras here.
     */
    protected void initParams() {
    }

    /**
     * Status bar setup, after the layout is set. Default: white status bar.
     */
    public void initAppStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    public void setTranslucentBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Wraps the page in the loading / empty / error / no-network status view when true.
     */
    public boolean needMultipleStatus() {
        return false;
    }

    /**
     * False for screens that are not registered with dagger.
     */
    public boolean needAutoInject() {
        return true;
    }

    /**
     * Retry button of the error / no-network views.
     */
    public void retryLoadData() {
        showLoadView();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    //标题栏
    public Toolbar getToolBar() {
        return mToolbar;
    }

    public void hideToolBar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setPageTitle(String title) {
        mToolbar.setVisibility(View.VISIBLE);
        mTitleView.setText(title);
    }

    public void setPageTitle(@StringRes int title) {
        mToolbar.setVisibility(View.VISIBLE);
        mTitleView.setText(title);
    }

    public void setToolBarRightText(String text, @ColorRes int color, View.OnClickListener listener) {
        mToolbar.setVisibility(View.VISIBLE);
        mRightView.setVisibility(View.VISIBLE);
        mRightView.setText(text);
        mRightView.setTextColor(ContextCompat.getColor(this, color));
        mRightView.setOnClickListener(listener);
    }

    /**
     * Changes colour and action of the right text, keeping its text.
     */
    public void setToolBarRightTextStatus(@ColorRes int color, View.OnClickListener listener) {
        mRightView.setVisibility(View.VISIBLE);
        mRightView.setTextColor(ContextCompat.getColor(this, color));
        mRightView.setOnClickListener(listener);
    }

    //toast
    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMsg(@StringRes int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    //加载框
    @Override
    public void closeLoadV() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadV() {
        showLoadV(null);
    }

    @Override
    public void showLoadV(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new IosLoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //布局状态
    @Override
    public void showContentView() {
        if (multipleStatusView != null) {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void showNoDataView() {
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void showErrorDataView() {
        if (multipleStatusView != null) {
            multipleStatusView.showError();
        }
    }

    @Override
    public void showLoadView() {
        if (multipleStatusView != null) {
            multipleStatusView.showLoading();
        }
    }

    @Override
    public void showNoNetWorkView() {
        if (multipleStatusView != null) {
            multipleStatusView.showNoNetwork();
        }
    }

    /**
     * Lets the user pick one of several class-in video URLs ("视频1", "视频2" …); the chosen one goes to the
     * listener and the dialog closes.
     */
    protected void showSelectDialog(java.util.List<String> urls, String token, com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog.ConfirmListener listener) {
        java.util.List<com.nj.baijiayun.module_common.bean.WheelBean> wheelBeans = new java.util.ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            wheelBeans.add(new com.nj.baijiayun.module_common.bean.WheelBean(urls.get(i), "视频" + (i + 1)));
        }
        com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog dialog = new com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog(this);
        dialog.setItems(wheelBeans, 0);
        dialog.show();
        dialog.setConfirmListener(selected -> {
            listener.onConfirm(selected);
            dialog.dismiss();
        });
    }
}
