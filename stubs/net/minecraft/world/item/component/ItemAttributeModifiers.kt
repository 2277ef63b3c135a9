// Stand-in for Minecraft's ItemAttributeModifiers, its own builder; there is no combat here to apply it to.
package net.minecraft.world.item.component

import net.minecraft.world.entity.EquipmentSlotGroup
import net.minecraft.world.entity.ai.attributes.AttributeModifier

class ItemAttributeModifiers {
    fun add(attribute: String, modifier: AttributeModifier, slot: EquipmentSlotGroup) = this
    fun build() = this

    companion object {
        @JvmStatic fun builder() = ItemAttributeModifiers()
    }
}
