// Stand-in for Minecraft's EquipmentSlot, EquipmentSlotGroup and LivingEntity.
package net.minecraft.world.entity

enum class EquipmentSlot { MAINHAND }

enum class EquipmentSlotGroup { MAINHAND }

interface LivingEntity
