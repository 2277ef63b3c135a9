// Stand-in for DataFixerUpper's Codec and MapCodec, decoding Gson JSON only.
package com.mojang.serialization

import com.google.gson.*
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.function.Function

fun interface Codec<A> {
    fun decode(input: JsonElement): A
    /**
     * A missing key throws; DataFixerUpper returns an error result instead.
     */
    fun fieldOf(name: String) = MapCodec { decode(it.get(name) ?: throw JsonParseException("No key $name in $it")) }
}

fun interface MapCodec<A> {
    fun decode(input: JsonObject): A
    fun <O> forGetter(getter: Function<O, A>) = RecordCodecBuilder<O, A>(this)
}
