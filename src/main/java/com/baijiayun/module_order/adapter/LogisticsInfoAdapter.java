/*
 * Shows logistics trace entries in a RecyclerView, one row per entry with its station text and
 * time. Phone numbers found in the station text become red underlined links that open the dialer.
 * Only the last row can show an expand/collapse footer, whose label and arrow depend on the list
 * size. A tap on that footer reports the current state to a callback that the caller sets.
 */
package com.baijiayun.module_order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.module_order.bean.LogisticsDetailBean;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.basic.utils.StringUtils;

import java.util.List;

public class LogisticsInfoAdapter extends RecyclerView.Adapter<LogisticsInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the row count and the footer state both follow whatever size the list
     * has when the adapter reads it.
     */
    private List<LogisticsDetailBean.DataBean.TracesBean> list;
    /**
     * Set while binding the last row: true when the list has exactly six entries, false when it
     * has more. The footer click passes this value to the callback.
     */
    private boolean isShowPart;

    public LogisticsInfoAdapter(Context c, List<LogisticsDetailBean.DataBean.TracesBean> tempList) {
        this.context = c;
        this.list = tempList;
    }

    /**
     * Copies the text into a SpannableString and adds one ClickableSpan per number returned by
     * StringUtils.extractPhoneNumbers. Each span starts where indexOf first finds that number, and
     * a tap dials it through ACTION_DIAL on the given context. Text with no numbers comes back
     * unchanged.
     */
    private SpannableString changePhoneNum(final Context context, String data) {
        SpannableString spannableString = new SpannableString(data);
        List<String> phoneList = StringUtils.extractPhoneNumbers(data);
        if (phoneList.size() > 0) {
            for (int i = 0; i < phoneList.size(); i++) {
                final String phone = phoneList.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The base call keeps the rest of the link paint; only the color and
                        // underline are overridden.
                        super.updateDrawState(ds);
                        ds.setColor(Color.RED);
                        ds.setUnderlineText(true);

                    }
                }, data.indexOf(phone), data.indexOf(phone) + phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private ItemLogisticsCallBack mItemLogisticsCallBack;

    public void setItemLogisticsCallBack(ItemLogisticsCallBack itemLogisticsCallBack) {
        mItemLogisticsCallBack = itemLogisticsCallBack;
    }

    /**
     * LinkMovementMethod is what routes taps to the spans; without it the numbers would be colored
     * but not clickable.
     */
    public void setPhoneFunction(final Context context, TextView textView, String inStr) {

        SpannableString t = changePhoneNum(context, inStr);
        textView.setHighlightColor(Color.TRANSPARENT);//点击文字后背景颜色
        textView.setText(t);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogisticsDetailBean.DataBean.TracesBean tracesBean = list.get(position);
        setPhoneFunction(context, holder.tv_logistics_info, tracesBean.getAcceptStation());
        holder.tv_logistics_time.setText(tracesBean.getAcceptTime());
        // Example: with 4 entries the footer stays hidden. With 6 entries it reads "tap to view
        // full logistics info" with the arrow at 0°. With 9 entries it reads "tap to collapse"
        // with the arrow turned 180°.
        if (list.size() == position + 1) {
            if (list.size() < 6) {
                holder.ll_check_more.setVisibility(View.GONE);
            } else {
                holder.ll_check_more.setVisibility(View.VISIBLE);
                if (list.size() == 6) {
                    holder.tv_check_more.setText("点击查看完整物流信息");
                    holder.iv_expand.setRotation(0);
                    isShowPart = true;
                } else {
                    holder.tv_check_more.setText("点击收起完整物流信息");
                    holder.iv_expand.setRotation(180);
                    isShowPart = false;
                }

            }
        } else {
            // Rows are recycled, so every non-last row hides the footer explicitly; otherwise a
            // view reused from a last row would keep it.
            holder.ll_check_more.setVisibility(View.GONE);
        }

        // The lambda reads isShowPart at tap time rather than at bind time, and does nothing while
        // no callback is set.
        holder.ll_check_more.setOnClickListener(v -> {
            if (mItemLogisticsCallBack != null)
                mItemLogisticsCallBack.checkMore(isShowPart);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.order_item_logistics_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * is_part is true when the list had exactly six entries at the last bind of its final row.
     */
    public interface ItemLogisticsCallBack {
        void checkMore(boolean is_part);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_logistics_info;
        public TextView tv_logistics_time;
        public LinearLayout ll_check_more;
        public ImageView iv_expand;
        public TextView tv_check_more;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_logistics_info = view.findViewById(R.id.tv_logistics_info);
            tv_logistics_time = view.findViewById(R.id.tv_logistics_time);
            ll_check_more = view.findViewById(R.id.ll_check_more);
            iv_expand = view.findViewById(R.id.iv_expand);
            tv_check_more = view.findViewById(R.id.tv_check_more);
        }
    }
}
