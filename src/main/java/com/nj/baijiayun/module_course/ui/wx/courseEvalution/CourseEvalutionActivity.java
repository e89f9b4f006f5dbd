/*
 * Screen for writing or editing a student's evaluation of a course, with a second tab that shows a
 * teacher's comprehensive evaluation when the server sends one. processLogic asks the presenter to
 * load the evaluation for the courseId and courseType intent extras. getEvalutionContent then
 * stores the bean, restores the saved star level, remark tags and text, and fills the teacher
 * panel. Star taps, tag taps and text edits share the evalutionBean, dataList and starLevel fields
 * and enable or disable the submit button. A submit click validates the input and sends the
 * rating, comma-joined tags and trimmed text through the presenter, and the screen closes via
 * setEvalutionSuccess.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.basic.utils.SpanUtil;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;
import com.nj.baijiayun.module_course.widget.StarEvaluateView;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/evaluate")
public class CourseEvalutionActivity extends BaseAppActivity<EvalutionContract.EvaluationPresenterBase> implements EvalutionContract.EvaluationView {
    private EvalutionAdapter adapter;
    /**
     * Backing list shared by reference with the adapter. Every change to it is followed by
     * notifyDataSetChanged so the tag grid redraws.
     */
    private List<EvalutionBean.DataBean> dataList = new ArrayList<>();
    private String courseId, courseType;
    private ConstraintLayout myEvalutionLayout;
    private TextView myEvalutionTab, teacherEvalutionTab;
    private ScrollView teacherEvalutionScroll;
    /**
     * Star rating from 1 up, where 0 means no star is chosen; submit refuses to send while it is
     * 0.
     */
    private int starLevel;
    private StarEvaluateView starEvaluateView;
    private TextView statusText;
    private RecyclerView recyclerView;
    private EditText contentEdit;
    private TextView countText, titleText, submitText;
    private ImageView backIcon;
    //老师评价
    private ImageView prizeIcon;
    private TextView prizeTitleText, subjectText, courseNameText, knowledgeGraspText, elementaryKnowledgeText, elementarySkillText, studyMethodText, studyStatusText, summaryText;
    private LinearLayout switchLayout;

    /**
     * Null until getEvalutionContent runs, and the star callback and text watcher ignore input
     * until then.
     */
    private EvalutionBean evalutionBean;


    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_evalution_two;
    }

    @Override
    public void initAppStatusBar() {
        // The toolbar is hidden because this layout provides its own back icon and title text,
        // which initView and registerListener wire up.
        setTranslucentBar();
        StatusBarUtils.setLightMode(this);

        hideToolBar();

    }

    @Override
    protected void initParams() {
        super.initParams();
        // Both ids arrive as string extras and are passed unchanged to the presenter; a missing
        // extra leaves them null.
        courseId = getIntent().getStringExtra("courseId");
        courseType = getIntent().getStringExtra("courseType");
    }

    @Override
    protected void initView(Bundle view) {

        myEvalutionLayout = (ConstraintLayout) findViewById(R.id.cl_my_evalution);
        starEvaluateView = (StarEvaluateView) findViewById(R.id.star_evaluate);
        statusText = (TextView) findViewById(R.id.tv_evluation_status);
        recyclerView = (RecyclerView) findViewById(R.id.rv_evaluation);
        contentEdit = (EditText) findViewById(R.id.et_evaluation);
        countText = (TextView) findViewById(R.id.tv_evluation_count);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        submitText = (TextView) findViewById(R.id.tv_submit);
        switchLayout = (LinearLayout) findViewById(R.id.ll_evalution_switch);

        myEvalutionTab = (TextView) findViewById(R.id.tv_my_evluation);
        teacherEvalutionTab = (TextView) findViewById(R.id.tv_teacher_evluation);
        teacherEvalutionScroll = (ScrollView) findViewById(R.id.sv_teacher_evalution);
        prizeIcon = (ImageView) findViewById(R.id.iv_prize);
        prizeTitleText = (TextView) findViewById(R.id.tv_prize_title);
        subjectText = (TextView) findViewById(R.id.tv_subject);
        courseNameText = (TextView) findViewById(R.id.tv_course_name);
        knowledgeGraspText = (TextView) findViewById(R.id.tv_knowledge_grasp);
        elementaryKnowledgeText = (TextView) findViewById(R.id.tv_elementary_knowledge);
        elementarySkillText = (TextView) findViewById(R.id.tv_elementary_skill);
        studyMethodText = (TextView) findViewById(R.id.tv_studay_method);
        studyStatusText = (TextView) findViewById(R.id.tv_studay_status);
        summaryText = (TextView) findViewById(R.id.tv_summary_evalution);

        adapter = new EvalutionAdapter(dataList);
        // Remark tags are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        titleText.setText("课程评价");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.loadEvalution(courseId, courseType);

    }

    @Override
    protected void registerListener() {
        backIcon.setOnClickListener(v -> {
            finish();
        });

        submitText.setOnClickListener(v -> {
            // The checks run in order: empty text after trimming is rejected before the star
            // check, so each tap shows at most one toast.
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                ToastUtil.show(this, "请填写评价内容");
                return;
            }
            if (starLevel == 0) {
                ToastUtil.show(this, "请选择星级评价");
                return;
            }
            // Joins the names of checked tags in list order. For example, with tags A, B and C and
            // only A and C checked, the result is "A,C"; with nothing checked, an empty string is
            // sent.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(dataList.get(i).getName());
                }
            }
            mPresenter.submitEvalution(courseId, courseType, starLevel, stringBuilder.toString(), contentEdit.getText().toString().trim());
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the untrimmed length, so leading and trailing spaces count
                // toward the 50 shown.
                countText.setText(s.length() + "/50");
                // Submit stays enabled only while the text differs from the saved content, so
                // typing the original text back disables it again.
                if (evalutionBean != null) {
                    setSubmitEnabled(!TextUtils.equals(s, evalutionBean.getContent()));
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                EvalutionBean.DataBean dataBean = dataList.get(position);
                // Toggles the tapped tag in place and redraws the whole grid; any tag change
                // counts as an edit and enables submit.
                dataBean.setChecked(!dataBean.isChecked());
                CourseEvalutionActivity.this.adapter.notifyDataSetChanged();
                setSubmitEnabled(true);
            }
        });
        starEvaluateView.setStarClickCallback(new StarEvaluateView.OnStarClickCallback() {
            @Override
            public void onStarClick(int type) {
                // Star taps do nothing until the evaluation arrives, or when it has no remark
                // entry for the tapped star. type counts from 0: tapping star index 2 sets
                // starLevel 3 and shows remark entry 2.
                if (evalutionBean != null && evalutionBean.getComment_remark() != null
                        && type < evalutionBean.getComment_remark().size()) {
                    starLevel = type + 1;
                    dataList.clear();
                    dataList.addAll(evalutionBean.getComment_remark().get(type).getData());
                    adapter.notifyDataSetChanged();
                    statusText.setText(evalutionBean.getComment_remark().get(type).getDesc());
                    setSubmitEnabled(true);
                }

            }
        });

        // These listeners only switch the tab highlight. getEvalutionContent replaces them with
        // listeners that also swap panes when a teacher evaluation exists.
        myEvalutionTab.setSelected(true);
        myEvalutionTab.setOnClickListener(v -> {
            myEvalutionTab.setSelected(true);
            teacherEvalutionTab.setSelected(false);
        });

        teacherEvalutionTab.setOnClickListener(v -> {
            myEvalutionTab.setSelected(false);
            teacherEvalutionTab.setSelected(true);
        });
    }

    @Override
    public void setEvalutionSuccess() {
        CourseEvalutionActivity.this.finish();
    }

    /**
     * Order matters here. The bean is stored first so the callbacks can see it, and setText on the
     * content runs last, so the text watcher compares the restored text with the saved content and
     * disables submit when they match.
     */
    @Override
    public void getEvalutionContent(EvalutionBean data) {
        this.evalutionBean = data;
        // A positive comprehensive_key means a teacher evaluation exists, so the tab switch is
        // shown and the teacher panel is filled. The teacher tab also hides submit while that
        // panel is visible.
        if (data.getComprehensive_key() > 0) {
            switchLayout.setVisibility(View.VISIBLE);
            myEvalutionTab.setOnClickListener(v -> {
                myEvalutionTab.setSelected(true);
                teacherEvalutionTab.setSelected(false);
                myEvalutionLayout.setVisibility(View.VISIBLE);
                teacherEvalutionScroll.setVisibility(View.GONE);
                submitText.setVisibility(View.VISIBLE);
            });

            teacherEvalutionTab.setOnClickListener(v -> {
                myEvalutionTab.setSelected(false);
                teacherEvalutionTab.setSelected(true);
                myEvalutionLayout.setVisibility(View.GONE);
                teacherEvalutionScroll.setVisibility(View.VISIBLE);
                submitText.setVisibility(View.GONE);
            });
            bindEvalution(data);
        }
        // Without remark entries there is nothing to restore, so the star level, tags and text are
        // left untouched.
        if (data.getComment_remark() == null || data.getComment_remark().size() == 0) {
            return;
        }
        // basics_class holds the saved rating. A value of 0 means none yet and shows the publish
        // label; any other value shows the edit label.
        starLevel = data.getBasics_class();
        if (starLevel == 0) {
            submitText.setText("发表");
        } else {
            submitText.setText("修改");
        }

        EvalutionBean.CommentRemarkBean commentRemarkBean;
        // Maps the saved rating to its 0-based remark entry, with 0 sharing entry 0: a
        // basics_class of 0 or 1 uses entry 0, and 3 uses entry 2.
        if (data.getBasics_class() == 0 || data.getBasics_class() == 1) {
            commentRemarkBean = data.getComment_remark().get(0);
        } else {
            commentRemarkBean = data.getComment_remark().get(data.getBasics_class() - 1);
        }
        starEvaluateView.setCheckStar(data.getBasics_class());
        statusText.setText(commentRemarkBean.getDesc());
        // Appends without clearing; the list is still empty here because only star taps fill it,
        // and those need evalutionBean. Star taps later clear and refill it.
        dataList.addAll(commentRemarkBean.getData());
        adapter.notifyDataSetChanged();
        contentEdit.setText(data.getContent());
    }

    /**
     * Renders each remark tag with its name and sets the tag view's selected state from its
     * checked flag, so checked tags show as selected.
     */
    class EvalutionAdapter extends BaseQuickAdapter<EvalutionBean.DataBean, BaseViewHolder> {

        public EvalutionAdapter(@Nullable List<EvalutionBean.DataBean> data) {
            super(R.layout.course_item_evaluation, data);
        }

        @Override
        protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, EvalutionBean.DataBean item) {
            helper.setText(R.id.tv_category, item.getName());
            helper.getView(R.id.tv_category).setSelected(item.isChecked());
        }
    }

    /**
     * Keys 1, 2 and 3 select the gold, silver and copper icons; any other key leaves the icon as
     * the layout set it.
     */
    private void bindEvalution(EvalutionBean evalution) {
        prizeTitleText.setText(evalution.getComprehensive());
        if (evalution.getComprehensive_key() == 1) {
            prizeIcon.setBackgroundResource(R.drawable.course_evalution_prize_gold);
        } else if (evalution.getComprehensive_key() == 2) {
            prizeIcon.setBackgroundResource(R.drawable.course_evalution_prize_silver);
        } else if (evalution.getComprehensive_key() == 3) {
            prizeIcon.setBackgroundResource(R.drawable.course_evalution_prize_copper);
        }
        setLabelText(subjectText, "科目：", evalution.getSubject());
        setLabelText(courseNameText, "课题：", evalution.getTopic());
        // The score is turned into text so setLabelText applies the same rule to it: a score of 0
        // becomes "0" and hides the row.
        setLabelText(knowledgeGraspText, "知识掌握：", evalution.getScore() + "");
        setLabelText(elementaryKnowledgeText, "基础知识：", evalution.getKnowledge());
        setLabelText(elementarySkillText, "基础技能：", evalution.getSkill());
        setLabelText(studyMethodText, "学习方法：", evalution.getMethods());
        setLabelText(studyStatusText, "学习状态：", evalution.getLearning_state());
        summaryText.setText(evalution.getTeacher_content());
    }

    private void setLabelText(TextView textView, String label, String content) {
        // Rows whose content is empty or exactly "0" are hidden. Otherwise only the label part,
        // characters 0 to label.length(), gets the colour span.
        if (TextUtils.isEmpty(content) || TextUtils.equals("0", content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(SpanUtil.getColorSpan(label + content, R.color.public_6A7081, 0, label.length()));
        }
    }

    /**
     * Sets both the enabled state and one of two text colours, so the button's look follows its
     * state.
     */
    private void setSubmitEnabled(boolean isEnabled) {
        submitText.setEnabled(isEnabled);
        if (isEnabled) {
            submitText.setTextColor(ContextCompat.getColor(this, R.color.common_FB1B1B));
        } else {
            submitText.setTextColor(ContextCompat.getColor(this, R.color.course_color_FB9797));
        }
    }
}
