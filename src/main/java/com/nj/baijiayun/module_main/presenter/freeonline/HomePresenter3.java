/*
 * Loads the home screen with two requests fired together from getList. Banners go to showBanners,
 * and the index data is flattened into one list of channel headers and their items for showItems.
 * The shared refreshing flag decides whether a failure replaces the screen with the error view.
 * Navigation success clears the flag and banner success does not. Each subscription is handed to
 * addSubscribe.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.NewBannerBean;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.bean.res.HomePageResponse;
import com.nj.baijiayun.module_main.bean.wx.ChannelInfoBean;
import com.nj.baijiayun.module_main.bean.wx.HomeDataWrapperBean;
import com.nj.baijiayun.module_main.contract.BannerContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomePresenter3 extends BannerContract.BannerPresenter {

    @Inject
    ApiService apiService;
    @Inject
    com.nj.baijiayun.module_public.api.ApiService publicService;
    /**
     * getList sets this flag and a successful navigation load clears it. When it is true, a
     * failure switches to the error view.
     * Load-more failures do not.
     */
    private boolean refreshing = false;


    @Inject
    HomePresenter3() {

    }


    @Override
    public void loadNavigation() {
        submitRequest(apiService.getAppIndex(), new ResponseObserver<HomePageResponse>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(HomePageResponse appSecondPageResponse) {
                // Cleared before the view calls, so a banner failure arriving after this point
                // only toasts and keeps the content.
                refreshing = false;
                mView.loadFinish(true);
                mView.showContentView();
                mView.showItems(convertToItems(appSecondPageResponse.getData()));
            }

            @Override
            public void onFail(Exception e) {
                mView.loadFinish(false);
                // A load-more failure only ends the loading state and keeps the items already
                // shown.
                if (refreshing)
                    mView.showErrorDataView();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }


        });
    }

    /**
     * Keeps header-then-items order. For example, a course channel with 3 entries followed by a
     * channel of neither type gives [channel1, course, course, course, channel2], and the second
     * channel adds only its header. A null list throws.
     */
    private List<Object> convertToItems(List<HomeDataWrapperBean> list) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The header is added before isCourseType is called on it, so a wrapper with no
            // channel info throws on the next check.
            ChannelInfoBean bean = list.get(i).getChannelInfo();
            result.add(bean);
            if (bean.isCourseType()) {
                result.addAll(parseList(list.get(i).getList(), new TypeToken<List<PublicCourseBean>>() {
                }.getType()));
            } else if (bean.isTeacherType()) {
                result.addAll(parseList(list.get(i).getList(), new TypeToken<List<PublicTeacherBean>>() {
                }.getType()));
            }
        }
        return result;
    }

    // round-trips through JSON to turn the untyped list into beans of the given type
    private List<Object> parseList(List<Object> list, Type type) {
        // Gson rebuilds each untyped element as the bean class named by type, so callers get typed
        // beans despite the List<Object> signature.
        return GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(list), type);
    }

    @Override
    public void loadBanners() {
        submitRequest(apiService.getBanner(), new ResponseObserver<HomeBannerResponse>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(HomeBannerResponse bs) {
                // Banners also switch to the content view, so either request succeeding can end
                // the loading view.
                mView.showContentView();
                // Round-trips as parseList does; the reply's beans carry only the image of what
                // NewBannerBean holds.
                mView.showBanners(GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(bs.getData()), new TypeToken<List<NewBannerBean>>() {
                }.getType()));
            }

            @Override
            public void onFail(Exception e) {
                if (refreshing)
                    mView.showErrorDataView();
                // The message is toasted on every banner failure, whether or not a refresh is in
                // progress.
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }


        });

    }

    @Override
    public void loadHomeCourses() {
    }

    @Override
    public void getList(boolean isRefresh) {
        // Set before either request is sent, so both callbacks see the same mode.
        this.refreshing = isRefresh;
        if (isRefresh) {
            // Only refreshes show the full loading view; load-more keeps the current content on
            // screen.
            mView.showLoadView();
        }
        loadBanners();
        loadNavigation();
    }
}
