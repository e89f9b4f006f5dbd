/*
 * Pairs an abstract presenter with a loading-capable view for the address list. The presenter
 * loads the list, deletes an address or marks one as default.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.AddressListBean;

public interface AddressListContract {

  abstract class AddressListPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<AddressListView> {

    public abstract void deleteAddress(int id);

    public abstract void setDefaultAddress(int siteid);


    public abstract void loadAddressList();

  }

  interface AddressListView extends LoadingView {
    void deleteAddressSuccess();



    void setDefaultAddressSuccess();

    /**
     * Receives the whole AddressListBean, not a bare list.
     */
    void setAddressList(AddressListBean addressList);
  }
}
