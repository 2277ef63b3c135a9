// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec
import java.util.function.BiFunction
import java.util.function.Function

class RecordCodecBuilder<O, F>(val codec: MapCodec<F>) {
    class Instance<O> {
        /**
         * Groups exactly two fields; DataFixerUpper's Instance groups up to sixteen.
         */
        fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2<O, A, B>(a.codec, b.codec)
    }

    class P2<O, A, B>(val a: MapCodec<A>, val b: MapCodec<B>) {
        fun apply(instance: Instance<O>, function: BiFunction<A, B, O>) = MapCodec { function.apply(a.decode(it), b.decode(it)) }
    }

    companion object {
        @JvmStatic fun <O> mapCodec(builder: Function<Instance<O>, MapCodec<O>>): MapCodec<O> = builder.apply(Instance())
    }
}
