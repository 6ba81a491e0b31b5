package com.mirovan.domain.usecase.core

/**
 * Root contract of the use cases: Type names the output, Params the input, and None stands for no
 * input.
 */
interface UseCase<Type, in Params : UseCase.Params> {
    object None : UseCase.Params
    interface Params
}
