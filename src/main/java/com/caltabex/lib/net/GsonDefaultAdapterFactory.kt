/*
 * Makes Gson read JSON null as empty values. A null string reads as "", and a null String is
 * written as "". A null List or Collection reads as an empty ArrayList, and a null one is written
 * as an empty array. create picks one of the two adapters by the requested type and returns null
 * for anything else, so Gson moves on to its other factories. The collection adapter hands each
 * element to the adapter Gson gives for the element type, so elements get this factory's handling
 * too when it is registered with that Gson.
 */
package com.caltabex.lib.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// 将 JSON 中为 null 的字符串读为 ""，为 null 的数组读为空列表
class GsonDefaultAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The type is compared exactly, so only plain String matches; String? and every other type
        // fall through.
        if (type.type == String::class.java) {
            return createStringAdapter() as TypeAdapter<T>
        }

        // The raw type is compared by equality, so fields declared as ArrayList, Set or
        // MutableList keep Gson's default handling.
        if (type.rawType == List::class.java || type.rawType == Collection::class.java) {
            return createCollectionAdapter(type, gson) as TypeAdapter<T>?
        }

        return null
    }


    fun createCollectionAdapter(type: TypeToken<*>, gson: Gson): TypeAdapter<Collection<Any?>>? {

        val rawType = type.rawType
        if (!Collection::class.java.isAssignableFrom(rawType)) {
            return null
        }

        // The element type comes from the generic type; for example, List<String> gives String and
        // a raw List gives Object.
        val elementType = `$Gson$Types`.getCollectionElementType(type.type, rawType)
        // The element adapter is looked up once when the adapter is created and reused for every
        // read and write.
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any>
        val adapter = object : TypeAdapter<Collection<Any>>() {
            override fun write(out: JsonWriter, value: Collection<Any>?) {
                out.beginArray()
                // A null collection is written as [] rather than null.
                if (value != null) {
                    for (item in value) {
                        elementAdapter.write(out, item)
                    }
                }
                out.endArray()
            }

            override fun read(reader: JsonReader): Collection<Any> {
                val collection = ArrayList<Any>()

                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed, or the reader would stay on it and the next
                    // read would fail.
                    reader.nextNull()
                    return collection
                }

                reader.beginArray()
                while (reader.hasNext()) {
                    val item = elementAdapter.read(reader)
                    // Elements that read as null are dropped; for example, [1,null,2] gives a list
                    // of two items.
                    if (item != null) collection.add(item)
                }
                reader.endArray()
                return collection
            }

        }

        return adapter as TypeAdapter<Collection<Any?>>
    }

    fun createStringAdapter(): TypeAdapter<String> {
        return object : TypeAdapter<String>() {
            override fun write(writer: JsonWriter, value: String?) {
                if (value == null) {
                    writer.value("")
                } else {
                    writer.value(value)
                }
            }

            override fun read(reader: JsonReader): String {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return ""
                }
                // A JSON number is returned as its text, for example 42 gives "42".
                return reader.nextString()
            }
        }
    }
}
