/*
 * Supplies the @FirstCode string to Dagger: get() takes the activity from its provider and passes
 * it to DemoPresenterModule.provideFirstCode.
 */
package com.nj.baijiayun.module_common.demo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstCodeFactory implements Factory<String> {
  private final Provider<DemoActivity> activityProvider;

  public FirstCodeFactory(Provider<DemoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static FirstCodeFactory create(Provider<DemoActivity> activityProvider) {
    return new FirstCodeFactory(activityProvider);
  }

  public static String provideFromProvider(Provider<DemoActivity> activityProvider) {
    return provideFirstCodeValue(activityProvider.get());
  }

  public static String provideFirstCodeValue(DemoActivity activity) {
    // checkNotNull throws with this message if the provider method returns null; provideFirstCode
    // returns the literal "112", so the check passes.
    return Preconditions.checkNotNull(
        DemoPresenterModule.provideFirstCode(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideFromProvider(activityProvider);
  }
}
