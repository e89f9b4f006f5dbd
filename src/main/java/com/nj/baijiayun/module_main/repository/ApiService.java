/*
 * Declares the module's HTTP endpoints for Retrofit. Each method maps to a GET or POST on a
 * relative path and returns an RxJava Observable of the parsed response, so no request is sent
 * until the Observable is subscribed. Every parameter is a @Query, so even the POST endpoints
 * carry their data in the URL query string rather than in a body. Several paths are shared by two
 * methods that differ only in extra parameters or in the bean type the response is parsed into,
 * such as api/client/edu for edu and subject lists.
 */
package com.nj.baijiayun.module_main.repository;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.AuditionCourseBean;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.FreeOnlineOrderBean;
import com.nj.baijiayun.module_main.bean.FreeOnlineSubjectBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.bean.res.AreaResponse;
import com.nj.baijiayun.module_main.bean.res.CalendarResponse;
import com.nj.baijiayun.module_main.bean.res.CourseCenterResponse;
import com.nj.baijiayun.module_main.bean.res.CourseClassifyResponse;
import com.nj.baijiayun.module_main.bean.res.CourseHomeResponse;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_main.bean.res.CourseTypeResponse;
import com.nj.baijiayun.module_main.bean.res.FreeOnlineCourseResponse;
import com.nj.baijiayun.module_main.bean.res.GradeBeanResponse;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.bean.res.HomeColumnResponse;
import com.nj.baijiayun.module_main.bean.res.HomeNaviResponse;
import com.nj.baijiayun.module_main.bean.res.HomePageResponse;
import com.nj.baijiayun.module_main.bean.res.HomeTabResponse;
import com.nj.baijiayun.module_main.bean.res.MealCourseResponse;
import com.nj.baijiayun.module_main.bean.res.SubjectListResponse;
import com.nj.baijiayun.module_main.bean.res.SynchroCourseResponse;
import com.nj.baijiayun.module_main.bean.res.UpdateResponse;
import com.nj.baijiayun.module_main.bean.res.UserCenterResponse;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve relative to the base URL's path, while paths with a
 * leading slash resolve from the host root. For a base URL that ends in a path segment,
 * api/user/courseHome keeps that segment, but /api/user/getVideoToken drops it.
 */
public interface ApiService {

    /**
     * 首页
     */
    @GET("api/app/recommend/appIndex")
    Observable<HomePageResponse> getAppIndex();

    /**
     * 课程列表
     */
    @GET("api/user/courseHome")
    Observable<CourseHomeResponse> getCourseHome();

    /**
     * 个人中心
     */
    @GET("api/user/getuserInfo")
    Observable<UserCenterResponse> getUserInfo();

    /**
     * 是否有试听课
     */
    @GET("api/user/haveSchedule")
    Observable<BaseResponse2<AuditionCourseBean>> getHaveSchedule();

    /**
     * 开播课程列表
     */
    @POST("api/user/getCourseListByDate")
    Observable<CourseListResponse> getCourseListByDate(@Query("time") String time,@Query("limit") String limit,@Query("page") String page);

    /**
     * 我的课程列表
     */
    @GET("api/user/getCourseCenter")
    Observable<CourseCenterResponse> getCourseCenter(@Query("page") int page, @Query("course_type") int courseType);

    /**
     * Paged variant of the course center call, filtered by subject and course_cate. All four
     * parameters are ints, so each is always sent, and a zero is sent as 0 rather than left out.
     */
    @GET("api/user/getCourseCenterList")
    Observable<CourseCenterResponse> getCourseCenterList(@Query("page") int page, @Query("limit") int limit, @Query("subject") int subject, @Query("course_cate") int courseCate);

    /**
     * 获取回放地址
     */
    @GET("/api/user/getVideoToken")
    Observable<BackTokenResponse> getVideoToken(@Query("course_id") String id, @Query("course_type") String courseType);

    /**
     * 获取直播地址
     */
    @GET("/api/user/getRoomSign")
    Observable<TokenResponse> getRoomSign(@Query("course_id") String id, @Query("course_type") String courseType);

    /**
     * Free-course playback token keyed by an int sent as id rather than course_id. It returns the
     * same BackTokenResponse as getVideoToken and, because of its leading slash, resolves from the
     * host root.
     */
    @GET("/api/user/free/getFreeVideoToken")
    Observable<BackTokenResponse> getFreeVideoToken(@Query("id") int id);

    /**
     * Live counterpart of the free playback call, returning TokenResponse like getRoomSign.
     */
    @GET("/api/user/free/getRoomSign")
    Observable<TokenResponse> getFreeRoomSign(@Query("id") int id);

    /**
     * Both id and is_remind are sent as int query parameters, and the response is declared with
     * the raw BaseResponse2 type, so no payload type is given.
     */
    @POST("api/user/free/setLiveRemind")
    Observable<BaseResponse2> setLiveRemind(@Query("id") int id, @Query("is_remind") int is_remind);

