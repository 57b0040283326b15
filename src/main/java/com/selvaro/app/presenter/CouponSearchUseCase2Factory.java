/*
 * Produces CouponSearchUseCase2 objects. On every create call it draws a WorkExecutor, a
 * SchedulerProvider and a CouponApi from their providers, passes them to the constructor, and then
 * runs the members injector on the new object. get delegates to create, so each lookup returns a
 * new instance.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CouponSearchUseCase2Factory implements Factory<CouponSearchUseCase2> {
  private final MembersInjector<CouponSearchUseCase2> membersInjector;
  private final Provider<WorkExecutor> workExecutorProvider;
private final Provider<SchedulerProvider> schedulerProviderProvider;
private final Provider<CouponApi> couponApiProvider;

  public CouponSearchUseCase2Factory(

      MembersInjector<CouponSearchUseCase2> membersInjector,
       Provider<WorkExecutor> workExecutorProvider
       , Provider<SchedulerProvider> schedulerProviderProvider
       , Provider<CouponApi> couponApiProvider ) {
    // These are assertion checks only. With assertions disabled the fields accept null, and the
    // failure moves to create.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert workExecutorProvider != null;
    this.workExecutorProvider = workExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert couponApiProvider != null;
    this.couponApiProvider = couponApiProvider;
  }

  @Override
  public CouponSearchUseCase2 get() {
    return create();
  }

  public CouponSearchUseCase2 create() {
    // MembersInjectors.injectMembers runs field injection and hands back the same object, so the
    // caller receives it fully injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponSearchUseCase2(workExecutorProvider.get() ,
       schedulerProviderProvider.get() ,
       couponApiProvider.get() ) );
  }


  /**
   * Only stores the providers; nothing is drawn from them until get or create runs.
   */
  public static Factory<CouponSearchUseCase2> create(
      MembersInjector<CouponSearchUseCase2> membersInjector,
 Provider<WorkExecutor> workExecutorProvider
, Provider<SchedulerProvider> schedulerProviderProvider
, Provider<CouponApi> couponApiProvider ) {
    return new CouponSearchUseCase2Factory(membersInjector, workExecutorProvider
 , schedulerProviderProvider
 , couponApiProvider );
  }
}
