/*
 * Holds unrelated top-level helpers that share no state. They build media data specs and
 * library-version components, download a URL into bytes while following redirects, map rate keys
 * to currency codes and Persian display names, and load images into views. They also resolve theme
 * attributes, push ancestor elevation onto shape backgrounds and start a request queue's
 * dispatcher threads. Only two groups depend on each other: normalizePrice calls getCurrencyCode,
 * and the theme helpers build on resolveThemeAttribute. Several helpers swallow failures instead
 * of throwing: normalizePrice returns its input unchanged, and loadImage only prints the stack
 * trace.
 */
package com.bumptech.glide

import android.net.Uri
import android.os.Build
import android.util.TypedValue
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ScaleTransformation
import cache.CacheDirectorySupplier
import cache.DiskBasedCache
import callbacks.ComponentFactoryLambda
import com.google.firebase.components.Component
import components.ConstantFactory
import com.google.firebase.components.Dependency
import kotlin.coroutines.Continuation
import datasource.DataSource
import datasource.DataSourceFactory
import datasource.DataSourceInputStream
import datasource.DataSpec
import datasource.DataSpecBuilder
import datasource.HttpStatusException
import dispatch.CancellableResume
import download.DownloadException
import functions.BinaryFunction
import http.HurlStack
import intrinsics.CoroutineStarter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import lang.UnitValue
import kotlin.Pair
import manifest.BaseUrl
import manifest.Request
import manifest.Segment
import media.Assertions
import media.PlatformInfo
import network.BasicNetwork
import platform.LibraryVersion
import requests.CacheDispatcher
import requests.NetworkDispatcher
import requests.RequestQueue
import shape.CutCorner
import shape.RoundedCorner
import shape.ShapeBackground
import streams.ByteStreams
import kotlin.jvm.internal.Intrinsics
import versions.VersionExtractor
import viewcompat.ViewCompatApi21
import viewcompat.ViewCompatRegistry

/**
 * Builds the DataSpec for one segment. The URI is the segment reference resolved against the base
 * string s, and position and length come from the segment. The flags are taken straight from i.
 */
fun buildDataSpec(request: Request, s: String, segment: Segment, i: Int): DataSpec {
    val builder = DataSpecBuilder()
    builder.httpMethod = 1
    builder.httpRequestHeaders = Collections.emptyMap()
    builder.length = -1L
    builder.uri = Assertions.resolveToUri(s, segment.reference)
    builder.position = segment.start
    builder.length = segment.length
    val key = request.key()
    // When request.key() is null, the cache key is built from the segment's key resolved against
    // the url of request.entries[0]. That entry must therefore exist and be a BaseUrl; otherwise
    // indexing or the cast throws.
    builder.setKey(key ?: segment.resolveKey((request.entries[0] as BaseUrl).url).toString())
    builder.setFlags(i)
    builder.finish()
    return builder.build()
}

// Gold prices below 1,000,000 are scaled by 1000, JPY prices below 1000 by 10.
fun normalizePrice(s: String, i: Int): Int {
    var price = i
    try {
        if (Intrinsics.areEqual(getCurrencyCode(s), "gold")) {
            if (price < 1000000) price *= 1000
        } else if (Intrinsics.areEqual(getCurrencyCode(s), "jpy") && price < 1000) {
            price *= 10
        }
    } catch (e: Exception) { }
    return price
}

/**
 * Zero passes the check. The message names both the label and the value, so ("count", -1) yields
 * "count (-1) must be >= 0".
 */
fun checkNonNegative(s: String, l: Long) {
    if (l < 0) throw IllegalArgumentException("$s ($l) must be >= 0")
}

/**
 * Loads link through Glide's retriever for this context, applies the center-crop transformation
 * imported under an alias, and puts the result into imageView. A failure while building or
 * starting the request is printed, not thrown, so callers get no signal that it failed.
 */
