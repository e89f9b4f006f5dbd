/*
 * Teacher detail screen, reachable through the ARouter path /course/teacher_info. initParams reads
 * the teacher id from the intent, initView binds the views, and processLogic asks the presenter to
 * load the details. The presenter reads the id back through getTeacherId and, on success, calls
 * setTeacherInfo. That method fills the name, subject and qualification texts, loads the picture
 * with Glide, and adds tag labels built from the Fea_desc text. It also renders the HTML
 * description in the web view and shows a video button only when a video URL is present.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.TeacherDetailBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.util.WebImageHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Route(path = "/course/teacher_info")
public class TeacherDetailsActivity extends BaseAppActivity<TeacherDetailContract.BaseTeacherDetailPresenter> implements TeacherDetailContract.TeacherDetailView {
    /**
     * Taken from the "teacherId" intent extra, and null if the extra is absent.
     */
    private String teacherId;
    private ImageView videoButton;
    private ImageView teacherPic;
    private TextView nameView;
    private TextView subjectView;
    private LinearLayout tagsLayout;
    private ConstraintLayout infoLayout;
    private TextView identifierView;
    private AppWebView detailWebView;

    /**
     * Registers the image preview bridge under the name "bjy", then installs a client before
     * loading the HTML. After each page finishes, the client injects the preview script through
     * WebImageHelper and tells the AppWebView that loading finished. The view is made visible only
     * after the content load has been started.
     */
    private void loadDescription(String content) {
        detailWebView.addJavascriptInterface(new WebImageHelper.ImagePreviewBridge(), "bjy");
        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                WebImageHelper.injectImagePreviewScript(((AppWebView) webView));
                detailWebView.onPageLoadFinished();
            }

            // Returning true tells the WebView the host handled the URL; since nothing else is
            // done, taps on links leave the loaded description in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return true;
            }

            // The older String overload is overridden the same way, so link taps stay blocked
            // through either callback the WebView uses.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        detailWebView.loadHtmlContent(content);
        detailWebView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_teacher_details;
    }

    @Override
    public String getTeacherId() {
        return teacherId;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Must run before processLogic, because the presenter's request uses this value through
        // getTeacherId.
        teacherId = getIntent().getStringExtra("teacherId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("老师详情");

        videoButton = findViewById(R.id.iv_teacher_vedio);
        teacherPic = findViewById(R.id.iv_teacher_pic);
        nameView = findViewById(R.id.tv_teacher_name);
        subjectView = findViewById(R.id.tv_teacher_subject);
        tagsLayout = findViewById(R.id.ll_teacher_tags);
        infoLayout = findViewById(R.id.ll_teacher_info);
        identifierView = findViewById(R.id.tv_teacher_identifier_num);
        detailWebView = findViewById(R.id.awv_teacher_detail);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // mPresenter is set by TeacherDetailsActivityInjector; the result comes back
        // asynchronously in setTeacherInfo.
        mPresenter.loadTeacherDetail();
    }

    @Override
    protected void registerListener() {

    }

    @Override
    public void setTeacherInfo(TeacherDetailBean bean) {
        nameView.setText(bean.getName());
        subjectView.setText(bean.getSub_desc());
        identifierView.setText(bean.getQualifications());
        com.bumptech.glide.Glide.with(this).load(bean.getX_image()).into(teacherPic);

        // -2 is WRAP_CONTENT for both width and height. The 20-pixel top margin applies only to
        // tags taken from a split list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = 20;

        if (bean.getFea_desc() != null && bean.getFea_desc().length() > 0) {
            // A full-width comma marks several tags. Only the first two pieces are turned into
            // labels; for example, "A，B，C" yields labels A and B.
            if (bean.getFea_desc().contains("，")) {
                String[] tags = StringUtils.split(bean.getFea_desc(), "，");
                for (int i = 0; i < 2; i++) {
                    TextView textView = new TextView(this);
                    textView.setText(tags[i]);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.course_color_565656));
                    textView.setBackground(ContextCompat.getDrawable(this, R.drawable.course_teacher_tag_bg));
                    tagsLayout.addView(textView, layoutParams);
                }
            } else {
                // Without a comma the whole text becomes a single label, added without the shared
                // layout params and so without the 20-pixel top margin.
                TextView textView = new TextView(this);
                textView.setText(bean.getFea_desc());
                textView.setTextColor(ContextCompat.getColor(this, R.color.course_color_565656));
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.course_teacher_tag_bg));
                tagsLayout.addView(textView);
            }
        }

        loadDescription(bean.getDesc());

        // An empty or null URL hides the button. Otherwise a click opens the video through
        // LiveRoomLauncher, reading the URL from the bean captured by the lambda.
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            videoButton.setVisibility(View.VISIBLE);
            videoButton.setOnClickListener(v -> LiveRoomLauncher.getInstance().openVideo(bean.getVideo_url(), "老师介绍"));
        } else {
            videoButton.setVisibility(View.GONE);
        }
    }
}
