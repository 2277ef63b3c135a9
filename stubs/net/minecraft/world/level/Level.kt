// Stand-in for Minecraft's ItemLike and the server's Level; a change tells the block and its six neighbours.
package net.minecraft.world.level

import net.minecraft.core.*
import net.minecraft.world.item.Item
import net.minecraft.world.item.crafting.RecipeManager
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockState

interface ItemLike {
    fun asItem(): Item?
}

class Level(val recipeManager: RecipeManager) {
    private val blocks = HashMap<BlockPos, BlockState>()

    fun isClientSide() = false
    fun registryAccess() = object : HolderLookup.Provider {}
    fun getBlockState(pos: BlockPos) = blocks[pos] ?: Blocks.AIR.defaultBlockState()
    fun getSignal(pos: BlockPos, direction: Direction) = getBlockState(pos).let { it.block.getSignal(it, direction) }

    fun setBlock(pos: BlockPos, state: BlockState, flags: Int): Boolean {
        if (getBlockState(pos) == state) return false
        blocks[pos] = state
        // Flags are ignored, so even flag 2 reaches the neighbours; in the game only flag 1
        // updates them.
        for (at in Direction.entries.map(pos::relative) + pos) getBlockState(at).let { it.block.neighborChanged(it, this, at) }
        return true
    }
}
