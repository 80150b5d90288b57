/*
 * Checks how two repositories turn a raw HTTP answer into a result: the category repository gives
 * a list result and the affiliate repository gives an object result. A local HttpServer answers
 * every request with the code and body held in two fields. The base URL system property is pointed
 * at that server before the repositories are built, and it is restored to the shared test server's
 * URL afterwards. Each case sets the fields, calls both repositories and compares one text per
 * result.
 */
package com.renrotix.poker.wellness.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateRepository
import com.renrotix.poker.wellness.common.data.category.PWCategoryRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetSocketAddress

/**
 * How the repositories read the server's answers: a list one (processDataResponse) and an object
 * one, each against a server that gives the answer under test.
 */
@RunWith(AndroidJUnit4::class)
class RemoteStatusTest {
    /**
     * The server's handler thread reads these two fields on each request, and answer sets them
     * before each call.
     */
    private var code = 200
    private var body = ""

    private fun describe(e: Exception) = "${e.javaClass.simpleName}: ${e.message}"

    @Test
    fun repositoriesReadCodeStatusAndBody() {
        PWTest.server
        // Port 0 lets the system pick a free port, which is read back from http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val bytes = body.toByteArray()
            // HttpServer takes -1 as "no body", so a 204 sends only headers.
            exchange.sendResponseHeaders(code, if (code == 204) -1 else bytes.size.toLong())
            if (code != 204) exchange.responseBody.write(bytes)
            exchange.close()
        }
        http.start()
        try {
            // The property is set before the repositories are constructed.
            System.setProperty("mcore.api.url", "http://127.0.0.1:${http.address.port}/")
            val categories = PWCategoryRepository()
            val affiliate = PWAffiliateRepository()
            // Returns one text for each repository: "Success: " plus the list size or the name, or
            // the failure's class name and message.
            fun answer(c: Int, b: String): List<String> {
                code = c
                body = b
                return runBlocking {
                    listOf(
                        when (val r = categories.getCategory()) {
                            is MDataListResult.Success -> "Success: ${r.data.size}"
                            is MDataListResult.Failure -> describe(r.e)
                        },
                        when (val r = affiliate.getInfo()) {
                            is MDataResult.Success -> "Success: ${r.data.name}"
                            is MDataResult.Failure -> describe(r.e)
                        }
                    )
                }
            }
            val remote = "MRemoteException: Remote service error"
            // A non-2xx HTTP code gives the remote error, whatever status the body claims.
            assertEquals(listOf(remote, remote), answer(500, """{"status":200,"data":[]}"""))
            assertEquals(listOf(remote, remote), answer(204, ""))
            // Status 400 inside a 200 answer becomes a plain Exception carrying the body's
            // message, and status 401 becomes the token exception.
            assertEquals(List(2) { "Exception: Refused" }, answer(200, """{"status":400,"message":"Refused"}"""))
            assertEquals(List(2) { "MTokenRemoteException: Expired" }, answer(200, """{"status":401,"message":"Expired"}"""))
            // Status 200 with no data still succeeds, with an empty list and an empty name.
            assertEquals(listOf("Success: 0", "Success: "), answer(200, """{"status":200,"message":"OK"}"""))
            // A JSON null body fails with a plain Exception whose message is null.
            assertEquals(List(2) { "Exception: null" }, answer(200, "null"))
        } finally {
            System.setProperty("mcore.api.url", PWTest.server.url)
            http.stop(0)
        }
    }
}
