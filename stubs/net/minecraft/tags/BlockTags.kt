// Stand-in for Minecraft's BlockTags: a tag is the set of its blocks, which world data fills.
package net.minecraft.tags

import net.minecraft.world.level.block.Block

object BlockTags {
    @JvmField val MINEABLE_WITH_PICKAXE = tag()
    @JvmField val INCORRECT_FOR_WOODEN_TOOL = tag()
    @JvmField val INCORRECT_FOR_STONE_TOOL = tag()
    @JvmField val INCORRECT_FOR_IRON_TOOL = tag()
    @JvmField val INCORRECT_FOR_GOLD_TOOL = tag()
    @JvmField val INCORRECT_FOR_DIAMOND_TOOL = tag()
    @JvmField val INCORRECT_FOR_NETHERITE_TOOL = tag()

    private fun tag() = HashSet<Block>()
}
