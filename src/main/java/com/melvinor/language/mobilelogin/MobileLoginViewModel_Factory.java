/*
 * Creates MobileLoginViewModel objects, each built around a MainRepository. get fetches the
 * repository from its provider on every call and hands it to newInstance. Each get therefore
 * yields a new view model, while the repository may be shared if its binding is scoped.
 */
package com.melvinor.language.mobilelogin;

import com.melvinor.language.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileLoginViewModel_Factory implements Factory<MobileLoginViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MobileLoginViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MobileLoginViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static MobileLoginViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new MobileLoginViewModel_Factory(mainRepositoryProvider);
  }

  public static MobileLoginViewModel newInstance(MainRepository mainRepository) {
    return new MobileLoginViewModel(mainRepository);
  }
}
