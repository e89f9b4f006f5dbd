/*
 * Runs one form for adding or editing a shipping address, with fields for name, phone, area and
 * detail. An "address_modify_id" other than -1 in the intent makes processLogic ask the presenter
 * to load that address, and setAddress then fills the form and stores siteData, which switches the
 * page into edit mode. Text watchers and the area picker keep the clear buttons and the toolbar
 * save action in step with the fields. Saving validates the input and sends the form to the
 * presenter's modify or add call, depending on siteData. Pressing back in edit mode asks for
 * confirmation when the fields differ from the loaded data.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.AddressListBean;
import com.nj.baijiayun.module_public.contract.AddressEditContract;
import com.nj.baijiayun.module_public.widget.dialog.AddressPickTask;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 地址编辑页面
 */
@Route(path = "/public/address_edit")
public class AddressEditActivity extends BaseAppActivity<AddressEditContract.AddressEditPresenter> implements AddressEditContract.AddressEditView {

    private RelativeLayout rlArea;
    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;
    private TextView areaText;
    private ImageView clearNameButton;
    private ImageView clearPhoneButton;
    private ImageView clearAddressButton;

    /**
     * -1 means no existing address; processLogic only loads an address when this holds another id.
     */
    private int modifyId = -1;
    /**
     * Stays empty when the intent has no "address_o_id", and is still sent as "o_id" on every
     * submit.
     */
    private String oId = "";

    private AddressPickTask addressPickTask;
    /**
     * Both street fields stay null until the picker returns a value, and they then take priority
     * over the values in siteData.
     */
    private String streetName;
    private String streetValue;

    /**
     * Non-null only after setAddress receives an address. It decides edit versus add in
     * submitAddress and onBackPressedSupport.
     */
    private AddressListBean.SiteDataBean siteData;
    private CommonDialog confirmDialog;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_address_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("编辑地址");
        rlArea = findViewById(R.id.rl_area);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        clearNameButton = findViewById(R.id.iv_name_clear);
        clearPhoneButton = findViewById(R.id.iv_phone_clear);
        clearAddressButton = findViewById(R.id.iv_address_clear);
        areaText = findViewById(R.id.tv_area);
        modifyId = getIntent().getIntExtra("address_modify_id", -1);
        if (getIntent().getStringExtra("address_o_id") != null) {
            oId = getIntent().getStringExtra("address_o_id");
        }

