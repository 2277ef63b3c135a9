// Stand-in for Minecraft's Ingredient (here one item), RecipeInput, Recipe, RecipeSerializer, RecipeType, RecipeManager.
package net.minecraft.world.item.crafting

import com.google.gson.JsonElement
import com.mojang.serialization.*
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.BuiltInRegistries.ITEM
import net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import java.util.function.Predicate

class Ingredient(val item: Item) : Predicate<ItemStack> {
    override fun test(stack: ItemStack) = !stack.isEmpty() && stack.item === item

    companion object {
        /**
         * Reads only an item object; the game's Ingredient also takes a tag or a list.
         */
        @JvmField val CODEC = Codec { Ingredient(ITEM.byNameCodec().fieldOf("item").decode(it.asJsonObject)) }
        @JvmField val CONTENTS_STREAM_CODEC = StreamCodec.of<RegistryFriendlyByteBuf, Ingredient>({ b, i -> b.add(i.item) }, { Ingredient(it.remove() as Item) })
    }
}

interface RecipeInput {
    fun getItem(index: Int): ItemStack
    fun size(): Int
}

interface Recipe<T : RecipeInput> {
    fun matches(input: T, level: Level): Boolean
    fun assemble(input: T, registries: HolderLookup.Provider): ItemStack
    fun canCraftInDimensions(width: Int, height: Int): Boolean
    fun getResultItem(registries: HolderLookup.Provider): ItemStack
    fun getSerializer(): RecipeSerializer<*>
    fun getType(): RecipeType<*>
}

interface RecipeSerializer<T : Recipe<*>> {
    fun codec(): MapCodec<T>
    fun streamCodec(): StreamCodec<RegistryFriendlyByteBuf, T>
}

interface RecipeType<T : Recipe<*>>

class RecipeHolder<T : Recipe<*>>(val id: ResourceLocation, val value: T)

class RecipeManager {
    val recipes = mutableListOf<RecipeHolder<*>>()

    fun apply(files: Map<ResourceLocation, JsonElement>) = files.forEach { (id, json) ->
        try {
            // Every file with a known type is kept; NeoForge's manager first skips recipes whose
            // load conditions fail.
            json.asJsonObject.let { recipes.add(RecipeHolder(id, RECIPE_SERIALIZER.byNameCodec().fieldOf("type").decode(it).codec().decode(it))) }
        } catch (e: RuntimeException) {
            System.err.println("Parsing error loading recipe $id: ${e.message}")
        }
    }
}
