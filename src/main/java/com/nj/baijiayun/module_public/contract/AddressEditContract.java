/*
 * Pairs an abstract presenter with a loading-capable view for editing one address. The presenter
 * adds or modifies an address from a parameter map, or loads one by site id. The view has a
 * matching callback for each of these outcomes.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.AddressListBean;

import java.util.Map;

public interface AddressEditContract {

  abstract class AddressEditPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<AddressEditView> {

    public abstract void modifyAddress(Map<String, Object> params);



    public abstract void addAddress(Map<String, Object> params);

    public abstract void loadAddress(int siteid);
  }

  interface AddressEditView extends LoadingView {
    void modifyAddressSuccess();



    void addAddressSuccess();

    /**
     * Receives the site data of the address that loadAddress fetched.
     */
    void setAddress(AddressListBean.SiteDataBean siteData);
  }
}