        // The fields are empty at this point, so the toolbar starts with the inactive grey "保存".
        updateSaveButton();
    }

    /**
     * Each field is trimmed, so a field holding only spaces counts as empty. With all four filled,
     * the right text becomes active and submits; otherwise it is grey with no click listener.
     */
    private void updateSaveButton() {
        String zs = etName.getText().toString().trim();
        String dhh = etPhone.getText().toString().trim();
        String dz = etAddress.getText().toString().trim();
        String qy = areaText.getText().toString().trim();
        if (!TextUtils.isEmpty(zs) && !TextUtils.isEmpty(dhh) && !TextUtils.isEmpty(dz) && !TextUtils.isEmpty(qy)) {
            setToolBarRightTextStatus(R.color.public_F43939, v -> {
                submitAddress();
            });
        } else {
            setToolBarRightText("保存", R.color.public_A7E0C2, null);
        }
    }

    /**
     * 地址是否修改过
     */
    private boolean isAddressChanged() {
        // Compares the raw, untrimmed text, so a name stored as "Li" against the typed "Li "
        // counts as a change. It needs siteData set, which the back-press handler checks.
        if (!TextUtils.equals(siteData.getSite_name(), etName.getText().toString())) {
            return true;
        }
        if (!TextUtils.equals(siteData.getSite_phone(), etPhone.getText().toString())) {
            return true;
        }
        if (!TextUtils.equals(siteData.getSite_take(), areaText.getText().toString())) {
            return true;
        }
        if (!TextUtils.equals(siteData.getSite_detail(), etAddress.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * 提交地址
     */
    private void submitAddress() {
        // Nothing is sent when a check fails; validateInput has already shown the reason.
        if (!validateInput()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("o_id", oId);
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("address", etAddress.getText().toString().trim());
        // In edit mode, the area code and name come from the loaded siteData unless a new area
        // was picked.
        if (siteData != null) {
            // 修改地址
            params.put("id", siteData.getId());
            // Example: editing only the name leaves streetValue null, so the stored combined code
            // is sent back unchanged.
            params.put("streetval", streetValue != null ? streetValue : siteData.getCombined_code());
            params.put("street", streetName != null ? streetName : siteData.getSite_take());
            mPresenter.modifyAddress(params);
        } else {
            // 添加地址
            params.put("streetval", streetValue);
            params.put("street", streetName);
            mPresenter.addAddress(params);
        }
    }

    /**
     * 初始化并显示地区选择器
     */
    private void showAreaPicker() {
        // The picker and its listener are created on the first tap and reused on later taps.
        if (addressPickTask == null) {
            addressPickTask = new AddressPickTask(this);
            addressPickTask.setListener(new AddressPickTask.AddressPickListener() {
                @Override
                public void onPickFailed() {
                    ToastUtil.show(AddressEditActivity.this, "数据初始化失败");
                }

                @Override
                public void onAddressPicked(String area, String code) {
                    // The picked code and name are kept for the add or edit request, and the
                    // label is shown.
                    streetValue = code;
                    streetName = area;
                    // areaText has no TextWatcher, so the save button is refreshed by hand after
                    // the label changes.
                    areaText.setText(area);
                    areaText.setTextColor(ContextCompat.getColor(AddressEditActivity.this, R.color.public_333333));
                    updateSaveButton();
                }
            });
        }
        addressPickTask.showPicker();
    }

    @Override
    protected void registerListener() {
        clearNameButton.setOnClickListener(v -> {
            etName.setText("");
        });
        clearPhoneButton.setOnClickListener(v -> {
            etPhone.setText("");
        });
        clearAddressButton.setOnClickListener(v -> {
            etAddress.setText("");
        });

        rlArea.setOnClickListener(v -> {
            showAreaPicker();
        });

        // Each watcher shows or hides its own clear button and re-checks the save button on every
        // edit, including the text cleared by the clear buttons.
        etName.addTextChangedListener(new ClearButtonWatcher(clearNameButton));
        etPhone.addTextChangedListener(new ClearButtonWatcher(clearPhoneButton));
        etAddress.addTextChangedListener(new ClearButtonWatcher(clearAddressButton));

    }

    class ClearButtonWatcher implements TextWatcher {
        private View clearButton;

        public ClearButtonWatcher(View clearButton) {
            this.clearButton = clearButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onBackPressedSupport() {
        // A back press without a loaded address, or with unchanged fields, closes the page at
        // once.
        if (siteData != null) {
            if (isAddressChanged()) {
                showLeaveConfirmDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 显示离开确认弹窗
     */
    private void showLeaveConfirmDialog() {
        // A new dialog is built on every back press that needs one, and the field is overwritten.
        confirmDialog = new CommonDialog(Objects.requireNonNull(getActivity())).build();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.common_hint_dialog, null);
        TextView ok = contentView.findViewById(R.id.tv_pr_confirm);
        TextView cancel = contentView.findViewById(R.id.tv_pr_cancel);
        TextView contentViewText = contentView.findViewById(R.id.tv_content);

        ok.setText("确定");
        cancel.setText("取消");
        contentViewText.setText("您修改了页面信息还未保存,\n确定返回吗?");
        ok.setOnClickListener(v -> {
            finish();
            confirmDialog.dismiss();
        });
        cancel.setOnClickListener(v -> confirmDialog.dismiss());

        confirmDialog.setCustomView(contentView);
        // The user must choose an answer; a tap outside the dialog does not close it.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (modifyId != -1) {
            mPresenter.loadAddress(modifyId);
        }
    }

    @Override
    public void setAddress(AddressListBean.SiteDataBean siteData) {
        // A null address is ignored, so the page stays in add mode. Setting the EditTexts fires
        // their watchers, and the area is set before the detail field, so the last watcher call
        // sees all four fields.
        if (siteData != null) {
            this.siteData = siteData;
            etName.setText(this.siteData.getSite_name());
            etPhone.setText(this.siteData.getSite_phone());
            areaText.setText(this.siteData.getSite_take());
            areaText.setTextColor(ContextCompat.getColor(this, R.color.public_333333));
            etAddress.setText(this.siteData.getSite_detail());
        }
    }

    @Override
    public void addAddressSuccess() {
        // The page closes after the success toast; the same holds for the edit result below.
        ToastUtil.show(this, "添加成功");
        finish();
    }

    @Override
    public void modifyAddressSuccess() {
        ToastUtil.show(this, "保存成功");
        finish();
    }

    /**
     * 表单验证
     */
    private boolean validateInput() {
        // Checks run in order, and the first failure shows its toast and returns false. These
        // checks use untrimmed text, unlike updateSaveButton.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.show(this, "收件人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show(this, "收件人手机号不能为空");
            return false;
        }
        // Only the length is checked: any 11 characters pass, and both 10 and 12 characters fail.
        if (etPhone.getText().toString().length() != 11) {
            ToastUtil.show(this, "请输入正确手机号码");
            return false;
        }
        if (TextUtils.isEmpty(areaText.getText().toString())) {
            ToastUtil.show(this, "收件人地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtil.show(this, "收件人详细地址不能为空");
            return false;
        }
        // Example: a detail of "1234" has 4 characters and is rejected, while "12345" passes.
        if (etAddress.getText().toString().length() < 5) {
            ToastUtil.show(this, "收件人详细地址不能少于5个字");
            return false;
        }
        return true;
    }

}
