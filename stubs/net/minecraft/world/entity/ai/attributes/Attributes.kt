// Stand-in for Minecraft's Attributes, here their names, and AttributeModifier.
package net.minecraft.world.entity.ai.attributes

object Attributes {
    const val ATTACK_DAMAGE = "generic.attack_damage"
    const val ATTACK_SPEED = "generic.attack_speed"
}

class AttributeModifier(val id: net.minecraft.resources.ResourceLocation, val amount: Double, val operation: Operation) {
    enum class Operation { ADD_VALUE }
}
