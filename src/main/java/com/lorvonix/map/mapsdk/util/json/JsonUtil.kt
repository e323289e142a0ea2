/*
 * Wraps Gson for three uses: plain JSON, JSON for logs, and JSON for cache keys. Every method
 * catches Throwable and prints the stack trace instead of throwing. toJson and fromJson share one
 * lazily built Gson. The filter and cache-key variants build a new Gson on each call, because
 * their settings depend on the arguments.
 */
package com.lorvonix.map.mapsdk.util.json

import android.graphics.Bitmap
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorvonix.map.mapsdk.util.ext.setScale
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gson 序列化工具，失败时返回空串 / null，不向调用方抛异常
 */
object JsonUtil {

    /**
     * Built on first use. The lazy delegate is synchronized by default, so concurrent first calls
     * still create a single instance.
     */
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun toJson(any: Any?): String {
        return try {
            gson.toJson(any)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 日志用：跳过 Bitmap / byte[]，集合只保留前 limit 个元素
     */
    @JvmStatic
    @JvmOverloads
    fun toJsonFilter(any: Any?, limit: Int = 20): String {
        return try {
            GsonBuilder()
                .setExclusionStrategies(object : ExclusionStrategy {
                    // Matches on the field's declared type, so fields typed as a Bitmap subclass
                    // are skipped as well.
                    override fun shouldSkipField(f: FieldAttributes): Boolean =
                        Bitmap::class.java.isAssignableFrom(f.declaredClass) || f.declaredClass == ByteArray::class.java

                    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
                })
                .registerTypeAdapterFactory(LimitCollectionFactory(limit))
                .create()
                .toJson(any)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 缓存 key 用：所有 Double 按 scale 位小数取整，相近的请求得到同一个 key
     */
    @JvmStatic
    fun toJsonCacheKey(any: Any?, scale: Int): String {
        return try {
            val adapter = object : TypeAdapter<Double>() {
                override fun write(out: JsonWriter, value: Double?) {
                    if (value == null) out.nullValue() else out.value(value.setScale(scale))
                }

                // Only needed to satisfy TypeAdapter; toJson never reads.
                override fun read(reader: JsonReader): Double = reader.nextDouble()
            }
            // The adapter is registered for both the primitive and the boxed Double class, so
            // double fields and Double values are both rounded.
            GsonBuilder()
                .registerTypeAdapter(Double::class.java, adapter)
                .registerTypeAdapter(java.lang.Double::class.java, adapter)
                .create()
                .toJson(any)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            // A null json string gives null from Gson itself, without reaching the catch.
            gson.fromJson(json, clazz)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private class LimitCollectionFactory(private val limit: Int) : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Returning null tells Gson this factory does not handle the type. Only Collections
            // are wrapped, so maps and arrays are written whole.
            if (!Collection::class.java.isAssignableFrom(type.rawType)) return null
            // getDelegateAdapter skips this factory, so the wrapped adapter writes normally
            // instead of recursing back into this one.
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                @Suppress("UNCHECKED_CAST")
                override fun write(out: JsonWriter, value: T?) {
                    val list = value as Collection<Any?>?
                    if (list == null || list.size <= limit) {
                        delegate.write(out, value)
                    } else {
                        // With limit 20 and 25 elements, only the first 20 in iteration order are
                        // written. Collections nested inside are trimmed the same way, because
                        // they also resolve through this factory.
                        delegate.write(out, ArrayList(list.take(limit)) as T)
                    }
                }

                // Reading passes straight through; the limit applies only when writing.
                override fun read(reader: JsonReader): T = delegate.read(reader)
            }
        }
    }
}

fun Any?.toJson(): String = JsonUtil.toJson(this)

/**
 * Always uses the default limit of 20.
 */
fun Any?.toJsonFilter(): String = JsonUtil.toJsonFilter(this)

/**
 * Describes a generic type built at runtime for Gson. For example,
 * ParameterizedTypeImpl(List::class.java, arrayOf(Foo::class.java)) stands for List<Foo>. The
 * owner type is always null.
 */
class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = args

    override fun getRawType(): Type = raw

    override fun getOwnerType(): Type? = null
}
