// Stand-in for Minecraft's Property: a block state property; its first value is the default.
package net.minecraft.world.level.block.state.properties

data class Property<T : Comparable<T>>(val name: String, val possibleValues: List<T>)
