/*
 * Describes a company by its name, code and URL.
 */
package com.mirovan.ui.model

data class Company(
    val companyName: String,
    val companyCode: String,
    val url: String
)
