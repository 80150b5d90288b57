/*
 * Wraps the card endpoints of a remote service: each suspend method runs its HTTP call on the IO
 * dispatcher and turns the response into an MDataResult or MDataListResult. The list methods hand
 * their response to the shared processDataResponse helper and then map each raw item into a card
 * model. The single-value methods check the response by hand: it must be 2xx, then exactly 200,
 * then carry a body status of SUCCESS. Every request starts from defaultParameterLanguage(), and
 * some add an id or a value to it. Exceptions are returned as Failure results, not thrown.
 */
package com.renrotix.poker.wellness.common.data.card

import com.renrotix.poker.wellness.common.data.PWCommonEndPoint
import com.renrotix.poker.wellness.common.data.remote.PWRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class PWCardRepository : PWRemoteRepository(), PWCardRepositoryInterface {

    /**
     * Built from wlSecureRemote the first time any method runs and then reused by every later
     * call.
     */
    private val service: PWCommonEndPoint by lazy { wlSecureRemote.createService(PWCommonEndPoint::class.java) }

    /**
     * Fetches the letters list and maps each raw item with toCard().
     */
    override suspend fun getMyLetters(): MDataListResult<PWCard> = withContext(Dispatchers.IO) {
        try {
            val response = service.getMyLetters(defaultParameterLanguage())
            // The Failure branch builds a new result carrying the same exception, because the item
            // type changes from the raw type to PWCard.
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { item -> item.toCard() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * Works like getMyLetters, but maps items with toCardProgress().
     */
    override suspend fun getMonthlyProgress(): MDataListResult<PWCardProgress> = withContext(Dispatchers.IO) {
        try {
            val response = service.getMonthlyProgress(defaultParameterLanguage())
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { item -> item.toCardProgress() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * Checks the response by hand, in this order. A non-2xx code fails with MRemoteException. A
     * 2xx code other than 200, such as 204, also fails with MRemoteException. A 200 then branches
     * on the body status.
     */
    override suspend fun getRandomCard(categoryCardId: Int): MDataResult<PWCard> = withContext(Dispatchers.IO) {
        try {
            val parameters: MutableMap<String, Any?> = defaultParameterLanguage()
            // The category id is added under the key idcategorycard on top of the language
            // parameters.
            parameters["idcategorycard"] = categoryCardId
            val response = service.getRandomCard(parameters)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        // A null body gives a null status, so it falls to the else branch and
                        // fails with an Exception whose message is null.
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // A SUCCESS status with no data still succeeds, returning a
                                // default PWCard instead of failing.
                                val data = body.data?.toCard() ?: PWCard()
                                MDataResult.Success(data)
                            }
                            // The expired-token case uses its own exception type, carrying the
                            // server message, so callers can tell it apart from other failures.
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }
                    else -> {
                        // Reached for 2xx codes other than 200.
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Sends a rating for a card under the keys idcard and rate, and returns the server's message
     * as the success value.
     */
    override suspend fun sendQualificationCard(cardId: Int, rate: Int): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val parameters: MutableMap<String, Any?> = defaultParameterLanguage()
            parameters["idcard"] = cardId
            parameters["rate"] = rate
            val response = service.sendQualificationCard(parameters)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // No payload is read here; when the message is null the success
                                // value is an empty string.
                                MDataResult.Success(body.message ?: "")
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                // Any other status, or a missing body, becomes a plain Exception
                                // carrying the server message.
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Same checks as getRandomCard, but fetches one card by its id under the key idcard.
     */
    override suspend fun getCard(cardId: Int): MDataResult<PWCard> = withContext(Dispatchers.IO) {
        try {
            val parameters: MutableMap<String, Any?> = defaultParameterLanguage()
            parameters["idcard"] = cardId
            val response = service.getCard(parameters)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // If data is missing, a default PWCard is returned, just as in
                                // getRandomCard.
                                val data = body.data?.toCard() ?: PWCard()
                                MDataResult.Success(data)
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Uses processDataResponse like the other list methods and maps items with toApplied().
     */
    override suspend fun getAppliedCard(): MDataListResult<PWCardApplied> = withContext(Dispatchers.IO) {
        try {
            val response = service.getAppliedCard(defaultParameterLanguage())
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { item -> item.toApplied() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * Sends the applied flag for an affiliate card under the keys idaffiliatecard and applied,
     * returning the server message on success.
     */
    override suspend fun sendAppliedCard(affiliateCardId: Int, applied: Int): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val parameters: MutableMap<String, Any?> = defaultParameterLanguage()
            parameters["idaffiliatecard"] = affiliateCardId
            parameters["applied"] = applied
            val response = service.sendAppliedCard(parameters)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // As in sendQualificationCard, a null message becomes an empty
                                // string.
                                MDataResult.Success(body.message ?: "")
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Requests the share data for a card by its id and maps the body data with toCardShared().
     */
    override suspend fun getLinkShared(cardId: Int): MDataResult<PWCardShared> = withContext(Dispatchers.IO) {
        try {
            val parameters: MutableMap<String, Any?> = defaultParameterLanguage()
            parameters["idcard"] = cardId
            val response = service.getLinkShared(parameters)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // If data is missing, a default PWCardShared is returned, so
                                // callers get a value even when the server sends no payload.
                                val data = body.data?.toCardShared() ?: PWCardShared()
                                MDataResult.Success(data)
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(body?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } else {
                // Non-2xx responses all fail with the same MRemoteException, whatever their code
                // or body.
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
