/*
 * Gives the app's fragments one lifecycle: onAttach injects fields through the nearest injector up
 * the parent chain or in the host BaseAppActivity, onCreateView wraps the subclass layout in a
 * PageStatusView, and onViewCreated attaches the presenter before the subclass setup steps.
 * checkLazyInit, reached from onResume, setUserVisibleHint and onHiddenChanged, fires
 * onLazyInitView once per created view, only when the fragment is resumed, hinted visible and not
 * hidden. The show methods switch the wrapper's state or a reused loading dialog, and
 * onDestroyView closes the dialog and detaches the presenter.
 */
package com.nj.baijiayun.module_common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.widget.PageStatusView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.PageStateView;
import com.nj.baijiayun.module_common.widget.dialog.IosLoadingDialog;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Base of the app's fragments: dagger injection through the host's fragment injector, the page
 * layout wrapped in a multiple-status view, and a lazy first load (onLazyInitView) that runs once
 * the fragment is first visible. Order: initParms, initView, registerListener, processLogic, then
 * onLazyInitView when shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements PageStateView {

    /**
     * Stays null when needAutoInject returns false, which is why takeView and dropView check it.
     */
    @Inject
    protected P mPresenter;

    /**
     * Read by nested BaseFragments in their own inject, so children of this fragment are injected
     * from this fragment's component.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    protected View mContextView;
    protected PageStatusView multipleStatusView;
    private IosLoadingDialog loadingDialog;
    /**
     * Reset in onViewCreated, so a recreated view gets its own lazy load.
     */
    private boolean lazyInited;
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so fields are set before any Fragment lifecycle
        // code that may use them.
        if (needAutoInject()) {
            inject();
        }
        super.onAttach(context);
    }

    /**
     * Like AndroidSupportInjection: the nearest parent BaseFragment's child injector, else the
     * host BaseAppActivity's fragment injector.
     */
    @SuppressWarnings("unchecked")
    private void inject() {
        Fragment parent = this;
        // Walks up through every ancestor; ancestors that are not BaseFragment, or whose child
        // injector is null, are skipped.
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof BaseFragment && ((BaseFragment) parent).childFragmentInjector != null) {
                ((BaseFragment) parent).childFragmentInjector.inject(this);
                return;
            }
        }
        Activity activity = getActivity();
        if (activity instanceof BaseAppActivity && ((BaseAppActivity) activity).supportFragmentInjector() != null) {
            ((BaseAppActivity) activity).supportFragmentInjector().inject(this);
            return;
        }
        // Reached when neither an ancestor nor the host activity offers an injector, as with a
        // host that is not a BaseAppActivity.
        throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
    }

    public AndroidInjector<Fragment> childFragmentInjector() {
        return childFragmentInjector;
    }

    public boolean needAutoInject() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, so overrides must allow a null
        // bundle.
        initParms(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is the status wrapper, so onViewCreated receives the wrapper while
        // initView gets the inflated page in mContextView.
        mContextView = inflater.inflate(bindContentViewLayoutId(), container, false);
        multipleStatusView = new PageStatusView(getContext());
        multipleStatusView.setContentView(mContextView);
        multipleStatusView.setOnRetryClickListener(v -> retryLoadData());
        return multipleStatusView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        lazyInited = false;
        // Attached before initView so presenter calls made during setup already reach this view.
        takeView();
        initView(mContextView);
        registerListener();
        processLogic();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkLazyInit();
        }
    }

    private void checkLazyInit() {
        // In a pager, an off-screen page is resumed with a false hint and waits; a later
        // setUserVisibleHint(true) passes every test and loads. A fragment shown again after hide
        // passes through onHiddenChanged(false).
        if (!lazyInited && mContextView != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            // Set before the callback so a check re-entered from inside onLazyInitView does not
            // run it twice.
            lazyInited = true;
            onLazyInitView(savedState);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is tied to the activity window, so it is closed with the view instead of
        // outliving it.
        closeLoadV();
        dropView();
        super.onDestroyView();
    }

    public void takeView() {
        if (mPresenter != null) {
            mPresenter.takeView(this);
        }
    }

    public void dropView() {
        if (mPresenter != null) {
            mPresenter.dropView();
        }
    }

    //布局
    protected abstract int bindContentViewLayoutId();

    protected abstract void initView(View contextView);

    public abstract void registerListener();

    public abstract void processLogic();

    /**
     * Arguments of the fragment, read in onCreate.
     */
    public void initParms(Bundle parms) {
    }

    /**
     * Runs once, the first time the fragment is visible.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Retry button of the error / no-network views.
     */
    public void retryLoadData() {
        // Only shows the loading state; subclasses override this to load again.
        showLoadView();
    }

    //toast
    @Override
    public void showToastMsg(String msg) {
        // No context once detached, so the toast is skipped rather than failing.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastMsg(@StringRes int res) {
        if (getContext() != null) {
            Toast.makeText(getContext(), res, Toast.LENGTH_SHORT).show();
        }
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
        // A dialog needs a live activity window; with none, the call does nothing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Built once and reused, so repeated calls only update the message.
            loadingDialog = new IosLoadingDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //布局状态
    @Override
    public void showContentView() {
        // Null only before onCreateView, so state calls made earlier do nothing.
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
}