    /**
     * grade is a String, so passing null leaves it out of the query, while page, limit and subject
     * are always sent.
     */
    @GET("api/course/columnCourse")
    Observable<CourseItemReponse> getColumnCourse(@Query("column_id") String column_id, @Query("grade") String grade, @Query("page") int page, @Query("limit") int limit,@Query("subject") int subject);


    /**
     * Takes only column, grade and page, with no limit or subject, and parses into the same
     * CourseItemReponse.
     */
    @GET("api/course/activityColumnCourse")
    Observable<CourseItemReponse> getActivityColumnCourse(@Query("column_id") String column_id, @Query("grade") String grade, @Query("page") int page);

    /**
     * 获取年级信息
     * api/client/edu?type=?
     * ****/
    @GET("api/client/edu")
    Observable<ListResponse<EduListBean>> getEduList(@Query("type") String type);


    /**
     * 首页
     */
    @GET("api/client/iconListFour")
    Observable<HomeNaviResponse> getIconListFour();


    /**
     * banner 列表
     */
    @GET("api/client/acquirePictureFour")
    Observable<HomeBannerResponse> getPictureFour(@Query("cate_id") int cate_id);


    /**
     * banner 列表
     */

    @GET("api/client/acquirePictureFour")
    Observable<HomeBannerResponse> getPictureFourByGrade(@Query("cate_id") int cate_id,@Query("grade") String grade);

    /**
     * 课程分类列表
     */
    @GET("api/app/courseClassify")
    Observable<CourseClassifyResponse> getCourseClassify();


    /**
     * Takes no parameters, unlike getPictureFour, yet parses into the same HomeBannerResponse.
     */
    @GET("api/app/banner")
    Observable<HomeBannerResponse> getBanner();


    /**
     * Fetches the course type configuration with no query parameters.
     */
    @GET("api/app/get/config/course_type")
    Observable<CourseTypeResponse> getCourseType();


    /**
     * 科目
     */
    @GET("api/client/edu")
    Observable<ListResponse<SubListBean>> getSubEduList(@Query("type") String type);


    /**
     * Shares its path with getColumnList; this version adds an int subject, so subject=0 is still
     * sent.
     */
    @GET("api/client/columnList")
    Observable<HomeColumnResponse> getColumnListBySubject(@Query("subject") int subject);


    /**
     * Same path as above with no subject parameter, so the request carries no subject at all.
     */
    @GET("api/client/columnList")
    Observable<HomeColumnResponse> getColumnList();

    /**
     * Parsed as HomeTabResponse rather than HomeColumnResponse.
     */
    @GET("api/client/activityColumnList")
    Observable<HomeTabResponse> getActivityColumnList();

    /**
     * 合并课程列表
     */
    @GET("api/user/mealCourseList")
    Observable<MealCourseResponse> getMealCourseList();


    /**
     * 免费公开课 科目
     *
     */
    @GET("api/client/freeLiveSubject")
    Observable<ListResponse<FreeOnlineSubjectBean>> getFreeLiveSubject(@Query("grade") String grade);

    /**
     * 免费公开课 列表
     */
    @GET("api/client/freeLiveList")
    Observable<FreeOnlineCourseResponse> getFreeLiveList(@Query("grade") String grade,@Query("page") int page,@Query("limit") int limit,@Query("live_type") int live_type,@Query("subject") int subject);

    /**
     * The payload is typed as FreeOnlineOrderBean inside BaseResponse2.
     */
    @GET("api/client/freeLiveOrder")
    Observable<BaseResponse2<FreeOnlineOrderBean>> getFreeLiveOrder();

    /**
     * Fetches the qudaoArea list into AreaResponse without parameters.
     */
    @GET("api/client/qudaoArea")
    Observable<AreaResponse> getQudaoArea();


    /**
     * Fetches version information into UpdateResponse; no parameters.
     */
    @GET("api/client/versions")
    Observable<UpdateResponse> getVersions();

    /**
     * 获取科目信息
     * userSubjectList
     * ***/
    @GET("api/user/userSubjectList")
    Observable<SubjectListResponse> getUserSubjectList(@Query("grade_id") int grade_id);

    /**
     * 精准同步列表
     * api/user/synchroCourseList?subject_id=?&grade_id=?
     * */
    @GET("api/user/synchroCourseList")
    Observable<SynchroCourseResponse> getSynchroCourseList(@Query("subject_id") int subject_id, @Query("grade_id") int grade_id);

    /**
     * api/user/gradeList
     * 获取年级信息
     */
    @GET("api/user/gradeList")
    Observable<GradeBeanResponse> getGradeList();


    /**
     * 获取课程日历信息
     * api/user/myCourseCalendar
     * */
    @GET("api/user/myCourseCalendar")
    Observable<CalendarResponse> getCourseCalendar(@Query("time") String time);



}
