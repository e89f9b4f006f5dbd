package com.nj.baijiayun.module_public.contract;

/**
 * 类描述：倒计时
 */

public interface CountDownContract {

  /**
   * 开始倒计时
   */
  void startCountDown();

  /**
   * 结束倒计时
   */
  void endCountDown();
}
