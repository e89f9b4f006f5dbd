/*
 * Supplies the @SecondCode string to Dagger: get() takes the activity from its provider and passes
 * it to DemoPresenterModule.provideSecondCode.
 */
package com.nj.baijiayun.module_common.demo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondCodeFactory implements Factory<String> {
  private final Provider<DemoActivity> activityProvider;

  public SecondCodeFactory(Provider<DemoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SecondCodeFactory create(Provider<DemoActivity> activityProvider) {
    return new SecondCodeFactory(activityProvider);
  }

  public static String provideFromProvider(Provider<DemoActivity> activityProvider) {
    return provideSecondCodeValue(activityProvider.get());
  }

  public static String provideSecondCodeValue(DemoActivity activity) {
    // checkNotNull throws with this message if the provider method returns null; provideSecondCode
    // returns the literal "99", so the check passes.
    return Preconditions.checkNotNull(
        DemoPresenterModule.provideSecondCode(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideFromProvider(activityProvider);
  }
}
