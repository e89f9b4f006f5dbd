/*
 * Collects feedback text, shows a live character count, and submits through the presenter. The
 * presenter reads the text back through getFeedBack. Submit taps are throttled by ClickThrottle
 * and need at least five characters. On success a toast is shown and the page closes 300 ms later.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.contract.FeedbackContract;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * description：意见反馈
 */
@Route(path = "/public/feed_back")
public class FeedBackActivity extends BaseAppActivity<FeedbackContract.FeedbackPresenter> implements FeedbackContract.FeedbackView {

    private EditText feedBackInput;
    private TextView submitView;
    private TextView textCountView;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.public_feed_back);
        feedBackInput = findViewById(R.id.et_feed_back);
        submitView = findViewById(R.id.iv_submit);
        textCountView = findViewById(R.id.tv_text_count);
    }

    @Override
    protected void registerListener() {
        submitView.setOnClickListener(view -> {
            // A tap that ClickThrottle reports as too fast is ignored silently.
            if (!ClickThrottle.isFastClick()) {
                String content = feedBackInput.getText().toString();
                //限制提交的字数不能小于五个
                if (!TextUtils.isEmpty(content) && content.length() >= 5) {
                    // No text is passed here. The presenter gets the content by calling
                    // getFeedBack.
                    mPresenter.submitFeedback();
                } else {
                    ToastUtil.show(FeedBackActivity.this, "意见反馈不能低于5个字");
                }
            }
        });

        feedBackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // The label only displays the count against 100. For example, 12 characters shows
                // "12/100".
                textCountView.setText(content.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * @return 返回反馈内容
     */
    @Override
    public String getFeedBack() {
        return feedBackInput.getText().toString();
    }

    /**
     * 提交反馈内容成功
     */
    @Override
    public void submitResult() {
        //提交成功后，关闭此页面
        showToastMsg("提交成功");
        // The 300 ms delay on a Handler for the current thread lets the toast appear before the
        // page closes.
        new Handler().postDelayed(this::finish, 300);
    }
}
