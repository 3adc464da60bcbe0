/*
 * Produces SettingViewModel instances, each constructed with a MainRepository. create wraps the
 * repository provider once. Every get call then pulls a repository from it and passes that to
 * newInstance, which constructs the view model without involving any provider.
 */
package com.melvinor.language.setting;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SettingViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new SettingViewModel_Factory(mainRepositoryProvider);
  }

  public static SettingViewModel newInstance(MainRepository mainRepository) {
    return new SettingViewModel(mainRepository);
  }
}
