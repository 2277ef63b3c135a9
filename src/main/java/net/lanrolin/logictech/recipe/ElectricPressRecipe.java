/*
 * Describes an electric press recipe that turns one input matching an ingredient into a fixed
 * result stack. The recipe system matches it against an ElectricPressInput, and assemble then
 * hands out a copy of the result. The nested Serializer reads and writes the two fields,
 * ingredient and result, both from data files and over the network. The serializer and the recipe
 * type are both looked up through ModRecipes.
 */
package net.lanrolin.logictech.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ElectricPressRecipe implements Recipe<ElectricPressInput> {
    private final Ingredient ingredient;
    private final ItemStack result;

    public ElectricPressRecipe(Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean matches(ElectricPressInput pInput, Level pLevel) {
        // Only the single input slot decides the match; the level is not consulted.
        return ingredient.test(pInput.input());
    }

    @Override
    public ItemStack assemble(ElectricPressInput pInput, HolderLookup.Provider pRegistries) {
        // Copying keeps a caller that changes or inserts the returned stack from altering the
        // stored result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A one-slot recipe has no grid shape, so every size is accepted.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Both lookups go through ModRecipes suppliers and work only after its registers have been
        // attached to the event bus.
        return ModRecipes.ELECTRIC_PRESS_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.ELECTRIC_PRESS_TYPE.get();
    }

    /**
     * These accessors let both codecs read the fields back when encoding.
     */
    public Ingredient ingredient() { return ingredient; }
    public ItemStack result() { return result; }


    public static class Serializer implements RecipeSerializer<ElectricPressRecipe> {

        /**
         * Reads a data object with an ingredient field and a result field; both are required,
         * since fieldOf is used without a default.
         */
        private final MapCodec<ElectricPressRecipe> codec = RecordCodecBuilder.mapCodec(inst -> inst.group(
                Ingredient.CODEC.fieldOf("ingredient").forGetter(ElectricPressRecipe::ingredient),
                ItemStack.CODEC.fieldOf("result").forGetter(ElectricPressRecipe::result)
        ).apply(inst, ElectricPressRecipe::new));

        /**
         * Network form that syncs recipes to clients; it encodes the fields in the listed order,
         * and the constructor takes ingredient then result to match.
         */
        private final StreamCodec<RegistryFriendlyByteBuf, ElectricPressRecipe> streamCodec =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, ElectricPressRecipe::ingredient,
                        ItemStack.STREAM_CODEC, ElectricPressRecipe::result,
                        ElectricPressRecipe::new
                );

        @Override
        public MapCodec<ElectricPressRecipe> codec() {
            return codec;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ElectricPressRecipe> streamCodec() {
            return streamCodec;
        }
    }
}
