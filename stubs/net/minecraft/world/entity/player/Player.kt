// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player

interface Player : net.minecraft.world.entity.LivingEntity {
    fun addItem(stack: net.minecraft.world.item.ItemStack): Boolean
}
