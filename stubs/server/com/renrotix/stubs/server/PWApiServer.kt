// Stand-in for the app's API server (PWCommonEndPoint): a small HTTP server on 127.0.0.1 that answers from pw-seed.json.
package com.renrotix.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

private typealias Obj = MutableMap<String, Any?>

/**
 * Serves every endpoint of PWCommonEndPoint (POST, JSON in the MObjectResponse/MDataResponse
 * envelope) plus the images the data names. The seed is loaded afresh on each start and changed
 * in memory by the requests. Refusals answer HTTP 200 with status 400 and a message; a secure
 * endpoint called with an unknown or expired token answers status 401.
 */
class PWApiServer private constructor(private val http: HttpServer) {

    val url = "http://127.0.0.1:${http.address.port}/"

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val images = mutableSetOf<String>()
    private val photos = mutableMapOf<String, ByteArray>()
    @Suppress("UNCHECKED_CAST")
    private val seed = load(json.fromJson(
        PWApiServer::class.java.getResourceAsStream("/pw-seed.json")!!.reader().readText())) as Obj
    private val sessions = mutableMapOf<String, Obj>()
    private val codes = mutableMapOf<String, String>()
    private val confirmed = mutableSetOf<String>()

    private val languages = list(seed["languages"])
    private val categories = list(seed["categories"])
    private val cards = list(seed["cards"])
    private val accounts = list(seed["accounts"])

    /** The reset code last sent to this document, if any. */
    @Synchronized
    fun codeFor(document: String): String? = codes[document]

    /** The language the account last stored through update_language. */
    @Synchronized
    fun languageOf(document: String): Int? = account(document)?.get("language") as Int?

    /** Every token handed out so far stops being accepted. */
    @Synchronized
    fun expireTokens() = sessions.clear()

