// Stand-in for Minecraft's BlockBehaviour, BlockState, StateDefinition and Property (its first value is the default).
package net.minecraft.world.level.block.state

import com.mojang.serialization.MapCodec
import net.minecraft.core.*
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import java.util.function.Function

abstract class BlockBehaviour(internal val properties: Properties) {
    open fun getSignal(state: BlockState, direction: Direction) = 0
    open fun neighborChanged(state: BlockState, level: Level, pos: BlockPos) {}

    class Properties {
        internal var destroyTime = 0f
        fun strength(strength: Float) = apply { destroyTime = strength }
        fun instabreak() = strength(0f)

        companion object {
            @JvmStatic fun of() = Properties()
        }
    }

    companion object {
        /**
         * Ignores its input and builds from default Properties; the game's simpleCodec reads the
         * properties from the data.
         */
        @JvmStatic fun <B : Block> simpleCodec(factory: Function<Properties, B>) = MapCodec { factory.apply(Properties.of()) }
    }
}

data class BlockState(val block: Block, private val values: Map<Property<*>, Any>) {
    fun `is`(tag: Set<Block>) = block in tag
    fun getDestroySpeed(level: Level, pos: BlockPos) = block.properties.destroyTime
    @Suppress("UNCHECKED_CAST") fun <T : Comparable<T>> getValue(property: Property<T>) = values[property] as T
    /**
     * A property the block lacks is added silently; the game's setValue throws.
     */
    fun <T : Comparable<T>> setValue(property: Property<T>, value: T) = copy(values = values + (property to value))
}

class StateDefinition<O, S> {
    class Builder<O, S> {
        internal val defaults = HashMap<Property<*>, Any>()
        fun add(vararg properties: Property<*>) = apply { properties.forEach { defaults[it] = it.possibleValues[0] } }
    }
}

data class Property<T : Comparable<T>>(val name: String, val possibleValues: List<T>)
