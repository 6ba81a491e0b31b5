/*
 * Base for use cases without input whose invoke() returns the Flow that run() builds.
 */
package com.mirovan.domain.usecase.core

import kotlinx.coroutines.flow.Flow

abstract class FlowNoneParamsUseCase<Type> : NoneParamsUseCase<Type> {

    abstract fun run(): Flow<Type>

    operator fun invoke(): Flow<Type> = run()
}