fun loadImage(context: android.content.Context, imageView: android.widget.ImageView, link: String) {
    try {
        (Glide.getRetriever(context)
            .get(context)
            .load(link)
            .transform(ScaleTransformation()) as RequestBuilder<*>)
            .into(imageView)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Registers a fixed LibraryVersion(s, s1) as a component. The factory is a ConstantFactory built
 * around that single instance, so the two strings are fixed when this is called.
 */
fun buildComponent(s: String, s1: String): Component<LibraryVersion> {
    val version = LibraryVersion(s, s1)
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.factory = ConstantFactory(version)
    return builder.build()
}

/**
 * Only 1 yields a CutCorner. Both 0 and every other value fall back to RoundedCorner(0), so an
 * unknown type silently becomes rounded. Each call returns a new instance.
 */
fun createByType(i: Int): CornerTreatment {
    return when (i) {
        0 -> RoundedCorner(0)
        1 -> CutCorner()
        else -> RoundedCorner(0)
    }
}

/**
 * The identity check handles two nulls and the same object. Otherwise the result is o.equals(o1),
 * so (null, x) with a non-null x is false, and any asymmetry in a class's equals carries through.
 */
fun objectsEqual(o: Any?, o1: Any?): Boolean {
    return o === o1 || (o != null && o.equals(o1))
}

/**
 * Downloads s into a byte array. Each loop pass opens a stream on the current spec and reads it
 * fully. A 307 or 308 response with a Location header replaces only the uri in the spec and
 * retries, so bs and map carry over to every redirect. Every failure, including a redirect that
 * cannot be followed, reaches the caller as a DownloadException wrapping the cause.
 */
fun fetchBytes(h: DataSourceFactory, s: String, bs: ByteArray?, map: Map<String, String>?): ByteArray {
    val dataSource = DataSource(h)
    Collections.emptyMap<String, String>()
    val uri = Uri.parse(s)
    Assertions.checkNotNull(uri, "The uri must be set.")
    var spec = DataSpec(uri, 0L, 2, bs, map, 0L, -1L, null, 1, null)
    // Counts the redirects followed so far. Because the check is i1 < 5, redirects one to five are
    // followed and a sixth is rethrown.
    var i1 = 0
    try {
        while (true) {
            val stream = DataSourceInputStream(dataSource, spec)
            try {
                var s1: String? = null
                try {
                    // Returning here still runs the finally block, so the stream is closed on
                    // success as well as on failure.
                    return ByteStreams.readFully(stream)
                } catch (e: HttpStatusException) {
                    // Follow at most 5 temporary/permanent redirects via the Location header.
                    if ((e.statusCode == 307 || e.statusCode == 308) && i1 < 5) {
                        val list = e.headers?.get("Location")
                        // Only the first Location value is used. The value is parsed as given,
                        // without combining it with the current uri.
                        if (!list.isNullOrEmpty()) s1 = list[0]
                    }
                    // s1 stays null when the status is not 307 or 308, when the redirect limit is
                    // reached, or when the Location header is missing or empty. In all three cases
                    // the HTTP error propagates.
                    if (s1 == null) throw e
                    i1++
                    val builder = spec.toBuilder()
                    builder.uri = Uri.parse(s1)
                    spec = builder.build()
                }
            } finally {
                val sdkInt = PlatformInfo.version
                // Close failures are ignored so they cannot hide the result or the original
                // exception.
                try { stream.close() } catch (ignored: IOException) { }
            }
            continue
        }
    } catch (e: Exception) {
        dataSource.lastOpenedUri!!
        dataSource.upstream.responseHeaders()
        throw DownloadException(e)
    }
}

/**
 * Gets the WebView provider's class loader. On API 28 and above it comes from WebViewLoader. Below
 * that, the code reflectively calls WebView's declared static getFactory and takes the class
 * loader of the returned object. From that loader it loads the glue class and invokes its static
 * createWebViewProviderFactory, casting the result to an InvocationHandler.
 */
fun loadWebViewProviderFactory(): java.lang.reflect.InvocationHandler {
    val classLoader = if (Build.VERSION.SDK_INT >= 28) {
        webview.WebViewLoader.getProviderClassLoader()
    } else {
        val factory = try {
            val method = android.webkit.WebView::class.java.getDeclaredMethod("getFactory").apply { isAccessible = true }
            method.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        factory.javaClass.classLoader
    }
    // Passing false loads the class without initializing it; static initialization is deferred
    // until the method invocation below.
    val clazz = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
    val factoryMethod = clazz.getDeclaredMethod("createWebViewProviderFactory")
    return factoryMethod.invoke(null) as java.lang.reflect.InvocationHandler
}

/**
 * Unlike buildComponent, this component declares a required Context dependency, so the container
 * must supply a Context before the factory can run. The version is produced by
 * ComponentFactoryLambda, which receives s and extractor.
 */
fun buildContextComponent(s: String, extractor: VersionExtractor): Component<LibraryVersion> {
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.add(Dependency.required(android.content.Context::class.java))
    builder.factory = ComponentFactoryLambda(s, 6, extractor)
    return builder.build()
}

/**
 * Tries the plain column name first, then the backtick-quoted form. For example, when "name" is
 * absent the code looks up "`name`". If that is also missing, getColumnIndexOrThrow throws
 * IllegalArgumentException.
 */
fun getColumnIndexSafe(cursor: android.database.Cursor, s: String): Int {
    val index = cursor.getColumnIndex(s)
    return if (index >= 0) index else cursor.getColumnIndexOrThrow("`$s`")
}

/**
 * Returns the Java class for b, which is the primitive class for types such as Int.
 */
fun <T : Any> getJavaClass(b: kotlin.reflect.KClass<T>): Class<T> {
    return b.java
}

/**
 * Maps a primitive Java class to its wrapper. For example, Int::class has the primitive class int,
 * so the result is java.lang.Integer; void maps to java.lang.Void. Non-primitive classes come back
 * unchanged.
 */
fun toBoxedClass(b: kotlin.reflect.KClass<*>): Class<*> {
    val c: Class<*> = b.java
    if (!c.isPrimitive) return c
    return when (c.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> c
    }
}

/**
 * True only when PlatformInfo.version equals 34 and the error is a NoSuchMethodError whose message
 * names a NotProvisionedException constructor. A null message gives false.
 */
fun isNotProvisionedError(e: Throwable): Boolean {
    return PlatformInfo.version == 34 && e is NoSuchMethodError && e.message != null && e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
}

/**
 * Works the same way as isNotProvisionedError, but checks for a ResourceBusyException constructor
 * in the message.
 */
fun isResourceBusyError(e: Throwable): Boolean {
    return PlatformInfo.version == 34 && e is NoSuchMethodError && e.message != null && e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
}

/**
 * Maps a rate key to the currency group that normalizePrice checks. Market, transfer and exchange
 * variants collapse to their base code, for example usd_buy and mob_usd to "usd" and cad_cash to
 * "cad". Both _pp keys map to "pp". Coin, bubble, ounce and 18-carat keys map to "gold". Plain
 * codes mostly map to themselves.
 */
fun getCurrencyCode(s: String): String {
    // Matching is exact and case-sensitive, so "USD" or any key not listed falls to the else
    // branch and returns "zzz", which normalizePrice never scales.
    return when (s) {
        "harat_naghdi_buy", "harat_naghdi_sell", "usd_sherkat", "usd_farda_sell", "mex_usd_buy", "usd_sell", "dolar_harat_sell", "usd_farda_buy", "usd_buy", "usd_shakhs", "dolar_kordestan_sell", "dolar_mashad_sell", "dolar_soleimanie_sell", "mex_usd_sell", "usd" -> "usd"
        "dirham_dubai", "aed_sell" -> "aed"
        "eur_hav" -> "eur"
        "jpy_hav" -> "jpy"
        "eur_pp", "usd_pp" -> "pp"
        "gerami", "sekkeh", "bub_abshodeh", "bub_nim", "bub_rob", "bub_bahar", "18ayar", "rob", "xau", "nim", "bub_18ayar", "usd_xau", "bahar", "bub_gerami", "abshodeh", "bub_sekkeh" -> "gold"
        "try_hav" -> "try"
        "aud_hav" -> "aud"
        "gbp_hav" -> "gbp"
        "ada" -> "ada"
        "aed" -> "aed"
        "afn" -> "afn"
        "all" -> "all"
        "amd" -> "amd"
        "ang" -> "ang"
        "aoa" -> "aoa"
        "ars" -> "ars"
        "aud" -> "aud"
        "axs" -> "axs"
        "azn" -> "azn"
        "bam" -> "bam"
        "bbd" -> "bbd"
        "bch" -> "bch"
        "bdt" -> "bdt"
        "bgn" -> "bgn"
        "bhd" -> "bhd"
        "bif" -> "bif"
        "bnb" -> "bnb"
        "bnd" -> "bnd"
        "bob" -> "bob"
        "brl" -> "brl"
        "bsd" -> "bsd"
        "btc" -> "btc"
        "bwp" -> "bwp"
        "byn" -> "byn"
        "bzd" -> "bzd"
        "cad" -> "cad"
        "cdf" -> "cdf"
        "chf" -> "chf"
        "clp" -> "clp"
        "cny" -> "cyn"
        "cop" -> "cop"
        "crc" -> "crc"
        "cup" -> "cup"
        "czk" -> "czk"
        "djf" -> "djf"
        "dkk" -> "dkk"
        "dop" -> "dop"
        "dot" -> "dot"
        "dzd" -> "dzd"
        "egp" -> "egp"
        "eos" -> "eos"
        "etb" -> "etb"
        "etc" -> "etc"
        "eth" -> "eth"
        "eur" -> "eur"
        "fil" -> "fil"
        "fjd" -> "fjd"
        "gbp" -> "gbp"
        "gel" -> "gel"
        "ghs" -> "ghs"
        "gmd" -> "gmd"
        "gnf" -> "gnf"
        "grt" -> "grt"
        "gtq" -> "gtq"
        "hkd" -> "hkd"
        "hnl" -> "hnl"
        "hrk" -> "hrk"
        "htg" -> "htg"
        "huf" -> "huf"
        "icp" -> "icp"
        "idr" -> "idr"
        "inr" -> "inr"
        "iqd" -> "iqd"
        "irr" -> "irr"
        "isk" -> "isk"
        "jmd" -> "jmd"
        "jod" -> "jod"
        "jpy" -> "jpy"
        "kes" -> "kes"
        "kgs" -> "kgs"
        "khr" -> "khr"
        "krw" -> "krw"
        "kwd" -> "kwd"
        "kyd" -> "kyd"
        "kzt" -> "kzt"
        "lak" -> "lak"
        "lbp" -> "lbp"
        "lkr" -> "lkr"
        "lrd" -> "lrd"
        "lsl" -> "lsl"
        "ltc" -> "ltc"
        "ltl" -> "ltl"
        "lyd" -> "lyd"
        "mad" -> "mad"
        "mdl" -> "mdl"
        "mga" -> "mga"
        "mkd" -> "mkd"
        "mkr" -> "mkr"
        "mmk" -> "mmk"
        "mnt" -> "mnt"
        "mro" -> "mro"
        "mur", "mvr" -> "mvr"
        "mwk" -> "mwk"
        "mxn" -> "mxn"
        "myr", "myr_hav" -> "myr"
        "mzn" -> "mzn"
        "nad" -> "nad"
        "ngn" -> "ngn"
        "nio" -> "nio"
        "nok" -> "nok"
        "npr" -> "npr"
        "nzd" -> "nzd"
        "omr" -> "omr"
        "pab" -> "pab"
        "pen" -> "pen"
        "pgk" -> "pgk"
        "php" -> "php"
        "pkr" -> "pkr"
        "pln" -> "pln"
        "pyg" -> "pyg"
        "qar" -> "qar"
        "qnt" -> "qnt"
        "ron" -> "ron"
        "rsd" -> "rsd"
        "rub" -> "rub"
        "rwf" -> "rwf"
        "sar" -> "sar"
        "sbd" -> "sbd"
        "scr" -> "scr"
        "sdg" -> "sdg"
        "sek" -> "sek"
        "sgd" -> "sgd"
        "sll" -> "sll"
        "sol" -> "sol"
        "sos" -> "sos"
        "srd" -> "srd"
        "ssp" -> "ssp"
        "std" -> "std"
        "stx" -> "stx"
        "svc" -> "svc"
        "svd" -> "svd"
        "syp" -> "syp"
        "szl" -> "szl"
        "thb" -> "thb"
        "tjs" -> "tjs"
        "tmt" -> "tmt"
        "tnd" -> "tnd"
        "ton" -> "ton"
        "trx" -> "trx"
        "try" -> "try"
        "ttd" -> "ttd"
        "twd" -> "twd"
        "tzs" -> "tzs"
        "uah" -> "uah"
        "ugx" -> "ugx"
        "uni" -> "uni"
        "uyu" -> "uyu"
        "uzs" -> "uzs"
        "vef" -> "vef"
        "vet" -> "vet"
        "vnd" -> "vnd"
        "vuv" -> "vuv"
        "wst" -> "wst"
        "xaf" -> "xaf"
        "xlm" -> "xlm"
        "xmr" -> "xmr"
        "xof" -> "xof"
        "xrp" -> "xrp"
        "yer" -> "yer"
        "zar" -> "zar"
        "zmk" -> "zmk"
        "zmw" -> "zmw"
        "aave" -> "aave"
        "algo" -> "algo"
        "atom" -> "atom"
        "avax" -> "avax"
        "dash" -> "dash"
        "doge" -> "doge"
        "egld" -> "egld"
        "hbar" -> "hbar"
        "link" -> "link"
        "near" -> "near"
        "sand" -> "sand"
        "shib" -> "shib"
        "usdt" -> "usdt"
        "matic" -> "matic"
        "theta" -> "theta"
        "cad_hav", "cad_cash" -> "cad"
        "cny_hav" -> "cyn"
        "mob_aed" -> "aed"
        "mob_eur" -> "eur"
        "mob_gbp" -> "gbp"
        "mob_usd" -> "usd"
        "mex_eur_sell" -> "eur"
        "mex_eur_buy" -> "eur"
        else -> "zzz"
    }
}

/**
 * Maps the same kind of rate keys to Persian labels for display. Some keys exist only here (xcd,
 * mop, kmf, xpf), so getCurrencyCode returns "zzz" for them. An unknown key yields the fallback
 * label with the raw key appended in parentheses.
 */
fun getCurrencyDisplayName(s: String): String {
    return when (s) {
        "harat_naghdi_buy" -> "دلار هرات خرید"
        "harat_naghdi_sell" -> "دلار هرات فروش"
        "dirham_dubai" -> "درهم دوبی فروش"
        "eur_hav" -> "حواله یورو"
        "jpy_hav" -> "حواله ین ژاپن"
        "eur_pp" -> "یورو پی پال"
        "gerami" -> "سکه گرمی"
        "usd_sherkat" -> "دلار حواله شرکت"
        "usd_farda_sell" -> "دلار تهران فردایی فروش"
        "try_hav" -> "حواله لیر ترکیه"
        "sekkeh" -> "سکه امامی"
        "mex_usd_buy" -> "دلار صرافی ملی خرید"
        "usd_pp" -> "دلار پی پال"
        "aud_hav" -> "حواله دلار استرالیا"
        "cad_cash" -> "حواله دلار کانادا"
        "aed_sell" -> "حواله درهم دوبی"
        "usd_sell" -> "دلار تهران فروش"
        "bub_abshodeh" -> "حباب مثقال طلای آبشده"
        "dolar_harat_sell" -> "دلار هرات فروش نقد"
        "usd_farda_buy" -> "دلار تهران فردایی خرید"
        "gbp_hav" -> "حواله پوند انگلیس"
        "usd_buy" -> "دلار تهران خرید"
        "usd_xau" -> "اونس طلا به دلار"
        "bub_nim" -> "حباب نیم سکه"
        "bub_rob" -> "حباب ربع سکه"
        "cad_hav" -> "حواله دلار کانادا"
        "cny_hav" -> "حواله یوان چین"
        "myr_hav" -> "حواله رینگیت مالزی"
        "18ayar" -> "گرم طلای 18 عیار"
        "bub_bahar" -> "حباب سکه بهار آزادی"
        "bub_gerami" -> "حباب سکه گرمی"
        "abshodeh" -> "مثقال طلای آبشده"
        "bub_18ayar" -> "حباب طلای 18"
        "bub_sekkeh" -> "حباب سکه امامی"
        "xau" -> "اونس طلا"
        "bahar" -> "سکه بهار آزادی"
        "rob" -> "ربع سکه"
        "nim" -> "نیم سکه"
        "svc" -> "کولون السالوادور"
        "svd" -> "کولون السالوادور"
        "afn" -> "افغانی"
        "xcd" -> "دلار شرق کارائیب"
        "mop" -> "پاتاکای ماکانز"
        "kmf" -> "فرانک کمر"
        "xpf" -> "فرانک اقیانوسیه"
        "usd_shakhs" -> "دلار حواله شخص"
        "dolar_kordestan_sell" -> "دلار کردستان"
        "mob_aed" -> "درهم مبادله ای"
        "mob_eur" -> "یورو مبادله ای"
        "mob_gbp" -> "پوند مبادله ای"
        "mob_usd" -> "دلار مبادله ای"
        "dolar_mashad_sell" -> "دلار مشهد"
        "dolar_soleimanie_sell" -> "دلار سلیمانیه"
        "mex_usd_sell" -> "دلار صرافی ملی فروش"
        "mex_eur_sell" -> "یورو صرافی ملی فروش"
        "mex_eur_buy" -> "یورو صرافی ملی خرید"
        "ada" -> "کاردانو"
        "aed" -> "درهم امارات"
        "all" -> "لک آلبانی"
        "amd" -> "درام ارمنستان"
        "ang" -> "گیلدر آنتیل هلند"
        "aoa" -> "کوانزا آنگولا"
        "ars" -> "پزو آرژانتین"
        "aud" -> "دلار استرالیا"
        "axs" -> "اَکسی"
        "azn" -> "مناط آذربایجان"
        "bam" -> "مارک بوسنی"
        "bbd" -> "دلار باربادوس"
        "bch" -> "بیت کوین کش"
        "bdt" -> "تاکا بنگلادش"
        "bgn" -> "لو بلغارستان"
        "bhd" -> "دینار بحرین"
        "bif" -> "فرانک بوروندی"
        "bnb" -> "بایننس"
        "bnd" -> "دلار برونئی"
        "bob" -> "بولیویان"
        "brl" -> "رئال برزیل"
        "bsd" -> "دلار باهاماس"
        "btc" -> "بیت کوین"
        "bwp" -> "پولای بوتسوانا"
        "byn" -> "روبل بلاروس"
        "bzd" -> "دلار بلیز"
        "cad" -> "دلار کانادا"
        "cdf" -> "فرانک کنگو"
        "chf" -> "فرانک سوئیس"
        "clp" -> "پزو شیلی"
        "cny" -> "یوان چین"
        "cop" -> "پزو کلمبیا"
        "crc" -> "کلون کاستاریکا"
        "cup" -> "پزو کوبا"
        "czk" -> "کرون چک"
        "djf" -> "فرانک جیبوتی"
        "dkk" -> "کرون دانمارک"
        "dop" -> "پزو دومینیکن"
        "dot" -> "پولکادات"
        "dzd" -> "دینار الجزایر"
        "egp" -> "پوند مصر"
        "eos" -> "ای او اس"
        "etb" -> "بیر اتیوپی"
        "etc" -> "اتریوم کلاسیک"
        "eth" -> "اتریوم"
        "eur" -> "یورو"
        "fil" -> "فایل کوین"
        "fjd" -> "دلار فیجی"
        "gbp" -> "پوند انگلیس"
        "gel" -> "لاری گرجستان"
        "ghs" -> "سدی غنا"
        "gmd" -> "دالاسی گامبیا"
        "gnf" -> "فرانک گینه"
        "grt" -> "گراف"
        "gtq" -> "کتزال گواتمالا"
        "hkd" -> "دلار هنگ کنگ"
        "hnl" -> "لمپیرا هوندوراس"
        "hrk" -> "کونا کرواسی"
        "htg" -> "گورد هایتی"
        "huf" -> "فورینت مجارستان"
        "icp" -> "آی سی پی"
        "idr" -> "روپیه اندونزی"
        "inr" -> "روپیه هند"
        "iqd" -> "دینار عراق"
        "irr" -> "ریال ایران"
        "isk" -> "کرون ایسلند"
        "jmd" -> "دلار جامایکا"
        "jod" -> "دلار اردن"
        "jpy" -> "ین ژاپن"
        "kes" -> "شیلینگ کنیا"
        "kgs" -> "سم قزاقستان"
        "khr" -> "ریل کامبوج"
        "krw" -> "وون کره"
        "kwd" -> "دینار کویت"
        "kyd" -> "دلار جزایر کیمن"
        "kzt" -> "تنگه قزاقستان"
        "lak" -> "کیپ لائوس"
        "lbp" -> "پوند لبنان"
        "lkr" -> "روپیه سریلانکا"
        "lrd" -> "دلار لیبریا"
        "lsl" -> "لاتی لسوتو"
        "ltc" -> "لایت کوین"
        "ltl" -> "لیتاس لیتوانی"
        "lyd" -> "دلار لیبی"
        "mad" -> "درهم مراکش"
        "mdl" -> "لئو مولدووا"
        "mga" -> "آریاری ماداگاسکار"
        "mkd" -> "دینار مقدونیه"
        "mkr" -> "میکر"
        "mmk" -> "کیات میانمار"
        "mnt" -> "توگروگ مغولستان"
        "mro" -> "اوگویا موریتانی"
        "mur" -> "روپیه موریس"
        "mvr" -> "روفیا مالدیو"
        "mwk" -> "کواچا مالدیو"
        "mxn" -> "پزو مکزیک"
        "myr" -> "رینگیت مالزی"
        "mzn" -> "متیکال موزامبیک"
        "nad" -> "دلار نامیبیا"
        "ngn" -> "نایرا نیجریه"
        "nio" -> "کوردوبا نیکاراگوئه"
        "nok" -> "کرون نروژ"
        "npr" -> "روپیه نپال"
        "nzd" -> "دلار نیوزیلند"
        "omr" -> "ریال عمان"
        "pab" -> "بالبوآ پاناما"
        "pen" -> "سولوی پرو"
        "pgk" -> "پاپوآ گینه نو گینه"
        "php" -> "پزو فیلیپین"
        "pkr" -> "روپیه پاکستان"
        "pln" -> "زلوتی لهستانی"
        "pyg" -> "گوارا پاراگوئه"
        "qar" -> "ریال قطر"
        "qnt" -> "کوانت"
        "ron" -> "لئوی رومانی"
        "rsd" -> "دینار صربستان"
        "rub" -> "روبل روسیه"
        "rwf" -> "فرانک رواندا"
        "sar" -> "ریال سعودی"
        "sbd" -> "دلار جزایر سلیمان"
        "scr" -> "روپیه سیچلوئیس"
        "sdg" -> "پوند سودانی"
        "sek" -> "کرون سوئد"
        "sgd" -> "دلار سنگاپور"
        "sll" -> "سیرالئون لئون"
        "sol" -> "سولانا"
        "sos" -> "شیلینگ سومالی"
        "srd" -> "دلار سورینامی"
        "ssp" -> "پوند سودان جنوبی"
        "std" -> "دبرای سائوتومه"
        "stx" -> "استک"
        "syp" -> "پوند سوریه"
        "szl" -> "لیلاژنی سوازی"
        "thb" -> "بات تایلند"
        "tjs" -> "سامونی تاجیکستان"
        "tmt" -> "مناط ترکمنستان"
        "tnd" -> "دینار تونس"
        "ton" -> "تون کوین"
        "trx" -> "ترون"
        "try" -> "لیر ترکیه"
        "ttd" -> "دلار ترینیداد و توباگو"
        "twd" -> "دلار جدید تایوان"
        "tzs" -> "شیلینگ تانزانیا"
        "uah" -> "هریونیا اوکراین"
        "ugx" -> "شیلینگ اوگاندا"
        "uni" -> "یونی سواپ"
        "usd" -> "دلار آمریکا"
        "uyu" -> "پزو اروگوئه"
        "uzs" -> "سام ازبکستان"
        "vef" -> "بولیوار ونزوئلا"
        "vet" -> "وی چین"
        "vnd" -> "دونگ ویتنام"
        "vuv" -> "واتوی وانواتو"
        "wst" -> "ساموآ تالا"
        "xaf" -> "فرانک آفریقای مرکزی"
        "xlm" -> "استلار"
        "xmr" -> "مونرو"
        "xof" -> "فرانک آفریقای غربی"
        "xrp" -> "ریپل"
        "yer" -> "ریال یمن"
        "zar" -> "رند افریقای جنوبی"
        "zmk" -> "کواچای زامبیا"
        "zmw" -> "کواچای زامبیا"
        "aave" -> "آوی"
        "algo" -> "آلگورند"
        "atom" -> "کازموس"
        "avax" -> "آوالانچ"
        "dash" -> "دش"
        "doge" -> "دوج کوین"
        "egld" -> "مولتی ورس"
        "hbar" -> "هدرا"
        "link" -> "چین لینک"
        "near" -> "نییر پروتکل"
        "sand" -> "سند باکس"
        "shib" -> "شیبا اینو"
        "usdt" -> "تتر"
        "matic" -> "متیک"
        "theta" -> "تتا"
        else -> "نامشخص ($s)"
    }
}

/**
 * Creates a request queue whose disk cache directory comes from the application context, then
 * starts its threads. First it stops any existing dispatchers. Then it starts one cache dispatcher
 * and fills every slot of networkDispatchers with a new started NetworkDispatcher. The array's
 * size, fixed when the queue is built, sets the number of network threads. The threads are running
 * on return, and the caller owns stopping them.
 */
fun createRequestQueue(context: android.content.Context): RequestQueue {
    val network = BasicNetwork(HurlStack())
    val supplier = CacheDirectorySupplier(context.applicationContext)
    val queue = RequestQueue(DiskBasedCache(supplier), network)
    // On a fresh queue these slots are null and the safe calls skip them. On a queue that already
    // has threads, this stops the old ones so no duplicates keep running.
    queue.cacheDispatcher?.quit()
    for (dispatcher in queue.networkDispatchers) {
        dispatcher?.quitRequested = true
        dispatcher?.interrupt()
    }
    queue.cacheDispatcher = CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)
    queue.cacheDispatcher!!.start()
    for (i in queue.networkDispatchers.indices) {
        val dispatcher = NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery)
        queue.networkDispatchers[i] = dispatcher
        dispatcher.start()
    }
    return queue
}

/**
 * Returns null when the current theme does not define attribute i. Passing true makes the lookup
 * follow references down to the final value.
 */
fun resolveThemeAttribute(context: android.content.Context, i: Int): TypedValue? {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(i, typedValue, true)) {
        typedValue
    } else {
        null
    }
}

