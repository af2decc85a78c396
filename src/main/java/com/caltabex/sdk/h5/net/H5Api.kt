/*
 * Declares the Retrofit auth endpoints used by the H5 layer, each wrapping a TokenBean in
 * BaseResponse. login sends its map as a JSON body, while refreshToken puts its map into URL query
 * parameters.
 */
package com.caltabex.sdk.h5.net

import com.caltabex.sdk.h5.bean.BaseResponse
import com.caltabex.sdk.h5.bean.TokenBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface H5Api {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/app-api/common/auth/login")
    suspend fun login(
        @Body mParms: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<TokenBean>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/app-api/common/auth/refresh-token")
    suspend fun refreshToken(
        @QueryMap mParms: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<TokenBean>
}
