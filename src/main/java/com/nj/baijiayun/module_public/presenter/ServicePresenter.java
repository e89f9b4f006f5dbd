/*
 * Presenter for PlaceholderContract that holds only an injected ApiService and sends no requests;
 * its package-private constructor limits direct construction to this package.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.contract.PlaceholderContract;

import javax.inject.Inject;

public class ServicePresenter extends PlaceholderContract.PlaceholderPresenter {

    @Inject
    ApiService apiService;

    @Inject
    ServicePresenter() {
    }

}
