package com.selvaro.app.tkgj.di.module;

import dagger.Module;

/**
 * Module EmployeeActivity hands to its ActivityComponent. The EmployeeApi binding it needs is
 * BindingModule.bindActivityRepository, so this module adds no binding of its own.
 */
@Module
public class EmployeeModule {
}
