/*
 * Feeds a small floating chat list with the newest chat messages and drops each one about five
 * seconds after its timestamp. After subscribe, the room's chat view model supplies one initial
 * batch (the last MAX_CHAT_COUNT entries, taken once) and then each received message. Both land in
 * the shared messageModels queue and trigger a full refresh on the main thread, while a one-second
 * timer prunes that same queue. Rows render either as a sender-prefixed text line with inline
 * expression images or as a sender line above a rounded image. Tapping any row empties the list
 * and asks the router to show the full chat.
 */
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners;
import com.baijiayun.glide.request.RequestOptions;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.model.UploadingImageModel;
import com.baijiayun.groupclassui.util.ChatImageUtil;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.ppt.util.AliCloudImageUtil;
import com.baijiayun.livecore.utils.LPRxUtils;
import com.baijiayun.livecore.utils.LimitedQueue;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan;
import com.baijiayun.liveuibase.widgets.chat.URLImageParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FloatChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int MESSAGE_TYPE_TEXT = 0;//文字
    private static final int MESSAGE_TYPE_IMAGE = 1;

    /**
     * Shared by the binder, the three subscriptions and the click handler; every change is
     * followed by notifyDataSetChanged, and all of them run on the main thread through observeOn
     * or view callbacks.
     */
    private LimitedQueue<IMessageModel> messageModels = new LimitedQueue<>(MAX_CHAT_COUNT);
    private Context context;
    private IRouter router;
    /**
     * Six dp converted to pixels once and reused as the bubble corner radius.
     */
    private int _6dp;
    private Disposable disposableOfReceiveMessage;
    private Disposable disposableOfMessageList;
    private Disposable disposableOfInterval;
    private Map<String, String> expressions = new HashMap<>();
    private static final int MAX_CHAT_COUNT = 3;//将聊天数量设置为3条进行显示

    public FloatChatMessageAdapter(Context context, IRouter router) {
        this.context = context;
        this.router = router;
        _6dp = DisplayUtils.dip2px(context, 6);
        // Both the display name and the key of each room expression are registered, so a message
        // may use either bracketed form and get the same image URL.
        for (LPExpressionModel model : router.getLiveRoom().getExpressions()) {
            expressions.put("[" + model.name + "]", model.url);
            expressions.put("[" + model.key + "]", model.url);
            expressions.put("[" + model.name + "]", model.url);
        }
    }

    /**
     * Returns a builder over text in which each recognised expression token is covered by an image
     * span sized from the view's text size; the token characters stay in place, so lengths and
     * offsets do not change.
     */
    private SpannableStringBuilder replaceWithEmoji(String text, TextView view) {
        // Matches a run of ASCII letters, digits or CJK ideographs between square brackets, e.g.
        // "hi [smile]!" yields "[smile]" at 3..10; empty brackets never match, and tokens missing
        // from the map stay plain text.
        Pattern pattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]");
        Matcher matcher = pattern.matcher(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        while (matcher.find()) {
            String emoji = matcher.group();
            String url;
            if (expressions.containsKey(emoji)) {
                url = expressions.get(emoji);
                Drawable drawable = new URLImageParser(view, view.getTextSize())
                        .getDrawable(url);
                builder.setSpan(new CenterImageSpan(drawable, 1), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.removeSpan(emoji);
            }
        }
        return builder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only Image messages use the image row; every other message type falls back to the text
        // row.
        if (messageModels.get(position).getMessageType() == LPConstants.MessageType.Image) {
            return MESSAGE_TYPE_IMAGE;
        } else {
            return MESSAGE_TYPE_TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMessageModel messageModel = messageModels.get(position);
        // The bubble background is built fresh on each bind from the theme window colour, a 1dp
        // stroke and the 6dp corners.
        Drawable drawable = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .strokeColor(ContextCompat.getColor(context, R.color.bjysc_bg_stroke_10))
                .strokeWidth(DisplayUtils.dip2px(context, 1)).cornerRadius(_6dp).build();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The sender name plus colon always comes first; the colour span set below covers
        // name.length() + 1 characters, e.g. "Amy" gives span 0..4 over "Amy:".
        builder.append(messageModel.getFrom().getName()).append(":");
        if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            builder.append(replaceWithEmoji(messageModel.getContent(), textHolder.textView));
            builder.setSpan(new ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 0, messageModel.getFrom().getName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textHolder.textView.setText(builder);
            textHolder.textView.setBackground(drawable);
        } else {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            builder.setSpan(new ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 0, messageModel.getFrom().getName().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            imageHolder.textView.setText(builder);
            // A locally uploading image is read from a file path: inJustDecodeBounds reads only
            // its width and height, which are passed with 100dp and 50dp limits to
            // ChatImageUtil.calculateImageSize before the array serves as the Glide override size.
            if (messageModel instanceof UploadingImageModel) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(messageModel.getUrl(), options);
                int[] render_size = new int[]{options.outWidth, options.outHeight};
                ChatImageUtil.calculateImageSize(render_size, DisplayUtils.dip2px(context, 100), DisplayUtils.dip2px(context, 50));
                Glide.with(context).load(messageModel.getUrl())
                        .apply(new RequestOptions().override(render_size[0], render_size[1])
                                .transform(new RoundedCorners(DisplayUtils.dip2px(context, 10)))).into(imageHolder.imageView);
            } else {
                // Remote images are requested through AliCloudImageUtil.getScaledUrl with "m_mfit"
                // and 300 by 300, then drawn with 10dp rounded corners.
                Glide.with(context).asBitmap()
                        .apply(new RequestOptions().transform(new RoundedCorners(DisplayUtils.dip2px(context, 10))))
                        .load(AliCloudImageUtil.getScaledUrl(messageModel.getUrl(), "m_mfit", 300, 300))
                        .into(imageHolder.imageView);
            }
            imageHolder.itemView.setBackground(drawable);
        }

        // Tapping any row empties the queue before opening the full chat, so the floating list
        // stays blank until new messages arrive.
        holder.itemView.setOnClickListener(v -> {
            messageModels.clear();
            notifyDataSetChanged();
            //跳转到聊天页面
            router.getSubjectByKey(EventKey.DisplayChat).onNext(true);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MESSAGE_TYPE_TEXT) {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_text, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_image, parent, false));
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.float_chat_content_tv);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.float_chat_user_tv);
            imageView = itemView.findViewById(R.id.float_img_msg_iv);
        }
    }

    /**
     * Calls unSubscribe first so repeated calls do not stack duplicate streams; since unSubscribe
     * nulls disposableOfMessageList, the initial-list subscription is re-created on each call.
     */
    public void subscribe() {
        unSubscribe();
        if (null == disposableOfMessageList) {
            disposableOfMessageList = router.getLiveRoom().getChatVM().getObservableOfNotifyDataChange().filter(messageModelList -> {
                if (messageModelList.size() > 0) {
                    return true;
                }
                return false;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(messageModelList -> {
                // Copies only the last MAX_CHAT_COUNT entries: for a list of 5 the loop runs i =
                // 2..4; for a list of 2 it starts at -1, which the i >= 0 check skips, so entries
                // 0 and 1 are added.
                for (int i = messageModelList.size() - MAX_CHAT_COUNT; i < messageModelList.size(); i++) {
                    if (i >= 0) {
                        messageModels.add(messageModelList.get(i));
                    }
                }
                // The initial batch is wanted once, so this subscription disposes itself after the
                // first non-empty list; later messages arrive only through the receive stream.
                LPRxUtils.dispose(disposableOfMessageList);
                notifyDataSetChanged();
            });
        }

        disposableOfReceiveMessage = router.getLiveRoom().getChatVM().getObservableOfReceiveMessage().observeOn(AndroidSchedulers.mainThread()).subscribe(messageModel -> {
                    messageModels.add(messageModel);
                    notifyDataSetChanged();
                }
        );

        // Runs every second while the queue is non-empty and removes each message whose timestamp
        // is at least 5000 ms old; a message stamped at 1000 ms leaves on the first tick where the
        // clock reads 6000 ms or more.
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter(aLong -> messageModels.size() > 0)
                .subscribe(aLong -> {
                    Iterator<IMessageModel> iterator = messageModels.iterator();
                    boolean needRefresh = false;
                    while (iterator.hasNext()) {
                        IMessageModel model = iterator.next();
                        if (System.currentTimeMillis() - model.getTime().getTime() >= 5000) {
                            iterator.remove();
                            needRefresh = true;
                        }
                    }
                    // Refreshes only when something was removed, so idle ticks cause no rebind.
                    if (needRefresh) {
                        notifyDataSetChanged();
                    }
                });
    }


    /**
     * Stops the receive stream, the initial-list stream and the pruning timer; the queue is kept,
     * so rows already shown stay until the next subscribe's timer prunes them or a tap clears
     * them.
     */
    public void unSubscribe() {
        LPRxUtils.dispose(disposableOfReceiveMessage);
        LPRxUtils.dispose(disposableOfMessageList);
        LPRxUtils.dispose(disposableOfInterval);
        disposableOfMessageList = null;
    }
}
