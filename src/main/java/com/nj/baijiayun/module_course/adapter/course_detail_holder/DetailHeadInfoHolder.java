/*
 * Fills the course detail header: cover image, title with its label drawn as a tag, time, lesson
 * count, a price block and a grid of service tags. bindData shows the promotion price block only
 * while the promotion flag is set and the apply time is still ahead; otherwise it shows the normal
 * price block. The promotion path starts a CountDownTimer that shows the remaining seconds and
 * switches to the normal price block when it runs out. Each bind first cancels any earlier timer
 * through releaseCountDownTimer, which the owner can also call to stop the countdown.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpanUtils;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;
import com.nj.baijiayun.module_course.helper.CountdownTextHelper;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailContract;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.widget.TagSpan;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import java.text.MessageFormat;
import java.util.List;

public class DetailHeadInfoHolder extends BaseItemHolder<NewCourseDetailInfo> {
    /**
     * Timer for the promotion countdown, or null when none is running.
     */
    private CountDownTimer mCountDownTimer;
    private int currentRoll = 0;

    public DetailHeadInfoHolder(ViewGroup parent) {
        super(parent);
    }

    WxCourseDetailContract.WxCourseDetailPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_head;
    }

    /**
     * Cancels and clears the running countdown; with no timer it does nothing.
     */
    public void releaseCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void setPresenter(WxCourseDetailContract.WxCourseDetailPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void bindData(NewCourseDetailInfo data, int i, BaseRecyclerAdapter adapter) {
        ImageLoader.configBuilder(getContext())
                .load(data.getImage())
                .into((ImageView) getView(R.id.iv_course_cover));
        String label = data.getLabel();
        // The label is put in front of the name and then covered by a TagSpan over its first
        // label.length() characters. For example, label "VIP" and name "Math" give "VIPMath", with
        // "VIP" drawn as a black tag with white text.
        SpannableStringBuilder content = new SpannableStringBuilder(label + data.getName());
        TagSpan tagSpan = new TagSpan(getContext(), "");
        tagSpan.setText(data.getLabel()).setBackgroundColor(R.color.black).setTextColor(R.color.white).refresh();
        content.setSpan(tagSpan, 0, label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(R.id.tv_title, content);
        // colorSpan colors characters 0 to 2, the two-character prefix "时间". The lesson count line
        // below colors 0 to 3, the three-character prefix "课时数".
        setText(R.id.tv_time, SpanUtils.colorSpan("时间  " + data.getTime() + "  |  ",
                ContextCompat.getColor(getContext(), R.color.course_color_232323), 0, 2));
        setText(R.id.tv_num, SpanUtils.colorSpan("课时数  " + MessageFormat.format("共{0}次", data.getScheduleCount()),
                ContextCompat.getColor(getContext(), R.color.course_color_232323), 0, 3));

        // getApplyTime is in seconds; the gap to the current second is turned into milliseconds.
        // For example, an apply time 1000 s ahead gives a delta of 1,000,000 ms.
        long delta = (data.getApplyTime() - System.currentTimeMillis() / 1000) * 1000;
        // Cancels any timer from an earlier bind before a new one may start, so a reused holder
        // never has two timers writing to the same views.
        releaseCountDownTimer();
        if (data.isPromotion() && delta > 0) {
            setVisible(R.id.cl_promotion_course, true);
            setVisible(R.id.cl_normal_course, false);
            // 价格
            if (!TextUtils.isEmpty(data.getPrice()) && data.getPrice().contains(".")) {
                List<String> list = StringUtils.splitToList(data.getPrice(), ".");
                if (list.size() > 0) {
                    setText(R.id.tv_favourable_price, list.get(0));
                    setText(R.id.tv_favourable_small_price, "." + list.get(1));
                    setText(R.id.tv_favourable_origin_price, "¥" + data.getPerPrice());
                    // The struck-through original price is hidden when MoneyFormatter reports it
                    // as a zero amount.
                    setVisible(R.id.tv_favourable_origin_price, !MoneyFormatter.isZeroAmount(data.getPerPrice()));
                    ((TextView) getView(R.id.tv_favourable_origin_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            setText(R.id.tv_favourable_buy_num, MessageFormat.format("已有{0}人购买", data.getApplyNumber()));
            // The buy count text is filled in but the view is kept hidden.
            setVisible(R.id.tv_favourable_buy_num, false);

            if (data.getApplyTime() != 0) {
                salesCountdown((TextView) getView(R.id.tv_remain_time), data);
            }
        } else {
            showNormalPrice(data);
        }

        // 服务service
        if (!TextUtils.isEmpty(data.getService())) {
            setBackgroundColor(R.id.v_line, ContextCompat.getColor(getContext(), R.color.public_858B99));
            setVisible(R.id.rv_course_service, true);
            List<String> list = StringUtils.splitToList(data.getService(), " ");
            DetailServiceAdapter adapter1 = new DetailServiceAdapter(list);
            RecyclerView recyclerView = (RecyclerView) getView(R.id.rv_course_service);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(adapter1);
        } else {
            setBackgroundColor(R.id.v_line, ContextCompat.getColor(getContext(), R.color.white));
            setVisible(R.id.rv_course_service, false);
        }

    }

    /**
     * Recomputes the delta at start time instead of reusing the value from bindData, and starts no
     * timer if that moment has already passed.
     */
    private void salesCountdown(TextView textView, NewCourseDetailInfo data) {
        // 倒计时
        long delta = (data.getApplyTime() - System.currentTimeMillis() / 1000) * 1000;
        if (delta <= 0) {
            return;
        }
        // Ticks every 1000 ms. onTick receives the remaining milliseconds, which are passed to
        // CountdownTextHelper as whole seconds.
        mCountDownTimer = new CountDownTimer(delta, 1000) {
            @Override
            public void onTick(long millis) {
                CountdownTextHelper.setRemainTimeText(
                        textView,
                        millis / 1000
                );
            }

            @Override
            public void onFinish() {
                ToastUtil.show(AppUtils.getApp(), "优惠已超时");
                showNormalPrice(data);
            }
        }.start();
    }

    /**
     * Shows the normal price block. An empty price, or one exactly equal to the string "0.00",
     * counts as free: the price views are hidden and the free icon is shown. The check is a plain
     * string comparison, so "0" or "0.0" are shown as prices.
     */
    private void showNormalPrice(NewCourseDetailInfo data) {
        setVisible(R.id.cl_normal_course, true);
        setVisible(R.id.cl_promotion_course, false);
        // 价格
        if (!TextUtils.isEmpty(data.getPrice()) && !TextUtils.equals("0.00", data.getPrice())) {
            setVisible(R.id.tv_price_unit, true);
            setVisible(R.id.tv_price, true);
            setVisible(R.id.iv_free_icon, false);
            setText(R.id.tv_price, data.getPrice());
            setText(R.id.tv_origin_price, data.getPerPrice());
            setVisible(R.id.tv_origin_price, !MoneyFormatter.isZeroAmount(data.getPerPrice()));
            ((TextView) getView(R.id.tv_origin_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setVisible(R.id.tv_price_unit, false);
            setVisible(R.id.tv_price, false);
            setVisible(R.id.tv_origin_price, false);
            setVisible(R.id.iv_free_icon, true);
        }
        setText(R.id.tv_buy_num, MessageFormat.format("已有{0}人购买", data.getApplyNumber()));
        setVisible(R.id.tv_buy_num, false);
    }
}
