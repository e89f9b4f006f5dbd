/*
 * Binds free online course rows: a title with an optional subject tag drawn as a span, a circular
 * teacher avatar loaded through Glide or a default header, the live time, and a status button. The
 * button's text, background and click action depend on status 0 to 3. Button clicks go to an
 * optional FreeOnlineCourseListener with the item's team_large_schedules value and, for reminder
 * actions, the item's current position.
 */
package com.nj.baijiayun.module_main.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.FreeOnlineCourseBean;
import com.nj.baijiayun.module_public.widget.CircleTransform;
import com.nj.baijiayun.module_public.widget.TagSpan;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FreeOnlineCourseAdapter extends BaseQuickAdapter<FreeOnlineCourseBean, BaseViewHolder> {
    /**
     * Optional; each click checks it, so clicks before setListener do nothing.
     */
    private FreeOnlineCourseListener listener;

    public FreeOnlineCourseAdapter(@Nullable List<FreeOnlineCourseBean> data) {
        super(R.layout.main_item_free_online_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FreeOnlineCourseBean item) {
        // With a subject_ext, the tag text is prefixed to the name and covered by a TagSpan, e.g.
        // tag Math and name Algebra give MathAlgebra with the span over characters 0 to 4.
        if (!TextUtils.isEmpty(item.getSubject_ext())) {
            String tag = item.getSubject_ext();
            final String source = tag + item.getName();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(source);
            // The span is built empty and then given the tag text and colors; refresh is called
            // last, after those setters.
            TagSpan tagSpan = new TagSpan(getContext(), "");
            tagSpan.setText(item.getSubject_ext())
                    .setBackgroundColor(R.color.black)
                    .setSquareCorners(true)
                    .setTextColor(R.color.white)
                    .refresh();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the tag.
            spannableString.setSpan(tagSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_course_title, spannableString);
        } else {
            helper.setText(R.id.tv_course_title, item.getName());
        }
        // Avatar and teacher name are set only when teacher data with an avatar URL exists.
        // Otherwise the avatar is reset to the default header, and the name is the teacher's name,
        // or empty without teacher data.
        if (item.getTeacher_data() != null && !TextUtils.isEmpty(item.getTeacher_data().getAvatar_url())) {
            ImageView headImage = ((ImageView) helper.getView(R.id.iv_teacher_head));
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(com.nj.baijiayun.module_public.R.drawable.public_default_header)
                    .transform(new CircleTransform(getContext(), 2, Color.parseColor("#ffffff"), false));
            Glide.with(getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(item.getTeacher_data().getAvatar_url())
                    .into(headImage);
            helper.setText(R.id.tv_name, item.getTeacher_data().getTeacherName());
        } else {
            ImageView headImage = ((ImageView) helper.getView(R.id.iv_teacher_head));
            // Clearing any Glide request on this recycled view stops an earlier row's avatar load
            // from landing here after the default image is set.
            Glide.with(getContext()).clear(headImage);
            headImage.setImageResource(com.nj.baijiayun.module_public.R.drawable.public_default_header);
            helper.setText(R.id.tv_name, item.getTeacher_data() != null ? item.getTeacher_data().getTeacherName() : "");
        }
        // Each case sets text, text color, background, play icon visibility and click action; a
        // status outside 0 to 3 matches no case and leaves the button as last bound.
        switch (item.getStatus()) {
            case 0://回放
                helper.setText(R.id.tv_online_status, "看回放");
                helper.setTextColor(R.id.tv_online_status, ContextCompat.getColor(getContext(), R.color.common_white));
                helper.getView(R.id.ll_online_course_status).setBackgroundResource(R.drawable.main_study_day_red_bg);
                helper.getView(R.id.iv_online_play).setVisibility(View.GONE);
                helper.getView(R.id.ll_online_course_status).setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onReplay(item.getTeam_large_schedules(), item.getName());
                    }
                });
                break;
            case 1://开播提醒
                helper.setText(R.id.tv_online_status, "开播提醒");
                helper.setTextColor(R.id.tv_online_status, ContextCompat.getColor(getContext(), R.color.common_white));
                helper.getView(R.id.ll_online_course_status).setBackgroundResource(R.drawable.main_study_day_blue_bg);
                helper.getView(R.id.iv_online_play).setVisibility(View.GONE);
                helper.getView(R.id.ll_online_course_status).setOnClickListener(view -> {
                    if (listener != null) {
                        // The position is looked up at click time, so it matches the item's
                        // current place in the list; the current status is passed along with it.
                        listener.onSetRemind(item.getTeam_large_schedules(),
                                getItemPosition(item), item.getStatus());
                    }
                });
                break;
            case 2://直播中
                helper.setText(R.id.tv_online_status, "直播中");
                helper.setTextColor(R.id.tv_online_status, ContextCompat.getColor(getContext(), R.color.common_white));
                helper.getView(R.id.ll_online_course_status).setBackgroundResource(R.drawable.main_study_day_red_bg);
                helper.getView(R.id.iv_online_play).setVisibility(View.VISIBLE);
                // The play icon's background must be an AnimationDrawable, since it is cast and
                // started only in the live state.
                AnimationDrawable onlineAnim = (AnimationDrawable) helper.getView(R.id.iv_online_play).getBackground();
                onlineAnim.start();
                helper.getView(R.id.ll_online_course_status).setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onEnterLive(item.getTeam_large_schedules());
                    }
                });
                break;
            case 3://取消提醒
                helper.setText(R.id.tv_online_status, "取消提醒");
                helper.setTextColor(R.id.tv_online_status, ContextCompat.getColor(getContext(), R.color.public_0656EF));
                helper.getView(R.id.ll_online_course_status).setBackgroundResource(R.drawable.main_study_day_blue_stroke_bg);
                helper.getView(R.id.iv_online_play).setVisibility(View.GONE);
                helper.getView(R.id.ll_online_course_status).setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onCancelRemind(item.getTeam_large_schedules(), getItemPosition(item));
                    }
                });
                break;
        }
        // The live time is set for every status, including unmatched ones.
        helper.setText(R.id.tv_course_time, item.getLive_time());
    }

    /**
     * Because handlers read the field when clicked, a listener set later also applies to rows
     * already bound.
     */
    public void setListener(FreeOnlineCourseListener l) {
        this.listener = l;
    }

    /**
     * Callbacks for the four button actions; team_large_schedules is passed as the item supplies
     * it.
     */
    public interface FreeOnlineCourseListener {
        void onReplay(int team_large_schedules, String courseName);

        void onSetRemind(int team_large_schedules, int position, int currentStatus);

        void onCancelRemind(int team_large_schedules, int position);

        void onEnterLive(int team_large_schedules);
    }
}