/**
 * Returns z when the attribute is missing or is not a boolean, for example when it holds a
 * dimension. Otherwise any nonzero data counts as true.
 */
fun resolveThemeBoolean(context: android.content.Context, i: Int, z: Boolean): Boolean {
    val typedValue = resolveThemeAttribute(context, i)
    return if (typedValue != null && typedValue!!.type == TypedValue.TYPE_INT_BOOLEAN) {
        typedValue!!.data != 0
    } else {
        z
    }
}

/**
 * Throws when the theme does not define attribute i. The message names the component s and the
 * attribute's resource name.
 */
fun requireThemeAttribute(i: Int, context: android.content.Context, s: String): TypedValue {
    val typedValue = resolveThemeAttribute(context, i)
    if (typedValue != null) return typedValue
    throw IllegalArgumentException(String.format(
        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
        s, context.resources.getResourceName(i)
    ))
}

/**
 * Does nothing when the view's background is not a ShapeBackground.
 */
fun setBackgroundElevation(view: android.view.View, f1: Float) {
    val background = view.background
    if (background is ShapeBackground) background.setElevation(f1)
}

/**
 * Recomputes the parent elevation only for a ShapeBackground background. Call it after the view
 * moves in the hierarchy or an ancestor's elevation changes.
 */
fun refreshBackgroundElevation(view: android.view.View) {
    val background = view.background
    if (background is ShapeBackground) updateParentElevation(view, background)
}

