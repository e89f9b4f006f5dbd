/*
 * Retrofit interface for the course screens' HTTP calls: orders, comments and evaluations, course
 * details and schedules, recorded lessons and playback, room tokens and signs, column listings,
 * outlines and teacher details. Each method returns an RxJava Observable that sends its request
 * when subscribed, not when the method is called. Paths starting with a slash resolve from the
 * host root, while the others resolve against the base URL's own path. The two styles reach the
 * same server path only when the base URL has no path segment.
 */
package com.nj.baijiayun.module_course.api;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseData;
import com.nj.baijiayun.module_course.bean.response.CourseCenterResponse;
import com.nj.baijiayun.module_course.bean.response.CourseDetailResponse;
import com.nj.baijiayun.module_course.bean.response.CourseRecordResponse;
import com.nj.baijiayun.module_course.bean.response.CourseSchedulingResponse;
import com.nj.baijiayun.module_course.bean.response.CreateOrderRes;
import com.nj.baijiayun.module_course.bean.response.EvaluateResponse;
import com.nj.baijiayun.module_course.bean.response.SystemCourseListResponse;
import com.nj.baijiayun.module_course.bean.response.XdCourseDetailResponse;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordDetailBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordPlaybackBean;
import com.nj.baijiayun.module_course.bean.wx.TeacherDetailBean;
import com.nj.baijiayun.module_public.bean.response.AgreementResponse;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;
import com.nj.baijiayun.module_public.helper.videoplay.bean.StudentRoomCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseService {

    /**
     * Form-encoded POST, so c_id goes in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("api/order/orderCreate")
    Observable<CreateOrderRes> createOrder(@Field("c_id") int c_id);

    /**
     * The query key is courser_type, spelled exactly as here; evaluateCourse sends the same key.
     */
    @GET("api/user/commentDetails")
    Observable<EvaluateResponse> commentDetails(@Query("course_id") String course_id, @Query("courser_type") String courser_type);

    @POST("/api/course/video/log")
    Observable<BaseResponse2> videoLog(@Query("sid") String sid,
                               @Query("video_id") String video_id,
                               @Query("content") String content);

    /**
     * Every value is a form field, and level is sent as its decimal text. Retrofit leaves out a
     * String field whose value is null.
     */
    @FormUrlEncoded
    @POST("/api/user/evaluateCourse")
    Observable<BaseResponse2> evaluateCourse(@Field("course_id") String course_id,
                                     @Field("courser_type") String courser_type,
                                     @Field("content") String content,
                                     @Field("option") String option,
                                     @Field("level") int level);

    /**
     * Slash-prefixed, so this call ignores any path on the base URL.
     */
    @GET("/api/client/agreementList")
    Observable<AgreementResponse> agreementList(@Query("classify_id") int classify_id);

    /**
     * Relative path, resolved under the base URL's path, unlike the /api/user calls around it.
     */
    @GET("api/course/courseDetails")
    Observable<CourseDetailResponse> courseDetails(@Query("course_id") int course_id);

    /**
     * Paged schedule query in which page and limit pick the slice. The int keys are always present
     * because primitives can't be null, but order_by is dropped from the URL when it is null.
     */
    @GET("/api/user/courseScheduling")
    Observable<CourseSchedulingResponse> courseScheduling(@Query("c_id") int c_id,
                                                  @Query("course_id") int course_id,
                                                  @Query("course_type") int course_type,
                                                  @Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("order_by") String order_by);

    /**
     * Separate from courseDetails: a slash-prefixed /api/user path that also takes course_type and
     * parses into CourseCenterResponse.
     */
    @GET("/api/user/courseDetail")
    Observable<CourseCenterResponse> courseDetail(@Query("course_id") int course_id,
                                          @Query("course_type") int course_type);

    /**
     * POST whose two ids travel as query parameters, with no form body.
     */
    @POST("api/user/getMaterialByCourseid")
    Observable<XdCourseDetailResponse> getMaterialByCourseId(@Query("course_id") String course_id,
                                                     @Query("course_type") String course_type);

    /**
     * The payload type is a generic argument of BaseResponse2 rather than its own response class.
     */
    @GET("/api/course/recordedDetails")
    Observable<BaseResponse2<CourseRecordDetailBean>> recordedDetails(@Query("course_id") String course_id);


    /**
     * Lesson list for the same course_id key that recordedDetails takes, parsed into
     * CourseRecordResponse.
     */
    @GET("/api/course/recordedLessons")
    Observable<CourseRecordResponse> recordedLessons(@Query("course_id") String course_id);

    /**
     * 回放
     */
    @GET("/api/course/recordedPlayBack")
    Observable<BaseResponse2<CourseRecordPlaybackBean>> recordedPlayBack(@Query("id") String id);

    /**
     * Form POST keyed by a single int id.
     */
    @FormUrlEncoded
    @POST("api/app/sysCourseList")
    Observable<SystemCourseListResponse> sysCourseList(@Field("id") int id);


    /**
     * getVideoToken and getRoomSign take the same two query keys but parse into different token
     * response types.
     */
    @GET("/api/user/getVideoToken")
    Observable<BackTokenResponse> getVideoToken(@Query("course_id") String course_id,
                                        @Query("course_type") String course_type);

    @GET("/api/user/getRoomSign")
    Observable<TokenResponse> getRoomSign(@Query("course_id") String course_id,
                                  @Query("course_type") String course_type);

    /**
     * grade and subject are omitted from the URL when null; page and limit are always sent.
     */
    @GET("api/course/columnCourse")
    Observable<CourseItemReponse> columnCourse(@Query("column_id") String column_id,
                                       @Query("grade") String grade,
                                       @Query("subject") String subject,
                                       @Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * Sends chapter_id as the only form field.
     */
    @FormUrlEncoded
    @POST("api/app/appStudentRoomCode")
    Observable<StudentRoomCodeResponse> getAppStudentRoomCode(@Field("chapter_id") String chapter_id
    );


    /**
     * Posts the same c_id form field as createOrder to a separate order path, and parses into the
     * same CreateOrderRes type.
     */
    @FormUrlEncoded
    @POST("api/order/createMarketingOrder")
    Observable<CreateOrderRes> createMarketingOrder(@Field("c_id") int c_id);


    /**
     * 小节大纲
     */
    @GET("/api/course/courseKnonb")
    Observable<BaseResponse2<ResponseData<CourseOutLineBean>>> getCourseOutline(@Query("course_id") int course_id,
                                           @Query("page") int page,
                                           @Query("limit") int limit
    );
    /**
     * 老师详情
     * @param t_id 老师id
     */
    @GET("api/mini/TeacherDetail")
    Observable<BaseResponse2<TeacherDetailBean>> teacherDetail(@Query("t_id") String t_id);

}
