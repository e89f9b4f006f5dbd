/*
 * Binds one order to a row of the order list, showing its number, status, title, time, price and
 * an action button. Orders with logistics get a button that routes to the logistics page plus a
 * two-color shipping status line. Other orders get either a pay-now button (status 1) or a
 * view-details button. For status 1, a countdown of 24 hours from the order time, measured against
 * server time, rewrites the hint every second and hides the button and hint when it ends. The
 * timer belongs to the row: it is cancelled at each bind and when the row leaves the window.
 */
package com.baijiayun.module_order.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.module_order.bean.OrderBean;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.basic.widget.timer.CountDownTimer;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.util.ServerTimeManager;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import adapter.holder.processor.annotation.AdapterHolder;

@AdapterHolder(group = "orderList")
public class OrderListHolder extends BaseItemHolder<OrderBean> {
    /**
     * Cancelled and replaced on every bind, so it always belongs to the current order. It is also
     * cancelled and dropped while the row is off the window.
     */
    private CountDownTimer countDownTimer;

    public OrderListHolder(ViewGroup parent) {
        super(parent);
        // Leaving the list or recycling the row drops the countdown; an unpaid row that comes back
        // without a new bind is bound again, which starts it from the time left.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Rebinds only when no countdown is running and the row still holds a status-1
                // order, so attaching a row that is already counting does not restart it.
                if (countDownTimer == null && getClickModel() != null && getClickModel().getStatus() == 1)
                    bindData(getClickModel(), getAdapterPosition(), getAdapter());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.order_item_order_list;
    }

    @Override
    public void bindData(final OrderBean data, int position, BaseRecyclerAdapter adapter) {
        // Cancelled first so a recycled row never keeps writing countdown text for the order it
        // showed before.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setText(R.id.tv_order_number, "订单编号：" + data.getOrder_number());
        setText(R.id.tv_order_status, data.getStatus_txt());
        if (data.getStatus() == 1) {
            setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.color_f43939));
        } else {
            setTextColor(R.id.tv_order_status, ContextCompat.getColor(getContext(), R.color.public_242E46));
        }
        setText(R.id.tv_order_title, data.getCourse_name());
        setText(R.id.tv_order_time, data.getCreate_time());
        // Only an empty price or the exact string "0.00" shows the free label and hides the unit
        // and old price. Any other text is shown as the price.
        if (!TextUtils.isEmpty(data.getPrice()) && !TextUtils.equals("0.00", data.getPrice())) {
            setText(R.id.tv_order_price, data.getPrice());
            setText(R.id.tv_order_line_price, MoneyFormatter.formatPrice(data.getOld_price()));
            ((TextView) getView(R.id.tv_order_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setVisible(R.id.tv_order_line_price, !MoneyFormatter.isZeroAmount(data.getOld_price()));

            setVisible(R.id.tv_order_price_unit, true);
        } else {

            setVisible(R.id.tv_order_price_unit, false);
            setVisible(R.id.tv_order_line_price, false);

            setText(R.id.tv_order_price, "免费");
        }
        if (data.getIs_logistics() == 1) {
            setVisible(R.id.tv_order_pay, true);
            setTextColor(R.id.tv_order_pay, ContextCompat.getColor(getContext(), R.color.public_242E46));
            setVisible(R.id.tv_order_lack_time, true);
            setText(R.id.tv_order_pay, "物流信息");
            setBackgroundRes(R.id.tv_order_pay, R.drawable.order_bt_write_bg_list_status);

            String frontText = "随材发货状态：";


            String logistics_statusText = data.getLogistics_msg();
            String text = frontText + logistics_statusText;
            SpannableString spannableString = new SpannableString(text);
            // Index 7 is the length of the prefix 随材发货状态：, so the label is grey and the server
            // message after it is red. The second span is skipped when the message adds no
            // characters.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_595959))
                    , 0, 7
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (text.length() > 7)
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_F43939))
                        , 7, text.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(R.id.tv_order_lack_time, spannableString);

            // The order id is passed as a string extra named orderId to the routed page.
            setOnClickListener(R.id.tv_order_pay, v -> ARouter.getInstance().build("/order/logistics")
                    .withString("orderId", data.getId() + "").navigation());
        } else {
            if (data.getStatus() == 1) {
                setVisible(R.id.tv_order_pay, true);
                setBackgroundRes(R.id.tv_order_pay, R.drawable.order_bt_red_bg_list_status);
                setText(R.id.tv_order_pay, "立即支付");
                setTextColor(R.id.tv_order_pay, ContextCompat.getColor(getContext(), R.color.white));
                setVisible(R.id.tv_order_lack_time, data.getStatus() == 1);
            } else {
                setVisible(R.id.tv_order_pay, true);
                setVisible(R.id.tv_order_lack_time, false);
                setText(R.id.tv_order_pay, "查看详情");
                setTextColor(R.id.tv_order_pay, ContextCompat.getColor(getContext(), R.color.public_242E46));
                setBackgroundRes(R.id.tv_order_pay, R.drawable.order_bt_write_bg_list_status);
            }


        }
        // The countdown runs for any status-1 order, including the logistics branch, and writes
        // into the same hint view.
        if (data.getStatus() == 1) {
            // getOrderTime is in seconds, hence the ×1000. Example: an order placed 2 hours ago by
            // server time leaves 86,400,000 − 7,200,000 = 79,200,000 ms, about 22 hours.
            long mTimerTamp = 1000 * 60 * 60 * 24L - (ServerTimeManager.getInstance().getCurrentTimeMillis() - (data.getOrderTime() * 1000L));
            // Once 24 hours have passed, no timer starts and the row keeps the button and hint set
            // above.
            if (mTimerTamp < 0) return;
            if (countDownTimer == null)
                countDownTimer = new CountDownTimer(mTimerTamp, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String t = StringUtils.formatDuration(millisUntilFinished);
                        String text = "您还有" + t + "时间来付款，订单超时将自动取消";
                        SpannableString spannableString = new SpannableString(text);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_595959))
                                , 0, text.length()
                                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Indices 3 to t.length()+3 cover the formatted duration right after the
                        // three-character prefix 您还有, so only the time turns red over the grey
                        // sentence.
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_F43939))
                                , 3, t.length() + 3
                                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        setText(R.id.tv_order_lack_time, spannableString);
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out, this row's pay button and hint are hidden until it
                        // is bound again.
                        setVisible(R.id.tv_order_pay, false);
                        setVisible(R.id.tv_order_lack_time, false);
                    }
                }.start();

        }
    }
}
