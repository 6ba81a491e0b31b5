/*
 * Carries a single Boolean status and no other data.
 */
package com.mirovan.ui.model

data class BaseModel(val status: Boolean)