// Sums the elevation of all ancestor views and stores it on the drawable.
fun updateParentElevation(view: android.view.View, g: ShapeBackground) {
    val shapeAppearanceModel = g.drawableState.elevationOverlay
    if (shapeAppearanceModel != null && shapeAppearanceModel!!.themeOverlayEnabled) {
        var f1 = 0.0f
        var parent = view.parent
        while (parent is android.view.View) {
            val view1 = parent as? android.view.View ?: continue
            val a1 = ViewCompatRegistry.viewMap
            f1 += ViewCompatApi21.getElevation(view1)
            parent = parent.parent
        }
        // The exact float comparison acts as a change check, so an identical recomputed sum does
        // not trigger a refresh.
        if (g.drawableState.parentAbsoluteElevation != f1) {
            g.drawableState.parentAbsoluteElevation = f1
            g.refreshElevation()
        }
    }
}

/**
 * Creates an unintercepted coroutine from block with both continuations, intercepts it, and
 * resumes it with UnitValue.instance through resumeCancellable. If starting throws, onError
 * receives the failure and the same exception is rethrown to the caller, so it is reported twice.
 */
fun launchCoroutine(block: BinaryFunction, onResult: Continuation<Any?>, onError: Continuation<Any?>) {
    try {
        CancellableResume.resumeCancellable(
            CoroutineStarter.intercepted(CoroutineStarter.createUnintercepted(block, onResult, onError)),
            UnitValue.instance,
            null
        )
    } catch (e: Throwable) {
        onError.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Pairs the two strings in order, s first and s1 second, without validating either.
 */
fun createDescriptor(s: String, s1: String): Pair<String, String> {
    return Pair(s, s1)
}
