// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec

import java.util.function.BiFunction
import java.util.function.Function

interface StreamCodec<B, V> {
    fun decode(buffer: B): V
    fun encode(buffer: B, value: V)

    companion object {
        fun <B, V> of(encoder: (B, V) -> Unit, decoder: (B) -> V) = object : StreamCodec<B, V> {
            override fun decode(buffer: B) = decoder(buffer)
            override fun encode(buffer: B, value: V) = encoder(buffer, value)
        }

        @JvmStatic fun <B, C, T1, T2> composite(codec1: StreamCodec<in B, T1>, getter1: Function<C, T1>, codec2: StreamCodec<in B, T2>,
                getter2: Function<C, T2>, factory: BiFunction<T1, T2, C>) = object : StreamCodec<B, C> {
            override fun decode(buffer: B) = factory.apply(codec1.decode(buffer), codec2.decode(buffer))
            override fun encode(buffer: B, value: C) {
                codec1.encode(buffer, getter1.apply(value))
                codec2.encode(buffer, getter2.apply(value))
            }
        }
    }
}
