/*
 * Shows one lesson's detail screen. On start it asks the presenter for the lesson, and
 * setCourseInfo fills in the title, date, teacher, the preview and review material lists and the
 * bottom buttons, then asks for the pre-class agreement, which setStudyReady loads into a web
 * view. The bottom buttons ask the presenter for a live-room token or a replay token; the answers
 * arrive in setToken and setBackToken, which open the live room, a playback room or a video
 * chooser. courseId and courseType come from the launching intent, and the presenter reads them
 * back through the view interface. MaterialAdapter renders either material list from one raw list
 * of beans.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.XdCourseDetailBean;
import com.nj.baijiayun.module_public.bean.AgreementBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.util.WebImageHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：课节详情
 */

@Route(path = "/course/xd_detail_info")
public class XdCourseDetailActivity extends BaseAppActivity<XdCourseDetailContract.Presenter> implements XdCourseDetailContract.View {

    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to;
     * showVideoChooser replaces it on each call.
     */
    private CustomCommonBottomDialog wheelDialog;
    private String courseId;
    private String courseType;
    /**
     * Starts empty and is replaced by the lesson name in setCourseInfo; the replay button passes
     * it on as the title shown over a chosen video.
     */
    private String courseName = "";

    private TextView titleView;
    private TextView timeView;
    private RelativeLayout teacherInfoRl;
    private ImageView teacherHeadView;
    private TextView teacherInfoNameView;
    private LinearLayout bottomContainer;
    private LinearLayout previewDataLayout;
    private RecyclerView previewDataList;
    private LinearLayout reviewDataLayout;
    private RecyclerView reviewDataList;
    private LinearLayout teacherInfoLayout;
    private ConstraintLayout teacherInfoConstraint;
    private ImageView teacherPicView;
    private TextView teacherNameView;
    private TextView teacherSexView;
    private LinearLayout classBeforeLayout;
    private AppWebView readyWebView;
    private TextView bottomLeftButton;
    private TextView bottomButton;
    /**
     * Assigned by setStudyReady just before setupWebView reads it.
     */
    private AgreementBean agreement;

    /**
     * Null until setCourseInfo runs; reportReplayClick reads the subject and lesson name from its
     * basic info.
     */
    private XdCourseDetailBean courseDetail;


