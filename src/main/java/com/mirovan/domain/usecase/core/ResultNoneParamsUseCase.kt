package com.mirovan.domain.usecase.core

/**
 * Base for use cases without input that suspend and return a Result instead of a Flow.
 */
abstract class ResultNoneParamsUseCase<Type> : NoneParamsUseCase<Type> {
    abstract suspend operator fun invoke(): Result<Type>
}