    fun stop() = http.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val endpoint = path.substringAfter(API, "")
        if (endpoint.isNotEmpty()) {
            val text = exchange.requestBody.reader().readText()
            @Suppress("UNCHECKED_CAST")
            val body = (if (text.isBlank()) null else json.fromJson(text)) as Map<String, Any?>? ?: emptyMap()
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val answer = answer(endpoint, body, token)
            if (answer == null) send(exchange, 404, "text/plain", "No such endpoint".toByteArray())
            else send(exchange, 200, "application/json", json.toJson(answer).toByteArray())
        } else if (path.startsWith("share/")) {
            val card = card(path.removePrefix("share/").toIntOrNull())
            val lang = exchange.requestURI.query?.substringAfter("idlanguage=")?.toIntOrNull()
            if (card == null) send(exchange, 404, "text/plain", "No such card".toByteArray())
            else send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>${text(card["name"], lang)}</h1>" +
                "<p>${text(card["description"], lang)}</p><img src=\"${card["image"]}\"></body></html>").toByteArray())
        } else {
            val bytes = photos[path] ?: if (path in images) placeholder(path) else null
            if (bytes == null) send(exchange, 404, "text/plain", "No such image".toByteArray())
            else send(exchange, 200, if (path.endsWith(".png")) "image/png" else "image/jpeg", bytes)
        }
    }

    private fun answer(endpoint: String, body: Map<String, Any?>, token: String?): Map<String, Any?>? {
        val lang = int(body["idlanguage"])
        val dni = body["dni"] as? String
        when (endpoint) {
            "login" -> {
                val account = account(dni)
                if (account == null || account["password"] != body["password"]) {
                    return fail(endpoint, "The document or the password is incorrect")
                }
                account["device"] = body["iddevice"]
                val newToken = UUID.randomUUID().toString()
                sessions[newToken] = account
                return ok(mapOf("token" to newToken), "Welcome")
            }
            "send_code" -> {
                account(dni) ?: return fail(endpoint, "The document is not registered")
                codes[dni!!] = (100000..999999).random().toString()
                confirmed -= dni
                return ok(message = "We sent a code to your email")
            }
            "confirm_code" -> {
                if (dni == null || codes[dni] == null || codes[dni] != body["code"]) {
                    return fail(endpoint, "The code is incorrect")
                }
                codes -= dni
                confirmed += dni
                return ok(message = "Code confirmed")
            }
            "change_password" -> {
                val account = account(dni)
                if (account == null || dni !in confirmed) return fail(endpoint, "Confirm the code first")
                confirmed -= dni!!
                account["password"] = body["password"]
                return ok(message = "Your password was changed")
            }
            "get_lenguages" -> return ok(languages)
            "get_jsonlogin" -> return ok(seed["loginLabels"])
            "get_jsonintruccions" -> return ok(seed["instructions"])
        }
        if (endpoint !in SECURE) return null
        val account = sessions[token] ?: return mapOf("status" to 401, "message" to "Your session has expired",
            "data" to if (endpoint in LISTS) emptyList<Any>() else null)
        val affiliate = obj(account["affiliate"])
        val history = list(account["cards"])
        val today = LocalDate.now().toString()
        return when (endpoint) {
            "get_affiliate" -> ok(affiliate)
            "get_label" -> ok((seed["labels"] as Map<*, *>)[lang.toString()].let { it as Map<*, *>? ?: emptyMap<String, Any>() }
                .map { (variable, translation) ->
                    mapOf("variable" to variable, "tctextid" to (variable as String).removePrefix("text_"),
                        "idlanguage" to lang, "translation" to translation, "state" to 1)
                })
            "get_categories" -> ok(categories.map {
                mapOf("idcategorycard" to it["idcategorycard"], "idlanguage" to lang, "color" to it["color"],
                    "image" to it["image"], "translation" to text(it["name"], lang), "state" to 1)
            })
            "update_language" -> {
                if (languages.none { it["idlanguage"] == lang }) return fail(endpoint, "Unknown language")
                account["language"] = lang
                ok(message = "Language updated")
            }
            "update_photo" -> {
                val image = body["image"] as? Map<*, *>
                val bytes = try {
                    Base64.getMimeDecoder().decode(image?.get("base64") as? String ?: "")
                } catch (e: IllegalArgumentException) {
                    ByteArray(0)
                }
                if (bytes.isEmpty()) return fail(endpoint, "The image could not be read")
                val extension = (image!!["filename"] as? String)?.substringAfterLast('.', "jpg") ?: "jpg"
                val name = "images/photos/${affiliate["idaffiliate"]}_${photos.size + 1}.$extension"
                photos[name] = bytes
                affiliate["photo"] = url + name
                ok(message = "Your photo was updated")
            }
            "get_cardramdom" -> {
                val done = history.lastOrNull { it["date"] == today }
                if (done != null) return ok(cardJson(card(int(done["idcard"]))!!, lang, 1, today))
                val pool = cards.filter { it["idcategorycard"] == int(body["idcategorycard"]) }
                if (pool.isEmpty()) fail(endpoint, "This category has no cards") else ok(cardJson(pool.random(), lang, 0))
            }
            "get_card" -> card(int(body["idcard"]))?.let { ok(cardJson(it, lang, 1)) } ?: fail(endpoint, "Unknown card")
            "calificate_card" -> {
                val card = card(int(body["idcard"])) ?: return fail(endpoint, "Unknown card")
                history += mutableMapOf("idaffiliatecard" to (history.maxOfOrNull { it["idaffiliatecard"] as Int } ?: 0) + 1,
                    "idcard" to card["idcard"], "date" to today, "rate" to int(body["rate"]), "applied" to null)
                affiliate["my_points"] = ((affiliate["my_points"] as String).toInt() + card["points"] as Int).toString()
                ok(message = "Thanks for rating your card")
            }
            "my_letters" -> ok(history.map { cardJson(card(int(it["idcard"]))!!, lang, 1, it["date"]) })
            "monthly_progress" -> ok(categories.map { category ->
                mapOf("idcategorycard" to category["idcategorycard"], "color" to category["color"],
                    "total" to history.count {
                        (it["date"] as String).startsWith(today.substring(0, 7)) &&
                            card(int(it["idcard"]))!!["idcategorycard"] == category["idcategorycard"]
                    },
                    "mes" to LocalDate.now().monthValue)
            })
            "getapplied_card" -> ok(history.filter { it["applied"] == null }.map {
                val card = card(int(it["idcard"]))!!
                mapOf("idcard" to card["idcard"], "color" to color(card), "image" to card["image"], "idlanguage" to lang,
                    "translation" to text(card["name"], lang), "idaffiliatecard" to it["idaffiliatecard"],
                    "date" to it["date"], "state" to 1)
            })
            "applied_card" -> {
                val entry = history.find { it["idaffiliatecard"] == int(body["idaffiliatecard"]) && it["applied"] == null }
                    ?: return fail(endpoint, "This card is not awaiting an answer")
                entry["applied"] = int(body["applied"])
                ok(message = "Thanks for your answer")
            }
            "get_linkshare" -> {
                val card = card(int(body["idcard"])) ?: return fail(endpoint, "Unknown card")
                ok(mapOf("url" to "${url}share/${card["idcard"]}?idlanguage=$lang"))
            }
            else -> null
        }
    }

    private fun cardJson(card: Obj, lang: Int?, switch: Int, date: Any? = null) = mapOf(
        "idcard" to card["idcard"], "idcategorycard" to card["idcategorycard"], "points" to card["points"],
        "color" to color(card), "image" to card["image"], "uri" to card["uri"], "idlanguage" to lang,
        "name" to text(card["name"], lang), "description" to text(card["description"], lang), "state" to 1,
        "created_at" to date, "switch" to switch
    )

    private fun color(card: Obj) = categories.find { it["idcategorycard"] == card["idcategorycard"] }?.get("color")

    private fun card(id: Int?) = cards.find { it["idcard"] == id }

    private fun account(dni: String?) = accounts.find { it["dni"] == dni }

    private fun text(texts: Any?, lang: Int?) = (texts as Map<*, *>)[lang.toString()] as String? ?: ""

    private fun ok(data: Any? = null, message: String = "OK") = mapOf("status" to 200, "message" to message, "data" to data)

    private fun fail(endpoint: String, message: String) =
        mapOf("status" to 400, "message" to message, "data" to if (endpoint in LISTS) emptyList<Any>() else null)

    /** Copies the parsed seed into mutable maps and lists, with whole numbers as Int and image paths as URLs. */
    private fun load(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to load(v) }
        is List<*> -> value.mapTo(ArrayList()) { load(it) }
        is Double -> if (value % 1.0 == 0.0) value.toInt() else value
        is String -> if (value.startsWith("images/")) url + value.also { images += it } else value
        else -> value
    }

    /** A small solid PNG whose colour follows the name. */
    private fun placeholder(name: String): ByteArray {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 16, 16, IntArray(16 * 16) { name.hashCode() and 0xFFFFFF }, 0, 16)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        private const val API = "services/public/api/"
        private val LISTS = setOf("get_lenguages", "get_label", "get_jsonintruccions", "getapplied_card",
            "monthly_progress", "my_letters", "get_categories", "get_jsonlogin")
        private val SECURE = setOf("get_affiliate", "update_photo", "get_label", "update_language", "get_categories",
            "get_cardramdom", "get_card", "calificate_card", "my_letters", "monthly_progress", "getapplied_card",
            "applied_card", "get_linkshare")

        @Suppress("UNCHECKED_CAST")
        private fun list(value: Any?) = value as MutableList<Obj>

        @Suppress("UNCHECKED_CAST")
        private fun obj(value: Any?) = value as Obj

        private fun int(value: Any?): Int? = (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()

        fun start(port: Int): PWApiServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = PWApiServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println(start(args.firstOrNull()?.toInt() ?: 0).url)
        }
    }
}
