/*
 * Presenter for a course detail screen: it fetches the course through CourseService, keeps the
 * result in courseDetailInfo, and passes teachers, info, outline pages and playback tokens to the
 * view. applySignup reads that stored detail to choose between a direct request for free courses
 * and order creation for paid ones. Both applySignup and loadOutline therefore depend on
 * loadCourseDetail having succeeded first. Every request goes through submitRequest with a
 * ResponseObserver whose subscription is handed to addSubscribe, and most of them wrap the call
 * with the view's loading indicator. courseId and the services are set by field injection after
 * the no-argument constructor runs.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseData;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.bean.CreateOrderBean;
import com.nj.baijiayun.module_course.bean.response.CourseDetailResponse;
import com.nj.baijiayun.module_course.bean.response.CreateOrderRes;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.PublicCourseDetailBean;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;
import com.nj.baijiayun.module_public.helper.AccountHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CourseDetailPresenter extends WxCourseDetailContract.WxCourseDetailPresenter {
    @Inject
    CourseService courseService;
    @Inject
    ApiService publicRepository;
    @Inject
    int courseId;

    /**
     * Last detail returned by loadCourseDetail, and null until that succeeds. applySignup returns
     * early while it is null, and loadOutline reads its id.
     */
    private NewCourseDetailInfo courseDetailInfo;

    @Inject
    public CourseDetailPresenter() {
    }

    /**
     * Casts the view to Context to resolve the colour, so the view must be an Android Context such
     * as the hosting activity.
     */
    private int getMainColor() {
        return ContextCompat.getColor((Context) mView, R.color.common_main_color);
    }

    /**
     * The checks run in order, so a course already bought or joined shows the study label even
     * when it is also a VIP course. The join label needs both a VIP course and a VIP account, and
     * every other case gets the sign-up label.
     */
    private String getBottomBtnText(PublicCourseDetailBean publicCourseDetailBean) {
        if (publicCourseDetailBean.isBuyOrAddJoin()) {
            return "立即学习";
        }
        if (publicCourseDetailBean.isVipCourse() && AccountHelper.getInstance().isVip()) {
            return "加入学习";
        }
        return "立即报名";
    }

    private void updateBottomBtn(final PublicCourseDetailBean publicCourseDetailBean) {
        // The third argument repeats the VIP-course-and-VIP-account test from getBottomBtnText, so
        // the view receives that case as a separate flag.
        mView.setBottomBtnTxt(getBottomBtnText(publicCourseDetailBean), getMainColor(), publicCourseDetailBean.isVipCourse() && AccountHelper.getInstance().isVip());
    }

    @Override
    public void applySignup() {
        if (courseDetailInfo == null) {
            return;
        }
        //价格为空或为0时直接报名，否则创建订单
        if (TextUtils.isEmpty(courseDetailInfo.getPrice()) || TextUtils.equals(courseDetailInfo.getPrice(), "0.00") || TextUtils.equals(courseDetailInfo.getPrice(), "0")) {
            loadRelativeCourses(courseDetailInfo.getId());
        } else {
            loadPlayback(courseDetailInfo.getId());
        }
    }

    @Override
    public void loadRelativeCourses(int id) {
        // Sends createMarketingOrder for the given id and, on success, only shows the
        // apply-success dialog; the returned CreateOrderRes is not read. The loader is opened here
        // rather than in onPreRequest, and both onSuccess and onFail close it.
        mView.showLoadV();
        submitRequest(courseService.createMarketingOrder(id), new ResponseObserver<CreateOrderRes>() {
            @Override
            public void onSuccess(CreateOrderRes cartRes) {
                mView.closeLoadV();
                mView.showApplySuccessDialog();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    public void loadPlayback(int id) {
        // Sends createOrder and routes to /order/detail, passing the order's O_id as a string
        // extra. When the response carries no order data, the loader closes and nothing opens.
        mView.showLoadV();
        submitRequest(courseService.createOrder(id), new ResponseObserver<CreateOrderRes>() {
            @Override
            public void onSuccess(CreateOrderRes cartRes) {
                mView.closeLoadV();
                CreateOrderBean orderBean = cartRes.getData();
                if (orderBean != null) {
                    ARouter.getInstance()
                            .build("/order/detail")
                            .withString("orderId", orderBean.getO_id() + "")
                            .navigation();
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    void playRecord(String videoId, String token, final String classNumber) {
        // Fetches a video token for videoId. classNumber is captured and handed back to the view
        // unchanged alongside the token. The loader opens in onPreRequest and closes in onComplete
        // rather than in onSuccess.
        submitRequest(courseService.getVideoToken(videoId, token), new ResponseObserver<BackTokenResponse>() {
            @Override
            public void onSuccess(BackTokenResponse backTokenResponse) {

                mView.setBackToken(backTokenResponse.getData(), classNumber);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }
        });
    }

    @Override
    public void loadCourseDetail() {
        // Stores the response data before passing it to the view, so later calls such as
        // applySignup and loadOutline see the same detail.
        submitRequest(courseService.courseDetails(courseId), new ResponseObserver<CourseDetailResponse>() {
            @Override
            public void onSuccess(CourseDetailResponse courseDetailResponse) {
                mView.closeLoadV();
                NewCourseDetailInfo detailInfo = courseDetailResponse.getData();
                courseDetailInfo = detailInfo;
                mView.setTeacherInfo(detailInfo.getTeachers());
                mView.setInfo(detailInfo, detailInfo.getMealList());
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }

    @Override
    public void loadOutline(int page) {
        // Requests a page of five outline entries for the stored course, so courseDetailInfo must
        // already be set by loadCourseDetail. page is passed through as given.
        submitRequest(courseService.getCourseOutline(courseDetailInfo.getId(), page,5), new ResponseObserver<BaseResponse2<ResponseData<CourseOutLineBean>>>() {

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }

            @Override
            public void onSuccess(BaseResponse2<ResponseData<CourseOutLineBean>> baseResponse2) {
                mView.closeLoadV();
                mView.setOutLineData(baseResponse2.getData());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    void loadPlaybackToken(String videoNumber, String url) {
        // Requests a room signature for videoNumber and url and passes the token data to the view.
        // No loading indicator is shown, and a failure only produces a toast.
        submitRequest(courseService.getRoomSign(videoNumber, url), new ResponseObserver<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse tokenResponse) {
                mView.setToken(tokenResponse.getData());
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d2) {
                addSubscribe(d2);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onPreRequest() {

            }
        });
    }
}
