/*
 * Registers the electric press's recipe serializer and recipe type in the game's built-in
 * registries under the logictech namespace. Both use the id electric_press, which works because
 * they sit in separate registries.
 */
package net.lanrolin.logictech.recipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "logictech");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "logictech");


    public static final Supplier<RecipeSerializer<ElectricPressRecipe>> ELECTRIC_PRESS_SERIALIZER =
            SERIALIZERS.register("electric_press", ElectricPressRecipe.Serializer::new);

    public static final Supplier<RecipeType<ElectricPressRecipe>> ELECTRIC_PRESS_TYPE =
            TYPES.register("electric_press", () -> new RecipeType<ElectricPressRecipe>() {
                @Override
                public String toString() {
                    return "electric_press";
                }
            });

    /**
     * Both registers must be attached to the mod event bus, or ElectricPressRecipe's getSerializer
     * and getType have nothing to return.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
