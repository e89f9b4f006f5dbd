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

import j.a.b0;

import app.annotations.c_2;
import app.annotations.e_2;
import app.annotations.f_2;
import app.annotations.o_2;
import app.annotations.t;

public interface CourseService {

    /**
     * c_id names the course to order. createMarketingOrder sends the same key and differs only in
     * path.
     */
    @e_2
    @o_2("api/order/orderCreate")
    b0<CreateOrderRes> createOrder(@c_2("c_id") int c_id);

    /**
     * The key is spelled "courser_type" exactly as the server expects, and evaluateCourse and the
     * Java parameter names follow it. Renaming the string changes the request.
     */
    @f_2("api/user/commentDetails")
    b0<EvaluateResponse> commentDetails(@t("course_id") String course_id, @t("courser_type") String courser_type);

    /**
     * All three values are strings, so callers convert numeric ids to text before calling.
     */
    @o_2("/api/course/video/log")
    b0<BaseResponse2> videoLog(@t("sid") String sid,
                               @t("video_id") String video_id,
                               @t("content") String content);

    /**
     * level is the only int here. option and content go out as strings as given.
     */
    @e_2
    @o_2("/api/user/evaluateCourse")
    b0<BaseResponse2> evaluateCourse(@c_2("course_id") String course_id,
                                     @c_2("courser_type") String courser_type,
                                     @c_2("content") String content,
                                     @c_2("option") String option,
                                     @c_2("level") int level);

    /**
     * classify_id is the only value sent with this request.
     */
    @f_2("/api/client/agreementList")
    b0<AgreementResponse> agreementList(@t("classify_id") int classify_id);

    /**
     * courseDetails takes course_id as an int, while getMaterialByCourseId and recordedDetails
     * take it as a String. The same id needs converting between these calls.
     */
    @f_2("api/course/courseDetails")
    b0<CourseDetailResponse> courseDetails(@t("course_id") int course_id);

    /**
     * page and limit page through the schedule. order_by is passed through unchanged, and a null
     * value follows the library's rule for null query values.
     */
    @f_2("/api/user/courseScheduling")
    b0<CourseSchedulingResponse> courseScheduling(@t("c_id") int c_id,
                                                  @t("course_id") int course_id,
                                                  @t("course_type") int course_type,
                                                  @t("page") int page,
                                                  @t("limit") int limit,
                                                  @t("order_by") String order_by);

    @f_2("/api/user/courseDetail")
    b0<CourseCenterResponse> courseDetail(@t("course_id") int course_id,
                                          @t("course_type") int course_type);

    /**
     * Both ids are Strings here, unlike courseDetail, which takes the same keys as ints.
     */
    @o_2("api/user/getMaterialByCourseid")
    b0<XdCourseDetailResponse> getMaterialByCourseId(@t("course_id") String course_id,
                                                     @t("course_type") String course_type);

    /**
     * The body comes wrapped in BaseResponse2, unlike recordedLessons, which returns its own
     * response type. Callers unwrap the two differently.
     */
    @f_2("/api/course/recordedDetails")
    b0<BaseResponse2<CourseRecordDetailBean>> recordedDetails(@t("course_id") String course_id);


    @f_2("/api/course/recordedLessons")
    b0<CourseRecordResponse> recordedLessons(@t("course_id") String course_id);

    /**
     * 回放
     */
    @f_2("/api/course/recordedPlayBack")
    b0<BaseResponse2<CourseRecordPlaybackBean>> recordedPlayBack(@t("id") String id);

    @e_2
    @o_2("api/app/sysCourseList")
    b0<SystemCourseListResponse> sysCourseList(@c_2("id") int id);


    /**
     * getVideoToken and getRoomSign take the same course_id and course_type pair and differ only
     * in path and response type.
     */
    @f_2("/api/user/getVideoToken")
    b0<BackTokenResponse> getVideoToken(@t("course_id") String course_id,
                                        @t("course_type") String course_type);

    @f_2("/api/user/getRoomSign")
    b0<TokenResponse> getRoomSign(@t("course_id") String course_id,
                                  @t("course_type") String course_type);

    /**
     * grade and subject are sent as strings. page and limit page the list.
     */
    @f_2("api/course/columnCourse")
    b0<CourseItemReponse> columnCourse(@t("column_id") String column_id,
                                       @t("grade") String grade,
                                       @t("subject") String subject,
                                       @t("page") int page,
                                       @t("limit") int limit);

    /**
     * chapter_id is a String even though other ids in this interface are ints.
     */
    @e_2
    @o_2("api/app/appStudentRoomCode")
    b0<StudentRoomCodeResponse> getAppStudentRoomCode(@c_2("chapter_id") String chapter_id
    );


    @e_2
    @o_2("api/order/createMarketingOrder")
    b0<CreateOrderRes> createMarketingOrder(@c_2("c_id") int c_id);


    /**
     * 小节大纲
     */
    @f_2("/api/course/courseKnonb")
    b0<BaseResponse2<ResponseData<CourseOutLineBean>>> getCourseOutline(@t("course_id") int course_id,
                                           @t("page") int page,
                                           @t("limit") int limit
    );
    /**
     * 老师详情
     * @param t_id 老师id
     */
    @f_2("api/mini/TeacherDetail")
    b0<BaseResponse2<TeacherDetailBean>> teacherDetail(@t("t_id") String t_id);

}
