/*
 * Describes the user record that authentication returns, including the token, as Gson reads it
 * from JSON.
 */
package com.mirovan.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object AuthApiModel {
    data class User(
        val id: String,

        val username: String,

        @Expose
        @SerializedName("first_name")
        val firstName: String,

        @Expose
        @SerializedName("last_name")
        val lastName: String,

        @Expose
        @SerializedName("email_id")
        val emailId: String,

        val level: String,

        @Expose
        @SerializedName("profile_image_url")
        val profileImageUrl: String,

        @Expose
        @SerializedName("company_id")
        val companyId: String,

        @Expose
        @SerializedName("company_code")
        val companyCode: String,

        val database: String,
        val logoUrl: String,

        @Expose
        @SerializedName("company_name")
        val companyName: String,

        val year: String,

        @SerializedName("app_latest_version")
        val appLatestVersion: String,

        val token: String
    )
}
