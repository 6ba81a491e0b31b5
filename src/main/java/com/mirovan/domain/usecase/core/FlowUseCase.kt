package com.mirovan.domain.usecase.core

import kotlinx.coroutines.flow.Flow

/**
 * Base for use cases that map a Params value to a Flow. invoke only forwards to run, so callers
 * write useCase(params).
 */
abstract class FlowUseCase<Type, in Params : UseCase.Params> : UseCase<Type, Params> {

    abstract fun run(params: Params): Flow<Type>

    operator fun invoke(params: Params): Flow<Type> = run(params)
}
