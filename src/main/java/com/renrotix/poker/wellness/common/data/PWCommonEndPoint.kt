/*
 * Declares the Retrofit API for the app's public services. Every call is a POST to a path under
 * services/public/api, takes an untyped request body and is a suspend function. Each returns
 * Retrofit's Response, so HTTP error codes come back as values that callers must check through
 * isSuccessful and body(), while network failures still throw. Retrofit generates the
 * implementation at runtime and resolves these relative paths against the base URL of the instance
 * that creates it. Replies arrive wrapped in MObjectResponse or MDataResponse around a DTO, or
 * typed Any where no payload type is declared.
 */
package com.renrotix.poker.wellness.common.data

import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateDTO
import com.renrotix.poker.wellness.common.data.authentication.PWAuthenticationDTO
import com.renrotix.poker.wellness.common.data.authentication.PWLoginLabelDTO
import com.renrotix.poker.wellness.common.data.card.PWCardAppliedDTO
import com.renrotix.poker.wellness.common.data.card.PWCardDTO
import com.renrotix.poker.wellness.common.data.card.PWCardProgressDTO
import com.renrotix.poker.wellness.common.data.card.PWCardSharedDTO
import com.renrotix.poker.wellness.common.data.category.PWCategoryDTO
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionLanguageDTO
import com.renrotix.poker.wellness.common.data.label.PWLabelDTO
import com.renrotix.poker.wellness.common.data.language.PWLanguageDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PWCommonEndPoint {

  /**
   * The raw body is serialized by whichever converter the Retrofit instance registered. Because it
   * is typed Any, nothing checks its shape at compile time, so a wrong map or object only fails at
   * the server.
   */
  @POST("services/public/api/send_code")
  suspend fun sendCode(@Body raw: Any): Response<MObjectResponse<Any>>

  @POST("services/public/api/confirm_code")
  suspend fun confirmCode(@Body raw: Any): Response<MObjectResponse<Any>>

  @POST("services/public/api/change_password")
  suspend fun changePassword(@Body raw: Any): Response<MObjectResponse<Any>>
  
  /**
   * The Kotlin name differs from the path: this posts to login and parses the reply as
   * PWAuthenticationDTO.
   */
  @POST("services/public/api/login")
  suspend fun getAccessToken(@Body raw: Any): Response<MObjectResponse<PWAuthenticationDTO>>
  
  @POST("services/public/api/get_affiliate")
  suspend fun getAffiliateInfo(@Body raw: Any): Response<MObjectResponse<PWAffiliateDTO>>
  
  /**
   * Path strings must match the server exactly, so keep their spelling unchanged when renaming the
   * Kotlin methods.
   */
  @POST("services/public/api/get_lenguages")
  suspend fun getLanguage(@Body raw: Any): Response<MDataResponse<PWLanguageDTO>>
  
  @POST("services/public/api/get_label")
  suspend fun getLabels(@Body raw: Any): Response<MDataResponse<PWLabelDTO>>
  
  @POST("services/public/api/get_jsonintruccions")
  suspend fun getInstruction(@Body raw: Any): Response<MDataResponse<PWInstructionLanguageDTO>>
  
  @POST("services/public/api/getapplied_card")
  suspend fun getAppliedCard(@Body raw: Any): Response<MDataResponse<PWCardAppliedDTO>>
  
  @POST("services/public/api/update_language")
  suspend fun updateLanguage(@Body raw: Any): Response<MObjectResponse<Any>>
  
  @POST("services/public/api/monthly_progress")
  suspend fun getMonthlyProgress(@Body raw: Any): Response<MDataResponse<PWCardProgressDTO>>
  
  @POST("services/public/api/my_letters")
  suspend fun getMyLetters(@Body raw: Any): Response<MDataResponse<PWCardDTO>>
  
  /**
   * Here, unlike getAppliedCard, the path is applied_card and the payload type is Any.
   */
  @POST("services/public/api/applied_card")
  suspend fun sendAppliedCard(@Body raw: Any): Response<MObjectResponse<Any>>
  
  @POST("services/public/api/update_photo")
  suspend fun updatePhotoAffiliate(@Body raw: Any): Response<MObjectResponse<Any>>
  
  @POST("services/public/api/get_categories")
  suspend fun getCategory(@Body raw: Any): Response<MDataResponse<PWCategoryDTO>>
  
  @POST("services/public/api/get_card")
  suspend fun getCard(@Body raw: Any): Response<MObjectResponse<PWCardDTO>>
  
  @POST("services/public/api/get_cardramdom")
  suspend fun getRandomCard(@Body raw: Any): Response<MObjectResponse<PWCardDTO>>
  
  @POST("services/public/api/calificate_card")
  suspend fun sendQualificationCard(@Body raw: Any): Response<MObjectResponse<Any>>
  
  @POST("services/public/api/get_linkshare")
  suspend fun getLinkShared(@Body raw: Any): Response<MObjectResponse<PWCardSharedDTO>>
  
  @POST("services/public/api/get_jsonlogin")
  suspend fun getLabelsLogin(@Body raw: Any): Response<MDataResponse<PWLoginLabelDTO>>
}
