package com.mirovan.domain.usecase.core

/**
 * Base for use cases that suspend on a Params value and return a Result.
 */
abstract class ResultUseCase<Type, in Params : UseCase.Params> : UseCase<Type, Params> {
    abstract suspend operator fun invoke(params: Params): Result<Type>
}
