/*
 * Shows one course order and lets the user pay for it, pick or bind a mailing address for course
 * materials, or choose a cancelled order's course again. processLogic sends the order id from the
 * launching intent to the presenter, and setData rebuilds every section from the returned
 * OrderDetailBean: status header, course card, address block and bottom button, each branching on
 * the order status. The chosen payment code, the picked address id and the countdown timer are
 * fields shared by these builders and the click handlers, which send pay, bind and reorder
 * requests back to the presenter. A pay-result check or a countdown timeout reloads the order, so
 * setData can run again, and each pass first resets the views an earlier pass may have shown.
 * Analytics events are built from the same bean.
 */
package com.baijiayun.module_order.ui.orderdetail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.module_order.bean.OrderDetailBean;
import com.harchinaedu.module_order.R;
import com.nj.baijiayun.basic.bus.EventHelper;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.model.PaySuccessEvent;
import com.nj.baijiayun.module_public.util.MoneyFormatter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.util.AppRouter;

import h.n.analytics.AnalyticsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * Opened through the router path below; callers pass the order id as the "orderId" string extra,
 * which initView reads.
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseAppActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View {
    /**
     * Starts as the intent extra and is replaced by the bean's o_id in setData; the pay, bind,
     * reload and timeout handlers all read the current value when they run.
     */
    private String orderId;
    private ScrollView sv_order_detail;
    private TextView tv_order_title;
    private TextView tv_order_status;
    private TextView tv_order_pay_last_time;
    private ImageView iv_order_status;
    private ImageView iv_back;
    private RelativeLayout rl_order_info;
    private TextView tv_order_id;
    private TextView tv_copy_order_id;
    private TextView tv_order_create_time;
    private TextView tv_order_cancel_time;
    private TextView tv_order_pay_style;
    private TextView tv_price;
    private TextView tv_order_bt;
    private LinearLayout ll_price;
    private LinearLayout ll_bottom_button;
    private RelativeLayout rl_course_item;
    private CheckBox cb_agreement;
    private ImageView img_teacher_avatar;
    private ImageView img_teacher_avatar2;
    private RelativeLayout rl_zhibo_crouse;
    private RelativeLayout rl_banzu_crouse;
    private TextView tv_lable;
    private TextView tv_banzu_lable;
    private TextView tv_course_title;
    private TextView tv_course_time;
    private TextView tv_teacher_name;
    private TextView tv_teacher_name2;
    private TextView tv_course_count;
    private TextView tv_assemble;
    private TextView tv_discount_price;
    private TextView tv_discount_price_unit;
    private TextView tv_indeed_price;
    private TextView tv_banzu_title;
    private TextView tv_banzu_subject;
    private TextView tv_banzu_count;
    private TextView tv_banzu_discount_price;
    private TextView tv_banzu_discount_price_unit;
    private TextView tv_banzu_indeed_price;
    private RelativeLayout rl_logistics_info;
    private TextView tv_logistics_name_and_phone;
    private TextView tv_logistics_address;
    private TextView tv_jiaocai_notice;
    private TextView tv_banzu_notice;
    private LinearLayout ll_jiaocai;
    private LinearLayout ll_banzu_jiaocai;
    private LinearLayout ll_order_pay_style;
    private RelativeLayout rlWxPay;
    private RelativeLayout rlZfbPay;
    private ImageView ivSelect;
    private ImageView ivUnSelect;
    private ImageView iv_select_address;
    private TextView tv_wx_agreement;
    private LinearLayout ll_agreement;
    private TextView tv_agreement;
    private ImageView iv_erweima;
    private LinearLayout ll_erweima;

    /**
     * Payment code sent with orderPay. It starts at 13; the first payment row sets 13 and the
     * second sets 14. Analytics labels 13 as 微信支付, 14 as 支付宝支付 and anything else as 其他支付.
     */
    private int mPayStyle = 13;
    /**
     * Id returned by the address picker. The empty default means nothing has been picked yet, and
     * the pay and bind buttons test for that with TextUtils.isEmpty.
     */
    private String mSelectedAddressId = "";
    /**
     * Shown in the order info row and copied by tv_copy_order_id; it stays null until the first
     * setData.
     */
    private String mOrderNumber;
    /**
     * The pay success and pay result dialogs are built on first use and then reused.
     */
    private Dialog mPaySuccessDialog;
    private CommonDialog mPayResultDialog;
    /**
     * Replaced with a new dialog on every showLeaveDialog call.
     */
    private CommonDialog mLeaveDialog;
    /**
     * Runs only while an unpaid order's deadline is pending. It is released at the start of
     * setData, before each new timer and in onDestroy, so at most one timer exists.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Last loaded order, null until setData first runs. onBackPressedSupport checks for null;
     * collectEvent, collectEventReCreateOrder and showPaySuccessDialog dereference it and so need
     * an order to be loaded.
     */
    private OrderDetailBean mOrderDetailBean;

    /**
     * Sends a "course_payment" analytics event that describes the loaded order, with str as the
     * outcome (the pay button passes 开始支付, the success dialog 支付成功). A course_type outside 1 to 5
     * leaves the type label empty.
     */
    private void collectEvent(String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_payname", mOrderDetailBean.getCourse_name()); //课程名称
        int course_type = mOrderDetailBean.getCourse_type();
        String course_paytype = "";
        switch (course_type) {
            case 1:
                course_paytype = "VIP辅导";
                break;
            case 2:
                course_paytype = "小班课";
                break;
            case 3:
                course_paytype = "直播课";
                break;
            case 4:
                course_paytype = "VIP试听";
                break;
            case 5:
                course_paytype = "设备测试课";
                break;
        }

        map.put("course_paytype_new", "" + course_paytype);//课程类型
        // The grade comes from shared preferences, not from the order, and defaults to an empty
        // string.
        map.put("course_paygrade", SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        //年级
        map.put("course_paysubject", mOrderDetailBean.getSubject_data().toString()); //学科
        // An empty price or the exact string "0.00" is reported as "0". Any other price string is
        // sent unchanged.
        if (TextUtils.isEmpty(mOrderDetailBean.getPrice()) || TextUtils.equals("0.00", mOrderDetailBean.getPrice())) {
            map.put("course_payprice", "0"); //缴费价格
        } else {
            map.put("course_payprice", mOrderDetailBean.getPrice()); //缴费价格
        }
        map.put("course_pay_userid", UserManager.getInstance().getUserId()); //用户id

        if (mPayStyle == 13) {
            map.put("course_paymode", "微信支付");
        } else if (mPayStyle == 14) {
            map.put("course_paymode", "支付宝支付");
        } else {
            map.put("course_paymode", "其他支付");
        }
        map.put("course_paysucess", str);

        // Teacher real names are joined with commas, so teachers A and B give "A,B". A null or
        // empty list gives "".
        StringBuilder name = new StringBuilder();
        if (mOrderDetailBean.getTeachers() != null && mOrderDetailBean.getTeachers().size() > 0) {
            for (int i = 0; i < mOrderDetailBean.getTeachers().size(); i++) {
                name.append(mOrderDetailBean.getTeachers().get(i).getRealname());
                if (i < (mOrderDetailBean.getTeachers().size() - 1)) {
                    name.append(",");
                }
            }
        }
        map.put("course_payteacher", name.toString());

        // is_package 2 is labelled 单品; every other value, including 0, is labelled 套餐.
        if (mOrderDetailBean.getIs_package() == 2) {
            map.put("course_paysingleorpackage_new", "单品");
        } else {
            map.put("course_paysingleorpackage_new", "套餐");
        }

        AnalyticsManager.getInstance().onEvent(this, "course_payment", map);
    }

    /**
     * Sends the same fields as collectEvent under "course_reregistration" keys when a cancelled
     * order's course is chosen again. Unlike collectEvent, the price is sent as is, with no "0.00"
     * to "0" rewrite, and there is no outcome field.
     */
    private void collectEventReCreateOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_reregistration_name", mOrderDetailBean.getCourse_name()); //课程名称
        int course_type = mOrderDetailBean.getCourse_type();
        String course_paytype = "";
        switch (course_type) {
            case 1:
                course_paytype = "VIP辅导";
                break;
            case 2:
                course_paytype = "小班课";
                break;
            case 3:
                course_paytype = "直播课";
                break;
            case 4:
                course_paytype = "VIP试听";
                break;
            case 5:
                course_paytype = "设备测试课";
                break;
        }
        map.put("course_reregistration_type_new", "" + course_paytype);//课程类型
        map.put("course_reregistration_grade", SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, "")); //年级
        map.put("course_reregistration_subject", mOrderDetailBean.getSubject_data().toString()); //学科
        map.put("course_reregistration_price", mOrderDetailBean.getPrice()); //重新购买价格
        map.put("course_reregistration_userid", UserManager.getInstance().getUserId()); //用户id

        if (mPayStyle == 13) {
            map.put("course_paymode", "微信支付");
        } else if (mPayStyle == 14) {
            map.put("course_paymode", "支付宝支付");
        } else {
            map.put("course_paymode", "其他支付");
        }
        StringBuilder name = new StringBuilder();
        if (mOrderDetailBean.getTeachers() != null && mOrderDetailBean.getTeachers().size() > 0) {
            for (int i = 0; i < mOrderDetailBean.getTeachers().size(); i++) {
                name.append(mOrderDetailBean.getTeachers().get(i).getRealname());
                if (i < (mOrderDetailBean.getTeachers().size() - 1)) {
                    name.append(",");
                }
            }
        }
        map.put("course_reregistration_teacher", name.toString()); //课程老师

        if (mOrderDetailBean.getIs_package() == 2) {
            map.put("course_reregistration_paysingleorpackage", "单品");
        } else {
            map.put("course_reregistration_paysingleorpackage", "套餐");
        }

        AnalyticsManager.getInstance().onEvent(this, "course_reregistration", map);
    }

    /**
     * Called once bindAddress succeeds. It closes the screen with a toast instead of reloading the
     * order.
     */
    @Override
    public void bindAddressSuccess() {
        ToastUtil.show(this, "绑定地址成功");
        finish();
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.order_activity_order_detail_two;
    }

    /**
     * Draws content under a translucent status bar with dark status icons and hides the base
     * toolbar; the layout has its own back arrow and a title that fades in on scroll.
     */
    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        StatusBarUtils.setStatusBarLightMode(this);
        hideToolBar();
    }


    /**
     * Only looks up views and reads the order id for processLogic. No order data is shown until
     * setData runs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        iv_back = findViewById(R.id.iv_back);
        tv_order_title = findViewById(R.id.tv_order_title);
        sv_order_detail = findViewById(R.id.sv_order_detail);
        tv_order_status = findViewById(R.id.tv_order_status);
        iv_order_status = findViewById(R.id.iv_order_status);
        tv_order_pay_last_time = findViewById(R.id.tv_order_pay_last_time);

        ll_order_pay_style = findViewById(R.id.ll_order_pay_style);
        rlWxPay = findViewById(R.id.rl_wx_pay);
        rlZfbPay = findViewById(R.id.rl_zfb_pay);
        ivSelect = findViewById(R.id.iv_select);
        ivUnSelect = findViewById(R.id.iv_un_select);

        rl_order_info = findViewById(R.id.rl_order_info);
        tv_order_id = findViewById(R.id.tv_order_id);
        tv_copy_order_id = findViewById(R.id.tv_copy_order_id);
        tv_order_create_time = findViewById(R.id.tv_order_create_time);
        tv_order_cancel_time = findViewById(R.id.tv_order_cancel_time);
        tv_order_pay_style = findViewById(R.id.tv_order_pay_style);
        tv_price = findViewById(R.id.tv_price);
        tv_order_bt = findViewById(R.id.tv_order_bt);
        ll_price = findViewById(R.id.ll_price);
        ll_bottom_button = findViewById(R.id.ll_bottom_button);

        rl_course_item = findViewById(R.id.rl_course_item);
        rl_zhibo_crouse = findViewById(R.id.rl_zhibo_crouse);
        tv_course_title = findViewById(R.id.tv_course_title);
        tv_lable = findViewById(R.id.tv_lable);
        tv_course_time = findViewById(R.id.tv_course_time);
        img_teacher_avatar = findViewById(R.id.img_teacher_avatar);
        tv_teacher_name = findViewById(R.id.tv_teacher_name);
        img_teacher_avatar2 = findViewById(R.id.img_teacher_avatar2);
        tv_teacher_name2 = findViewById(R.id.tv_teacher_name2);
        tv_course_count = findViewById(R.id.tv_course_count);
        tv_assemble = findViewById(R.id.tv_assemble);
        tv_discount_price = findViewById(R.id.tv_discount_price);
        tv_discount_price_unit = findViewById(R.id.tv_discount_price_unit);
        tv_indeed_price = findViewById(R.id.tv_indeed_price);
        tv_wx_agreement = findViewById(R.id.tv_wx_agreement);
        ll_agreement = findViewById(R.id.ll_agreement);
        cb_agreement = findViewById(R.id.cb_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        // The agreement box starts checked, so the pay button starts enabled. The empty
        // StateListDrawable has no states, so the box draws no default check mark graphic.
        cb_agreement.setChecked(true);
        cb_agreement.setButtonDrawable(new StateListDrawable());

        rl_banzu_crouse = findViewById(R.id.rl_banzu_crouse);
        tv_banzu_title = findViewById(R.id.tv_banzu_title);
        tv_banzu_lable = findViewById(R.id.tv_banzu_lable);
        tv_banzu_subject = findViewById(R.id.tv_banzu_subject);
        tv_banzu_count = findViewById(R.id.tv_banzu_count);
        tv_banzu_discount_price = findViewById(R.id.tv_banzu_discount_price);
        tv_banzu_discount_price_unit = findViewById(R.id.tv_banzu_discount_price_unit);
        tv_banzu_indeed_price = findViewById(R.id.tv_banzu_indeed_price);

        rl_logistics_info = findViewById(R.id.rl_logistics_info);
        tv_logistics_name_and_phone = findViewById(R.id.tv_logistics_name_and_phone);
        tv_logistics_address = findViewById(R.id.tv_logistics_address);
        iv_select_address = findViewById(R.id.iv_select_address);

        ll_jiaocai = findViewById(R.id.ll_jiaocai);
        tv_jiaocai_notice = findViewById(R.id.tv_jiaocai_notice);
        tv_banzu_notice = findViewById(R.id.tv_banzu_notice);
        ll_banzu_jiaocai = findViewById(R.id.ll_banzu_jiaocai);

        iv_erweima = findViewById(R.id.iv_erweima);
        ll_erweima = findViewById(R.id.ll_erweima);
    }

    /**
     * Handles the address picker that the logistics row starts with request code 100. Only the
     * shown text and mSelectedAddressId change; the id reaches the server later through orderPay
     * or bindAddress. A cancelled picker keeps the earlier pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("selected_address_name");
            String phone = data.getStringExtra("selected_address_phone");
            String address = data.getStringExtra("selected_address");
            mSelectedAddressId = data.getStringExtra("selected_address_id");
            tv_logistics_name_and_phone.setText(name + "  " + phone);
            tv_logistics_address.setText(address);
        }
    }

    /**
     * For a status 1 order (the one with the pay button), back asks for confirmation. Any other
     * status, or an order that has not loaded yet, closes at once.
     */
    @Override
    public void onBackPressedSupport() {
        if (mOrderDetailBean != null && mOrderDetailBean.getStatus() == 1) {
            showLeaveDialog();
        } else {
            finish();
        }
    }

    /**
     * Cancels the countdown so its onFinish cannot show a toast or reload the order after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCountDownTimer();
    }

    /**
     * Each time the screen becomes visible while the presenter reports that payment has begun, the
     * user is asked to confirm the result.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter.isBeginPay()) {
            showPayResultDialog();
        }
    }

    /**
     * Starts loading the order for the intent's id. The screen stays unfilled until setData
     * receives the bean.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    protected void registerListener() {
        // Copies the order number last set by setData; before the first load this is null.
        tv_copy_order_id.setOnClickListener(v -> {
            StringUtils.copyToClipboard(this, mOrderNumber);
            ToastUtil.show(this, "已复制");
        });

        tv_agreement.setOnClickListener(v -> {
            AppRouter.openAgreement(10, "网络教育服务协议");
        });
        // Unchecking the agreement disables tv_order_bt and greys its background. The button is
        // reused for other actions, so this applies to whatever the button currently shows.
        cb_agreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_order_bt.setEnabled(true);
                tv_order_bt.setBackgroundResource(R.drawable.order_red_bt_bg);
            } else {
                tv_order_bt.setEnabled(false);
                tv_order_bt.setBackgroundResource(R.drawable.order_red_disable_bt_bg);
            }
        });
        // Fades the title in over the first 100 px of scroll. The alpha is y * 0.01, so y = 40
        // gives 0.4; from 100 upward it stays at 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            sv_order_detail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int ox, int oy) {
                    if (y < 100) {
                        tv_order_title.setAlpha(y * 0.01f);
                    } else {
                        tv_order_title.setAlpha(1f);
                    }
                }
            });
        } else {
            // Below API 23 there is no scroll-change listener, so the alpha is recomputed from
            // getScrollY on each touch event. Returning false lets the ScrollView still handle the
            // touch, and scrolling that continues after the finger lifts sends no more events
            // here.
            sv_order_detail.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (sv_order_detail.getScrollY() < 100) {
                        tv_order_title.setAlpha(sv_order_detail.getScrollY() * 0.01f);
                    } else {
                        tv_order_title.setAlpha(1f);
                    }
                    return false;
                }
            });
        }

        // This arrow finishes directly and skips the leave dialog that onBackPressedSupport shows
        // for unpaid orders.
        iv_back.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Rebuilds the screen from a freshly loaded order. It can run several times, for example after
     * the pay-result dialog or when the countdown ends, so it first hides the payment choice and
     * the countdown and cancels any timer. The status switch then turns on only what that status
     * needs: 2 shows pay method and pay time, 1 starts the countdown and the payment choice, 3
     * shows the create time, and -1 shows both the create and cancel times. Other values get only
     * the common parts.
     */
    @Override
    public void setData(OrderDetailBean bean) {
        mOrderDetailBean = bean;
        // From here on, every request uses the server's id for the order instead of the intent
        // extra.
        orderId = bean.getO_id() + "";
        ll_order_pay_style.setVisibility(View.GONE);
        releaseCountDownTimer();
        tv_order_pay_last_time.setVisibility(View.GONE);
        rl_order_info.setVisibility(View.VISIBLE);

        switch (bean.getStatus()) {
            case 2:
                tv_order_pay_style.setVisibility(View.VISIBLE);
                tv_order_pay_style.setText("支付方式：" + bean.getChannel_txt());
                tv_order_create_time.setVisibility(View.VISIBLE);
                tv_order_create_time.setText("支付时间：" + bean.getPay_time());
                iv_order_status.setBackground(ContextCompat.getDrawable(this, R.drawable
                        .order_ic_pay_success));
                // A non-empty wx_image is shown and can be saved with a long press; DialogHelper
                // takes care of the storage permission.
                if (!TextUtils.isEmpty(bean.getWx_image())) {
                    ll_erweima.setVisibility(View.VISIBLE);
                    ImageLoader.configBuilder(this).load(bean.getWx_image()).into(iv_erweima);
                    ll_erweima.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            DialogHelper.saveImageWithPermission(OrderDetailActivity.this, bean.getWx_image());
                            return true;
                        }
                    });
                } else {
                    ll_erweima.setVisibility(View.GONE);
                }
                break;
            case 1:
                tv_order_create_time.setVisibility(View.GONE);
                tv_order_cancel_time.setVisibility(View.GONE);
                // Starts the deadline countdown from create_time; countDownRemainTime makes the
                // remaining-time line visible only when time is left.
                countDownRemainTime(bean.getCreate_time());
                iv_order_status.setBackground(ContextCompat.getDrawable(this, R.drawable
                        .order_ic_wait_pay));
                showPayStyle();
                break;
            case 3:
                tv_order_create_time.setVisibility(View.VISIBLE);
                tv_order_create_time.setText("下单时间：" + bean.getCreate_time());
                iv_order_status.setBackground(ContextCompat.getDrawable(this, R.drawable
                        .order_ic_pay_cancel));
                break;
            case -1:
                tv_order_create_time.setVisibility(View.VISIBLE);
                tv_order_cancel_time.setVisibility(View.VISIBLE);
                tv_order_create_time.setText("下单时间：" + bean.getCreate_time());
                tv_order_cancel_time.setText("取消时间：" + bean.getCancel_time());
                iv_order_status.setBackground(ContextCompat.getDrawable(this, R.drawable
                        .order_ic_pay_cancel));
                break;
        }
        // Order matters: setCourseData runs after the status switch and hides tv_order_pay_style
        // for free orders, overriding the status 2 branch that just showed it.
        setCourseData(bean);

        isShowAddressView(bean);

        mOrderNumber = bean.getOrder_number();
        tv_order_id.setText("订单编号：" + mOrderNumber);
        tv_copy_order_id.setVisibility(View.VISIBLE);
        tv_order_status.setText(bean.getStatus_txt());

        showBottomBt(bean);
    }

    /**
     * Shows the mailing block only when is_material is 1. The stored receipt name, phone and
     * address are shown only when all three are non-empty; otherwise the layout text stays.
     * Whether the row opens the address manager depends on status: status 1 always allows it,
     * status 2 only while binding_address_id is 0, and status -1 never. Status 3 leaves the arrow
     * and click handler as they were.
     */
    private void isShowAddressView(OrderDetailBean bean) {
        if (bean.getIs_material() == 1) {
            rl_logistics_info.setVisibility(View.VISIBLE);
            tv_jiaocai_notice.setVisibility(View.VISIBLE);
            ll_jiaocai.setVisibility(View.VISIBLE);
            ll_banzu_jiaocai.setVisibility(View.VISIBLE);
            tv_banzu_notice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getReceipt_name())
                    && !TextUtils.isEmpty(bean.getReceipt_phone())
                    && !TextUtils.isEmpty(bean.getReceipt_address())) {
                tv_logistics_name_and_phone.setText(bean.getReceipt_name() + "     " + bean.getReceipt_phone());
                tv_logistics_address.setText(bean.getReceipt_address());
            }

            if (bean.getStatus() == 2) {
                if (bean.getBinding_address_id() != 0) {
                    iv_select_address.setVisibility(View.GONE);
                } else {
                    iv_select_address.setVisibility(View.VISIBLE);
                    rl_logistics_info.setOnClickListener(v -> {
                        // The result arrives in onActivityResult under request code 100; the
                        // boolean extra from_order_detail is passed as true.
                        ARouter.getInstance().build("/public/address_manager")
                                .withBoolean("from_order_detail", true).navigation(this, 100);
                    });
                }
            } else if (bean.getStatus() == -1) {
                iv_select_address.setVisibility(View.GONE);
            } else if (bean.getStatus() == 1) {
                iv_select_address.setVisibility(View.VISIBLE);
                rl_logistics_info.setOnClickListener(v -> {
                    ARouter.getInstance().build("/public/address_manager")
                            .withBoolean("from_order_detail", true).navigation(this, 100);
                });
            }
        } else {
            rl_logistics_info.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the single bottom action from the status. It first resets the bar to visible and the
     * agreement row to hidden, so a reload does not keep the previous state. Status 1 pays, and -1
     * offers choosing the course again when course_status is 1. Every other status only offers
     * confirming an address, and only for material orders without a bound address; in the
     * remaining cases the bar is hidden.
     */
    private void showBottomBt(OrderDetailBean bean) {
        ll_bottom_button.setVisibility(View.VISIBLE);
        ll_agreement.setVisibility(View.GONE);
        switch (bean.getStatus()) {
            case 1:
                tv_order_bt.setText("立即支付");
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText("应付：" + bean.getPrice());
                ll_agreement.setVisibility(View.VISIBLE);
                tv_agreement.setText(Html.fromHtml("已经阅读并同意<font color='red'>《网络教育服务协议》</font>"));
                tv_order_bt.setOnClickListener(v -> {
                    // A material order needs either an address already on the order (address_id
                    // not 0) or one picked here. For example, is_material 1, address_id 0 and no
                    // pick shows the toast and sends nothing.
                    if (bean.getIs_material() == 1 && bean.getAddress_id() == 0 && TextUtils.isEmpty(mSelectedAddressId)) {
                        ToastUtil.show(this, "请填写邮寄地址~");
                        return;
                    }
                    // orderId and mPayStyle are fields read at click time, so the payment row
                    // chosen last is used. The analytics event is logged after the request is
                    // sent.
                    mPresenter.orderPay(orderId, mPayStyle, mSelectedAddressId);
                    collectEvent("开始支付");
                });
                break;
            case -1:
                if (bean.getCourse_status() == 1) {
                    ll_price.setVisibility(View.GONE);
                    tv_order_bt.setText("重新选课");
                    tv_order_bt.setVisibility(View.VISIBLE);
                    tv_order_bt.setOnClickListener(v -> {
                        // Reorders by course id c_id, not by order id, then logs the
                        // reregistration event.
                        mPresenter.reCreateOrder(bean.getC_id());
                        collectEventReCreateOrder();
                    });
                } else {
                    ll_bottom_button.setVisibility(View.GONE);
                }
                break;
            default:
                // Covers status 2, status 3 and any unlisted value.
                if (bean.getIs_material() == 1 && bean.getBinding_address_id() == 0) {
                    ll_price.setVisibility(View.GONE);
                    tv_order_bt.setText("确定收货地址");
                    tv_order_bt.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(mSelectedAddressId)) {
                            ToastUtil.show(this, "请先添加收货地址");
                            return;
                        }
                        // On success the presenter path ends in bindAddressSuccess, which closes
                        // the screen.
                        mPresenter.bindAddress(orderId, mSelectedAddressId);
                    });
                } else {
                    ll_bottom_button.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Fills one of two course cards. course_type 3 uses rl_zhibo_crouse, with course time, up to
     * two teacher avatars and a lesson count. Every other type uses rl_banzu_crouse, with subjects
     * and a count in 课时. Both cards show the label, the current price and, when it is non-zero, a
     * struck-through old price. Both treat an empty or "0.00" price as free.
     */
    private void setCourseData(OrderDetailBean bean) {
        rl_course_item.setVisibility(View.VISIBLE);
        if (bean.getCourse_type() == 3){
            rl_zhibo_crouse.setVisibility(View.VISIBLE);
            rl_banzu_crouse.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getLable())){
                tv_lable.setVisibility(View.VISIBLE);
                tv_lable.setText(bean.getLable());
                // Prefixes the title with one full-width space per label character plus one normal
                // space, so the title text starts after a gap about as wide as the label. A
                // two-character label gives three leading spaces before the course name.
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < bean.getLable().length(); i++) {
                    space.append("　");
                }
                space.append(" ").append(bean.getCourse_name());
                tv_course_title.setText(space);
            }else {
                tv_course_title.setText(bean.getCourse_name());
            }

            tv_course_time.setText(bean.getCourse_time());

            // Only the first two teachers are shown. This branch calls size() on getTeachers
            // without the null check that the analytics code makes.
            if (bean.getTeachers().size() > 0) {
                OrderDetailBean.TeachersBean teachersBean = bean.getTeachers().get(0);
                ImageLoader.configBuilder(this).load(teachersBean.getAvatar_url()).asCircle().into(img_teacher_avatar);
                tv_teacher_name.setText(teachersBean.getName());
                img_teacher_avatar.setVisibility(View.VISIBLE);
                tv_teacher_name.setVisibility(View.VISIBLE);
            } else {
                img_teacher_avatar.setVisibility(View.GONE);
                tv_teacher_name.setVisibility(View.GONE);
            }
            if (bean.getTeachers().size() > 1) {
                OrderDetailBean.TeachersBean teachersBean = bean.getTeachers().get(1);
                ImageLoader.configBuilder(this).load(teachersBean.getAvatar_url()).asCircle().into(img_teacher_avatar2);
                tv_teacher_name2.setText(teachersBean.getName());
                img_teacher_avatar2.setVisibility(View.VISIBLE);
                tv_teacher_name2.setVisibility(View.VISIBLE);
            } else {
                img_teacher_avatar2.setVisibility(View.GONE);
                tv_teacher_name2.setVisibility(View.GONE);
            }
            // A schedule count of 0 hides the count line on this card.
            if (bean.getSchedule_count() != 0) {
                tv_course_count.setVisibility(View.VISIBLE);
                tv_course_count.setText("共" + bean.getSchedule_count() + "课次");
            } else {
                tv_course_count.setVisibility(View.GONE);
            }

            tv_assemble.setVisibility(View.GONE);
            // Only the exact string "0.00" or an empty price counts as free here, matching
            // collectEvent.
            if (!TextUtils.isEmpty(bean.getPrice()) && !TextUtils.equals("0.00", bean.getPrice())) {
                tv_discount_price_unit.setVisibility(View.VISIBLE);
                tv_discount_price.setText(bean.getPrice());
                // The old price is formatted by MoneyFormatter and struck through, and it stays
                // hidden when MoneyFormatter.isZeroAmount says it is zero.
                tv_indeed_price.setText(MoneyFormatter.formatPrice(bean.getOld_price()));
                tv_indeed_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (!MoneyFormatter.isZeroAmount(bean.getOld_price())) {
                    tv_indeed_price.setVisibility(View.VISIBLE);
                } else {
                    tv_indeed_price.setVisibility(View.GONE);
                }
            } else {
                tv_indeed_price.setVisibility(View.GONE);
                tv_discount_price_unit.setVisibility(View.GONE);
                // Free orders show 免费 instead of a price and also hide the payment-method line.
                tv_discount_price.setText("免费");
                tv_order_pay_style.setVisibility(View.GONE);
            }
        }else {
            rl_zhibo_crouse.setVisibility(View.GONE);
            rl_banzu_crouse.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getLable())){
                tv_banzu_lable.setVisibility(View.VISIBLE);
                tv_banzu_lable.setText(bean.getLable());
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < bean.getLable().length(); i++) {
                    space.append("　");
                }
                space.append(" ").append(bean.getCourse_name());
                tv_banzu_title.setText(space);
            }else {
                tv_banzu_title.setText(bean.getCourse_name());
            }
            // Subjects are joined with two trailing spaces each, so [A, B] becomes "A  B  ".
            StringBuilder subjects = new StringBuilder();
            for (int i = 0; i < bean.getSubject_data().size(); i++) {
                subjects.append(bean.getSubject_data().get(i) + "  ");
            }
            tv_banzu_subject.setText(subjects.toString());
            // Unlike the course_type 3 card, this count is shown even when it is 0.
            tv_banzu_count.setText("共" + bean.getSchedule_count() + "课时");

            if (!TextUtils.isEmpty(bean.getPrice()) && !TextUtils.equals("0.00", bean.getPrice())) {
                tv_banzu_discount_price_unit.setVisibility(View.VISIBLE);
                tv_banzu_discount_price.setText(bean.getPrice());
                tv_banzu_indeed_price.setText(MoneyFormatter.formatPrice(bean.getOld_price()));
                tv_banzu_indeed_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (!MoneyFormatter.isZeroAmount(bean.getOld_price())) {
                    tv_banzu_indeed_price.setVisibility(View.VISIBLE);
                } else {
                    tv_banzu_indeed_price.setVisibility(View.GONE);
                }
            } else {
                tv_banzu_indeed_price.setVisibility(View.GONE);
                tv_banzu_discount_price_unit.setVisibility(View.GONE);
                tv_banzu_discount_price.setText("免费");
                tv_order_pay_style.setVisibility(View.GONE);
            }
        }

        // The agreement link below the course is switched on only for status 2 orders.
        if (bean.getStatus() == 2) {
            tv_wx_agreement.setVisibility(View.VISIBLE);
            tv_wx_agreement.setOnClickListener(v -> {
                AppRouter.openAgreement(10, "网络教育服务协议");
            });
        }
    }

    /**
     * Built once and reused; the isShowing check stops repeated onStart calls from showing it
     * twice. Both buttons do the same thing: they call setCheckPayResult(true), reload the order
     * and close the dialog, so the outcome comes from the reloaded status and not from which
     * button was tapped. Touches outside the dialog do not close it.
     */
    @Override
    public void showPayResultDialog() {
        if (mPayResultDialog == null) {
            mPayResultDialog = new CommonDialog(Objects.requireNonNull(getActivity())).build();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_pay_result_dialog, null);
            TextView tv_pr_confirm = view.findViewById(R.id.tv_pr_confirm);
            TextView tv_pr_cancel = view.findViewById(R.id.tv_pr_cancel);
            tv_pr_confirm.setOnClickListener(v -> {
                mPresenter.setCheckPayResult(true);
                mPresenter.getOrderDetail(orderId);
                mPayResultDialog.dismiss();
            });
            tv_pr_cancel.setOnClickListener(v -> {
                mPresenter.setCheckPayResult(true);
                mPresenter.getOrderDetail(orderId);
                mPayResultDialog.dismiss();
            });
            mPayResultDialog.setCustomView(view);
            mPayResultDialog.setCanceledOnTouchOutside(false);
        }
        if (!mPayResultDialog.isShowing()) {
            mPayResultDialog.show();
        }
    }

    /**
     * Builds a new dialog on every call. tv_pr_confirm only dismisses and keeps the user on the
     * screen; tv_pr_cancel dismisses and then finishes.
     */
    private void showLeaveDialog() {
        mLeaveDialog = new CommonDialog(Objects.requireNonNull(getActivity())).build();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_leave_dialog, null);
        TextView tv_pr_confirm = view.findViewById(R.id.tv_pr_confirm);
        TextView tv_pr_cancel = view.findViewById(R.id.tv_pr_cancel);
        tv_pr_confirm.setOnClickListener(v -> {
            mLeaveDialog.dismiss();
        });
        tv_pr_cancel.setOnClickListener(v -> {
            mLeaveDialog.dismiss();
            finish();
        });
        mLeaveDialog.setCustomView(view);
        mLeaveDialog.setCanceledOnTouchOutside(false);
        mLeaveDialog.show();
    }

    /**
     * Shows the payment rows and wires them to mPayStyle. ivSelect marks the first row and
     * ivUnSelect the second, so choosing a row swaps the two icons. The starting icons come from
     * the layout, while mPayStyle starts at 13.
     */
    private void showPayStyle() {
        ll_order_pay_style.setVisibility(View.VISIBLE);
        rlWxPay.setOnClickListener(v -> {
            mPayStyle = 13;
            ivSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.order_selected_icon));
            ivUnSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.order_unselected_icon));
        });
        rlZfbPay.setOnClickListener(v -> {
            mPayStyle = 14;
            ivSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.order_unselected_icon));
            ivUnSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.order_selected_icon));
        });
    }

    /**
     * Starts a countdown with one-second ticks to the automatic-cancel deadline. A null time, an
     * unparsable time or a passed deadline starts no timer, and the remaining-time line stays
     * hidden as setData left it. When the timer ends, the order is reloaded so setData shows its
     * new status.
     */
    private void countDownRemainTime(String createTime) {
        if (createTime == null) {
            return;
        }
        long remainTime = remainTime(createTime);
        if (remainTime == 0) {
            return;
        }
        releaseCountDownTimer();
        tv_order_pay_last_time.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long time) {
                // time is the milliseconds left, turned into readable text by
                // StringUtils.formatDuration on each tick.
                tv_order_pay_last_time.setText("还剩" + StringUtils.formatDuration(time) + "自动取消");
            }

            @Override
            public void onFinish() {
                ToastUtil.show(OrderDetailActivity.this, "订单已超时");
                mPresenter.getOrderDetail(orderId);
            }
        }.start();
    }

    /**
     * Created once with the order's wx_image, so it needs mOrderDetailBean loaded, and later calls
     * reuse that first image. Its button closes the dialog, posts PaySuccessEvent through
     * EventHelper, finishes and logs 支付成功. collectEvent still runs after finish because finish
     * does not end the current method.
     */
    @Override
    public void showPaySuccessDialog() {
        if (mPaySuccessDialog == null) {
            mPaySuccessDialog = DialogHelper.createApplySuccessDialog(this, mOrderDetailBean.getWx_image(), v -> {
                mPaySuccessDialog.dismiss();
                EventHelper.getInstance().post(new PaySuccessEvent());
                finish();
                collectEvent("支付成功");
            });
        }
        mPaySuccessDialog.show();
    }

    /**
     * Cancels the timer and clears the field, so a second call does nothing.
     */
    private void releaseCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    // unpaid orders are cancelled 24 hours after creation
    private long remainTime(String createTime) {
        // Parses create_time in "yyyy.MM.dd HH:mm" form, using the device's default time zone, and
        // returns the milliseconds left. For example, an order created 2 h 30 min ago leaves
        // 86,400,000 − 9,000,000 = 77,400,000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date nowDate = null;
        try {
            nowDate = sdf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A time that fails to parse yields 0, which countDownRemainTime treats as no countdown.
        if (nowDate == null) return 0;
        long createDate = nowDate.getTime();
        long remainTime = 86400000L - (System.currentTimeMillis() - createDate);
        // A deadline that has already passed also yields 0, so no negative duration reaches
        // CountDownTimer.
        if (remainTime <= 0) return 0;
        return remainTime;
    }
}
