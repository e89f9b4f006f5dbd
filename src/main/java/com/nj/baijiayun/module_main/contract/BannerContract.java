/*
 * Defines the banner screen's contract: BannerPresenter declares four void loaders, and its
 * ListView receives banners as typed beans and every other item as a plain Object list.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_main.bean.NewBannerBean;

import java.util.List;

public interface BannerContract {

    abstract class BannerPresenter extends BasePresenter<BannerView> {
        public abstract void loadBanners();

        public abstract void loadNavigation();

        public abstract void loadHomeCourses();

        public abstract void getList(boolean isRefresh);
    }

    interface BannerView extends ListView {
        void showBanners(List<NewBannerBean> banners);

        /**
         * Elements are typed only as Object, so the view has to cast each one before it can use
         * it.
         */
        void showItems(List<Object> jsonData);
    }
}
