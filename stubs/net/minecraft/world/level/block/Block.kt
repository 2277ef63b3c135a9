// Stand-in for Minecraft's Block, Blocks (here air) and DiodeBlock (input from its FACING side; no getDelay ticks).
package net.minecraft.world.level.block

import com.mojang.serialization.MapCodec
import net.minecraft.core.*
import net.minecraft.world.item.Item
import net.minecraft.world.level.*
import net.minecraft.world.level.block.state.*

open class Block(properties: Properties) : BlockBehaviour(properties), ItemLike {
    private val defaultBlockState = BlockState(this, StateDefinition.Builder<Block, BlockState>().also(::createBlockStateDefinition).defaults)

    protected open fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {}
    fun defaultBlockState() = defaultBlockState
    // Gives null for a block with no item, where the game's asItem gives air.
    override fun asItem() = Item.BY_BLOCK[this]
}

object Blocks {
    @JvmField val AIR = Block(BlockBehaviour.Properties.of())
}

abstract class DiodeBlock(properties: Properties) : Block(properties) {
    protected abstract fun codec(): MapCodec<out DiodeBlock>
    protected abstract fun getDelay(state: BlockState): Int
    protected open fun shouldTurnOn(level: Level, pos: BlockPos, state: BlockState) = level.getSignal(pos.relative(state.getValue(FACING)), state.getValue(FACING)) > 0
    override fun getSignal(state: BlockState, direction: Direction) = if (state.getValue(POWERED) && state.getValue(FACING) == direction) 15 else 0
    override fun neighborChanged(state: BlockState, level: Level, pos: BlockPos) { level.setBlock(pos, state.setValue(POWERED, shouldTurnOn(level, pos, state)), 2) }

    companion object {
        @JvmField val FACING = Property("facing", listOf(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST))
        @JvmField val POWERED = Property("powered", listOf(true, false))
    }
}
