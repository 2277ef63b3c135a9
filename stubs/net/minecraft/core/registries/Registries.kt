// Stand-in for Minecraft's BuiltInRegistries and Registries; here a registry stands for its own key.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.world.item.*
import net.minecraft.world.item.crafting.*
import net.minecraft.world.level.block.Block

object BuiltInRegistries {
    @JvmField val BLOCK = Registry<Block>()
    @JvmField val ITEM = Registry<Item>()
    @JvmField val CREATIVE_MODE_TAB = Registry<CreativeModeTab>()
    @JvmField val RECIPE_TYPE = Registry<RecipeType<*>>()
    @JvmField val RECIPE_SERIALIZER = Registry<RecipeSerializer<*>>()
}

object Registries {
    @JvmField val CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB
}
