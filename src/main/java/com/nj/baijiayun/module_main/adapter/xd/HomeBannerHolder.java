/*
 * Drives the home-page header item: a banner carousel, several entry buttons, a free-course panel
 * and a customer-service dialog. The constructor configures the carousel once. Its click handler
 * reads the bean list from the banner's view tag, which bindData sets each time it starts the
 * carousel with a non-empty list. bindData also wires the button clicks, shows or hides the
 * free-course panel from a stored preference, and subscribes to StateEvent so that later events
 * toggle the same panel. showConnectCustomerServiceDialog builds its dialog on first use and
 * reuses it, including when called from CustomerServiceClickListener.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.imageloader.transform.DiskCache;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.HomeBannerWrapper;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_public.EventTracker;
import com.nj.baijiayun.module_public.model.StateEvent;
import com.nj.baijiayun.module_public.model.TabSwitchEvent;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import h.n.analytics.AnalyticsManager;
import holder.register.annotation.api.AdapterHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@AdapterHolder
public class HomeBannerHolder extends BaseItemHolder<HomeBannerWrapper> {
  /**
   * Created on the first request and then kept, so every later request shows this same instance.
   */
  private CommonDialog mConnectCustomerServiceDialog;

  public HomeBannerHolder(ViewGroup parent) {
    super(parent);
    Banner banner = (Banner) getView(R.id.main_banner);
    banner.setOnBannerClickListener(position -> {
      // Subtracting one turns the listener's position into a list index, so position 1 picks the
      // first bean. The cast relies on the tag list set in bindData.
      HomeBannerBean bean = (HomeBannerBean) ((List) banner.getTag()).get(position - 1);
      // Only beans with extras and jump params navigate. The analytics event is sent only when
      // those params also carry an H5 URL, which becomes the event's ad name.
      if (bean != null && bean.getExtras() != null && bean.getExtras().getJump_params() != null) {
        AppRouter.handlePushJump(getContext(), bean.getExtras(), bean.getTitle());
        if (bean.getExtras() != null && bean.getExtras().getJump_params() != null && bean.getExtras().getJump_params().getH5Url() != null) {
          collectEvent(bean.getExtras().getJump_params().getH5Url());
        }
      }

    });

    banner.setBannerStyle(0).setImageLoader(new ImageLoader() {
      @Override
      public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof HomeBannerBean) {
          HomeBannerBean bean = (HomeBannerBean) path;
          // Each image is loaded through Glide with a DiskCache transform whose first argument is
          // 15 dp converted to pixels.
          Glide.with(context).load(bean.getBanner_img()).apply(new RequestOptions()
              .transform(new DiskCache(DensityUtils.dp2px(15),0, DiskCache.DiskCacheStrategy.ALL))).into(imageView);
        }
      }
    }).setBannerAnimation(Transformer.Default).isAutoPlay(true).setIndicatorGravity(6).setDelayTime(2000);
  }

  @Override
  public int bindLayout() {
    return R.layout.main_item_banner;
  }

  public void collectEvent(String url) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("course_banneradname", url);
    params.put("course_banner_userid", UserManager.getInstance().getUserId());
    AnalyticsManager.getInstance().onEvent(getContext(), "course_banner", params);
  }

  public void showConnectCustomerServiceDialog() {
    // Inflation, span styling and listener setup run only on first creation; later calls go
    // straight to the show check.
    if (mConnectCustomerServiceDialog == null) {
      mConnectCustomerServiceDialog = new CommonDialog(Objects.requireNonNull(getContext())).build();
      View convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_connect_customer_service, null);
      TextView dialogTextBtn = convertView.findViewById(R.id.tv_ok);
      TextView content=convertView.findViewById(R.id.tv_content);
      TextView serviceTel=convertView.findViewById(R.id.tv_kefu);
      SpannableString spannableString=new SpannableString("您的专属课程顾问正在为您安排课程\n请注意接听电话\n您也可以主动联系我们：");
      // Each span bolds a fixed character range of the message, so changing the text means
      // checking these offsets again. An end offset past the string length makes setSpan throw.
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),2,8,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),20,24,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new StyleSpan(Typeface.BOLD),29,31,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      content.setText(spannableString);
      serviceTel.setOnClickListener(v -> AppRouter.dialSupportPhone(getContext()));
      dialogTextBtn.setOnClickListener(v -> {
        mConnectCustomerServiceDialog.dismiss();
      });

      mConnectCustomerServiceDialog.setCustomView(convertView);
      // Touches outside the dialog do not close it; only the ok button dismisses it.
      mConnectCustomerServiceDialog.setCanceledOnTouchOutside(false);
    }
    // The show call is skipped while the dialog is already visible, so repeated taps do not show
    // it again.
    if (!mConnectCustomerServiceDialog.isShowing()) {
      mConnectCustomerServiceDialog.show();
    }
  }

  @Override
  public void bindData(HomeBannerWrapper model, int position, BaseRecyclerAdapter adapter) {
    Banner banner = (Banner) getView(R.id.main_banner);
    View viewById = getView(R.id.main_banner);
    if (model.getList() != null && model.getList().size() > 0) {
      banner.setImages(model.getList()).start();
      banner.setTag(model.getList());
      viewById.setVisibility(View.VISIBLE);
    } else {
      viewById.setVisibility(View.GONE);
    }

    // A View holds one OnClickListener, so setting these listeners on every bind replaces the
    // earlier ones rather than adding more.
    getView(R.id.ll_about_lorlarel).setOnClickListener(v -> {
      AppRouter.openShareWeb("https://portal.example/activity/brandintro?show=false", "了解示例课堂");
      EventTracker.trackHomeUnderstandClick(getContext());
    });
    getView(R.id.ll_course_consult).setOnClickListener(v -> {
      AppRouter.openOnlineConsult();
    });
    getView(R.id.iv_free_online_course).setOnClickListener(v -> {
      EventTracker.trackHomeLiveClick(getContext());
      // The free-online tab is reached by posting a TabSwitchEvent for subscribers to handle, not
      // by navigating from here.
      EventBus.getDefault().post(new TabSwitchEvent(TabSwitchEvent.Tab.TAB_FREE_ONLINE));
    });

    //控制是否可以显示免费体验课
    int canExperience = SpUtils.getInt(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.KEY_CAN_EXPERIENCE, -1);
    // A value of -1 means no preference is stored; the panel then keeps whatever visibility and
    // listener it already had. A value of 0 shows the panel and makes it open the dialog; any
    // other value hides it.
    if (canExperience != -1) {
      if (canExperience == 0) {
        getView(R.id.rl_free_course).setVisibility(View.VISIBLE);
        getView(R.id.rl_free_course).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showConnectCustomerServiceDialog();
            EventTracker.trackHomeFreeCourseClick(getContext());
          }
        });
      } else {
        getView(R.id.rl_free_course).setVisibility(View.GONE);
      }
    }

    // The subscription is keyed to the holder's context. A null event is ignored, state 0 shows
    // the panel with a CustomerServiceClickListener, and any other state hides it.
    EventBus.getDefault().subscribe(getContext(), StateEvent.class, stateEvent -> {
      if (stateEvent == null) {
        return;
      }
      if (stateEvent.state == 0) {
        getView(R.id.rl_free_course).setVisibility(View.VISIBLE);
        getView(R.id.rl_free_course).setOnClickListener(new CustomerServiceClickListener(this));
      } else {
        getView(R.id.rl_free_course).setVisibility(View.GONE);
      }
    });
  }
}
