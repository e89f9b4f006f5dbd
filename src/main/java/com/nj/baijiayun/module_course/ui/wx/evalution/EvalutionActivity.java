/*
 * Shows and collects a course evaluation: the screen reads the course id and type from the intent,
 * asks the presenter to load the evaluation, and setEvaluate fills the teacher and student texts
 * and a radar chart. Two tabs switch between the teacher's remarks and the student's own
 * evaluation; the student tab offers three level buttons, a text box and a submit button while no
 * student content exists. The level field is shared by the buttons, the submit check and the
 * analytics event. After a successful submit the view reloads the evaluation.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;
import com.nj.baijiayun.module_course.widget.RadarView;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.module_public.util.UserManager;
import h.n.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

public class EvalutionActivity extends BaseAppActivity<EvalutionContract.Presenter> implements EvalutionContract.View2 {

    /**
     * Read from the intent extras in initParams and handed to the presenter through getCourseId
     * and getCourseType; courseType also decides the header visibility and the radar layout.
     */
    private String courseId;
    private String courseType;
    private LinearLayout teacherEvaluationLayout, headLayout;
    private LinearLayout notEvaluationLayout;
    private TextView veryGoodView, normalView, veryBadView, submitView;
    private EditText contentEdit;
    private TextView teacherEvaluateView, studentEvaluateView;
    private TextView teacherLevelView;
    private TextView subContentView;
    private TextView subTitleView;
    private RadarView radarView;
    private TextView studentContentView, teacherContentView;
    private RelativeLayout teacherNoEvaluateLayout;
    private RelativeLayout studentEvaluateLayout;
    private RelativeLayout oneWeekLayout;
    private TextView headNotEvaluateView;
    private TextView zhpjView;
    private RelativeLayout studentLevelLayout;
    private TextView studentLevelView, studentNameView;
    private TextView numberView;
    /**
     * Null until the first load succeeds; the tab click handlers do nothing before then.
     */
    private EvalutionBean evaluationBean;
    /**
     * Selected rating: 1, 2 or 3 for the three level buttons, 0 meaning none. initView sets it to
     * 1, so in practice the submit check only rejects empty text.
     */
    private int level = 0;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_evalution;
    }

    @Override
    protected void initParams() {
        super.initParams();
        courseId = getIntent().getStringExtra("courseId");
        courseType = getIntent().getStringExtra("courseType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("评价");
        teacherEvaluationLayout = findViewById(R.id.ll_teacher_evaluation);
        notEvaluationLayout = findViewById(R.id.ll_not_evaluation);
        veryGoodView = findViewById(R.id.tv_very_good);
        normalView = findViewById(R.id.tv_normal);
        veryBadView = findViewById(R.id.tv_very_bad);
        submitView = findViewById(R.id.iv_submit_commit);
        contentEdit = findViewById(R.id.et_evaluate);
        teacherEvaluateView = findViewById(R.id.tv_teacher_evaluate);
        studentEvaluateView = findViewById(R.id.tv_student_evaluate);
        teacherLevelView = findViewById(R.id.tv_teacher_level);
        subContentView = findViewById(R.id.tv_sub_content);
        subTitleView = findViewById(R.id.tv_sub_title);
        radarView = findViewById(R.id.radar_view);
        studentEvaluateLayout = findViewById(R.id.rl_student_evaluate);
        studentContentView = findViewById(R.id.tv_student_content);
        oneWeekLayout = findViewById(R.id.rl_one_week);
        headNotEvaluateView = findViewById(R.id.tv_head_not_evaluate);
        zhpjView = findViewById(R.id.tv_zhpj);
        studentLevelLayout = findViewById(R.id.ll_student_level);
        studentLevelView = findViewById(R.id.tv_student_level);
        studentNameView = findViewById(R.id.tv_student_name);
        numberView = findViewById(R.id.tv_number);
        teacherContentView = findViewById(R.id.tv_teacher_content);
        teacherNoEvaluateLayout = findViewById(R.id.ll_teacher_no_evaluate);
        headLayout = findViewById(R.id.ll_head);

        // Course type "3" hides the head layout; any other value, including a missing extra, shows
        // it.
        if ("3".equals(courseType)) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
        }
        // Starts with the first level button highlighted so the stored level and the highlight
        // agree before any click.
        veryGoodView.setBackgroundResource(R.drawable.course_bg_evaluate_level_press_shadow);
        level = 1;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Runs once on start; no evaluation data is shown until setEvaluate is called back.
        mPresenter.loadEvaluation();
    }

    @Override
    protected void registerListener() {
        // Each level button first clears all three highlights, then marks itself and stores its
        // number, so exactly one button is highlighted at a time.
        veryGoodView.setOnClickListener(v -> {
            resetLevelBackgrounds();
            veryGoodView.setBackgroundResource(R.drawable.course_bg_evaluate_level_press_shadow);
            level = 1;
        });

        normalView.setOnClickListener(v -> {
            resetLevelBackgrounds();
            normalView.setBackgroundResource(R.drawable.course_bg_evaluate_level_press_shadow);
            level = 2;
        });

        veryBadView.setOnClickListener(v -> {
            resetLevelBackgrounds();
            veryBadView.setBackgroundResource(R.drawable.course_bg_evaluate_level_press_shadow);
            level = 3;
        });

        submitView.setOnClickListener(v -> {
            // Repeated taps inside the throttle window are dropped before any check or request.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // The text box is read at tap time; whitespace-only text passes because
            // TextUtils.isEmpty only checks for null or zero length.
            if (level == 0 || TextUtils.isEmpty(contentEdit.getText().toString())) {
                showToastMsg("请填写评价");
            } else {
                mPresenter.submitEvaluation();
                //提交评价
                submitEvaluationEvent();
            }
        });

        // Tab clicks are ignored until setEvaluate has stored a bean, since both show methods read
        // it.
        teacherEvaluateView.setOnClickListener(v -> {
            if (evaluationBean != null) {
                showTeacherEvaluate();
            }
        });

        studentEvaluateView.setOnClickListener(v -> {
            if (evaluationBean != null) {
                showStudentEvaluate();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Shows the current length against 50, e.g. 12 characters give "12/50"; the
                // counter only displays the length.
                numberView.setText(content.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void resetLevelBackgrounds() {
        veryGoodView.setBackgroundResource(R.drawable.course_bg_evaluate_level_shadow);
        veryBadView.setBackgroundResource(R.drawable.course_bg_evaluate_level_shadow);
        normalView.setBackgroundResource(R.drawable.course_bg_evaluate_level_shadow);
    }

    /**
     * Selects the student tab. With no student content it shows the input area (level buttons,
     * one-week layout, submit); with content it shows the saved evaluation and hides submit. Both
     * branches hide the teacher panels.
     */
    private void showStudentEvaluate() {
        teacherEvaluateView.setTextColor(getResources().getColor(R.color.color_FF8C8C8C));
        teacherEvaluateView.setBackgroundResource(R.drawable.course_bg_evalution_left);
        studentEvaluateView.setTextColor(getResources().getColor(R.color.color_f43939));
        studentEvaluateView.setBackgroundResource(R.drawable.course_bg_evalution_right_normal);
        if (TextUtils.isEmpty(evaluationBean.getContent())) { //学生未评价
            headNotEvaluateView.setVisibility(View.VISIBLE);
            zhpjView.setVisibility(View.GONE);
            teacherLevelView.setVisibility(View.GONE);
            studentLevelLayout.setVisibility(View.VISIBLE);
            studentLevelView.setVisibility(View.GONE);
            oneWeekLayout.setVisibility(View.VISIBLE);
            studentEvaluateLayout.setVisibility(View.GONE);
            submitView.setVisibility(View.VISIBLE);
        } else {
            headNotEvaluateView.setVisibility(View.GONE);
            zhpjView.setVisibility(View.VISIBLE);
            teacherLevelView.setVisibility(View.VISIBLE);
            studentLevelLayout.setVisibility(View.GONE);
            oneWeekLayout.setVisibility(View.GONE);
            studentLevelView.setVisibility(View.VISIBLE);
            studentEvaluateLayout.setVisibility(View.VISIBLE);
            submitView.setVisibility(View.GONE);
        }
        notEvaluationLayout.setVisibility(View.VISIBLE);
        teacherEvaluationLayout.setVisibility(View.GONE);
        teacherNoEvaluateLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the teacher tab: hides the student area and submit, then shows either the teacher's
     * evaluation or the no-evaluation placeholder depending on whether teacher_content is empty.
     */
    private void showTeacherEvaluate() {
        teacherEvaluateView.setTextColor(getResources().getColor(R.color.color_f43939));
        teacherEvaluateView.setBackgroundResource(R.drawable.course_bg_evalution_left_normal);
        studentEvaluateView.setTextColor(getResources().getColor(R.color.color_FF8C8C8C));
        studentEvaluateView.setBackgroundResource(R.drawable.course_bg_evalution_right);
        notEvaluationLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(evaluationBean.getTeacher_content())) { //教师未评价
            teacherEvaluationLayout.setVisibility(View.GONE);
            teacherNoEvaluateLayout.setVisibility(View.VISIBLE);
        } else {
            teacherNoEvaluateLayout.setVisibility(View.GONE);
            teacherEvaluationLayout.setVisibility(View.VISIBLE);
        }
        submitView.setVisibility(View.GONE);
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
    public int getLevel() {
        return level;
    }

    @Override
    public String getContent() {
        // Read live from the text box at the moment the presenter asks.
        return contentEdit.getText().toString();
    }

    @Override
    public void setEvaluate(EvalutionBean evaluationBean) {
        // Stored first so that later tab clicks can use it.
        this.evaluationBean = evaluationBean;
        teacherContentView.setText(evaluationBean.getTeacher_content());
        studentContentView.setText(evaluationBean.getContent());
        teacherLevelView.setText(this.evaluationBean.getComprehensive());
        subContentView.setText(this.evaluationBean.getSubject());
        studentNameView.setText(UserManager.getInstance().getUserInfo().getNickname());
        subTitleView.setText("课题:" + this.evaluationBean.getCourse_name());
        // Course type "4" draws five axes and any other type three, each with three layers.
        if ("4".equals(courseType)) {
            radarView.setCount(5);
            radarView.setLayerCount(3);
            String[] title = {"综合评价", "基础知识", "基本技能", "学习方法", "学习状态"};
            radarView.setTitles(title);
            Double[] percent = new Double[5];
            // Keys are inverted for this type: percent = (4 - key) / 3, so key 1 gives 1.0, key 3
            // about 0.33 and key 4 gives 0. The comprehensive key is turned into a string by
            // concatenation before parsing; a key that is not a number makes parseDouble throw.
            percent[0] = (4 - Double.parseDouble(this.evaluationBean.getComprehensive_key() + "")) / 3;
            percent[1] = (4 - Double.parseDouble(this.evaluationBean.getKnowledge_key())) / 3;
            percent[2] = (4 - Double.parseDouble(this.evaluationBean.getSkill_key())) / 3;
            percent[3] = (4 - Double.parseDouble(this.evaluationBean.getMethods_key())) / 3;
            percent[4] = (4 - Double.parseDouble(this.evaluationBean.getLearning_state_key())) / 3;
            radarView.setPercents(percent);

            String[] text = {this.evaluationBean.getComprehensive(), this.evaluationBean.getKnowledge(), this.evaluationBean.getSkill(), this.evaluationBean.getMethods(), this.evaluationBean.getLearning_state()};
            radarView.setContents(text);
            radarView.invalidate();
        } else {
            radarView.setCount(3);
            radarView.setLayerCount(3);
            String[] title = {"基础知识", "方法技巧", "学习状态"};
            radarView.setTitles(title);
            Double[] percent = new Double[3];
            // Here keys are used directly: percent = key / 3, so key 3 gives 1.0 and key 1 about
            // 0.33.
            percent[0] = Double.parseDouble(this.evaluationBean.getKnowledge_key()) / 3;
            percent[1] = Double.parseDouble(this.evaluationBean.getMethods_key()) / 3;
            percent[2] = Double.parseDouble(this.evaluationBean.getLearning_state_key()) / 3;
            radarView.setPercents(percent);

            String[] text = {this.evaluationBean.getKnowledge(), this.evaluationBean.getMethods(), this.evaluationBean.getLearning_state()};
            radarView.setContents(text);
            radarView.invalidate();
        }
        // Opens on the teacher tab when the teacher has written something, otherwise on the
        // student tab.
        if (!TextUtils.isEmpty(evaluationBean.getTeacher_content())) {   //若教师已评论
            showTeacherEvaluate();
        } else {
            showStudentEvaluate();
        }
    }

    @Override
    public void submitSccuess() {
        // Reloads the evaluation so both tabs are rebuilt from the latest server data.
        mPresenter.loadEvaluation();
    }

    private void submitEvaluationEvent() {
        Map<String, Object> hashMap = new HashMap<>();
        String evalution_level;
        // Maps the level number to the label sent with the event; a level outside 1 to 3 sends an
        // empty label.
        switch (level) {
            case 1:
                evalution_level = "非常好";
                break;
            case 2:
                evalution_level = "一般";
                break;
            case 3:
                evalution_level = "较差";
                break;
            default:
                evalution_level = "";
                break;
        }
        hashMap.put("evaluation_level", evalution_level);
        hashMap.put("evaluation_info", contentEdit.getText().toString());
        hashMap.put("evaluation_userid", UserManager.getInstance().getUserId());
        // Reports the level label, the typed text and the user id under "evaluation_click"; it is
        // sent right after submitEvaluation is called, without waiting for a reply.
        AnalyticsManager.getInstance().onEvent(EvalutionActivity.this, "evaluation_click", hashMap);
    }
}
