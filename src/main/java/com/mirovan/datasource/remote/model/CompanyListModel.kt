/*
 * Gson-mapped company list: each Company holds a name, code and URL, with snake-case JSON keys for
 * name and code.
 */
package com.mirovan.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object CompanyListModel {

    data class Company(
        @SerializedName("company_name")
        @Expose
        val companyName: String,
        @SerializedName("company_code")
        @Expose
        val companyCode: String,
        val url: String,
    )

    data class CompanyList(
        val companies: List<Company>
    )
}
