/*
 * Builds DemoPresenter instances for Dagger from two string providers, one for each qualified
 * code.
 */
package com.nj.baijiayun.module_common.demo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoPresenterFactory implements Factory<DemoPresenter> {
  private final Provider<String> firstCodeProvider;

  private final Provider<String> secondCodeProvider;

  public DemoPresenterFactory(
      Provider<String> firstCodeProvider, Provider<String> secondCodeProvider) {
    this.firstCodeProvider = firstCodeProvider;
    this.secondCodeProvider = secondCodeProvider;
  }

  public static DemoPresenterFactory create(
      Provider<String> firstCodeProvider, Provider<String> secondCodeProvider) {
    return new DemoPresenterFactory(firstCodeProvider, secondCodeProvider);
  }

  /**
   * newInstance skips the providers and takes both strings directly.
   */
  public static DemoPresenter newInstance(String firstCode, String secondCode) {
    return new DemoPresenter(firstCode, secondCode);
  }

  public static DemoPresenter provideInstance(
      Provider<String> firstCodeProvider, Provider<String> secondCodeProvider) {
    // This factory keeps no instance, so each get() builds a new presenter. It reads the first
    // provider before the second, so with "112" and "99" each presenter holds "11299".
    return new DemoPresenter(firstCodeProvider.get(), secondCodeProvider.get());
  }

  @Override
  public DemoPresenter get() {
    return provideInstance(firstCodeProvider, secondCodeProvider);
  }
}
