// Stand-in for Minecraft's BlockTags: a tag is the set of its blocks, which world data fills.
package net.minecraft.tags

import net.minecraft.world.level.block.Block

object BlockTags {
    @JvmField val MINEABLE_WITH_PICKAXE = HashSet<Block>()
}