    //回放点击上报
    private void reportReplayClick(XdCourseDetailBean courseDetail) {
        // Builds the event parameters from the saved grade name (empty string when none is
        // stored), the course type label, the lesson's subject and name and the user id, then
        // sends them under the event name replay_click.
        HashMap<String, Object> paramas = new HashMap<>();
        paramas.put("replay_grade", SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        paramas.put("replay_type", getCourseTypeName());
        paramas.put("replay_subject", courseDetail.getBasic_info().getSubject());
        paramas.put("replay_name", courseDetail.getBasic_info().getCourse_name());
        paramas.put("replay_userid", UserManager.getInstance().getUserId());
        h.n.analytics.AnalyticsManager.getInstance().onEvent(this, "replay_click", paramas);
    }

    //课节预习上报
    private static void reportPreviewMaterialsClick() {
        // Sends only the user id, under previewmaterials_click; it takes the application context
        // because the method is static and has no activity to pass.
        HashMap<String, Object> paramas = new HashMap<>();
        paramas.put("previewmaterials_userid", UserManager.getInstance().getUserId());
        h.n.analytics.AnalyticsManager.getInstance().onEvent(AppUtils.getContext(), "previewmaterials_click", paramas);
    }

    /**
     * Maps the intent's courseType code to the label used in analytics. The codes 1 to 4 each have
     * a label, and null or any other code gives an empty string; for example "3" gives 直播课.
     * Constant-first equals keeps a null courseType from throwing.
     */
    private String getCourseTypeName() {
        if ("1".equals(courseType))
            return "VIP辅导";

        if ("2".equals(courseType))
            return "小班课";

        if ("3".equals(courseType))
            return "直播课";

        if ("4".equals(courseType))
            return "VIP试听";
        return "";
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_xd_course_detail_two;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public String getCourseType() {
        return courseType;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The id arrives as an int extra and is kept as a string for the requests, so a missing
        // extra becomes "0".
        courseId = String.valueOf(getIntent().getIntExtra("courseId", 0));
        courseType = getIntent().getStringExtra("courseType");

    }

    @Override
    public boolean needMultipleStatus() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("课节详情");

        titleView = (TextView) findViewById(R.id.tv_course_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        teacherInfoRl = (RelativeLayout) findViewById(R.id.rl_teacher_info);
        teacherHeadView = (ImageView) findViewById(R.id.iv_teacher_head);
        teacherInfoNameView = (TextView) findViewById(R.id.tv_teacher_info_name);
        previewDataLayout = (LinearLayout) findViewById(R.id.ll_preview_data);
        previewDataList = (RecyclerView) findViewById(R.id.rv_preview_data);
        reviewDataLayout = (LinearLayout) findViewById(R.id.ll_review_data);
        reviewDataList = (RecyclerView) findViewById(R.id.rv_review_data);
        teacherInfoLayout = (LinearLayout) findViewById(R.id.ll_teacher_info);
        teacherInfoConstraint = (ConstraintLayout) findViewById(R.id.cl_teacher_info);
        teacherPicView = (ImageView) findViewById(R.id.iv_teacher_pic);
        teacherNameView = (TextView) findViewById(R.id.tv_teacher_name);
        teacherSexView = (TextView) findViewById(R.id.tv_teacher_sex);
        classBeforeLayout = (LinearLayout) findViewById(R.id.ll_class_before);
        readyWebView = (AppWebView) findViewById(R.id.wv_ready);
        bottomLeftButton = (TextView) findViewById(R.id.tv_bottom_button_left);
        bottomButton = (TextView) findViewById(R.id.tv_bottom_button);
        bottomContainer = (LinearLayout) findViewById(R.id.ll_bottom_container);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // This is the only request made at start; the agreement request follows from setCourseInfo
        // once the lesson has loaded.
        mPresenter.getCourseDetail();
    }

    @Override
    protected void registerListener() {
        // setCourseInfo shows this left button only for finished lessons that have a replay. A
        // click asks for a replay token, with the current lesson name as the video title, and also
        // records the click.
        bottomLeftButton.setOnClickListener(view -> {
            mPresenter.getBackToken(courseId, courseType, courseName);
            reportReplayClick(courseDetail);
        });

        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView button = (TextView) v;
                // The action is chosen by comparing the button text with the same string resources
                // that setCourseInfo assigns, so the texts set there and these checks must stay in
                // step. A text that matches none of them does nothing.
                if (button.getText().equals(getString(R.string.course_start_class))) {

                    mPresenter.getToken(courseId, courseType);

                } else if (button.getText().equals(getString(R.string.course_evalute_teacher))) {
                    // Evaluating and viewing the evaluation open the same route with the same
                    // arguments.
                    ARouter.getInstance().build("/course/evaluate")
                            .withString("courseId", courseId)
                            .withString("courseType", courseType)
                            .navigation();
                } else if (button.getText().equals(getString(R.string.course_look_evalute))) {
                    ARouter.getInstance().build("/course/evaluate")
                            .withString("courseId", courseId)
                            .withString("courseType", courseType)
                            .navigation();
                }
            }
        });
    }


    @Override
    public void setBackToken(BackTokenBean data, String title) {

        // There are three outcomes. A non-empty list of video ids opens the chooser; otherwise an
        // empty room id means there is no replay and a toast is shown; otherwise the playback room
        // is entered with the room id and token.
        List<String> urls = data.getClass_in_data();
        if (urls != null && urls.size() > 0) {
            showVideoChooser(urls, title);
        } else {
            if (TextUtils.isEmpty(data.getRoom_id())) {
                showToastMsg("暂无回放");
            } else {
                LiveRoomLauncher.getInstance().enterPlaybackRoom(this, data.getRoom_id(), data.getToken());
            }
        }
    }

    @Override
    public void setCourseInfo(XdCourseDetailBean body) {

        courseDetail = body;

        courseName = courseDetail.getBasic_info().getCourse_name();

        // One listener, reused for the teacher card below, opens the teacher page for this
        // lesson's teacher id.
        View.OnClickListener onClickToTeacherInfo = v -> ARouter.getInstance().build("/course/teacher_info")
                .withString("teacherId", body.getTeacher_info().getTeacher_id())
                .navigation();

        //课节基本信息
        teacherInfoRl.setVisibility(View.VISIBLE);
        teacherInfoNameView.setText(body.getTeacher_info().getTeacher_name());

        titleView.setText(courseName);
        timeView.setText(body.getBasic_info().getClass_date());

        // The same avatar URL is loaded into both the header image and the teacher card image.
        ImageLoader.configBuilder(this)
                .defaults()
                .url(body.getTeacher_info().getTeacher_avatar())
                .into(teacherHeadView);

        //预习资料
        if (body.getPreview_materia_list().size() > 0) {
            // The adapter gets a raw copy of the list so that one adapter type can hold either
            // bean type; it tells them apart with instanceof when binding.
            previewDataLayout.setVisibility(View.VISIBLE);
            previewDataList.setLayoutManager(new LinearLayoutManager(this));
            List list = new ArrayList<>();
            list.addAll(body.getPreview_materia_list());
            MaterialAdapter adapter = new MaterialAdapter(list, this);
            previewDataList.setAdapter(adapter);

        } else {
            previewDataLayout.setVisibility(View.GONE);
        }

        //课节资料
        if (body.getReview_materia_list().size() > 0) {
            // Same setup as the preview list, fed with review beans.
            reviewDataLayout.setVisibility(View.VISIBLE);
            reviewDataList.setLayoutManager(new LinearLayoutManager(this));
            List list = new ArrayList<>();
            list.addAll(body.getReview_materia_list());
            MaterialAdapter adapter = new MaterialAdapter(list, this);
            reviewDataList.setAdapter(adapter);

        } else {
            reviewDataLayout.setVisibility(View.GONE);
        }


        //老师简介

        teacherInfoLayout.setVisibility(View.VISIBLE);
        teacherInfoConstraint.setOnClickListener(onClickToTeacherInfo);

        teacherNameView.setText(body.getTeacher_info().getTeacher_name());
        teacherSexView.setText(body.getTeacher_info().getTeacher_sex());

        ImageLoader.configBuilder(this)
                .defaults()
                .url(body.getTeacher_info().getTeacher_avatar())
                .into(teacherPicView);

        //底部文字
        XdCourseDetailBean.BasicInfoBean info = body.getBasic_info();

        // The bottom bar follows course_status. Status 1 hides it. Status 2 shows only the
        // start-class button. Status 3 shows evaluate when is_evaluate is 0 and view-evaluation
        // for any other value, plus the left replay button when transcoding_status is not 0. Any
        // other status hides the bar. Example: status 3, transcoding 1 and evaluated 1 give replay
        // on the left and view-evaluation on the right.
        int isEvalute = info.getIs_evaluate();
        int isBack = info.getTranscoding_status();
        int status = info.getCourse_status();

        if (status == 1) {
            bottomContainer.setVisibility(View.GONE);

        } else if (status == 2) {

            bottomContainer.setVisibility(View.VISIBLE);
            bottomLeftButton.setVisibility(View.GONE);
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setText(R.string.course_start_class);

        } else if (status == 3) {

            bottomContainer.setVisibility(View.VISIBLE);
            if (isBack == 0) {
                bottomLeftButton.setVisibility(View.GONE);
                bottomButton.setVisibility(View.VISIBLE);

                if (isEvalute == 0) {
                    bottomButton.setText(R.string.course_evalute_teacher);
                } else {
                    bottomButton.setText(R.string.course_look_evalute);
                }

            } else {
                bottomLeftButton.setVisibility(View.VISIBLE);
                bottomLeftButton.setText(R.string.course_back_play);

                bottomButton.setVisibility(View.VISIBLE);

                if (isEvalute == 0) {
                    bottomButton.setText(R.string.course_evalute_teacher);
                } else {
                    bottomButton.setText(R.string.course_look_evalute);
                }
            }
        } else {
            bottomContainer.setVisibility(View.GONE);
        }

        // Requested only after the lesson is shown, so the pre-class section always loads second.
        mPresenter.getAgreement();

    }

    @Override
    public void setStudyReady(AgreementBean body) {
        // A null body changes nothing here, so this method does not show the section in that case.
        if (body != null) {
            classBeforeLayout.setVisibility(View.VISIBLE);
            agreement = body;
            setupWebView();
        }
    }

    @Override
    public void setToken(TokenBean data) {

        // room_type arrives as a string and is parsed to an int for the launcher; user_number is
        // turned into a string.
        LiveRoomLauncher.getInstance().enterCourse(this, Integer.parseInt(data.getRoom_type()),
                data.getUser_name(),
                data.getRoom_id(),
                data.getUser_avatar(),
                data.getUser_role(),
                String.valueOf(data.getUser_number()),
                data.getSign()
        );
    }


    private void setupWebView() {
        // Exposes ImagePreviewBridge to page scripts under the name bjy. After each page finishes
        // loading, the client injects WebImageHelper's preview script and tells the view that
        // loading is done.
        readyWebView.addJavascriptInterface(new WebImageHelper.ImagePreviewBridge(), "bjy");
        readyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                WebImageHelper.injectImagePreviewScript((AppWebView) webView);
                readyWebView.onPageLoadFinished();
            }

            // Both overloads return true, which keeps the web view from following links inside the
            // page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return true;
            }
        });
        if (agreement != null) {
            // Type 1 means the content is a URL to load; any other type treats the content as an
            // HTML string.
            if (agreement.getType() == 1) {
                readyWebView.loadUrl(agreement.getContent());
            } else {
                readyWebView.loadHtml(agreement.getContent());
            }

        }
    }


    private void showVideoChooser(List<String> videoids, final String title) {

        // Each id becomes a wheel item labelled by its 1-based position, with the first item
        // selected at start. For example, two ids give 视频1 and 视频2.
        List<WheelBean> beans = new ArrayList<>();
        for (int i = 0; i < videoids.size(); i++) {
            beans.add(new WheelBean(videoids.get(i), "视频" + (i + 1)));
        }

        wheelDialog = new CustomCommonBottomDialog(getActivity());
        wheelDialog.setItems(beans, 0);

        wheelDialog.show();
        // The confirm listener is set after show. It passes the selected string to openVideo with
        // the lesson title, then dismisses the dialog.
        wheelDialog.setConfirmListener(new CustomCommonBottomDialog.ConfirmListener() {
            @Override
            public void onConfirm(String select) {
                LiveRoomLauncher.getInstance().openVideo(select, title);
                wheelDialog.dismiss();
            }
        });
    }

    /**
     * Shows either material list from one raw list. Each row's text, icon and click target come
     * from its bean type at bind time.
     */
    private static class MaterialAdapter extends RecyclerView.Adapter {
        private List list;
        private Context context;

        public MaterialAdapter(List list, Context context) {
            this.list = list;
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.course_item_study_data, viewGroup, false);
            return new MaterialViewHolder(view);
        }

        @Override
        public void onBindViewHolder(
                @NonNull RecyclerView.ViewHolder viewHolder, int i) {


            // The last row hides its divider and every other row shows it. Both cases are set
            // explicitly because holders are reused; with 3 items, only position 2 hides it.
            final Object item = list.get(i);

            if (i == list.size() - 1) {
                ((MaterialViewHolder) viewHolder).lineView.setVisibility(View.GONE);
            } else {
                ((MaterialViewHolder) viewHolder).lineView.setVisibility(View.VISIBLE);
            }
            // Preview rows open the file preview route with the preview URL and name.
            if (item instanceof XdCourseDetailBean.PreviewMateriaListBean) {

                if (viewHolder instanceof MaterialViewHolder) {
                    ((MaterialViewHolder) viewHolder).nameView.setText(((XdCourseDetailBean.PreviewMateriaListBean) item).getPreview_name());
                    setFileIcon(getFileSuffix(((XdCourseDetailBean.PreviewMateriaListBean) item).getPreview_name()),
                            ((MaterialViewHolder) viewHolder).typeView);
                    viewHolder.itemView.setOnClickListener(v -> {
                        ARouter.getInstance().build("/public/file_preview")
                                .withString("fileUrl", ((XdCourseDetailBean.PreviewMateriaListBean) item).getPreview_url())
                                .withString("fileName", ((XdCourseDetailBean.PreviewMateriaListBean) item).getPreview_name())
                                .navigation();

                    });
                }
            } else if (item instanceof XdCourseDetailBean.ReviewMateriaListBean) {
                if (viewHolder instanceof MaterialViewHolder) {
                    ((MaterialViewHolder) viewHolder).nameView.setText(((XdCourseDetailBean.ReviewMateriaListBean) item).getReview_name());
                    setFileIcon(getFileSuffix(((XdCourseDetailBean.ReviewMateriaListBean) item).getReview_name()),
                            ((MaterialViewHolder) viewHolder).typeView);
                    // Review rows open the same preview route and also send the
                    // previewmaterials_click event.
                    viewHolder.itemView.setOnClickListener(v -> {
                        ARouter.getInstance().build("/public/file_preview")
                                .withString("fileUrl", ((XdCourseDetailBean.ReviewMateriaListBean) item).getReview_url())
                                .withString("fileName", ((XdCourseDetailBean.ReviewMateriaListBean) item).getReview_name())
                                .navigation();

                        reportPreviewMaterialsClick();
                    });
                }

            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Returns the text after the last dot; for example "notes.v2.pdf" gives "pdf". A name
         * without a dot gives an empty string, so no icon is set for it.
         */
        private String getFileSuffix(String fileName) {
            String eName;
            if (fileName.contains(".")) {
                String[] fileNames = fileName.split("\\.");
                eName = fileNames[fileNames.length - 1];
                return eName;
            }
            return "";
        }

        /**
         * The checks are independent, but a suffix can match at most one group, so at most one
         * background is set. An unmatched suffix leaves the view's background unchanged.
         */
        private void setFileIcon(String fileSuffix, ImageView imageView) {
            if ("pdf".equals(fileSuffix))  //PDF文件
            {
                imageView.setBackground(context.getResources().getDrawable(R.drawable.course_ic_pdf));
            }

            if ("xsl".equals(fileSuffix) || "xlsx".equals(fileSuffix) || "xls".equals(fileSuffix) || "lib_exel".equals(fileSuffix))  //EXCEL文件
            {
                imageView.setBackground(context.getResources().getDrawable(R.drawable.course_ic_xsl));
            }

            if ("doc".equals(fileSuffix) || "docx".equals(fileSuffix))       //word文件
            {
                imageView.setBackground(context.getResources().getDrawable(R.drawable.course_ic_doc));
            }

            if ("ppt".equals(fileSuffix) || "pptx".equals(fileSuffix))        //PPT文件
            {
                imageView.setBackground(context.getResources().getDrawable(R.drawable.course_ic_ppt));
            }


            if ("png".equals(fileSuffix) || "gif".equals(fileSuffix) || "jpg".equals(fileSuffix)
                    || "jpeg".equals(fileSuffix) || "bmp".equals(fileSuffix)) //图片文件
            {
                imageView.setBackground(context.getResources().getDrawable(R.drawable.course_ic_pic));
            }
        }


        /**
         * Holds the name text, the divider and the file-type icon, looked up once for each
         * inflated row.
         */
        static class MaterialViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;
            private View lineView;
            private ImageView typeView;

            public MaterialViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_study_content);
                lineView = itemView.findViewById(R.id.v_line);
                typeView = (ImageView) itemView.findViewById(R.id.iv_file_type);
            }
        }

    }


}
