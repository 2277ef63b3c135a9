// Stand-in for Minecraft's BlockPos, Direction, HolderLookup and Registry.
package net.minecraft.core

import com.google.gson.JsonParseException
import com.mojang.serialization.Codec
import net.minecraft.resources.ResourceLocation

data class BlockPos(val x: Int, val y: Int, val z: Int) {
    fun offset(dx: Int, dy: Int, dz: Int) = BlockPos(x + dx, y + dy, z + dz)
    fun relative(direction: Direction) = offset(direction.x, direction.y, direction.z)
}

enum class Direction(val x: Int, val y: Int, val z: Int) {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    companion object {
        fun fromYRot(yRot: Float) = listOf(SOUTH, WEST, NORTH, EAST)[Math.floorMod(Math.round(yRot / 90), 4)]
    }
}

interface HolderLookup {
    interface Provider
}

class Registry<T> : LinkedHashMap<ResourceLocation, T>() {
    /**
     * Null for an unknown value, where the game's defaulted registries, like ITEM, give their
     * default key.
     */
    fun getKey(value: T) = keys.firstOrNull { get(it) === value }
    fun byNameCodec() = Codec { get(ResourceLocation.parse(it.asString)) ?: throw JsonParseException("Unknown id $it") }
}
