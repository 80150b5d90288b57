/*
 * Fetches and updates the affiliate record through the remote service, turning each HTTP response
 * into an MDataResult. getInfo and getUpdateAffiliate run on Dispatchers.IO and sort responses the
 * same way. A non-2xx or non-200 code gives MRemoteException. A body status of SUCCESS gives
 * Success, TOKEN_EXPIRED gives MTokenRemoteException, and anything else gives a plain Exception
 * with the server message. getInfo also saves the fetched affiliate in preferences, and updateInfo
 * runs an upload followed by getInfo so that saved copy is refreshed.
 */
package com.renrotix.poker.wellness.common.data.affiliate

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class PWAffiliateRepository : PWRemoteRepository(), PWAffiliateRepositoryInterface {
    /**
     * Built on first access from the secure remote client inherited from PWRemoteRepository, so no
     * endpoint exists until the first request.
     */
    private val service: PWCommonEndPoint by lazy {
        wlSecureRemote.createService(PWCommonEndPoint::class.java)
    }

    override suspend fun getInfo(): MDataResult<PWAffiliate> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = service.getAffiliateInfo(
                    raw = defaultParameterLanguage()
                )

                // isSuccessful accepts any 2xx code, but only 200 goes on to read the body; a 204,
                // for example, falls to the MRemoteException branch below.
                if (response.isSuccessful.not()) {
                    return@withContext MDataResult.Failure(MRemoteException())
                } else {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        // A missing body makes the status null, which matches neither code and
                        // ends in the else branch with a null message.
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // When the server omits data, an empty DTO is converted instead,
                                // so a SUCCESS status still yields an affiliate that is saved and
                                // returned.
                                val dto = (body.data ?: PWAffiliateDTO())
                                val affiliate = dto.toAffiliate()

                                // updateInfo relies on this saved copy being rewritten after an
                                // upload.
                                preferences.saveDynamicProperty(key = PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key, affiliate)
                                return@withContext MDataResult.Success(data = affiliate)
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                return@withContext MDataResult.Failure(Exception(body?.message))
                            }
                        }

                    } else {
                        return@withContext MDataResult.Failure(MRemoteException())
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call or the conversion is returned as a Failure
                // instead of being rethrown.
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * The returned data is the upload's server message, not the reloaded affiliate. If the reload
     * fails, the whole call fails even though the upload went through.
     */
    override suspend fun updateInfo(fileName: String, fileEncoded: String): MDataResult<String> {

        val result = getUpdateAffiliate(fileName, fileEncoded)

        // Past this check, result can only be Success, which is why the cast in the when below
        // holds.
        if (result is MDataResult.Failure) {
            return MDataResult.Failure(result.e)
        }

        // Reload the affiliate so the stored copy reflects the new photo
       return when (val objInfo = getInfo()) {
            is MDataResult.Success -> MDataResult.Success((result as MDataResult.Success).data)

            is MDataResult.Failure -> MDataResult.Failure(objInfo.e)
        }
    }

    override suspend fun getUpdateAffiliate(fileName: String, fileEncoded: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            return@withContext try {

                // The request body is the default language parameters with an image entry added.
                val parameter = mutableMapOf<String, Any?>()
                parameter.putAll(defaultParameterLanguage())

                // An empty encoding sends image as an empty string instead of a filename/base64
                // map.
                if (fileEncoded.isNotEmpty()) {
                    parameter["image"] = mFileAttach(fileName, fileEncoded)
                } else {
                    parameter["image"] = ""
                }

                val response = service.updatePhotoAffiliate(
                    raw = parameter
                )

                if (response.isSuccessful.not()) {
                    return@withContext MDataResult.Failure(MRemoteException())
                } else {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // The server message becomes the success payload, or an empty
                                // string when the message is null.
                                return@withContext MDataResult.Success(data = body.message ?: "")
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                return@withContext MDataResult.Failure(Exception(body?.message))
                            }
                        }

                    } else {
                        // This branch has no early return; its Failure becomes the value of the if
                        // expression, and through it the value of the try.
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Wraps the file as a map with filename and base64 keys, and sets both to empty strings when
     * the encoding is empty.
     */
    private fun mFileAttach(fileName: String, fileEncoded: String): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        if (fileEncoded.isNotEmpty()) {
            hashMap["filename"] = fileName
            hashMap["base64"]   = fileEncoded
        } else {
            hashMap["filename"] = ""
            hashMap["base64"]   = ""
        }
        return hashMap
    }
}
