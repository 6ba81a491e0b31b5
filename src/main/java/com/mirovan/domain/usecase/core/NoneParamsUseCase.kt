package com.mirovan.domain.usecase.core

/**
 * Marks use cases that take no input by fixing Params to UseCase.None.
 */
interface NoneParamsUseCase<Type> : UseCase<Type, UseCase.None>
