// Stand-in for Minecraft's ServerPlayer (its inventory: the stacks given to it) and ServerPlayerGameMode.
package net.minecraft.server.level

import net.minecraft.core.*
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import java.util.UUID

class ServerPlayer(val level: Level) : LivingEntity {
    @JvmField val gameMode = ServerPlayerGameMode(this)
    val inventory = mutableListOf<ItemStack>()
    private val uuid = UUID.randomUUID()
    var xRot = 0f
    var yRot = 0f
    var mainHandItem = ItemStack.EMPTY

    fun getUUID(): UUID = uuid
    fun getDirection() = Direction.fromYRot(yRot)
    fun addItem(stack: ItemStack) = !stack.isEmpty() && inventory.add(stack)
}

class ServerPlayerGameMode(private val player: ServerPlayer) {
    fun destroyBlock(pos: BlockPos) = player.run {
        val state = level.getBlockState(pos)
        val drops = mainHandItem.isCorrectToolForDrops(state)
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3).also {
            if (it) mainHandItem.mineBlock(level, state, pos, this)
            // The drop goes straight into the inventory; the game spawns drops in the world from
            // the block's loot table.
            if (it && drops) addItem(ItemStack(state.block))
        }
    }
}
